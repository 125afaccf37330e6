/*
 * Model for the order list reply, whose elements are the same Serializable Order.OrderBean that a
 * single-order reply holds.
 */
package com.alderia.cn.model;

import java.util.List;

public class Orders {

    private List<Order.OrderBean> orders;

    public List<Order.OrderBean> getOrders() {
        return orders;
    }

    public void setOrders(List<Order.OrderBean> orders) {
        this.orders = orders;
    }
}
