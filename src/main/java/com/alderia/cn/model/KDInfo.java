/*
 * Holds one lookup response: string identifiers, a Success flag with a Reason string, an integer
 * State and a list of TracesBean entries. Each trace carries a time, a station and a remark as
 * strings. Fields use capitalized names, and most setters take a lower-case parameter, which is
 * what lets them assign the field without this.
 */
package com.alderia.cn.model;

import java.util.List;

public class KDInfo {


    private String EBusinessID;
    private String OrderCode;
    private String ShipperCode;
    private String LogisticCode;
    /**
     * Success defaults to false, so a record whose flag was never set reads as unsuccessful.
     */
    private boolean Success;
    private String Reason;
    /**
     * State is an int whose values are not interpreted here; it defaults to 0 until set.
     */
    private int State;

    /**
     * Traces keeps whatever order it was given; nothing here sorts by AcceptTime, which is a plain
     * string.
     */
    private List<TracesBean> Traces;

    public String getEBusinessID() {
        return EBusinessID;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public String getReason() {
        return Reason;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public int getState() {
        return State;
    }

    public List<TracesBean> getTraces() {
        return Traces;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    /**
     * The parameter differs from the field only in case, so the bare name LogisticCode refers to
     * the field; the other setters without this rely on the same rule.
     */
    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public void setState(int state) {
        State = state;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public void setTraces(List<TracesBean> traces) {
        Traces = traces;
    }

    public static class TracesBean {
        private String AcceptTime;
        private String Remark;
        private String AcceptStation;

        public String getAcceptStation() {
            return AcceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime;
        }

        public String getRemark() {
            return Remark;
        }

        public void setAcceptStation(String acceptStation) {
            AcceptStation = acceptStation;
        }

        public void setAcceptTime(String acceptTime) {
            AcceptTime = acceptTime;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }
}
