/*
 * Tests EV charging as 王业主. The first test opens the charging screen from the home fragment and
 * feeds it a scanned QR code through the scanner's activity result. It then prices the hours
 * chosen at 1.50 an hour, creates the order through WeChat pay, marks the payment paid with
 * Payments.confirm, and finally delivers WeChat's success message to WXPayEntryActivity. The
 * second test checks the refusals without a scan and for an unknown code.
 */
package com.lornenia.xinjiangproperty.chongdian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.client.android.Intents;
import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.fragment.Home1Fragment;
import com.lornenia.xinjiangproperty.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ApiServer;
import server.Payments;

/** EV charging. */
public class ChargingTest extends AppTestBase {
    private static final String OWNER = "13800000004";   // 王业主; charger CD-0001 costs 1.50 an hour

    /**
     * Depth-first search of a view tree for the first NumberPicker; null if there is none.
     */
    private static NumberPicker numberPicker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = numberPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    /** Scans a charger's QR code: the scanner screen answers with the code it read. */
    private void scan(ChongDianActivity a, String code) {
        click(a.findViewById(R.id.btn_ChongDian));
        Intent scanIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        // The scanner is not run: its RESULT_OK answer is handed back with the code under zxing's
        // Intents.Scan.RESULT key.
        shadowOf(a).receiveResult(scanIntent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        settle();
    }

    // home 充电 → scan the charger, choose 2 hours or set 3, the total follows the price; WeChat pays the
    // server-priced order once WeChat reports success.
    @Test
    public void chargeFromHome() {
        loginAs(OWNER);
        FragmentActivity host = host(Home1Fragment.newInstance());
        settle();
        click(host.findViewById(R.id.chondain_tv));
        ChongDianActivity a = start(ChongDianActivity.class, shadowOf(host).getNextStartedActivity());
        scan(a, "CD-0001");
        assertEquals("阳光花园1号充电桩  按时计费：1.50元/小时", text(a, R.id.PriceModeTitle));
        click(a.findViewById(R.id.pro_topay_tv));
        assertEquals("请选择充电时长", lastToast());
        click(a.findViewById(R.id.rb_time_2));
        // 2 hours × 1.50 = ￥3.00.
        assertEquals("￥3.00", text(a, R.id.pro_allmoney_tv));

        click(a.findViewById(R.id.ck_SelfSetTime));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ic_timeArea).getVisibility());
        click(a.findViewById(R.id.irw_time_llt));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Value 2 is shown as 3小时, so the total becomes 3 × 1.50 = ￥4.50.
        numberPicker(picker.getWindow().getDecorView()).setValue(2);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("3小时", text(a, R.id.irw_time_tv));
        assertEquals("￥4.50", text(a, R.id.pro_allmoney_tv));

        click(a.findViewById(R.id.pro_topay_tv));
        click(a.findViewById(R.id.btnSure));
        assertEquals("请选择支付方式", lastToast());
        click(a.findViewById(R.id.txtWechat));
        click(a.findViewById(R.id.btnSure));
        settle();
        // The order is stored at the price computed by the server, 4.50, with status 0, because no
        // WeChat app can take the payment.
        Map<String, Object> order = ApiServer.db.t("charge_orders").get(0);
        assertEquals("4.50", order.get("money"));
        assertEquals(0, order.get("status"));   // WeChat not installed: unpaid
        Map<String, Object> pay = ApiServer.db.where("payments", "kind", "charge").get(0);
        // Confirming the payment found by its order_no turns the same map's status to 1, so the
        // order map read above is the live row.
        Payments.confirm(ApiServer.db, (String) pay.get("order_no"));
        assertEquals(1, order.get("status"));

        PayResp resp = new PayResp();   // WeChat's result screen reports the payment
        resp.errCode = 0;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://pay";
        int sdk = 1;
        // The extras copy the message WeChat delivers to the entry activity: the PayResp fields,
        // the SDK's message keys as set here and a checksum computed by the SDK over the same
        // content, version and package.
        start(WXPayEntryActivity.class, new Intent().putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_wxapi_command_type", 5)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm")));
        assertEquals("支付成功，开始充电", lastToast());
        // On success the payment popup in a is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.cd_llPopup).getVisibility());
    }

    // paying before a charger is scanned is refused; a code that is no charger gets the server's message.
    @Test
    public void payWithoutChargerAndUnknownCode() {
        loginAs(OWNER);
        // Started with no intent and no scan, pay is refused before any request.
        ChongDianActivity a = start(ChongDianActivity.class, null);
        click(a.findViewById(R.id.pro_topay_tv));
        assertEquals("请先扫描充电桩二维码", lastToast());
        // An unknown code shows the server's message, and the title keeps its scan prompt.
        scan(a, "XX-9999");
        assertEquals("未找到该充电桩", lastToast());
        assertEquals("请扫描充电桩二维码", text(a, R.id.PriceModeTitle));
    }
}
