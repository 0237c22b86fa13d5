package com.lornenia.xinjiangproperty.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.OpenSettingActivity;
import com.lornenia.xinjiangproperty.all.SetActivity;
import com.lornenia.xinjiangproperty.business.MainBusinessActivity;
import com.lornenia.xinjiangproperty.securitystaff.activity.CheckTaskActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.me.AddressListActivity;
import com.lornenia.xinjiangproperty.user.activity.me.ApplyShopActivity;
import com.lornenia.xinjiangproperty.user.activity.me.AttachPhoneActivity;
import com.lornenia.xinjiangproperty.user.activity.me.ChangeToIntroActivity;
import com.lornenia.xinjiangproperty.user.activity.me.EditAddressActivity;
import com.lornenia.xinjiangproperty.user.activity.me.IntroHisActivity;
import com.lornenia.xinjiangproperty.user.activity.me.MeFeedBackActivity;
import com.lornenia.xinjiangproperty.user.activity.me.NickNameActivity;
import com.lornenia.xinjiangproperty.user.activity.me.PersonActivity;
import com.lornenia.xinjiangproperty.user.bean.AddressListBean;
import com.lornenia.xinjiangproperty.user.fragment.Me1Fragment;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.LinkedHashMap;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** The Me tab's screens (profile, phone, settings, addresses, referrals, feedback, shop application). */
public class MeTest extends AppTestBase {
    private static final String OWNER = "13800000004";   // 王业主, uid 4, no shop, address 1 (阳光花园1号楼1单元101)

    /** The Me tab (fg4 of MainActivity) in a bare activity, as the resident's main screen shows it. */
    private FragmentActivity meTab() {
        FragmentActivity a = host(Me1Fragment.newInstance());
        settle();
        return a;
    }

    /** Taps a row of the Me tab and returns the screen it opened. */
    private Intent fromMe(int id) {
        FragmentActivity a = meTab();
        click(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity();
    }

    /** Clicks the region row, waits for the picker AddressPickTask opens after reading city.json, takes its first entries. */
    private void pickRegion(View regionRow) throws InterruptedException {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(regionRow);
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowAlertDialog.getLatestAlertDialog() == before || ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog) {
            assertTrue("no region picker", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        confirm();
    }

    /** Puts a picture in the app's storage, picks it in the gallery the screen opened, hands the choice back. */
    private void pickPhoto(Activity a, String name) throws Exception {
        File dir = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        pick(a, 0);
        settle();
    }

    // the profile shows the user's detail; a new avatar from the gallery is uploaded and saved.
    @Test
    public void profileAvatar() throws Exception {
        loginAs(OWNER);
        PersonActivity p = start(PersonActivity.class, fromMe(R.id.ume_photo_civ));
        assertEquals("王业主", text(p, R.id.pd_nickname_tv));
        assertEquals(OWNER, text(p, R.id.pd_phone_tv));

        click(p.findViewById(R.id.pd_photo_civ));
        pickPhoto(p, "face.png");
        assertEquals("修改成功", lastToast());
        String image = (String) ApiServer.db.byId("users", 4).get("image");
        assertTrue(image, image.endsWith("face.png"));
        assertEquals(image, SharedPreferencesHelper.getString(MeConstant.AVATAR, ""));
    }

    // a new nickname is saved and shown on the profile; a sensitive word is refused.
    @Test
    public void nickname() {
        loginAs(OWNER);
        PersonActivity p = start(PersonActivity.class, fromMe(R.id.ume_photo_civ));
        click(p.findViewById(R.id.pd_nickname_llt));
        Intent it = shadowOf(p).getNextStartedActivityForResult().intent;
        NickNameActivity n = start(NickNameActivity.class, it);
        type(n, R.id.nn_content_et, "赌博");
        click(n.findViewById(R.id.nn_save_btn));
        assertEquals("不能含敏感词语！", lastToast());

        type(n, R.id.nn_content_et, "老王");
        click(n.findViewById(R.id.nn_save_btn));
        settle();
        assertEquals("老王", ApiServer.db.byId("users", 4).get("name"));
        shadowOf(p).receiveResult(it, shadowOf(n).getResultCode(), shadowOf(n).getResultIntent());
        assertEquals("老王", text(p, R.id.pd_nickname_tv));
    }

    // the bound phone changes with the SMS code sent to the new number; a wrong code is refused.
    @Test
    public void changePhone() {
        loginAs(OWNER);
        PersonActivity p = start(PersonActivity.class, fromMe(R.id.ume_photo_civ));
        click(p.findViewById(R.id.pd_phone_llt));
        Intent it = shadowOf(p).getNextStartedActivityForResult().intent;
        AttachPhoneActivity a = start(AttachPhoneActivity.class, it);
        assertEquals(OWNER, text(a, R.id.ap_oldphone_tv));
        type(a, R.id.ap_newphone_et, "1390000000");   // a digit short: refused, the button stays usable
        tap(a.findViewById(R.id.ap_yzm_tv));
        assertEquals("请输入正确的手机号", lastToast());
        assertTrue(a.findViewById(R.id.ap_yzm_tv).isEnabled());
        type(a, R.id.ap_newphone_et, "13900000009");
        tap(a.findViewById(R.id.ap_yzm_tv));
        settle();
        String code = ApiServer.db.smsCodes.get("13900000009");
        assertNotNull(code);

        type(a, R.id.ap_yzm_et, "0000".equals(code) ? "1111" : "0000");
        tap(a.findViewById(R.id.ap_sure_btn));
        settle();   // the server checks the code
        assertEquals("验证码不正确", lastToast());

        type(a, R.id.ap_yzm_et, code);
        tap(a.findViewById(R.id.ap_sure_btn));
        settle();
        assertEquals("修改成功", lastToast());
        assertEquals("13900000009", ApiServer.db.byId("users", 4).get("phone"));
        shadowOf(p).receiveResult(it, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("13900000009", text(p, R.id.pd_phone_tv));
    }

    // settings (opened from the Me tab with type 1) show the version and the address row; logout clears the login.
    @Test
    public void logout() {
        loginAs(OWNER);
        FragmentActivity me = meTab();
        assertEquals("王业主", text(me, R.id.ume_name_tv));
        click(me.findViewById(R.id.ume_set_iv));
        ShadowActivity.IntentForResult set = shadowOf(me).getNextStartedActivityForResult();
        assertEquals(2182, set.requestCode & 0xffff);   // the fragment's index is in the high bits
        SetActivity s = start(SetActivity.class, set.intent);
        assertEquals("1.0", text(s, R.id.set_version_tv));
        assertEquals(View.VISIBLE, s.findViewById(R.id.set_meaddress_llt).getVisibility());
        click(s.findViewById(R.id.set_loginout_btn));
        assertEquals("确认退出该账户？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        assertEquals("退出成功", lastToast());
        assertEquals(2182, shadowOf(s).getResultCode());
        assertTrue(s.isFinishing());
        assertEquals("", SharedPreferencesHelper.getString(MeConstant.UID, ""));
    }

    // from settings, the address list; a new address with a region from the picker is added, then one deleted.
    @Test
    public void addresses() throws Exception {
        loginAs(OWNER);
        SetActivity s = start(SetActivity.class, fromMe(R.id.ume_set_iv));
        click(s.findViewById(R.id.set_meaddress_llt));
        AddressListActivity l = start(AddressListActivity.class, shadowOf(s).getNextStartedActivity());
        RecyclerView rv = l.findViewById(R.id.address_rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("新疆维吾尔自治区乌鲁木齐市天山区阳光花园1号楼1单元101",
                ((TextView) row(rv, 0).findViewById(R.id.adr_address_tv)).getText().toString());

        click(l.findViewById(R.id.address_btn_tv));
        Intent it = shadowOf(l).getNextStartedActivityForResult().intent;
        EditAddressActivity e = start(EditAddressActivity.class, it);
        assertEquals("新增地址", text(e, R.id.title_tv));
        type(e, R.id.ead_name_et, "王小明");
        type(e, R.id.ead_phone_et, "1390000");
        click(e.findViewById(R.id.ada_save_tv));
        assertEquals("请输入正确的手机号", lastToast());
        type(e, R.id.ead_phone_et, "13900000001");
        pickRegion(e.findViewById(R.id.ead_part_tv));
        assertEquals("新疆维吾尔自治区乌鲁木齐市天山区", text(e, R.id.ead_part_tv));
        type(e, R.id.ead_detail_et, "光明路2号");
        click(e.findViewById(R.id.ada_save_tv));
        settle();
        assertEquals("操作成功", lastToast());
        shadowOf(l).receiveResult(it, shadowOf(e).getResultCode(), null);
        settle();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("王小明", ((TextView) row(rv, 1).findViewById(R.id.adr_name_tv)).getText().toString());

        click(row(rv, 0).findViewById(R.id.delete));
        confirm();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, ApiServer.db.where("addresses", "users_id", 4).size());
        assertEquals("光明路2号", ApiServer.db.where("addresses", "users_id", 4).get(0).get("detail"));
    }

    // an address is edited; in picking mode (type 1, from an order) a tap returns it with 281.
    @Test
    public void editAndPickAddress() {
        loginAs(OWNER);
        AddressListActivity l = start(AddressListActivity.class, new Intent().putExtra("type", 1));
        RecyclerView rv = l.findViewById(R.id.address_rv);
        click(row(rv, 0).findViewById(R.id.adr_edit_tv));
        EditAddressActivity e = start(EditAddressActivity.class, shadowOf(l).getNextStartedActivityForResult().intent);
        assertEquals("编辑地址", text(e, R.id.title_tv));
        assertEquals("王业主", text(e, R.id.ead_name_et));
        type(e, R.id.ead_detail_et, "阳光花园2号楼101");
        click(e.findViewById(R.id.ada_save_tv));
        settle();
        assertEquals("阳光花园2号楼101", ApiServer.db.byId("addresses", 1).get("detail"));

        click(row(rv, 0).findViewById(R.id.main));
        assertEquals(281, shadowOf(l).getResultCode());
        AddressListBean.DataBean picked = (AddressListBean.DataBean) shadowOf(l).getResultIntent().getSerializableExtra("addressBean");
        assertEquals(1, picked.getId());
    }

    // a referral with a community from the picker is sent and shows in the history; the community is required.
    @Test
    public void referral() {
        loginAs(OWNER);
        ChangeToIntroActivity c = start(ChangeToIntroActivity.class, fromMe(R.id.ume_tointro_tv));
        type(c, R.id.tid_name_et, "马先生");
        type(c, R.id.tid_phone_et, "13900000002");
        click(c.findViewById(R.id.btn_tv));
        assertEquals("请选择楼盘", lastToast());

        click(c.findViewById(R.id.tid_lou_llt));
        Intent pick = shadowOf(c).getNextStartedActivityForResult().intent;
        assertEquals(6, pick.getIntExtra("type", 0));
        CheckTaskActivity t = start(CheckTaskActivity.class, pick);
        click(row(t.findViewById(R.id.check_rv), 0).findViewById(R.id.check_tv));
        shadowOf(c).receiveResult(pick, 291, shadowOf(t).getResultIntent());
        assertEquals("阳光花园", text(c, R.id.tid_lou_tv));
        tap(c.findViewById(R.id.btn_tv));
        settle();
        assertEquals("推荐成功", lastToast());
        assertTrue(c.isFinishing());

        click(c.findViewById(R.id.to_introhis_tv));
        IntroHisActivity h = start(IntroHisActivity.class, shadowOf(c).getNextStartedActivity());
        View r = row(h.findViewById(R.id.task_rv), 0);
        assertEquals("马先生", ((TextView) r.findViewById(R.id.iid_name_tv)).getText().toString());
        assertEquals("阳光花园", ((TextView) r.findViewById(R.id.iid_lou_tv)).getText().toString());
        assertEquals("待跟进", ((TextView) r.findViewById(R.id.iid_state_tv)).getText().toString());
    }

    // feedback is sent with the user's community.
    @Test
    public void feedback() {
        loginAs(OWNER);
        MeFeedBackActivity f = start(MeFeedBackActivity.class, fromMe(R.id.ume_feedback_tv));
        type(f, R.id.feed_et, "电梯经常停运");
        click(f.findViewById(R.id.btn_tv));
        settle();
        assertEquals("反馈成功", lastToast());
        Map<String, Object> row = ApiServer.db.t("feedbacks").get(0);
        assertEquals("电梯经常停运", row.get("text"));
        assertEquals(1, row.get("communitys_id"));
    }

    // a shop application with industry, region and a storefront photo waits for approval; a photo is required.
    @Test
    public void applyShop() throws Exception {
        loginAs(OWNER);
        ApplyShopActivity a = start(ApplyShopActivity.class, new Intent().putExtra("type", 0));
        assertEquals(View.GONE, a.findViewById(R.id.no_llt).getVisibility());
        type(a, R.id.vcd_shopname_tv, "王记烤馕");
        type(a, R.id.vcd_name_tv, "王业主");
        type(a, R.id.vcd_phone_tv, OWNER);
        click(a.findViewById(R.id.vcd_profess_llt));
        confirm();   // 行业：生鲜果蔬
        pickRegion(a.findViewById(R.id.vcd_part_llt));
        type(a, R.id.vcd_detailaddress_tv, "阳光花园东门");
        click(a.findViewById(R.id.vcd_btn_tv));
        assertEquals("至少上传一张门面图片", lastToast());

        click(row(a.findViewById(R.id.vcd_img_rv), 0).findViewById(R.id.addimg_img_iv));
        pickPhoto(a, "front.png");
        click(a.findViewById(R.id.vcd_btn_tv));
        settle();
        assertEquals("提交成功，请等待审核", lastToast());
        assertEquals(274, shadowOf(a).getResultCode());
        Map<String, Object> shop = ApiServer.db.byId("shops", ApiServer.db.byId("users", 4).get("shop_id"));
        assertEquals("王记烤馕", shop.get("name"));
        assertEquals("0", shop.get("status"));
        assertEquals(1, shop.get("cid"));
        assertTrue(String.valueOf(shop.get("image")).endsWith("front.png"));
    }

    // the service phones of the property are listed in a dialog; 拨打 dials the first.
    @Test
    public void servicePhones() {
        loginAs(OWNER);
        FragmentActivity me = meTab();
        click(me.findViewById(R.id.ume_toservice_tv));
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("物业服务中心", ((TextView) d.findViewById(R.id.pm_name_tv)).getText().toString());
        assertEquals("09915550101-赵管家", ((TextView) d.findViewById(R.id.pm_phone_tv)).getText().toString());
        assertEquals("24小时维修", ((TextView) d.findViewById(R.id.pm2_name_tv)).getText().toString());
        click(d.findViewById(R.id.pm_call_tv));
        Intent call = shadowOf(me).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:09915550101", call.getDataString());

        // an answer that comes after the tab has closed leaves it alone
        synchronized (ApiServer.db) {   // the server answers only once it holds db
            click(me.findViewById(R.id.ume_toservice_tv));
            closeTab(me);
        }
        settle();
    }

    // 商户模式 opens the application without a shop, 审核中 while it waits, and the shop owner's screens once approved.
    @Test
    public void shopMode() {
        loginAs(OWNER);
        FragmentActivity left = meTab();   // the tab closes while the user is asked for: the answer opens nothing
        synchronized (ApiServer.db) {   // the server answers only once it holds db
            click(left.findViewById(R.id.ume_toshoper_tv));
            closeTab(left);
        }
        settle();
        assertNull(shadowOf(left).getNextStartedActivity());

        FragmentActivity me = meTab();
        tap(me.findViewById(R.id.ume_toshoper_tv));
        settle();
        Intent apply = shadowOf(me).getNextStartedActivity();
        assertEquals(ApplyShopActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(0, apply.getIntExtra("type", -1));

        Map<String, Object> shop = new LinkedHashMap<>();   // as /api/shop/check leaves an application
        shop.put("users_id", 4);
        shop.put("name", "王记烤馕");
        shop.put("status", "0");
        ApiServer.db.byId("users", 4).put("shop_id", ApiServer.db.insert("shops", shop).get("id"));
        tap(me.findViewById(R.id.ume_toshoper_tv));
        settle();
        ApplyShopActivity waiting = start(ApplyShopActivity.class, shadowOf(me).getNextStartedActivity());
        assertEquals("您的资料正在审核中，请耐心等待", text(waiting, R.id.no_sign_tv));

        ApiServer.db.where("shops", "name", "王记烤馕").get(0).put("status", "1");   // approved
        tap(me.findViewById(R.id.ume_toshoper_tv));
        settle();
        assertEquals(MainBusinessActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
        assertTrue(me.isFinishing());

        // the tab closes while the shop is asked for: its answer opens nothing
        synchronized (ApiServer.db) {   // the server answers only once it holds db
            tap(me.findViewById(R.id.ume_toshoper_tv));   // asks for the user
        }
        while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0) Thread.yield();
        synchronized (ApiServer.db) {
            shadowOf(Looper.getMainLooper()).idle();   // the user's answer asks for the shop
            closeTab(me);
        }
        settle();
        assertNull(shadowOf(me).getNextStartedActivity());
    }

    /** Closes the Me tab as leaving the main screen does: its views are unbound and it leaves its activity. */
    private static void closeTab(FragmentActivity a) {
        a.getSupportFragmentManager().beginTransaction().remove(a.getSupportFragmentManager().getFragments().get(0)).commitNow();
    }

    // the door-open method is kept and shown again next time.
    @Test
    public void openSetting() {
        OpenSettingActivity o = start(OpenSettingActivity.class, fromMe(R.id.tv_open_setting));
        assertTrue(((RadioButton) o.findViewById(R.id.rb_one_key)).isChecked());
        click(o.findViewById(R.id.rb_face));
        assertEquals(1, SharedPreferencesHelper.getInt(MeConstant.OPEN_TYPE, 0));
        OpenSettingActivity again = start(OpenSettingActivity.class, null);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_face)).isChecked());
    }
}
