/*
 * Parsed form of a paged patrol record response. data wraps the total count, the current page
 * number and that page's records. Each record has a photo path, a numeric creation time and the
 * name of its check point.
 */
package com.lornenia.xinjiangproperty.securitystaff.bean;

import java.util.List;

/**
 * 巡逻记录详情
 */
public class InspectBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * Named DataBeanX because Java forbids a nested class sharing its enclosing class's name, and
     * DataBean is used inside.
     */
    public static class DataBeanX {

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

            private String checkimage;
            private long createdtime;
            private ChecknameBean checkname;

            public String getCheckimage() {
                return checkimage;
            }

            public long getCreatedtime() {
                return createdtime;
            }

            public ChecknameBean getCheckname() {
                return checkname;
            }

            public static class ChecknameBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
