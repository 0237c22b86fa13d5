/*
 * Holds a unit list response: code and msg Strings beside a list of units, each with an int id and
 * a name; a missing id reads as 0.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 单元列表
 */
public class UnitBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
