/*
 * Holds a list of InspectionsBean entries, each a flat record read and written only through paired
 * getters and setters, with no checks or conversion. Nothing here fills or validates the data:
 * callers set the list and read the same entries back.
 */
package com.alderia.cn.model;

import java.io.Serializable;
import java.util.List;

public class Polling {

    /**
     * Null until setInspections is called and never replaced by an empty list, so callers must
     * null-check before iterating.
     */
    private List<InspectionsBean> inspections;

    public List<InspectionsBean> getInspections() {
        return inspections;
    }

    public void setInspections(List<InspectionsBean> inspections) {
        this.inspections = inspections;
    }

    /**
     * Implements Serializable while the outer Polling does not, so single entries can be
     * serialized on their own but the wrapper cannot. Field names keep their snake_case spelling
     * and the accessors repeat it, so any tool that maps by property name sees these exact names.
     */
    public static class InspectionsBean implements Serializable{

        /**
         * Primitive int fields read 0 when never set, so a 0 cannot be told apart from a missing
         * value.
         */
        private int id;
        private String name;
        private String performer_name;
        private String performer_mobile;
        private String address;
        /**
         * Coordinates are kept as String, not numbers; nothing here parses them, so a caller that
         * needs arithmetic must convert them and handle malformed text.
         */
        private String lat;
        private String lng;
        /**
         * Both times stay raw strings, with no parsing or format check.
         */
        private String start_at;
        private String end_at;
        private int inspection_times;
        private int inspection_records_count;

        public String getAddress() {
            return address;
        }

        public String getEnd_at() {
            return end_at;
        }

        public int getId() {
            return id;
        }

        public int getInspection_records_count() {
            return inspection_records_count;
        }

        public int getInspection_times() {
            return inspection_times;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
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

        public String getStart_at() {
            return start_at;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInspection_records_count(int inspection_records_count) {
            this.inspection_records_count = inspection_records_count;
        }

        public void setInspection_times(int inspection_times) {
            this.inspection_times = inspection_times;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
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

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }
    }
}
