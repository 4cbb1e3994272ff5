package com.telteno.ufo.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Color;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import junit.framework.Assert;

import app.core.DecodeState2;
import app.core.ReflectionCache;

/**
 * Helper methods/classes for reading and manipulating database data.
 */
public final class DatabaseUtilities {
    /**
     * Read by decodeBytes as its table of successive byte deltas, starting at an index derived
     * from its offset argument.
     */
    public static final byte[] encodedBytes = {};

    public static final int stringKeyLength = 36;

    private DatabaseUtilities() {
        // Prevent instantiation
    }

    /**
     * Copies selected columns from records in a database to another, possibly
     * renaming, adding and/or encrypting columns.
     * 
     * Note: Binary columns are incompatible! They will be corrupted.
     * 
     * @param db
     *            Database containing both the source and the destination tables
     * @param srcTableName 
     * @param dstTableName 
     * @param columns Map: [src column name] -> [dst column name]
     * @param valueMap If different -> can be a numeric -> textual enum lookup mapping
     * @param scrambler
     *            If non-null, the data (only) in encryptedColumns will be
     *            encrypted using the scrambler.
     * @param encryptedColumns
     *            Columns after renaming.
     */
    public static void copyTableData(SQLiteDatabase db, final String srcTableName, 
        final String dstTableName, final Map<String, String> columns, final Map<String, Map<String, String>> valueMap, 
        StringObfuscator scrambler, final Set<String> encryptedColumns) {
                
        Cursor cursor = null;
        try {
            // Reads every column of every source row; the column set is then filtered per column
            // by the columns map.
            cursor = db.query(srcTableName, null, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int columnCount = cursor.getColumnCount();
                do {
                    final ContentValues cv = new ContentValues();
                    for (int i = 0; i < columnCount; i++) {
                        final String origColumnName = cursor.getColumnName(i);
                        // With no map every column is copied under its own name; with a map, a
                        // source column missing from it yields a null name and is skipped. For
                        // example, with {"id" -> "_id"}, a source column "title" is not copied.
                        final String name = columns == null ? origColumnName : columns.get(origColumnName);
                        if (name != null) {
                            // Every value is read as text, whatever its stored type, before lookup
                            // and encryption.
                            final String rawString = cursor.getString(i);
                            
                            // Lookup realValue
                            String realValue = rawString;
                            // The lookup table is keyed by the destination name, not the source
                            // name. With {"status" -> {"1" -> "open"}}, a raw "1" becomes "open"
                            // and a raw "2" is copied unchanged.
                            if (valueMap != null && valueMap.containsKey(name)) {
                                final Map<String, String> lut = valueMap.get(name);
                                if (lut.containsKey(rawString)) {
                                    realValue = lut.get(rawString);
                                }
                            }
                            
                            // Encryption runs after the lookup, so the mapped text is what gets
                            // encrypted. encryptedColumns also holds destination names.
                            if (scrambler != null && encryptedColumns != null && encryptedColumns.contains(name)) {
                                realValue = scrambler.encrypt(realValue);
                            }
                            
                            cv.put(name, realValue);
                            
                            // Logging
                            String.format("", origColumnName, rawString, name, realValue);
                        }
                    }
                    // A row with no mapped column would be an empty insert, so it is left out.
                    if (cv.size() > 0) {
                        // at least one column was included
                        if (db.insert(dstTableName, null, cv) == -1) {
                            Assert.fail("insert failed"); //$NON-NLS-1$
                            throw new SQLiteException();
                        }
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            // Runs whether the loop ends normally or with an exception, so the source cursor is
            // never left open.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    
    /**
     * Encrypt content values, if needed.
     * @param stringScrambler Can't be null.
     * @param values Can't be null.
     * @param encryptedColumns Columns to encrypt. Can't be null.
     * @return Encrypted values.
     */
    public static ContentValues encryptContentValues(StringObfuscator stringScrambler, ContentValues values,
            Set<String> encryptedColumns) {
        // Works on a copy, so the caller's ContentValues keeps its plain values.
        final ContentValues encryptedValues = new ContentValues(values);
        for (final String column : encryptedColumns) {
            // Skipping absent columns keeps the copy from gaining null entries for columns the
            // caller did not set.
            if (!encryptedValues.containsKey(column)) {
                continue;
            }
            // getAsString turns a number into its text form, so an encrypted column is always
            // stored as a string.
            final String encryptedString = stringScrambler.encrypt(encryptedValues.getAsString(column));
            encryptedValues.put(column, encryptedString);
        }
        return encryptedValues;
    }

    /**
     * Paranoid method for decrypting all columns in a cursor.
     * 
     * @param stringScrambler
     *            Can't be null.
     * @param cursor
     *            Can't be null.
     * @param encryptedColumns
     *            Columns to decrypt. Can't be null.
     * @return Decrypted cursor.
     */
    public static MatrixCursor decryptCursorColumns(StringObfuscator stringScrambler, Cursor cursor,
            Set<String> encryptedColumns) {
        // Same row copy as encryptCursorColumns, with the direction flag set to decrypt.
        return encryptDecryptCursorColumns(false, stringScrambler, cursor, encryptedColumns);
    }
    
    /**
     * Deletes a table.
     * @param db
     * @param tableName
     */
    public static void dropTable(SQLiteDatabase db, String tableName) {
        // The table name is joined into the SQL as given. IF EXISTS makes dropping a table that
        // does not exist a no-op.
        final String cmd = "DROP TABLE IF EXISTS "; //$NON-NLS-1$
        db.execSQL(cmd + tableName);
    }

    /**
     * Paranoid method for encrypting all columns in a cursor.
     * 
     * @param stringScrambler
     *            Can't be null.
     * @param cursor
     *            Can't be null.
     * @param encryptedColumns
     *            Columns to encrypt. Can't be null.
     * @return Encrypted cursor.
     */
    public static MatrixCursor encryptCursorColumns(StringObfuscator stringScrambler, Cursor cursor,
            Set<String> encryptedColumns) {
        // Shares the row-copy loop with decryptCursorColumns; only the direction flag differs.
        return encryptDecryptCursorColumns(true, stringScrambler, cursor, encryptedColumns);
    }

    /**
     * Encrypts range/query arguments, if needed.
     * 
     * @param cipher
     * @param encryptedColumns
     * @param selection Standard selection string. Encrypted arguments are expected to follow the
     *  same order.
     * @param selectionArgs
     * @return Original selectionArgs for non-encrypted fields and encrypted version of encrypted columns.
     */
    public static String[] encryptQuerySelectionArgs(StringObfuscator cipher, Set<String> encryptedColumns, 
            String selection, String[] selectionArgs) {
        // Both selection and selectionArgs must be non-null; an empty args array returns an empty
        // clone.
        final int argLength = selectionArgs.length;
        
        // The (?i) flag covers both alternatives, so " and " and " or " also split. Conditions
        // must be separated by single spaces, and parentheses stay attached to the pieces.
        final String[] selectionArr = selection.split("(?i) AND | OR ");
        for (final String column : encryptedColumns) {
        }
        // The caller's array is cloned, so arguments for plain columns come back unchanged.
        final String[] encryptedArgs = selectionArgs.clone();
        int argIndex = 0;
        for (int i = 0; i < selectionArr.length; i++) {
            final String condition = selectionArr[i].replaceAll("", "");
            // Length of the trailing comparison operator together with its placeholder
            final int operatorLength;
            // Three-character operators are tested first because "<=?" also ends with "=?". For
            // example, "age<=?" yields the column "age"; testing the two-character form first
            // would yield "age<". Only conditions without spaces around the operator match: "name
            // = ?" gives the column "name " and its argument stays unencrypted.
            if (condition.endsWith("==?") || condition.endsWith("<>?") || condition.endsWith("!=?")
                    || condition.endsWith("<=?") || condition.endsWith(">=?")) {
                operatorLength = 3;
            } else if (condition.endsWith("=?") || condition.endsWith(">?") || condition.endsWith("<?")) {
                operatorLength = 2;
            } else {
                // A condition such as LIKE ? or IN (?, ?) still takes an argument for each placeholder
                argIndex += condition.length() - condition.replace("?", "").length();
                continue;
            }
            
            final String column = condition.substring(0, condition.length() - operatorLength);
            // We are interested in only these field names
            if (column != null && encryptedColumns.contains(column) && argIndex < encryptedArgs.length) {
                encryptedArgs[argIndex] = cipher.encrypt(encryptedArgs[argIndex]);
            }
            // Each recognised comparison uses exactly one argument, encrypted or not.
            argIndex++;
        }
        return encryptedArgs;
    }

    /**
     * Runs the wrapper's query and returns an in-memory copy. The database cursor is closed in the
     * finally block once its rows are copied, so the returned cursor does not depend on it.
     * Selection arguments are passed exactly as set on the wrapper.
     */
    public static Cursor query(QueryWrapper qw) {
                
        final SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(qw.mTable);
        Cursor c = null;
        try {
            // The sort order goes to SQL as well, but the rows are sorted again after decryption,
            // because SQL orders encrypted columns by their stored values.
            c = builder.query(qw.mDB, qw.mProjection, qw.mSelection, qw.mSelectionArgs, null, null, qw.mSortOrder);
            return readRowsDecryptedAndSorted(c, qw.mEncrypter, qw.mEncryptedColumns, qw.mSortOrder);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Loads all rows into memory as strings and decrypts only the listed columns. A TreeSet
     * ordered by RowComparator sorts the rows. With a null sortOrder the comparator always returns
     * 1, so each new row goes last and the query order is kept. The cursor is not closed here.
     */
    public static Cursor readRowsDecryptedAndSorted(Cursor c, StringObfuscator s, 
        Set<String> encryptedColumns, String sortOrder) {
        final RowComparator comparator = new RowComparator(c, sortOrder);
        final TreeSet<Object[]> records = new TreeSet<Object[]>(comparator);
        final int columnCount = c.getColumnCount();
        final MatrixCursor matrixCursor = new MatrixCursor(c.getColumnNames());
        // An empty cursor gives a MatrixCursor that has the column names but no rows.
        if (c.moveToFirst()) {
            do {
                final Object[] row = new Object[columnCount];
                for (int i = 0; i < columnCount; i++) {
                    if (encryptedColumns == null || !encryptedColumns.contains(c.getColumnName(i))) {
                        row[i] = c.getString(i);
                    } else {
                        // s must be non-null whenever encryptedColumns is non-null and names a
                        // column in the cursor.
                        row[i] = s.decrypt(c.getString(i));
                    }
                }
                records.add(row);
            } while (c.moveToNext());
            for (Iterator<Object[]> it = records.iterator(); it.hasNext();) {
                matrixCursor.addRow(it.next());
            }
        }
        return matrixCursor;
    }

    /**
     * Reads every value as a string and leaves the cursor past its last row; closing it is left to
     * the caller.
     */
    public static List<Object[]> readRowsFromCursor(Cursor c) {
        List<Object[]> records = new ArrayList<Object[]>();
        final int columnCount = c.getColumnCount();
        if (c.moveToFirst()) {
            do {
                final Object[] row = new Object[columnCount];
                for (int i = 0; i < columnCount; i++) {
                    row[i] = c.getString(i);
                }
                records.add(row);
            } while (c.moveToNext());
        }
        return records;
    }
    
    /**
     * Reads rows from the cursor and packs them to ContentValues objects.
     * @param c
     * @return A list of ContentValue read from <code>c</code>. Will not contain <code>null</code> objects.
     */
    public static List<ContentValues> readRowsFromCursorAsContentValues(Cursor c) {
        // Each row is keyed by column name, so if two cursor columns share a name, the later value
        // replaces the earlier one.
        List<ContentValues> records = new ArrayList<ContentValues>();
        final int columnCount = c.getColumnCount();
        if (c.moveToFirst()) {
            do {
                final ContentValues row = new ContentValues();
                for (int i = 0; i < columnCount; i++) {
                    row.put(c.getColumnName(i), c.getString(i));
                }
                records.add(row);
            } while (c.moveToNext());
        }
        return records;
    }

    /**
     * Builds a new cursor with the same column names. Each value is read as text and transformed
     * only if its column is listed; encryptedColumns must be non-null.
     */
    private static MatrixCursor encryptDecryptCursorColumns(boolean encrypt, StringObfuscator stringScrambler, Cursor cursor,
            Set<String> encryptedColumns) {
        final MatrixCursor newCursor = new MatrixCursor(cursor.getColumnNames());
        final int columnCount = cursor.getColumnCount();
        if (cursor.moveToFirst()) {
            do {
                final Object[] row = new Object[columnCount];
                for (int i = 0; i < columnCount; i++) {
                    final String columnName = cursor.getColumnName(i);
                    final String columnValue = cursor.getString(i);
                    if (!encryptedColumns.contains(columnName)) {
                        // no encryption
                        row[i] = columnValue;
                    } else {
                        row[i] = encrypt ? stringScrambler.encrypt(columnValue) : stringScrambler.decrypt(columnValue);
                    }
                }
                newCursor.addRow(row);
            } while (cursor.moveToNext());
        }
        return newCursor;
    }

    /**
     * Writes its result into sharedBuffer[0] instead of returning it. The key characters are first
     * mapped through a method found by reflection. The input is then rebuilt two characters at a
     * time, each character is XORed, and any throwable is rethrown unchecked through sneakyThrow.
     */
    private static void decryptString(int encodedLength, byte offset, char[] internalString, Object[] sharedBuffer) {
        if (internalString.length == 0) { sharedBuffer[0] = ""; return; } // nothing to decode: the table is empty
        try {
            final DecodeState2 decodeState = new DecodeState2();

            // When keyChars is set, each key character is replaced by the result of the cached
            // method, giving the array the pair step indexes into.
            char[] realKeys = keyChars;
            if (realKeys != null) {
                final int length = realKeys.length;
                final char[] mappedKeys = new char[length];
                for (int i = 0; i < length; i++) {
                    final char c = realKeys[i];
                    char mapped;
                    try {
                        final Object[] args = {(int) c};
                        // The Method is cached in ReflectionCache.methods under an integer id.
                        // Only a call that finds no entry resolves the class and the method name;
                        // later calls reuse the cached entry.
                        Object method = ReflectionCache.methods.get(1158275317);
                        if (method == null) {
                            final Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                                    View.MeasureSpec.getSize(0) + 10, (char) Color.red(0));
                            final byte nameLength = (byte) 2;
                            final byte nameOffset = (byte) (nameLength - 2);
                            final Object[] name = new Object[1];
                            decodeBytes(nameLength, nameOffset, nameOffset, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158275317, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the called method's exception in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original exception.
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedKeys[i] = mapped;
                }
                realKeys = mappedKeys;
            }

            // keyValue is keyChar passed through the same cached method. It is then used as a
            // modulus and as the row width in the index arithmetic below.
            char keyValue;
            try {
                final Object[] args = {(int) keyChar};
                Object method = ReflectionCache.methods.get(1158275317);
                if (method == null) {
                    final float maxVolume = AudioTrack.getMaxVolume();
                    final int gid = android.os.Process.getGidForName("");
                    final float complexValue = TypedValue.complexToFloat(0);
                    final Class<?> type = (Class<?>) ReflectionCache.loadClass(
                            6 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)),
                            9 - gid,
                            (char) (complexValue > 0.0F ? 1 : (complexValue == 0.0F ? 0 : -1)));
                    final byte nameLength = (byte) 2;
                    final byte nameOffset = (byte) (nameLength - 2);
                    final Object[] name = new Object[1];
                    decodeBytes(nameLength, nameOffset, nameOffset, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1158275317, method);
                }
                keyValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Allocate memory for the decoded string
            final char[] decoded = new char[encodedLength];
            // An odd trailing character is only shifted by the offset
            int pairLength;
            // For encodedLength 5, pairLength is 4: indices 0 to 3 go through the pair step and
            // index 4 is only shifted.
            if (encodedLength % 2 == 0) {
                pairLength = encodedLength;
            } else {
                pairLength = encodedLength - 1;
                decoded[pairLength] = (char) (internalString[pairLength] - offset);
            }

            if (pairLength > 1) {
                decodeState.position = 0;
                while (decodeState.position < pairLength) {
                    decodeState.charOne = internalString[decodeState.position];
                    decodeState.charTwo = internalString[decodeState.position + 1];
                    // A pair of equal characters is only shifted by the offset; keyValue and
                    // realKeys are not used for it.
                    if (decodeState.charOne == decodeState.charTwo) {
                        decoded[decodeState.position] = (char) (decodeState.charOne - offset);
                        decoded[decodeState.position + 1] = (char) (decodeState.charTwo - offset);
                    } else {
                        int intermediateIndex;
                        try {
                            final Object[] args = {decodeState, decodeState, (int) keyValue, decodeState,
                                    decodeState, (int) keyValue, decodeState, decodeState, (int) keyValue,
                                    decodeState, decodeState, (int) keyValue, decodeState};
                            Object method = ReflectionCache.methods.get(-2061019554);
                            if (method == null) {
                                final int classId = Color.green(0) + 5;
                                final float minVolume = AudioTrack.getMinVolume();
                                final long cpuTime = android.os.Process.getElapsedCpuTime();
                                final Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                        10 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)),
                                        (char) ((cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) - 1));
                                final byte nameLength = (byte) 0;
                                final byte nameOffset = (byte) nameLength;
                                final Object[] name = new Object[1];
                                decodeBytes(nameLength, nameOffset, nameOffset, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-2061019554, method);
                            }
                            intermediateIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // The reflective call fills decodeState, and its fields choose one of
                        // three ways to read the pair back from realKeys.
                        if (intermediateIndex == decodeState.offsetOne) {
                            int keyIndex;
                            try {
                                final Object[] args = {decodeState, decodeState, (int) keyValue, (int) keyValue,
                                        decodeState, decodeState, (int) keyValue, (int) keyValue, decodeState,
                                        (int) keyValue, decodeState};
                                Object method = ReflectionCache.methods.get(1074488342);
                                if (method == null) {
                                    final Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                            5 - KeyEvent.keyCodeFromString(""),
                                            9 - ExpandableListView.getPackedPositionChild(0L),
                                            (char) Color.blue(0));
                                    final byte nameLength = (byte) 1;
                                    final byte nameOffset = (byte) (nameLength - 1);
                                    final Object[] name = new Object[1];
                                    decodeBytes(nameLength, nameOffset, nameOffset, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methods.put(1074488342, method);
                                }
                                keyIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Each index has the form step * keyValue + offset, which reads
                            // realKeys as rows keyValue entries wide.
                            final int tmp = (decodeState.stepTwo * keyValue) + decodeState.offsetOne;

                            decoded[decodeState.position] = realKeys[keyIndex];
                            decoded[decodeState.position + 1] = realKeys[tmp];
                        } else if (decodeState.stepOne != decodeState.stepTwo) {
                            intermediateIndex = (decodeState.stepOne * keyValue) + decodeState.offsetOne;
                            final int tmp = (decodeState.stepTwo * keyValue) + decodeState.offsetTwo;

                            decoded[decodeState.position] = realKeys[intermediateIndex];
                            decoded[decodeState.position + 1] = realKeys[tmp];
                        } else {
                            // Both offsets step back by one, wrapping modulo keyValue. With
                            // keyValue 5, an offset of 0 becomes (0 + 4) % 5 = 4.
                            decodeState.offsetTwo = (decodeState.offsetTwo + keyValue - 1) % keyValue;
                            decodeState.offsetOne = (decodeState.offsetOne + keyValue - 1) % keyValue;
                            intermediateIndex = (decodeState.stepOne * keyValue) + decodeState.offsetTwo;
                            final int tmp = (decodeState.stepTwo * keyValue) + decodeState.offsetOne;

                            decoded[decodeState.position] = realKeys[intermediateIndex];
                            decoded[decodeState.position + 1] = realKeys[tmp];
                        }
                    }
                    decodeState.position += 2;
                }
            }

            // XOR payload with 0x359a
            for (int i = 0; i < encodedLength; i++) {
                decoded[i] ^= 0x359a;
            }
            sharedBuffer[0] = new String(decoded);
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables escape without a throws clause; the throw
            // keyword here only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Fills a byte array of payload * 2 + 1 entries. The first byte is encodedLength + 102, and
     * each later byte is the previous one minus the next delta read from encodedBytes, starting at
     * index 4 - offset * 4. With payload 0 the result has one byte and the delta table is never
     * read. The bytes become a string through the String(byte[], int) constructor, which uses the
     * given high byte for each char.
     */
    private static void decodeBytes(short encodedLength, byte offset, short payload, Object[] sharedBuffer) {
        int value = encodedLength + 102;
        final int length = (payload * 2) + 1;
        // With offset 0 the reading starts at index 4; with offset 1 it starts at index 0.
        int x = 4 - (offset * 4);
        final byte[] decodingArray = encodedBytes;
        final byte[] ret = new byte[length];
        final int last = length - 1;
        int i = 0;
        if (decodingArray == null) {
            value = -x + last;
            x++;
        }
        while (true) {
            ret[i] = (byte) value;
            if (i == last) {
                sharedBuffer[0] = new String(ret, 0);
                return;
            }
            i++;
            final byte delta = decodingArray[x];
            x++;
            value = -delta + value;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown whatever its type. The
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * keyChars and keyChar are set by initKeys and read by decryptString.
     */
    private static char[] keyChars;
    private static char keyChar;
    /**
     * Assigned once in the static initializer from decryptString's output, then interned.
     */
    private static final String LOG_TAG;
    static {
        // Must come first: decryptString reads keyChars and keyChar, which are only assigned in
        // initKeys.
        initKeys();
        Object[] o = new Object[1];
        decryptString(((ViewConfiguration.getWindowTouchSlop() >> 8) + 17), (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 47), new char[] { }, o);
        LOG_TAG = ((String)o[0]).intern();
    }

    /**
     * Package-private and re-runnable; calling it again resets both key fields to the same values.
     */
    static void initKeys() {
        keyChar = '\u837e';
        keyChars = new char[]{};
    }

    /**
     * A builder for query(). The constructor asserts a database, a non-empty table name and an
     * encrypter, and a failed junit assertion throws. Every setter returns this for chaining.
     * Fields left null are passed on as is: no projection means all columns, no selection means
     * every row, no sort order means query order, and no encrypted columns means nothing is
     * decrypted.
     */
    public static final class QueryWrapper {
        private final SQLiteDatabase mDB;
        private final String mTable;
        private final StringObfuscator mEncrypter; 
        private Set<String> mEncryptedColumns;
        private String[] mProjection;
        private String mSelection;
        private String[] mSelectionArgs;
        private String mSortOrder;
        
        public QueryWrapper(SQLiteDatabase db, String table, StringObfuscator encrypter) {
            Assert.assertTrue(db != null);
            Assert.assertTrue(table != null && table.length() > 0);
            Assert.assertTrue(encrypter != null);            
            mDB = db;
            mTable = table;
            mEncrypter = encrypter;
        }
        
        /**
         * Only the listed columns are decrypted by readRowsDecryptedAndSorted.
         */
        public QueryWrapper setEcryptedCols(Set<String> encryptedColumns) {
            mEncryptedColumns = encryptedColumns;
            return this;
        }
        
        public QueryWrapper setProjection(String[] projection) {
            mProjection = projection;
            return this;
        }
        
        public QueryWrapper setSelection(String selection) {
            mSelection = selection;
            return this;
        }
        
        public QueryWrapper setSelectionArgs(String[] selectionArgs) {
            mSelectionArgs = selectionArgs;
            return this;
        }
        
        public QueryWrapper setSortOrder(String sortOrder) {
            mSortOrder = sortOrder;
            return this;
        }
    }

    /**
     * Orders rows by the columns named in an ORDER BY style clause. For example, "name DESC, age"
     * gives directions [-1, 1] and the cursor indices of name and age. Columns must be in the
     * cursor, since getColumnIndex returns -1 for a missing one.
     */
    static final class RowComparator implements Comparator<Object[]>, Comparable<Object[]> {        
        private final int[] mOrderColumnIndices;
        /** Accessed by {@link #compare(Object[], Object[])}. -1 = descending, 1 = ascending */
        private final int[] mOrderDirections;
                
        public RowComparator(Cursor cursor, final String sortClause) {
            if (sortClause == null) {
                mOrderColumnIndices = null;
                mOrderDirections = null;
            } else {
                final String[] orderBy = sortClause.split(",");
                mOrderColumnIndices = new int[orderBy.length];
                mOrderDirections = new int[orderBy.length];
                for (int i = 0; i < orderBy.length; i++) {
                    // Locale.US keeps the upper-casing the same under any default locale, so
                    // "desc" is recognised. Any item without a trailing DESC, including one ending
                    // in ASC, is ascending.
                    final String tmp = orderBy[i].trim().toUpperCase(Locale.US);
                    if (tmp.endsWith(" DESC")) {
                        mOrderDirections[i] = -1;
                    } else {
                        mOrderDirections[i] = 1;
                    }
                    // The column is the first word of the item, so "name COLLATE NOCASE DESC"
                    // resolves to name.
                    mOrderColumnIndices[i] = cursor.getColumnIndex(orderBy[i].trim().split(" ")[0].trim());
                    
                    {
                        // Debugging
                        final Locale locale = Locale.getDefault();
                        final String s = "parsed item %d=%s: order by column index %d %s";
                        String.format(locale, s, 
                            i, orderBy[i], 
                            mOrderColumnIndices[i], 
                            mOrderDirections[i] < 0 ? "descending" : "ascending");
                    }
                }
            }
        }

        @Override
        public int compare(Object[] arg0, Object[] arg1) {
            // Without a sort clause every comparison returns 1, which keeps rows in insertion
            // order.
            if (mOrderColumnIndices != null) {
                // Null rows sort before non-null rows.
                if (arg0 == null && arg1 == null) {
                    return 0;
                } else if (arg0 == null) {
                    return -1;
                } else if (arg1 == null) {
                    return 1;
                } else {
                    try {
                        for (int i = 0; i < mOrderColumnIndices.length; i++) {
                            final int index = mOrderColumnIndices[i];
                            if (index < 0) {
                                // A column outside the projection: the rows keep the order the query gave them
                                break;
                            }
                            final String s1 = (String) arg0[index];
                            final String s2 = (String) arg1[index];
                            if (s1 == null && s2 == null) {
                                continue;
                            } else if (s1 == null) {
                                return -1;
                            } else if (s2 == null) {
                                return 1;
                            } else {
                                // The comparison is on text and ignores case, so numeric strings
                                // compare by characters: "10" sorts before "9" when ascending.
                                final int stringResult = String.CASE_INSENSITIVE_ORDER.compare(s1, s2) * mOrderDirections[i];
                                if (stringResult != 0) {
                                    // Debugging
                                    final Locale locale = Locale.getDefault();
                                    final String s = "Compare %s and %s: %d";                                    
                                    String.format(locale, s, s1, s2, stringResult);
                                    return stringResult;
                                }
                            }
                        }
                    } catch (final IndexOutOfBoundsException e) {
                        // Assert.fail throws, so the return after it only satisfies the compiler.
                        Assert.fail(e.getMessage());
                        return 1;
                    }
                    // Rows equal in every sort column keep their order; 0 would drop them from the sorted set
                    return 1;
                }
            }
            return 1;
        }

        @Override
        public int compareTo(Object[] arg0) {
            return 0;
        }
    }
}
