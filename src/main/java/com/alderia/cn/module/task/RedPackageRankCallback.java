/*
 * Parses a rank API response into RedPackageRanks with fastjson, appends its missions to the
 * activity's list and refreshes the adapter; a parse error is only logged and leaves the list as
 * it was.
 */
package com.alderia.cn.module.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.RedPackageRanks;
import com.alderia.cn.util.LogUtil;

import java.util.List;

class RedPackageRankCallback extends ApiCallback {
  final RedPackageRankActivity activity;

  RedPackageRankCallback(RedPackageRankActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  /**
   * super.onResponse runs first. Missions are appended rather than replaced, so each non-empty
   * response grows activity.missions, while a null or empty list changes nothing.
   */
  @Override public void onResponse(String response, int id) {
    super.onResponse(response, id);
    RedPackageRanks redPackageRanks = null;
    try {
      redPackageRanks = JSON.parseObject(response, RedPackageRanks.class);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    if (redPackageRanks != null) {
      List<RedPackageRanks.MissionsBean> missions = redPackageRanks.getMissions();
      if (missions != null && missions.size() != 0) {
        activity.missions.addAll(missions);
        activity.adapter.notifyDataSetChanged();
      }
    }
  }
}
