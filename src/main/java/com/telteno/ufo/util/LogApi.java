/*
 * Sends log calls through a replaceable ILogger held in a static field: each level method passes
 * its priority constant, the tag and the message to that logger's println. The static initializer
 * sets the integer key, builds LOG_TAG and then installs DefaultLogger, in that order.
 * DefaultLogger writes every message to the platform log under one fixed tag and, when a path
 * setting is present, also appends a formatted line to that file under a class-wide lock. The
 * private helpers rebuild strings at run time by calling static methods that are looked up by
 * reflection and cached under integer keys.
 */
package com.telteno.ufo.util;

import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.telteno.ufo.ILogger;
import com.telteno.ufo.PersistentStorage;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.core.CharDecodeState;
import app.core.ReflectionCache;
import app.core.StreamDecodeState;

/**
 * The wrapper to the custom logger implementation
 *
 */
public class LogApi {
    /**
     * Priority values use the same numbers as the android.util.Log constants, and println receives
     * them unchanged.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG   = 3;
    public static final int INFO    = 4;
    public static final int WARN    = 5;
    public static final int ERROR   = 6;
    public static final int ASSERT  = 7;

    /**
     * decodeMethodName reads this table only past its first output byte; for the one-byte names
     * built here it returns before any entry is read.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_TABLE_SEED = 169;

    /**
     * Set by initStringKey and passed as the second argument of the per-char transform in
     * decodeString, so it must be assigned before any decodeString call.
     */
    private static int stringKey;

    private static final String LOG_TAG;

    /**
     * Every level method reads this field at call time, so a logger passed to setLogger applies to
     * all later calls; a null logger makes them throw NullPointerException, since only
     * RemoteException is caught.
     */
    private static ILogger mInstance;

    static {
        // The key is initialised first because LOG_TAG's decode would otherwise use it at its
        // default of zero; with an empty array, decodeString returns before reading it.
        initStringKey();
        LOG_TAG = decodeString(new char[]{}, 2, 189, 6, true).intern();
        mInstance = new DefaultLogger();
    }

    public static void setLogger(ILogger logger) {
        mInstance = logger;
    }

    /**
     * Only this level prints the RemoteException's stack trace; i, w, e and d discard it silently.
     */
    public static void v(final String tag, final String msg) {
        try {
            mInstance.println(
                    VERBOSE,
                    tag,
                    msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void i(final String tag, final String msg) {
        try {
            mInstance.println(
                    INFO,
                    tag,
                    msg);
        } catch (RemoteException e) {
            // ignored
        }
    }

    public static void w(final String tag, final String msg) {
        try {
            mInstance.println(
                    WARN,
                    tag,
                    msg);
        } catch (RemoteException e) {
            // ignored
        }
    }

    public static void e(final String tag, final String msg) {
        try {
            mInstance.println(
                    ERROR,
                    tag,
                    msg);
        } catch (RemoteException e) {
            // ignored
        }
    }

    /**
     * DEBUG is forwarded as-is, but DefaultLogger's getPriorityChar maps it to the same char as
     * INFO.
     */
    public static void d(final String tag, final String msg) {
        try {
            mInstance.println(
                    DEBUG,
                    tag,
                    msg);
        } catch (RemoteException e) {
            // ignored
        }
    }

    static void initStringKey() {
        stringKey = -782347678;
    }

    /**
     * Decodes an encoded string constant: shifts each char, transforms it with the key,
     * then optionally rotates and reverses the result.
     */
    private static String decodeString(char[] encoded, int rotation, int offset, int length, boolean reverse) {
        // An empty array returns at once, without creating state or making any reflective call.
        if (encoded.length == 0) return ""; // nothing to decode: the table is empty
        try {
            CharDecodeState state = new CharDecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = encoded[state.index];
                // Each output char starts as the encoded char plus offset and is then replaced by
                // the reflective transform of that value together with stringKey.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                chars[position] = (Character) invokeCached(378838931, 5, 15, (char) 0,
                        decodeMethodName(0, (short) 0, (short) 0),
                        new Class<?>[]{int.class, int.class}, (int) chars[position], stringKey);
                // The loop ends only because the reflective step advances state.index.
                step(state);
            }
            // This is a left rotation by rotation places: for length 6 and rotation 2, the chars a
            // b c d e f become c d e f a b. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    step(state);
                }
                chars = reversed;
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // The generic rethrow lets a checked Throwable leave this method without being
            // declared or wrapped.
            throw rethrow(thrown);
        }
    }

    // Advances the decode state to the next char.
    private static void step(CharDecodeState state) throws Throwable {
        // The same state object is passed as both arguments; decodeString relies on this call to
        // increment state.index.
        invokeCached(-579393579, 5, 15, (char) 0,
                decodeMethodName(0, (short) 1, (short) 0),
                new Class<?>[]{Object.class, Object.class}, state, state);
    }

    /**
     * Trace for the calls here: start 0 and lengthOffset 0 give position 3, length 1 and last 0,
     * and value is 106 when extra is 0 or 108 when it is 1. That single byte is stored and
     * returned at once, and the two-argument String constructor uses 0 as each char's high byte.
     */
    private static String decodeMethodName(int start, short extra, short lengthOffset) {
        int position = 3 - start * 4;
        int length = 1 - lengthOffset * 2;
        byte[] table = NAME_TABLE;
        int value = extra * 2 + 106;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = position + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(bytes, 0);
            }
            byte next = table[position];
            index++;
            value = next + value;
        }
    }

    /**
     * Looks up (and caches) a static helper method and invokes it, rethrowing the
     * cause of any reflective failure.
     */
    private static Object invokeCached(int cacheKey, int classId, int classLength, char classSeed,
            String methodName, Class<?>[] parameterTypes, Object... args) throws Throwable {
        // On a cache miss, the owner class is loaded from the three class arguments, the public
        // method is found by name and parameter types, and it is stored under cacheKey, so later
        // calls with that key skip the lookup whatever name they pass. invoke with a null receiver
        // requires a static method.
        try {
            Object method = ReflectionCache.methods.get(cacheKey);
            if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass(classId, classLength, classSeed);
                method = owner.getMethod(methodName, parameterTypes);
                ReflectionCache.methods.put(cacheKey, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Any caught exception that has a cause is replaced by that cause, so an exception
            // thrown inside the invoked method reaches the caller rather than its reflective
            // wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Extends the ILogger stub so that LogApi can hold it as its ILogger; the private constructor
     * means only the enclosing class creates instances.
     */
    static class DefaultLogger extends ILogger.Stub {
        private static final char VERBOSE_CHAR = 'V';
        private static final char INFO_CHAR    = 'I';
        private static final char WARNING_CHAR = 'W';

        /**
         * Used for both the platform log and the file line, in place of the caller's tag.
         */
        private static final String RELEASE_LOG_TAG = "Ultralight";

        private static final int BUFFER_SIZE = 1024;

        private static final String LOGFILE_LINE_FORMAT = "";

        private static long longKey;
        private static char charKey;
        private static int intKey;

        /**
         * SimpleDateFormat is not thread-safe; it is used only inside the synchronized block in
         * tryLogToFile.
         */
        private static final SimpleDateFormat sDateFormatter;

        static {
            initKeys();
            sDateFormatter = new SimpleDateFormat("", Locale.US);
        }

        private DefaultLogger() {}

        static void initKeys() {
            longKey = -7694279380916009912L;
            charKey = '\uda61';
            intKey = 718002785;
        }

        /**
         * Put log message to a log file, and priority is lowered to INFO
         *
         * @param priority log priority
         * @param tag log tag
         * @param msg message
         */
        @Override
        public void println(final int priority, final String tag, final String msg) {

            // The tag argument is ignored. The file append runs before the platform log, and Log.i
            // is used whatever the priority.
            tryLogToFile(getPriorityChar(priority), msg);

            Log.i(RELEASE_LOG_TAG, msg);
        }

        /**
         * Get priority char for logging to file
         *
         * @param level
         *            integer logging level
         */
        char getPriorityChar(final int level) {
            // Example: VERBOSE (2) gives 'V' and WARN (5) gives 'W', while DEBUG (3), ERROR (6)
            // and ASSERT (7) all fall through to 'I'.
            return level == VERBOSE ? VERBOSE_CHAR : (level == WARN ? WARNING_CHAR : INFO_CHAR);
        }

        /**
         * Tries to log message to file
         *
         * @param debugCharPrivacy
         *            char representing the log priority
         * @param text
         *            message text
         */
        static final private void tryLogToFile(final char debugCharPrivacy, final String text) {
            // The class lock keeps appends from threads in this process from interleaving and also
            // guards sDateFormatter.
            synchronized (DefaultLogger.class) {
                BufferedWriter writer = null;
                try {
                    // The path is read again for each message, so changing the setting affects the
                    // next line. A null or empty path returns early, with no file opened and
                    // nothing to close.
                    final String logfile = PersistentStorage
                            .getInstance().getStringSetting("ULSETT_z19");

                    if (TextUtils.isEmpty(logfile)) {
                        return;
                    }

                    // The arguments are time, pid, tid, priority char, tag and text, and the
                    // format string must consume them in that order.
                    final String finalText = String.format(Locale.US,
                            LOGFILE_LINE_FORMAT,
                            sDateFormatter.format(Calendar.getInstance().getTime()),
                            Process.myPid(),
                            Process.myTid(),
                            debugCharPrivacy,
                            RELEASE_LOG_TAG,
                            text);

                    // FileWriter opens the file in append mode, and the 1024-char buffer is
                    // flushed by close.
                    writer = new BufferedWriter(new FileWriter(logfile, true), BUFFER_SIZE);
                    writer.write(finalText);
                    writer.newLine();
                    // Closing here flushes the line. The finally block closes the writer again,
                    // which has no further effect after a successful close and releases the file
                    // if writing failed.
                    writer.close();
                } catch (final Exception e) {
                    // Failures are reported to the platform log rather than thrown, so callers of
                    // println never see file errors.
                    Log.e(decodeTag(new char[]{}, 0, new char[]{}, (char) 43481, new char[]{}).intern(),
                            e.toString());
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (final IOException e) {
                        }
                    }
                }
            }
        }

        /**
         * Decodes an encoded string constant with a key stream derived from the two seed arrays.
         */
        private static String decodeTag(char[] encoded, int keyAdd, char[] seedA, char xorKey, char[] seedB) {
            try {
                StreamDecodeState state = new StreamDecodeState();
                int lengthA = seedA.length;
                char[] keysA = new char[lengthA];
                int lengthB = seedB.length;
                char[] keysB = new char[lengthB];
                // Working copies keep the caller's seed arrays unchanged while the key arrays are
                // updated during the loop.
                System.arraycopy(seedA, 0, keysA, 0, lengthA);
                System.arraycopy(seedB, 0, keysB, 0, lengthB);
                // These writes need seedA to hold at least one element and seedB at least three,
                // and the index % 4 read below needs four elements in seedA.
                keysA[0] ^= xorKey;
                keysB[2] += (char) keyAdd;
                int length = encoded.length;
                char[] decoded = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int first = (Integer) invokeCached(1349032033, 5, 20, (char) 45072, "",
                            new Class<?>[]{Object.class}, state);
                    int second = (Integer) invokeCached(1983084772, 5, 20, (char) 45072, "",
                            new Class<?>[]{Object.class}, state);
                    // The first and second indexes come from reflective calls on the state. Mixed
                    // key values feed another call that updates state.value, which then overwrites
                    // keysA[second].
                    int mixed = keysA[state.index % 4] * 32718;
                    char firstKey = keysB[first];
                    invokeCached(1959202370, 5, 20, (char) 45072, "",
                            new Class<?>[]{Object.class, int.class, int.class}, state, mixed, (int) firstKey);
                    int mixedNext = keysA[second] * 32718;
                    char nextKey = keysB[first];
                    keysB[second] = (Character) invokeCached(-1868781490, 5, 0, (char) 628, "",
                            new Class<?>[]{int.class, int.class}, mixedNext, (int) nextKey);
                    keysA[second] = state.value;
                    // Each output char is the evolving key char XORed with the encoded char and
                    // with fixed terms derived from longKey, intKey and charKey under one mask.
                    decoded[state.index] = (char) (int) (keysA[second] ^ encoded[state.index]
                            ^ (longKey ^ 0xa8afa2e2acbda61L)
                            ^ (int) (intKey ^ 0xa8afa2e2acbda61L)
                            ^ (char) (int) (charKey ^ 0xa8afa2e2acbda61L));
                    state.index++;
                }
                return new String(decoded);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Same unchecked rethrow as the outer class, declared here so that decodeTag uses this
         * nested copy.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
