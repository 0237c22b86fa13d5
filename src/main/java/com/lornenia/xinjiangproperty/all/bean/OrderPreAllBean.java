/*
 * Mirrors the cart-checkout pre-order response: data wraps one address, a total price and a list
 * of per-shop groups, each carrying its shop name, fee and its OrderGoodsBean lines. Reading a
 * shop's goods means data, then result, then lists, and any level may be null since no field is
 * initialised.
 */
package com.lornenia.xinjiangproperty.all.bean;

import java.util.List;

/**
 * 购物车结算的预订单：按店铺分组（result），每组有运费和商品
 */
public class OrderPreAllBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AddressBean address;
        private List<ResultBean> result;
        /**
         * totalPrice is a string supplied ready-made; nothing here sums the group fees or goods.
         */
        private String totalPrice;

        public AddressBean getAddress() {
            return address;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public static class AddressBean {
            /**
             * id is an int, so an absent value reads as 0 rather than null.
             */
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

        public static class ResultBean {
            private String name;
            private String fee;
            private List<OrderGoodsBean> lists;

            public String getName() {
                return name;
            }

            public String getFee() {
                return fee;
            }

            public List<OrderGoodsBean> getLists() {
                return lists;
            }
        }
    }
}
