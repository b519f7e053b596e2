package com.jaldevex.solo.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    /**
     * Parses time in the pattern as GMT+8 and returns epoch seconds. A null or empty pattern means
     * "yyyy-MM-dd HH:mm". For example, "1970-01-01 08:00" gives 0. A time that does not parse
     * gives null.
     */
    public static Long getDateToTime(String time, String timeFormat) {
        if (timeFormat == null || timeFormat.isEmpty()) {
            timeFormat = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.CHINESE);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date == null ? null : date.getTime() / 1000;
    }

    /**
     * 根据时间戳(秒)转换为相对时间描述，如"3天前"
     *
     * @param ms 时间戳(秒)
     */
    public static String getStandardDate(Long ms) {
        String temp = "";
        try {
            Long nowTime = System.currentTimeMillis() / 1000;
            Long time = nowTime - ms;
            // A month counts as 30 days, and only the largest nonzero unit is shown. 40 days ago
            // gives "1月前", and 59 seconds gives "0分钟前".
            Long m = time / (30 * 24 * 3600);
            Long d = time / (24 * 3600);
            Long h = (time - d * 24 * 3600) / 3600;
            Long m2 = (time - d * 24 * 3600 - h * 3600) / 60;
            if (m > 0) {
                temp += m + "月前";
            } else if (d > 0) {
                temp += d + "天前";
            } else if (h > 0) {
                temp += h + "小时前";
            } else {
                temp += m2 + "分钟前";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

}
