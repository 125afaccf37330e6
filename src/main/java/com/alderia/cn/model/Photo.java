package com.alderia.cn.model;

/**
 * One picture of the audit screen's photo list (not JSON): its image url and whether it is
 * selected.
 */
public class Photo {

    private String url;
    private boolean select;

    public Photo(String url, boolean select) {
        this.url = url;
        this.select = select;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
