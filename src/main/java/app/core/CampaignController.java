/*
 * Tracks whether an attribution code has been generated and shares that state with subscribers.
 * The constructor builds the preferences, a state subject seeded from the stored
 * CODE_GENERATED_ONCE flag, an attribution requester that calls back into this object, and a
 * referrer manager that shares the same subject. It also claims the static CampaignFlags flag.
 * enable() either records success at once or starts an attribution request, and onAttribution
 * finishes that request. Both paths end by setting the flag and emitting true. The static helpers
 * build log tags from a character table, using reflectively looked-up methods kept in
 * ReflectionCache.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.core.AttributionRequester.AttributionListener;
import app.core.ReferrerPreferences.ReferrerKey;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Acts as both the toggle and the listener given to AttributionRequester in the constructor, so
 * request results come back through onAttribution.
 */
public final class CampaignController implements ConnectionToggle, AttributionListener {
    private final Context context;
    private final String source;
    private final ReferrerPreferences referrerPreferences;
    /**
     * Holds the latest Result for the generated-once flag; as a BehaviorSubject it hands each new
     * subscriber the current value first, then each later emission.
     */
    private final BehaviorSubject<Result<Boolean>> stateSubject;
    private final AttributionRequester attributionRequester;
    private final ReferrerManager referrerManager;
    private static final String logTag;
    public static final Holder Holder;
    private static int nextIndex = 0;
    private static int stepIndex = 1;
    private static int opA = 0;
    private static int opB = 1;
    /**
     * Only its low bit is read, in decodeString, to form the first byte passed to decodeLiteral.
     */
    public static final int keyLength = 31;
    /**
     * Read by decodeLiteral as the differences between consecutive output bytes.
     */
    public static final byte[] byteTable = {};
    /**
     * Filled by initCharTable in the static initializer and read by decodeString as its source
     * characters, so it has to be set before any decode.
     */
    private static char[] charTable;

    /**
     * Order matters: preferences come first because the subject is seeded from them. The requester
     * and manager follow, and the manager receives the same subject, so its emissions reach the
     * same subscribers.
     */
    public CampaignController(AnalyticsTracker eventLogger, Context context, String host, String source) {
        Intrinsics.checkNotNullParameter(eventLogger, "");
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(source, "");
        this.context = context;
        this.source = source;
        this.referrerPreferences = new ReferrerPreferences(context);
        // Seeds the state with the stored flag, so a subscriber learns whether a code already
        // exists before any new work runs.
        Boolean codeGenerated = this.referrerPreferences.getBooleanValue((Identifiable) ReferrerKey.CODE_GENERATED_ONCE);
        BehaviorSubject<Result<Boolean>> create = BehaviorSubject.createDefault(new Result.Success(codeGenerated));
        Intrinsics.checkNotNullExpressionValue(create, "");
        this.stateSubject = create;
        this.attributionRequester = new AttributionRequester(this, host, this.source);
        this.referrerManager = new ReferrerManager(eventLogger, this.referrerPreferences, this.stateSubject, false);
        // CampaignFlags is static, so a second controller in the same process finds the flag
        // already set here; the next line makes this instance the one that claimed it.
        DebugChecks.assertFalse(CampaignFlags.isInitialized(), "CampaignCode has already been initialized");
        CampaignFlags.setInitialized(true);
        // The install referrer is queried at start only when the referrer parameter is absent and
        // no code was generated before; both branches below issue that same query.
        if (this.referrerManager.isParamMissing("") && !this.referrerPreferences.getBooleanValue((Identifiable) ReferrerKey.CODE_GENERATED_ONCE)) {
            int b = opB + 33;
            opA = b % 128;
            if (b % 2 == 0) {
                this.referrerManager.queryInstallReferrer(context);
            } else {
                ReferrerManager referrerManager = this.referrerManager;
                referrerManager.queryInstallReferrer(context);
                int length = ((Object[]) null).length;
            }
        }
        opA = (opB + 99) % 128;
    }

    static {
        // The table is filled before the first decode, and the decoded result becomes logTag.
        initCharTable();
        Object[] decoded = new Object[1];
        decodeString(null, true, new int[]{}, decoded);
        logTag = ((String) decoded[0]).intern();
        // Built through the marker constructor, the only public way to create a Holder.
        Holder = new Holder(null);
        int b33 = opB + 33;
        opA = b33 % 128;
        if (b33 % 2 != 0) {
            int b4 = 0 / 0;
        }
    }

    /**
     * Stores the flag under IS_ATTRIBUTION_ID_ENABLED without notifying the subject; isEnabled
     * does not read this value.
     */
    @Override
    public void setEnabled(boolean enable) {
        int b = opA + 87;
        opB = b % 128;
        int i = b % 2;
        this.referrerPreferences.setValue((Identifiable) ReferrerKey.IS_ATTRIBUTION_ID_ENABLED, enable);
        int b5 = opA + 91;
        opB = b5 % 128;
        if (b5 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Reports through PreconditionsKt.fail that it must not be called; if fail returns, the result
     * is null.
     */
    @Override
    public String getState() {
        int b = opA + 113;
        opB = b % 128;
        if (b % 2 == 0) {
            PreconditionsKt.fail("Should not be used");
            int length = ((Object[]) null).length;
        } else {
            PreconditionsKt.fail("Should not be used");
        }
        int b2 = opB + 89;
        opA = b2 % 128;
        if (b2 % 2 == 0) {
            return null;
        }
        ((Object) null).hashCode();
        return null;
    }

    /**
     * Answers with the referrer manager's needsQuery result rather than the stored
     * IS_ATTRIBUTION_ID_ENABLED value; the null check guards the boxed Boolean before it is
     * unboxed.
     */
    @Override
    public boolean isEnabled() {
        int opA2 = opA + 113;
        opB = opA2 % 128;
        boolean enabled;
        if (opA2 % 2 == 0) {
            Boolean isReady = this.referrerManager.needsQuery();
            Intrinsics.checkNotNullExpressionValue(isReady, "");
            enabled = isReady;
            int length = 28 / 0;
        } else {
            Boolean isReady = this.referrerManager.needsQuery();
            Intrinsics.checkNotNullExpressionValue(isReady, "");
            enabled = isReady;
        }
        return enabled;
    }

    /**
     * Has three outcomes. If the referrer parameter is already present, the flag is set and true
     * is emitted at once. If a request is already running, nothing happens. Otherwise a request is
     * started with the stored referrer, but only when no code was generated yet.
     */
    @Override
    public void enable() {
        int b = opA + 113;
        opB = b % 128;
        int i = b % 2;
        Object[] decoded = new Object[1];
        decodeString(null, true, new int[]{}, decoded);
        // Decodes the tag again with the same arguments used for logTag instead of reusing that
        // field.
        DiagnosticLogger.log(((String) decoded[0]).intern(), "generateIfNeeded()");
        if (!this.referrerManager.isParamMissing("")) {
            this.referrerPreferences.setValue((Identifiable) ReferrerKey.CODE_GENERATED_ONCE, true);
            ResultWriterKt.emitSuccess(this.stateSubject, true);
        } else if (!this.attributionRequester.isRunning()) {
            int opB2 = opB + 69;
            opA = opB2 % 128;
            int i2 = opB2 % 2;
            // A stored true means a code exists already, so no request is made and nothing is
            // emitted.
            if (!this.referrerPreferences.getBooleanValue((Identifiable) ReferrerKey.CODE_GENERATED_ONCE)) {
                this.attributionRequester.requestAttribution(this.referrerManager.readReferrer(this.context, this.source));
                // If isRunning is false right after requestAttribution, the request did not stay
                // pending, so the flag is set here; otherwise onAttribution sets it later.
                if (!this.attributionRequester.isRunning()) {
                    this.referrerPreferences.setValue((Identifiable) ReferrerKey.CODE_GENERATED_ONCE, true);
                    ResultWriterKt.emitSuccess(this.stateSubject, true);
                    int opA3 = opA + 21;
                    opB = opA3 % 128;
                    int i3 = opA3 % 2;
                }
            }
        }
    }

    /**
     * Subscribes on and delivers on the io scheduler, so values reach the subscription on io
     * threads, starting with the subject's current value.
     */
    @Override
    public void enable(Subscription<Result<Boolean>> subscription) {
        try {
            int b = opB + 115;
            opA = b % 128;
            boolean z = b % 2 != 0;
            Intrinsics.checkNotNullParameter(subscription, "");
            this.stateSubject.observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(subscription);
            int b2 = opB + 81;
            opA = b2 % 128;
            if ((b2 % 2 != 0 ? '(' : 's') == 's') {
                return;
            }
            Object[] objArr = null;
            int length = objArr.length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * A null referrer still marks the code as generated and emits true, so enable() will not start
     * another request afterwards. A non-null referrer is first handed to the manager to be saved.
     */
    @Override
    public void onAttribution(String referrer) {
        int b = opA + 107;
        opB = b % 128;
        if (b % 2 != 0) {
            if (referrer == null) {
                this.referrerPreferences.setValue((Identifiable) ReferrerKey.CODE_GENERATED_ONCE, true);
                ResultWriterKt.emitSuccess(this.stateSubject, true);
                return;
            }
        } else {
            int length = ((Object[]) null).length;
            if (referrer == null) {
                this.referrerPreferences.setValue((Identifiable) ReferrerKey.CODE_GENERATED_ONCE, true);
                ResultWriterKt.emitSuccess(this.stateSubject, true);
                return;
            }
        }
        int opB2 = opB + 97;
        opA = opB2 % 128;
        if (opB2 % 2 != 0) {
            this.referrerManager.saveReferrer(this.context, referrer);
            ((Object) null).hashCode();
            this.referrerPreferences.setValue((Identifiable) ReferrerKey.CODE_GENERATED_ONCE, true);
            ResultWriterKt.emitSuccess(this.stateSubject, true);
            return;
        }
        // The referrer is saved before the flag is set and true is emitted; both branches keep
        // that order.
        this.referrerManager.saveReferrer(this.context, referrer);
        this.referrerPreferences.setValue((Identifiable) ReferrerKey.CODE_GENERATED_ONCE, true);
        ResultWriterKt.emitSuccess(this.stateSubject, true);
    }

    /**
     * Acts only on legacy upgrades. When the device state reports one and its legacy settings say
     * a code was generated, the flag is carried over and true is emitted; in every other case
     * nothing changes.
     */
    @Override
    public void onStateChanged(DeviceState deviceState) {
        LegacySettingsData legacySettings;
        int opB2 = opA + 3;
        opB = opB2 % 128;
        if (opB2 % 2 == 0) {
            Intrinsics.checkNotNullParameter(deviceState, "");
            Object[] decoded = new Object[1];
            decodeString(null, false, new int[]{}, decoded);
            DiagnosticLogger.log(((String) decoded[0]).intern(), "onUpdate()");
            legacySettings = deviceState.getSettings();
            if (!deviceState.isLegacyUpgrade()) {
                return;
            }
        } else {
            Intrinsics.checkNotNullParameter(deviceState, "");
            Object[] decoded = new Object[1];
            decodeString(null, true, new int[]{}, decoded);
            DiagnosticLogger.log(((String) decoded[0]).intern(), "onUpdate()");
            legacySettings = deviceState.getSettings();
            if (!deviceState.isLegacyUpgrade()) {
                return;
            }
        }
        // getSettings may return null, so an upgrade without legacy settings is checked for null
        // and skipped.
        if (legacySettings != null && legacySettings.isCodeGenerated()) {
            int opA2 = opA + 99;
            opB = opA2 % 128;
            int i = opA2 % 2;
            this.referrerPreferences.setValue((Identifiable) ReferrerKey.CODE_GENERATED_ONCE, true);
            ResultWriterKt.emitSuccess(this.stateSubject, true);
            int opA3 = opA + 9;
            opB = opA3 % 128;
            int i2 = opA3 % 2;
        }
    }

    /**
     * Clears the stored preferences but emits nothing, so subscribers keep the last value until a
     * later event emits.
     */
    @Override
    public void refresh() {
        int opA2 = opA + 53;
        opB = opA2 % 128;
        int c = opA2 % 2;
        this.referrerPreferences.reset();
        int b = opA + 3;
        opB = b % 128;
        if (b % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Empty holder type; the public constructor ignores its marker argument and delegates to the
     * private one.
     */
    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Assigns the table that decodeString reads; the static initializer calls it before the first
     * decode.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    // Decodes a string from the character table; the result is stored in out[0].
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
        if (params.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // params holds offset, length, shift and rotation in that order. Every step after the
        // table pass works on the length characters starting at offset.
        try {
            IndexHolder indexHolder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // Each table character is first mapped through a static method that takes an int,
            // giving a new table of the same size. The method is looked up reflectively once, then
            // cached in ReflectionCache.methods under a fixed key.
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                int i = 0;
                while (true) {
                    if (i >= tableLength) {
                        int step = stepIndex + 5;
                        nextIndex = step % 128;
                        int unused = step % 2;
                        table = decoded;
                        break;
                    }
                    char current = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        Object method = ReflectionCache.methods.get(1158632809);
                        // On a cache miss the class comes from ReflectionCache.loadClass and the
                        // method name from decodeLiteral; later calls reuse the cached Method.
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                            int nameLength = 10 - Color.blue(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> loaded = (Class<?>) ReflectionCache.loadClass(classIndex, nameLength,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            byte first = (byte) (keyLength & 1);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeLiteral(first, second, (byte) (second - 1), name);
                            method = loaded.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158632809, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflective calls wrap exceptions thrown by the target, so the underlying
                        // cause is rethrown when there is one, otherwise the throwable itself.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decoded[i] = charValue;
                    i++;
                }
            }
            // Copies the slice. If offset plus length runs past the table, arraycopy throws and
            // the outer catch rethrows it.
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            // With a mask, each position goes through one of two reflective two-int methods,
            // chosen by whether the mask byte is 1. Each call takes the current char and the
            // previous output char, so every result depends on the one before. The mask has to be
            // at least length long.
            if (mask != null) {
                char[] masked = new char[length];
                indexHolder.index = 0;
                char previous = '\0';
                while (indexHolder.index < length) {
                    if (mask[indexHolder.index] == 1) {
                        int position = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(929108897);
                            if (method == null) {
                                int classIndex = 5 - TextUtils.indexOf("", "");
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class<?>) ReflectionCache.loadClass(classIndex,
                                        21 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                        (char) (TextUtils.indexOf("", "", 0) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(929108897, method);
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
                        int position = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1816612578);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 20,
                                        (char) (KeyEvent.getDeadChar(0, 0) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(1816612578, method);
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
                    // The output char, not the input, becomes the previous value for the next
                    // position.
                    previous = masked[indexHolder.index];
                    // The loop has no increment of its own, so progress through the positions
                    // depends on this call changing indexHolder.index; the holder is passed as
                    // both arguments.
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.methods.get(1538840031);
                        if (method == null) {
                            Class<?> loaded = (Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    15 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeLiteral(first, second, (byte) (second - 1), name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1538840031, method);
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
            // Rotates left by rotation. With length 5, rotation 2 and chars abcde, split is 3:
            // copy[0..1] lands at 3..4 and copy[2..4] at 0..2, giving cdeab. A rotation larger
            // than length makes split negative, and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses the whole slice; for example cdeab becomes baedc.
            if (reverse) {
                char[] reversed = new char[length];
                indexHolder.index = 0;
                int step = stepIndex + 61;
                nextIndex = step % 128;
                int unused = step % 2;
                while (indexHolder.index < length) {
                    reversed[indexHolder.index] = chars[length - indexHolder.index - 1];
                    indexHolder.index++;
                }
                chars = reversed;
            }
            // Subtracts the shift from each char code; for example shift 3 turns 'd' (100) into
            // 'a' (97). The cast wraps results below zero into the high char range.
            if (shift > 0) {
                int i = 0;
                while (true) {
                    indexHolder.index = i;
                    if (indexHolder.index >= length) {
                        break;
                    }
                    int step = stepIndex + 57;
                    nextIndex = step % 128;
                    int unused = step % 2;
                    chars[indexHolder.index] = (char) (chars[indexHolder.index] - params[2]);
                    i = indexHolder.index + 1;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds 1 - 2*count bytes. The first byte is 118 - 2*start, and each later byte is the
     * previous value minus the byteTable entry at the next index, starting from offset + 5. The
     * String(byte[], int) constructor used here puts its second argument, 0, in the high byte of
     * each char.
     */
    private static void decodeLiteral(int start, int count, int offset, Object[] out) {
        byte[] table = byteTable;
        int size = 1 - count * 2;
        int value = 118 - start * 2;
        int index = offset + 4;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        // With a null table the starting value is reflected around last; the table is read only
        // when more than one byte is produced.
        if (table == null) {
            value = -value + last;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = -table[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
