/*
 * Holds the Android version name, integer version code and download url under data; only the code
 * is numeric, so it is the one value that can be compared by order, and it reads 0 if never set.
 */
package com.lornenia.xinjiangproperty.all.bean;

public class VersionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String android_version;
        private int android_version_code;
        private String android_url;

        public String getAndroid_version() {
            return android_version;
        }

        public int getAndroid_version_code() {
            return android_version_code;
        }

        public String getAndroid_url() {
            return android_url;
        }
    }
}
