/*
 * Models the community feed response: data holds one ads object and one lists page. Each post in
 * that page carries its type, text, price, images, author, community, first comments and like
 * state. goodcomment and goodcommentstatus are the only fields with setters, so the like count and
 * state can be changed on a post that is already loaded.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 社区圈列表：一条广告 + 帖子分页
 */
public class InfoBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * ads is a single object, not a list.
         */
        private AdsBean ads;
        private ListsBean lists;

        public AdsBean getAds() {
            return ads;
        }

        public ListsBean getLists() {
            return lists;
        }

        public static class ListsBean {
            /**
             * These are the paging bounds for the post list. For example, current_page 1 with
             * last_page 4 leaves three more pages.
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
                /**
                 * typestatus is a String, so comparisons use string values such as "1", not ints.
                 */
                private String typestatus; //1：帖子 2：互助 3：租售 4：二手
                private String introcontent;
                private String price;
                /**
                 * listimages is one String rather than a list, so any split into separate images
                 * happens outside this class.
                 */
                private String listimages;
                private String label;
                private String create_time_text;
                private int goodcomment; //点赞数
                private int goodcommentstatus; //点赞状态(1：已点赞 0：未点赞)
                private int commentnum; //评论数
                private UsersBean users;
                private CommunitysBean communitys;
                /**
                 * comment reuses CoCommentBean, the same item type the comment list pages hold.
                 */
                private List<CoCommentBean> comment;

                public int getId() {
                    return id;
                }

                public String getTypestatus() {
                    return typestatus;
                }

                public String getIntrocontent() {
                    return introcontent;
                }

                public String getPrice() {
                    return price;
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

                public int getGoodcomment() {
                    return goodcomment;
                }

                /**
                 * This setter does not touch goodcommentstatus. The two setters are independent,
                 * so showing a like means calling both, for example count 5 to 6 and status 0 to
                 * 1.
                 */
                public void setGoodcomment(int goodcomment) {
                    this.goodcomment = goodcomment;
                }

                public int getGoodcommentstatus() {
                    return goodcommentstatus;
                }

                public void setGoodcommentstatus(int goodcommentstatus) {
                    this.goodcommentstatus = goodcommentstatus;
                }

                public int getCommentnum() {
                    return commentnum;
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
                 * UsersBean and CommunitysBean here are separate nested types from the same-named
                 * classes in CoCommentBean and MeInfoBean, so they are not interchangeable.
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
}
