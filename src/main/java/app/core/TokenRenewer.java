/*
 * Renews an access token for a result loader and returns it, or null when renewal does not come
 * back with status 200 or the CCR pauses. execute casts its argument to Unit and hands it to
 * renewToken, which logs under a decoded tag, asks the listener from AccountSettings to renew, and
 * reads the token back. The static decoder builds strings from a character table whose entries,
 * and a seed value, are mapped through methods found by reflection and cached in ReflectionCache.
 * initStatics must fill that table and the input flags before the first decode, which the static
 * initializer ensures. Static counters are stepped modulo 128 along most paths and are shared by
 * all instances.
 */
package app.core;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.ccr.CcrPausedException;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loader whose result is the renewed token string; the only instance state is the settings object
 * it was built with.
 */
public final class TokenRenewer extends BaseResultLoader {


    /**
     * Source of the listener that performs the renewal; checked non-null in the constructor.
     */
    private final AccountSettings accountSettings;

    // Counters stepped along the control flow of the instance methods
    private static int counterMod;
    private static int counterSeed;
    // Counters stepped along the control flow of the string decoder
    private static int decodeCounterMod;
    private static int decodeCounterSeed;
    /**
     * Chosen by decodeString to pick the byte input; initStatics sets both flags true.
     */
    private static boolean useByteInput;
    private static boolean useCharInput;

    /**
     * Marker type with exactly one instance, held in key.
     */
    public static final class Sentinel {

        private Sentinel() {}

        /**
         * Public entry that ignores its marker argument and forwards to the private constructor.
         */
        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
    /**
     * Byte table read by decodeName; each entry read is added to the running byte value.
     */
    public static final byte[] accountName = {};
    public static final int notificationClickAction = 186;


    /**
     * Created once in the static initializer, after decodedName.
     */
    public static final Sentinel key;

    /**
     * Decoded during class initialization and interned.
     */
    private static final String decodedName;
    /**
     * Replaced by initStatics; decodeString maps every entry through a reflective lookup before
     * indexing into it.
     */
    private static char[] charTable;
    /**
     * Turned into the subtracted term of each decoded character by a reflective call.
     */
    private static int seedValue;

    static {
        // Counters get their starting values before any decode or instance method steps them.
        decodeCounterMod = 0;
        decodeCounterSeed = 1;
        counterMod = 0;
        counterSeed = 1;

        // Must precede decodeString, which reads charTable, seedValue and both flags.
        initStatics();

        byte[] input = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // With 0 quarter-seconds the degrees are 0.0, the sign term is 0 and the offset is 127.
        int offset = 127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);

        Object[] result = new Object[1];
        // decodeString returns through the one-element array, so result[0] holds the decoded text
        // afterwards.
        decodeString(input, offset, null, null, result);
        decodedName = ((String) result[0]).intern();
        key = new Sentinel(null);
        // Same step pattern as the instance methods: a counterMod of 0 gives step 35 and
        // counterSeed 35.
        int step = counterMod + 35;
        counterSeed = step % 128;
        int parity = step % 2;
    }


    public TokenRenewer(AccountSettings accountSettings) {

        super();
        // Kotlin's checkNotNull throws NullPointerException when the settings are null, so the
        // field is never null.
        Intrinsics.checkNotNull(accountSettings, "");

        this.accountSettings = accountSettings;
    }



    /**
     * Casts params to Unit, so an argument of another type fails with ClassCastException, then
     * returns renewToken's result unchanged; with counterSeed 1, step 62 leaves counterMod 62.
     */
    @Override
    public Object execute(Object params) {

        int step = counterSeed + 61;
        counterMod = step % 128;
        int parity = step % 2;
        String token = renewToken((Unit) params);
        int nextStep = counterSeed + 99;
        counterMod = nextStep % 128;
        int nextParity = nextStep % 2;
        return token;
    }

    /** Requests a renewed token and returns it when the request succeeds with status 200, else null. */
    protected String renewToken(Unit params) {

        // A null Unit throws NullPointerException before any logging or network work.
        Intrinsics.checkNotNull(params, "");
        byte[] input = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom-controls timeout gives 128 - 1 = 127, the same offset as the static
        // initializer.
        int offset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int flag = 1;
        Object[] result = new Object[1];
        decodeString(input, offset, null, null, result);
        // Every call logs the method name under the decoded tag before trying to renew.
        DiagnosticLogger.log(((String) result[0]).intern(), "execute");

        try {
            // lets the checked CcrPausedException (the CCR client throws it undeclared) be caught
            if (false) {
                throw (CcrPausedException) null;
            }
            // The listener is fetched anew on each call, so a change in the settings is seen by
            // the next renewal.
            VpnServiceListener response = accountSettings.getListener();

            // Only status 200 counts as success; any other code falls through to the null result.
            if (response.renewAccessToken() == 200) {
                int step = counterMod + 21;
                counterSeed = step % 128;
                int parity = step % 2;

                // The token is read from the same listener after a successful renewal.
                return response.getAccessToken();
            }
        } catch (CcrPausedException e) {
            byte[] tagInput = {};
            // When getDeadChar returns 0 for these arguments the tag offset is 127.
            int tagOffset = 127 - KeyEvent.getDeadChar(0, 0);
            Object[] tagResult = new Object[1];
            decodeString(tagInput, tagOffset, null, null, tagResult);
            // A paused CCR is logged and swallowed, so the caller sees null rather than an
            // exception.
            DiagnosticLogger.log(((String) tagResult[0]).intern(), "Ccr paused while trying to renew token!");
        }
        // Reached when renewal returned another status or the CCR paused.
        int step = counterMod + 35;
        counterSeed = step % 128;
        if ((step % 2 != 0 ? 0 : flag) != 0) {
            try {
                int zero = 32 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        return null;
    }

    /**
     * Sets the character table, the seed and both input flags that decodeString reads.
     */
    static void initStatics() {

        {
            useByteInput = true;
            useCharInput = true;
            charTable = new char[]{};
            seedValue = -364829986;
        }

    }


    /** Decodes a string from the byte, char or int input through the character table and stores it in result[0]. */
    private static void decodeString(byte[] byteInput, int offset, int[] intInput, char[] charInput, Object[] result) {
        if ((byteInput == null || byteInput.length == 0) && (intInput == null || intInput.length == 0) && (charInput == null || charInput.length == 0)) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState5 decodeState5 = new DecodeState5();

            // Without a table the raw charTable reference is used as is; otherwise every entry is
            // replaced by the mapped value.
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] mappedTable = new char[length];
                int index = 0;
                while (index < length) {
                    char entry = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) entry};
                        // Reflective methods are cached by an integer key, so the class load and
                        // lookup happen only on a cache miss.
                        Object method = ReflectionCache.methods.get(1158424272);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionType(0L),
                                    10 - (android.os.Process.myTid() >> 22), (char) TextUtils.getOffsetAfter("", 0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameResult = new Object[1];
                            // With count 0 decodeName builds a one-byte name, so the method name
                            // comes from the seed byte alone.
                            decodeName(zero, minusOne, (byte) (minusOne + 1), nameResult);
                            method = type.getMethod((String) nameResult[0], int.class);
                            ReflectionCache.methods.put(1158424272, method);
                        }
                        // A null receiver works only for a static method; its Character result is
                        // unboxed into the mapped table.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when present.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mappedTable[index] = charValue;
                    index++;
                }
                table = mappedTable;
            }

            int seed = seedValue;
            int intValue;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methods.get(1072655983);
                if (method == null) {
                    int classIndex = 5 - View.resolveSize(0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    method = ((Class) ReflectionCache.loadClass(classIndex,
                            -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 628))).getMethod("", int.class);
                    ReflectionCache.methods.put(1072655983, method);
                }
                // The integer from this call is subtracted from every decoded character.
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // This branch either returns or throws, so the char and int paths run only when
            // useByteInput is false.
            if (useByteInput) {

                int step = decodeCounterSeed + 57;
                decodeCounterMod = step % 128;
                char[] decoded;
                if ((step % 2 != 0 ? 30 : 48) != 30) {
                    decodeState5.length = byteInput.length;
                    decoded = new char[decodeState5.length];
                } else {
                    decodeState5.length = byteInput.length;
                    decoded = new char[decodeState5.length];
                }
                // The loop never changes decodeState5.index itself; it ends only when the
                // reflective helper, which gets the shared state, has brought index to length.
                decodeState5.index = 0;
                while (true) {
                    if (decodeState5.index >= decodeState5.length) {
                        String text = new String(decoded);
                        int nextStep = decodeCounterMod + 109;
                        decodeCounterSeed = nextStep % 128;
                        int parity = nextStep % 2;
                        result[0] = text;
                        return;
                    }
                    int index = decodeState5.index;
                    // Input is read back to front: position i takes byte length-1-i, which is
                    // shifted by offset, looked up and reduced by the seed value.
                    decoded[index] = (char) (table[byteInput[decodeState5.length - 1 - decodeState5.index] + offset]
                            - intValue);
                    // Hands the decode state to a reflectively loaded helper
                    try {
                        // The helper receives the same state object in both argument slots.
                        Object[] args = new Object[2];
                        args[1] = decodeState5;
                        args[0] = decodeState5;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            int classIndex = 5 - TextUtils.indexOf("", "", 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) TextUtils.getTrimmedLength(""));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameResult = new Object[1];
                            decodeName(zero, minusOne, (byte) -minusOne, nameResult);
                            method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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
            }

            // Reached only when useByteInput is false; fills decoded character by character and
            // returns it.
            if (useCharInput) {

                int step = decodeCounterSeed + 71;
                decodeCounterMod = step % 128;
                char[] decoded;
                if (step % 2 != 0) {
                    decodeState5.length = charInput.length;
                    decoded = new char[decodeState5.length];
                } else {
                    decodeState5.length = charInput.length;
                    decoded = new char[decodeState5.length];
                }
                decodeState5.index = 0;
                while (decodeState5.index < decodeState5.length) {

                    int loopStep = decodeCounterSeed + 57;
                    decodeCounterMod = loopStep % 128;
                    // An even loop step takes the reversed, offset-subtracted lookup and
                    // continues; an odd step takes the second formula below.
                    if ((loopStep % 2 != 0 ? 51 : 97) != 51) {
                        decoded[decodeState5.index] = (char) (table[charInput[decodeState5.length - 1 - decodeState5.index] - offset]
                                - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState5;
                            args[0] = decodeState5;
                            Object method = ReflectionCache.methods.get(716596504);
                            if (method == null) {
                                int classIndex = 4 - ImageFormat.getBitsPerPixel(0);
                                int classKey = 10 - KeyEvent.keyCodeFromString("");
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameResult = new Object[1];
                                decodeName(zero, minusOne, (byte) -minusOne, nameResult);
                                method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                                ReflectionCache.methods.put(716596504, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    decoded[decodeState5.index] = (char) (table[charInput[decodeState5.length + 0 + decodeState5.index] >> offset]
                            + intValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState5;
                        args[0] = decodeState5;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) Gravity.getAbsoluteGravity(0, 0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameResult = new Object[1];
                            decodeName(zero, minusOne, (byte) -minusOne, nameResult);
                            method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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

                result[0] = new String(decoded);
                return;
            }

            // Fallback when neither flag is set: reads intInput in reverse, subtracts offset
            // before the lookup and advances the index directly.
            int next = 0;
            decodeState5.length = intInput.length;
            char[] decoded = new char[decodeState5.length];
            while (true) {
                decodeState5.index = next;
                if (decodeState5.index >= decodeState5.length) {
                    break;
                }
                decoded[decodeState5.index] = (char) (table[intInput[decodeState5.length - 1 - decodeState5.index] - offset]
                        - intValue);
                next = decodeState5.index + 1;
            }
            result[0] = new String(decoded);
        } catch (Throwable e) {
            // Any failure, including an unwrapped reflective cause, leaves through rethrow
            // unchanged.
            throw rethrow(e);
        }
    }

    /** Builds a name from the accountName byte table and stores it in result[0]. */
    private static void decodeName(int count, byte start, byte seed, Object[] result) {
        // Writes count*3+1 bytes: the first is seed*3+109 and each later one adds the next table
        // entry after position start+4.
        byte[] source = accountName;
        int current = seed * 3 + 109;
        int size = count * 3 + 1;
        int position = start + 4;
        byte[] bytes = new byte[size];
        int index;
        // With a table, current is left as the seed value; only a null table adds position to it
        // first.
        if (source == null) {
            index = 0;
            current = position + current;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            bytes[index] = (byte) current;
            // The size check comes before the table read, so a one-byte name never reads
            // accountName.
            if (nextIndex == size) {
                // The high-byte constructor maps each byte to a char from 0 to 255 with a zero
                // high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            current = delta + current;
        }
    }

    /**
     * Throws any Throwable as an unchecked type; the RuntimeException return type lets callers
     * write throw rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
