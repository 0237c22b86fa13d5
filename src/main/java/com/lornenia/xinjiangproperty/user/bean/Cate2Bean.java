/*
 * Holds the second-level category list. Each entry has a name, image and status, plus its sort
 * order and the ids of the owning shop and parent category as ints.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 二级分类
 */
public class Cate2Bean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String image;
        private String status;
        /**
         * order and the two ids below are primitives, so an entry that never had them set reports
         * 0 for each.
         */
        private int order;
        private int shop_id;
        private int goodsadmincategory_id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getStatus() {
            return status;
        }

        public int getOrder() {
            return order;
        }

        public int getShop_id() {
            return shop_id;
        }

        public int getGoodsadmincategory_id() {
            return goodsadmincategory_id;
        }
    }
}
