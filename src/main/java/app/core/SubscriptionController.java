/*
 * Applies a subscription's provisioning state to the protection features. execute stores the media
 * description flag in wasEnabled and attaches the init status LiveData; once init completes,
 * InitObserver removes that source on the main thread and startObservingProvisioning applies the
 * cached service state, then every provisioning update from serviceStateStore. Each state goes
 * through mapState to an EnableMode and into doEnabling, which sets the scan, privacy and finder
 * switches from the feature map and then calls enableProtection or disableProtection. The static
 * counters are shared by all instances and calls, and the class initializer must fill the decode
 * tables before decodeString first runs.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.MediatorLiveData;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SubscriptionController extends Operation {
    /**
     * Key passed to the per-character transform in decodeString; assigned in initDecodeTables.
     */
    private static long decodeKey;
    /**
     * Source table that decodeString reads at offset + index; it must be assigned before any
     * decode runs, which the static initializer ensures by calling initDecodeTables first.
     */
    private static char[] encodedChars;
    /**
     * Table read by decodeMethodName; every call in this class passes a size seed of zero, so the
     * builder emits one byte and never indexes into it.
     */
    public static final byte[] methodNameBytes = {};
    public static final int methodNameSeed;
    /**
     * decodeCounterA/B are updated only inside decodeString, each as the other plus a constant,
     * modulo 128.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * flowCounterA/B are static, unsynchronized and shared by every instance; each update stores
     * (other + constant) % 128, so starting from 0 and 1 they stay in 0..127, and their parity
     * picks between the paired branches throughout the class.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Interned result of the single decodeString call made in the static initializer.
     */
    private static final String tag;
    /**
     * Single shared Marker instance, built in the static initializer.
     */
    public static final Marker marker;
    /**
     * Component that enableProtection switches on and disableProtection switches off through
     * ComponentHelper.
     */
    private final ComponentName componentName;
    private final AnalyticsTracker analytics;
    private final ConnectionToggle connectionToggle;
    private final Context context;
    private final FinderStatusProvider finderStatusProvider;
    private final InitStatusProvider initStatusProvider;
    private final MediaDescriptionFlag mediaDescriptionFlag;
    private final PrivacySettings2 privacySettings;
    private final RefreshEulaVersionUseCase refreshEulaVersionUseCase;
    private final ScanService scanService;
    private final ScanStatusView scanStatusView;
    private final ServicesJsonUpdater servicesJsonUpdater;
    private final ServiceStateStore serviceStateStore;
    private final SetFlagUseCase setFlagUseCase;
    private final Subscriber subscriber;
    private final TimeProvider timeProvider;
    /**
     * Media description flag captured in execute; it decides whether FULL mode lets request
     * options set privacy and whether enableProtection calls subscriber.subscribe. It stays false
     * until execute runs.
     */
    private boolean wasEnabled;

    /**
     * Applies one EnableMode. NONE turns scan, privacy and finder off and disables protection.
     * FREE applies each feature's included-free value and FULL its included-full value, and both
     * then enable protection. A feature missing from the map leaves its setting as it was. options
     * is only read in FULL mode; callers pass null for the cached state and the request's options
     * for streamed updates.
     */
    private final void doEnabling(EnableMode mode, Map<ProductFeature, FeatureInclusion> features,
            ProvisioningRequest.RequestOptions options) {
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length = 32 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1;
        int one = 1;
        Object[] out = new Object[1];
        // key, length and offset come from platform calls with fixed arguments; the decoded text
        // is the tag for the debug line below.
        decodeString(key, length, offset, out);
        int zero = 0;
        DiagnosticLogger.debug(((String) out[0]).intern(), "doEnabling(" + mode + ", " + features + ")");
        // Analytics are logged only when the stored expiration info and its date are both present.
        // The value is the date in epoch milliseconds, so a date one second after the epoch logs
        // "1000"; a missing subscription id is logged as the text "null" by String.valueOf.
        ExpirationInfo expirationInfo = (ExpirationInfo) serviceStateStore.getExpirationInfoLive().getValue();
        if (expirationInfo != null) {
            Date date = expirationInfo.getExpirationDate();
            if (date != null) {
                analytics.logValue(String.valueOf(serviceStateStore.getSubscriptionId().getValue()),
                        String.valueOf(Long.valueOf(date.getTime())));
            }
        }
        // Case numbers follow declaration order (0 NONE, 1 FREE, 2 FULL), so reordering EnableMode
        // changes what each mode does here.
        int ordinal = mode.ordinal();
        switch (ordinal) {
            // NONE ignores the feature map entirely and clears all three switches before disabling
            // protection.
            case 0:
                try {
                    scanService.setEnabled(false);
                    privacySettings.setProvisioned(false);
                    finderStatusProvider.setEnabled(false);
                    disableProtection();
                    break;
                } catch (Exception e) {
                    throw e;
                }
            default:
                {
                    int step = flowCounterB + 27;
                    flowCounterA = step % 128;
                    int parity = step % 2;
                    switch (ordinal) {
                        case 1:
                            {
                                // FREE mode sets each present feature from getIncludedFree, in the
                                // order antivirus, privacy, finder.
                                FeatureInclusion antivirus = features.get(ProductFeature.ANTIVIRUS);
                                // (antivirus != null ? 0 : 1) == 0 holds only when the ANTIVIRUS
                                // entry exists; both parity arms make the same setEnabled call.
                                if ((antivirus != null ? 0 : 1) == 0) {
                                    int next = flowCounterA + 57;
                                    flowCounterB = next % 128;
                                    if (next % 2 == 0) {
                                        scanService.setEnabled(antivirus.getIncludedFree());
                                        try {
                                            int trap = 49 / 0;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    } else {
                                        scanService.setEnabled(antivirus.getIncludedFree());
                                    }
                                }
                                FeatureInclusion privacy = features.get(ProductFeature.PRIVACY);
                                if (privacy != null) {
                                    int next = flowCounterA + 57;
                                    flowCounterB = next % 128;
                                    if ((next % 2 != 0 ? 0 : one) != 0) {
                                        privacySettings.setProvisioned(privacy.getIncludedFree());
                                        try {
                                            int size = ((Object[]) null).length;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    } else {
                                        privacySettings.setProvisioned(privacy.getIncludedFree());
                                    }
                                }
                                FeatureInclusion finder = features.get(ProductFeature.FINDER);
                                // The 36/85 comparison is only a null test: finder is applied when
                                // its entry is present.
                                if ((finder != null ? 36 : 85) != 85) {
                                    finderStatusProvider.setEnabled(finder.getIncludedFree());
                                }
                                // Protection is enabled even when the map holds none of the three
                                // features.
                                enableProtection();
                                break;
                            }
                        case 2:
                            {
                                // FULL mode uses getIncludedFull for each present feature, again
                                // antivirus first and finder last.
                                FeatureInclusion antivirus = features.get(ProductFeature.ANTIVIRUS);
                                if (antivirus != null) {
                                    scanService.setEnabled(antivirus.getIncludedFull());
                                    int next = flowCounterA + 3;
                                    flowCounterB = next % 128;
                                    int nextParity = next % 2;
                                }
                                // Privacy in FULL mode is resolved inside this labelled block:
                                // break privacyBlock skips the feature-map fallback once options
                                // have supplied the value, while wasEnabled false or null options
                                // fall through to the PRIVACY entry. Example: wasEnabled false
                                // with options present still uses the map.
                                privacyBlock: {
                                    // Request options take precedence for privacy when the flag is set
                                    if ((wasEnabled ? 57 : 20) == 57) {
                                        int next = flowCounterB + 63;
                                        flowCounterA = next % 128;
                                        int nextParity = next % 2;
                                        if ((options == null ? 0 : one) != 0) {
                                            privacySettings.setProvisioned(options.getPrivacy().isEnabled());
                                            break privacyBlock;
                                        }
                                    }
                                    FeatureInclusion privacyInclusion = features.get(ProductFeature.PRIVACY);
                                    // (privacyInclusion == null ? 15 : zero) == 0 holds only when
                                    // the entry exists, so a missing PRIVACY entry leaves the
                                    // privacy setting untouched.
                                    if ((privacyInclusion == null ? 15 : zero) == 0) {
                                        privacySettings.setProvisioned(privacyInclusion.getIncludedFull());
                                        int next = flowCounterA + 31;
                                        flowCounterB = next % 128;
                                        int nextParity = next % 2;
                                    }
                                }
                                FeatureInclusion finder = features.get(ProductFeature.FINDER);
                                if (finder != null) {
                                    finderStatusProvider.setEnabled(finder.getIncludedFull());
                                }
                                enableProtection();
                                break;
                            }
                        // Any ordinal other than 0, 1 or 2 changes nothing; mapState only ever
                        // yields NONE or FULL.
                        default:
                            break;
                    }
                    break;
                }
        }
    }

    /**
     * Called once init has completed: it prepares first-run state if setup is incomplete, applies
     * the cached service state at once, and then subscribes to provisioning updates, so each later
     * state is applied through StateConsumer.
     */
    private final void startObservingProvisioning(ObserveProvisioningStateUseCaseParams params) {
        int step = flowCounterA + 23;
        flowCounterB = step % 128;
        int parity = step % 2;
        boolean setupCompleted;
        try {
            char key = (char) KeyEvent.keyCodeFromString("");
            int length = 31 - KeyEvent.normalizeMetaState(0);
            int offset = View.getDefaultSize(0, 0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            DiagnosticLogger.debug(((String) out[0]).intern(), "startObservingProvisioning()");
            // Setup completion is read once here; the connection and EULA refreshes below only
            // start while it is still false.
            setupCompleted = serviceStateStore.isSetupCompleted();
        } catch (Exception e) {
            throw e;
        }
        if (!setupCompleted) {
            // The EULA result LiveData is attached to this operation's mediator through the no-op
            // consumer, so it is observed while the mediator is active, but its values have no
            // effect here.
            connectionToggle.refresh();
            refreshEulaVersionUseCase.execute(Unit.INSTANCE);
            getResult().addSource((LiveData) refreshEulaVersionUseCase.getResultLiveData(),
                    (Observer) new CallbackWrapper((Function1) NoOpConsumer.INSTANCE));
        }
        // A missing cached state becomes Undefined, which mapState turns into NONE, so this first
        // pass disables everything until a real state arrives.
        ServiceState state = (ServiceState) serviceStateStore.getServiceStateLive().getValue();
        if ((state == null ? 1 : 41) != 41) {
            int next = flowCounterA + 27;
            flowCounterB = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                state = ServiceState.Undefined;
                try {
                    int trap = 86 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                state = ServiceState.Undefined;
            }
        }
        Intrinsics.checkNotNullExpressionValue(state, "");
        // Options are null here because the cached state carries no request; streamed updates pass
        // their own options through StateConsumer.
        doEnabling(mapState(state), params.getFeatures(), null);
        // Captured so the anonymous subscriber can bind each StateConsumer to this controller.
        SubscriptionController owner = this;
        // The Subscription handed to fetchProvisioning receives Result<ProvisioningRequest>
        // values; its counters are static, so every subscription created here shares them.
        serviceStateStore.fetchProvisioning((Subscription) new Subscription() {
            public static final byte[] lookupBytes = {};
            public static final int lookupSeed;
            private static int textCounterA;
            private static int textCounterB;
            private static int observerCounterA;
            private static int observerCounterB;
            private static int textKey;

            static {
                lookupSeed = 103;
                textCounterA = 0;
                textCounterB = 1;
                observerCounterA = 0;
                observerCounterB = 1;
                textKey = -782347690;
            }

            // Each emission is cast to Result and handed to handleNext; a value of any other type
            // fails at the cast.
            @Override
            public void onNext(Object value) {
                try {
                    int step = observerCounterB + 13;
                    observerCounterA = step % 128;
                    int parity = step % 2;
                } catch (Exception e) {
                    throw e;
                }
                handleNext((Result) value);
                int step = observerCounterB + 107;
                observerCounterA = step % 128;
                int parity = step % 2;
            }

            // Logs the callback, then folds the result. fold receives StateConsumer for the
            // request value, which runs doEnabling again with the request's options, ErrorLogger
            // for an exception, and NoOpAction as the third, argument-less handler.
            public void handleNext(Result<ProvisioningRequest> result) {
                Intrinsics.checkNotNullParameter(result, "");
                char[] chars = {};
                long threadTime = SystemClock.currentThreadTimeMillis();
                // rotation, base and length come from platform calls with fixed arguments and
                // select the tag for the info line.
                int rotation = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 10;
                int base = 208 - android.os.Process.getGidForName("");
                int length = 31 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] out = new Object[1];
                decodeText(chars, rotation, base, length, true, out);
                DiagnosticLogger.info(((String) out[0]).intern(),
                        "registerObserverSubscriptionStatus, onNext()");
                ResultKt.fold(result, (Function1) new StateConsumer(owner, params), (Function1) ErrorLogger.INSTANCE,
                        (Function0) NoOpAction.INSTANCE);
                int step = observerCounterB + 21;
                observerCounterA = step % 128;
                int parity = step % 2;
            }

            // A stream error only produces a fixed report through PreconditionsKt.reportError;
            // nothing is retried or re-enabled.
            @Override
            public void onError(Throwable error) {
                int step = observerCounterB + 57;
                observerCounterA = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    Intrinsics.checkNotNullParameter(error, "");
                    PreconditionsKt.reportError("Do not use");
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(error, "");
                    PreconditionsKt.reportError("Do not use");
                }
                int flag;
                try {
                    int next = observerCounterA + 113;
                    observerCounterB = next % 128;
                    flag = next % 2 == 0 ? 15 : 55;
                } catch (Exception e) {
                    throw e;
                }
                if (flag != 55) {
                    try {
                        int size = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Decodes an obfuscated text from the given characters, rotating and optionally reversing it
            private static void decodeText(char[] source, int rotation, int base, int length, boolean reverse,
                    Object[] out) {
                if (source.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
                try {
                    // cursor carries index, current and shift between this method and the
                    // reflective helpers it calls.
                    CharCursor cursor = new CharCursor();
                    char[] chars = new char[length];
                    cursor.index = 0;
                    // The first phase fills chars one position per pass; when cursor.index reaches
                    // length, the second phase rotates and reverses the buffer and returns the
                    // string.
                    while (true) {
                        if ((cursor.index < length ? 5 : 31) != 5) {
                            // Rotates left by rotation places: for "abcde" with rotation 2, the
                            // two copies give "cdeab". rotation must not exceed length, or
                            // arraycopy throws.
                            if (rotation > 0) {
                                int step = textCounterB + 1;
                                textCounterA = step % 128;
                                int parity = step % 2;
                                cursor.shift = rotation;
                                char[] copy = new char[length];
                                System.arraycopy(chars, 0, copy, 0, length);
                                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift);
                                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift);
                            }
                            // Reverses the buffer, so "cdeab" becomes "baedc". The reflective call
                            // inside this loop receives the cursor and is the only code here that
                            // can move cursor.index, so the loop relies on it to advance.
                            if (reverse) {
                                char[] reversed = new char[length];
                                cursor.index = 0;
                                int step = textCounterA + 123;
                                textCounterB = step % 128;
                                int parity = step % 2;
                                while ((cursor.index < length ? 61 : 78) != 78) {
                                    reversed[cursor.index] = chars[length - cursor.index - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        // Each reflective method is resolved once through
                                        // ReflectionCache.loadClass and getMethod, then cached
                                        // under a fixed id that the later lookup with the same id
                                        // reuses.
                                        Object method = ReflectionCache.methods.get(-579393579);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass(
                                                    5 - KeyEvent.keyCodeFromString(""), Color.green(0) + 15,
                                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                                            byte first = (byte) 0;
                                            byte second = (byte) (first - 1);
                                            Object[] name = new Object[1];
                                            decodeLookupName(first, second, (byte) (second + 1), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(-579393579, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Method.invoke wraps anything the target throws in
                                        // InvocationTargetException, so the cause is rethrown to
                                        // surface the original exception.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                chars = reversed;
                            }
                            out[0] = new String(chars);
                            return;
                        }
                        cursor.current = source[cursor.index];
                        // Each source char is offset by base, then replaced by the char that the
                        // reflective two-int transform returns for it and textKey.
                        chars[cursor.index] = (char) (base + cursor.current);
                        int position = cursor.index;
                        char value = chars[position];
                        int key = textKey;
                        char mapped;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) value;
                            Object method = ReflectionCache.methods.get(378838931);
                            if (method == null) {
                                int classId = 4 - android.os.Process.getGidForName("");
                                int classLength = 63 - AndroidCharacter.getMirror('0');
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.loadClass(classId, classLength,
                                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                                byte first = (byte) (lookupSeed & 1);
                                byte second = (byte) -first;
                                Object[] name = new Object[1];
                                decodeLookupName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(378838931, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        chars[position] = mapped;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-579393579);
                            if (method == null) {
                                int classId = 5 - TextUtils.getTrimmedLength("");
                                int classLength = TextUtils.indexOf("", '0') + 16;
                                float distance = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(classId, classLength,
                                        (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeLookupName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-579393579, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int counter;
                        Exception failure;
                        try {
                            counter = textCounterA;
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                        // After the per-char work the counter is updated and the loop continues;
                        // cursor.index, not this counter, decides when the loop ends.
                        int step = counter + 99;
                        int mixed = step % 128;
                        try {
                            textCounterB = mixed;
                            int parity = step % 2;
                            continue;
                        } catch (Exception e) {
                            failure = e;
                        }
                        throw failure;
                    }
                } catch (Throwable undeclared) {
                    // Anything thrown here, including checked causes unwrapped above, leaves
                    // through rethrow unchanged.
                    throw rethrow(undeclared);
                }
            }

            // Builds a reflective method name from the lookup bytes
            private static void decodeLookupName(int valueSeed, short indexSeed, int sizeSeed, Object[] out) {
                byte[] source = lookupBytes;
                // Size is sizeSeed * 3 + 1 and the start value is 108 - valueSeed * 2. Every call
                // here passes sizeSeed 0, so the name is one char and the table is never read.
                int size = sizeSeed * 3 + 1;
                int index = indexSeed + 4;
                int value = 108 - valueSeed * 2;
                byte[] bytes = new byte[size];
                int position;
                // A null table shifts the start value by -index once; otherwise the start value is
                // used as is.
                if (source == null) {
                    value += -index;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    // Each later byte would be the previous value minus the next table byte; index
                    // is advanced before the read, so reading starts one past indexSeed + 4.
                    bytes[position] = (byte) value;
                    index++;
                    if (++position == size) {
                        // String(bytes, 0) gives each char a high byte of 0, so the char is the
                        // byte's unsigned value.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += -source[index];
                }
            }

            // Completion of the provisioning stream triggers nothing beyond the counter update.
            @Override
            public void onComplete() {
                int step = observerCounterB + 99;
                observerCounterA = step % 128;
                if ((step % 2 != 0 ? 97 : 59) != 97) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // The Disposable is only null-checked and is not stored.
            @Override
            public void onSubscribe(Disposable subscription) {
                try {
                    int counter;
                    Exception failure;
                    try {
                        counter = observerCounterB;
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                    int step = counter + 21;
                    int mixed = step % 128;
                    try {
                        observerCounterA = mixed;
                    } catch (Exception e) {
                        throw e;
                    }
                    int parity = step % 2;
                    try {
                        Intrinsics.checkNotNullParameter(subscription, "");
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                    int next = observerCounterA + 65;
                    observerCounterB = next % 128;
                    int nextParity = next % 2;
                } catch (Throwable undeclared) {
                    throw rethrowSneaky(undeclared);
                }
            }

            // Same erased-cast rethrow as the outer class: it lets checked throwables pass
            // unchanged from onSubscribe.
            private <T extends Throwable> RuntimeException rethrowSneaky(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Maps a ServiceState through WhenMappings: Trial, Valid, Subscribed and Resigned give FULL,
     * while Expired, Undefined and any constant absent from the table give NONE; FREE is never
     * produced. Example: Expired has case 5, which leaves the switch and reaches the NONE
     * assignment.
     */
    private final EnableMode mapState(ServiceState it) {
        try {
            int seed;
            Exception failure;
            try {
                seed = SubscriptionController.flowCounterA;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int step = seed + 7;
            int mixed = step % 128;
            int one;
            int even;
            Exception error;
            try {
                flowCounterB = mixed;
                int parity = step % 2;
                one = 1;
                even = parity == 0 ? 1 : 0;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            EnableMode mode;
            // Labelled blocks stand in for returns: break full falls through to the FULL
            // assignment, and break resolved skips it with mode already set.
            resolved: {
                full: {
                    if (even != 1) {
                        // The table holds 1-based case numbers; an unmapped constant reads 0 and
                        // lands in default.
                        switch (WhenMappings.$EnumSwitchMapping$0[it.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                break full;
                            case 5:
                            case 6:
                                break;
                            default:
                                mode = EnableMode.NONE;
                                break resolved;
                        }
                    } else {
                        int mapped = WhenMappings.$EnumSwitchMapping$0[it.ordinal()];
                        try {
                            int trap = 61 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        switch (mapped) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                break full;
                            case 5:
                            case 6:
                                break;
                            default:
                                mode = EnableMode.NONE;
                                break resolved;
                        }
                    }
                    try {
                        mode = EnableMode.NONE;
                        break resolved;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                }
                mode = EnableMode.FULL;
            }
            int next;
            try {
                next = flowCounterB;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int nextStep = next + 103;
            int nextMixed = nextStep % 128;
            try {
                SubscriptionController.flowCounterA = nextMixed;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                return mode;
            }
            try {
                int trap = 11 / 0;
                return mode;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Always turns the protection component on, starts scan status monitoring and passes true to
     * the flag use case; subscriber.subscribe is called only when wasEnabled is false.
     */
    private final void enableProtection() {
        int step = flowCounterB + 63;
        flowCounterA = step % 128;
        int parity = step % 2;
        Context context = this.context;
        ComponentName componentName = this.componentName;
        Boolean enabled = true;
        ComponentHelper.setComponentEnabled(context, componentName, true);
        // (wasEnabled ? 60 : 85) != 85 is true only when wasEnabled is set, and that path skips
        // subscriber.subscribe.
        if ((wasEnabled ? 60 : 85) != 85) {
            int next = flowCounterA + 17;
            flowCounterB = next % 128;
            if (next % 2 == 0) {
                this.scanStatusView.startMonitoring();
                this.setFlagUseCase.execute(enabled);
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.scanStatusView.startMonitoring();
                this.setFlagUseCase.execute(enabled);
            }
            int after = flowCounterA + 19;
            flowCounterB = after % 128;
            int afterParity = after % 2;
        } else {
            try {
                this.scanStatusView.startMonitoring();
                this.setFlagUseCase.execute(enabled);
                this.subscriber.subscribe();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Turns the component off and stops scan status monitoring; the flag use case and the
     * subscriber are left as enableProtection last set them.
     */
    private final void disableProtection() {
        try {
            try {
                int step = flowCounterB + 107;
                flowCounterA = step % 128;
                int parity = step % 2;
            } catch (Exception e) {
                throw e;
            }
            Context context;
            Exception failure;
            try {
                context = this.context;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            ComponentHelper.setComponentEnabled(context, this.componentName, false);
            this.scanStatusView.stopMonitoring();
            try {
                int next = flowCounterA + 125;
                flowCounterB = next % 128;
                if ((next % 2 == 0 ? 12 : 58) != 12) {
                    return;
                }
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the shared character table
    private static void decodeString(char key, int length, int offset, Object[] out) {
        if (encodedChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Runs two passes over length positions: the first turns each source char into a long
            // through two reflective transforms, and the second narrows each long to a char.
            Counter counter = new Counter();
            long[] values = new long[length];
            counter.index = 0;
            Exception failure;
            // Loops while counter.index < length; the reflective call given the counter at the end
            // of each pass is the only code that can move the index.
            while ((counter.index < length ? 49 : 21) == 49) {
                try {
                    int step = decodeCounterB + 23;
                    decodeCounterA = step % 128;
                    int parity = step % 2;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                int position = counter.index;
                // Reads encodedChars[offset + index], so offset + length must not exceed the table
                // length or the read throws ArrayIndexOutOfBoundsException.
                char encoded = encodedChars[offset + counter.index];
                long widened;
                try {
                    // The first transform widens the char to a long through a cached one-int
                    // method.
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(
                                5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (ViewConfiguration.getTapTimeout() >> 16) + 10,
                                (char) ExpandableListView.getPackedPositionType(0L));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                long seed = decodeKey;
                long decoded;
                try {
                    // The second transform combines the widened value, its position, decodeKey and
                    // key; the order in args must match the long, long, long, int signature looked
                    // up below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = widened;
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                ViewConfiguration.getTapTimeout() >> 16,
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 628)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 15,
                                (char) View.resolveSizeAndState(0, 0, 0));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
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
            // In the second pass each decoded long is cast to int and then to char, keeping only
            // its low 16 bits; for example 0x10041 becomes 0x0041.
            char[] chars = new char[length];
            counter.index = 0;
            while (true) {
                int current;
                try {
                    current = counter.index;
                } catch (Exception e) {
                    failure = e;
                    break;
                }
                // Both parity arms store the same char and advance through the same cached method
                // id.
                if (current < length) {
                    int step = decodeCounterB + 37;
                    decodeCounterA = step % 128;
                    if ((step % 2 != 0 ? 1 : 0) != 0) {
                        int target;
                        int sourceIndex;
                        try {
                            target = counter.index;
                            sourceIndex = counter.index;
                        } catch (Exception e) {
                            throw e;
                        }
                        chars[target] = (char) (int) values[sourceIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Object method = ReflectionCache.methods.get(384900017);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(
                                        5 - (ViewConfiguration.getTapTimeout() >> 16),
                                        14 - MotionEvent.axisFromString(""), (char) Color.alpha(0));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(384900017, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception inner) {
                                failure = inner;
                                // An Exception from the advance call ends the loop and is thrown
                                // after it, while an Error propagates directly.
                                break;
                            }
                        }
                        try {
                            int size = ((Object[]) null).length;
                            continue;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    chars[counter.index] = (char) (int) values[counter.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            float complexValue = TypedValue.complexToFloat(0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(
                                    (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 5,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16,
                                    (char) Gravity.getAbsoluteGravity(0, 0));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Reached once counter.index >= length; the loop is left only through this return
                // or through the break that throws failure.
                out[0] = new String(chars);
                return;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns the table and key that decodeString reads; it must run before the first decodeString
     * call, which the static initializer guarantees.
     */
    static void initDecodeTables() {
        encodedChars = new char[]{};
        decodeKey = -7726629670333313920L;
    }

    // Builds a reflective method name from the method name bytes
    private static void decodeMethodName(int indexSeed, int sizeSeed, byte valueSeed, Object[] out) {
        // The start value is valueSeed * 7 + 65 and the size is sizeSeed * 4 + 1; every call here
        // passes sizeSeed 0, which gives a one-char name and no table read. Any later byte would
        // add the next table byte, with index advanced before each read, and a null table adds the
        // start index to the value once.
        int index = indexSeed + 4;
        int value = valueSeed * 7 + 65;
        byte[] source = methodNameBytes;
        int size = sizeSeed * 4 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value = source[index] + value;
        }
    }

    /**
     * Throws the given throwable unchanged through an erased cast; the RuntimeException return
     * type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Takes every collaborator as a required dependency; each is null-checked before any field is
     * assigned, so a null argument fails construction with nothing stored.
     */
    public SubscriptionController(Context context, ComponentName componentName, ScanService scanService,
            PrivacySettings2 privacySettings, ServiceStateStore serviceStateStore, AnalyticsTracker analytics,
            TimeProvider timeProvider, ScanStatusView scanStatusView, InitStatusProvider initStatusProvider,
            ServicesJsonUpdater servicesJsonUpdater, ConnectionToggle connectionToggle, SetFlagUseCase setFlagUseCase,
            RefreshEulaVersionUseCase refreshEulaVersionUseCase, FinderStatusProvider finderStatusProvider,
            Subscriber subscriber, MediaDescriptionFlag mediaDescriptionFlag) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(componentName, "");
        Intrinsics.checkNotNullParameter(scanService, "");
        Intrinsics.checkNotNullParameter(privacySettings, "");
        Intrinsics.checkNotNullParameter(serviceStateStore, "");
        Intrinsics.checkNotNullParameter(analytics, "");
        Intrinsics.checkNotNullParameter(timeProvider, "");
        Intrinsics.checkNotNullParameter(scanStatusView, "");
        Intrinsics.checkNotNullParameter(initStatusProvider, "");
        Intrinsics.checkNotNullParameter(servicesJsonUpdater, "");
        Intrinsics.checkNotNullParameter(connectionToggle, "");
        Intrinsics.checkNotNullParameter(setFlagUseCase, "");
        Intrinsics.checkNotNullParameter(refreshEulaVersionUseCase, "");
        Intrinsics.checkNotNullParameter(finderStatusProvider, "");
        Intrinsics.checkNotNullParameter(subscriber, "");
        Intrinsics.checkNotNullParameter(mediaDescriptionFlag, "");
        this.context = context;
        this.componentName = componentName;
        this.scanService = scanService;
        this.privacySettings = privacySettings;
        this.serviceStateStore = serviceStateStore;
        this.analytics = analytics;
        this.timeProvider = timeProvider;
        this.scanStatusView = scanStatusView;
        this.initStatusProvider = initStatusProvider;
        this.servicesJsonUpdater = servicesJsonUpdater;
        this.connectionToggle = connectionToggle;
        this.setFlagUseCase = setFlagUseCase;
        this.refreshEulaVersionUseCase = refreshEulaVersionUseCase;
        this.finderStatusProvider = finderStatusProvider;
        this.subscriber = subscriber;
        this.mediaDescriptionFlag = mediaDescriptionFlag;
    }

    /**
     * Entry point from Operation: it casts the untyped argument to
     * ObserveProvisioningStateUseCaseParams and delegates to execute, so any other type fails with
     * ClassCastException. On a first call after class initialisation flowCounterA is 74, so the
     * step is 149 and flowCounterB becomes 149 % 128 = 21.
     */
    @Override
    public void run(Object params) {
        int seed;
        try {
            seed = SubscriptionController.flowCounterA;
        } catch (Exception e) {
            throw e;
        }
        int step = seed + 75;
        int mixed = step % 128;
        try {
            flowCounterB = mixed;
        } catch (Exception e) {
            throw e;
        }
        int parity = step % 2;
        execute((ObserveProvisioningStateUseCaseParams) params);
        int next = flowCounterB + 49;
        SubscriptionController.flowCounterA = next % 128;
        if ((next % 2 != 0 ? 42 : 71) != 42) {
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
     * Reads the media description flag at once into wasEnabled, then attaches the init status
     * LiveData to the result mediator; nothing else happens until InitObserver sees an init state.
     */
    public void execute(ObserveProvisioningStateUseCaseParams observeProvisioningStateUseCaseParams) {
        try {
            Intrinsics.checkNotNullParameter(observeProvisioningStateUseCaseParams, "");
            char key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int length = android.os.Process.getGidForName("") + 32;
            int offset = android.os.Process.getGidForName("") + 1;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            DiagnosticLogger.debug(((String) out[0]).intern(), "execute()");
            // fold receives BooleanIdentity for a value; ExceptionRethrower, which throws whatever
            // exception it gets out of execute; and UnsupportedLoading, which reports an error and
            // yields false.
            wasEnabled = (Boolean) ResultKt.fold(this.mediaDescriptionFlag.executeNow(Unit.INSTANCE),
                    (Function1) BooleanIdentity.INSTANCE, (Function1) ExceptionRethrower.INSTANCE,
                    (Function0) UnsupportedLoading.INSTANCE);
            // Call execute at most once per controller while this source is attached:
            // MediatorLiveData.addSource rejects the same source with a different observer, and
            // each call builds a new, unequal InitObserver.
            getResult().addSource(this.initStatusProvider.getStatus(),
                    (Observer) new CallbackWrapper((Function1) new InitObserver(this, observeProvisioningStateUseCaseParams)));
        } catch (Exception e) {
            throw e;
        }
        int step = flowCounterA + 35;
        flowCounterB = step % 128;
        if ((step % 2 == 0 ? 53 : 91) != 91) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Bridge giving the action lambdas this operation's result mediator; both parity arms return
     * getResult().
     */
    public static final MediatorLiveData access$observeInit(SubscriptionController controller) {
        int step = flowCounterA + 59;
        flowCounterB = step % 128;
        MediatorLiveData<Result<Unit>> result;
        if ((step % 2 == 0 ? 88 : 33) != 33) {
            try {
                result = controller.getResult();
            } catch (Exception e) {
                throw e;
            }
            try {
                int trap = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = controller.getResult();
        }
        return result;
    }

    /**
     * Bridge that exposes the private initStatusProvider to the action lambdas.
     */
    public static final InitStatusProvider access$getInitStatusProvider$p(SubscriptionController controller) {
        int flag;
        try {
            int step = flowCounterB + 109;
            flowCounterA = step % 128;
            flag = step % 2 != 0 ? 3 : 72;
        } catch (Exception e) {
            throw e;
        }
        InitStatusProvider provider;
        if (flag != 3) {
            try {
                provider = controller.initStatusProvider;
            } catch (Exception e) {
                throw e;
            }
        } else {
            provider = controller.initStatusProvider;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return provider;
    }

    /**
     * Bridge used by StateConsumer to run the private doEnabling with a streamed request's
     * options.
     */
    public static final void access$enable(SubscriptionController controller, EnableMode enableMode, Map map,
            ProvisioningRequest.RequestOptions requestOptions) {
        int step = flowCounterB + 71;
        flowCounterA = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        controller.doEnabling(enableMode, map, requestOptions);
        if (flag == 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowCounterA + 115;
        flowCounterB = next % 128;
        int parity = next % 2;
    }

    /**
     * Bridge used by StateConsumer to reach the private mapState.
     */
    public static final EnableMode access$toEnableMode(SubscriptionController controller, ServiceState state) {
        int step = flowCounterA + 109;
        flowCounterB = step % 128;
        int parity = step % 2;
        EnableMode mode = controller.mapState(state);
        int next = flowCounterA + 121;
        flowCounterB = next % 128;
        if ((next % 2 == 0 ? 49 : 1) != 49) {
            return mode;
        }
        try {
            int trap = 50 / 0;
            return mode;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Bridge used by InitObserver to start provisioning observation.
     */
    public static final void access$registerObserverSubscriptionStatus(SubscriptionController controller,
            ObserveProvisioningStateUseCaseParams params) {
        int step = flowCounterA + 79;
        flowCounterB = step % 128;
        int flag = step % 2 == 0 ? 57 : 25;
        controller.startObservingProvisioning(params);
        if (flag != 25) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static {
        // Order matters: the counters are set and initDecodeTables fills encodedChars and
        // decodeKey before decodeString runs for tag, because decodeString reads the table's
        // length first.
        methodNameSeed = 197;
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        initDecodeTables();
        char key = (char) Gravity.getAbsoluteGravity(0, 0);
        int length = TextUtils.lastIndexOf("", '0') + 32;
        int offset = -1 - MotionEvent.axisFromString("");
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        tag = ((String) out[0]).intern();
        marker = new Marker((DefaultConstructorMarker) null);
        // Once initialisation completes, flowCounterA holds (1 + 73) % 128 = 74.
        int step = flowCounterB + 73;
        flowCounterA = step % 128;
        int parity = step % 2;
    }

    /**
     * Declaration order is relied on, because doEnabling switches on ordinals 0, 1 and 2.
     */
    enum EnableMode {
        NONE,
        FREE,
        FULL
    }

    /**
     * Translates enum ordinals into 1-based case numbers. Each assignment is guarded by
     * NoSuchFieldError, so a constant missing at run time leaves 0, which mapState sends to its
     * default NONE branch.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$EnableMode;
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] modes = new int[EnableMode.values().length];
            try {
                modes[EnableMode.NONE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                modes[EnableMode.FREE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                modes[EnableMode.FULL.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$EnableMode = modes;
            // These case numbers must stay in step with mapState's switch, where 1 to 4 give FULL
            // and 5 and 6 give NONE.
            int[] iArr = new int[ServiceState.values().length];
            try {
                iArr[ServiceState.Trial.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[ServiceState.Valid.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[ServiceState.Subscribed.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[ServiceState.Resigned.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[ServiceState.Expired.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[ServiceState.Undefined.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = iArr;
        }
    }

    /**
     * Reacts to init status changes. On APPLICATION_INIT_COMPLETED it schedules removal of the
     * init source on the main thread and starts provisioning observation at once. On completion in
     * the browser process it only schedules the removal. Any other state is ignored, and the
     * source stays attached.
     */
    private static class InitObserver extends Lambda implements Function1 {
        final ObserveProvisioningStateUseCaseParams params;
        final SubscriptionController owner;

        InitObserver(SubscriptionController subscriptionController, ObserveProvisioningStateUseCaseParams observeProvisioningStateUseCaseParams) {
            super(1);
            this.owner = subscriptionController;
            this.params = observeProvisioningStateUseCaseParams;
        }

        @Override
        public Object invoke(Object arg) {
            onInitState((InitStatusProvider.InitState) arg);
            return Unit.INSTANCE;
        }

        public final void onInitState(InitStatusProvider.InitState initState) {
            if (initState == InitStatusProvider.InitState.APPLICATION_INIT_COMPLETED) {
                // Removal goes through dispatchMain because MediatorLiveData.removeSource must run
                // on the main thread; registration is not deferred and runs on the calling thread.
                DispatcherDelegate.INSTANCE.dispatchMain((Function0) new ProvisioningAction(this.owner));
                SubscriptionController.access$registerObserverSubscriptionStatus(this.owner, this.params);
            } else if (initState == InitStatusProvider.InitState.APPLICATION_INIT_COMPLETED_IN_BROWSER_PROCESS) {
                DispatcherDelegate.INSTANCE.dispatchMain((Function0) new SubscriptionAction(this.owner));
            }
        }
    }

    /**
     * Holder type with a private constructor; the single marker instance is built through the
     * public overload taking DefaultConstructorMarker, which the static initializer passes null.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
