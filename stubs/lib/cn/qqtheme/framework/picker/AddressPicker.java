// Small stand-in for AndroidPicker 1.5's AddressPicker (cn.qqtheme.framework.picker): province, city and county
// columns; the province or county column can be hidden (a hidden county is passed as null).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker extends WheelPicker {
    private final List<Province> provinces;
    private boolean hideProvince, hideCounty;
    private String selectedProvince, selectedCity, selectedCounty;
    private NumberPicker provinceView, cityView, countyView;
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces == null ? new ArrayList<Province>() : provinces;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setSelectedItem(String province, String city, String county) {
        selectedProvince = province;
        selectedCity = city;
        selectedCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        // The columns here are platform NumberPickers, unlike AndroidPicker, which draws its own
        // WheelView columns.
        LinearLayout row = row();
        provinceView = addColumn(row);
        cityView = addColumn(row);
        countyView = addColumn(row);
        provinceView.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        countyView.setVisibility(hideCounty ? View.GONE : View.VISIBLE);
        setValues(provinceView, names(provinces), indexOf(provinces, selectedProvince));
        updateCities(selectedCity, selectedCounty);
        provinceView.setOnValueChangedListener((p, o, n) -> updateCities(null, null));
        cityView.setOnValueChangedListener((p, o, n) -> updateCounties(null));
        return row;
    }

    private Province province() {
        return provinces.isEmpty() ? null : provinces.get(provinceView.getValue());
    }

    private City city() {
        Province p = province();
        return p == null || p.getCities().isEmpty() ? null : p.getCities().get(cityView.getValue());
    }

    private void updateCities(String city, String county) {
        Province p = province();
        List<City> cities = p == null ? new ArrayList<City>() : p.getCities();
        setValues(cityView, names(cities), indexOf(cities, city));
        updateCounties(county);
    }

    private void updateCounties(String county) {
        City c = city();
        List<County> counties = c == null ? new ArrayList<County>() : c.getCounties();
        setValues(countyView, names(counties), indexOf(counties, county));
    }

    private static String[] names(List<? extends Area> areas) {
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) names[i] = areas.get(i).getAreaName();
        return names;
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getAreaName() != null && areas.get(i).getAreaName().equals(name)) return i;
        }
        return 0;
    }

    @Override
    protected void onSubmit() {
        if (listener == null) return;
        City c = city();
        County county = null;
        if (!hideCounty && c != null && !c.getCounties().isEmpty()) county = c.getCounties().get(countyView.getValue());
        listener.onAddressPicked(province(), c, county);
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
