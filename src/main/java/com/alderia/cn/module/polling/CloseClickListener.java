/*
 * Forwards a click on a view bound by UnderwayPollingListActivity_ViewBinding to the activity's
 * close method, with Butter Knife's debouncing dropping rapid repeated taps.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final UnderwayPollingListActivity_ViewBinding binding;
final UnderwayPollingListActivity activity;

  CloseClickListener(UnderwayPollingListActivity_ViewBinding binding, UnderwayPollingListActivity activity) {
    this.binding = binding;
        this.activity = activity;
      }

    @Override
    public void doClick(View p0) {
      activity.close();
    }
  }
