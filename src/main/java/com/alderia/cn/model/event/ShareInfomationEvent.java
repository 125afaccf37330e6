/*
 * Immutable event carrying one int id fixed at construction.
 */
package com.alderia.cn.model.event;

public class ShareInfomationEvent {
    private int id;

    public ShareInfomationEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
