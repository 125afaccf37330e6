/*
 * Holds one dashboard snapshot of user and payment figures in a single BossBean, wrapped by
 * BossReport the same way the other report classes wrap theirs. Each field is set and read through
 * a pass-through accessor; nothing is summed, checked or derived here. User counts are int, split
 * into overall, per-platform and per-group totals in a users, new_users, update_users pattern,
 * while rates and money values are strings kept exactly as supplied.
 */
package com.alderia.cn.model;

public class BossReport {

    /**
     * Null until setBoss runs; callers must check it before reading any figure.
     */
    private BossBean boss;

    public BossBean getBoss() {
        return boss;
    }

    public void setBoss(BossBean boss) {
        this.boss = boss;
    }

    /**
     * Fields never set read 0 for counts and null for strings, so a 0 cannot be told apart from a
     * missing value.
     */
    public static class BossBean {

        /**
         * all_users is not required to equal any sum of the counts below; each total is stored as
         * supplied.
         */
        private int all_users;
        private int registration_users;
        /**
         * registration_rate is a string and is not recomputed from registration_users and
         * all_users; if either count changes through its setter, the rate keeps its old text.
         */
        private String registration_rate;
        private int update_users;
        private int new_users;
        private String update_users_rate;
        /**
         * other_new_users sits beside new_users with no rule tying it to the per-group new counts.
         */
        private int other_new_users;
        /**
         * The Android and iOS update counts are separate ints and are not checked to add up to
         * update_users.
         */
        private int android_update_users;
        private int ios_update_users;
        /**
         * Each group below repeats the same three counts: a total, its new users and its update
         * users. Adding another group means three more fields and six more accessors in the same
         * pattern, kept in step by hand.
         */
        private int hainan_users;
        private int hainan_new_users;
        private int hainan_update_users;
        private int hndx_users;
        private int hndx_new_users;
        private int hndx_update_users;
        private int scdx_users;
        private int scdx_new_users;
        private int scdx_update_users;
        private int xzdx_users;
        private int xzdx_new_users;
        private int xzdx_update_users;
        /**
         * The three charge values are strings, so any arithmetic on them needs parsing first, and
         * a null or badly formed value fails at that parse rather than here.
         */
        private String charge;
        private String charge_sum_price;
        private String sum_charge;
        /**
         * Despite the plural ids in its name, this field is a single int, so it holds one number,
         * not a list.
         */
        private int task_mission_user_ids;
        /**
         * Stored as text like the other rates and not derived from task_mission_user_ids or
         * update_users.
         */
        private String update_user_done_task_mission_rate;

        public int getAll_users() {
            return all_users;
        }

        public void setAll_users(int all_users) {
            this.all_users = all_users;
        }

        public int getRegistration_users() {
            return registration_users;
        }

        public void setRegistration_users(int registration_users) {
            this.registration_users = registration_users;
        }

        public String getRegistration_rate() {
            return registration_rate;
        }

        public void setRegistration_rate(String registration_rate) {
            this.registration_rate = registration_rate;
        }

        public int getUpdate_users() {
            return update_users;
        }

        public void setUpdate_users(int update_users) {
            this.update_users = update_users;
        }

        public int getNew_users() {
            return new_users;
        }

        public void setNew_users(int new_users) {
            this.new_users = new_users;
        }

        public String getUpdate_users_rate() {
            return update_users_rate;
        }

        public void setUpdate_users_rate(String update_users_rate) {
            this.update_users_rate = update_users_rate;
        }

        public int getOther_new_users() {
            return other_new_users;
        }

        public void setOther_new_users(int other_new_users) {
            this.other_new_users = other_new_users;
        }

        public int getAndroid_update_users() {
            return android_update_users;
        }

        public void setAndroid_update_users(int android_update_users) {
            this.android_update_users = android_update_users;
        }

        public int getIos_update_users() {
            return ios_update_users;
        }

        public void setIos_update_users(int ios_update_users) {
            this.ios_update_users = ios_update_users;
        }

        public int getHainan_users() {
            return hainan_users;
        }

        public void setHainan_users(int hainan_users) {
            this.hainan_users = hainan_users;
        }

        public int getHainan_new_users() {
            return hainan_new_users;
        }

        public void setHainan_new_users(int hainan_new_users) {
            this.hainan_new_users = hainan_new_users;
        }

        public int getHainan_update_users() {
            return hainan_update_users;
        }

        public void setHainan_update_users(int hainan_update_users) {
            this.hainan_update_users = hainan_update_users;
        }

        public int getHndx_users() {
            return hndx_users;
        }

        public void setHndx_users(int hndx_users) {
            this.hndx_users = hndx_users;
        }

        public int getHndx_new_users() {
            return hndx_new_users;
        }

        public void setHndx_new_users(int hndx_new_users) {
            this.hndx_new_users = hndx_new_users;
        }

        public int getHndx_update_users() {
            return hndx_update_users;
        }

        public void setHndx_update_users(int hndx_update_users) {
            this.hndx_update_users = hndx_update_users;
        }

        public int getScdx_users() {
            return scdx_users;
        }

        public void setScdx_users(int scdx_users) {
            this.scdx_users = scdx_users;
        }

        public int getScdx_new_users() {
            return scdx_new_users;
        }

        public void setScdx_new_users(int scdx_new_users) {
            this.scdx_new_users = scdx_new_users;
        }

        public int getScdx_update_users() {
            return scdx_update_users;
        }

        public void setScdx_update_users(int scdx_update_users) {
            this.scdx_update_users = scdx_update_users;
        }

        public int getXzdx_users() {
            return xzdx_users;
        }

        public void setXzdx_users(int xzdx_users) {
            this.xzdx_users = xzdx_users;
        }

        public int getXzdx_new_users() {
            return xzdx_new_users;
        }

        public void setXzdx_new_users(int xzdx_new_users) {
            this.xzdx_new_users = xzdx_new_users;
        }

        public int getXzdx_update_users() {
            return xzdx_update_users;
        }

        public void setXzdx_update_users(int xzdx_update_users) {
            this.xzdx_update_users = xzdx_update_users;
        }

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public String getCharge_sum_price() {
            return charge_sum_price;
        }

        public void setCharge_sum_price(String charge_sum_price) {
            this.charge_sum_price = charge_sum_price;
        }

        public String getSum_charge() {
            return sum_charge;
        }

        public void setSum_charge(String sum_charge) {
            this.sum_charge = sum_charge;
        }

        public int getTask_mission_user_ids() {
            return task_mission_user_ids;
        }

        public void setTask_mission_user_ids(int task_mission_user_ids) {
            this.task_mission_user_ids = task_mission_user_ids;
        }

        public String getUpdate_user_done_task_mission_rate() {
            return update_user_done_task_mission_rate;
        }

        public void setUpdate_user_done_task_mission_rate(String update_user_done_task_mission_rate) {
            this.update_user_done_task_mission_rate = update_user_done_task_mission_rate;
        }
    }
}
