/*
 * Upload response: after a "200" code, CarryTaskActivity reads data's filePath for the record.
 */
package com.lornenia.xinjiangproperty.securitystaff.bean;

/**
 * 单图上传的返回：上传后的图片地址
 */
public class SinglePicBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
