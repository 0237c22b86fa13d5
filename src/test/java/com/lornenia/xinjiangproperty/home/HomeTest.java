/*
 * Robolectric tests that drive the resident-facing home screens against the in-process ApiServer,
 * whose db tables are seeded, changed and read back directly. Each test signs in with loginAs or
 * through the login screen. It then starts an activity, or hosts the home fragment in a bare
 * activity, and lets pending work run with frame or settle. After that it asserts on visible text,
 * on the intent a screen started (read with next), and on rows the server wrote. Taps go through
 * text lookup and climb to a clickable ancestor, so tests follow what the user sees rather than
 * which view carries the listener.
 */
package com.lornenia.xinjiangproperty.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.MessageActivity;
import com.lornenia.xinjiangproperty.all.WebActivity;
import com.lornenia.xinjiangproperty.user.activity.home.ActivityListActivity;
import com.lornenia.xinjiangproperty.user.activity.home.ActivityWebviewActivity;
import com.lornenia.xinjiangproperty.user.activity.home.AnnouncementNoticeListActivity;
import com.lornenia.xinjiangproperty.user.activity.home.MesListActivity;
import com.lornenia.xinjiangproperty.user.activity.home.NoticeDetailActivity;
import com.lornenia.xinjiangproperty.user.activity.home.StarworkerActivity;
import com.lornenia.xinjiangproperty.user.activity.home.StarworkerDeatilActivity;
import com.lornenia.xinjiangproperty.user.activity.mall.PartGroupActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.GoodsDetailActivity;

import android.content.pm.PackageInfo;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.lornenia.xinjiangproperty.user.fragment.Home1Fragment;
import org.robolectric.Robolectric;
import androidx.fragment.app.Fragment;
import com.lornenia.xinjiangproperty.all.SetActivity;
import com.lornenia.xinjiangproperty.user.MainActivity;
import com.lornenia.xinjiangproperty.login.LoginActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;
import server.Payments;

/** Messages, activities, announcements, star employees, group buying. */
public class HomeTest extends AppTestBase {
    /**
     * Phone numbers double as account keys for loginAs and signIn; the owner is the account whose
     * notice reads, sign-ups and comments are looked up by users_id "4".
     */
    static final String OWNER = "13800000004";      // 王业主, uid 4, roles 4, 阳光花园, house 101 in 1号楼1单元
    /**
     * The resident is also the template that userOfRole copies, and the account used where no
     * house is needed, as in group buying.
     */
    static final String RESIDENT = "13800000002";   // 刘住户, uid 2, roles 2, no house

    /**
     * Searches from the activity window's decor view, so titles and content are both covered;
     * dialogs have their own window and are searched through their own decor view instead.
     */
    static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** Taps the view showing this text (or its clickable parent). */
    void tap(View root, String text) {
        // find yields the first matching view or null; the message names the missing label, so a
        // failure says which text was absent.
        View v = find(root, text);
        assertNotNull("no " + text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
        // settle lets the click's follow-up work, such as requests to ApiServer and activity
        // starts, finish before the caller asserts.
        settle();
    }

    /** A seeded user of another role, e.g. 5 (family member / tenant not yet bound to a house). */
    Map<String, Object> userOfRole(int role) {
        // Copies the resident's row into a new map so the seeded row is not edited. Dropping id
        // keeps the copy from carrying the resident's id, and the new phone makes it a separate
        // account for loginAs.
        Map<String, Object> u = new LinkedHashMap<>(ApiServer.db.where("users", "phone", RESIDENT).get(0));
        u.remove("id");
        u.put("phone", "13800000015");
        u.put("roles_id", role);
        return ApiServer.db.insert("users", u);
    }

    @Test
    public void messagesListOpenDetailAndMarkRead() {
        loginAs(OWNER);
        // With type 2 the list shows the owner's notices. Result code 152 is already set after the
        // first frame, before any tap, so returning in any way makes the home reload its badge.
        MessageActivity a = start(MessageActivity.class, new Intent().putExtra("type", 2));
        frame();
        assertNotNull(find(a, "物业费缴费提醒"));
        assertNotNull(find(a, "5月10日9:00-12:00阳光花园停水检修"));
        assertNull(find(a, "新的维修任务"));   // the repair staff's own notice
        assertEquals(152, shadowOf(a).getResultCode());   // home refreshes its unread count on return

        // Tapping a notice opens its web page with webType 13 and the notice id as tranId. It also
        // records one read in notice_reads for the owner's id.
        tap(a.findViewById(R.id.mes_rv), "停水通知");
        Intent web = next(a, WebActivity.class);
        assertEquals(13, web.getIntExtra("webType", 0));
        assertEquals("1", web.getStringExtra("tranId"));
        assertEquals(1, ApiServer.db.where("notice_reads", "users_id", "4").size());

        // the notice centre lists the notices of the same user
        MesListActivity l = start(MesListActivity.class, null);
        frame();
        assertNotNull(find(l, "物业费缴费提醒"));
        assertNull(find(l, "新的维修任务"));
    }

    /**
     * An ongoing activity hands its id and fee, formatted to two decimals as "20.00", to the
     * detail screen; a finished one hands over no id.
     */
    @Test
    public void activitiesListOpensDetailWithSignUpData() {
        loginAs(OWNER);
        ActivityListActivity a = start(ActivityListActivity.class, null);
        frame();
        assertEquals("活动列表", text(a, R.id.title_tv));
        assertNotNull(find(a, "进行中"));
        assertNotNull(find(a, "已结束"));

        tap(a.findViewById(R.id.recyclerView), "端午节包粽子");
        Intent i = next(a, ActivityWebviewActivity.class);
        assertEquals("1", i.getStringExtra("getActivityId"));
        assertEquals("20.00", i.getStringExtra("getPayMoney"));
        // Starting the detail with the very intent the list produced checks that it loads the
        // activity page with that id appended.
        ActivityWebviewActivity w = start(ActivityWebviewActivity.class, i);
        assertEquals("活动详情", text(w, R.id.title_tv));
        assertTrue(shadowOf((WebView) w.findViewById(R.id.web_wv)).getLastLoadedUrl().endsWith("/detail/html/activityDetail.html?id=1"));

        // a finished activity opens without the sign-up data
        tap(a.findViewById(R.id.recyclerView), "广场舞比赛");
        assertNull(next(a, ActivityWebviewActivity.class).getStringExtra("getActivityId"));
    }

    @Test
    public void activitiesNeedAnOwnerOrResident() {
        // A freshly inserted role-5 account taps an activity and gets a dialog about choosing
        // owner identity, and no screen is started.
        loginAs((String) userOfRole(5).get("phone"));
        ActivityListActivity a = start(ActivityListActivity.class, null);
        frame();
        tap(a.findViewById(R.id.recyclerView), "端午节包粽子");
        assertNull(shadowOf(a).getNextStartedActivity());
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(find(d.getWindow().getDecorView(), "此功能需要选择业主身份后才能使用！"));
    }

    /** Swipes the home tab's activity strip to the activity named so, taps it and opens the detail screen it asks for. */
    ActivityWebviewActivity openActivity(MainActivity main, String name) {
        // The strip is horizontal and binds only the items in view, so it scrolls half its width
        // per step, up to ten steps, until the named item appears.
        RecyclerView strip = main.findViewById(R.id.uh_activity_rv);
        for (int i = 0; i < 10 && find(strip, name) == null; i++) {
            strip.scrollBy(strip.getWidth() / 2, 0);
            frame();
        }
        tap(strip, name);
        // next returns the intent MainActivity asked for, and start launches it, giving the live
        // detail screen.
        return start(ActivityWebviewActivity.class, next(main, ActivityWebviewActivity.class));
    }

    // from the sign-in, the owner signs up for a free activity (a second time is refused) and pays the fee of another;
    // that sign-up counts once billing confirms the payment.
    @Test
    public void signUpForActivitiesFromTheSignIn() {
        // Signs in through the login screen instead of loginAs, so MainActivity starts from the
        // intent the login produced.
        MainActivity main = start(MainActivity.class, signIn(start(LoginActivity.class, null), OWNER, "123456"));
        frame();
        ActivityWebviewActivity free = openActivity(main, "社区义诊");
        // A free activity offers immediate sign-up. The tap writes an active_users row for the
        // owner, and a second tap is refused by the server without adding a row.
        assertEquals("立即报名", text(free, R.id.join_tv));
        tap(free.findViewById(R.id.join_tv));
        settle();
        assertEquals("报名成功", lastToast());
        assertEquals("4", ApiServer.db.where("active_users", "active_id", 3).get(0).get("users_id"));
        tap(free.findViewById(R.id.join_tv));
        settle();
        assertEquals("您已报名该活动，请勿重复报名", lastToast());
        assertEquals(1, ApiServer.db.where("active_users", "active_id", 3).size());

        ActivityWebviewActivity paid = openActivity(main, "端午节包粽子");
        // A paid activity shows its fee on the button and opens a payment sheet instead of signing
        // up at once.
        assertEquals("支付￥20.00报名", text(paid, R.id.join_tv));
        tap(paid.findViewById(R.id.join_tv));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing WeChat and confirming creates the sign-up with status 0, plus a payment row of
        // kind "active" for the fee.
        click(sheet.findViewById(R.id.txtWechat));
        click(sheet.findViewById(R.id.btnSure));
        settle();
        Map<String, Object> signUp = ApiServer.db.where("active_users", "active_id", 1).get(0);
        assertEquals(0, signUp.get("status"));   // WeChat answers unpaid
        Map<String, Object> pay = ApiServer.db.where("payments", "kind", "active").get(0);
        assertEquals("20.00", pay.get("money"));
        // Confirming the payment's order number moves the sign-up fetched above from status 0 to
        // 1.
        assertTrue(Payments.confirm(ApiServer.db, (String) pay.get("order_no")));
        assertEquals(1, signUp.get("status"));
    }

    @Test
    public void announcementsListAndDetail() {
        loginAs(OWNER);
        AnnouncementNoticeListActivity a = start(AnnouncementNoticeListActivity.class, null);
        frame();
        assertEquals("公告列表", text(a, R.id.title_tv));
        // Publish times show as yyyy-MM-dd HH:mm, and notices of another community are filtered
        // out of the list.
        assertNotNull(find(a, "2024-05-06 08:00"));
        assertNull(find(a, "天山小区停电通知"));   // another community's

        tap(a.findViewById(R.id.recyclerView), "电梯年检公告");
        // The notice body is HTML loaded into a WebView with a base URL, so the check looks at the
        // loaded data rather than at a text view.
        NoticeDetailActivity d = start(NoticeDetailActivity.class, next(a, NoticeDetailActivity.class));
        assertEquals("电梯年检公告", text(d, R.id.nt_title_tv));
        assertTrue(shadowOf((WebView) d.findViewById(R.id.nt_detail_tv)).getLastLoadDataWithBaseURL().data.contains("1号楼电梯5月12日年检"));
    }

    @Test
    public void starEmployeesByRolePraiseWithTags() {
        loginAs(OWNER);
        StarworkerActivity a = start(StarworkerActivity.class, null);
        frame();
        TabLayout tabs = a.findViewById(R.id.sw_tab);
        // Workers are grouped into three role tabs, security first; index 2 is the repair tab.
        assertEquals(3, tabs.getTabCount());
        assertEquals("保安", String.valueOf(tabs.getTabAt(0).getText()));
        assertNotNull(find(a, "陈保安"));

        tabs.getTabAt(2).select();   // 维修
        frame();
        assertNotNull(find(a, "王业主表扬Ta：技术过硬,修得很快"));
        tap(a.getWindow().getDecorView(), "张师傅");
        StarworkerDeatilActivity d = start(StarworkerDeatilActivity.class, next(a, StarworkerDeatilActivity.class));
        assertEquals("维修", text(d, R.id.txtIdentity));
        assertEquals("13800000001", text(d, R.id.txtPhone));
        assertNotNull(find(d, "技术过硬,修得很快"));

        // 表扬: pick a tag, add a word, submit
        click(d.findViewById(R.id.sd_praise_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View form = dialog.getWindow().getDecorView();
        assertNotNull(find(form, "表扬张师傅"));
        click(find(form, "热情周到"));
        ((EditText) form.findViewById(R.id.dg_say_et)).setText("很好");
        click(form.findViewById(R.id.dg_btn_tv));
        settle();
        assertEquals("评价成功", lastToast());
        List<Map<String, Object>> comments = ApiServer.db.where("employe_comments", "employe_id", 1);
        // The newest comment is taken as the last element, so this depends on where returning rows
        // in insertion order.
        Map<String, Object> c = comments.get(comments.size() - 1);
        assertEquals("热情周到,很好", c.get("comment"));
        assertEquals("1", c.get("comment_type"));
        assertNotNull(find(d, "热情周到,很好"));   // the list reloads

        // a remark alone, no tag: stored as it is
        click(d.findViewById(R.id.sd_praise_tv));
        ((EditText) form.findViewById(R.id.dg_say_et)).setText("很好");
        click(form.findViewById(R.id.dg_btn_tv));
        settle();
        comments = ApiServer.db.where("employe_comments", "employe_id", 1);
        assertEquals("很好", comments.get(comments.size() - 1).get("comment"));
    }

    @Test
    public void emptyCommentIsRefused() {
        loginAs(OWNER);
        StarworkerActivity a = start(StarworkerActivity.class, null);
        frame();
        tap(a.getWindow().getDecorView(), "陈保安");
        StarworkerDeatilActivity d = start(StarworkerDeatilActivity.class, next(a, StarworkerDeatilActivity.class));
        // The criticism dialog, from sd_cry_tv, is sent with neither tag nor text. The screen
        // answers with a toast, and no row is written for employee 2.
        click(d.findViewById(R.id.sd_cry_tv));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "批评陈保安"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dg_btn_tv));
        settle();
        assertEquals("请选择标签或填写评价内容", lastToast());
        assertEquals(0, ApiServer.db.where("employe_comments", "employe_id", 2).size());
    }

    @Test
    public void groupBuyingListOpensGoods() {
        loginAs(RESIDENT);
        PartGroupActivity a = start(PartGroupActivity.class, null);
        frame();
        assertEquals("社区拼团", text(a, R.id.title_tv));
        // The no-data label stays hidden while goods are listed, and tapping an item passes its
        // goods id as a string.
        assertEquals(View.GONE, a.findViewById(R.id.cal_nodata_tv).getVisibility());
        tap(a.findViewById(R.id.cal_rv), "吐鲁番葡萄");
        assertEquals("2", next(a, GoodsDetailActivity.class).getStringExtra("goodsId"));
    }

    /** The home tab in a plain host; tab switches it asks for land in tags. */
    FragmentActivity homeTab(List<String> tags) {
        // Tab switches the fragment asks for go into the caller's list instead of a MainActivity.
        // One frame after hosting lets its first loads render.
        Home1Fragment home = Home1Fragment.newInstance();
        home.setOnClickRepairListner(tags::add);
        FragmentActivity host = host(home);
        frame();
        return host;
    }

    @Test
    public void homeDashboardBannersStripsAndUnreadBadge() {
        loginAs(OWNER);
        // Puts goods 2's end a year ahead, so about 365*24 = 8760 hours remain. The range also
        // accepts 8759, because the end is cut to whole minutes and time passes before rendering.
        long inAYear = System.currentTimeMillis() + 365L * 24 * 3600 * 1000;
        ApiServer.db.byId("goods", 2).put("endtime_text", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(inAYear)));
        List<String> tags = new java.util.ArrayList<>();
        FragmentActivity h = homeTab(tags);
        assertEquals("阳光花园", text(h, R.id.xiaoqu_name));
        assertEquals("电梯年检公告", text(h, R.id.verticalRollingView));
        assertNotNull(find(h, "张师傅"));
        assertNotNull(find(h, "端午节包粽子"));
        assertNotNull(find(h, "2人成团"));
        int hoursLeft = Integer.parseInt(text(h.findViewById(R.id.uh_welfare_rv), R.id.iug_hour_tv));
        assertTrue("countdown " + hoursLeft, hoursLeft >= 365 * 24 - 1 && hoursLeft <= 365 * 24);
        assertEquals(View.VISIBLE, h.findViewById(R.id.uh_num_tv).getVisibility());
        assertEquals("2", text(h, R.id.uh_num_tv));   // two unread notices

        // banner 2 (typestatus 3) opens its goods and counts the click
        ViewPager banner = ((com.youth.banner.Banner) h.findViewById(R.id.uh_mian_banner)).getViewPager();
        assertEquals(2, banner.getAdapter().getCount());
        click(banner.getChildAt(1));
        settle();
        assertEquals("2", next(h, GoodsDetailActivity.class).getStringExtra("goodsId"));
        assertEquals(1, ApiServer.db.byId("banners", 2).get("clicks"));

        // The shop and electricity shortcuts ask for tabs fg1 and fg3, in that order.
        click(h.findViewById(R.id.tv_shop));
        click(h.findViewById(R.id.uh_toelectic_tv));
        assertEquals(List.of("fg1", "fg3"), tags);

        // read a message, come back, the badge counts one less
        click(h.findViewById(R.id.uh_mess_iv));
        Intent mess = next(h, MessageActivity.class);
        MessageActivity m = start(MessageActivity.class, mess);
        frame();
        tap(m.findViewById(R.id.mes_rv), "物业费缴费提醒");
        shadowOf(h).receiveResult(mess, 152, null);
        settle();
        assertEquals("1", text(h, R.id.uh_num_tv));

        // a group buy ending within the minute counts down 00:00:ss
        long nextMinute = (System.currentTimeMillis() / 60000 + 1) * 60000;
        ApiServer.db.byId("goods", 2).put("endtime_text", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(nextMinute)));
        // A fresh home tab is hosted so the strip loads the changed end time.
        View strip = homeTab(tags).findViewById(R.id.uh_welfare_rv);
        assertEquals("00", text(strip, R.id.iug_hour_tv));
        assertEquals("00", text(strip, R.id.iug_min_tv));
        assertTrue(text(strip, R.id.iug_ss_tv).matches("[0-5][0-9]"));
    }

    @Test
    public void videoDoorListsTheUsersDoors() {
        loginAs(OWNER);
        FragmentActivity h = homeTab(new java.util.ArrayList<>());
        // The safety shortcut lists doors in a dialog: a gate header, the community gate, a
        // building passage and the owner's own unit door.
        click(h.findViewById(R.id.tv_publicSafe));
        settle();
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(list, "门岗"));
        assertNotNull(find(list, "阳光花园东门岗"));
        assertNotNull(find(list, "1号楼 北侧安全通道"));
        assertNotNull(find(list, "1号楼 1单元单元门"));   // his own unit's door
    }

    @Test
    public void videoDoorWithoutCameras() {
        loginAs(OWNER);
        FragmentActivity h = homeTab(new java.util.ArrayList<>());
        // Clearing locks after the home has loaded still affects the result, because the doors are
        // requested on the click.
        ApiServer.db.t("locks").clear();
        click(h.findViewById(R.id.tv_publicSafe));
        settle();
        assertEquals("未发现摄像头", lastToast());
    }

    @Test
    public void cityServiceNeedsAlipay() {
        loginAs(OWNER);
        FragmentActivity h = homeTab(new java.util.ArrayList<>());
        // Without the payment app only a toast appears. Once a package with that name is
        // installed, the shortcut starts it through its scheme URI.
        click(h.findViewById(R.id.uh_toproperty_tv));
        assertEquals("您没有安装支付宝，请先安装!", lastToast());

        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(h.getPackageManager()).installPackage(alipay);
        click(h.findViewById(R.id.uh_toproperty_tv));
        assertEquals(Uri.parse("alipays://platformapi/startapp?appId=20000193"), shadowOf(h).getNextStartedActivity().getData());
    }

    @Test
    public void mainScreenTabsAndLogout() {
        loginAs(OWNER);
        // Builds MainActivity through its full lifecycle. The home's shop shortcut must show the
        // mall fragment fg1 and hide fg0.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        frame();
        assertEquals("阳光花园", text(a, R.id.xiaoqu_name));
        click(a.findViewById(R.id.tv_shop));   // 首页「商城」→ mall tab
        frame();
        Fragment mall = a.getSupportFragmentManager().findFragmentByTag("fg1");
        assertTrue(mall.isVisible());
        assertTrue(!a.getSupportFragmentManager().findFragmentByTag("fg0").isVisible());

        // The fifth bottom tab holds the settings icon that starts SetActivity. Result 2182 coming
        // back starts LoginActivity and finishes the main screen.
        click(a.findViewById(R.id.btm4_tv));
        frame();
        click(a.findViewById(R.id.ume_set_iv));
        Intent set = next(a, SetActivity.class);
        shadowOf(a).receiveResult(set, 2182, null);   // 设置页退出登录
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
