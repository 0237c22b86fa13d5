/*
 * Wraps one page of goods for a category. current_page and last_page locate the page, cate lists
 * the subcategories, and data holds the goods on this page as CateGoodsBean items. Unlike the
 * getter-only beans, CateBean has setters, so its entries can be filled in code as well as read.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 分类下的商品列表（含二级分类）
 */
public class CategoodslistBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Together with last_page this shows how many pages remain. For example, current_page 2
         * with last_page 5 leaves three more.
         */
        private int current_page;
        private int last_page;
        private List<CateBean> cate;
        private List<CateGoodsBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<CateBean> getCate() {
            return cate;
        }

        public List<CateGoodsBean> getData() {
            return data;
        }

        public static class CateBean {
            /**
             * id is a boxed Integer, unlike the int fields below, so it is null until set.
             * Unboxing getId into an int at that point throws a NullPointerException.
             */
            private Integer id;
            private String name;
            private int goodsadmincategory_id;
            private int order;
            private int shop_id;
            private String status;
            private String status_text;

            public Integer getId() {
                return id;
            }

            /**
             * The setter takes an int and autoboxes it, so once this runs, getId no longer returns
             * null.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Only id and name have getters. The remaining fields can be set but not read back
             * through this class.
             */
            public void setGoodsadmincategory_id(int goodsadmincategory_id) {
                this.goodsadmincategory_id = goodsadmincategory_id;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setShop_id(int shop_id) {
                this.shop_id = shop_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }
        }
    }
}
