package com.lornenia.xinjiangproperty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lzy.okgo.OkGo;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** Shared set-up of the Robolectric tests: server stand-in, server state, saved login values, waiting for answers. */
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
}
