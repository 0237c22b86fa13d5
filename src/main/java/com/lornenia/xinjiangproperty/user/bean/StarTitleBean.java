/*
 * Lists the role tabs, each with an int id and a name; a missing id reads as 0, the int default,
 * not null.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 明星员工的角色分类（标签页）
 */
public class StarTitleBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
