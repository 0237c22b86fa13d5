/*
 * Keeps the created order id as one String rather than a list, so callers split it themselves.
 */
package com.lornenia.xinjiangproperty.user.bean;

/**
 * 创建订单返回的订单 id（多个时逗号隔开）
 */
public class CreateOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
