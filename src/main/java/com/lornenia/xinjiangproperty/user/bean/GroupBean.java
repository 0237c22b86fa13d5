/*
 * Wraps one page of goods, using the same CateGoodsBean item type as the category listing.
 * current_page and last_page give the paging position.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 小区拼团商品（分页）
 */
public class GroupBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int current_page;
        private int last_page;
        private List<CateGoodsBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<CateGoodsBean> getData() {
            return data;
        }
    }
}
