/*
 * Drives shop mode end to end as the owner of shop 1: goods on sale, publishing and editing goods,
 * shop categories, shipping an order, the wallet and withdrawals, the monthly income statement,
 * binding a bank card, the freight fee, leaving shop mode and the storage permission request. Each
 * test logs in and opens one bottom tab through shop(). It follows the screens the app launches by
 * taking their intents from the Robolectric shadows and starting them with start(). Results are
 * handed back with receiveResult, which the test must call itself. Outcomes are checked in both
 * the views and the rows of ApiServer.db.
 */
package com.lornenia.xinjiangproperty.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.OrderDetailActivity;
import com.lornenia.xinjiangproperty.business.activity.AttachBankActivity;
import com.lornenia.xinjiangproperty.business.activity.BankCardActivity;
import com.lornenia.xinjiangproperty.business.activity.EditCateActivity;
import com.lornenia.xinjiangproperty.business.activity.FrightActivity;
import com.lornenia.xinjiangproperty.business.activity.ManageCateActivity;
import com.lornenia.xinjiangproperty.business.activity.MoneyDetailActivity;
import com.lornenia.xinjiangproperty.business.activity.ReleaseGoodsActivity;
import com.lornenia.xinjiangproperty.business.activity.WithdrawActivity;
import com.lornenia.xinjiangproperty.business.fragment.allgoods.GoodsEiditListFragment;
import com.lornenia.xinjiangproperty.business.fragment.allgoods.OrderListFragment;
import com.lornenia.xinjiangproperty.login.LoginActivity;
import com.lornenia.xinjiangproperty.securitystaff.activity.CheckTaskActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.MainActivity;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ApiServer;

/** The shop owner's screens (MainBusinessActivity tabs and the Me tab's rows). */
public class ShopTest extends AppTestBase {
    private static final String OWNER = "13800000005";   // 李店主, shop 1: paid orders 1 (3), 2 (4), 3 (2) = ￥105.90

    /** Shop mode as Me1Fragment opens it for the owner, on the bottom tab with this id. */
    private MainBusinessActivity shop(int tab) {
        loginAs(OWNER);
        MainBusinessActivity a = start(MainBusinessActivity.class, null);
        // The tab is clicked on the new activity and settle() runs before returning, so callers
        // find that tab's views already in place.
        click(a.findViewById(tab));
        settle();
        return a;
    }

    /** The fragment of this class (searched through the nested pagers) whose argument key has this value. */
    private static Fragment find(FragmentManager fm, Class<?> cls, String key, int value) {
        // Depth-first search: each fragment of fm is tested first, then its own child fragments,
        // which is how lists inside nested pagers are reached.
        for (Fragment f : fm.getFragments()) {
            // Because of the && order, getArguments() is read only on fragments of cls, so every
            // such fragment must carry arguments or the call throws.
            if (cls.isInstance(f) && f.getArguments().getInt(key) == value) return f;
            // getChildFragmentManager throws IllegalStateException on a fragment that isn't
            // attached yet, so fragments that are not added are not searched into.
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), cls, key, value) : null;
            if (inner != null) return inner;
        }
        // null when nothing at any depth matches; callers then fail on getView().
        return null;
    }

    // 在售商品 × 水果 lists the shop's goods on sale; 下架该商品 takes one off the shelf and the list refreshes.
    @Test
    public void goodsOffShelf() {
        MainBusinessActivity a = shop(R.id.btm0_tv);
        TabLayout top = a.findViewById(R.id.agf_toptab);
        assertEquals("在售商品", top.getTabAt(0).getText().toString());
        TabLayout cates = a.findViewById(R.id.agf2_catetab);
        assertEquals("水果", cates.getTabAt(0).getText().toString());
        assertEquals(4, cates.getTabCount());
        // gpos 0 selects the goods list behind the first category tab, checked above as 水果.
        Fragment list = find(a.getSupportFragmentManager(), GoodsEiditListFragment.class, "gpos", 0);
        RecyclerView rv = list.getView().findViewById(R.id.agf_rv);
        // Two goods of this category are on sale before the change; 阿克苏苹果 is goods 1, the one
        // taken off below.
        assertEquals(2, rv.getAdapter().getItemCount());
        View r = row(rv, 0);
        assertEquals("阿克苏苹果", text(r, R.id.agei_name_tv));
        assertEquals("￥12.50", text(r, R.id.agei_price_tv));
        assertEquals("下架该商品", text(r, R.id.agei_manage_tv));

        click(r.findViewById(R.id.agei_manage_tv));
        assertEquals("确定下架该商品吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        // After the dialog is confirmed, goods 1 is stored with status "0" and the list reloads
        // with only 吐鲁番葡萄 left.
        assertEquals("0", ApiServer.db.byId("goods", 1).get("status"));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("吐鲁番葡萄", text(row(rv, 0), R.id.agei_name_tv));
    }

    // a new goods with name, intro, a photo from the gallery, price, category and stock is published to the mall.
    @Test
    public void publishGoods() throws Exception {
        MainBusinessActivity a = shop(R.id.btm0_tv);
        click(a.findViewById(R.id.btm_center_iv));
        ReleaseGoodsActivity g = start(ReleaseGoodsActivity.class, shadowOf(a).getNextStartedActivity());
        // Pressing 确定 on an empty form hits the first check, the missing name.
        click(g.findViewById(R.id.rg_sure_btn));
        assertEquals("请输入商品名称", lastToast());

        ((EditText) g.findViewById(R.id.rg_title_et)).setText("库尔勒香梨");
        ((EditText) g.findViewById(R.id.rg_content_et)).setText("香梨 2kg");
        // pear.png goes into the app's external Pictures folder before pick(g, 0) chooses entry 0;
        // mkdirs() ensures the folder exists, since Files.write fails otherwise.
        File dir = g.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The four bytes are only the start of the PNG signature, not a full image.
        Files.write(new File(dir, "pear.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        click(row(g.findViewById(R.id.rg_rv), 0).findViewById(R.id.addimg_img_iv));
        pick(g, 0);

        ((EditText) g.findViewById(R.id.rg_price_et)).setText("9.90");
        // The category screen is started for a result, so its intent is read with
        // getNextStartedActivityForResult, unlike the publish screen above.
        click(g.findViewById(R.id.rg_tocatecheck_llt));
        Intent cateIntent = shadowOf(g).getNextStartedActivityForResult().intent;
        ManageCateActivity m = start(ManageCateActivity.class, cateIntent);
        click(row(m.findViewById(R.id.gms_rv), 0).findViewById(R.id.item_goodscate_llt));
        // The category's result intent is handed back to g with result code 21; after that,
        // rg_cate_tv reads 水果.
        shadowOf(g).receiveResult(cateIntent, 21, shadowOf(m).getResultIntent());
        assertEquals("水果", text(g, R.id.rg_cate_tv));
        ((EditText) g.findViewById(R.id.rg_allnum_et)).setText("20");

        click(g.findViewById(R.id.rg_sure_btn));
        settle();
        assertEquals("添加成功", lastToast());
        // A successful publish sets result code 19 for the caller.
        assertEquals(19, shadowOf(g).getResultCode());
        Map<String, Object> goods = ApiServer.db.where("goods", "name", "库尔勒香梨").get(0);
        // String.valueOf compares shop_id as text whatever type the stored row holds.
        assertEquals("1", String.valueOf(goods.get("shop_id")));
        assertEquals("1", goods.get("goodscategory_id"));
        assertEquals("9.90", goods.get("money"));
        assertEquals("1", goods.get("status"));
        assertTrue(String.valueOf(goods.get("image")).endsWith("pear.png"));

        // editing goods 1 (it has a detail image): a photo added to the gallery is saved with the old one
        Fragment list = find(a.getSupportFragmentManager(), GoodsEiditListFragment.class, "gpos", 0);
        View r = row(list.getView().findViewById(R.id.agf_rv), 0);
        assertEquals("阿克苏苹果", text(r, R.id.agei_name_tv));
        click(r.findViewById(R.id.agei_edit_tv));
        // The list starts the editor for a result with goods 1 loaded; row 0 of its gallery holds
        // the existing image, so row 1 is where a new one is added.
        ReleaseGoodsActivity e = start(ReleaseGoodsActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        click(row(e.findViewById(R.id.rg_rv), 1).findViewById(R.id.addimg_img_iv));
        pick(e, 0);
        click(e.findViewById(R.id.rg_sure_btn));
        settle();
        assertEquals("添加成功", lastToast());
        Map<String, Object> apple = ApiServer.db.byId("goods", 1);
        // images is a comma-joined list: the old /images/goods1.png stays first, the picked file
        // is second, and detail_image keeps its old value.
        String[] images = String.valueOf(apple.get("images")).split(",");
        assertEquals("/images/goods1.png", images[0]);
        assertEquals(2, images.length);
        assertTrue(images[1].endsWith("pear.png"));
        assertEquals("/images/goods1d.png", apple.get("detail_image"));
    }

    // a new shop category under a first-level category picked in CheckTaskActivity; a category with goods can't go.
    @Test
    public void shopCategories() {
        // btm3_tv is the Me tab, where the category, bank card, freight and logout rows live.
        MainBusinessActivity a = shop(R.id.btm3_tv);
        click(a.findViewById(R.id.sme_managecate_llt));
        ManageCateActivity m = start(ManageCateActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        RecyclerView rv = m.findViewById(R.id.gms_rv);
        // Shop 1 has four categories. Deleting row 0 is refused by the server because goods still
        // belong to it.
        assertEquals(4, rv.getAdapter().getItemCount());
        click(row(rv, 0).findViewById(R.id.igc_delete_iv));
        settle();
        assertEquals("该分类下还有商品，不能删除", lastToast());

        click(m.findViewById(R.id.gms_add_iv));
        Intent addIntent = shadowOf(m).getNextStartedActivityForResult().intent;
        EditCateActivity e = start(EditCateActivity.class, addIntent);
        // Opened from gms_add_iv, the screen is in add mode and titled 添加分类.
        assertEquals("添加分类", text(e, R.id.title_tv));
        click(e.findViewById(R.id.rg_checkpart_llt));
        Intent pick = shadowOf(e).getNextStartedActivityForResult().intent;
        CheckTaskActivity c = start(CheckTaskActivity.class, pick);
        click(row(c.findViewById(R.id.check_rv), 1).findViewById(R.id.check_tv));
        // Row 1 of CheckTaskActivity's list is 日用百货; its result reaches e with result code 291 and
        // fills rg_part_tv.
        shadowOf(e).receiveResult(pick, 291, shadowOf(c).getResultIntent());
        assertEquals("日用百货", text(e, R.id.rg_part_tv));
        ((EditText) e.findViewById(R.id.sge_namw_et)).setText("洗护");
        tap(e.findViewById(R.id.sure_btn));
        settle();
        assertEquals("添加成功", lastToast());
        assertEquals(20, shadowOf(e).getResultCode());
        Map<String, Object> cate = ApiServer.db.where("shopcategory", "name", "洗护").get(0);
        // goodsadmincategory_id "2" links the new category to the first-level one chosen from row
        // 1.
        assertEquals("2", String.valueOf(cate.get("goodsadmincategory_id")));

        // The manager only reloads once it gets result code 20, the code EditCateActivity set; the
        // list then grows from 4 to 5 rows.
        shadowOf(m).receiveResult(addIntent, 20, null);
        settle();
        assertEquals(5, rv.getAdapter().getItemCount());
    }

    // the 待发货 tab lists the paid order; its detail shows the shop's share and 已发货 ships it.
    @Test
    public void ordersShip() {
        MainBusinessActivity a = shop(R.id.btm1_tv);
        TabLayout tabs = a.findViewById(R.id.soc_tab);
        assertEquals("待发货", tabs.getTabAt(1).getText().toString());
        // TabLayout's child 0 is its strip of tab views, so clicking child 1 of it taps 待发货 as a
        // user would.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        settle();
        // param2 1 picks the order list fragment that belongs to that tab.
        Fragment list = find(a.getSupportFragmentManager(), OrderListFragment.class, "param2", 1);
        View r = row(list.getView().findViewById(R.id.odr_rv), 0);
        assertEquals("已发货", text(r, R.id.iol_btn_tv));
        // 共2件商品 matches order 3, the one marked (2) in OWNER's note; it is the order shipped
        // below.
        assertEquals("共2件商品", text(r, R.id.iol_allnum_tv));

        click(r.findViewById(R.id.item_orderlist));
        Intent in = shadowOf(a).getNextStartedActivityForResult().intent;
        OrderDetailActivity d = start(OrderDetailActivity.class, in);
        assertEquals("￥41.00", text(d, R.id.od_realprice_tv));
        click(d.findViewById(R.id.od_btn_tv));
        settle();
        assertEquals("确认发货", lastToast());
        // Shipping sets result code 1096 for the list and stores order 3 with status 3.
        assertEquals(1096, shadowOf(d).getResultCode());
        assertEquals("3", String.valueOf(ApiServer.db.byId("orders", 3).get("status")));
    }

    // the wallet shows income − withdrawals; a withdrawal is confirmed, recorded and refreshes the wallet.
    @Test
    public void walletWithdraw() {
        MainBusinessActivity a = shop(R.id.btm2_tv);
        // Before any withdrawal the wallet equals the whole income: ￥105.90 − ￥0.00.
        assertEquals("￥105.90", text(a, R.id.walletmoney_tv));
        assertEquals("￥105.90", text(a, R.id.allmoney_tv));
        assertEquals("￥0.00", text(a, R.id.withdrawmoney_tv));

        click(a.findViewById(R.id.towithdraw_tv));
        Intent in = shadowOf(a).getNextStartedActivityForResult().intent;
        WithdrawActivity w = start(WithdrawActivity.class, in);
        ((EditText) w.findViewById(R.id.wbc_bankname_et)).setText("200");
        // The amount goes into the field with id wbc_bankname_et. A confirm dialog comes first,
        // and only after confirm() does the request go out.
        click(w.findViewById(R.id.wbc_sure_btn));
        assertEquals("确认提现200元到银行卡", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        // 200 is more than the ￥105.90 balance, so the server refuses it.
        assertEquals("可提现余额不足", lastToast());

        ((EditText) w.findViewById(R.id.wbc_bankname_et)).setText("20");
        click(w.findViewById(R.id.wbc_sure_btn));
        confirm();
        assertEquals("申请成功", lastToast());
        assertEquals(36, shadowOf(w).getResultCode());
        // The wallet only reloads when result code 36 is passed back: 105.90 − 20.00 leaves
        // ￥85.90, with ￥20.00 withdrawn.
        shadowOf(a).receiveResult(in, 36, null);
        settle();
        assertEquals("￥85.90", text(a, R.id.walletmoney_tv));
        assertEquals("￥20.00", text(a, R.id.withdrawmoney_tv));

        click(a.findViewById(R.id.towithdraw_detail_tv));
        MoneyDetailActivity m = start(MoneyDetailActivity.class, shadowOf(a).getNextStartedActivity());
        // The withdrawal detail shows the ￥20.00 total and one record for the bank-card
        // withdrawal.
        assertEquals("￥20.00", text(m, R.id.sid_allmoney_tv));
        assertEquals("￥20.00", text(m, R.id.sid_checkmoney_tv));
        View r = row(m.findViewById(R.id.sid_rv), 0);
        assertEquals("钱包提现-到银行卡", text(r, R.id.imd_title_tv));
        assertEquals("￥20.00", text(r, R.id.imd_price_tv));
    }

    // the income statement of a month picked in the month picker lists that month's paid orders.
    @Test
    public void incomeStatementByMonth() {
        MainBusinessActivity a = shop(R.id.btm2_tv);
        click(a.findViewById(R.id.toall_detail_tv));
        MoneyDetailActivity m = start(MoneyDetailActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("￥105.90", text(m, R.id.sid_allmoney_tv));
        // The current month has no income, so the empty hint shows; the seeded paid orders only
        // appear once May 2024 is picked.
        assertEquals(View.VISIBLE, m.findViewById(R.id.nodata_tv).getVisibility());   // 本月无收益

        click(m.findViewById(R.id.sid_check_iv));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view holds one group: child 0 is the year picker and child 1 the
        // month picker.
        ViewGroup columns = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        choose((NumberPicker) columns.getChildAt(0), "2024");
        choose((NumberPicker) columns.getChildAt(1), "05");
        confirm();
        assertEquals("2024年05月", text(m, R.id.sid_month_tv));
        assertEquals("￥105.90", text(m, R.id.sid_checkmoney_tv));
        RecyclerView rv = m.findViewById(R.id.sid_rv);
        // All three paid orders fall in 2024-05 and add up to ￥105.90; row 0 is order
        // GO20240501001 at ￥30.00.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("订单号：GO20240501001", text(row(rv, 0), R.id.imd_title_tv));
        assertEquals("￥30.00", text(row(rv, 0), R.id.imd_price_tv));
    }

    private static void choose(NumberPicker p, String value) {
        // The index into getDisplayedValues() equals the picker value only while minValue is 0; a
        // label that isn't shown gives -1.
        p.setValue(Arrays.asList(p.getDisplayedValues()).indexOf(value));
    }

    // a shop without a card binds one (the card number must pass the check digit); then the card is shown.
    @Test
    public void bindBankCard() {
        // Emptying banks leaves shop 1 without a card, so the Me row opens AttachBankActivity.
        ApiServer.db.t("banks").clear();
        MainBusinessActivity a = shop(R.id.btm3_tv);
        click(a.findViewById(R.id.ame_bankcard_llt));
        Intent in = shadowOf(a).getNextStartedActivityForResult().intent;
        AttachBankActivity b = start(AttachBankActivity.class, in);
        ((EditText) b.findViewById(R.id.abc_name_et)).setText("李店主");
        ((EditText) b.findViewById(R.id.abc_banknum_et)).setText("6217000000123456780");
        ((EditText) b.findViewById(R.id.abc_bankname_et)).setText("中国建设银行");
        click(b.findViewById(R.id.abc_sure_btn));
        // The two numbers differ only in the last digit, the check digit: ending in 0 is refused,
        // ending in 6 is accepted.
        assertEquals("请输入正确的银行账户", lastToast());

        ((EditText) b.findViewById(R.id.abc_banknum_et)).setText("6217000000123456786");
        tap(b.findViewById(R.id.abc_sure_btn));
        settle();
        assertEquals("绑定成功", lastToast());
        // Binding sets result code 24; the stored row holds the account and bank under shop_id 1.
        assertEquals(24, shadowOf(b).getResultCode());
        Map<String, Object> card = ApiServer.db.where("banks", "shop_id", 1).get(0);
        assertEquals("6217000000123456786", card.get("account"));
        assertEquals("中国建设银行", card.get("bank"));

        // After result code 24 reaches the shop screen, the same row opens BankCardActivity with
        // the stored card.
        shadowOf(a).receiveResult(in, 24, null);
        settle();
        click(a.findViewById(R.id.ame_bankcard_llt));
        BankCardActivity c = start(BankCardActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        assertEquals("6217000000123456786", text(c, R.id.wb_account_tv));
        assertEquals("中国建设银行", text(c, R.id.wb_bankname_tv));
    }

    // the freight screen shows the shop's fee and saves a new one.
    @Test
    public void freightFee() {
        MainBusinessActivity a = shop(R.id.btm3_tv);
        click(a.findViewById(R.id.sme_freight_llt));
        FrightActivity f = start(FrightActivity.class, shadowOf(a).getNextStartedActivity());
        // The stored fee is shown with two decimals.
        assertEquals("5.00", text(f, R.id.nn_content_et));
        ((EditText) f.findViewById(R.id.nn_content_et)).setText("8");
        click(f.findViewById(R.id.nn_save_btn));
        settle();
        assertEquals("设置成功", lastToast());
        // Typing 8 stores the fee as "8.00".
        assertEquals("8.00", ApiServer.db.byId("shops", 1).get("fee"));
    }

    // the Me tab shows the owner; 切换到业主端 goes back to resident mode, 退出登录 clears the login.
    @Test
    public void backToResidentAndLogout() {
        MainBusinessActivity a = shop(R.id.btm3_tv);
        assertEquals("李店主", text(a, R.id.ame_name_tv));
        // ame_changepwd_llt is the 切换到业主端 row here: it starts MainActivity and finishes shop mode.
        click(a.findViewById(R.id.ame_changepwd_llt));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // a is finishing, so a second shop() logs in again and starts a fresh
        // MainBusinessActivity.
        MainBusinessActivity b = shop(R.id.btm3_tv);
        click(b.findViewById(R.id.sme_loginout_btn));
        assertEquals("退出成功", lastToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        // Logout empties the saved SHOP_ID.
        assertEquals("", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));
        assertTrue(b.isFinishing());
    }

    // Shop mode asks for the storage permissions; refused for good, it says where to turn them on.
    @Test
    public void storagePermissionRefused() {
        MainBusinessActivity a = shop(R.id.btm0_tv);
        // The request is made when shop mode starts, asking for both storage permissions in this
        // order.
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(req.requestedPermissions));
        // Both are answered as denied, and the toast points to the system settings page.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(lastToast().startsWith("授权失败，请到系统设置页面开启权限"));
    }
}
