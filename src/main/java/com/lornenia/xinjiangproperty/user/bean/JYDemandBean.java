/*
 * Wraps repair requests two levels deep: first data, then the data list inside it. Each entry
 * holds an id, status, house name, creation and handling times and the main text.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 我的报修（分页）
 */
public class JYDemandBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Every field here is a String, so ids and status codes compare as text and the times
             * arrive already formatted.
             */
            private String id;
            private String status;
            private String houseName;
            private String createTime;
            private String dealTime;
            private String maincontent;

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getHouseName() {
                return houseName;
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
        }
    }
}
