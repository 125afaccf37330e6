/*
 * Holds a list of per-company totals, one GatherBean per company, with read, registration, update
 * and active counts and a rate or scale string for each. The outer class stores the list it is
 * given and returns that same list; the bean only passes values through its accessors and computes
 * nothing.
 */
package com.alderia.cn.model;

import java.util.List;

public class Gather {

    /**
     * Null until set; callers should treat null and an empty list as separate cases.
     */
    private List<GatherBean> gather;

    public List<GatherBean> getGather() {
        return gather;
    }

    public void setGather(List<GatherBean> gather) {
        this.gather = gather;
    }

    public static class GatherBean {

        /**
         * Each count has a matching string beside it, named either rate or scale; both kinds are
         * stored as text and are not recomputed when the count changes.
         */
        private int active_sum;
        private String active_sum_rate;
        private int company_id;
        private String company_name;
        /**
         * init_at is a string with no enforced format, so sorting rows by it compares text, not
         * dates.
         */
        private String init_at;
        private int read_sum;
        private String read_sum_scale;
        private int reg_sum;
        private String reg_sum_scale;
        private int update_sum;
        private String update_sum_rate;

        public int getActive_sum() {
            return active_sum;
        }

        public void setActive_sum(int active_sum) {
            this.active_sum = active_sum;
        }

        public String getActive_sum_rate() {
            return active_sum_rate;
        }

        public void setActive_sum_rate(String active_sum_rate) {
            this.active_sum_rate = active_sum_rate;
        }

        /**
         * company_id is an int that defaults to 0, so an unset id cannot be told from a real id of
         * 0.
         */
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

        public String getInit_at() {
            return init_at;
        }

        public void setInit_at(String init_at) {
            this.init_at = init_at;
        }

        public int getRead_sum() {
            return read_sum;
        }

        public void setRead_sum(int read_sum) {
            this.read_sum = read_sum;
        }

        public String getRead_sum_scale() {
            return read_sum_scale;
        }

        public void setRead_sum_scale(String read_sum_scale) {
            this.read_sum_scale = read_sum_scale;
        }

        public int getReg_sum() {
            return reg_sum;
        }

        public void setReg_sum(int reg_sum) {
            this.reg_sum = reg_sum;
        }

        public String getReg_sum_scale() {
            return reg_sum_scale;
        }

        public void setReg_sum_scale(String reg_sum_scale) {
            this.reg_sum_scale = reg_sum_scale;
        }

        public int getUpdate_sum() {
            return update_sum;
        }

        public void setUpdate_sum(int update_sum) {
            this.update_sum = update_sum;
        }

        public String getUpdate_sum_rate() {
            return update_sum_rate;
        }

        public void setUpdate_sum_rate(String update_sum_rate) {
            this.update_sum_rate = update_sum_rate;
        }
    }
}
