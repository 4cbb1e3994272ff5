/*
 * Posts the current infection list as a result and posts it again each time the scan service
 * reports a finished scan. execute runs one scan at once, then registers the observer, whose
 * onNext repeats scan. scan reads the service's infected files, counts them by type and kind, and
 * posts a ScanHistoryJob, or a Success with no value when the list is empty. A static initializer
 * builds TAG through decode, which calls methods it looks up by reflection and caches by integer
 * key.
 */
package app.core;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * InfectionScanner gets the current infections from the ScanService.
 * If there are none, {@link #resultObservable()} receives a Success state without a result,
 * otherwise a Success state with the ScanHistoryJob as a result.
 * It scans again whenever the ScanService notifies its observer.
 */
public final class InfectionScanner extends Operation {
    /**
     * Its onNext ignores the value it gets and runs a new scan, so each notification from the
     * service produces a new result.
     */
    private final BaseObserver<Result<Unit>> observer;
    private final ScanService scanService;

    private static final String TAG;

    /**
     * Throws at once if scanService is null, before any field is set.
     */
    public InfectionScanner(final ScanService scanService) {
        super();
        Intrinsics.checkNotNull(scanService, "");

        this.scanService = scanService;
        this.observer = new BaseObserver<Result<Unit>>() {
            @Override
            public void onNext(Result<Unit> result) {
                Intrinsics.checkNotNull(result, "");
                scan();
            }

            @Override
            public void onError(Throwable throwable) {
                Intrinsics.checkNotNull(throwable, "");
                // Errors from the service stream are only reported and do not post a failure
                // result.
                ErrorReporter.report("Should not be called");
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private void scan() {
        DiagnosticLogger.log(TAG, "Get all infections");
        List<InfectedFile> infections = this.scanService.getInfectedFiles();
        // An empty list is posted as Success(null) rather than as a job with zero counts.
        if (!infections.isEmpty()) {
            // The total counts every entry, but the per-type counts below include only files that
            // still exist. For example, three entries with one missing, one existing PUA ".apk"
            // and one existing non-PUA ".txt" give total 3, apk 1, other 1, pua 1, malware 1.
            int totalInfections = infections.size();
            int otherFiles = 0;
            int apkFiles = 0;
            int malwareCount = 0;
            int puaCount = 0;
            Iterator<InfectedFile> iterator = infections.iterator();

            while (iterator.hasNext()) {
                InfectedFile file = iterator.next();
                if (file.exists()) {
                    // Lowercasing first lets ".APK" match the case-sensitive endsWith check below.
                    String path = file.getAbsolutePath().toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(path, "");
                    if (StringsKt.endsWith(path, ".apk", false)) {
                        ++apkFiles;
                    } else {
                        ++otherFiles;
                    }

                    if (file.isPua()) {
                        ++puaCount;
                    } else {
                        ++malwareCount;
                    }
                }
            }

            MediatorLiveData<Result<ScanHistoryData.ScanHistoryJob>> stream = this.getResult();
            // The job carries the counts, the current date, the full unfiltered infection list,
            // scan type NONE and state IDLE.
            ScanHistoryData.ScanHistoryJob job = new ScanHistoryData.ScanHistoryJob(ScanType2.NONE, totalInfections, otherFiles, null, apkFiles, 0, ScanState2.IDLE, null, new Date(), null, infections, malwareCount, puaCount);
            // postValue hands the value to the main thread, and LiveData passes only the latest of
            // several quick posts to observers.
            stream.postValue(new Result.Success(job));
        } else {
            this.getResult().postValue(new Result.Success(null));
        }

    }

    @Override
    public void execute(Object input) {
        // A non-Unit input fails here with ClassCastException.
        execute((Unit) input);
    }

    public void execute(Unit input) {
        Intrinsics.checkNotNull(input, "");
        DiagnosticLogger.log(TAG, "execute()");
        // Scanning before subscribing gives an immediate result. Each later scan-complete
        // notification then adds another one.
        this.scan();
        this.scanService.observeScanComplete(this.observer);
    }

    @Override
    public void dispose() {
        // The observer is disposed before the parent's cleanup, so no rescan can post into a
        // disposed operation.
        this.observer.dispose();
        super.dispose();
    }

    public static final Placeholder placeholder;

    public static final byte[] encodedBytes = {};
    public static final int codeLength = 206;

    private static char[] encodedChars;
    private static long decodeKey;

    static {
        initialize();
        Object[] decoded = new Object[1];
        decode((char) 19218, 27, 0, decoded);
        // Interning makes TAG share the pooled instance of equal strings.
        TAG = ((String) decoded[0]).intern();
        placeholder = new Placeholder(null);
    }

    static void initialize() {
        encodedChars = new char[]{};
        decodeKey = 6613587501862876163L;
    }

    /**
     * Decodes {@code length} characters of {@link #encodedChars}, starting at {@code offset},
     * with the help of runtime-loaded methods and stores the result in {@code out[0]}.
     */
    private static void decode(char key, int length, int offset, Object[] out) {
        if (encodedChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            // Each character goes through two reflective calls, a per-character transform and then
            // a keyed step that also uses the position, decodeKey and the key argument.
            while (cursor.index < length) {
                int position = cursor.index;
                char encodedChar = encodedChars[offset + cursor.index];
                long mixed;
                try {
                    Object[] args = {(int) encodedChar};
                    // The Method is looked up only on the first use and then read from a cache
                    // keyed by a fixed integer.
                    Object method = HiddenRuntime.methodCache.get(1157113468);
                    if (method == null) {
                        Class<?> type = (Class<?>) HiddenRuntime.loadClass(5, 10, (char) 0);
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(seed, seed, seed, name);
                        method = type.getMethod((String) name[0], int.class);
                        HiddenRuntime.methodCache.put(1157113468, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors from the invoked method, so the cause is rethrown to
                    // surface the real exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long keyed;
                try {
                    Object[] args = {mixed, (long) cursor.index, decodeKey, (int) key};
                    Object method = HiddenRuntime.methodCache.get(-825291424);
                    if (method == null) {
                        Class<?> type = (Class<?>) HiddenRuntime.loadClass(5, 0, (char) 628);
                        method = type.getMethod("", long.class, long.class, long.class, int.class);
                        HiddenRuntime.methodCache.put(-825291424, method);
                    }
                    keyed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The slot comes from the position captured before the call, because advance
                // changes cursor.index.
                values[position] = keyed;
                advance(cursor);
            }
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                // Narrowing to char keeps only the low 16 bits of each value.
                chars[cursor.index] = (char) (int) values[cursor.index];
                advance(cursor);
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any checked throwable leaves this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /** Moves the cursor on by one through a runtime-loaded method. */
    private static void advance(DecodeCursor cursor) throws Throwable {
        try {
            Object[] args = {cursor, cursor};
            Object method = HiddenRuntime.methodCache.get(384900017);
            if (method == null) {
                Class<?> type = (Class<?>) HiddenRuntime.loadClass(5, 15, (char) 0);
                byte seed = (byte) 0;
                Object[] name = new Object[1];
                decodeName(seed, seed, (byte) (seed + 1), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                HiddenRuntime.methodCache.put(384900017, method);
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

    /** Builds a method name from {@link #encodedBytes} and stores it in {@code out[0]}. */
    private static void decodeName(int offsetSeed, byte lengthSeed, short valueSeed, Object[] out) {
        // The output length is lengthSeed*4+1, reading starts at byte offsetSeed*4+4, and the
        // first byte is valueSeed*7+65. Each later byte is the running sum of the previous output
        // and the next data byte.
        byte[] data = encodedBytes;
        int length = lengthSeed * 4 + 1;
        int index = offsetSeed * 4 + 4;
        int value = valueSeed * 7 + 65;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            int next = index;
            next++;
            position = 0;
            value = index + value;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            // Bytes wrap on the cast, so the running sum is kept modulo 256 in the output.
            result[position] = (byte) value;
            int nextPosition = position + 1;
            // The check comes after the write, so the last slot is filled before the method
            // returns.
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to a char whose upper 8 bits are
                // zero.
                out[0] = new String(result, 0);
                return;
            }
            byte current = data[index];
            index++;
            position = nextPosition;
            value = current + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The public constructor takes a Kotlin DefaultConstructorMarker and only delegates to the
     * private one. The static field above creates the instance with a null marker.
     */
    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
