package com.lornenia.xinjiangproperty.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.custem.MessageEvent;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.home.AllServerCategoryActivity;
import com.lornenia.xinjiangproperty.user.activity.home.CheckPartActivity;
import com.lornenia.xinjiangproperty.user.activity.home.PropertypayListActivity;
import com.lornenia.xinjiangproperty.user.activity.mall.AllServerListActivity;
import android.widget.GridView;
import com.lornenia.xinjiangproperty.user.activity.home.OwerAuthActivity;
import com.lornenia.xinjiangproperty.user.activity.home.PayFeesHistoryActivity;
import com.lornenia.xinjiangproperty.user.activity.home.PropertyPayActivity;
import com.lornenia.xinjiangproperty.user.activity.home.ServerCenter;
import com.lornenia.xinjiangproperty.user.activity.home.SmartHomeList;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lzy.okgo.OkGo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import server.ApiServer;
import server.Payments;

/** App launcher, property fee, top-ups, payment history, binding a house. */
public class ServicesTest extends AppTestBase {
    private static final String OWNER = "13800000004";      // 王业主, owner of house 1 (90.00 m², fee 1.50, paid to 2026-01-01)
    private static final String RESIDENT = "13800000002";   // 刘住户, no house yet

    /**
     * PropertyPayActivity posts orderPay with its own OkHttpClient (not OkGo): this shadow sends that call to the
     * server stand-in as the OkGo stand-in does, on OkGo's client so that settle() waits for it.
     */
    @Implements(OkHttpClient.class)
    public static class ShadowOwnOkHttpClient {
        @Implementation
        protected Call newCall(Request request) {
            HttpUrl base = HttpUrl.parse(System.getProperty("xinjiang.api"));
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return reflector(ClientReflector.class, OkGo.getInstance().getOkHttpClient())
                    .newCall(request.newBuilder().url(url).build());
        }

        @ForType(OkHttpClient.class)
        interface ClientReflector {
            @Direct
            Call newCall(Request request);
        }
    }

    public static class Events {
        int count;

        @Subscribe
        public void on(MessageEvent e) {
            count++;
        }
    }

    /** Lays the screen out (lists and pagers make their rows) and returns the view showing exactly this text. */
    private View viewWithText(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View v = shown(root, text);
        assertNotNull("no view shows " + text, v);
        return v;
    }

    private View shown(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the row's text (a while after the last tap) and waits for the answers. */
    private void tap(Activity a, String text) {
        tap(viewWithText(a, text));
        settle();
    }

    private static Intent payIntent(String pageType) {
        return new Intent().putExtra("pageType", pageType).putExtra("houseId", "1").putExtra("houseName", "阳光花园1号楼1单元101");
    }

    /** Confirms the only unpaid payment of this kind, as the billing side's notice would. */
    private static void confirm(String kind) {
        List<Map<String, Object>> ps = ApiServer.db.where("payments", "kind", kind);
        assertEquals(1, ps.size());
        assertEquals("0", String.valueOf(ps.get(0).get("status")));
        assertTrue(Payments.confirm(ApiServer.db, String.valueOf(ps.get(0).get("order_no"))));
    }

    // 全屋智能 lists the smart-home apps; an app not installed opens its download link. 服务中心 lists this community's.
    @Test
    public void smartHomeAppOpensDownloadLink() {
        loginAs(OWNER);
        SmartHomeList a = start(SmartHomeList.class, null);
        assertEquals("全屋智能", text(a, R.id.tv_sub_title));
        viewWithText(a, "智能照明");
        click((View) viewWithText(a, "智能门锁").getParent());
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://download.example/smartlock", open.getDataString());

        ServerCenter c = start(ServerCenter.class, null);
        viewWithText(c, "家政服务");
        assertNull(shown(c.getWindow().getDecorView(), "快递驿站"));
    }

    // price = 90 m² × 1.50 × months; paying 6 months makes an unpaid order; once confirmed, the paid-to
    // date moves six months and the history lists it.
    @Test
    @Config(shadows = ShadowOwnOkHttpClient.class, instrumentedPackages = "okhttp3")
    public void payPropertyFee() {
        loginAs(OWNER);
        PropertyPayActivity a = start(PropertyPayActivity.class, payIntent("property"));
        assertEquals("阳光花园1号楼1单元101（90.00平方）", text(a, R.id.txtHouseNum));
        assertEquals("提示：您物业费已缴至2026-01-01", text(a, R.id.txtTip));
        assertEquals("￥135.00", text(a, R.id.pro_allmoney_tv));
        click((View) viewWithText(a, "6个月").getParent());   // the row listens, not its text
        assertEquals("￥810.00", text(a, R.id.pro_allmoney_tv));
        click(a.findViewById(R.id.pro_topay_tv));
        click(a.findViewById(R.id.txtWechat));
        click(a.findViewById(R.id.btnSure));
        settle();
        Map<String, Object> order = ApiServer.db.byId("property_pays", 1);
        assertEquals("810.00", order.get("money"));
        assertEquals("0", String.valueOf(order.get("status")));

        confirm("property");
        assertEquals("提示：您物业费已缴至2026-07-01", text(start(PropertyPayActivity.class, payIntent("property")), R.id.txtTip));
        click(a.findViewById(R.id.pro_history_tv));
        PayFeesHistoryActivity h = start(PayFeesHistoryActivity.class, next(a, PayFeesHistoryActivity.class));
        viewWithText(h, "缴纳物业费");
        viewWithText(h, "￥810.00");
    }

    // a 50 yuan water top-up is not in the history until the payment is confirmed.
    @Test
    public void topUpWater() {
        loginAs(OWNER);
        PropertyPayActivity a = start(PropertyPayActivity.class, payIntent("Water"));
        assertEquals("缴水费", text(a, R.id.title_tv));
        ((EditText) a.findViewById(R.id.other_price_et)).setText("50");
        click(a.findViewById(R.id.other_btn_tv));
        click(a.findViewById(R.id.txtWechat));
        click(a.findViewById(R.id.btnSure));
        settle();
        click(a.findViewById(R.id.pro_history_tv));
        PayFeesHistoryActivity h = start(PayFeesHistoryActivity.class, next(a, PayFeesHistoryActivity.class));
        assertEquals(View.VISIBLE, h.findViewById(R.id.nodata_tv).getVisibility());

        confirm("sd");
        h = start(PayFeesHistoryActivity.class, payIntent("Water"));
        viewWithText(h, "水费");
        viewWithText(h, "￥50");
    }

    // the amount must be at least 20 yuan.
    @Test
    public void topUpBelowTwentyRefused() {
        loginAs(OWNER);
        PropertyPayActivity a = start(PropertyPayActivity.class, payIntent("Electricity"));
        ((EditText) a.findViewById(R.id.other_price_et)).setText("10");
        click(a.findViewById(R.id.other_btn_tv));
        assertEquals("缴费必须不小于20元", lastToast());
        assertEquals(View.GONE, a.findViewById(R.id.llPopup).getVisibility());
    }

    /**
     * CheckPartActivity as PropertypayListActivity opens it for "我是业主", walked to house 201 (owner 赵先生) and confirmed;
     * the rooms named are tapped before 201.
     */
    private OwerAuthActivity pickHouse201(String... first) {
        CheckPartActivity a = start(CheckPartActivity.class, new Intent().putExtra("where", 4));
        ((EditText) a.findViewById(R.id.communitys_name)).setText("阳光");
        click(a.findViewById(R.id.btn_query));
        settle();
        tap(a, "阳光花园");
        tap(a, "1号楼");
        tap(a, "2单元");
        for (String room : first) tap(a, room);
        tap(a, "201");
        assertEquals("阳光花园-1号楼-2单元-201", text(a, R.id.part_top_tv));
        tap(a.findViewById(R.id.part_btn_tv));
        settle();
        assertEquals("手机号与产权人预留手机号不一致，请输入产权人姓名认证", lastToast());
        OwerAuthActivity o = start(OwerAuthActivity.class, next(a, OwerAuthActivity.class));
        assertEquals("请输入业主赵*的真实姓名完成验证，预留手机号：138****0006", text(o, R.id.ae_sign_tv));
        return o;
    }

    // the owner's name verifies the resident as owner of the house: role 4 saved, MessageEvent posted.
    @Test
    public void bindHouseAsOwner() {
        loginAs(RESIDENT);
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            Map<String, Object> h202 = new LinkedHashMap<>(ApiServer.db.byId("houses", 3));
            h202.remove("id");
            h202.put("name", "202");
            h202.put("user_name", "孙女士");
            h202.put("phone", "13800000008");
            ApiServer.db.insert("houses", h202);
            OwerAuthActivity o = pickHouse201("202");   // 202 first, then 201: 201 is the one submitted
            ((EditText) o.findViewById(R.id.ae_name_et)).setText("赵先生");
            click(o.findViewById(R.id.ok_btn_tv));
            settle();
            assertEquals("认证成功", lastToast());
            assertEquals(289, shadowOf(o).getResultCode());
            assertTrue(o.isFinishing());
            assertEquals(1, events.count);
            assertEquals("4", SharedPreferencesHelper.getString(MeConstant.USER_TYPE, ""));
            assertEquals("2", String.valueOf(ApiServer.db.byId("houses", 3).get("users_id")));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    // a name that is not the owner's is refused with a dialog; nothing changes.
    @Test
    public void bindHouseWrongOwnerName() {
        loginAs(RESIDENT);
        OwerAuthActivity o = pickHouse201();
        ((EditText) o.findViewById(R.id.ae_name_et)).setText("刘住户");
        click(o.findViewById(R.id.ok_btn_tv));
        settle();
        assertEquals("您提交的信息与产权人信息不符，认证失败",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("2", SharedPreferencesHelper.getString(MeConstant.USER_TYPE, ""));
        assertEquals("0", String.valueOf(ApiServer.db.byId("houses", 3).get("users_id")));
    }

    // the catalogue lists the service categories with their sub-categories and the property grid.
    @Test
    public void allServicesCatalogue() {
        loginAs(OWNER);
        AllServerCategoryActivity a;
        synchronized (ApiServer.db) {   // the server answers only once it holds db: the screen opens before the answer
            a = Robolectric.buildActivity(AllServerCategoryActivity.class).setup().get();
        }
        long end = System.currentTimeMillis() + 10_000;
        while (!"家政保洁".equals(text(a, R.id.tv_titile)) && System.currentTimeMillis() < end) frame();
        assertEquals("家政保洁", text(a, R.id.tv_titile));
        viewWithText(a, "家电维修");
        View item = (View) viewWithText(a, "日常保洁").getParent();
        GridView grid = (GridView) item.getParent();
        grid.performItemClick(item, grid.getPositionForView(item), 0);
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(AllServerListActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(4, in.getIntExtra("onePos", 0));
        assertEquals("日常保洁", in.getStringExtra("cName"));
        click((View) viewWithText(a, "物业缴费").getParent());
        assertEquals("property", shadowOf(a).getNextStartedActivity().getStringExtra("pageType"));
        click((View) viewWithText(a, "报事报修").getParent());
        assertEquals(153, shadowOf(a).getResultCode());
        assertEquals("fg3", shadowOf(a).getResultIntent().getStringExtra("tag"));
    }

    // the owner's houses are listed; a row opens the fee screen of that house.
    @Test
    public void propertyListOpensHouse() {
        loginAs(OWNER);
        PropertypayListActivity l = start(PropertypayListActivity.class, new Intent().putExtra("pageType", "property"));
        assertEquals("物业缴费", text(l, R.id.txtTitle));
        click((View) viewWithText(l, "1号楼1单元101").getParent());
        Intent in = shadowOf(l).getNextStartedActivity();
        assertEquals("1", in.getStringExtra("houseId"));
        assertEquals("阳光花园1号楼1单元101", in.getStringExtra("houseName"));
    }

    // a resident without a house is offered the binding.
    @Test
    public void noHouseOffersBinding() {
        loginAs(RESIDENT);
        PropertypayListActivity l = start(PropertypayListActivity.class, new Intent().putExtra("pageType", "property"));
        assertEquals(View.VISIBLE, l.findViewById(R.id.llEmpty).getVisibility());
        click(l.findViewById(R.id.ppe_btn_tv));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txtOne));
        Intent in = shadowOf(l).getNextStartedActivity();
        assertEquals(CheckPartActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(4, in.getIntExtra("where", 0));
    }
}
