/*
 * Computes how many milliseconds remain until the next scheduled scan, from a frequency name, a
 * byte array of scan days and whether a full scan already ran today. calculateNextScanInterval is
 * the single entry point: it stores the given TimeProvider in a static field, then dispatches to a
 * daily, weekly, monthly or four-weekly helper. The calendar-based helpers read the current date
 * from that stored field, so they work only after the entry point has set it, and concurrent calls
 * with different providers share it. A null result means no interval could be derived.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class ScanScheduler {
    /**
     * Set by each calculateNextScanInterval call and read by the helpers; while still null, a
     * helper's access throws an uninitialized-property exception.
     */
    private static TimeProvider currentTimeProvider;
    public static final ScanScheduler INSTANCE = new ScanScheduler();

    private ScanScheduler() {
    }

    /**
     * Returns the delay in milliseconds, or null for a null or unrecognised frequency and, in the
     * weekly, monthly and four-weekly cases, for null or empty day data; the daily case ignores
     * the day data and never returns null.
     */
    public final Long calculateNextScanInterval(String scanFrequency, byte[] scanFrequencyData, boolean fullScanTodayHappened, TimeProvider timeProvider) {
        Long interval = null;
        Intrinsics.checkNotNull(timeProvider, "");
        // Must be stored before the switch, since every helper except dailyInterval reads the date
        // from this field rather than from the parameter.
        currentTimeProvider = timeProvider;
        DiagnosticLogger.debug("ScheduledScanHelper", "calculateNextScanInterval() parameters:scanFrequency: " + scanFrequency + ", scanFrequencyData: " + scanFrequencyData + ", fullScanTodayHappened: " + fullScanTodayHappened);
        if (scanFrequency == null) {
            DiagnosticLogger.warn("ScheduledScanHelper", "Invalid scan frequency parameter: " + scanFrequency);
        } else {
            switch (scanFrequency) {
                case "four_weekly":
                    interval = fourWeeklyInterval(scanFrequencyData);
                    break;
                case "weekly":
                    interval = weeklyInterval(scanFrequencyData, fullScanTodayHappened);
                    break;
                case "daily":
                    interval = Long.valueOf(dailyInterval(fullScanTodayHappened));
                    break;
                case "monthly":
                    interval = monthlyInterval(scanFrequencyData, fullScanTodayHappened);
                    break;
                default:
                    DiagnosticLogger.warn("ScheduledScanHelper", "Invalid scan frequency parameter: " + scanFrequency);
                    break;
            }
        }
        if (interval != null) {
            // Only for the log line: adds the delay to the provider's current time to show the
            // wall-clock moment the next scan is due.
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeProvider.currentTimeMillis() + interval.longValue()));
            DiagnosticLogger.debug("ScheduledScanHelper", "Next scan delta = " + interval + "[ms], next scan should be enqueued for " + format);
        }
        return interval;
    }

    /**
     * Day values are Calendar.DAY_OF_WEEK numbers, Sunday 1 to Saturday 7. The delay counts whole
     * days from now, so it keeps the current time of day rather than aligning to midnight.
     */
    private final Long weeklyInterval(byte[] scanFrequencyData, boolean fullScanTodayHappened) {
        if (scanFrequencyData != null) {
            if ((scanFrequencyData.length == 0 ? 1 : 0) == 0) {
                TimeProvider timeProvider = currentTimeProvider;
                if (timeProvider == null) {
                    // Throws when no provider has been stored yet; the null assignment after it is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    timeProvider = null;
                }
                // 7 = Calendar.DAY_OF_WEEK
                int i = timeProvider.getCalendar().get(7);
                // Keeps days from today onward in their array order; the loop below takes the
                // first one that qualifies.
                Collection arrayList = new ArrayList();
                for (byte b : scanFrequencyData) {
                    if (b >= i) {
                        arrayList.add(Byte.valueOf(b));
                    }
                }
                // If nothing qualifies, the fallback measures from the array's first element:
                // today Friday (6), days {2, 5} gives 7 - (6 - 2) = 3 days, landing on Monday.
                Iterator it = ((List) arrayList).iterator();
                while (it.hasNext()) {
                    byte byteValue = ((Number) it.next()).byteValue();
                    // Today counts only while no full scan has happened today. Example: today
                    // Tuesday (3), days {2, 5}: 5 is kept and qualifies, giving 2 days, 172800000
                    // ms.
                    if ((byteValue == ((byte) i) && !fullScanTodayHappened) || byteValue > ((byte) i)) {
                        return Long.valueOf((byteValue - i) * 86400000L);
                    }
                }
                // No scan day left this week: wait for the first scan day of next week
                return Long.valueOf((7 - (i - ArraysKt.first(scanFrequencyData))) * 86400000L);
            }
        }
        return null;
    }

    /**
     * Works like weeklyInterval for days left in this month, returning whole days from now;
     * otherwise it builds the date of the first listed day in a later month and returns the
     * millisecond gap to it.
     */
    private final Long monthlyInterval(byte[] scanFrequencyData, boolean fullScanTodayHappened) {
        TimeProvider timeProvider;
        TimeProvider timeProvider2;
        if (scanFrequencyData != null) {
            if ((scanFrequencyData.length == 0 ? 1 : 0) == 0) {
                TimeProvider timeProvider3 = currentTimeProvider;
                if (timeProvider3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    timeProvider3 = null;
                }
                // 5 = Calendar.DAY_OF_MONTH
                int i = timeProvider3.getCalendar().get(5);
                // Days this month does not have (e.g. 30 in February) wait for a month that has them.
                int lastDay = timeProvider3.getCalendar().getActualMaximum(5);
                Collection arrayList = new ArrayList();
                for (byte b : scanFrequencyData) {
                    // Example: today the 10th of a 30-day month, days {5, 15, 31}: only 15 is
                    // kept, giving 5 days.
                    if (b >= i && b <= lastDay) {
                        arrayList.add(Byte.valueOf(b));
                    }
                }
                Iterator it = ((List) arrayList).iterator();
                while (it.hasNext()) {
                    byte byteValue = ((Number) it.next()).byteValue();
                    if ((byteValue == ((byte) i) && !fullScanTodayHappened) || byteValue > ((byte) i)) {
                        return Long.valueOf((byteValue - i) * 86400000L);
                    }
                }
                TimeProvider timeProvider4 = currentTimeProvider;
                if (timeProvider4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    timeProvider2 = null;
                } else {
                    timeProvider2 = timeProvider4;
                }
                // No scan day left this month: first scan day of next month (2 = Calendar.MONTH)
                Calendar calendar = timeProvider2.getCalendar();
                // Moving to the 1st before adding a month keeps the add from clamping; 31 January
                // plus one month would otherwise land on 28 or 29 February.
                calendar.set(5, 1);
                calendar.add(2, 1);
                // Example: today 10 February of a non-leap year, days {30}: 30 exceeds the 28 days
                // and is dropped above, so the target becomes 30 March.
                int firstDay = ArraysKt.first(scanFrequencyData);
                // Skips months too short for that day; the getMaximum bound stops the loop for
                // values larger than any month has, so such a value is set without looping.
                while (firstDay > calendar.getActualMaximum(5) && firstDay <= calendar.getMaximum(5)) {
                    calendar.add(2, 1);
                }
                calendar.set(5, firstDay);
                TimeProvider timeProvider5 = currentTimeProvider;
                if (timeProvider5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    timeProvider = null;
                } else {
                    timeProvider = timeProvider5;
                }
                // Measured against a fresh read of the provider's calendar, so the gap absorbs the
                // differing month lengths between now and the target.
                return Long.valueOf(calendar.getTime().getTime() - timeProvider.getCalendar().getTimeInMillis());
            }
        }
        return null;
    }

    /**
     * Targets a scan day about four weeks out: the first listed day of the week from today onward,
     * four weeks ahead, or else the first listed day five weeks ahead. It takes no full-scan flag,
     * so a scan day equal to today still moves four weeks forward.
     */
    private final Long fourWeeklyInterval(byte[] scanFrequencyData) {
        TimeProvider timeProvider;
        TimeProvider timeProvider2;
        if (scanFrequencyData != null) {
            if ((scanFrequencyData.length == 0 ? 1 : 0) == 0) {
                TimeProvider timeProvider5 = currentTimeProvider;
                if (timeProvider5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    timeProvider5 = null;
                }
                int i = timeProvider5.getCalendar().get(7);
                TimeProvider timeProvider6 = currentTimeProvider;
                if (timeProvider6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    timeProvider = null;
                } else {
                    timeProvider = timeProvider6;
                }
                // Read before the calendar below is shifted, so the subtraction is against the
                // current moment.
                long timeInMillis = timeProvider.getCalendar().getTimeInMillis();
                TimeProvider timeProvider7 = currentTimeProvider;
                if (timeProvider7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    timeProvider2 = null;
                } else {
                    timeProvider2 = timeProvider7;
                }
                Calendar calendar = timeProvider2.getCalendar();
                Collection arrayList = new ArrayList();
                for (byte b : scanFrequencyData) {
                    if (b >= i) {
                        arrayList.add(Byte.valueOf(b));
                    }
                }
                Iterator it = ((List) arrayList).iterator();
                while (it.hasNext()) {
                    byte byteValue = ((Number) it.next()).byteValue();
                    // Every kept day already passes this test, so the first kept day is chosen.
                    // Example: today Wednesday (4), days {2, 6}: 6 is picked, the calendar moves
                    // four weeks and then to Friday of that week, 30 days ahead for weeks starting
                    // on Sunday.
                    if (byteValue >= ((byte) i)) {
                        // 3 = Calendar.WEEK_OF_YEAR
                        calendar.add(3, 4);
                        calendar.set(7, byteValue);
                        return Long.valueOf(calendar.getTime().getTime() - timeInMillis);
                    }
                }
                // No listed day from today on: five weeks ahead, then to the first listed day,
                // e.g. today Saturday (7), days {2} gives 35 - 5 = 30 days.
                calendar.add(3, 5);
                calendar.set(7, ArraysKt.first(scanFrequencyData));
                return Long.valueOf(calendar.getTime().getTime() - timeInMillis);
            }
        }
        return null;
    }

    /**
     * Returns 0 to scan right away when no full scan ran today, otherwise exactly 24 hours,
     * 86400000 ms.
     */
    private final long dailyInterval(boolean fullScanTodayHappened) {
        if (fullScanTodayHappened) {
            return 86400000L;
        }
        return 0;
    }
}
