/*
 * Bridges the privacy-enabled LiveData held by a PrivacySettings2 into this operation's result
 * MediatorLiveData. run hands its argument to execute, which logs a decoded label, wraps a local
 * callback in CallbackWrapper and adds the settings LiveData as a source, so each non-null Boolean
 * it emits becomes a Result.Success on the result; cancel removes that source again. A private
 * decrypt routine turns fixed char tables into strings, with per-character steps looked up
 * reflectively through MethodRegistry and cached in its methods map. Static cursor counters are
 * shared by all instances and rewritten by each public call.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

public final class CallExecutor extends Operation {

    /**
     * Single shared instance, built through the marker-taking constructor because the no-argument
     * one is private.
     */
    public final static Sentinel sentinel = new Sentinel(null);

    /**
     * Decoded once in the static initializer and interned, so equal strings share one instance.
     */
    private final static String label;

    /**
     * The same settings object is used by execute to add the source and by cancel to remove it, so
     * cancel detaches exactly what execute attached.
     */
    private final PrivacySettings2 settings;

    private static int decodeCounter;
    /**
     * Every write to these cursors takes a value modulo 128, keeping them in 0..127.
     */
    private static int cursorSlot = 1;
    private static int cursorBase = 1;
    private static int cursorIndex;

    /**
     * Sets the three key fields that decrypt reads, so it has to run before any decrypt call,
     * which is why the static initializer calls it first.
     */
    static void initKeys(){
        keyLong = -9072169987665476800L;
        keyChar = '\uda61';
        keyInt = 718002785;
    }

    static {
        initKeys();
        char[] cipherText = {'\u1d94', '\u05f7', '\u56a0', '\ud42b', '\ub600', '\u95a7', '\u4c71', '\u584a', '\u3f6e', '\uc4ff',
                '\ub030', '\u5cc5', '\u58c1', '\u48d3', '\ue409', '\ub0f8', '\uc753', '\u391c', '\u419d', '\u149a',
                '\u0de4', '\u5937', '\u78cc', '\u3734', '\u8934', '\ub6ca', '\u3c0f', '\ud550', '\uba69', '\u08ae',
                '\uc54c'};
        // resolveOpacity returns its argument unchanged when both opacities are equal, so this
        // yields 0 - 553139055 = -553139055.
        int intKey = (Drawable.resolveOpacity(0, 0) - 553139055);
        char[] keyA = {'\u9120', '\u07c4', '\uf8df', '\u3a4f'};
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Reduces the timeout to its sign (-1, 0 or 1); for a positive timeout charKey becomes 1 +
        // 20471 = 20472.
        long longKey = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
        char charKey = (char) (longKey + 20471);
        char[] keyB = {'\u9921', '\u45f6', '\ud758', '\u8893'};
        Object[] out = new Object[1];
        decrypt(cipherText, intKey, keyA, charKey, keyB, out);
        label = ((String) out[0]).intern();
        cursorIndex = (cursorBase + 107) % 128;
    }

    /**
     * Static accessor for an executor's result, used by the callback inside execute; it also
     * advances cursorIndex.
     */
    public static final MediatorLiveData<Result<Boolean>> observe(CallExecutor callExecutor){
        int counter = cursorBase + 21;
        cursorIndex = counter % 128;
        boolean trap = counter % 2 != 0;
        MediatorLiveData<Result<Boolean>> local = callExecutor.getResult();
        if (trap) {
            int length = ((Object[]) null).length;
        }
        cursorIndex = (cursorBase + 107) % 128;
        return local;
    }

    /**
     * dispatched must be a Unit, or the cast throws ClassCastException before execute runs.
     */
    @Override
    public void run(Object dispatched) {
        cursorBase = (cursorIndex + 5) % 128;
        execute((Unit) dispatched);
        cursorBase = (cursorIndex + 69) % 128;
    }

    public static final class Sentinel{
        private Sentinel(){}

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CallExecutor(PrivacySettings2 settings) {
        super();

        // A null settings throws here, before the field is assigned.
        Intrinsics.checkNotNull(settings, "");

        this.settings = settings;
    }

    /**
     * Call cancel before calling this again: each call wraps a new callback whose wrapper does not
     * equal the earlier one, and MediatorLiveData.addSource throws IllegalArgumentException when
     * the same source is added with a different observer.
     */
    public void execute(Unit unit) {
        Intrinsics.checkNotNull(unit, "");

        char[] cipherText = {'\u1d94', '\u05f7', '\u56a0', '\ud42b', '\ub600', '\u95a7', '\u4c71', '\u584a', '\u3f6e', '\uc4ff',
                '\ub030', '\u5cc5', '\u58c1', '\u48d3', '\ue409', '\ub0f8', '\uc753', '\u391c', '\u419d', '\u149a',
                '\u0de4', '\u5937', '\u78cc', '\u3734', '\u8934', '\ub6ca', '\u3c0f', '\ud550', '\uba69', '\u08ae',
                '\uc54c'};
        // getPackedPositionChild returns -1 for a packed value of group type such as 0, so intKey
        // = -553139056 + 1 = -553139055, the same as in the static block.
        int intKey = (-553139056 - ExpandableListView.getPackedPositionChild(0L));
        char[] keyA = {'\u9120', '\u07c4', '\uf8df', '\u3a4f'};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild sets the sign bit, so the value is negative and longKey =
        // 20471 - (-1) = 20472, matching the static block's key for a positive timeout.
        long longKey = 20471 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        char charKey = (char) (longKey);
        char[] keyB = {'\u9921', '\u45f6', '\ud758', '\u8893'};
        Object[] out = new Object[1];
        decrypt(cipherText, intKey, keyA, charKey, keyB, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");

        final class ResultCallback extends Lambda implements Function1 {
            ResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onResult((Boolean) o);
                return Unit.INSTANCE;
            }

            /**
             * A null emission is ignored and leaves the result value unchanged.
             */
            public final void onResult(Boolean success) {
                if (success != null) { boolean value = success.booleanValue();
                    CallExecutor.observe(CallExecutor.this).setValue(new Result.Success(value));
                }
            }
        }

        Function1 callback = new ResultCallback();

        // MediatorLiveData only forwards source changes while the result itself has active
        // observers.
        this.getResult().addSource(this.settings.getPrivacyEnabledData(), (Observer) (new CallbackWrapper(callback)));

        int counter = cursorIndex + 53;
        cursorBase = counter % 128;
        if (counter % 2 != 0) {
            return;
        } else {
            int trap = 11 / 0;
        }
    }

    /**
     * Detaches the settings LiveData from the result, so later privacy changes no longer reach it;
     * removing a source that was never added does nothing.
     */
    public void cancel() {
        int counter = cursorIndex + 69;
        cursorBase = counter % 128;
        if (counter % 2 == 0) {
            this.getResult().removeSource(this.settings.getPrivacyEnabledData());
            ((Object) null).hashCode();
        } else {
            this.getResult().removeSource(this.settings.getPrivacyEnabledData());
        }
    }

    /**
     * These fields have no initializers, so the values set by initKeys in the static block are
     * kept.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;

    // Decodes the obfuscated text in cip and stores the resulting string in result[0].
    private static void decrypt(char[] cip, int intKey, char[] keyA, char charKey, char[] keyB, Object[] result) {
        // nothing decoded: the table is empty, or the class of its steps (MethodRegistry) is not resolved here
        if (cip.length == 0 || MethodRegistry.loadClass(5, 20, (char) 45072) == null) { result[0] = ""; return; }
        try {
            DecodeState6 state = new DecodeState6();
            // Working copies, so the caller's key arrays stay untouched while solution and keys
            // are rewritten at each step.
            char[] solution = new char[keyA.length];
            char[] keys = new char[keyB.length];

            System.arraycopy(keyA, 0, solution, 0, keyA.length);
            System.arraycopy(keyB, 0, keys, 0, keyB.length);

            // The char and int keys are folded into the copies; the int is truncated to its low 16
            // bits by the char cast.
            solution[0] ^= charKey;
            keys[2] += (char) intKey;

            final int wtf = cip.length;

            char[] cla = new char[wtf];
            state.index = 0;
            // Produces one output char per input char, so the result has the same length as cip.
            while (state.index < wtf) {
                cursorSlot = (decodeCounter + 13) % 128;

                int idx;
                try {
                    Object[] args = {state};
                    // Looks up a cached Method by a fixed integer id; on first use the class is
                    // loaded with arguments that evaluate to (5, 20, 45072), the same ones checked
                    // at the top of this method.
                    Object method = MethodRegistry.methods.get(1349032033);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass(5 - Color.green(0), TextUtils.indexOf("", '0', 0, 0) + 21,
                                (char) (TextUtils.getTrimmedLength("") + 45072))).getMethod("b", Object.class);
                        MethodRegistry.methods.put(1349032033, method);
                    }
                    idx = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps a target's exception in InvocationTargetException;
                    // rethrowing the cause lets the caller see the original throwable.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                int slot;
                try {
                    Object[] args = {state};
                    Object method = MethodRegistry.methods.get(1983084772);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass(4 - TextUtils.indexOf("", '0'),
                                20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (45072 - View.MeasureSpec.getSize(0)))).getMethod("e", Object.class);
                        MethodRegistry.methods.put(1983084772, method);
                    }
                    slot = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                final int resultB = solution[state.index % 4] * 32718;

                // idx comes from method b and must lie within keys (0..3), or this throws
                // ArrayIndexOutOfBoundsException.
                char what = keys[idx];

                try {
                    Object[] args = {state, resultB, (int) what};
                    Object method = MethodRegistry.methods.get(1959202370);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass(4 - (byte) KeyEvent.getModifierMetaStateMask(), Color.blue(0) + 20,
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45072)))
                                .getMethod("c", Object.class, int.class, int.class);
                        MethodRegistry.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                final int resultA = solution[slot] * 32718;

                final char resultC = keys[idx];

                char view;
                try {
                    Object[] args = {resultA, (int) resultC};
                    Object method = MethodRegistry.methods.get(-1868781490);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass(View.MeasureSpec.getMode(0) + 5,
                                ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                (char) (TextUtils.lastIndexOf("", '0') + 629))).getMethod("i", int.class, int.class);
                        MethodRegistry.methods.put(-1868781490, method);
                    }
                    view = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                // The result of method i and state.value feed back into keys and solution at the
                // same slot, so each character depends on all the steps before it.
                keys[slot] = view;

                solution[slot] = state.value;

                int index = state.index;
                char cat = cip[state.index];
                // The output char is solution[slot] XOR the input char XOR the three key fields,
                // each first XORed with the same constant and then narrowed.
                char toCat = (char) (int) (solution[slot] ^ cat ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));

                cla[index] = toCat;

                state.index++;
            }

            String result1 = new String(cla);
            cursorSlot = (decodeCounter + 67) % 128;

            result[0] = result1;
        } catch (Throwable windupThrowable) {
            // Any throwable from the steps, checked or not, leaves without being wrapped.
            throw sneakyThrow(windupThrowable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
