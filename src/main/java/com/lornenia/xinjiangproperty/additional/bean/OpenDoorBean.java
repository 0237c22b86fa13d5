/*
 * Gson target for the unlock reply; LockListActivity shows its errcode.
 */
package com.lornenia.xinjiangproperty.additional.bean;

/**
 * 远程开门
 */
public class OpenDoorBean {

    public int errcode;
    public String errmsg;
}
