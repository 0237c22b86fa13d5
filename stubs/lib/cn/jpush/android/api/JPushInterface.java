// Small stand-in for JPush (cn.jpush.android.api.JPushInterface): no push service. The alias is kept locally in
// SharedPreferences "jpush_stub" (key "alias"); each alias operation is reported (error code 0) by a broadcast, inside the app
// package, that JPushMessageReceiver subclasses declared or registered for ACTION_ALIAS_RESULT receive.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static final String ACTION_ALIAS_RESULT = "cn.jpush.android.intent.ALIAS_RESULT";
    private static final String PREFS = "jpush_stub";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        report(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("alias").apply();
        report(context, sequence, null);
    }

    private static void report(Context context, int sequence, String alias) {
        context.sendBroadcast(new Intent(ACTION_ALIAS_RESULT).setPackage(context.getPackageName())
                .putExtra("sequence", sequence).putExtra("alias", alias).putExtra("errorCode", 0));
    }
}
