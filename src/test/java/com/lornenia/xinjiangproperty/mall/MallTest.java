/*
 * Drives the mall screens of a logged-in resident through Robolectric and checks both the views
 * and the rows that ApiServer's db holds afterwards. The row and tapItem helpers find list rows by
 * their visible text. The page, press and bridge helpers handle the WebView screens: they read the
 * HTML the WebView would have loaded, find a button's onclick call in it, and then invoke the
 * page's JavaScript interface directly. Each bridge call is followed by settle() so that posted
 * work and network answers are handled before the test asserts.
 */
package com.lornenia.xinjiangproperty.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.CreateOrderOneActivity;
import com.lornenia.xinjiangproperty.all.WebActivity;
import com.lornenia.xinjiangproperty.user.activity.mall.AroundActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYShoppingActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.GoodsDetailActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.ShopDetailActivity;
import com.lornenia.xinjiangproperty.user.fragment.MallFragment;
import com.youth.banner.Banner;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** Mall tab, goods / shop pages with their JS bridge and share, add to cart. */
public class MallTest extends AppTestBase {
    /**
     * The seeded user behind this login has uid 2, which is why every cartNum call below passes 2.
     */
    private static final String RESIDENT = "13800000002";   // 刘住户, uid 2, 阳光花园

    /** The row with this id that shows this text. */
    private static View row(View root, String text, int rowId) {
        // Finds the view showing the text, then climbs its parents until it reaches the one with
        // rowId. If no ancestor has that id, the climb runs off the top of the tree and ends in an
        // exception rather than an assertion failure.
        View v = find(root, text);
        assertNotNull("no row " + text, v);
        while (v.getId() != rowId) v = (View) v.getParent();
        return v;
    }

    /**
     * Goods lists use item_goods_big as their row layout, so this is the default row id.
     */
    private static View row(View root, String name) {
        return row(root, name, R.id.item_goods_big);
    }

    /** Taps the list item showing this text. */
    private void tapItem(ListView list, String text) {
        // Only children that are currently laid out are scanned, and the child index is used as
        // the adapter position. This is correct only while the list is scrolled to its top.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                settle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    private int cartNum(int uid, int goodsId) {
        // Goods ids are compared as strings, so a goods_id stored as a number or as text matches
        // either way. The num of the first match is returned, and 0 is returned when the user has
        // no cart row for that goods.
        for (Map<String, Object> c : ApiServer.db.where("carts", "users_id", uid)) {
            if (String.valueOf(goodsId).equals(String.valueOf(c.get("goods_id")))) return ((Number) c.get("num")).intValue();
        }
        return 0;
    }

    private Intent detail(Class<? extends Activity> cls, String id) {
        // goodsId is passed as a String, as the detail screens read it; the asserts below compare
        // it with strings such as "1".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        i.putExtra("goodsId", id);
        i.putExtra("type", 0);
        return i;
    }

    /** The page the WebView loaded, fetched from the server stand-in under the same path and query. */
    private String page(WebView web) throws Exception {
        // Keeps the encoded path and query of the last URL the WebView loaded and swaps in
        // ApiServer.base() as scheme, host and port. For example,
        // "…/groupbuy/goods_detail.html?type=1&id=2&uid=2" is fetched from the local base with the
        // same path and query. The call is synchronous.
        HttpUrl loaded = HttpUrl.parse(shadowOf(web).getLastLoadedUrl());
        HttpUrl local = HttpUrl.parse(ApiServer.base()).newBuilder()
                .encodedPath(loaded.encodedPath()).encodedQuery(loaded.encodedQuery()).build();
        return new OkHttpClient().newCall(new Request.Builder().url(local).build()).execute().body().string();
    }

    /** Presses the page's button labelled text: calls the bridge myObj as its onclick does. */
    private void press(WebView web, String html, String text) throws Exception {
        // Matches an onclick of the form call("action",{json})'>text<. Group 1 is the
        // word-character action and group 2 is a brace block with no single quote in it.
        // Pattern.quote makes a label such as "阿克苏苹果 ￥12.50" match literally, dot included. Only
        // the first match is used.
        Matcher m = Pattern.compile("call\\(\"(\\w+)\",(\\{[^']*\\})\\)'>" + Pattern.quote(text) + "<").matcher(html);
        assertTrue("no button " + text, m.find());
        bridge(web, m.group(1), m.group(2));
    }

    private void bridge(WebView web, String action, String json) throws Exception {
        // Gets the object the activity registered under "myObj" and calls its callAndroid(action,
        // json) by reflection, just as the page's script would.
        Object js = shadowOf(web).getJavascriptInterface("myObj");
        Method call = js.getClass().getMethod("callAndroid", String.class, String.class);
        // setAccessible lets the reflective call through even when the interface's class itself is
        // not public.
        call.setAccessible(true);
        call.invoke(js, action, json);
        settle();
    }

    @Test
    public void mallTabsGoodsAndNearbyShops() {
        loginAs(RESIDENT);
        FragmentActivity host = host(MallFragment.newInstance());
        // lay the tab out before its category answer is handled, as on a device (the answer takes longer than a frame)
        View d = host.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(d.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(d.getHeight(), View.MeasureSpec.EXACTLY));
        d.layout(d.getLeft(), d.getTop(), d.getRight(), d.getBottom());
        // frame() runs the pending frame on the now-laid-out tree before any category answer
        // arrives.
        frame();

        TabLayout tabs = host.findViewById(R.id.cat0_tab);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(List.of("生鲜果蔬", "日用百货", "周边商家"), titles);

        // 生鲜果蔬: menu 热门 + the shop categories, goods on sale grouped under them; "+" twice = quantity 2
        ViewPager pager = host.findViewById(R.id.viewpager);
        View page0 = pager.getChildAt(0);
        assertNotNull(find(page0, "热门"));
        assertNotNull(find(page0, "蔬菜"));
        // The goods the seeded data marks off the shelf must not appear on the page.
        assertTrue(find(page0, "哈密瓜") == null);   // off the shelf
        View apple = row(page0, "阿克苏苹果");
        click(apple.findViewById(R.id.iv_add_cart));
        settle();
        assertEquals("加入购物车成功", lastToast());
        click(apple.findViewById(R.id.iv_add_cart));
        settle();
        // The row's own counter shows 2 after two taps.
        assertEquals("2", ((TextView) apple.findViewById(R.id.tv_single_order_num)).getText().toString());
        // A second cart row for goods 1 would make cartNum return the first row's num, 1. So this
        // 2 also proves that the second tap raised the existing row instead of inserting another.
        assertEquals(2, cartNum(2, 1));

        click(apple);
        Intent goods = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The row click opens the detail screen with the goods id as a String extra.
        assertEquals("1", goods.getStringExtra("goodsId"));

        // the mall banner (id 2) opens the shop it names and counts the click
        Banner banner = page0.findViewById(R.id.mal_banner);
        // The banner's first slide is clicked through the banner's inner ViewPager.
        click(banner.getViewPager().getChildAt(0));
        settle();
        Intent bannerShop = shadowOf(host).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), bannerShop.getComponent().getClassName());
        assertEquals("1", bannerShop.getStringExtra("goodsId"));
        // The server-side click counter on the banners row must have moved from nothing to exactly
        // 1.
        assertEquals(1, ((Number) ApiServer.db.byId("banners", 4).get("clicks")).intValue());

        // 日用百货 (no banner) lists its goods too
        assertNotNull(find(pager, "抽纸 12包"));

        // 周边商家 → the shop row → AroundActivity
        tabs.getTabAt(2).select();
        // frame() lets the newly selected page lay out its shop rows before they are looked up.
        frame();
        View shop = row(host.getWindow().getDecorView(), "阳光便利店", R.id.item_around_list);
        // The shop row shows its goods count.
        assertNotNull(find(shop, "5个"));
        click(shop);
        Intent around = shadowOf(host).getNextStartedActivity();
        assertEquals(AroundActivity.class.getName(), around.getComponent().getClassName());

        // 购物车 icon → JYShoppingActivity
        click(host.findViewById(R.id.maf_tocart_iv));
        assertEquals(JYShoppingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // the shop's goods by its own categories; 纸品 shows just its goods; "+" there adds too
        AroundActivity a = start(AroundActivity.class, around);
        assertEquals("阳光便利店", text(a, R.id.a_title_tv));
        View rv = a.findViewById(R.id.a_cal_rv);
        // The RecyclerView creates its rows only after a frame has run.
        frame();
        assertNotNull(find(rv, "吐鲁番葡萄"));
        tapItem(a.findViewById(R.id.a_lv_cate2), "纸品");
        frame();
        // After the category tap, only that category's goods remain in the list.
        assertTrue(find(rv, "吐鲁番葡萄") == null);
        click(row(rv, "抽纸 12包").findViewById(R.id.iv_add_cart));
        settle();
        // Cart rows for goods 4 start from nothing, so the first "+" gives num 1.
        assertEquals(1, cartNum(2, 4));
        click(row(rv, "抽纸 12包").findViewById(R.id.iv_add_cart));
        settle();
        // 纸品 again reloads the list; the row keeps its count, so "+" makes 3
        tapItem(a.findViewById(R.id.a_lv_cate2), "纸品");
        frame();
        View tissue = row(rv, "抽纸 12包");
        assertEquals("2", ((TextView) tissue.findViewById(R.id.tv_single_order_num)).getText().toString());
        click(tissue.findViewById(R.id.iv_add_cart));
        settle();
        assertEquals(3, cartNum(2, 4));
    }

    @Test
    public void goodsPageBridgeAndShare() throws Exception {
        loginAs(RESIDENT);
        GoodsDetailActivity a = start(GoodsDetailActivity.class, detail(GoodsDetailActivity.class, "2"));
        WebView web = a.findViewById(R.id.sd_web);
        // The loaded URL carries the goods id and the user id (2) in its query.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/groupbuy/goods_detail.html?type=1&id=2&uid=2"));
        String html = page(web);
        assertTrue(html.contains("吐鲁番葡萄"));

        press(web, html, "加入购物车");
        assertEquals("加入购物车成功", lastToast());
        // A single "加入购物车" on goods 2 gives one cart row with num 1.
        assertEquals(1, cartNum(2, 2));

        press(web, html, "立即购买");
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(CreateOrderOneActivity.class.getName(), buy.getComponent().getClassName());
        // 立即购买 hands the same goods id to the buy-now screen.
        assertEquals("2", buy.getStringExtra("goodsId"));

        press(web, html, "拼团列表");
        Intent group = shadowOf(a).getNextStartedActivity();
        // The group list gets its query as the tranId extra. WebActivity then loads a page for
        // that query, and its HTML must show the group price and the member counts.
        assertEquals("goods_id=2&buyernum=2&group_num=2", group.getStringExtra("tranId"));
        String groupHtml = page(start(WebActivity.class, group).findViewById(R.id.wb_wv));
        assertTrue(groupHtml, groupHtml.contains("拼团价￥15.00") && groupHtml.contains("2人成团，已参团2人"));

        press(web, html, "进店逛逛");
        Intent shopIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), shopIntent.getComponent().getClassName());

        // share to WeChat through the UMeng stand-in
        click(a.findViewById(R.id.share_iv));
        // The share sheet is the latest dialog; tapping its WeChat entry should end in the success
        // toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.share_wechart_tv));
        assertEquals("分享成功", lastToast());

        // the shop page lists its goods; a goods opens its detail; its addcar only says so (shop page)
        ShopDetailActivity s = start(ShopDetailActivity.class, shopIntent);
        WebView shopWeb = s.findViewById(R.id.sd_web);
        String shopHtml = page(shopWeb);
        assertTrue(shopHtml.contains("阳光便利店"));
        // The button label includes the price, so the match is on the whole label text.
        press(shopWeb, shopHtml, "阿克苏苹果 ￥12.50");
        assertEquals("1", shadowOf(s).getNextStartedActivity().getStringExtra("goodsId"));
    }

    @Test
    public void offShelfGoodsAndBadBridgeData() throws Exception {
        loginAs(RESIDENT);
        GoodsDetailActivity a = start(GoodsDetailActivity.class, detail(GoodsDetailActivity.class, "6"));
        WebView web = a.findViewById(R.id.sd_web);
        // Goods 6 is off the shelf, so adding it is refused with a toast.
        press(web, page(web), "加入购物车");
        assertEquals("商品已下架", lastToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // past the fast-click guard
        // A hand-written bridge call goes around the page's own button.
        bridge(web, "addcar", "{\"id\":\"1\"}");
        assertEquals("返回信息错误", lastToast());
        // The carts table must be empty, so neither the refused add nor the hand-written call left
        // a row.
        assertTrue(ApiServer.db.t("carts").isEmpty());
    }
}
