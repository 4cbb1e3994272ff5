/*
 * Keeps device settings from two SQLite tables behind a process-wide singleton: an info-xml table
 * whose values are stored encrypted and read by numeric index, and a promotion-messaging table
 * stored as plain strings. Writers replace a whole table from a Hashtable, and info writes first
 * clear the in-memory caches so later reads go back to the database. Info reads fall back to
 * ProductKeyTable defaults and are cached per index, while the derived service state and expiry
 * date are cached separately until the next reset. Every public method locks the instance, so
 * cache and database access are serialized, and the log tag is built at class load through a
 * reflective character decoder.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.URLUtil;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

public class InfoStore {
    /**
     * Byte table that decodeName walks to build method names; each step after the first subtracts
     * the next entry from the running byte value.
     */
    public static final byte[] encodedNames = {};
    public static final int nameSeed;
    /**
     * Passed as the second argument to the per-character method in decodeString; initCipherKey
     * must run before any decoding reads it.
     */
    private static int cipherKey;

    /**
     * Undefined here means the state has not been derived yet; resetCacheData sets it, and
     * getServiceState fills it in lazily.
     */
    private ServiceState serviceState;
    private final MessageListKeys messageKeys;
    private final Context context;
    private final PreferenceEncryptor encryptor;
    private final ProductKeyTable keyTable;
    /**
     * Decoded info values keyed by their numeric index, including defaults taken when no row
     * exists; cleared only by resetCacheData.
     */
    private final SparseArray<String> infoCache;
    private InfoDbHelper dbHelper;
    /**
     * Lazily computed by getExpiryDate and cleared by resetCacheData, so it is recomputed only
     * after new info data is stored.
     */
    private Date expiryDate;

    private static final String TAG;
    private static final TimeSpan expiryTimeSpan;
    private static InfoStore instance;

    /**
     * Code outside subclasses and the package reaches this through getInstance, which supplies the
     * application context.
     */
    protected InfoStore(Context context) {
        this.dbHelper = null;
        this.messageKeys = new MessageListKeys();
        this.infoCache = new SparseArray<>(ProductKeyTable.KeyTableSize.SIZE);
        DiagnosticLogger.debug(TAG, "FsmsUpdateInformation constructor()");
        this.context = context;
        this.encryptor = new PreferenceEncryptor(this.context, false, null);
        this.keyTable = new ProductKeyTable();
        this.dbHelper = new InfoDbHelper(this.context);
        // Besides clearing the cache this sets serviceState to Undefined; without it the field
        // would stay null, and getServiceState, which derives the state only when it equals
        // Undefined, would return null.
        resetCacheData();
    }

    public static InfoStore getInstance(Context context) {
        // Locking on the class makes the null check and the creation atomic, so concurrent first
        // calls still create a single instance.
        synchronized (InfoStore.class) {
            if (instance == null) {
                // The application context lives as long as the process, so the singleton does not
                // keep a shorter-lived context such as an Activity; the caller's context is used
                // only when none is returned.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                    DiagnosticLogger.warn(TAG, "no global context, using caller supplied context!");
                }
                instance = new InfoStore(applicationContext);
            }
        }
        return instance;
    }

    public boolean updateInfoXmlTable(Hashtable<String, String> hashtable) {
        boolean stored;
        synchronized (this) {
            DiagnosticLogger.debug(TAG, "updateInfoXmlTable()");
            // Null or empty input returns false and leaves both the stored table and the caches
            // untouched.
            if (hashtable == null || hashtable.isEmpty()) {
                stored = false;
            } else {
                // Caches are cleared before the write and regardless of its outcome, so every
                // later read reloads from the database or the defaults.
                resetCacheData();
                // Values are encrypted through the key-name map before writing; getInfoXmlValue
                // decrypts them on read, looking rows up by the index in string form.
                stored = storeTable(this.encryptor.encryptMapped(hashtable, this.keyTable.getKeyNameToKeyMap()), "infoxml", "info_xml_keys", "info_xml_values");
            }
        }
        return stored;
    }

    public boolean updatePromotionMessaging(InputStream inputStream) {
        boolean stored;
        synchronized (this) {
            if (inputStream != null) {
                // No cache reset is needed here because promotion values are read from the
                // database on every call. A parse failure in convertXmlToHashtable yields null,
                // which is handed to storeTable as is.
                stored = storeTable(convertXmlToHashtable(inputStream), "promotionmessaging", "promotion_messaging_keys", "promotion_messaging_values");
            } else {
                stored = false;
            }
        }
        return stored;
    }

    public boolean clearPromotionMessaging() {
        boolean cleared;
        synchronized (this) {
            cleared = false;
            if (this.dbHelper != null) {
                // Empties the promotion table without touching the info caches; returns false when
                // no helper exists.
                cleared = this.dbHelper.clearTable(this.dbHelper.getWritableDatabase(), "promotionmessaging");
            }
        }
        return cleared;
    }

    public String getInfoValue5() {
        String value;
        synchronized (this) {
            value = getInfoXmlValue(5);
        }
        return value;
    }


    public Date getExpiryDate() {
        Date date;
        synchronized (this) {
            // The first call after a reset derives the date and stores it; later calls return the
            // same Date object until the next reset.
            if (this.expiryDate == null) {
                Date expiry;
                String raw = getInfoXmlValue(19);
                // Key 19 holds a date in dd.MM.yyyy form; a parsed date is shifted forward by
                // expiryTimeSpan, while text that fails to parse becomes the epoch.
                if (raw.length() > 0) {
                    Date parsed = TimeUtils.parseDate(raw, "dd.MM.yyyy");
                    if (parsed == null) {
                        expiry = new Date(0);
                    } else {
                        expiry = TimeUtils.addTime(parsed, expiryTimeSpan);
                    }
                } else {
                    DiagnosticLogger.error(TAG, "error parsing expiry date = " + raw);
                    expiry = null;
                }
                // Both an empty value and a parse failure end as new Date(0), the epoch, so
                // callers never receive null from this method.
                if (expiry == null) {
                    expiry = new Date(0);
                }
                this.expiryDate = expiry;
                date = expiry;
            } else {
                date = this.expiryDate;
            }
        }
        return date;
    }

    public ServiceState getServiceState() {
        ServiceState state;
        synchronized (this) {
            // Derivation runs only while the field is Undefined, so a stored value that itself
            // maps to Undefined is re-read on each call.
            if (this.serviceState == ServiceState.Undefined) {
                ServiceState defaultState = ServiceState.Undefined;
                try {
                    // The stored integer is used as an ordinal: a value of 2 selects the third
                    // ServiceState constant. A negative or too-large value throws
                    // ArrayIndexOutOfBoundsException, which the IndexOutOfBoundsException handler
                    // below catches.
                    state = ServiceState.values()[getInfoXmlIntValue(0)];
                } catch (IndexOutOfBoundsException e) {
                    state = defaultState;
                    DiagnosticLogger.debugWithCause(TAG, "unimplemented service state(" + getInfoXmlValue(0) + ")!", e);
                } catch (NumberFormatException e) {
                    state = defaultState;
                    DiagnosticLogger.debugWithCause(TAG, "unable to parse service state! using default!", e);
                }
                this.serviceState = state;
            }
            state = this.serviceState;
        }
        return state;
    }

    public int getInfoIntValue1() {
        int value;
        synchronized (this) {
            value = getInfoXmlIntValue(1);
        }
        return value;
    }

    public int getInfoIntValue2() {
        int value;
        synchronized (this) {
            value = getInfoXmlIntValue(2);
        }
        return value;
    }

    public String getInfoValue13() {
        String value;
        synchronized (this) {
            value = getInfoXmlValue(13);
        }
        return value;
    }

    public String getInfoValue27() {
        String value;
        synchronized (this) {
            value = getInfoXmlValue(27);
        }
        return value;
    }

    public String getInfoValue29() {
        String value;
        synchronized (this) {
            value = getInfoXmlValue(29);
        }
        return value;
    }

    public String getInfoValue28() {
        String value;
        synchronized (this) {
            value = getInfoXmlValue(28);
        }
        return value;
    }

    public String getInfoValue30() {
        String value;
        synchronized (this) {
            value = getInfoXmlValue(30);
        }
        return value;
    }

    public String getInfoValue31() {
        String value;
        synchronized (this) {
            value = getInfoXmlValue(31);
        }
        return value;
    }

    public boolean isInfoFlag33Set() {
        boolean z = true;
        synchronized (this) {
            // True only when key 33 parses to exactly 1; any other number gives false.
            if (getInfoXmlIntValue(33) != 1) {
                z = false;
            }
        }
        return z;
    }

    /**
     * Every public caller holds the instance lock. A stored value that is not an integer falls
     * back to the ProductKeyTable default for the same index; if that also fails to parse, the
     * NumberFormatException reaches the caller.
     */
    private int getInfoXmlIntValue(int i) {
        String value = getInfoXmlValue(i);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            DiagnosticLogger.errorWithCause(TAG, "getInfoXmlIntValue: failed to parse int value", e);
            return Integer.parseInt(this.keyTable.getValue(i));
        }
    }

    public String getInfoXmlValue(int i) {
        String str;
        synchronized (this) {
            // A hit returns without touching the database. A miss starts from the key table
            // default, replaces it with the decrypted column value when a matching row exists, and
            // caches whichever value won.
            str = this.infoCache.get(i);
            if (str == null) {
                String value = this.keyTable.getValue(i);
                Cursor cursor = getSettingsRecord("infoxml", "info_xml_keys", Integer.toString(i));
                if (cursor != null) {
                    try {
                        int columnIndex = cursor.getColumnIndex("info_xml_values");
                        // getColumnIndex returns -1 when the column is absent, in which case the
                        // key table default is kept.
                        if (columnIndex != -1) {
                            value = this.encryptor.decrypt(cursor.getString(columnIndex));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                this.infoCache.put(i, value);
                str = value;
            }
        }
        return str;
    }

    public UpdateInfo readUpdateInfo() {
        synchronized (this) {
            // Each nested check must pass in turn: the message id decodes to non-empty text, the
            // URL is valid after placeholders are replaced, both dates and the time parse, and
            // values 5 and 7 are non-empty. The first check that fails falls through to return
            // null.
            String messageId = getPromotionMessagingValue(0);
            if (messageId == null || messageId.length() == 0) {
            } else {
                PromotionMessageHelper promotionMessageHelper = new PromotionMessageHelper(this.context);
                String message = promotionMessageHelper.decodeMessage(messageId);
                if (message == null || message.length() == 0) {
                } else {
                    String url = promotionMessageHelper.replacePlaceholders(getPromotionMessagingValue(1));
                    if (URLUtil.isValidUrl(url)) {
                        Uri parse = Uri.parse(url);
                        Date startDate = TimeUtils.parseDate(getPromotionMessagingValue(2), "dd.MM.yyyy");
                        if (startDate == null) {
                        } else {
                            Date endDate = TimeUtils.parseDate(getPromotionMessagingValue(3), "dd.MM.yyyy");
                            if (endDate == null) {
                            } else {
                                // Start and end dates use the same dd.MM.yyyy pattern as the
                                // expiry date, while value 6 is parsed separately into a Time.
                                Time time = TimeUtils.parseTime(getPromotionMessagingValue(6));
                                if (time == null) {
                                } else {
                                    int parseInt = Integer.parseInt(getPromotionMessagingValue(4));
                                    String numberValue = getPromotionMessagingValue(5);
                                    if (numberValue == null || numberValue.length() == 0) {
                                    } else {
                                        int parseInt2 = Integer.parseInt(numberValue);
                                        numberValue = getPromotionMessagingValue(7);
                                        if (numberValue == null || numberValue.length() == 0) {
                                        } else {
                                            return new UpdateInfo(message, parse, startDate, endDate, time, parseInt, parseInt2, Integer.parseInt(numberValue));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public String getPromotionMessagingValue(int i) {
        String value;
        synchronized (this) {
            // Starts from the MessageListKeys default for the index and replaces it with the
            // stored column value when a row exists; values are returned as stored, without
            // decryption, and are not cached.
            value = this.messageKeys.getDefault(i);
            Cursor cursor = getSettingsRecord("promotionmessaging", "promotion_messaging_keys", this.messageKeys.getKey(i));
            if (cursor != null) {
                try {
                    int columnIndex = cursor.getColumnIndex("promotion_messaging_values");
                    if (columnIndex != -1) {
                        value = cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return value;
    }

    /**
     * Returns a cursor already positioned on the first row whose key column equals key, or null
     * when there is no helper, no match, or a SQLite error. A non-null cursor is owned by the
     * caller, who must close it.
     */
    private Cursor getSettingsRecord(String table, String keyColumn, String key) {
        Cursor cursor;
        synchronized (this) {
            if (this.dbHelper != null) {
                Cursor result = null;
                try {
                    // The key is bound as a selection argument rather than concatenated, and all
                    // columns are requested because callers look up the value column by name.
                    result = this.dbHelper.getReadableDatabase().query(table, null, keyColumn + "=?", new String[]{key}, null, null, null);
                    if (result.moveToFirst()) {
                        cursor = result;
                    } else {
                        // Reached only after moveToFirst ran on result, so it is non-null; the
                        // empty cursor is closed here because no caller receives it.
                        if (result != null) {
                            result.close();
                        }
                        cursor = null;
                    }
                } catch (SQLiteFullException e) {
                    DiagnosticLogger.errorWithCause(TAG, "getSettingsRecord failed!", e);
                    if (result != null) {
                        result.close();
                    }
                    cursor = null;
                } catch (SQLiteDiskIOException e) {
                    DiagnosticLogger.errorWithCause(TAG, "getSettingsRecord failed!", e);
                    if (result != null) {
                        result.close();
                    }
                    cursor = null;
                } catch (SQLiteException e) {
                    DiagnosticLogger.errorWithCause(TAG, "getSettingsRecord failed!", e);
                    if (result != null) {
                        result.close();
                    }
                    cursor = null;
                } catch (Throwable e) {
                    if (result != null) {
                        result.close();
                    }
                    throw e;
                }
            } else {
                DiagnosticLogger.error(TAG, "getSettingsRecord: Object not initialized!!");
                cursor = null;
            }
        }
        return cursor;
    }

    private void resetCacheData() {
        synchronized (this) {
            DiagnosticLogger.debug(TAG, "resetCacheData()");
            this.infoCache.clear();
            // Undefined is the marker that makes getServiceState derive the state again on its
            // next call.
            this.serviceState = ServiceState.Undefined;
            this.expiryDate = null;
        }
    }

    /**
     * Replaces the given table through the helper and closes the writable database afterwards,
     * even if writing throws; returns false when no helper exists.
     */
    private boolean storeTable(Hashtable<String, String> hashtable, String table, String keyColumn, String valueColumn) {
        boolean z;
        synchronized (this) {
            SQLiteDatabase database = null;
            try {
                if (this.dbHelper != null) {
                    database = this.dbHelper.getWritableDatabase();
                    z = this.dbHelper.writeTable(database, hashtable, table, keyColumn, valueColumn);
                } else {
                    z = false;
                }
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }
        return z;
    }

    /**
     * Parses the stream with XmlValueParser into key/value pairs; an IOException or
     * XmlPullParserException is logged and turns into a null result instead of an exception.
     */
    public static Hashtable<String, String> convertXmlToHashtable(InputStream inputStream) {
        try {
            return new XmlValueParser(inputStream).getEntries();
        } catch (IOException e) {
            DiagnosticLogger.error("FsmsInfoDbHelper.convertXmlToHashtable", "Exception occurred when parsing info.xml: " + e);
            return null;
        } catch (XmlPullParserException e) {
            DiagnosticLogger.error("FsmsInfoDbHelper.convertXmlToHashtable", "Exception occurred when parsing info.xml: " + e);
            return null;
        }
    }

    // Decodes an obfuscated string; each character is transformed by a reflectively looked-up method.
    private static void decodeString(char[] encoded, int rotation, int offset, int length, boolean reverse, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // DecodeState carries the loop index shared with the reflective advance method, so the
            // loop depends on that method incrementing state.index; the same object later holds
            // the rotation shift.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = encoded[state.index];
                // Each input character is first shifted by offset, then passed with cipherKey to a
                // static (int, int) method whose Character result replaces it.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = decoded[position];
                int key = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Resolved methods are cached in ReflectionCache.methods under a fixed integer
                    // key, so the class lookup and name decoding happen only on the first call.
                    Object method = ReflectionCache.methods.get(378838931);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                                15 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (-1 - TextUtils.lastIndexOf("", '0')));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeName(first, second, second, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(378838931, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, and the outer catch
                    // passes it on unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                // advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Uses the same cache key as the reverse loop below, so whichever loop
                    // resolves the method first serves both.
                    Object method = ReflectionCache.methods.get(-579393579);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                15 - TextUtils.indexOf("", ""),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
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
            }
            // Rotates left by rotation positions: for length 5 and rotation 2, "abcde" becomes
            // "cdeab", since the first two characters move to the end and the rest shift to the
            // front. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // Reversal runs after rotation, so the rotated "cdeab" from the example above would
            // end as "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Reads from the end of decoded: with length 5, index 0 takes decoded[4] and
                    // index 4 takes decoded[0].
                    reversed[state.index] = decoded[length - state.index - 1];
                    // advances state.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-579393579);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    14 - ImageFormat.getBitsPerPixel(0),
                                    (char) (android.os.Process.getGidForName("") + 1));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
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
                }
                decoded = reversed;
            }
            // out is a one-slot array used as the return channel, since the method itself returns
            // void.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any exception, checked ones included, leaves the method unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name from the encodedNames byte table.
    private static void decodeName(int indexSeed, short valueSeed, short lengthSeed, Object[] out) {
        // Output length is lengthSeed*3+1, the table index starts at 3-indexSeed*2, and the first
        // byte is valueSeed*2+106; each further byte subtracts the next table entry from the
        // previous byte.
        int size = lengthSeed * 3 + 1;
        byte[] table = encodedNames;
        int index = 3 - indexSeed * 2;
        int value = valueSeed * 2 + 106;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        // When the table is null the starting value is also lowered by the starting index.
        if (table == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            // The byte just written is compared with the last slot before the table is read, so
            // with lengthSeed 0 a single byte is produced and the table is never indexed.
            if (position == last) {
                // This constructor puts each byte in the low eight bits of a char with a zero high
                // byte, so byte values map one to one onto chars below 256.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = -table[index] + value;
        }
    }

    static void initCipherKey() {
        // Read by decodeString for every character; the static initializer calls this before its
        // first decodeString call.
        cipherKey = -782347636;
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat checked Throwables as unchecked at call
        // sites, so callers can write throw rethrowUnchecked(e) without a throws clause; the
        // method never returns normally.
        throw (T) thrown;
    }

    static {
        nameSeed = 189;
        // Must precede decodeString below, which reads cipherKey for each character.
        initCipherKey();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] decoded = new Object[1];
        // The arguments are derived from platform values at class load; the elapsed-realtime
        // expression is its sign, -1, 0 or 1.
        decodeString(new char[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 17,
                280 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                View.MeasureSpec.getSize(0) + 21, false, decoded);
        // Tag for every log call in the class, assigned before getInstance can run the constructor
        // that logs with it.
        TAG = ((String) decoded[0]).intern();
        // getExpiryDate adds this span to each parsed expiry date.
        expiryTimeSpan = new TimeSpan(1000, 86399L);
        InfoStore.instance = null;
    }
}
