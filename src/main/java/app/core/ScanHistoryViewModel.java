/*
 * Keeps the scan history list for a screen and reacts to scan progress. The constructor connects a
 * MediatorLiveData to the scan presenter's result, starts the presenter and loads history once.
 * Each later status result with state FINISHED reloads history through StateChangeObserver and
 * access$loadHistory. loadHistory folds the fetcher's result into the mediator as a reversed list,
 * and logs failures. openJobDetails records an analytics event and navigates to the details screen
 * for one job. A static string decoder, built on reflected methods cached in ReflectionCache,
 * supplies the label and the log tag.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class ScanHistoryViewModel extends BaseViewModel {
    /**
     * Decoder settings: key, table and the two input-kind flags, all set by initCipher before any
     * decoding.
     */
    private static int cipherKey;
    private static char[] cipherTable;
    private static boolean useByteInput;
    private static boolean useCharInput;
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    // Parity counters for decrypt(): the even one stays even and the odd one stays odd.
    private static int decryptParityEven;
    private static int decryptParityOdd;
    // Parity counters for the instance members: the even one stays even and the odd one stays odd.
    private static int parityEven;
    private static int parityOdd;
    private static final String LABEL;
    public static final Sentinel Companion;
    public static final int $stable;
    /**
     * Only the fetcher, the navigation use case and the tracker are kept; the scan presenter is
     * used during construction only.
     */
    private final ScanHistoryFetcher fetcher;
    private final NavigateManuallyUseCase navigateUseCase;
    private final AnalyticsTracker analyticsTracker;
    /**
     * Holds the same object as historyResult, typed as LiveData so callers of getHistory can
     * observe the list but not set it.
     */
    private final LiveData<List<ScanHistoryData.ScanHistoryJob>> historyLiveData;
    private final MediatorLiveData<List<ScanHistoryData.ScanHistoryJob>> historyResult;

    static {
        NAME_SEED = 208;
        decryptParityEven = 0;
        decryptParityOdd = 1;
        parityEven = 0;
        parityOdd = 1;
        // decrypt reads cipherTable.length before anything else, so initCipher has to run before
        // the first decrypt call.
        initCipher();
        Object[] out = new Object[1];
        decrypt(new byte[]{}, 127 - TextUtils.getTrimmedLength(""), null, null, out);
        // The decoded text is interned and kept as the class-wide label.
        LABEL = ((String) out[0]).intern();
        Companion = new Sentinel(null);
        $stable = 8;
        int i1 = parityEven + 75;
        parityOdd = i1 % 128;
        // The counters keep their parity, so this branch is never taken.
        if (i1 % 2 == 0) {
            int unused = 62 / 0;
        }
    }

    /**
     * Static bridge that lets the nested history handler reach the private mediator.
     */
    public static final MediatorLiveData access$getHistoryResult(ScanHistoryViewModel viewModel) {
        int i = parityEven + 9;
        parityOdd = i % 128;
        MediatorLiveData<List<ScanHistoryData.ScanHistoryJob>> result = viewModel.historyResult;
        int i3 = parityEven + 55;
        parityOdd = i3 % 128;
        if (i3 % 2 != 0) {
            return result;
        }
        int unused = 26 / 0;
        return result;
    }

    /**
     * Static bridge used by StateChangeObserver to start a reload from outside this class.
     */
    public static final void access$loadHistory(ScanHistoryViewModel viewModel) {
        int i = parityOdd + 87;
        parityEven = i % 128;
        viewModel.loadHistory();
        int i2 = parityOdd + 121;
        parityEven = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public ScanHistoryViewModel(ScanHistoryFetcher scanHistoryFetcher, ScanPresenter scanPresenter, NavigateManuallyUseCase navigateManuallyUseCase, AnalyticsTracker analyticsTracker) {
        // Each dependency is null-checked before any field is set, so a missing one fails before
        // the mediator is created.
        Intrinsics.checkNotNullParameter(scanHistoryFetcher, "");
        Intrinsics.checkNotNullParameter(scanPresenter, "");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        this.fetcher = scanHistoryFetcher;
        this.navigateUseCase = navigateManuallyUseCase;
        this.analyticsTracker = analyticsTracker;
        // The mediator is created first because later steps register a source on it and load
        // history into it.
        MediatorLiveData<List<ScanHistoryData.ScanHistoryJob>> observable = new MediatorLiveData<>();
        this.historyResult = observable;
        this.historyLiveData = observable;
        float maxVolume = AudioTrack.getMaxVolume();
        // The offset is 126 plus the sign of the maximum volume; AudioTrack reports 1.0 there,
        // which gives an offset of 127.
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        Object[] out = new Object[1];
        decrypt(new byte[]{}, offset, null, null, out);
        // Logs "Init" under the decoded tag once for each view model that is built.
        DiagnosticLogger.logV(((String) out[0]).intern(), "Init");

        // Receives every presenter result and routes it with fold: on success StateChangeObserver
        // checks for FINISHED, and failures are dropped by ErrorIgnorer.
        final class StatusResultHandler extends Lambda<Unit> implements Function1<Result<ScanStatusInfo>, Unit> {
            @Override
            public Unit invoke(Result<ScanStatusInfo> result) {
                onStatusResult(result);
                return Unit.INSTANCE;
            }

            public final void onStatusResult(Result<ScanStatusInfo> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(result, new StateChangeObserver(ScanHistoryViewModel.this), ErrorIgnorer.INSTANCE, NoOpCompletion.INSTANCE);
            }

            StatusResultHandler() {
                super(1);
            }
        }
        // The source is registered before execute, so the presenter's output goes through
        // StatusResultHandler. loadHistory then fills the list once without waiting for a FINISHED
        // state.
        observable.addSource(scanPresenter.getResult(), new FunctionObserver(new StatusResultHandler()));
        scanPresenter.execute(Unit.INSTANCE);
        loadHistory();
    }

    /**
     * Returns the same mediator that the loaders write into, as read-only LiveData.
     */
    public final LiveData<List<ScanHistoryData.ScanHistoryJob>> getHistory() {
        int i = parityEven + 105;
        parityOdd = i % 128;
        LiveData<List<ScanHistoryData.ScanHistoryJob>> history = this.historyLiveData;
        int i2 = parityOdd + 5;
        parityEven = i2 % 128;
        if (i2 % 2 == 0) {
            return history;
        }
        int length = ((Object[]) null).length;
        return history;
    }

    /**
     * Fetches synchronously and dispatches the Result: success replaces the list, failure is
     * logged, and the last handler does nothing.
     */
    private final void loadHistory() {
        final class HistoryLoadedHandler extends Lambda<Unit> implements Function1<ScanHistoryData, Unit> {
            @Override
            public Unit invoke(ScanHistoryData data) {
                onHistoryLoaded(data);
                return Unit.INSTANCE;
            }

            public final void onHistoryLoaded(ScanHistoryData data) {
                Intrinsics.checkNotNullParameter(data, "");
                // Replaces the whole list with the fetched jobs in reverse order, so [A, B, C] is
                // published as [C, B, A]. LiveData.setValue must run on the main thread, so
                // loadHistory has to be called there.
                ScanHistoryViewModel.access$getHistoryResult(ScanHistoryViewModel.this)
                        .setValue(CollectionsKt.reversed((Iterable) data.getScanHistoryData()));
            }

            HistoryLoadedHandler() {
                super(1);
            }
        }
        ResultKt.fold(this.fetcher.fetch(Unit.INSTANCE), new HistoryLoadedHandler(), ErrorLogger.INSTANCE, NoOpAction.INSTANCE);
        int i1 = parityEven + 57;
        parityOdd = i1 % 128;
        if (i1 % 2 == 0) {
            int unused = 57 / 0;
        }
    }

    public final void openJobDetails(ScanHistoryData.ScanHistoryJob scanHistoryJob) {
        Intrinsics.checkNotNullParameter(scanHistoryJob, "");
        // Records that a history entry was opened before the navigation takes place.
        this.analyticsTracker.trackEventWithData("av_scan_history_view", "av_scan_result_show_selected_history", null, null, false);
        ScanResultDetailsFragment.Factory companion = ScanResultDetailsFragment.factory;
        Bundle bundle = ScanResultDetailsFragment.Factory.createBundleDefault(companion, scanHistoryJob, false, 2, null);
        // Navigation goes to the scan result details screen and carries the selected job in the
        // bundle.
        this.navigateUseCase.execute(new NavigationParams(ScreenId.AV_SCAN_RESULT_DETAILS, bundle));
        int i = parityEven + 87;
        parityOdd = i % 128;
    }

    // Decodes a string: the cipher table is first mapped through a looked-up method, then each
    // index taken from the end of the input array picks a table entry that is shifted by the key.
    private static void decrypt(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
        if (cipherTable.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the output length and the current position; the reflected step method receives
            // it and moves the position forward.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            if (table != null) {
                int i1 = decryptParityEven + 25;
                decryptParityOdd = i1 % 128;
                int length = table.length;
                char[] mapped = new char[length];
                int i3 = decryptParityEven + 109;
                decryptParityOdd = i3 % 128;
                for (int index = 0; index < length; index++) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Reflected methods are cached in ReflectionCache.methods under fixed
                        // integer keys, so each one is looked up only once and reused by later
                        // calls.
                        Object method = ReflectionCache.methods.get(1158424272);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(5 - Color.alpha(0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10,
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(b, b, b, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158424272, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            int key;
            try {
                Object[] args = {cipherKey};
                Object method = ReflectionCache.methods.get(1072655983);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                            ExpandableListView.getPackedPositionGroup(0L), (char) (628 - Color.green(0))))
                            .getMethod("", int.class);
                    ReflectionCache.methods.put(1072655983, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Input kinds are tried in a fixed order: bytes first, then chars, then ints;
            // initCipher turns on both flags, so the byte path is the one taken.
            if (useByteInput) {
                int i2 = decryptParityOdd + 47;
                decryptParityEven = i2 % 128;
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Output is filled from the end of the input: with three bytes, result[0]
                    // comes from bytes[2]. The byte path adds the offset to the index, while the
                    // char and int paths subtract it.
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - key);
                    try {
                        // The loop does not advance state.index itself; the reflected step method
                        // called with state does that, and the loop depends on it to finish.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 5,
                                    10 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, b1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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
                out[0] = new String(result);
                return;
            }
            if (useCharInput) {
                int i2 = decryptParityOdd + 3;
                decryptParityEven = i2 % 128;
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int i4 = decryptParityOdd + 13;
                    decryptParityEven = i4 % 128;
                    result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - key);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            int first = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                            float minVolume = AudioTrack.getMinVolume();
                            Class cls = (Class) ReflectionCache.loadClass(first,
                                    10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (TextUtils.indexOf("", '0') + 1));
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, b1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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
                out[0] = new String(result);
                return;
            }
            // Neither flag is set, so the input comes from the int array.
            state.length = ints.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int i2 = decryptParityOdd + 75;
                decryptParityEven = i2 % 128;
                int next;
                if (i2 % 2 == 0) {
                    result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - key);
                    next = state.index + 1;
                } else {
                    result[state.index] = (char) (table[ints[(state.length >>> 1) * state.index] * offset] - key);
                    next = state.index >>> 1;
                }
                state.index = next;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions caught here leave the method without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called once from the static initializer, before the label is decoded.
     */
    static void initCipher() {
        useByteInput = true;
        useCharInput = true;
        cipherTable = new char[]{};
        cipherKey = -364830189;
    }

    // Builds a method name from NAME_TABLE, starting from a seed derived from the arguments.
    private static void decodeName(byte b, short s, short s1, Object[] out) {
        int value = b * 3 + 109;
        int position = 4 - s1 * 4;
        byte[] table = NAME_TABLE;
        // The output has 2*s+1 bytes. With s of 0, as every caller in this class passes, one byte
        // is produced and the loop returns before it reads the table.
        int length = s * 2 + 1;
        byte[] result = new byte[length];
        int index = 0;
        if (table == null) {
            value += -position;
            position++;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // This String constructor uses 0 as the high byte of each char, so every output
                // char is its byte's low eight bits.
                out[0] = new String(result, 0);
                return;
            }
            value += -table[position];
            position++;
            index = next;
        }
    }

    /**
     * Casting to the type parameter T makes the compiler accept throwing any Throwable unchecked.
     * The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
     * sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Empty holder kept in the static Companion field. The public constructor that takes a
     * DefaultConstructorMarker only forwards to the private one.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
