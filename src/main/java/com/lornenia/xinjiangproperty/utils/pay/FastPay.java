/*
 * Starts Alipay for a server-signed order and turns the answer into two app-wide signals. aliPay
 * runs the blocking PayTask on a new thread, then posts the result map to the main looper.
 * payResult then logs it, sends a "pay" broadcast whose payResult extra is true only for status
 * 9000, and posts a PayEvent. Both signals go out on every answer, failure included, so listeners
 * must read the extra to tell success from failure. The Activity given to create is used for the
 * pay task and the broadcast.
 */
package com.lornenia.xinjiangproperty.utils.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.lornenia.xinjiangproperty.custem.PayEvent;
import com.orhanobut.logger.Logger;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付宝支付：子线程调起支付宝，结果回到主线程，
 * 发 "pay" 广播（payResult 是否支付成功）并发送 PayEvent
 */
public class FastPay {

    private Activity activity;
    /**
     * Bound to the main looper, so payResult always runs on the UI thread whatever thread called
     * aliPay.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private FastPay(Activity activity) {
        this.activity = activity;
    }

    public static FastPay create(Activity activity) {
        return new FastPay(activity);
    }

    /**
     * @param orderInfo 服务端签好的订单信息
     */
    public void aliPay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the user finishes or leaves the Alipay screen, which is why
                // it runs off the main thread; true asks the SDK to show its loading view.
                final Map<String, String> result = alipay.payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        payResult(result);
                    }
                });
            }
        }).start();
    }

    //resultStatus 为 9000 才是支付成功
    private void payResult(Map<String, String> result) {
        Logger.e("alipay " + result);
        // A null map or any other status, such as a cancel, yields false.
        boolean success = result != null && "9000".equals(result.get("resultStatus"));
        Intent intent = new Intent("pay");
        intent.putExtra("payResult", success);
        activity.sendBroadcast(intent);
        // PayEvent carries no result; only the broadcast says whether payment succeeded.
        EventBus.getDefault().post(new PayEvent());
    }
}
