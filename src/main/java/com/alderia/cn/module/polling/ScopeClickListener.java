/*
 * Forwards a debounced click on the scope view of PollingTaskDetailsActivity to the activity's
 * shared click handler, which opens the target-range screen.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScopeClickListener extends DebouncingOnClickListener {
  final PollingTaskDetailsActivity_ViewBinding binding;
final PollingTaskDetailsActivity activity;

  ScopeClickListener(PollingTaskDetailsActivity_ViewBinding binding, PollingTaskDetailsActivity activity) {
    this.binding = binding;
        this.activity = activity;
      }

    @Override
    public void doClick(View p0) {
      activity.click(p0);
    }
  }
