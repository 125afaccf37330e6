/*
 * Groups three pieces of configuration read as a unit: an ActiveRuleBean of five integer values, a
 * list of InterfacesBean entries, and an UpgradeBean with a download string and a package name.
 * Binding uses fastjson. Plain fields match JSON keys by property name, while the ActiveRuleBean
 * fields use @JSONField to take numeric keys. Nothing validates the data, so any part that is
 * never set stays null or zero.
 */
package com.alderia.cn.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Interfaces {

    /**
     * active_rule and upgrade stay null until set, so callers reading their fields need a null
     * check first.
     */
    private ActiveRuleBean active_rule;

    private List<InterfacesBean> config;

    private UpgradeBean upgrade;

    public ActiveRuleBean getActive_rule() {
        return active_rule;
    }

    public List<InterfacesBean> getConfig() {
        return config;
    }

    public UpgradeBean getUpgrade() {
        return upgrade;
    }

    public void setActive_rule(ActiveRuleBean active_rule) {
        this.active_rule = active_rule;
    }

    public void setConfig(List<InterfacesBean> config) {
        this.config = config;
    }

    public void setUpgrade(UpgradeBean upgrade) {
        this.upgrade = upgrade;
    }

    public static class UpgradeBean {
        /**
         * download and package_name are plain strings, used here without any format check.
         */
        private String download;
        private String package_name;

        public String getDownload() {
            return download;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }
    }

    public static class ActiveRuleBean {
        @JSONField(name = "5")
        private int five_low;
        @JSONField(name = "4")
        private int four_low;
        @JSONField(name = "1")
        private int one_low;
        @JSONField(name = "3")
        private int three_low;
        @JSONField(name = "2")
        private int two_low;

        public int getFive_low() {
            return five_low;
        }

        public int getFour_low() {
            return four_low;
        }

        public int getOne_low() {
            return one_low;
        }

        public int getThree_low() {
            return three_low;
        }

        public int getTwo_low() {
            return two_low;
        }

        public void setFive_low(int five_low) {
            this.five_low = five_low;
        }

        public void setFour_low(int four_low) {
            this.four_low = four_low;
        }

        public void setOne_low(int one_low) {
            this.one_low = one_low;
        }

        public void setThree_low(int three_low) {
            this.three_low = three_low;
        }

        public void setTwo_low(int two_low) {
            this.two_low = two_low;
        }
    }

    public static class InterfacesBean {
        /**
         * interface_name is held as an int, not as text, and defaults to 0 when never set.
         */
        private int interface_name;
        /**
         * user_attribute and user_values are kept as raw strings; this class does no splitting or
         * parsing of either.
         */
        private String user_attribute;
        private String user_values;

        public int getInterface_name() {
            return interface_name;
        }

        public String getUser_attribute() {
            return user_attribute;
        }

        public String getUser_values() {
            return user_values;
        }

        public void setInterface_name(int interface_name) {
            this.interface_name = interface_name;
        }

        public void setUser_attribute(String user_attribute) {
            this.user_attribute = user_attribute;
        }

        public void setUser_values(String user_values) {
            this.user_values = user_values;
        }
    }
}
