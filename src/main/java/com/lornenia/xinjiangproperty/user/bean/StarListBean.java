/*
 * Holds the star-employee list. Each DataBean carries ids, a name, a phone, a photo URL, a role
 * and a community as Strings, plus a list of CommentBean. Both nested types are Serializable, so a
 * DataBean can travel as one object through Java serialization, for example as an Intent extra.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 明星员工列表，每人带最近的评价
 */
public class StarListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializing a DataBean also writes its comment list, which works only if the List object at
     * runtime is itself Serializable, as ArrayList is; a null list is written as null.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String phone;
        private String defaultimage;
        private String roles_id;
        private String roles_name;
        private String communitys_id;
        private List<CommentBean> comment;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getDefaultimage() {
            return defaultimage;
        }

        public String getRoles_id() {
            return roles_id;
        }

        public String getRoles_name() {
            return roles_name;
        }

        public String getCommunitys_id() {
            return communitys_id;
        }

        public List<CommentBean> getComment() {
            return comment;
        }
    }

    public static class CommentBean implements Serializable {
        private String name;
        private String comment;
        private String comment_type;//1 表扬 0 批评

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }

        public String getComment_type() {
            return comment_type;
        }
    }
}
