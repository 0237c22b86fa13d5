/*
 * Holds the user's houses as a list of JYMyRoomBean groups, one per community.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 我的房屋（按小区分组）
 */
public class JYRoomBean {

    private List<JYMyRoomBean> data;

    public List<JYMyRoomBean> getData() {
        return data;
    }
}
