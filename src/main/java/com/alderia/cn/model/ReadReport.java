/*
 * Wraps a single ReadsBean that holds integer totals, averages and a rank alongside string-typed
 * rates, read and written only through getters and setters. No value is computed here: sums,
 * averages and rates are stored exactly as set, and nothing keeps them consistent with one
 * another.
 */
package com.alderia.cn.model;

public class ReadReport {

    /**
     * Null until setReads is called.
     */
    private ReadsBean reads;

    public ReadsBean getReads() {
        return reads;
    }

    public void setReads(ReadsBean reads) {
        this.reads = reads;
    }

    /**
     * Unlike the inner beans of the neighbouring model classes, this one does not implement
     * Serializable.
     */
    public static class ReadsBean {

        /**
         * init_at is a raw string and is never parsed.
         */
        private String init_at;
        private String company_name;
        /**
         * read_sum, read_rank and read_avg are ints that default to 0; an average stored as an int
         * cannot hold a fraction, so any rounding happens before the value is set.
         */
        private int read_sum;
        private int read_rank;
        private int read_avg;
        /**
         * Rates are Strings, so any formatting such as a percent sign is kept verbatim and must be
         * parsed by a caller that needs a number.
         */
        private String read_rate;
        /**
         * The oa_ and unoa_ groups mirror the overall sum, rate and average, and nothing checks
         * that the two sums add up to read_sum.
         */
        private int oa_read_sum;
        private String oa_read_rate;
        private int oa_read_avg;
        private int unoa_read_sum;
        private String unoa_read_rate;
        private int unoa_read_avg;
        /**
         * company_id and company_name are independent, and neither is derived from the other.
         */
        private int company_id;

        public int getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getInit_at() {
            return init_at;
        }

        public int getOa_read_avg() {
            return oa_read_avg;
        }

        public String getOa_read_rate() {
            return oa_read_rate;
        }

        public int getOa_read_sum() {
            return oa_read_sum;
        }

        public int getRead_avg() {
            return read_avg;
        }

        public int getRead_rank() {
            return read_rank;
        }

        public String getRead_rate() {
            return read_rate;
        }

        public int getRead_sum() {
            return read_sum;
        }

        public int getUnoa_read_avg() {
            return unoa_read_avg;
        }

        public String getUnoa_read_rate() {
            return unoa_read_rate;
        }

        public int getUnoa_read_sum() {
            return unoa_read_sum;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setInit_at(String init_at) {
            this.init_at = init_at;
        }

        public void setOa_read_avg(int oa_read_avg) {
            this.oa_read_avg = oa_read_avg;
        }

        public void setOa_read_rate(String oa_read_rate) {
            this.oa_read_rate = oa_read_rate;
        }

        public void setOa_read_sum(int oa_read_sum) {
            this.oa_read_sum = oa_read_sum;
        }

        public void setRead_avg(int read_avg) {
            this.read_avg = read_avg;
        }

        public void setRead_rank(int read_rank) {
            this.read_rank = read_rank;
        }

        public void setRead_rate(String read_rate) {
            this.read_rate = read_rate;
        }

        public void setRead_sum(int read_sum) {
            this.read_sum = read_sum;
        }

        public void setUnoa_read_avg(int unoa_read_avg) {
            this.unoa_read_avg = unoa_read_avg;
        }

        public void setUnoa_read_rate(String unoa_read_rate) {
            this.unoa_read_rate = unoa_read_rate;
        }

        public void setUnoa_read_sum(int unoa_read_sum) {
            this.unoa_read_sum = unoa_read_sum;
        }
    }
}
