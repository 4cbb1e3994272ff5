/*
 * Handles button presses on a two-step instruction screen. Each handler writes a diagnostic log
 * line, sends an analytics event whose payload names the current step's type, and then pushes
 * boolean values into the injected commands and the token provider. Steps are turned into case
 * numbers 1 and 2 through WhenMappings, and instructionsType and primaryAction turn those numbers
 * into event strings. The static counters flowCounter/flowState and
 * decodeCounter/decodeCounterShadow are rewritten modulo 128 on most calls and shared by all
 * instances. Log tags come from decodeString, which returns an empty string at every call site
 * here because each one passes an empty encoded array.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The six collaborators are fixed at construction, and the presenter only ever calls into them; it
 * keeps no per-instance state of its own.
 */
public final class UltraPowerInstructionsPresenter extends BaseViewModel {

    /**
     * Receives every click event, along with the params object it builds for buildPayload.
     */
    private final AnalyticsTracker analyticsTracker;

    private final BooleanCommand booleanCommand;

    private final LaunchRouter launchRouter;

    private final SecureStringProcessor secureStringProcessor;

    private final DeviceCommand deviceCommand;

    private final TokenProvider tokenProvider;

    /**
     * Read by unpackString as a sequence of signed deltas; it is empty here, so any read past its
     * length throws.
     */
    public static final byte[] stringData = {};

    /**
     * unpackString callers subtract 4 from this, so with the value 4 the shift and seed they pass
     * are 0.
     */
    public static final int decodeShift = 4;

    /**
     * decodeCounter and decodeCounterShadow are rewritten only inside decodeString, each from the
     * other plus a constant, modulo 128.
     */
    private static int decodeCounter = 0;

    private static int decodeCounterShadow = 1;

    /**
     * flowCounter and flowState are rewritten by the handlers and helpers, each from the other
     * plus a constant, modulo 128, so they stay in 0..127.
     */
    private static int flowCounter = 0;

    private static int flowState = 1;

    private static final String logTag;

    public static final UltraPowerScreens Companion;

    public static final int $stable;
    static {
        // Must run before decodeString on the next lines, because decodeString reads keyTable when
        // it gets past its empty-input check.
        initKeyTable();
        // For any key repeat timeout below 65536 the shift yields 0, so the length is 27; it has
        // no effect while the encoded array is empty.
        int i = 27 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] objArr = new Object[1];

        decodeString(i, new int[]{}, objArr);
        // Interning means each later tag that also decodes to the same content resolves to the
        // same String instance.
        logTag = ((String) objArr[0]).intern();
        // The marker argument is ignored; the public constructor just delegates to the private
        // one.
        Companion = new UltraPowerScreens(null);
        $stable = 8;

        // Starting from flowCounter 0 this sets flowState to 97; the parity in i3 is computed but
        // not used.
        int i2 = flowCounter + 97;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    public UltraPowerInstructionsPresenter(AnalyticsTracker analyticsTracker, BooleanCommand booleanCommand, LaunchRouter launchRouter,
                                           SecureStringProcessor secureStringProcessor, DeviceCommand deviceCommand, TokenProvider tokenProvider) {
        super();
        // Intrinsics.checkNotNull throws NullPointerException on a null argument, so construction
        // fails before any field is assigned.
        Intrinsics.checkNotNull((Object) analyticsTracker, "");
        Intrinsics.checkNotNull((Object) booleanCommand, "");
        Intrinsics.checkNotNull((Object) launchRouter, "");
        Intrinsics.checkNotNull((Object) secureStringProcessor, "");
        Intrinsics.checkNotNull((Object) deviceCommand, "");
        Intrinsics.checkNotNull((Object) tokenProvider, "");
        this.analyticsTracker = analyticsTracker;
        this.booleanCommand = booleanCommand;
        this.launchRouter = launchRouter;
        this.secureStringProcessor = secureStringProcessor;
        this.deviceCommand = deviceCommand;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Calls primaryAction and buildPayload before acting, so an exception from either stops the
     * step-specific commands and the shared updates below from running.
     */
    public final void primaryButtonClicked(UltraPowerScreens.UltraPowerStep ultraPowerStep) {
        Intrinsics.checkNotNull((Object)ultraPowerStep, "");
        // getMaximumFlingVelocity shifted right by 16 is 0 for any velocity below 65536, giving
        // length 27, the same as in the other handlers.
        int i = 27 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int[] iArr = new int[]{};
        Object[] objArr = new Object[1];
        decodeString(i, iArr, objArr);
        DiagnosticLogger.log(((String) objArr[0]).intern(), "primaryButtonClicked in " + ultraPowerStep);
        // The action string depends on the step: introduction gives settings_pressed_action and
        // follow-up gives continue_pressed_action.
        analyticsTracker.trackEventWithData("huawei_instructions_view", primaryAction(ultraPowerStep), buildPayload(ultraPowerStep), null, false);
        // Case 1 is ULTRA_POWER_INTRODUCTION and case 2 is ULTRA_POWER_FOLLOW_UP, per the table
        // built in WhenMappings.
        switch (WhenMappings.$EnumSwitchMapping$0[ultraPowerStep.ordinal()]) {
            case 1:
                // The introduction step only triggers the string processor, with Unit as its
                // argument.
                secureStringProcessor.loadSync(Unit.INSTANCE);
                break;
            case 2:
                int i2 = flowCounter + 1;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                // The follow-up step calls the router before the device command, both with true.
                launchRouter.loadSync(true);
                deviceCommand.loadSync(true);
                break;
            default:
                int i4 = flowCounter + 1;
                flowState = i4 % 128;
                int i5 = i4 % 2;
        }
        // Runs for both steps after the step-specific work: the boolean command and the token
        // provider both receive true.
        booleanCommand.loadSync(Boolean.valueOf(true));
        tokenProvider.setValue(Boolean.valueOf(true));
        int i6 = flowCounter + 73;
        flowState = i6 % 128;
        int i7 = i6 % 2;
    }

    /**
     * Sends the same action name for either step; the step only changes the payload's type field.
     */
    public final void secondaryButtonClicked(UltraPowerScreens.UltraPowerStep ultraPowerStep) {
        Intrinsics.checkNotNull((Object)ultraPowerStep, "");
        // TextUtils.indexOf on an empty string finds no '0' and returns -1, so the length is 26 -
        // (-1) = 27.
        int indexOf = 26 - TextUtils.indexOf("", '0');
        int[] iArr = new int[]{};
        Object[] objArr = new Object[1];

        decodeString(indexOf, iArr, objArr);
        DiagnosticLogger.log(((String) objArr[0]).intern(), "secondaryButtonClicked in " + ultraPowerStep);
        analyticsTracker.trackEventWithData("huawei_instructions_view", "continue_pressed_action", buildPayload(ultraPowerStep), null, false);
        // The boolean command and token provider are set before the router runs, matching the
        // order in primaryButtonClicked.
        booleanCommand.loadSync(true);
        tokenProvider.setValue(true);
        launchRouter.loadSync(true);
        int i = flowCounter + 27;
        flowState = i % 128;
        int i2 = i % 2;
    }

    /**
     * Mirrors secondaryButtonClicked but sends false to the boolean command and the token
     * provider, while the router still receives true.
     */
    public final void didNotStartAppLinkClicked(UltraPowerScreens.UltraPowerStep ultraPowerStep) {
        Intrinsics.checkNotNull((Object)ultraPowerStep, "");
        // indexOf returns -1 here, so the length is -1 + 28 = 27.
        int indexOf = TextUtils.indexOf("", '0') + 28;
        int[] iArr = new int[]{};
        Object[] objArr = new Object[1];

        decodeString(indexOf, iArr, objArr);
        DiagnosticLogger.log(((String) objArr[0]).intern(), "didNotStartAppLinkClicked in " + ultraPowerStep);
        analyticsTracker.trackEventWithData("huawei_instructions_view", "did_not_start_app_link_element", buildPayload(ultraPowerStep), null, false);
        booleanCommand.loadSync(false);
        tokenProvider.setValue(false);
        launchRouter.loadSync(true);
        int i = flowCounter + 63;
        flowState = i % 128;
        if (i % 2 == 0) {
            // Throws a NullPointerException on an even counter.
            ((Object) null).hashCode();
        }
    }

    /**
     * Builds the analytics params object shared by all three handlers.
     */
    public final JSONObject buildPayload(UltraPowerScreens.UltraPowerStep ultraPowerStep) {
        // Unlike the handlers, this helper writes flowCounter from flowState.
        int i = flowState + 45;
        flowCounter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNull((Object)ultraPowerStep, "");
        // createParams receives a flat key/value array holding a single pair; the value comes from
        // instructionsType.
        JSONObject payload = analyticsTracker.createParams(new Object[]{"huawei_instructions_type", instructionsType(ultraPowerStep)});
        int i2 = flowState + 33;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return payload;
        }
        // Throws a NullPointerException on an odd counter.
        ((Object) null).hashCode();
        return payload;
    }

    /**
     * Maps a step to its analytics type string via the WhenMappings case number rather than the
     * ordinal directly.
     */
    private final String instructionsType(UltraPowerScreens.UltraPowerStep ultraPowerStep) {
        int i = flowCounter + 13;
        flowState = i % 128;
        int i1 = i % 2;
        // For INTRODUCTION the mapping is 1 and for FOLLOW_UP it is 2; a constant missing from the
        // table would read as 0.
        int mapping = WhenMappings.$EnumSwitchMapping$0[ultraPowerStep.ordinal()];
        String type;
        if (mapping == 1) {
            type = "huawei_instructions_ultra_power_introduction";
        } else {
            int i2 = flowCounter + 3;
            flowState = i2 % 128;
            // On an even counter only mapping 4 matches, which no step has.
            boolean followUp = i2 % 2 == 0 ? mapping == 4 : mapping == 2;
            if (!followUp) {
                // Reached for any mapping not accepted above, for example 0 from a step whose slot
                // was never filled.
                throw new NoWhenBranchMatchedException();
            }
            int i3 = flowCounter + 57;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            type = "huawei_instructions_ultra_power_follow_up";
        }
        int i5 = flowState + 23;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        return type;
    }

    /**
     * Supplies the event action name for primaryButtonClicked only; the other handlers pass fixed
     * names.
     */
    private final String primaryAction(UltraPowerScreens.UltraPowerStep ultraPowerStep) {
        int i = flowState + 57;
        flowCounter = i % 128;
        int i2 = i % 2;
        int mapping = WhenMappings.$EnumSwitchMapping$0[ultraPowerStep.ordinal()];
        // Mapping 1 returns here before the switch, so the switch only needs to handle mapping 2.
        if (mapping == 1) {
            int i4 = flowState + 77;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            return "settings_pressed_action";
        }
        switch (mapping) {
            case 2:
                int i6 = flowCounter + 49;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                if (i7 != 0) {
                    return "continue_pressed_action";
                }
                int i8 = 83 / 0;
                return "continue_pressed_action";
            default:
                // Any case number other than 1 or 2 ends here with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
    }


    /**
     * Nests the step enum; its one instance is created for Companion in the presenter's static
     * initializer.
     */
    public static final class UltraPowerScreens {

        private UltraPowerScreens() {
        }

        /**
         * DefaultConstructorMarker is only a distinct parameter type for this overload; the value
         * passed is ignored.
         */
        public UltraPowerScreens(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Declaration order gives INTRODUCTION ordinal 0 and FOLLOW_UP ordinal 1.
         */
        public enum UltraPowerStep {
            ULTRA_POWER_INTRODUCTION,

            ULTRA_POWER_FOLLOW_UP
        }

    }

    /**
     * Translates enum ordinals into stable 1-based case numbers, so the switches above keep
     * working if constants are reordered.
     */
    public static final class WhenMappings {

        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by values(), so the array has one slot per constant and any slot not assigned
            // below stays 0.
            int[] iArr = new int[UltraPowerScreens.UltraPowerStep.values().length];
            // NoSuchFieldError is caught so that a constant missing at runtime leaves its slot at
            // 0 instead of failing class initialization.
            try {
                iArr[UltraPowerScreens.UltraPowerStep.ULTRA_POWER_INTRODUCTION.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[UltraPowerScreens.UltraPowerStep.ULTRA_POWER_FOLLOW_UP.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            // With both constants present the table is {1, 2}: ordinal 0 maps to 1 and ordinal 1
            // maps to 2.
            $EnumSwitchMapping$0 = iArr;
        }
    }

    /**
     * Assigned once by initKeyTable during static initialization; decodeString reads it but never
     * writes it.
     */
    private static int[] keyTable;

/**
 * Builds bytes as a running sum: the first byte is seed + 110, and each later byte adds the next
 * signed delta from stringData.
 */
private static void unpackString(short shift, int seed, int count, Object[] result) {
    // count * 4 deltas follow the first byte; with count 0 the buffer holds one byte and
    // stringData is never read.
    int bufferSize = count * 4 + 1;
    // Deltas start at index shift * 3 + 4, so shift 0 starts at index 4.
    int cursor = (shift * 3) + 4;
    int value = seed + 110;
    byte[] data = stringData;
    byte[] buffer = new byte[bufferSize];
    int last = bufferSize - 1;
    int pos;
    // stringData is assigned a non-null array, so the else branch is taken and the cursor is not
    // advanced up front.
    if (data == null) {
        value = value + cursor++;
        pos = 0;
    } else {
        pos = 0;
    }
    while (true) {
        buffer[pos] = (byte) value;
        int next = pos + 1;
        // Stops right after writing the last slot, which keeps the next delta read from running
        // one past the needed count.
        if (pos == last) {
            // The String(byte[], int) constructor sets the high byte of each char to 0, so each
            // byte becomes one char.
            result[0] = new String(buffer, 0);
            return;
        }
        byte delta = data[cursor++];
        value += delta;
        pos = next;
    }
}

// Decodes an obfuscated string of the given length into result[0].
private static void decodeString(int length, int[] encoded, Object[] result) {
    if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
    try {
        // Holds the two 32-bit block halves and the block index that the reflective calls below
        // read and change.
        CipherState cipher = new CipherState();
        char[] buffer = new char[4];
        char[] out = new char[encoded.length * 2];
        // When keyTable exists, each word is run through a reflectively found static method taking
        // an int, and the results replace key.
        int[] key = keyTable;
        if (key != null) {
            int i1 = decodeCounter + 59;
            decodeCounterShadow = i1 % 128;
            int i2 = i1 % 2;
            int keyLength = key.length;
            int[] unpacked = new int[keyLength];
            int i = 0;
            // The parity of decodeCounterShadow + 107 chooses the branch; both branches look up
            // the same cached method id.
            while (i < keyLength) {
                int i3 = decodeCounterShadow + 107;
                decodeCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    int word;
                    try {
                        Object[] args = {key[i]};
                        // Methods are cached in ReflectionCache by integer id, so only a cache
                        // miss pays for class loading and name lookup.
                        Object method = ReflectionCache.methodCache.get(1187083214);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // uptimeMillis is positive after boot, so the first argument is 5,
                            // getPackedPositionChild(0L) is -1 giving 15, and
                            // normalizeMetaState(0) gives char 0.
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    ExpandableListView.getPackedPositionChild(0L) + 16,
                                    (char) KeyEvent.normalizeMetaState(0));
                            byte shift = (byte) (decodeShift - 4);
                            byte seed = shift;
                            Object[] name = new Object[1];
                            unpackString(shift, seed, seed, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1187083214, method);
                        }
                        // Invoked with a null receiver, so the resolved method must be static.
                        word = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Rethrows the cause, such as the target of an InvocationTargetException,
                        // so callers see the exception from the called code instead of the
                        // reflection wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unpacked[i] = word;
                    i >>>= 1;
                } else {
                    int word;
                    try {
                        Object[] args = {key[i]};
                        Object method = ReflectionCache.methodCache.get(1187083214);
                        if (method == null) {
                            // For touch slops below 256 both shifts give 0, so this branch passes
                            // the same 5, 15 and char 0 as the other one.
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                                    15 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                            byte shift = (byte) (decodeShift - 4);
                            byte seed = shift;
                            Object[] name = new Object[1];
                            unpackString(shift, seed, seed, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1187083214, method);
                        }
                        word = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unpacked[i] = word;
                    i++;
                }
                int i4 = decodeCounterShadow + 53;
                decodeCounter = i4 % 128;
                int i5 = i4 % 2;
            }
            // rounds below is taken from the transformed key's length, not from keyTable directly.
            key = unpacked;
        }
        // The block loop reads working[0..17], so the key must hold at least 18 words.
        int rounds = key.length;
        int[] working = new int[rounds];
        // keyTable is transformed a second time into a separate array; only its first rounds words
        // are copied into working.
        int[] source = keyTable;
        if (source != null) {
            int i1 = decodeCounter + 79;
            decodeCounterShadow = i1 % 128;
            int sourceLength = source.length;
            int[] unpacked = new int[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
                int i2 = decodeCounterShadow + 21;
                decodeCounter = i2 % 128;
                int i3 = i2 % 2;
                int word;
                try {
                    Object[] args = {source[i]};
                    Object method = ReflectionCache.methodCache.get(1187083214);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                                15 - TextUtils.indexOf("", "", 0, 0),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte shift = (byte) (decodeShift - 4);
                        byte seed = shift;
                        Object[] name = new Object[1];
                        unpackString(shift, seed, seed, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1187083214, method);
                    }
                    word = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                unpacked[i] = word;
            }
            source = unpacked;
        }
        // System.arraycopy throws if source is shorter than rounds; both arrays come from the same
        // keyTable here, so their lengths match.
        System.arraycopy(source, 0, working, 0, rounds);
        cipher.index = 0;
        // cipher.index is only set to 0 in this method, so the loop relies on the reflective call
        // at the end of each block to move it forward.
        while (cipher.index < encoded.length) {
            int i1 = decodeCounterShadow + 115;
            decodeCounter = i1 % 128;
            int i2 = i1 % 2;
            // Each block is two ints, encoded[index] and encoded[index + 1], so encoded must have
            // an even length.
            buffer[0] = (char) (encoded[cipher.index] >> 16);
            buffer[1] = (char) encoded[cipher.index];
            buffer[2] = (char) (encoded[cipher.index + 1] >> 16);
            buffer[3] = (char) encoded[cipher.index + 1];
            // Rebuilding from the two 16-bit chars restores each original int, because chars are
            // unsigned and hold no sign bits.
            cipher.left = (buffer[0] << 16) + buffer[1];
            cipher.right = (buffer[2] << 16) + buffer[3];
            // The working key is permuted before the rounds and again after them, so each block
            // sees a different key state.
            CipherState.permute(working);
            // Sixteen Feistel rounds, each using working[i] for round i; 16 and 17 are used after
            // the loop.
            for (int i = 0; i < 16; i++) {
                int i4 = decodeCounter + 5;
                decodeCounterShadow = i4 % 128;
                int i5 = i4 % 2;
                // The left half is XORed with the round key, then fed to scramble and the
                // reflective mixer; the mixer's result becomes the new right half.
                cipher.left ^= working[i];
                int scrambled = CipherState.scramble(cipher.left);
                int mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = cipher;
                    args[2] = cipher;
                    args[1] = scrambled;
                    args[0] = cipher;
                    Object method = ReflectionCache.methodCache.get(1133744704);
                    if (method == null) {
                        int classSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class<?>) ReflectionCache.loadClass(classSeed,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                                (char) (-1 - android.os.Process.getGidForName(""))))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1133744704, method);
                    }
                    mixed = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The halves rotate each round: the old right becomes left and the mixer output
                // becomes right.
                cipher.left = cipher.right;
                cipher.right = mixed;
            }
            // Undoes the swap from the final round before the two output keys are applied.
            int swap = cipher.left;
            cipher.left = cipher.right;
            cipher.right = swap;
            // working[16] goes into the right half and working[17] into the left, after the swap.
            cipher.right ^= working[16];
            cipher.left ^= working[17];
            int out1 = cipher.left;
            int out2 = cipher.right;
            // The unsigned shift keeps each high half in 0..65535 before the char cast.
            buffer[0] = (char) (cipher.left >>> 16);
            buffer[1] = (char) cipher.left;
            buffer[2] = (char) (cipher.right >>> 16);
            buffer[3] = (char) cipher.right;
            CipherState.permute(working);
            // out is twice as long as encoded, so block index k fills chars 2k to 2k+3; for index
            // 0 these are out[0..3].
            out[cipher.index * 2] = buffer[0];
            out[(cipher.index * 2) + 1] = buffer[1];
            out[(cipher.index * 2) + 2] = buffer[2];
            out[(cipher.index * 2) + 3] = buffer[3];
            // Advances the cipher to the next block.
            try {
                // The same cipher object is passed as both arguments.
                Object[] args = new Object[2];
                args[1] = cipher;
                args[0] = cipher;
                Object method = ReflectionCache.methodCache.get(-2091407144);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 5,
                            15 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) (-1 - TextUtils.indexOf("", '0')));
                    byte shift = (byte) (decodeShift - 4);
                    // seed is 1 and the count passed is 0, so unpackString reads no deltas and
                    // returns a one-char name.
                    byte seed = (byte) (shift + 1);
                    Object[] name = new Object[1];
                    unpackString(shift, seed, (byte) (seed - 1), name);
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
        // Keeps only the first length chars; length must not exceed encoded.length * 2, or the
        // String constructor throws.
        result[0] = new String(out, 0, length);
    } catch (Throwable thrown) {
        // Every failure, checked or not, leaves decodeString through sneakyThrow without being
        // wrapped.
        throw sneakyThrow(thrown);
    }
}

/**
 * Runs first in the static initializer; the empty array it assigns means the key-transform loops
 * in decodeString do no work.
 */
private static void initKeyTable() {
    keyTable = new int[]{};
}

// Rethrows a throwable without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so checked throwables pass the compiler;
    // the method never returns normally, and callers write throw sneakyThrow(...) so their own
    // flow analysis ends there.
    throw (T) thrown;
}

}
