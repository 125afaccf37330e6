/*
 * Model for a reply of one rank number and its user, with avatar, name and tasks_count.
 */
package com.alderia.cn.model;

public class Rank_My {

    /**
     * An int, so a reply without it reads as 0.
     */
    private int rank;
    private UserBean user;

    public int getRank() {
        return rank;
    }

    public UserBean getUser() {
        return user;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * A separate type, not based on Invite.AwardsBean.InviteeBean like the invite and partner rank
     * users; it has only these three fields.
     */
    public static class UserBean {

        private String avatar;
        private String name;
        private int tasks_count;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public int getTasks_count() {
            return tasks_count;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTasks_count(int tasks_count) {
            this.tasks_count = tasks_count;
        }
    }
}
