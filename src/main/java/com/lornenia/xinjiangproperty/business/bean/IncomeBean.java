/*
 * Mirrors the income detail response with the same double data nesting as withdrawals: DataBeanX
 * holds the month total and the list, each DataBean one paid order with its order number, pay time
 * and shop money. Reaching the records takes getData().getData(); all values are strings.
 */
package com.lornenia.xinjiangproperty.business.bean;

import java.util.List;

/**
 * 收益明细（/api/shop/income）
 */
public class IncomeBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        //当月收益总额
        private String monthMoney;
        private List<DataBean> data;

        public String getMonthMoney() {
            return monthMoney;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String order_no;
            //支付时间（秒）
            private String pay_time;
            private String shop_money;

            public String getOrder_no() {
                return order_no;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getShop_money() {
                return shop_money;
            }
        }
    }
}
