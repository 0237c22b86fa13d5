/*
 * Represents one cart line: ids, name, price text, image and quantity. num and check are the only
 * fields with setters.
 */
package com.lornenia.xinjiangproperty.user.bean;

/**
 * 购物车里的一条商品，id 为购物车记录的 id
 */
public class JYShopItemBean {

    private String id;
    private String goods_id;
    private String shop_id;
    private String name;
    /**
     * money is a String while num is an int, so a line total needs money parsed first. For
     * example, "2.50" times 3 gives 7.50.
     */
    private String money;
    private int num;
    private String image;
    //本地勾选状态
    private boolean check;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getImage() {
        return image;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
