/*
 * Model for the partner list reply, read with fastjson; each entry has an id, name, icon,
 * introduction, a package string, a rebate string and a latest flag.
 */
package com.alderia.cn.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Partners {

    private List<PartnersBean> partners;

    public List<PartnersBean> getPartners() {
        return partners;
    }

    public void setPartners(List<PartnersBean> partners) {
        this.partners = partners;
    }

    public static class PartnersBean {

        /**
         * An int, so a missing id reads as 0.
         */
        private int id;
        private String name;
        private String icon;
        /**
         * Free text; no length limit is applied here.
         */
        private String introduction;
        /**
         * "package" is a Java keyword, so the field is named packageX and bound to the key here.
         */
        @JSONField(name = "package")
        private String packageX;
        /**
         * Text, not a number; callers that compute with it must parse it first.
         */
        private String rebate;
        /**
         * A boolean, so a reply without the key reads as false.
         */
        private boolean latest;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getIntroduction() {
            return introduction;
        }

        /**
         * The getter keeps the packageX name; only the JSON key is package, so Java code uses
         * getPackageX and setPackageX.
         */
        public String getPackageX() {
            return packageX;
        }

        public String getRebate() {
            return rebate;
        }

        public boolean isLatest() {
            return latest;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public void setLatest(boolean latest) {
            this.latest = latest;
        }
    }
}
