/*
 * Gson target for a reply with errcode, errmsg and keyboardPwd.
 */
package com.lornenia.xinjiangproperty.additional.bean;

/**
 * 临时密码
 */
public class LockPasswordBean {

    public int errcode;
    public String errmsg;
    public String keyboardPwd;
}
