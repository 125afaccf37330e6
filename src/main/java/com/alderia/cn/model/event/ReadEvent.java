/*
 * Immutable event carrying one int id set at construction.
 */
package com.alderia.cn.model.event;

public class ReadEvent {
    private  int id;

    public ReadEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
