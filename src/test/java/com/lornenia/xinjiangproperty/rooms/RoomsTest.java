/*
 * Robolectric tests for a resident's own data: houses grouped by community and their members,
 * repair requests and their payment, completion and rating, and bound cars. Each test logs in as a
 * seeded user and, where a case needs it, reshapes ApiServer rows with small helpers. It then
 * drives the activities through clicks and dialogs and checks both the displayed text and the rows
 * afterwards. Activity chains are followed by reading the next started intent and starting it.
 * Result codes such as 1911, 342, 292 and 345 are either asserted on the finishing screen or
 * passed back with receiveResult so the caller reloads or restarts.
 */
package com.lornenia.xinjiangproperty.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.MainActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYBindCarMsgActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYDemandDetailActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYDemandEvaActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYDiamandActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYMyCarActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYMyRoomActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYRoomPersonMessageActivity;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;
import server.Payments;

/** My houses and household members, my repair requests, my cars. */
public class RoomsTest extends AppTestBase {
    // 王业主, uid 4: house 1 (阳光花园1号楼1单元101), repairs 1 (new), 2 (taken by 张师傅), 3 (evaluated), car 新A12345
    private static final String OWNER = "13800000004";

    /**
     * Returns the stored row itself; tests change it with put to set up a state, and read it to
     * see what a request wrote.
     */
    private static Map<String, Object> repair(int id) {
        return ApiServer.db.byId("repair_orders", id);
    }

    /** A household member of a house as /api/house/auth makes it (status 0 waiting for the owner, 1 approved). */
    private static Map<String, Object> member(int house, int user, int status) {
        // A LinkedHashMap keeps the columns in insertion order. The map returned by insert is the
        // live row, so ownerApprovesAndRemovesMember can read its status after the approval call.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("house_id", house);
        m.put("users_id", user);
        m.put("roles_id", 2);
        m.put("status", status);
        return ApiServer.db.insert("house_users", m);
    }

    /** The repair list of a tab of JYDiamandActivity after clicking the tab. */
    private RecyclerView demandTab(JYDiamandActivity a, int tab) {
        TabLayout tabs = a.findViewById(R.id.tab_demand);
        // The TabLayout's first child holds the tab views in order, so its child at the given
        // index is that tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(tab));
        settle();
        ViewPager vp = a.findViewById(R.id.vp_demand);
        // The list is read from the view of the fragment that the pager adapter returns for that
        // position, after the tab was clicked and settled.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(tab).getView().findViewById(R.id.rec_main);
    }

    /** The repair staff asked an extra fee on repair 2 (RepairPayActivity). */
    private static void feeDue() {
        // ispay 1 marks a fee as asked, while money and reason are what the detail screen shows
        // (￥30.00, 增收费用说明：更换灯管). paystatus 1 is the unpaid state, shown as 待支付 until billing
        // confirms.
        Map<String, Object> o = repair(2);
        o.put("ispay", 1);
        o.put("money", "30.00");
        o.put("reason", "更换灯管");
        o.put("paystatus", 1);
    }

    private static Intent detail(String id, String type) {
        // The repair detail screen takes both id and type as strings; the tests open order 2 with
        // type 3, matching its status.
        return new Intent().putExtra("id", id).putExtra("type", type);
    }

    // my houses (Me tab) grouped by community; ticking another community makes it the default one, and the main
    // screen's home tab then shows that community.
    @Test
    public void myHousesSwitchDefaultCommunity() {
        loginAs(OWNER);
        member(4, 4, 1);   // also an approved family member of 天山小区 1号楼1单元301
        MainActivity main = start(MainActivity.class, null);
        tap(main.findViewById(R.id.btm4_tv));
        tap(main.findViewById(R.id.ume_myroom_tv));
        Intent toRooms = next(main, JYMyRoomActivity.class);
        JYMyRoomActivity a = start(JYMyRoomActivity.class, toRooms);
        RecyclerView rv = a.findViewById(R.id.rv_my_room);
        View sun = row(rv, 0);
        assertEquals("阳光花园", text(sun, R.id.tv_master_room));
        // cb_master's text marks the default community: the seeded 阳光花园 shows 当前默认小区, while other
        // communities offer 设置为默认小区.
        assertEquals("当前默认小区", text(sun, R.id.cb_master));
        View house = row(sun.findViewById(R.id.rec_room_item), 0);
        assertEquals("1号楼1单元101", text(house, R.id.tv_room_num));
        assertEquals("业主", text(house, R.id.tv_room_tag));
        View tian = row(rv, 1);
        assertEquals("天山小区", text(tian, R.id.tv_master_room));
        assertEquals("设置为默认小区", text(tian, R.id.cb_master));

        // Confirming the switch stores community 2 in both PART_ID and USER_TYPE, writes
        // communitys_id 2 on user 4, and returns 1911 to the caller.
        click(tian.findViewById(R.id.cb_master));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("2", SharedPreferencesHelper.getString(MeConstant.PART_ID, ""));
        assertEquals("2", SharedPreferencesHelper.getString(MeConstant.USER_TYPE, ""));
        assertEquals("2", String.valueOf(ApiServer.db.byId("users", 4).get("communitys_id")));
        assertEquals(1911, shadowOf(a).getResultCode());

        // On 1911 MainActivity finishes and starts a fresh MainActivity, whose home tab must show
        // the new community's name and notice.
        shadowOf(main).receiveResult(toRooms, 1911, null);
        assertTrue(main.isFinishing());
        MainActivity again = start(MainActivity.class, next(main, MainActivity.class));
        frame();
        assertEquals("天山小区", text(again, R.id.xiaoqu_name));
        assertEquals("天山小区停电通知", text(again, R.id.verticalRollingView));
    }

    // the owner opens a house's residents, approves the member waiting for approval, then swipes them away.
    @Test
    public void ownerApprovesAndRemovesMember() {
        loginAs(OWNER);
        Map<String, Object> m = member(1, 2, 0);   // 刘住户 asked to join house 101
        JYMyRoomActivity rooms = start(JYMyRoomActivity.class, null);
        RecyclerView rv = rooms.findViewById(R.id.rv_my_room);
        // tv_right on the first house row opens the residents screen, passing the house id as the
        // string 1.
        click(row(row(rv, 0).findViewById(R.id.rec_room_item), 0).findViewById(R.id.tv_right));
        Intent next = shadowOf(rooms).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("id"));

        JYRoomPersonMessageActivity a = start(JYRoomPersonMessageActivity.class, next);
        assertEquals("阳光花园1号楼1单元", text(a, R.id.tv_room_name));
        assertEquals("业主", text(a, R.id.tv_person_id));
        RecyclerView list = a.findViewById(R.id.rec_room_msg);
        View r = row(list, 0);
        assertEquals("13800000002", text(r, R.id.tv_person_mobile));
        // The pending member shows 待审核 and an approve button; after approval the label becomes
        // 家属/租户 and the button is hidden.
        assertEquals("待审核", text(r, R.id.tv_person_id));
        click(r.findViewById(R.id.tv_room_person_verify));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pass_verify));
        settle();
        assertEquals("审核通过", lastToast());
        assertEquals(1, m.get("status"));
        r = row(list, 0);
        assertEquals("家属/租户", text(r, R.id.tv_person_id));
        assertEquals(View.GONE, r.findViewById(R.id.tv_room_person_verify).getVisibility());

        click(r.findViewById(R.id.delete));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_confirm_delete));
        settle();
        assertEquals("删除成功", lastToast());
        // Removing the only member empties house_users, and the screen shows its tv_none
        // placeholder.
        assertTrue(ApiServer.db.t("house_users").isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_none).getVisibility());
    }

    // only the owner may approve; an approved member trying it gets the server's refusal.
    @Test
    public void memberCannotApprove() {
        // Logged in as user 2, who is made an approved member, while user 5 waits for approval on
        // the same house.
        loginAs("13800000002");
        member(1, 2, 1);
        Map<String, Object> pending = member(1, 5, 0);
        JYRoomPersonMessageActivity a = start(JYRoomPersonMessageActivity.class, new Intent().putExtra("id", "1"));
        click(row(a.findViewById(R.id.rec_room_msg), 0).findViewById(R.id.tv_room_person_verify));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pass_verify));
        settle();
        assertEquals("只有业主可以审核住户", lastToast());
        // The server refuses the approval, and user 5's row keeps status 0.
        assertEquals(0, pending.get("status"));
    }

    // the tabs list my repairs by state; an evaluated one shows the comment and stars in its detail.
    @Test
    public void repairTabsAndEvaluatedDetail() {
        loginAs(OWNER);
        JYDiamandActivity a = start(JYDiamandActivity.class, null);
        // Tab 0 lists orders still waiting for a worker (order 1), tab 1 the taken order 2, and
        // tab 2 the finished order 3.
        View r = row(demandTab(a, 0), 0);
        assertEquals("厨房水管漏水", text(r, R.id.tv_content));
        assertEquals("等待师傅接单", text(r, R.id.tv_status));
        assertEquals("阳光花园 1号楼1单元101", text(r, R.id.tv_demand));
        assertEquals("客厅灯不亮", text(row(demandTab(a, 1), 0), R.id.tv_content));
        r = row(demandTab(a, 2), 0);
        assertEquals("卫生间门锁坏了", text(r, R.id.tv_content));
        assertEquals("师傅已完成", text(r, R.id.tv_status));
        // Order 3 is already evaluated, so its 去评价 button is hidden.
        assertEquals(View.GONE, r.findViewById(R.id.tv_eva).getVisibility());
        click(r);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("3", next.getStringExtra("id"));

        JYDemandDetailActivity d = start(JYDemandDetailActivity.class, next);
        assertEquals("已完成", text(d, R.id.tv_status));
        assertEquals("张师傅", text(d, R.id.tv_demand_master_worker));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_eva).getVisibility());
        assertEquals("师傅很专业", text(d, R.id.tv_content));
        assertEquals(5f, ((RatingBar) d.findViewById(R.id.rating)).getRating(), 0f);
        // An evaluated order offers no bottom action.
        assertEquals(View.GONE, d.findViewById(R.id.tv_bottom).getVisibility());
    }

    // the extra fee the repairer asked is paid (billing confirms), then the resident confirms the repair done.
    @Test
    public void payExtraFeeThenConfirmDone() {
        loginAs(OWNER);
        feeDue();
        JYDemandDetailActivity d = start(JYDemandDetailActivity.class, detail("2", "3"));
        assertEquals("增收费用说明：更换灯管", text(d, R.id.pay_reason_tv));
        assertEquals("￥30.00", text(d, R.id.pay_money_tv));
        assertEquals("待支付", text(d, R.id.pay_state_tv));
        click(d.findViewById(R.id.pay_topay_tv));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // WeChat is chosen in the payment sheet before confirming, and a payments row of kind
        // repair records the 30.00 and an order_no.
        click(sheet.findViewById(R.id.txtWechat));
        click(sheet.findViewById(R.id.btnSure));
        settle();
        List<Map<String, Object>> pays = ApiServer.db.where("payments", "kind", "repair");
        assertEquals("30.00", pays.get(0).get("money"));
        assertEquals(1, repair(2).get("paystatus"));   // WeChat answers unpaid
        // Only Payments.confirm on the recorded order_no completes the payment. It returns true,
        // and a freshly started detail screen then shows 已支付.
        assertTrue(Payments.confirm(ApiServer.db, (String) pays.get(0).get("order_no")));

        d = start(JYDemandDetailActivity.class, detail("2", "3"));
        assertEquals("已支付", text(d, R.id.pay_state_tv));
        // Once the fee is paid, ad22_btn_tv is hidden and tv_bottom offers 订单已完成. After its
        // confirm dialog the order becomes status 4, the screen returns 342 and finishes.
        assertEquals(View.GONE, d.findViewById(R.id.ad22_btn_tv).getVisibility());
        assertEquals("订单已完成", text(d, R.id.tv_bottom));
        click(d.findViewById(R.id.tv_bottom));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("该订单已完成了吗？", text(ask.getWindow().getDecorView(), R.id.tv_tips));
        click(ask.findViewById(R.id.tv_confirm_delete));
        settle();
        assertEquals(4, repair(2).get("status"));
        assertEquals(342, shadowOf(d).getResultCode());
        assertTrue(d.isFinishing());
    }

    // confirming the repair done while the extra fee is unpaid is refused.
    @Test
    public void confirmDoneWithFeeDueRefused() {
        loginAs(OWNER);
        feeDue();
        JYDemandDetailActivity d = start(JYDemandDetailActivity.class, detail("2", "3"));
        // With paystatus still 1, confirming completion is refused, and the order stays in status
        // 3.
        click(d.findViewById(R.id.pay_ok_tv));
        assertEquals("你有待支付的账单", lastToast());
        assertEquals(3, repair(2).get("status"));
    }

    // a repair confirmed done offers 去评价 in the 已完成 tab; the rating and comment make it evaluated.
    @Test
    public void evaluateDoneRepair() {
        loginAs(OWNER);
        repair(2).put("status", 4);   // confirmed done (finishOrder)
        JYDiamandActivity a = start(JYDiamandActivity.class, null);
        View r = row(demandTab(a, 2), 1);   // newest first: 3 (evaluated), 2
        assertEquals("客厅灯不亮", text(r, R.id.tv_content));
        assertEquals(View.VISIBLE, r.findViewById(R.id.tv_eva).getVisibility());
        click(r.findViewById(R.id.tv_eva));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(JYDemandEvaActivity.class.getName(), next.getComponent().getClassName());

        JYDemandEvaActivity e = start(JYDemandEvaActivity.class, next);
        // Submitting with no comment is refused before the rating is sent.
        click(e.findViewById(R.id.tv_commit));
        assertEquals("请输入评价内容", lastToast());
        ((RatingBar) e.findViewById(R.id.rating)).setRating(4);
        ((EditText) e.findViewById(R.id.et_comment)).setText("修得很快");
        click(e.findViewById(R.id.tv_commit));
        settle();
        assertEquals("评价成功", lastToast());
        // Success returns 292 and stores status 5, stars 4 and the comment on order 2.
        assertEquals(292, shadowOf(e).getResultCode());
        assertEquals(5, repair(2).get("status"));
        assertEquals(4, repair(2).get("stars"));
        assertEquals("修得很快", repair(2).get("comment"));
    }

    // add a car on the bind screen, the list reloads; swipe-delete removes the old one.
    @Test
    public void addAndDeleteCar() {
        loginAs(OWNER);
        JYMyCarActivity a = start(JYMyCarActivity.class, new Intent().putExtra("type", 2));
        RecyclerView rv = a.findViewById(R.id.rv_car);
        assertEquals("新A12345", text(row(rv, 0), R.id.tv_car_name));
        click(a.findViewById(R.id.tv_add_car));
        Intent next = shadowOf(a).getNextStartedActivity();
        JYBindCarMsgActivity b = start(JYBindCarMsgActivity.class, next);
        ((EditText) b.findViewById(R.id.et_option)).setText("新B67890");
        click(b.findViewById(R.id.tv_confirm));
        settle();
        // Binding returns 345 and finishes; feeding 345 back to the list makes it reload, with the
        // new car in row 1 after the seeded one.
        assertEquals(345, shadowOf(b).getResultCode());
        assertTrue(b.isFinishing());

        shadowOf(a).receiveResult(next, 345, null);
        settle();
        assertEquals("新B67890", text(row(rv, 1), R.id.tv_car_name));
        // Deleting row 0, the seeded car, leaves only the new car, now at position 0.
        click(row(rv, 0).findViewById(R.id.delete));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_confirm_delete));
        settle();
        assertEquals("删除成功", lastToast());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("新B67890", text(row(rv, 0), R.id.tv_car_name));
    }

    // a car already bound is refused with the server's message.
    @Test
    public void bindSameCarTwiceRefused() {
        loginAs(OWNER);
        JYBindCarMsgActivity b = start(JYBindCarMsgActivity.class, null);
        ((EditText) b.findViewById(R.id.et_option)).setText("新A12345");
        click(b.findViewById(R.id.tv_confirm));
        settle();
        assertEquals("该车辆已绑定", lastToast());
        // On the refusal the bind screen stays open, and user 4 still has exactly one car.
        assertFalse(b.isFinishing());
        assertEquals(1, ApiServer.db.where("cars", "users_id", 4).size());
    }
}
