/*
 * Runs the application's main-process pre-initialization and reports the outcome as a
 * PreInitResult. executeInit first requires the application process and marks init as ongoing. It
 * then configures and starts guard from the params, prepares it if needed, sets up log dumping and
 * installs the crash handler. After that it either stops on a disabled flag (tampering failure) or
 * continues to the WebView suffix and the stored-data checks. Each log tag comes from decode,
 * which reads the static round keys that initKeys must set first, and decode caches its reflected
 * helper methods in ReflectionCache.methodCache.
 */
package app.core;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreInitUseCase extends PreInitUseCaseBase {
    /**
     * The four round chars are filled by initKeys; decode uses firstRoundKey/firstRoundSeed for
     * the first half-round of each pair and the two second* values for the other half.
     */
    private static char secondRoundSeed;
    private static char firstRoundKey;
    private static char firstRoundSeed;
    private static char secondRoundKey;
    public static final byte[] ENCODED_NAME_BYTES = {};
    public static final int ENCODED_SEED;
    /**
     * decode updates both counters modulo 128; the parity of decodeCounter + 55 decides how a pair
     * is loaded.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static final String DECODED_TEXT;
    public static final Companion Companion;

    private final Guard guard;
    private final Thread.UncaughtExceptionHandler uncaughtHandler;
    private final VersionIdStore versionIdStore;
    private final FlagProvider flagProvider;
    private final ScanSettings scanSettings;
    private final InitStatusProvider initStatusProvider;

    static {
        ENCODED_SEED = 171;
        decodeCounter = 0;
        decodeCounterNext = 1;
        // initKeys has to run before the first decode call, because decode reads the round keys it
        // sets.
        initKeys();
        Object[] decoded = new Object[1];
        // View.MeasureSpec.getMode(0) is 0, so the requested output length here is 17.
        decode(View.MeasureSpec.getMode(0) + 17, new char[]{}, decoded);
        DECODED_TEXT = ((String) decoded[0]).intern();
        Companion = new Companion(null);
    }

    /**
     * Each of the six collaborators is null-checked before it is stored, so executeInit can use
     * every field without null checks.
     */
    public PreInitUseCase(Guard guard, Thread.UncaughtExceptionHandler uncaughtHandler,
                          VersionIdStore versionIdStore, FlagProvider flagProvider,
                          ScanSettings scanSettings, InitStatusProvider initStatusProvider) {
        super();
        Preconditions.checkNotNull(guard, "");
        Preconditions.checkNotNull(uncaughtHandler, "");
        Preconditions.checkNotNull(versionIdStore, "");
        Preconditions.checkNotNull(flagProvider, "");
        Preconditions.checkNotNull(scanSettings, "");
        Preconditions.checkNotNull(initStatusProvider, "");
        this.guard = guard;
        this.uncaughtHandler = uncaughtHandler;
        this.versionIdStore = versionIdStore;
        this.flagProvider = flagProvider;
        this.scanSettings = scanSettings;
        this.initStatusProvider = initStatusProvider;
    }

    /**
     * The order is fixed: process check, status ONGOING, configure, start, prepare, log dump,
     * crash handler, flag check, WebView suffix, version and data check.
     */
    protected PreInitResult executeInit(PreInitUseCaseParams params) {
        Preconditions.checkNotNull(params, "");
        Object[] decoded = new Object[1];
        decode(android.os.Process.getGidForName("") + 18, new char[]{}, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "");

        // validate process - should be application process
        PreconditionsKt.checkState(guard.isOwnProcessRunning(), "should be in application process");

        // Only the tampering branch below overwrites this status; both other returns leave it at
        // APPLICATION_INIT_ONGOING.
        initStatusProvider.setStatus(InitStatusProvider.InitState.APPLICATION_INIT_ONGOING);

        guard.configure(
                params.getExternalFilesDir(),
                params.getInternalFilesDir(),
                params.isLoggingEnabled(),
                params.getLogTag(),
                params.getBuildType(),
                params.getBuildVersion(),
                params.getCustomizationName()
        );

        // guard is started before the prepared check, and prepare runs only when isPrepared() is
        // false, so an already prepared guard is not prepared twice.
        guard.start();

        Object[] decodedForInfo = new Object[1];
        decode(17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), new char[]{}, decodedForInfo);
        DiagnosticLogger.info(((String) decodedForInfo[0]).intern(), "execute() Main process");
        if (!guard.isPrepared()) {
            guard.prepare();
        }

        guard.configureLogDump(
                params.isLogDumpEnabled(),
                params.getLogDumpTypes(),
                params.getLogDumpEmail()
        );

        // install uncaught exception handler
        guard.installUncaughtExceptionHandler(uncaughtHandler);

        // A disabled flag ends init here, before the WebView and data checks, and returns a result
        // whose first flag is false.
        if (!flagProvider.isEnabled()) {
            initStatusProvider.setStatus(InitStatusProvider.InitState.APPLICATION_INIT_FAILED_TAMPERING_CHECK);
            return new PreInitResult(false, false, 2, null);
        }

        // set WebView data directory suffix
        if (DeviceUtils.getSdkInt() >= Build.VERSION_CODES.P) {
            Object[] decodedForWebView = new Object[1];
            decode(17 - View.MeasureSpec.getMode(0), new char[]{}, decodedForWebView);
            DiagnosticLogger.debug(((String) decodedForWebView[0]).intern(), "setting WebView Data directory suffix");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix("main_app_webdata");
            }
        }

        // The app counts as downgraded only when the stored version is strictly higher than the
        // running one: stored 120 with current 118 gives true, and equal versions give false.
        boolean downgraded = scanSettings.getAppVersion() >
                params.getCurrentAppVersion();
        // An invalid store or a downgrade returns the two-argument result that requests a reset;
        // the log message queries isDataValid() a second time.
        if (!versionIdStore.isDataValid() || downgraded) {
            String stats = "Settings data valid? " + versionIdStore.isDataValid() +
                    ", downgraded? " + downgraded + " -> reset required!";
            Object[] decodedForReset = new Object[1];
            decode(17 - KeyEvent.keyCodeFromString(""), new char[]{}, decodedForReset);
            DiagnosticLogger.warn(((String) decodedForReset[0]).intern(), stats, true);
            return new PreInitResult(true, true);
        }

        return new PreInitResult(true, false, 2, null);
    }

    /**
     * The input is processed two chars at a time. Each pair goes through 16 rounds in which each
     * half is replaced by a reflected four-int method applied to the other half, a round key and a
     * running delta. The first length chars of the result become the string in out[0].
     */
    private static void decode(int length, char[] input, Object[] out) {
        // An empty table returns immediately, without touching the counters or the reflection
        // cache.
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherCursor cursor = new CipherCursor();
            char[] result = new char[input.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (true) {
                if (cursor.index >= input.length) {
                    // length must not exceed input.length, or the String constructor throws.
                    out[0] = new String(result, 0, length);
                    return;
                }
                int step = decodeCounter + 55;
                decodeCounterNext = step % 128;
                int delta = 58224;
                if (step % 2 == 0) {
                    pair[0] = input[cursor.index];
                    pair[0] = input[cursor.index % 0];
                } else {
                    pair[0] = input[cursor.index];
                    pair[1] = input[cursor.index + 1];
                }
                for (int round = 0; round < 16; round++) {
                    int innerStep = decodeCounterNext + 3;
                    decodeCounter = innerStep % 128;
                    char second = pair[1];
                    // + binds tighter than ^, so this is (pair[0] + delta) XOR ((pair[0] << 4) +
                    // key), where the char cast keeps the low 16 bits of the key-XOR.
                    int mixed = pair[0] + delta ^ (pair[0] << 4) + (char) (int) (firstRoundKey ^ 0xa7b86294de7d03cL);
                    int shifted = pair[0] >>> 5;
                    char seed = firstRoundSeed;
                    char secondValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // Both half-rounds share cache key -1409409980, so the method is resolved
                        // once and then reused for every round and every later decode call.
                        Object cached = ReflectionCache.methodCache.get(-1409409980);
                        if (cached == null) {
                            // indexOf on "" gives -1 and getTrimmedLength("") gives 0, so the
                            // seeds are 5 and 20, the same values the second lookup computes.
                            int classSeed = 4 - TextUtils.indexOf("", '0');
                            int nameSeed = 20 - TextUtils.getTrimmedLength("");
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectionCache.resolve(classSeed, nameSeed,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 45073))).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, cached);
                        }
                        secondValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = secondValue;
                    char first = pair[0];
                    int mixedSecond = pair[1] + delta ^ (pair[1] << 4) + (char) (int) (secondRoundKey ^ 0xa7b86294de7d03cL);
                    int shiftedSecond = pair[1] >>> 5;
                    char secondSeed = secondRoundSeed;
                    char firstValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondSeed;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) first;
                        Object cached = ReflectionCache.methodCache.get(-1409409980);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolve(5 - TextUtils.getTrimmedLength(""),
                                    20 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 45073)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, cached);
                        }
                        firstValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = firstValue;
                    // delta starts at 58224 and drops by 40503 after each of the 16 rounds, using
                    // ordinary int arithmetic.
                    delta -= 40503;
                }
                // Each finished pair fills two consecutive slots, and the reflected call below
                // moves the cursor on to the next pair.
                result[cursor.index] = pair[0];
                result[cursor.index + 1] = pair[1];
                // advances the cursor to the next pair
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object cached = ReflectionCache.methodCache.get(475523105);
                    if (cached == null) {
                        // getSize(0) is 0 and elapsedRealtime is positive, so the lookup gets 5
                        // and 10; getOffsetAfter("", 0) gives 0 for the char argument.
                        int classSeed = 5 - View.MeasureSpec.getSize(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class target = (Class) ReflectionCache.resolve(classSeed,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9,
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte lengthSeed = (byte) 0;
                        byte offsetSeed = (byte) lengthSeed;
                        Object[] name = new Object[1];
                        decodeName(lengthSeed, offsetSeed, (byte) offsetSeed, name);
                        cached = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(475523105, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fixed constants, assigned once from the static initializer before any decode.
     */
    static void initKeys() {
        secondRoundSeed = '\ua68a';
        firstRoundKey = '\u3a41';
        secondRoundKey = '\udb8e';
        firstRoundSeed = '\u66f3';
    }

    /**
     * The result has lengthSeed*2+1 bytes. The first byte is 121 - 2*valueSeed, and each later
     * byte adds source[index], starting at offsetSeed*4+4. With all-zero seeds the length is 1, so
     * the loop returns after one store, before reading source.
     */
    private static void decodeName(short lengthSeed, byte offsetSeed, short valueSeed, Object[] out) {
        int length = lengthSeed * 2 + 1;
        int value = 121 - valueSeed * 2;
        int index = offsetSeed * 4 + 4;
        byte[] source = ENCODED_NAME_BYTES;
        byte[] decoded = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            int next = index;
            next++;
            position = -1;
            value = index + value;
            index = next;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor makes each char from one byte with
                // high byte 0.
                out[0] = new String(decoded, 0);
                return;
            }
            byte current = source[index];
            index++;
            value = current + value;
        }
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The class has no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
