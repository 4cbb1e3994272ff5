/*
 * Supplies wall-clock time, dates and calendars through TimeProvider, plus uptime and
 * elapsed-realtime readings from SystemClock. The wall-clock readings return a fixed instant when
 * fixedTimeMillis holds anything but the -1000 sentinel, and the system clock otherwise. calendar,
 * isToday and isExpired all go through currentDate or currentTimeMillis, so a fixed time drives
 * them too. A static initializer fills a character table and runs decodeString on it. decodeString
 * maps the table through reflectively loaded methods cached in ReflectionCache, then unmasks,
 * rotates, reverses and shifts a slice, and the interned result is stored in decodedName.
 */
package app.core;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

public class SystemTimeSource implements TimeProvider {
    // -1000 means that no fixed time is set and the system clock is used.
    private volatile long fixedTimeMillis = -1000L;

    /**
     * The context is not kept, so fixedTimeMillis is the only instance state.
     */
    public SystemTimeSource(Context context) {
    }

    @Override
    public Date currentDate() {
        // Only the exact sentinel selects the live clock, so any other value, including zero or a
        // negative time, is returned as the fixed instant.
        if (this.fixedTimeMillis != -1000) {
            return new Date(this.fixedTimeMillis);
        }
        return new Date();
    }

    @Override
    public long currentTimeMillis() {
        if (this.fixedTimeMillis != -1000) {
            return this.fixedTimeMillis;
        }
        return System.currentTimeMillis();
    }

    /**
     * Time since boot not counting deep sleep, and never affected by fixedTimeMillis.
     */
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    public Calendar calendar() {
        Date date = currentDate();
        // getInstance applies the default time zone and locale; only its instant is replaced, so
        // the fixed or live time decides the fields.
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTimeInMillis(date.getTime());
        return calendarInstance;
    }

    /**
     * Compares calendar year, month and day in the default time zone, so 23:59 one day and 00:01
     * the next give false even though they are two minutes apart.
     */
    public boolean isToday(long dateMillis) {
        Time time = new Time();
        time.set(dateMillis);
        int year = time.year;
        int month = time.month;
        int monthDay = time.monthDay;
        // The same Time object is reused, which is why the first date's fields are copied to
        // locals before this call overwrites them.
        time.set(calendar().getTimeInMillis());
        return time.year == year && time.month == month && time.monthDay == monthDay;
    }

    @Override
    public Calendar getCalendar() {
        return calendar();
    }

    @Override
    public Date getDate() {
        return currentDate();
    }

    @Override
    public long elapsedRealtime() {
        // Time since boot including deep sleep, and never affected by fixedTimeMillis.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public boolean isExpired(long expiryTime) {
        // The comparison is strict: with expiryTime 1000, a current time of 1000 gives false and
        // 1001 gives true.
        return currentTimeMillis() > expiryTime;
    }

    private static char[] charTable;
    public static final byte[] emptyBytes = {};
    public static final int keyLength = 188;
    private static final String decodedName;

    static {
        // This must run before decodeString, which reads charTable.
        initCharTable();
        byte[] mask = {};
        int[] ints = {};
        // A one-element array serves as the output parameter that decodeString writes.
        Object[] result = new Object[1];
        decodeString(mask, true, ints, result);
        decodedName = ((String) result[0]).intern();
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    // Rebuilds a string from the character table: the table is decoded, the slice is unmasked,
    // rotated, optionally reversed and finally shifted.
    private static void decodeString(byte[] mask, boolean isGetter, int[] ints, Object[] result) {
        if (ints.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            IndexHolder holder = new IndexHolder();
            // A non-empty ints is read as offset, count, shift and rotation, so it needs at least
            // four entries.
            int offset = ints[0];
            int count = ints[1];
            int shift = ints[2];
            int rotation = ints[3];
            char[] table = charTable;
            // When charTable is null the per-character mapping pass is skipped.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int index = 0;
                while (index < tableLength) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Each reflective Method is resolved once and cached under a fixed integer
                        // key, so later characters reuse it without another lookup.
                        Object method = ReflectionCache.cache.get(1158632809);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                    + 4, View.MeasureSpec.makeMeasureSpec(0, 0) + 10,
                                    (char) TextUtils.getTrimmedLength(""));
                            byte seed = (byte) 0;
                            byte next = (byte) (seed + 1);
                            Object[] name = new Object[1];
                            decodeName(seed, next, (byte) (next - 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1158632809, method);
                        }
                        // The method is invoked as a static call with a null receiver, taking the
                        // character code as an int and returning a boxed Character.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Unwraps an invocation wrapper so the target's own exception propagates;
                        // every throwable then reaches the outer catch and is rethrown through
                        // sneakyThrow.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[index] = charValue;
                    index++;
                }
                table = decodedTable;
            }
            char[] chars = new char[count];
            // Takes count characters starting at offset, so offset plus count must not exceed the
            // table length.
            System.arraycopy(table, offset, chars, 0, count);
            if (mask != null) {
                char[] masked = new char[count];
                holder.value = 0;
                char previous = '\0';
                // holder.value is not incremented in this loop's own code; it is handed to the
                // reflective call below, which must advance it for the loop to end.
                while (holder.value < count) {
                    // A mask entry of 1 selects one two-argument mapping and any other value
                    // selects another; both receive the current character and the previous result,
                    // so mask needs at least count entries.
                    if (mask[holder.value] == 1) {
                        int position = holder.value;
                        char current = chars[holder.value];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(929108897);
                            if (method == null) {
                                int first = 4 - TextUtils.lastIndexOf("", '0', 0);
                                int second = (ViewConfiguration.getPressedStateDuration() >> 16) + 20;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(first, second,
                                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 45072))).getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(929108897, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        masked[position] = charValue;
                    } else {
                        int position = holder.value;
                        char current = chars[holder.value];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(1816612578);
                            if (method == null) {
                                int first = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int second = 20 - View.getDefaultSize(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(first, second,
                                        (char) (45073 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(1816612578, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        masked[position] = charValue;
                    }
                    // Each step is chained to the previous output character, and the first step
                    // receives the null character.
                    previous = masked[holder.value];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.cache.get(1538840031);
                        if (method == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.loadClass((keyTimeout < 0L ? -1
                                    : keyTimeout == 0L ? 0 : 1) + 4,
                                    ExpandableListView.getPackedPositionGroup(0L) + 15,
                                    (char) View.combineMeasuredStates(0, 0));
                            byte seed = (byte) 0;
                            byte next = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, next, (byte) next, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1538840031, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = masked;
            }
            // Rotates left by rotation, which must not exceed count: for "abcde" with rotation 2,
            // split is 3, "ab" goes to positions 3 and 4 and "cde" to 0 to 2, giving "cdeab".
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // The static initializer passes true, so its slice is always reversed after rotation.
            if (isGetter) {
                char[] reversed = new char[count];
                holder.value = 0;
                while (holder.value < count) {
                    reversed[holder.value] = chars[count - holder.value - 1];
                    holder.value++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                holder.value = 0;
                while (holder.value < count) {
                    // Subtracts the shift from every character, for example turning 'd' into 'a'
                    // when the shift is 3.
                    chars[holder.value] = (char) (chars[holder.value] - ints[2]);
                    holder.value++;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable th) {
            // sneakyThrow rethrows checked throwables without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Builds a method name from the byte table, one step per character.
    private static void decodeName(int n, int delta, int length, Object[] out) {
        // Each output byte is a running sum: a start value derived from delta, then table entries
        // added from index plus one onward. With length 0, as both callers pass, size is 1, so one
        // byte is written and the method returns before table is read.
        int value = 118 - delta * 2;
        int index = 3 - n * 2;
        int size = length * 3 + 1;
        byte[] table = emptyBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // The null branch raises the start value by the last position.
        if (table == null) {
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor builds each character from a zero high byte and the
                // stored byte as the low byte.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = table[index] + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased to Throwable, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
