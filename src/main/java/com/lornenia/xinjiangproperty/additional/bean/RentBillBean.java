/*
 * Gson target for a bill-list reply: code, msg and bills, each with an id, a type, money as text
 * and a billing period.
 */
package com.lornenia.xinjiangproperty.additional.bean;

import java.util.List;

/**
 * 租金账单
 */
public class RentBillBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        /**
         * 1 押金，其他 租金
         */
        public int type;
        public String money;
        /**
         * 账期起止（秒）
         */
        public long from_time;
        public long to_time;
    }
}
