/*
 * Connects UserInfoActivity to its inflated layout. The constructor finds the eight views the
 * activity reads and assigns them to its fields. It then finds each clickable row, keeps it in a
 * field and gives it its own listener built from this binding and the activity. unbind undoes both
 * halves, so it must follow the constructor and can run only once.
 */
package com.alderia.cn.module.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding already released.
     */
    private UserInfoActivity target;

    /**
     * Kept so unbind can detach the listeners from the same views later.
     */
    private View backTitleView;
    private View iconView;
    private View nameView;
    private View sexView;
    private View birthdayView;
    private View interestsView;
    private View tradeView;
    private View areaView;

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        target.tv_trade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tv_trade'", TextView.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        // Row views are looked up without a type, since only their click listener is needed; the
        // Nickname, Gender, Birthday, Interests, Industry and Area listeners each forward to
        // UserInfoActivity.click.
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        backTitleView = view;
        view.setOnClickListener(new UserInfoClickListener(this ,target));
        view = Utils.findRequiredView(source, R.id.ll_icon, "method 'click'");
        iconView = view;
        view.setOnClickListener(new UserInfoClickListenerAlt(this ,target));
        view = Utils.findRequiredView(source, R.id.ll_name, "method 'click'");
        nameView = view;
        view.setOnClickListener(new NicknameClickListener(this ,target));
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'click'");
        sexView = view;
        view.setOnClickListener(new GenderClickListener(this ,target));
        view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'click'");
        birthdayView = view;
        view.setOnClickListener(new BirthdayClickListener(this ,target));
        view = Utils.findRequiredView(source, R.id.ll_interests, "method 'click'");
        interestsView = view;
        view.setOnClickListener(new InterestsClickListener(this ,target));
        view = Utils.findRequiredView(source, R.id.ll_trade, "method 'click'");
        tradeView = view;
        view.setOnClickListener(new IndustryClickListener(this ,target));
        view = Utils.findRequiredView(source, R.id.ll_area, "method 'click'");
        areaView = view;
        view.setOnClickListener(new AreaClickListener(this ,target));
    }

    /**
     * Subclasses that override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reading and then nulling target makes a second call fail with IllegalStateException
        // instead of clearing twice.
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds views from this layout.
        target.tv_title_bar = null;
        target.simpleDraweeView = null;
        target.tv_sex = null;
        target.tv_phone = null;
        target.tv_name = null;
        target.tv_birthday = null;
        target.tv_trade = null;
        target.tv_area = null;

        // Each listener holds the activity and this binding, so it is removed while the view
        // reference is still available, then the reference is dropped.
        backTitleView.setOnClickListener(null);
        backTitleView = null;
        iconView.setOnClickListener(null);
        iconView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        interestsView.setOnClickListener(null);
        interestsView = null;
        tradeView.setOnClickListener(null);
        tradeView = null;
        areaView.setOnClickListener(null);
        areaView = null;
    }
}
