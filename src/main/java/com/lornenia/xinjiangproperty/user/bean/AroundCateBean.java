/*
 * Category list response that carries code and msg next to data, so a caller can check the status
 * on this type without a separate status bean.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 商家行业分类
 */
public class AroundCateBean {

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
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
