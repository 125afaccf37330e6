/*
 * Holds one MissionBean, a flat set of mission fields plus a nested UserBean, all moved in and out
 * through plain getters and setters. Monetary values are kept as strings and counts as ints, with
 * no arithmetic, validation or conversion anywhere. Callers therefore receive exactly what was set
 * and must do any parsing themselves.
 */
package com.alderia.cn.model;

public class RedPackageRank {

    /**
     * Null until setMission is called, so every read through it needs a null check.
     */
    private MissionBean mission;

    public MissionBean getMission() {
        return mission;
    }

    public void setMission(MissionBean mission) {
        this.mission = mission;
    }

    /**
     * Neither MissionBean nor its UserBean implements Serializable, so neither can be passed where
     * Java serialization is required.
     */
    public static class MissionBean {

        private int id;
        private String name;
        private String link;
        /**
         * price and total_price are Strings; nothing here checks that they are numeric or that
         * total_price relates to price and amount, so parsing is left to callers.
         */
        private String price;
        private String types;
        private String total_price;
        /**
         * amount and upper_limit are ints that default to 0 when unset, and no bound ties amount
         * to upper_limit.
         */
        private int amount;
        /**
         * reward_type is an int code whose values are not interpreted anywhere in this class.
         */
        private int reward_type;
        /**
         * status and types are free strings, and no allowed set of values is checked.
         */
        private String status;
        private int upper_limit;
        /**
         * link and redirect_link are separate strings, and neither is built from the other.
         */
        private String redirect_link;
        private String created_at;
        private String cover;
        private String currency;
        /**
         * cover, original_img and the icon string are stored as given, with no URL or path check.
         */
        private String original_img;
        private String wechat_icon;
        private int wechat_id;
        /**
         * user_id sits beside the nested user object, but nothing keeps the two in step, and
         * UserBean carries no id to compare against.
         */
        private int user_id;
        private UserBean user;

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
         * Nested user data whose only number is rank; nothing here orders or validates it.
         */
        public static class UserBean {

            /**
             * rank defaults to 0 when unset, so a 0 cannot be told apart from a missing rank.
             */
            private int rank;
            private String headshot;
            private String mobile;
            private String name;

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
