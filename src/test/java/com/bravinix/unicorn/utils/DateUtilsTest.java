/*
 * Checks DateUtils with fixed dates and expected strings. It covers parsing the server and claim
 * formats, shifting days, day counts, weekday numbers, before-comparisons, and the Chinese
 * duration and elapsed-time labels.
 */
package com.bravinix.unicorn.utils;

import org.junit.Test;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DateUtilsTest {

    @Test
    public void parsesServerAndClaimPatterns() {
        Date serverTime = DateUtils.getDateFormString("2016-05-04 09:30:15");
        // The seconds are parsed, but the output pattern drops them.
        assertEquals("05月04日 09:30", DateUtils.getTime(serverTime, "MM月dd日 HH:mm"));
        // The same parser also accepts a time without seconds.
        assertEquals("09:30", DateUtils.getTime(DateUtils.getDateFormString("2016-05-04 09:30"), "HH:mm"));
        // claim periods are "yyyyMMdd HHmmss", also read by their day only
        Date start = DateUtils.parseDate("20160504 093000", "yyyyMMdd");
        // The trailing time is ignored, so the start is 4 May, and 7 days back is 27 April, across
        // the month boundary.
        assertEquals("20160427", DateUtils.getTime(DateUtils.addDate(start, -7), "yyyyMMdd"));
        // An unparsable string must come out as an empty string rather than as an exception.
        assertEquals("", DateUtils.getTime(DateUtils.getDateFormString("not a date"), "HH:mm"));
    }

    @Test
    public void comparesDaysAndTimes() {
        Date monday = DateUtils.parseDate("2016-05-02 18:00", "yyyy-MM-dd HH:mm");
        Date sunday = DateUtils.parseDate("2016-05-08 08:00", "yyyy-MM-dd HH:mm");
        // Monday 18:00 to Sunday 08:00 is only 5 days 14 hours, yet 6 is expected with the later
        // date passed first, so calendar days are counted.
        assertEquals(6, DateUtils.daysBetween(sunday, monday));
        // Weekdays run from Monday as 1 to Sunday as 7, unlike the Sunday-first order of Calendar.
        assertEquals("1", DateUtils.getMonthDayWeek2(monday));
        assertEquals("7", DateUtils.getMonthDayWeek2(sunday));
        // An equal Date counts as before, but equal strings in the pattern form below do not.
        assertTrue(DateUtils.ifBefore(monday, monday));
        assertFalse(DateUtils.ifBefore(sunday, monday));
        assertTrue(DateUtils.ifBefore("09:00", "10:30", "HH:ss"));
        assertFalse(DateUtils.ifBefore("2016-05-02", "2016-05-02", "yyyy-MM-dd"));
    }

    @Test
    public void formatsDurationsAndIntervals() {
        // A half hour shows one decimal place, and whole hours drop the fraction.
        assertEquals("2.5小时", DateUtils.minByHour(150));
        assertEquals("2小时", DateUtils.minByHour(120));
        String fiveMinutesAgo = DateUtils.getTime(new Date(System.currentTimeMillis() - 5 * 60 * 1000), "yyyy-MM-dd HH:mm:ss");
        assertEquals("5分钟前", DateUtils.getTimeInterval(fiveMinutesAgo));
        // Times older than the recent range fall back to the date alone.
        assertEquals("2016-05-04", DateUtils.getTimeInterval("2016-05-04 09:30:00"));
    }
}
