/*
 * Wraps a single fee string under data; it stays null if never set, so parse it with care.
 */
package com.lornenia.xinjiangproperty.business.bean;

/**
 * 运费（/api/shop/getFee）
 */
public class FeeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String fee;

        public String getFee() {
            return fee;
        }
    }
}
