/*
 * Millisecond durations, with a month taken as 30 days. That comes to 2,592,000,000 ms, beyond int
 * range, hence the long type.
 */
package com.telteno.ufo.constants;

public class TimeConstants {
    public static final long MINUTE_IN_MILLIS = 60 * 1000;
    public static final long HOUR_IN_MILLIS =  60 * MINUTE_IN_MILLIS;
    public static final long DAY_IN_MILLIS  =  24 * HOUR_IN_MILLIS;
    public static final long MONTH_IN_MILLIS = 30 * DAY_IN_MILLIS;
}
