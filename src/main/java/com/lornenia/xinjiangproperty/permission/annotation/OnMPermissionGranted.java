/*
 * Marks a no-argument activity method that MPermission calls when every permission in the request
 * with this code is granted. RUNTIME retention keeps it visible to reflection.
 */
package com.lornenia.xinjiangproperty.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限全部授予时回调，value 为请求码（由 MPermission 反射调用）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionGranted {
    int value();
}
