package com.telteno.ufo;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;

import com.telteno.ufo.util.StringObfuscator;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.CharDecodeState;
import app.core.ReflectionCache;

public class PersistentStorage {

    /**
     * Byte deltas read by decodeName after its first byte; it is never read when the requested
     * length is 1.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED = 218;

    private static final String LOG_TAG;
    private static final String PREFS_FILE = "UltralightPrefs";
    private static PersistentStorage sPersistentStorage;
    /**
     * Backing store for every setting; all writes here go through commit, so they finish before
     * the setter returns.
     */
    private final SharedPreferences mPrefs;
    /**
     * Serves as the whitelist of ids and as the type each accessor expects: the boxed class of a
     * default (Boolean, Integer, Long or String) decides which getter accepts that id.
     */
    private final Map<String, Object> mDefaultSettings;
    /**
     * Filled under the instance lock in registerListener and read by notifyListeners; each list
     * keeps listeners in registration order.
     */
    private final Map<String, List<SettingChangedListener>> mListeners;
    private StringObfuscator mObfuscator;
    /**
     * Stored under ID_SETTINGS_VERSION once conversion has run; any other stored value, including
     * the -1 read for a missing key, makes the context constructor run convertOldSettingValues.
     */
    private static final long SETTINGS_VERSION = 2;

    /**
     * These four values are set by initXorKeys and feed the key terms of the two half-rounds in
     * decodeChars.
     */
    private static char sFirstRoundKey;
    private static char sFirstRoundSalt;
    private static char sSecondRoundKey;
    private static char sSecondRoundSalt;

    /**
     * Settings whose values are stored encrypted.
     */
    private static final String[] obfuscatedStringSettings = new String[] {
            ProtectedSettings.ID_DOORMAN_USERNAME,
            ProtectedSettings.ID_DOORMAN_PASSWORDSHA1,
            ProtectedSettings.ID_PENDING_INTENT_FOR_NOTIFICATION,
            ProtectedSettings.ID_DOORMAN_SERVICES_JSON,
            ProtectedSettings.ID_LOGFILE_NAME,
            ProtectedSettings.ID_SKELETON_RECIPE,
            ProtectedSettings.ID_INFECTION_UPSTREAM_UUID,
            ProtectedSettings.ID_TELEMETRY_JSON_DATA,
            ProtectedSettings.ID_OAUTH_BEARER,
            ProtectedSettings.ID_DOORMAN_ADDRESS,
            ProtectedSettings.ID_CLIENT_MODE_NOTIFICATION_CHANNEL_ID
    };


    static {
        // Must run before decodeChars, because each round reads the four key fields that this call
        // fills.
        initXorKeys();

        int rvalue = ImageFormat.getBitsPerPixel(0);
        int input_idx = rvalue + 18;
        char[] data = new char[]{};
        Object[] decoded_objects = new Object[1];
        decodeChars(input_idx, data, decoded_objects);
        // The decoded String is left in slot 0 of the array by decodeChars, which returns nothing.
        LOG_TAG = ((String) decoded_objects[0]).intern();
    }

    private PersistentStorage(final Context context) {
        // The obfuscator is keyed by the device's android_id and the package name.
        this.mPrefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String nameSpace = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        mObfuscator = new StringObfuscator(nameSpace, context.getPackageName());
        mDefaultSettings = createDefaultSettings();
        mListeners = new HashMap<String, List<SettingChangedListener>>();
        // On a fresh install nothing is stored, so the loop in convertOldSettingValues writes no
        // strings and only records version 2.
        if (mPrefs.getLong(ProtectedSettings.ID_SETTINGS_VERSION, -1) != SETTINGS_VERSION) {
            convertOldSettingValues();
        }

        // If any listed value cannot be decrypted, all listed values are removed, so later reads
        // return their defaults instead of throwing.
        if (!selfTest()) {
            clearEncryptedSettings();
        }
    }

    protected PersistentStorage(SharedPreferences sharedPreferences) {
        this.mPrefs = sharedPreferences;
        mDefaultSettings = createDefaultSettings();
        mListeners = new HashMap<String, List<SettingChangedListener>>();
        this.mObfuscator = new StringObfuscator("dummy1", "dummy2");
    }

    /**
     * Decrypts each listed setting through the normal read path; any exception other than
     * ClassCastException escapes getStringIfPresent and makes the test fail. The values themselves
     * are discarded.
     */
    private boolean selfTest() {
        for (String id : obfuscatedStringSettings) {
            try {
                getStringIfPresent(id, "");
            } catch (Exception e) {
                e.getMessage();
                return false;
            }
        }
        return true;
    }

    /**
     * Removes only the listed ids in one commit; booleans, numbers and unlisted strings are kept.
     */
    private void clearEncryptedSettings() {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (int i = 0; i < obfuscatedStringSettings.length; i++) {
            editor.remove(obfuscatedStringSettings[i]);
        }
        editor.commit();
    }

    /**
     * Each listed id that is present has its stored string read raw and written back encrypted,
     * with one commit per key.
     */
    private void convertOldSettingValues() {
        for (int i = 0; i < obfuscatedStringSettings.length; i++) {
            if (mPrefs.contains(obfuscatedStringSettings[i])) {
                String encryptedValue = mPrefs.getString(obfuscatedStringSettings[i],
                        (String) mDefaultSettings.get(obfuscatedStringSettings[i]));
                if (encryptedValue != null) {
                    SharedPreferences.Editor editor = this.mPrefs.edit();
                    editor.putString(obfuscatedStringSettings[i],
                            this.mObfuscator.encrypt(encryptedValue));
                    editor.commit();
                }
            }
        }
        // The version is written only after the loop, so it is recorded once every key has been
        // processed.
        SharedPreferences.Editor editor = this.mPrefs.edit();
        editor.putLong(ProtectedSettings.ID_SETTINGS_VERSION, SETTINGS_VERSION);
        editor.commit();
    }

    /**
     * Any id without an entry here is rejected by every getter and setter. ID_SETTINGS_VERSION has
     * no entry, so it is reached only through mPrefs directly.
     */
    private static Map<String, Object> createDefaultSettings() {
        Map<String, Object> defaults = new HashMap<String, Object>();
        defaults.put("ULSETT_a1", Boolean.FALSE);
        defaults.put("ULSETT_a2", Boolean.FALSE);
        defaults.put("ULSETT_a3", Boolean.TRUE);
        defaults.put("ULSETT_a4", Boolean.FALSE);
        defaults.put("ULSETT_a10", Boolean.TRUE);
        defaults.put("ULSETT_a8", Boolean.FALSE);
        defaults.put("ULSETT_a7", Boolean.TRUE);
        defaults.put("ULSETT_a9", Boolean.TRUE);
        defaults.put("ULSETT_a5", Boolean.TRUE);
        defaults.put("ULSETT_a6", Boolean.TRUE);
        defaults.put("ULSETT_a11", Boolean.FALSE);
        defaults.put("ULSETT_a12", Boolean.FALSE);
        defaults.put("ULSETT_a13", Boolean.FALSE);
        defaults.put("ULSETT_a14", Boolean.TRUE);
        defaults.put("ULSETT_a15", Boolean.FALSE);
        defaults.put("ULSETT_a16", Boolean.FALSE);
        defaults.put("ULSETT_a17", Boolean.TRUE);
        defaults.put("ULSETT_a18", Boolean.TRUE);
        defaults.put("ULSETT_a19", Boolean.FALSE);
        defaults.put("ULSETT_a20", Boolean.FALSE);
        defaults.put("ULSETT_a21", Boolean.FALSE);
        defaults.put("ULSETT_a22", Boolean.TRUE);
        defaults.put("ULSETT_a23", Boolean.FALSE);
        defaults.put("ULSETT_a24", Boolean.FALSE);
        defaults.put(ProtectedSettings.ID_ALLOW_SCANBOX_SCAN, Boolean.TRUE);
        defaults.put(ProtectedSettings.ID_USE_CACHE_HITS, Boolean.TRUE);
        defaults.put(ProtectedSettings.ID_DOORMAN_USERNAME, "");
        defaults.put(ProtectedSettings.ID_DOORMAN_PASSWORDSHA1, "");
        defaults.put(ProtectedSettings.ID_PENDING_INTENT_FOR_NOTIFICATION, "");
        defaults.put(ProtectedSettings.ID_LAST_IDLE_SCAN_FINISHED, 0L);
        defaults.put(ProtectedSettings.ID_LAST_TELEMETRY_UPLOAD_FINISHED, 0L);
        defaults.put(ProtectedSettings.ID_DOORMAN_SERVICES_JSON, "{ }");
        defaults.put(ProtectedSettings.ID_LOGFILE_NAME, "");
        defaults.put(ProtectedSettings.ID_ALLOW_SKELETON_APK, Boolean.TRUE);
        defaults.put(ProtectedSettings.ID_SKELETON_TTL, 0L);
        defaults.put(ProtectedSettings.ID_SKELETON_RECIPE, "{ }");
        defaults.put(ProtectedSettings.ID_INFECTION_UPSTREAM_UUID, "");
        defaults.put(ProtectedSettings.ID_DOORMAN_AUTHENTICATION_TYPE, 0L);
        defaults.put(ProtectedSettings.ID_TELEMETRY_JSON_DATA, "");
        defaults.put(ProtectedSettings.ID_SCAN_TECHNOLOGY, 0L);
        defaults.put(ProtectedSettings.ID_LAST_BOOT_SCAN_REQUESTED_TIME, 0L);
        defaults.put(ProtectedSettings.ID_LAST_BOOT_SCAN_START_TIME, 0L);
        defaults.put(ProtectedSettings.ID_IDLE_SCAN_TEST_WAITING_TIME, 5L);
        defaults.put(ProtectedSettings.ID_CLIENT_MODE_NOTIFICATIONS, Boolean.FALSE);
        defaults.put(ProtectedSettings.ID_OAUTH_BEARER, "");
        defaults.put(ProtectedSettings.ID_DOORMAN_ADDRESS, "");
        // Boxed as Integer, not Long, so only getIntSetting and setIntSetting accept this id;
        // ID_SKELETON_TTL, given 0L, works only with the long accessors.
        defaults.put(ProtectedSettings.ID_CLIENT_MODE_NOTIFICATION_ID, 0);
        defaults.put(ProtectedSettings.ID_CLIENT_MODE_NOTIFICATION_CHANNEL_ID, "");
        defaults.put(ProtectedSettings.ID_ALLOW_KARMA_SDK_SCAN, Boolean.TRUE);
        defaults.put(ProtectedSettings.ID_MIND_FAILOVER_START_TIME, 0L);
        return defaults;
    }

    /**
     * SharedPreferences throws ClassCastException when the key holds another type; that case
     * returns the default instead.
     */
    private boolean getBooleanIfPresent(String theSetting, boolean defaultvalue) {
        try {
            return mPrefs.getBoolean(theSetting, defaultvalue);

        } catch (ClassCastException e) {
            return defaultvalue;
        }
    }

    private int getIntIfPresent(String theSetting, int defaultvalue) {
        try {
            return mPrefs.getInt(theSetting, defaultvalue);
        } catch (ClassCastException e) {
            return defaultvalue;
        }
    }

    private long getLongIfPresent(String theSetting, long defaultvalue) {
        try {
            return mPrefs.getLong(theSetting, defaultvalue);
        } catch (ClassCastException e) {
        }
        // Reached both when the key holds a long and getLong returns normally is not the case, and
        // when getLong throws ClassCastException; either way the default is returned.
        return defaultvalue;
    }

    private String getStringIfPresent(String theSetting, String defaultvalue) {
        try {
            // The contains check keeps an absent key from being decrypted, so the plain default
            // comes back.
            if (mPrefs.contains(theSetting)) {
                String s = mPrefs.getString(theSetting, defaultvalue);
                // The reference comparison returns the default object untouched; any other stored
                // string is decrypted, and decrypt failures propagate to the caller.
                return s == defaultvalue ? s : mObfuscator.decrypt(s);
            }
        } catch (ClassCastException e) {
        }
        return defaultvalue;
    }

    /**
     * Checks presence only. Each setter then calls its typed getter, which throws SettingException
     * on a type mismatch: setBooleanSetting(ID_SKELETON_TTL, true) passes this check but fails in
     * getBooleanSetting.
     */
    private boolean isValidSetting(String theSetting) {
        if (theSetting != null) {
            return mDefaultSettings.containsKey(theSetting);
        }
        return false;
    }

    /**
     * Takes the context from ScanManagerImpl. The nested lock in getInstance(Context) is the same
     * monitor, and Java monitors are reentrant.
     */
    public static PersistentStorage getInstance() {
        synchronized (PersistentStorage.class) {
            return getInstance(ScanManagerImpl.getContext());
        }
    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static PersistentStorage getInstance(final Context context) {
        synchronized (PersistentStorage.class) {
            if (sPersistentStorage == null) {
                sPersistentStorage = new PersistentStorage(context);
            }
            return sPersistentStorage;
        }
    }

    /**
     * Throws SettingException for an unknown id or for an id whose default is not a Boolean.
     */
    public boolean getBooleanSetting(String theSetting) {
        if (mDefaultSettings.containsKey(theSetting)) {
            if (mDefaultSettings.get(theSetting) instanceof Boolean) {
                return getBooleanIfPresent(theSetting, (Boolean) mDefaultSettings.get(theSetting));
            }
        }
        throw new SettingException("Unknown setting " + theSetting);
    }

    public int getIntSetting(String settingId) {
        // Both checks must pass; a Long default such as ID_SKELETON_TTL is rejected here even
        // though its value would fit an int.
        if (!mDefaultSettings.containsKey(settingId) || !(mDefaultSettings.get(settingId) instanceof Integer)) {
            throw new SettingException("Unknown setting " + settingId);
        }
        return getIntIfPresent(settingId, (Integer) mDefaultSettings.get(settingId));
    }

    public long getLongSetting(String settingId) {
        if (mDefaultSettings.containsKey(settingId)) {
            if (mDefaultSettings.get(settingId) instanceof Long) {
                return getLongIfPresent(settingId, (Long) mDefaultSettings.get(settingId));
            }
        }
        throw new SettingException("Unknown setting " + settingId);
    }

    public String getStringSetting(String settingId) {
        if (mDefaultSettings.containsKey(settingId)) {
            if (mDefaultSettings.get(settingId) instanceof String) {
                return getStringIfPresent(settingId, (String) mDefaultSettings.get(settingId));
            }
        }
        throw new SettingException("Unknown setting " + settingId);
    }

    /**
     * Duplicates are not filtered, so a listener registered twice for one id is called twice per
     * change.
     */
    public void registerListener(String settingId, SettingChangedListener listener) {
        synchronized (this) {
            if (mListeners.containsKey(settingId)) {
                mListeners.get(settingId).add(listener);
            } else {
                List<SettingChangedListener> listeners =
                        new ArrayList<SettingChangedListener>();
                listeners.add(listener);
                mListeners.put(settingId, listeners);
            }
        }
    }

    public boolean setBooleanSetting(String settingId, boolean value) {
        if (!isValidSetting(settingId)) {
            return false;
        }

        // An equal value leaves prefs untouched, fires no listener and still reports success.
        if (getBooleanSetting(settingId) != value) {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putBoolean(settingId, value);
            boolean saveSuccess = editor.commit();
            if (saveSuccess) {
                // Listeners are called only after the commit succeeds, and they receive the new
                // value.
                notifyListeners(settingId, value);
            }
            return saveSuccess;
        }
        return true;
    }

    public boolean setIntSetting(String settingId, int value) {
        if (!isValidSetting(settingId)) {
            return false;
        }
        if (getIntSetting(settingId) != value) {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putInt(settingId, value);
            boolean saveSuccess = editor.commit();
            if (saveSuccess) {
                notifyListeners(settingId, value);
            }
            return saveSuccess;
        }
        return true;
    }

    public boolean setLongSetting(String settingId, long value) {
        if (!isValidSetting(settingId)) {
            return false;
        } else if (getLongSetting(settingId) != value) {
            SharedPreferences.Editor editor = this.mPrefs.edit();
            editor.putLong(settingId, value);
            boolean savesuccess = editor.commit();
            if (savesuccess) {
                notifyListeners(settingId, value);
            }
            return savesuccess;
        } else {
            return true;
        }
    }

    /**
     * Change detection works on the encrypted form: the write is skipped only when encrypting
     * value yields exactly the string already stored.
     */
    public boolean setStringSetting(String settingId, String value) {
        if (!isValidSetting(settingId)) {
            return false;
        }
        String encryptedValue = mObfuscator.encrypt(value);
        // The null default makes an absent key always count as a change.
        if (!encryptedValue.equals(mPrefs.getString(settingId, null))) {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putString(settingId, encryptedValue);
            boolean savesuccess = editor.commit();
            if (savesuccess) {
                // Listeners receive the plain value, not the encrypted string.
                notifyListeners(settingId, value);
            }
            return savesuccess;
        } else {
            return true;
        }
    }

    /**
     * Listeners run synchronously on the setter's thread, in registration order.
     */
    private void notifyListeners(String settingId, Object value) {
        if (mListeners.containsKey(settingId)) {
            Iterator<SettingChangedListener> listenerIt = mListeners
                    .get(settingId)
                    .iterator();
            while (listenerIt.hasNext()) {
                listenerIt.next().settingChanged(settingId, value);
            }
        }
    }

    /**
     * Decodes {@code data} in 16 rounds per character pair and stores the first
     * {@code length} characters as a String in {@code out[0]}.
     */
    private static void decodeChars(int length, char[] data, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state.index is moved forward only by advance, through a method reached by
            // reflection.
            CharDecodeState state = new CharDecodeState();
            char[] decoded = new char[data.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < data.length) {
                // Each character pair goes through 16 rounds. delta starts at 58224 and drops by
                // 40503 per round, and each half is updated from the other half in turn.
                int delta = 58224;
                pair[0] = data[state.index];
                // Two characters are read at once, so the table is expected to hold whole pairs.
                pair[1] = data[state.index + 1];
                for (int round = 0; round < 16; round++) {
                    // Because + binds tighter than ^, this is (pair[0] + delta) ^ ((pair[0] << 4)
                    // + key term); the key term keeps the low 16 bits of the field XOR the
                    // constant.
                    int mixed = pair[0] + delta
                            ^ (pair[0] << 4) + (char) (int) (sFirstRoundKey ^ 0xa7b86294de7d03cL);
                    pair[1] = mixRound(pair[1], mixed, pair[0] >>> 5, sFirstRoundSalt);
                    mixed = pair[1] + delta
                            ^ (pair[1] << 4) + (char) (int) (sSecondRoundKey ^ 0xa7b86294de7d03cL);
                    pair[0] = mixRound(pair[0], mixed, pair[1] >>> 5, sSecondRoundSalt);
                    delta -= 40503;
                }
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                advance(state);
            }
            // Only the first length characters are kept, so length may not exceed data.length.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions from the reflected calls leave this method
            // without a throws clause.
            throw sneakyThrow(t);
        }
    }

    // Moves the decode state on to the next character pair.
    private static void advance(CharDecodeState state) throws Throwable {
        // The resolved Method is cached under a fixed int key, so the class load and name lookup
        // happen only on the first call.
        try {
            Object method = ReflectionCache.methods.get(475523105);
            if (method == null) {
                Class<?> stateClass = (Class<?>) ReflectionCache.loadClass(5, 10, (char) 0);
                Object[] name = new Object[1];
                // With all-zero arguments, decodeName builds a one-character name.
                decodeName((byte) 0, (byte) 0, (byte) 0, name);
                method = stateClass.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(475523105, method);
            }
            ((Method) method).invoke(null, state, state);
        } catch (Throwable e) {
            // Method.invoke wraps the target's exception in InvocationTargetException; rethrowing
            // the cause lets callers see the original exception, and the wrapper itself is thrown
            // when there is no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Uses the same cache-then-invoke pattern as advance and unboxes the Character result.
     */
    private static char mixRound(int value, int mixed, int shifted, int salt) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(-1409409980);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass(5, 20, (char) 45072))
                        .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methods.put(-1409409980, method);
            }
            return (Character) ((Method) method).invoke(null, value, mixed, shifted, salt);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Builds a String one byte at a time: the first byte comes from start, and each later byte
     * adds the next NAME_BYTES delta starting at position.
     */
    private static void decodeName(short seed, byte lengthSeed, int start, Object[] out) {
        // With lengthSeed 0, as advance passes, length is 1, so the loop stores one byte and
        // returns before reading NAME_BYTES.
        int length = 1 - lengthSeed * 4;
        int position = seed * 3 + 4;
        byte[] source = NAME_BYTES;
        int value = start * 4 + 121;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        // For a null table the start offset moves on by one and its old value is added to the
        // first byte.
        if (source == null) {
            int next = position;
            next++;
            index = -1;
            value = position + value;
            position = next;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor turns each byte b into the char
                // (hibyte << 8) | (b & 0xff); with hibyte 0 every char falls in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * Package-private and called from the static initializer before any decoding.
     */
    static void initXorKeys() {
        sSecondRoundSalt = '\u2922';
        sFirstRoundKey = '\u18db';
        sSecondRoundKey = '\u5cb7';
        sFirstRoundSalt = '\u1522';
    }

    /**
     * The cast to T is erased at run time, so any Throwable is rethrown unchecked; the declared
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Id constants shared by the defaults map and by callers; apart from ID_SETTINGS_VERSION, each
     * one has a default entry and therefore a fixed type.
     */
    public class ProtectedSettings {
        public static final String ID_ALLOW_KARMA_SDK_SCAN = "ULSETT_z40";
        public static final String ID_ALLOW_SCANBOX_SCAN = "ULSETT_z1";
        public static final String ID_ALLOW_SKELETON_APK = "ULSETT_z21";
        public static final String ID_CLIENT_MODE_NOTIFICATIONS = "ULSETT_z33";
        public static final String ID_CLIENT_MODE_NOTIFICATION_CHANNEL_ID = "ULSETT_z39";
        public static final String ID_CLIENT_MODE_NOTIFICATION_ID = "ULSETT_z38";
        public static final String ID_DOORMAN_ADDRESS = "ULSETT_z37";
        public static final String ID_DOORMAN_AUTHENTICATION_TYPE = "ULSETT_z27";
        public static final String ID_DOORMAN_PASSWORDSHA1 = "ULSETT_z14";
        public static final String ID_DOORMAN_SERVICES_JSON = "ULSETT_z18";
        public static final String ID_DOORMAN_USERNAME = "ULSETT_z13";
        public static final String ID_IDLE_SCAN_TEST_WAITING_TIME = "ULSETT_z32";
        public static final String ID_INFECTION_UPSTREAM_UUID = "ULSETT_z26";
        public static final String ID_LAST_BOOT_SCAN_REQUESTED_TIME = "ULSETT_z30";
        public static final String ID_LAST_BOOT_SCAN_START_TIME = "ULSETT_z31";
        public static final String ID_LAST_IDLE_SCAN_FINISHED = "ULSETT_z17";
        public static final String ID_LAST_TELEMETRY_UPLOAD_FINISHED = "ULSETT_z20";
        public static final String ID_LOGFILE_NAME = "ULSETT_z19";
        public static final String ID_MIND_FAILOVER_START_TIME = "ULSETT_z41";
        public static final String ID_OAUTH_BEARER = "ULSETT_z36";
        public static final String ID_PENDING_INTENT_FOR_NOTIFICATION = "ULSETT_z16";
        public static final String ID_SCAN_TECHNOLOGY = "ULSETT_z29";
        public static final String ID_SETTINGS_VERSION = "ULSETT_z24";
        public static final String ID_SKELETON_RECIPE = "ULSETT_z23";
        public static final String ID_SKELETON_TTL = "ULSETT_z22";
        public static final String ID_TELEMETRY_JSON_DATA = "ULSETT_z28";
        public static final String ID_USE_CACHE_HITS = "ULSETT_z2";
    }

    /**
     * Called after a successful commit with the setting id and its new value, boxed for primitives
     * and in plain text for strings.
     */
    public interface SettingChangedListener {
        void settingChanged(String settingId, Object value);
    }

}
