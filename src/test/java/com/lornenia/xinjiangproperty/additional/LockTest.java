/*
 * Drives the smart-lock, face-data and rent screens under Robolectric as a signed-in user would,
 * then checks what the screens show and the rows ApiServer.db stored. Each test begins with
 * loginAs, which writes a seeded user's values into SharedPreferencesHelper, so screens started
 * afterwards request that user's data. settle() follows any step that sends a request, so answers
 * reach the views before an assertion reads them. The database is reset before every test, so the
 * first row of unlocks, keyboard_pwds or payments is the one the test just caused.
 */
package com.lornenia.xinjiangproperty.additional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.widget.DialogDoorPw;
import com.lornenia.xinjiangproperty.additional.widget.OpenSuccessDialog;
import com.lornenia.xinjiangproperty.user.fragment.Home1Fragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;
import server.Payments;

/** Smart lock, face data for door opening, rent bills and contracts. */
public class LockTest extends AppTestBase {
    /**
     * Phone numbers of seeded users that loginAs looks up in the users table; the trailing notes
     * state what each can see, which the assertions below rely on.
     */
    private static final String OWNER = "13800000004";    // 王业主, house 1 in unit 1: sees the unit lock 1003
    private static final String TENANT = "13800000002";   // 刘住户, rents house 3: bills 2 and 3 unpaid, contract 1

    /** A row's title (group rows) or name (lock rows). */
    private static String rowText(View row) {
        // Group header rows carry item_title while lock rows carry item_room instead, so a null
        // first lookup marks a lock row.
        TextView t = row.findViewById(R.id.item_title);
        return (t != null ? t : (TextView) row.findViewById(R.id.item_room)).getText().toString();
    }

    /** A picture in the gallery's folder: a face-like pattern, or one flat colour (no face). */
    private static void picture(Activity a, String name, boolean face) throws Exception {
        // A 64 × 64 RGB image written as PNG into the app's external Pictures folder, where the
        // gallery opened by pick() lists it.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            // In the face pattern red is x * 4 and green y * 4, so x = 10, y = 5 gives red 40,
            // green 20, blue 0x40, and x = 63 gives red 252, still within one byte.
            for (int x = 0; x < 64; x++) img.setRGB(x, y, face ? (x * 4) << 16 | (y * 4) << 8 | 0x40 : 0x808080);
        }
        ImageIO.write(img, "png", new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name));
    }

    /** Takes the frame through the gallery stand-in (the camera), picking the file at index. */
    private void takeFrame(Activity screen, int index) {
        // tv_take starts the picker whose intent pick() reads next, so the click has to come
        // first.
        click(screen.findViewById(R.id.tv_take));
        pick(screen, index);
    }

    // home 门锁 → lock list in three groups; remote open goes through the lock cloud; a lock's page gets a
    // one-off code to share by SMS and sets a six-digit passcode on the lock.
    @Test
    public void smartLockFromHome() {
        loginAs(OWNER);
        // The home tab runs inside a bare activity; settle() lets its own requests answer before
        // the lock entry is tapped.
        FragmentActivity host = host(Home1Fragment.newInstance());
        settle();
        click(host.findViewById(R.id.tv_lock));
        // The fragment starts the list from its host activity, so the intent is read from host and
        // replayed to build LockListActivity.
        LockListActivity list = start(LockListActivity.class, shadowOf(host).getNextStartedActivity());
        List<View> rows = rows(list.findViewById(R.id.rv_list));
        List<String> texts = new ArrayList<>();
        for (View row : rows) texts.add(rowText(row));
        // Three headers, each followed by one lock, so rows 1, 3 and 5 are the locks and row 5 is
        // the unit door.
        assertEquals(List.of("安全通道", "阳光花园  1号楼   北侧安全通道", "门岗", "阳光花园东门岗", "单元门禁",
                "阳光花园  1号楼 1单元  单元门"), texts);
        // The unit door offers no remote open, only the page entry used further down.
        assertEquals(View.INVISIBLE, rows.get(5).findViewById(R.id.item_remote).getVisibility());

        // Remote-opening the gate lock in row 3 must show OpenSuccessDialog and leave an unlock
        // record for lock 1001.
        click(rows.get(3).findViewById(R.id.item_remote));
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenSuccessDialog);
        assertEquals("1001", ApiServer.db.t("unlocks").get(0).get("lock_id"));

        click(rows.get(5).findViewById(R.id.item_into));
        LockOperationActivity lock = start(LockOperationActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("阳光花园", text(lock, R.id.item_room));
        assertEquals("1号楼 1单元", text(lock, R.id.item_address));
        // tv_lsmm asks for a one-off code; the dialog must show exactly the keyboardPwd the server
        // stored for lock 1003.
        click(lock.findViewById(R.id.tv_lsmm));
        settle();
        Dialog pw = ShadowDialog.getLatestDialog();
        assertTrue(pw instanceof DialogDoorPw);
        Map<String, Object> code = ApiServer.db.t("keyboard_pwds").get(0);
        assertEquals("1003", code.get("lock_id"));
        assertEquals(code.get("keyboardPwd"), ((TextView) pw.findViewById(R.id.tv_pw)).getText().toString());
        // Sending starts an SMS screen whose body carries the same code.
        click(pw.findViewById(R.id.tv_send));
        Intent sms = shadowOf(lock).getNextStartedActivity();
        assertTrue(sms.getStringExtra("sms_body").contains((String) code.get("keyboardPwd")));

        // A six-digit value is accepted, and the server's answer produces the success toast.
        click(lock.findViewById(R.id.tv_szmm));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_value)).setText("123456");
        click(input.findViewById(R.id.tv_sure));
        settle();
        assertEquals("密码设置成功", lastToast());
    }

    // the lock takes only six-digit passcodes; a lock whose token the cloud refuses gets no one-off code.
    @Test
    public void wrongPasscodeAndRefusedToken() {
        loginAs(OWNER);
        LockListActivity list = start(LockListActivity.class, null);
        click(rows(list.findViewById(R.id.rv_list)).get(5).findViewById(R.id.item_into));
        LockOperationActivity lock = start(LockOperationActivity.class, shadowOf(list).getNextStartedActivity());
        click(lock.findViewById(R.id.tv_szmm));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_value)).setText("12345");
        click(input.findViewById(R.id.tv_sure));
        assertEquals("只能设置六位密码", lastToast());
        assertTrue(input.isShowing());

        // Changing lock row 3's stored token makes the cloud refuse the request; its error text
        // reaches the toast and no keyboard_pwds row is written.
        ApiServer.db.byId("locks", 3).put("access_token", "token-renewed");
        click(lock.findViewById(R.id.tv_lsmm));
        settle();
        assertEquals("invalid token", lastToast());
        assertTrue(ApiServer.db.t("keyboard_pwds").isEmpty());
    }

    // the lock page's face entry lists stored faces; a frame is registered, recognised, then all are cleared.
    @Test
    public void faceDataForDoorOpening() throws Exception {
        loginAs(OWNER);
        FaceSettingActivity face = start(FaceSettingActivity.class, null);
        // Clearing before any face is stored only ends in the nothing-to-delete toast.
        click(face.findViewById(R.id.tv_clean));
        assertEquals("无人脸数据需要删除", lastToast());
        // The calls below pick index 0 for blank.png and index 1 for me.png.
        picture(face, "blank.png", false);
        picture(face, "me.png", true);

        click(face.findViewById(R.id.tv_setting));
        Intent reg = shadowOf(face).getNextStartedActivity();
        RegisterAndRecognizeActivity register = start(RegisterAndRecognizeActivity.class, reg);
        // A frame without a face leaves the register screen open with the not-detected status, so
        // the second frame is taken on the same screen.
        takeFrame(register, 0);   // blank.png
        assertEquals("未检测到人脸", text(register, R.id.tv_statue));
        takeFrame(register, 1);   // me.png
        // A face frame is stored, and the screen finishes itself.
        assertEquals("人脸录入成功", lastToast());
        assertTrue(register.isFinishing());

        // newIntent(face, 2) opens the same activity in the mode the test checks ends in 识别成功,
        // matching me.png against the face just stored.
        RegisterAndRecognizeActivity recognize = start(RegisterAndRecognizeActivity.class,
                RegisterAndRecognizeActivity.newIntent(face, 2));
        takeFrame(recognize, 1);
        assertEquals("识别成功", text(recognize, R.id.tv_statue));
        // After the match its list holds one row.
        assertEquals(1, rows(recognize.findViewById(R.id.rv_list)).size());

        // A fresh settings screen reloads the stored faces, now one.
        face = start(FaceSettingActivity.class, null);
        assertEquals(1, rows(face.findViewById(R.id.rv_list)).size());
        click(face.findViewById(R.id.tv_clean));
        // With faces stored, clearing asks first; the positive button deletes them, the toast
        // counts one and the list empties.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("1张人脸数据已删除", lastToast());
        assertEquals(0, rows(face.findViewById(R.id.rv_list)).size());
    }

    // a house's unpaid rent bills; paying needs a way and a bill; Alipay answers unpaid until the provider
    // confirms, then the bill leaves the list. 合同 lists the tenant's contracts.
    @Test
    public void rentBillsAndContracts() {
        loginAs(TENANT);
        // Only unpaid bills are listed, so house 3 shows two rows.
        BillDetailActivity bills = start(BillDetailActivity.class,
                new Intent().putExtra("houseId", "3").putExtra("houseName", "阳光花园1号楼2单元201"));
        List<View> rows = rows(bills.findViewById(R.id.rv_list));
        assertEquals(2, rows.size());
        assertEquals("租金", ((TextView) rows.get(0).findViewById(R.id.item_name)).getText().toString());
        assertEquals("20250701-20250731", ((TextView) rows.get(0).findViewById(R.id.item_time)).getText().toString());
        // tv_pay opens the payment sheet; confirming checks the way first, then the bill, each
        // with its own toast.
        click(bills.findViewById(R.id.tv_pay));
        click(bills.findViewById(R.id.btnSure));
        assertEquals("请选择支付方式", lastToast());
        click(bills.findViewById(R.id.txtZhifubao));
        click(bills.findViewById(R.id.btnSure));
        assertEquals("请选择要支付的账单", lastToast());

        // Selecting row 1 totals its amount, shown with two decimals as ¥1500.00.
        click(rows.get(1).findViewById(R.id.layout_bg));
        assertEquals("¥1500.00", text(bills, R.id.tv_moneys));
        click(bills.findViewById(R.id.btnSure));
        settle();
        // Paying creates one rent payment whose ref is bill 3, the row just selected.
        Map<String, Object> pay = ApiServer.db.where("payments", "kind", "rent").get(0);
        assertEquals("3", pay.get("ref"));
        assertEquals(View.VISIBLE, bills.findViewById(R.id.llPopup).getVisibility());   // unpaid: the sheet stays
        // Payments.confirm settles the order as the provider would; a reloaded list then shows one
        // bill.
        assertTrue(Payments.confirm(ApiServer.db, (String) pay.get("order_no")));
        bills = start(BillDetailActivity.class, new Intent().putExtra("houseId", "3").putExtra("houseName", ""));
        assertEquals(1, rows(bills.findViewById(R.id.rv_list)).size());

        ContractRecordsActivity contracts = start(ContractRecordsActivity.class, null);
        List<View> c = rows(contracts.findViewById(R.id.rv_list));
        assertEquals("阳光花园1号楼2单元201", ((TextView) c.get(0).findViewById(R.id.item_name)).getText().toString());
        String value = ((TextView) c.get(0).findViewById(R.id.item_value)).getText().toString();
        // item_value joins period, deposit with rent, and signing date on separate lines;
        // startsWith lets anything after the date differ.
        assertTrue(value, value.startsWith("20250101-20251231\n押金 ¥3000.00 月租 ¥1500.00\n签约时间 2024-12-20"));
    }
}
