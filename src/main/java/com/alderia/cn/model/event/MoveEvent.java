/*
 * Immutable event carrying one position; the no-argument constructor delegates with position 0.
 */
package com.alderia.cn.model.event;

public class MoveEvent {
    private int position;

    public MoveEvent() {
        this(0);
    }

    public int getPosition() {
        return position;
    }

    public MoveEvent(int position) {
        this.position = position;
    }
}
