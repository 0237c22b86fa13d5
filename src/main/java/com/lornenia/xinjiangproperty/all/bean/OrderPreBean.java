/*
 * Mirrors the buy-now pre-order response for a single shop: data holds the shop name, one delivery
 * address, the goods list, freight and total price. Unlike the cart form there is one flat goods
 * list rather than per-shop groups, and each goods entry also carries group-buy fields. All
 * amounts are strings and none of the nested objects or lists is initialised, so each step down
 * from data can be null.
 */
package com.lornenia.xinjiangproperty.all.bean;

import java.util.List;

/**
 * 立即购买的预订单：店铺名、默认地址、商品、运费和合计
 */
public class OrderPreBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sname;
        private AddressBean address;
        private List<GoodsBean> goods;
        private String freight;
        private String totalPrice;

        public String getSname() {
            return sname;
        }

        public AddressBean getAddress() {
            return address;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getFreight() {
            return freight;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        /**
         * Has the same five fields as the cart pre-order address but is a separate nested type, so
         * the two cannot be passed for one another.
         */
        public static class AddressBean {
            private int id;
            private String user_name;
            private String phone;
            private String area;
            private String detail;

            public int getId() {
                return id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getPhone() {
                return phone;
            }

            public String getArea() {
                return area;
            }

            public String getDetail() {
                return detail;
            }
        }

        public static class GoodsBean {
            private String name;
            private String image;
            private String amount;
            private String money;
            /**
             * groupstatus and group_money are text; which price applies is left to the caller
             * reading groupstatus.
             */
            private String groupstatus;
            private String group_money;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getAmount() {
                return amount;
            }

            public String getMoney() {
                return money;
            }

            public String getGroupstatus() {
                return groupstatus;
            }

            public String getGroup_money() {
                return group_money;
            }
        }
    }
}
