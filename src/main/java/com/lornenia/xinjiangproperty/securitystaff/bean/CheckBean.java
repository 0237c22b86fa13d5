/*
 * One selectable row filled by Gson: a numeric id and a display name.
 */
package com.lornenia.xinjiangproperty.securitystaff.bean;

/**
 * 选择列表的一项
 */
public class CheckBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
