/*
 * Holds the user's profile: image, name, phone and an int shop_id, which reads 0 when the response
 * leaves it unset.
 */
package com.lornenia.xinjiangproperty.user.bean;

/**
 * 个人信息详情
 */
public class PersonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String name;
        private String phone;
        private int shop_id;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getShop_id() {
            return shop_id;
        }
    }
}
