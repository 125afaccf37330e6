/*
 * Model for the promotion list reply; the nested bean is also held by Promotion and is passed
 * between screens by Java serialization, so a field change here affects both replies and that
 * hand-off.
 */
package com.alderia.cn.model;

import java.io.Serializable;
import java.util.List;

public class Promotions {

    private List<PromotionsBean> promotions;

    public List<PromotionsBean> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<PromotionsBean> promotions) {
        this.promotions = promotions;
    }

    /**
     * Serializable because it travels as the extra "key". status is e.g. "审核中".
     */
    public static class PromotionsBean implements Serializable {

        /**
         * Every field is a String or an int, so default serialization handles the bean; a field of
         * a non-Serializable type would make the hand-off fail.
         */
        private int id;
        private String name;
        /**
         * Each old_ field sits beside the c_ field with the same suffix; the bean keeps both and
         * relates them nowhere.
         */
        private String old_c_s_name;
        private String old_c_t_name;
        private String c_s_name;
        private String c_t_name;
        /**
         * Free text held beside status; nothing here ties a reason to any particular status.
         */
        private String reason;
        /**
         * Free text; nothing here checks it against known labels.
         */
        private String status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOld_c_s_name() {
            return old_c_s_name;
        }

        public String getOld_c_t_name() {
            return old_c_t_name;
        }

        public String getC_s_name() {
            return c_s_name;
        }

        public String getC_t_name() {
            return c_t_name;
        }

        public String getReason() {
            return reason;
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

        public void setOld_c_s_name(String old_c_s_name) {
            this.old_c_s_name = old_c_s_name;
        }

        public void setOld_c_t_name(String old_c_t_name) {
            this.old_c_t_name = old_c_t_name;
        }

        public void setC_s_name(String c_s_name) {
            this.c_s_name = c_s_name;
        }

        public void setC_t_name(String c_t_name) {
            this.c_t_name = c_t_name;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
