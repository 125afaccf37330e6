/*
 * Model for the ranking reply: a sum and two lists, company_city_ranking and department_ranking,
 * that share one entry type of name and amount.
 */
package com.alderia.cn.model;

import java.util.List;

/**
 * sum is the total that each entry's amount is a share of.
 */
public class Rank {

    /**
     * amount and sum are both ints, so 25 / 200 in integer arithmetic is 0; convert to float first
     * to get 0.125, and note that a sum of 0 throws ArithmeticException in integer division.
     */
    private int sum;
    private List<CompanyCityRankingBean> company_city_ranking;
    /**
     * Uses the same bean as company_city_ranking, so a field added there appears in both lists.
     */
    private List<CompanyCityRankingBean> department_ranking;

    public int getSum() {
        return sum;
    }

    public List<CompanyCityRankingBean> getCompany_city_ranking() {
        return company_city_ranking;
    }

    public List<CompanyCityRankingBean> getDepartment_ranking() {
        return department_ranking;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setCompany_city_ranking(List<CompanyCityRankingBean> company_city_ranking) {
        this.company_city_ranking = company_city_ranking;
    }

    public void setDepartment_ranking(List<CompanyCityRankingBean> department_ranking) {
        this.department_ranking = department_ranking;
    }

    public static class CompanyCityRankingBean {

        private String name;
        private int amount;

        public String getName() {
            return name;
        }

        public int getAmount() {
            return amount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
