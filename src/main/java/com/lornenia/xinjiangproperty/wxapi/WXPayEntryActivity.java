/*
 * Receives WeChat Pay results. Both onCreate and onNewIntent pass the launching intent to the
 * SDK's handleIntent, which calls onResp with the answer. onResp logs the code, posts a PayEvent,
 * sends a "pay" broadcast whose payResult extra is true only for errCode 0, then finishes. onReq
 * ignores requests.
 */
package com.lornenia.xinjiangproperty.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lornenia.xinjiangproperty.custem.PayEvent;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调：发送 PayEvent 和 "pay" 广播（payResult = errCode 为 0），然后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created without an app id; here it is only used to decode the incoming intent.
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest result when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.e("wxpay errCode " + resp.errCode);
        EventBus.getDefault().post(new PayEvent());
        Intent intent = new Intent("pay");
        // Any non-zero code, including a user cancel, is sent as false.
        intent.putExtra("payResult", resp.errCode == 0);
        sendBroadcast(intent);
        // Finishes after each answer so this screen does not stay on the back stack.
        finish();
    }
}
