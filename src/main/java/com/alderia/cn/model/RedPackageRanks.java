/*
 * Plain data holder for a ranked list of missions. The outer object holds only the list. Each
 * MissionsBean holds one mission's amounts, links, status and images, and nests a UserBean with
 * the owner's name, headshot, mobile and rank. Every method only reads or writes its own field, so
 * there is no shared state and no required call order. Unset object fields stay null and unset int
 * fields stay 0.
 */
package com.alderia.cn.model;

import java.util.List;

public class RedPackageRanks {


    /**
     * Null until setMissions is called. The list reference is stored as given, so later changes to
     * the caller's list show through getMissions.
     */
    private List<MissionsBean> missions;

    public List<MissionsBean> getMissions() {
        return missions;
    }

    public void setMissions(List<MissionsBean> missions) {
        this.missions = missions;
    }

    /**
     * One mission entry. Field names keep their underscores, so a mapper that matches keys to
     * field names needs keys spelled the same way, and renaming a field changes which key fills
     * it.
     */
    public static class MissionsBean {
        private int amount;
        private String cover;
        private String created_at;
        private String currency;
        private int id;
        private String link;
        private String name;
        private String original_img;
        /**
         * price and total_price are kept as text and nothing here parses them, so any arithmetic
         * must parse first and handle a null or non-numeric value.
         */
        private String price;
        private String redirect_link;
        /**
         * reward_type is an int here, while TaskRank.AdsBean keeps its reward_type as a String, so
         * values can't be compared without converting.
         */
        private int reward_type;
        private String status;
        private String total_price;
        private String types;
        private int upper_limit;
        /**
         * user and user_id are set independently. UserBean has no id field, and nothing here ties
         * user_id to the nested user.
         */
        private UserBean user;
        private int user_id;
        private String wechat_icon;
        private int wechat_id;

        public int getAmount() {
            return amount;
        }

        public String getCover() {
            return cover;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCurrency() {
            return currency;
        }

        public int getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getPrice() {
            return price;
        }

        public String getRedirect_link() {
            return redirect_link;
        }

        public int getReward_type() {
            return reward_type;
        }

        public String getStatus() {
            return status;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getTypes() {
            return types;
        }

        public int getUpper_limit() {
            return upper_limit;
        }

        public UserBean getUser() {
            return user;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getWechat_icon() {
            return wechat_icon;
        }

        public int getWechat_id() {
            return wechat_id;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRedirect_link(String redirect_link) {
            this.redirect_link = redirect_link;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setUpper_limit(int upper_limit) {
            this.upper_limit = upper_limit;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setWechat_icon(String wechat_icon) {
            this.wechat_icon = wechat_icon;
        }

        public void setWechat_id(int wechat_id) {
            this.wechat_id = wechat_id;
        }

        /**
         * Owner details attached to a mission. rank is an int that reads 0 when never set, so 0
         * can't be told apart from a missing rank.
         */
        public static class UserBean {
            private String headshot;
            private String mobile;
            private String name;
            private int rank;

            public String getHeadshot() {
                return headshot;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public int getRank() {
                return rank;
            }

            public void setHeadshot(String headshot) {
                this.headshot = headshot;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }
        }
    }
}
