/*
 * Describes one house's occupants. The community, building and unit names locate the house, myInfo
 * is the current user's own entry, and houseUser lists the occupants, each with an id, uid and
 * review status.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 房屋住户信息
 */
public class JYRoomMsgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String communityName;
        private String numberName;
        private String unitName;
        private MyInfoBean myInfo;
        private List<HouseUserBean> houseUser;

        public String getCommunityName() {
            return communityName;
        }

        public String getNumberName() {
            return numberName;
        }

        public String getUnitName() {
            return unitName;
        }

        public MyInfoBean getMyInfo() {
            return myInfo;
        }

        public List<HouseUserBean> getHouseUser() {
            return houseUser;
        }

        public static class MyInfoBean {
            private String img;
            private String phone;
            private String role;

            public String getImg() {
                return img;
            }

            public String getPhone() {
                return phone;
            }

            public String getRole() {
                return role;
            }
        }

        /**
         * HouseUserBean adds id, uid and status to the img, phone and role that MyInfoBean has. id
         * and uid are separate String fields.
         */
        public static class HouseUserBean {
            private String id;
            private String uid;
            private String img;
            private String phone;
            private String role;
            private int status;//0 待审核

            public String getId() {
                return id;
            }

            public String getUid() {
                return uid;
            }

            public String getImg() {
                return img;
            }

            public String getPhone() {
                return phone;
            }

            public String getRole() {
                return role;
            }

            /**
             * status is an int, so an entry whose status was never set reads 0, the same value as
             * pending review.
             */
            public int getStatus() {
                return status;
            }
        }
    }
}
