package com.alderia.cn.model;

/**
 * A user tag. It is both the greenDAO entity of TagDao (table "lld_tags", which stores the id
 * only) and the JSON bean inside Tags (keys "id" and "name").
 */
public class Tag {

    /**
     * A primitive long: TagDao binds it with bindLong, and callers compare ids with ==.
     */
    private long id;
    private String name;

    public Tag() {
    }

    public Tag(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
