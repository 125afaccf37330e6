/*
 * Handles a like-related response for the detail activity. It reads the post from the parsed
 * PostInfo and copies its like state into the activity's liked flag. It then sets the sb toggle
 * and the iv visibility to match and posts a LikeEvent with the post id and the new state. This
 * callback always reads getPost and does not check shareEnabled.
 */
package com.alderia.cn.module.infomation;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.PostInfo;
import com.alderia.cn.model.event.LikeEvent;
import com.alderia.cn.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

class LikeStatusCallback extends ApiCallback {

    final InfomationDetailsActivity outer;

    LikeStatusCallback(InfomationDetailsActivity outer, Context context) {
        super(context);
        this.outer = outer;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        PostInfo postInfo = null;
        try {
            postInfo = JSON.parseObject(response, PostInfo.class);
        } catch (Exception e) {
            // A parse failure is only logged; the like state, the views and the event are all left
            // untouched.
            LogUtil.debug(e.toString());
        }
        if (postInfo != null) {
            PostInfo.PostBean post = postInfo.getPost();
            if (post != null) {
                outer.liked = post.is_liked();
                if (outer.liked) {
                    outer.sb.setChecked(true);
                    outer.iv.setVisibility(View.GONE);
                } else {
                    outer.sb.setChecked(false);
                    outer.iv.setVisibility(View.VISIBLE);
                }
                // The event is sent after the views are updated and carries the server's like
                // state.
                EventBus.getDefault().post(new LikeEvent(post.getId(), outer.liked));
            }
        }
    }
}
