/*
 * Shop detail response in which data holds the shop's goods categories and one page of goods, with
 * current_page and last_page for paging.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 商家详情：商家的商品分类和分页商品
 */
public class AroundDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<goodsCate> goodsCates;
        private GoodsBean goods;

        public List<goodsCate> getGoodsCates() {
            return goodsCates;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public static class goodsCate {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * This nested GoodsBean is a different type from the GoodsBean in the bean package; inside
         * this class the name refers to the nested type.
         */
        public static class GoodsBean {
            /**
             * Page counters are ints, so an absent value reads as 0.
             */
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
}
