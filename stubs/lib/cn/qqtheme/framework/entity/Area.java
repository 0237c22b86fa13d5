// Small stand-in for AndroidPicker 1.5's Area (cn.qqtheme.framework.entity): id and name of a region.
package cn.qqtheme.framework.entity;

public abstract class Area {
    private String areaId;
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
