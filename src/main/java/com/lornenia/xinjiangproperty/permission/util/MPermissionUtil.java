/*
 * Joins permission names for display, each starting with a newline and keeping only the part after
 * the last dot. Example: "android.permission.CAMERA" becomes "\nCAMERA". A null list gives "".
 */
package com.lornenia.xinjiangproperty.permission.util;

import java.util.List;

/**
 * 权限列表转成提示文字
 */
public class MPermissionUtil {

    public static String toString(List<String> permissions) {
        StringBuilder sb = new StringBuilder();
        if (permissions == null) {
            return sb.toString();
        }
        for (String p : permissions) {
            sb.append("\n");
            sb.append(p.substring(p.lastIndexOf('.') + 1));
        }
        return sb.toString();
    }
}
