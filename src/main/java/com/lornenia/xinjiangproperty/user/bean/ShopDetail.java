/*
 * Wraps one DataBean whose status String gives the shop's review state; getData() is null when it
 * was not set.
 */
package com.lornenia.xinjiangproperty.user.bean;

/**
 * 店铺详情（审核状态）
 */
public class ShopDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
