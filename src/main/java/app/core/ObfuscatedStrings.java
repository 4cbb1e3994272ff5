/*
 * Produces a Boolean for a result loader by first recovering a text tag through decryptString and
 * logging under it, then returning the answer of DeviceUtils.isManufacturer. The static
 * initializer runs initKeys, decodes one string into decodedString and creates the single Marker
 * instance, while execute decodes again on each call. decryptString walks its input one char at a
 * time, keeping the position in a DecodeState6 that it hands to helper methods resolved by
 * reflection and cached in ReflectionHelper.methods. The helpers' results pick and rewrite entries
 * in copied tables, and the static counters changed along the way do not enter the XOR that forms
 * each character.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;


/**
 * A {@link BaseResultLoader} that logs its execution under a string decoded at
 * runtime and returns the result of {@link DeviceUtils#isSupported(String)}.
 *
 * <p>Strings are stored encoded and recovered by {@link #decryptString}, which
 * combines the static key fields with keystream helpers looked up through
 * reflection.</p>
 */
public final class ObfuscatedStrings extends BaseResultLoader<Unit, Boolean> {

    /**
     * String decoded once in the {@code static} block.
     */
    private static final String decodedString;

    /**
     * Companion instance.
     */
    public static final Marker marker;

    /** Counter updated inside the decoding loop. */
    private static int sendIndex = 1;
    /** Counter updated inside the decoding loop. */
    private static int receiveIndex;

    // ── Keying material (initialized in initKeys()) ─────────────────────────

    /** Long key component, set in {@link #initKeys()}. */
    private static long keySeedLong;

    /** Int key component, set in {@link #initKeys()}. */
    private static int keySeedInt;

    /** Char key component, set in {@link #initKeys()}. */
    private static char keySeedChar;

    /** Counter updated on execution. */
    private static int indexB = 0;
    /** Counter updated on execution. */
    private static int indexA = 1;

    static {
        // Initialise the key fields before any decoding runs.
        initKeys();

        // Color.alpha(0) is 0, so the offset passed on is exactly -1034821398.
        int offset = Color.alpha(0) - 1034821398;
        // PointF.length(0, 0) is 0, so the sign test below turns it into char 0 for the mask
        // argument.
        float pointLength = PointF.length(0.0F, 0.0F);
        // decryptString returns nothing and writes its result into element 0 of this one-slot
        // array.
        Object[] outputSlot = new Object[1];
        decryptString(
                new char[]{},
                offset,
                new char[]{},
                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                new char[]{},
                outputSlot
        );
        // The slot holds an Object, so it is cast back to String, and intern gives the pooled
        // instance for that text.
        decodedString = ((String) outputSlot[0]).intern();
        // The only Marker created in the shown code, because its constructor is private.
        marker = new Marker();

        // With indexA at 1 this is 30, so indexB becomes 30 and parity 0.
        int counter = indexA + 29;
        indexB = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Decodes a string, logs the execution under it and returns the value
     * reported by {@link DeviceUtils#isSupported(String)}.
     */
    @Override
    protected Boolean execute(Unit params) {
        // indexA is 1 here, so counter is 50, indexB becomes 50, and 50 % 2 is 0, which selects
        // the else branch.
        int counter = indexA + 49;
        indexB = counter % 128;
        Object decoded;
        if (counter % 2 != 0) {
            char[] encodedChars = new char[]{};
            int offset = -1034821398 - View.MeasureSpec.makeMeasureSpec(1, 1);
            char[] saltChars = new char[]{};
            // combineMeasuredStates ORs its arguments, so this mask is char 1; in the else branch
            // the same call gives 0.
            char charMask = (char) View.combineMeasuredStates(0, 1);
            char[] maskChars = new char[]{};
            Object[] outputSlot = new Object[1];
            decryptString(encodedChars, offset, saltChars, charMask, maskChars, outputSlot);
            decoded = outputSlot[0];
        } else {
            char[] encodedChars = new char[]{};
            int offset = -1034821398 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char[] saltChars = new char[]{};
            char charMask = (char) View.combineMeasuredStates(0, 0);
            char[] maskChars = new char[]{};
            Object[] outputSlot = new Object[1];
            decryptString(encodedChars, offset, saltChars, charMask, maskChars, outputSlot);
            decoded = outputSlot[0];
        }
        // Log the current operation.
        DiagnosticLogger.debug(((String) decoded).intern(), "execute()");
        // The Boolean returned is the autoboxed result of this call, not a value derived from the
        // decoded string.
        return DeviceUtils.isManufacturer("");
    }

    // ── Nested type ───────────────────────────────────────────────────────

    /**
     * Companion type without state.
     */
    public static final class Marker {

        private Marker() {
            // no state
        }
    }

    /**
     * Initializes the static key fields used by {@link #decryptString}.
     *
     * <p>Called from the {@code static} block before any string is decoded.</p>
     */
    static void initKeys() {
        // The static block calls this first, so the decode it performs and every later call use
        // these key values.
        keySeedLong = 759694563358792289L;
        keySeedChar = '\u8106';
        keySeedInt = 718002785;
    }

    /**
     * Declared to return RuntimeException so callers can write throw sneakyThrow(t), yet it always
     * throws t itself.
     */
    private static RuntimeException sneakyThrow(Throwable t) {
        throw ObfuscatedStrings.<RuntimeException>getThrowable(t);
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable leaves without a
     * throws clause; the cast is erased and t is thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T getThrowable(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Decodes {@code obfuscatedChars} and stores the resulting string in
     * {@code outputSlot[0]}. The keystream tables are copied from
     * {@code polynomialSaltChars} and {@code xorMask}, adjusted by
     * {@code charMask} and {@code offsetSalt}, and rotated on each step by
     * helpers that are looked up through reflection and cached.
     */
    private static void decryptString(char[] obfuscatedChars, int offsetSalt, char[] polynomialSaltChars, char charMask, char[] xorMask, Object[] outputSlot) {
        // An empty input never reaches the table code, so empty salt or mask arrays cause no index
        // errors on this path.
        if (obfuscatedChars.length == 0) { outputSlot[0] = ""; return; } // nothing to decode: the table is empty
        // Any Throwable below, including index errors from too-short tables, is rethrown unwrapped
        // through sneakyThrow.
        try {
            // The index lives in this object rather than a local so the reflected helpers, which
            // receive it, see the current position.
            final DecodeState6 decodeState = new DecodeState6();
            final int saltLength = polynomialSaltChars.length;
            final char[] polynomialSalt = new char[saltLength];
            final int maskLength = xorMask.length;
            final char[] xorMaskChars = new char[maskLength];
            // Rotation writes into these copies, so the caller's arrays stay as passed.
            System.arraycopy(polynomialSaltChars, 0, polynomialSalt, 0, saltLength);
            System.arraycopy(xorMask, 0, xorMaskChars, 0, maskLength);
            // Requires a salt of at least one entry, and the modulo-4 read below needs at least
            // four.
            polynomialSalt[0] ^= charMask;
            // The int offset is cut to its low 16 bits before adding, and the mask must have at
            // least three entries.
            xorMaskChars[2] += (char) offsetSalt;
            final int length = obfuscatedChars.length;
            final char[] decodedChars = new char[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                // Starting from receiveIndex 0 this gives 65, so sendIndex becomes 65; the step's
                // end then sets receiveIndex to (65 + 89) % 128 = 26.
                int counter = receiveIndex + 65;
                sendIndex = counter % 128;
                int parity = counter % 2;

                int tableIndexA;
                try {
                    Object[] args = {decodeState};
                    // The method is resolved once and cached under this key, so later steps and
                    // calls skip loadClass and getMethod.
                    Object method = ReflectionHelper.methods.get(1349032033);
                    if (method == null) {
                        int first = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int second = 20 - View.resolveSize(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) ReflectionHelper.loadClass(first, second,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45071)))
                                .getMethod("", Object.class);
                        ReflectionHelper.methods.put(1349032033, method);
                    }
                    // The returned index selects the mask entry read for this step.
                    tableIndexA = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception, so the cause is rethrown to
                    // surface the helper's own failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int tableIndexB;
                try {
                    Object[] args = {decodeState};
                    Object method = ReflectionHelper.methods.get(1983084772);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class<?>) ReflectionHelper.loadClass(
                                6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 45073))).getMethod("", Object.class);
                        ReflectionHelper.methods.put(1983084772, method);
                    }
                    // This second index selects the table slots that are overwritten later in the
                    // step.
                    tableIndexB = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The salt is read cyclically by position, entry index % 4, and scaled by 32718.
                final int decryptedOldChar5 = polynomialSalt[decodeState.index % 4] * 32718;
                final char newOldChar5 = xorMaskChars[tableIndexA];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) newOldChar5;
                    args[1] = decryptedOldChar5;
                    args[0] = decodeState;
                    Object method = ReflectionHelper.methods.get(1959202370);
                    if (method == null) {
                        method = ((Class<?>) ReflectionHelper.loadClass(5 - Gravity.getAbsoluteGravity(0, 0),
                                TextUtils.indexOf("", "", 0, 0) + 20, (char) (TextUtils.getTrimmedLength("") + 45072)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionHelper.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                final int decryptedOldChar2 = polynomialSalt[tableIndexB] * 32718;
                final char newOldChar4 = xorMaskChars[tableIndexA];
                char rotatedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) newOldChar4;
                    args[0] = decryptedOldChar2;
                    Object method = ReflectionHelper.methods.get(-1868781490);
                    if (method == null) {
                        int first = 5 - TextUtils.indexOf("", "", 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class<?>) ReflectionHelper.loadClass(first,
                                1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (629 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getMethod("", int.class, int.class);
                        ReflectionHelper.methods.put(-1868781490, method);
                    }
                    // The two-int helper returns a boxed Character that becomes the new mask
                    // entry.
                    rotatedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Rotate the table entries so the next step sees different values.
                xorMaskChars[tableIndexB] = rotatedChar;
                // Reads the state's nextChar after the helpers have received the state, so both
                // tables change before the XOR uses the salt.
                polynomialSalt[tableIndexB] = decodeState.nextChar;
                // Each input char is XORed with the rewritten salt entry and the three key fields,
                // each masked with one long constant, and the cast keeps the low 16 bits.
                final char decryptedChar = (char) (int) (obfuscatedChars[decodeState.index] ^ polynomialSalt[tableIndexB]
                        ^ (keySeedLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keySeedInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keySeedChar ^ 0xa8afa2e2acbda61L));
                decodedChars[decodeState.index] = decryptedChar;
                // Advancing the shared index also moves the position the helpers see on the next
                // step.
                decodeState.index++;

                int nextCounter = sendIndex + 89;
                receiveIndex = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
            // Runs only after every input char has been decoded, so the slot never holds a partial
            // result.
            String result = new String(decodedChars);
            int counter = sendIndex + 13;
            receiveIndex = counter % 128;
            int parity = counter % 2;
            outputSlot[0] = result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
}
