// Small stand-in for AndroidPicker 1.5's Province (cn.qqtheme.framework.entity).
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends Area {
    private List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }
}
