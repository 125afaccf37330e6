/*
 * Parses a user-info reply into UserInfo. When it holds a user, it passes that user's balance
 * string and gold value to WithdrawalActivity.updateBalanceViews, then saves the user through
 * UserSession.save.
 */
package com.alderia.cn.module.wallet;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;

class WithdrawalUserInfoCallback extends ApiCallback {
  final WithdrawalActivity activity;

  WithdrawalUserInfoCallback(WithdrawalActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    UserInfo userInfo = null;
    try {
      userInfo = JSON.parseObject(response, UserInfo.class);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    // A parse failure, a null result or a missing user leaves both the views and the session
    // unchanged.
    if (userInfo != null) {
      UserInfo.UserBean user = userInfo.getUser();
      if (user != null) {
        String balance = user.getBalance();
        float gold = user.getGold();
        activity.updateBalanceViews(balance, gold);
        UserSession.save(user);
      }
    }
  }
}
