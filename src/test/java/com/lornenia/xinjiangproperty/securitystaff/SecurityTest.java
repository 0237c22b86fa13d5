/*
 * Robolectric tests that drive the security guard's screens against the ApiServer database, logged
 * in as a seeded guard or owner. Each screen after the first is started with the intent the
 * previous screen launched, read through getNextStartedActivity, so the tests follow the real
 * navigation chain. The first test goes from the plan list through CarryTaskActivity to a new
 * guard_records row, then feeds the result back to the list. The others cover the history tab down
 * to TaskDetailActivity, the type 6 picker's returned extras, and logout through the settings
 * result.
 */
package com.lornenia.xinjiangproperty.securitystaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.securitystaff.activity.CarryTaskActivity;
import com.lornenia.xinjiangproperty.securitystaff.activity.CheckTaskActivity;
import com.lornenia.xinjiangproperty.securitystaff.activity.PlanHisActivity;
import com.lornenia.xinjiangproperty.securitystaff.activity.TaskDetailActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import server.ApiServer;

/** Patrol tasks, patrol history, the list picker and logout. */
public class SecurityTest extends AppTestBase {
    private static final String GUARD = "13800000003";   // 陈保安: seeded task 1 with plans 早班巡逻 (东门,西门) and 夜间巡逻

    @Test
    public void guardCarriesOutPlanAtCheckpoint() throws Exception {
        loginAs(GUARD);
        MainSecurityActivity main = start(MainSecurityActivity.class, null);
        RecyclerView plans = main.findViewById(R.id.task_rv);
        assertEquals(List.of("早班巡逻", "夜间巡逻"), texts(plans, R.id.stei_title_tv));
        assertEquals(List.of("白班", "夜班"), texts(plans, R.id.stei_flight_tv));
        assertEquals(List.of("东门,西门", "西门,地下车库"), texts(plans, R.id.stei_checkaddress_tv));
        // The intent captured here is reused when the result is delivered back to main, so main
        // gets it as the answer to this launch.
        click(plans.getChildAt(0));
        Intent carry = shadowOf(main).getNextStartedActivity();
        CarryTaskActivity task = start(CarryTaskActivity.class, carry);
        assertEquals("早班巡逻", text(task, R.id.title_tv));
        assertEquals("东门岗亭", text(task, R.id.ct_address_tv));

        // This checks the order of the checks: with no point chosen the button asks for a patrol
        // point, then with a point but no photo it asks for a photo, and only with both does it
        // submit.
        click(task.findViewById(R.id.ct_btn_tv));
        assertEquals("请选择巡逻点", lastToast());
        RecyclerView points = task.findViewById(R.id.ct_point_rv);
        assertEquals(List.of("东门", "西门"), texts(points, R.id.check_tv));
        // Row 1 is 西门, so the record asserted below is expected to carry checkname_id 2.
        click(points.getChildAt(1).findViewById(R.id.check_tv));
        assertEquals("西门", text(task, R.id.ct_point_tv));
        tap(task.findViewById(R.id.ct_btn_tv));
        assertEquals("请拍摄巡逻点照片", lastToast());

        // Puts a three-byte file in the external pictures folder so that pick(task, 0) has an
        // image to choose; only its name is checked later, through the endsWith on checkimage.
        File pic = new File(task.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "westgate.png");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        click(task.findViewById(R.id.ct_img_iv));
        pick(task, 0);
        tap(task.findViewById(R.id.ct_btn_tv));
        // settle() lets the submission's server answer arrive before the toast and the result code
        // are read.
        settle();
        assertEquals("提交成功", lastToast());
        assertEquals(340, shadowOf(task).getResultCode());
        // Id 3 is the row this submission is expected to add to guard_records.
        Map<String, Object> rec = ApiServer.db.byId("guard_records", 3);
        assertEquals(2, rec.get("checkname_id"));
        assertTrue(String.valueOf(rec.get("checkimage")).endsWith("westgate.png"));

        // back on the list it reloads; a tap on a row shown while the server is still busy must not crash
        synchronized (ApiServer.db) {   // the server answers only once it holds db
            // While the lock is held, the reload that result 340 triggers is sent but cannot be
            // answered, so the loop clicks rows of the old list while the load is pending; after
            // the block, settle() lets the answer in and both plans must still be listed.
            shadowOf(main).receiveResult(carry, 340, null);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < plans.getChildCount(); i++) plans.getChildAt(i).performClick();
        }
        settle();
        assertEquals(List.of("早班巡逻", "夜间巡逻"), texts(plans, R.id.stei_title_tv));
    }

    @Test
    public void guardBrowsesPatrolHistory() {
        loginAs(GUARD);
        MainSecurityActivity main = start(MainSecurityActivity.class, null);
        // The second bottom tab shows the guard's name and the task list sem_rv; settle() waits
        // for its data.
        click(main.findViewById(R.id.btm2_tv));
        settle();
        assertEquals("陈保安", text(main, R.id.sem_name_tv));
        RecyclerView tasks = main.findViewById(R.id.sem_rv);
        assertEquals(List.of("阳光花园日常巡逻"), texts(tasks, R.id.ipl_name_tv));
        click(tasks.getChildAt(0));

        PlanHisActivity days = start(PlanHisActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("阳光花园日常巡逻", text(days, R.id.title_tv));
        RecyclerView dayRv = days.findViewById(R.id.ps_rv);
        assertEquals(List.of("2024-05-01巡逻记录"), texts(dayRv, R.id.ipl_name_tv));
        click(dayRv.getChildAt(0));

        TaskDetailActivity detail = start(TaskDetailActivity.class, shadowOf(days).getNextStartedActivity());
        assertEquals(List.of("东门", "西门"), texts(detail.findViewById(R.id.task_rv), R.id.sdd_point_tv));
    }

    @Test
    public void pickerReturnsChosenCommunity() {
        loginAs("13800000004");
        // Type 6 makes the picker list communities under the title 选择楼盘.
        CheckTaskActivity picker = start(CheckTaskActivity.class, new Intent().putExtra("type", 6));
        assertEquals("选择楼盘", text(picker, R.id.title_tv));
        RecyclerView list = picker.findViewById(R.id.check_rv);
        List<String> names = texts(list, R.id.check_tv);
        assertEquals("阳光花园", names.get(0));
        click(list.getChildAt(0).findViewById(R.id.check_tv));
        // The click ends the picker with result code 291, carrying the community's name and its id
        // (1 for 阳光花园).
        assertEquals(291, shadowOf(picker).getResultCode());
        assertEquals("阳光花园", shadowOf(picker).getResultIntent().getStringExtra("name"));
        assertEquals(1, shadowOf(picker).getResultIntent().getIntExtra("id", 0));
    }

    @Test
    public void logoutFromSettingsGoesBackToLogin() {
        loginAs(GUARD);
        MainSecurityActivity main = start(MainSecurityActivity.class, null);
        click(main.findViewById(R.id.btm2_tv));
        // The settings icon launches a screen with extra "static" 3; feeding result 2182 back
        // makes main start LoginActivity and finish.
        click(main.findViewById(R.id.sem_set_iv));
        Intent set = shadowOf(main).getNextStartedActivity();
        assertEquals(3, set.getIntExtra("static", 0));
        shadowOf(main).receiveResult(set, 2182, null);
        assertEquals("com.lornenia.xinjiangproperty.login.LoginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
