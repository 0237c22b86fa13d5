// Small stand-in for AndroidPicker 1.5's City (cn.qqtheme.framework.entity).
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {
    private String provinceId;
    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }
}
