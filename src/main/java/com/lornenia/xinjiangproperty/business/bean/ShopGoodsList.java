/*
 * Mirrors the merchant goods list response as data, then goods, then a page holding current_page,
 * last_page and the item list. Paging state lives in GoodsBean, so a caller can compare
 * current_page with last_page to tell whether another page exists. Each item is a DataBean that is
 * Serializable and can be handed between screens; every field but id is a string, including
 * prices, stock, status flags and limits, so numeric use needs parsing.
 */
package com.lornenia.xinjiangproperty.business.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商家商品列表（/api/shop/goodsList）
 */
public class ShopGoodsList {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private GoodsBean goods;

        public GoodsBean getGoods() {
            return goods;
        }

        public static class GoodsBean {

            /**
             * Both page numbers are ints and read 0 if never set, which makes an empty response
             * look like page 0 of 0.
             */
            private int current_page;
            private int last_page;
            private List<DataBean> data;

            public int getCurrent_page() {
                return current_page;
            }

            public int getLast_page() {
                return last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * Only this item type is Serializable; the page and wrapper types around it are not,
             * so only items can be put in a Bundle, not the page.
             */
            public static class DataBean implements Serializable {

                private int id;
                private String name;
                private String content;
                private String money;
                private String image;
                //逗号分隔的图片
                private String images;
                //库存
                private String num;
                private String goodscategory_id;
                private String detail_image;
                //1 在售  0 已下架
                private String status;
                //1 拼团
                private String groupstatus;
                /**
                 * group_money sits beside money, so a group-buy item carries two prices as text.
                 */
                private String group_money;
                /**
                 * endtime_text is a display string; no end time is computed here.
                 */
                private String endtime_text;
                //显示数量
                private String group_goods;
                //购买数量限制
                private String buynum;
                //拼团人数
                private String group_num;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getContent() {
                    return content;
                }

                public String getMoney() {
                    return money;
                }

                public String getImage() {
                    return image;
                }

                public String getImages() {
                    return images;
                }

                public String getNum() {
                    return num;
                }

                public String getGoodscategory_id() {
                    return goodscategory_id;
                }

                public String getDetail_image() {
                    return detail_image;
                }

                public String getStatus() {
                    return status;
                }

                public String getGroupstatus() {
                    return groupstatus;
                }

                public String getGroup_money() {
                    return group_money;
                }

                public String getEndtime_text() {
                    return endtime_text;
                }

                public String getGroup_goods() {
                    return group_goods;
                }

                public String getBuynum() {
                    return buynum;
                }

                public String getGroup_num() {
                    return group_num;
                }
            }
        }
    }
}
