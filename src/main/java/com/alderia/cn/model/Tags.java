/*
 * Wraps a list of Tag beans, the tag list of a reply.
 */
package com.alderia.cn.model;

import java.util.List;

public class Tags {

    private List<Tag> tags;

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }
}
