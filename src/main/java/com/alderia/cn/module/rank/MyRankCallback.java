/*
 * Parses a response body into Rank_My and shows the current user's avatar, name, place and task
 * count in the ProvinceFragment given at construction. A failed parse is only logged, and the
 * views keep whatever they showed before.
 */
package com.alderia.cn.module.rank;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Rank_My;
import com.alderia.cn.util.LogUtil;

class MyRankCallback extends ApiCallback {
    final ProvinceFragment fragment;

    MyRankCallback(ProvinceFragment personalRankFragment, Context context) {
        super(context);
        this.fragment=personalRankFragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // result stays null when parsing throws, and then the whole UI update below is skipped.
        Rank_My result = null;
        try {
            result = JSON.parseObject(response, Rank_My.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (result != null) {
            int rank = result.getRank();
            Rank_My.UserBean user = result.getUser();
            if (user != null) {
                fragment.avatarView.setImageURI(user.getAvatar());
                fragment.nameView.setText(user.getName());
                // The place is wrapped as "第N名", so rank 3 shows "第3名". rank is read before the
                // user check but is only shown when a user is present.
                fragment.rankView.setText("第" + rank + "名");
                // Appending "" makes the argument a String, so setText shows the count as text.
                fragment.numView.setText(user.getTasks_count() + "");
            }
        }
    }
}
