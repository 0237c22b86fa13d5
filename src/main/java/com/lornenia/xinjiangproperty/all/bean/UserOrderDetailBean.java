/*
 * Mirrors an order detail response: data holds order identity and status, the buyer's name, phone,
 * city and address, the shop, goods, money fields, pay time and any comments. Goods reuse the user
 * package's GoodsBean rather than a type nested here, so a change to that class changes what this
 * order exposes. Ids are ints defaulting to 0; every other value is a string or list that stays
 * null unless set.
 */
package com.lornenia.xinjiangproperty.all.bean;

import com.lornenia.xinjiangproperty.user.bean.GoodsBean;

import java.util.List;

/**
 * 订单详情
 */
public class UserOrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int shop_id;
        private String status;
        private String name;
        private String phone;
        private String city;
        private String address;
        private String shopName;
        private List<GoodsBean> goods;
        /**
         * count is a string, not an int, so it needs parsing before use in sums.
         */
        private String count;
        private String total_price;
        private String order_no;
        /**
         * pay_time_text is already text for display; no parsing of a timestamp happens here.
         */
        private String pay_time_text;
        private String freight;
        private String shop_money;
        private List<CommentBean> comment;

        public int getId() {
            return id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getShopName() {
            return shopName;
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

        public String getOrder_no() {
            return order_no;
        }

        public String getPay_time_text() {
            return pay_time_text;
        }

        public String getFreight() {
            return freight;
        }

        public String getShop_money() {
            return shop_money;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * Each comment pairs one text with a list of image strings; the outer comment list can
         * hold several entries.
         */
        public static class CommentBean {
            private String comment;
            private List<String> images;

            public String getComment() {
                return comment;
            }

            public List<String> getImages() {
                return images;
            }
        }
    }
}
