/*
 * Builds a scan job that walks every mounted disk volume and hands out its files one at a time.
 * enumerateFiles creates one scanner per mounted volume, using a MediaScanner above API 29 and a
 * PrecognitionScanner otherwise, adds their file counts to the job total and resets the cursor.
 * getNextItemToScan then drains those scanners in order and wraps each file path in a ScanJobItem.
 * cancel sets a flag that both methods check and cancels every scanner. The static block builds
 * LOG_TAG once, at class load, through decodeString.
 */
package com.telteno.ufo.scanner;

import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ufo.precognition.PrecognitionRule;
import com.telteno.ufo.util.DiskVolume;

import app.core.DecodeState;
import app.core.ReflectionCache;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class AllFilesScanJob extends ScanJob {
    private static int nextSlot;
    private static int slotIndex = 1;
    /**
     * Each update stores a sum modulo 128, so this counter and the other two stay in 0..127.
     */
    private static int stateCounter = 1;
    /**
     * Set only by initKeyMaterial; decodeString reads it both to unpack the table and as the
     * per-character key.
     */
    private static long keyMaterial;
    private static final String LOG_TAG;
    private static int readCounter;

    static {
        // Must run before decodeString, which reads keyMaterial; reversing the two calls would
        // decode with a zero key.
        initKeyMaterial();
        int offset = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char[] data = new char[]{'\ufe1e', '\ube2b', '\uef96', '\ufe5f', '\ufb6d', '\u8230', '\u9714', '\u4e4e', '\u0fab', '\u9014',
                        '\u8539', '\u5c5f', '\u1df5', '\u9e67', '\ub351', '\u621e', '\u2bc0', '\uac4f', '\ua176'};
        Object[] tmp = new Object[1];
        decodeString(offset, data, tmp);
        // Interned, so every later use shares one String instance.
        LOG_TAG = ((String) tmp[0]).intern();
        int i = stateCounter + 1;
        readCounter = i % 128;
        int i1 = i % 2;
    }

    private static void initKeyMaterial() {
        keyMaterial = -4624601280865339545L;
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decodeString(int offset, char[] data, Object[] result) {
        if (data.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            // The first four unpacked chars act as a repeating mask and are dropped from the
            // result.
            char[] chars = DecodeState.unpack(keyMaterial ^ 0x22ab786dd2ef4b10L, data, offset);
            state.readOffset = 4;
            // Nothing in this method advances state.readOffset, so the loop ends only because the
            // reflective helper d moves it forward.
            while (state.readOffset < chars.length) {
                int step = slotIndex + 125;
                nextSlot = step % 128;
                int stepParity = step % 2;
                // state.offset is the position within the output string: readOffset 4 gives 0.
                state.offset = state.readOffset - 4;
                int index = state.readOffset;
                // Each char is XORed with a mask char picked by position modulo 4, so position 5
                // uses chars[1] and position 8 uses chars[0].
                long mixed = chars[state.readOffset] ^ chars[state.readOffset % 4];
                long position = state.offset;
                long key = keyMaterial;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // The Method lookup is cached under a fixed int key, so loadClass and
                    // getMethod run only the first time; later iterations and later calls reuse
                    // it.
                    Object method = ReflectionCache.methodCache.get(1811137438);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class<?>) ReflectionCache.loadClass(6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                TextUtils.getCapsMode("", 0, 0), (char) (628 - TextUtils.getCapsMode("", 0, 0))))
                                .getMethod("a", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target; rethrowing the cause lets
                    // callers see the original exception rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    // reflective helper updates the decode state
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class<?>) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 4, 5 - View.MeasureSpec.getMode(0),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("d", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1572290190, method);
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
            // An unpacked array of n chars yields a string of n - 4 chars.
            String decodedString = new String(chars, 4, chars.length - 4);
            int i = slotIndex + 121;
            nextSlot = i % 128;
            int i1 = i % 2;
            result[0] = decodedString;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without being declared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Stays -1 until enumerateFiles sets it to 0; after that it indexes the scanner that
     * getNextItemToScan is draining. enumerateFiles must run first.
     */
    private int mIndex = -1;
    /**
     * Set by cancel and checked between volumes and before and after each file fetch.
     */
    private boolean mCancelled = false;
    /**
     * Filled by enumerateFiles in volume order, holding only the scanners whose init succeeded.
     */
    private final List<IPrecognitionScanner> mPrecogScanners = new ArrayList<>();

    /**
     * Passes its flag in the slot the four-argument form uses for silentScan, and fixes the
     * following flag to false.
     */
    public AllFilesScanJob(long id, boolean autoScan, List<PrecognitionRule> rules) {
        super(id, null, autoScan, false, rules);
    }
    public AllFilesScanJob(long id, boolean silentScan, boolean autoScan, List<PrecognitionRule> rules) {
        super(id, null, silentScan, autoScan, rules);
    }

    @Override
    public int getJobType() {
        int i = readCounter + 67;
        stateCounter = i % 128;
        int i1 = i % 2;
        int i2 = stateCounter + 95;
        readCounter = i2 % 128;
        int i3 = i2 % 2;
        return 4;
    }

    @Override
    public void cancel() {
        setCancelled();
        mCancelled = true;
        int i = stateCounter + 73;
        readCounter = i % 128;
        int i1 = i % 2;
        // Scanners added later by enumerateFiles are not reached here, but enumerateFiles stops
        // after the current volume once mCancelled is set.
        for (IPrecognitionScanner scanner : mPrecogScanners) {
            int i2 = readCounter + 83;
            stateCounter = i2 % 128;
            scanner.cancel();
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    @Override
    public boolean enumerateFiles() {
        List<DiskVolume> volumes = getDiskVolumes();
        // With no volumes the job reports success with nothing to scan: the total is left as is
        // and getNextItemToScan returns null at once.
        if (volumes.size() == 0) {
            mIndex = 0;
            return true;
        }
        boolean found = false;
        long totalNumberOfFiles = 0;
        Iterator<DiskVolume> iterator = volumes.iterator();
        while (iterator.hasNext()) {
            int i = readCounter + 41;
            stateCounter = i % 128;
            int i1 = i % 2;
            DiskVolume vol = iterator.next();
            // Volumes in any state other than mounted add no scanner.
            if (Environment.MEDIA_MOUNTED.equals(vol.getState())) {
                int i2 = readCounter + 53;
                stateCounter = i2 % 128;
                int i3 = i2 % 2;
                File file = vol.getPath();
                Objects.toString(file);
                if (file != null) {
                    // Above API 29, that is API 30 and later, files come from a MediaScanner
                    // instead of a PrecognitionScanner.
                    if (Build.VERSION.SDK_INT > 29) {
                        MediaScanner scanner = getMediaScanner();
                        // countFiles is called only after a successful init, so getFileCount reads
                        // a count for this volume. For example, volumes with 100 and 250 files
                        // give a total of 350.
                        if (scanner.init(file)) {
                            scanner.countFiles();
                            totalNumberOfFiles += scanner.getFileCount();
                            mPrecogScanners.add(scanner);
                            found = true;
                        }
                        // media volumes skip the cancellation check below
                        continue;
                    }
                    PrecognitionScanner scanner2 = getPrecognitionScanner();
                    if (scanner2.init(file)) {
                        int i4 = readCounter + 15;
                        stateCounter = i4 % 128;
                        int i5 = i4 % 2;
                        scanner2.countFiles();
                        long fileCount2 = scanner2.getFileCount();
                        mPrecogScanners.add(scanner2);
                        found = true;
                        totalNumberOfFiles = fileCount2 + totalNumberOfFiles;
                    }
                }
            }
            if (mCancelled) {
                break;
            }
        }

        // When no scanner initialised, mIndex stays -1 and the total is left unchanged. The long
        // sum is narrowed to int when it is stored.
        if (found) {
            setTotalNumberOfFiles((int) totalNumberOfFiles);
            mIndex = 0;
        }
        return found;
    }

    /**
     * Protected factories let a subclass supply other scanners or volumes.
     */
    protected PrecognitionScanner getPrecognitionScanner() {
        PrecognitionScanner precognitionScanner = new PrecognitionScanner();
        int i = stateCounter + 109;
        readCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 14 / 0;
        }
        return precognitionScanner;
    }

    protected MediaScanner getMediaScanner() {
        MediaScanner scanner = new MediaScanner();
        int i = stateCounter + 33;
        readCounter = i % 128;
        int i1 = i % 2;
        return scanner;
    }

    protected List<DiskVolume> getDiskVolumes() {
        int i = readCounter + 93;
        stateCounter = i % 128;
        int i1 = i % 2;
        List<DiskVolume> diskVolumes = DiskVolume.getHierarchicalDiskVolumes(DiskVolume.getSystemDefinedDiskVolumes());
        int i2 = readCounter + 81;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return diskVolumes;
    }

    @Override
    public ScanJobItem getNextItemToScan() {
        if (mIndex < mPrecogScanners.size()) {
            int i = stateCounter + 115;
            readCounter = i % 128;
            int i1 = i % 2;
            if (!mCancelled) {
                int i2 = stateCounter + 11;
                readCounter = i2 % 128;
                int i3 = i2 % 2;
                File file = null;
                // Skips exhausted scanners: when scanner 0 returns null, mIndex moves to 1 and the
                // loop asks scanner 1, until a file turns up or the list ends.
                while (file == null && mIndex < mPrecogScanners.size()) {
                    int i4 = readCounter + 97;
                    stateCounter = i4 % 128;
                    int i5 = i4 % 2;
                    if (mCancelled) {
                        break;
                    }
                    file = mPrecogScanners.get(mIndex).getNextFile();
                    if (file == null) {
                        mIndex += 1;
                    }
                }
                // The flag is checked again, so a cancel that is flagged while a file is being
                // fetched still yields null.
                if (file != null && !mCancelled) {
                    file.getAbsolutePath();

                    ScanJobItem item = new ScanJobItem();
                    item.setPath(file.getAbsolutePath());
                    return item;
                }
                return null;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
