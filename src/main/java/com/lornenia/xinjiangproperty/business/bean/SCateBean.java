/*
 * Holds the merchant goods categories as a list under data; each entry has an id, a name and a
 * nested AdmincateBean giving the parent category's own id and name. Both levels use int ids that
 * read 0 when absent, while names stay null unless set.
 */
package com.lornenia.xinjiangproperty.business.bean;

import java.util.List;

/**
 * 商家商品分类（/api/shop/goodscategory）
 */
public class SCateBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        //所属一级分类
        private AdmincateBean admincate;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public AdmincateBean getAdmincate() {
            return admincate;
        }

        public static class AdmincateBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
