/*
 * Wraps a list of withdrawal records; each record holds two int ids, a uuid and text fields for
 * amount, status, payee and update time, with accessors that store or return the values unchanged.
 */
package com.alderia.cn.model;

import java.util.List;

public class Withdrawal {
    /**
     * Null until setWithdrawals is called and returned without copying, so an absent list and an
     * empty one differ.
     */
    private List<WithdrawalsBean> withdrawals;

    public List<WithdrawalsBean> getWithdrawals() {
        return withdrawals;
    }

    public void setWithdrawals(List<WithdrawalsBean> withdrawals) {
        this.withdrawals = withdrawals;
    }

    public static class WithdrawalsBean {

        private int user_id;
        private int id;
        private String uuid;

        /**
         * The amount is text, so ordering or summing records needs an explicit parse first.
         */
        private String price;
        /**
         * Status is free text rather than a number, so comparisons must match the exact string.
         */
        private String status;
        private String pay_account;
        private String pay_name;
        /**
         * Kept as an unparsed string; sorting by it compares characters, not times.
         */
        private String updated_at;
        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getPay_account() {
            return pay_account;
        }

        public String getPay_name() {
            return pay_name;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setPay_account(String pay_account) {
            this.pay_account = pay_account;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
