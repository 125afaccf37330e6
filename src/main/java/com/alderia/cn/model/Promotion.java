/*
 * Model for a reply holding one promotion; it reuses Promotions.PromotionsBean, so single and list
 * replies share the same fields.
 */
package com.alderia.cn.model;

public class Promotion {

    private Promotions.PromotionsBean promotion;

    public Promotions.PromotionsBean getPromotion() {
        return promotion;
    }

    public void setPromotion(Promotions.PromotionsBean promotion) {
        this.promotion = promotion;
    }
}
