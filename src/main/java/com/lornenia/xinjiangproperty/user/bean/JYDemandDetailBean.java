/*
 * Holds the full detail of one repair request. It covers the progress status, the requester's and
 * repairer's contacts, the house, request text and images, the rating once given, and any extra
 * charge with its payment state.
 */
package com.lornenia.xinjiangproperty.user.bean;

/**
 * 报修详情
 */
public class JYDemandDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;//1：待接单  2：已接单  3：正在处理  4：已处理  5：已评价
        private String comment;
        /**
         * stars is an int and reads 0 when never set.
         */
        private int stars;
        private String repairUser;
        private String repairPhone;
        private String user;
        private String phone;
        private String house;
        private String createTime;
        private String dealTime;
        private String maincontent;
        private String images;//图片，逗号分隔
        /**
         * ispay and paystatus are ints while status is a String. Status checks therefore compare
         * text such as "4", and payment checks compare numbers.
         */
        private int ispay;//是否需要支付
        private String reason;//增收费用说明
        /**
         * money is a String amount, so no rounding happens in this class.
         */
        private String money;
        private int paystatus;//1待支付 2已经支付 3不需要支付

        public String getStatus() {
            return status;
        }

        public String getComment() {
            return comment;
        }

        public int getStars() {
            return stars;
        }

        public String getRepairUser() {
            return repairUser;
        }

        public String getRepairPhone() {
            return repairPhone;
        }

        public String getUser() {
            return user;
        }

        public String getPhone() {
            return phone;
        }

        public String getHouse() {
            return house;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDealTime() {
            return dealTime;
        }

        public String getMaincontent() {
            return maincontent;
        }

        public String getImages() {
            return images;
        }

        public int getIspay() {
            return ispay;
        }

        public String getReason() {
            return reason;
        }

        public String getMoney() {
            return money;
        }

        public int getPaystatus() {
            return paystatus;
        }
    }
}
