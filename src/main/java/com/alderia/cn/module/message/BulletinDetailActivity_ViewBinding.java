/*
 * Binds the bulletin detail's title views and click handlers when constructed and clears them in
 * unbind; the parent binding is bound first and unbound last.
 */
package com.alderia.cn.module.message;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class BulletinDetailActivity_ViewBinding extends BaseWebActivity_ViewBinding
{
    private BulletinDetailActivity target;

    private View shareView, backView;

    @UiThread
    public BulletinDetailActivity_ViewBinding(BulletinDetailActivity target, View source)
    {
        super(target, source);
        this.target = target;

        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        // The share view is found once, then both cast into tv_title_bar_right and kept as
        // shareView so unbind can detach its ShareClickListener.
        View view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_title_bar_right' and method 'shareTask'");
        target.tv_title_bar_right = Utils.castView(view, R.id.tv_title_bar_right, "field 'tv_title_bar_right'", TextView.class);
        shareView = view;
        view.setOnClickListener(new ShareClickListener(this, target));

        backView = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
        backView.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind()
    {
        BulletinDetailActivity target = this.target;
        // A second unbind throws because target is nulled on the first call; the activity's view
        // fields are then cleared and both click listeners removed.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title_bar = null;
        target.tv_title_bar_right = null;

        shareView.setOnClickListener(null);
        shareView = null;

        backView.setOnClickListener(null);
        backView = null;
        super.unbind();
    }
}
