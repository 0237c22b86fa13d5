/*
 * Starts WebActivity the way the login screen's agreement link does, with webType 3. It then
 * checks the 关于我们 header, the path and id query of the URL the WebView last loaded, that exactly
 * one visit to page 37 is stored in ApiServer.db's pagetable, and that the back arrow finishes the
 * activity.
 */
package com.lornenia.xinjiangproperty.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lornenia.xinjiangproperty.AppTestBase;
import com.lornenia.xinjiangproperty.R;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** LoginActivity's rg_xieyi_tv opens WebActivity with webType 3 (关于我们). */
public class WebActivityTest extends AppTestBase {

    @Test
    public void aboutUsPageFromLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        intent.putExtra("webType", 3);
        WebActivity a = start(WebActivity.class, intent);

        assertEquals("关于我们", text(a, R.id.head_tv));
        // HttpUrl.parse returns null for text it can't read as an http or https URL, so
        // assertNotNull fails with a clear message rather than a NullPointerException on
        // encodedPath.
        HttpUrl loaded = HttpUrl.parse(shadowOf((WebView) a.findViewById(R.id.wb_wv)).getLastLoadedUrl());
        assertNotNull(loaded);
        assertEquals("/detail/html/weAbout.html", loaded.encodedPath());
        assertEquals("3", loaded.queryParameter("id"));

        // the visit of page 37 was reported on start
        List<Map<String, Object>> visits = ApiServer.db.where("pagetable", "page", "37");
        assertEquals(1, visits.size());

        click(a.findViewById(R.id.back_iv));
        assertTrue(a.isFinishing());
    }
}
