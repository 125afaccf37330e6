/*
 * Model for a reply with one partner's icon, name and introduction, all plain strings.
 */
package com.alderia.cn.model;

public class Partner {

    /**
     * Null when nothing sets it, so the result of getPartner needs a null check before use.
     */
    private PartnerBean partner;

    public PartnerBean getPartner() {
        return partner;
    }

    public void setPartner(PartnerBean partner) {
        this.partner = partner;
    }

    public static class PartnerBean {

        private String icon;
        private String name;
        /**
         * Free text of any length; no limit or formatting is applied here.
         */
        private String introduction;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }
}
