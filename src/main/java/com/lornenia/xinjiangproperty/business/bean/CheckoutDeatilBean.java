/*
 * Mirrors the withdrawal detail response, where data nests a second list named data: the outer
 * DataBeanX holds the month total and the list, each DataBean one withdrawal with money, status
 * and creation time text. Reading records takes getData().getData(), and either level may be null.
 */
package com.lornenia.xinjiangproperty.business.bean;

import java.util.List;

/**
 * 提现明细（/api/shop/checkout）
 */
public class CheckoutDeatilBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        //当月提现总额
        private String monthMoney;
        private List<DataBean> data;

        public String getMonthMoney() {
            return monthMoney;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String money;
            private String status;
            private String create_time_text;

            public String getMoney() {
                return money;
            }

            public String getStatus() {
                return status;
            }

            public String getCreate_time_text() {
                return create_time_text;
            }
        }
    }
}
