/*
 * Handles the reply after the user's tags are saved. The body is parsed into UserInfo, its user is
 * stored in UserSession, and the tag ids it lists replace every row in the activity's tagDao.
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

class UserTagSaveCallback extends ApiCallback {
    final TagActivity activity;

    UserTagSaveCallback(TagActivity activity, Context context) {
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
        if (userInfo != null) {
            UserInfo.UserBean user = userInfo.getUser();
            if (user != null) {
                UserSession.saveUser(user);
                List<Integer> tag = user.getTag();
                // Without a tag list, the user is still saved to the session but the local tag
                // table is left as it was.
                if (tag == null) {
                    return;
                }

                // The table is emptied first so only the server's ids remain; for example, ids [2,
                // 5] leave exactly two rows, each a Tag with only its id set.
                activity.tagDao.deleteAll();
                for (Integer tagId : tag) {
                    Tag tag1 = new Tag();
                    tag1.setId(tagId);
                    activity.tagDao.insert(tag1);
                }
            }
        }
    }
}
