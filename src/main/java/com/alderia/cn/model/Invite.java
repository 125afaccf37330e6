/*
 * Holds an invite summary: an integer sum and a list of AwardsBean records. Each record has an id,
 * an update timestamp string and a nested InviteeBean with a name and an avatar string. There are
 * only getters and setters, so sum is not derived from the list and the two can disagree.
 */
package com.alderia.cn.model;

import java.util.List;

public class Invite {


    /**
     * sum is set on its own; it can be non-zero even when awards is null or empty.
     */
    private int sum;

    private List<AwardsBean> awards;

    public List<AwardsBean> getAwards() {
        return awards;
    }

    public int getSum() {
        return sum;
    }

    public void setAwards(List<AwardsBean> awards) {
        this.awards = awards;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public static class AwardsBean {
        private int id;
        private String updated_at;

        /**
         * invitee stays null until setInvitee runs, so read getInvitee() with a null check before
         * using the name or avatar.
         */
        private InviteeBean invitee;

        public int getId() {
            return id;
        }

        public InviteeBean getInvitee() {
            return invitee;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvitee(InviteeBean invitee) {
            this.invitee = invitee;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public static class InviteeBean {
            private String name;
            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
