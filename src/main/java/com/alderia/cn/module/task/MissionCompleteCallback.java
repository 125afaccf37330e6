/*
 * Handles the reply to marking a task done in TaskDetailsActivity. It shows a progress dialog for
 * the request, parses the reply into Mission and, if it holds a mission, records the completed
 * state, opens the completion dialog and broadcasts UpdateTaskStatusEvent so other screens can
 * refresh.
 */
package com.alderia.cn.module.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.HistoryTask;
import com.alderia.cn.model.Mission;
import com.alderia.cn.model.UpdateTaskStatusEvent;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

class MissionCompleteCallback extends ApiCallback {
  final TaskDetailsActivity activity;

  MissionCompleteCallback(TaskDetailsActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    // Dismissed first, so an unparseable reply still closes the dialog.
    ProgressDialog.getInstance().stopProgressDialog();

    Mission mission = null;
    try {
      mission = JSON.parseObject(response, Mission.class);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }

    // Either a failed parse or a reply without a mission object ends here, with no state change
    // and no event.
    if (mission == null) {
      return;
    }
    HistoryTask.WechatBean wechatBean = mission.getMission();
    if (wechatBean == null) {
      return;
    }

    // Status is set before the dialog and the event, so anything they trigger already sees
    // "completed".
    activity.status = "completed";
    activity.showCompleteDialog(wechatBean);
    // Posted on the default EventBus; subscribers to UpdateTaskStatusEvent react without this
    // class knowing them.
    EventBus.getDefault().post(new UpdateTaskStatusEvent());
  }

  @Override
  public void onBefore(Request request, int id) {
    super.onBefore(request, id);
    ProgressDialog.getInstance().startProgressDialog(activity.context);
  }
}
