/*
 * Starts the app's dependency graph and background work at process start. When Guard reports the
 * app's own process, onCreate starts Koin with a Logcat-backed logger and the app modules, then
 * fetches a pre-init use case and subscribes to its result. On a proceed result, the handler runs
 * a pre-init task and builds the streaming view model. It then starts eighteen Koin-provided
 * operations held as UseCaseObserver entries, observes each result forever, and finally performs a
 * system command and an EULA refresh. The operation list is built lazily so its Koin lookups wait
 * until first use, and two private decoders, each caching reflected helpers in ReflectionCache,
 * produce the interned strings held in static fields.
 */
package app.core;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.work.Configuration;
import kotlin.jvm.internal.Reflection;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;

/**
 * Implements Configuration.Provider so WorkManager can obtain its setup from
 * getWorkManagerConfiguration on this Application.
 */
public class MainApplication extends Application implements Configuration.Provider {
    /**
     * Four round keys assigned only by initCharKeys. decode reads cipherKey0 and cipherKey1 in the
     * first half of each round and cipherKey2 and cipherKey3 in the second half.
     */
    private static char cipherKey0;
    private static char cipherKey3;
    private static char cipherKey2;
    private static char cipherKey1;
    /**
     * Source bytes that buildName walks as running subtraction deltas when it assembles a
     * reflected method name.
     */
    public static final byte[] encodedBytes = {};
    public static final int stringSeed;
    /**
     * Counters that decode advances once per pair and once per round. Each new value is the other
     * counter plus a constant, modulo 128, so both stay within 0..127 as long as they start
     * non-negative.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Static counters shared by the accessors and lifecycle methods. Each update sets one to the
     * other plus a constant, modulo 128, and several methods pick a branch from the parity of that
     * sum.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Holds the string produced by decode in the static block, interned so that equal strings
     * share one instance.
     */
    private static final String decodedName;
    /**
     * Shared marker instance, created through the public constructor that takes a
     * DefaultConstructorMarker.
     */
    public static final ConstructorMarker marker;
    public static final int maxRetries;
    /**
     * Assigned only in onCreate's main-process branch. onCreate checks it for null before calling
     * prepare and raises an uninitialized-property error if it is still null.
     */
    private PreInitUseCaseBase preInitUseCase;
    /**
     * Filled by PreInitResultHandler through setViewModel and read back through getViewModel. It
     * stays null until a pre-init result says to proceed.
     */
    private StreamingViewModel viewModel;
    /**
     * Lazily built list of the eighteen operation entries, so the Koin lookups in createUseCases
     * run on first read rather than in the constructor.
     */
    private final Lazy useCasesLazy;

    static {
        // The counters get their starting values before anything else in the block reads them.
        stringSeed = 10;
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateA = 0;
        stateB = 1;
        // Must run before decode, because the rounds read cipherKey0..3 and those fields are
        // assigned only here.
        initCharKeys();
        // This value becomes decode's length argument, which caps how many decoded chars end up in
        // the resulting string.
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
        char[] encoded = {};
        Object[] result = new Object[1];
        // decode writes its String into result[0]; the one-slot array works as an out parameter.
        decode(length, encoded, result);
        decodedName = ((String) result[0]).intern();
        marker = new ConstructorMarker(null);
        maxRetries = 8;
        // Advances stateA from stateB modulo 128, as the accessors below also do.
        int next = stateB + 107;
        stateA = next % 128;
        int parity = next % 2;
    }

    /**
     * Only wires up the lazy provider. No Koin lookup can happen here, since the Application
     * constructor runs before onCreate starts Koin.
     */
    public MainApplication() {
        // Kotlin Lambda of arity 0 whose invoke builds the operation list. It reads
        // MainApplication.this, so each instance is tied to the application that created it.
        final class UseCaseProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return createUseCases();
            }

            /**
             * Builds eighteen entries in a fixed array order, which is the order onResult later
             * executes and observes them. Each operation is resolved by class from this
             * application's Koin scope and cast to Operation. Only slot 0 receives real
             * parameters; every other slot receives Unit.INSTANCE.
             */
            public final List<UseCaseObserver<? extends Object>> createUseCases() {
                UseCaseObserver[] useCaseObserverArr = new UseCaseObserver[18];
                // Slot 0 pairs the SubscriptionController operation with parameters built from the
                // feature map of the ProtectionStatus singleton.
                Operation subscriptionController = (Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this)
                        .get(Reflection.getOrCreateKotlinClass(SubscriptionController.class), null, null);
                Map<ProductFeature, FeatureInclusion> features = ((ProtectionStatus) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this)
                        .get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).getFeatures();
                // Wraps the ProductFeature to FeatureInclusion map so the provisioning-state
                // operation receives it as its params.
                ObserveProvisioningStateUseCaseParams params = new ObserveProvisioningStateUseCaseParams(features);
                // The arguments (null, 4, null) set mask bit 4, so the synthetic constructor
                // stores a null observer. The last null fills the DefaultConstructorMarker slot.
                // Every entry below uses the same pattern.
                useCaseObserverArr[0] = new UseCaseObserver(subscriptionController, params, null, 4, null);
                useCaseObserverArr[1] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(MediaBrowserPresenter.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[2] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(ScanCoordinator.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[3] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(ForegroundNotificationObserver.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[4] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(ConnectionMonitor.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[5] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(VpnSettingsController.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[6] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(AntivirusSettingsFeature.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[7] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(SessionInitializer.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[8] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(NotificationCommand.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[9] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(HeartbeatController.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[10] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(RoutingUseCase.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[11] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(ObserveEulaVersionUseCase.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[12] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(InfectionUseCase.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[13] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(DiscoveryNotifier.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[14] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(ProvisioningNotifier.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[15] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(PlaybackUseCase.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[16] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(RemoteScanController.class), null, null), Unit.INSTANCE, null, 4, null);
                useCaseObserverArr[17] = new UseCaseObserver((Operation) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this).get(Reflection.getOrCreateKotlinClass(RemoteActionSubscriber.class), null, null), Unit.INSTANCE, null, 4, null);
                // The lazy caches this list after the first call, so later reads return the same
                // eighteen entries without repeating the lookups.
                return ArraysKt.toList(useCaseObserverArr);
            }

            /**
             * Arity 0 matches Function0, since invoke takes no arguments.
             */
            UseCaseProvider() {
                super(0);
            }
        }
        // LazyKt.lazy without a mode uses synchronized initialization, so concurrent first reads
        // still build the list only once.
        this.useCasesLazy = LazyKt.lazy((Function0) new UseCaseProvider());
    }

    /**
     * Reads the lazy list. The first call runs createUseCases and its eighteen Koin lookups, and
     * later calls get the cached list. The counter step afterwards only chooses which return path
     * runs.
     */
    private List<UseCaseObserver<? extends Object>> loadUseCases() {
        int next = stateB + 85;
        stateA = next % 128;
        int parity = next % 2;
        List list;
        try {
            // An exception from a Koin lookup reaches the caller unchanged. Kotlin's synchronized
            // lazy then stays uninitialized and runs the initializer again on the next read.
            list = (List) this.useCasesLazy.getValue();
        } catch (Exception e) {
            throw e;
        }
        int branch;
        try {
            int after = stateB + 33;
            stateA = after % 128;
            branch = after % 2 != 0 ? 15 : 5;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 15) {
            return list;
        }
        try {
            ((Object) null).hashCode();
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Static accessor that lets the separate handler classes read the private field. It returns
     * null until setViewModel has run.
     */
    public static final StreamingViewModel getViewModel(MainApplication mainApplication) {
        int next = stateB + 13;
        stateA = next % 128;
        int parity = next % 2;
        StreamingViewModel streamingViewModel = mainApplication.viewModel;
        int after = stateA + 51;
        stateB = after % 128;
        int afterParity = after % 2;
        return streamingViewModel;
    }

    /**
     * Static setter used by PreInitResultHandler. It must run before any getViewModel call, or
     * those calls see null.
     */
    public static final void setViewModel(MainApplication mainApplication, StreamingViewModel streamingViewModel) {
        int next = stateA + 63;
        stateB = next % 128;
        int parity = next % 2;
        mainApplication.viewModel = streamingViewModel;
        int after = stateA + 67;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Static bridge from the result handler to loadUseCases. Both branches obtain the list through
     * loadUseCases.
     */
    public static final List getUseCases(MainApplication mainApplication) {
        int next = stateA + 31;
        stateB = next % 128;
        List list;
        if ((next % 2 == 0 ? 40 : 22) != 40) {
            list = mainApplication.loadUseCases();
        } else {
            list = mainApplication.loadUseCases();
            try {
                int quotient = 2 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    /**
     * Order matters: Koin is started and the pre-init use case fetched first, then
     * ProtectionStatus and the paths are gathered into the params, and finally the subscription
     * triggers the pre-init work. Everything that depends on its outcome runs later, in
     * PreInitResultHandler.
     */
    @Override
    public void onCreate() {
        // The Application base setup runs before any of this class's initialization.
        super.onCreate();
        // Koin is started only when Guard reports this process. In any other case, startKoin and
        // the pre-init lookup are skipped and preInitUseCase stays null.
        boolean isMainProcess = new Guard((Context) this).isOwnProcessRunning();
        String externalPath = null;
        if (isMainProcess) {
            // Arity-1 lambda passed to startKoin. Koin calls invoke with the KoinApplication it is
            // building, and configure adds the logger, the Android context and the modules to it.
            final class InjectionSetup extends Lambda implements Function1 {
                final MainApplication application;

                @Override
                public Object invoke(Object config) {
                    configure((KoinApplication) config);
                    return Unit.INSTANCE;
                }

                public final void configure(KoinApplication config) {
                    // Rejects a null KoinApplication with a NullPointerException before any
                    // configuration is applied.
                    Intrinsics.checkNotNullParameter(config, "");
                    // With level DEBUG, Koin passes messages at every level to
                    // LogcatWriter.display, which then decides per level what reaches AppLog.
                    config.logger((Logger) new LogcatWriter(Level.DEBUG));
                    // Binds this Application as the Android Context that Koin definitions can
                    // request.
                    KoinExtKt.androidContext(config, (Context) application);
                    // Registers every definition the later getKoinScope lookups resolve, including
                    // PreInitUseCase, ProtectionStatus and the eighteen operations.
                    config.modules(AppModules.getModules());
                }

                InjectionSetup(MainApplication application) {
                    super(1);
                    this.application = application;
                }
            }
            // Starts the global Koin context. Every getKoinScope lookup after this point resolves
            // against it.
            DefaultContextExtKt.startKoin((Function1) new InjectionSetup(this));
            // The registered PreInitUseCase is stored as its PreInitUseCaseBase supertype, which
            // is what prepare is called on.
            preInitUseCase = (PreInitUseCaseBase) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this)
                    .get(Reflection.getOrCreateKotlinClass(PreInitUseCase.class), null, null);
            int next = stateA + 11;
            stateB = next % 128;
            int parity = next % 2;
        }
        // ProtectionStatus supplies both identifiers passed in the pre-init params below.
        ProtectionStatus protectionStatus = (ProtectionStatus) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this)
                .get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        PreInitUseCaseBase useCase = preInitUseCase;
        int zero = 0;
        // A null here means the main-process branch did not run. The uninitialized-property error
        // is raised before prepare can be reached.
        if ((useCase == null ? 0 : 1) != 1) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            useCase = null;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so the path is
        // taken only for a non-null directory.
        File externalFilesDir = getApplicationContext().getExternalFilesDir(null);
        // For a non-null directory, both branches take its absolute path.
        if ((externalFilesDir != null ? 38 : 30) == 38) {
            int step = stateB + 29;
            stateA = step % 128;
            if (step % 2 != 0) {
                externalPath = externalFilesDir.getAbsolutePath();
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                externalPath = externalFilesDir.getAbsolutePath();
            }
        }
        // A null path becomes "", so the params never carry a null external directory. For
        // example, with no external storage, externalDir is "".
        String externalDir = (externalPath == null ? 1 : zero) != 0 ? "" : externalPath;
        String absolutePath = getApplicationContext().getFilesDir().getAbsolutePath();
        String identifier = protectionStatus.getIdentifier();
        // Version info text read from resources and passed into the pre-init params.
        String string = getResources().getString(R.string.crash_handler_version_info);
        String secondaryIdentifier = protectionStatus.getSecondaryIdentifier();
        // The app's version code, taken from package info, is the ninth params argument.
        int versionCode = AppPackageInfo.getVersionCode(getApplicationContext());
        // Both values must be non-null, because the Kotlin params constructor declares them
        // non-nullable.
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        Intrinsics.checkNotNullExpressionValue((Object) absolutePath, "");
        // Arity-1 callback for the pre-init result. It reaches the outer instance only through the
        // static accessors and MainApplication.this.
        final class PreInitResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                onResult((PreInitResult) result);
                return Unit.INSTANCE;
            }

            /**
             * Does nothing unless proceed() is true. When it is true, the steps run in this order:
             * run PreInitTask, create and set the view model, execute it, observe its result,
             * execute and observe each operation, then perform SystemCommandTask and
             * EulaRefreshAction. Because the view model is set before it is read, the null checks
             * below do not fire on this path.
             */
            public final void onResult(PreInitResult result) {
                Intrinsics.checkNotNullParameter(result, "");
                // proceed() gates all work below.
                boolean ready = result.proceed();
                // shouldReset() is forwarded to the view model as the InitParams flag.
                boolean enabled = result.shouldReset();
                // PreInitTask is resolved from Koin and performed with Unit before the view model
                // exists.
                if (ready) {
                    ((PreInitTask) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this)
                            .get(Reflection.getOrCreateKotlinClass(PreInitTask.class), null, null)).perform(Unit.INSTANCE);
                    MainApplication application;
                    // Resolves the view model from Koin and stores it through the static setter,
                    // so the getViewModel calls below return it.
                    MainApplication.setViewModel(application = MainApplication.this,
                            (StreamingViewModel) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) application)
                            .get(Reflection.getOrCreateKotlinClass(StreamingViewModel.class), null, null));
                    StreamingViewModel streamingViewModel = MainApplication.getViewModel(MainApplication.this);
                    // Kotlin lateinit guard: a null field raises an uninitialized-property error
                    // instead of continuing.
                    if (streamingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        streamingViewModel = null;
                    }
                    // Starts the view model's work with the reset flag taken from the pre-init
                    // result.
                    streamingViewModel.execute(new InitParams(enabled));
                    StreamingViewModel observedViewModel = MainApplication.getViewModel(MainApplication.this);
                    if (observedViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        observedViewModel = null;
                    }
                    // observeForever keeps the observer registered without a lifecycle for as long
                    // as the process lives. LiveData requires this call on the main thread, so the
                    // result handler must be invoked there.
                    observedViewModel.getResult()
                            .observeForever((Observer) new ObserverAdapter((Function1) ViewModelResultHandler.INSTANCE));
                    // The first call here builds the lazy list, so the eighteen Koin lookups
                    // happen now, after Koin was started.
                    for (UseCaseObserver useCaseObserver : (List<UseCaseObserver>) MainApplication.getUseCases(MainApplication.this)) {
                        // Each operation is executed with its stored params before its result is
                        // observed.
                        useCaseObserver.execute();
                        // An entry that carries its own observer gets that observer registered.
                        // Every entry built by createUseCases passes mask 4 and so has a null
                        // observer, which means all eighteen take the adapter path below.
                        if (useCaseObserver.getObserver() != null) {
                            Observer observer = useCaseObserver.getObserver();
                            useCaseObserver.getOperation().getResult().observeForever(observer);
                            continue;
                        }
                        // Without a custom observer, the result is handled by a
                        // UseCaseResultHandler for this entry, wrapped in an ObserverAdapter. A
                        // new adapter is created for each entry.
                        useCaseObserver.getOperation().getResult()
                                .observeForever((Observer) new ObserverAdapter((Function1) new UseCaseResultHandler(useCaseObserver)));
                    }
                    ((SystemCommandTask) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this)
                            .get(Reflection.getOrCreateKotlinClass(SystemCommandTask.class), null, null)).perform(Unit.INSTANCE);
                    ((EulaRefreshAction) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) MainApplication.this)
                            .get(Reflection.getOrCreateKotlinClass(EulaRefreshAction.class), null, null)).perform(Unit.INSTANCE);
                }
            }

            /**
             * Arity 1 matches Function1, since invoke takes the result object.
             */
            PreInitResultHandler() {
                super(1);
            }
        }
        // prepare builds the pre-init work from eleven values, among them the identifiers, version
        // info, version code and both storage paths. Subscriptions.subscribe attaches
        // PreInitResultHandler for results, PreInitErrorHandler for failures and
        // PreInitCompleteHandler for completion.
        Subscriptions.subscribe(useCase.prepare(new PreInitUseCaseParams(true, "", "release", identifier, string, true, "",
                secondaryIdentifier, versionCode, externalDir, absolutePath)), (Function1) new PreInitResultHandler(),
                (Function1) PreInitErrorHandler.INSTANCE, (Function0) PreInitCompleteHandler.INSTANCE);
    }

    /**
     * WorkManager calls this for its setup. A minimum logging level of 4 equals
     * android.util.Log.INFO, so WorkManager logs INFO and above.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder configBuilder = new Configuration.Builder();
        Configuration build;
        try {
            // build() returns a fresh Configuration that is checked for null before it is
            // returned.
            build = configBuilder.setMinimumLoggingLevel(4).build();
            Intrinsics.checkNotNullExpressionValue(build, "");
        } catch (Exception e) {
            throw e;
        }
        // Counter step that picks which return path runs.
        int next = stateB + 53;
        stateA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return build;
        }
        try {
            int quotient = 68 / 0;
            return build;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decrypts char pairs with a 16-round cipher whose steps run through reflected helpers.
    private static void decode(int length, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // Any Throwable, checked ones included, leaves through sneakyThrow, so the method needs no
        // throws clause.
        try {
            // The cursor holds the read position. The reflected helper called after each pair
            // receives it.
            DecodeCursor cursor = new DecodeCursor();
            // decoded is as long as the input. The length argument trims the result when the
            // String is created.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            // Two-char working block that the rounds transform in place.
            char[] block = new char[2];
            // The loop stops once cursor.index reaches encoded.length. Input is read two chars at
            // a time, so encoded must have an even length.
            while ((cursor.index < encoded.length ? 0 : 1) != 1) {
                block[0] = encoded[cursor.index];
                block[1] = encoded[cursor.index + 1];
                // sum restarts at 58224 for every pair and loses 40503 per round. For example, it
                // is 17721 in round 1 and -22782 in round 2.
                int sum = 58224;
                int next = decodeCounterB + 91;
                decodeCounterA = next % 128;
                int parity = next % 2;
                // Each of the 16 rounds first replaces block[1] using block[0], then replaces
                // block[0] using the new block[1].
                for (int round = 0; (round < 16 ? 85 : 69) != 69; round++) {
                    int roundNext = decodeCounterA + 99;
                    decodeCounterB = roundNext % 128;
                    int roundParity = roundNext % 2;
                    char second = block[1];
                    // Because + binds tighter than ^, this computes (block[0] + sum) ^ ((block[0]
                    // << 4) + key). The (char)(int) casts keep only the low 16 bits of cipherKey0
                    // XOR the long constant.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (cipherKey0 ^ 0xa7b86294de7d03cL);
                    // The unsigned shift brings the high bits of the char down by 5 as a further
                    // helper input.
                    int shifted = block[0] >>> 5;
                    char keyChar = cipherKey1;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyChar;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // Both half-rounds share cache key -1409409980, so whichever half resolves
                        // the method first fills the cache for the other.
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            int classNameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                            int classNameOffset = 20 - Drawable.resolveOpacity(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classNameLength, classNameOffset,
                                    (char) (45072 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            // Caching means class loading and getMethod run only on the first
                            // decode call that misses.
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        // Static method, hence the null receiver. The boxed Character is unboxed
                        // into the new char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // its cause is rethrown to expose the original. Any other failure is
                        // rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // block[1] must be updated before the second half runs, because that half
                    // mixes the new block[1].
                    block[1] = charValue;
                    char first = block[0];
                    // Same mixing as the first half, but applied to the new block[1] with
                    // cipherKey2, and it feeds the result into block[0].
                    int mixedSecond = block[1] + sum ^ (block[1] << 4) + (char) (int) (cipherKey2 ^ 0xa7b86294de7d03cL);
                    int shiftedSecond = block[1] >>> 5;
                    char keyCharSecond = cipherKey3;
                    char charValueSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyCharSecond;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(5 - Drawable.resolveOpacity(0, 0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20,
                                    (char) (KeyEvent.getDeadChar(0, 0) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        charValueSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block[0] = charValueSecond;
                    // Signed int arithmetic lets sum go negative, as the worked values above show.
                    sum -= 40503;
                }
                // The finished pair is written back at the positions it was read from.
                decoded[cursor.index] = block[0];
                decoded[cursor.index + 1] = block[1];
                // The loop depends on this reflected call to move cursor.index forward, since
                // nothing else in the loop changes it.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(475523105);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10,
                                (char) TextUtils.getOffsetBefore("", 0));
                        byte nameOffset = (byte) -1;
                        byte nameCount = (byte) (nameOffset + 1);
                        Object[] name = new Object[1];
                        buildName(nameOffset, nameCount, (byte) nameCount, name);
                        // The helper is resolved by the name that buildName assembles, with two
                        // Object parameters to match the two cursor arguments.
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(475523105, method);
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
            // Keeps only the first length chars. If length exceeds encoded.length, this String
            // constructor throws StringIndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Whatever the body throws is rethrown unchanged through the generic cast trick.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflected method name from the encoded bytes.
    private static void buildName(byte offset, int count, byte base, Object[] out) {
        // The output has count*3+1 bytes, so count 2 gives 7. The first byte is base*2+121. Each
        // later byte is the previous value minus the next source byte, starting with
        // source[offset+5], because index is incremented before each read.
        int index = offset + 4;
        int length = count * 3 + 1;
        byte[] source = encodedBytes;
        int value = base * 2 + 121;
        byte[] bytes = new byte[length];
        int position;
        // With a null source, the start value is also reduced by index before the loop.
        if (source == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (++position == length) {
                // The String(bytes, 0) constructor sets each char's high byte to 0, so every char
                // equals its byte masked with 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            value = -source[index] + value;
        }
    }

    /**
     * Assigns the four round keys. The static initializer calls this before its first decode.
     */
    static void initCharKeys() {
        cipherKey3 = '\u202d';
        cipherKey0 = '\ua837';
        cipherKey2 = '\u0728';
        cipherKey1 = '\u3109';
    }

    /**
     * The generic cast erases to Throwable, so a checked exception escapes without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Koin Logger that routes each message by its level ordinal to AppLog.debug, info or error.
     * The tag is decoded at the moment of logging.
     */
    static final class LogcatWriter extends Logger {
        /**
         * Key and table assigned by this class's initCharKeys. decode maps both through a
         * reflected char helper before using them.
         */
        private static char charKey;
        private static char[] charTable;
        public static final ConstructorMarker marker;
        private static final String tagName;
        /**
         * Source bytes that this class's buildName adds as running deltas.
         */
        public static final byte[] encodedBytesLog = {};
        public static final int stringSeedLog;
        /**
         * Counters that decode advances modulo 128, separate from the outer class's counters.
         */
        private static int cursorLogA;
        private static int cursorLogB;
        /**
         * This class's own state pair. It shadows the outer class's stateA and stateB inside
         * LogcatWriter.
         */
        private static int stateA;
        private static int stateB;

        static {
            // Counters and keys are set before decode runs, and decode depends on charKey and
            // charTable.
            stringSeedLog = 231;
            cursorLogA = 0;
            cursorLogB = 1;
            stateA = 0;
            stateB = 1;
            // Resolves to LogcatWriter.initCharKeys, which assigns charKey and charTable, not the
            // outer cipher keys.
            initCharKeys();
            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
            byte shift = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 118);
            char[] encoded = {};
            Object[] result = new Object[1];
            // Uses this class's pair-table decoder, not the outer round-based one.
            decode(length, shift, encoded, result);
            tagName = ((String) result[0]).intern();
            marker = new ConstructorMarker(null);
            int next = stateB + 119;
            stateA = next % 128;
            if ((next % 2 != 0 ? 13 : 30) == 13) {
                try {
                    int nullLength = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * Logger stores the threshold level. The null check runs after super receives the value.
         */
        public LogcatWriter(Level logLevel) {
            super(logLevel);
            Intrinsics.checkNotNullParameter(logLevel, "");
        }

        /**
         * Synthetic constructor used when the level is left out. defaultLevel applies the default
         * before delegating.
         */
        public LogcatWriter(Level logLevel, int mask, DefaultConstructorMarker syntheticMarker) {
            this(defaultLevel(logLevel, mask));
        }

        // Falls back to INFO when the level argument was left out.
        private static Level defaultLevel(Level logLevel, int mask) {
            // Mask bit 1 set means the caller omitted the level, so INFO replaces whatever was
            // passed. For example, the no-arg constructor passes null with mask 1 and ends up at
            // INFO.
            if (((mask & 1) != 0 ? 0 : 1) != 1) {
                int next = stateB + 1;
                stateA = next % 128;
                int parity = next % 2;
                try {
                    logLevel = Level.INFO;
                    int after = stateB + 69;
                    stateA = after % 128;
                    int afterParity = after % 2;
                } catch (Exception e) {
                    throw e;
                }
            }
            return logLevel;
        }

        /**
         * Ordinal 0 goes to AppLog.debug, 1 to AppLog.info and 3 to AppLog.error. Ordinal 2 and
         * anything above 3 produce no output. Each branch decodes its own tag before logging.
         */
        @Override
        public void display(Level logLevel, String str) {
            Intrinsics.checkNotNullParameter(logLevel, "");
            Intrinsics.checkNotNullParameter(str, "");
            // The branch is chosen from the enum's position, so reordering the Level constants
            // changes the routing.
            int ordinal = logLevel.ordinal();
            int isDebug;
            switch (ordinal) {
                case 0:
                    isDebug = 1;
                    break;
                default:
                    isDebug = 0;
                    break;
            }
            if (isDebug != 0) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                byte shift = (byte) (Color.green(0) + 118);
                char[] encoded = {};
                Object[] result = new Object[1];
                // The tag is decoded again on every call, not cached.
                decode(length, shift, encoded, result);
                // The decoded tag is interned, and the message passes through unchanged.
                AppLog.debug(((String) result[0]).intern(), str);
            } else {
                // Past ordinal 0, only ordinal 1 is handled at this level. Everything else falls
                // to the nested switch.
                switch (ordinal) {
                    case 1: {
                        int length = MotionEvent.axisFromString("") + 5;
                        byte shift = (byte) ((android.os.Process.myPid() >> 22) + 118);
                        char[] encoded = {};
                        Object[] result = new Object[1];
                        decode(length, shift, encoded, result);
                        AppLog.info(((String) result[0]).intern(), str);
                        break;
                    }
                    default: {
                        int next = stateA + 95;
                        stateB = next % 128;
                        int parity = next % 2;
                        // Only ordinal 3 reaches AppLog.error.
                        switch (ordinal) {
                            case 3: {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int length = (packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 5;
                                byte shift = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 118);
                                char[] encoded = {};
                                Object[] result = new Object[1];
                                decode(length, shift, encoded, result);
                                AppLog.error(((String) result[0]).intern(), str);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    }
                }
            }
            // Counter step after logging that picks the exit path.
            int next = stateA + 37;
            stateB = next % 128;
            if ((next % 2 == 0 ? 59 : 90) != 90) {
                try {
                    ((Object) null).hashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        // Decodes a string with a character-pair table cipher.
        private static void decode(int length, byte shift, char[] encoded, Object[] out) {
            if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
            // Any Throwable is rethrown through sneakyThrow, so the method needs no throws clause.
            try {
                // CipherState carries the current position, the two chars of the pair, and their
                // rows and columns for the reflected helpers.
                CipherState state = new CipherState();
                // When charTable is set, each entry is passed through the reflected char helper
                // into a new decodedTable. The static charTable itself is left unchanged.
                char[] table = charTable;
                if (table != null) {
                    int next = cursorLogA + 57;
                    cursorLogB = next % 128;
                    int parity = next % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int step = cursorLogB + 83;
                        cursorLogA = step % 128;
                        // Counter parity picks the branch. Both branches resolve the helper under
                        // cache key 1158275317.
                        if (step % 2 != 0) {
                            char raw = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methods.get(1158275317);
                                if (method == null) {
                                    int classNameLength = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                                    int classNameOffset = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class owner = (Class) ReflectionCache.loadClass(classNameLength, classNameOffset,
                                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            - 1));
                                    byte nameOffset = (byte) (stringSeedLog & 0xa);
                                    byte nameCount = (byte) (nameOffset - 2);
                                    Object[] name = new Object[1];
                                    buildName(nameOffset, nameCount, (byte) nameCount, name);
                                    // The single-char helper is resolved by the built name with
                                    // one int parameter, and is cached for all three uses in this
                                    // method.
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(1158275317, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            decodedTable[index] = charValue;
                            index >>>= 1;
                            continue;
                        }
                        char raw = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.methods.get(1158275317);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getTapTimeout() >> 16),
                                        TextUtils.getOffsetBefore("", 0) + 10,
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte nameOffset = (byte) (stringSeedLog & 0xa);
                                byte nameCount = (byte) (nameOffset - 2);
                                Object[] name = new Object[1];
                                buildName(nameOffset, nameCount, (byte) nameCount, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1158275317, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The even branch stores the mapped char and advances one entry.
                        decodedTable[index] = charValue;
                        index++;
                    }
                    int after = cursorLogA + 23;
                    cursorLogB = after % 128;
                    int afterParity = after % 2;
                    // From here on, lookups use the mapped table.
                    table = decodedTable;
                }
                // width is charKey passed through the same helper. It is the row length of the
                // table grid, so cell (row, col) sits at row*width+col.
                char keyChar = charKey;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.methods.get(1158275317);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                                9 - TextUtils.indexOf("", '0', 0, 0), (char) TextUtils.indexOf("", ""));
                        byte nameOffset = (byte) (stringSeedLog & 0xa);
                        byte nameCount = (byte) (nameOffset - 2);
                        Object[] name = new Object[1];
                        buildName(nameOffset, nameCount, (byte) nameCount, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1158275317, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The output length comes from the caller, not from encoded.
                char[] decoded = new char[length];
                int pairEnd;
                // An odd length decodes its last char alone by subtracting shift. For example,
                // with length 5, pairEnd is 4, decoded[4] is encoded[4]-shift, and pairs start at
                // 0 and 2.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (encoded[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                pairs: {
                    // Pairs are processed only when at least one full pair exists.
                    if ((pairEnd > 1 ? 99 : 61) == 99) {
                        Exception failure;
                        try {
                            state.position = 0;
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                        while (true) {
                            // Leaving the pairs block here is the normal exit. The throw after the
                            // loop is reached only through a break from a catch block.
                            if (state.position >= pairEnd) {
                                break pairs;
                            }
                            state.first = encoded[state.position];
                            state.second = encoded[state.position + 1];
                            // A pair of identical chars skips the grid and has shift subtracted
                            // from both.
                            if (state.first == state.second) {
                                decoded[state.position] = (char) (state.first - shift);
                                decoded[state.position + 1] = (char) (state.second - shift);
                            } else {
                                int intValue;
                                try {
                                    // The 13-argument helper receives the state and width several
                                    // times. Its int result is compared with state.col2 below.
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
                                    Object method = ReflectionCache.methods.get(-2061019554);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(5
                                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                TextUtils.indexOf("", '0', 0, 0) + 11,
                                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        byte nameOffset = (byte) 0;
                                        byte nameCount = (byte) nameOffset;
                                        Object[] name = new Object[1];
                                        buildName(nameOffset, nameCount, (byte) nameCount, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-2061019554, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                // A match takes the first char from the index returned by a second
                                // helper and the second char from row2*width+col2.
                                if (intValue == state.col2) {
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
                                        Object method = ReflectionCache.methods.get(1074488342);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass(5 - Color.green(0),
                                                    9 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                    (char) (MotionEvent.axisFromString("") + 1));
                                            byte nameOffset = (byte) (stringSeedLog & 1);
                                            byte nameCount = (byte) (nameOffset - 1);
                                            Object[] name = new Object[1];
                                            buildName(nameOffset, nameCount, (byte) nameCount, name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(1074488342, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable th) {
                                        try {
                                            Throwable cause = th.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw th;
                                        } catch (Exception e) {
                                            throw e;
                                        }
                                    }
                                    int row;
                                    try {
                                        row = state.row2;
                                    } catch (Exception e) {
                                        failure = e;
                                        break;
                                    }
                                    // Second index in row-major order, for example row 2, col 1,
                                    // width 5 gives 11.
                                    int secondIndex = row * width + state.col2;
                                    decoded[state.position] = table[firstIndex];
                                    decoded[state.position + 1] = table[secondIndex];
                                } else {
                                    int row1;
                                    int row2;
                                    try {
                                        row1 = state.row1;
                                        row2 = state.row2;
                                    } catch (Exception e) {
                                        failure = e;
                                        break;
                                    }
                                    // Same row: both columns move left by one, wrapping around.
                                    // With width 5, col 0 becomes (0+5-1)%5 = 4 and col 3 becomes
                                    // 2.
                                    if (row1 == row2) {
                                        int step = cursorLogB + 41;
                                        cursorLogA = step % 128;
                                        int parity = step % 2;
                                        state.col1 = (state.col1 + width - 1) % width;
                                        state.col2 = (state.col2 + width - 1) % width;
                                        int firstIndex = state.row1 * width + state.col1;
                                        int secondIndex = state.row2 * width + state.col2;
                                        decoded[state.position] = table[firstIndex];
                                        decoded[state.position + 1] = table[secondIndex];
                                    } else {
                                        // Different rows: the columns are swapped. For example,
                                        // row1=1, col1=2, row2=3, col2=0 with width 5 reads
                                        // table[5] and table[17].
                                        int firstIndex = state.row1 * width + state.col2;
                                        int secondIndex = state.row2 * width + state.col1;
                                        decoded[state.position] = table[firstIndex];
                                        decoded[state.position + 1] = table[secondIndex];
                                    }
                                }
                            }
                            // Each pass consumes exactly two chars.
                            state.position += 2;
                        }
                        // Reached only through a break from a catch block, so failure is always
                        // assigned here.
                        throw failure;
                    }
                }
                // The final XOR applies to every output char, including the odd trailing one.
                for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                    decoded[i] ^= 0x359a;
                }
                // The whole decoded array becomes the result, with no trimming.
                out[0] = new String(decoded);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Passes mask 1, so defaultLevel supplies INFO.
         */
        public LogcatWriter() {
            this(null, 1, null);
        }

        /**
         * Assigns the key and table that decode reads. The static initializer calls it before
         * decode.
         */
        static void initCharKeys() {
            charKey = '\u837f';
            charTable = new char[]{};
        }

        // Builds a reflected method name from the encoded bytes.
        private static void buildName(int offset, byte count, int start, Object[] out) {
            // Output has count*2+1 bytes, so count 3 gives 7. The first byte is offset+102, and
            // each later byte adds the next source byte, starting at source[start*4+4].
            int length = count * 2 + 1;
            int index = start * 4 + 4;
            int value = offset + 102;
            byte[] source = encodedBytesLog;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            // With a null source, the start value becomes last plus the start index.
            if (source == null) {
                int previous = index;
                position = 0;
                index++;
                value = last + previous;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    // A high byte of 0 makes each char the byte's value masked with 0xff.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[index];
                position++;
                index++;
                value += delta;
            }
        }

        /**
         * Same generic-cast rethrow as the outer class, giving this nested class its own copy.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * The private no-arg constructor leaves the DefaultConstructorMarker overload as the only
         * way to create a marker from outside.
         */
        public static final class ConstructorMarker {
            private ConstructorMarker() {
            }

            public ConstructorMarker(DefaultConstructorMarker syntheticMarker) {
                this();
            }
        }
    }

    /**
     * Bundles an operation with its params and an optional observer. onResult calls execute first
     * and then registers an observer on the operation's result.
     */
    static final class UseCaseObserver<P> {
        private final Operation<P, Unit> operation;
        private final Observer<? super Result<Unit>> observer;
        private final P params;

        /**
         * The operation and params must be non-null, while the observer may be null. The unchecked
         * cast lets an operation accepting a supertype of P be stored as Operation<P, Unit>.
         */
        public UseCaseObserver(Operation<? super P, Unit> operation, P obj, Observer<? super Result<Unit>> observer) {
            Intrinsics.checkNotNullParameter(operation, "");
            Intrinsics.checkNotNullParameter(obj, "");
            this.operation = (Operation<P, Unit>) operation;
            this.params = obj;
            this.observer = observer;
        }

        /**
         * Synthetic default constructor. When mask bit 4 is set, the observer becomes null
         * whatever was passed. For example, mask 4 with a non-null observer still stores null.
         */
        public UseCaseObserver(Operation operation, Object obj, Observer observer, int mask, DefaultConstructorMarker syntheticMarker) {
            this(operation, (P) obj, (mask & 4) != 0 ? null : observer);
        }

        public final Operation<P, Unit> getOperation() {
            return this.operation;
        }

        public final Observer<? super Result<Unit>> getObserver() {
            return this.observer;
        }

        /**
         * Runs the operation with the stored params. Results arrive only through the operation's
         * result LiveData.
         */
        public final void execute() {
            this.operation.execute(this.params);
        }

        /**
         * Two entries are equal when the operation, params and observer are all equal. A null
         * observer equals only another null observer.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UseCaseObserver)) {
                return false;
            }
            UseCaseObserver other = (UseCaseObserver) obj;
            if (!Intrinsics.areEqual(this.operation, other.operation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.params, other.params)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.observer, other.observer)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the three hashes with multiplier 31, counting a null observer as 0. For
         * example, operation hash 1 and params hash 2 with no observer give (1*31+2)*31 = 1023.
         */
        @Override
        public int hashCode() {
            int hashCode = this.operation.hashCode();
            int hashCode2 = this.params.hashCode();
            Observer<? super Result<Unit>> observer = this.observer;
            return (hashCode * 31 + hashCode2) * 31 + (observer == null ? 0 : observer.hashCode());
        }

        /**
         * The label in the output differs from the class name, so searches in logs should use
         * ForeverObserver.
         */
        @Override
        public String toString() {
            return "ForeverObserver(useCase=" + this.operation + ", params=" + this.params + ", observer=" + this.observer + ")";
        }
    }

    /**
     * As with the nested marker, instances come only through the public overload, which is how the
     * static marker field is built.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker syntheticMarker) {
            this();
        }
    }
}
