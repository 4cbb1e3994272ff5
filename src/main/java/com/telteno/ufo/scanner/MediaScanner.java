/*
 * Collects files under a chosen directory by asking the platform media scanner to index it, then
 * querying the external MediaStore Files collection for four MIME types and queuing the readable
 * matches on a stack that callers drain one file at a time. init must succeed first: it checks the
 * path and resets the stack and counters. countFiles then fills them, getNextFile pops results,
 * and cancel ends the query loop early. A static initializer builds LOG_TAG with decodeString,
 * which rebuilds characters from encoded tables through helper methods loaded by reflection and
 * cached in ReflectionCache. decodeBytes produces the names of those helper methods.
 */
package com.telteno.ufo.scanner;

import android.content.ContentResolver;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.ScanManagerImpl;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Stack;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.core.DecodeState;
import app.core.ReflectionCache;

public class MediaScanner implements IPrecognitionScanner {
    /**
     * Assigned once, in the static initializer, from the output of decodeString.
     */
    private static final String LOG_TAG;
    /**
     * Set by cancel and checked before each cursor row; init does not clear it, so after one
     * cancel every later countFiles loop stops at once.
     */
    private boolean mCancelled;
    private File mParentPath;
    /**
     * mFileCount counts every MediaStore row that falls under the parent path, while mScanCount
     * counts only the rows that were pushed as readable files.
     */
    private long mFileCount;
    private long mScanCount;
    /**
     * Created in init, so init must return true before countFiles or getNextFile is called.
     */
    private Stack<File> mFileObjectStack;
    /**
     * The order matters: these four values are also the selection arguments that fill the four
     * placeholders of the query in countFiles.
     */
    private final String[] mimeTypes = {
            "application/vnd.android.package-archive",
            "application/octet-stream",
            "application/x-msdos-program",
            "text/plain"
    };

    /**
     * String decoding state
     */
    private static int indexA = 0;
    /**
     * Rolling counters kept modulo 128; their parity picks between branches in the static
     * initializer and in decodeString.
     */
    private static int indexB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static char keyChar;
    private static char[] encodedChars;

    public static final byte[] encodedBytes = {};
    public static final int encodedLength = 72;

    /**
     * Returns true only when the file both exists and is readable; the double negation below is
     * the same as canRead().
     */
    private boolean isAccessible(final File file) {
        boolean accessible = false;
        if (file.exists()) {
            if (!file.canRead() == false) {
                accessible = true;
            }
        }
        return accessible;
    }

    /**
     * Runs the media scanner on the parent path and counts down the latch once it completes.
     */
    private void doMediaScan(CountDownLatch countDownLatch) {
        // scanFile returns at once and scans in the background, so the listener's countDown is the
        // only signal that countFiles may go on.
        MediaScannerConnection.scanFile(
                ScanManagerImpl.getContext(),
                new String[]{mParentPath.getAbsolutePath()},
                mimeTypes,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        mParentPath.getAbsolutePath();
                        countDownLatch.countDown();
                    }
                }
        );
    }

    @Override
    public void cancel() {
        // Only the loop in countFiles reads this flag, so cancelling has no effect on files
        // already queued.
        this.mCancelled = true;
    }

    @Override
    public void countFiles() {
        // The count is one because a single path is handed to the media scanner.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        this.doMediaScan(countDownLatch);

        try {
            // Waits at most 20 seconds; the boolean result is ignored, so on timeout the query
            // still runs against whatever MediaStore already holds.
            countDownLatch.await(20000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller and returns with the counters unchanged.
            Thread.currentThread().interrupt();
            return;
        }

        ContentResolver contentResolver = ScanManagerImpl.getContext().getContentResolver();
        // RELATIVE_PATH and VOLUME_NAME locate a row's file, which is then rebuilt as rootPath +
        // "/" + relative path + name.
        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.RELATIVE_PATH,
                MediaStore.Files.FileColumns.VOLUME_NAME,
                MediaStore.MediaColumns.MIME_TYPE
        };

        String selection = MediaStore.MediaColumns.MIME_TYPE + " = ? OR " +
                MediaStore.MediaColumns.MIME_TYPE + " = ? OR " +
                MediaStore.MediaColumns.MIME_TYPE + " = ? OR " +
                MediaStore.MediaColumns.MIME_TYPE + " = ?";

        Cursor cursor = contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection, selection, mimeTypes, null
        );

        int nameIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
        int pathIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.RELATIVE_PATH);
        int volumeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.VOLUME_NAME);
        int mimeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);

        // getColumnIndex gives -1 for a missing column; in that case the cursor is closed and the
        // counters stay at zero.
        if (nameIndex == -1 || pathIndex == -1 || volumeIndex == -1 || mimeIndex == -1) {
            cursor.close();
            return;
        }

        // RELATIVE_PATH is relative to a volume root, so a parent inside primary storage resolves
        // against the storage root. For example, a parent of /storage/emulated/0/Download gives a
        // root of /storage/emulated/0.
        String rootPath =
                !mParentPath.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath()) ?
                        mParentPath.getAbsolutePath() :
                        Environment.getExternalStorageDirectory().getAbsolutePath();

        // The cancel flag is read only after moveToNext has advanced, so a cancel takes effect at
        // the next row.
        while (cursor.moveToNext() && !mCancelled) {
            String mime = cursor.getString(mimeIndex);
            String fileName = cursor.getString(nameIndex);
            String volumeName = cursor.getString(volumeIndex);
            // Replaces the primary volume's name with its mount path so that the contains test
            // below can match it against rootPath.
            if (volumeName.equals("external_primary")) {
                volumeName = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
            String filePath = cursor.getString(pathIndex);

            String.format("", mime, fileName, filePath);

            // Example: root /storage/emulated/0 and relative path "Download/Sub/" join to
            // /storage/emulated/0/Download/Sub/, which starts with
            // "/storage/emulated/0/Download/", so files in subfolders are included too.
            if (rootPath.toLowerCase().contains(volumeName) && (rootPath + "/" + filePath).startsWith(mParentPath.getAbsolutePath() + "/")) {
                File fileObject = new File(rootPath + "/" + filePath, fileName);

                // Counted before the readability check, so unreadable or missing entries still
                // raise the total.
                mFileCount++;
                // Only readable regular files reach the stack.
                if (fileObject.isFile() && fileObject.canRead() && fileObject.exists()) {
                    mFileObjectStack.push(fileObject);
                    mScanCount++;
                }
            }
        }
        cursor.close();
    }

    @Override
    public long getFileCount() {
        return mFileCount;
    }

    @Override
    public File getNextFile() {
        // A null result tells the caller that no queued files remain.
        if (mFileObjectStack.isEmpty())  {
            return null;
        } else {
            // The stack is last-in, first-out, so the files come back in the reverse of the order
            // the cursor gave them.
            return mFileObjectStack.pop();
        }
    }

    @Override
    public long getScanFileCount() {
        return mScanCount;
    }

    @Override
    public boolean init(File parentPath) {
        // On failure every field keeps its earlier value.
        if(!isAccessible(parentPath)) {
            return false;
        } else {
            // Each successful init starts with an empty stack and zero counts, dropping any files
            // left from an earlier scan.
            mFileObjectStack = new Stack<>();
            mParentPath = parentPath;
            mFileCount = 0L;
            mScanCount = 0L;
            return true;
        }
    }

    static {
        // Decode the log tag
        initTables();
        int len = 11 - TextUtils.indexOf("", '0', 0);
        byte offset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 65);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // decodeString writes its result into decoded[0] and not through a return value.
        decodeString(len, offset, encoded, decoded);
        LOG_TAG = ((String) decoded[0]).intern();
        // stateA is still 0 here, so counter is 73, stateB becomes 73, and the odd counter skips
        // the branch below.
        int counter = stateA + 73;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Must run before decodeString, which reads keyChar and encodedChars; the static initializer
     * calls it first.
     */
    static void initTables() {
        keyChar = '\u837e';
        encodedChars = new char[] {};
    }

    /**
     * Decodes an obfuscated string of the given length into outStrings[0].
     */
    private static void decodeString(int len, byte offset, char[] encodedBytes, Object[] outStrings) {
        if (encodedBytes.length == 0) { outStrings[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the cursor position, the current pair of characters and their rows and
            // columns; the same object is passed to the reflective helpers below.
            DecodeState s = new DecodeState();

            // Decode the substitution table
            char[] real = encodedChars;
            // Each table character is mapped through a one-int helper method; the Method is cached
            // under a fixed key so that reflection lookup happens only once.
            if (real != null) {
                int tableLength = real.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char c = real[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) c};
                        // The key-decoding step below uses the same cache key, so whichever step
                        // runs first stores the Method that the other then reuses.
                        Object method = ReflectionCache.methodCache.get(1158275317);
                        if (method == null) {
                            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                                    TextUtils.getCapsMode("", 0, 0) + 5,
                                    KeyEvent.keyCodeFromString("") + 10,
                                    (char) (AndroidCharacter.getMirror('0') - 48));
                            byte nameOffset = (byte) -1;
                            byte nameLimit = (byte) (nameOffset + 1);
                            Object[] methodName = new Object[1];
                            decodeBytes(nameOffset, nameLimit, nameLimit, methodName);
                            method = decoderClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps errors in InvocationTargetException; throwing the cause
                        // makes the helper's own exception surface.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decodedChar;
                }
                // The decoded table is later indexed as row * mod_inj + col.
                real = decodedTable;
            }

            // Decode the key
            char mod_inj;
            try {
                // The key character goes through the same helper, and its result serves as the
                // grid width mod_inj in every index below.
                Object[] args = {(int) keyChar};
                Object method = ReflectionCache.methodCache.get(1158275317);
                if (method == null) {
                    Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 6,
                            10 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                    byte nameOffset = (byte) -1;
                    byte nameLimit = (byte) (nameOffset + 1);
                    Object[] methodName = new Object[1];
                    decodeBytes(nameOffset, nameLimit, nameLimit, methodName);
                    method = decoderClass.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, method);
                }
                mod_inj = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // An odd length leaves a trailing single character
            char[] encbuf = new char[len];
            int pairLimit;
            // An odd length decodes its last character on its own so the pair loop covers an even
            // count. For example, len 5 gives pairLimit 4, with encbuf[4] taken from
            // encodedBytes[4] minus offset in the else branch.
            if (len % 2 != 0) {
                int counter = indexA + 27;
                indexB = counter % 128;
                if (counter % 2 == 0) {
                    pairLimit = len + 90;
                    encbuf[pairLimit] = (char) (encodedBytes[pairLimit] >> offset);
                } else {
                    pairLimit = len - 1;
                    encbuf[pairLimit] = (char) (encodedBytes[pairLimit] - offset);
                }
            } else {
                pairLimit = len;
            }

            // Decode the characters in pairs
            if (pairLimit > 1) {
                int counter = indexA + 105;
                indexB = counter % 128;
                s.pos = 0;
                counter = indexB + 35;
                indexA = counter % 128;
                while (s.pos < pairLimit) {
                    counter = indexB + 45;
                    indexA = counter % 128;
                    if (counter % 2 != 0) {
                        s.charA = encodedBytes[s.pos];
                        s.charB = encodedBytes[s.pos / 1];
                        if (s.charA == s.charB) {
                            encbuf[s.pos] = (char) (s.charA - offset);
                            encbuf[s.pos + 1] = (char) (s.charB - offset);
                            s.pos += 2;
                            continue;
                        }
                    } else {
                        s.charA = encodedBytes[s.pos];
                        s.charB = encodedBytes[s.pos + 1];
                        // A pair of equal characters skips the table: each is simply reduced by
                        // offset.
                        if (s.charA == s.charB) {
                            encbuf[s.pos] = (char) (s.charA - offset);
                            encbuf[s.pos + 1] = (char) (s.charB - offset);
                            s.pos += 2;
                            continue;
                        }
                    }

                    int firstIndex;
                    try {
                        // The helper's result is compared with s.colB to decide which of the three
                        // pair cases applies.
                        Object[] args = {s, s, (int) mod_inj, s, s, (int) mod_inj, s, s, (int) mod_inj, s, s,
                                (int) mod_inj, s};
                        Object method = ReflectionCache.methodCache.get(-2061019554);
                        if (method == null) {
                            int classArg = 5 - TextUtils.getTrimmedLength("");
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(classArg,
                                    Long.compare(currentThreadTimeMillis, -1L) + 9,
                                    (char) (Long.compare(elapsedRealtimeNanos, 0L) - 1));
                            byte nameOffset = (byte) -1;
                            byte nameLimit = (byte) (nameOffset + 3);
                            Object[] methodName = new Object[1];
                            decodeBytes(nameOffset, nameLimit, (byte) (nameLimit - 2), methodName);
                            method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-2061019554, method);
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // In this case a second helper supplies the first output index, and the second
                    // comes straight from the row and column; for example, rowB 2, width 5 and
                    // colB 3 give index 13.
                    if (firstIndex == s.colB) {
                        int secondIndex;
                        try {
                            Object[] args = {s, s, (int) mod_inj, (int) mod_inj, s, s, (int) mod_inj,
                                    (int) mod_inj, s, (int) mod_inj, s};
                            Object method = ReflectionCache.methodCache.get(1074488342);
                            if (method == null) {
                                Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 10,
                                        (char) ExpandableListView.getPackedPositionType(0L));
                                byte nameOffset = (byte) -1;
                                byte nameLimit = (byte) -nameOffset;
                                Object[] methodName = new Object[1];
                                decodeBytes(nameOffset, nameLimit, (byte) (nameLimit - 1), methodName);
                                method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class,
                                        int.class, int.class, Object.class, Object.class, int.class, int.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(1074488342, method);
                            }
                            secondIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int thirdIndex = s.rowB * mod_inj + s.colB;
                        encbuf[s.pos] = real[secondIndex];
                        encbuf[s.pos + 1] = real[thirdIndex];
                        s.pos += 2;
                        continue;
                    }

                    // Same row: both columns step left by one and wrap around; for example, with
                    // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                    if (s.rowA == s.rowB) {
                        counter = indexB + 65;
                        indexA = counter % 128;
                        s.colA = ((s.colA + mod_inj) - 1) % mod_inj;
                        s.colB = ((s.colB + mod_inj) - 1) % mod_inj;
                        int first = s.rowA * mod_inj + s.colA;
                        int second = s.rowB * mod_inj + s.colB;
                        encbuf[s.pos] = real[first];
                        encbuf[s.pos + 1] = real[second];
                    } else {
                        int first = s.rowA * mod_inj + s.colB;
                        int second = s.rowB * mod_inj + s.colA;
                        encbuf[s.pos] = real[first];
                        encbuf[s.pos + 1] = real[second];
                    }
                    s.pos += 2;
                }
            }

            // XOR string data
            for (int i = 0; i < len; i++) {
                // Applied to all len characters, including the trailing one handled before the
                // pair loop.
                encbuf[i] ^= 0x359a;
            }
            outStrings[0] = new String(encbuf);
        } catch (Throwable e) {
            // rethrow lets checked exceptions from the reflective calls leave this method, which
            // declares none.
            throw rethrow(e);
        }
    }

    /**
     * Decodes a byte string (used for reflective method names) into outStrings[0].
     */
    private static void decodeBytes(byte offset, byte limit, byte step, Object[] outStrings) {
        // The output length is 1 - 3 * step, the first value is 104 - limit, and each further byte
        // adds the next delta from data, starting at index offset + 5.
        byte[] data = encodedBytes;
        int n = 1 - step * 3;
        int pos = offset + 4;
        int value = 104 - limit;
        byte[] real = new byte[n];
        int last = n - 1;
        int i = 0;
        if (data == null) {
            value += last;
        }
        while (true) {
            real[i] = (byte) value;
            pos++;
            if (i == last) {
                // The hibyte constructor with 0 turns each byte into a char from 0 to 255.
                outStrings[0] = new String(real, 0);
                return;
            }
            byte delta = data[pos];
            i++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable propagates unchecked; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
