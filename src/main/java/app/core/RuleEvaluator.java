/*
 * Decides whether to open the XIAOMI_INSTRUCTIONS_FINDER screen. load casts its argument to Unit
 * and runs execute, which logs, folds three Result lookups into Booleans, and navigates only when
 * all three are true, finderStatusProvider reports visible true, and isEnabled holds. decodeString
 * and decodeName build strings with helper methods found by reflection and cached in
 * ReflectionCache, driving a shared DecodeState. The static counters are shared by all instances
 * and rewritten on each pass.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection deprecation*/
public final class RuleEvaluator extends BaseResultLoader {

    /**
     * decodeName reads this table as running byte deltas, starting at an index set by its first
     * argument.
     */
    public static final byte[] encodedTable = {};
    public static final int encodedTableLength = 194;
    /**
     * Set once in the static initializer from decodeString, then interned.
     */
    private static final String tag;
    /**
     * All six collaborators are assigned once in the constructor and never reassigned.
     */
    private final ScanSettings scanSettings;
    private final ObfuscatedStrings obfuscatedStrings;
    private final UserInfoProvider userInfoProvider;
    private final FinderStatusProvider finderStatusProvider;
    private final NavigateManuallyUseCase navigateManuallyUseCase;
    private final ContextChecker contextChecker;
    /**
     * Static counters shared by every instance and thread; each write has the form (other + k) %
     * 128, so stored values stay within 0 to 127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;

    private static int stateA = 0;
    private static int stateB = 1;

    public RuleEvaluator( ScanSettings scanSettings, ObfuscatedStrings obfuscatedStrings, UserInfoProvider userInfoProvider, FinderStatusProvider finderStatusProvider, NavigateManuallyUseCase navigateManuallyUseCase, ContextChecker contextChecker) {
        super();
        // Each collaborator is required: a null one fails here, before any field is assigned.
        Intrinsics.checkNotNull(scanSettings, "");
        Intrinsics.checkNotNull(obfuscatedStrings, "");
        Intrinsics.checkNotNull(userInfoProvider, "");
        Intrinsics.checkNotNull(finderStatusProvider, "");
        Intrinsics.checkNotNull(navigateManuallyUseCase, "");
        Intrinsics.checkNotNull(contextChecker, "");
        this.scanSettings = scanSettings;
        this.obfuscatedStrings = obfuscatedStrings;
        this.userInfoProvider = userInfoProvider;
        this.finderStatusProvider = finderStatusProvider;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.contextChecker = contextChecker;
    }

    @Override // app.core.BaseResultLoader
    public Object load(Object obj) {
        try {
            // stateB is 39 after class initialization, so i is 90, stateA becomes 90, and the even
            // branch runs execute and returns Unit.INSTANCE.
            int i = stateB + 51;
            stateA = i % 128;
            if (!(i % 2 != 0)) {
            execute((Unit) obj);

                return Unit.INSTANCE;
            }
            execute((Unit) obj);
        Unit unit = Unit.INSTANCE;
        try {
            Object obj2 = null;
            obj2.hashCode();
            return unit;
        } catch (Throwable th) {
            throw th;
        }
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * The public constructor only accepts a DefaultConstructorMarker, here null, and delegates to
     * the private no-argument one.
     */
    public static final ConstructorGuard guard =  new ConstructorGuard(null);

    public static final class ConstructorGuard {
        private ConstructorGuard() {

        }

        public ConstructorGuard(DefaultConstructorMarker defaultConstructorMarker) {
            this();

        }
    }

    protected void execute(Unit unit) {
        // A null Unit is rejected before any logging or lookup happens.
        Intrinsics.checkNotNull(unit, "");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Adds the sign of the process CPU time (−1, 0 or 1) to the base, so the seed ranges from
        // 23927 to 23929.
        int i = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23928;
        char[] chars = {};
        Object[] objArr = new Object[1];
        // chars is empty, so decodeString takes its early return and the seed is not read.
        decodeString(i, chars, objArr);

        // The decoded text is interned and logged together with the method name.
        DiagnosticLogger.log(((String) objArr[0]).intern(), "execute()");
        // Each lookup takes Unit, and fold receives a value mapper, a rethrowing handler and a
        // state-reporting false supplier; the result is cast and unboxed, so fold must return a
        // non-null Boolean or this line throws.
        boolean enteredManually = ((Boolean) ResultKt.fold(this.obfuscatedStrings.get(Unit.INSTANCE), BooleanMapper.INSTANCE, ErrorPropagator.INSTANCE, FalseSupplier.INSTANCE)).booleanValue();
        // True only when the profile's type is UserType.USER, as decided by UserStateCheck.
        boolean isUserActive = ((Boolean) ResultKt.fold(this.userInfoProvider.get(Unit.INSTANCE), UserStateCheck.INSTANCE, ExceptionPropagator.INSTANCE, NoOpFalseSupplier.INSTANCE)).booleanValue();
        boolean isContextSupported = ((Boolean) ResultKt.fold(this.contextChecker.get(Unit.INSTANCE), BooleanIdentity.INSTANCE, ExceptionRethrower.INSTANCE, FalseCheckSupplier.INSTANCE)).booleanValue();
        // The checks nest in a fixed order (manual entry, context support, active user, visible,
        // enabled); the first false ends the method without navigating.
        if (enteredManually) {
            int i1 = stateB + 63;
            stateA = i1 % 128;
            int i2 = i1 % 2;
            if (isContextSupported) {
                int i3 = stateB + 89;
                stateA = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 51 / 0;
                }
                if (isUserActive) {
                    // getValue may return null; Intrinsics.areEqual treats null as unequal to
                    // true, so a missing value blocks navigation.
                    Object isVisible = this.finderStatusProvider.observeVisible().getValue();
                    if (Intrinsics.areEqual(isVisible, Boolean.valueOf(true))) {
                        int i5 = stateB + 31;
                        stateA = i5 % 128;
                        int i6 = i5 % 2;
                        // isEnabled is queried only after visibility has been confirmed as true.
                        if (this.finderStatusProvider.isEnabled()) {
                            NavigateManuallyUseCase navigateManuallyUseCase = this.navigateManuallyUseCase;
                            Navigator.NavigationTarget screenId = (Navigator.NavigationTarget) ScreenId.XIAOMI_INSTRUCTIONS_FINDER;
                            // NavigationParams receives the screen id, null, 2 and null, and the
                            // use case performs the navigation.
                            navigateManuallyUseCase.navigate(new NavigationParams(screenId, null, 2, null));
                        }
                    }
                }
            }
        }
        int i7 = stateB + 109;
        stateA = i7 % 128;
        if (i7 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes the given chars through reflectively loaded helpers and stores the result in objArr[0].
    private static void decodeString(int i, char[] chars, Object[] objArr) {
        if (chars.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The loops never advance state.index themselves; termination depends on the reflected
            // helpers, which receive state as both arguments, moving it forward.
            DecodeState state = new DecodeState();
            int length;
            long[] jArr;
            Exception error;
            try {
                // The seed is stored before any helper runs, so every helper call sees it.
                state.seed = i;
                length = chars.length;
                jArr = new long[length];
                state.index = 0;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            // The first phase fills jArr with one value per input char; once index reaches the
            // end, the second phase turns them into chars and builds the string.
            while (true) {
                if (!(state.index < chars.length)) {
                    // Index is reset so the second phase walks the same positions again from 0.
                    char[] cArr = new char[length];
                    state.index = 0;
                    int i2 = cursorA + 53;
                    cursorB = i2 % 128;
                    int i3 = i2 % 2;
                    while (state.index < chars.length) {
                        int i4 = cursorA + 87;
                        cursorB = i4 % 128;
                        if (i4 % 2 == 0) {
                            // The cast keeps only the low 16 bits of each long as the output char.
                            cArr[state.index] = (char) (int) jArr[state.index];
                            try {
                                Object[] objArr2 = {state, state};
                                // Method handles are looked up once and cached under a fixed key;
                                // every branch uses key -537693987 for the same two-argument
                                // helper, so whichever branch runs first fills it for all.
                                Object obj = ReflectionCache.cache.get(-537693987);
                                if (obj == null) {
                                    obj = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 6, View.resolveSizeAndState(0, 0, 0), (char) (View.MeasureSpec.getSize(0) + 628))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-537693987, obj);
                                }
                                ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable cause) {
                                // Method.invoke wraps exceptions from the target in
                                // InvocationTargetException; the cause is unwrapped and rethrown
                                // unchecked, otherwise the reflection failure itself is rethrown.
                                throw (cause.getCause() != null) ? sneakyThrow(cause.getCause()) : cause;
                            }
                            int length1 = ((Object[]) null).length;
                            continue;
                        }
                        cArr[state.index] = (char) (int) jArr[state.index];
                        try {
                            Object[] objArr3 = {state, state};
                            Object obj2 = ReflectionCache.cache.get(-537693987);
                            if (obj2 == null) {
                                obj2 = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 5, ViewConfiguration.getPressedStateDuration() >> 16, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 628))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-537693987, obj2);
                            }
                            ((Method) obj2).invoke(null, objArr3);
                        } catch (Throwable cause) {
                            throw (cause.getCause() != null) ? sneakyThrow(cause.getCause()) : cause;
                        }
                    }
                    // The string has exactly one char per input char.
                    String s = new String(cArr);
                    int i5 = cursorB + 69;
                    // Both paths store s in objArr[0], which is how callers receive the result.
                    cursorA = i5 % 128;
                    if (i5 % 2 != 0) {
                        int i6 = 93 / 0;
                        objArr[0] = s;
                        return;
                    }
                    objArr[0] = s;
                    return;
                }
                int i7 = cursorB + 109;
                cursorA = i7 % 128;
                // The parity of cursorB + 109 picks how the helper's value is combined into jArr;
                // both branches otherwise make the same two helper calls.
                if (i7 % 2 != 0) {
                    try {
                        // The index is read before the helpers run, so the value lands in the slot
                        // of the char that was passed even if a helper moves state.index.
                        int i8 = state.index;
                        char c = chars[state.index];
                        long value;
                        try {
                            Object[] objArr4 = {(int) c, state, state};
                            Object obj3 = ReflectionCache.cache.get(-1875933850);
                            if (obj3 == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int i9 = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                int i10 = 10 - Color.red(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // For a positive elapsedRealtime the first argument is 5;
                                // Color.red(0) is 0, giving 10; a packed child position has its
                                // top bit set and so is negative, giving char 0. These are the
                                // same arguments the other branch computes.
                                Class cls = (Class) ReflectionCache.loadClass(i9, i10, (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                                byte b = (byte) 0;
                                byte b2 = b;
                                Object[] objArr5 = new Object[1];
                                decodeName(b, b2, b2, objArr5);
                                // The helper must take an int and two Objects and return a Long; a
                                // null result fails on unboxing.
                                obj3 = cls.getMethod((String) objArr5[0], int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(-1875933850, obj3);
                            }
                            value = (Long) ((Method) obj3).invoke(null, objArr4);
                        } catch (Throwable cause) {
                            throw (cause.getCause() != null) ? sneakyThrow(cause.getCause()) : cause;
                        }
                        // The absolute value of multiplier is smaller than the divisor, so the
                        // remainder is multiplier itself and the helper value is multiplied by it,
                        // wrapping on overflow.
                        jArr[i8] = value * (multiplier % -5456951877605989571L);
                        try {
                            Object[] objArr6 = {state, state};
                            Object obj4 = ReflectionCache.cache.get(-537693987);
                            if (obj4 == null) {
                                // With the standard maximum fling velocity and a positive CPU
                                // time, the first two arguments are 5 and 0, matching the other
                                // lookups for this key.
                                int i11 = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                obj4 = ((Class) ReflectionCache.loadClass(i11, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1, (char) ((android.os.Process.myTid() >> 22) + 628))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-537693987, obj4);
                            }
                            ((Method) obj4).invoke(null, objArr6);
                        } catch (Throwable cause) {
                            throw (cause.getCause() != null) ? sneakyThrow(cause.getCause()) : cause;
                        }
                    } catch (Exception e) {
                        // The exception is kept, the loop is left, and it is thrown after the
                        // loop.
                        error = e;
                        break;
                    }
                } else {
                    int i8 = state.index;
                    char c = chars[state.index];
                    long value;
                    try {
                        Object[] objArr4 = {(int) c, state, state};
                        Object obj3 = ReflectionCache.cache.get(-1875933850);
                        if (obj3 == null) {
                            // Thread priorities run from −20 to 19, so adding 20 and shifting
                            // right by 6 gives 0, and the first argument is 5; Color.green(0) is
                            // 0, giving 10.
                            Class cls = (Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5, 10 - Color.green(0), (char) (ViewConfiguration.getTapTimeout() >> 16));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] objArr5 = new Object[1];
                            decodeName(b, b2, b2, objArr5);
                            obj3 = cls.getMethod((String) objArr5[0], int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-1875933850, obj3);
                        }
                        value = (Long) ((Method) obj3).invoke(null, objArr4);
                    } catch (Throwable cause) {
                        throw (cause.getCause() != null) ? sneakyThrow(cause.getCause()) : cause;
                    }
                    // This branch combines with XOR, so the two parities store different values
                    // for the same helper result.
                    jArr[i8] = value ^ (multiplier ^ 0xb445032df2e4e33dL);
                    try {
                        Object[] objArr6 = {state, state};
                        Object obj4 = ReflectionCache.cache.get(-537693987);
                        if (obj4 == null) {
                            // getOffsetBefore at offset 0 and Color.red(0) are both 0, so the
                            // first two arguments are 5 and 0.
                            obj4 = ((Class) ReflectionCache.loadClass(5 - TextUtils.getOffsetBefore("", 0), Color.red(0), (char) (628 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-537693987, obj4);
                        }
                        ((Method) obj4).invoke(null, objArr6);
                    } catch (Throwable cause) {
                        throw (cause.getCause() != null) ? sneakyThrow(cause.getCause()) : cause;
                    }
                }
            }
            throw error;
        } catch (Throwable th3) {
            // Every failure, checked or not, leaves through sneakyThrow, even though the method
            // declares no exceptions.
            throw sneakyThrow(th3);
        }
    }

    // Builds a method name from encodedTable and stores it in objArr[0].
    private static void decodeName(short s, byte b, short s2, Object[] objArr) {
        // The output has s2 * 2 + 1 bytes; the first is b * 4 + 119, and each later byte adds
        // encodedTable[i] to the running value, with i starting at 4 - 3 * s.
        int i = 3 - s * 3;
        byte[] bArr2 = encodedTable;
        int i3 = s2 * 2 + 1;
        int i2 = b * 4 + 119;
        byte[] bArr = new byte[i3];
        int i4 = i3 - 1;
        int i5;
        // Output starts at index 0 either way; only a null table shifts the first byte by i.
        if (bArr2 == null) {
            i2 = i + i2;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            // With s2 equal to 0, one byte is written and the loop returns before reading
            // encodedTable, so an empty table is not indexed.
            bArr[i5] = (byte) i2;
            i++;
            int i6 = i5 + 1;
            if (i5 == i4) {
                // The deprecated String(byte[], int hibyte) constructor turns each byte into a
                // char with high byte 0 and low byte b & 0xff, without any charset decoding.
                objArr[0] = new String(bArr, 0);
                return;
            }
            i2 += bArr2[i];
            i5 = i6;
        }
    }

    /**
     * Not final, because initMultiplier assigns it; decodeString reads it in its first phase.
     */
    private static long multiplier;
    static {
        // initMultiplier has to run before decodeString could read multiplier; cArr is empty here,
        // so the early return supplies the tag.
        initMultiplier();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Subtracts the sign of the zoom controls timeout, so the seed ranges from 23929 to 23931.
        int i = 23930 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char[] cArr = new char[0];
        Object[] objArr = new Object[1];
        decodeString(i, cArr, objArr);
        tag = ((String) objArr[0]).intern();
        // stateA is still 0 here, so stateB becomes 39; this is the only assignment to stateB, and
        // load and execute start from that value.
        int i1 = stateA + 39;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Package-visible; calling it again only reassigns the same constant.
     */
    static void initMultiplier() {
        multiplier = -1959463475915504765L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
