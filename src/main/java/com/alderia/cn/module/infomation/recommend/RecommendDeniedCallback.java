package com.alderia.cn.module.infomation.recommend;

import android.content.Context;

/**
 * On success == 1 the refused row leaves the audit queue and the audit screen closes, as after a pass.
 */
class RecommendDeniedCallback extends RecommendPassedCallback {

  RecommendDeniedCallback(RecommendAuditActivity activity, Context context) {
    super(activity, context);
  }

  @Override
  String doneText() {
    return "已拒绝";
  }
}
