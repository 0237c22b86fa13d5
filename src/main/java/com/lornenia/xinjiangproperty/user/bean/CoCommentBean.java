/*
 * Holds one comment's text, its creation-time text and the commenting user. The user's nested
 * communitys gives the name of that user's community. Reaching that name goes users, then
 * communitys, then name, and any of these is null if it was never set.
 */
package com.lornenia.xinjiangproperty.user.bean;

/**
 * 帖子的一条评论
 */
public class CoCommentBean {

    private String comment;
    private String create_time_text;
    private UsersBean users;

    public String getComment() {
        return comment;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public UsersBean getUsers() {
        return users;
    }

    public static class UsersBean {
        private String image;
        private String name;
        private CommunitysBean communitys;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public CommunitysBean getCommunitys() {
            return communitys;
        }

        public static class CommunitysBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
