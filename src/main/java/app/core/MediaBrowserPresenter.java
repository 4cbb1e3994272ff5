/*
 * Drives app start-up wiring as an Operation with no real input or output value. execute
 * subscribes the result mediator to the initialization status, and only the fully completed state
 * goes on to startObservingServices. That step requests the scan bundle, adds mediator sources for
 * provisioning results, tenant id changes and EULA refreshes, and subscribes to two
 * account-settings streams whose callbacks log and fold each result into handlers bound to this
 * presenter. All observers share the presenter's injected collaborators and its MediatorLiveData
 * result. Log tags are built at run time by static decoders that fetch their mixing steps through
 * ReflectionCache and keep the Method objects there.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;

import androidx.lifecycle.MediatorLiveData;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

/**
 * Both type parameters are Unit, so callers pass Unit.INSTANCE and progress is reported only
 * through the MediatorLiveData from getResult, which observeResult also exposes. The constructor
 * only stores dependencies and starts nothing; all observation begins when execute is called.
 */
public final class MediaBrowserPresenter extends Operation<Unit, Unit> {
    /**
     * The four key chars feed the rounds of decryptString. They are written only by initKeys, and
     * the static block calls initKeys before its own decryptString call, so the keys are in place
     * before the first tag is decoded.
     */
    private static char firstHalfShiftKey;
    private static char firstHalfAddKey;
    private static char secondHalfAddKey;
    private static char secondHalfShiftKey;
    /**
     * Byte table that decryptMethodName walks as a run of deltas when it builds a reflected method
     * name; ResultObserver declares its own table of the same name for its builder.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * Decoded once while the class initializes and interned, so every use refers to the same
     * String instance.
     */
    private static final String logTag;
    /**
     * Holds no state; it is created once during class initialization through the marker
     * constructor.
     */
    public static final Placeholder Companion;
    /**
     * The thirteen collaborators are injected once, checked for null in the constructor and never
     * reassigned. The nested observers reach them either through MediaBrowserPresenter.this or
     * through the static accessor methods further down.
     */
    private final ServiceStateStore serviceStateStore;
    private final SettingsWriter settingsWriter;
    private final ScanSettings2 scanSettings2;
    private final AccountSettings accountSettings;
    private final AppResetTask appResetTask;
    private final InitStatusProvider initStatusProvider;
    private final DisPsbUploader disPsbUploader;
    private final ServicesJsonUpdater servicesJsonUpdater;
    private final PrivacySettings2 privacySettings2;
    private final VpnStateObserver vpnStateObserver;
    private final AnalyticsTracker analyticsTracker;
    private final RefreshEulaVersionUseCase refreshEulaVersionUseCase;
    private final ScanSettings scanSettings;

    static {
        // Static setup runs in a fixed order: the keys are set first, then the log tag is decoded
        // with those keys, and the companion is created last.
        nameSeed = 91;
        initKeys();
        // TextUtils.indexOf returns -1 when the char is absent, and the empty string contains
        // nothing, so the length works out to -1 + 20 = 19.
        int tagLength = TextUtils.indexOf("", '0') + 20;
        char[] encoded = {};
        Object[] out = new Object[1];
        // The decoder writes its string into out[0] instead of returning it, so the caller reads
        // and casts that slot afterwards.
        decryptString(tagLength, encoded, out);
        logTag = ((String) out[0]).intern();
        // Passing null picks the public Placeholder constructor; the marker argument is ignored.
        Companion = new Placeholder(null);
    }

    public MediaBrowserPresenter(ServiceStateStore serviceStateStore, SettingsWriter settingsWriter, ScanSettings2 scanSettings2, AccountSettings accountSettings, AppResetTask appResetTask, InitStatusProvider initStatusProvider, DisPsbUploader disPsbUploader, ServicesJsonUpdater servicesJsonUpdater, PrivacySettings2 privacySettings2, VpnStateObserver vpnStateObserver, AnalyticsTracker analyticsTracker, RefreshEulaVersionUseCase refreshEulaVersionUseCase, ScanSettings scanSettings) {
        // Every parameter is checked before any field is assigned, so a null argument makes
        // Intrinsics throw before the presenter holds any dependency.
        Intrinsics.checkNotNullParameter(serviceStateStore, "");
        Intrinsics.checkNotNullParameter(settingsWriter, "");
        Intrinsics.checkNotNullParameter(scanSettings2, "");
        Intrinsics.checkNotNullParameter(accountSettings, "");
        Intrinsics.checkNotNullParameter(appResetTask, "");
        Intrinsics.checkNotNullParameter(initStatusProvider, "");
        Intrinsics.checkNotNullParameter(disPsbUploader, "");
        Intrinsics.checkNotNullParameter(servicesJsonUpdater, "");
        Intrinsics.checkNotNullParameter(privacySettings2, "");
        Intrinsics.checkNotNullParameter(vpnStateObserver, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(refreshEulaVersionUseCase, "");
        Intrinsics.checkNotNullParameter(scanSettings, "");
        // Storing the fields is all the constructor does; no stream is touched until execute runs.
        this.serviceStateStore = serviceStateStore;
        this.settingsWriter = settingsWriter;
        this.scanSettings2 = scanSettings2;
        this.accountSettings = accountSettings;
        this.appResetTask = appResetTask;
        this.initStatusProvider = initStatusProvider;
        this.disPsbUploader = disPsbUploader;
        this.servicesJsonUpdater = servicesJsonUpdater;
        this.privacySettings2 = privacySettings2;
        this.vpnStateObserver = vpnStateObserver;
        this.analyticsTracker = analyticsTracker;
        this.refreshEulaVersionUseCase = refreshEulaVersionUseCase;
        this.scanSettings = scanSettings;
    }

    /**
     * Logs the call and then registers a single source on the mediator, the initialization status.
     * Nothing else is subscribed here; services are observed only once that status reports full
     * completion. The Unit argument is checked for null but carries no data.
     */
    @Override
    public final void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        long uptimeMillis = SystemClock.uptimeMillis();
        // A running device reports positive uptime, so the sign term is 1 and the tag length is 1
        // + 18 = 19.
        int tagLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18;
        char[] encoded = {};
        Object[] out = new Object[1];
        decryptString(tagLength, encoded, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");
        // Local Function1 that reacts to each emitted initialization state; it captures the
        // enclosing presenter through MediaBrowserPresenter.this.
        final class SessionObserver extends Lambda implements Function1 {
            SessionObserver() {
                super(1);
            }

            /**
             * Only two states get a reaction, and any other state is ignored. For
             * APPLICATION_INIT_COMPLETED the ResultNotifier is dispatched first and service
             * observation starts second. The browser-process completion dispatches only
             * ResultNotifierOnce and never starts the service observers.
             */
            public final void onInitState(InitStatusProvider.InitState initState) {
                if (initState == InitStatusProvider.InitState.APPLICATION_INIT_COMPLETED) {
                    DispatcherDelegate.INSTANCE.dispatchMain(new ResultNotifier(MediaBrowserPresenter.this));
                    // Goes through the static bridge because startObservingServices is private to
                    // the outer class.
                    MediaBrowserPresenter.onInitCompleted(MediaBrowserPresenter.this);
                } else if (initState == InitStatusProvider.InitState.APPLICATION_INIT_COMPLETED_IN_BROWSER_PROCESS) {
                    DispatcherDelegate.INSTANCE.dispatchMain(new ResultNotifierOnce(MediaBrowserPresenter.this));
                }
            }

            /**
             * Function1 entry point: it casts the raw argument to InitState, so any other type
             * fails with ClassCastException, and it returns Unit.INSTANCE because the Kotlin
             * signature needs a value.
             */
            @Override
            public Object invoke(Object obj) {
                InitStatusProvider.InitState initState = (InitStatusProvider.InitState) obj;
                onInitState(initState);
                return Unit.INSTANCE;
            }
        }
        // MediatorLiveData observes an added source only while the mediator itself has active
        // observers, so state changes reach SessionObserver only while someone observes the
        // result.
        getResult().addSource(this.initStatusProvider.getStatus(), new FunctionWrapper(new SessionObserver()));
    }

    /**
     * Reached only from onInitCompleted. In order, it requests the scan bundle, adds the
     * provisioning source, subscribes to the account id and token streams, and then adds the
     * tenant id and EULA sources to the mediator.
     */
    private final void startObservingServices() {
        // Any touch slop below 256 shifts down to zero, which leaves a tag length of 19.
        int tagLength = 19 - (ViewConfiguration.getTouchSlop() >> 8);
        char[] encoded = {};
        Object[] out = new Object[1];
        decryptString(tagLength, encoded, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "startObservingServices()");
        // The scan bundle request is made before any source is added. Its PushObserver gets the
        // settings writer, the analytics tracker and the services JSON updater rather than the
        // presenter itself.
        this.scanSettings2.fetchScanBundle(new PushObserver(this.settingsWriter, this.analyticsTracker, this.servicesJsonUpdater));
        // Local Function1 for provisioning results. It holds no state of its own and passes each
        // result to ResultKt.fold.
        final class ServiceObserver extends Lambda implements Function1 {
            ServiceObserver() {
                super(1);
            }

            /**
             * checkNotNullExpressionValue makes the method stop at once on a null result instead
             * of passing null on to fold.
             */
            public final void handleResult(Result<Integer> result) {
                Intrinsics.checkNotNullExpressionValue((Object) result, "");
                // The first handler is bound to this presenter; the other two are shared
                // singletons, so only the first can reach presenter state.
                ResultKt.fold(result, new ProvisionErrorHandler(MediaBrowserPresenter.this), ProvisioningErrorHandler.INSTANCE, EmptyCallbackThird.INSTANCE);
            }

            @Override
            public Object invoke(Object obj) {
                handleResult((Result) obj);
                return Unit.INSTANCE;
            }
        }
        // The provisioning result stream becomes the second mediator source, after the
        // initialization status added in execute.
        getResult().addSource(this.serviceStateStore.getProvisioningResult(), new FunctionWrapper(new ServiceObserver()));
        // Anonymous subscription to the account id stream. Each callback builds its own tag with
        // decodeFatalErrorTag before logging, and only onNext acts on the data, by folding the
        // integer result.
        this.accountSettings.loadAccountId(new Subscription() {
            // Key parts for the log tag decoder of this observer.
            private static int keyInt = 718002785;
            // keyLong, keyInt and keyChar are each XORed with the same 64-bit constant inside
            // decodeFatalErrorTag and folded into every output char. The token observer below uses
            // the same keyInt and keyLong but a different keyChar.
            private static long keyLong = 759694563358792289L;
            private static char keyChar = '\u0b2b';

            @Override
            public void onComplete() {
                char[] encoded = {};
                // The seed and mask computed in each callback are the values the decoder adds to
                // the third char of the keyB copy and XORs into the first char of the keyA copy.
                int seed = (byte) KeyEvent.getModifierMetaStateMask() + 979213538;
                char[] keyA = {};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char mask = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46347);
                char[] keyB = {};
                Object[] out = new Object[1];
                decodeFatalErrorTag(encoded, seed, keyA, mask, keyB, out);
                DiagnosticLogger.log(((String) out[0]).intern(), "registerFatalErrorObserver onComplete");
            }

            // The stream delivers untyped values, so this bridge casts to Result before handing
            // off; a value of any other type fails with ClassCastException.
            @Override
            public void onNext(Object obj) {
                handleResult((Result) obj);
            }

            public void handleResult(Result<Integer> result) {
                Intrinsics.checkNotNullParameter(result, "");
                char[] encoded = {};
                // Platform scroll bar sizes are far below 256, so the shift is zero and the seed
                // stays at 979213537.
                int seed = (ViewConfiguration.getScrollBarSize() >> 8) + 979213537;
                char[] keyA = {};
                char mask = (char) (46348 - (android.os.Process.myTid() >> 22));
                char[] keyB = {};
                Object[] out = new Object[1];
                decodeFatalErrorTag(encoded, seed, keyA, mask, keyB, out);
                DiagnosticLogger.log(((String) out[0]).intern(), "registerFatalErrorObserver onNext: " + result);
                // After logging the raw result, the fold sends success to an IndexResolver bound
                // to this presenter and the other cases to the two shared singletons.
                ResultKt.fold(result, new IndexResolver(MediaBrowserPresenter.this), ErrorReporter.INSTANCE, EmptyCallbackAlt.INSTANCE);
            }

            // The throwable is first folded into the logged message text, and only then is
            // DebugChecks.fail called.
            @Override
            public void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "");
                char[] encoded = {};
                int seed = 979213537 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char[] keyA = {};
                // A measure spec built from size 0 and mode 0 is 0, so the mask here is 46348.
                char mask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 46348);
                char[] keyB = {};
                Object[] out = new Object[1];
                decodeFatalErrorTag(encoded, seed, keyA, mask, keyB, out);
                DiagnosticLogger.logError(((String) out[0]).intern(), "registerFatalErrorObserver onError: " + th);
                DebugChecks.fail("Should not be called");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "");
                char[] encoded = {};
                int seed = 979213537 - KeyEvent.getDeadChar(0, 0);
                char[] keyA = {};
                char mask = (char) (TextUtils.indexOf("", "", 0, 0) + 46348);
                char[] keyB = {};
                Object[] out = new Object[1];
                decodeFatalErrorTag(encoded, seed, keyA, mask, keyB, out);
                DiagnosticLogger.log(((String) out[0]).intern(), "registerFatalErrorObserver onSubscribe: " + disposable);
            }

            // Decodes the obfuscated log tag; the mixing steps are loaded by reflection.
            private static void decodeFatalErrorTag(char[] encoded, int seed, char[] keyA, char mask, char[] keyB, Object[] out) {
                // Preconditions past this guard: keyA must have at least four entries, because it
                // is indexed by index modulo 4, and keyB at least three, because its third entry
                // takes the seed.
                if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
                // CharCipherState carries index, the loop position, and current, a value the
                // reflected steps leave behind that is written back into the keyA copy each round.
                CharCipherState state = new CharCipherState();
                // Both key arrays are copied with System.arraycopy, so the caller's arrays are
                // never changed and repeated calls with the same arguments start from the same
                // keys.
                int keyALength = keyA.length;
                char[] keyACopy = new char[keyALength];
                int keyBLength = keyB.length;
                char[] keyBCopy = new char[keyBLength];
                System.arraycopy(keyA, 0, keyACopy, 0, keyALength);
                System.arraycopy(keyB, 0, keyBCopy, 0, keyBLength);
                keyACopy[0] ^= mask;
                keyBCopy[2] += (char) seed;
                int length = encoded.length;
                char[] decoded = new char[length];
                state.index = 0;
                // One iteration produces one output char. Two reflected reads take slot numbers
                // from the state, a third call mixes the state, and a fourth returns the char
                // stored back into the keyB copy.
                while (state.index < length) {
                    int firstSlot;
                    try {
                        Object[] args = {state};
                        // Methods are cached by int key in ReflectionCache.methods, so the class
                        // lookup below runs only on the first miss. decodeCcrRefreshTag uses the
                        // same keys, so whichever decoder runs first fills the cache for both.
                        Object method = ReflectionCache.methods.get(1349032033);
                        if (method == null) {
                            int classIndex = 4 - ImageFormat.getBitsPerPixel(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19,
                                    (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                    + 45072))).getMethod("", Object.class);
                            ReflectionCache.methods.put(1349032033, method);
                        }
                        // Both slot numbers index the key copies, so each must fall within the
                        // bounds of the array it is used on.
                        firstSlot = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Taking the cause rethrows the target's own
                        // exception, and a throwable with no cause, such as a lookup failure, is
                        // rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    int secondSlot;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methods.get(1983084772);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(5 - TextUtils.getOffsetBefore("", 0),
                                    20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (Gravity.getAbsoluteGravity(0, 0) + 45072))).getMethod("", Object.class);
                            ReflectionCache.methods.put(1983084772, method);
                        }
                        secondSlot = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    // The keyA entry for this position is multiplied by 32718 in int arithmetic
                    // and passed with the keyB entry at firstSlot into the state-mixing call.
                    int mixed = keyACopy[state.index % 4] * 32718;
                    char tableChar = keyBCopy[firstSlot];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1959202370);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(5 - KeyEvent.normalizeMetaState(0),
                                    20 - (android.os.Process.myTid() >> 22),
                                    (char) (View.MeasureSpec.getMode(0) + 45072)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1959202370, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    // The second multiplication uses the entry at secondSlot instead of the
                    // position-based one; the keyB entry at firstSlot is read again because the
                    // mixing call leaves the array unchanged.
                    int mixedSecond = keyACopy[secondSlot] * 32718;
                    char tableCharSecond = keyBCopy[firstSlot];
                    char nextChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableCharSecond;
                        args[0] = mixedSecond;
                        Object method = ReflectionCache.methods.get(-1868781490);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-16777211 - Color.rgb(0, 0, 0),
                                    -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (628 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(-1868781490, method);
                        }
                        nextChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    // Writing back into both copies makes each output char depend on every earlier
                    // iteration, so the chars cannot be decoded out of order.
                    keyBCopy[secondSlot] = nextChar;
                    keyACopy[secondSlot] = (char) state.current;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // Everything is combined as a long and then narrowed to char, so only the low
                    // 16 bits of each XOR term reach the output; the upper bits of keyLong and
                    // keyInt have no effect.
                    decoded[position] = (char) (int) (keyACopy[secondSlot] ^ encodedChar ^ (keyLong ^ 0xa8afa2e2acbda61L)
                            ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                            ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                    state.index++;
                }
                // The decoded chars are wrapped in a new String and returned through out[0] for
                // the caller to intern.
                out[0] = new String(decoded);
            }
        });
        // Anonymous subscription to the token verification stream, built like the account id one.
        // Its onNext folds a Boolean result, and its onError passes the throwable itself to
        // logException rather than into the message text.
        this.accountSettings.verifyToken(new Subscription() {
            // Key parts for the log tag decoder of this observer.
            private static int keyInt = 718002785;
            // keyInt and keyLong match the account id observer exactly; only keyChar differs, and
            // that alone changes every char this decoder produces from the same inputs.
            private static long keyLong = 759694563358792289L;
            private static char keyChar = '\u8bfb';

            @Override
            public void onComplete() {
                char[] encoded = {};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // A running process has a positive CPU time, so the sign term is 1 and the seed is
                // -1789585258.
                int seed = -1789585257 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char[] keyA = {};
                char mask = (char) (59649 - Gravity.getAbsoluteGravity(0, 0));
                char[] keyB = {};
                Object[] out = new Object[1];
                decodeCcrRefreshTag(encoded, seed, keyA, mask, keyB, out);
                DiagnosticLogger.log(((String) out[0]).intern(), "registerCcrRefreshObserver onComplete");
            }

            @Override
            public void onNext(Object obj) {
                handleResult((Result) obj);
            }

            public void handleResult(Result<Boolean> result) {
                Intrinsics.checkNotNullParameter(result, "");
                char[] encoded = {};
                float complexToFloat = TypedValue.complexToFloat(0);
                // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and the seed is
                // -1789585258.
                int seed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1789585258;
                char[] keyA = {};
                char mask = (char) (ExpandableListView.getPackedPositionChild(0L) + 59650);
                char[] keyB = {};
                Object[] out = new Object[1];
                decodeCcrRefreshTag(encoded, seed, keyA, mask, keyB, out);
                DiagnosticLogger.log(((String) out[0]).intern(), "registerCcrRefreshObserver onNext: " + result);
                // Success goes to a SyncToggleHandler bound to this presenter; the error and
                // remaining cases go to the two shared singletons.
                ResultKt.fold(result, new SyncToggleHandler(MediaBrowserPresenter.this), UnhandledErrorLogger.INSTANCE, ConnectStarter.INSTANCE);
            }

            @Override
            public void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "");
                char[] encoded = {};
                int seed = -1789585258 - TextUtils.getOffsetAfter("", 0);
                char[] keyA = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char mask = (char) (59650 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                char[] keyB = {};
                Object[] out = new Object[1];
                decodeCcrRefreshTag(encoded, seed, keyA, mask, keyB, out);
                DiagnosticLogger.logException(((String) out[0]).intern(), "registerCcrRefreshObserver onError", th);
                DebugChecks.fail("Should not be called");
            }

            // The packed position for group 0 is 0, so the sign term is 0 and the seed is
            // -1789585258.
            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "");
                char[] encoded = {};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int seed = -1789585258 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char[] keyA = {};
                char mask = (char) (Color.alpha(0) + 59649);
                char[] keyB = {};
                Object[] out = new Object[1];
                decodeCcrRefreshTag(encoded, seed, keyA, mask, keyB, out);
                DiagnosticLogger.log(((String) out[0]).intern(), "registerCcrRefreshObserver onSubscribe:");
            }

            // Decodes the obfuscated log tag; the mixing steps are loaded by reflection.
            private static void decodeCcrRefreshTag(char[] encoded, int seed, char[] keyA, char mask, char[] keyB, Object[] out) {
                // Follows the same steps, preconditions and caching as decodeFatalErrorTag; only
                // the expressions that locate classes on a cache miss and this observer's keyChar
                // differ.
                if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
                CharCipherState state = new CharCipherState();
                int keyALength = keyA.length;
                char[] keyACopy = new char[keyALength];
                int keyBLength = keyB.length;
                char[] keyBCopy = new char[keyBLength];
                System.arraycopy(keyA, 0, keyACopy, 0, keyALength);
                System.arraycopy(keyB, 0, keyBCopy, 0, keyBLength);
                keyACopy[0] ^= mask;
                keyBCopy[2] += (char) seed;
                int length = encoded.length;
                char[] decoded = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int firstSlot;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methods.get(1349032033);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                            int nameIndex = View.getDefaultSize(0, 0) + 20;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(classIndex, nameIndex,
                                    (char) (45073 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(1349032033, method);
                        }
                        firstSlot = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    int secondSlot;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methods.get(1983084772);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                                    Drawable.resolveOpacity(0, 0) + 20, (char) (45072 - Color.red(0))))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(1983084772, method);
                        }
                        secondSlot = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    // As in the other decoder, the keyA copy is indexed by position modulo 4, so
                    // positions 0, 4, 8 and so on read the same entry.
                    int mixed = keyACopy[state.index % 4] * 32718;
                    char tableChar = keyBCopy[firstSlot];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1959202370);
                        if (method == null) {
                            int classIndex = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20,
                                    (char) (45072 - Color.argb(0, 0, 0, 0))))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1959202370, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    int mixedSecond = keyACopy[secondSlot] * 32718;
                    char tableCharSecond = keyBCopy[firstSlot];
                    char nextChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableCharSecond;
                        args[0] = mixedSecond;
                        Object method = ReflectionCache.methods.get(-1868781490);
                        if (method == null) {
                            int classIndex = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int nameIndex = ViewConfiguration.getPressedStateDuration() >> 16;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classIndex, nameIndex,
                                    (char) (629
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(-1868781490, method);
                        }
                        nextChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    keyBCopy[secondSlot] = nextChar;
                    keyACopy[secondSlot] = (char) state.current;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // Again only the low 16 bits of the combined XOR survive the narrowing to
                    // char.
                    decoded[position] = (char) (int) (keyACopy[secondSlot] ^ encodedChar
                            ^ (keyLong ^ 0xa8afa2e2acbda61L)
                            ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                            ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                    state.index++;
                }
                out[0] = new String(decoded);
            }
        });
        // Function1 that reacts to each tenant id emission. It holds the presenter explicitly and
        // reaches its dependencies through the outer static accessors.
        final class ResultObserver extends Lambda implements Function1 {
            /**
             * Table that buildMethodName walks when it builds a reflected method name.
             */
            public static final byte[] nameBytes = {};
            public static final int nameSeed;
            /**
             * Source chars for decodeTenantTag, read starting at the caller's offset; offset plus
             * length must stay within this array.
             */
            private static char[] encodedChars;
            /**
             * Passed unchanged into the second reflected call of every iteration in
             * decodeTenantTag.
             */
            private static long cipherKey;
            final MediaBrowserPresenter presenter;

            static {
                // Static fields are set once when ResultObserver first initializes;
                // decodeTenantTag reads encodedChars and cipherKey on every call.
                nameSeed = 38;
                encodedChars = new char[]{};
                cipherKey = -5003754068167763484L;
            }

            ResultObserver(MediaBrowserPresenter mediaBrowserPresenter) {
                super(1);
                this.presenter = mediaBrowserPresenter;
            }

            /**
             * Logs first, then sends the same tenant string to four places in order: the analytics
             * operator, the settings writer's tenant id, the account settings' CCR id and the scan
             * settings' last scan id.
             */
            public final void onTenantChanged(String str) {
                float maxVolume = AudioTrack.getMaxVolume();
                char mask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                // View.getDefaultSize(0, 0) returns the given size of 0 when the spec mode is
                // unspecified, so the tag length is 19; the offset, a measure spec of zeros, is 0.
                int tagLength = View.getDefaultSize(0, 0) + 19;
                int offset = View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] out = new Object[1];
                decodeTenantTag(mask, tagLength, offset, out);
                DiagnosticLogger.log(((String) out[0]).intern(), "Tenant id has changed.");
                AnalyticsTracker analyticsTracker = MediaBrowserPresenter.analyticsTracker(this.presenter);
                // The null check runs after logging but before any write, so a null tenant id is
                // logged and then stops the method with no destination updated.
                Intrinsics.checkNotNullExpressionValue((Object) str, "");
                analyticsTracker.setOperator(str);
                MediaBrowserPresenter.settingsWriter(this.presenter).setTenantId(str);
                MediaBrowserPresenter.accountSettings(this.presenter).setCcrId(str);
                MediaBrowserPresenter.scanSettings2(this.presenter).setLastScanId(str);
            }

            /**
             * Function1 bridge: it casts the emission to String and returns Unit.INSTANCE.
             */
            @Override
            public Object invoke(Object obj) {
                onTenantChanged((String) obj);
                return Unit.INSTANCE;
            }

            // Decodes the obfuscated log tag; the mixing steps are loaded by reflection.
            private static void decodeTenantTag(char mask, int length, int offset, Object[] out) {
                // Two passes follow. The first turns each source char into a long through
                // reflected calls, and the second narrows those longs to chars.
                if (encodedChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
                // LongCipherState keeps the position both passes share. It is reset to zero
                // between them, and the loops themselves never increment it.
                LongCipherState state = new LongCipherState();
                long[] values = new long[length];
                state.index = 0;
                // The body has no increment of its own; the loop ends only because the reflected
                // call that takes the state as both arguments moves state.index forward.
                while (state.index < length) {
                    int position = state.index;
                    char encodedChar = encodedChars[offset + state.index];
                    long scrambled;
                    try {
                        Object[] args = {(int) encodedChar};
                        // On a cache miss the method name comes from buildMethodName instead of a
                        // literal string, and the result is cached under its own key, so the name
                        // is built at most once per cache lifetime.
                        Object method = ReflectionCache.methods.get(1157113468);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9,
                                    (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            buildMethodName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1157113468, method);
                        }
                        // The first reflected call maps the source char to a long; the second
                        // combines that long with the position, cipherKey and the mask.
                        scrambled = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    long index = state.index;
                    long key = cipherKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mask;
                        args[2] = key;
                        args[1] = index;
                        args[0] = scrambled;
                        Object method = ReflectionCache.methods.get(-825291424);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                    ViewConfiguration.getJumpTapTimeout() >> 16,
                                    (char) (TextUtils.indexOf("", "", 0, 0) + 628)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-825291424, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    // The value is stored at the position captured before the calls, which keeps
                    // the slot correct even though the next call moves the index.
                    values[position] = value;
                    // This call, with the state passed twice, is what advances the position;
                    // skipping it would leave the loop spinning on the same index.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            int classIndex = Color.red(0) + 5;
                            float maxVolume = AudioTrack.getMaxVolume();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            byte first = (byte) (nameBytes[0] - 1);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            buildMethodName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }
                // The second pass writes only the low 16 bits of each long and calls the same
                // cached method to advance the position, so both passes must step the index the
                // same way.
                char[] decoded = new char[length];
                state.index = 0;
                while (state.index < length) {
                    decoded[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(4 - MotionEvent.axisFromString(""),
                                    15 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte first = (byte) (nameBytes[0] - 1);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            buildMethodName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }
                // The resulting chars become the tag string in out[0]; the caller interns it
                // before logging.
                out[0] = new String(decoded);
            }

            // Builds a reflected method name from the encoded name bytes.
            private static void buildMethodName(short start, short count, short offset, Object[] out) {
                // The first byte is start times 7 plus 65. Each later byte is the previous one
                // minus the next table entry, read from position offset plus 5 onward.
                int current = start * 7 + 65;
                int position = offset + 4;
                // The name has count times 2 plus 1 bytes, so a count of 0 gives a one-byte name
                // and returns before the table is read at all.
                int size = count * 2 + 1;
                byte[] source = nameBytes;
                byte[] result = new byte[size];
                int last = size - 1;
                int index;
                if (source == null) {
                    current = -last + position;
                    index = 0;
                } else {
                    index = 0;
                }
                // The index is checked only after a byte is written, so the last slot is always
                // filled before returning. String(byte[], 0) gives every char a zero high byte.
                while (true) {
                    position++;
                    result[index] = (byte) current;
                    int next = index + 1;
                    if (index == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = source[position];
                    index = next;
                    current = -delta + current;
                }
            }
        }
        // The tenant id source is cast to LiveData because addSource takes a LiveData; each
        // emission reaches ResultObserver through FunctionWrapper.
        getResult().addSource((LiveData) this.scanSettings.getTenantId(), new FunctionWrapper(new ResultObserver(this)));
        // The EULA refresh result is added as a source with a shared handler so it is observed for
        // as long as the mediator is active.
        getResult().addSource((LiveData) this.refreshEulaVersionUseCase.getResult(), new FunctionWrapper(IgnoredResultHandler.INSTANCE));
    }

    /**
     * Static bridge that lets SessionObserver call the private startObservingServices on the
     * presenter it captured.
     */
    public static final void onInitCompleted(MediaBrowserPresenter mediaBrowserPresenter) {
        mediaBrowserPresenter.startObservingServices();
    }

    /**
     * Companion holder with no fields or behaviour; its public constructor takes a marker argument
     * that it never reads.
     */
    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessors let nested classes such as ResultObserver read the private fields through a
     * presenter reference; each returns the field unchanged.
     */
    public static final ServiceStateStore serviceStateStore(MediaBrowserPresenter mediaBrowserPresenter) {
        return mediaBrowserPresenter.serviceStateStore;
    }

    public static final SettingsWriter settingsWriter(MediaBrowserPresenter mediaBrowserPresenter) {
        return mediaBrowserPresenter.settingsWriter;
    }

    public static final ScanSettings2 scanSettings2(MediaBrowserPresenter mediaBrowserPresenter) {
        return mediaBrowserPresenter.scanSettings2;
    }

    public static final AccountSettings accountSettings(MediaBrowserPresenter mediaBrowserPresenter) {
        return mediaBrowserPresenter.accountSettings;
    }

    public static final AppResetTask appResetTask(MediaBrowserPresenter mediaBrowserPresenter) {
        return mediaBrowserPresenter.appResetTask;
    }

    public static final InitStatusProvider initStatusProvider(MediaBrowserPresenter mediaBrowserPresenter) {
        return mediaBrowserPresenter.initStatusProvider;
    }

    public static final DisPsbUploader disPsbUploader(MediaBrowserPresenter mediaBrowserPresenter) {
        return mediaBrowserPresenter.disPsbUploader;
    }

    public static final ServicesJsonUpdater servicesJsonUpdater(MediaBrowserPresenter mediaBrowserPresenter) {
        return mediaBrowserPresenter.servicesJsonUpdater;
    }

    public static final AnalyticsTracker analyticsTracker(MediaBrowserPresenter mediaBrowserPresenter) {
        return mediaBrowserPresenter.analyticsTracker;
    }

    public static final RefreshEulaVersionUseCase refreshEulaVersionUseCase(MediaBrowserPresenter mediaBrowserPresenter) {
        return mediaBrowserPresenter.refreshEulaVersionUseCase;
    }

    /**
     * Exposes the inherited result mediator, the same object every observer in this class adds its
     * sources to.
     */
    public static final MediatorLiveData<Result<Unit>> observeResult(MediaBrowserPresenter mediaBrowserPresenter) {
        return mediaBrowserPresenter.getResult();
    }

    // Decodes an obfuscated string pair by pair, sixteen rounds per pair; the round function is loaded by reflection.
    private static void decryptString(int length, char[] encoded, Object[] out) {
        // Decodes two chars per step: sixteen rounds alternately update the right char from the
        // left and the left from the new right, each through one reflected round method. The
        // output is cut to the requested length.
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // PairCipherState holds the position. The loop never increments it itself; the reflected
        // call at the end of each pair moves it forward.
        PairCipherState state = new PairCipherState();
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        while (state.index < encoded.length) {
            pair[0] = encoded[state.index];
            // Each step reads the entries at index and index plus one, so the table needs an even
            // length for the last pair to be complete.
            pair[1] = encoded[state.index + 1];
            // sum starts at 58224 and falls by 40503 after each round, to 17721 and then -22782.
            // Being int it goes negative from the third round on and ends at 58224 minus 16 times
            // 40503, which is -589824.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char right = pair[1];
                // Because + binds tighter than ^, this is (left plus sum) XOR ((left shifted left
                // by 4) plus key). The key is narrowed to char first, so only its low 16 bits
                // count.
                int mixedLeft = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstHalfAddKey ^ 0xa7b86294de7d03cL);
                int shiftedLeft = pair[0] >>> 5;
                char shiftKey = firstHalfShiftKey;
                char newRight;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) shiftKey;
                    args[2] = shiftedLeft;
                    args[1] = mixedLeft;
                    args[0] = (int) right;
                    Object method = ReflectionCache.methods.get(-1409409980);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 5,
                                20 - ExpandableListView.getPackedPositionType(0L),
                                (char) (45072 - View.getDefaultSize(0, 0))))
                                .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methods.put(-1409409980, method);
                    }
                    // Both half-rounds share one cache key, so the first lookup fills the cache
                    // and the second half reuses the same Method.
                    newRight = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // The new right char is stored before the left half is computed, because the
                // second half reads pair[1] and must see the updated value.
                pair[1] = newRight;
                char left = pair[0];
                int mixedRight = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (secondHalfAddKey ^ 0xa7b86294de7d03cL);
                int shiftedRight = pair[1] >>> 5;
                char shiftKeySecond = secondHalfShiftKey;
                char newLeft;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) shiftKeySecond;
                    args[2] = shiftedRight;
                    args[1] = mixedRight;
                    args[0] = (int) left;
                    Object method = ReflectionCache.methods.get(-1409409980);
                    if (method == null) {
                        int classIndex = 5 - (android.os.Process.myPid() >> 22);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 45072)))
                                .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methods.put(-1409409980, method);
                    }
                    newLeft = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                pair[0] = newLeft;
                // The sum is updated only after both halves, so each pair of half-rounds in a
                // round uses the same sum.
                sum -= 40503;
            }
            // Both chars are written at the current position before the reflected call moves it
            // forward.
            decoded[state.index] = pair[0];
            decoded[state.index + 1] = pair[1];
            try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methods.get(475523105);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 5,
                            10 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) TextUtils.getOffsetBefore("", 0));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decryptMethodName(first, second, (byte) second, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(475523105, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        // The String constructor keeps only the first length chars; a length larger than the table
        // makes it throw StringIndexOutOfBoundsException.
        out[0] = new String(decoded, 0, length);
    }

    /**
     * Sets all four round keys. The static block calls it before decryptString, and calling it
     * again writes the same values.
     */
    static void initKeys() {
        secondHalfShiftKey = '\u5593';
        firstHalfAddKey = '\uf402';
        secondHalfAddKey = '\ue8ef';
        firstHalfShiftKey = '\u4c5c';
    }

    // Builds a reflected method name from the encoded name bytes.
    private static void decryptMethodName(byte start, short count, short offset, Object[] out) {
        // Runs like buildMethodName but adds deltas instead of subtracting them. The first byte is
        // 121 minus start times 3, and the table is read from position 4 minus offset times 2.
        byte[] source = nameBytes;
        int size = count * 2 + 1;
        int position = 3 - offset * 2;
        int current = 121 - start * 3;
        byte[] result = new byte[size];
        // The index starts at -1 and is incremented at the top of the loop, so the first byte
        // lands at slot 0.
        int index = -1;
        int last = size - 1;
        if (source == null) {
            current += last;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            position++;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            // Each delta is added to the previous byte, and the result is narrowed to a byte when
            // written, so sums outside the byte range wrap.
            current += source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable, checked or not,
        // propagates without a throws clause. The RuntimeException return type lets callers write
        // throw sneakyThrow(e) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
