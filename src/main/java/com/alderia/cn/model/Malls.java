/*
 * Holds a list of MallsBean summary records. Each is a flatter item entry with an id, a name,
 * price and currency text, a quota, status strings, counters, an icon, a single picture string,
 * actives_level, area and delivery fields, category ids and an alipay flag. Compared with
 * Mall.MallBean, it has one picture string instead of an image list and adds actives_level. It
 * omits the description, abstract, category_first, category_id, service, prompt, identified and
 * latest_version fields, and it does not implement Serializable.
 */
package com.alderia.cn.model;

import java.util.List;

public class Malls {


    /**
     * malls is null until setMalls runs, so check for null as well as empty before iterating.
     */
    private List<MallsBean> malls;

    public List<MallsBean> getMalls() {
        return malls;
    }

    public void setMalls(List<MallsBean> malls) {
        this.malls = malls;
    }

    public static class MallsBean {
        private int id;
        private String name;
        /**
         * price is text, as in Mall.MallBean, so numeric use needs parsing and a failure path for
         * non-numeric values.
         */
        private String price;
        private String currency;
        private int quota;
        private String supply_status;
        private String sale_status;
        /**
         * order_count and count are separate ints defaulting to 0; nothing here derives one from
         * the other.
         */
        private int order_count;
        private String icon;
        /**
         * picture is a single string, unlike the mallimages list on Mall.MallBean.
         */
        private String picture;
        /**
         * actives_level is a plain int defaulting to 0; this class gives it no meaning or range.
         */
        private int actives_level;
        private String area;
        private int count;
        /**
         * c_f_id and c_s_id default to 0, so a missing value cannot be told apart from a real 0.
         */
        private int c_f_id;
        private int c_s_id;
        private String distribution;
        private int express_id;
        /**
         * alipay defaults to false when never set.
         */
        private boolean alipay;

        public int getActives_level() {
            return actives_level;
        }

        public String getArea() {
            return area;
        }

        public int getCount() {
            return count;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDistribution() {
            return distribution;
        }

        public int getExpress_id() {
            return express_id;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getOrder_count() {
            return order_count;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrice() {
            return price;
        }

        public int getQuota() {
            return quota;
        }

        public String getSale_status() {
            return sale_status;
        }

        public String getSupply_status() {
            return supply_status;
        }

        public boolean isAlipay() {
            return alipay;
        }

        public void setActives_level(int actives_level) {
            this.actives_level = actives_level;
        }

        public void setAlipay(boolean alipay) {
            this.alipay = alipay;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDistribution(String distribution) {
            this.distribution = distribution;
        }

        public void setExpress_id(int express_id) {
            this.express_id = express_id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuota(int quota) {
            this.quota = quota;
        }

        public void setSale_status(String sale_status) {
            this.sale_status = sale_status;
        }

        public void setSupply_status(String supply_status) {
            this.supply_status = supply_status;
        }

        public int getC_f_id() {
            return c_f_id;
        }

        public int getC_s_id() {
            return c_s_id;
        }

        public void setC_f_id(int c_f_id) {
            this.c_f_id = c_f_id;
        }

        public void setC_s_id(int c_s_id) {
            this.c_s_id = c_s_id;
        }
    }
}
