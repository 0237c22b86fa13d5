/*
 * Defines DataBean, which pairs a section name with its list of CateGoodsBean goods.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 商城底部按分类的商品
 */
public class MallBottomBean {

    public static class DataBean {
        private String name;
        private List<CateGoodsBean> goods;

        public String getName() {
            return name;
        }

        public List<CateGoodsBean> getGoods() {
            return goods;
        }
    }
}
