package com.alderia.cn.model;

/**
 * Reply holding one mission under "mission", in the shape of HistoryTask.WechatBean.
 */
public class Mission {

    private HistoryTask.WechatBean mission;

    public HistoryTask.WechatBean getMission() {
        return mission;
    }

    public void setMission(HistoryTask.WechatBean mission) {
        this.mission = mission;
    }
}
