/*
 * Plain data holder for one company's registration counts. The outer object wraps a single
 * RegistersBean, which carries totals, daily totals, ranks and share figures, each split into oa
 * and unoa variants. Every method only reads or writes one field, so there is no shared state or
 * call order. An unset bean reads as null and unset counts read as 0.
 */
package com.alderia.cn.model;

public class Register {

    /**
     * Null until setRegisters is called, so callers must check it before reading any count.
     */
    private RegistersBean registers;

    public RegistersBean getRegisters() {
        return registers;
    }

    public void setRegisters(RegistersBean registers) {
        this.registers = registers;
    }

    public static class RegistersBean {
        private int company_id;
        private String company_name;
        /**
         * Counts are int, so a value above 2147483647 would not fit. The matching _rank fields are
         * separate ints that read 0 when never set.
         */
        private int day_reg_sum;
        private int day_reg_sum_rank;
        /**
         * The _scale figures are text, not numbers. Nothing here computes them from the counts, so
         * they can disagree with reg_sum or day_reg_sum if they are set separately.
         */
        private String day_reg_sum_scale;
        private int oa_count;
        private int oa_day_reg_sum;
        /**
         * Nothing here checks that oa_reg_sum plus unoa_reg_sum equals reg_sum, or that the daily
         * oa and unoa sums add up to day_reg_sum. Each setter stores its value alone.
         */
        private int oa_reg_sum;
        private String oa_reg_sum_scale;
        private int reg_sum;
        private int reg_sum_rank;
        private String reg_sum_scale;
        private int unoa_day_reg_sum;
        private int unoa_reg_sum;
        private String unoa_reg_sum_scale;

        public int getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public int getDay_reg_sum() {
            return day_reg_sum;
        }

        public int getDay_reg_sum_rank() {
            return day_reg_sum_rank;
        }

        public String getDay_reg_sum_scale() {
            return day_reg_sum_scale;
        }

        public int getOa_count() {
            return oa_count;
        }

        public int getOa_day_reg_sum() {
            return oa_day_reg_sum;
        }

        public int getOa_reg_sum() {
            return oa_reg_sum;
        }

        public String getOa_reg_sum_scale() {
            return oa_reg_sum_scale;
        }

        public int getReg_sum() {
            return reg_sum;
        }

        public int getReg_sum_rank() {
            return reg_sum_rank;
        }

        public String getReg_sum_scale() {
            return reg_sum_scale;
        }

        public int getUnoa_day_reg_sum() {
            return unoa_day_reg_sum;
        }

        public int getUnoa_reg_sum() {
            return unoa_reg_sum;
        }

        public String getUnoa_reg_sum_scale() {
            return unoa_reg_sum_scale;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setDay_reg_sum(int day_reg_sum) {
            this.day_reg_sum = day_reg_sum;
        }

        public void setDay_reg_sum_rank(int day_reg_sum_rank) {
            this.day_reg_sum_rank = day_reg_sum_rank;
        }

        public void setDay_reg_sum_scale(String day_reg_sum_scale) {
            this.day_reg_sum_scale = day_reg_sum_scale;
        }

        public void setOa_count(int oa_count) {
            this.oa_count = oa_count;
        }

        public void setOa_day_reg_sum(int oa_day_reg_sum) {
            this.oa_day_reg_sum = oa_day_reg_sum;
        }

        public void setOa_reg_sum(int oa_reg_sum) {
            this.oa_reg_sum = oa_reg_sum;
        }

        public void setOa_reg_sum_scale(String oa_reg_sum_scale) {
            this.oa_reg_sum_scale = oa_reg_sum_scale;
        }

        public void setReg_sum(int reg_sum) {
            this.reg_sum = reg_sum;
        }

        public void setReg_sum_rank(int reg_sum_rank) {
            this.reg_sum_rank = reg_sum_rank;
        }

        public void setReg_sum_scale(String reg_sum_scale) {
            this.reg_sum_scale = reg_sum_scale;
        }

        public void setUnoa_day_reg_sum(int unoa_day_reg_sum) {
            this.unoa_day_reg_sum = unoa_day_reg_sum;
        }

        public void setUnoa_reg_sum(int unoa_reg_sum) {
            this.unoa_reg_sum = unoa_reg_sum;
        }

        public void setUnoa_reg_sum_scale(String unoa_reg_sum_scale) {
            this.unoa_reg_sum_scale = unoa_reg_sum_scale;
        }
    }
}
