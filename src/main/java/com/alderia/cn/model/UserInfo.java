/*
 * Plain data holders for a user profile: UserInfo wraps one UserBean, and UserBean carries scalar
 * fields plus two lists, tag and activities, each reached through a getter and setter named after
 * the field. No method here computes, validates or copies anything; each setter stores its
 * argument and each getter returns the stored value, so a bean-based mapper sees properties
 * spelled exactly like the snake_case fields. Every field starts at the Java default (0, 0f or
 * null) except sex, which starts at -1.
 */
package com.alderia.cn.model;

import java.util.List;

/**
 * Top-level wrapper whose single property, user, is the only way to reach the profile fields.
 */
public class UserInfo {

    /**
     * Null until setUser is called, so callers of getUser must handle a missing profile.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static nested, so it can be instantiated on its own without an enclosing UserInfo.
     */
    public static class UserBean {

        private int id;
        private int invite_status;
        /**
         * Kept as text, unlike the numeric earn and gold, so no rounding happens here; any
         * arithmetic needs an explicit parse by the caller.
         */
        private String balance;
        private int earn;
        private int job_id;
        private int dept_id;
        private String avatar;
        private int charm;
        private int score;
        private int honor;
        private int actives;
        private int level;
        private int role;
        private String mobile;
        private String name;
        /**
         * Starts at -1 rather than 0, so a profile whose sex was never set can be told apart from
         * one set to 0.
         */
        private int sex=-1;
        private String token;
        private int c_t_id;
        private int c_s_id;
        private int c_f_id;
        private String c_f_name;
        private String c_s_name;
        private String city;
        private int status;
        private String latest_version;
        /**
         * Held as a float, so fractional amounts are kept, but only to float precision.
         */
        private float gold;
        private String company_name;
        private String first_trade;
        private String last_login_ip;
        private String last_login_time;
        private String last_trade;
        /**
         * Null until setTag is called; an absent list and an empty list are different states.
         */
        private List<Integer> tag;
        private String invite;

        private String birthday;
        private String province;
        /**
         * Null until setActivities is called; the element type declares no members, so entries
         * carry no readable values.
         */
        private List<ActivitiesBean> activities;

        /**
         * Returns the stored list itself, so changes the caller makes are seen by every other
         * holder of this bean.
         */
        public List<ActivitiesBean> getActivities() {
            return activities;
        }

        public void setActivities(List<ActivitiesBean> activities) {
            this.activities = activities;
        }

        public int getActives() {
            return actives;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBalance() {
            return balance;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getC_f_id() {
            return c_f_id;
        }

        public String getC_f_name() {
            return c_f_name;
        }

        public int getC_s_id() {
            return c_s_id;
        }

        public String getC_s_name() {
            return c_s_name;
        }

        public int getC_t_id() {
            return c_t_id;
        }

        public int getCharm() {
            return charm;
        }

        public String getCity() {
            return city;
        }

        public String getCompany_name() {
            return company_name;
        }

        public int getDept_id() {
            return dept_id;
        }

        public int getEarn() {
            return earn;
        }

        public String getFirst_trade() {
            return first_trade;
        }

        public float getGold() {
            return gold;
        }

        public int getHonor() {
            return honor;
        }

        public int getId() {
            return id;
        }

        public String getInvite() {
            return invite;
        }

        public int getInvite_status() {
            return invite_status;
        }

        public int getJob_id() {
            return job_id;
        }

        public String getLast_login_ip() {
            return last_login_ip;
        }

        public String getLast_login_time() {
            return last_login_time;
        }

        public String getLast_trade() {
            return last_trade;
        }

        public String getLatest_version() {
            return latest_version;
        }

        public int getLevel() {
            return level;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public int getRole() {
            return role;
        }

        public int getScore() {
            return score;
        }

        /**
         * Returns -1 when setSex was never called.
         */
        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns the stored reference, which may be null.
         */
        public List<Integer> getTag() {
            return tag;
        }

        public String getToken() {
            return token;
        }

        public void setActives(int actives) {
            this.actives = actives;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setC_f_id(int c_f_id) {
            this.c_f_id = c_f_id;
        }

        public void setC_f_name(String c_f_name) {
            this.c_f_name = c_f_name;
        }

        public void setC_s_id(int c_s_id) {
            this.c_s_id = c_s_id;
        }

        public void setC_s_name(String c_s_name) {
            this.c_s_name = c_s_name;
        }

        public void setC_t_id(int c_t_id) {
            this.c_t_id = c_t_id;
        }

        public void setCharm(int charm) {
            this.charm = charm;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setDept_id(int dept_id) {
            this.dept_id = dept_id;
        }

        public void setEarn(int earn) {
            this.earn = earn;
        }

        public void setFirst_trade(String first_trade) {
            this.first_trade = first_trade;
        }

        public void setGold(float gold) {
            this.gold = gold;
        }

        public void setHonor(int honor) {
            this.honor = honor;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvite(String invite) {
            this.invite = invite;
        }

        public void setInvite_status(int invite_status) {
            this.invite_status = invite_status;
        }

        public void setJob_id(int job_id) {
            this.job_id = job_id;
        }

        public void setLast_login_ip(String last_login_ip) {
            this.last_login_ip = last_login_ip;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public void setLast_trade(String last_trade) {
            this.last_trade = last_trade;
        }

        public void setLatest_version(String latest_version) {
            this.latest_version = latest_version;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Accepts any int with no range check, including -1, which puts the field back to its
         * unset value.
         */
        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Keeps the caller's list rather than a copy, so later edits to that list show through
         * getTag.
         */
        public void setTag(List<Integer> tag) {
            this.tag = tag;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * An entry of the user's "activities" list, handed whole to MyFragment.handleElement. No
         * caller reads a member of it yet.
         */
        public static class ActivitiesBean {
        }

    }
}
