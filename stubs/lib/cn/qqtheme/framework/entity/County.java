// Small stand-in for AndroidPicker 1.5's County (cn.qqtheme.framework.entity).
package cn.qqtheme.framework.entity;

public class County extends Area {
    private String cityId;
}
