/*
 * Wraps one page of comments as CoCommentBean items, with current_page and last_page giving the
 * position in the paged list.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 帖子的评论列表（分页）
 */
public class CommentListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both paging ints read 0 when unset.
         */
        private int current_page;
        private int last_page;
        private List<CoCommentBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<CoCommentBean> getData() {
            return data;
        }
    }
}
