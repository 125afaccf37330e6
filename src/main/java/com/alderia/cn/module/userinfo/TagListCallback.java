/*
 * Loads the tag catalogue for TagActivity. onBefore shows the progress dialog, and onResponse
 * closes it and parses the body into Tags. The activity's tag list is then replaced with the
 * returned tags. Tags whose ids also appear in the local tagDao are marked selected in the flow
 * adapter by position, and the adapter is refreshed.
 */
package com.alderia.cn.module.userinfo;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Tag;
import com.alderia.cn.model.Tags;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Request;

class TagListCallback extends ApiCallback {
    final TagActivity activity;

    TagListCallback(TagActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();
        Tags tags = null;
        try {
            tags = JSON.parseObject(response, Tags.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (tags != null) {
            List<Tag> tags1 = tags.getTags();
            if (tags1 != null) {
                // The list is refilled in place rather than replaced, so anything holding
                // activity.tags sees the new contents.
                activity.tags.clear();
                activity.tags.addAll(tags1);

                // mark the tags already stored locally as selected
                List<Tag> loadAll = activity.tagDao.loadAll();
                if (loadAll != null) {
                    Set<Integer> set = new HashSet<>();
                    // Selection is by index into the server list. If the server returns ids 3, 7
                    // and 9 and the database holds 7 and 9, the set becomes {1, 2}. Every pair is
                    // compared, and the set absorbs repeated matches.
                    for (int i = 0; i < tags1.size(); i++) {
                        Tag tag = tags1.get(i);
                        for (Tag tag1 : loadAll) {
                            if (tag.getId() == tag1.getId()) {
                                set.add(i);
                            }
                        }
                    }
                    // When loadAll returns null this call is skipped, leaving the adapter's
                    // earlier selection in place.
                    activity.adapter.setSelectedList(set);
                }
                activity.adapter.notifyDataChanged();
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
