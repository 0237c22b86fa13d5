/*
 * Wraps one page of comments two levels deep, so the list is read as getData().getData().
 * CommentBean has the same fields as StarListBean.CommentBean, but it is a separate type and is
 * not Serializable, so the two cannot be mixed.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 明星员工的评价列表（分页）
 */
public class StarCommentListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CommentBean> data;

        public List<CommentBean> getData() {
            return data;
        }
    }

    public static class CommentBean {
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
