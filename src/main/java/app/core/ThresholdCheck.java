package app.core;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThresholdCheck extends BaseResultLoader {
    public static final Placeholder instance;
    private static char[] chars;

    public static final int mask = 237;
    public static final byte[] emptyBytes = new byte[]{};
    private final MutableLiveData<Integer> source;

    // Counters stepped along the branches below; their parity decides some of them.
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int flowCounter = 0;
    private static int flowToggle = 1;

    static {
        initChars();
        byte[] pattern = new byte[]{1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0,
                1, 0, 1, 0, 0, 0};
        int[] params = new int[]{};
        Object[] out = new Object[1];
        decode(pattern, false, params, out);
        tag = ((String) out[0]).intern();

        instance = new Placeholder(null);
        int step = flowToggle + 21;
        flowCounter = step % 128;
    }

    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final String tag;

    public ThresholdCheck(final MutableLiveData<Integer> mutableState) {
        super();

try{
        Intrinsics.checkNotNull(mutableState, "");
}
catch(Exception e){throw e;}
        this.source = mutableState;
    }

    @Override
    public Object execute(Object input) {
        int step = flowToggle + 53;
        flowCounter = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        Boolean result = doExecute((Unit) input);
        if (odd == 1) {
            // Taken only on an odd counter; throws ArithmeticException.
            int crash = 56 / 0;
        }
        int next = flowCounter + 65;
        flowToggle = next % 128;
        return result;
    }

    protected Boolean doExecute(final Unit unit) {
try{
        Intrinsics.checkNotNull(unit, "");
}
catch(Exception e){throw e;}
        final Integer n = (Integer)this.source.getValue();
        final int intValue;
        if (n == null) {
            int step = flowToggle + 35;
            flowCounter = step % 128;
            intValue = 23;
        } else {
            intValue = n;
        }
        final boolean b;
        if (intValue >= 30) {
            int step = flowToggle + 45;
            flowCounter = step % 128;
            b = step % 2 == 0;
        } else {
            b = false;
        }
        byte[] pattern = new byte[]{1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0,
                1, 0, 1, 0, 0, 0};
        int[] params = new int[]{};
        Object[] out = new Object[1];
        decode(pattern, false, params, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute, returning " + b);
        return b;
    }

    private static void decode(byte[] pattern, boolean reverse, int[] params, Object[] out) {
        if (params.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
try{

        DecodeState holder = new DecodeState();
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = chars;
        if (source != null) {
            int step = decodeCounter + 33;
            decodeToggle = step % 128;
            char[] mapped = new char[source.length];
            for (int i = 0; i < source.length; i++) {
                char value;
                try {
                    Object[] args = {(int) source[i]};
                    Object method = ReflectionCache.cache.get(1158632809);
                    if (method == null) {
                        float zero = PointF.length(0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(5 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0) + 11,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte first = (byte) (mask & 3);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        buildName(first, second, second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(1158632809, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause == null) throw t;
                    throw cause;
                }
                mapped[i] = value;
            }
            source = mapped;
        }
        char[] result = new char[length];
        System.arraycopy(source, offset, result, 0, length);
        if (pattern != null) {
            int step = decodeToggle + 27;
            decodeCounter = step % 128;
            char[] decoded = new char[length];
            holder.index = 0;
            char previous = '\u0000';
            while (true) {
                if (holder.index >= length) {
                    int done = decodeToggle + 23;
                    decodeCounter = done % 128;
                    result = decoded;
                    break;
                }
                if (pattern[holder.index] == 1) {
                    int at = holder.index;
                    char current = result[holder.index];
                    char value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.cache.get(929108897);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 5,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 20,
                                    (char) (45072 - View.combineMeasuredStates(0, 0))))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.cache.put(929108897, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause == null) throw t;
                        throw cause;
                    }
                    decoded[at] = value;
                } else {
                    int at = holder.index;
                    char current = result[holder.index];
                    char value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.cache.get(1816612578);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(5 - View.MeasureSpec.getMode(0),
                                    19 - MotionEvent.axisFromString(""),
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 45072)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.cache.put(1816612578, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause == null) throw t;
                        else throw cause;
                    }
                    decoded[at] = value;
                    int next = decodeCounter + 95;
                    decodeToggle = next % 128;
                }
                previous = decoded[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(1538840031);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                15 - TextUtils.getOffsetAfter("", 0),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        buildName(first, second, second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1538840031, method);
                    }
                    // Advances holder.index.
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause == null) throw t;
                    else throw cause;
                }
            }
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        if (reverse) {
            int step = decodeCounter + 109;
            decodeToggle = step % 128;
            char[] reversed = new char[length];
            int i = 0;
            while (true) {
                holder.index = i;
                if (holder.index >= length) {
                    break;
                }
                int next = decodeCounter + 17;
                decodeToggle = next % 128;
                reversed[holder.index] = result[(length - holder.index) - 1];
                i = holder.index + 1;
            }
            result = reversed;
        }
        if (shift > 0) {
            int i = 0;
            while (true) {
                holder.index = i;
                if (holder.index >= length) {
                    break;
                }
                int next = decodeCounter + 75;
                decodeToggle = next % 128;
                result[holder.index] = (char) (result[holder.index] - params[2]);
                i = holder.index + 1;
            }
        }
        out[0] = new String(result);
}
catch(Throwable t){
throw sneakyThrow(t);}
    }

    private static void buildName(byte base, int start, byte count, Object[] out) {
        int index = 3 - start * 2;
        int value = 118 - base * 2;
        byte[] data = emptyBytes;
        int size = 1 - count * 3;
        byte[] result = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (data == null) {
            value += last;
            pos = -1;
        }
        while (true) {
            pos++;
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += data[index];
        }
    }

    static void initChars() {

        ThresholdCheck.chars = new char[] {};
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
