/*
 * Backs a settings screen. The constructor stores its collaborators, derives LiveData for
 * availability, user type and tracking, starts the three availability tasks, wires two
 * MediatorLiveData toggles and then calls loadSettings. loadSettings has the repository, the user
 * info provider and the decode task fill collectionResult, userProfileResult and trackingResult.
 * Values in collectionResult reach collectionToggle through TrackingObserver, and the stream from
 * checkAction.start reaches trackingToggle through CollectionObserver. setAllowed writes the flag
 * through flagToggleHandler and sets trackingToggle directly, and onCleared disposes the three
 * availability tasks.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

public final class SettingsViewModel extends ViewModel {
    /**
     * Character table and seed read by decodeString; initKeys sets both at class load.
     */
    private static char[] keyChars;
    private static long keySeed;
    public static final byte[] encodedBytes = {};
    public static final int encodedLength;
    /**
     * stateA and stateB step inside decodeString, and counterA and counterB step in the other
     * methods. Each update is a sum taken modulo 128, which keeps them within 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int counterA;
    private static int counterB;
    /**
     * Set once in the static initializer from decodeString's output and interned.
     */
    private static final String decodedText;
    /**
     * Built with a null marker through Placeholder's public constructor.
     */
    public static final Placeholder COMPANION;
    public static final int SETTINGS_CODE;
    private final SettingsRepository settingsRepository;
    private final ParcelWriteHandler preferenceStore;
    private final SimpleCheckAction checkAction;
    private final FlagToggleHandler flagToggleHandler;
    private final UserInfoProvider userInfoProvider;
    private final TaskWrapper taskWrapper;
    private final NavigateManuallyUseCase navigateUseCase;
    private final DecodeTask decodeTask;
    private final FinderAvailabilityObserver availabilityObserver;
    private final AvailabilityChecker availabilityChecker;
    private final AvailabilityController availabilityController;
    private final AnalyticsTracker analyticsTracker;
    /**
     * usageEnabled and adsEnabled are fixed at construction and only read back by their getters.
     */
    private final boolean usageEnabled;
    private final boolean adsEnabled;
    /**
     * checkerState and observerState map their task's result to a ProvisioningState, with
     * NOT_AVAILABLE for any non-success.
     */
    private final LiveData<ProvisioningState> checkerState;
    private final LiveData<ProvisioningState> observerState;
    /**
     * True only while the controller reports a Success whose state is not NOT_AVAILABLE.
     */
    private final LiveData<Boolean> availableLive;
    /**
     * Filled by settingsRepository when loadSettings runs; TrackingObserver folds it into
     * collectionToggle.
     */
    private final MutableLiveData<Result<Boolean>> collectionResult;
    /**
     * Set by TrackingToggleCallback when collectionResult holds a success.
     */
    private final MediatorLiveData<Boolean> collectionToggle;
    /**
     * Created through withDefault with false as its argument. It is fed by the checkAction stream
     * through CollectionObserver and by setAllowed.
     */
    private final MediatorLiveData<Boolean> trackingToggle;
    /**
     * Filled by userInfoProvider; userSourceLive is true only when the loaded profile's type is
     * UserType.USER.
     */
    private final MutableLiveData<Result<UserProfile>> userProfileResult;
    private final LiveData<Boolean> userSourceLive;
    /**
     * Filled by decodeTask; trackingLive maps it to its Boolean, or to false for errors and
     * loading.
     */
    private final MutableLiveData<Result<Boolean>> trackingResult;
    private final LiveData<Boolean> trackingLive;

    static {
        encodedLength = 6;
        stateA = 0;
        stateB = 1;
        counterA = 0;
        counterB = 1;
        // initKeys must run first, because decodeString reads keyChars and keySeed.
        initKeys();
        // keyChar, charCount and keyOffset come from platform values at class load and go to
        // decodeString as its inputs.
        char keyChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 55245);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int charCount = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 16;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int keyOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
        Object[] output = new Object[1];
        decodeString(keyChar, charCount, keyOffset, output);
        // decodeString writes into output[0], and the interned copy is kept for the life of the
        // class.
        decodedText = ((String) output[0]).intern();
        COMPANION = new Placeholder(null);
        SETTINGS_CODE = 8;
        int next = counterA + 39;
        counterB = next % 128;
        if ((next % 2 == 0 ? 65 : 77) == 65) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the usage flag passed to the constructor; like the other getters, it also advances
     * the shared counters.
     */
    public final boolean isUsageEnabled() {
        int next = counterB + 95;
        counterA = next % 128;
        int parity = next % 2;
        boolean enabled = usageEnabled;
        next = counterB + 125;
        counterA = next % 128;
        if ((next % 2 != 0 ? 63 : 18) == 18) {
            return enabled;
        }
        int length = ((Object[]) null).length;
        return enabled;
    }

    /**
     * Returns the ads flag fixed at construction.
     */
    public final boolean isAdsEnabled() {
        int next = counterA + 123;
        counterB = next % 128;
        boolean enabled;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            enabled = adsEnabled;
            ((Object) null).hashCode();
        } else {
            enabled = adsEnabled;
        }
        return enabled;
    }

    /**
     * Returns availableLive, the controller result mapped to a Boolean; the field is final, so
     * each call gives the same instance.
     */
    public final LiveData<Boolean> getAvailable() {
        int next = counterA + 79;
        counterB = next % 128;
        int parity = next % 2;

        LiveData<Boolean> available = availableLive;

        next = counterB + 125;
        counterA = next % 128;
        parity = next % 2;

        return available;
    }

    /**
     * Returned as a MediatorLiveData rather than LiveData so that TrackingToggleCallback can set
     * its value.
     */
    public final MediatorLiveData<Boolean> getCollectionToggle() {
        int next = counterA + 69;
        counterB = next % 128;
        MediatorLiveData<Boolean> toggle;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            toggle = collectionToggle;
            int divided = 89 / 0;
        } else {
            toggle = collectionToggle;
        }
        int check = counterB + 43;
        counterA = check % 128;
        int marker = check % 2 != 0 ? 56 : 58;
        if (marker != 56) {
            return toggle;
        }
        ((Object) null).hashCode();
        return toggle;
    }

    /**
     * Returned as a MediatorLiveData so that CollectionToggleCallback can set the value coming
     * from the checkAction stream.
     */
    public final MediatorLiveData<Boolean> getTrackingToggle() {
        int next = counterB + 13;
        counterA = next % 128;
        MediatorLiveData<Boolean> toggle;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            toggle = trackingToggle;
            ((Object) null).hashCode();
        } else {
            toggle = trackingToggle;
        }
        return toggle;
    }

    /**
     * super.onCleared runs first, and then the observer, checker and controller started in the
     * constructor are disposed in the order they were executed.
     */
    @Override
    public void onCleared() {
        int next = counterB + 65;
        counterA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            super.onCleared();
            availabilityObserver.dispose();
            availabilityChecker.dispose();
            availabilityController.dispose();
            int length = ((Object[]) null).length;
        } else {
            super.onCleared();
            availabilityObserver.dispose();
            availabilityChecker.dispose();
            availabilityController.dispose();
        }
    }

    /**
     * Each loader receives Unit as input and the MutableLiveData it fills. It runs once from the
     * constructor and is public, so it can be called again to fill the same three targets.
     */
    public final void loadSettings() {
        int check = counterA + 27;
        counterB = check % 128;
        if ((check % 2 == 0 ? 15 : 65) != 15) {
            settingsRepository.load(Unit.INSTANCE, collectionResult);
            userInfoProvider.load(Unit.INSTANCE, userProfileResult);
            decodeTask.load(Unit.INSTANCE, trackingResult);
        } else {
            settingsRepository.load(Unit.INSTANCE, collectionResult);
            userInfoProvider.load(Unit.INSTANCE, userProfileResult);
            decodeTask.load(Unit.INSTANCE, trackingResult);
            int divided = 35 / 0;
        }
    }

    /**
     * Here the analytics event is logged before navigation, as in openPrivacySettings, whereas
     * openHelp navigates first.
     */
    public final void openAvSettings() {
        analyticsTracker.trackEventWithData("settings_view", "av_settings_action", null, null, false);
        navigateUseCase.execute(new NavigationParams(ScreenId.SETTINGS_AV, null, 2, null));

        int next = counterA + 31;
        counterB = next % 128;
        int parity = next % 2;
    }

    public final void openPrivacySettings() {
        analyticsTracker.trackEventWithData("settings_view", "vpn_settings_action", null, null, false);
        navigateUseCase.execute(new NavigationParams(ScreenId.SETTINGS_PRIVACY, null, 2, null));

        int next = counterA + 23;
        counterB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Navigation comes before the analytics event, which is filed under menu_view instead of
     * settings_view.
     */
    public final void openHelp() {
        navigateUseCase.execute(new NavigationParams(ScreenId.ABOUT_VIEW, null, 2, null));
        analyticsTracker.trackEventWithData("menu_view", "help_action", null, null, false);

        int next = counterB + 115;
        counterA = next % 128;
        if ((next % 2 != 0 ? 18 : 83) != 83) {
            int divided = 12 / 0;
        }
    }

    /**
     * Only logs an analytics event and does not navigate. The last argument depends on the parity
     * of counterA + 109: an odd sum passes false and an even one passes true.
     */
    public final void openNotificationSettings() {
        int next = counterA + 109;
        counterB = next % 128;
        if ((next % 2 == 0 ? 7 : 22) != 7) {
            analyticsTracker.trackEventWithData("settings_view", "open_app_notification_settings_action", null, null,
                    false);
        } else {
            analyticsTracker.trackEventWithData("settings_view", "open_app_notification_settings_action", null, null,
                    true);
        }
        int val = 41;
        val += counterA;
        counterB = val % 128;
        if ((val % 2) != 0) {
            val = 49;
        } else {
            val = 54;
        }
        if (val != 54) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * The flag goes to flagToggleHandler.executeNow, and then trackingToggle is set at once, so it
     * shows the choice without waiting for the checkAction stream. setValue requires the main
     * thread.
     */
    public final void setAllowed(boolean allowed) {
        int val = 85;
        val += counterA;
        counterB = val % 128;

        if ((val % 2 == 0 ? 0 : 1) != 1) {
            flagToggleHandler.executeNow(Boolean.valueOf(allowed));
            trackingToggle.setValue(Boolean.valueOf(allowed));
            ((Object) null).hashCode();
        } else {
            flagToggleHandler.executeNow(Boolean.valueOf(allowed));
            trackingToggle.setValue(Boolean.valueOf(allowed));
        }
    }

    // Decodes charCount characters of keyChars, starting at keyOffset, into output[0] through
    // reflectively resolved cipher methods.
    private static void decodeString(char keyChar, int charCount, int keyOffset, Object[] output) {
        if (keyChars.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // counter.index drives both loops and is reset to 0 before each. It only advances
            // through the reflective helper that receives counter, so that helper must move it
            // forward for either loop to end.
            Counter counter = new Counter();
            // One long key per output char, filled in the first phase and narrowed to chars in the
            // second.
            long[] keys = new long[charCount];
            counter.index = 0;
            while (true) {
                // While counter.index is below charCount, the body below fills the next key. Once
                // it reaches charCount, this branch builds the output and returns.
                if ((counter.index < charCount ? 35 : 95) != 35) {
                    char[] decoded = new char[charCount];
                    counter.index = 0;
                    int next = stateA + 107;
                    stateB = next % 128;
                    int parity = next % 2;
                    while (counter.index < charCount) {
                        int step = stateA + 115;
                        stateB = step % 128;
                        int stepParity = step % 2;
                        // The (char)(int) cast keeps the low 16 bits of each key, so for example
                        // 0x10041 becomes 0x0041.
                        decoded[counter.index] = (char) (int) keys[counter.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            // Same cache id as the advance call in the first phase, so whichever
                            // phase misses first resolves the Method for both.
                            Object method = CipherRuntime.methodCache.get(384900017);
                            if (method == null) {
                                Class type = (Class) CipherRuntime.loadClass(TextUtils.getOffsetAfter("", 0) + 5,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 15,
                                        (char) (KeyEvent.getMaxKeyCode() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeStringBytes(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                CipherRuntime.methodCache.put(384900017, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int after = stateA + 77;
                        stateB = after % 128;
                        int afterParity = after % 2;
                    }
                    output[0] = new String(decoded);
                    return;
                }
                int next = stateA + 125;
                stateB = next % 128;
                int parity = next % 2;
                int index = counter.index;
                // Reads keyChars from keyOffset onward, so keyOffset + charCount must not exceed
                // keyChars.length.
                char encoded = keyChars[keyOffset + counter.index];
                long charKey;
                try {
                    // The char is first turned into a long by a one-int helper found by
                    // reflection.
                    Object[] args = {(int) encoded};
                    Object method = CipherRuntime.methodCache.get(1157113468);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classId = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                        int classLength = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) CipherRuntime.loadClass(classId, classLength,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeStringBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        CipherRuntime.methodCache.put(1157113468, method);
                    }
                    // A wrapped helper failure is unwrapped to its cause, as in every reflective
                    // call here.
                    charKey = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.index;
                long seed = keySeed;
                long decodedKey;
                try {
                    Object[] args = new Object[4];
                    // The second helper combines that long with the position, keySeed and keyChar
                    // into the final key for this slot.
                    args[3] = (int) keyChar;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = charKey;
                    Object method = CipherRuntime.methodCache.get(-825291424);
                    if (method == null) {
                        method = ((Class) CipherRuntime.loadClass(Color.argb(0, 0, 0, 0) + 5,
                                TextUtils.lastIndexOf("", '0') + 1,
                                (char) (-16776588 - Color.rgb(0, 0, 0))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        CipherRuntime.methodCache.put(-825291424, method);
                    }
                    decodedKey = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index was read before the helpers ran, and the counter advances only in the next
                // call, so the key lands in the slot for the char just read.
                keys[index] = decodedKey;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = CipherRuntime.methodCache.get(384900017);
                    if (method == null) {
                        Class type = (Class) CipherRuntime.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                                TextUtils.lastIndexOf("", '0') + 16,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeStringBytes(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        CipherRuntime.methodCache.put(384900017, method);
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
        } catch (Throwable undeclared) {
            // Any throwable leaves through sneakyThrow, so the method declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the table and seed that decodeString reads; the static initializer calls it before
     * decodeString.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keySeed = -8520275925225581469L;
    }

    /**
     * Builds a byte string of length 1 - first*4. It starts at second*7 + 65 and adds successive
     * encodedBytes from third*4 + 4. Both callers pass first 0, so the length is 1 and source is
     * not read.
     */
    private static void decodeStringBytes(byte first, byte second, byte third, Object[] output) {
        int value = second * 7 + 65;
        int length = 1 - first * 4;
        int position = third * 4 + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        // With no source array, the start value comes from last and position instead of second.
        if (source == null) {
            index = -1;
            value = last + position++;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The high-byte String constructor turns each byte into a char whose high byte is
                // 0.
                output[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = delta + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public SettingsViewModel(SettingsRepository settingsRepository, ParcelWriteHandler preferenceStore,
            SimpleCheckAction checkAction, FlagToggleHandler flagToggleHandler, UserInfoProvider userInfoProvider,
            TaskWrapper taskWrapper, NavigateManuallyUseCase navigateUseCase, DecodeTask decodeTask,
            FinderAvailabilityObserver availabilityObserver, AvailabilityChecker availabilityChecker,
            AvailabilityController availabilityController, AnalyticsTracker analyticsTracker, boolean usageEnabled,
            boolean adsEnabled) {
        super();
        // Every collaborator is checked for null before anything is stored or started.
        Intrinsics.checkNotNullParameter(settingsRepository, "");
        Intrinsics.checkNotNullParameter(preferenceStore, "");
        Intrinsics.checkNotNullParameter(checkAction, "");
        Intrinsics.checkNotNullParameter(flagToggleHandler, "");
        Intrinsics.checkNotNullParameter(userInfoProvider, "");
        Intrinsics.checkNotNullParameter(taskWrapper, "");
        Intrinsics.checkNotNullParameter(navigateUseCase, "");
        Intrinsics.checkNotNullParameter(decodeTask, "");
        Intrinsics.checkNotNullParameter(availabilityObserver, "");
        Intrinsics.checkNotNullParameter(availabilityChecker, "");
        Intrinsics.checkNotNullParameter(availabilityController, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");

        this.settingsRepository = settingsRepository;
        this.preferenceStore = preferenceStore;
        this.checkAction = checkAction;
        this.flagToggleHandler = flagToggleHandler;
        this.userInfoProvider = userInfoProvider;
        this.taskWrapper = taskWrapper;
        this.navigateUseCase = navigateUseCase;
        this.decodeTask = decodeTask;
        this.availabilityObserver = availabilityObserver;
        this.availabilityChecker = availabilityChecker;
        this.availabilityController = availabilityController;
        this.analyticsTracker = analyticsTracker;
        this.usageEnabled = usageEnabled;
        this.adsEnabled = adsEnabled;

        // Each availability stream is mapped from its task's result LiveData, and a non-success
        // becomes NOT_AVAILABLE or false.
        checkerState = Transformations.map(availabilityChecker.getResult(),
                SettingsViewModel$ValueOrNotAvailableMapper.INSTANCE);
        observerState = Transformations.map(availabilityObserver.getResult(),
                SettingsViewModel$DataValueMapper.INSTANCE);
        availableLive = Transformations.map(availabilityController.getResult(),
                SettingsViewModel$IsAvailableMapper.INSTANCE);
        collectionResult = new MutableLiveData<>();
        collectionToggle = new MediatorLiveData<>();
        trackingToggle = LiveDataExtensionsKt.withDefault(new MediatorLiveData<Boolean>(), Boolean.valueOf(false));
        userProfileResult = new MutableLiveData<>();
        userSourceLive = Transformations.map(userProfileResult,
                SettingsViewModel$UserSourceChecker.INSTANCE);
        trackingResult = new MutableLiveData<>();
        trackingLive = Transformations.map(trackingResult,
                SettingsViewModel$BooleanResultMapper.INSTANCE);

        // Each availability task starts with Unit as input; onCleared disposes the same three.
        availabilityObserver.execute(Unit.INSTANCE);
        availabilityChecker.execute(Unit.INSTANCE);
        availabilityController.execute(Unit.INSTANCE);

        // Local observer for collectionResult. A success goes to TrackingToggleCallback, which
        // sets collectionToggle, and errors are logged by TrackingErrorHandler. The third case
        // does nothing.
        final class TrackingObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                onResult((Result) value);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<Boolean> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(result, new SettingsViewModel$TrackingToggleCallback(SettingsViewModel.this),
                        SettingsViewModel$TrackingErrorHandler.INSTANCE,
                        SettingsViewModel$TrackingEmptyCallback.INSTANCE);
            }

            TrackingObserver() {
                super(1);
            }
        }
        // The FunctionObserver wrapper lets the lambda act as an Observer. MediatorLiveData
        // delivers source values only while collectionToggle itself has an active observer.
        collectionToggle.addSource(collectionResult,
                new SettingsViewModel$FunctionObserver(new TrackingObserver()));

        // Local observer for the checkAction stream. A success goes to CollectionToggleCallback,
        // which sets trackingToggle, errors go to CollectionErrorHandler and the third case goes
        // to EmptyAction.
        final class CollectionObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                onResult((Result) value);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<Boolean> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(result, new SettingsViewModel$CollectionToggleCallback(SettingsViewModel.this),
                        CollectionErrorHandler.INSTANCE, SettingsViewModel$EmptyAction.INSTANCE);
            }

            CollectionObserver() {
                super(1);
            }
        }
        // checkAction.start is called once per view model, and the LiveData it returns becomes
        // trackingToggle's source.
        trackingToggle.addSource(checkAction.start(Unit.INSTANCE),
                new SettingsViewModel$FunctionObserver(new CollectionObserver()));
        // loadSettings runs last, once every LiveData and both sources exist.
        loadSettings();
    }

    /**
     * Holder with no members. The public constructor takes a DefaultConstructorMarker only so that
     * it can call the private one.
     */
    public static final class Placeholder {
        private Placeholder() {}

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }

}
