/*
 * Plain data holder for a list of ad tasks. The outer Task wraps the list, and each WechatsBean
 * carries one task's type, counts, schedule, links, price and reward, plus a list of Cover objects
 * holding one image address each. WechatsBean and Cover implement Serializable, so a bean can go
 * through Java serialization, but Task itself does not, so the wrapper cannot. Methods only read
 * or write their own field, so there is no shared state or call order.
 */
package com.alderia.cn.model;

import java.io.Serializable;
import java.util.List;

public class Task {

    /**
     * Named ads but typed as a list of WechatsBean. It is null until setAds is called.
     */
    private List<WechatsBean> ads;

    public List<WechatsBean> getAds() {
        return ads;
    }

    public void setAds(List<WechatsBean> ads) {
        this.ads = ads;
    }

    /**
     * Serializable so that a single task can be written out whole. This works only if the adimages
     * list it holds is itself serializable, since Java serialization walks every referenced
     * object.
     */
    public static class WechatsBean implements Serializable {

        private String ad_type;
        /**
         * completed_count and count are separate ints, and nothing here keeps completed_count at
         * or below count.
         */
        private int completed_count;
        private int count;
        private String cover;
        /**
         * start_at and end_at are kept as text, so comparing them as times needs parsing first.
         */
        private String end_at;
        private String icon;
        private int id;
        private int level;
        private String mid;
        private String name;
        private String original_link;
        private int partner_id;
        /**
         * price is text, so any arithmetic must parse it and handle a null or non-numeric value.
         */
        private String price;
        private int reference_id;
        private String reference_type;
        private String retweet;
        /**
         * reward_type is an int here, while TaskRank.AdsBean stores it as a String.
         */
        private int reward_type;
        private String start_at;
        private String status;
        private String summary;
        /**
         * TaskRank.AdsBean reuses this Cover type for its own adimages list, so changing Cover
         * changes both beans.
         */
        private List<Cover> adimages;

        public String getAd_type() {
            return ad_type;
        }

        public List<Cover> getAdimages() {
            return adimages;
        }

        public int getCompleted_count() {
            return completed_count;
        }

        public int getCount() {
            return count;
        }

        public String getCover() {
            return cover;
        }

        public String getEnd_at() {
            return end_at;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getMid() {
            return mid;
        }

        public String getName() {
            return name;
        }

        public String getOriginal_link() {
            return original_link;
        }

        public int getPartner_id() {
            return partner_id;
        }

        public String getPrice() {
            return price;
        }

        public int getReference_id() {
            return reference_id;
        }

        public String getReference_type() {
            return reference_type;
        }

        public String getRetweet() {
            return retweet;
        }

        public int getReward_type() {
            return reward_type;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getStatus() {
            return status;
        }

        public String getSummary() {
            return summary;
        }

        public void setAd_type(String ad_type) {
            this.ad_type = ad_type;
        }

        public void setAdimages(List<Cover> adimages) {
            this.adimages = adimages;
        }

        public void setCompleted_count(int completed_count) {
            this.completed_count = completed_count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginal_link(String original_link) {
            this.original_link = original_link;
        }

        public void setPartner_id(int partner_id) {
            this.partner_id = partner_id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReference_id(int reference_id) {
            this.reference_id = reference_id;
        }

        public void setReference_type(String reference_type) {
            this.reference_type = reference_type;
        }

        public void setRetweet(String retweet) {
            this.retweet = retweet;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         * Serializable because it sits inside a serializable bean. Without it, serializing a
         * WechatsBean that holds images would throw NotSerializableException.
         */
        public static class Cover implements Serializable {
            private String cover;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
