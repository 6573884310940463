/*
 * Works on time strings in the pattern yyyy/MM/dd HH:mm:ss: one method gives the signed seconds
 * between two of them, the other shortens a post time for display relative to today's date.
 */
package com.minevex.iyobox.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils {

    /** 返回两时间之间相隔的秒数
     * @param start 开始时间
     * @param end 结束时间
     * @return 相隔的秒数
     */
    public static int secondsBetween(String start, String end) {
        int secondsBetween = 0; // 两时间相隔的秒数
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        try {
            Date startDate, endDate;
            startDate = dateFormat.parse(start);
            endDate = dateFormat.parse(end);

            // Start minus end, so start 12:00:30 and end 12:00:00 on the same day give 30 and
            // swapped give -30; the division truncates toward zero.
            long interval = (startDate.getTime() - endDate.getTime());
            secondsBetween = (int) (interval / 1000);

        } catch (ParseException e) {
            // If either string fails to parse, the result stays 0, the same as for equal times.
            e.printStackTrace();
        }

        return secondsBetween;
    }

    public static String formatPostTime(String fullTime) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String currentTime = dateFormat.format(new Date());
        // Yesterday is now minus 86,400,000 ms, formatted with the same pattern so that only its
        // date part is compared.
        String yesterDayTime = dateFormat.format(new Date().getTime() - 24 * 3600 * 1000);

        String shortPostTime = "";
        if (fullTime.split(" ")[0].equals(currentTime.split(" ")[0])) { // 今天发送的数据
            // 时间格式如：09:17
            shortPostTime = fullTime.split(" ")[1].substring(0, 5);
        } else if (fullTime.split(" ")[0].equals(yesterDayTime.split(" ")[0])) { // 昨天发送的数据
            // 时间格式如：昨天 09:17
            shortPostTime = "昨天 " + fullTime.split(" ")[1].substring(0, 5);
        } else { // 历史数据的时间格式如：08/17
            // Dropping the first five characters removes the year and its slash, leaving month and
            // day.
            shortPostTime = fullTime.split(" ")[0].substring(5);
        }

        return shortPostTime;
    }
}
