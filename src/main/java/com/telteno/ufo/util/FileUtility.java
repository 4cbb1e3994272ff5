/*
 * Provides static file helpers: reading and writing whole text files, copying files or streams,
 * deleting directory trees, computing CRC32 checksums and hex strings. Both file-copy overloads
 * funnel into the stream copy, which closes both streams and reports failures as
 * SourceNotReadableException or TargetNotWriteableException, which the file-level copy then
 * rewraps with the file's absolute path. A static initializer first sets cipherKey, then builds
 * LOG_TAG through decodeString. decodeString looks up helper methods by reflection, caches them in
 * ReflectionCache, and uses decodeName to build their names from decodeTable.
 */
package com.telteno.ufo.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

import app.core.DecodeState4;
import app.core.ReflectionCache;

public class FileUtility
{
    /**
     * Assigned only by initCipherKey and read by decodeString as the second argument to the
     * reflectively called cipher method.
     */
    private static int cipherKey;
    /**
     * Running-sum steps read by decodeName, starting at index tableOffset * 4 + 4.
     */
    public static final byte[] decodeTable = {};
    public static final int decodeBase = 66;
    private static final String LOG_TAG;

    static
    {
        // Must run before decodeString, because decodeString reads cipherKey for every character
        // it decodes.
        FileUtility.initCipherKey();
        char[] encoded = {};
        int shift = TextUtils.indexOf("", "") + 10;
        int offset = MotionEvent.axisFromString("") + 104;
        // The three values above are computed from platform calls and passed unchanged as
        // decodeString's shift, offset and length arguments.
        int length = 11 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out = new Object[1];
        FileUtility.decodeString(encoded, shift, offset, length, true, out);
        // decodeString delivers its result through the one-element out array; the string is
        // interned before being stored in the final field.
        LOG_TAG = ((String) out[0]).intern();
    }

    private FileUtility()
    {
    }

    /*
     * Copies the file at sourcePath into the file at targetPath.
     */
    public static void copyFile(final String targetPath, final String sourcePath)
    {
        final File target = new File(targetPath);
        final File source = new File(sourcePath);
        // Argument order is target first, then source, matching the File overload this delegates
        // to.
        copyFile(target, source);
    }

    /*
     * Reads string contents from file.
     */
    public static String getContents(final File file)
    {
        // A null, missing, non-regular or unreadable file falls through to the exception at the
        // end rather than returning null.
        if (file != null && file.exists()) {
            if (file.isFile() && file.canRead()) {
                String lineSeparator = System.getProperty("line.separator");
                StringBuffer contents = new StringBuffer();
                String line = null;

                try {
                    // readLine strips each line's terminator, so any original terminator is
                    // replaced by the platform separator, and a separator is appended even after
                    // the last line; an empty file yields an empty string.
                    final BufferedReader reader = new BufferedReader(new FileReader(file));
                    try {
                        while ((line = reader.readLine()) != null) {
                            contents.append(line).append(lineSeparator);
                        }
                    } finally {
                        // Closing in finally releases the reader even when readLine throws; an
                        // IOException from either is wrapped below.
                        reader.close();
                    }
                } catch (IOException ioe) {
                    throw new SourceNotReadableException("Failed writing to " + file.getPath(), ioe);
                }
                
                return contents.toString();
            }
        }
        
        throw new SourceNotReadableException("Invalid file to read!");
    }

    /*
     * Writes string contents to file.
     */
    public static void setContents(final File file, final String contents)
    {
        // The file must already exist and be writable; this method never creates it, and a missing
        // file throws TargetNotWriteableException. A null contents argument throws
        // NullPointerException at contents.length().
        if (file != null && file.exists()) {
            if (file.isFile() && file.canWrite()) {
                try {
                    Writer writer = null;
                    // BufferedWriter rejects a buffer size of zero.
                    writer = new BufferedWriter(new FileWriter(file), Math.max(1, contents.length()));
                    try {
                        writer.write(contents);
                    } finally {
                        writer.close();
                    }
                } catch (IOException ioe) {
                    throw new TargetNotWriteableException("Failed writing to " + file.getPath(), ioe);
                }
                return;
            }
        }
    
        throw new TargetNotWriteableException("Invalid file to write!");
    }

    /**
     * Removes a single file or, in the case of a directory,
     * does the same thing recursively for all child files and that finally from the bottom up.
     * @param filePath Path of the file or directory.
     */
    public static void removeFile(final String filePath)
    {
        FileUtility.removeFile(new File(filePath));
    }

    /**
     * Removes a single file or, in the case of a directory,
     * does the same thing recursively for all child files and that finally from the bottom up.
     * @param file File instance.
     */
    public static void removeFile(final File file)
    {
        // A path that does not exist is a no-op.
        if (file.exists() == true)
        {
            // Selects case 98 for a directory and the default branch ('H') for anything else.
            switch (file.isDirectory() == true ? 98 : 'H')
            {
                case 98:
                    // Children are deleted first, since a directory must be empty before delete()
                    // can remove it.
                    for (final File child : file.listFiles())
                    {
                        FileUtility.removeFile(child);
                    }

                    // A failed delete is not reported; the method returns normally either way.
                    if (file.delete() == true)
                    {
                        break;
                    }
                    else
                    {
                        file.getAbsolutePath();
                    }
                    break;
                default:
                    // Paths that exist but are neither directory nor regular file are left
                    // untouched.
                    if (file.isFile() == true)
                    {
                        if (file.delete() == true)
                        {
                            break;
                        }
                        else
                        {
                            file.getAbsolutePath();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Closes any open resources that may raise an exception and ignores it, if one still happens
     * @param closeableObj The Closeable object to be closed
     */
    public static void closeSilently(Closeable closeableObj)
    {
        // A null argument is ignored, and an IOException from close() is swallowed; runtime
        // exceptions still propagate.
        if (closeableObj != null)
        {
            try
            {
                closeableObj.close();
            }
            catch (IOException ex)
            {
                ex.getMessage();
            }
        }

    }

    /**
     * Obtains a CRC32 of a file's contents.
     * @param file File instance.
     * @throws IOException
     * @return CRC32 value as long.
     */
    public static long getCrc32(final File file) throws IOException
    {
        // A missing or unopenable file throws FileNotFoundException, an IOException; the stream
        // opened here is closed by the InputStream overload.
        return FileUtility.getCrc32(new FileInputStream(file));
    }

    /**
     * Obtains a CRC32 from a readable input stream.
     * @param inputStream InputStream instance.
     * @throws IOException
     * @return CRC32 value as long, or -1 if the stream is null.
     */
    public static long getCrc32(final InputStream inputStream) throws IOException
    {
        if (inputStream == null)
        {
            // -1 cannot collide with a real checksum, since CRC32.getValue() is always in 0 to
            // 4294967295.
            return -1;
        }

        /* Create CRC32 object. */
        final CRC32 crc32 = new CRC32();

        /* Data byte buffer. */
        final byte[] buffer = new byte[8192];

        try
        {
            // The loop ends when read returns -1 at end of stream (or 0); a read IOException
            // propagates after the finally block closes the stream.
            for (int count; (count = inputStream.read(buffer)) > 0; )
            {
                crc32.update(buffer, 0, count);
            }
        }
        finally
        {
            /* Close the stream whether or not reading succeeded. */
            FileUtility.closeSilently(inputStream);
        }

        return crc32.getValue();
    }

    /*
     * Converts bytes to a lower-case hexadecimal string, two digits per byte.
     */
    public static String getHexString(final byte[] bytes)
    {
        String hex = "";
        // An empty array yields an empty string.
        for (int i = 0; i < bytes.length; i++)
        {
            // Adding 256 forces a three-digit hex value whose leading 1 is dropped, keeping a
            // leading zero: 0x0A gives 266, "10a", then "0a"; -1 masks to 255, gives 511, "1ff",
            // then "ff".
            hex = hex + Integer.toString((bytes[i] & 0xff) + 256, 16).substring(1);
        }
        return hex;
    }

    /*
     * Copies a file from one location to another.
     */
    public static void copyFile(final File targetFile, final File sourceFile)
    {
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try
        {
            // The source is opened before any target directory is created, so a missing source
            // leaves the filesystem unchanged.
            inputStream = new FileInputStream(sourceFile);
        }
        catch (FileNotFoundException ex)
        {
            throw new SourceNotReadableException("cannot open source file " + sourceFile.getAbsolutePath(), ex);
        }

        try
        {
            // Selects 'I' when the target's parent directory is missing, so that it is created
            // first; otherwise nothing is done.
            switch (targetFile.getParentFile().exists() != true ? 'I' : 'H')
            {
                case 'I':
                    if (targetFile.getParentFile().mkdirs() != true)
                    {
                        FileUtility.closeSilently(inputStream);
                        // This exception is not a FileNotFoundException, so it passes out of the
                        // surrounding catch; the input stream is closed explicitly first because
                        // nothing else would close it.
                        throw new TargetNotWriteableException("cannot create target path " + targetFile.getParentFile().getAbsolutePath());
                    }
                    break;
                default:
                    break;
            }

            // FileOutputStream creates or truncates the target file.
            outputStream = new FileOutputStream(targetFile);
        }
        catch (FileNotFoundException ex)
        {
            FileUtility.closeSilently(inputStream);
            throw new TargetNotWriteableException("cannot create target file " + targetFile.getAbsolutePath(), ex);
        }

        try
        {
            // The stream copy closes both streams on every path, so no cleanup is needed here; its
            // two exception types are rewrapped with the file's absolute path.
            FileUtility.copyFile(inputStream, outputStream);
        }
        catch (SourceNotReadableException ex)
        {
            throw new SourceNotReadableException("cannot read source file " + sourceFile.getAbsolutePath(), ex);
        }
        catch (TargetNotWriteableException ex)
        {
            throw new TargetNotWriteableException("cannot write target file " + targetFile.getAbsolutePath(), ex);
        }
    }

    public static void copyFile(InputStream in, OutputStream out)
    {
        // Copies in 1024-byte chunks until read returns 0 or -1.
        final byte[] buffer = new byte[1024];
        int read;
        try
        {
            do
            {
                try
                {
                    read = in.read(buffer);
                }
                catch (IOException e)
                {
                    // Read and write failures are reported as different exception types so callers
                    // can tell which side failed.
                    throw new SourceNotReadableException("Unable to read data from input stream " + in.toString(), e);
                }

                if (read > 0)
                {
                    try
                    {
                        out.write(buffer, 0, read);
                    }
                    catch (IOException e)
                    {
                        throw new TargetNotWriteableException("Unable to write data to output stream " + out.toString(), e);
                    }
                }
            }
            while (read > 0);

            /* A failing flush is ignored. */
            try
            {
                // Flush is attempted only after the loop completes without an exception; the
                // finally block closes both streams in either case.
                out.flush();
            }
            catch (IOException ex)
            {
            }
        }
        finally
        {
            /*
             ********************************************************************
             * Close both the streams.
             ********************************************************************
             */
            FileUtility.closeSilently(in);
            FileUtility.closeSilently(out);
        }
    }

    /*
     * Decodes a character array: each character is offset, passed through a reflectively
     * looked up cipher method, then the result is optionally rotated and reversed.
     */
    private static void decodeString(final char[] encoded, final int shift, final int offset, final int length, final boolean reverse, final Object[] out)
    {
        // An empty input array produces an empty string without loading any class.
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        final DecodeState4 state = new DecodeState4();
        char[] data = new char[length];

        state.index = 0;
        while (state.index < length)
        {
            state.value = encoded[state.index];
            // Each character is first displaced by offset, then replaced below by the cipher
            // method's result for that value and cipherKey.
            data[state.index] = (char) (offset + state.value);
            final int position = state.index;
            final char current = data[position];
            final int key = cipherKey;
            char decoded;
            try
            {
                final Object[] args = new Object[2];
                args[1] = key;
                args[0] = (int) current;
                // The Method is looked up once and cached under a fixed key in
                // ReflectionCache.methodCache; later calls skip class loading and name building.
                Object method = ReflectionCache.methodCache.get(378838931);
                if (method == null)
                {
                    final int classId = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    final int classLength = ExpandableListView.getPackedPositionChild(0L) + 16;
                    final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    final Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(classId, classLength,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                    final byte first = (byte) 0;
                    final byte second = (byte) (first + 1);
                    final Object[] name = new Object[1];
                    FileUtility.decodeName(first, second, (byte) (second - 1), name);
                    // The cipher method must be static, take (int, int) and return a Character,
                    // since invoke is given a null receiver and the result is cast.
                    method = cipherClass.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(378838931, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable ex)
            {
                // An exception raised inside the invoked method arrives wrapped in
                // InvocationTargetException; its cause is rethrown unwrapped, and other failures
                // are rethrown as they are.
                final Throwable cause = ex.getCause();
                if (cause != null)
                {
                    throw FileUtility.sneakyThrow(cause);
                }
                throw FileUtility.sneakyThrow(ex);
            }
            data[position] = decoded;

            /* Step the decoder state to the next character. */
            try
            {
                final Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                // Nothing else in this loop changes state.index, so the loop ends only when this
                // reflectively called step method, given the state object as both arguments,
                // advances it.
                Object method = ReflectionCache.methodCache.get(-579393579);
                if (method == null)
                {
                    final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    final Class<?> stepClass = (Class<?>) ReflectionCache.loadClass(
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6,
                            15 - Drawable.resolveOpacity(0, 0),
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    final byte first = (byte) 0;
                    final byte second = (byte) first;
                    final Object[] name = new Object[1];
                    FileUtility.decodeName(first, second, (byte) second, name);
                    method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-579393579, method);
                }
                ((Method) method).invoke(null, args);
            }
            catch (Throwable ex)
            {
                final Throwable cause = ex.getCause();
                if (cause != null)
                {
                    throw FileUtility.sneakyThrow(cause);
                }
                throw FileUtility.sneakyThrow(ex);
            }
        }

        // Rotates the array left by shift: with "abcde" and shift 2, the first two characters move
        // to the end, giving "cdeab". A shift larger than length makes arraycopy throw
        // IndexOutOfBoundsException.
        if (shift > 0)
        {
            state.shift = shift;
            char[] shifted = new char[length];
            /*
             * Copies array from the specified source array, beginning at the
             * specified position, to the specified position of the destination
             * array.
             */
            System.arraycopy(data, 0, shifted, 0, length);
            // The first shift characters of the copy go to the end of data.
            System.arraycopy(shifted, 0, data, length - state.shift, state.shift);
            // The remaining characters move to the front.
            System.arraycopy(shifted, state.shift, data, 0, length - state.shift);
        }

        if (reverse)
        {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length)
            {
                // Writes characters in reverse order: reversed[i] takes data[length - 1 - i];
                // state.index is reset above and again advanced only by the step method.
                reversed[state.index] = data[length - state.index - 1];

                /* Step the decoder state to the next character. */
                try
                {
                    final Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Shares the same cache key as the first step lookup, so when that lookup
                    // already ran, this block just reuses its Method.
                    Object method = ReflectionCache.methodCache.get(-579393579);
                    if (method == null)
                    {
                        final Class<?> stepClass = (Class<?>) ReflectionCache.loadClass(
                                (byte) KeyEvent.getModifierMetaStateMask() + 6,
                                KeyEvent.normalizeMetaState(0) + 15,
                                (char) (TextUtils.indexOf("", '0', 0) + 1));
                        final byte first = (byte) 0;
                        final byte second = (byte) first;
                        final Object[] name = new Object[1];
                        FileUtility.decodeName(first, second, (byte) second, name);
                        method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable ex)
                {
                    final Throwable cause = ex.getCause();
                    if (cause != null)
                    {
                        throw FileUtility.sneakyThrow(cause);
                    }
                    throw FileUtility.sneakyThrow(ex);
                }
            }
            data = reversed;
        }

        // The result is returned through out[0] rather than a return value.
        out[0] = new String(data);
    }

    static void initCipherKey()
    {
        // Called from the static initializer before LOG_TAG is built.
        cipherKey = -782347716;
    }

    /*
     * Builds a method name from a start value and the running sums of entries in decodeTable.
     */
    private static void decodeName(final short count, final int start, final short tableOffset, final Object[] out)
    {
        // Produces count * 2 + 1 bytes; with count 0 only one byte is written and decodeTable is
        // never read.
        final int length = count * 2 + 1;
        // The first byte is derived from start alone; each later byte adds the next table entry to
        // the previous byte's value.
        int value = 108 - start * 2;
        final byte[] table = decodeTable;
        int tableIndex = tableOffset * 4 + 4;
        final byte[] bytes = new byte[length];
        final int last = length - 1;
        int position;
        // When the table is null the first value is raised by last and one table entry is skipped.
        if (table == null)
        {
            position = 0;
            tableIndex++;
            value = last + value;
        }
        else
        {
            position = 0;
        }

        while (true)
        {
            bytes[position] = (byte) value;
            if (position == last)
            {
                // The hibyte String constructor with 0 maps each byte to the character with its
                // unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            final byte step = table[tableIndex];
            tableIndex++;
            value += step;
        }
    }

    /*
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        // The cast to T is unchecked after erasure, so any Throwable, checked or not, escapes
        // without a throws clause; the RuntimeException return type only lets callers write throw,
        // since the method never returns normally.
        throw (T) thrown;
    }

    /*
     * Thrown when something went wrong while reading from source file.
     */    
    public static class SourceNotReadableException extends RuntimeException
    {
        /**
         * A fixed serialVersionUID keeps serialized instances compatible as long as it is
         * unchanged.
         */
        private static final long serialVersionUID = 3509659673995982048L;

        public SourceNotReadableException()
        {
            super();
        }

        public SourceNotReadableException(String message)
        {
            super(message);
        }

        public SourceNotReadableException(String message, Throwable cause)
        {
            super(message, cause);
        }
    }

    /*
     * Thrown when something went wrong while writing to target file.
     */    
    public static class TargetNotWriteableException extends RuntimeException
    {
        /**
         * A fixed serialVersionUID keeps serialized instances compatible as long as it is
         * unchanged.
         */
        private static final long serialVersionUID = -5777091499438804177L;

        public TargetNotWriteableException()
        {
            super();
        }

        public TargetNotWriteableException(String message)
        {
            super(message);
        }

        public TargetNotWriteableException(String message, Throwable cause)
        {
            super(message, cause);
        }
    }
}
