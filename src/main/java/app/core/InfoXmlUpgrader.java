/*
 * Migrates the infoxml SQLite table when the app database is upgraded. upgrade chooses what to do
 * from fromVersion. For version 2, the migration hashes each name in ProductKeyTable, matches
 * stored row keys against those hashes, rewrites each matching row with the table's integer key
 * and a re-encrypted value, and deletes every other row. The tags passed to DiagnosticLogger come
 * from decodeString. It walks a char array through two static methods that are found by reflection
 * and kept in ReflectionCache, then may rotate and reverse the result. The static initializer sets
 * keyMask and keySeed before its own decodeString call, because decodeString reads both.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

final class InfoXmlUpgrader {
    /**
     * Passed as the key argument to the PreferenceEncryptor that decrypts and re-encrypts migrated
     * values.
     */
    private static String encryptionKey;
    /**
     * Read by decodeString for each character as the second argument of the per-character method,
     * so initKeySeed has to run before any decode.
     */
    private static int keySeed;
    /**
     * Read by decodeName only when the requested name is longer than one byte, so calls with
     * halfLength 0 never index it.
     */
    public static final byte[] keyTable = {};
    /**
     * decodeString uses only its two low bits, to derive the base and length it hands to
     * decodeName.
     */
    public static final int keyMask;
    private static final String logTag;

    // SHA-1 of the prefixed key name, Base64 without line wraps.
    // Falls back to the unchanged name when SHA-1 is not available.
    private static String hashKey(String name) {
        try {
            // The prefix is part of the hashed input, so for name "Foo" the digest is taken over
            // the bytes of "InfoXml|Foo". getBytes uses the default charset, which is UTF-8 on
            // Android. The 20-byte SHA-1 digest encodes to 28 Base64 characters.
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.update(("InfoXml|" + name).getBytes());
            name = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // After reporting, name keeps its original value, so the caller gets the unhashed name
            // back.
            PreconditionsKt.reportError(e.getMessage());
        }
        
        return name;
    }

    /**
     * Only fromVersion selects the branch. Below 2 it logs that a clean install is needed and
     * leaves db untouched. Exactly 2 runs the migration. 3 or more does nothing. toVersion only
     * appears in the log message.
     */
    public static void upgrade(Context context, SQLiteDatabase db, int fromVersion, int toVersion) {
        if (fromVersion < 2) {
            // decodeString writes its result into slot 0 of this one-element array, and the result
            // is interned and used as the logger tag.
            Object[] tag = new Object[1];
            decodeString(new char[]{}, View.resolveSize(0, 0) + 21, 99 - android.os.Process.getGidForName(""),
                    View.resolveSize(0, 0) + 29, false, tag);
            DiagnosticLogger.debug(((String) tag[0]).intern(), "Not supporting app database version. Clean install needed");
        } else if (fromVersion < 3) {
            String message = String.format("Upgrading database from version %d to version %d", fromVersion, toVersion);
            Object[] tag = new Object[1];
            decodeString(new char[]{}, 21 - (android.os.Process.myTid() >> 22), 100 - (android.os.Process.myTid() >> 22),
                    29 - View.combineMeasuredStates(0, 0), false, tag);
            DiagnosticLogger.debug(((String) tag[0]).intern(), message);
            
            // Reached only when fromVersion is exactly 2, since lower values took the first
            // branch.
            upgradeDatabaseFromVersion2ToVersion3(context, db);
        }
    }
    
    // 1. Encode saved key into a hash
    // 2. Encode saved info xml value
    // Rows whose key is not in the key table are deleted.
    private static void upgradeDatabaseFromVersion2ToVersion3(Context context, SQLiteDatabase db) {

        Object[] startTag = new Object[1];
        decodeString(new char[]{}, 21 - TextUtils.indexOf("", "", 0), TextUtils.getTrimmedLength("") + 100,
                TextUtils.getCapsMode("", 0, 0) + 29, false, startTag);
        DiagnosticLogger.debug(((String) startTag[0]).intern(), "upgradeDatabaseFromVersion2ToVersion3 - Initializing scrambledKeyValue map");
        
        // Maps each hashed name to its integer key. If two table entries share a name, the later
        // index overwrites the earlier key.
        Map<String, Integer> scrambledKeyValueMap = new HashMap<>(ProductKeyTable.KeyTableSize.SIZE);
        ProductKeyTable productKeyTable = new ProductKeyTable();
        String unscrambledKeyName;
        String scrambledKeyName;
        for (int value = 0; value < ProductKeyTable.KeyTableSize.SIZE; value++) {
            // Example: if index 0 holds key 7 named "A", the map gains hashKey("A") mapped to 7.
            int key = productKeyTable.getKeyAt(value);
            unscrambledKeyName = productKeyTable.getName(key);
            scrambledKeyName = hashKey(unscrambledKeyName);
            scrambledKeyValueMap.put(scrambledKeyName, key);

            Object[] keyTag = new Object[1];
            decodeString(new char[]{}, Color.red(0) + 21, 101 - Long.signum(android.os.Process.getElapsedCpuTime()),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 29, false, keyTag);
            DiagnosticLogger.debug(((String) keyTag[0]).intern(), String.format("key name: %s, scrambled key name: %s, value: %d", unscrambledKeyName, scrambledKeyName, key));
        }
        
        PreferenceEncryptor encryptor = new PreferenceEncryptor(context, true, encryptionKey);
        Cursor cursor = null;

        try {
            // Reads every column of every row. Rows are then updated or deleted by key while this
            // cursor is still open.
            cursor = db.query("infoxml", null, null, null, null, null, null);

            // A null cursor or an empty table skips the loop, leaving nothing changed.
            if (cursor != null && cursor.moveToFirst()) {
                String[] whereArgs = new String[1];

                int keyIndex = cursor.getColumnIndex("info_xml_keys");
                int valueIndex = cursor.getColumnIndex("info_xml_values");
                ContentValues updatedValues = new ContentValues();

                do {
                    // A stored key that matches none of the hashed names yields -1, which sends
                    // the row to deletion. A row whose key equals hashKey("A") gets 7 in the
                    // earlier example.
                    int scrambledKey = scrambledKeyValueMap.containsKey(cursor.getString(keyIndex)) ? scrambledKeyValueMap.get(cursor.getString(keyIndex)) : -1;
                    // The old key string is the WHERE argument for both the update and the delete,
                    // so the statement targets this row even though the update changes its key
                    // column.
                    whereArgs[0] = cursor.getString(keyIndex);
                    // Despite its name, this variable holds the row's stored encrypted value, and
                    // scrambledKeyName below holds the decrypted plain value.
                    unscrambledKeyName = cursor.getString(valueIndex);
                    scrambledKeyName = encryptor.decrypt(unscrambledKeyName);
                    
                    if (scrambledKey != -1) {
                        // The plain value is encrypted again with this encryptor, and the new
                        // ciphertext replaces the old one.
                        String newScrambledKeyName = encryptor.encrypt(scrambledKeyName);
                        // The same ContentValues object is reused for every row, so it is cleared
                        // to keep an earlier row's entries out of this update.
                        updatedValues.clear();
                        // The key column now receives the integer key in place of the hash string.
                        updatedValues.put("info_xml_keys", scrambledKey);
                        updatedValues.put("info_xml_values", newScrambledKeyName);

                        int updateCount = db.update("infoxml", updatedValues, "info_xml_keys=?", whereArgs);
                        // Exactly one row must match the old key, so zero matches or duplicate
                        // stored keys fail the check. The plain value appears only as "<redacted>"
                        // in the message.
                        PreconditionsKt.checkWithMessage(updateCount == 1, String.format("Failed updating key: %s, old encrypted value: %s, plain value: %s, new key: %d, new encrypted value: %s", 
                                cursor.getString(keyIndex), unscrambledKeyName, "<redacted>", scrambledKey, newScrambledKeyName));
                        
                        Object[] updateTag = new Object[1];
                        decodeString(new char[]{}, 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 99 - MotionEvent.axisFromString(""),
                                30 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), false, updateTag);
                        DiagnosticLogger.debug(((String) updateTag[0]).intern(), String.format("Updated old key: %s, old encrypted value: %s, plain value: %s, new key: %d, new encrypted value: %s", 
                                cursor.getString(keyIndex), unscrambledKeyName, "<redacted>", scrambledKey, newScrambledKeyName));
                    } else {
                        int deleteCount = db.delete("infoxml", "info_xml_keys=?", whereArgs);
                        // The delete must remove exactly one row, so duplicate stored keys would
                        // fail this check.
                        PreconditionsKt.check(deleteCount == 1);
                        Object[] deleteTag = new Object[1];
                        float distance = PointF.length(0.0F, 0.0F);
                        decodeString(new char[]{}, (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 21, 100 - View.MeasureSpec.getSize(0),
                                TextUtils.getTrimmedLength("") + 29, false, deleteTag);
                        DiagnosticLogger.warn(((String) deleteTag[0]).intern(), String.format("Deleted unknown key name: %s, encrypted value: %s, plain value: %s", 
                                cursor.getString(keyIndex), unscrambledKeyName, "<redacted>"));
                    }

                } while (cursor.moveToNext());
            }
        } finally {
            // Runs in finally, so the cursor is closed even when a check or database call throws
            // partway through the rows.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    static {
        // Both keyMask and keySeed are set before the decodeString call below, because
        // decodeString reads them.
        keyMask = 61;
        initKeySeed();
        
        char[] NAME = {};
        int k = 21 - Color.red(0);
        int m = 101 + TextUtils.indexOf("", '0', 0, 0);
        float complexValue = TypedValue.complexToFloat(0);
        int n = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 29;
        Object[] decoded = new Object[1];
        decodeString(NAME, k, m, n, false, decoded);
        logTag = ((String) decoded[0]).intern();
    }

    // Decodes an obfuscated character array into out[0]. Each character is transformed and the
    // position advanced by methods that are resolved by reflection and cached.
    private static void decodeString(char[] encoded, int rotation, int offset, int length, boolean configFlag, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // reader holds position, the current char and the shift. The reflected step method
            // receives it as both arguments.
            DecodeState4 reader = new DecodeState4();
            char[] outChars = new char[length];
            reader.position = 0;
            // Nothing in the loop body increments position itself, so the loop ends only when the
            // reflected step method advances it.
            while (reader.position < length) {
                reader.current = encoded[reader.position];
                // Each output char starts as the encoded char plus offset, for example 'a' plus 3
                // gives 'd'. The per-character method then transforms that value together with
                // keySeed.
                outChars[reader.position] = (char) (offset + reader.current);
                int charIndex = reader.position;
                char encodedChar = outChars[charIndex];
                int seed = keySeed;
                char charValue;
                try {
                    Object[] reflectArgs2 = new Object[2];
                    reflectArgs2[1] = seed;
                    reflectArgs2[0] = (int) encodedChar;
                    // Methods are cached under fixed int keys. The first call resolves the class
                    // and method name and stores the Method, and later calls reuse it.
                    Object cachedMethod = ReflectionCache.methodCache.get(378838931);
                    if (cachedMethod == null) {
                        int classIndex = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class targetClass = (Class) ReflectionCache.loadClass(classIndex, 14 - Long.signum(packedPosition),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte nameBase = (byte) (keyMask & 3);
                        byte nameLength = (byte) (nameBase - 1);
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameLength, (byte) nameLength, name);
                        // The target must be a public static method taking two ints whose result
                        // can be cast to Character, because it is invoked with a null receiver and
                        // its result is unboxed.
                        cachedMethod = targetClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, cachedMethod);
                    }
                    charValue = (Character) ((Method) cachedMethod).invoke(null, reflectArgs2);
                } catch (Throwable t) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present to surface the real error.
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                outChars[charIndex] = charValue;
                try {
                    Object[] innerReflectArgs = new Object[2];
                    innerReflectArgs[1] = reader;
                    innerReflectArgs[0] = reader;
                    // This lookup shares its cache key with the one in the reversal loop, so
                    // whichever resolves first serves both.
                    Object stepMethod = ReflectionCache.methodCache.get(-579393579);
                    if (stepMethod == null) {
                        int classIndex = 5 - ExpandableListView.getPackedPositionGroup(0L);
                        int classLength = 14 - ImageFormat.getBitsPerPixel(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class innerClass = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                (char) (Long.compare(threadTime, -1L) - 1));
                        // With base, length and start all 0, decodeName builds a one-byte name
                        // without reading keyTable.
                        byte nameBase = (byte) 0;
                        byte nameLength = (byte) nameBase;
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameLength, (byte) nameLength, name);
                        stepMethod = innerClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, innerReflectArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }

            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation larger than length makes arraycopy throw IndexOutOfBoundsException, and
            // zero or a negative value skips the step.
            if (rotation > 0) {
                reader.shift = rotation;
                char[] tmp = new char[length];
                System.arraycopy(outChars, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, outChars, length - reader.shift, reader.shift);
                System.arraycopy(tmp, reader.shift, outChars, 0, length - reader.shift);
            }

            // When configFlag is set, the result is reversed, so "cdeab" becomes "baedc". Like the
            // first loop, this loop relies on the step method to advance position.
            if (configFlag) {
                char[] reversed = new char[length];
                reader.position = 0;

                while (reader.position < length) {
                    int idx = reader.position;
                    int maxIndex = length - reader.position;
                    // maxIndex - 1 equals length - 1 - position, the mirror of the current index.
                    reversed[idx] = outChars[maxIndex - 1];

                    try {
                        Object[] finalReflectArgs3 = new Object[2];
                        finalReflectArgs3[1] = reader;
                        finalReflectArgs3[0] = reader;
                        Object stepMethod = ReflectionCache.methodCache.get(-579393579);
                        if (stepMethod == null) {
                            int classIndex = TextUtils.indexOf("", "", 0) + 5;
                            int classLength = 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float complexValue = TypedValue.complexToFloat(0);
                            Class clazz = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                    (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                            byte nameBase = (byte) 0;
                            byte nameLength = (byte) nameBase;
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameLength, (byte) nameLength, name);
                            stepMethod = clazz.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-579393579, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, finalReflectArgs3);
                    } catch (Throwable t) {
                        Throwable cause2 = t.getCause();
                        if (cause2 != null) throw cause2;
                        throw t;
                    }
                }
                outChars = reversed;
            }

            out[0] = new String(outChars);
        } catch (Throwable t) {
            // Any failure, checked exceptions included, leaves through rethrow without being
            // declared.
            throw rethrow(t);
        }
    }

    /**
     * Called from the static initializer before its decodeString call.
     */
    static void initKeySeed() {
        keySeed = -782347716;
    }

    // Builds a method name from keyTable into out[0].
    private static void decodeName(int base, int halfLength, short start, Object[] out) {
        // The name starts at value 108 - 2*base and has 2*halfLength + 1 bytes. Each byte after
        // the first adds the next keyTable entry, beginning at index 4 - 2*start, because
        // tableIndex is incremented before the read. Example: with halfLength 1 and start 0, the
        // bytes are value, value+table[4], and value+table[4]+table[5].
        byte[] table = keyTable;
        int value = 108 - base * 2;
        int tableIndex = 3 - start * 2;
        int size = halfLength * 2 + 1;
        byte[] nameBytes = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (table == null) {
            value += last;
            pos = -1;
        }
        while (true) {
            pos++;
            nameBytes[pos] = (byte) value;
            tableIndex++;
            if (pos == last) {
                // The constructor that takes a high byte maps each byte b to the char (b & 0xff)
                // when the high byte is 0, so bytes become unsigned char values.
                out[0] = new String(nameBytes, 0);
                return;
            }
            value += table[tableIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(t) so the compiler sees that path end. T is inferred as an
        // unchecked type and the cast is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
