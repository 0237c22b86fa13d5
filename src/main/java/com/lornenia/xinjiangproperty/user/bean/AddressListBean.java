/*
 * Holds a list of delivery addresses under data. Each entry is Serializable, so a whole address
 * can be put into an Intent extra or a Bundle.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Numeric id; it reads as 0 when the key is absent.
         */
        private int id;
        private String user_name;
        private String phone;
        private String area;
        private String detail;

        public int getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getArea() {
            return area;
        }

        public String getDetail() {
            return detail;
        }
    }
}
