/*
 * Defines only nested types: DataBeanX.DataBean carries one rent or sale entry, with all six
 * fields as Strings, getters and no setters, so the fields can only be filled by reflection, such
 * as a JSON parser writing them directly.
 */
package com.lornenia.xinjiangproperty.user.bean;

/**
 * 周边租售列表的一条
 */
public class RentAroundBean {

    public static class DataBeanX {

        public static class DataBean {
            private String pimage;
            private String pname;
            private String create_time_text;
            private String introcontent;
            /**
             * The image list is held as one String.
             */
            private String listimages;
            private String price;

            public String getPimage() {
                return pimage;
            }

            public String getPname() {
                return pname;
            }

            public String getCreate_time_text() {
                return create_time_text;
            }

            public String getIntrocontent() {
                return introcontent;
            }

            public String getListimages() {
                return listimages;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
