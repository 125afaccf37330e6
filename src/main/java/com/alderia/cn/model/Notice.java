/*
 * Model for a reply that holds one notice of title, body and link, all plain strings.
 */
package com.alderia.cn.model;

public class Notice {

    /**
     * Null when nothing sets it; callers must check before reading title or body.
     */
    private NoticeBean notice;

    public NoticeBean getNotice() {
        return notice;
    }

    public void setNotice(NoticeBean notice) {
        this.notice = notice;
    }

    public static class NoticeBean {

        private String title;
        private String body;
        /**
         * Held as text; nothing here checks that it is a valid link.
         */
        private String link;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getLink() {
            return link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
