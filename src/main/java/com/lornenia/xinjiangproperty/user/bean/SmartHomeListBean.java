/*
 * Lists the app entries for the smart-home and service-center grids. Each entry carries a display
 * name, an icon URL, an Android package name and a download page address, all as Strings with
 * getters only.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 全屋智能/服务中心 应用列表
 */
public class SmartHomeListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String imageUrl;
        private String packagename;
        private String downloadlinkPage;

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPackagename() {
            return packagename;
        }

        public String getDownloadlinkPage() {
            return downloadlinkPage;
        }
    }
}
