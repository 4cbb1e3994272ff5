/*
 * Exposes the current subscription ServiceState as LiveData and lets callers request a refresh.
 * The constructor wires a ProvisioningStateObserver's source into a MediatorLiveData through
 * FunctionObserver and StateHandler, which folds each result into StateForwarder, ErrorHandler or
 * EmptyAction, and then starts the observer. refresh delegates to the injected refresher. The
 * static initializer builds the tag with decode, which runs a char slice through reflectively
 * resolved per-character steps, a mask, a rotation, a reversal and a shift; buildMethodName
 * supplies the reflective method names.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.MediatorLiveData;

public final class SubscriptionStateViewModel extends BaseViewModel {
    /**
     * Source table for decode, whose chars are converted before params select a slice; initChars
     * sets it during class initialization.
     */
    private static char[] decodedChars;
    /**
     * Running-sum table read by buildMethodName.
     */
    public static final byte[] emptyBytes = {};
    public static final int seed;
    /**
     * Mod-128 counters stepped by decode, getState, refresh and the static initializer.
     */
    private static int sequenceA;
    private static int sequenceB;
    private static int counterA;
    private static int counterB;
    private static final String tag;
    public static final Marker marker;
    public static final int limit;
    /**
     * Called by refresh with Unit; this view model does not read what it returns.
     */
    private final StringDecoder7 refresher;
    /**
     * Fed by the observer's source through StateHandler; getState hands out this same instance.
     */
    private final MediatorLiveData<ServiceState> state;

    public SubscriptionStateViewModel(ProvisioningStateObserver stateObserver, StringDecoder7 refresher) {
        super();
        this.refresher = refresher;
        state = new MediatorLiveData<>();
        // Registers StateHandler for the source; MediatorLiveData observes the source only while
        // state itself has active observers.
        state.addSource(stateObserver.getStateSource(), new FunctionObserver(new StateHandler()));
        // Runs after addSource, so the handler is already in place when the observer begins
        // producing results.
        stateObserver.start(Unit.INSTANCE);
    }

    /**
     * Returns the mutable mediator itself, so callers can both observe it and set values on it.
     */
    public final MediatorLiveData<ServiceState> getState() {
        int next = counterA + 87;
        counterB = next % 128;
        if (next % 2 != 0) {
            return state;
        }
        MediatorLiveData<ServiceState> current = state;
        ((Object) null).hashCode();
        return current;
    }

    /**
     * Calls refresher with Unit and ignores what it returns; state is not touched directly here.
     */
    public final void refresh() {
        counterB = (counterA + 33) % 128;
        refresher.get(Unit.INSTANCE);
        int next = counterA + 67;
        counterB = next % 128;
        if (next % 2 == 0) {
            int unused = 54 / 0;
        }
    }

    static void initChars() {
        decodedChars = new char[]{};
    }

    static {
        seed = 146;
        sequenceA = 0;
        sequenceB = 1;
        counterA = 0;
        counterB = 1;
        // Must run before decode, which reads decodedChars.
        initChars();
        byte[] mask = {};
        int[] params = {};
        Object[] result = new Object[1];
        // With these empty tables decode takes its early exit, so no reflective lookup runs during
        // class initialization.
        decode(mask, false, params, result);
        // Interned, so the tag shares one String instance with any equal interned string.
        tag = ((String) result[0]).intern();
        marker = new Marker(null);
        limit = 8;
        int next = counterB + 95;
        counterA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string into result[0], resolving the char transforms reflectively.
    private static void decode(byte[] mask, boolean reverse, int[] params, Object[] result) {
        if (params.length == 0 || mask == null || mask.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            IndexHolder indexHolder = new IndexHolder();
            // Needs params with at least four entries (offset, length, shift, rotation) and a mask
            // at least length long; offset + length must fit within the source, or arraycopy
            // throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = decodedChars;
            // When decodedChars is set, every char is first mapped through a one-int reflective
            // method into a new array, so the shared table itself is left unchanged.
            if (source != null) {
                int sourceLength = source.length;
                char[] converted = new char[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    sequenceB = (sequenceA + 3) % 128;
                    char current = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        Object method = ReflectionCache.cache.get(1158632809);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                            int nameLength = 10 - View.resolveSize(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.resolveClass(classIndex, nameLength,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            // With count 0 only one byte is written, so buildMethodName never
                            // indexes emptyBytes here.
                            buildMethodName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1158632809, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    converted[index] = charValue;
                }
                sequenceA = (sequenceB + 35) % 128;
                source = converted;
            }
            // chars is then either replaced (masked, reversed) or rewritten in place (rotation,
            // shift), so the stages apply in this fixed order: mask, rotate, reverse, shift.
            char[] chars = new char[length];
            // Takes length chars starting at offset; for offset 2 and length 3 this copies
            // source[2] to source[4].
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
                char[] masked = new char[length];
                indexHolder.value = 0;
                char previous = '\0';
                // Each position picks one of two reflective two-int methods by its mask byte (1 or
                // anything else) and passes the current char plus the previous output char, so
                // every result depends on the one before it; the first position gets char 0 as
                // previous.
                while (indexHolder.value < length) {
                    if (mask[indexHolder.value] == 1) {
                        int index = indexHolder.value;
                        char current = chars[indexHolder.value];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(929108897);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        20 - View.MeasureSpec.getMode(0), (char) (Color.alpha(0) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(929108897, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        masked[index] = charValue;
                    } else {
                        int index = indexHolder.value;
                        char current = chars[indexHolder.value];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(1816612578);
                            if (method == null) {
                                int classIndex = 5 - View.MeasureSpec.getMode(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.resolveClass(classIndex,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19,
                                        (char) (45072 - View.getDefaultSize(0, 0))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(1816612578, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        masked[index] = charValue;
                    }
                    // Reads from masked rather than chars, so the chaining uses output chars.
                    previous = masked[indexHolder.value];
                    // Gets indexHolder in both slots and is the only step in this loop that can
                    // advance indexHolder.value; the loop's end depends on it.
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.cache.get(1538840031);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.resolveClass(6
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    15 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            buildMethodName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1538840031, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = masked;
            }
            // Left-rotates by rotation: with length 5 and rotation 2, abcde becomes cdeab. A
            // rotation larger than length makes split negative, and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                int index = 0;
                while (true) {
                    indexHolder.value = index;
                    if (indexHolder.value >= length) {
                        chars = reversed;
                        break;
                    }
                    int next = sequenceA + 71;
                    sequenceB = next % 128;
                    if (next % 2 == 0) {
                        reversed[indexHolder.value] = chars[(indexHolder.value + length) * 0];
                        index = indexHolder.value - 0;
                        continue;
                    }
                    // Mirrored index: for length 3, position 0 reads chars[2] and position 2 reads
                    // chars[0].
                    reversed[indexHolder.value] = chars[length - indexHolder.value - 1];
                    index = indexHolder.value + 1;
                }
            }
            if (shift > 0) {
                int index = 0;
                while (true) {
                    indexHolder.value = index;
                    if (indexHolder.value >= length) {
                        break;
                    }
                    sequenceB = (sequenceA + 23) % 128;
                    // Subtracts params[2], the same value as shift; with shift 3, char 100 becomes
                    // 97. A char smaller than shift wraps around, because the result is cast back
                    // to 16 bits.
                    chars[indexHolder.value] = (char) (chars[indexHolder.value] - params[2]);
                    index = indexHolder.value + 1;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable th) {
            // Checked exceptions from reflection escape undeclared through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Holds no state; the public constructor ignores its argument and delegates to the private
     * one.
     */
    public static final class Marker {
        public Marker(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Marker() {
        }
    }

    // Builds a reflective method name from the byte table into result[0].
    private static void buildMethodName(int count, int base, short start, Object[] result) {
        // Produces count*2+1 bytes: the first is 118 - base*2, and each later byte adds the next
        // emptyBytes entry, starting at index 4 - start*4, as a running sum. count 0 yields a
        // single byte and reads no table entry.
        int length = count * 2 + 1;
        int value = 118 - base * 2;
        byte[] table = emptyBytes;
        int index = 3 - start * 4;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
            value += index;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (++position == length) {
                // The high-byte String constructor with 0 maps each byte to the char with the same
                // unsigned value, from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Hands each Result from the source to ResultKt.fold along with three handlers: StateForwarder
     * writes state, ErrorHandler logs an Exception and EmptyAction does nothing.
     */
    private final class StateHandler extends Lambda implements Function1 {
        StateHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object result) {
            // The raw cast accepts any Result; a value that is not a Result fails with
            // ClassCastException.
            handle((Result) result);
            return Unit.INSTANCE;
        }

        public final void handle(Result<? extends ServiceState> result) {
            ResultKt.fold(result, new StateForwarder(SubscriptionStateViewModel.this), ErrorHandler.INSTANCE, EmptyAction.INSTANCE);
        }
    }
}
