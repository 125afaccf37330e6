/*
 * Model for a reply holding one order; the nested bean is shared with the Orders list reply and is
 * passed between screens by Java serialization. Prices arrive as text and callers turn them into
 * numbers, while the courier fee, jb and count already arrive as numbers.
 */
package com.alderia.cn.model;

import java.io.Serializable;

public class Order {

    /**
     * Only the nested bean is Serializable, not this wrapper, so pass getOrder() rather than the
     * Order.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Serializable because it travels as the extra "key". The prices (mall_price, total_price, rmb,
     * cash) are number strings that callers parse with Float.parseFloat.
     */
    public static class OrderBean implements Serializable {

        /**
         * Every field is a String or a primitive, so default serialization handles the bean; a
         * field of a type that is not Serializable would make passing it as an extra fail.
         */
        private int id;
        private int mall_id;
        private String mall_name;
        private String mall_icon;
        /**
         * Float.parseFloat throws NullPointerException on null and NumberFormatException on an
         * empty or non-numeric string, so a missing price fails in the caller, not here.
         */
        private String mall_price;
        /**
         * An int count; a missing value reads as 0.
         */
        private int count;
        private String total_price;
        /**
         * Already a float, unlike the price strings, so an absent fee reads 0.0 and needs no
         * parsing.
         */
        private float courier_fees;
        private int jb;
        /**
         * A float keeps about seven significant digits, so parsing "12345678.90" gives 12345679.0
         * and large amounts lose their cents.
         */
        private String rmb;
        /**
         * Parsed the same way as rmb, with the same null and format failures.
         */
        private String cash;
        private String currency;
        /**
         * Held as free text; no values are checked here.
         */
        private String status;
        private String courier;
        private String courier_code;
        /**
         * Kept as a string, so any leading zeros in it survive.
         */
        private String number;
        private String types;
        private String name;
        private String mobile;
        private String address;
        /**
         * A raw string; nothing here parses it as a date.
         */
        private String created_at;

        public int getId() {
            return id;
        }

        public int getMall_id() {
            return mall_id;
        }

        public String getMall_name() {
            return mall_name;
        }

        public String getMall_icon() {
            return mall_icon;
        }

        public String getMall_price() {
            return mall_price;
        }

        public int getCount() {
            return count;
        }

        public String getTotal_price() {
            return total_price;
        }

        public float getCourier_fees() {
            return courier_fees;
        }

        public int getJb() {
            return jb;
        }

        public String getRmb() {
            return rmb;
        }

        public String getCash() {
            return cash;
        }

        public String getCurrency() {
            return currency;
        }

        public String getStatus() {
            return status;
        }

        public String getCourier() {
            return courier;
        }

        public String getCourier_code() {
            return courier_code;
        }

        public String getNumber() {
            return number;
        }

        public String getTypes() {
            return types;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMall_id(int mall_id) {
            this.mall_id = mall_id;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public void setMall_icon(String mall_icon) {
            this.mall_icon = mall_icon;
        }

        public void setMall_price(String mall_price) {
            this.mall_price = mall_price;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setCourier_fees(float courier_fees) {
            this.courier_fees = courier_fees;
        }

        public void setJb(int jb) {
            this.jb = jb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCourier(String courier) {
            this.courier = courier;
        }

        public void setCourier_code(String courier_code) {
            this.courier_code = courier_code;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
