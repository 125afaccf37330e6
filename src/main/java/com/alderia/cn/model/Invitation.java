/*
 * Model for the my_invitation list reply: each entry pairs a created_at string with an invitee.
 */
package com.alderia.cn.model;

import java.util.List;

public class Invitation {

    private List<MyInvitationBean> my_invitation;

    public List<MyInvitationBean> getMy_invitation() {
        return my_invitation;
    }

    public void setMy_invitation(List<MyInvitationBean> my_invitation) {
        this.my_invitation = my_invitation;
    }

    public static class MyInvitationBean {

        private String created_at;
        private InviteeBean invitee;

        public String getCreated_at() {
            return created_at;
        }

        public InviteeBean getInvitee() {
            return invitee;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setInvitee(InviteeBean invitee) {
            this.invitee = invitee;
        }

        /**
         * Declares nothing of its own; every invitee field comes from
         * Invite.AwardsBean.InviteeBean, so changing that class changes this one and the rank user
         * beans that extend it too.
         */
        public static class InviteeBean extends Invite.AwardsBean.InviteeBean {
        }
    }
}
