/*
 * Represents one selectable option. id and name are fixed by the constructor, and checkInt is the
 * only value that can change afterwards.
 */
package com.lornenia.xinjiangproperty.user.bean;

/**
 * 选择场所的一项（小区/楼号/单元/房间），checkInt 1 为选中
 */
public class CheckBean {

    private int id;
    private String name;
    private int checkInt;

    public CheckBean(int id, String name, int checkInt) {
        this.id = id;
        this.name = name;
        this.checkInt = checkInt;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCheckInt() {
        return checkInt;
    }

    /**
     * Changes only the selection flag; id and name stay as constructed.
     */
    public void setCheckInt(int checkInt) {
        this.checkInt = checkInt;
    }
}
