/*
 * Gson target for the lock-list reply. LockListActivity treats code 1 as success and replaces any
 * null group with an empty list. DataBean is Serializable so a row can travel in an Intent, and
 * openDoor sends its access_token and lock_id.
 */
package com.lornenia.xinjiangproperty.additional.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 门禁列表：data 安全通道，data1 门岗，data2 单元门禁
 */
public class LockListBean {

    public int code;
    public String msg;
    public List<DataBean> data;
    public List<DataBean> data1;
    public List<DataBean> data2;

    public static class DataBean implements Serializable {
        /**
         * 列表分组标题行：title_type 为 1
         */
        public int title_type;
        public String title_name;

        public int type;
        public String name;
        public String cname;
        public String gname;
        public String nname;
        public String hname;
        public String unit_lockname;
        public String lock_id;
        public String lock_mac;
        public String lock_data;
        public String access_token;
        /**
         * 租期截止时间（秒）
         */
        public String rentbilltytime;

        public DataBean() {
        }
    }
}
