/*
 * Wraps a single RemindBean, which stays null until setRemind is called.
 */
package com.alderia.cn.model;

public class Remind {


    private RemindBean remind;

    public RemindBean getRemind() {
        return remind;
    }

    public void setRemind(RemindBean remind) {
        this.remind = remind;
    }

}
