/*
 * Calendar helpers for the step views. `isSameDay` compares two calendars by year and day-of-year,
 * and `daysBetween` counts calendar-day boundaries between two instants. The seven-day label lists
 * all start from `getSevenDayBefore`, which builds seven "M/dd" strings with today first. The two
 * public variants then either relabel today or reverse the list and shorten it for a chart axis.
 */
package com.gartetro.androidwear.utils;

import com.gartetro.androidwear.R;
import com.gartetro.keep.common.utils.ContextHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class CalendarUtil {

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Each instant is shifted by a zone offset and floored to whole days, so the result is
     * positive when cal2 is later. For example, 23:00 and 01:00 on the next local day give 1, not
     * 0.
     */
    public static int daysBetween(Calendar cal1, Calendar cal2) {
        long time1 = cal1.getTimeInMillis();
        long time2 = cal2.getTimeInMillis();
        // both offsets are taken from the first calendar's time zone
        long tz1Offset = cal1.getTimeZone().getOffset(time1);
        long tz2Offset = cal1.getTimeZone().getOffset(time2);
        time1 += tz1Offset;
        time2 += tz2Offset;
        return (int) (time2/86400000 - time1/86400000);
    }

    /**
     * Returns exactly seven entries, newest first: today, then one entry for each of the six
     * previous days. The dates are formatted in the default locale and time zone.
     */
    private static List<String> getSevenDayBefore() {
        List<String> dateList = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M/dd");

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 0);
        String dateString = simpleDateFormat.format(calendar.getTime());
        dateList.add(dateString);
        for(int i = 0; i < 6; i++){
            calendar.add(Calendar.DATE, -1);
            dateString = simpleDateFormat.format(calendar.getTime());
            dateList.add(dateString);
        }

        return dateList;
    }

    /**
     * Index 0 is today's date, so that entry is replaced by the localized "today" label. The other
     * six entries keep their dates.
     */
    public static List<String> getSevenDayBeforeWithToday() {
        List<String> dateList = getSevenDayBefore();
        dateList.set(0, ContextHolder.getString(R.string.step_today));
        return dateList;
    }

    /**
     * Turns the list oldest-first and keeps only the day part after the first entry. For example,
     * on 3/05 of a non-leap year the list [3/05..2/27] becomes
     * ["2/27","28","01","02","03","04","05"].
     */
    public static List<String> getSevenDayBeforeWithFormat() {
        List<String> dateList = getSevenDayBefore();
        List<String> list = new ArrayList<String>();

        Collections.reverse(dateList);
        for (String s : dateList){
            list.add(s);
        }

        for (int i = 1; i < list.size(); ++i) {
            String s = list.get(i).split("/")[0];
            if (list.get(i).startsWith(s)) {
                list.set(i, list.get(i).split("/")[1]);
            }
        }
        return list;
    }
}
