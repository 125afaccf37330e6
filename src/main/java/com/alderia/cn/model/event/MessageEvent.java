/*
 * Immutable event carrying two counts, notice and apprise, fixed at construction and read through
 * getters.
 */
package com.alderia.cn.model.event;

public class MessageEvent {
    private int notice,apprise;

    public MessageEvent(int notice, int apprise) {
        this.notice = notice;
        this.apprise = apprise;
    }

    public int getApprise() {
        return apprise;
    }

    public int getNotice() {
        return notice;
    }
}
