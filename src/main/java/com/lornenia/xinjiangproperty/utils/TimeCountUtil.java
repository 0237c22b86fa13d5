/*
 * Counts down on an Android timer and, on each tick, writes the remaining time as zero-padded
 * hours, minutes and seconds into three text views, then calls a registered listener when the
 * count ends. The constructor only stores the views, so setOverTime must be called before the
 * timer finishes. FormatMiss builds the "hh:mm:ss" string that onTick splits on colons. formatTime
 * is a separate minutes-and-seconds formatter that nothing in this class calls.
 */
package com.lornenia.xinjiangproperty.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCountUtil extends CountDownTimer {

    public TextView tv0, tv1,tv2;
    private String content;
    private Context mActivity;
    private OverTime overTime;
    private int type =0;

    public TimeCountUtil( Context mActivity, long p_millisInFuture,
                         long p_countDownInterval,TextView tv0 ,TextView tv1,TextView tv2) {
        super(p_millisInFuture, p_countDownInterval);
        this.mActivity = mActivity;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    public void onFinish() {
        // Runs the callback given to setOverTime; if none was set, this throws
        // NullPointerException.
        overTime.overTiem();

    }

    @Override
    public void onTick(long millisUntilFinished) {

        // The remaining milliseconds are truncated to whole seconds, so 1999 ms displays as 01
        // seconds.
        String time =  TimeCountUtil.FormatMiss(millisUntilFinished);
        // FormatMiss always yields exactly two colons, so the split gives three parts: hours,
        // minutes and seconds.
        String[] arr = time.split(":");
        // tv0 shows seconds, tv1 minutes, tv2 hours
        tv0.setText(arr[2]);
        tv1.setText(arr[1]);
        tv2.setText(arr[0]);
    }
    /**
     * Listener notified once the countdown reaches its end.
     */
    public interface OverTime{
        void overTiem();
    }
    public void setOverTime(OverTime overTime){
        this.overTime = overTime;
    }

        /**
         * 将倒计时的时间转换成 分钟:秒
         *
         * @param ms 毫秒
         * @return mm:ss
         */
    public String formatTime(long ms) {
        long ss = 1000;
        long second = ms / ss;
        int secondTmp = 00;
        int minuteTmp = 00;
        String time = "";
            // Minutes are not capped at 59. For example, 125000 ms gives 125 s, then 2 min and 5
            // s, so "02:05", while 6000000 ms gives "100:00".
            minuteTmp = (int) (second / 60);
            secondTmp = (int) (second % 60);
        if (minuteTmp < 10) {
            if (secondTmp < 10) {
                time = "0" + minuteTmp + ":" + "0" + secondTmp;
            } else {
                time = "0" + minuteTmp + ":" + secondTmp;
            }
        } else {
            if (secondTmp < 10) {
                time = minuteTmp + ":" + "0" + secondTmp;
            } else {
                time = minuteTmp + ":" + secondTmp;
            }
        }
            return time;
    }
    /**
     * Formats milliseconds as hh:mm:ss, padding each field to two digits; hours do not wrap at 24
     * and can run past two digits. For example, 3725000 ms gives 3725 s, then 62 min and 5 s, then
     * 1 h and 2 min, so "01:02:05".
     */
    public static String FormatMiss(long miss) {
        int ii = 60;
        int miss2 = (int) (miss / 1000);
        String Laster_time;
        if (miss2 >= 60) {
            int fen = miss2 / ii;
            int miao2 = miss2 % ii;

                int hh2 = fen / ii;
                int fen2 = fen % ii;
                if (hh2 < 10) {
                    if (fen2 < 10) {
                        if (miao2 < 10) {
                            Laster_time = "0" + hh2 + ":" + "0" + fen2 + ":" + "0" + miao2;
                        } else {
                            Laster_time = "0" + hh2 + ":" + "0" + fen2 + ":" + miao2;
                        }
                    } else {
                        if (miao2 < 10) {
                            Laster_time = "0" + hh2 + ":" + fen2 + ":" + "0" + miao2;
                        } else {
                            Laster_time = "0" + hh2 + ":" + fen2 + ":" + miao2;
                        }
                    }
                } else {
                    if (fen2 < 10) {
                        if (miao2 < 10) {
                            Laster_time = hh2 + ":" + "0" + fen2 + ":" + "0" + miao2;
                        } else {
                            Laster_time = hh2 + ":" + "0" + fen2 + ":" + miao2;
                        }
                    } else {
                        if (miao2 < 10) {
                            Laster_time = hh2 + ":" + fen2 + ":" + "0" + miao2;
                        } else {
                            Laster_time = hh2 + ":" + fen2 + ":" + miao2;
                        }
                    }
                }
                return Laster_time;
        } else {
            // Under a minute only the seconds vary, so 7500 ms gives 7 s and "00:00:07".
            if (miss2 < 10) {
                Laster_time = "00:00:0" + miss2;
            } else {
                Laster_time = "00:00:" + miss2;
            }
            return Laster_time;
        }
    }

}
