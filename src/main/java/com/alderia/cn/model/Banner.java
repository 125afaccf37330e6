/*
 * Model for the banner list reply: each entry holds an icon, a link and a name, all as plain
 * strings with no checks.
 */
package com.alderia.cn.model;

import java.util.List;

public class Banner {

    /**
     * Null until set; to a caller, an empty list and a missing list are different states.
     */
    private List<BannersBean> banners;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public static class BannersBean {

        private String icon;
        private String link;
        private String name;

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
