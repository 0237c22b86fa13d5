/*
 * Holds a house name, a house role string and two int ids, read and written only through plain
 * getters and setters.
 */
package com.lornenia.xinjiangproperty.user.bean;

public class JYRoomItemBean {

    private String houseName;
    private String houseRole;
    /**
     * roles_id is stored apart from houseRole, and setting either one leaves the other unchanged.
     */
    private int roles_id;
    private int id;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseRole() {
        return houseRole;
    }

    public void setHouseRole(String houseRole) {
        this.houseRole = houseRole;
    }

    public int getRoles_id() {
        return roles_id;
    }

    public void setRoles_id(int roles_id) {
        this.roles_id = roles_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
