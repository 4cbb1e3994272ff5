/*
 * Copies each entry of an APK, opened as a JarFile, whose name begins with a prefix into an output
 * directory with the prefix removed, and returns the absolute paths it wrote. extract drives the
 * work: filesFromZip selects the entries, isInsideDirectory drops targets that resolve outside the
 * directory, a CRC32 match skips files already present unless forced, and copyToFileStream streams
 * the bytes. The static initializer fills LOG_TAG by running decodeString over charTable, seed and
 * a key built from platform calls. decodeString fetches helper methods by reflection, caches them
 * in ReflectionCache and builds their names with decodeName, while rotatingIndexA and
 * rotatingIndexB carry step state between those calls.
 */
package com.telteno.ufo.util;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import app.core.Counter;
import app.core.ReflectionCache;

public class ApkExtractor {
    /**
     * Assigned exactly once, in the static block, from the string decodeString places in its
     * result array.
     */
    private static final String LOG_TAG;
    /**
     * Used both as the read buffer length and as the BufferedOutputStream buffer size, so one read
     * never holds more than this many bytes.
     */
    private static final int BUFSIZE = 8192;

    /**
     * Only static members are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private ApkExtractor() {
        ;
    }

    /**
     * Returns the absolute paths of the files written on this call; entries skipped for escaping
     * the directory or for an unchanged CRC are not listed, and any Throwable, including checked
     * IOExceptions from opening the APK, reaches the caller unchecked through sneakyThrow.
     */
    public static Vector<String> extract(String apkPath, String prefix, String outputDir, boolean force) {
        try {
            stepB = (stepA + 45) % 128;
            JarFile apk = null;
            // A null outputDir yields null rather than an empty vector, so callers must handle
            // both a null and an empty result.
            if (outputDir == null) {
                stepB = (stepA + 13) % 128;
                return null;
            }

            Vector<String> unpacked = new Vector<String>();
            try {
                apk = new JarFile(apkPath);

                Vector<ZipEntry> entries = filesFromZip(apk, prefix);
                int prefixSize = prefix.length();
                // Made canonical so that isInsideDirectory compares canonical paths on both sides,
                // with any ".." or symbolic link in outputDir already resolved.
                File baseDir = new File(outputDir).getCanonicalFile();

                for (ZipEntry entry : entries) {
                    // Strips the prefix by length: with prefix "lib/" an entry named
                    // "lib/x86/a.so" becomes "x86/a.so" under outputDir.
                    String fileName = entry.getName().substring(prefixSize);
                    File outputFile = new File(outputDir, fileName);
                    // With baseDir "/data/out" an entry name such as "../evil" resolves to
                    // "/data/evil", which does not start with "/data/out/", so that entry is
                    // skipped and nothing is written for it.
                    if (!isInsideDirectory(baseDir, outputFile)) {
                        continue;
                    }
                    // Creates any missing parent folders first, because FileOutputStream cannot
                    // create a file such as "x86/a.so" when its "x86" folder does not exist.
                    outputFile.getParentFile().mkdirs();
                    if (outputFile.exists()) {
                        stepB = (stepA + 67) % 128;
                        // A matching CRC32 between the archive entry and the existing file marks
                        // the file as unchanged.
                        if (entry.getCrc() == FileUtility.getCrc32(outputFile)) {
                            stepA = (stepB + 97) % 128;
                            // Unchanged files are only rewritten when forced
                            if (!force) {
                                continue;
                            }
                        }
                    }

                    entry.toString();
                    outputFile.getAbsolutePath();
                    outputFile.delete();

                    // Both start as null so the finally block can close whichever stream was
                    // actually opened.
                    InputStream input = null;
                    FileOutputStream output = null;
                    try {
                        output = new FileOutputStream(outputFile);
                        input = apk.getInputStream(entry);
                        copyToFileStream(input, output);
                        // The path is recorded only after the copy returns; if the copy throws,
                        // the exception leaves the loop and this entry is not listed.
                        unpacked.add(outputFile.getAbsolutePath());
                    } finally {
                        FileUtility.closeSilently(input);
                        FileUtility.closeSilently(output);
                    }
                }
                return unpacked;
            } finally {
                // Errors from closing the archive are swallowed so they cannot replace the return
                // value or an exception already in flight.
                if (apk != null) {
                    try {
                        apk.close();
                    } catch (IOException e) {
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appending a separator to the base path stops a sibling directory with the same leading text
     * from passing: for a base of "/data/out", "/data/outside/x" fails the test against
     * "/data/out/", while "/data/out/x" passes.
     */
    private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Walks every entry in archive order and keeps the ones whose full name begins with prefix; an
     * empty prefix keeps them all, since every string starts with "".
     */
    private static Vector<ZipEntry> filesFromZip(JarFile data, String prefix) {
        Vector<ZipEntry> selectFiles = new Vector<ZipEntry>();
        Enumeration<JarEntry> zip = data.entries();
        // The doubled negation simply means the loop runs while more entries remain.
        while (!(!zip.hasMoreElements())) {
            ZipEntry file = zip.nextElement();
            if (file.getName().startsWith(prefix)) {
                stepA = (stepB + 43) % 128;
                selectFiles.add(file);
                stepA = (stepB + 21) % 128;
            }
        }
        return selectFiles;
    }

    /**
     * Reads the input in chunks of at most BUFSIZE bytes and writes each chunk through a buffered
     * wrapper around outStream.
     */
    private static void copyToFileStream(InputStream fileStream, FileOutputStream outStream) throws IOException {
        byte[] buffer = new byte[BUFSIZE];
        BufferedOutputStream bufferedOutputStream = null;

        try {
            bufferedOutputStream = new BufferedOutputStream(outStream, BUFSIZE);
            stepA = (stepB + 31) % 128;
            int readBytes;
            // read returns -1 only at end of stream; a short read writes just readBytes bytes, so
            // a final partial chunk is copied without trailing garbage.
            while (!((readBytes = fileStream.read(buffer, 0, BUFSIZE)) == -1)) {
                bufferedOutputStream.write(buffer, 0, readBytes);
            }
            // Flushing before the wrapper is closed makes sure buffered bytes reach outStream even
            // if closeSilently discards an error.
            bufferedOutputStream.flush();
        } finally {
            FileUtility.closeSilently(bufferedOutputStream);
        }
        stepB = (stepA + 85) % 128;
    }// copyToFileStream
    /**
     * Set by initStatics and passed unchanged to the second reflective decode step for every
     * character.
     */
    private static long seed;
    public final static byte[] encodedBytes = new byte[]{};
    public final static int keyConstant = 193;
    /**
     * Source characters for decodeString; initStatics must fill it before the static block calls
     * decodeString.
     */
    private static char[] charTable;

    /**
     * These two counters feed each other modulo 128, so both always stay in the range 0 to 127;
     * their parity picks the branch in decodeString.
     */
    private static int rotatingIndexA = 0;
    private static int rotatingIndexB = 1;
    private static int stepA = 0;
    private static int stepB = 1;

    static {
        // Must run first: it sets charTable and seed, which decodeString reads, while the fields
        // declared above this block already hold their initial values because static initializers
        // run in textual order.
        initStatics();
        // Thread priority 0 gives (0 + 20) >> 6 = 0, so key is 59398; only a priority of 44 or
        // more would raise it.
        char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 59398);
        // For any jump tap timeout below 65536 the shift yields 0 and length is 12.
        int length = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // offset is the sign of the packed position: -1, 0 or 1.
        int offset = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decodeString(key, length, offset, result);
        // The decoded string is interned so equal tags share one instance.
        LOG_TAG = ((String) result[0]).intern();
        stepA = (stepB + 41) % 128;
    }

    /**
     * Resets charTable and seed; decodeString gives a different result if it runs before this.
     */
    static void initStatics() {
        charTable = new char[]{};
        seed = -7330007213537744736L;
    }

    // Decodes a string of the given length from charTable through reflectively loaded methods
    private static void decodeString(char key, int length, int offset, Object[] result) {
        if (charTable == null || charTable.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The Counter is passed twice to the third reflective method; nothing else in the loop
            // changes counter.index, so the loop ends only if that call advances it.
            Counter counter = new Counter();
            long[] values = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                // Starting from rotatingIndexB = 1 the step is 60, which is even, so the first
                // branch runs and rotatingIndexA becomes 60.
                int step = rotatingIndexB + 59;
                rotatingIndexA = step % 128;
                if (step % 2 == 0) {
                    int position = counter.index;
                    // This branch reads charTable at offset + index, whereas the second branch
                    // below reads index * offset.
                    char encoded = charTable[offset + counter.index];
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        // The Method is looked up under a fixed id; on a miss it is resolved once
                        // through ReflectionCache.loadClass and decodeName and then stored, so
                        // later characters skip the lookup.
                        Object method = ReflectionCache.methods.get(1157113468);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(53 - AndroidCharacter.getMirror('0'),
                                    KeyEvent.getDeadChar(0, 0) + 10, (char) KeyEvent.normalizeMetaState(0));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1157113468, method);
                        }
                        // The reflected call is static (null receiver) and takes the character as
                        // an int, returning a boxed Long.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps errors from the target in an exception whose cause is
                        // the real failure, so the cause is rethrown when present and the original
                        // throwable otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long index = counter.index;
                    long currentSeed = ApkExtractor.seed;
                    long decoded;
                    try {
                        // Combines the mapped value with the character position, the seed and the
                        // key into the value stored for this position.
                        Object[] args = {mapped, index, currentSeed, (int) key};
                        Object method = ReflectionCache.methods.get(-825291424);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    ImageFormat.getBitsPerPixel(0) + 1,
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 628)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-825291424, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored by the position captured before the reflective calls, since
                    // counter.index may change only when the next call runs.
                    values[position] = decoded;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(5
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) TextUtils.indexOf("", ""));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the second branch so each pass handles exactly one character.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Runs when the step is odd and repeats the same three reflective steps with a
                // different charTable index and different loadClass arguments.
                int position = counter.index;
                char encoded = charTable[counter.index * offset];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 5,
                                (ViewConfiguration.getTapTimeout() >> 16) + 10,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                long currentSeed = ApkExtractor.seed;
                long decoded;
                try {
                    Object[] args = {mapped, index, currentSeed, (int) key};
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        int classIndex = 5 - View.MeasureSpec.getMode(0);
                        int classOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class<?>) ReflectionCache.loadClass(classIndex, classOffset,
                                (char) (629 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = decoded;
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classIndex,
                                16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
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
            // A second pass turns the collected values into characters, again relying on the
            // reflective call to advance counter.index.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                int step = rotatingIndexA + 41;
                rotatingIndexB = step % 128;
                // Narrowing keeps only the low 16 bits: a value of 65601 becomes the char with
                // code 65.
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classIndex,
                                15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) Gravity.getAbsoluteGravity(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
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
            String decodedString = new String(chars);
            int step = rotatingIndexB + 43;
            rotatingIndexA = step % 128;
            if (step % 2 != 0) {
                // Throws a NullPointerException on this path
                int unused = ((Object[]) null).length;
            }
            // The caller reads the decoded text from result[0], since the method itself returns
            // nothing.
            result[0] = decodedString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte string in which each byte adds the next encodedBytes value to the previous
     * one; for length 1, startingPoint 1 and padding 0 the key is 65, size is 4 and offset is 3,
     * giving bytes 65, 65+name[4], then adding name[5] and name[6] in turn.
     */
    private static void decodeName(short length, short startingPoint, int padding, Object[] array) {
        int key = 72 - startingPoint * 7;
        int size = length * 3 + 1;
        int offset = 3 - padding * 3;
        byte[] name = encodedBytes;
        byte[] tempArray = new byte[size];
        int last = size - 1;
        int index = 0;

        // A null table replaces the starting key with last + offset.
        if (name == null) {
            key = last + offset;
        }

        while (true) {
            // The current running value is written before the exit check, so the last slot gets a
            // value and no bytes are read past it; with length 0 the single byte is just the
            // starting key.
            tempArray[index] = (byte) key;
            if (index == last) {
                break;
            }
            offset++;
            key += name[offset];
            ++index;
        }

        // The two-argument byte constructor uses each byte as the low 8 bits of a char with a high
        // byte of 0, so no charset is involved.
        array[0] = new String(tempArray, 0);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions leave methods that do not declare them;
        // callers write "throw sneakyThrow(x)" so the compiler sees the statement end.
        throw (T) thrown;
    }
}
