/*
 * Holds the merchant wallet's withdrawable balance, total income and amount already withdrawn
 * under data, all as strings; nothing here checks that they add up.
 */
package com.lornenia.xinjiangproperty.business.bean;

/**
 * 商家钱包（/api/shop/wallet）
 */
public class WalletBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        //可提现余额
        private String money;
        //总收益
        private String total_money;
        //已提现
        private String checkout_money;

        public String getMoney() {
            return money;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getCheckout_money() {
            return checkout_money;
        }
    }
}
