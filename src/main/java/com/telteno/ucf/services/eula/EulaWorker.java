/*
 * Runs as a WorkManager task that, when its input action asks for it, downloads a JSON document
 * from a URL given in the input data and returns that document's version field as output data.
 * doWork reads the action name and dispatches to getLatestEulaVersion, which opens the HTTP
 * connection, parses the body, and closes the stream and connection before returning success or
 * failure. Failures are logged and reported through an AnalyticsTracker resolved from Koin. Log
 * tags come from decodeString, a block decoder that reads an int array and shares keyTable and the
 * static counters with the rest of the class.
 */
package com.telteno.ucf.services.eula;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import app.core.AnalyticsTracker;
import app.core.DebugChecks;
import app.core.CipherState;
import app.core.ConnectionHelper;
import app.core.DiagnosticLogger;
import app.core.ErrorData;
import app.core.ReflectionCache;
import app.core.StreamUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.json.JSONObject;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

/**
 * Koin-aware worker. getKoin lets the error path in getLatestEulaVersion resolve an
 * AnalyticsTracker from a Koin scope.
 */
public final class EulaWorker extends Worker implements KoinComponent {
    /**
     * Byte table read by buildStringFromBytes as successive differences. It is read only after the
     * first output byte has been written.
     */
    public static final byte[] sourceBytes = new byte[]{};
    public static final int bufferSize = 80;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Shared key material for decodeString. It is null until initKeyTable runs, and decodeString
     * skips its per-element transform while it is null.
     */
    private static int[] keyTable = null;
    private static int counterD = 0;
    private static int counterC = 1;

    static {
        // keyTable is set here, before the first decodeString call, because decodeString reads it
        // whenever its input is non-empty.
        initKeyTable();
        int[] keys = new int[0];
        Object[] decoded = new Object[1];
        // decodeString writes its result into decoded[0] instead of returning it. The first
        // argument is the number of decoded chars to keep.
        decodeString((10 - (ViewConfiguration.getTapTimeout() >> 16)), keys, decoded);
        // intern makes the stored name the canonical instance shared with equal string literals.
        methodName = ((String) decoded[0]).intern();
        final int unused = counterC + 33;
        counterD = unused % 128;
        if (unused % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static final String methodName;

    /**
     * Delegates to the KoinComponent default implementation. getLatestEulaVersion calls this to
     * reach the root scope when this component has no scope of its own.
     */
    @Override
    public Koin getKoin() {
        final int unused = counterC + 89;
        counterD = unused % 128;
        Koin koin;
        if (unused % 2 != 0) {
            koin = KoinComponent.DefaultImpls.getKoin(this);
            ((Object) null).hashCode();
        } else {
            koin = KoinComponent.DefaultImpls.getKoin(this);
        }
        final int unused2 = counterD + 121;
        counterC = unused2 % 128;
        if (unused2 % 2 != 0) ;
        return koin;
    }

    /**
     * WorkManager supplies both arguments. The input Data that doWork and getLatestEulaVersion
     * read comes from workerParams.
     */
    public EulaWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Dispatches on key_action_name. Only get_latest_eula_version produces a result of its own;
     * every other value, including a missing one, ends in failure.
     */
    @Override
    public ListenableWorker.Result doWork() {
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        int[] keys = new int[0];
        Object[] decoded = new Object[1];
        decodeString((10 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)), keys, decoded);
        // Logs entry before the input is inspected, so each run is traced even when the action is
        // missing.
        DiagnosticLogger.logDebug(((String) decoded[0]).intern(), "doWork()");
        String actionName = getInputData().getString("key_action_name");
        if (actionName != null) {
            // Switching on the hash narrows the choice. Each case re-checks equals, so a different
            // string with a colliding hash falls through to failure.
            switch (actionName.hashCode()) {
                case -1904467955:
                    if (actionName.equals("get_latest_eula_version")) {
                        return getLatestEulaVersion();
                    }
                    final int unused = counterD + 59;
                    counterC = unused % 128;
                    if (unused % 2 != 0) ;
                    break;
                // A Java string hashes to 0 when it is empty, so this case catches an action that
                // is present but blank and warns as for a missing one.
                case 0:
                    if (actionName.equals("")) {
                        DebugChecks.warn("Eula Worker action missing");
                    }
                    break;
                default:
                    final int unused2 = counterC + 113;
                    counterD = unused2 % 128;
                    if (unused2 % 2 != 0) ;
                    break;
            }
        } else {
            DebugChecks.warn("Eula Worker action missing");
        }
        // An unrecognized, blank or missing action returns failure with no output data.
        ListenableWorker.Result failure = ListenableWorker.Result.failure();
        return failure;
    }

    /**
     * Fetches the document at key_eula_url and returns success carrying key_eula_version, or
     * failure. data stays null unless a 200 response is parsed, so a non-200 code yields failure
     * without any exception.
     */
    private final ListenableWorker.Result getLatestEulaVersion() {
        int[] keys = new int[0];
        Object[] decoded = new Object[1];
        decodeString((10 - TextUtils.getTrimmedLength("")), keys, decoded);
        String logTag = ((String) decoded[0]).intern();
        String eulaUrl = getInputData().getString("key_eula_url");
        String userAgent = getInputData().getString("key_user_agent");
        // A null or empty URL fails before any network work, with both a log entry and a debug
        // warning.
        if (eulaUrl == null || eulaUrl.length() == 0) {
            DiagnosticLogger.logWarning(logTag, "doWork(), eula URL is empty");
            DebugChecks.warn("doWork(), eula URL is empty");
            ListenableWorker.Result failure2 = ListenableWorker.Result.failure();
            return failure2;
        }
        // These are declared outside the try so that every exit path can release whatever was
        // opened. Each one stays null if its step never ran.
        Data data = null;
        InputStream stream = null;
        HttpURLConnection connection = null;
        try {
            // ConnectionHelper opens the connection with the caller's user agent. The 30000 ms
            // timeouts bound both connecting and each read, so a stalled server ends in a timeout
            // exception that the catch below handles.
            connection = ConnectionHelper.getInstance().openConnection(new URL(eulaUrl), userAgent);
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();
            // Only status 200 is read. Any other code leaves data null and ends in failure after
            // cleanup.
            if (connection.getResponseCode() == 200) {
                stream = connection.getInputStream();
                // The whole body is read into one string and parsed as a single JSON object. A
                // missing version field makes getString throw a JSONException, which goes to the
                // catch below.
                String string = new JSONObject(StreamUtils.readFully(stream)).getString("version");
                data = new Data.Builder().putString("key_eula_version", string).build();
            }
        } catch (Exception e) {
            // This try makes sure that, if reporting throws a Throwable that escapes the inner
            // catch, the stream and connection are still released before it propagates.
            try {
                DiagnosticLogger.logError(logTag, "refreshLatestEulaVersion", (Throwable) e);
                try {
                    ErrorData errorData = new ErrorData("refresh_latest_eula_version_failure", (Throwable) e);
                    // Use the component's own scope if it has one, otherwise the root scope
                    KoinComponent component = this;
                    Scope scope;
                    KClass<?> trackerClass;
                    if (!(component instanceof KoinScopeComponent)) {
                        scope = component.getKoin().getScopeRegistry().getRootScope();
                        trackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
                    } else {
                        final int unused = counterD + 11;
                        counterC = unused % 128;
                        scope = ((KoinScopeComponent) component).getScope();
                        trackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
                        if (unused % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                    // The tracker is looked up from the chosen scope each time an error occurs,
                    // with no qualifier and no parameters.
                    Object tracker = scope.get(trackerClass, null, null);
                    final int unused2 = counterD + 95;
                    counterC = unused2 % 128;
                    if (unused2 % 2 != 0) ;
                    ((AnalyticsTracker) tracker).logError(errorData, false);
                } catch (Exception e3) {
                    DiagnosticLogger.logError(logTag, "track()", (Throwable) e3);
                }
            } catch (Throwable t) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e4) {
                        DiagnosticLogger.logError(logTag, "refreshLatestEulaVersion", (Throwable) e4);
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
                throw t;
            }
            // Cleanup after reporting: an error while closing is logged rather than thrown, so
            // disconnect still runs afterwards.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e4) {
                    DiagnosticLogger.logError(logTag, "refreshLatestEulaVersion", (Throwable) e4);
                }
            }
            if (connection != null) {
                final int unused3 = counterD + 13;
                counterC = unused3 % 128;
                if (unused3 % 2 == 0) {
                    connection.disconnect();
                    int trap = 67 / 0;
                }
                connection.disconnect();
            }
            // The exception path returns failure with no output data.
            ListenableWorker.Result failure4 = ListenableWorker.Result.failure();
            return failure4;
        } catch (Throwable t) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e4) {
                    DiagnosticLogger.logError(logTag, "refreshLatestEulaVersion", (Throwable) e4);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw t;
        }
        // Normal path: the stream is non-null only if a 200 body was read. A close error is logged
        // and does not stop the disconnect that follows.
        if (stream != null) {
            try {
                stream.close();
                final int unused = counterD + 13;
                counterC = unused % 128;
                if (unused % 2 != 0) ;
            } catch (IOException e) {
                DiagnosticLogger.logError(logTag, "refreshLatestEulaVersion", (Throwable) e);
            }
        }
        connection.disconnect();
        // Non-200 responses reach this point with data still null.
        if (data == null) {
            ListenableWorker.Result failure3 = ListenableWorker.Result.failure();
            return failure3;
        }
        // Success carries the parsed version under key_eula_version in the work's output data.
        ListenableWorker.Result success = ListenableWorker.Result.success(data);
        return success;
    }

    /**
     * Stateless holder with a private no-argument constructor. The public constructor takes a
     * DefaultConstructorMarker and only delegates to it. The placeholder field below holds the
     * instance built at class initialization.
     */
    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Placeholder placeholder = new Placeholder((DefaultConstructorMarker) null);

    // Decodes an obfuscated string of the given length into out[0].
    private static void decodeString(int length, int[] input, Object[] out) {
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // cipherState carries the block index and the two 32-bit halves between this loop and
            // the reflected helper calls.
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so 4 input ints give 8 output chars. Only the first
            // length of them are kept at the end.
            char[] output = new char[(input.length * 2)];
            // When keyTable is set, it is first passed element by element through a reflected
            // int-to-int method. The result becomes table, whose length sets the key size.
            int[] table = keyTable;
            if (table != null) {
                final int unused = counterA + 63;
                counterB = unused % 128;
                if (unused % 2 != 0) ;
                int tableLength = table.length;
                int[] transformed = new int[tableLength];
                int i = 0;
                while (i < tableLength) {
                    final int step = counterA + 19;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        int value = table[i];
                        int result;
                        try {
                            Object[] args = {value};
                            // The Method is cached in ReflectionCache.methodCache under a fixed
                            // int key, so resolveClass and getMethod run only on a cache miss.
                            // Later calls reuse the stored Method.
                            Object method = ReflectionCache.methodCache.get(1187083214);
                            if (method == null) {
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int first = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 6;
                                int second = TextUtils.indexOf("", '0', 0, 0) + 16;
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class<?> type = (Class<?>) ReflectionCache.resolveClass(first, second,
                                        (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                                byte seed = (byte) 0;
                                byte offset = (byte) seed;
                                Object[] name = new Object[1];
                                buildStringFromBytes(seed, offset, (byte) (offset + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1187083214, method);
                            }
                            // invoke with a null receiver means the resolved method is static. Its
                            // Integer result is unboxed into the transformed array.
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps whatever the target throws in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception instead of the wrapper, and the same pattern
                            // recurs at every reflected call here.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[i] = result;
                        i *= 0;
                    } else {
                        int value = table[i];
                        int result;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methodCache.get(1187083214);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.resolveClass(
                                        5 - (android.os.Process.myTid() >> 22),
                                        15 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                                byte seed = (byte) 0;
                                byte offset = (byte) seed;
                                Object[] name = new Object[1];
                                buildStringFromBytes(seed, offset, (byte) (offset + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1187083214, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[i] = result;
                        i++;
                    }
                    final int unused2 = counterB + 33;
                    counterA = unused2 % 128;
                    if (unused2 % 2 != 0) ;
                }
                table = transformed;
            }
            // key gets one slot per entry of table. The arraycopy below fills those slots from
            // source.
            int keyLength = table.length;
            int[] key = new int[keyLength];
            // source is derived from keyTable through the same reflected transform, looked up
            // under the same cache key.
            int[] source = keyTable;
            if (source != null) {
                int sourceLength = source.length;
                int[] transformedSource = new int[sourceLength];
                int j = 0;
                while (j < sourceLength) {
                    final int step = counterB + 115;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        int value = source[j];
                        int result;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methodCache.get(1187083214);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.resolveClass(
                                        5 - (ViewConfiguration.getTouchSlop() >> 8),
                                        ExpandableListView.getPackedPositionType(0L) + 15,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte seed = (byte) 0;
                                byte offset = (byte) seed;
                                Object[] name = new Object[1];
                                buildStringFromBytes(seed, offset, (byte) (offset + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1187083214, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformedSource[j] = result;
                        j--;
                    } else {
                        int value = source[j];
                        int result;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methodCache.get(1187083214);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.resolveClass(
                                        View.combineMeasuredStates(0, 0) + 5,
                                        TextUtils.getOffsetAfter("", 0) + 15,
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte seed = (byte) 0;
                                byte offset = (byte) seed;
                                Object[] name = new Object[1];
                                buildStringFromBytes(seed, offset, (byte) (offset + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1187083214, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformedSource[j] = result;
                        j++;
                    }
                    final int unused3 = counterB + 47;
                    counterA = unused3 % 128;
                    if (unused3 % 2 != 0) ;
                }
                source = transformedSource;
            }
            // This copies keyLength ints, so source must be at least as long as table or arraycopy
            // throws.
            System.arraycopy(source, 0, key, 0, keyLength);
            cipherState.index = 0;
            while (cipherState.index < input.length) {
                int i4 = counterA + 125;
                counterB = i4 % 128;
                if (i4 % 2 != 0) ;
                // Each int is split into its high and low 16-bit chars, and the pairs are then
                // recombined. As a result, left equals input[index] and right equals input[index +
                // 1].
                block[0] = (char) (input[cipherState.index] >> 16);
                block[1] = (char) input[cipherState.index];
                block[2] = (char) (input[cipherState.index + 1] >> 16);
                block[3] = (char) input[cipherState.index + 1];
                cipherState.left = (block[0] << 16) + block[1];
                cipherState.right = (block[2] << 16) + block[3];
                CipherState.expandKey(key);
                // Sixteen rounds follow. Each round XORs left with key[round], passes it through
                // substitute, and combines it with the state in a reflected helper. The old right
                // then becomes left and the helper result becomes right.
                for (int round = 0; round < 16; round++) {
                    cipherState.left ^= key[round];
                    int mixed = CipherState.substitute(cipherState.left);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = mixed;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methodCache.get(1133744704);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class<?>) ReflectionCache.resolveClass(
                                    6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                    5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (android.os.Process.myPid() >> 22)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1133744704, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = result;
                }
                // After the rounds the halves are swapped back and XORed with key[16] and key[17],
                // so key needs at least 18 entries.
                int i6 = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = i6;
                cipherState.right ^= key[16];
                cipherState.left ^= key[17];
                int left2 = cipherState.left;
                int right = cipherState.right;
                // Unsigned shifts split the halves into four chars written from output[index * 2].
                // For example, at index 2 they land in slots 4 through 7.
                block[0] = (char) (cipherState.left >>> 16);
                block[1] = (char) cipherState.left;
                block[2] = (char) (cipherState.right >>> 16);
                block[3] = (char) cipherState.right;
                CipherState.expandKey(key);
                output[cipherState.index * 2] = block[0];
                output[(cipherState.index * 2) + 1] = block[1];
                output[(cipherState.index * 2) + 2] = block[2];
                output[(cipherState.index * 2) + 3] = block[3];
                // cipherState.index is not changed anywhere else in this loop, so moving to the
                // next block is left to this reflected call, which receives the state after the
                // block is stored.
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methodCache.get(-2091407144);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass(
                                4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                AndroidCharacter.getMirror('0') - 33,
                                (char) (android.os.Process.myPid() >> 22));
                        byte seed = (byte) 0;
                        byte offset = (byte) seed;
                        Object[] name = new Object[1];
                        buildStringFromBytes(seed, offset, (byte) offset, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2091407144, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept. length must not exceed input.length * 2, or
            // the String constructor throws.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from sourceBytes by successive byte differences.
    private static void buildStringFromBytes(short count, int offset, byte base, Object[] out) {
        byte[] source = sourceBytes;
        // offset picks the starting index in steps of four: offset 0 starts at 4 and offset 1 at
        // 0. count sets the length to count * 3 + 1, so count 2 gives 7 bytes.
        int start = 4 - offset * 4;
        int length = count * 3 + 1;
        int value = 111 - base;
        byte[] bytes = new byte[length];
        int position;
        int sourceIndex;
        // With a null table, the start index moves one past start and the first value is derived
        // from length and start instead of base.
        if (source == null) {
            sourceIndex = start + 1;
            position = 0;
            value = -length + start;
        } else {
            position = 0;
            sourceIndex = start;
        }
        // Each pass writes the current value, stops once length bytes are written, and otherwise
        // subtracts the next table byte. With count 0 the loop returns after the first byte and
        // never reads the table.
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // This String constructor takes a high byte and forms each char from it and one
                // input byte, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = source[sourceIndex];
            sourceIndex++;
            value = -next + value;
        }
    }

    /**
     * Sets keyTable to an empty array. The static initializer calls this before its decodeString
     * call.
     */
    static void initKeyTable() {
        keyTable = new int[0];
    }

    /**
     * The cast to the type parameter is erased at runtime, so any Throwable, checked or not, is
     * thrown without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
