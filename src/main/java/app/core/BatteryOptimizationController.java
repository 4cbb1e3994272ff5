/*
 * Turns a boolean loaded by SimpleCheckAction into a one-item permission list that it publishes on
 * the inherited getItems() MediatorLiveData. refresh() asks the data source to write into
 * resultState, and the mediator observes resultState through LiveDataObserver. Each non-null
 * result goes to ResultKt.handle with three handlers: BatteryOptimizationResultCallback (takes a
 * Boolean), ExceptionLogger (takes an Exception) and EmptyCallback (no argument). The Boolean
 * handler stores the value in allowed and calls advance, which builds either a COMPLETED item or
 * an ALLOW_PERMISSION item whose allow and dismiss handlers write a flag through
 * FlagToggleHandler. The static counters stateA and stateB are shared by every instance and are
 * updated on almost every call.
 */
package app.core;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class BatteryOptimizationController extends BaseController {
    /**
     * Loads the boolean. refresh passes resultState as the target, so the value arrives through
     * LiveData and not as a return value.
     */
    private final SimpleCheckAction dataSource;
    /**
     * Receives the consent flag through loadSync. setConsentTrue always sends true, and
     * updateConsent sends the negation of written.
     */
    private final FlagToggleHandler flagHandler;
    /**
     * Created in the constructor before it is registered as a mediator source. Every refresh
     * writes into this same instance.
     */
    private MutableLiveData<Result<Boolean>> resultState;
    /**
     * Once true, requestPermission builds no item and only clears the list through collect. Only
     * updateConsent assigns it, from the parity of a counter sum.
     */
    private boolean written;
    /**
     * Last value passed to setAllowed. It chooses between the COMPLETED item and the
     * ALLOW_PERMISSION item in requestPermission.
     */
    private boolean allowed;
    public static final EmptyState EMPTY;
    public static final int LIMIT;
    private static final String TAG;
    /**
     * Each update stores (other counter + constant) % 128, so both counters stay in 0..127.
     * Several methods branch on whether the sum is even before it is reduced. For example, with
     * stateA 0, refresh computes 113, stores 113 in stateB and takes the odd branch.
     */
    private static int stateA;
    private static int stateB;
    private static long seedValue;
    /**
     * initTables assigns this before decodeString reads it. decodeString returns at once when the
     * table has no entries.
     */
    private static char[] decodeTable;
    public static final byte[] decodeBytesKey = {};
    public static final int decodeBytesSeed;
    private static int decodeStep;
    private static int decodeStepMod;

    /**
     * resultState must exist before addSource registers it. The listener is registered once here,
     * and MediatorLiveData only forwards source changes while the mediator itself has active
     * observers.
     */
    public BatteryOptimizationController(SimpleCheckAction dataSource, FlagToggleHandler flagHandler) {
        super();
        Preconditions.checkNotNull(dataSource, "");
        Preconditions.checkNotNull(flagHandler, "");
        this.dataSource = dataSource;
        this.flagHandler = flagHandler;
        resultState = new MutableLiveData<>();
        // Adapts the Function1 that the observer calls to onResult. Null values are ignored, so no
        // handler runs for them.
        final class ResultListener extends Lambda implements Function1 {
            final BatteryOptimizationController controller;

            ResultListener(BatteryOptimizationController controller) {
                super(1);
                this.controller = controller;
            }

            @Override
            public Object invoke(Object o1) {
                onResult((Result) o1);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<Boolean> result) {
                if (result != null) {
                    ResultKt.handle(result, (Function1) new BatteryOptimizationResultCallback(controller),
                            (Function1) ExceptionLogger.INSTANCE, (Function0) EmptyCallback.INSTANCE);
                }
            }
        }
        Function1<Result<Boolean>, Unit> callback = (Function1) new ResultListener(this);
        // LiveDataObserver compares equal by its wrapped function, which MediatorLiveData relies
        // on when it checks for a source added twice.
        getItems().addSource((LiveData) resultState, new LiveDataObserver((Function1) callback));
    }

    @Override
    public void refresh() {
        // Both parity branches make the same loadInto call, so every refresh requests the data.
        // The parity only decides what is written to stateB.
        int next = stateA + 113;
        stateB = next % 128;
        if (next % 2 == 0) {
            dataSource.loadInto(Unit.INSTANCE, resultState);
            int unused = 36 / 0;
        } else {
            dataSource.loadInto(Unit.INSTANCE, resultState);
        }
        int after = stateA + 113;
        stateB = after % 128;
        if (after % 2 == 0) {
            int unused = 99 / 0;
        }
    }

    /**
     * Has three outcomes. If written is set, it clears the list. If allowed is true, it publishes
     * a finished item. Otherwise it publishes an item that carries allow and dismiss handlers.
     */
    private final void requestPermission() {
        if (this.written) {
            stateB = (stateA + 93) % 128;
            collect();
        } else {
            PermissionItem item;
            // The mediator is fetched before the branches, but it only receives a value at the
            // setValue call after them.
            MediatorLiveData<List<PermissionItem>> state = getItems();
            PermissionType2 type = PermissionType2.COLLECT_DIAGNOSTIC_DATA;
            // With allowed true the item is COMPLETED, and all three optional handler slots are
            // null.
            if (this.allowed) {
                PermissionAction action = PermissionAction.COMPLETED;
                item = new PermissionItem(type, action, null, null, null);
                stateB = (stateA + 21) % 128;
            } else if (this.allowed) {
                throw new NoWhenBranchMatchedException();
            } else {
                // With allowed false the item asks for permission. Allow leads to runConsent and
                // dismiss leads to onStart.
                PermissionAction allowAction = PermissionAction.ALLOW_PERMISSION;
                // Takes the permission type and the activity and checks both for null. The
                // activity is not used after that, and the call goes on to runConsent with the
                // stored controller.
                final class PermissionCallback extends Lambda implements Function2 {
                    final BatteryOptimizationController controller;

                    PermissionCallback(BatteryOptimizationController controller) {
                        super(2);
                        this.controller = controller;
                    }

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        handle((PermissionType2) o1, (FragmentActivity) o2);
                        return Unit.INSTANCE;
                    }

                    public final void handle(PermissionType2 type, FragmentActivity request) {
                        Preconditions.checkNotNull(type, "");
                        Preconditions.checkNotNull(request, "");
                        BatteryOptimizationController.runConsent(controller);
                    }
                }
                Function2<PermissionType2, FragmentActivity, Unit> onAllow = (Function2) new PermissionCallback(this);
                // A local inner class that reaches the controller through
                // BatteryOptimizationController.this, whereas PermissionCallback keeps it in a
                // field. Dismissing leads through onStart to updateConsent.
                final class DismissCallback extends Lambda implements Function1 {
                    DismissCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        handle((PermissionType2) o1);
                        return Unit.INSTANCE;
                    }

                    public final void handle(PermissionType2 it) {
                        Preconditions.checkNotNull(it, "");
                        BatteryOptimizationController.onStart(BatteryOptimizationController.this);
                    }
                }
                Function1<PermissionType2, Unit> onDismiss = (Function1) new DismissCallback();
                item = new PermissionItem(type, allowAction, onAllow, onDismiss, null);
            }
            // Replaces the whole list with a new single-item list. LiveData.setValue must be
            // called on the main thread.
            state.setValue(CollectionsKt.arrayListOf(item));
        }
    }

    /**
     * Sends true to the flag handler synchronously. It does not touch written or the item list, so
     * the shown item stays until the next update.
     */
    private final void setConsentTrue() {
        stateB = (stateA + 77) % 128;
        flagHandler.loadSync(Boolean.valueOf(true));
        int next = stateB + 67;
        stateA = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * written comes from the parity of stateB + 49. With stateB 1 the sum is 50, so written
     * becomes true, the list is cleared and loadSync gets false. With stateB 2 the sum is 51, so
     * written is false and loadSync gets true.
     */
    private final void updateConsent() {
        int next = stateB + 49;
        stateA = next % 128;
        this.written = next % 2 == 0;
        collect();
        this.flagHandler.loadSync(Boolean.valueOf(!this.written));
        stateA = (stateB + 67) % 128;
    }

    /**
     * Clears the list by publishing an empty list. This is used both when written is already set
     * and from updateConsent.
     */
    private final void collect() {
        stateA = (stateB + 33) % 128;
        getItems().setValue(CollectionsKt.emptyList());
        int next = stateA + 71;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 0 / 0;
        }
    }

    /**
     * Static entry point that the result callback uses to reach the private requestPermission. It
     * must run after setAllowed so that the new allowed value is read.
     */
    public static final void advance(BatteryOptimizationController controller) {
        stateA = (stateB + 27) % 128;
        controller.requestPermission();
        stateB = (stateA + 13) % 128;
    }

    static {
        // The counters and decode tables are set before decodeString runs, so TAG is built from
        // the state that initTables just installed.
        decodeBytesSeed = 165;
        decodeStep = 0;
        decodeStepMod = 1;
        stateA = 0;
        stateB = 1;
        initTables();
        // key, length and offset come from framework calls. decodeString uses length to size its
        // buffers and offset as the start index into decodeTable.
        char key = (char) (3204 - View.getDefaultSize(0, 0));
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37;
        int offset = KeyEvent.getDeadChar(0, 0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        TAG = ((String) out[0]).intern();
        // Goes through the public marker constructor, which only delegates to the private
        // no-argument one.
        EMPTY = new EmptyState((DefaultConstructorMarker) null);
        LIMIT = 8;
        int next = stateB + 45;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
    }

    /**
     * Dismiss path: records a parity flag from stateA + 99, then runs updateConsent.
     */
    public static final void onStart(BatteryOptimizationController controller) {
        boolean z;
        int next = stateA + 99;
        stateB = next % 128;
        if (next % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        controller.updateConsent();
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Allow path: records a parity flag from stateA + 15, then delegates to setConsentTrue.
     */
    public static final void runConsent(BatteryOptimizationController controller) {
        int next = stateA + 15;
        stateB = next % 128;
        boolean even = next % 2 == 0;
        controller.setConsentTrue();
        if (even) {
            int unused = 80 / 0;
        }
    }

    /**
     * Both parity branches store the value in allowed the same way. The counter update after them
     * does not depend on which branch ran.
     */
    public static final void setAllowed(BatteryOptimizationController controller, boolean value) {
        int next = stateA + 3;
        stateB = next % 128;
        if (next % 2 != 0) {
            controller.allowed = value;
        } else {
            controller.allowed = value;
            int unused = 61 / 0;
        }
        stateB = (stateA + 9) % 128;
    }

    /**
     * Has no state. The public constructor that takes a DefaultConstructorMarker exists only to
     * reach the private one.
     */
    public static final class EmptyState {
        private EmptyState() {
        }

        public EmptyState(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Resets decodeTable and seedValue. The static initializer calls it before decodeString so
     * that the table is set.
     */
    static void initTables() {
        decodeTable = new char[]{};
        seedValue = -7714777386450035054L;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        if (decodeTable.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            Counter counter = new Counter();
            // Holds one long per output character, filled by the first loop and narrowed to chars
            // by the second.
            long[] buffer = new long[length];
            counter.index = 0;
            int step = decodeStep + 117;
            decodeStepMod = step % 128;
            // Nothing in this loop body changes counter.index directly. The loop ends only if the
            // reflective call that takes the counter as both arguments advances it.
            while (counter.index < length) {
                int position = counter.index;
                // The read index is offset plus the current position, so decodeTable must hold at
                // least offset + length entries.
                char encoded = decodeTable[offset + counter.index];
                long base;
                try {
                    Object[] args = {(int) encoded};
                    // Each method is resolved once and stored in ReflectionCache.methods under a
                    // fixed key, and later passes reuse the cached Method.
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - View.combineMeasuredStates(0, 0),
                                MotionEvent.axisFromString("") + 11, (char) TextUtils.getOffsetAfter("", 0));
                        byte lengthKey = (byte) 0;
                        byte indexKey = (byte) lengthKey;
                        Object[] name = new Object[1];
                        decodeBytes(lengthKey, indexKey, (byte) indexKey, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    base = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                long seed = seedValue;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    // The decoded value depends on the base value, the position, seedValue and
                    // key, so the same table entry gives different output at different positions.
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = base;
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                                KeyEvent.keyCodeFromString(""), (char) (628 - TextUtils.getCapsMode("", 0, 0))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the position read before the counter advances, so each slot is written
                // exactly once.
                buffer[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                                TextUtils.indexOf("", '0', 0, 0) + 16,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte lengthKey = (byte) 0;
                        byte indexKey = (byte) lengthKey;
                        Object[] name = new Object[1];
                        decodeBytes(lengthKey, indexKey, (byte) (indexKey + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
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
            char[] chars = new char[length];
            counter.index = 0;
            // Narrows each long to a char, keeping its low 16 bits. Again, only the reflective
            // call moves counter.index forward.
            while (counter.index < length) {
                int next = decodeStep + 51;
                decodeStepMod = next % 128;
                if (next % 2 == 0) {
                    chars[counter.index] = (char) (int) buffer[counter.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", "", 0, 0),
                                    TextUtils.getOffsetBefore("", 0) + 15,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                            byte lengthKey = (byte) 0;
                            byte indexKey = (byte) lengthKey;
                            Object[] name = new Object[1];
                            decodeBytes(lengthKey, indexKey, (byte) (indexKey + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object obj = null;
                    obj.hashCode();
                    continue;
                }
                chars[counter.index] = (char) (int) buffer[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        int first = 4 - TextUtils.indexOf("", '0', 0, 0);
                        int second = TextUtils.indexOf("", "") + 15;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.loadClass(first, second,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte lengthKey = (byte) 0;
                        byte indexKey = (byte) lengthKey;
                        Object[] name = new Object[1];
                        decodeBytes(lengthKey, indexKey, (byte) (indexKey + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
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
            // The resulting string is exactly length characters long.
            out[0] = new String(chars);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Output length is 1 - lengthKey * 2. Both callers pass lengthKey 0, so size is 1 and the loop
     * stores one byte and returns before key is read.
     */
    private static void decodeBytes(byte lengthKey, short indexKey, byte valueKey, Object[] out) {
        int value = valueKey * 7 + 65;
        int position = indexKey * 3 + 4;
        int size = 1 - lengthKey * 2;
        byte[] key = decodeBytesKey;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (key == null) {
            value = position + last;
            index = 0;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String constructor that takes a high byte of 0 maps each byte to a char in
                // 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += key[position];
            index = nextIndex;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
