/*
 * Holds the uploaded image addresses as a plain string list directly under data.
 */
package com.lornenia.xinjiangproperty.business.bean;

import java.util.List;

/**
 * 多图上传的返回：上传后的图片地址
 */
public class MutlimgBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
