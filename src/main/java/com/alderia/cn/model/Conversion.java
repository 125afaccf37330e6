/*
 * Wraps a list of conversion records, each a ConversionsBean with an id, its user id, a gold
 * count, a price string and a creation time string, all read and written through pass-through
 * accessors.
 */
package com.alderia.cn.model;

import java.util.List;

public class Conversion {
    /**
     * Null until set; the setter keeps the caller's list itself, so later changes to that list
     * show here.
     */
    private List<ConversionsBean> conversions;

    public List<ConversionsBean> getConversions() {
        return conversions;
    }

    public void setConversions(List<ConversionsBean> conversions) {
        this.conversions = conversions;
    }

    public static class ConversionsBean {
        private String create_at;
        private int gold_count;
        private int id;
        /**
         * price stays a string while gold_count is an int; nothing here converts one to the other.
         */
        private String price;
        private int user_id;

        public String getCreate_at() {
            return create_at;
        }

        public int getGold_count() {
            return gold_count;
        }

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public void setGold_count(int gold_count) {
            this.gold_count = gold_count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
