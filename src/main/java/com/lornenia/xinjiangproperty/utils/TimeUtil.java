/*
 * Formats millisecond times and parses dates with a caller-given pattern in the China locale and
 * the default time zone. Parsing that fails yields 0. FormatMiss hands its work to TimeCountUtil.
 */
package com.lornenia.xinjiangproperty.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * 毫秒时间转成指定格式的日期
     */
    public static String getLongToDate(long time, String pattern) {
        // A new SimpleDateFormat per call, since one instance is not safe to share across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 当前时间，指定格式
     */
    public static String getTime(String pattern) {
        return getLongToDate(System.currentTimeMillis(), pattern);
    }

    /**
     * 指定格式的日期转成毫秒，格式不对时为 0
     */
    public static long dataOne(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 倒计时毫秒转成 时:分:秒（各两位）
     */
    public static String FormatMiss(long miss) {
        return TimeCountUtil.FormatMiss(miss);
    }
}
