/*
 * Applies a fetched user profile to MyFragment and to local storage. The body is parsed as
 * UserInfo, and the avatar, name and activities are passed to the fragment. The user is then saved
 * to UserSession and the stored tag ids are replaced. A parse failure is only logged, and a
 * missing user object leaves everything untouched.
 */
package com.alderia.cn.module.userinfo;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Tag;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;

import java.util.List;

class MyFragmentUserInfoCallback extends ApiCallback {
    final MyFragment fragment;

    MyFragmentUserInfoCallback(MyFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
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
        if (userInfo != null) {
            UserInfo.UserBean userBean = userInfo.getUser();
            if (userBean != null) {
                String icon = userBean.getAvatar();
                String name = userBean.getName();
                List<UserInfo.UserBean.ActivitiesBean> activities = userBean.getActivities();
                // The invite element is requested only while the session says it has not yet been
                // shown.
                if (!UserSession.isInviteShown()) {
                    fragment.getElementInvite(icon);
                }


                fragment.handleElement(icon, name, activities);


                UserSession.saveUser(userBean);
                List<Integer> tags = userBean.getTag();
                // A null tag list keeps the stored tags; an empty list clears them, since
                // deleteAll runs before the loop.
                if (tags != null) {
                    fragment.tagDao.deleteAll();
                    for (Integer i : tags) {
                        Tag tag = new Tag();
                        tag.setId(i);
                        fragment.tagDao.insert(tag);
                    }
                }


            }
        }
    }
}
