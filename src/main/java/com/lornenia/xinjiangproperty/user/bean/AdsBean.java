/*
 * Flat ad entry with no nested types; an unset id reads as 0, and unset string fields read as
 * null.
 */
package com.lornenia.xinjiangproperty.user.bean;

/**
 * 社区圈列表中的广告（typestatus：3商品详情，2店铺详情，1网页链接）
 */
public class AdsBean {

    private int id;
    private String typestatus;
    private String url;
    private String name;
    private String intro;
    private String listimage;

    public int getId() {
        return id;
    }

    public String getTypestatus() {
        return typestatus;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getListimage() {
        return listimage;
    }
}
