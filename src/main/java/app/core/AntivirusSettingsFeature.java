/*
 * Runs the antivirus settings sync. When enabled, run() logs and asks the SettingsWriter to fetch
 * settings, subscribing the anonymous observer held in settingsObserver, and dispose() cancels
 * that same observer. The observer's onResult passes each Result to ResultKt.fold together with a
 * CosmosValuesHandler bound to this feature, ErrorReporter.INSTANCE and EmptyCallback.INSTANCE.
 * The handler reaches the probe, command executor and auto-delete use case through the static
 * accessors. Log tags come from decodeText and decipherText, which build strings from char tables
 * using methods looked up by reflection and cached in ReflectionCache.methodCache under fixed
 * integer keys.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Extends Operation. The framework enters through execute(Object), which unwraps a Unit and hands
 * it to run().
 */
public final class AntivirusSettingsFeature extends Operation {
    private final SettingsWriter settingsWriter;
    /**
     * Set once in the constructor. When false, run() skips both the log and the fetch, so the
     * observer is never subscribed.
     */
    private final boolean enabled;
    private final ConnectivityProbe connectivityProbe;
    private final CommandExecutor commandExecutor;
    private final InfectionAutoDeleteUseCase infectionAutoDeleteUseCase;
    /**
     * The one observer built in the constructor. run() hands it to fetchSettings and dispose()
     * cancels it, so both act on the same subscription.
     */
    private final BaseObserver settingsObserver;

    /**
     * decodeText maps this char table entry by entry into a fresh local array before using it; a
     * null table skips the mapping, and the field itself is never reassigned there.
     */
    private static char[] decodeCache;
    /**
     * decodeText passes this char through the same reflected one-int method and uses the result as
     * the table's row width.
     */
    private static char seedChar;
    /**
     * Delta bytes for decodeName; reading starts at index offset * 3 + 4.
     */
    public static final byte[] encodedBytes = {};
    public static final int seed;
    private static final String decodedTag;

    /**
     * These four counters start at 0 or 1, and every update takes % 128, so they stay in 0..127;
     * only their parity is consulted, to choose branches.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int callCounter;
    private static int callToggle;

    /**
     * Holder type whose public constructor takes a DefaultConstructorMarker, which may be null,
     * and delegates to the private one.
     */
    public static final class Placeholder {
        private Placeholder() { }

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Shared instance, created in the static initializer with a null marker.
     */
    public static final Placeholder PLACEHOLDER;

    /**
     * Sets the table and width that decodeText reads, so it must run before the first decodeText
     * call.
     */
    static void initStatics() {
        decodeCache = new char[0];
        seedChar = '\u8378';
    }

    static {
        seed = 118;
        decodeCounter = 0;
        decodeToggle = 1;
        callCounter = 0;
        callToggle = 1;
        // initStatics has to come first, because the decodeText call below reads decodeCache and
        // seedChar.
        initStatics();
        int length = ExpandableListView.getPackedPositionChild(0L) + 40;
        byte key = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 68);
        char[] source = {};
        Object[] outHolder = new Object[1];
        // decodeText returns its string through the one-element array; the interned result is kept
        // as decodedTag for the class's lifetime.
        decodeText(length, key, source, outHolder);
        decodedTag = ((String) outHolder[0]).intern();
        PLACEHOLDER = new Placeholder(null);
        int step = callCounter + 123;
        callToggle = step % 128;
        int parity = step % 2;
    }

    /**
     * Each collaborator goes through checkNotNullParameter before it is stored, so a null argument
     * throws before any field is set. enabled is a primitive and needs no check.
     */
    public AntivirusSettingsFeature(SettingsWriter settingsWriter, boolean enabled, ConnectivityProbe connectivityProbe, CommandExecutor commandExecutor, InfectionAutoDeleteUseCase infectionAutoDeleteUseCase) {
        SettingsWriter settingsWriter2 = settingsWriter;
        ConnectivityProbe connectivityProbe2 = connectivityProbe;
        CommandExecutor commandExecutor2 = commandExecutor;
        InfectionAutoDeleteUseCase infectionAutoDeleteUseCase2 = infectionAutoDeleteUseCase;
        Intrinsics.checkNotNullParameter(settingsWriter2, "");
        Intrinsics.checkNotNullParameter(connectivityProbe2, "");
        Intrinsics.checkNotNullParameter(commandExecutor2, "");
        Intrinsics.checkNotNullParameter(infectionAutoDeleteUseCase2, "");
        this.settingsWriter = settingsWriter2;
        this.enabled = enabled;
        this.connectivityProbe = connectivityProbe2;
        this.commandExecutor = commandExecutor2;
        this.infectionAutoDeleteUseCase = infectionAutoDeleteUseCase2;
        // An anonymous inner observer that captures this feature, so onResult can bind a
        // CosmosValuesHandler to it.
        this.settingsObserver = new BaseObserver() {
            public static final byte[] nameBytes = {};
            public static final int nameSeed;
            // Counters for the cipher loop and for the event callbacks; like the outer ones they
            // are reduced % 128 at every update.
            private static int cipherCounter;
            private static int cipherToggle;
            private static int eventCounter;
            private static int eventToggle;
            // Round keys of the cipher used by decipherText.
            private static char key3;
            private static char key0;
            private static char key2;
            private static char key1;

            static {
                nameSeed = 187;
                cipherCounter = 0;
                cipherToggle = 1;
                eventCounter = 0;
                eventToggle = 1;
                key3 = '\u0e51';
                key0 = '\u1ea7';
                key2 = '\udfc4';
                key1 = '\u31b6';
            }

            // Casts the raw value to Result and passes it to onResult, so a value of any other
            // type fails with ClassCastException.
            @Override
            public void onNext(Object value) {
                int step = eventToggle + 103;
                eventCounter = step % 128;
                int parity = step % 2;
                onResult((Result) value);
                int next = eventCounter + 37;
                eventToggle = next % 128;
                if ((next % 2 == 0 ? 6 : 60) != 6) {
                    return;
                }
                ((Object) null).hashCode();
            }

            // Logs a tag produced by decipherText, then lets ResultKt.fold dispatch the result to
            // the three callbacks. The handler receives the enclosing feature so that it can apply
            // values to its collaborators.
            public void onResult(Result<? extends CosmosMergedValues> result) {
                Intrinsics.checkNotNullParameter(result, "");
                int length = 39 - KeyEvent.getDeadChar(0, 0);
                char[] source = {};
                Object[] outHolder = new Object[1];
                // The length argument sets how many chars of the deciphered output become the tag.
                decipherText(length, source, outHolder);
                DiagnosticLogger.debug(((String) outHolder[0]).intern(), "onNext()");
                ResultKt.fold(result, new CosmosValuesHandler(AntivirusSettingsFeature.this), ErrorReporter.INSTANCE, EmptyCallback.INSTANCE);
                int next = eventToggle + 3;
                eventCounter = next % 128;
                int parity = next % 2;
            }

            // Logs the throwable under a deciphered tag, then reports the call through Failures as
            // one that should not happen.
            @Override
            public void onError(Throwable error) {
                int step = eventToggle + 59;
                eventCounter = step % 128;
                int parity = step % 2;
                Intrinsics.checkNotNullParameter(error, "");
                int length = 39 - TextUtils.indexOf("", "");
                char[] source = {};
                Object[] outHolder = new Object[1];
                decipherText(length, source, outHolder);
                DiagnosticLogger.error(((String) outHolder[0]).intern(), "onError", error);
                Failures.report("Should not be called");
                int next = eventToggle + 17;
                eventCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                int crash = 58 / 0;
            }

            // Deciphers the source two chars at a time in 16 rounds through a reflected mixing function.
            private static void decipherText(int length, char[] source, Object[] outHolder) {
                if (source.length == 0) { outHolder[0] = ""; return; } // nothing to decode: the table is empty
                try {
                    CipherState state = new CipherState();
                    char[] result = new char[source.length];
                    state.position = 0;
                    char[] block = new char[2];
                    // The source is read two chars per pass, so it must hold an even number of
                    // chars, or source[position + 1] runs past the end.
                    while ((state.position < source.length ? 0 : 1) != 1) {
                        int step = cipherToggle + 41;
                        cipherCounter = step % 128;
                        int parity = step % 2;
                        block[0] = source[state.position];
                        block[1] = source[state.position + 1];
                        // sum starts at 58224 and drops by 40503 in each of the 16 rounds, so each
                        // round uses its own value. For example, the second round uses 58224 -
                        // 40503 = 17721.
                        int sum = 58224;
                        int round = 0;
                        while ((round < 16 ? 0 : 1) != 1) {
                            int roundStep = cipherToggle + 113;
                            cipherCounter = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            // The right half is recomputed from a mix of the left half, the round
                            // sum and a key, and the left half is then recomputed from the new
                            // right half. Each half therefore depends on the other within the same
                            // round.
                            int mixed = block[0] + sum
                                    ^ (block[0] << 4) + (char) (int) (key0 ^ 0xa7b86294de7d03cL);
                            int shifted = block[0] >>> 5;
                            char roundKey = key1;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The four-int method is resolved once and cached under a fixed
                                // key, and both half-updates share that cache entry.
                                Object method = ReflectionCache.methodCache.get(-1409409980);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                                            20 - Color.red(0), (char) (TextUtils.indexOf("", "", 0, 0) + 45072)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1409409980, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            block[1] = newRight;
                            char left = block[0];
                            int mixedLeft = block[1] + sum
                                    ^ (block[1] << 4) + (char) (int) (key2 ^ 0xa7b86294de7d03cL);
                            int shiftedLeft = block[1] >>> 5;
                            char leftKey = key3;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) left;
                                Object method = ReflectionCache.methodCache.get(-1409409980);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                                            TextUtils.lastIndexOf("", '0') + 21,
                                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45072)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1409409980, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            int tail = cipherCounter + 7;
                            cipherToggle = tail % 128;
                            int tailParity = tail % 2;
                        }
                        result[state.position] = block[0];
                        result[state.position + 1] = block[1];
                        // The loop body never changes state.position itself, so this reflected
                        // call on the state must advance it, or the outer loop would not end.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(475523105);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0', 0),
                                        10 - View.combineMeasuredStates(0, 0), (char) (TextUtils.lastIndexOf("", '0') + 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                buildName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(475523105, method);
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
                    // Only the first length chars are kept, so length must not exceed the source
                    // length.
                    outHolder[0] = new String(result, 0, length);
                } catch (Throwable thrown) {
                    // sneakyThrow lets a checked Throwable leave a method that declares none.
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a name from a start value and the running byte deltas in nameBytes.
            private static void buildName(int offset, short lengthSeed, short valueSeed, Object[] outHolder) {
                // Reading starts at index offset * 4 + 4, and the length is 2 * lengthSeed + 1,
                // which is always odd.
                int index = offset * 4 + 4;
                byte[] bytes = nameBytes;
                int value = 121 - valueSeed * 2;
                int length = lengthSeed * 2 + 1;
                byte[] dst = new byte[length];
                int position;
                // When nameBytes is null, the start value is lowered by index and index moves on
                // by one; a length above 1 would still read from the table.
                if (bytes == null) {
                    int nextIndex = index;
                    nextIndex++;
                    position = 0;
                    value = -index + value;
                    index = nextIndex;
                } else {
                    position = 0;
                }
                while (true) {
                    int nextPosition = position + 1;
                    dst[position] = (byte) value;
                    // The method stops right after writing the length-th byte, so a one-byte name
                    // reads no deltas at all.
                    if (nextPosition == length) {
                        // The hibyte constructor puts 0 in every char's high byte, so each byte b
                        // becomes the char (b & 0xff).
                        outHolder[0] = new String(dst, 0);
                        return;
                    }
                    byte delta = bytes[index];
                    index++;
                    position = nextPosition;
                    value = -delta + value;
                }
            }

            // Completion needs no action; only the counters are stepped.
            @Override
            public void onComplete() {
                int step = eventCounter + 35;
                eventToggle = step % 128;
                int parity = step % 2;
            }
        };
    }

    /**
     * Static access to the private probe for CosmosValuesHandler, which has no other way to reach
     * it.
     */
    public static final ConnectivityProbe getConnectivityProbe(AntivirusSettingsFeature feature) {
        int step = callToggle + 73;
        callCounter = step % 128;
        ConnectivityProbe connectivityProbe2;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            connectivityProbe2 = feature.connectivityProbe;
            int crash = 58 / 0;
        } else {
            connectivityProbe2 = feature.connectivityProbe;
        }
        return connectivityProbe2;
    }

    /**
     * Static access to the private command executor for CosmosValuesHandler.
     */
    public static final CommandExecutor getCommandExecutor(AntivirusSettingsFeature feature) {
        int step = callToggle + 29;
        callCounter = step % 128;
        CommandExecutor commandExecutor2;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            commandExecutor2 = feature.commandExecutor;
            int length = ((Object[]) null).length;
        } else {
            commandExecutor2 = feature.commandExecutor;
        }
        return commandExecutor2;
    }

    /**
     * Static access to the private auto-delete use case for CosmosValuesHandler.
     */
    public static final InfectionAutoDeleteUseCase getInfectionAutoDeleteUseCase(AntivirusSettingsFeature feature) {
        int step = callToggle + 107;
        callCounter = step % 128;
        int parity = step % 2;
        InfectionAutoDeleteUseCase infectionAutoDeleteUseCase2 = feature.infectionAutoDeleteUseCase;
        int next = callToggle + 81;
        callCounter = next % 128;
        if ((next % 2 != 0 ? 86 : 28) != 28) {
            int crash = 5 / 0;
            return infectionAutoDeleteUseCase2;
        }
        return infectionAutoDeleteUseCase2;
    }

    @Override
    public void execute(Object obj) {
        int step = callCounter + 27;
        callToggle = step % 128;
        int parity = step % 2;
        run((Unit) obj);
        int next = callToggle + 117;
        callCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Rejects a null unit, then starts a fetch only when the feature was built enabled.
     */
    public void run(Unit unit) {
        int step = callCounter + 61;
        callToggle = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(unit, "");
        // The 'U'/'D' ternary reduces to a plain test of this.enabled.
        if ((this.enabled ? 'U' : 'D') == 'U') {
            int next = callCounter + 117;
            callToggle = next % 128;
            int nextParity = next % 2;
            int length = Color.green(0) + 39;
            byte key = (byte) (116 - AndroidCharacter.getMirror('0'));
            char[] source = {};
            Object[] outHolder = new Object[1];
            decodeText(length, key, source, outHolder);
            DiagnosticLogger.debug(((String) outHolder[0]).intern(), "execute()");
            // The cast to Subscription hands fetchSettings the same object that dispose() later
            // cancels.
            this.settingsWriter.fetchSettings((Subscription) this.settingsObserver);
        }
    }

    @Override
    public void dispose() {
        int step = callToggle + 63;
        callCounter = step % 128;
        int parity = step % 2;
        int length = (byte) KeyEvent.getModifierMetaStateMask() + 40;
        byte key = (byte) (Drawable.resolveOpacity(0, 0) + 68);
        char[] source = {};
        Object[] outHolder = new Object[1];
        decodeText(length, key, source, outHolder);
        DiagnosticLogger.debug(((String) outHolder[0]).intern(), "dispose()");
        this.settingsObserver.cancel();
        int next = callToggle + 53;
        callCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int crash = 74 / 0;
        }
    }

    // Decodes char pairs through a character table that is seedChar columns wide.
    private static void decodeText(int length, byte key, char[] source, Object[] outHolder) {
        if (source.length == 0) { outHolder[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState2 state = new DecodeState2();
            char[] table = decodeCache;
            if ((table != null ? 0 : 1) != 1) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int index = 0;
                while (true) {
                    // Stops when index reaches the table length and swaps the mapped copy in as
                    // the working table.
                    if ((index < tableLength ? 28 : 22) != 28) {
                        table = decodedTable;
                        break;
                    }
                    int step = decodeToggle + 67;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        char encoded = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(1158275317);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5,
                                        Color.blue(0) + 10, (char) Drawable.resolveOpacity(0, 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(1158275317, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[index] = mapped;
                        index %= 0;
                        continue;
                    }
                    char encoded = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(1158275317);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10,
                                    (char) TextUtils.getTrimmedLength(""));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                            method = type.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = mapped;
                    index++;
                }
            }
            // The row width comes from mapping seedChar through the same cached one-int method.
            char encodedWidth = seedChar;
            char width;
            try {
                Object[] args = {(int) encodedWidth};
                Object method = ReflectionCache.methodCache.get(1158275317);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(4 - TextUtils.indexOf("", '0', 0), Drawable.resolveOpacity(0, 0) + 10,
                            (char) ExpandableListView.getPackedPositionType(0L));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameHolder = new Object[1];
                    decodeName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                    method = type.getMethod((String) nameHolder[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int pairEnd;
            // For an odd length, the last char is decoded on its own by subtracting key, and the
            // pairs stop just before it. For example, length 5 gives pairEnd 4 and result[4] =
            // source[4] - key.
            if ((length % 2 != 0 ? 0 : 1) != 1) {
                pairEnd = length - 1;
                result[pairEnd] = (char) (source[pairEnd] - key);
            } else {
                pairEnd = length;
            }
            // The pair loop runs only when at least one full pair remains.
            if ((pairEnd > 1 ? 96 : 0) == 96) {
                state.position = 0;
                while (state.position < pairEnd) {
                    int step = decodeToggle + 95;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    state.firstChar = source[state.position];
                    state.secondChar = source[state.position + 1];
                    // Unequal pairs are decoded through table lookups; equal pairs are shifted
                    // back by key without touching the table.
                    if (state.firstChar != state.secondChar) {
                        int column;
                        try {
                            // The state and width are passed several times to a thirteen-argument
                            // reflected method that returns a column. The rows and columns read
                            // below are never assigned in this method, so that call must set them.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-2061019554);
                            if (method == null) {
                                int classIndex = Color.green(0) + 5;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass(classIndex,
                                        11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) KeyEvent.keyCodeFromString(""));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), nameHolder);
                                method = type.getMethod((String) nameHolder[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // If the returned column differs from the second char's column, the pair's
                        // rows decide the rule. Otherwise the column-match branch below is used.
                        if ((column == state.secondColumn ? 1 : 0) != 1) {
                            if (state.firstRow == state.secondRow) {
                                // Same row: both columns step one to the left with wraparound. For
                                // example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                // Different rows: each char takes the other's column within its
                                // own row, the opposite corners of the rectangle the two chars
                                // span.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                        } else {
                            // Column match: the first index comes from an eleven-argument
                            // reflected call on the state and width. The second index is the
                            // second char's own row and column.
                            int branchStep = decodeCounter + 59;
                            decodeToggle = branchStep % 128;
                            int branchParity = branchStep % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1074488342);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) ReflectionCache.loadClass((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 6,
                                            (android.os.Process.myPid() >> 22) + 10,
                                            (char) Drawable.resolveOpacity(0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameHolder = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameHolder);
                                    method = type.getMethod((String) nameHolder[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        }
                    } else {
                        int branchStep = decodeToggle + 45;
                        decodeCounter = branchStep % 128;
                        if ((branchStep % 2 != 0 ? 2 : 28) != 2) {
                            // Each char of an equal pair is moved back by key.
                            result[state.position] = (char) (state.firstChar - key);
                            result[state.position + 1] = (char) (state.secondChar - key);
                        } else {
                            result[state.position] = (char) (state.firstChar >> key);
                            result[state.position + 0] = (char) (state.secondChar / key);
                        }
                    }
                    // Positions advance by two, matching the pair reads at position and position +
                    // 1.
                    state.position += 2;
                }
            }
            // Every output char, including an odd trailing one, is XORed with 0x359a as the last
            // step.
            for (int position = 0; (position < length ? 58 : 54) != 54; position++) {
                result[position] ^= 0x359a;
            }
            outHolder[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name from a start value and the running byte deltas in encodedBytes.
    private static void decodeName(short offset, int lengthSeed, int valueSeed, Object[] outHolder) {
        // The length is 1 - 2 * lengthSeed, so lengthSeed 0 gives one byte and only zero or
        // negative seeds give a valid array size.
        int length = 1 - lengthSeed * 2;
        int index = offset * 3 + 4;
        byte[] bytes = encodedBytes;
        // The first byte is 104 minus valueSeed, and each later byte subtracts the next delta from
        // the previous value.
        int value = 104 - valueSeed;
        byte[] dst = new byte[length];
        int last = length - 1;
        int position;
        if (bytes == null) {
            position = 0;
            value = index++ + -value;
        } else {
            position = 0;
        }
        while (true) {
            dst[position] = (byte) value;
            int nextPosition = position + 1;
            // The method stops after filling the last slot, so a one-byte name never reads
            // encodedBytes.
            if (position == last) {
                outHolder[0] = new String(dst, 0);
                return;
            }
            byte delta = bytes[index];
            index++;
            position = nextPosition;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
