/*
 * Watches the external MediaStore files URI and, when it changes, rescans the public Downloads
 * folder on a single-thread scheduled executor, passing new or modified files to the
 * AntivirusScanner. setWatching(true) registers the observer and queues a snapshot of each
 * top-level entry's path and lastModified time into knownFiles. onChange then schedules
 * scanDownloads, which compares a fresh listing against that map. On its first pass after watching
 * starts, scanDownloads scans the whole folder instead and only records entries. After each pass,
 * the fresh listing replaces knownFiles. The static decode helpers produce the log tag strings
 * through reflective lookups cached in ReflectionCache.
 */
package app.core;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class DownloadFolderObserver extends ContentObserver {
    /**
     * Used for the content resolver when the observer is registered and unregistered.
     */
    private final Context context;
    /**
     * When this is null, scanDownloads logs an error for each changed file instead of scanning it.
     */
    private final AntivirusScanner scanner;
    /**
     * The most recently scheduled scan, which onChange checks so it can cancel a scan that has not
     * finished.
     */
    public ScheduledFuture<?> pendingScan;
    /**
     * Created lazily by setWatching or onChange and set back to null when watching stops, so a
     * later start builds a new one.
     */
    public ScheduledExecutorService executor;
    /**
     * Maps each top-level path in Downloads to its lastModified time in milliseconds; a new map
     * replaces it on each snapshot or scan rather than editing it in place.
     */
    public Map<String, Long> knownFiles;
    /**
     * Stays false until the first scanDownloads pass completes and is reset when watching stops;
     * while false, the next pass scans the whole directory and reports no single files.
     */
    private boolean initialized = false;

    /**
     * Zero-length source array passed to decode and decodeBytes.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int BYTE_SEED = 111;

    /**
     * These are set by initTables in the static initializer, which runs before decode reads them.
     */
    private static boolean useForward;
    private static boolean useReverse;
    private static char[] charReplacements;
    private static int seedValue;
    private static final String logTag;

    // counters feeding the parity checks spread through the class
    private static int cipherCounter = 0;
    private static int cipherRemainder = 1;
    private static int callCounter = 0;
    private static int callRemainder = 1;

    /**
     * A null Handler makes ContentObserver deliver onChange directly on the binder thread, so all
     * scan work is handed off to the executor.
     */
    public DownloadFolderObserver(Context context, AntivirusScanner scanner) {
        super(null);
        this.context = context;
        this.scanner = scanner;
    }


    /**
     * Synchronized on this so that register/unregister and executor creation or shutdown do not
     * interleave between threads.
     */
    public void setWatching(boolean watching) {
        synchronized (this) {
            if (watching) {
                Uri uri = MediaStore.Files.getContentUri("external");
                // notifyForDescendants is true, so a change to any row under the external files
                // URI triggers onChange.
                context.getContentResolver().registerContentObserver(uri, true, this);
                if (executor == null) {
                    executor = Executors.newSingleThreadScheduledExecutor();
                }
                // The snapshot runs on the executor, ahead of any scan that onChange schedules
                // later, so knownFiles is filled before the first comparison.
                executor.submit(
                        new Runnable() {
                            @Override
                            public void run() {
                                snapshotNow(DownloadFolderObserver.this);
                            }
                        }
                );
            } else {
                context.getContentResolver().unregisterContentObserver(this);
                if (executor != null) {
                    // shutdownNow interrupts a running task and drops queued ones; resetting
                    // initialized makes the next start run a whole-directory scan again.
                    executor.shutdownNow();
                    executor = null;
                    initialized = false;
                }
            }
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        int step = callCounter + 83;
        callRemainder = step % 128;

        DownloadFolderObserver self = this;
        // Creates the executor when a change arrives before setWatching has made one.
        if(executor == null) {
            int check = callCounter + 125;
            callRemainder = check % 128;
            executor = Executors.newSingleThreadScheduledExecutor();
            if (check % 2 == 0) {
                ((Object) null).hashCode();
            }
        }
        // postpone the scan by a second while a previous one is still pending
        long delay = 0;
        if(pendingScan != null && !pendingScan.isDone()) {
            // cancel(false) does not interrupt a scan that is already running; it only drops one
            // that is still queued. Example: three notifications arrive while the first scan is
            // queued, so each one cancels the scan before it, and only the last runs, one second
            // after the final notification.
            pendingScan.cancel(false);
            delay = 1000;
            int next = callRemainder + 21;
            callCounter = next % 128;
        }

        pendingScan = executor.schedule(

                new Runnable() { @Override public void run() {
                    scanNow(self);
                }},
                delay,
                TimeUnit.MILLISECONDS);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        int step = callCounter + 31;
        callRemainder = step % 128;
        onChange(selfChange);
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        int next = callCounter + 125;
        callRemainder = next % 128;
    }

    /**
     * Builds the baseline map without scanning anything; listFiles returns null when the folder is
     * missing or unreadable, which leaves knownFiles empty. Only direct children are listed, and
     * subdirectories are recorded like files.
     */
    private void snapshotDownloads() {
        File downloadFolder = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS);
        File[] files = downloadFolder.listFiles();
        knownFiles = new HashMap<>();
        for (File file : files == null ? new File[0] : files) {
            int step = callCounter + 103;
            callRemainder = step % 128;
            String path = file.getAbsolutePath();
            knownFiles.put(path,  file.lastModified());
        }
        int next = callRemainder + 119;
        callCounter = next % 128;
    }

    /**
     * Compares the current top-level listing with knownFiles and builds nextFiles as the listing
     * for the following comparison.
     */
    private void scanDownloads() {
        File downloadFolder = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS);
        File[] currentFiles = downloadFolder.listFiles();
        Map<String, Long> nextFiles = new HashMap<>();
        // First pass after watching starts: the whole directory is handed to the scanner once, and
        // the loop below only records entries.
        if(!initialized) {
            Object[] tag = new Object[1];
            decode(EMPTY_BYTES, Gravity.getAbsoluteGravity(0, 0) + 127, null, null, tag);
            DiagnosticLogger.log(((String) tag[0]).intern(),
                    "Initial scan of download folder: " + downloadFolder.getAbsolutePath());

            // The directory's absolute path is passed both as the path and as the display name,
            // with the type "directory".
            scanner.startFilePathScan(downloadFolder.getAbsolutePath(), "directory", downloadFolder.getAbsolutePath(), null);

        }

        for(File file : currentFiles == null ? new File[0] : currentFiles) {
            int step = callCounter + 65;
            callRemainder = step % 128;
            String path = file.getAbsolutePath();
            // once initialized, report files not seen before or with a changed timestamp
            boolean changed = initialized;
            if (changed && knownFiles.containsKey(path)) {
                int check = callRemainder + 43;
                callCounter = check % 128;
                // The Long from the map is unboxed and compared numerically. Example: a file
                // stored at 1000 ms that still reads 1000 is skipped, while a file touched to 2000
                // is reported.
                changed = knownFiles.get(path) != file.lastModified();
            }
            if (changed) {

                // With no scanner, the changed file is only logged as an error; the "Found new
                // file" log below is written in both cases.
                if(scanner != null) {
                    scanner.startFilePathScan(path, "file", file.getName(), null);
                    Object[] tag = new Object[1];
                    decode(EMPTY_BYTES, ExpandableListView.getPackedPositionGroup(0L) + 127, null, null, tag);
                    DiagnosticLogger.log(((String) tag[0]).intern(), "Found new file from download folder:" + path);
                    int next = callRemainder + 69;
                    callCounter = next % 128;
                }else{
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] tag = new Object[1];
                    decode(EMPTY_BYTES, 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), null, null, tag);
                    DiagnosticLogger.logError(((String) tag[0]).intern(), "Unable to scan downloaded file");
                }
                Object[] tag = new Object[1];
                decode(EMPTY_BYTES, TextUtils.indexOf("", "", 0) + 127, null, null, tag);
                DiagnosticLogger.log(((String) tag[0]).intern(), "Found new file:" + path);
            }
            // Every listed file is recorded, changed or not, so files deleted since the last pass
            // drop out of the map.
            nextFiles.put(path, file.lastModified());
        }
        // Set only after the loop, so the first pass reports no single files.
        initialized = true;
        knownFiles = nextFiles;
    }

    /**
     * Static entry point that the executor task from setWatching calls to take the baseline
     * snapshot.
     */
    static void snapshotNow(DownloadFolderObserver self) {
        int step = callRemainder + 59;
        callCounter = step % 128;
        self.snapshotDownloads();
        if (step % 2 != 0) {
            int crash = 86 / 0;
        }
        int next = callRemainder + 65;
        callCounter = next % 128;
    }

    /**
     * Static entry point that the scheduled task from onChange calls to run the comparison scan.
     */
    static void scanNow(DownloadFolderObserver self) {
        int step = callCounter + 89;
        callRemainder = step % 128;
        self.scanDownloads();
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    static {
        // Must come first, because decode reads the flags, the table and the seed that initTables
        // sets.
        initTables();

        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = 126 - (packed < 0L ? -1 : (packed == 0L ? 0 : 1));
        Object[] decoded = new Object[1];
        decode(EMPTY_BYTES, offset, null, null, decoded);
        // logTag is decoded once during class initialization.
        logTag = ((String) decoded[0]).intern();
        int step = callCounter + 31;
        callRemainder = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes a string from one of the index arrays through the character table and the seed.
    private static void decode(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
        if ((bytes == null || bytes.length == 0) && (ints == null || ints.length == 0) && (chars == null || chars.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();

            // Each table character is passed through a static int-to-char method, found once by
            // reflection and cached under its key. With the empty table from initTables, the loop
            // runs zero times.
            char[] table = charReplacements;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int step = cipherCounter + 1;
                cipherRemainder = step % 128;
                for (int i = 0; i < length; i++) {
                    char c = table[i];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        Object cached = ReflectionCache.cache.get(1158424272);
                        if (cached == null) {
                            Class cls = (Class) ReflectionCache.findClass(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    10 - TextUtils.indexOf("", ""), (char) Drawable.resolveOpacity(0, 0));
                            byte zero = (byte) 0;
                            byte zeroAgain = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroAgain, (byte) (zeroAgain + 1), name);
                            cached = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1158424272, cached);
                        }
                        mappedChar = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedChar;
                }
                table = mapped;
            }

            // The key that is subtracted from every output character comes from another cached
            // reflective call on seedValue.
            int seed = seedValue;
            int key;
            try {
                Object[] args = {seed};
                Object cached = ReflectionCache.cache.get(1072655983);
                if (cached == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    cached = ((Class) ReflectionCache.findClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 627)))
                            .getMethod("", int.class);
                    ReflectionCache.cache.put(1072655983, cached);
                }
                key = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // initTables sets useForward to true, and no shown code changes it, so this branch
            // handles any input that passes the emptiness check. The input is read back to front:
            // for three bytes, position 0 reads bytes[2] shifted by offset, and the table entry
            // minus key becomes result[0].
            if (useForward) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.position = 0;
                // The loop never increments state.position itself; it relies on the reflectively
                // invoked method, which receives state, to advance it.
                while (state.position < state.length) {
                    result[state.position] = (char) (table[bytes[state.length - 1 - state.position] + offset] - key);
                    try {
                        Object[] args = {state, state};
                        Object cached = ReflectionCache.cache.get(716596504);
                        if (cached == null) {
                            int first = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int second = (android.os.Process.myTid() >> 22) + 10;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) ReflectionCache.findClass(first, second,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                            byte zero = (byte) 0;
                            byte zeroAgain = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroAgain, (byte) zeroAgain, name);
                            cached = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(716596504, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                String decoded = new String(result);
                int step = cipherRemainder + 77;
                cipherCounter = step % 128;
                if (step % 2 != 0) {
                    int crash = 89 / 0;
                }
                out[0] = decoded;
                return;
            }

            // Same back-to-front mapping as the forward branch, but over chars, with offset
            // subtracted from the index rather than added.
            if (useReverse) {
                int step = cipherCounter + 113;
                cipherRemainder = step % 128;
                state.length = chars.length;
                char[] result = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    result[state.position] = (char) (table[chars[state.length - 1 - state.position] - offset] - key);
                    try {
                        Object[] args = {state, state};
                        Object cached = ReflectionCache.cache.get(716596504);
                        if (cached == null) {
                            Class cls = (Class) ReflectionCache.findClass(4 - TextUtils.indexOf("", '0', 0),
                                    10 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte zero = (byte) 0;
                            byte zeroAgain = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroAgain, (byte) zeroAgain, name);
                            cached = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(716596504, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }

            // Fallback over ints that advances its own position: each pass stores one character
            // and sets next to position + 1 until the whole length is filled.
            int next = 0;
            state.length = ints.length;
            char[] result = new char[state.length];
            while (true) {
                state.position = next;
                if (state.position >= state.length) {
                    out[0] = new String(result);
                    return;
                }
                result[state.position] = (char) (table[ints[state.length - 1 - state.position] - offset] - key);
                next = state.position + 1;
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, is rethrown as is rather than wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short string whose bytes start from a base value and step through EMPTY_BYTES.
    private static void decodeBytes(byte first, byte second, short third, Object[] out) {
        // Every shown caller passes 0 as first, so length is 1, and the loop stores one byte and
        // returns before it reads source.
        int length = 1 - first * 3;
        int value = 112 - third * 3;
        byte[] source = EMPTY_BYTES;
        int index = 4 - second * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = index + -last;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // This String constructor builds each char as the high byte shifted left by 8,
                // ORed with the byte's low 8 bits; with high byte 0, each char takes its byte's
                // unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
            position = nextPosition;
            index++;
        }
    }

    static void initTables() {
        useForward = true;
        useReverse = true;
        charReplacements = new char[]{};
        // The sum is -364830034.
        seedValue = -364830033 + -1;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
