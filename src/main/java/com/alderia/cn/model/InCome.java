/*
 * Holds three separate lists of income entries (golds, honors and wages), each made of IncomeBean
 * records. The class only stores and returns what a caller or JSON binder sets, with no checks.
 * Each list stays null until its setter runs, so readers must handle null as well as empty.
 */
package com.alderia.cn.model;

import java.util.List;

public class InCome {

    private List<IncomeBean> golds;

    private List<IncomeBean> honors;

    private List<IncomeBean> wages;

    public List<IncomeBean> getGolds() {
        return golds;
    }

    public List<IncomeBean> getHonors() {
        return honors;
    }

    public List<IncomeBean> getWages() {
        return wages;
    }

    public void setGolds(List<IncomeBean> golds) {
        this.golds = golds;
    }

    public void setHonors(List<IncomeBean> honors) {
        this.honors = honors;
    }

    public void setWages(List<IncomeBean> wages) {
        this.wages = wages;
    }

    public static class IncomeBean {
        /**
         * count is a float while price is kept as text, so combining a count with a price needs
         * the string parsed first, with a path for non-numeric text.
         */
        private float count;
        /**
         * The timestamp stays as the raw string supplied; nothing here parses or orders entries by
         * it.
         */
        private String created_at;
        private int id;
        private String price;
        /**
         * reference_id and reference_type are set independently; nothing checks that both are
         * present or that they agree.
         */
        private int reference_id;
        private String reference_type;

        public float getCount() {
            return count;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public int getReference_id() {
            return reference_id;
        }

        public String getReference_type() {
            return reference_type;
        }

        public void setCount(float count) {
            this.count = count;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReference_id(int reference_id) {
            this.reference_id = reference_id;
        }

        public void setReference_type(String reference_type) {
            this.reference_type = reference_type;
        }


    }
}
