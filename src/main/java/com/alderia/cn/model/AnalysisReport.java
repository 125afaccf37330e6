/*
 * Carries a list of ad performance rows, one AnalysisBean per ad, each a flat set of fields with
 * pass-through accessors. The outer class only holds the list: the setter stores the caller's list
 * itself and the getter hands that same list back, so both sides share it. Money and rate values
 * such as price, cost, read_cost and done_rate are strings, while counts and ids are ints that
 * read 0 when never set.
 */
package com.alderia.cn.model;

import java.io.Serializable;
import java.util.List;

public class AnalysisReport {

    /**
     * Null until set; a null list and an empty list are different states, and readers must check
     * for both.
     */
    private List<AnalysisBean> analysis;

    public List<AnalysisBean> getAnalysis() {
        return analysis;
    }

    public void setAnalysis(List<AnalysisBean> analysis) {
        this.analysis = analysis;
    }

    /**
     * Serializable with no declared serialVersionUID, so the runtime derives one from the class
     * shape; adding, removing or retyping a field changes it and makes rows serialized earlier
     * fail to read back. The outer AnalysisReport is not Serializable, so only single rows can
     * travel this way.
     */
    public static class AnalysisBean implements Serializable{

        /**
         * ad_id, reference_id and advertiser_id are int, so values above 2,147,483,647 cannot be
         * held.
         */
        private int ad_id;
        private String company_name;
        private String ad_channel;
        private String ad_name;
        private String ad_type;
        /**
         * Price and currency are separate strings with no tie between them; nothing here formats
         * or converts the amount.
         */
        private String price;
        private String currency;
        private String reference_type;
        private int reference_id;
        /**
         * upper_limit and count are independent ints; nothing here keeps count at or under
         * upper_limit.
         */
        private int upper_limit;
        private int count;
        private int advertiser_id;
        private String ad_condition;
        private String cost;
        private int exposure;
        private int read_count;
        /**
         * read_cost and done_rate are stored as given, not computed from cost, read_count,
         * exposure or done_count, so changing a count through its setter leaves them as they were.
         */
        private String read_cost;
        private int done_count;
        private String done_rate;
        /**
         * The three time fields are plain strings; no format is enforced and start_at is not
         * checked to come before end_at.
         */
        private String init_at;
        private String start_at;
        private String end_at;

        public int getAd_id() {
            return ad_id;
        }

        public void setAd_id(int ad_id) {
            this.ad_id = ad_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getAd_channel() {
            return ad_channel;
        }

        public void setAd_channel(String ad_channel) {
            this.ad_channel = ad_channel;
        }

        public String getAd_name() {
            return ad_name;
        }

        public void setAd_name(String ad_name) {
            this.ad_name = ad_name;
        }

        public String getAd_type() {
            return ad_type;
        }

        public void setAd_type(String ad_type) {
            this.ad_type = ad_type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getReference_type() {
            return reference_type;
        }

        public void setReference_type(String reference_type) {
            this.reference_type = reference_type;
        }

        public int getReference_id() {
            return reference_id;
        }

        public void setReference_id(int reference_id) {
            this.reference_id = reference_id;
        }

        public int getUpper_limit() {
            return upper_limit;
        }

        public void setUpper_limit(int upper_limit) {
            this.upper_limit = upper_limit;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getAdvertiser_id() {
            return advertiser_id;
        }

        public void setAdvertiser_id(int advertiser_id) {
            this.advertiser_id = advertiser_id;
        }

        public String getAd_condition() {
            return ad_condition;
        }

        public void setAd_condition(String ad_condition) {
            this.ad_condition = ad_condition;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public int getExposure() {
            return exposure;
        }

        public void setExposure(int exposure) {
            this.exposure = exposure;
        }

        public int getRead_count() {
            return read_count;
        }

        public void setRead_count(int read_count) {
            this.read_count = read_count;
        }

        public String getRead_cost() {
            return read_cost;
        }

        public void setRead_cost(String read_cost) {
            this.read_cost = read_cost;
        }

        public int getDone_count() {
            return done_count;
        }

        public void setDone_count(int done_count) {
            this.done_count = done_count;
        }

        public String getDone_rate() {
            return done_rate;
        }

        public void setDone_rate(String done_rate) {
            this.done_rate = done_rate;
        }

        public String getInit_at() {
            return init_at;
        }

        public void setInit_at(String init_at) {
            this.init_at = init_at;
        }

        public String getStart_at() {
            return start_at;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }
    }
}
