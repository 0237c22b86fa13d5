/*
 * Holds the cart grouped by shop. Each group has a name, its JYShopItemBean items and a check flag
 * that is false until set.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 购物车：按店铺分组
 */
public class JYShopCarBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<JYShopItemBean> list;
        //本地勾选状态
        private boolean check;

        public String getName() {
            return name;
        }

        public List<JYShopItemBean> getList() {
            return list;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * The group flag and each item's flag are separate fields, so setting one does not change
         * the other.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
