/*
 * Publishes scan history from ScanService as Success results on this operation's result LiveData.
 * execute logs a start message under a key string and attaches subscribeToScanHistory() as a
 * source, using an observer that wraps each ScanHistoryData in Result.Success. The key string and
 * TAG come from decode. decode passes each char through a method that DynamicLoader loads and
 * caches in methodCache, XORs the result with a static key, and advances a shared DecodeState
 * through a second cached method. The static initializer sets decodeKey before decoding TAG,
 * because decode reads it.
 */
package app.core;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ScanHistoryObserver extends Operation<Unit, ScanHistoryData> {
    /**
     * Byte deltas that buildName adds, one per step, to its running value.
     */
    public static final byte[] NAME_DATA = {};
    private static long decodeKey;
    private static final String TAG;

    static {
        // This must run before the TAG line, because decode reads decodeKey.
        initDecodeKey();
        // Color.argb(0, 0, 0, 0) is 0, so the seed here is 64217.
        TAG = decode(Color.argb(0, 0, 0, 0) + 64217, new char[]{}).intern();
    }

    public static final DefaultConstructorMarker Companion = new DefaultConstructorMarker(null);

    private final ScanService scanService;
    private final Observer<ScanHistoryData> observer;

    public ScanHistoryObserver(ScanService scanService) {
        super();

        Intrinsics.checkNotNullParameter(scanService, "");

        this.scanService = scanService;
        // One observer instance is created per object and reused by every execute call.
        this.observer = it -> onScanHistory(this, it);
    }

    private static final void handleScanHistory(
            ScanHistoryObserver scanObserver,
            ScanHistoryData scanData
    ) {
        Intrinsics.checkNotNullParameter(scanObserver, "");
        Intrinsics.checkNotNullParameter(scanData, "");

        // Each history item arrives as a successful Result holding the data unchanged.
        scanObserver.getResult().setValue(new Result.Success<>(scanData));
    }

    @Override
    public void execute(Unit unit) {
        String enableDebugLog;

        Intrinsics.checkNotNullParameter(unit, "");

        // getPackedPositionType(0L) returns 0, so this uses the same seed, 64217, as TAG.
        enableDebugLog = decode(ExpandableListView.getPackedPositionType(0L) + 64217, new char[]{}).intern();
        DiagnosticLogger.log(enableDebugLog, "start ScanHistory active observer", true);
        // The history LiveData becomes a source of the result, and each emission is routed through
        // onScanHistory.
        getResult().addSource(scanService.subscribeToScanHistory(), observer);
    }

    // Decodes an obfuscated string with the help of reflectively loaded methods.
    private static String decode(int seed, char[] data) {
        // state carries the seed and the index shared with the loaded methods. Neither loop
        // increments state.index itself, so both loops rely on the second cached method to advance
        // it and finish.
        try {
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = data.length;
            long[] values = new long[length];
            state.index = 0;
            while (state.index < data.length) {
                int position = state.index;
                char current = data[state.index];
                long value;
                try {
                    // Looked up by a fixed key and loaded by reflection on first use, then reused
                    // on later iterations and later calls.
                    Object method = DynamicLoader.methodCache.get(-1875933850);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> type = (Class<?>) DynamicLoader.loadClass(
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11,
                                (char) View.resolveSizeAndState(0, 0, 0));
                        method = type.getMethod(buildName((byte) 0, (byte) 0, (byte) 0),
                                int.class, Object.class, Object.class);
                        DynamicLoader.methodCache.put(-1875933850, method);
                    }
                    // Called statically with the current char and the state object in both object
                    // slots; the result is unboxed as a Long.
                    value = (Long) ((Method) method).invoke(null, (int) current, state, state);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception, so the cause is thrown when
                    // present and the loaded method's own error surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each raw value is masked with decodeKey XORed with a fixed constant before it is
                // stored.
                values[position] = value ^ (decodeKey ^ 0xb445032df2e4e33dL);
                try {
                    Object method = DynamicLoader.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class<?>) DynamicLoader.loadClass(
                                (ViewConfiguration.getEdgeSlop() >> 16) + 5,
                                Color.red(0),
                                (char) (628 - Color.green(0)))).getMethod("", Object.class, Object.class);
                        DynamicLoader.methodCache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The second pass narrows each long to a char, keeping only its low 16 bits.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < data.length) {
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object method = DynamicLoader.methodCache.get(-537693987);
                    if (method == null) {
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class<?>) DynamicLoader.loadClass(
                                53 - AndroidCharacter.getMirror('0'),
                                View.resolveSize(0, 0),
                                (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 627)))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.methodCache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, escape unwrapped through a method
            // that declares none.
            throw rethrow(thrown);
        }
    }

    public static void onScanHistory(ScanHistoryObserver scanObserver, ScanHistoryData scanData) {
        handleScanHistory(scanObserver, scanData);
    }

    // Assembles a method name from NAME_DATA.
    private static String buildName(short first, short second, byte offset) {
        // length is 1 - 2 * first. For example, first = -1 gives 3 bytes, starting at 119 - 3 *
        // second and reading NAME_DATA from index offset * 3 + 4.
        int value = 119 - second * 3;
        int length = 1 - first * 2;
        byte[] data = NAME_DATA;
        int position = offset * 3 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (data == null) {
            value = last + position;
            position++;
        }
        while (true) {
            // Each byte is the running sum; the loop returns after writing index last, so it reads
            // length - 1 entries of NAME_DATA.
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte b to the char b & 0xff.
                return new String(bytes, 0);
            }
            index++;
            byte next = data[position];
            position++;
            value += next;
        }
    }

    static void initDecodeKey() {
        decodeKey = 319384335978103255L;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is;
        // the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class DefaultConstructorMarker {
        private DefaultConstructorMarker() {}

        /**
         * The argument is ignored; this public form just delegates to the private constructor.
         */
        public DefaultConstructorMarker(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
