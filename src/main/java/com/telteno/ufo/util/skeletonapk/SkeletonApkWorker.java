package com.telteno.ufo.util.skeletonapk;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ExpandableListView;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import app.core.ByteDecoderState;
import app.core.ReflectionCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class which takes APK and transforms it to skeleton (which contains only limited number of files such as Manifest.xml)
 * The skeleton is generated on a separate thread and can be read from {@link #getSkeletonApkInputStream()}.
 */
public class SkeletonApkWorker extends Thread{

    static
    {
        // Must run before decryptString, which reads key. The field has no initializer of its own,
        // so the value set here is kept.
        initKey();
        // The value from this call is passed to decryptString as its offset, so it must stay the
        // same for LOG_TAG to come out unchanged.
        int i = TextUtils.getOffsetBefore("", 0);
        char[] cArr = {'\u4fee', '\u4fbd', '\ub35b', '\uf0f6', '\u8ab1', '\ub233', '\u0d58', '\u790d', '\u4093', '\ua25c',
                '\u1c7a', '\u6837', '\u519f', '\u9170', '\u2f66', '\u5be6', '\u62c9', '\u818a', '\u3e0e', '\u4acc',
                '\u73fc'};
        Object[] objArr = new Object[1];
        decryptString(i, cArr, objArr);
        LOG_TAG = ((String) objArr[0]).intern();
    }

    /**
     * Filter which define which files should be included in skeleton APK and what part of specific file should be copied to skeleton.
     * If, for example, value "preview" is set to 128 KB and file @c Data/foo.dat is included
     * in the filter then only roughly the first 128 KB of this file will be copied, the rest is filled with zeroes.
     */
    public static final String SKELETON_DEFAULT_FILTER = "{\"APK\": {" +
            "\"include\": [{\"file\": \"classes.dex\"}," +                 // 100% size
            "{\"file\": \"AndroidManifest.xml\"}, " +                      // 100% size
            "{\"file\": \"resources.arsc\"}, " +                           // 100% size
            "{\"dir\": \"META-INF/\"}, " +                                 // 100% size
            "{\"preview\": 150000, \"dir\": \"lib/\"}, " +                 // 100% size or 150 KB per file
            "{\"dir\": \"res/\", \"preview\": 512}, " +                    // 100% size or 512 B per file
            "{\"dir\": \"assets/\", \"preview\": 512}" +                   // 100% size or 512 B per file
            "],\"add\": [{\"file\": \"_FS_SKELETON_FILE_\"}]}}";           // insert dummy file
    private static final String SKELETON_DUMMY_FILE_CONTENT = "ZWNmNDBiMTRhNDI4MDY5NzkyZWE2ZWQ5NTViYjM2MjhjMWM2YWUyYg==";

    private static long key;
    private static final String LOG_TAG;

    /**
     * Error codes for a failed initialization. NONE means the worker was built and started.
     */
    public enum SKELETON_ERR{
        NONE(0),
        FILE_NOT_FOUND(-5001),
        ZIPFILE(-5002),
        IO(-5003),
        FILTER(-5004),
        EMPTY_SKELETON(-5005);

        SKELETON_ERR(int ErrorValue){
            this.value = ErrorValue;
        }
        private int value;
    }

    private SKELETON_ERR mError;
    private PipedOutputStream mSkeletonApkStream;
    private PipedInputStream mSkeletonApkInputStream;
    private ZipOutputStream mZipOutputStream;
    private ZipFile mOriginalZipFile;

    private Vector<ZipEntry> mSkeletonApkFiles = new Vector<ZipEntry>();
    private Vector<SelectedSkeletonFile> mSelectedApkFiles = new Vector<SelectedSkeletonFile>();
    private Map<String, SkeletonApkFilter> mIncludedFiles = new HashMap<String, SkeletonApkFilter>();
    private Map<String, SkeletonApkFilter> mIncludedDirs = new HashMap<String, SkeletonApkFilter>();
    private Map<String, byte[]> mAddedFiles = new HashMap<String, byte[]>();
    
    class SkeletonApkFilter{
        public SkeletonApkFilter(int maxFileSize){
            this.mPreview = maxFileSize;
        }
        public int mPreview;

    }

    public Vector<SelectedSkeletonFile> getIncludedSkeletonFiles() {
        // The returned Vector is the one the worker iterates while generating. Changing it while
        // the thread runs can break that iteration.
        if(mError != SKELETON_ERR.NONE){
            throw new IllegalStateException("not initialized!");
        }
        return mSelectedApkFiles;
    }

    class SelectedSkeletonFile {
        private SelectedSkeletonFile(SkeletonApkFilter includeFilter, ZipEntry mZipEntry) {
            this.mMatchedFilter = includeFilter;
            this.mZipEntry = mZipEntry;
        }

        public SkeletonApkFilter getMatchedFilter() {
            return mMatchedFilter;
        }

        public ZipEntry getZipEntry() {
            return mZipEntry;
        }

        private final SkeletonApkFilter mMatchedFilter;
        private final ZipEntry mZipEntry;
    }

    /**
     * @param apkFile file which should be transformed to skeleton APK
     * @param skeletonApkFilter filter which should be used for selection of files from original APK.
     * If the filter selects no file, no skeleton is generated and initialization fails
     * with {@link SKELETON_ERR#EMPTY_SKELETON}.
     * */
    public SkeletonApkWorker(File apkFile, String skeletonApkFilter) throws SkeletonApkException {
        setName("SkeletonApkWorker/" + getName());
        mError = SKELETON_ERR.NONE;
        try{
            mSkeletonApkStream = new PipedOutputStream();
            // The pipe holds at most 128000 bytes. Once it is full, the worker blocks until the
            // reader drains it, so the stream must be read on a thread other than this worker.
            mSkeletonApkInputStream = new PipedInputStream(mSkeletonApkStream, 128000);
            parseFilter(skeletonApkFilter);
            mOriginalZipFile =  new ZipFile(apkFile);
            Enumeration<? extends ZipEntry> entries = mOriginalZipFile.entries();
            while (entries.hasMoreElements()){
                ZipEntry zipEntry = entries.nextElement();
                SelectedSkeletonFile selectedFile = applyFilter(zipEntry, mOriginalZipFile);
                if(selectedFile != null){
                    mSelectedApkFiles.add(selectedFile);
                }
            }
        }
        catch (FileNotFoundException e) {
            mError = SKELETON_ERR.FILE_NOT_FOUND;
        }
        catch (ZipException e) {
            mError = SKELETON_ERR.ZIPFILE;
        }
        catch (IOException e) {
            mError = SKELETON_ERR.IO;
        }
        catch (JSONException e) {
            mError = SKELETON_ERR.FILTER;
        }
        if(mError == SKELETON_ERR.NONE){
            if (mSelectedApkFiles.size() == 0) {
                mError = SKELETON_ERR.EMPTY_SKELETON;
            }
        }
        if(mError != SKELETON_ERR.NONE){
            // mZipOutputStream is created only in generateSkeleton, so it is still null here.
            // safeClose skips null.
            safeClose(mZipOutputStream);
            safeClose(mSkeletonApkStream);
            safeClose(mOriginalZipFile);
            throw new SkeletonApkException(mError, "SkeletonAPK init failed");
        }
        // The worker thread is started only when initialization succeeded. A constructor that
        // returns normally always leaves mError at NONE.
        start();
    }

    private SelectedSkeletonFile applyFilter(ZipEntry zipEntry, ZipFile originalZipFile) {
        String zipEntryName = zipEntry.getName();
        // File names must match exactly, case included, while directories match by lowercase
        // prefix. A file entry takes precedence over any directory.
        if (mIncludedFiles.containsKey(zipEntry.getName())) {
            return new SelectedSkeletonFile(mIncludedFiles.get(zipEntryName), zipEntry);
        }
        // HashMap order is unspecified, so when two directory prefixes both match, either filter
        // may be applied.
        for (String includedDir : mIncludedDirs.keySet()) {
            if (zipEntryName.toLowerCase(Locale.getDefault()).startsWith(includedDir)) {
                return new SelectedSkeletonFile(mIncludedDirs.get(includedDir), zipEntry);
            }
        }
        return null;
    }

    private void parseFilter(String skeletonApkFilter) throws JSONException {
        JSONObject rootJsonObject = new JSONObject(skeletonApkFilter);
        if (rootJsonObject.has("APK")) {
            JSONObject apkJsonObject = rootJsonObject.getJSONObject("APK");
            if (apkJsonObject.has("include")) {
                JSONArray includeJsonObject = apkJsonObject.getJSONArray("include");
                for (int i = 0; i < includeJsonObject.length(); i++) {
                    JSONObject includedObject = includeJsonObject.getJSONObject(i);
                    if (includedObject.has("file")) {
                        String fileName = includedObject.getString("file");
                        // A preview of 0 (or no preview) means the whole file is copied.
                        int maxFileSize = includedObject.optInt("preview", 0);
                        mIncludedFiles.put(fileName, new SkeletonApkFilter(maxFileSize));
                    } else if (includedObject.has("dir")) {
                        String dirName = includedObject.getString("dir");
                        int maxFileSize = includedObject.optInt("preview", 0);
                        // Lowercased with the default locale, the same as the entry names in
                        // applyFilter, so both sides compare alike.
                        mIncludedDirs.put(dirName.toLowerCase(Locale.getDefault()), new SkeletonApkFilter(maxFileSize));
                    }
                }
            }
            if (apkJsonObject.has("add")) {
                JSONArray addJsonObject = apkJsonObject.getJSONArray("add");
                // The condition is equivalent to index < addJsonObject.length().
                for (int index = 0; (index < addJsonObject.length() ? 47 : '!') != '!'; index++) {
                    JSONObject includedObject = addJsonObject.getJSONObject(index);
                    // True exactly when the object has a "file" key. Entries without one are
                    // skipped.
                    if (!(includedObject.has("file") ^ true)) {
                        String dirName = includedObject.getString("file");
                        // Without "content", the entry gets the decoded default content. Flag 0 is
                        // the default Base64 mode.
                        byte[] content = Base64.decode(includedObject.optString("content", SKELETON_DUMMY_FILE_CONTENT), 0);
                        mAddedFiles.put(dirName, content);
                    } else {
                        continue;
                    }
                }
            }
        }
        // Equivalent to both maps being empty. A filter with only "add" entries is rejected.
        if(!((mIncludedDirs.size()==0)^true) && mIncludedFiles.size() == 0){
            throw new JSONException("badly formed skeleton apk filter");
        }
    }

    private static void safeClose(Closeable resource) {
        if (resource != null) {
            try {
                resource.close();
            } catch (IOException e) {
                // nothing more can be done here
            }
        }
    }

    @Override
    public void run() {
        boolean completed = false;
        try {
            generateSkeleton();
            completed = true;
        } catch (IOException ignore) {
            // generation aborted; the write end of the pipe is left open below
        } finally {
            // Closing the write end of the pipe gives the reader end-of-stream. On failure it is
            // left open, so the reader's read throws an IOException once this thread has ended.
            if (completed) {
                safeClose(mZipOutputStream);
                safeClose(mSkeletonApkStream);
            }
            safeClose(mOriginalZipFile);
        }
    }

    /**
     * Skeleton is generated by adding all files which are specified by filter. File
     * content is copied 1:1 or only part of content defined by maximal size is taken.
     * */
    protected void generateSkeleton() throws IOException {

        byte[] tempBuffer = new byte[64000];

        int position;

        // recreate entry data to be as much identical as possible
        Calendar calendar = new GregorianCalendar(2000, 1, 1, 1, 1, 1);

        // Created on the worker thread over the pipe. Closing it in run also closes the pipe.
        mZipOutputStream = new ZipOutputStream(mSkeletonApkStream);

        // add normal files
        for (SelectedSkeletonFile selectedFile : mSelectedApkFiles) {
            ZipEntry currentEntry = selectedFile.getZipEntry();
            ZipEntry newEntry = new ZipEntry(currentEntry.getName());
            newEntry.setTime(calendar.getTimeInMillis());

            mZipOutputStream.putNextEntry(newEntry);

            InputStream in = mOriginalZipFile.getInputStream(currentEntry);
            int bytesToWrite;
            int totalBytesWritten = 0;
            long maxFileSize = selectedFile.getMatchedFilter().mPreview;
            while ((position = in.read(tempBuffer)) >= 0) {
                if (maxFileSize > 0) {
                    // The cap applies to each read, not to the running total. With preview 150000
                    // and reads of up to 64000 bytes, 192000 bytes can be copied before padding
                    // starts. With preview 512, one read writes 512.
                    bytesToWrite = Math.min(position, (int) maxFileSize);
                } else {
                    bytesToWrite = position;
                }
                mZipOutputStream.write(tempBuffer, 0, bytesToWrite);
                totalBytesWritten += bytesToWrite;
                // skip rest if preview set
                if (maxFileSize > 0 && totalBytesWritten >= maxFileSize) {
                    // Pads the entry with zeroes up to the original uncompressed size. If the size
                    // is unknown (-1) or already reached, the count is zero or negative and
                    // nothing is written.
                    long fakeByteCount = currentEntry.getSize() - totalBytesWritten;
                    writeFakeZipData(fakeByteCount, null);
                    break;
                }
            }
            in.close();
            mZipOutputStream.closeEntry();
            mSkeletonApkFiles.add(newEntry);
        }
        // add the extra files defined by the filter
        for (String name : mAddedFiles.keySet()) {
            ZipEntry newEntry = new ZipEntry(name);
            newEntry.setTime(calendar.getTimeInMillis());
            mZipOutputStream.putNextEntry(newEntry);
            byte[] data = mAddedFiles.get(name);
            mZipOutputStream.write(data, 0, data.length);
            mZipOutputStream.closeEntry();
            mSkeletonApkFiles.add(newEntry);
        }
        // Writes the central directory. Without it, the reader receives an incomplete archive.
        mZipOutputStream.finish();
    }

    /** Writes fake data (zeroes, or the given content) to ZipOutputStream, instead of copying bytes
     * between files.
     * @param fakeByteCount amount of data to write.
     * @param dummyDataContent content to write instead of zeroes, or {@code null} for zeroes
     * @return amount of fake data written (this may be less then {@code fakeByteCount} if {@code dummyDataContent} is shorter)
     * @throws IOException
     * */
    protected long writeFakeZipData(long fakeByteCount, byte[] dummyDataContent) throws IOException {
        long totalBytesWritten = 0;
        if (dummyDataContent != null) {
            // The content is written once, not repeated, so the result is at most
            // dummyDataContent.length bytes.
            int bytesToWrite = (int) fakeByteCount;
            bytesToWrite = Math.min(bytesToWrite, dummyDataContent.length);
            mZipOutputStream.write(dummyDataContent, 0, bytesToWrite);
            totalBytesWritten = bytesToWrite;
        } else {
            // A new array is zero-filled, so this buffer supplies the zero padding.
            byte[] nullBuffer = new byte[64000];
            int bytesToWrite = 0;
            while (totalBytesWritten < fakeByteCount) {
                bytesToWrite = (int) (fakeByteCount - totalBytesWritten);
                bytesToWrite = Math.min(bytesToWrite, nullBuffer.length);
                mZipOutputStream.write(nullBuffer, 0, bytesToWrite);
                totalBytesWritten += bytesToWrite;
            }
        }
        return totalBytesWritten;
    }

    /**
     * Calls with a ZipFile bind to this overload, since it is more specific than the Closeable
     * one.
     */
    private static void safeClose(ZipFile zipOutputStream) {
        if (zipOutputStream != null) {
            try {
                zipOutputStream.close();
            } catch (IOException e) {
                // nothing more can be done here
            }
        }
    }

    /**
     * The caller must read to end of stream on its own thread, or the worker stays blocked on a
     * full pipe.
     */
    public InputStream getSkeletonApkInputStream(){
        if(mError != SKELETON_ERR.NONE){
            throw new IllegalStateException("not initialized!");
        }
        return mSkeletonApkInputStream;
    }

    /** Decodes an obfuscated string literal and stores the result in {@code result[0]}. */
    private static void decryptString(int offset, char[] encrypted, Object[] result) {
        if (encrypted.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            ByteDecoderState state = new ByteDecoderState();
            // The first four characters of the prepared array only serve as a rotating mask
            // (chars[index % 4]) and are dropped from the result. Decoding therefore starts at
            // index 4.
            char[] chars = ByteDecoderState.prepare(key ^ 0x22ab786dd2ef4b10L, encrypted, offset);
            state.index = 4;
            while (state.index < chars.length) {
                state.offset = state.index - 4;
                int position = state.index;
                long value = chars[state.index] ^ chars[state.index % 4];
                long keyOffset = state.offset;
                long currentKey = key;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = keyOffset;
                    args[0] = value;
                    // Methods found by reflection are cached under a fixed id, so each lookup runs
                    // only once per process.
                    Object method = ReflectionCache.cache.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - View.combineMeasuredStates(0, 0),
                                TextUtils.indexOf("", "", 0),
                                (char) (627 - TextUtils.lastIndexOf("", '0'))))
                                .getMethod("a", long.class, long.class, long.class);
                        ReflectionCache.cache.put(1811137438, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Throws the cause of the reflective call rather than its wrapper, so callers
                    // see the exception that was actually raised.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1572290190);
                    if (method == null) {
                        long packedPosition;
                        method = ((Class) ReflectionCache.loadClass(4 - android.os.Process.getGidForName(""),
                                5 - (android.os.Process.myTid() >> 22),
                                (char) (((packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)) < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 1)))
                                .getMethod("d", Object.class, Object.class);
                        ReflectionCache.cache.put(1572290190, method);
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
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Throws the original throwable unchanged, even a checked one, which decryptString
            // does not declare.
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before any decryptString call. The static initializer calls it first.
     */
    static void initKey() {
        key = 3498641097517304022L;
    }

    /** Throws the given throwable without wrapping it, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
