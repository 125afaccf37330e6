/*
 * Handles pages of the personal ranking for PersonalRankActivity, which keeps two lists:
 * horizontalList for the top users and personalList for the rest, each with its own adapter.
 * pageOffset 0 is a fresh load that empties both lists, while later offsets only append to
 * personalList. The main adapter's load-more footer is told complete, end or fail, and a failed
 * later page lowers pageOffset again.
 */
package com.alderia.cn.module.rank;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Rank_Personal;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;

class PersonalRankCallback extends ApiCallback {
    final PersonalRankActivity activity;

    PersonalRankCallback(PersonalRankActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        activity.swipeRefreshLayout.setRefreshing(false);
        Rank_Personal personal = null;
        try {
            personal = JSON.parseObject(response, Rank_Personal.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (personal != null) {
            // On the first page both lists are emptied and both adapters refreshed before anything
            // new is added.
            if (activity.pageOffset == 0) {
                activity.personalList.clear();
                activity.horizontalList.clear();
                activity.adapter.notifyDataSetChanged();
                activity.horizontalAdapter.notifyDataSetChanged();
            }
            List<Rank_Personal.UsersBean> usersBeanList = personal.getUsers();
            if (usersBeanList != null && usersBeanList.size() != 0) {
                if (activity.pageOffset == 0) {
                    // The split needs at least five users. With seven users, for example, indexes
                    // 0 to 4 fill the top row and indexes 5 and 6 go to personalList.
                    if (usersBeanList.size() > 4) {
                        // Top five shown podium-style: 4th, 2nd, 1st, 3rd, 5th
                        Rank_Personal.UsersBean u0 = usersBeanList.get(0);
                        Rank_Personal.UsersBean u1 = usersBeanList.get(1);
                        Rank_Personal.UsersBean u2 = usersBeanList.get(2);
                        Rank_Personal.UsersBean u3 = usersBeanList.get(3);
                        Rank_Personal.UsersBean u4 = usersBeanList.get(4);
                        activity.horizontalList.add(u3);
                        activity.horizontalList.add(u1);
                        activity.horizontalList.add(u0);
                        activity.horizontalList.add(u2);
                        activity.horizontalList.add(u4);
                        for (int i = 5; i < usersBeanList.size(); i++) {
                            Rank_Personal.UsersBean user = usersBeanList.get(i);
                            activity.personalList.add(user);
                        }
                    } else {
                        // With one to four users, all of them go to the top row in server order
                        // and personalList stays empty.
                        activity.horizontalList.addAll(usersBeanList);
                    }
                    // The top row changes only on page 0, so only then is its adapter refreshed.
                    activity.horizontalAdapter.notifyDataSetChanged();
                } else {
                    // Later pages skip the top row entirely: every user is appended to
                    // personalList.
                    activity.personalList.addAll(usersBeanList);
                }
                activity.adapter.loadMoreComplete();
            } else {
                // An empty page ends paging; on page 0 that leaves both lists empty.
                activity.adapter.loadMoreEnd();
            }
        } else if (activity.pageOffset > 0) {
            // A body that cannot be parsed on a later page lowers pageOffset, e.g. from 2 to 1, so
            // the footer retry requests that page again; on page 0 only the spinner stops.
            activity.pageOffset--;
            activity.adapter.loadMoreFail();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.swipeRefreshLayout.setRefreshing(false);
        // A later page that failed steps back, so a tap on the footer asks for it again.
        if (activity.pageOffset > 0) {
            activity.pageOffset--;
            activity.adapter.loadMoreFail();
        }
    }

}
