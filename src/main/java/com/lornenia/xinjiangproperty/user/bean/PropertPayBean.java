/*
 * Models the fee-payment data as nested read-only holders. PropertPayBean wraps one DataBean with
 * the house name, the area and the paid-until time, and the community unit price sits one level
 * deeper in CommunitysBean. PriceBean stands apart and can be changed, one per month-count option.
 * Every value is a String, so numbers must be parsed by the caller.
 */
package com.lornenia.xinjiangproperty.user.bean;

/**
 * 物业缴费：房屋、面积、单价、缴至时间；PriceBean 为按月数的价格项
 */
public class PropertPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String area;
        private String endTime;
        private CommunitysBean communitys;

        public String getName() {
            return name;
        }

        public String getArea() {
            return area;
        }

        public String getEndTime() {
            return endTime;
        }

        public CommunitysBean getCommunitys() {
            return communitys;
        }

        public static class CommunitysBean {

            /**
             * Reached as getData().getCommunitys().getCommunity_fee(); any link in that chain is
             * null when its object was not set.
             */
            private String community_fee;

            public String getCommunity_fee() {
                return community_fee;
            }
        }
    }

    public static class PriceBean {

        private String month;
        private String price;
        /**
         * Compare with "1".equals(getSfxz()) so that a null value reads as not selected.
         */
        private String sfxz;//是否选中 1选中

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSfxz() {
            return sfxz;
        }

        public void setSfxz(String sfxz) {
            this.sfxz = sfxz;
        }
    }
}
