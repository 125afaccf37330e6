/*
 * Model for the invite ranking reply: the user's own place plus a ranked list of counts per user.
 */
package com.alderia.cn.model;

import java.util.List;

/**
 * me is the signed-in user's own place in the invite ranking.
 */
public class InviteRank {

    /**
     * An int, so a reply without it reads as 0.
     */
    private int me;
    private List<RankBean> rank;

    public int getMe() {
        return me;
    }

    public List<RankBean> getRank() {
        return rank;
    }

    public void setMe(int me) {
        this.me = me;
    }

    public void setRank(List<RankBean> rank) {
        this.rank = rank;
    }

    public static class RankBean {

        private int count;
        private UserBean user;

        public int getCount() {
            return count;
        }

        public UserBean getUser() {
            return user;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Adds nothing to Invite.AwardsBean.InviteeBean, the same base as the invitee and
         * partner-rank user beans.
         */
        public static class UserBean extends Invite.AwardsBean.InviteeBean {
        }
    }
}
