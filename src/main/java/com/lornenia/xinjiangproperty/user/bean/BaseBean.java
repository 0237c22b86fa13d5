/*
 * Holds the shared response envelope. data is typed Object, so a caller must cast it or parse it
 * again to get a concrete shape.
 */
package com.lornenia.xinjiangproperty.user.bean;

/**
 * 接口返回的公共外壳：code 为 "200" 时成功，否则 msg 为提示
 */
public class BaseBean {

    private String code;
    private String msg;
    private Object data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
