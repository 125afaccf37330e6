/*
 * Wraps a single item record, MallBean, under a mall property. MallBean carries ids, category ids,
 * price and currency text, a quota, status strings, area and delivery fields, counters, three
 * flags and a list of MallimagesBean pictures. Binding uses fastjson, with one @JSONField to
 * rename a key. MallBean and its image type implement Serializable, while the outer Mall wrapper
 * does not.
 */
package com.alderia.cn.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class Mall {


    private MallBean mall;

    public MallBean getMall() {
        return mall;
    }

    public void setMall(MallBean mall) {
        this.mall = mall;
    }

    /**
     * Java serialization of a MallBean needs every non-transient field to be serializable. That
     * covers the strings, the primitives and the images, whose element type implements
     * Serializable; whether the list itself serializes depends on the List implementation that was
     * set.
     */
    public static class MallBean implements Serializable{
        private int id;
        /**
         * c_f_id and c_s_id sit alongside category_first and category_id; all four are kept
         * separately and nothing checks that they agree.
         */
        private int c_f_id;
        private int c_s_id;
        private String name;
        /**
         * price is text paired with a currency string, so comparing or summing prices needs a
         * parse such as new BigDecimal(price), which throws NumberFormatException on non-numeric
         * text.
         */
        private String price;
        private String currency;
        private String descript;
        /**
         * quota, count and order_count are independent ints defaulting to 0; nothing here ties
         * them together, so order_count can exceed quota.
         */
        private int quota;
        private String supply_status;
        private String sale_status;
        private String icon;
        private int category_first;
        private int category_id;
        private String area;
        /**
         * abstract is a reserved Java keyword and cannot name a field, so the JSON key "abstract"
         * is bound to abstractX, which getAbstractX and setAbstractX read and write.
         */
        @JSONField(name = "abstract")
        private String abstractX;
        private String distribution;
        private String service;
        private String prompt;
        private int express_id;
        private int count;
        private int order_count;
        /**
         * alipay, identified and latest_version default to false when never set.
         */
        private boolean alipay;
        private boolean identified;
        private boolean latest_version;

        /**
         * mallimages stays null, not empty, until set, so code iterating it must handle null.
         */
        private List<MallimagesBean> mallimages;

        public String getAbstractX() {
            return abstractX;
        }

        public String getArea() {
            return area;
        }

        public int getCategory_first() {
            return category_first;
        }

        public int getCategory_id() {
            return category_id;
        }

        public int getCount() {
            return count;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDescript() {
            return descript;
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

        public List<MallimagesBean> getMallimages() {
            return mallimages;
        }

        public String getName() {
            return name;
        }

        public int getOrder_count() {
            return order_count;
        }

        public String getPrice() {
            return price;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getQuota() {
            return quota;
        }

        public String getSale_status() {
            return sale_status;
        }

        public String getService() {
            return service;
        }

        public String getSupply_status() {
            return supply_status;
        }

        public boolean isAlipay() {
            return alipay;
        }

        public boolean isIdentified() {
            return identified;
        }

        public boolean isLatest_version() {
            return latest_version;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public void setAlipay(boolean alipay) {
            this.alipay = alipay;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCategory_first(int category_first) {
            this.category_first = category_first;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDescript(String descript) {
            this.descript = descript;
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

        public void setIdentified(boolean identified) {
            this.identified = identified;
        }

        public void setLatest_version(boolean latest_version) {
            this.latest_version = latest_version;
        }

        public void setMallimages(List<MallimagesBean> mallimages) {
            this.mallimages = mallimages;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setQuota(int quota) {
            this.quota = quota;
        }

        public void setSale_status(String sale_status) {
            this.sale_status = sale_status;
        }

        public void setService(String service) {
            this.service = service;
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

        /**
         * mall_id ties an image to a MallBean id; nothing checks that it matches the enclosing
         * bean's id.
         */
        public static class MallimagesBean implements  Serializable{
            private int mall_id;
            private String picture;

            public int getMall_id() {
                return mall_id;
            }

            public String getPicture() {
                return picture;
            }

            public void setMall_id(int mall_id) {
                this.mall_id = mall_id;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }
        }
    }
}
