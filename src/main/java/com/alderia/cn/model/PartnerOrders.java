/*
 * Model for the partner order list reply: each entry holds the partner's icon, name, mobile and a
 * partner_at string, plus a status label and a commission amount, all as strings.
 */
package com.alderia.cn.model;

import java.util.List;

public class PartnerOrders {

    private List<PartnerOrdersBean> partner_orders;

    public List<PartnerOrdersBean> getPartner_orders() {
        return partner_orders;
    }

    public void setPartner_orders(List<PartnerOrdersBean> partner_orders) {
        this.partner_orders = partner_orders;
    }

    /**
     * status is one of "待收益", "已完成", "已失效".
     */
    public static class PartnerOrdersBean {

        private String partner_icon;
        private String partner_name;
        /**
         * A string, so leading zeros and any separators in the number are kept as sent.
         */
        private String partner_mobile;
        /**
         * Raw text; not parsed as a date here.
         */
        private String partner_at;
        /**
         * Nothing here limits it to the three labels above, so an unknown status passes through
         * unchanged.
         */
        private String status;
        /** The order's commission (an amount), shown beside its status label. */
        private String price;

        public String getPartner_icon() {
            return partner_icon;
        }

        public String getPartner_name() {
            return partner_name;
        }

        public String getPartner_mobile() {
            return partner_mobile;
        }

        public String getPartner_at() {
            return partner_at;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returned as text; a caller that adds amounts must parse it first and handle null or
         * non-numeric values.
         */
        public String getPrice() {
            return price;
        }

        public void setPartner_icon(String partner_icon) {
            this.partner_icon = partner_icon;
        }

        public void setPartner_name(String partner_name) {
            this.partner_name = partner_name;
        }

        public void setPartner_mobile(String partner_mobile) {
            this.partner_mobile = partner_mobile;
        }

        public void setPartner_at(String partner_at) {
            this.partner_at = partner_at;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
