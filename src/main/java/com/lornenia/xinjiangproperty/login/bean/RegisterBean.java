/*
 * Holds the response data for registration; DataBean carries the user's id, image, name, phone and
 * the community, role and shop ids. There are no setters, so the fields can only be filled
 * reflectively, for example by a JSON library matching field names.
 */
package com.lornenia.xinjiangproperty.login.bean;

public class RegisterBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Fields missing from the input stay at their defaults: 0 for the ints and null for the
     * strings.
     */
    public static class DataBean {
        private int id;
        private String image;
        private String name;
        private String phone;
        private int communitys_id;
        private int roles_id;
        private int shop_id;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getCommunitys_id() {
            return communitys_id;
        }

        public int getRoles_id() {
            return roles_id;
        }

        public int getShop_id() {
            return shop_id;
        }
    }
}
