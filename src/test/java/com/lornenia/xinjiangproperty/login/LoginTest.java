/*
 * Robolectric tests for the login screen and the screens it opens, run against the in-process
 * ApiServer. signIn returns the intent the login started, or null when sign-in fails, so tests
 * check the chosen main screen or the refusal toast. Registration and reset read the SMS code the
 * server kept in smsCodes, and results are handed back to the login screen by hand with
 * receiveResult.
 */
package com.lornenia.xinjiangproperty.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.WebActivity;
import com.lornenia.xinjiangproperty.repair.MainRepairActivity;
import com.lornenia.xinjiangproperty.securitystaff.MainSecurityActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.MainActivity;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** Sign in, update prompt, register, reset password, agreement pages. */
public class LoginTest extends AppTestBase {

    @Test
    public void eachRoleOpensItsMainScreenAndTabs() throws Exception {
        // Each row holds a phone, the main activity that account's role must open, and that
        // screen's bottom tab count: three for repair and security staff, five for residents.
        String[][] roles = {{"13800000001", MainRepairActivity.class.getName(), "3"},
                {"13800000002", MainActivity.class.getName(), "5"},
                {"13800000003", MainSecurityActivity.class.getName(), "3"}};
        int[] tabs = {R.id.btm0_tv, R.id.btm1_tv, R.id.btm2_tv, R.id.btm3_tv, R.id.btm4_tv};
        for (String[] role : roles) {
            LoginActivity login = start(LoginActivity.class, null);
            Intent intent = signIn(login, role[0], "123456");
            assertEquals(role[1], intent.getComponent().getClassName());
            assertTrue(login.isFinishing());
            assertEquals(role[0], SharedPreferencesHelper.getString(MeConstant.PHONE, ""));
            Class<? extends Activity> cls = Class.forName(role[1]).asSubclass(Activity.class);
            FragmentActivity main = (FragmentActivity) start(cls, intent);
            // Taps tabs from the highest index down to fg0, so each tap moves away from the
            // previous tab and the fragment tagged "fg" + i must become visible.
            for (int i = Integer.parseInt(role[2]) - 1; i >= 0; i--) {
                tap(main.findViewById(tabs[i]));
                settle();
                assertTrue(role[0] + " fg" + i, main.getSupportFragmentManager().findFragmentByTag("fg" + i).isVisible());
            }
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = start(LoginActivity.class, null);
        // A wrong password gives no intent and shows the server's message; a seven-digit phone
        // gets the phone-format message instead.
        assertNull(signIn(login, "13800000002", "654321"));
        assertEquals("账号或密码错误", lastToast());
        assertNull(signIn(login, "1380000", "123456"));
        assertEquals("请输入正确的手机号", lastToast());
    }

    @Test
    public void newerVersionPromptsAnUpdate() {
        // Inserting a version row with code 2 makes the login screen show the update dialog as it
        // starts, quoting the version name.
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("android_version", "2.0");
        v.put("android_version_code", 2);
        v.put("android_url", "https://download.example/app2.apk");
        ApiServer.db.insert("versions", v);
        start(LoginActivity.class, null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertEquals("发现新版本2.0\n请前往更新", ((TextView) d.findViewById(R.id.notice_tv)).getText().toString());
    }

    @Test
    public void registeredUserCanSignIn() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login.findViewById(R.id.lg_regisist_tv));
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        RegisterActivity reg = start(RegisterActivity.class, toRegister);
        type(reg, R.id.rg_phone_et, "13900000009");
        tap(reg.findViewById(R.id.rg_getyzm_tv));
        settle();
        // The code is read back from the server; the first try types whichever of 1234 and 4321
        // differs from it, so the server must reject it.
        String code = ApiServer.db.smsCodes.get("13900000009");
        assertNotNull(code);
        type(reg, R.id.rg_yzm_et, code.equals("1234") ? "4321" : "1234");
        type(reg, R.id.rg_pwd_et, "246810");
        ((CheckBox) reg.findViewById(R.id.chkAgree)).setChecked(true);
        tap(reg.findViewById(R.id.rg_regisitandlogin_btn));
        settle();   // the server checks the code
        assertEquals("验证码不正确", lastToast());

        type(reg, R.id.rg_yzm_et, code);
        tap(reg.findViewById(R.id.rg_regisitandlogin_btn));
        settle();
        assertEquals("注册成功", lastToast());
        // Result 170 marks a finished registration; handed to the login screen, it starts
        // MainActivity directly.
        assertEquals(170, shadowOf(reg).getResultCode());
        shadowOf(login).receiveResult(toRegister, 170, null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        LoginActivity again = start(LoginActivity.class, null);
        assertEquals(MainActivity.class.getName(), signIn(again, "13900000009", "246810").getComponent().getClassName());
    }

    @Test
    public void resetPasswordWorksForTheNextSignIn() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login.findViewById(R.id.lg_forget_tv));
        FindPwdActivity find = start(FindPwdActivity.class, shadowOf(login).getNextStartedActivity());
        type(find, R.id.rg_phone_et, "13800000002");
        tap(find.findViewById(R.id.rg_getyzm_tv));
        settle();
        // The reset screen uses the register layout's ids, and the stored SMS code is typed
        // straight in.
        type(find, R.id.rg_yzm_et, ApiServer.db.smsCodes.get("13800000002"));
        type(find, R.id.rg_pwd_et, "135790");
        tap(find.findViewById(R.id.rg_regisitandlogin_btn));
        settle();
        assertEquals("修改成功", lastToast());
        assertTrue(find.isFinishing());

        // On the same login screen the old password now fails and the new one succeeds.
        assertNull(signIn(login, "13800000002", "123456"));
        assertNotNull(signIn(login, "13800000002", "135790"));
    }

    @Test
    public void agreementPagesOpenFromLogin() {
        LoginActivity login = start(LoginActivity.class, null);
        // Each link id is paired with the webType that the started WebActivity must receive.
        int[][] pages = {{R.id.rg_xieyi_tv, 3}, {R.id.rg_yinsi_tv, 4}, {R.id.lg_Cancellation_tv, 5}};
        for (int[] page : pages) {
            click(login.findViewById(page[0]));
            Intent web = shadowOf(login).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(page[1], web.getIntExtra("webType", 0));
        }
    }
}
