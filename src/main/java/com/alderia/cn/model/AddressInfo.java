/*
 * Model for the reply that holds a single saved address; its nested bean is also the element type
 * of AddressInfos' list, so changing a field here changes both replies and what travels between
 * screens.
 */
package com.alderia.cn.model;

import java.io.Serializable;

/**
 * Reply holding one saved address under "useraddresses" (e.g. the new default address).
 */
public class AddressInfo {

    /**
     * Stays null when nothing sets it, so callers of getUseraddresses must check before reading
     * fields.
     */
    private UseraddressesBean useraddresses;

    public UseraddressesBean getUseraddresses() {
        return useraddresses;
    }

    public void setUseraddresses(UseraddressesBean useraddresses) {
        this.useraddresses = useraddresses;
    }

    /**
     * Serializable because it travels as the extra "key". status is "默认" for the default address,
     * "备选" otherwise.
     */
    public static class UseraddressesBean implements Serializable {

        /**
         * An int, so a reply without an id reads as 0 rather than null.
         */
        private int id;
        private String name;
        private String phone;
        private String province;
        private String city;
        /**
         * Held apart from province and city; nothing in this class joins the three.
         */
        private String address;
        /**
         * Free text; nothing here limits it to the two values named above, so any other string
         * passes through.
         */
        private String status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
