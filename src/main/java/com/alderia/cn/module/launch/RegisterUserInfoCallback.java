/*
 * Completes registration once the user profile arrives. It closes the progress dialog, parses
 * UserInfo, and returns quietly if that object or its user is missing. It then saves the user and
 * area in UserSession, replaces the greenDAO tag rows with the user's tags, and registers push
 * tags. Finally it closes every activity tracked by JActivityManager and starts MainActivity.
 * Unlike the login path, there is no "back" extra here, so no result is returned to a caller.
 */
package com.alderia.cn.module.launch;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.jude.utils.JActivityManager;
import com.alderia.cn.App;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Tag;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.PushTagHelper;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.ProgressDialog;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

class RegisterUserInfoCallback extends ApiCallback {
    final RegisterActivity activity;

    RegisterUserInfoCallback(RegisterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();

        UserInfo userInfo = null;
        try {
            userInfo = JSON.parseObject(response, UserInfo.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (userInfo == null) {
            return;
        }
        UserInfo.UserBean user = userInfo.getUser();
        if (user == null) {
            return;
        }
        UserSession.save(user);
        // The app's settings (upgrade, level rules, ...) come with the user; the area is the
        // user's first-level company, and 0 (none) makes MainActivity open SetAreaActivity.
        UserSession.setInterfacesJson(JSON.parseObject(response).getString("interfaces"));
        UserSession.setAreaId(user.getC_f_id());
        List<Integer> tags = user.getTag();
        AbstractDao tagDao = ((App) activity.getApplication()).getDaoSession().getTagDao();
        // Clearing first leaves the table holding exactly this reply's tags. For example, stored
        // {3} and a reply of [4,6] leave {4,6}.
        tagDao.deleteAll();
        // A reply without a tag list leaves no local tags.
        if (tags != null) {
            for (Integer tag : tags) {
                Tag tagBean = new Tag();
                tagBean.setId(tag);
                tagDao.insert(tagBean);
            }
        }

        int userId = user.getId();
        String province = user.getProvince();
        String city = user.getCity();
        int cfId = user.getC_f_id();
        int csId = user.getC_s_id();
        int deptId = user.getDept_id();
        int jobId = user.getJob_id();
        String firstTrade = user.getFirst_trade();
        String lastTrade = user.getLast_trade();
        // The push tags come from the id, company, department, job, region and trade fields of the
        // same profile that UserSession now holds.
        PushTagHelper.setPushTags(activity.context, userId, cfId, csId, deptId, jobId, province, city, firstTrade, lastTrade);

        //关闭所有Activity
        final JActivityManager activityManager = new JActivityManager();
        activityManager.closeAllActivity();
        //打开主界面
        Intent intent = new Intent(activity.context, MainActivity.class);
        activity.startActivity(intent);
    }
}
