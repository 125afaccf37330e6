/*
 * Model for the bulletin list reply: each entry has an id, icon, title, a pull_at string and a
 * boolean status that can be changed after load.
 */
package com.alderia.cn.model;

import java.util.List;

public class Bulletin {

    private List<BulletinBean> bulletin;

    public List<BulletinBean> getBulletin() {
        return bulletin;
    }

    public void setBulletin(List<BulletinBean> bulletin) {
        this.bulletin = bulletin;
    }

    /**
     * status is the read flag; the list sets it locally once a bulletin is opened.
     */
    public static class BulletinBean {

        private int id;
        private String icon;
        private String title;
        /**
         * Kept as the raw string; no date parsing happens here.
         */
        private String pull_at;
        /**
         * A boolean, so a reply without this key reads as false, the unread state.
         */
        private boolean status;

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getPull_at() {
            return pull_at;
        }

        public boolean isStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPull_at(String pull_at) {
            this.pull_at = pull_at;
        }

        /**
         * The setter changes the entry object itself, so every holder of that same object sees the
         * new flag.
         */
        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
