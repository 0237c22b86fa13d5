/*
 * Wraps one page of the user's own posts. current_page and last_page give the paging position, and
 * each post carries text, an images string, a label, time text, the author, the community and its
 * comments. The post shape matches InfoBean's but has no type, price, like or comment-count
 * fields.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 我的帖子（分页）
 */
public class MeInfoBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * For example, current_page 2 with last_page 2 means this is the final page.
         */
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String introcontent;
            /**
             * listimages is one String, so splitting it into separate images happens outside this
             * class.
             */
            private String listimages;
            private String label;
            private String create_time_text;
            private UsersBean users;
            private CommunitysBean communitys;
            /**
             * comment reuses CoCommentBean, so these comment rows share that type with the comment
             * list.
             */
            private List<CoCommentBean> comment;

            public int getId() {
                return id;
            }

            public String getIntrocontent() {
                return introcontent;
            }

            public String getListimages() {
                return listimages;
            }

            public String getLabel() {
                return label;
            }

            public String getCreate_time_text() {
                return create_time_text;
            }

            public UsersBean getUsers() {
                return users;
            }

            public CommunitysBean getCommunitys() {
                return communitys;
            }

            public List<CoCommentBean> getComment() {
                return comment;
            }

            /**
             * These nested UsersBean and CommunitysBean types are distinct from InfoBean's
             * same-named ones, even though their fields are equal.
             */
            public static class UsersBean {
                private String image;
                private String name;

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }
            }

            public static class CommunitysBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
