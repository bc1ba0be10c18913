// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.common.util.sys.TimeUtil): the time labels of messages and conversations.
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private TimeUtil() {
    }

    /**
     * Today "HH:mm"; yesterday "昨天"; within the last week the weekday; this year "M月d日"; else "yyyy年M月d日".
     * Without abbreviate, the days other than today get " HH:mm" added.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        Date date = new Date(milliseconds);
        String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        Calendar todayStart = (Calendar) now.clone();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long dayMs = 24L * 60 * 60 * 1000;
        String day;
        if (milliseconds >= todayStart.getTimeInMillis()) {
            return clock;
        } else if (milliseconds >= todayStart.getTimeInMillis() - dayMs) {
            day = "昨天";
        } else if (milliseconds >= todayStart.getTimeInMillis() - 6 * dayMs) {
            day = WEEK[then.get(Calendar.DAY_OF_WEEK) - 1];
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
        } else {
            day = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date);
        }
        return abbreviate ? day : day + " " + clock;
    }
}
