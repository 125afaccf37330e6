/*
 * Handles the sign-in request for MyFragment: onBefore opens the shared progress dialog and
 * onResponse closes it before reading the result. Either success path sets fragment.signedToday,
 * switches tv_sign to its signed text and style, and stores the sign date in UserSession. When the
 * body fails to parse or has no registration, the dialog still closes but the button is left as it
 * was.
 */
package com.alderia.cn.module.userinfo;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import cn.yby.wanfen.R;

import com.alibaba.fastjson.JSON;
import com.jude.utils.JTimeTransform;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Sign;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class SignCallback extends ApiCallback {
    final MyFragment fragment;

    SignCallback(MyFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();
        // Any inherited statusCode above 299 is handled as already signed: today's date is stored
        // and no body is parsed, so no success toast is shown.
        if (statusCode > 299) {
            fragment.signedToday = true;
            fragment.tv_sign.setText("已签到");
            fragment.tv_sign.setBackgroundResource(R.drawable.shape_sign_ch);
            fragment.tv_sign.setTextColor(ContextCompat.getColor(fragment.activity, R.color.tab_text_unselect));
            // JTimeTransform is given seconds, hence the division of the millisecond clock by
            // 1000.
            UserSession.saveSignDate(new JTimeTransform(System.currentTimeMillis() / 1000).toString("yyyy-MM-dd"));
            return;
        }
        Sign sign = null;
        try {
            sign = JSON.parseObject(response, Sign.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (sign != null) {
            Sign.RegistrationBean reg = sign.getRegistration();
            if (reg != null) {
                String sign_at = reg.getSign_at();
                // The server's sign_at is parsed and reformatted so the stored date has the same
                // yyyy-MM-dd form as the branch above.
                UserSession.saveSignDate(new JTimeTransform().parse("yyyy-MM-dd", sign_at).toString("yyyy-MM-dd"));
                fragment.signedToday = true;
                fragment.tv_sign.setText("已签到");
                fragment.tv_sign.setBackgroundResource(R.drawable.shape_sign_ch);
                fragment.tv_sign.setTextColor(ContextCompat.getColor(fragment.activity, R.color.tab_text_unselect));
                ToastUtils.show(fragment.activity, "签到成功");
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(fragment.activity);

    }

}
