/*
 * Paged list of nearby shops: data carries current_page and last_page together with the page's
 * shop entries, and each entry holds an id, name, image, address, phone number and goods count.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 周边商家列表
 */
public class AroundListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Page counters are ints and read as 0 when the key is missing.
         */
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String name;
            private String image;
            private String address;
            private String tel;
            /**
             * goodsCount is a string, so any arithmetic on it needs parsing first.
             */
            private String goodsCount;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getAddress() {
                return address;
            }

            public String getTel() {
                return tel;
            }

            public String getGoodsCount() {
                return goodsCount;
            }
        }
    }
}
