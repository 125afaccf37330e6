/*
 * Fills one invitation row with the invitee's avatar and name, the creation time, and a rank
 * number taken from the row's position.
 */
package com.alderia.cn.module.rank;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.Invitation;

import java.util.List;

public class InviteRegisterRankDetailsAdapter extends BaseQuickAdapter<Invitation.MyInvitationBean, BaseViewHolder> {

    InviteRegisterRankDetailsAdapter(@Nullable List<Invitation.MyInvitationBean> data) {
        super(R.layout.item_invite_register_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Invitation.MyInvitationBean item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpleDraweeView);

        Invitation.MyInvitationBean.InviteeBean inviteeBean = item.getInvitee();
        // Avatar and name come from the invitee and are cleared when it is missing. Time and rank are always set.
        if (inviteeBean != null) {
            simpleDraweeView.setImageURI(inviteeBean.getAvatar());
            helper.setText(R.id.tv_name, inviteeBean.getName());
        } else {
            // The cast picks the String overload of setImageURI, since a bare null would match
            // more than one overload.
            simpleDraweeView.setImageURI((String) null);
            helper.setText(R.id.tv_name, "");
        }
        helper.setText(R.id.tv_time, item.getCreated_at());
        // The rank is the row's place in the list, not a value from the item; position 0 shows 1.
        helper.setText(R.id.tv_rank, "" + (helper.getLayoutPosition() + 1));
    }
}
