/*
 * Plain data holder for one company's update counts. The outer object wraps a single RenewsBean
 * with total and daily update sums, a rank, a rate and share figures, each split into oa and unoa
 * variants. Methods only read or write one field, so there is no shared state or call order. Unset
 * ints read 0.
 */
package com.alderia.cn.model;

public class UpdateReport {


    /**
     * Null until setRenews is called, so callers must check it before reading any count.
     */
    private RenewsBean renews;

    public RenewsBean getRenews() {
        return renews;
    }

    public void setRenews(RenewsBean renews) {
        this.renews = renews;
    }

    public static class RenewsBean {
        private int company_id;
        private String company_name;
        /**
         * Sums are int, so values above 2147483647 would not fit.
         */
        private int day_update_sum;
        /**
         * The _scale and rate figures are stored as text. Nothing here derives them from the int
         * sums, so they hold whatever was last set.
         */
        private String day_update_sum_scale;
        private int oa_day_update_sum;
        private int oa_update_sum;
        private String oa_update_sum_scale;
        private int unoa_day_update_sum;
        /**
         * Nothing here checks that oa_update_sum plus unoa_update_sum equals update_sum, or that
         * the daily oa and unoa sums add up to day_update_sum. Each setter stores its value alone.
         */
        private int unoa_update_sum;
        private String unoa_update_sum_scale;
        private int update_sum;
        /**
         * update_sum_rank is an int that reads 0 when never set, so 0 can't be told apart from a
         * missing rank.
         */
        private int update_sum_rank;
        private String update_sum_rate;
        private String update_sum_scale;

        public int getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public int getDay_update_sum() {
            return day_update_sum;
        }

        public String getDay_update_sum_scale() {
            return day_update_sum_scale;
        }

        public int getOa_day_update_sum() {
            return oa_day_update_sum;
        }

        public int getOa_update_sum() {
            return oa_update_sum;
        }

        public String getOa_update_sum_scale() {
            return oa_update_sum_scale;
        }

        public int getUnoa_day_update_sum() {
            return unoa_day_update_sum;
        }

        public int getUnoa_update_sum() {
            return unoa_update_sum;
        }

        public String getUnoa_update_sum_scale() {
            return unoa_update_sum_scale;
        }

        public int getUpdate_sum() {
            return update_sum;
        }

        public int getUpdate_sum_rank() {
            return update_sum_rank;
        }

        public String getUpdate_sum_rate() {
            return update_sum_rate;
        }

        public String getUpdate_sum_scale() {
            return update_sum_scale;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setDay_update_sum(int day_update_sum) {
            this.day_update_sum = day_update_sum;
        }

        public void setDay_update_sum_scale(String day_update_sum_scale) {
            this.day_update_sum_scale = day_update_sum_scale;
        }

        public void setOa_day_update_sum(int oa_day_update_sum) {
            this.oa_day_update_sum = oa_day_update_sum;
        }

        public void setOa_update_sum(int oa_update_sum) {
            this.oa_update_sum = oa_update_sum;
        }

        public void setOa_update_sum_scale(String oa_update_sum_scale) {
            this.oa_update_sum_scale = oa_update_sum_scale;
        }

        public void setUnoa_day_update_sum(int unoa_day_update_sum) {
            this.unoa_day_update_sum = unoa_day_update_sum;
        }

        public void setUnoa_update_sum(int unoa_update_sum) {
            this.unoa_update_sum = unoa_update_sum;
        }

        public void setUnoa_update_sum_scale(String unoa_update_sum_scale) {
            this.unoa_update_sum_scale = unoa_update_sum_scale;
        }

        public void setUpdate_sum(int update_sum) {
            this.update_sum = update_sum;
        }

        public void setUpdate_sum_rank(int update_sum_rank) {
            this.update_sum_rank = update_sum_rank;
        }

        public void setUpdate_sum_rate(String update_sum_rate) {
            this.update_sum_rate = update_sum_rate;
        }

        public void setUpdate_sum_scale(String update_sum_scale) {
            this.update_sum_scale = update_sum_scale;
        }
    }
}
