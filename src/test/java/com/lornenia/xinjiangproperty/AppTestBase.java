package com.lornenia.xinjiangproperty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenia.xinjiangproperty.login.LoginActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.luck.picture.lib.PictureSelectorActivity;
import com.lzy.okgo.OkGo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * Shared set-up of the Robolectric tests: server stand-in, server state, saved login values, waiting for answers;
 * and the steps many tests share: taps, typing, finding views and list rows, a tab's fragment host, the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startServer() {
        ApiServer.start();   // sets the system property xinjiang.api, which sends every OkGo request to it
    }

    @Before
    public void resetState() throws Exception {
        ApiServer.db.reset();
        com.facebook.soloader.SoLoader.setInTestMode();
        // each test is a new app process: no earlier tap for MyUtil.isFastClick
        Field lastClick = MyUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
    }

    @After
    public void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves the login values of the seeded user with this phone as LoginActivity does after a login; returns the user row. */
    protected Map<String, Object> loginAs(String phone) {
        List<Map<String, Object>> users = ApiServer.db.where("users", "phone", phone);
        if (users.isEmpty()) throw new IllegalArgumentException("no seeded user " + phone);
        Map<String, Object> u = users.get(0);
        SharedPreferencesHelper.applyString(MeConstant.UID, u.get("id") + "");
        SharedPreferencesHelper.applyString(MeConstant.AVATAR, (String) u.get("image"));
        SharedPreferencesHelper.applyString(MeConstant.PHONE, (String) u.get("phone"));
        SharedPreferencesHelper.applyString(MeConstant.PART_ID, u.get("communitys_id") + "");
        SharedPreferencesHelper.applyString(MeConstant.NAME, (String) u.get("name"));
        SharedPreferencesHelper.applyString(MeConstant.USER_TYPE, u.get("roles_id") + "");
        SharedPreferencesHelper.applyString(MeConstant.SHOP_ID, u.get("shop_id") + "");
        return u;
    }

    /** Signs in on the login screen as a user would; returns the screen that the login opened (null if none). */
    protected Intent signIn(LoginActivity login, String phone, String password) {
        type(login, R.id.lg_phone_et, phone);
        type(login, R.id.lg_pwd_et, password);
        ((CheckBox) login.findViewById(R.id.chkAgree)).setChecked(true);
        tap(login.findViewById(R.id.lg_login_btn));
        settle();
        return shadowOf(login).getNextStartedActivity();
    }

    /** Runs the main looper until no request is running and nothing is due on it (at most 10 s). */
    protected void settle() {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (d.runningCallsCount() == 0 && d.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("requests still running after 10 s");
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Creates, starts and resumes the activity with this intent (may be null), then waits for its requests. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /** Presses the positive button of the latest AlertDialog and waits for the answers. */
    protected void confirm() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
    }

    /** Lets the views lay out and the requests answer. */
    protected void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        settle();
    }

    /** A tap two seconds later: MyUtil.isFastClick drops a second tap within 1 s. */
    protected void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(v);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The visible view showing exactly this text under root, or null. */
    protected static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The screen a started last, checked to be of this class. */
    protected Intent next(Activity a, Class<?> cls) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Rows of a list after a layout pass. */
    protected static List<View> rows(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    /** Texts of the rows' view id, after a layout pass. */
    protected static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(rv)) out.add(text(row, id));
        return out;
    }

    /** Lays the list out (1080 x 1920) and returns its row at pos. */
    protected static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(pos);
    }

    /** A bare FragmentActivity showing this fragment, as a main screen shows its tab; settle() for its answers. */
    protected static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    /** Picks the picture at index in the gallery (PictureSelectorActivity) the screen opened last; hands it back. */
    protected void pick(Activity screen, int index) {
        Intent in = shadowOf(screen).getNextStartedActivity();
        Activity gallery = Robolectric.buildActivity(PictureSelectorActivity.class, in).setup().get();
        shadowOf((ListView) gallery.findViewById(android.R.id.list)).performItemClick(index);
        if (!gallery.isFinishing()) click(gallery.findViewById(android.R.id.button1));   // single mode returns at once
        shadowOf(screen).receiveResult(in, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
    }
}
