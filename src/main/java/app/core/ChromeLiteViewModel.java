/*
 * Exposes two LiveData values, whether Chrome Lite mode is available and whether the current user
 * is a child user, and offers two actions on the instructions view. Availability is a
 * MediatorLiveData seeded with false that follows the flag stream given to the constructor,
 * folding each Result through AvailabilityHandler into AvailabilityForwarder, ErrorLogger or
 * NoOpAction. isChildUser maps the user-info stream through ChildUserStatusLoader. launchChrome
 * and markAsSeen each log through DiagnosticLogger with a tag built by decode, run their use case
 * and then send one analytics event, while the static fields hold decoder state and counters
 * shared by every instance.
 */
package app.core;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

public final class ChromeLiteViewModel extends ViewModel {
    /**
     * Second argument of the per-character transform in decode; initCipherKey sets it during
     * static initialisation, before the first decode call.
     */
    private static int cipherKey;
    /**
     * Byte table read by decodeName, where each step adds the byte at the current position to the
     * running value.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedBase;
    /**
     * decodeCounter and decodeState are advanced modulo 128 inside decode; the decoded text does
     * not depend on them.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * flowState and flowCounter are shared by all instances and advanced modulo 128 by the public
     * methods; for example flowCounter 1 plus 21 leaves flowState at 22 at the end of static
     * initialisation.
     */
    private static int flowState;
    private static int flowCounter;
    /**
     * Interned result of the decode call in the static block, computed once per class load.
     */
    private static final String decodedText;
    public static final Companion Companion;
    public static final int $stable;
    /**
     * Called with true by markAsSeen.
     */
    private final SetHasChromeLiteModeInstructionsBeenShownUseCase setInstructionsShownUseCase;
    /**
     * Run with Unit by launchChrome; the constructor fills it from the parameter named
     * setHasChromeLiteModeInstructionsSeenUseCase.
     */
    private final ProcessCommand launchChromeCommand;
    private final AnalyticsTracker analyticsTracker;
    /**
     * AvailabilityForwarder writes each successful flag value here through getAvailability; errors
     * and loading leave the previous value.
     */
    private final MediatorLiveData<Boolean> availability;
    /**
     * Built once in the constructor by mapping the user-info stream.
     */
    private final LiveData<Boolean> isChildUser;

    static {
        // Static fields are set in textual order, so the counters and cipherKey hold their values
        // before decode runs below.
        encodedBase = 196;
        decodeCounter = 0;
        decodeState = 1;
        flowState = 0;
        flowCounter = 1;
        initCipherKey();
        char[] encoded = {};
        // Any key repeat timeout below 65536 ms shifts to 0, giving shift 15.
        int shift = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        // The digit '0' has no mirrored form, so getMirror returns it unchanged (48) and base is
        // 295.
        int base = 343 - AndroidCharacter.getMirror('0');
        // Format 0 is ImageFormat.UNKNOWN, for which getBitsPerPixel returns -1, giving length 35.
        int length = 34 - ImageFormat.getBitsPerPixel(0);
        Object[] decoded = new Object[1];
        // decode fills decoded[0] on every path that returns normally, so the cast and intern
        // below need no null check.
        decode(encoded, shift, base, length, false, decoded);
        decodedText = ((String) decoded[0]).intern();
        Companion = new Companion(null);
        $stable = 8;
        int next = flowCounter + 21;
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * All five dependencies must be non-null; the flag and userInfoProvider are used only here to
     * start the two source streams and are not kept.
     */
    public ChromeLiteViewModel(SetHasChromeLiteModeInstructionsBeenShownUseCase setHasChromeLiteModeInstructionsBeenShownUseCase,
            MediaDescriptionFlag aboutShowLockscreenControlsFlag,
            ProcessCommand setHasChromeLiteModeInstructionsSeenUseCase,
            UserInfoProvider userInfoProvider,
            AnalyticsTracker analyticsTracker) {
        super();
        Intrinsics.checkNotNullParameter(setHasChromeLiteModeInstructionsBeenShownUseCase, "");
        Intrinsics.checkNotNullParameter(aboutShowLockscreenControlsFlag, "");
        Intrinsics.checkNotNullParameter(setHasChromeLiteModeInstructionsSeenUseCase, "");
        Intrinsics.checkNotNullParameter(userInfoProvider, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        this.setInstructionsShownUseCase = setHasChromeLiteModeInstructionsBeenShownUseCase;
        this.launchChromeCommand = setHasChromeLiteModeInstructionsSeenUseCase;
        this.analyticsTracker = analyticsTracker;
        // Seeded before addSource, so the mediator holds false even if the flag source never
        // emits.
        availability = LiveDataExtensionsKt.withInitialValue(new MediatorLiveData(), Boolean.valueOf(false));

        // Forwards the availability result to the mediator, logging failures
        final class AvailabilityHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p0) {
                handle((Result) p0);
                return Unit.INSTANCE;
            }

            /**
             * Success goes to a fresh AvailabilityForwarder bound to this view model, error to
             * ErrorLogger and loading to NoOpAction; all three return Unit, so the fold result is
             * dropped.
             */
            public final void handle(Result<Boolean> result) {
                Intrinsics.checkNotNullParameter(result, "");
                ResultKt.fold(result, new AvailabilityForwarder(ChromeLiteViewModel.this), ErrorLogger.INSTANCE,
                        NoOpAction.INSTANCE);
            }

            AvailabilityHandler() {
                super(1);
            }
        }
        // The flag stream is started with Unit and observed through FunctionObserver;
        // MediatorLiveData observes an added source only while the mediator itself has active
        // observers.
        availability.addSource(aboutShowLockscreenControlsFlag.start(Unit.INSTANCE),
                new FunctionObserver(new AvailabilityHandler()));
        // Transformations.map applies ChildUserStatusLoader to each Result the user-info stream
        // emits, once this LiveData is observed.
        isChildUser = Transformations.map(userInfoProvider.start(Unit.INSTANCE),
                ChildUserStatusLoader.INSTANCE);
    }

    /**
     * Returns the mediator itself, not a read-only LiveData, which lets AvailabilityForwarder call
     * setValue on it.
     */
    public final MediatorLiveData<Boolean> getAvailability() {
        int next = flowCounter + 109;
        flowState = next % 128;
        int parity = next % 2;
        MediatorLiveData<Boolean> result = availability;
        int branch;
        try {
            int check = flowCounter + 33;
            flowState = check % 128;
            branch = check % 2 != 0 ? 10 : 35;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 10) {
            return result;
        }
        try {
            int unused = 61 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the mapped LiveData built in the constructor.
     */
    public final LiveData<Boolean> isChildUser() {
        int next = flowCounter + 47;
        flowState = next % 128;
        LiveData<Boolean> result;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            try {
                result = this.isChildUser;
            } catch (Exception e) {
                throw e;
            }
        } else {
            result = this.isChildUser;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Logs the call, runs launchChromeCommand with Unit, then records one event through
     * trackEventWithData with the strings "chrome_lite_mode_instructions_view" and
     * "chrome_lite_mode_settings_action", two nulls and false.
     */
    public final void launchChrome() {
        int next = flowState + 107;
        flowCounter = next % 128;
        int parity = next % 2;
        char[] encoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Sign of elapsedRealtime plus 14: any positive uptime gives 1, so shift is 15, as in the
        // static block.
        int shift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
        // A scroll bar fade duration below 65536 ms shifts to 0, so base is 295.
        int base = 295 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        // The trimmed length of an empty string is 0, so length is 35.
        int length = 35 - TextUtils.getTrimmedLength("");
        Object[] decoded = new Object[1];
        decode(encoded, shift, base, length, false, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "launchChrome()");
        // The command runs before the analytics call, so if it throws, no event is recorded.
        launchChromeCommand.execute(Unit.INSTANCE);
        analyticsTracker.trackEventWithData("chrome_lite_mode_instructions_view", "chrome_lite_mode_settings_action", null,
                null, false);
        int after = flowState + 77;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Records that the instructions were shown by calling setInstructionsShownUseCase with true,
     * then sends the close-action event; unlike launchChrome it does not run launchChromeCommand.
     */
    public final void markAsSeen() {
        int next = flowCounter + 73;
        flowState = next % 128;
        int parity = next % 2;
        char[] encoded = {};
        // getOffsetAfter on empty text at offset 0 returns 0, so shift is 15.
        int shift = TextUtils.getOffsetAfter("", 0) + 15;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout gives sign 1, so base is 295.
        int base = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 294;
        // indexOf finds no '0' in empty text and returns -1, so length is 35.
        int length = TextUtils.indexOf("", '0', 0) + 36;
        Object[] decoded = new Object[1];
        decode(encoded, shift, base, length, false, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "markAsSeen()");
        // The use case runs before analytics, so the event is sent only after the flag is stored
        // without an exception.
        setInstructionsShownUseCase.execute(true);
        analyticsTracker.trackEventWithData("chrome_lite_mode_instructions_view", "chrome_lite_mode_close_action", null, null,
                false);
        int after = flowCounter + 115;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    // Decodes an obfuscated string into out[0]; each character is transformed through reflectively loaded methods
    private static void decode(char[] encoded, int shift, int base, int length, boolean reverse, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            // encoded must have at least length entries, because each pass reads
            // encoded[state.index] for indexes up to length minus 1.
            char[] chars = new char[length];
            state.index = 0;
            // The loop has no increment of its own; it leaves only once state.index reaches
            // length, after which the rotation and optional reversal run once.
            while (true) {
                if ((state.index < length ? 1 : 0) == 0) {
                    if (shift > 0) {
                        state.shift = shift;
                        // Rotates left by shift, moving the first shift characters to the end: for
                        // length 5 and shift 2, "abcde" becomes "cdeab". shift must not exceed
                        // length, or the copy count length - shift turns negative and arraycopy
                        // throws.
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    // Mirrors the array when reverse is true, so "cdeab" becomes "baedc"; both
                    // parity branches set up the same empty array and index 0, and the three calls
                    // shown pass false.
                    if (reverse) {
                        int next = decodeCounter + 71;
                        decodeState = next % 128;
                        char[] reversed;
                        if ((next % 2 == 0 ? 1 : 0) != 1) {
                            reversed = new char[length];
                            try {
                                state.index = 0;
                            } catch (Exception e) {
                                throw e;
                            }
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while (true) {
                            if ((state.index < length ? 28 : 14) != 28) {
                                chars = reversed;
                                break;
                            }
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The reflected method is cached in ReflectionCache.methods under
                                // a fixed key and is loaded and stored only on a miss, so the
                                // lookup runs once per key.
                                Object method = ReflectionCache.methods.get(-579393579);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 5,
                                            TextUtils.indexOf("", '0', 0, 0) + 16,
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-579393579, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps exceptions from the target in
                                // InvocationTargetException, so rethrowing the cause surfaces the
                                // original exception.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    // The rotated and, if asked, reversed characters become the result string.
                    out[0] = new String(chars);
                    return;
                }
                int next = decodeCounter + 93;
                decodeState = next % 128;
                int parity = next % 2;
                int position;
                try {
                    position = state.index;
                } catch (Exception e) {
                    throw e;
                }
                char c = encoded[position];
                try {
                    state.current = c;
                    // Each encoded character is offset by base, then passed with cipherKey to the
                    // reflected two-int method, whose Character result replaces it at the same
                    // index.
                    chars[state.index] = (char) (base + state.current);
                    int current = state.index;
                    char ch = chars[current];
                    int key = cipherKey;
                    char decodedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) ch;
                        Object method = ReflectionCache.methods.get(378838931);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                                    15 - TextUtils.indexOf("", "", 0, 0),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte first = (byte) 1;
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(378838931, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[current] = decodedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Shares its cache key with the call in the reversal loop, so whichever
                        // runs first fills the entry for both.
                        Object method = ReflectionCache.methods.get(-579393579);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            double firstDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            double secondDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(6
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (firstDegrees > 0.0 ? 1 : firstDegrees == 0.0 ? 0 : -1) + 15,
                                    (char) (secondDegrees > 0.0 ? 1 : secondDegrees == 0.0 ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-579393579, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Returns to the top, where state.index is compared with length again.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the key once; the static block calls it before the first decode.
     */
    static void initCipherKey() {
        cipherKey = -782347523;
    }

    // Builds a method name from encodedBytes into out[0]
    private static void decodeName(short first, short second, byte third, Object[] out) {
        // The running value starts at 108 minus twice first; third sets the output size to
        // third*4+1 bytes, and second sets the starting table position to second+4.
        int value = 108 - first * 2;
        byte[] data = encodedBytes;
        int size = third * 4 + 1;
        int position = second + 4;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (data == null) {
            value = position + last;
            index = -1;
        }
        // Each pass stores the low 8 bits of the running value and, unless that was the last byte,
        // adds the next table byte; with third 0 the size is 1, so the loop returns after the
        // first byte without reading the table.
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte b to the char b & 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            value = data[position] + value;
        }
    }

    /**
     * The cast to T is erased at run time, so the Throwable is thrown unchanged, and the
     * RuntimeException return type lets callers write throw rethrow(...) to end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no members; the static block creates it through the public constructor, passing null for
     * the marker.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
