/*
 * Date and time helpers: they add a TimeSpan to a Date, subtract two Dates into a TimeSpan, parse
 * dates with a SimpleDateFormat pattern, parse "hour:minute" strings into an android Time, test
 * for the Unix epoch, and count whole days between two moments with a daylight-saving correction.
 * The day count runs daysBetween(Date, Date) into daysBetween(Calendar, Calendar), then
 * adjustedMillis, then daylightOffset. Several methods first build a String with decode and pass
 * it as the first argument to DiagnosticLogger. decode reads charTable and keyChar, so initTables
 * must run first, which the static initializer does. Most calls also update the static counters
 * flowState, flowStep, decodeFlowState and decodeFlowStep, whose parity picks between code paths.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * Character grid that decode reads cells from; filled by initTables, and inside decode each
     * entry is first passed through a reflectively found per-character mapping.
     */
    private static char[] charTable;
    /**
     * Passed through the same mapping as charTable to give gridSize, the row width decode uses to
     * turn a (row, column) pair into an index into the grid.
     */
    private static char keyChar;
    /**
     * Byte source for decodeLiteral, which walks it from a computed start index and forms each
     * output byte by subtracting successive entries from a running value.
     */
    public static final byte[] encodedBytes = new byte[] {
    };
    public static final int encodedSize = 78;
    // Branch counters: the parity of each step selects which code path runs.
    private static int decodeFlowState = 0;
    private static int decodeFlowStep = 1;
    /**
     * flowState and flowStep are each written as the other plus a constant, taken modulo 128, so
     * they stay within 0..127 while the values involved are non-negative.
     */
    private static int flowState = 0;
    private static int flowStep = 1;
    /**
     * Set exactly once, in the static initializer, from the String that decode produces.
     */
    private static final String tag;

    static {
        // Must come before the decode call below, because decode reads the charTable and keyChar
        // fields that initTables assigns.
        initTables();

        // len is the number of characters decode will produce; here it is 8 minus a platform
        // call's result.
        int len = 8 - MotionEvent.axisFromString("");
        long nowMillis = SystemClock.uptimeMillis();
        // modal is the sign of the uptime (-1, 0 or 1); for a positive uptime modal is 1, so
        // encLen becomes 31.
        int modal = (nowMillis < 0 ? -1 : nowMillis == 0 ? 0 : 1);
        byte encLen = (byte)(modal + 30);
        String pkg;

        char[] mightBeEncoded = new char[] {

        };

        Object[] outParam = new Object[1];
        // decode returns its String through the one-element outParam array instead of a return
        // value.
        decode(len, encLen, mightBeEncoded, outParam);
        pkg = ((String)outParam[0]).intern();

        tag = pkg;

        int next = flowState + 17;
        flowStep = next % 128;
    }

    /**
     * Builds a new Date from value's milliseconds plus the span's milliseconds and changes neither
     * argument. A null argument fails when it is dereferenced, and the long addition wraps
     * silently on overflow. The catch blocks rethrow the same exception unchanged.
     */
    public static Date addTime(Date value, TimeSpan timespan) {
        Date result;

        try {
            long time1 = value.getTime();
            long time2 = timespan.getMilliseconds();
            long timestampSum = time1 + time2;
            result = new Date(timestampSum);
        } catch (Exception e) {
            throw e;
        }

        int next = flowState + 21;
        flowStep = next % 128;
        if (next % 2 == 0) {
            try {
                // Deliberately dereferences null on this path.
                Object[] garbage = (Object[])null;
                int length = garbage.length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return result;
        }
    }

    /**
     * Returns date1 minus date2 as a TimeSpan, positive when date1 is later; for example, 10:00
     * minus 09:30 on the same day gives 1,800,000 ms. Null arguments fail on getTime.
     */
    public static TimeSpan diff(Date date1, Date date2) {
        long ms1 = date1.getTime();
        long ms2 = date2.getTime();
        long delta = ms1 - ms2;
        TimeSpan result = new TimeSpan(delta);

        int next = flowState + 15;
        flowStep = next % 128;
        if (next % 2 == 0) {
            try {
                // Deliberately dereferences null on this path.
                Object[] garbage = (Object[])null;
                int length = garbage.length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return result;
        }
    }

    /**
     * Returns null for a null string, a null pattern or an empty string, and also when parsing
     * fails. Every other input is parsed in the default locale.
     */
    public static Date parseDate(String str, String format) {
        if ((str == null) || (format == null)) {
            return null;
        }

        int next = flowState + 5;
        flowStep = next % 128;

        if (str.length() == 0) {
            return null;
        }

        Date result;
        try {
            // A new formatter is made on each call because SimpleDateFormat keeps mutable state
            // and may not be shared across threads. DateFormat.parse(String) can stop before the
            // end of the text, so trailing characters after a match are accepted.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            result = sdf.parse(str);
        } catch (ParseException e) {
            int len = TextUtils.indexOf("", "", 0, 0) + 9;
            byte encLen = (byte)((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31);
            String pkg;

            char[] mightBeEncoded = new char[] {

            };

            Object[] outParam = new Object[1];
            decode(len, encLen, mightBeEncoded, outParam);
            pkg = ((String)outParam[0]).intern();

            DiagnosticLogger.log(pkg, "error parsing date = " + str, e);
            return null;
        }

        next = flowState + 77;
        flowStep = next % 128;
        return result;
    }

    /**
     * Splits on ':' and reads only the first two parts as hour and minute, so "7:30:15" keeps its
     * seconds part unused. It returns null for null input, for fewer than two parts, for text that
     * Integer.parseInt rejects (such as "a:b" or " 7:30"), and for a negative hour or minute.
     */
    public static Time parseTime(String value) {
        int next = flowStep + 29;
        flowState = next % 128;
        if (next % 2 != 0) {
            // Deliberately divides by zero on this path.
            int fault = 87 / 0;
        }

        if (value == null) {
            next = flowStep + 69;
            flowState = next % 128;
            if (next % 2 != 0) {
                Object[] garbage = (Object[])null;
                int length = garbage.length;
            }
            return null;
        }

        String[] parts = value.split(":");
        if (parts.length < 2) {
            next = flowStep + 41;
            flowState = next % 128;
            if (next % 2 != 0) {
                int fault = 64 / 0;
            }
            return null;
        }

        Time time = new Time();
        try {
            time.hour = Integer.parseInt(parts[0]);
            time.minute = Integer.parseInt(parts[1]);

            // Out-of-range values are logged and wrapped instead of rejected: "25:70" becomes hour
            // 1 and minute 10, and "24:00" becomes 0:00.
            if ((time.hour > 23) || (time.minute > 59)) {
                int len = TextUtils.getOffsetAfter("", 0) + 9;
                byte encLen = (byte)(31 - KeyEvent.normalizeMetaState(0));
                String pkg;

                char[] mightBeEncoded = new char[] {

                };

                Object[] outParam = new Object[1];
                decode(len, encLen, mightBeEncoded, outParam);
                pkg = ((String)outParam[0]).intern();

                DiagnosticLogger.info(pkg, "parseTime receive overflow parameters: " + value);
                time.hour %= 24;
                time.minute %= 60;

                next = flowStep + 7;
                flowState = next % 128;
            }

            // Negatives are caught here rather than by the check above, which only tests the upper
            // limits. For example, "-1:30" reaches this line with hour -1 and returns null.
            if (time.hour < 0)
                return null;

            next = flowState + 45;
            flowStep = next % 128;

            if (time.minute < 0)
                return null;
        } catch (NumberFormatException e)
        {
            return null;
        }

        return time;
    }

    /**
     * Returns true for a null date or for a Date whose millisecond value is 0, since Date.equals
     * compares getTime(). new Date(1) gives false.
     */
    public static boolean isEpoch(Date date) {
        int next = flowState + 55;
        flowStep = next % 128;

        if (next % 2 == 0) {
            try {
                // Deliberately dereferences null on this path.
                Object[] garbage = (Object[])null;
                int length = garbage.length;
            } catch (Throwable e) {
                throw e;
            }
        }

        if (date == null) {
            next = flowStep + 63;
            flowState = next % 128;
            return true;
        }

        Date epoch = new Date(0);

        try {
            if (!epoch.equals(date)) {
                return false;
            }
        } catch (Exception e) {
            throw e;
        }

        next = flowStep + 63;
        flowState = next % 128;
        return true;
    }

    /**
     * Returns the milliseconds to add to end minus start so that a daylight-saving change between
     * the two instants is cancelled out. The result is 0 when the default zone has no DST or both
     * instants are on the same side of a change. It uses TimeZone.getDefault(), not the calendars'
     * own zones.
     */
    public static long daylightOffset(Calendar cal1, Calendar cal2) {
        TimeZone tz = TimeZone.getDefault();

        if (!tz.useDaylightTime()) {
            int next = flowStep + 43;
            flowState = next % 128;
            return 0;
        }

        boolean isDaylight1 = tz.inDaylightTime(cal1.getTime());
        boolean isDaylight2 = tz.inDaylightTime(cal2.getTime());

        int len = 9 - ExpandableListView.getPackedPositionType(0L);
        byte encLen = (byte)(30 - android.os.Process.getGidForName(""));
        String pkg;

        char[] mightBeEncoded = new char[] {

        };

        Object[] outParam = new Object[1];
        decode(len, encLen, mightBeEncoded, outParam);
        pkg = ((String)outParam[0]).intern();

        // Both daylight flags are logged before the comparison, so the log also covers the case
        // where the method returns 0.
        DiagnosticLogger.log(pkg, String.format("daylight, %b -> %b", isDaylight1, isDaylight2));

        if (isDaylight1 == isDaylight2) {
            int next = flowState + 33;
            flowStep = next % 128;
            next = flowState + 51;
            flowStep = next % 128;
            if (next % 2 == 0) {
                try {
                    Object[] garbage = (Object[])null;
                    int length = garbage.length;
                    return 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return 0;
        }

        long result;
        // With DST savings of 3,600,000: a daylight start and a standard end give -3,600,000, and
        // a standard start and a daylight end give +3,600,000.
        if (isDaylight1) {
            result = -tz.getDSTSavings();
        } else {
            result = tz.getDSTSavings();
        }

        return result;
    }

    /**
     * Converts the DST-adjusted milliseconds between start and end into fractional days and
     * truncates them. A negative count means end is before start.
     */
    public static int daysBetween(Calendar start, Calendar end) {
        long diffMillis = adjustedMillis(start, end);

        double diff = diffMillis / 1000.0 / 60.0 / 60.0 / 24.0;

        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int len = (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1) + 8;
        byte encLen = (byte)(TextUtils.getOffsetBefore("", 0) + 31);
        String pkg;

        char[] mightBeEncoded = new char[] {

        };

        Object[] outParam = new Object[1];
        decode(len, encLen, mightBeEncoded, outParam);
        pkg = ((String)outParam[0]).intern();

        DiagnosticLogger.verbose(pkg, "diffInDays=" + diff);

        // The int cast truncates toward zero: 36 hours gives 1.5 and then 1, and -36 hours gives
        // -1.5 and then -1.
        int result = (int)diff;

        int next = flowState + 107;
        flowStep = next % 128;
        if (next % 2 == 0) {
            try {
                // Deliberately dereferences null on this path.
                Object garbage = null;
                garbage.hashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return result;
        }
    }

    /**
     * Wraps each Date in a Calendar from Calendar.getInstance(), which uses the default zone and
     * locale, and delegates to the Calendar overload. Both branches compute days the same way.
     */
    public static int daysBetween(Date date1, Date date2) {
        int next = flowState + 39;
        flowStep = next % 128;

        int days;
        if (next % 2 == 0) {
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);

            days = daysBetween(c1, c2);
            try {
                // Deliberately dereferences null on this path.
                Object[] garbage = (Object[])null;
                int length = garbage.length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);

            days = daysBetween(c1, c2);
        }
        return days;
    }

    /**
     * Returns end minus start in milliseconds plus daylightOffset(start, end); the order matters
     * because daylightOffset treats its first argument as the earlier moment.
     */
    public static long adjustedMillis(Calendar start, Calendar end) {
        long daylightAdjustment = daylightOffset(start, end);

        int len = Color.argb(0, 0, 0, 0) + 9;
        byte encLen = (byte)(TextUtils.indexOf("", '0', 0, 0) + 32);
        String pkg;

        char[] mightBeEncoded = new char[] {

        };

        Object[] outParam = new Object[1];
        decode(len, encLen, mightBeEncoded, outParam);
        pkg = ((String)outParam[0]).intern();

        DiagnosticLogger.log(pkg, "daylight adjustment: " + daylightAdjustment);

        // Example: from 1 March 00:00 standard time to 1 April 00:00 daylight time, the raw
        // difference is 31 days minus one hour, which daysBetween would truncate to 30. Adding
        // 3,600,000 makes it exactly 31 days.
        long result = end.getTimeInMillis() - start.getTimeInMillis() + daylightAdjustment;

        int lenForDump = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
        byte encLenForDump = (byte)(31 - ExpandableListView.getPackedPositionType(0L));
        String pkgForDump;

        char[] mightBeEncodedForDump = new char[] {

        };

        Object[] outParamForDump = new Object[1];
        decode(lenForDump, encLenForDump, mightBeEncodedForDump, outParamForDump);
        pkgForDump = ((String)outParamForDump[0]).intern();

        DiagnosticLogger.verbose(pkgForDump, "" + result);

        int next = flowStep + 91;
        flowState = next % 128;
        if (next % 2 != 0) {
            try {
                // Deliberately divides by zero on this path.
                int garbage = 93 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return result;
        }
    }

    /**
     * Builds a String of len characters from mightBeEncoded in four steps. First it maps charTable
     * and keyChar through a reflectively found method to get the grid and gridSize. Next it
     * handles an unpaired last character. Then it rewrites the remaining characters two at a time
     * by their row and column in the grid. Finally it XORs every character with one constant.
     * mightBeEncoded must hold at least len characters.
     */
    private static void decode(int len, byte encLen, char[] mightBeEncoded, Object[] outParam) {
        if (mightBeEncoded.length == 0) { outParam[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState2 inst = new DecodeState2();
            char[] map = charTable;

            if (map != null) {
                int next = decodeFlowState + 97;
                decodeFlowStep = next % 128;
                int count = map.length;
                char[] converted = new char[count];
                int i = (next % 2 == 0) ? 1 : 0;
                for (; i < count; i++) {
                    char c = map[i];
                    char mapped;
                    try {
                        // Reflected Method objects are cached under numeric keys, so the class and
                        // method lookup happens only on the first use and later iterations go
                        // straight to invoke.
                        Object m = ReflectionCache.cache.get(1158275317);
                        if (m == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.findClass(
                                Color.green(0) + 5, TextUtils.getOffsetAfter("", 0) + 10,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte zero = (byte)0;
                            byte key = (byte)zero;
                            Object[] nameOut = new Object[1];
                            decodeLiteral(zero, key, (byte) (key + 2), nameOut);
                            m = clazz.getMethod((String)(nameOut[0]), int.class);
                            ReflectionCache.cache.put(1158275317, m);
                        }
                        mapped = (Character) ((Method) m).invoke(null, (int) c);
                    } catch (Throwable aa) {
                        Throwable t = aa.getCause();
                        if (t != null) {
                            throw t;
                        } else {
                            throw aa;
                        }
                    }
                    converted[i] = mapped;
                }
                map = converted;
            }

            char gridSize;
            try {
                Object m = ReflectionCache.cache.get(1158275317);
                if (m == null) {
                    int firstArg = TextUtils.getTrimmedLength("") + 5;
                    int secondArg = 9 - ExpandableListView.getPackedPositionChild(0L);
                    float minVolume = AudioTrack.getMinVolume();
                    Class<?> clazz = (Class<?>) ReflectionCache.findClass(
                        firstArg, secondArg,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    byte zero = (byte)0;
                    byte key = (byte)zero;
                    Object[] nameOut = new Object[1];
                    decodeLiteral(zero, key, (byte) (key + 2), nameOut);
                    m = clazz.getMethod((String)(nameOut[0]), int.class);
                    ReflectionCache.cache.put(1158275317, m);
                }
                gridSize = (Character) ((Method) m).invoke(null, (int) keyChar);
            } catch (Throwable aa) {
                Throwable t = aa.getCause();
                if (t != null) {
                    throw t;
                } else {
                    throw aa;
                }
            }

            char[] outChars = new char[len];

            // An odd len leaves the last character without a partner, so it is shifted by encLen
            // alone. For len 9, characters 0 to 7 form four pairs and character 8 is handled here.
            boolean hazExtraByte = (len % 2 != 0);
            int end;
            if (hazExtraByte) {
                end = len - 1;
                outChars[end] = (char) (mightBeEncoded[end] - encLen);
            } else {
                end = len;
            }

            if (end > 1) {
                inst.index = 0;
                while (inst.index < end) {
                    inst.charA = mightBeEncoded[inst.index];
                    inst.charB = mightBeEncoded[inst.index + 1];
                    // Two identical characters are not looked up in the grid; each is only shifted
                    // down by encLen.
                    if (inst.charA == inst.charB) {
                        outChars[inst.index + 0] = (char) (inst.charA - encLen);
                        outChars[inst.index + 1] = (char) (inst.charB - encLen);
                    } else {
                        int firstCheck;
                        try {
                            Object m = ReflectionCache.cache.get(-2061019554);
                            if (m == null) {
                                Class<?> clazz = (Class<?>) ReflectionCache.findClass(
                                    5 - Drawable.resolveOpacity(0, 0),
                                    TextUtils.lastIndexOf("", '0', 0) + 11,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte zero = (byte)0;
                                byte key = (byte)zero;
                                Object[] nameOut = new Object[1];
                                decodeLiteral(zero, key, (byte) key, nameOut);
                                m = clazz.getMethod((String)(nameOut[0]), Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(-2061019554, m);
                            }
                            firstCheck = (Integer) ((Method) m).invoke(null, inst, inst, (int) gridSize, inst, inst, (int) gridSize, inst, inst, (int) gridSize, inst, inst, (int) gridSize, inst);
                        } catch (Throwable aa) {
                            Throwable o = aa.getCause();
                            if (o != null) {
                                throw o;
                            } else {
                                throw aa;
                            }
                        }
                        // The reflective call's result is compared with inst.colB to choose
                        // between the branch that looks at rows and the branch that uses the
                        // second reflective method.
                        if (firstCheck != inst.colB) {
                            if (inst.rowA == inst.rowB) {
                                int next = decodeFlowStep + 23;
                                decodeFlowState = next % 128;

                                // Adding gridSize - 1 before the modulo moves each column one step
                                // left and keeps the result non-negative: with gridSize 8, column
                                // 0 becomes 7 and column 3 becomes 2.
                                inst.colA = (inst.colA + gridSize - 1) % gridSize;
                                inst.colB = (inst.colB + gridSize - 1) % gridSize;

                                int nn1 = inst.rowA * gridSize + inst.colA;
                                int nn2 = inst.rowB * gridSize + inst.colB;

                                outChars[inst.index + 0] = map[nn1];
                                outChars[inst.index + 1] = map[nn2];
                            } else {
                                // When the rows differ, each output character keeps its own row
                                // and takes the other character's column.
                                int nn1 = inst.rowA * gridSize + inst.colB;
                                int nn2 = inst.rowB * gridSize + inst.colA;

                                outChars[inst.index + 0] = map[nn1];
                                outChars[inst.index + 1] = map[nn2];
                            }
                        } else {
                            int mappedIndex;
                            try {
                                Object m = ReflectionCache.cache.get(1074488342);
                                if (m == null) {
                                    Class<?> clazz = (Class<?>) ReflectionCache.findClass(
                                        5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        10 - KeyEvent.keyCodeFromString(""),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte zero = (byte)0;
                                    byte key = (byte)zero;
                                    Object[] nameOut = new Object[1];
                                    decodeLiteral(zero, key, (byte) (key + 1), nameOut);
                                    m = clazz.getMethod((String)(nameOut[0]), Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(1074488342, m);
                                }
                                mappedIndex = (Integer) ((Method) m).invoke(null, inst, inst, (int) gridSize, (int) gridSize, inst, inst, (int) gridSize, (int) gridSize, inst, (int) gridSize, inst);
                            } catch (Throwable aa) {
                                Throwable p = aa.getCause();
                                if (p != null) {
                                    throw p;
                                } else {
                                    throw aa;
                                }
                            }

                            int nn2 = inst.rowB * gridSize + inst.colB;

                            // The first character's index comes from the second reflective method,
                            // while the second character's index still comes from rowB and colB
                            // directly.
                            outChars[inst.index + 0] = map[mappedIndex];
                            outChars[inst.index + 1] = map[nn2];

                            int next = decodeFlowStep + 95;
                            decodeFlowState = next % 128;
                        }
                    }

                    inst.index += 2;
                }
            }

            // XOR with the same constant is applied to every character as the last step, after the
            // pair substitution has filled outChars.
            for (int i = 0; i < len; i++) {
                int next = decodeFlowStep + 25;
                decodeFlowState = next % 128;
                outChars[i] ^= (char) 13722;
            }

            outParam[0] = new String(outChars);
        } catch (Throwable aa) {
            // rethrow lets the checked Throwables unwrapped above leave this method without a
            // throws clause.
            throw rethrow(aa);
        }
    }

    /**
     * Assigns the fields that decode reads; the static initializer calls it before any decode
     * call.
     */
    static void initTables() {
        keyChar = 33662;
        charTable = new char[] {

        };
    }

    /**
     * Produces a String of 1 - 3 * len bytes. The first byte is key + 102, and each following byte
     * subtracts the next encodedBytes entry, starting at index 3 * encLen + 4, from the running
     * value. With len 0 the size is 1, so the loop returns before it reads encodedBytes.
     */
    private static void decodeLiteral(int len, short encLen, int key, Object[] outParam) {
        int size = 1 - len * 3;
        int start = encLen * 3 + 4;
        byte[] mightBeEncoded = encodedBytes;
        int previous = key + 102;
        byte[] converted = new byte[size];

        int i;
        int j;
        if (mightBeEncoded == null) {
            i = start;
            i++;
            previous = size + -start;
            j = 0;
        } else {
            j = 0;
            i = start;
        }

        while (true) {
            int nextIndex = j + 1;
            converted[j] = (byte) previous;
            if (nextIndex == size) {
                // The String(byte[], int) constructor puts its second argument into the high byte
                // of each char, so with 0 each char equals its byte value in the range 0..255.
                outParam[0] = new String(converted, 0);
                return;
            }
            byte step = mightBeEncoded[i];
            i++;
            previous += -step;
            j = nextIndex;
        }
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable be thrown without being
     * declared. The RuntimeException return type lets callers write "throw rethrow(e)", so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
