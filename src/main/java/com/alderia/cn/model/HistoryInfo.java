/*
 * Holds three history totals with pass-through accessors: invite and mission counts as int and the
 * order sum as a float.
 */
package com.alderia.cn.model;

public class HistoryInfo {
    private int invite_count;
    private int mission_count;
    /**
     * float stores binary fractions, so a value such as 0.1 is held only approximately and larger
     * sums lose cents beyond about seven significant digits.
     */
    private float order_sum;

    public int getInvite_count() {
        return invite_count;
    }

    public int getMission_count() {
        return mission_count;
    }

    public float getOrder_sum() {
        return order_sum;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }

    public void setMission_count(int mission_count) {
        this.mission_count = mission_count;
    }

    public void setOrder_sum(float order_sum) {
        this.order_sum = order_sum;
    }
}
