package com.lornenia.xinjiangproperty.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.OrderDetailActivity;
import com.lornenia.xinjiangproperty.business.activity.AttachBankActivity;
import com.lornenia.xinjiangproperty.business.activity.EditCateActivity;
import com.lornenia.xinjiangproperty.business.activity.FrightActivity;
import com.lornenia.xinjiangproperty.business.activity.ManageCateActivity;
import com.lornenia.xinjiangproperty.business.activity.MoneyDetailActivity;
import com.lornenia.xinjiangproperty.business.activity.ReleaseGoodsActivity;
import com.lornenia.xinjiangproperty.business.activity.WithdrawActivity;
import com.lornenia.xinjiangproperty.business.fragment.AllGoods2Fragment;
import com.lornenia.xinjiangproperty.business.fragment.OrderCenter2Fragment;
import com.lornenia.xinjiangproperty.business.fragment.Wallet2Fragment;
import com.lornenia.xinjiangproperty.business.fragment.allgoods.GoodsEiditListFragment;
import com.lornenia.xinjiangproperty.securitystaff.activity.CheckTaskActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import server.ApiServer;

/** Issue #14: the shop owner's screens (MainBusinessActivity tabs and the Me tab's rows). */
public class ShopTest extends AppTestBase {
    private static final String OWNER = "13800000005";   // 李店主, shop 1: paid orders 1 (3), 2 (4), 3 (2) = ￥105.90

    /** A tab fragment in a bare activity, as MainBusinessActivity adds it. */
    private FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle();
        return a;
    }

    private static View row(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    private void confirmDialog() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
    }

    private static String tv(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The fragment of this class (searched through the nested pagers) whose argument key has this value. */
    private static Fragment find(FragmentManager fm, Class<?> cls, String key, int value) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.getArguments().getInt(key) == value) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), cls, key, value) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    // J48: 在售商品 × 水果 lists the shop's goods on sale; 下架该商品 takes one off the shelf and the list refreshes.
    @Test
    public void goodsOffShelf() {
        loginAs(OWNER);
        FragmentActivity a = host(AllGoods2Fragment.newInstance());
        TabLayout top = a.findViewById(R.id.agf_toptab);
        assertEquals("在售商品", top.getTabAt(0).getText().toString());
        TabLayout cates = a.findViewById(R.id.agf2_catetab);
        assertEquals("水果", cates.getTabAt(0).getText().toString());
        assertEquals(4, cates.getTabCount());
        Fragment list = find(a.getSupportFragmentManager(), GoodsEiditListFragment.class, "gpos", 0);
        RecyclerView rv = list.getView().findViewById(R.id.agf_rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        View r = row(rv, 0);
        assertEquals("阿克苏苹果", tv(r, R.id.agei_name_tv));
        assertEquals("￥12.50", tv(r, R.id.agei_price_tv));
        assertEquals("下架该商品", tv(r, R.id.agei_manage_tv));

        click(r.findViewById(R.id.agei_manage_tv));
        assertEquals("确定下架该商品吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirmDialog();
        assertEquals("0", ApiServer.db.byId("goods", 1).get("status"));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("吐鲁番葡萄", tv(row(rv, 0), R.id.agei_name_tv));
    }

    // J49: a new goods with name, intro, a photo from the gallery, price, category and stock is published to the mall.
    @Test
    public void publishGoods() throws Exception {
        loginAs(OWNER);
        ReleaseGoodsActivity g = start(ReleaseGoodsActivity.class, null);
        click(g.findViewById(R.id.rg_sure_btn));
        assertEquals("请输入商品名称", lastToast());

        ((EditText) g.findViewById(R.id.rg_title_et)).setText("库尔勒香梨");
        ((EditText) g.findViewById(R.id.rg_content_et)).setText("香梨 2kg");
        File dir = g.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Files.write(new File(dir, "pear.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        click(row(g.findViewById(R.id.rg_rv), 0).findViewById(R.id.addimg_img_iv));
        Intent pick = shadowOf(g).getNextStartedActivityForResult().intent;
        Activity gallery = start(PictureSelectorActivity.class, pick);
        ListView files = gallery.findViewById(android.R.id.list);
        files.performItemClick(null, 0, 0);
        shadowOf(g).receiveResult(pick, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());

        ((EditText) g.findViewById(R.id.rg_price_et)).setText("9.90");
        click(g.findViewById(R.id.rg_tocatecheck_llt));
        Intent cateIntent = shadowOf(g).getNextStartedActivityForResult().intent;
        ManageCateActivity m = start(ManageCateActivity.class, cateIntent);
        click(row(m.findViewById(R.id.gms_rv), 0).findViewById(R.id.item_goodscate_llt));
        shadowOf(g).receiveResult(cateIntent, 21, shadowOf(m).getResultIntent());
        assertEquals("水果", text(g, R.id.rg_cate_tv));
        ((EditText) g.findViewById(R.id.rg_allnum_et)).setText("20");

        click(g.findViewById(R.id.rg_sure_btn));
        settle();
        assertEquals("添加成功", lastToast());
        assertEquals(19, shadowOf(g).getResultCode());
        Map<String, Object> goods = ApiServer.db.where("goods", "name", "库尔勒香梨").get(0);
        assertEquals("1", String.valueOf(goods.get("shop_id")));
        assertEquals("1", goods.get("goodscategory_id"));
        assertEquals("9.90", goods.get("money"));
        assertEquals("1", goods.get("status"));
        assertTrue(String.valueOf(goods.get("image")).endsWith("pear.png"));
    }

    // J50: a new shop category under a first-level category picked in CheckTaskActivity; a category with goods can't go.
    @Test
    public void shopCategories() {
        loginAs(OWNER);
        ManageCateActivity m = start(ManageCateActivity.class, null);
        RecyclerView rv = m.findViewById(R.id.gms_rv);
        assertEquals(4, rv.getAdapter().getItemCount());
        click(row(rv, 0).findViewById(R.id.igc_delete_iv));
        settle();
        assertEquals("该分类下还有商品，不能删除", lastToast());

        click(m.findViewById(R.id.gms_add_iv));
        Intent addIntent = shadowOf(m).getNextStartedActivityForResult().intent;
        EditCateActivity e = start(EditCateActivity.class, addIntent);
        assertEquals("添加分类", text(e, R.id.title_tv));
        click(e.findViewById(R.id.rg_checkpart_llt));
        Intent pick = shadowOf(e).getNextStartedActivityForResult().intent;
        CheckTaskActivity c = start(CheckTaskActivity.class, pick);
        click(row(c.findViewById(R.id.check_rv), 1).findViewById(R.id.check_tv));
        shadowOf(e).receiveResult(pick, 291, shadowOf(c).getResultIntent());
        assertEquals("日用百货", text(e, R.id.rg_part_tv));
        ((EditText) e.findViewById(R.id.sge_namw_et)).setText("洗护");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));   // MyUtil.isFastClick drops a second click within 1 s
        click(e.findViewById(R.id.sure_btn));
        settle();
        assertEquals("添加成功", lastToast());
        assertEquals(20, shadowOf(e).getResultCode());
        Map<String, Object> cate = ApiServer.db.where("shopcategory", "name", "洗护").get(0);
        assertEquals("2", String.valueOf(cate.get("goodsadmincategory_id")));

        shadowOf(m).receiveResult(addIntent, 20, null);
        settle();
        assertEquals(5, rv.getAdapter().getItemCount());
    }

    // J51: the 待发货 tab lists the paid order; its detail shows the shop's share and 已发货 ships it.
    @Test
    public void ordersShip() {
        loginAs(OWNER);
        FragmentActivity a = host(OrderCenter2Fragment.newInstance());
        TabLayout tabs = a.findViewById(R.id.soc_tab);
        assertEquals("待发货", tabs.getTabAt(1).getText().toString());
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        settle();
        View r = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("param2") == 1) r = row(f.getView().findViewById(R.id.odr_rv), 0);
        }
        assertEquals("已发货", tv(r, R.id.iol_btn_tv));
        assertEquals("共2件商品", tv(r, R.id.iol_allnum_tv));

        click(r.findViewById(R.id.item_orderlist));
        Intent in = shadowOf(a).getNextStartedActivityForResult().intent;
        OrderDetailActivity d = start(OrderDetailActivity.class, in);
        assertEquals("￥41.00", text(d, R.id.od_realprice_tv));
        click(d.findViewById(R.id.od_btn_tv));
        settle();
        assertEquals("确认发货", lastToast());
        assertEquals(1096, shadowOf(d).getResultCode());
        assertEquals("3", String.valueOf(ApiServer.db.byId("orders", 3).get("status")));
    }

    // J52: the wallet shows income − withdrawals; a withdrawal is confirmed, recorded and refreshes the wallet.
    @Test
    public void walletWithdraw() {
        loginAs(OWNER);
        FragmentActivity a = host(Wallet2Fragment.newInstance());
        assertEquals("￥105.90", text(a, R.id.walletmoney_tv));
        assertEquals("￥105.90", text(a, R.id.allmoney_tv));
        assertEquals("￥0.00", text(a, R.id.withdrawmoney_tv));

        click(a.findViewById(R.id.towithdraw_tv));
        Intent in = shadowOf(a).getNextStartedActivityForResult().intent;
        WithdrawActivity w = start(WithdrawActivity.class, in);
        ((EditText) w.findViewById(R.id.wbc_bankname_et)).setText("200");
        click(w.findViewById(R.id.wbc_sure_btn));
        assertEquals("确认提现200元到银行卡", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirmDialog();
        assertEquals("可提现余额不足", lastToast());

        ((EditText) w.findViewById(R.id.wbc_bankname_et)).setText("20");
        click(w.findViewById(R.id.wbc_sure_btn));
        confirmDialog();
        assertEquals("申请成功", lastToast());
        assertEquals(36, shadowOf(w).getResultCode());
        shadowOf(a).receiveResult(in, 36, null);
        settle();
        assertEquals("￥85.90", text(a, R.id.walletmoney_tv));
        assertEquals("￥20.00", text(a, R.id.withdrawmoney_tv));

        click(a.findViewById(R.id.towithdraw_detail_tv));
        MoneyDetailActivity m = start(MoneyDetailActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("￥20.00", text(m, R.id.sid_allmoney_tv));
        assertEquals("￥20.00", text(m, R.id.sid_checkmoney_tv));
        View r = row(m.findViewById(R.id.sid_rv), 0);
        assertEquals("钱包提现-到银行卡", tv(r, R.id.imd_title_tv));
        assertEquals("￥20.00", tv(r, R.id.imd_price_tv));
    }

    // J52: the income statement of a month picked in the month picker lists that month's paid orders.
    @Test
    public void incomeStatementByMonth() {
        loginAs(OWNER);
        FragmentActivity a = host(Wallet2Fragment.newInstance());
        click(a.findViewById(R.id.toall_detail_tv));
        MoneyDetailActivity m = start(MoneyDetailActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("￥105.90", text(m, R.id.sid_allmoney_tv));
        assertEquals(View.VISIBLE, m.findViewById(R.id.nodata_tv).getVisibility());   // 本月无收益

        click(m.findViewById(R.id.sid_check_iv));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup columns = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        choose((NumberPicker) columns.getChildAt(0), "2024");
        choose((NumberPicker) columns.getChildAt(1), "05");
        confirmDialog();
        assertEquals("2024年05月", text(m, R.id.sid_month_tv));
        assertEquals("￥105.90", text(m, R.id.sid_checkmoney_tv));
        RecyclerView rv = m.findViewById(R.id.sid_rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("订单号：GO20240501001", tv(row(rv, 0), R.id.imd_title_tv));
        assertEquals("￥30.00", tv(row(rv, 0), R.id.imd_price_tv));
    }

    private static void choose(NumberPicker p, String value) {
        p.setValue(Arrays.asList(p.getDisplayedValues()).indexOf(value));
    }

    // J53: a shop without a card binds one (the card number must pass the check digit).
    @Test
    public void bindBankCard() {
        loginAs(OWNER);
        ApiServer.db.t("banks").clear();
        AttachBankActivity b = start(AttachBankActivity.class, null);
        ((EditText) b.findViewById(R.id.abc_name_et)).setText("李店主");
        ((EditText) b.findViewById(R.id.abc_banknum_et)).setText("6217000000123456780");
        ((EditText) b.findViewById(R.id.abc_bankname_et)).setText("中国建设银行");
        click(b.findViewById(R.id.abc_sure_btn));
        assertEquals("请输入正确的银行账户", lastToast());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ((EditText) b.findViewById(R.id.abc_banknum_et)).setText("6217000000123456786");
        click(b.findViewById(R.id.abc_sure_btn));
        settle();
        assertEquals("绑定成功", lastToast());
        assertEquals(24, shadowOf(b).getResultCode());
        Map<String, Object> card = ApiServer.db.where("banks", "shop_id", 1).get(0);
        assertEquals("6217000000123456786", card.get("account"));
        assertEquals("中国建设银行", card.get("bank"));
    }

    // J54: the freight screen shows the shop's fee and saves a new one.
    @Test
    public void freightFee() {
        loginAs(OWNER);
        FrightActivity f = start(FrightActivity.class, null);
        assertEquals("5.00", text(f, R.id.nn_content_et));
        ((EditText) f.findViewById(R.id.nn_content_et)).setText("8");
        click(f.findViewById(R.id.nn_save_btn));
        settle();
        assertEquals("设置成功", lastToast());
        assertEquals("8.00", ApiServer.db.byId("shops", 1).get("fee"));
    }
}
