/*
 * Models one response whose top level holds a code, a message and a data object, and whose data
 * object nests the record itself, the posting user with that user's own community, a second
 * community object, and a list of CoCommentBean entries. Every class here only stores and returns
 * values, and none validates, converts or keeps related fields in step. All nested classes are
 * static, so any level can be constructed and filled without an enclosing instance. A caller
 * reaches the innermost community through getData().getUsers().getCommunitys(), and any link that
 * was never set is null, so each step needs a null check.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

public class InfoDetailBean {

    /**
     * code is kept as a String, so checking it against an expected value needs equals rather than
     * ==, and a numeric check needs parsing first.
     */
    private String code;
    private String msg;
    /**
     * data stays null until setData is called, so getData().getId() throws NullPointerException
     * when no data was set.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the record together with its related user, community and comments, but each id and its
     * matching nested object are set separately.
     */
    public static class DataBean {

        private int id;
        private String title;
        private String name;
        private String tel;
        private String introcontent;
        private String price;
        /**
         * listimages is a single String, and this class does not split or parse it into separate
         * entries.
         */
        private String listimages;
        private String status;
        /**
         * check and status each have a text partner further down that is set on its own, so
         * updating the raw value does not refresh the text.
         */
        private String check;
        /**
         * communitys_id and users_id are plain ints stored beside the communitys and users
         * objects. Nothing checks that communitys_id equals communitys.getId() or that users_id
         * equals users.getId(), so setting only one side lets them differ.
         */
        private int communitys_id;
        private int users_id;
        /**
         * create_time is an int, limited to Integer.MAX_VALUE, and setCreate_time leaves the
         * separate create_time_text String unchanged.
         */
        private int create_time;
        private String typestatus;
        /**
         * goodcomment and goodcommentstatus are independent ints that read as 0 when unset.
         */
        private int goodcomment;
        /**
         * commentnum is stored separately from the comment list, so it can differ from
         * comment.size(). For example, three CoCommentBean entries can sit beside a commentnum of
         * 0 if only setComment was called.
         */
        private int commentnum;
        private String label;
        private String displaystatus;
        private String newstatus;
        private String cate;
        private int goodcommentstatus;
        private UsersBean users;
        /**
         * communitys uses CommunitysBeanX, a separate type from UsersBean.CommunitysBean even
         * though both declare the same seven fields. An object of one type therefore cannot be
         * assigned to the other and must be copied field by field.
         */
        private CommunitysBeanX communitys;
        private String status_text;
        private String check_text;
        private String create_time_text;
        private String typestatus_text;
        private String displaystatus_text;
        private String newstatus_text;
        /**
         * comment is null until setComment is called, which is distinct from an empty list.
         */
        private List<CoCommentBean> comment;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getIntrocontent() {
            return introcontent;
        }

        public void setIntrocontent(String introcontent) {
            this.introcontent = introcontent;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getListimages() {
            return listimages;
        }

        public void setListimages(String listimages) {
            this.listimages = listimages;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCheck() {
            return check;
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public int getCommunitys_id() {
            return communitys_id;
        }

        public void setCommunitys_id(int communitys_id) {
            this.communitys_id = communitys_id;
        }

        public int getUsers_id() {
            return users_id;
        }

        public void setUsers_id(int users_id) {
            this.users_id = users_id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getTypestatus() {
            return typestatus;
        }

        public void setTypestatus(String typestatus) {
            this.typestatus = typestatus;
        }

        public int getGoodcomment() {
            return goodcomment;
        }

        public void setGoodcomment(int goodcomment) {
            this.goodcomment = goodcomment;
        }

        public int getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(int commentnum) {
            this.commentnum = commentnum;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDisplaystatus() {
            return displaystatus;
        }

        public void setDisplaystatus(String displaystatus) {
            this.displaystatus = displaystatus;
        }

        public String getNewstatus() {
            return newstatus;
        }

        public void setNewstatus(String newstatus) {
            this.newstatus = newstatus;
        }

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public int getGoodcommentstatus() {
            return goodcommentstatus;
        }

        public void setGoodcommentstatus(int goodcommentstatus) {
            this.goodcommentstatus = goodcommentstatus;
        }

        public UsersBean getUsers() {
            return users;
        }

        public void setUsers(UsersBean users) {
            this.users = users;
        }

        public CommunitysBeanX getCommunitys() {
            return communitys;
        }

        public void setCommunitys(CommunitysBeanX communitys) {
            this.communitys = communitys;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getCheck_text() {
            return check_text;
        }

        public void setCheck_text(String check_text) {
            this.check_text = check_text;
        }

        public String getCreate_time_text() {
            return create_time_text;
        }

        public void setCreate_time_text(String create_time_text) {
            this.create_time_text = create_time_text;
        }

        public String getTypestatus_text() {
            return typestatus_text;
        }

        public void setTypestatus_text(String typestatus_text) {
            this.typestatus_text = typestatus_text;
        }

        public String getDisplaystatus_text() {
            return displaystatus_text;
        }

        public void setDisplaystatus_text(String displaystatus_text) {
            this.displaystatus_text = displaystatus_text;
        }

        public String getNewstatus_text() {
            return newstatus_text;
        }

        public void setNewstatus_text(String newstatus_text) {
            this.newstatus_text = newstatus_text;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean.
         */
        public List<CoCommentBean> getComment() {
            return comment;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * show through getComment.
         */
        public void setComment(List<CoCommentBean> comment) {
            this.comment = comment;
        }

        /**
         * Describes the user linked to the record and carries its own nested community, separate
         * from DataBean.communitys.
         */
        public static class UsersBean {

            private int id;
            private String image;
            private String name;
            private String phone;
            /**
             * communitys_id sits beside the communitys object and, as in DataBean, is not checked
             * against communitys.getId().
             */
            private int communitys_id;
            /**
             * childnum and parentnum are plain counters, and no relation between them is enforced.
             */
            private int childnum;
            private int parentnum;
            /**
             * create_time_text is the only time field here, and UsersBean has no raw create_time
             * from which it could be derived.
             */
            private String create_time_text;
            private CommunitysBean communitys;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getCommunitys_id() {
                return communitys_id;
            }

            public void setCommunitys_id(int communitys_id) {
                this.communitys_id = communitys_id;
            }

            public int getChildnum() {
                return childnum;
            }

            public void setChildnum(int childnum) {
                this.childnum = childnum;
            }

            public int getParentnum() {
                return parentnum;
            }

            public void setParentnum(int parentnum) {
                this.parentnum = parentnum;
            }

            public String getCreate_time_text() {
                return create_time_text;
            }

            public void setCreate_time_text(String create_time_text) {
                this.create_time_text = create_time_text;
            }

            public CommunitysBean getCommunitys() {
                return communitys;
            }

            public void setCommunitys(CommunitysBean communitys) {
                this.communitys = communitys;
            }

            /**
             * Nested inside UsersBean, so its full name is
             * InfoDetailBean.DataBean.UsersBean.CommunitysBean, which keeps it distinct from the
             * same-shaped CommunitysBeanX.
             */
            public static class CommunitysBean {

                private int id;
                private String name;
                private String status;
                /**
                 * The three fee fields are Strings, so summing community_fee, public_fee and
                 * under_community_fee requires parsing each one, and a null or non-numeric value
                 * makes that parsing throw.
                 */
                private String community_fee;
                private String public_fee;
                private String under_community_fee;
                /**
                 * status_text is set on its own, so it can lag behind status after setStatus.
                 */
                private String status_text;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getCommunity_fee() {
                    return community_fee;
                }

                public void setCommunity_fee(String community_fee) {
                    this.community_fee = community_fee;
                }

                public String getPublic_fee() {
                    return public_fee;
                }

                public void setPublic_fee(String public_fee) {
                    this.public_fee = public_fee;
                }

                public String getUnder_community_fee() {
                    return under_community_fee;
                }

                public void setUnder_community_fee(String under_community_fee) {
                    this.under_community_fee = under_community_fee;
                }

                public String getStatus_text() {
                    return status_text;
                }

                public void setStatus_text(String status_text) {
                    this.status_text = status_text;
                }
            }
        }

        /**
         * Repeats CommunitysBean field for field but sits directly in DataBean. A change to one
         * class's fields is not carried over to the other, so both must be edited together to keep
         * the same shape.
         */
        public static class CommunitysBeanX {

            private int id;
            private String name;
            private String status;
            /**
             * Fee values are Strings here too, for example 100.00, and need parsing before any
             * arithmetic.
             */
            private String community_fee;
            private String public_fee;
            private String under_community_fee;
            private String status_text;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCommunity_fee() {
                return community_fee;
            }

            public void setCommunity_fee(String community_fee) {
                this.community_fee = community_fee;
            }

            public String getPublic_fee() {
                return public_fee;
            }

            public void setPublic_fee(String public_fee) {
                this.public_fee = public_fee;
            }

            public String getUnder_community_fee() {
                return under_community_fee;
            }

            public void setUnder_community_fee(String under_community_fee) {
                this.under_community_fee = under_community_fee;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }
        }
    }
}
