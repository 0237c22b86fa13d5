/*
 * Single-field result of a face search; FaceServer fills userName with the name of the matching
 * feature file.
 */
package com.lornenia.xinjiangproperty.additional.bean;

/**
 * 人脸识别结果
 */
public class CompareResult {

    private String userName;

    public CompareResult(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
