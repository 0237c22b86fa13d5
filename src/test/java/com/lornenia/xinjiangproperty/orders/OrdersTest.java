/*
 * Exercises the resident's purchase screens end to end: order list, order detail and evaluation,
 * cart checkout and buy-now. After each step it checks the rows in ApiServer's db. Payment runs
 * through a pay sheet. Because no pay app is installed, the order stays unpaid until the test
 * confirms it through Payments.confirm, or until a pay result is handed to WXPayEntryActivity. The
 * screens report the outcome through a "pay" broadcast and a result code, and the tests read both.
 */
package com.lornenia.xinjiangproperty.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Api.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.CreateOrderActivity;
import com.lornenia.xinjiangproperty.all.CreateOrderOneActivity;
import com.lornenia.xinjiangproperty.all.OrderDetailActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYShoppingActivity;
import com.lornenia.xinjiangproperty.user.activity.me.MeOrderActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.EvaluateActivity;
import com.lornenia.xinjiangproperty.user.fragment.me.OrderMeListFragment;
import com.lornenia.xinjiangproperty.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;
import server.Payments;

/** Cart and checkout, buy now, my orders and the payment result path. */
public class OrdersTest extends AppTestBase {
    /**
     * Rows this class inserts use users_id 2, which is this login's uid.
     */
    private static final String RESIDENT = "13800000002";   // 刘住户: seeded orders 1 (status 3), 2 (status 4), 3 (status 2)

    /**
     * Returns the order row by id. Status is compared through String.valueOf, so a number or a
     * string status matches either way.
     */
    private static Map<String, Object> order(Object id) {
        return ApiServer.db.byId("orders", id);
    }

    /** The order made last. */
    private static Map<String, Object> newestOrder() {
        // Takes the last element of the orders table. This relies on inserts being appended, and
        // it throws on an empty table.
        List<Map<String, Object>> all = ApiServer.db.t("orders");
        return all.get(all.size() - 1);
    }

    /** A delivery address of the resident, as the address screens save it. */
    private static void addAddress() {
        // Without an address row for uid 2, the buy-now screen shows noaddress_tv and refuses to
        // pay (see buyNowNeedsAddress).
        ApiServer.db.insert("addresses", map("users_id", 2, "user_name", "刘住户", "phone", "13800000002",
                "area", "新疆维吾尔自治区 乌鲁木齐市 天山区", "detail", "阳光花园1号楼1单元102"));
    }

    private void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 seconds. Each pass idles the main looper and then sleeps 10 ms, so
        // answers arriving on background threads get posted and handled. It fails with "timed out"
        // if the deadline passes.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static Intent lastPayBroadcast(Activity a) {
        Intent last = null;
        // Scans every broadcast the application has sent and keeps the last one whose action is
        // "pay". It returns null when there is none, and the callers' getBooleanExtra would then
        // fail.
        for (Intent b : shadowOf(a.getApplication()).getBroadcastIntents()) {
            if ("pay".equals(b.getAction())) last = b;
        }
        return last;
    }

    /** Picks a payment way in the pay sheet the screen shows and confirms it. */
    private void pay(int way) {
        // The pay sheet is taken to be the most recent dialog, so this must run right after the
        // tap that opens it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(way));
        click(sheet.findViewById(R.id.btnSure));
        settle();
    }

    /** The first row of the order list fragment on the given tab of MeOrderActivity. */
    private View firstOrderRow(MeOrderActivity a, int tab) {
        TabLayout tabs = a.findViewById(R.id.soc_tab);
        // The tab strip is the TabLayout's first child, and its child at index tab is the tab view
        // that gets clicked.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(tab));
        settle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The list fragment for a tab is recognised by its param2 argument being equal to the
            // tab index.
            if (f instanceof OrderMeListFragment && f.getArguments().getInt("param2") == tab) {
                RecyclerView rv = f.getView().findViewById(R.id.odr_rv);
                // measure(0, 0) uses UNSPECIFIED specs, and the fixed 1080×1920 layout gives the
                // RecyclerView room to create its first row.
                rv.measure(0, 0);
                rv.layout(0, 0, 1080, 1920);
                return rv.getChildAt(0);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    // the 待收货 tab lists the sent order; 确认收货 marks it received.
    @Test
    public void myOrdersConfirmReceipt() {
        loginAs(RESIDENT);
        MeOrderActivity a = start(MeOrderActivity.class, null);
        // Tab 2 is the 待收货 list; order 1, in status 3, is shown there.
        View row = firstOrderRow(a, 2);
        assertEquals("阳光便利店", ((TextView) row.findViewById(R.id.iol_shopsign_tv)).getText().toString());
        assertEquals("共2件商品", ((TextView) row.findViewById(R.id.iol_allnum_tv)).getText().toString());
        TextView btn = row.findViewById(R.id.iol_btn_tv);
        assertEquals("确认收货", btn.getText().toString());
        click(btn);
        settle();
        assertEquals("收货成功", lastToast());
        // Confirming receipt moves order 1 from status 3 to status 4.
        assertEquals("4", String.valueOf(order(1).get("status")));
    }

    // the detail of a received order offers 立即评价; the evaluation makes it evaluated and the detail shows it.
    @Test
    public void orderDetailEvaluate() {
        loginAs(RESIDENT);
        // Five extra goods lines are added to order 2, which gives six rows; the evaluation loop
        // below fills exactly six.
        for (int goods : new int[]{1, 2, 3, 5, 6}) {   // more goods than the screen holds
            ApiServer.db.insert("order_goods", map("order_id", 2, "goods_id", goods, "name", "商品" + goods, "image", "", "money", "1.00", "count", 1));
        }
        Intent in = new Intent().putExtra("where", 1).putExtra("orderId", 2);
        OrderDetailActivity d = start(OrderDetailActivity.class, in);
        assertEquals("阳光便利店", text(d, R.id.od_shopname_tv));
        // The total shown comes from the order row, not from the added goods lines.
        assertEquals("￥34.90", text(d, R.id.od_allmoney_tv));
        assertEquals("立即评价", text(d, R.id.od_btn_tv));
        click(d.findViewById(R.id.od_btn_tv));
        Intent evaIntent = shadowOf(d).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), evaIntent.getComponent().getClassName());

        EvaluateActivity e = start(EvaluateActivity.class, evaIntent);
        click(e.findViewById(R.id.oea_release_tv));
        assertEquals("请输入评价内容", lastToast());
        RecyclerView rv = e.findViewById(R.id.task_rv);
        // Rows outside the viewport are not bound. Each position is scrolled to and a frame is run
        // so that its EditText exists before it is filled.
        for (int i = 0; i < 6; i++) {   // each row's comment, typed as the row scrolls into view
            rv.scrollToPosition(i);
            frame();
            ((EditText) rv.getLayoutManager().findViewByPosition(i).findViewById(R.id.oci_comment_et)).setText(i == 0 ? "纸很软，送得快" : "好" + i);
        }
        // The list is scrolled back to the top and a frame is run before release.
        rv.scrollToPosition(0);
        frame();
        click(e.findViewById(R.id.oea_release_tv));
        settle();
        assertEquals("评价成功", lastToast());
        assertEquals(1092, shadowOf(e).getResultCode());
        assertEquals("5", String.valueOf(order(2).get("status")));
        List<Map<String, Object>> comments = ApiServer.db.where("order_comments", "order_id", 2);
        // The comment rows are expected in row order, one per goods line, joined with spaces.
        assertEquals("纸很软，送得快 好1 好2 好3 好4 好5", comments.stream().map(c -> (String) c.get("comment")).collect(Collectors.joining(" ")));

        OrderDetailActivity done = start(OrderDetailActivity.class, in);
        assertEquals("纸很软，送得快", text(done, R.id.od_commentcontent_tv));
        // Once the order is evaluated, the detail shows the first comment and hides the action
        // button.
        assertEquals(View.GONE, done.findViewById(R.id.od_btn_tv).getVisibility());
    }

    // tick the whole cart, 结算 opens checkout with the cart rows; paying makes one order per shop, unpaid until confirmed.
    @Test
    public void cartCheckout() throws Exception {
        loginAs(RESIDENT);
        addAddress();
        // These inserts become cart rows 1 and 2, which is the "1,2" idStr below.
        ApiServer.db.insert("carts", map("users_id", 2, "goods_id", 1, "shop_id", 1, "num", 2));
        ApiServer.db.insert("carts", map("users_id", 2, "goods_id", 3, "shop_id", 1, "num", 1));
        JYShoppingActivity cart = start(JYShoppingActivity.class, null);
        click(cart.findViewById(R.id.tv_shopping_pay));
        // With nothing ticked, 结算 only shows a toast and opens nothing.
        assertEquals("购物车没有商品啦！快去添加吧", lastToast());
        click(cart.findViewById(R.id.check_shopping_box));
        // With both rows ticked, 2×12.50 + 1×6.80 gives 31.80.
        assertEquals("31.80", text(cart, R.id.tv_shopping_total));
        RecyclerView shop = cart.findViewById(R.id.recycler_shopping_view);
        RecyclerView items = shop.getChildAt(0).findViewById(R.id.recycler_shopping_item_view);
        click(((ViewGroup) items.getChildAt(1).findViewById(R.id.addr_view)).getChildAt(2));   // 番茄 "+"
        settle();
        // Raising 番茄 to 2 adds 6.80, so 31.80 + 6.80 = 38.60; the server-side cart row is updated
        // to match.
        assertEquals("38.60", text(cart, R.id.tv_shopping_total));
        assertEquals(2, ApiServer.db.byId("carts", 2).get("num"));
        click(cart.findViewById(R.id.tv_shopping_pay));
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals("1,2", next.getStringExtra("idStr"));

        CreateOrderActivity c = start(CreateOrderActivity.class, next);
        // The checkout total adds 5.00 for the single shop: 38.60 + 5.00 = 43.60.
        assertEquals("43.60", text(c, R.id.btn_allmoney_tv));
        assertEquals("刘住户", text(c, R.id.od_username_tv));
        click(c.findViewById(R.id.coa_topay_tv));
        pay(R.id.txtZhifubao);
        // Alipay (not installed) answers unpaid: "pay" broadcast with payResult false, PayEvent closes checkout
        waitUntil(c::isFinishing);
        // The checkout closes with the result code that the cart screen is later fed.
        assertEquals(493959, shadowOf(c).getResultCode());
        assertFalse(lastPayBroadcast(c).getBooleanExtra("payResult", true));
        Map<String, Object> o = newestOrder();
        assertEquals("1", String.valueOf(o.get("status")));
        assertEquals("43.60", o.get("total_price"));
        // Placing the order clears the resident's cart rows.
        assertTrue(ApiServer.db.where("carts", "users_id", 2).isEmpty());
        List<Map<String, Object>> pays = ApiServer.db.where("payments", "ref", o.get("id"));
        // Confirms the first payment row by its order_no. The row o is checked again without a new
        // lookup, so the check relies on that order map being updated in place.
        assertTrue(Payments.confirm(ApiServer.db, (String) pays.get(0).get("order_no")));
        assertEquals("2", String.valueOf(o.get("status")));
        shadowOf(cart).receiveResult(next, 493959, null);
        // Fed the checkout's result code, the cart screen goes on to MeOrderActivity.
        assertEquals(MeOrderActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    // buy now — quantity and freight give the total; WeChat (not installed) leaves the order unpaid; its result
    // screen reports the cancel (errCode -2) as payResult false and PayEvent, which closes the buy-now screen.
    @Test
    public void buyNowWithWechat() {
        loginAs(RESIDENT);
        addAddress();
        CreateOrderOneActivity b = start(CreateOrderOneActivity.class, new Intent().putExtra("goodsId", "1"));
        assertEquals("阿克苏苹果", text(b, R.id.igl_name_tv));
        // One item costs 12.50 + 5.00 = 17.50; after "+" it is 2×12.50 + 5.00 = 30.00.
        assertEquals("17.50", text(b, R.id.btn_allmoney_tv));
        click(b.findViewById(R.id.igl_add_tv));
        assertEquals("30.00", text(b, R.id.btn_allmoney_tv));
        click(b.findViewById(R.id.coa_topay_tv));
        pay(R.id.txtWechat);
        Map<String, Object> o = newestOrder();
        assertEquals("1", String.valueOf(o.get("status")));
        assertEquals(2, o.get("count"));
        // Paying creates exactly one payment row for the new order.
        assertEquals(1, ApiServer.db.where("payments", "ref", o.get("id")).size());

        // The extras are a cancelled PayResp written into a Bundle, plus the message fields and
        // checksum that WXPayEntryActivity receives with a pay result.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://pay";
        int sdk = 1;
        Intent fromWx = new Intent().putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_wxapi_command_type", 5)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        WXPayEntryActivity wx = start(WXPayEntryActivity.class, fromWx);
        assertTrue(wx.isFinishing());
        // The cancel is reported as a "pay" broadcast with payResult false, and the buy-now screen
        // closes with the same result code as checkout.
        assertFalse(lastPayBroadcast(b).getBooleanExtra("payResult", true));
        assertTrue(b.isFinishing());
        assertEquals(493959, shadowOf(b).getResultCode());
    }

    // without a delivery address the order can't be paid.
    @Test
    public void buyNowNeedsAddress() {
        loginAs(RESIDENT);
        // The order count is taken before the attempt so that the test can prove no order was
        // created.
        int orders = ApiServer.db.t("orders").size();
        CreateOrderOneActivity b = start(CreateOrderOneActivity.class, new Intent().putExtra("goodsId", "1"));
        assertEquals(View.VISIBLE, b.findViewById(R.id.noaddress_tv).getVisibility());
        click(b.findViewById(R.id.coa_topay_tv));
        assertEquals("请选择地址", lastToast());
        assertEquals(orders, ApiServer.db.t("orders").size());
    }
}
