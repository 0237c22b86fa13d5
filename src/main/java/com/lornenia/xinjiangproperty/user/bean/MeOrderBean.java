/*
 * Wraps one page of orders. Each order has an int id, a String status, a shop, its GoodsBean
 * lines, a count, a total price and a time text.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 订单列表（分页）
 */
public class MeOrderBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int current_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String status;
            private ShopBean shop;
            /**
             * goods reuses GoodsBean, which is Parcelable and Serializable, so an order's lines
             * can be put into an Intent or Bundle.
             */
            private List<GoodsBean> goods;
            private String count;
            /**
             * count and total_price are Strings, so whoever needs numbers must parse them.
             */
            private String total_price;
            private String create_time_text;

            public int getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public ShopBean getShop() {
                return shop;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public String getCount() {
                return count;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getCreate_time_text() {
                return create_time_text;
            }

            public static class ShopBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
