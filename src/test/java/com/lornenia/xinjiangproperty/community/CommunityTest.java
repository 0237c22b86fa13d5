/*
 * Tests the community board, posting and replies with seeded posts 1 to 4 and an ad. tab() finds a
 * board page by its pos argument, board() hosts PlatformFragment, pages() reaches the pager's
 * child fragments, and comment() sends text through the comment dialog. The tests check the lists
 * against the post texts and the likes, comments, posts and ad clicks stored in ApiServer.db.
 */
package com.lornenia.xinjiangproperty.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.PlatformActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.mall.CommunityDetailActivity;
import com.lornenia.xinjiangproperty.user.activity.mall.CommunityReleaseActivity;
import com.lornenia.xinjiangproperty.user.activity.me.PostsActivity;
import com.lornenia.xinjiangproperty.user.fragment.PlatformFragment;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** Community board, publish a post, my posts and replies. */
public class CommunityTest extends AppTestBase {
    private static final String OWNER = "13800000004";   // 王业主: posts 1 (猫, cid 1) and 4 (出租, cid 2)
    private static final String RESIDENT = "13800000002"; // 刘住户: post 2, liked and commented post 1
    private static final String AD = "本周六上午小区广场，欢迎邻居摆摊";
    private static final String BIKE = "九成新儿童自行车转让";
    private static final String CART = "周末搬家，想借个推车，有的邻居联系我";
    private static final String CAT = "谁家的橘猫在3号楼下面，很胖，有人认领吗？";
    private static final String FLAT = "天山小区两室一厅出租，拎包入住";

    /** The list of the board's tab at pos. */
    private static RecyclerView tab(FragmentManager fm, int pos) {
        for (Fragment f : fm.getFragments()) {
            // The null check and the -1 default keep fragments without a pos argument from
            // matching tab 0.
            if (f.getArguments() != null && f.getArguments().getInt("pos", -1) == pos) return f.getView().findViewById(R.id.cal_rv);
        }
        // Throwing AssertionError makes a missing tab fail the test by name instead of with a
        // NullPointerException.
        throw new AssertionError("no tab " + pos);
    }

    private FragmentActivity board() {
        FragmentActivity host = host(PlatformFragment.newInstance());
        settle();
        return host;
    }

    private FragmentManager pages(FragmentActivity host) {
        // The board's pages are children of the first fragment in the host, the hosted
        // PlatformFragment.
        return host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
    }

    private void comment(CommunityDetailActivity detail, String text) {
        tap(detail.findViewById(R.id.icl_tocom_tv));
        // The comment box is a DialogFragment tagged "comment"; its Dialog holds the text field
        // and the send button.
        Dialog d = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("comment")).getDialog();
        ((EditText) d.findViewById(R.id.dialog_comment_et)).setText(text);
        click(d.findViewById(R.id.dialog_comment_send));
        settle();
    }

    @Test
    public void boardListsMyCommunityLikesAndOpensPosts() {
        loginAs(OWNER);
        // The saved community name is what the board shows as its title.
        SharedPreferencesHelper.applyString(MeConstant.COMMUNITYS, "阳光花园");
        FragmentActivity host = board();
        assertEquals("阳光花园", text(host, R.id.title_tv));
        assertEquals(5, ((TabLayout) host.findViewById(R.id.cap_tab)).getTabCount());
        RecyclerView all = tab(pages(host), 0);
        // Only the own community's posts show, after the ad; FLAT, from the other community, is
        // missing.
        assertEquals(List.of(AD, BIKE, CART, CAT), texts(all, R.id.icl_content_tv));
        // Likes of BIKE, CART and CAT; CAT's 1 is the resident's like.
        assertEquals(List.of("0", "0", "1"), texts(all, R.id.icl_heart_tv).subList(1, 4));

        click(rows(all).get(1).findViewById(R.id.icl_heart_tv));   // like the bike
        settle();
        assertEquals("1", texts(all, R.id.icl_heart_tv).get(1));
        // A like is stored as a rent_goods row; the bike is post 3.
        assertEquals(1, ApiServer.db.where("rent_goods", "rent_id", 3).size());

        click(host.findViewById(R.id.map_allpart_tv));   // 全部小区: the other community's post too
        settle();
        // 全部小区 adds FLAT, post 4, at index 1.
        assertEquals(List.of(AD, FLAT, BIKE, CART, CAT), texts(all, R.id.icl_content_tv));
        tap(rows(all).get(1));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(CommunityDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(4, open.getIntExtra("tId", 0));

        // Tapping the ad counts a click on banners row 5 and opens its link in the browser.
        tap(rows(all).get(0));   // the ad: counted, then opened in the browser
        settle();
        assertEquals("https://www.example.com/market", shadowOf(host).getNextStartedActivity().getDataString());
        assertEquals(1, ApiServer.db.byId("banners", 5).get("clicks"));
    }

    @Test
    public void platformActivitySecondHandTabShowsPrice() {
        loginAs(OWNER);
        PlatformActivity a = start(PlatformActivity.class, null);
        ((TabLayout) a.findViewById(R.id.cap_tab)).getTabAt(3).select();
        settle();
        // Tab 3 is the second-hand tab: the ad and BIKE, with BIKE's price label ￥120.00.
        RecyclerView used = tab(a.getSupportFragmentManager(), 3);
        assertEquals(List.of(AD, BIKE), texts(used, R.id.icl_content_tv));
        assertEquals("￥120.00", texts(used, R.id.icl_adsign_tv).get(1));
    }

    @Test
    public void detailUnlikeAndComment() {
        loginAs(RESIDENT);
        CommunityDetailActivity d = start(CommunityDetailActivity.class, new Intent().putExtra("tId", 1));
        assertEquals("王业主", text(d, R.id.icl_name_tv));
        assertEquals(CAT, text(d, R.id.icl_content_tv));
        assertEquals(List.of("好像是5号楼张阿姨家的"), texts(d.findViewById(R.id.icl_rv), R.id.icc_content_tv));

        // RESIDENT already liked post 1, so this click removes the like: the count goes to 0 and
        // rent_goods is empty.
        click(d.findViewById(R.id.icl_heart_tv));
        settle();
        assertEquals("0", text(d, R.id.icl_heart_tv));
        assertEquals(0, ApiServer.db.t("rent_goods").size());

        comment(d, "我帮你问问");
        // The new comment is listed before the seeded one, and the count becomes 2.
        assertEquals(List.of("我帮你问问", "好像是5号楼张阿姨家的"), texts(d.findViewById(R.id.icl_rv), R.id.icc_content_tv));
        assertEquals("2", text(d, R.id.icl_mess_tv));
        assertEquals(2, ApiServer.db.where("rent_comments", "rent_id", 1).size());
    }

    @Test
    public void commentWithSensitiveWordIsRefused() {
        loginAs(OWNER);
        CommunityDetailActivity d = start(CommunityDetailActivity.class, new Intent().putExtra("tId", 1));
        comment(d, "周末一起赌博吗");
        assertEquals("不能含敏感词语！", lastToast());
        // The refused comment is not stored: only the seeded comment remains.
        assertEquals(1, ApiServer.db.t("rent_comments").size());
    }

    @Test
    public void publishSecondHandWithPhoto() throws Exception {
        Map<String, Object> me = loginAs(OWNER);
        FragmentActivity host = board();
        click(host.findViewById(R.id.cap_release_iv));
        // The release icon opens a chooser dialog; dcr_ers_llt opens the 发二手 form.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dcr_ers_llt));
        Intent intent = shadowOf(host).getNextStartedActivity();
        CommunityReleaseActivity r = start(CommunityReleaseActivity.class, intent);
        assertEquals("发二手", text(r, R.id.title_tv));
        ((EditText) r.findViewById(R.id.prs_content_tv)).setText("儿童滑板车，用了半年");
        ((EditText) r.findViewById(R.id.prs_sign_et)).setText("#滑板车 #童车");
        ((EditText) r.findViewById(R.id.prs_price_et)).setText("80");
        ((EditText) r.findViewById(R.id.prs_cate_et)).setText("玩具");
        click(r.findViewById(R.id.prs_old_tv));
        // do_tv2 picks 九成新, which is stored below as newstatus "2".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.do_tv2));
        assertEquals("九成新", text(r, R.id.prs_old_tv));

        File pic = new File(r.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "scooter.png");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        RecyclerView imgs = r.findViewById(R.id.prs_img_rv);
        click(rows(imgs).get(0).findViewById(R.id.addimg_img_iv));
        pick(r, 0);

        click(r.findViewById(R.id.release_tv));
        settle();
        assertEquals("发布成功", lastToast());
        // A successful post sets result code 534 and is stored as rents row 5.
        assertEquals(534, shadowOf(r).getResultCode());
        Map<String, Object> post = ApiServer.db.byId("rents", 5);
        assertEquals("4", post.get("typestatus"));   // 二手
        // #二手 is put before the user's tags, and the post's tel is the logged-in owner's phone.
        assertEquals("#二手,#滑板车,#童车", post.get("label"));
        assertEquals("80", post.get("price"));
        assertEquals("2", post.get("newstatus"));
        assertEquals(me.get("phone"), post.get("tel"));
        assertTrue(String.valueOf(post.get("listimages")).endsWith("scooter.png"));
    }

    @Test
    public void tooLongTagIsRefused() {
        loginAs(OWNER);
        CommunityReleaseActivity r = start(CommunityReleaseActivity.class, new Intent().putExtra("type", 0));
        ((EditText) r.findViewById(R.id.prs_content_tv)).setText("今晚小区广场放电影");
        ((EditText) r.findViewById(R.id.prs_sign_et)).setText("#露天电影 #今晚七点半在小区中心广场");
        // The second tag has 12 characters after #, over the limit of 10.
        click(r.findViewById(R.id.release_tv));
        assertEquals("每个标签限制10个字符", lastToast());
        // Nothing is stored: rents still holds its 4 seeded posts.
        assertEquals(4, ApiServer.db.t("rents").size());
    }

    @Test
    public void myPostsAndReplies() {
        loginAs(RESIDENT);
        PostsActivity a = start(PostsActivity.class, null);
        TabLayout tabs = a.findViewById(R.id.posts_tab);
        assertEquals("我的帖子", tabs.getTabAt(0).getText());
        RecyclerView mine = a.findViewById(R.id.cal_rv);
        // RESIDENT's only post is CART, post 2, which the row opens.
        assertEquals(List.of(CART), texts(mine, R.id.icl_content_tv));
        click(rows(mine).get(0));
        assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("tId", 0));

        tabs.getTabAt(1).select();
        settle();
        WebView web = a.findViewById(R.id.fg_web);
        // The replies tab loads my_reply.html with id=2 in a WebView instead of a list.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/groupbuy/my_reply.html?id=2"));
    }
}
