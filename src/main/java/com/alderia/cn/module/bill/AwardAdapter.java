/*
 * Fills one item_award row with the invitee's avatar and name and the record's update time,
 * guarding against a missing invitee or null fields.
 */
package com.alderia.cn.module.bill;

import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.Invite;

import java.util.List;

public class AwardAdapter extends BaseQuickAdapter<Invite.AwardsBean, BaseViewHolder> {

    AwardAdapter(@Nullable List<Invite.AwardsBean> data) {
        super(R.layout.item_award, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Invite.AwardsBean item) {
        SimpleDraweeView ivAvatar = helper.getView(R.id.simpleDraweeView) ;
        TextView tvName = helper.getView(R.id.tv_name) ;
        TextView tvTime = helper.getView(R.id.tv_time) ;

        Invite.AwardsBean.InviteeBean invitee = item.getInvitee();
        // Empty defaults mean a missing invitee still yields blank text and an empty image URI.
        String avatar = "";
        String name = "";
        if(invitee != null){
            name = invitee.getName() ;
            avatar = invitee.getAvatar() ;
        }

        // Every branch sets a value because rows are recycled; a null name would otherwise leave
        // the previous row's text. Example: an invitee whose name is null shows "".
        if(name != null){
            tvName.setText(name);
        }else{
            tvName.setText("");
        }
        if(avatar != null){
            ivAvatar.setImageURI(avatar);
        }else{
            ivAvatar.setImageURI("");
        }
        // Unlike name and avatar, the time is passed through with no null check.
        tvTime.setText(item.getUpdated_at());

    }

}
