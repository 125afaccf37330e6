/*
 * Handles the personal-ranking response. It stops the fragment's pull-to-refresh spinner on both
 * success and error, parses the body into Rank_Personal, and rebuilds the two lists that the
 * fragment's adapters display. With more than four users, the first five go to horizontalList in
 * podium order and the rest go to personalList; otherwise every user goes to horizontalList. Both
 * adapters are notified once the lists are rebuilt.
 */
package com.alderia.cn.module.rank;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Rank_Personal;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class ProvincePersonalRankCallback extends ApiCallback {
    final ProvinceFragment fragment;

    ProvincePersonalRankCallback(ProvinceFragment personalRankFragment, Context context) {
        super(context);
        this.fragment=personalRankFragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // Without this, a failed request would leave the refresh spinner running.
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        fragment.swipeRefreshLayout.setRefreshing(false);
        Rank_Personal result = null;
        try {
            result = JSON.parseObject(response, Rank_Personal.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (result != null) {
            // The lists are cleared only after a successful parse, so an unparsable body keeps the
            // old ranking. A null or empty user list clears both lists.
            fragment.personalList.clear();
            fragment.horizontalList.clear();
            List<Rank_Personal.UsersBean> users = result.getUsers();
            if (users == null || users.size() == 0) {
            } else {
                // Five or more users take this branch. For example, seven users give
                // horizontalList [4th, 2nd, 1st, 3rd, 5th] and personalList [6th, 7th]. Exactly
                // four users all go to horizontalList in their original order.
                if (users.size() > 4) {
                    // Top five are reordered as 4th, 2nd, 1st, 3rd, 5th
                    Rank_Personal.UsersBean usersBean1 = users.get(0);
                    Rank_Personal.UsersBean usersBean2 = users.get(1);
                    Rank_Personal.UsersBean usersBean3 = users.get(2);
                    Rank_Personal.UsersBean usersBean4 = users.get(3);
                    Rank_Personal.UsersBean usersBean5 = users.get(4);
                    fragment.horizontalList.add(usersBean4);
                    fragment.horizontalList.add(usersBean2);
                    fragment.horizontalList.add(usersBean1);
                    fragment.horizontalList.add(usersBean3);
                    fragment.horizontalList.add(usersBean5);
                    // The loop starts at 5 because indexes 0 to 4 already sit in horizontalList.
                    for (int i = 5; i < users.size(); i++) {
                        Rank_Personal.UsersBean usersBean = users.get(i);
                        fragment.personalList.add(usersBean);
                    }
                } else {
                    fragment.horizontalList.addAll(users);
                }
            }
            // Both adapters are notified even when the lists were only cleared, so an empty result
            // also shows on screen.
            fragment.personalAdapter.notifyDataSetChanged();
            fragment.horizontalAdapter.notifyDataSetChanged();
        }
    }
}
