/*
 * Holds one goods line of a pre-order; money and amount are kept as strings, so callers must parse
 * them before doing arithmetic.
 */
package com.lornenia.xinjiangproperty.all.bean;

/**
 * 预订单里的一个商品
 */
public class OrderGoodsBean {

    private String name;
    private String image;
    private String money;
    private String amount;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getMoney() {
        return money;
    }

    public String getAmount() {
        return amount;
    }
}
