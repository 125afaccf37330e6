/*
 * Carries the full ResponseBean<HistoryInfo> type to fastjson, which reads it from this subclass's
 * generic superclass at runtime.
 */
package com.alderia.cn.module.userinfo;

import com.alibaba.fastjson.TypeReference;
import com.alderia.cn.model.HistoryInfo;
import com.alderia.cn.model.ResponseBean;

class HistoryTypeReference extends TypeReference<ResponseBean<HistoryInfo>> {
    private HistoryCallback owner;

    public HistoryTypeReference(HistoryCallback owner) {
        this.owner = owner;
    }
}
