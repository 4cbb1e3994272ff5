/*
 * Keeps two inputs for the antivirus settings screen, an active flag and a read-only flag, and
 * turns each change into an AV_OFF user task. execute attaches forever-observers to the results of
 * avObserver and antivirusTask, then starts both tasks. Each delivered Result is folded into a
 * callback that writes the matching field and calls refreshState, which runs sendAvOff. sendAvOff
 * logs both fields and picks which use case receives the task. dispose must follow execute, since
 * the observers stay attached until it removes them.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

import java.lang.reflect.Method;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AvSettingsPresenter extends Operation {
    private static final String tag;
    private static char charKeyA;
    private static int stateA = 0;
    private static int stateB = 1;
    private static char charKeyB;
    private static char charKeyC;
    private static int counterA = 0;
    private static int counterB = 1;
    private static char charKeyD;
    /**
     * Its Boolean results feed the active field through readOnlyConsumer and observeResult,
     * despite that consumer's name.
     */
    private final AntiVirusObserver avObserver;
    /**
     * Starts true; while it is true, sendAvOff sends the task through useCase whatever readOnly
     * holds.
     */
    private boolean active;
    private final UserTaskAsyncUseCase asyncUseCase;
    private final UserTaskUseCase useCase;
    /**
     * Nullable: AntivirusCallback stores null when the properties or their enabled entry are
     * missing. Only a value equal to false selects asyncUseCase in sendAvOff.
     */
    private Boolean readOnly;
    private final AntivirusTask antivirusTask;
    /**
     * Held in a field so that dispose can remove the same instance that execute registered; a
     * newly created lambda would not match it.
     */
    private final Observer<Result<Boolean>> readOnlyConsumer;
    private final Observer<Result<CosmosSchema.Android.Properties.Antivirus>> antivirusConsumer;
    public static final int scrambleLength = 253;
    public static final byte[] scrambleTable = {};
    public static final Placeholder PLACEHOLDER = new Placeholder(null);

    static {
        // Must run first, because decode reads the char keys that this sets.
        initCharKeys();
        // The length argument works out to 34, since Color.rgb(0, 0, 0) is 0xFF000000, or
        // -16777216 as an int.
        int objTitle = Color.rgb(0, 0, 0) + 16777250;
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decode(objTitle, cArr, objArr);
        tag = ((String) objArr[0]).intern();
        int i = stateA + 63;
        stateB = i % 128;
        int i2 = i % 2;
    }

    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final void observeResult(AvSettingsPresenter avSettingsPresenter, Result<?> result) {
        Preconditions.checkNotNullParameter(avSettingsPresenter, "");
        Preconditions.checkNotNullParameter(result, "");
        // The Boolean handler stores the active flag and re-runs sendAvOff. The Exception handler
        // and the no-argument action only check for null, so an error leaves active unchanged.
        ResultKt.fold(result, (Function1) new ActiveStateListener(avSettingsPresenter), (Function1) ErrorConsumer.INSTANCE, (Function0) NoOpAction.INSTANCE);
        int i = stateB + 91;
        stateA = i % 128;
        if (i % 2 != 0) {
            int i2 = 16 / 0;
        }
    }

    @Override
    public void execute(Object value) {
        int i = stateB + 19;
        stateA = i % 128;
        if (i % 2 != 0) {
            execute((Unit) value);
            int i2 = 46 / 0;
        } else {
            execute((Unit) value);
        }
    }

    public void execute(Unit unit) {
        int i = stateA + 91;
        stateB = i % 128;
        int i2 = i % 2;
        Preconditions.checkNotNullParameter(unit, "");
        int length = 34 - TextUtils.getOffsetBefore("", 0);
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decode(length, cArr, objArr);
        DiagnosticLogger.log(((String) objArr[0]).intern(), "execute()");
        ((LiveData) this.avObserver.getResult()).observeForever(this.readOnlyConsumer);
        this.avObserver.execute(Unit.INSTANCE);
        ((LiveData) this.antivirusTask.getResult()).observeForever(this.antivirusConsumer);
        this.antivirusTask.execute(Unit.INSTANCE);
        int i3 = stateA + 47;
        stateB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * All four collaborators must be non-null. The constructor only stores references and starts
     * nothing until execute.
     */
    public AvSettingsPresenter(AntiVirusObserver avObserver, AntivirusTask antivirusTask, UserTaskAsyncUseCase asyncUseCase, UserTaskUseCase useCase) {
        super();
        Preconditions.checkNotNullParameter(avObserver, "");
        Preconditions.checkNotNullParameter(antivirusTask, "");
        Preconditions.checkNotNullParameter(asyncUseCase, "");
        Preconditions.checkNotNullParameter(useCase, "");
        this.avObserver = avObserver;
        this.antivirusTask = antivirusTask;
        this.asyncUseCase = asyncUseCase;
        this.useCase = useCase;
        // Defaults used until the first results arrive; with active true, an early sendAvOff would
        // pick useCase.
        this.active = true;
        this.readOnly = false;
        // Each lambda captures this, so the presenter stays reachable from the LiveData until
        // dispose removes the lambda.
        this.readOnlyConsumer = result -> {
            int i = stateA + 115;
            stateB = i % 128;
            int i2 = i % 2;
            observeResult(this, result);
            int i3 = stateA + 57;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
                Object[] empty = null;
                int length = empty.length;
            }
        };
        this.antivirusConsumer = result -> {
            int i = stateA + 99;
            stateB = i % 128;
            if (i % 2 == 0) {
                onAntivirusResult(this, result);
                int i2 = 61 / 0;
            } else {
                onAntivirusResult(this, result);
            }
        };
    }

    private static final void onAntivirusResult(AvSettingsPresenter avSettingsPresenter, Result result) {
        Preconditions.checkNotNullParameter(avSettingsPresenter, "");
        Preconditions.checkNotNullParameter(result, "");
        // AntivirusCallback stores the read-only flag and re-runs sendAvOff. Errors and the
        // no-argument action change nothing, so readOnly keeps its last value.
        ResultKt.fold(result, (Function1) new AntivirusCallback(avSettingsPresenter), (Function1) ErrorIgnorer.INSTANCE, (Function0) ReadDoneAction.INSTANCE);
        int i = stateB + 7;
        stateA = i % 128;
        int i2 = i % 2;
    }

    /**
     * Every path submits the same AV_OFF task, with the flag true and an empty list; only the use
     * case differs. For example, active true gives useCase regardless of readOnly. Active false
     * with readOnly false gives asyncUseCase, and active false with readOnly true gives useCase.
     */
    private final void sendAvOff() {
        StringBuilder sb = new StringBuilder();
        sb.append("AV setting based on is active ");
        sb.append(this.active);
        sb.append(" and is read only ");
        sb.append(this.readOnly);
        String sb2 = sb.toString();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below -1, so the comparison yields 1 and length is 34.
        int length = 35 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decode(length, cArr, objArr);
        DiagnosticLogger.log(((String) objArr[0]).intern(), sb2);
        if (this.active) {
            this.useCase.execute(new UserTask(UserTask.TaskId.AV_OFF, true, kotlin.collections.CollectionsKt.emptyList()));
            return;
        }
        // Only a readOnly that areEqual reports equal to false reaches asyncUseCase; true and null
        // fall through to useCase below.
        if (Preconditions.areEqual(this.readOnly, Boolean.valueOf(false))) {
            this.asyncUseCase.execute(new UserTask(UserTask.TaskId.AV_OFF, true, kotlin.collections.CollectionsKt.emptyList()));
            int i4 = stateB + 57;
            stateA = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        this.useCase.execute(new UserTask(UserTask.TaskId.AV_OFF, true, kotlin.collections.CollectionsKt.emptyList()));
    }

    @Override
    public void dispose() {
        int i = stateA + 75;
        stateB = i % 128;
        int i2 = i % 2;
        // Each observer is removed using the same instance passed to observeForever; without this
        // the presenter would keep receiving results and sending tasks after dispose.
        // super.dispose runs last, after both tasks are released.
        this.avObserver.getResult().removeObserver(this.readOnlyConsumer);
        this.avObserver.dispose();
        this.antivirusTask.getResult().removeObserver(this.antivirusConsumer);
        this.antivirusTask.dispose();
        super.dispose();
        int i3 = stateB + 73;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Static accessor used by AntivirusCallback. It only stores the value, so callers follow it
     * with refreshState for the change to take effect.
     */
    public static final void setReadOnly(AvSettingsPresenter avSettingsPresenter, Boolean bool) {
        int i = stateB + 71;
        stateA = i % 128;
        avSettingsPresenter.readOnly = bool;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = stateA + 65;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Static accessor used by ActiveStateListener; like setReadOnly, it stores the value without
     * acting on it.
     */
    public static final void setActive(AvSettingsPresenter avSettingsPresenter, boolean z) {
        int i = stateA + 67;
        stateB = i % 128;
        int i2 = i % 2;
        avSettingsPresenter.active = z;
        int i3 = stateB + 81;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Re-evaluates both fields together, so every single update to either one sends a new AV_OFF
     * task.
     */
    public static final void refreshState(AvSettingsPresenter avSettingsPresenter) {
        int i = stateA + 87;
        stateB = i % 128;
        int i2 = i % 2;
        avSettingsPresenter.sendAvOff();
        int i3 = stateB + 17;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    // Turns scrambleTable into a string, starting from a fixed seed byte.
    private static void decodeBytes(byte offset, short count, byte seed, Object[] result) {
        // The output holds count * 3 + 1 bytes. Each byte after the first is the running value
        // minus the next scrambleTable entry.
        int size = count * 3 + 1;
        int value = 121 - seed * 2;
        byte[] table = scrambleTable;
        int index = 3 - offset * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            value = last + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -table[index];
        }
    }

    static void initCharKeys() {
        // In decode, charKeyD and charKeyC drive the update of the second char of each pair, and
        // charKeyB and charKeyA drive the update of the first.
        charKeyA = '\ubc28';
        charKeyD = '\u3d7b';
        charKeyB = '\u8f2e';
        charKeyC = '\u7c6f';
    }

    // Decodes a string: each char pair runs through 16 rounds with reflectively loaded helpers.
    private static void decode(int length, char[] cArr, Object[] objArr) {
        if (cArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // DecodeState carries the pair index. It is handed to the reflective helper after each
            // pair, and the outer loop ends once index reaches the array length.
            DecodeState stateIndex = new DecodeState();
            char[] cArr2 = new char[cArr.length];
            stateIndex.index = 0;
            char[] cArr3 = new char[2];
            while (stateIndex.index < cArr.length) {
                cArr3[0] = cArr[stateIndex.index];
                cArr3[1] = cArr[stateIndex.index + 1];
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds, reaching
                // -589824 after the last round of a pair.
                int sum = 58224;
                int round = 0;
                while (true) {
                    if (round >= 16) {
                        cArr2[stateIndex.index] = cArr3[0];
                        cArr2[stateIndex.index + 1] = cArr3[1];
                        try {
                            Object[] objArr2 = {stateIndex, stateIndex};
                            // Each method is looked up once per integer key in
                            // ReflectionCache.methods and then reused. Its class is loaded through
                            // ReflectionCache.loadClass with arguments built from platform calls.
                            Object method = ReflectionCache.methods.get(475523105);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass(5
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        10 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeBytes(first, second, second, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(475523105, method);
                            }
                            ((Method) method).invoke(null, objArr2);
                            break;
                        } catch (Throwable th) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // helper's own exception, while a throwable without a cause is
                            // rethrown as is.
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                    int i3 = counterA + 67;
                    counterB = i3 % 128;
                    int i4 = i3 % 2;
                    char c = cArr3[1];
                    // The second char is replaced using the first. The helper receives the old
                    // second char; the first char plus sum, xor-ed with the first char shifted
                    // left by 4 plus a charKeyD term; the first char shifted right by 5; and
                    // charKeyC.
                    int mixed = cArr3[0] + sum ^ (cArr3[0] << 4) + (char) (int) (charKeyD ^ 0xa7b86294de7d03cL);
                    int shifted = cArr3[0] >>> 5;
                    char keyC = charKeyC;
                    char valueOf;
                    try {
                        Object[] objArr3 = {(int) c, mixed, shifted, (int) keyC};
                        Object method2 = ReflectionCache.methods.get(-1409409980);
                        if (method2 == null) {
                            method2 = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                                    20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (View.getDefaultSize(0, 0) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method2);
                        }
                        valueOf = (Character) ((Method) method2).invoke(null, objArr3);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                    cArr3[1] = valueOf;
                    char c2 = cArr3[0];
                    // Next, the first char is replaced from the new second char, with charKeyB in
                    // the mixed term and charKeyA as the key, so each round updates both halves in
                    // turn.
                    int mixed2 = cArr3[1] + sum ^ (cArr3[1] << 4) + (char) (int) (charKeyB ^ 0xa7b86294de7d03cL);
                    int shifted2 = cArr3[1] >>> 5;
                    char keyA = charKeyA;
                    char valueOf2;
                    try {
                        Object[] objArr4 = {(int) c2, mixed2, shifted2, (int) keyA};
                        Object method3 = ReflectionCache.methods.get(-1409409980);
                        if (method3 == null) {
                            method3 = ((Class<?>) ReflectionCache.loadClass(4 - TextUtils.indexOf("", '0'), Color.argb(0, 0, 0, 0) + 20,
                                    (char) (45072 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method3);
                        }
                        valueOf2 = (Character) ((Method) method3).invoke(null, objArr4);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                    cArr3[0] = valueOf2;
                    sum -= 40503;
                    round++;
                    int i5 = counterB + 49;
                    counterA = i5 % 128;
                    int i6 = i5 % 2;
                }
            }
            // Only the first length chars of the decoded buffer form the result.
            objArr[0] = new String(cArr2, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
