/*
 * Loads the province, city and county list from the assets JSON file on a background thread, then
 * shows an AddressPicker with the given names preselected, or reports failure through Callback.
 * onPreExecute shows a cancelable progress dialog. doInBackground stores the execute arguments and
 * parses the file with Gson. onPostExecute dismisses the dialog and, if the activity is still
 * alive, either shows the picker or calls onAddressInitFailed. The hide flags and the callback are
 * read only in onPostExecute, so they must be set before execute.
 */
package com.lornenia.xinjiangproperty.custem;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * 省市县选择：后台读入 assets/city.json，读好后弹出地址选择器。
 * execute 的参数为默认选中的省、市、县。
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {

    private static final String CITY_FILE = "city.json";

    private final Activity activity;
    private ProgressDialog dialog;
    private Callback callback;
    private String selectedProvince = "", selectedCity = "", selectedCounty = "";
    private boolean hideProvince = false;
    private boolean hideCounty = false;

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        dialog = ProgressDialog.show(activity, null, "正在初始化数据...", true, true);
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // The cases have no break statements on purpose, so they fall through. Three arguments set
        // county, city and province; two set city and province; one sets only the province. With
        // zero or more than three arguments the default case runs and nothing is set, so every
        // selection stays "".
        if (params != null) {
            switch (params.length) {
                case 3:
                    selectedCounty = params[2];
                case 2:
                    selectedCity = params[1];
                case 1:
                    selectedProvince = params[0];
                default:
                    break;
            }
        }
        ArrayList<Province> data = new ArrayList<>();
        // try-with-resources closes the reader. Any exception, such as a missing file or malformed
        // JSON, is only printed and leaves data empty. onPostExecute then turns that empty list
        // into onAddressInitFailed.
        try (Reader reader = new InputStreamReader(activity.getAssets().open(CITY_FILE), StandardCharsets.UTF_8)) {
            ArrayList<Province> list = new Gson().fromJson(reader, new TypeToken<ArrayList<Province>>() {
            }.getType());
            if (list != null) {
                data.addAll(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // If the activity is finishing, neither the picker nor the failure callback is triggered.
        if (activity.isFinishing()) {
            return;
        }
        // An empty result means loading failed or the file had no provinces. The failure callback
        // runs only when one was set.
        if (result.size() > 0) {
            AddressPicker picker = new AddressPicker(activity, result);
            picker.setHideProvince(hideProvince);
            picker.setHideCounty(hideCounty);
            picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
            picker.setOnAddressPickListener(callback);
            picker.show();
        } else if (callback != null) {
            callback.onAddressInitFailed();
        }
    }

    /**
     * onAddressPicked 选好地址；onAddressInitFailed 数据读取失败
     */
    public interface Callback extends AddressPicker.OnAddressPickListener {

        void onAddressInitFailed();
    }
}
