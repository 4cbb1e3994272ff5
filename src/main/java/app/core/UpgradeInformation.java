/*
 * Works out whether the app or the Android API level changed since the last run and, for an app
 * upgrade from a version code below 1800000000, passes stored LegacySettingsData to a callback.
 * The constructor takes the last API level and last version code, reads the current ones, and
 * infers a last version of 1 when none was given but an old settings database exists. The
 * isClientUpgrade, isLegacyUpgrade and runIfLegacyUpgrade methods build on each other in that
 * order. setSettings should be called before runIfLegacyUpgrade, or the callback receives null.
 * The static decodeString and decodeBytes methods produce the interned name and the logging tag.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpgradeInformation implements DeviceState {
    /**
     * Character table that decodeString reads; initEncodedChars assigns it, so it must run before
     * any decode.
     */
    private static char[] encodedChars;
    /**
     * Converted to the table width through the same cached reflective method that decodeString
     * applies to each table character.
     */
    private static char keyChar;
    /**
     * Byte table that decodeBytes walks after its first output byte.
     */
    public static final byte[] emptyBytes = {};
    /**
     * Only its low two bits are used, as the read count for one decodeBytes call inside
     * decodeString.
     */
    public static final int xorSeed = 174;
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static int stateValue = 0;
    private static int stateFlag = 1;
    /**
     * Interned output of decodeString, computed once in the static initializer.
     */
    private static final String decodedName;
    private final int currentApiVersion;
    private final int lastApiVersion;
    /**
     * Zero means no previous version is known, and isClientUpgrade then reports no upgrade.
     */
    private final int lastClientVersion;
    private final int currentClientVersion;
    /**
     * Stays null until setSettings is called; getSettings and runIfLegacyUpgrade hand out whatever
     * is stored here.
     */
    private LegacySettingsData settings = null;

    static {
        // Must come first: decodeString reads encodedChars and keyChar, which hold nothing until
        // this call.
        initEncodedChars();
        byte packedByte = (byte) (110 + (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] result = new Object[1];
        decodeString((18 + (ViewConfiguration.getWindowTouchSlop() >> 8)), packedByte, new char[]{}, result);
        // decodeString gives no return value and instead writes its String into result[0], so the
        // cast here relies on that slot being set.
        decodedName = ((String) result[0]).intern();
        stateValue = (stateFlag + 33) % 128;
        if ((stateValue % 2 != 0)) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Constructs an instance of this class.
     *
     * @param context       the application context
     * @param apiVersion    the last API level
     * @param clientVersion the last application version
     */
    public UpgradeInformation(Context context, int apiVersion, int clientVersion) {
        int i = 0;
        boolean z = false;
        // Stored as given; a value of 0 makes isApiUpgrade return false whatever the current level
        // is.
        this.lastApiVersion = apiVersion;
        this.currentApiVersion = DeviceUtils.getSdkInt();
        // Scans the app's database names; i becomes 1 at the first name that is empty or equals
        // "ApplicationControlSettings.db" ignoring case, and the loop stops there.
        String[] layoutIds = context.databaseList();
        int length = layoutIds.length;
        for (int i2 = 0; i2 < length; i2++) {
            int i3 = stateValue + 17;
            stateFlag = i3 % 128;
            String dbName = layoutIds[i2];
            boolean emptyName = dbName.equalsIgnoreCase("");
            if (i3 % 2 == 0) {
                int nullLength = ((Object[]) null).length;
            }
            if (emptyName || dbName.equalsIgnoreCase("ApplicationControlSettings.db")) {
                i = 1;
                break;
            }
        }

        // Infers an upgrade from an old build that never recorded its version: no version was
        // passed, the app was updated after install, and the old database exists. Example:
        // clientVersion 0, database found, current code 42 gives lastClientVersion 1, so
        // isClientUpgrade and isLegacyUpgrade both become true.
        if (((clientVersion == 0)) && !isFirstInstall(context) && (i == 1)) {
            stateFlag = (stateValue + 113) % 128;
            int i5 = stateFlag % 2;
            this.lastClientVersion = 1;
        } else {
            this.lastClientVersion = clientVersion;
        }
        // Read from the installed package; expected to be positive, which the following check
        // asserts.
        this.currentClientVersion = AppPackageInfo.getVersionCode(context);
        boolean hasVersion;
        if (this.currentClientVersion > 0) {
            hasVersion = true;
        } else {
            stateValue = (stateFlag + 55) % 128;
            int i6 = stateValue % 2;
            hasVersion = false;
        }
        DebugChecks.check(hasVersion, "Current version is 0!");
        // Holds when the stored or inferred last version is not newer than the installed one, so a
        // downgrade fails the check below.
        if ((this.lastClientVersion <= this.currentClientVersion)) {
            stateValue = (stateFlag + 19) % 128;
            int i6 = stateValue % 2;
            stateValue = (stateFlag + 3) % 128;
            int i7 = stateValue % 2;
            z = true;
        }
        // Reported through DebugChecks with a message rather than checked by any getter.
        DebugChecks.check(z, "Current client version is smaller than last one.");
    }

    /**
     * Returns the current API level.
     *
     * @return the current API level
     */
    @Override
    public int getCurrentApiVersion() {
        stateFlag = (stateValue + 55) % 128;
        if ((stateFlag % 2 == 0)) {
            int i = 36 / 0;
        }
        stateValue = (stateFlag + 3) % 128;
        int i2 = stateValue % 2;
        return this.currentApiVersion;
    }

    /**
     * Returns the current application version.
     *
     * @return the current application version
     */
    @Override
    public int getCurrentClientVersion() {
        stateFlag = (stateValue + 47) % 128;
        int i = stateFlag % 2;
        int version = this.currentClientVersion;
        stateFlag = (stateValue + 35) % 128;
        int i2 = stateFlag % 2;
        return version;
    }

    /**
     * Returns the last application version.
     *
     * @return the last application version
     */
    @Override
    public int getLastClientVersion() {
        stateValue = (stateFlag + 115) % 128;
        if ((stateValue % 2 != 0)) {
            int i = this.lastClientVersion;
            int length = ((Object[]) null).length;
            return i;
        }
        return this.lastClientVersion;
    }

    /**
     * Returns true if user has been upgraded to a new version.
     *
     * @return true if a last application version is known and differs from the current one
     */
    @Override
    public boolean isClientUpgrade() {
        // Result: true only when the last version is known (non-zero) and differs from the current
        // one. Example: last 0 gives false, last 5 and current 7 gives true; last 7 and current 7
        // gives false.
        stateValue = (stateFlag + 75) % 128;
        int i = stateValue % 2;
        boolean z = false;
        int i2 = this.lastClientVersion;
        if (i != 0) {
            int length = ((Object[]) null).length;
        }
        if (i2 != 0 && (i2 != this.currentClientVersion)) {
            return true;
        }

        stateValue = (stateFlag + 117) % 128;
        int i3 = stateValue % 2;
        return z;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpgradeInformation{");
        sb.append("mCurrentApiVersion=").append(this.currentApiVersion);
        sb.append(", mLastApiVersion=").append(this.lastApiVersion);
        sb.append(", mLastClientVersion=").append(this.lastClientVersion);
        sb.append(", mCurrentClientVersion=").append(this.currentClientVersion);
        sb.append('}');
        String result = sb.toString();
        stateValue = (stateFlag + 39) % 128;
        int i = stateValue % 2;
        return result;
    }

    /**
     * Treats the app as freshly installed when its first install time equals its last update time,
     * which is the case until the first update.
     */
    private boolean isFirstInstall(Context context) {
        boolean z;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            z = packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // Package lookup for the app's own name failed: the exception is logged under a
            // decoded tag, and the method answers false, which the constructor reads as "updated".
            int tagLength = 18 - Color.blue(0);
            byte packedByte = (byte) (110 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] result = new Object[1];
            decodeString(tagLength, packedByte, new char[]{}, result);
            DiagnosticLogger.logException(((String) result[0]).intern(), "UpgradeInformation.isFirstInstall", e);
            return false;
        }
        if (z) {
            stateFlag = (stateValue + 29) % 128;
            int i = stateFlag % 2;
            stateFlag = (stateValue + 105) % 128;
            int i2 = stateFlag % 2;
        }
        return z;
    }

    /**
     * Same rule as isClientUpgrade applied to API levels. Example: last 0 gives false, last 30 and
     * current 33 gives true, last 33 and current 33 gives false.
     */
    @Override // app.core.DeviceState
    public boolean isApiUpgrade() {
        stateFlag = (stateValue + 49) % 128;
        boolean z = false;
        int i = stateFlag % 2;
        int i2 = this.lastApiVersion;
        if (i2 != 0) {
            stateFlag = (stateValue + 27) % 128;
            int i3 = stateFlag % 2;
            if (i2 != this.currentApiVersion) {
                stateFlag = (stateValue + 55) % 128;
                z = true;
            }
        }
        return z;
    }

    /**
     * Returns true if the user has been upgraded from a client version below 1800000000.
     */
    @Override
    public boolean isLegacyUpgrade() {
        boolean legacyUpgrade = true;
        // Requires a real client upgrade whose previous version code is below 1800000000. Example:
        // an inferred last version of 1 qualifies; a last version of 1800000001 does not, even if
        // it differs from the current one.
        if ((isClientUpgrade() && getLastClientVersion() < 1800000000)) {
            stateValue = (stateFlag + 27) % 128;
            int i = stateValue % 2;
        } else {
            legacyUpgrade = false;
        }
        stateValue = (stateFlag + 23) % 128;
        if (stateValue % 2 != 0) {
            int i = 47 / 0;
        }
        return legacyUpgrade;
    }

    @Override
    public LegacySettingsData getSettings() {
        stateValue = (stateFlag + 19) % 128;
        int i = stateValue % 2;
        // Returns the stored reference as is; null if setSettings has not been called.
        LegacySettingsData result = this.settings;
        stateValue = (stateFlag + 47) % 128;
        int i2 = stateValue % 2;
        return result;
    }

    @Override
    public void setSettings(LegacySettingsData settings) {
        stateFlag = (stateValue + 125) % 128;
        if ((stateFlag % 2 == 0)) {
            this.settings = settings;
            int i = 56 / 0;
        } else {
            // Replaces any earlier value; null is accepted and stored as is.
            this.settings = settings;
        }
    }

    /** DeviceState's other name for runIfLegacyUpgrade (CosmosManager, PushClient call it). */
    @Override
    public void updateSettings(Function1<? super LegacySettingsData, Unit> block) {
        // Same behaviour as runIfLegacyUpgrade: the block runs only for a legacy upgrade.
        runIfLegacyUpgrade(block);
    }

    /**
     * Passes the stored settings to {@code callback} if this is a legacy upgrade.
     */
    @Override
    public void runIfLegacyUpgrade(Function1<? super LegacySettingsData, Unit> callback) {
        int i = stateValue + 33;
        stateFlag = i % 128;
        boolean legacyUpgrade = isLegacyUpgrade();
        if (i % 2 == 0) {
            int i2 = 92 / 0;
        }
        if (legacyUpgrade) {
            // Runs synchronously, at most once per call; the callback gets the current settings
            // field, which may be null.
            callback.invoke(getSettings());
        }
        stateValue = (stateFlag + 41) % 128;
        int i4 = stateValue % 2;
    }

    /**
     * Decodes an obfuscated string of {@code length} chars from {@code data} into {@code result[0]}.
     */
    private static void decodeString(int length, byte key, char[] data, Object[] result) {
        // Every call in this class passes an empty data array, so this branch sets the result to
        // an empty string and returns before any table or reflection work.
        if (data.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecoderState state = new DecoderState();
            // Each table character is remapped through a reflected static method that takes an int
            // and returns a Character; the remapped copy is used for the lookups below.
            char[] table = encodedChars;
            if (table != null) {
                int tableLength = table.length;
                char[] mappedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    stateIndex = (stateCounter + 13) % 128;
                    int i2 = stateIndex % 2;
                    char c = table[i];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        // The Method is resolved once by class and name and cached in
                        // ReflectionCache.methods under a fixed integer key, so later characters
                        // reuse it.
                        Object invoker = ReflectionCache.methods.get(1158275317);
                        if (invoker == null) {
                            int classId = 4 - android.os.Process.getGidForName("");
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(classId,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10,
                                    (char) (-1 - Long.signum(packedPosition)));
                            byte tmp = (byte) 0;
                            byte b = (byte) tmp;
                            Object[] tmpResult = new Object[1];
                            decodeBytes(tmp, b, (byte) b, tmpResult);
                            invoker = targetClass.getMethod((String) tmpResult[0], int.class);
                            ReflectionCache.methods.put(1158275317, invoker);
                        }
                        mapped = (Character) ((Method) invoker).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets the target's own
                        // exception reach the outer handler.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedTable[i] = mapped;
                }
                table = mappedTable;
            }

            char width;
            try {
                Object[] args = {(int) keyChar};
                Object invoker = ReflectionCache.methods.get(1158275317);
                if (invoker == null) {
                    Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(5 - TextUtils.getTrimmedLength(""),
                            ExpandableListView.getPackedPositionType(0L) + 10,
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                    byte tmp = (byte) 0;
                    byte b = (byte) tmp;
                    Object[] tmpResult = new Object[1];
                    decodeBytes(tmp, b, (byte) b, tmpResult);
                    invoker = targetClass.getMethod((String) tmpResult[0], int.class);
                    ReflectionCache.methods.put(1158275317, invoker);
                }
                // Width of the character grid: table indices are computed row by row as row *
                // width + column.
                width = (Character) ((Method) invoker).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // An odd length leaves a final character without a partner; it is decoded alone by
            // subtracting key and excluded from the pair loop. Example: length 5 pairs indices 0
            // to 3 and handles index 4 here.
            char[] decodedChars = new char[length];
            int count;
            if (length % 2 != 0) {
                count = length - 1;
                decodedChars[count] = (char) (data[count] - key);
            } else {
                count = length;
            }
            // Characters are processed two at a time, and the loop advances state.index by 2 each
            // round.
            if (count > 1) {
                state.index = 0;
                while (state.index < count) {
                    state.first = data[state.index];
                    state.second = data[state.index + 1];
                    // Identical pairs are not looked up in the grid; each character is shifted
                    // back by key.
                    if (state.first == state.second) {
                        decodedChars[state.index] = (char) (state.first - key);
                        decodedChars[state.index + 1] = (char) (state.second - key);
                    } else {
                        int column;
                        try {
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object invoker = ReflectionCache.methods.get(-2061019554);
                            if (invoker == null) {
                                Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(5 - TextUtils.getTrimmedLength(""),
                                        10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                byte tmp = (byte) (xorSeed & 3);
                                byte b = (byte) (tmp - 2);
                                Object[] tmpResult = new Object[1];
                                decodeBytes(tmp, b, (byte) b, tmpResult);
                                invoker = targetClass.getMethod((String) tmpResult[0], Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-2061019554, invoker);
                            }
                            // The reflected helper fills in the row and column fields of state for
                            // both characters and returns a column that is compared with
                            // secondColumn.
                            column = (Integer) ((Method) invoker).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Three grid cases for a pair: same column, same row, or neither (opposite
                        // corners of a rectangle).
                        if (column == state.secondColumn) {
                            int indexA;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object invoker = ReflectionCache.methods.get(1074488342);
                                if (invoker == null) {
                                    Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                            10 - View.getDefaultSize(0, 0),
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte tmp = (byte) 1;
                                    byte b = (byte) (tmp - 1);
                                    Object[] tmpResult = new Object[1];
                                    decodeBytes(tmp, b, (byte) b, tmpResult);
                                    invoker = targetClass.getMethod((String) tmpResult[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(1074488342, invoker);
                                }
                                indexA = (Integer) ((Method) invoker).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The second index comes straight from the coordinates in state, while
                            // the first comes from the reflected helper.
                            int indexB = state.secondRow * width + state.secondColumn;
                            decodedChars[state.index] = table[indexA];
                            decodedChars[state.index + 1] = table[indexB];
                        } else if (state.firstRow == state.secondRow) {
                            stateCounter = (stateIndex + 29) % 128;
                            int i = stateCounter % 2;
                            // Moves both columns one place left, wrapping around. Example: width
                            // 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int indexA = state.firstRow * width + state.firstColumn;
                            int indexB = state.secondRow * width + state.secondColumn;
                            decodedChars[state.index] = table[indexA];
                            decodedChars[state.index + 1] = table[indexB];
                        } else {
                            // Rectangle case: each character takes the other's column in its own
                            // row, swapping the two corners.
                            int indexA = state.firstRow * width + state.secondColumn;
                            int indexB = state.secondRow * width + state.firstColumn;
                            decodedChars[state.index] = table[indexA];
                            decodedChars[state.index + 1] = table[indexB];
                        }
                    }
                    state.index += 2;
                }
            }

            for (int currentResult = 0; currentResult < length; ++currentResult) {
                stateCounter = (stateIndex + 81) % 128;
                int i = stateCounter % 2;
                // Final step for every output character, including an unpaired last one: XOR with
                // the fixed mask 0x359A.
                decodedChars[currentResult] ^= 0x359A;
            }

            result[0] = new String(decodedChars);
        } catch (Throwable e) {
            // Rethrows any failure unchanged, checked exceptions included, without declaring them
            // on this method.
            throw sneakyThrow(e);
        }
    }

    /**
     * Sets the grid key character and the character table that decodeString reads; the static
     * initializer calls it before the first decode.
     */
    static void initEncodedChars() {
        keyChar = (char) 33657;
        encodedChars = new char[]{};
    }

    /**
     * Decodes a reflected method name from {@link #emptyBytes} into {@code result[0]}.
     */
    private static void decodeBytes(int readCount, byte encode, byte start, Object[] result) {
        // day is the start index into the byte table and month the running byte value; each later
        // byte is the previous one minus the table entry read last.
        int day = 4 - encode * 4;
        int month = 104 - readCount;
        byte[] table = emptyBytes;
        // Output length is 1 - 2 * start; every call here passes start 0, so one byte is produced
        // and the method returns before reading the table.
        byte[] dest = new byte[1 - start * 2];
        int i, index;
        if ((table == null)) {
            i = day;
            index = 0;
        } else {
            dest[0] = (byte) month;
            index = 1;
            if ((index == dest.length)) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char in the range 0 to 255.
                result[0] = new String(dest, 0);
                return;
            }
            i = table[day];
        }
        byte var6;
        // Writes one byte per round and stops when dest is full; day moves forward one entry per
        // byte.
        do {
            ++day;
            month += -i;
            var6 = (byte) month;
            dest[index++] = var6;
            if ((index == dest.length)) {
                break;
            }

            i = table[day];
        } while (true);

        result[0] = new String(dest, 0);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write "throw sneakyThrow(e)", since the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
