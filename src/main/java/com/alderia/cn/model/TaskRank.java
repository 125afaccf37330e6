/*
 * Plain data holder for a ranked list of ads. The outer TaskRank wraps the list, and each AdsBean
 * carries one ad's name, schedule, links, level, mission count and reward. Each AdsBean also holds
 * a list of images typed as Task.WechatsBean.Cover and a single CoverBean holding one url. The
 * beans are Serializable while TaskRank is not. Methods only read or write a field, so there is no
 * shared state or call order.
 */
package com.alderia.cn.model;

import java.io.Serializable;
import java.util.List;

public class TaskRank {

    private List<AdsBean> ads;

    public List<AdsBean> getAds() {
        return ads;
    }

    public void setAds(List<AdsBean> ads) {
        this.ads = ads;
    }

    public static class AdsBean implements Serializable {


        /**
         * Shares the Cover type from Task, so an image list can be moved between the two bean
         * kinds without conversion.
         */
        private List<Task.WechatsBean.Cover> adimages;
        /**
         * Unlike Task.WechatsBean, whose cover is a plain String, cover here is an object wrapping
         * a url, so the same name holds a different shape in the two beans.
         */
        private CoverBean cover;
        private String currency;
        private String end_at;
        private String icon;
        private int id;
        private int level;
        /**
         * missions_count is an int that reads 0 when never set.
         */
        private int missions_count;
        private String name;
        private String original_link;
        private String retweet;
        /**
         * reward_type is a String here but an int in Task.WechatsBean and
         * RedPackageRanks.MissionsBean, so values must be converted before comparing.
         */
        private String reward_type;
        private String start_at;
        private String summary;
        private String types;

        public List<Task.WechatsBean.Cover> getAdimages() {
            return adimages;
        }

        public void setAdimages(List<Task.WechatsBean.Cover> adimages) {
            this.adimages = adimages;
        }

        public CoverBean getCover() {
            return cover;
        }

        public String getCurrency() {
            return currency;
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

        public int getMissions_count() {
            return missions_count;
        }

        public String getName() {
            return name;
        }

        public String getOriginal_link() {
            return original_link;
        }

        public String getRetweet() {
            return retweet;
        }

        public String getReward_type() {
            return reward_type;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getSummary() {
            return summary;
        }

        public String getTypes() {
            return types;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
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

        public void setMissions_count(int missions_count) {
            this.missions_count = missions_count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginal_link(String original_link) {
            this.original_link = original_link;
        }

        public void setRetweet(String retweet) {
            this.retweet = retweet;
        }

        public void setReward_type(String reward_type) {
            this.reward_type = reward_type;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        /**
         * Serializable because AdsBean holds it. Without it, serializing an AdsBean with a cover
         * set would throw NotSerializableException.
         */
        public static class CoverBean implements Serializable {


            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
