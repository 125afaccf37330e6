/*
 * Carries no fields, so receivers can only react to its type.
 */
package com.alderia.cn.model;

/**
 * 任务状态更新事件
 */
public class UpdateTaskStatusEvent {
    public UpdateTaskStatusEvent() { }
}
