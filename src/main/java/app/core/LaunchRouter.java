/*
 * Chooses the next screen of the launch flow from a chain of boolean checks and, when asked, also
 * navigates to it. execute reads three values first, then tests the remaining sources one at a
 * time in a fixed order, so a later source is queried only when every earlier check has passed it
 * on. Each source result goes through ResultKt.fold with small callbacks that box or store the
 * value, rethrow a failure and reject or ignore the loading case. The log tags come from decode,
 * which rebuilds a string through helper methods found by reflection and cached in
 * ReflectionCache.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LaunchRouter extends BaseResultLoader {
    /**
     * Combined with a fixed constant and XORed into every value that decode computes; it is
     * assigned by initDecodeKey during class initialization.
     */
    private static long decodeKey;
    public static final byte[] ENCODED_BYTES = {};
    public static final int BYTE_SEED;
    private static int decodeCounter;
    private static int decodeStep;
    private static int flowCounter;
    private static int flowStep;
    private static final String LOG_TAG;
    public static final ConstructorMarker Companion;
    private final Navigator navigator;
    private final VpnSettingsStore vpnSettingsStore;
    private final AppAllowedFilter hasLastUpgradeMessageBeenSeen;
    private final SettingsHolder settingsHolder;
    private final ComplianceCheck complianceCheck;
    private final DescriptorProcessor descriptorProcessor;
    private final BooleanValueReader doNotRemoveProtectedModePreference;
    private final MediaDescriptionFlag eulaPreference;
    private final StatusChecker isPermissionCheckSkipped;
    private final PlaybackCheckAction isProtectedModeNeeded;
    private final MediaSessionProxy isAccessibilityServiceEnabled;

    /**
     * Holder type for Companion; the DefaultConstructorMarker overload does nothing but forward to
     * the private constructor.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker r1) {
            this();
        }
    }

    static {
        BYTE_SEED = 242;
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowStep = 1;
        // Must run before the decode call below, because decode reads decodeKey for every
        // character it produces.
        initDecodeKey();
        Object[] objArr = new Object[1];
        decode(KeyEvent.getDeadChar(0, 0) + 30307, new char[]{}, objArr);
        // Interning makes equal tags share one String instance.
        LOG_TAG = ((String) objArr[0]).intern();
        Companion = new ConstructorMarker(null);
        int i = flowStep + 61;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Object compute(Object obj) {
        int i = flowCounter + 89;
        flowStep = i % 128;
        int i2 = i % 2;
        ScreenId execute = execute(((Boolean) obj).booleanValue());
        int i3 = flowCounter + 83;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        return execute;
    }

    public LaunchRouter(Navigator navigator2, VpnSettingsStore vpnSettingsStore2, AppAllowedFilter appAllowedFilter, SettingsHolder settingsHolder2, ComplianceCheck complianceCheck2, DescriptorProcessor descriptorProcessor2, BooleanValueReader booleanValueReader, MediaDescriptionFlag mediaDescriptionFlag, StatusChecker statusChecker, PlaybackCheckAction playbackCheckAction, MediaSessionProxy mediaSessionProxy) {
        // Every dependency is checked before any field is assigned, so a null argument makes
        // construction throw with no field set.
        Intrinsics.checkNotNullParameter(navigator2, "");
        Intrinsics.checkNotNullParameter(vpnSettingsStore2, "");
        Intrinsics.checkNotNullParameter(appAllowedFilter, "");
        Intrinsics.checkNotNullParameter(settingsHolder2, "");
        Intrinsics.checkNotNullParameter(complianceCheck2, "");
        Intrinsics.checkNotNullParameter(descriptorProcessor2, "");
        Intrinsics.checkNotNullParameter(booleanValueReader, "");
        Intrinsics.checkNotNullParameter(mediaDescriptionFlag, "");
        Intrinsics.checkNotNullParameter(statusChecker, "");
        Intrinsics.checkNotNullParameter(playbackCheckAction, "");
        Intrinsics.checkNotNullParameter(mediaSessionProxy, "");
        this.navigator = navigator2;
        this.vpnSettingsStore = vpnSettingsStore2;
        this.hasLastUpgradeMessageBeenSeen = appAllowedFilter;
        this.settingsHolder = settingsHolder2;
        this.complianceCheck = complianceCheck2;
        this.descriptorProcessor = descriptorProcessor2;
        this.doNotRemoveProtectedModePreference = booleanValueReader;
        this.eulaPreference = mediaDescriptionFlag;
        this.isPermissionCheckSkipped = statusChecker;
        this.isProtectedModeNeeded = playbackCheckAction;
        this.isAccessibilityServiceEnabled = mediaSessionProxy;
    }

    /**
     * Returns the chosen ScreenId in every case; the flag only decides whether the navigator is
     * also sent there. The three values read before the selection block are fetched on every call,
     * whichever screen wins.
     */
    protected ScreenId execute(boolean z) {
        int seed = 30307 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] objArr = new Object[1];
        decode(seed, new char[]{}, objArr);
        String intern = ((String) objArr[0]).intern();
        DiagnosticLogger.log(intern, "execute(), shouldNavigate ".concat(String.valueOf(z)), true);
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        // booleanRef starts false and changes only through AuxFlagSetter on a success result; a
        // failure is rethrown by ExceptionRethrower, and the loading callback leaves the flag
        // false.
        ResultKt.fold(this.hasLastUpgradeMessageBeenSeen.get(Unit.INSTANCE), new AuxFlagSetter(booleanRef), ExceptionRethrower.INSTANCE, NoOpAction.INSTANCE);
        // Unlike the two flag reads around it, a loading result here goes to
        // UnsupportedFalseSupplier4, which calls PreconditionsKt.fail, and a failure is rethrown.
        boolean booleanValue = ((Boolean) ResultKt.fold(this.eulaPreference.get(Unit.INSTANCE), BooleanBoxer4.INSTANCE, ExceptionToFalse4.INSTANCE, UnsupportedFalseSupplier4.INSTANCE)).booleanValue();
        Ref.BooleanRef booleanRef2 = new Ref.BooleanRef();
        ResultKt.fold(this.isPermissionCheckSkipped.get(Unit.INSTANCE), new AuxFlagSetter2(booleanRef2), ExceptionRethrower2.INSTANCE, NoOpAction2.INSTANCE);
        DiagnosticLogger.log(intern, "Selecting next launch target");
        ScreenId screenId;
        selection:
        {
            // The EULA check comes first. Example: booleanValue false with isInitialEulaAccepted
            // false gives EULA_VIEW; with booleanValue true the store is not consulted at all,
            // since && stops at the first false operand.
            if (!booleanValue && !this.vpnSettingsStore.isInitialEulaAccepted()) {
                DiagnosticLogger.log(intern, "Eula not accepted, moving to eula");
                screenId = ScreenId.EULA_VIEW;
                break selection;
            }
            // Reached only when booleanValue is true or the EULA was accepted. The corporate
            // activation target needs booleanRef false and booleanValue true; with booleanValue
            // false the flow drops to the checks below even when booleanRef is false.
            if (!booleanRef.element) {
                int i = flowStep + 85;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    int i2 = 44 / 0;
                }
                if (booleanValue) {
                    DiagnosticLogger.log(intern, "Not provisioned, moving to activation view");
                    screenId = ScreenId.ACTIVATION_VIEW_CORPORATE;
                    break selection;
                }
            }
            // From here on each source is fetched only if every earlier branch was false, so
            // reordering these branches changes which dependencies get queried as well as the
            // result.
            if (booleanRef2.element) {
                screenId = ScreenId.UPGRADE_LOGIN_VIEW;
            } else if (((Boolean) ResultKt.fold(this.settingsHolder.get(Unit.INSTANCE), BooleanBoxer3.INSTANCE, ExceptionToFalse3.INSTANCE, UnsupportedFalseSupplier3.INSTANCE)).booleanValue()) {
                DiagnosticLogger.log(intern, "Needs to ask for permissions");
                screenId = ScreenId.PERMISSION_VIEW;
            } else if (((Boolean) ResultKt.fold(this.complianceCheck.get(Unit.INSTANCE), BooleanBoxer2.INSTANCE, ExceptionToFalse2.INSTANCE, UnsupportedFalseSupplier2.INSTANCE)).booleanValue()) {
                DiagnosticLogger.log(intern, "Need to show Protected Mode instructions");
                screenId = ScreenId.PROTECTED_MODE_VIEW;
            } else if (((Boolean) ResultKt.fold(this.isProtectedModeNeeded.get(Unit.INSTANCE), BooleanBoxer.INSTANCE, ExceptionToFalse.INSTANCE, UnsupportedFalseSupplier.INSTANCE)).booleanValue()) {
                int i3 = flowCounter + 125;
                flowStep = i3 % 128;
                int i4 = i3 % 2;
                DiagnosticLogger.log(intern, "Need to show Activation progress view");
                screenId = ScreenId.ACTIVATION_PROGRESS_VIEW;
            } else {
                // The final branch is the only one with side effects: descriptorProcessor runs
                // before MAIN_STATUS_VIEW is chosen.
                this.descriptorProcessor.run(Unit.INSTANCE);
                DiagnosticLogger.log(intern, "All done, moving to main");
                screenId = ScreenId.MAIN_STATUS_VIEW;
                // The cast needs isAccessibilityServiceEnabled to be a BaseResultLoader at
                // runtime, or it throws ClassCastException after descriptorProcessor has already
                // run.
                UseCaseLiveDataKt.toLiveData((BaseResultLoader) this.isAccessibilityServiceEnabled);
            }
        }
        if (z) {
            int i5 = flowStep + 21;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            DiagnosticLogger.log(intern, "navigating to target", true);
            // The mask 4 tells the Kotlin default-argument helper that the third parameter, passed
            // here as null, takes its declared default.
            Navigator.NavigatorDefaults.navigate(this.navigator, screenId, Navigator.NavigationType.LAUNCH_FLOW, null, 4, null);
        }
        DiagnosticLogger.log(intern, "returning target", true);
        return screenId;
    }

    // Decodes an encoded string through helper methods loaded and cached by reflection.
    private static void decode(int seed, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state carries the seed and the index between this method and the reflected helpers;
            // both loops rely on those helpers to advance state.index, since nothing here
            // increments it.
            DecoderState state = new DecoderState();
            state.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // The position is captured before the helper calls, so the value lands at the
                // character being processed even after state.index has moved.
                int index = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Each helper method is looked up once, stored under a fixed key in
                    // ReflectionCache.methods, and reused for later characters and later calls.
                    Object method = ReflectionCache.methods.get(-1875933850);
                    if (method == null) {
                        int classId = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long elapsed = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                11 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zero, zero, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1875933850, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException; rethrowing its cause surfaces the helper's own
                    // exception, while errors without a cause pass through as they are.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Each helper result is XORed with decodeKey combined with a fixed constant, and
                // the full 64-bit value is kept until the second loop.
                values[index] = value ^ (decodeKey ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - Drawable.resolveOpacity(0, 0), TextUtils.getCapsMode("", 0, 0),
                                (char) (TextUtils.getOffsetBefore("", 0) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Second pass: each long is narrowed to a char, which keeps only its low 16 bits,
            // while the helper steps state.index again.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int i = decodeStep + 111;
                decodeCounter = i % 128;
                int i2 = i % 2;
                chars[state.index] = (char) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Uses the same cache key as the lookup in the first loop, so whichever loop
                    // runs first stores the method the other one reuses.
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(4 - ExpandableListView.getPackedPositionChild(0L),
                                View.MeasureSpec.makeMeasureSpec(0, 0), (char) (628 - KeyEvent.keyCodeFromString(""))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int i3 = decodeStep + 67;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves decode without wrapping and without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the key that decode relies on; the static initializer calls it before its first decode.
     */
    static void initDecodeKey() {
        decodeKey = -1037352085293729118L;
    }

    /**
     * Builds a string of 1 - 4 * lengthShift bytes, so lengthShift must be zero or negative or the
     * array size is negative. The first byte is a start value taken from valueShift, and each
     * later byte is the previous one minus the next source byte, read from indexShift * 3 + 4
     * onward. Example: lengthShift -1 gives five bytes and reads four source bytes.
     */
    private static void decodeBytes(short valueShift, byte indexShift, short lengthShift, Object[] out) {
        int index = indexShift * 3 + 4;
        int value = 119 - valueShift * 4;
        byte[] source = ENCODED_BYTES;
        int size = 1 - lengthShift * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int position = 0;
        if (source == null) {
            value = index + -value;
            index++;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // With a high byte of 0, this String constructor turns each byte into the char
                // with the same low eight bits and a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
            index++;
            position = next;
        }
    }

    /**
     * The unchecked cast lets any Throwable escape as if it were unchecked; the RuntimeException
     * return type lets callers write throw sneakyThrow(...), and the method never actually
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
