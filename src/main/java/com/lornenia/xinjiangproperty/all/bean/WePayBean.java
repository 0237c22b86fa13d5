/*
 * Holds the six WeChat pay parameters, all strings; ChongDianActivity parses them with Gson from
 * the pay response data and copies each into a PayReq, adding the fixed package value itself.
 */
package com.lornenia.xinjiangproperty.all.bean;

/**
 * 微信支付参数（接口 data 字符串），原样放进 PayReq
 */
public class WePayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
