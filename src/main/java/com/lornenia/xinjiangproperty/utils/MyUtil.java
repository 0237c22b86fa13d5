/*
 * Static helpers shared across screens: status-bar setup, a one-second click throttle, list
 * joining and money formatting, a 60-second resend countdown on a TextView, app version lookup,
 * and tag stripping for HTML text. The throttle keeps its last accepted time in one static field.
 * A click accepted anywhere in the process therefore blocks every caller of isFastClick for the
 * next second. getVerName and getVersionCode share packageInfo and fall back to empty text or 0
 * when it yields null.
 */
package com.lornenia.xinjiangproperty.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MyUtil {

    // 两次点击的最短间隔
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Process-wide and starting at 0; it is compared with elapsedRealtime, so the first call
     * passes once the device has been up for at least a second.
     */
    private static long lastClickTime;

    /**
     * 沉浸式状态栏：内容延伸到状态栏下（标题栏自己加上状态栏高度的内边距）
     *
     * @param dark     状态栏文字是否为深色
     * @param colorRes 状态栏颜色，0 为透明
     */
    public static void setStatusBar(Activity activity, Window window, boolean dark, int colorRes) {
        // The translucent flag is cleared and the bar-background flag added because
        // setStatusBarColor has no effect without both.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorRes == 0 ? Color.TRANSPARENT : ContextCompat.getColor(activity, colorRes));
        // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LAYOUT_STABLE keeps
        // the insets fixed, so the title bar must pad itself by getStatusBarHeight.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        // Looks the system dimension up by name; when the platform has no such resource the id is
        // 0 and the height reported is 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static void mytoast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 防止连续点击
     *
     * @return true 可以响应这次点击；距上次响应不到一秒为 false
     */
    public static boolean isFastClick() {
        long curClickTime = SystemClock.elapsedRealtime();
        // Example: last accepted at 5000 ms and now 5600 gives 600 < 1000, so false, and
        // lastClickTime stays 5000; a later tap at 6000 passes and moves it to 6000. Rejected taps
        // therefore never extend the wait.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }

    /**
     * 列表用逗号连成一个字符串
     */
    public static String arrToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        // An empty list yields an empty string; ["a", "b"] yields "a,b" with no trailing comma.
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * 保留两位小数
     */
    public static String doubleTo2String(double d) {
        // Always two decimals: 3 becomes "3.00" and 1.5 becomes "1.50".
        return new DecimalFormat("0.00").format(d);
    }

    /**
     * 获取验证码后 60 秒倒计时，期间不能再点
     */
    public static void startTime(final TextView textView) {
        textView.setEnabled(false);
        // No reference to the timer is kept, so it always runs the full 60 s, ticking each second,
        // and re-enables the view only in onFinish.
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("重新获取");
            }
        }.start();
    }

    public static String getVerName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 去掉 H5 内容里的标签，只留文字
     */
    public static String outH5sign(String html) {
        if (html == null) {
            return "";
        }
        // Removes everything from a '<' to the next '>' and decodes only &nbsp;; for example
        // "<p>a&nbsp;b</p>" becomes "a b".
        return html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
    }
}
