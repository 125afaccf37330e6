package com.alderia.cn.model;

import java.util.List;

/**
 * One titled block of a report screen (not JSON), holding its name/value rows.
 */
public class RegisterReport {

    private String title;
    private List<Content> contentList;

    public RegisterReport(String title, List<Content> contentList) {
        this.title = title;
        this.contentList = contentList;
    }

    public String getTitle() {
        return title;
    }

    public List<Content> getContentList() {
        return contentList;
    }

    /**
     * One row of a report: a label and its value, both as display text.
     */
    public static class Content {

        private String name;
        private String content;

        public Content(String name, String content) {
            this.name = name;
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
