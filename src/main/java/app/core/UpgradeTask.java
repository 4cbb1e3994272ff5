/*
 * Runs the post-update migration when the stored device state reports an API or client upgrade.
 * execute first checks that the last client version is at or above a fixed threshold, and resets
 * the whole app if it is not. It then regenerates legacy settings, notifies every listener, fills
 * missing primary and secondary values from the config provider, enables scanning, and stores the
 * privacy check result. On every path except the reset, it records the current app and API
 * versions in contextData. The static decode helper, with initKeys and decodeString, produces the
 * log tag strings from character tables through methods it finds by reflection and caches.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeTask extends BaseResultLoader {
    /**
     * keyChar and keyChars are filled by initKeys and read only by decode. keyChar is run through
     * a reflective method to give the grid width, and keyChars is turned into the grid's lookup
     * table.
     */
    private static char keyChar;
    private static char[] keyChars;
    public static final byte[] encodedBytes = {};
    public static final int encodedSeed = 246;
    /**
     * These four counters are only ever set to values reduced modulo 128, so they stay in 0..127.
     * They are shared by all instances and all threads.
     */
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * TAG is set once in the static initializer from decode's output and interned. execute decodes
     * its own local tag instead of reading this field.
     */
    private static final String TAG;
    public static final Sentinel SENTINEL;

    private final DeviceState deviceState;
    private final Resolver resolver;
    private final List<StateListener> listeners;
    private final ScanSettings contextData;
    private final ScanSettings2 scanSettings;
    private final ServiceStateStore serviceStateStore;
    private final AppResetTask appResetTask;
    private final PrivacyChecker privacyChecker;
    private final PrivacySettings2 privacySettings;
    private final ConfigProvider configProvider;

    static {
        // initKeys must run before the first decode call, because decode reads keyChar and
        // keyChars. Moving it below the decode call would let decode read them before they are
        // set.
        initKeys();
        int i2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
        byte b = (byte) (ImageFormat.getBitsPerPixel(0) + 6);
        char[] encoded = {};
        Object[] objArr = new Object[1];
        decode(i2, b, encoded, objArr);
        TAG = ((String) objArr[0]).intern();

        // The single Sentinel instance is built through the constructor that takes a
        // DefaultConstructorMarker, passing null.
        SENTINEL = new Sentinel(null);
        branchCounter = (branchSeed + 1) % 128;
    }

    /**
     * Static accessor used by the legacy-upgrade lambda in execute to reach this task's
     * contextData. The returned value is just the field; the counter updates around it do not
     * change it.
     */
    public static final ScanSettings getContextData(UpgradeTask task) {
        int step = branchCounter + 13;
        branchSeed = step % 128;
        ScanSettings result = task.contextData;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        branchCounter = (branchSeed + 87) % 128;
        return result;
    }

    /**
     * Static accessor used by the privacy-check success lambda in execute to reach
     * privacySettings.
     */
    public static final PrivacySettings2 getPrivacySettings(UpgradeTask task) {
        branchSeed = (branchCounter + 121) % 128;
        PrivacySettings2 result = task.privacySettings;
        branchCounter = (branchSeed + 49) % 128;
        return result;
    }

    /**
     * BaseResultLoader entry point. It casts the input to Unit, runs execute on it, and returns
     * Unit.INSTANCE; a non-Unit input fails the cast.
     */
    @Override
    public Object compute(Object input) {
        int step = branchSeed + 121;
        branchCounter = step % 128;
        Unit result;
        if (step % 2 != 0) {
            Unit unit = (Unit) input;
            execute(unit);
            result = Unit.INSTANCE;
            ((Object) null).hashCode();
        } else {
            Unit unit = (Unit) input;
            execute(unit);
            result = Unit.INSTANCE;
        }
        branchCounter = (branchSeed + 53) % 128;
        return result;
    }

    /**
     * Every dependency is required: each checkNotNullParameter throws on a null argument before
     * any field is assigned.
     */
    public UpgradeTask(DeviceState deviceState, Resolver resolver, List<? extends StateListener> listeners,
                       ScanSettings contextData, ScanSettings2 scanSettings,
                       ServiceStateStore serviceStateStore, AppResetTask appResetTask,
                       PrivacyChecker privacyChecker, PrivacySettings2 privacySettings,
                       ConfigProvider configProvider) {
        super();
        Intrinsics.checkNotNullParameter(deviceState, "");
        Intrinsics.checkNotNullParameter(resolver, "");
        Intrinsics.checkNotNullParameter(listeners, "");
        Intrinsics.checkNotNullParameter(contextData, "");
        Intrinsics.checkNotNullParameter(scanSettings, "");
        Intrinsics.checkNotNullParameter(serviceStateStore, "");
        Intrinsics.checkNotNullParameter(appResetTask, "");
        Intrinsics.checkNotNullParameter(privacyChecker, "");
        Intrinsics.checkNotNullParameter(privacySettings, "");
        Intrinsics.checkNotNullParameter(configProvider, "");
        this.deviceState = deviceState;
        this.resolver = resolver;
        // The unchecked cast from List<? extends StateListener> is sound while the list is only
        // read, as the for-each loop in execute does. Adding to it through this field could break
        // the caller's element type.
        this.listeners = (List<StateListener>) listeners;
        this.contextData = contextData;
        this.scanSettings = scanSettings;
        this.serviceStateStore = serviceStateStore;
        this.appResetTask = appResetTask;
        this.privacyChecker = privacyChecker;
        this.privacySettings = privacySettings;
        this.configProvider = configProvider;
    }

    /**
     * Migration order matters. Legacy settings are resolved before listeners run, so listeners see
     * the new settings. The reset branch returns early, so a reset app never gets its versions
     * stamped. The caller's argument is checked for null only after the tag is decoded.
     */
    protected void execute(Unit unit) {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length = 15 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        byte shift = (byte) (Color.green(0) + 5);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // The length argument is 15 minus the sign of the elapsed CPU time, so it is 14 once the
        // process has used any CPU and 15 if the reading is zero.
        decode(length, shift, encoded, decoded);
        String TAG = ((String) decoded[0]).intern();
        Intrinsics.checkNotNullParameter(unit, "");
        DiagnosticLogger.debug(TAG, "execute() - upgradeInfo:" + deviceState);

        // If neither an API nor a client upgrade is flagged, all migration steps are skipped and
        // only the version stamping at the end runs.
        if (deviceState.isApiUpgrade() || deviceState.isClientUpgrade()) {
            DiagnosticLogger.debug(TAG, "update needed");

            {
                // Versions below this threshold are not migrated; control goes to the else branch,
                // which resets the app.
                if (deviceState.getLastClientVersion() >= 1700000000) {

                    if (deviceState.isLegacyUpgrade()) {
                        DiagnosticLogger.debug(TAG, "Legacy to ucf data gen");
                        // The new settings are resolved from the stored service id and written
                        // back to deviceState before any listener is notified.
                        deviceState.setSettings(resolver.resolve(serviceStateStore.getServiceId()));
                        DiagnosticLogger.debug(TAG, "Legacy to ucf data done: " + deviceState.getSettings());
                    }

                    // Listeners run in list order, each receiving the same deviceState object,
                    // which may already hold the newly resolved settings.
                    for (StateListener listener : listeners) {
                        DiagnosticLogger.debug(TAG, "Foreach " + listener);
                        listener.onStateChanged(deviceState);
                    }

                    // runIfLegacyUpgrade is given a lambda that marks the user as legacy in
                    // contextData. The lambda reaches the field through the static accessor.
                    deviceState.runIfLegacyUpgrade(legacy -> {
                        Intrinsics.checkNotNullParameter(legacy, "");
                        getContextData(this).setLegacyUser(true);
                        return Unit.INSTANCE;
                    });

                    if (deviceState.isClientUpgrade()) {
                        branchSeed = (branchCounter + 11) % 128;
                        // When the config provider reports the build as preconfigured, existing
                        // primary and secondary values are left alone even if empty.
                        if (!configProvider.isPreconfigured()) {
                            branchSeed = (branchCounter + 71) % 128;
                            CharSequence primaryValue = (CharSequence) contextData.getPrimaryValue();
                            boolean missingPrimary;
                            // Null and zero-length values both count as missing. Only a missing
                            // primary value is replaced with the provider's default, so a user-set
                            // value survives the upgrade.
                            if ((primaryValue != null) && (primaryValue.length() != 0)) {
                                missingPrimary = false;
                            } else {
                                missingPrimary = true;
                            }
                            if (missingPrimary) {
                                branchCounter = (branchSeed + 55) % 128;
                                contextData.setPrimaryValue(configProvider.getDefaultPrimaryValue());
                            }

                            CharSequence secondaryValue = (CharSequence) contextData.getSecondaryValue();
                            boolean missingSecondary;
                            // Same rule as for the primary value: null or empty gets the default
                            // secondary value; anything else is kept.
                            if (secondaryValue != null) {
                                branchCounter = (branchSeed + 37) % 128;
                                missingSecondary = secondaryValue.length() == 0;
                            } else {
                                missingSecondary = true;
                            }
                            if (missingSecondary) {
                                contextData.setSecondaryValue(configProvider.getDefaultSecondaryValue());
                            }
                        }
                    }

                    boolean newInstall = deviceState.isClientUpgrade();
                    if (newInstall) {
                        // Scanning is turned on only when scanSettings reports support; otherwise
                        // the scan setting is not touched.
                        boolean supported = scanSettings.isSupported();
                        if (supported) {
                            branchCounter = (branchSeed + 43) % 128;
                            scanSettings.setScanEnabled(true);
                        }
                    }

                    if (deviceState.isClientUpgrade()) {
                        // Handles the privacy check result with three callbacks. The lambda casts
                        // the flag to Boolean and stores it as the privacy enabled state,
                        // ErrorLogger.INSTANCE is passed for errors, and NoOpAction.INSTANCE takes
                        // the last slot.
                        ResultKt.handle(
                                privacyChecker.check(Unit.INSTANCE),
                                flag -> {
                                    getPrivacySettings(this).setEnabled((Boolean) flag);
                                    return Unit.INSTANCE;
                                },
                                ErrorLogger.INSTANCE,
                                NoOpAction.INSTANCE
                        );
                    }

                } else {
                    branchCounter = (branchSeed + 29) % 128;
                    // The log call passes true as its third argument, and the reset task runs with
                    // Unit. The return skips the version stamping below.
                    DiagnosticLogger.log(TAG, "Original client version is too old -> reset application", true);
                    appResetTask.run(Unit.INSTANCE);
                    return;
                }
            }
        }

        // Recording the current versions at the end means a later run compares against these
        // values, and these lines run whether or not any migration happened.
        contextData.setAppVersion(deviceState.getCurrentClientVersion());
        contextData.setApiVersion(deviceState.getCurrentApiVersion());
    }

    // Decodes an obfuscated string of the given length into output[0].
    private static void decode(int len, byte shift, char[] input, Object[] output) {
        // An empty input table returns at once without touching the key tables or the reflection
        // cache.
        if (input.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            char[] actualKeyChars = keyChars;

            // Each key character is mapped through a reflective one-int method into a fresh array,
            // which then replaces the local table. The static keyChars field itself is never
            // changed.
            if (actualKeyChars != null) {
                decodeCounter = (decodeSeed + 113) % 128;
                int keyCount = actualKeyChars.length;
                char[] decodedKeys = new char[keyCount];
                int i = 0;
                while (true) {
                    if (i >= keyCount) {
                        decodeCounter = (decodeSeed + 67) % 128;
                        actualKeyChars = decodedKeys;
                        break;
                    }
                    char c = actualKeyChars[i];
                    char decodedKey;
                    try {
                        Object[] args = {(int) c};
                        // The Method is looked up once, stored in ReflectionCache.methodCache
                        // under a fixed int key, and reused on later calls. The class comes from
                        // ReflectionCache.loadClass and the method name from decodeString.
                        Object m = ReflectionCache.methodCache.get(1158275317);
                        if (m == null) {
                            float density = TypedValue.complexToFloat(0);
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(
                                    (density > 0.0F ? 1 : density == 0.0F ? 0 : -1) + 5,
                                    View.getDefaultSize(0, 0) + 10,
                                    (char) KeyEvent.keyCodeFromString(""));
                            byte DEFAULT_END_BYTE = (byte) 0;
                            byte DEFAULT_START_BYTE = (byte) DEFAULT_END_BYTE;
                            Object[] helperDecodeParams = new Object[1];
                            decodeString(DEFAULT_END_BYTE, DEFAULT_START_BYTE, (byte) DEFAULT_START_BYTE, helperDecodeParams);
                            m = clazz.getMethod((String) helperDecodeParams[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, m);
                        }
                        decodedKey = (Character) ((Method) m).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    decodedKeys[i] = decodedKey;
                    i++;
                }
            }

            // keyChar goes through the same cached method. The result, localKeyChar, is used below
            // as the width of the row-major grid, so a grid cell is row * width + column.
            char ch = keyChar;
            char localKeyChar;
            try {
                Object[] args = {(int) ch};
                Object m = ReflectionCache.methodCache.get(1158275317);
                if (m == null) {
                    int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                    float friction = ViewConfiguration.getScrollFriction();
                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classIndex,
                            11 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                            (char) (Color.rgb(0, 0, 0) + 16777216));
                    byte DEFAULT_END_BYTE = (byte) 0;
                    byte DEFAULT_START_BYTE = (byte) DEFAULT_END_BYTE;
                    Object[] helperDecodeParams = new Object[1];
                    decodeString(DEFAULT_END_BYTE, DEFAULT_START_BYTE, (byte) DEFAULT_START_BYTE, helperDecodeParams);
                    m = clazz.getMethod((String) helperDecodeParams[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, m);
                }
                localKeyChar = (Character) ((Method) m).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            char[] resultChars = new char[len];
            int workLen = len;
            // With an odd length the last character has no partner. It is decoded alone by
            // subtracting shift; for example len 5 gives workLen 4, index 4 is handled here, and
            // pairs (0,1) and (2,3) go through the loop.
            if (len % 2 != 0) {
                workLen = len - 1;
                resultChars[workLen] = (char) (input[workLen] - shift);
            }

            if (workLen > 1) {
                state.position = 0;
                while (state.position < workLen) {
                    decodeSeed = (decodeCounter + 23) % 128;
                    state.first = input[state.position];
                    state.second = input[state.position + 1];

                    // Two equal characters in a pair are not looked up in the grid; each is
                    // decoded by subtracting shift.
                    if (state.first == state.second) {
                        resultChars[state.position] = (char) (state.first - shift);
                        resultChars[state.position + 1] = (char) (state.second - shift);
                    } else {
                        int checkSame;
                        try {
                            Object[] args = new Object[]{
                                    state, state, (int) localKeyChar,
                                    state, state, (int) localKeyChar,
                                    state, state, (int) localKeyChar,
                                    state, state, (int) localKeyChar,
                                    state
                            };
                            // This cached 13-argument method receives the shared DecodeState
                            // several times along with the width. Its int result is compared with
                            // state.secondColumn to pick the case, so it must fill the row and
                            // column fields that the following branches read.
                            Object m = ReflectionCache.methodCache.get(-2061019554);
                            if (m == null) {
                                float volume = AudioTrack.getMaxVolume();
                                int classIndex = 6 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
                                int skipChars = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10;
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classIndex, skipChars,
                                        (char) (1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)));
                                byte DEFAULT_END_BYTE = (byte) 0;
                                byte DEFAULT_START_BYTE = (byte) (DEFAULT_END_BYTE + 2);
                                byte posHigh = (byte) (DEFAULT_START_BYTE - 2);
                                Object[] helperDecodeParams = new Object[1];
                                decodeString(DEFAULT_END_BYTE, DEFAULT_START_BYTE, posHigh, helperDecodeParams);
                                String methodName = (String) helperDecodeParams[0];
                                Class<?> intClass = int.class;
                                Class<?> objClass = Object.class;
                                m = clazz.getMethod(methodName, objClass, objClass, intClass, objClass, objClass, intClass,
                                        objClass, objClass, intClass, objClass, objClass, intClass, objClass);
                                ReflectionCache.methodCache.put(-2061019554, m);
                            }
                            checkSame = (Integer) ((Method) m).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }

                        // In this case the first output character comes from a second reflective
                        // lookup, and the second one is taken directly from secondRow and
                        // secondColumn in the grid.
                        if (checkSame == state.secondColumn) {
                            decodeSeed = (decodeCounter + 49) % 128;
                            int searchIdx;
                            try {
                                Object[] args2 = new Object[]{
                                        state, state, (int) localKeyChar, (int) localKeyChar,
                                        state, state, (int) localKeyChar, (int) localKeyChar,
                                        state, (int) localKeyChar, state
                                };
                                Object m2 = ReflectionCache.methodCache.get(1074488342);
                                if (m2 == null) {
                                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass(
                                            5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            TextUtils.getTrimmedLength("") + 10,
                                            (char) TextUtils.getCapsMode("", 0, 0));
                                    byte DEFAULT_END_BYTE = (byte) 0;
                                    byte DEFAULT_START_BYTE = (byte) (DEFAULT_END_BYTE + 1);
                                    byte posHigh = (byte) (DEFAULT_START_BYTE - 1);
                                    Object[] helperDecodeParams = new Object[1];
                                    decodeString(DEFAULT_END_BYTE, DEFAULT_START_BYTE, posHigh, helperDecodeParams);
                                    String methodName = (String) helperDecodeParams[0];
                                    Class<?> objClass = Object.class;
                                    Class<?> intClass = int.class;
                                    m2 = clazz.getMethod(methodName, objClass, objClass, intClass, intClass, objClass,
                                            objClass, intClass, intClass, objClass, intClass, objClass);
                                    ReflectionCache.methodCache.put(1074488342, m2);
                                }
                                searchIdx = (Integer) ((Method) m2).invoke(null, args2);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                                throw t;
                            }
                            int idx2 = state.secondRow * localKeyChar + state.secondColumn;
                            resultChars[state.position] = actualKeyChars[searchIdx];
                            resultChars[state.position + 1] = actualKeyChars[idx2];
                        } else if (state.firstRow == state.secondRow) {
                            decodeCounter = (decodeSeed + 61) % 128;
                            state.firstColumn = (state.firstColumn + localKeyChar - 1) % localKeyChar;
                            state.secondColumn = (state.secondColumn + localKeyChar - 1) % localKeyChar;
                            int idx1 = state.firstRow * localKeyChar + state.firstColumn;
                            int idx2 = state.secondRow * localKeyChar + state.secondColumn;
                            resultChars[state.position] = actualKeyChars[idx1];
                            resultChars[state.position + 1] = actualKeyChars[idx2];
                        } else {
                            // Different rows and columns: each character keeps its own row and
                            // takes the other's column, the opposite corners of the rectangle the
                            // pair spans.
                            int idx1 = state.firstRow * localKeyChar + state.secondColumn;
                            int idx2 = state.secondRow * localKeyChar + state.firstColumn;
                            resultChars[state.position] = actualKeyChars[idx1];
                            resultChars[state.position + 1] = actualKeyChars[idx2];
                            decodeSeed = (decodeCounter + 31) % 128;
                        }
                    }
                    state.position += 2;
                }
            }

            // Every decoded character, including the lone odd one and the equal-pair ones, is
            // XORed with the same fixed mask before the String is built.
            for (int i = 0; i < len; i++) {
                resultChars[i] ^= 0x359a;
            }
            output[0] = new String(resultChars);
        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown through sneakyThrow, so decode declares no
            // exceptions while callers can still receive checked ones.
            throw sneakyThrow(t);
        }
    }

    /**
     * Static key setup; called first in the static initializer, before any decode call reads these
     * fields.
     */
    static void initKeys() {
        keyChar = (char) 33662;
        keyChars = new char[]{};
    }

    /**
     * Builds a string from encodedBytes as a running sum. The first byte is a base value minus the
     * second argument, and each later byte adds the next signed delta, starting at an offset
     * derived from the third argument. The first argument sets the length.
     */
    private static void decodeString(int DEFAULT_END_BYTE, short DEFAULT_START_BYTE, short posHigh, Object[] obj) {
        int length = 1 - DEFAULT_END_BYTE * 3;
        int index = posHigh * 3 + 4;
        int value = 104 - DEFAULT_START_BYTE;
        byte[] encoded = encodedBytes;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position = 0;
        // This path runs only if encodedBytes is null. It sets the starting value from the last
        // index and the read offset, and moves the offset forward.
        if (encoded == null) {
            value = last + index++;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 makes each
                // char equal to its byte's unsigned value, so the output is one char per byte with
                // no charset involved.
                obj[0] = new String(decoded, 0);
                return;
            }
            byte delta = encoded[index];
            index++;
            position++;
            // The delta is a signed byte, so values can fall as well as rise. The sum is truncated
            // to a byte when stored on the next pass.
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Marker type with a private no-argument constructor. Its public constructor, which takes a
     * DefaultConstructorMarker, ignores the marker and delegates to it.
     */
    public static final class Sentinel {
        private Sentinel() {}
        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

}
