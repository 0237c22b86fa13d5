package com.lornenia.xinjiangproperty;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.login.LoginActivity;

import org.junit.Test;

import server.ApiServer;

/**
 * The program's start: runs the app's launcher screen under Robolectric against the local server stand-in and prints
 * what the screen shows. Run with: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
public class Start extends AppTestBase {

    @Test
    public void start() {
        ApiServer.start();   // once per JVM; xinjiang.api now points every request at it
        System.out.println("server stand-in: " + System.getProperty("xinjiang.api"));
        // the manifest's launcher, in MeApp
        Activity login = start(LoginActivity.class, null);
        System.out.println(login.getClass().getSimpleName() + " in " + login.getApplication().getClass().getSimpleName() + ":");
        print(login.findViewById(android.R.id.content), 0);
    }

    private static void print(View v, int depth) {
        if (!v.isShown()) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) line.append(" \"").append(t.getText()).append('"');
            if (t.getHint() != null && t.getHint().length() > 0) line.append(" hint \"").append(t.getHint()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }
}
