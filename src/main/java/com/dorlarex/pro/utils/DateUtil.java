/*
 * Date and time helpers built on Calendar and SimpleDateFormat. They compute day, week and month
 * boundaries, shift dates by calendar fields, convert between Date and text using a set of pattern
 * constants, and list every month, day or hour between two endpoints. Most formatting goes through
 * formatDate and most shifting goes through addToDate, so the null rules of those two methods
 * carry into their wrappers. Each call builds its own Calendar and SimpleDateFormat, so calls
 * share no formatter state. Calendars use the default time zone unless a method sets a zone
 * explicitly.
 */
package com.dorlarex.pro.utils;


import android.text.format.DateUtils;

import com.solvafen.wifl.StringFog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Holds only static members and is final, so it cannot be subclassed.
 */
public final class DateUtil {

    /**
     * Pattern constants passed to SimpleDateFormat. dateTimeFormat is the default for
     * formatDefaultDate, getToday and listHoursBetween. dayDateFormat is used by formatTimestamp
     * and daysBetweenStrings, and dateOnlyFormat by the day-listing methods.
     */
    public static final String dateFormatAlt = StringFog.a("", "");
    public static final String dayDateFormat = StringFog.a("", "");
    public static final String dateOnlyFormat = StringFog.a("", "");
    public static final String hourFormat = StringFog.a("", "");

    public static final String compactDateFormat = StringFog.a("", "");
    public static final String dateTimeFormat = StringFog.a("", "");
    public static final String timeFormat = StringFog.a("", "");

    public static final String dateTimeFormatAlt = StringFog.a("", "");


    public static String formatCompactDate(Date date) {
        return formatDate(date, StringFog.a("", ""));
    }

    /**
     * Returns midnight of the current day in the default zone. Clearing MILLISECOND as well as the
     * other time fields makes every call on the same day return an equal Date.
     */
    public static Date startOfToday() {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Same as startOfToday but for the given date, which must not be null.
     */
    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date endOfToday() {
        // Floors the current instant to a whole day in local standard time. Adding the raw offset
        // shifts to local time, integer division drops the time of day, and subtracting the offset
        // returns to UTC. With a +8h offset, 02:00 UTC is 10:00 local, which floors to local
        // midnight, i.e. 16:00 UTC the previous day. getRawOffset ignores daylight saving.
        long dayStart = (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / DateUtils.DAY_IN_MILLIS * DateUtils.DAY_IN_MILLIS - TimeZone.getDefault().getRawOffset();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateTimeFormat);
        simpleDateFormat.format(Long.valueOf(dayStart));
        SimpleDateFormat endFormat = new SimpleDateFormat(dateTimeFormat);
        // The day's last millisecond is formatted and parsed back through dateTimeFormat, so the
        // returned Date keeps only the precision that pattern holds. parseDate yields null if the
        // text does not parse.
        return parseDate(endFormat.format(Long.valueOf(dayStart + DateUtils.DAY_IN_MILLIS - 1L)), dateTimeFormat);
    }

    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        date = calendar.getTime();
        // Moving to the next midnight through Calendar and stepping back one millisecond gives the
        // last instant of the same day, even on days that are not 24 hours long.
        Date nextDay = addToDate(date, Calendar.DATE, 1);
        return addMillis(nextDay, -1);
    }

    public static String formatSlashDate(Date date) {
        return formatDate(date, StringFog.a("", ""));
    }

    public static String formatDashDate(Date date) {
        return formatDate(date, StringFog.a("", ""));
    }

    public static String formatTimeOfDay(Date date) {
        return formatDate(date, StringFog.a("", ""));
    }

    /**
     * 遍历时间段内的所有年月
     */
    public static List<String> listMonthsBetween(String start, String end) {
        // Both bounds are parsed with the same pattern used for the output entries, and
        // Calendar.add(MONTH) moves one month per step.
        SimpleDateFormat format = new SimpleDateFormat(StringFog.a("", ""));
        List<String> list = new ArrayList<>();
        try {
            Date startDate = format.parse(start);
            Date endDate = format.parse(end);
            Calendar calendar = Calendar.getInstance();
            Date tempDate = startDate;
            // The end is inclusive. Equal bounds give one entry, and a start after the end gives
            // an empty list.
            while (tempDate.getTime() <= endDate.getTime()) {
                list.add(format.format(tempDate));
                calendar.setTime(tempDate);
                calendar.add(Calendar.MONTH, 1);
                tempDate = calendar.getTime();
            }
        } catch (ParseException e) {
            // A parse failure is only logged. Both parses run before the loop, so the caller then
            // gets an empty list.
            e.printStackTrace();
        }
        return list;
    }

    public static String formatYearMonth(Date date) {
        return formatDate(date, StringFog.a("", ""));
    }

    public static final String getToday() {
        // Formats the current instant with dateTimeFormat, giving the same text as
        // formatTodayDefault.
        return formatNow(dateTimeFormat);
    }

    public static Date startOfThisMonth() {
        Calendar calendar = Calendar.getInstance();
        // Zeroes the time fields, then moves to the month's minimum day. The six-argument set
        // leaves MILLISECOND untouched, so it is cleared separately.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static String getWeekEndDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateOnlyFormat);
        Calendar calendar = Calendar.getInstance();
        // Treats Monday as the first day of the week. Sunday is returned directly because setting
        // DAY_OF_WEEK to MONDAY resolves within the locale's week, which may start on Sunday and
        // so would jump forward.
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
            return simpleDateFormat.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Monday plus six days is that week's Sunday. A DATE past the month's length rolls into
        // the next month because the calendar is lenient.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 6);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String formatDateMinute(Date date) {
        return formatDate(date, StringFog.a("", ""));
    }

    /**
     * 返回当前日期时间
     */
    public static String formatNowDateTime() {
        // The instant is taken once so that both concatenated parts describe the same moment.
        Date now = now();
        return formatDateMinute(now) + formatTimeOfDay(now);
    }

    /**
     * 将紧凑的年月文本拆分为年和月后重新组合
     */
    public static String formatYearMonthString(String target) {
        // The separator is removed with a literal replace. The first four characters are then kept
        // as the year and the next two as the month, so characters beyond the sixth are dropped.
        // Fewer than six remaining characters throw RuntimeException.
        target = target.replace(StringFog.a("", ""), "");
        if (target.length() >= 6) {
            String year = target.substring(0, 4);
            String month = target.substring(4, 6);
            return year + month;
        }
        throw new RuntimeException(String.format(StringFog.a("",
                ""), target));
    }

    public static String formatNowCompactTimestamp() {
        Date now = now();
        return formatDateMinute(now) + formatTimeOfDay(now) + formatCompactDate(now);
    }

    public static String formatCompactDateString(String cdata) {
        // Unlike formatYearMonthString, this uses replaceAll, so the stripped text is a regular
        // expression. At least eight characters must remain, and only the first eight are
        // returned, in their original order.
        String data = cdata.replaceAll(StringFog.a("", ""), "");
        if (data.length()>=8){
            String year = data.substring(0, 4);
            String month = data.substring(4, 6);
            String day = data.substring(6, 8);

            return year + month + day;
        }

        throw new RuntimeException(String.format(StringFog.a("",
                ""), data));
    }

    public static String toDashedDateOf(Date date) {
        // Applies the same strip-and-truncate rule to the dateTimeFormat text of date. The date
        // must not be null, because formatDefaultDate would return null and replaceAll would then
        // throw.
        String data = formatDefaultDate(date).replaceAll(StringFog.a("", ""), "");
        if (data.length()>=8){
            String year = data.substring(0, 4);
            String month = data.substring(4, 6);
            String day = data.substring(6, 8);

            return year + month + day;
        }

        throw new RuntimeException(String.format(StringFog.a("",
                ""), data));
    }

    /**
     * Strips the separators, then rebuilds year, month and day with one inserted string after the
     * year and another after the month. Fewer than eight characters throw RuntimeException.
     */
    public static String formatDateWithDelimiters(String cdata) {
        String data = cdata.replaceAll(StringFog.a("", ""), "");
        if (data.length()>=8){
            String year = data.substring(0, 4);
            String month = data.substring(4, 6);
            String day = data.substring(6, 8);
            return new StringBuilder(year).append(StringFog.a("", "")).append(month)
                    .append(StringFog.a("", "")).append(day).toString();

        }
        throw new RuntimeException(String.format(StringFog.a("",
                ""), data));
    }



    /**
     * Same structure as formatDateWithDelimiters, using its own strip pattern and inserted
     * strings.
     */
    public static String formatDateWithMarkers(String cdata) {
        String data = cdata.replaceAll(StringFog.a("", ""), "");
        if (data.length()>=8){
            String year = data.substring(0, 4);
            String month = data.substring(4, 6);
            String day = data.substring(6, 8);
            return new StringBuilder(year).append(StringFog.a("", "")).append(month)
                    .append(StringFog.a("", "")).append(day).toString();

        }
        throw new RuntimeException(String.format(StringFog.a("",
                ""), data));
    }


    public static Date startOfMonthOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.MONTH, 0);
        // Setting day 1 and clearing the time fields gives midnight on the first day of the date's
        // month in the default zone.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Takes the pattern before the date, the reverse of formatDate, and has no null guard.
     */
    public static final String formatWithPattern(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Sets a field to an absolute value. Because the calendar is lenient, out-of-range values roll
     * over; for example, MONTH is zero-based, so 12 becomes January of the next year.
     */
    public static Date withCalendarField(Date sourceDate, int field, int value) {

        if (sourceDate == null) {
            throw new IllegalArgumentException(StringFog.a("", ""));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sourceDate);
        calendar.set(field, value);
        return calendar.getTime();
    }

    /**
     * 将字符串日期时间转成{@link Date}
     *
     * @param dateStr 日期时间文本
     * @return 日期时间对象
     */
    public static Date parseDate(String dateStr, String dateFormat) {
        // Uses the ParsePosition overload, which returns null instead of throwing on failure. It
        // also accepts text that has extra characters after the matched part.
        ParsePosition position = new ParsePosition(0);
        DateFormat formatter = new SimpleDateFormat(dateFormat);
        return formatter.parse(dateStr, position);
    }

    public static String formatDefaultDate(Date date) {
        // Returns null for a null date, whereas formatDate returns an empty string.
        if (date == null) return null;
        return formatDate(date, dateTimeFormat);
    }

    /**
     * 将{@link Date}转成指定格式的文本
     *
     * @param date date
     * @return 日期文本
     */
    public static String formatDate(Date date, String dateFormat) {
        // A null date gives an empty string rather than an exception.
        if (date == null) return "";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(date);
    }

    /**
     * 与formatDate相同，但date为null时返回null
     *
     * @param date   date
     * @param format format
     * @return 格式化文本
     */
    public static String formatDateOrNull(Date date, String format) {
        if (date == null) return null;
        return formatDate(date, format);
    }

    /**
     * Calendar.add carries overflow into larger fields. It also clamps the day of month, so adding
     * one month to a 31st that is followed by a 30-day month lands on the 30th. A null date throws
     * IllegalArgumentException.
     */
    public static Date addToDate(Date date, int calendarField, int amount) {
        if (date == null) {
            throw new IllegalArgumentException(StringFog.a("", ""));
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(calendarField, amount);
        return c.getTime();
    }

    public static Date addDays(Date date, int amount) {
        return addToDate(date, Calendar.DATE, amount);
    }

    public static Date addHours(Date date, int amount) {
        return addToDate(date, Calendar.HOUR_OF_DAY, amount);
    }

    /**
     * endOfDay uses this with -1 to step back from midnight.
     */
    public static Date addMillis(Date date, int amount) {
        return addToDate(date, Calendar.MILLISECOND, amount);
    }

    public static Date addMinutes(Date date, int amount) {
        return addToDate(date, Calendar.MINUTE, amount);
    }

    public static Date addMonths(Date date, int amount) {
        return addToDate(date, Calendar.MONTH, amount);
    }

    public static Date addSeconds(Date date, int amount) {
        return addToDate(date, Calendar.SECOND, amount);
    }

    public static Date addYears(Date date, int amount) {
        return addToDate(date, Calendar.YEAR, amount);
    }

    public static String formatTimestamp(Long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat(dayDateFormat);
        // SimpleDateFormat.format(Object) accepts a Number and treats it as epoch milliseconds,
        // which is why a Long can be passed directly.
        return formatter.format(timestamp);
    }

    public static final String formatNow(String format) {
        return formatWithPattern(format, new Date());
    }

    /**
     * 日期之间间隔的天数
     */
    public static int daysBetweenStrings(String day1, String day2) {
        SimpleDateFormat sdf = new SimpleDateFormat(dayDateFormat);
        try {
            Date date1 = sdf.parse(day1);
            Date date2 = sdf.parse(day2);
            // Parses both texts with dayDateFormat and divides the millisecond difference by one
            // day, truncating toward zero. 36 hours gives 1 and -36 hours gives -1, and day2
            // before day1 gives a negative count.
            long between_days = ((date2.getTime() - date1.getTime()) / DateUtils.DAY_IN_MILLIS);
            return (int) between_days;
        } catch (ParseException e) {
            // Unparseable input is logged and reported as 0, the same result as two equal days.
            e.printStackTrace();
            return 0;
        }
    }

    public static int daysBetweenDates(Date date1, Date date2) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        long time1 = cal.getTimeInMillis();
        cal.setTime(date2);
        long time2 = cal.getTimeInMillis();
        // Truncates toward zero like daysBetweenStrings. Integer.parseInt throws
        // NumberFormatException if the count falls outside the int range.
        long between_days = (time2 - time1) / DateUtils.DAY_IN_MILLIS;
        return Integer.parseInt(String.valueOf(between_days));
    }

    public static Date endOfCurrentMonthInZone(Date date) {
        Long time = System.currentTimeMillis();
        String timezoneId = StringFog.a("", "");
        Calendar calendar = Calendar.getInstance();
        // TimeZone.getTimeZone falls back to GMT when the id is not recognized.
        TimeZone timeZone = TimeZone.getTimeZone(timezoneId);
        calendar.setTimeZone(timeZone);
        calendar.setTime(date);
        calendar.setTimeInMillis(time);

        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.MONTH, 0);
        // Sets the current month's last day and the maximum hour, minute, second and millisecond,
        // giving the month's final millisecond in the named zone.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getActualMaximum(Calendar.MILLISECOND));

        return calendar.getTime();
    }

    public static Date startOfCurrentMonthInZone() {
        Long time = System.currentTimeMillis();
        String timezoneId = StringFog.a("", "");
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone(timezoneId);
        calendar.setTimeZone(timeZone);
        calendar.setTimeInMillis(time);


        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.MONTH, 0);
        // Day 1 at midnight in the named zone. The returned Date is an absolute instant, so
        // formatting it in the default zone can show a different day.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    public static String formatTodayDate() {
        return formatDate(new Date(), StringFog.a("", ""));
    }


    public static Date now() {
        return new Date(System.currentTimeMillis());
    }


    public static String formatTodayDefault() {
        return formatDate(new Date(), DateUtil.dateTimeFormat);
    }

    public static String formatCurrent(String format) {
        final Date now = new Date(System.currentTimeMillis());
        return formatDate(now, format);
    }

    /**
     * Gets the current week range.
     *
     * @return the current week range
     */
    public static String[] getCurrentWeekRange() {
        String timezone = StringFog.a("", "");
        Calendar cal = Calendar.getInstance();
        TimeZone zone = TimeZone.getTimeZone(timezone);
        cal.setTimeZone(zone);

        // Sunday is stepped back one day so that it counts as the end of a Monday-based week
        // rather than the start of the next one.
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
            cal.add(Calendar.DAY_OF_YEAR, -1);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so delta counts the days since Monday. On
        // Thursday (5), delta is 3 and the add moves back to Monday; after the Sunday step, delta
        // is never negative.
        int delta = cal.get(Calendar.DAY_OF_WEEK) - 2;
        cal.add(Calendar.DAY_OF_WEEK, -delta);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        // formatTimestamp formats in the default zone, not the zone set on cal.
        String begin = DateUtil.formatTimestamp(cal.getTimeInMillis());
        // Monday plus six days is Sunday, which is then set to its last millisecond.
        cal.add(Calendar.DAY_OF_WEEK, 6);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);

        String end = DateUtil.formatTimestamp(cal.getTimeInMillis());
        return new String[]{begin, end};
    }

    public static String formatToday() {
        return formatNow(dateOnlyFormat);
    }

    /**
     * 遍历时间段内的所有日期
     */
    public static List<String> listDaysBetween(String startStr, String endStr) {
        List<String> resultList = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtil.dateOnlyFormat);
        try {
            Date startDate = sdf.parse(startStr);
            Date endDate = sdf.parse(endStr);
            // 定义日期实例
            Calendar dd = Calendar.getInstance();
            dd.setTime(startDate);
            Calendar ddEnd = Calendar.getInstance();
            ddEnd.setTime(endDate);
            // The end is pushed one day ahead so that the before() test includes the end day.
            // Equal bounds give one entry, and a start after the end gives none.
            ddEnd.add(Calendar.DATE, 1);
            while (dd.before(ddEnd)) {
                resultList.add(sdf.format(dd.getTime()));
                dd.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            // A parse failure is logged and leaves an empty list.
            e.printStackTrace();
        }
        return resultList;
    }

    /**
     * 遍历时间段内的所有小时
     */
    public static List<String> listHoursBetween(String start, String end) {
        List<String> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat);
        try {
            Date startHour = format.parse(start);
            Date endHour = format.parse(end);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startHour);
            Calendar calendarEnd;
            calendarEnd = Calendar.getInstance();
            calendarEnd.setTime(endHour);
            // Bounds are parsed with dateTimeFormat and each entry is written with hourFormat.
            // Adding one hour to the end makes the last hour inclusive.
            calendarEnd.add(Calendar.HOUR_OF_DAY, 1);
            while (calendar.before(calendarEnd)) {
                list.add(formatDateOrNull(calendar.getTime(), DateUtil.hourFormat));
                calendar.add(Calendar.HOUR_OF_DAY, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static List<String> listCompactDaysBetween(String start, String end) {
        List<String> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat(DateUtil.dateOnlyFormat);
        try {
            Date startDay = format.parse(start);
            Date endDay = format.parse(end);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDay);
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.setTime(endDay);
            calendarEnd.add(Calendar.DATE, 1);
            while (calendar.before(calendarEnd)) {
                // Same inclusive walk as listDaysBetween, but each entry is stripped of text
                // matching a regular expression.
                list.add(format.format(calendar.getTime()).replaceAll(StringFog.a("", ""), ""));
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static List<String> listDaysBetweenDates(Date start, Date end) {
        List<String> list = new ArrayList<String>();
        SimpleDateFormat format = new SimpleDateFormat(DateUtil.dateOnlyFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(end);

        // The end is not extended here, and the comparison is by instant. So start and end at the
        // same time of day, three days apart, give three entries with the end day excluded. Null
        // arguments throw.
        while (calendar.before(calendarEnd)) {
            list.add(format.format(calendar.getTime()).replaceAll(StringFog.a("", ""), ""));
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        return list;
    }

    public static String formatDuration(Date start, Date end) {
        // Splits the span into whole days, remaining hours and remaining minutes, dropping
        // seconds. 90061000 ms (one day, hour, minute and second) gives 1, 1 and 1. A negative
        // span gives negative parts because % keeps the sign of the dividend.
        long diff = end.getTime() - start.getTime();
        long day = diff / DateUtils.DAY_IN_MILLIS;
        long hour = (diff % DateUtils.DAY_IN_MILLIS) / DateUtils.HOUR_IN_MILLIS;
        long mins = (diff % DateUtils.DAY_IN_MILLIS) % DateUtils.HOUR_IN_MILLIS / DateUtils.MINUTE_IN_MILLIS;
        return day + StringFog.a("", "") + hour + StringFog.a("", "") + mins
                + StringFog.a("", "");
    }
}
