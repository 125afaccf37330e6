/*
 * Immutable event carrying one position given at construction, read by getPosition.
 */
package com.alderia.cn.model.event;

public class UpdateRecommendEvent {
    private int position;
    public UpdateRecommendEvent(int position){
        this.position=position;
    }

    public int getPosition() {
        return position;
    }
}
