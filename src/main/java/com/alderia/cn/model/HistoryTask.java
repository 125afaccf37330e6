/*
 * Holds a user's past tasks in two lists, one under wechat and one under weibo, both using the
 * same WechatBean entry class. Each entry joins ad fields such as ad_id, ad_name, ad_link and
 * ad_cover with task fields such as price, total_price, amount, status and upper_limit, all behind
 * plain accessors. Because one class serves both lists, a weibo entry still carries wechat_icon
 * and wechat_id, which read null and 0 if never filled.
 */
package com.alderia.cn.model;

import java.io.Serializable;
import java.util.List;

public class HistoryTask {
    /**
     * Both lists stay null until set and are stored by reference, so the caller's lists and these
     * fields are the same objects.
     */
    private List<WechatBean> wechat;
    private List<WechatBean> weibo;

    public List<WechatBean> getWechat() {
        return wechat;
    }

    public List<WechatBean> getWeibo() {
        return weibo;
    }

    public void setWechat(List<WechatBean> wechat) {
        this.wechat = wechat;
    }

    public void setWeibo(List<WechatBean> weibo) {
        this.weibo = weibo;
    }

    /**
     * Serializable with no declared serialVersionUID, so the runtime derives one from the fields;
     * changing them makes entries serialized earlier fail to read back. HistoryTask itself is not
     * Serializable, so only single entries can be passed this way.
     */
    public static class WechatBean implements Serializable{

        private String ad_cover;
        private int ad_id;
        private String ad_link;
        private String ad_name;
        /**
         * amount, upper_limit and reward_type are ints with no range checks; amount is not bounded
         * by upper_limit here.
         */
        private int amount;
        private String cover;
        /**
         * created_at is a string with no enforced format.
         */
        private String created_at;
        private String currency;
        private int id;
        private String link;
        private String name;
        /**
         * price and total_price are strings, and total_price is not computed from price and
         * amount, so changing one leaves the others as they were.
         */
        private String price;
        /**
         * redirect_link is a third link field beside link and ad_link; nothing here chooses
         * between them.
         */
        private String redirect_link;
        private int reward_type;
        /**
         * status is free text; no set of allowed values is enforced here.
         */
        private String status;
        private String total_price;
        private String types;
        private int upper_limit;
        private int user_id;
        private String wechat_icon;
        private int wechat_id;

        public String getAd_cover() {
            return ad_cover;
        }

        public int getAd_id() {
            return ad_id;
        }

        public String getAd_link() {
            return ad_link;
        }

        public String getAd_name() {
            return ad_name;
        }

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

        public int getUser_id() {
            return user_id;
        }

        public String getWechat_icon() {
            return wechat_icon;
        }

        public int getWechat_id() {
            return wechat_id;
        }

        public void setAd_cover(String ad_cover) {
            this.ad_cover = ad_cover;
        }

        public void setAd_id(int ad_id) {
            this.ad_id = ad_id;
        }

        public void setAd_link(String ad_link) {
            this.ad_link = ad_link;
        }

        public void setAd_name(String ad_name) {
            this.ad_name = ad_name;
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

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setWechat_icon(String wechat_icon) {
            this.wechat_icon = wechat_icon;
        }

        public void setWechat_id(int wechat_id) {
            this.wechat_id = wechat_id;
        }
    }
}
