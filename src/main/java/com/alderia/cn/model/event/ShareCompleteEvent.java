/*
 * Field-less marker event whose type alone carries the signal.
 */
package com.alderia.cn.model.event;

public class ShareCompleteEvent {
}
