package com.alderia.cn.model;

import java.util.List;

/**
 * The list form of Remind: many reminders under the same key "remind".
 */
public class RemindList {

    private List<RemindBean> remind;

    public List<RemindBean> getRemind() {
        return remind;
    }

    public void setRemind(List<RemindBean> remind) {
        this.remind = remind;
    }
}
