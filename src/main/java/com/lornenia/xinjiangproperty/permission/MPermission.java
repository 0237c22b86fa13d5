/*
 * Fluent runtime-permission helper. with, addRequestCode and permissions record the activity, code
 * and permissions; request then checks which permissions are not yet granted. If all are already
 * granted, the activity's granted-annotated method runs at once; otherwise the system dialog is
 * shown. The activity's permission-result callback must forward to the static
 * onRequestPermissionsResult. That method chooses granted, never-ask-again or denied, and calls by
 * reflection the activity method annotated with the same request code.
 */
package com.lornenia.xinjiangproperty.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lornenia.xinjiangproperty.permission.annotation.OnMPermissionDenied;
import com.lornenia.xinjiangproperty.permission.annotation.OnMPermissionGranted;
import com.lornenia.xinjiangproperty.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限请求：with(activity).addRequestCode(code).permissions(...).request()，
 * 结果由 onRequestPermissionsResult 分发到带 @OnMPermissionGranted / @OnMPermissionDenied /
 * @OnMPermissionNeverAskAgain(code) 注解的方法
 */
public class MPermission {

    private Activity activity;
    private int requestCode;
    private String[] permissions;

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * permissions must be set before this call, because getDeniedPermissions iterates the array.
     */
    public void request() {
        List<String> denied = getDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            invoke(activity, OnMPermissionGranted.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    /**
     * All results granted leads to the granted method. If any denied permission no longer shows a
     * rationale, the never-ask-again method runs; otherwise the denied method runs. Example:
     * camera denied with a rationale plus storage denied without one calls the never-ask-again
     * method.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            invoke(activity, OnMPermissionGranted.class, requestCode);
        } else if (!getNeverAskAgainPermissions(activity, denied.toArray(new String[0])).isEmpty()) {
            invoke(activity, OnMPermissionNeverAskAgain.class, requestCode);
        } else {
            invoke(activity, OnMPermissionDenied.class, requestCode);
        }
    }

    //被拒绝但下次还可以询问的权限
    public static List<String> getDeniedPermissionsWithoutNeverAskAgain(Activity activity, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : getDeniedPermissions(activity, permissions)) {
            // A denied permission that still shows a rationale is counted as askable again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                list.add(p);
            }
        }
        return list;
    }

    //被拒绝且不再询问的权限
    public static List<String> getNeverAskAgainPermissions(Activity activity, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : getDeniedPermissions(activity, permissions)) {
            // A denied permission without a rationale is counted as never-ask-again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                list.add(p);
            }
        }
        return list;
    }

    private static List<String> getDeniedPermissions(Activity activity, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                list.add(p);
            }
        }
        return list;
    }

    //反射调用带对应注解且请求码相同的方法
    private static void invoke(Activity activity, Class<? extends Annotation> type, int requestCode) {
        // Walks from the concrete activity class up to, but not including, Activity. The first
        // method found whose annotation type and code match is called, then the walk stops, so at
        // most one method runs per result. Methods must take no parameters, because invoke passes
        // no arguments.
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Annotation a = m.getAnnotation(type);
                if (a == null || value(a) != requestCode) {
                    continue;
                }
                try {
                    m.setAccessible(true);
                    m.invoke(activity);
                } catch (Exception e) {
                    // Any reflection failure, including an exception thrown by the target method,
                    // is rethrown unchecked.
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }

    private static int value(Annotation a) {
        // The final branch treats the annotation as OnMPermissionNeverAskAgain, which holds
        // because invoke passes only these three annotation types.
        if (a instanceof OnMPermissionGranted) {
            return ((OnMPermissionGranted) a).value();
        } else if (a instanceof OnMPermissionDenied) {
            return ((OnMPermissionDenied) a).value();
        }
        return ((OnMPermissionNeverAskAgain) a).value();
    }
}
