/*
 * Holds one company's activity summary: the outer class wraps a single ActivesBean, and each
 * figure lives in that bean's fields behind a getter and setter with no checks or derived values.
 * Counts are int and read 0 until set. Rates and init_at are strings, so callers who need numbers
 * must parse them and handle null themselves.
 */
package com.alderia.cn.model;

public class ActiveReport {

    /**
     * Null until setActives is called; getActives returns the same reference, so changes made
     * through it show in this report.
     */
    private ActivesBean actives;

    public ActivesBean getActives() {
        return actives;
    }

    public void setActives(ActivesBean actives) {
        this.actives = actives;
    }

    /**
     * Field and accessor names keep their snake_case form; renaming one changes the name any
     * reflection-based binder would match on, so existing data would stop filling it.
     */
    public static class ActivesBean {

        private String init_at;
        private int company_id;
        private String company_name;
        private int active_sum;
        private int active_sum_rank;
        /**
         * Rates are stored as text and never checked against the counts beside them, so a rate and
         * its count can disagree.
         */
        private String oa_active_sum_rate;
        private int oa_active_sum;
        private String active_sum_rate;
        private String unoa_active_sum_rate;
        private int unoa_active_sum;

        public String getInit_at() {
            return init_at;
        }

        public void setInit_at(String init_at) {
            this.init_at = init_at;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public int getActive_sum() {
            return active_sum;
        }

        public void setActive_sum(int active_sum) {
            this.active_sum = active_sum;
        }

        public int getActive_sum_rank() {
            return active_sum_rank;
        }

        public void setActive_sum_rank(int active_sum_rank) {
            this.active_sum_rank = active_sum_rank;
        }

        public String getOa_active_sum_rate() {
            return oa_active_sum_rate;
        }

        public void setOa_active_sum_rate(String oa_active_sum_rate) {
            this.oa_active_sum_rate = oa_active_sum_rate;
        }

        public int getOa_active_sum() {
            return oa_active_sum;
        }

        public void setOa_active_sum(int oa_active_sum) {
            this.oa_active_sum = oa_active_sum;
        }

        public String getActive_sum_rate() {
            return active_sum_rate;
        }

        public void setActive_sum_rate(String active_sum_rate) {
            this.active_sum_rate = active_sum_rate;
        }

        public String getUnoa_active_sum_rate() {
            return unoa_active_sum_rate;
        }

        public void setUnoa_active_sum_rate(String unoa_active_sum_rate) {
            this.unoa_active_sum_rate = unoa_active_sum_rate;
        }

        public int getUnoa_active_sum() {
            return unoa_active_sum;
        }

        public void setUnoa_active_sum(int unoa_active_sum) {
            this.unoa_active_sum = unoa_active_sum;
        }
    }
}
