/*
 * Model for the partner ranking reply, holding both lists with one shared entry type.
 */
package com.alderia.cn.model;

import java.util.List;

/**
 * Two rankings: by income (total is an amount) and by orders (total is a count).
 */
public class PartnerRank {

    private List<RankBean> income;
    private List<RankBean> orders;

    public List<RankBean> getIncome() {
        return income;
    }

    public List<RankBean> getOrders() {
        return orders;
    }

    public void setIncome(List<RankBean> income) {
        this.income = income;
    }

    public void setOrders(List<RankBean> orders) {
        this.orders = orders;
    }

    public static class RankBean {

        /**
         * A string because it carries an amount in one list and a count in the other; the list an
         * entry came from decides how to read it.
         */
        private String total;
        private UserBean user;

        public String getTotal() {
            return total;
        }

        public UserBean getUser() {
            return user;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Every field comes from Invite.AwardsBean.InviteeBean.
         */
        public static class UserBean extends Invite.AwardsBean.InviteeBean {
        }
    }
}
