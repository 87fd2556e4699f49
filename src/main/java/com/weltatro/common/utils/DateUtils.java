package com.weltatro.common.utils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Date;

/**
 * 时间工具类
 */
public class DateUtils
{
    /**
     * 获取当前Date型日期
     */
    public static Date getNowDate()
    {
        return new Date();
    }

    /**
     * 本周的周一, as yyyy-MM-dd: the one key of the current week for records and durations
     */
    public static String getCurrentWeek()
    {
        // Uses the server's default time zone. A Sunday gives the Monday six days earlier, since
        // the week runs Monday to Sunday.
        return LocalDate.now().with(DayOfWeek.MONDAY).toString();
    }
}
