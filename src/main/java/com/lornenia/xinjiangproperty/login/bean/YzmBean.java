package com.lornenia.xinjiangproperty.login.bean;

public class YzmBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int code;

        public int getCode() {
            return code;
        }
    }
}
