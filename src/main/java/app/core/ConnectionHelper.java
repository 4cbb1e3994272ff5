/*
 * Opens HTTPS connections for a URL through a lazily created shared instance, setting a User-Agent
 * header only when one is given. openConnection casts the opened connection to HttpsURLConnection
 * and turns an IllegalArgumentException into an IOException after logging it under logTag, with
 * every throwable leaving through sneakyThrow unchecked. The static initializer fills charTable
 * via initCharTable and then runs decodeString to build logTag, so initCharTable must run first.
 * decodeString turns a slice of charTable into a String through per-character methods found by
 * reflection and cached in ReflectionCache.methodCache, then optionally rotates, reverses and
 * shifts it, while decodeChunk builds method names it looks up.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Helper class managing http related configuration options
 * for given {@link HttpURLConnection}.
 */
public class ConnectionHelper {

    /**
     * Created on the first getInstance call and guarded there by the class lock.
     */
    private static ConnectionHelper instance;
    public static final byte[] emptyBytes = new byte[0];
    public static final int seed = 226;
    /**
     * cursorA to cursorD are shared static counters; every assignment is (value + constant) % 128,
     * so from their starting values of 0 and 1 they stay in 0..127. Their values choose a branch
     * only inside the reverse step of decodeString.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int cursorC;
    private static int cursorD;
    /**
     * Source characters for decodeString, set by initCharTable; when non-null, each entry is
     * passed through a reflected method before the slice is taken.
     */
    private static char[] charTable;
    /**
     * Interned result of the static decodeString call, used as the tag for the debug log in
     * openConnection.
     */
    private static final String logTag;
    static {
        // initCharTable must run before decodeString, because decodeString reads charTable.
        cursorC = 0;
        cursorD = 1;
        initCharTable();
        Object[] decoded = new Object[1];
        // decodeString writes its result into decoded[0]; the cast and intern that follow expect a
        // String to be stored there.
        decodeString(new byte[]{}, false, new int[]{}, decoded);
        logTag = ((String) decoded[0]).intern();
        int step = (cursorD + 115) % 128;
        cursorC = step;
    }

    /**
     * Get a singleton instance of {@link ConnectionHelper}.
     *
     * @see ConnectionHelper#openConnection(URL, String)
     */
    public static ConnectionHelper getInstance() {
        // Locking on the class makes the null check and the creation one step, so concurrent first
        // callers share a single instance.
        synchronized (ConnectionHelper.class) {
            if (instance == null) {
                instance = new ConnectionHelper();
            }
            return instance;
        }
    }

    /**
     * Returns instance of an {@link HttpsURLConnection} for the given URL, with the given
     * user agent set when it is not empty.
     *
     * @param url       Connected {@link URL}.
     * @param userAgent User agent which should be used for the connection.
     * @return Instance of {@link HttpsURLConnection}.
     */
    public HttpURLConnection openConnection(URL url, String userAgent) {
        try {
            int step = (cursorC + 69) % 128;
            cursorD = step;
            try {
                // URL.openConnection creates the connection object without contacting the server,
                // so request headers can still be set; the cast expects an https URL.
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
                // TextUtils.isEmpty treats null and an empty string alike, so either one leaves
                // the default User-Agent in place.
                if (!TextUtils.isEmpty(userAgent)) {
                    int nextStep = (cursorD + 69) % 128;
                    cursorC = nextStep;
                    httpsURLConnection.setRequestProperty("User-Agent", userAgent);
                }
                return httpsURLConnection;
            } catch (IllegalArgumentException e) {
                Object[] tag = new Object[1];
                decodeString(new byte[]{}, false, new int[]{}, tag);
                Log.d(((String) tag[0]).intern(), "IllegalArgumentException occured, rethrow new IOException.", e);
                throw new IOException(e.toString());
            }
        } catch (Throwable th) {
            // IOException is checked, so sneakyThrow rethrows it and every other throwable
            // unchanged without a throws clause; callers can still receive an IOException.
            throw sneakyThrow(th);
        }
    }

    /**
     * Decodes a string from {@link #charTable} and stores it in {@code out[0]}.
     */
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
        if (params.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            IndexHolder indexHolder = new IndexHolder();
            // params must hold at least four entries; offset and length pick the slice of the
            // table that becomes the result, so offset + length must not exceed the table length
            // or arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // When the table is present, each character is first mapped through a reflected static
            // method that takes an int and returns a Character, giving a new array of the same
            // length.
            if (table != null) {
                int tableLength = table.length;
                char[] converted = new char[tableLength];
                int i = 0;
                while (i < tableLength) {
                    char decoded;
                    try {
                        Object[] args = {(int) table[i]};
                        // Each reflected method is looked up once and cached in
                        // ReflectionCache.methodCache under a fixed integer key, so later calls
                        // skip class loading and getMethod.
                        Object method = ReflectionCache.methodCache.get(1158632809);
                        if (method == null) {
                            int classId = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            // The owner class comes from ReflectionCache.loadClass with three
                            // arguments computed from platform calls; the method name comes from
                            // decodeChunk.
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classId,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9,
                                    (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            Object[] name = new Object[1];
                            decodeChunk((byte) 0, (byte) 0, (byte) 1, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158632809, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    converted[i] = decoded;
                    i++;
                    cursorA = (cursorB + 39) % 128;
                }
                table = converted;
            }
            // Copies length characters, starting at offset, from the table, which may already be
            // mapped.
            char[] result = new char[length];
            System.arraycopy(table, offset, result, 0, length);
            // A null mask skips this stage; otherwise mask needs at least length entries, where an
            // entry equal to 1 selects the first reflected two-argument method and any other value
            // selects the second.
            if (mask != null) {
                char[] masked = new char[length];
                indexHolder.index = 0;
                char previous = 0;
                while (indexHolder.index < length) {
                    char decoded;
                    if (mask[indexHolder.index] == 1) {
                        try {
                            // Both methods receive the current character and the previously
                            // produced one, so each output depends on the one before it; previous
                            // is 0 for the first character.
                            Object[] args = {(int) result[indexHolder.index], (int) previous};
                            Object method = ReflectionCache.methodCache.get(929108897);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class<?>) ReflectionCache.loadClass(
                                        5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        Color.red(0) + 20, (char) (45072 - TextUtils.getTrimmedLength(""))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(929108897, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        masked[indexHolder.index] = decoded;
                    } else {
                        try {
                            Object[] args = {(int) result[indexHolder.index], (int) previous};
                            Object method = ReflectionCache.methodCache.get(1816612578);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(5 - View.resolveSize(0, 0),
                                        TextUtils.getOffsetBefore("", 0) + 20,
                                        (char) (View.resolveSizeAndState(0, 0, 0) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(1816612578, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        masked[indexHolder.index] = decoded;
                    }
                    // The next character uses this output, not the input character, as its
                    // previous value.
                    previous = masked[indexHolder.index];
                    try {
                        // Nothing else in this loop changes indexHolder.index, so the loop
                        // advances only through this reflected call, which receives indexHolder as
                        // both arguments.
                        Object[] args = {indexHolder, indexHolder};
                        Object method = ReflectionCache.methodCache.get(1538840031);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(5 - TextUtils.getOffsetAfter("", 0),
                                    15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) View.MeasureSpec.getMode(0));
                            Object[] name = new Object[1];
                            decodeChunk((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1538840031, method);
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
                result = masked;
            }
            // Rotates left by rotation positions: for length 5 and rotation 2, split is 3,
            // copy[0..1] lands at result[3..4] and copy[2..4] at result[0..2], so abcde becomes
            // cdeab; rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverse) {
                int step = (cursorB + 123) % 128;
                cursorA = step;
                char[] reversed = step % 2 != 0 ? new char[length] : new char[length];
                int next = 0;
                while (true) {
                    indexHolder.index = next;
                    if (indexHolder.index >= length) {
                        break;
                    }
                    int branch = (cursorA + 31) % 128;
                    cursorB = branch;
                    if (branch % 2 != 0) {
                        reversed[indexHolder.index] = result[(length - indexHolder.index) - 1];
                        next = indexHolder.index + 1;
                    } else {
                        reversed[indexHolder.index] = result[(length >>> indexHolder.index) + 0];
                        next = indexHolder.index * 0;
                    }
                }
                int endStep = (cursorB + 121) % 128;
                cursorA = endStep;
                result = reversed;
            }
            // Subtracts shift, read again as params[2], from every character; with a shift of 3, d
            // becomes a. Results below zero wrap within the 16-bit char range.
            if (shift > 0) {
                indexHolder.index = 0;
                cursorA = (cursorB + 113) % 128;
                while (indexHolder.index < length) {
                    result[indexHolder.index] = (char) (result[indexHolder.index] - params[2]);
                    indexHolder.index++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a short string from {@link #emptyBytes} and stores it in {@code out[0]}.
     */
    private static void decodeChunk(short sizeKey, byte startKey, byte valueKey, Object[] out) {
        // sizeKey, startKey and valueKey set the output length, the first read position in data
        // and the first byte value.
        int size = 1 - sizeKey * 4;
        int value = 118 - valueKey * 2;
        byte[] data = emptyBytes;
        int position = startKey * 2 + 4;
        byte[] bytes = new byte[size];
        int index = -1;
        // With sizeKey 0, as in both calls shown, size is 1, so the loop stores value once and
        // returns before it reads data.
        int last = size - 1;
        if (data == null) {
            value += position++;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor puts 0 in each char's high byte, so every byte maps to a
                // char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value plus the next delta read from data, starting
            // at position.
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    /**
     * Must run before decodeString reads charTable, and the static initializer calls it first; an
     * empty table makes the per-character mapping loop do nothing.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(th), although the
        // method never returns.
        throw (T) th;
    }
}
