/*
 * Defines a rent or sale post entry as DataBean, nested inside DataBeanX. Each entry carries a
 * title, the contact's name and tel, a time text, a price, body text and an images string. All are
 * Strings read through getters only.
 */
package com.lornenia.xinjiangproperty.user.bean;

/**
 * 我的租售列表的一条
 */
public class JYRentBean {

    public static class DataBeanX {

        public static class DataBean {
            private String title;
            private String name;
            private String tel;
            private String create_time_text;
            private String price;
            private String introcontent;
            /**
             * listimages is a single String, not a list.
             */
            private String listimages;

            public String getTitle() {
                return title;
            }

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }

            public String getCreate_time_text() {
                return create_time_text;
            }

            public String getPrice() {
                return price;
            }

            public String getIntrocontent() {
                return introcontent;
            }

            public String getListimages() {
                return listimages;
            }
        }
    }
}
