/*
 * Holds a room list response with its own code and msg fields rather than extending BaseBean. Each
 * room has an int id, a name, and the owner's name and phone as Strings.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 房间列表（含产权人姓名、手机号）
 */
public class HouseBean {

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
        private String user_name;
        private String phone;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
