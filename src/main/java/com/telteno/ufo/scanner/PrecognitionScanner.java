package com.telteno.ufo.scanner;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ufo.util.FileTypeDetectionUtility;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Stack;

import app.core.CharCursor;
import app.core.ReflectionCache;

/**
 * Class responsible for indexing through a directory tree, skipping symbolic links where needed.
 */
public class PrecognitionScanner implements IPrecognitionScanner {

    // Constants
    private static final String LEGACY_FOLDER = "/storage/emulated/legacy"; //$NON-NLS-1$
    private static int xorKeyInt;
    private static long xorKeyLong;
    private static char xorKeyChar;

    // Private properties
    private final Stack<File> mFileObjectStack;
    private File mParentPath;
    private boolean mCancelled;
    private boolean mInitSuccessful;
    private boolean mParentPathIsLink;
    private long mFileCount;
    private boolean mCountDoneForPath;
    private long mScanCount;

    private static final String LOG_TAG;

    static {
        PrecognitionScanner.initXorKeys();
        char[] cipherText = {};
        long seed = SystemClock.uptimeMillis();
        int random_seed = (seed < 0L ? -1 : seed == 0L ? 0 : 1) - 1920190244;
        char[] noiseExistence = {};
        char xor = (char) (21488 - (android.os.Process.myTid() >> 22));
        char[] params = {};
        Object[] stringParts = new Object[1];
        PrecognitionScanner.decryptString(cipherText, random_seed, noiseExistence, xor, params, stringParts);
        LOG_TAG = ((String) stringParts[0]).intern();
    }

    /**
     * Creates a scanner with an empty file stack.
     */
    protected PrecognitionScanner() {
        mCancelled = false;
        mInitSuccessful = false;
        mParentPathIsLink = false;
        mFileObjectStack = new Stack<>();
    }

    /**
     * A file that was discovered by {@link #countFiles()}. It is added to the scan count when it
     * should be returned as a next file.
     *
     * @param fileObject The file that was found.
     */
    private void fileFound(File fileObject) {
        if (!shouldReturnAsNextFile(fileObject)) {
            return;
        }
        mScanCount += 1L;
    }

    /**
     * Finds the next APK or EICAR test file in the directory structure held by the stack, descending
     * into directories that are not filtered out as symbolic links.
     *
     * @param fileObjectsStack Stack to be filled with the directory structure.
     * @return The next file, or {@code null} if none remain or the scan was cancelled.
     */
    private File findNextFile(Stack<File> fileObjectsStack) {
        while (!fileObjectsStack.isEmpty() && !mCancelled) {
            File fileObject = fileObjectsStack.pop();

            /*
             * A file is returned only if it is an APK or an EICAR test file.
             * A directory is descended into unless it is filtered out as a symbolic link.
             * Anything else is skipped.
             */
            if (fileObject.isFile()) {
                if (FileTypeDetectionUtility.hasAPKExtension(fileObject) || FileTypeDetectionUtility.isEicarFile(fileObject)) {
                    return fileObject;
                } else {
                    continue;
                }
            }

            if (!fileObject.isDirectory() || shouldFilterAsSymbolicLink(fileObject)) {
                continue;
            }
            String[] fileObjectChildren = fileObject.list();
            if (fileObjectChildren == null) {
                continue;
            }
            for (int i = 0; i < fileObjectChildren.length; i++) {
                File fileObjectChild = new File(fileObject.getAbsolutePath(), fileObjectChildren[i]);
                fileObjectChildren[i] = null;
                fileObjectsStack.push(fileObjectChild);
            }
        }

        return null;
    }

    /**
     * Returns value indicating whether the file can be read.
     *
     * @param fileObjectPath Filesystem entry to query.
     * @return {@code true} if the file exists and is readable, {@code false} otherwise.
     */
    protected static boolean isAccessible(File fileObjectPath) {
        boolean fileIsReadable = fileObjectPath.exists() && fileObjectPath.canRead();
        return fileIsReadable;
    }

    /**
     * Returns value indicating whether the file is a symbolic link.
     *
     * @param path Path to query.
     * @return {@code true} if the provided file is a link, {@code false} otherwise.
     */
    private boolean isSymbolicLink(final File path) {
        boolean symbolicLink = false;

        final String sPath = path.getAbsolutePath();

        if (!mParentPath.getAbsolutePath().equals(PrecognitionScanner.LEGACY_FOLDER) && sPath.equals(PrecognitionScanner.LEGACY_FOLDER)) {
            symbolicLink = true;
        } else if (sPath.startsWith("/storage/sdcard")) { //$NON-NLS-1$
            // Only a direct /storage/sdcard* entry is compared with its canonical path
            if (sPath.indexOf('/', 15) == -1) {
                String canonicalPath;
                try {
                    canonicalPath = path.getCanonicalPath();
                } catch (IOException e) {
                    canonicalPath = sPath;
                    e.getMessage();
                }
                symbolicLink = !sPath.equals(canonicalPath);
            }
        }

        return symbolicLink;
    }

    /**
     * If the parent path is a link all of it's sub paths must be links. This method is used to determine
     * if the {@link File} passed in a symbolic should be filtered out from consideration.
     *
     * @param fileObject The file to check.
     * @return Value indicating whether the path is a symbolic link.
     */
    private boolean shouldFilterAsSymbolicLink(final File fileObject) {
        boolean result;
        if (mParentPathIsLink) {
            result = false;
        } else {
            result = isSymbolicLink(fileObject);
        }
        return result;
    }

    /**
     * Returns value indicating whether the file is accessible and is a regular file.
     *
     * @param fileObject File to query.
     * @return Value indicating whether the file is suitable for analysis.
     */
    protected static boolean shouldReturnAsNextFile(File fileObject) {
        boolean returnAsNextFile = isAccessible(fileObject) && fileObject.isFile();
        return returnAsNextFile;
    }

    //#################################################################################################
    // Public interface methods
    //#################################################################################################

    /**
     * Cancel this working job.
     */
    @Override
    public void cancel() {
        mCancelled = true;
    }

    /**
     * Counts the files found under the parent path. The count is done only once per call to
     * {@link #init(File)}.
     */
    @Override
    public void countFiles() {
        if (!mInitSuccessful) {
            return;
        }
        System.nanoTime();
        if (!mCountDoneForPath) {
            final Stack<File> fileObjectsStack = new Stack<>();
            fileObjectsStack.push(mParentPath);

            File fileObject = findNextFile(fileObjectsStack);
            while (fileObject != null && !mCancelled) {
                mFileCount++;
                fileFound(fileObject);
                fileObject = findNextFile(fileObjectsStack);
            }

            mCountDoneForPath = true;
        }
        System.nanoTime();

    }

    /**
     * The number of files found since the last call to {@link #init(File)}.
     *
     * @return The number of files encountered.
     */
    @Override
    public long getFileCount() {
        return mFileCount;
    }

    /**
     * Retrieves the next file that was found to be filtered. A call to this method should be preceded
     * by a call to {@link #init(File)}.
     *
     * @return File object representing the next file found. If no file was found this method returns {@code null}
     */
    @Override
    public File getNextFile() {

        File fileObject;
        do {
            fileObject = findNextFile(mFileObjectStack);
        } while (fileObject != null && !(shouldReturnAsNextFile(fileObject) || mCancelled));

        return fileObject;
    }

    /**
     * The number of files that scanner counted since the last call to {@link #init(File)}.
     *
     * @return The number of files encountered.
     */
    @Override
    public long getScanFileCount() {
        return mScanCount;
    }

    /**
     * Resets all internal variables of the object for the requested path.
     *
     * @param path Path to check.
     * @return {@code true} if the path is valid and could be initialized, {@code false} otherwise.
     */
    protected boolean init(String path) {
        mCancelled = false;
        boolean hasFiles = init(new File(path));
        return hasFiles;
    }

    /**
     * Resets all internal variables of the object for the requested path.
     *
     * @param parentPath Parent directory to search in recursively.
     * @return {@code true} if the path is valid and could be initialized, {@code false} otherwise.
     */
    @Override
    public boolean init(final File parentPath) {
        boolean parentPathExists = false;
        if (isAccessible(parentPath)) {
            parentPathExists = true;
        }

        if (!parentPathExists) {
            mInitSuccessful = false;
            return false;
        }

        mCancelled = false;
        mFileObjectStack.removeAllElements();
        this.mParentPath = parentPath;
        mFileObjectStack.push(parentPath);
        mCountDoneForPath = false;
        mFileCount = 0;
        mScanCount = 0;
        mInitSuccessful = true;
        mParentPathIsLink = isSymbolicLink(parentPath);
        return true;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code stringParts[0]}.
     */
    private static void decryptString(char[] cipherText, int seed, char[] noiseExistence, char xor, char[] numbers, Object[] stringParts) {
        if (cipherText.length == 0) { stringParts[0] = ""; return; } // nothing to decode: the table is empty
        try {
            final int plain_i = 0;
            final int tmpSeed_i = 0;
            final int tmpKey_i = 2;
            CharCursor cursor = new CharCursor();

            char[] tmpSeed = new char[noiseExistence.length];
            char[] tmpKey = new char[numbers.length];
            System.arraycopy(noiseExistence, 0, tmpSeed, 0, tmpSeed.length);
            System.arraycopy(numbers, 0, tmpKey, 0, tmpKey.length);
            tmpSeed[tmpSeed_i] ^= xor;
            tmpKey[tmpKey_i] += (char) seed;
            char[] plain = new char[cipherText.length];
            cursor.position = 0;
            while (cursor.position < plain.length) {
                int random1;
                try {
                    Object method = ReflectionCache.methodCache.get(1349032033);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class<?>) ReflectionCache.loadClass(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 20,
                                (char) (Color.rgb(0, 0, 0) + 16822288))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1349032033, method);
                    }
                    random1 = (Integer) ((Method) method).invoke(null, cursor);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                int random2;
                try {
                    Object method = ReflectionCache.methodCache.get(1983084772);
                    if (method == null) {
                        int classIndex = 5 - KeyEvent.normalizeMetaState(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) ReflectionCache.loadClass(classIndex, 21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 45072))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1983084772, method);
                    }
                    random2 = (Integer) ((Method) method).invoke(null, cursor);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                int newSeed = tmpSeed[cursor.position % 4] * 32718;
                char keyChar = tmpKey[random1];
                try {
                    Object method = ReflectionCache.methodCache.get(1959202370);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                20 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (45071 - TextUtils.lastIndexOf("", '0', 0))))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, cursor, newSeed, (int) keyChar);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                int swapSeed = tmpSeed[random2] * 32718;
                char xorSwap = tmpKey[random1];
                char swapChar;
                try {
                    Object method = ReflectionCache.methodCache.get(-1868781490);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(4 - TextUtils.indexOf("", '0'), -16777216 - Color.rgb(0, 0, 0),
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 628)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1868781490, method);
                    }
                    swapChar = (Character) ((Method) method).invoke(null, swapSeed, (int) xorSwap);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                tmpKey[random2] = swapChar;
                tmpSeed[random2] = cursor.value;
                plain[cursor.position] = (char) (cipherText[cursor.position] ^ tmpSeed[random2]
                        ^ (xorKeyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (xorKeyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (xorKeyChar ^ 0xa8afa2e2acbda61L));
                cursor.position++;
            }
            stringParts[plain_i] = new String(plain);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    static void initXorKeys() {
        xorKeyLong = 2580140967901118210L;
        xorKeyChar = '\uda61';
        xorKeyInt = 718002785;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
