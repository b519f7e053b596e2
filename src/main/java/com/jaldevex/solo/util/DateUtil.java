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
     * @param timestamp 时间戳(秒)
     */
    public static String getStandardDate(Long timestamp) {
        String temp = "";
        try {
            Long nowTime = System.currentTimeMillis() / 1000;
            Long time = nowTime - timestamp;
            // A month counts as 30 days, and only the largest nonzero unit is shown. 40 days ago
            // gives "1月前", and 59 seconds gives "0分钟前".
            Long months = time / (30 * 24 * 3600);
            Long days = time / (24 * 3600);
            Long hours = (time - days * 24 * 3600) / 3600;
            Long minutes = (time - days * 24 * 3600 - hours * 3600) / 60;
            if (months > 0) {
                temp += months + "月前";
            } else if (days > 0) {
                temp += days + "天前";
            } else if (hours > 0) {
                temp += hours + "小时前";
            } else {
                temp += minutes + "分钟前";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

}
