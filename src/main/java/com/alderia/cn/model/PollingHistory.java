/*
 * Wraps a list of InspectionRecordsBean entries, each a flat record of strings plus an int id,
 * accessed through plain getters and setters. No method transforms or validates values, so
 * whatever is set is returned unchanged.
 */
package com.alderia.cn.model;

import java.io.Serializable;
import java.util.List;

public class PollingHistory {

    /**
     * Stays null until set, so callers must treat null as distinct from an empty list.
     */
    private List<InspectionRecordsBean> inspection_records;

    public List<InspectionRecordsBean> getInspection_records() {
        return inspection_records;
    }

    public void setInspection_records(List<InspectionRecordsBean> inspection_records) {
        this.inspection_records = inspection_records;
    }

    /**
     * Serializable on its own, unlike the outer class; with no custom serialization hooks, every
     * field is written as is.
     */
    public static class InspectionRecordsBean implements Serializable{

        private int id;
        private String name;
        /**
         * status is free text, and no set of allowed values is checked here.
         */
        private String status;
        /**
         * first_pic, second_pic and third_pic are independent strings, and nothing makes them fill
         * in order, so any one may be null while a later one is set.
         */
        private String first_pic;
        private String second_pic;
        private String performer_name;
        private String performer_mobile;
        private String third_pic;
        /**
         * The creation time is a raw string and is never parsed.
         */
        private String created_at;

        public String getCreated_at() {
            return created_at;
        }

        public String getFirst_pic() {
            return first_pic;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPerformer_mobile() {
            return performer_mobile;
        }

        public String getPerformer_name() {
            return performer_name;
        }

        public String getSecond_pic() {
            return second_pic;
        }

        public String getStatus() {
            return status;
        }

        public String getThird_pic() {
            return third_pic;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setFirst_pic(String first_pic) {
            this.first_pic = first_pic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPerformer_mobile(String performer_mobile) {
            this.performer_mobile = performer_mobile;
        }

        public void setPerformer_name(String performer_name) {
            this.performer_name = performer_name;
        }

        public void setSecond_pic(String second_pic) {
            this.second_pic = second_pic;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setThird_pic(String third_pic) {
            this.third_pic = third_pic;
        }
    }
}
