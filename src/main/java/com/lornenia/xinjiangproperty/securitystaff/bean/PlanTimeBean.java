/*
 * Parsed form of a paged patrol date list: the total count, the current page and that page's dates
 * as strings.
 */
package com.lornenia.xinjiangproperty.securitystaff.bean;

import java.util.List;

/**
 * 巡逻日期列表
 */
public class PlanTimeBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Total and current_page default to 0 when the JSON omits them.
         */
        private int total;
        private int current_page;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String date;

            public String getDate() {
                return date;
            }
        }
    }
}
