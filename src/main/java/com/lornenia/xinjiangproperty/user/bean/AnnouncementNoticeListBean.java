/*
 * Notice pages nest as data.data: the outer DataBeanX wraps the page, and its list holds each
 * notice's title, main text and creation time string.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 小区公告列表（分页）
 */
public class AnnouncementNoticeListBean {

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
            private String title;
            private String maincontent;
            /**
             * Arrives already formatted as text, so it is shown without date parsing.
             */
            private String create_time_text;

            public String getTitle() {
                return title;
            }

            public String getMaincontent() {
                return maincontent;
            }

            public String getCreate_time_text() {
                return create_time_text;
            }
        }
    }
}
