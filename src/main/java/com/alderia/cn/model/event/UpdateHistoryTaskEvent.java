/*
 * Marker event with no data; its empty constructor adds nothing.
 */
package com.alderia.cn.model.event;

public class UpdateHistoryTaskEvent {

    public UpdateHistoryTaskEvent(){

    }
}
