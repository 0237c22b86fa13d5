/*
 * Carries one goods record as plain fields with a getter and setter for each, doing no validation,
 * conversion or derivation, so every value reads back exactly as it was set. The fields mix types:
 * amounts such as money, freight_money and group_money are Strings, while counters and times are
 * ints, so callers must parse amounts before doing arithmetic. An unset int field reads as 0 and
 * an unset String field as null, and a caller cannot tell these apart from a real zero or a
 * deliberately missing value.
 */
package com.lornenia.xinjiangproperty.user.bean;

public class CateGoodsBean {

    private int id;
    private String name;
    /**
     * goodscategory_id is a String while goodsadmincategory_id further down is an int, so code
     * comparing the two must convert one side first.
     */
    private String goodscategory_id;
    private String money;
    private String image;
    private String status;
    /**
     * shop_id is an int here but a String in BackBean, so moving an id between the two types needs
     * an explicit conversion such as Integer.parseInt, which throws on non-numeric text.
     */
    private int shop_id;
    private int soldnumber;
    private String content;
    private String rstatus;
    /**
     * The counters num, number, buynum, buyernum, allbuynum and goodsbuyernum are stored
     * independently, and no method here keeps any of them consistent with another.
     */
    private int num;
    /**
     * freight_money and group_money are Strings like money, so a value such as 12.50 must be
     * parsed, for example with BigDecimal, before it can be added to money.
     */
    private String freight_money;
    private int readpoints;
    private int group_goods;
    /**
     * endtime and createtime are ints, so they can hold at most Integer.MAX_VALUE, and setEndtime
     * does not update endtime_text, so the two can disagree.
     */
    private int endtime;
    private int group_num;
    private String group_money;
    private String groupstatus;
    private int buynum;
    private int goodsadmincategory_id;
    private int createtime;
    private int number;
    private int buyernum;
    private int allbuynum;
    private int goodsbuyernum;
    /**
     * Each text field stands beside a raw field (status, rstatus, endtime) but is set
     * independently, so changing the raw value leaves its text unchanged until the text setter is
     * also called.
     */
    private String status_text;
    private String rstatus_text;
    private String endtime_text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodscategory_id() {
        return goodscategory_id;
    }

    public void setGoodscategory_id(String goodscategory_id) {
        this.goodscategory_id = goodscategory_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getSoldnumber() {
        return soldnumber;
    }

    public void setSoldnumber(int soldnumber) {
        this.soldnumber = soldnumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRstatus() {
        return rstatus;
    }

    public void setRstatus(String rstatus) {
        this.rstatus = rstatus;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getFreight_money() {
        return freight_money;
    }

    public void setFreight_money(String freight_money) {
        this.freight_money = freight_money;
    }

    public int getReadpoints() {
        return readpoints;
    }

    public void setReadpoints(int readpoints) {
        this.readpoints = readpoints;
    }

    public int getGroup_goods() {
        return group_goods;
    }

    public void setGroup_goods(int group_goods) {
        this.group_goods = group_goods;
    }

    public int getEndtime() {
        return endtime;
    }

    public void setEndtime(int endtime) {
        this.endtime = endtime;
    }

    public int getGroup_num() {
        return group_num;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
    }

    public String getGroup_money() {
        return group_money;
    }

    public void setGroup_money(String group_money) {
        this.group_money = group_money;
    }

    public String getGroupstatus() {
        return groupstatus;
    }

    public void setGroupstatus(String groupstatus) {
        this.groupstatus = groupstatus;
    }

    public int getBuynum() {
        return buynum;
    }

    public void setBuynum(int buynum) {
        this.buynum = buynum;
    }

    public int getGoodsadmincategory_id() {
        return goodsadmincategory_id;
    }

    public void setGoodsadmincategory_id(int goodsadmincategory_id) {
        this.goodsadmincategory_id = goodsadmincategory_id;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getBuyernum() {
        return buyernum;
    }

    public void setBuyernum(int buyernum) {
        this.buyernum = buyernum;
    }

    public int getAllbuynum() {
        return allbuynum;
    }

    public void setAllbuynum(int allbuynum) {
        this.allbuynum = allbuynum;
    }

    public int getGoodsbuyernum() {
        return goodsbuyernum;
    }

    public void setGoodsbuyernum(int goodsbuyernum) {
        this.goodsbuyernum = goodsbuyernum;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getRstatus_text() {
        return rstatus_text;
    }

    public void setRstatus_text(String rstatus_text) {
        this.rstatus_text = rstatus_text;
    }

    public String getEndtime_text() {
        return endtime_text;
    }

    public void setEndtime_text(String endtime_text) {
        this.endtime_text = endtime_text;
    }
}
