/*
 * Wraps a File for scanning: subclasses report a FileType, and the shared code answers path, size
 * and readability, plus SHA-1/SHA-256 checksums that are computed on first request and kept once
 * non-null. A static initializer fills the key table first, then runs the block decoder to build
 * the interned log tag. The decoder splits each int into 16-bit halves and recombines them into
 * two 32-bit halves per block. It runs sixteen keyed rounds whose combining step and index advance
 * are methods looked up by reflection and cached in ReflectionCache, then unpacks each block into
 * four chars. Failures inside the decoder are rethrown through sneakyThrow.
 */
package com.telteno.ufo.scanner;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.lang.reflect.Method;

import app.core.CipherState;
import app.core.ReflectionCache;

/**
 * Represents a file which can be scanned.
 */
public abstract class ScannableFile
{
    public static final byte[] ENCODED_DATA = {};
    public static final int SALT_VALUE = (int) 0xAC;

    private static int[] keys;

    private static final String LOG_TAG;

    static
    {
        // initKeys must run first because decryptString reads the static keys field, and any
        // throwable escaping this block fails initialization of the whole class.
        initKeys();
        Object[] result = new Object[1];
        decryptString(13 - (ViewConfiguration.getLongPressTimeout() >> 16), new int[] {}, result);
        // intern makes the tag the canonical String instance for its contents.
        LOG_TAG = ((String) result[0]).intern();
    }

    /*
     * Type of the file.
     */
    public enum FileType
    {
        UNKNOWN,
        APK,
        EICAR,
        ONLINE_PRECOGNIZED
    }

    /*
     * File to scan.
     */
    protected final File mFile;

    /*
     * Cached SHA1/SHA256, calculated on first request.
     */
    private String mFileSha1 = null;
    private String mFileSha256 = null;

    /**
     * Starts false and nothing in this class changes it, so any other value comes from subclass or
     * same-package code.
     */
    protected boolean mIsSkeleton = false;


    /**
     * The File is stored as given; isReadable tolerates null, but getFilePath and getFileSize
     * would throw on a null File.
     */
    protected ScannableFile(File file)
    {
        mFile = file;
    }

    /**
     * This is a short process.
     * @return File path.
     */
    public String getFilePath()
    {
        // A relative File is resolved against the process working directory.
        return mFile.getAbsolutePath();
    }

    /**
     * This is a long process of calculating sha1.
     * This method calculates sha1 content once and then store the result.
     * @return The calculated sha1 checksum in a string form.
     */
    public String getFileSha1()
    {
        // null means "not computed yet", so a checksum call that yields null is repeated on every
        // later request.
        if (mFileSha1 == null)
        {
            mFileSha1 = ShaUtils.calcSha1(mFile);
        }
        return mFileSha1;
    }

    /**
     * This is a long process of calculating sha256.
     * This method calculates sha256 content once and then store the result.
     * @return The calculated sha256 checksum in a string form.
     */
    public String getFileSha256()
    {
        // Same caching rule as the SHA-1 field: only a non-null result is kept.
        if (mFileSha256 == null)
        {
            mFileSha256 = ShaUtils.calcSha256(mFile);
        }
        return mFileSha256;
    }

    /**
     * This is a short process.
     * @return File size in bytes.
     */
    public long getFileSize()
    {
        // File.length reports 0 for a missing file, so 0 alone does not prove the file is empty.
        return mFile.length();
    }

    /**
     * Checks whether the sha1 of the file equals the given one.
     */
    protected boolean isFileSha1(String lookFor)
    {
        // A null target or a checksum that could not be obtained both count as a mismatch rather
        // than an error.
        if (lookFor == null)
        {
            return false;
        }
        String sha = getFileSha1();
        if (sha == null)
        {
            return false;
        }
        // The comparison is exact and case-sensitive, so the expected string must use the same
        // letter case as the checksum.
        return sha.equals(lookFor);
    }

    /**
     * Returns the type of the file.
     * @return The type.
     */
    public abstract FileType getType();


    /**
     * @return true if file exists and we can read it.
     */
    public boolean isReadable()
    {
        // The isFile check rejects directories and other non-regular entries even when they are
        // readable.
        if (mFile == null || !mFile.exists() || !mFile.isFile())
        {
            return false;
        }

        return mFile.canRead();
    }

    public boolean isSkeleton()
    {
        return mIsSkeleton;
    }

    /*
     * Decodes an obfuscated string into result[0].
     */
    private static void decryptString(int length, int[] encrypted, Object[] result)
    {
        if (encrypted.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try
        {
            CipherState cipherState = new CipherState();
            char[] blockChars = new char[4];
            // Two chars are reserved per encrypted int, since each int supplies its high and low
            // 16 bits.
            char[] content = new char[encrypted.length * 2];

            // When a key table exists, each entry is passed through a reflectively loaded
            // int-to-int method; the Method is cached in ReflectionCache.methods under a fixed id,
            // so later calls skip the lookup.
            int[] decodedKeys = keys;
            if (decodedKeys != null)
            {
                int count = decodedKeys.length;
                int[] decoded = new int[count];
                for (int i = 0; i < count; i++)
                {
                    int value;
                    try
                    {
                        Object[] args = {decodedKeys[i]};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null)
                        {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    6 - Long.signum(android.os.Process.getElapsedCpuTime()),
                                    15 - KeyEvent.normalizeMetaState(0),
                                    (char) View.combineMeasuredStates(0, 0));
                            Object[] name = new Object[1];
                            decodeName(1, (byte) -1, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        // Reflective invoke wraps the target's exception, so the cause is rethrown
                        // to surface the real error; without a cause the original throwable
                        // propagates.
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[i] = value;
                }
                decodedKeys = decoded;
            }

            // tmp is sized from the first transformed table but filled from a second transformed
            // copy of keys; both loops share cache id 1187083214, so whichever runs first stores
            // the Method for the other.
            int[] tmp = new int[decodedKeys.length];
            int[] sourceKeys = keys;
            if (sourceKeys != null)
            {
                int count = sourceKeys.length;
                int[] decoded = new int[count];
                for (int i = 0; i < count; i++)
                {
                    int value;
                    try
                    {
                        Object[] args = {sourceKeys[i]};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null)
                        {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    TextUtils.getCapsMode("", 0, 0) + 5,
                                    15 - Color.green(0),
                                    (char) TextUtils.getOffsetBefore("", 0));
                            Object[] name = new Object[1];
                            decodeName(1, (byte) -1, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[i] = value;
                }
                sourceKeys = decoded;
            }
            // The rounds below read tmp[0] through tmp[17], so the key table must hold at least
            // eighteen words.
            System.arraycopy(sourceKeys, 0, tmp, 0, tmp.length);

            cipherState.blockIndex = 0;
            while (cipherState.blockIndex < encrypted.length)
            {
                // Each block consumes two ints and rebuilds them from 16-bit halves, e.g.
                // 0x12345678 gives chars 0x1234 and 0x5678, which recombine to left = 0x12345678.
                blockChars[0] = (char) (encrypted[cipherState.blockIndex] >> 16);
                blockChars[1] = (char) encrypted[cipherState.blockIndex];
                blockChars[2] = (char) (encrypted[cipherState.blockIndex + 1] >> 16);
                blockChars[3] = (char) encrypted[cipherState.blockIndex + 1];
                cipherState.left = (blockChars[0] << 16) + blockChars[1];
                cipherState.right = (blockChars[2] << 16) + blockChars[3];
                CipherState.expandKey(tmp);
                // Each round XORs the left half with subkey tmp[round], passes it through mix,
                // combines it reflectively into a new value, then moves right into left and the
                // new value into right.
                for (int round = 0; round < 16; round++)
                {
                    cipherState.left ^= tmp[round];
                    int part = CipherState.mix(cipherState.left);
                    int mixed;
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = part;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methods.get(1133744704);
                        if (method == null)
                        {
                            method = ((Class<?>) ReflectionCache.loadClass(
                                    5 - Color.red(0),
                                    5 - TextUtils.getOffsetAfter("", 0),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, method);
                        }
                        mixed = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = mixed;
                }
                // Swap the halves back after the last round, then apply the two final key words
                // tmp[16] and tmp[17].
                int leftTmp = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = leftTmp;
                cipherState.right ^= tmp[16];
                cipherState.left ^= tmp[17];
                // The unsigned shift splits each 32-bit half into two chars without sign
                // extension.
                blockChars[0] = (char) (cipherState.left >>> 16);
                blockChars[1] = (char) cipherState.left;
                blockChars[2] = (char) (cipherState.right >>> 16);
                blockChars[3] = (char) cipherState.right;
                CipherState.expandKey(tmp);
                content[cipherState.blockIndex * 2] = blockChars[0];
                content[cipherState.blockIndex * 2 + 1] = blockChars[1];
                content[cipherState.blockIndex * 2 + 2] = blockChars[2];
                content[cipherState.blockIndex * 2 + 3] = blockChars[3];
                // advances the block index
                try
                {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methods.get(-2091407144);
                    if (method == null)
                    {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                5 - TextUtils.indexOf("", ""),
                                15 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        Object[] name = new Object[1];
                        decodeName(0, (byte) -1, (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2091407144, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable t)
                {
                    Throwable cause = t.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Only the first length chars become the string; length must not exceed
            // content.length, or the String constructor throws.
            result[0] = new String(content, 0, length);
        }
        catch (Throwable t)
        {
            // Checked exceptions from reflection leave this method undeclared by way of
            // sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    static void initKeys()
    {
        // Each call replaces the table, and decryptString reads whichever array is current.
        keys = new int[] {};
    }

    /*
     * Decodes a method name from ENCODED_DATA into result[0].
     */
    private static void decodeName(int offset, byte start, byte lengthSeed, Object[] result)
    {
        byte[] data = ENCODED_DATA;
        // With size = 1 - 2*lengthSeed and index = start + 4, lengthSeed 0 gives a one-byte name,
        // and the loop returns after writing the starting value without reading data.
        int value = 111 - offset;
        int size = 1 - lengthSeed * 2;
        int index = start + 4;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (data == null)
        {
            value = -value + index;
            position = -1;
        }
        while (true)
        {
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last)
            {
                // This String constructor sets each char's high byte to 0 and its low byte to the
                // stored byte.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next data byte, narrowed to a byte
            // when stored.
            value = -data[index] + value;
        }
    }

    /*
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast lets checked throwables pass undeclared, and the RuntimeException
        // return type lets callers write throw sneakyThrow(t) so their code path visibly ends
        // there.
        throw (T) thrown;
    }

}
