/*
 * Holds a merchant bank card's id, holder name, account and bank under data. Only the inner
 * DataBean is Serializable, so the card details can be put in an Intent or Bundle while the outer
 * wrapper cannot.
 */
package com.lornenia.xinjiangproperty.business.bean;

import java.io.Serializable;

/**
 * 商家银行卡信息（/api/shop/cardDetail）
 */
public class BankBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String account;
        private String bank;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getBank() {
            return bank;
        }
    }
}
