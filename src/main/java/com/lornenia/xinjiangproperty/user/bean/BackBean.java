/*
 * Holds six private String fields for one item, of which only goods_id is exposed through a getter
 * and setter.
 */
package com.lornenia.xinjiangproperty.user.bean;

public class BackBean {

    private String sname;
    private String money;
    private String image;
    private String shop_id;
    private String name;
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
