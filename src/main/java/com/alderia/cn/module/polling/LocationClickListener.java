/*
 * Forwards a debounced click on the location view of PollingTaskDetailsActivity to the activity's
 * shared click handler, which dispatches on the view id.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationClickListener extends DebouncingOnClickListener {
  final PollingTaskDetailsActivity_ViewBinding binding;
final PollingTaskDetailsActivity activity;

  LocationClickListener(PollingTaskDetailsActivity_ViewBinding binding, PollingTaskDetailsActivity activity) {
    this.binding = binding;
        this.activity = activity;
      }

    @Override
    public void doClick(View p0) {
      activity.click(p0);
    }
  }
