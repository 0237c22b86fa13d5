/*
 * Robolectric tests that run the repair screens against the in-process ApiServer database. Each
 * test logs in as a seeded owner or repair worker and drives the real fragments and activities
 * with clicks, typed text and dialog buttons. It then checks both what the screen shows and the
 * rows left in repair_orders. Screen chains are followed by taking the next started intent from
 * the shadow and starting that activity. Results go back through receiveResult with the codes the
 * screens use: 276, 291, 293 and 2182. Three repair orders exist before any test writes, so a new
 * report gets id 4.
 */
package com.lornenia.xinjiangproperty.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.repair.activity.RepairOrderDetailActivity;
import com.lornenia.xinjiangproperty.repair.activity.RepairPayActivity;
import com.lornenia.xinjiangproperty.repair.activity.Task3HisActivity;
import com.lornenia.xinjiangproperty.repair.fragment.RepairListFragment;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.fragment.Repair1Fragment;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ApiServer;

/** Report a repair, grab orders, my jobs and history, extra fee. */
public class RepairTest extends AppTestBase {
    private static final String STAFF = "13800000001";   // 张师傅, repair staff: seeded order 2 (status 3), 3 (status 5)
    private static final String OWNER = "13800000004";   // 王业主, owner of house 1; order 1 waits in the task hall

    /**
     * Returns the stored row itself, not a copy, which grabbingTakenOrderShowsServerMessage relies
     * on when it changes a status with put before the client's request arrives.
     */
    private static Map<String, Object> order(Object id) {
        return ApiServer.db.byId("repair_orders", id);
    }

    @Test
    public void residentReportsRepairWithPhoto() throws Exception {
        loginAs(OWNER);
        // The community name saved in preferences is what the form header shows, as the next
        // assertion checks.
        SharedPreferencesHelper.applyString(MeConstant.COMMUNITYS, "阳光花园");
        FragmentActivity host = host(Repair1Fragment.newInstance());
        assertEquals("阳光花园", text(host, R.id.irw_checkpart_tv));
        click(host.findViewById(R.id.check_repair_llt));   // an owner: the panel over the form goes away
        assertEquals(View.GONE, host.findViewById(R.id.check_repair_llt).getVisibility());

        // The room picker is started with type 1 and answered with code 276, carrying roomId and
        // the key spelled roonName, which the form reads back as the chosen house.
        click(host.findViewById(R.id.irw_checkroom_llt));   // my rooms picker returns 276
        Intent roomPick = shadowOf(host).getNextStartedActivity();
        assertEquals(1, roomPick.getIntExtra("type", 0));
        shadowOf(host).receiveResult(roomPick, 276, new Intent().putExtra("roomId", 1).putExtra("roonName", "1号楼1单元101"));
        click(host.findViewById(R.id.irw_time_llt));
        // Accepting the time dialog as it opens fills the time field; only the trailing :00 is
        // asserted, so the exact time is not pinned.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(text(host, R.id.irw_time_tv).endsWith(":00"));
        type(host, R.id.irw_name_et, "王业主");
        type(host, R.id.irw_phone_et, "13800000004");
        type(host, R.id.irw_content_et, "阳台窗户关不上");

        // A three-byte file under the app's external Pictures directory; the saved order's images
        // value must end with this file name.
        File pic = new File(host.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "window.png");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        RecyclerView imgs = host.findViewById(R.id.irw_img_rv);
        // The RecyclerView is measured and laid out by hand so that its first child, the add-image
        // cell, exists before it is clicked; without a layout pass getChildAt(0) returns null.
        imgs.measure(0, 0);
        imgs.layout(0, 0, 1080, 400);
        click(imgs.getChildAt(0).findViewById(R.id.addimg_img_iv));
        pick(host, 0);

        click(host.findViewById(R.id.irw_ok_tv));
        settle();
        assertEquals("发布成功", lastToast());
        // Three orders are seeded, so the new report is id 4; house_id 1 comes from the picked
        // roomId, and status 1 is the state in which order 1 waits in the task hall.
        Map<String, Object> o = order(4);
        assertEquals("阳台窗户关不上", o.get("maincontent"));
        assertEquals(1, o.get("house_id"));
        assertEquals(1, o.get("status"));
        assertTrue(String.valueOf(o.get("images")).endsWith("window.png"));
    }

    @Test
    public void reportWithoutRoomIsRefused() {
        loginAs(OWNER);
        SharedPreferencesHelper.applyString(MeConstant.COMMUNITYS, "阳光花园");
        FragmentActivity host = host(Repair1Fragment.newInstance());
        click(host.findViewById(R.id.check_repair_llt));
        type(host, R.id.irw_name_et, "王业主");
        type(host, R.id.irw_phone_et, "13800000004");
        click(host.findViewById(R.id.irw_ok_tv));
        assertEquals("请选择房屋", lastToast());
        // Nothing was written: the table still holds only the three seeded orders.
        assertEquals(3, ApiServer.db.t("repair_orders").size());
    }

    @Test
    public void staffGrabsOrderInTaskHall() {
        loginAs(STAFF);
        MainRepairActivity main = start(MainRepairActivity.class, null);
        RecyclerView hall = main.findViewById(R.id.task_rv);
        // Only order 1 is listed, because orders 2 and 3 are already taken by this worker.
        assertEquals(List.of("厨房水管漏水"), texts(hall, R.id.rti_cotent_tv));
        click(hall.getChildAt(0));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(RepairOrderDetailActivity.class.getName(), open.getComponent().getClassName());

        RepairOrderDetailActivity detail = start(RepairOrderDetailActivity.class, open);
        assertEquals("正在等待师傅接单…", text(detail, R.id.ad_sign_tv));
        assertEquals("阳光花园 1号楼1单元101", text(detail, R.id.tv_demand_room));
        // The action button first asks for confirmation, and only the positive button sends the
        // grab.
        click(detail.findViewById(R.id.ad_btn_tv));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("抢单成功", lastToast());
        // 293 is the result the detail screen sets after a successful grab. The order moves to
        // status 3 with the worker's user id 1 in repair_user_id.
        assertEquals(293, shadowOf(detail).getResultCode());
        assertEquals(3, order(1).get("status"));
        assertEquals(1, order(1).get("repair_user_id"));
    }

    @Test
    public void grabbingTakenOrderShowsServerMessage() {
        loginAs(STAFF);
        RepairOrderDetailActivity detail = start(RepairOrderDetailActivity.class,
                new Intent().putExtra("reId", 1).putExtra("type", "1"));
        // The row changes after the detail screen has loaded, so the grab button is still offered,
        // and only the server's check can refuse it.
        order(1).put("status", 3);   // another master took it meanwhile
        click(detail.findViewById(R.id.ad_btn_tv));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("该订单已被抢", lastToast());
        // repair_user_id is still 0, so the refused grab wrote nothing.
        assertEquals(0, order(1).get("repair_user_id"));
    }

    @Test
    public void myJobsTabsAndHistory() {
        loginAs(STAFF);
        MainRepairActivity main = start(MainRepairActivity.class, null);
        click(main.findViewById(R.id.task_history_tv));
        Task3HisActivity his = start(Task3HisActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(List.of("卫生间门锁坏了"), texts(his.findViewById(R.id.task_rv), R.id.rti_cotent_tv));

        click(main.findViewById(R.id.btm2_tv));
        settle();
        assertEquals("张师傅", text(main, R.id.rm_name_tv));
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("fg2");
        for (Fragment f : me.getChildFragmentManager().getFragments()) {
            RecyclerView rv = f.getView().findViewById(R.id.rl_rv);
            // Each child fragment is matched by its type argument. Type 0 must list the finished
            // order 3 (status 5), and any other type lists order 2 (status 3).
            String expected = f.getArguments().getInt("type") == 0 ? "卫生间门锁坏了" : "客厅灯不亮";   // 已完成 / 已接单
            assertEquals(List.of(expected), texts(rv, R.id.rti_cotent_tv));
        }
        assertEquals(2, me.getChildFragmentManager().getFragments().size());
        assertTrue(me.getChildFragmentManager().getFragments().get(0) instanceof RepairListFragment);
    }

    @Test
    public void staffAsksExtraFee() {
        loginAs(STAFF);
        RepairOrderDetailActivity detail = start(RepairOrderDetailActivity.class,
                new Intent().putExtra("reId", 2).putExtra("type", "3"));
        // Order 2 is in status 3, so the detail screen's button offers an extra fee instead of a
        // grab.
        assertEquals("追加缴费", text(detail, R.id.ad_btn_tv));
        click(detail.findViewById(R.id.ad_btn_tv));
        Intent payIntent = shadowOf(detail).getNextStartedActivity();
        RepairPayActivity pay = start(RepairPayActivity.class, payIntent);
        // Submitting with an empty price is refused before anything is sent.
        click(pay.findViewById(R.id.other_btn_tv));
        assertEquals("请填写价格", lastToast());
        type(pay, R.id.other_price_et, "50");
        type(pay, R.id.other_reason_et, "更换灯具");
        click(pay.findViewById(R.id.other_btn_tv));
        settle();
        assertEquals("提交成功", lastToast());
        assertEquals(291, shadowOf(pay).getResultCode());

        // 291 is the pay screen's success code. Feeding it back makes the detail screen reload,
        // show the pending fee of 50, and hide its action button.
        shadowOf(detail).receiveResult(payIntent, 291, null);
        settle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pay_llt).getVisibility());
        assertEquals("￥50", text(detail, R.id.pay_money_tv));
        assertEquals("待支付", text(detail, R.id.pay_state_tv));
        assertEquals(View.GONE, detail.findViewById(R.id.ad_btn_tv).getVisibility());
    }

    @Test
    public void logoutFromSettingsGoesBackToLogin() {
        loginAs(STAFF);
        MainRepairActivity main = start(MainRepairActivity.class, null);
        click(main.findViewById(R.id.btm2_tv));
        click(main.findViewById(R.id.rm_set_iv));
        Intent set = shadowOf(main).getNextStartedActivity();
        // The settings screen is opened with static set to 2. Answering it with 2182 makes the
        // main screen start LoginActivity and finish itself.
        assertEquals(2, set.getIntExtra("static", 0));
        shadowOf(main).receiveResult(set, 2182, null);
        assertEquals("com.lornenia.xinjiangproperty.login.LoginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
