/*
 * Receives provisioning results from ServiceStateStore and routes each one to the notifier. onNext
 * logs a diagnostic event, then hands the Result to ResultKt.handle with SubscriptionCallback,
 * ErrorLogger and EmptyAction; the callback stores the request and refreshes notifications.
 * onError only logs, onComplete and onSubscribe keep no state, and the Disposable is not stored.
 * The private decode and buildName build the event tag from static tables and keys, calling helper
 * methods found by reflection and cached in ReflectionCache.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionObserver implements Subscription {

    private static short[] shortTable;
    /**
     * buildName reads these as successive differences when it builds a helper's method name.
     */
    public static final byte[] encodedBytes = new byte[]{};
    public static final int encodedLength = 60;
    private static int currentIndex = 0;
    private static int nextIndex = 1;
    private static int lastIndex = 0;
    private static int previousIndex = 1;
    /**
     * Source bytes for decode; when the array is empty, decode returns at once.
     */
    private static byte[] byteTable = new byte[]{};
    /**
     * keyA, keyB and keyC feed decode's reflective helpers and its index arithmetic.
     */
    private static int keyA = -1376561723;
    private static int keyB = -731714976;
    private static int keyC = -2019860600;
    /**
     * The notifier that each result is routed to.
     */
    final ProvisioningNotifier provisioningNotifier;

    SubscriptionObserver(ProvisioningNotifier notifier) {
        this.provisioningNotifier = notifier;
    }

    /**
     * RxJava entry point. The argument must be a Result, or the cast throws ClassCastException.
     */
    @Override
    public void onNext(Object obj) {
        int i = previousIndex + 23;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            onNext((Result) obj);
            int length = ((Object[]) null).length;
        } else {
            onNext((Result) obj);
        }
    }

    /**
     * Handles one provisioning result; a null result is rejected.
     */
    public void onNext(Result<ProvisioningRequest> result) {
        Intrinsics.checkNotNullParameter(result, "");
        // The decode arguments are computed from platform calls rather than written as literals.
        int start = Color.alpha(0) - 2039594912;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte mask = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int lengthKey = -6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        short shift = (short) TextUtils.getOffsetAfter("", 0);
        int seed = -711461369 - View.resolveSize(0, 0);
        Object[] tag = new Object[1];
        decode(start, mask, lengthKey, shift, seed, tag);
        // The decoded tag labels the logged event.
        DiagnosticLogger.logEvent(((String) tag[0]).intern(), "registerObserverSubscriptionStatus, onNext()");
        // ResultKt.handle receives three callbacks: SubscriptionCallback stores a request and
        // refreshes notifications, ErrorLogger logs an exception, and EmptyAction does nothing.
        ResultKt.handle(result, new SubscriptionCallback(provisioningNotifier),
                ErrorLogger.INSTANCE, EmptyAction.INSTANCE);
        int i = lastIndex + 105;
        previousIndex = i % 128;
        int i1 = i % 2;
    }

    /**
     * Stream errors are logged with a fixed message and not passed to the notifier, so no
     * notification is changed.
     */
    @Override
    public void onError(Throwable p1) {
        int i = previousIndex + 15;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(p1, "");
            PreconditionsKt.log("Do not use");
            ((Object) null).hashCode();
        } else {
            Intrinsics.checkNotNullParameter(p1, "");
            PreconditionsKt.log("Do not use");
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(int start, byte mask, int lengthKey, short shift, int seed, Object[] result) {
        if (byteTable.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state carries the read index, the loop count and the current and previous characters
            // between this method and the helpers; builder collects the output.
            DecodeState3 state = new DecodeState3();
            StringBuilder builder = new StringBuilder();
            int firstKey = keyA;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = firstKey;
                args[0] = lengthKey;
                // The first helper, called with lengthKey and keyA, gives the output length. Only
                // a result of -1 can lead to the byte-table path below.
                Object method = ReflectionCache.methods.get(-1474075412);
                if (method == null) {
                    int classIndex = 5 - TextUtils.getTrimmedLength("");
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class type = (Class) ReflectionCache.loadClass(classIndex,
                            10 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    // buildName supplies the helper's method name, and the Method found is cached
                    // under a fixed key.
                    buildName(zero, zeroCopy, (byte) zeroCopy, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-1474075412, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so its
                // cause is rethrown. A failure with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromBytes;
            if (length == -1) {
                int i = nextIndex + 21;
                currentIndex = i % 128;
                if (i % 2 == 0) {
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
            } else {
                fromBytes = 0;
            }
            // Byte-table path: each byte goes through a one-argument helper. Then the byteTable
            // entry at an index from a helper called with start and keyB, combined with keyA,
            // becomes the new length.
            if (fromBytes != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] converted = new byte[count];
                    for (int index = 0; index < count; index++) {
                        int i = nextIndex + 95;
                        currentIndex = i % 128;
                        int i1 = i % 2;
                        byte value = bytes[index];
                        byte convertedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(1214431352);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass(6
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        5 - ExpandableListView.getPackedPositionType(0L),
                                        (char) KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                                ReflectionCache.methods.put(1214431352, method);
                            }
                            convertedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = convertedValue;
                    }
                    bytes = converted;
                }
                if (bytes != null) {
                    int i = currentIndex + 123;
                    nextIndex = i % 128;
                    int value;
                    if (i % 2 != 0) {
                        byte[] table = byteTable;
                        int secondKey = keyB;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = secondKey;
                            args[0] = start;
                            Object method = ReflectionCache.methods.get(-1474075412);
                            if (method == null) {
                                float firstLength = PointF.length(0.0F, 0.0F);
                                float secondLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(
                                        (firstLength > 0.0F ? 1 : firstLength == 0.0F ? 0 : -1) + 5,
                                        10 - (secondLength > 0.0F ? 1 : secondLength == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                buildName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1474075412, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (table[index] ^ 0xac79fe27adf355c0L)
                                + (int) (keyA ^ 0xac79fe27adf355c0L);
                    } else {
                        byte[] table = byteTable;
                        int secondKey = keyB;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = secondKey;
                            args[0] = start;
                            Object method = ReflectionCache.methods.get(-1474075412);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0', 0),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10,
                                        (char) TextUtils.getOffsetBefore("", 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                buildName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1474075412, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (table[index] % -6018499980628372032L)
                                >>> (int) (keyA | 0xac79fe27adf355c0L);
                    }
                    // The length is narrowed to a byte, so it lies in -128..127.
                    length = (byte) value;
                } else {
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (keyB ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (keyA ^ 0xac79fe27adf355c0L));
                }
            }
            // A length of 0 or less leaves the builder empty.
            if (length > 0) {
                // Reading starts at an index derived from start, length and keyB, one higher on
                // the byte-table path, and runs backwards.
                int first = start + length - 2 + (int) (keyB ^ 0xac79fe27adf355c0L);
                int adjust = fromBytes != 0 ? 1 : 0;
                state.index = first + adjust;
                int thirdKey = keyC;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = thirdKey;
                    args[1] = seed;
                    args[0] = state;
                    // This helper receives state, seed, keyC and builder, and returns the builder
                    // that the first character is appended to.
                    Object method = ReflectionCache.methods.get(-523812021);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 5,
                                14 - TextUtils.indexOf("", '0', 0), (char) (android.os.Process.myTid() >> 22));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-523812021, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.currentChar);
                // Each new character is built from the one before it.
                state.previousChar = state.currentChar;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int i = nextIndex + 123;
                    currentIndex = i % 128;
                    int i1 = i % 2;
                    int count = bytes.length;
                    // The loop below reads byteTable directly and XORs each read with the constant
                    // itself.
                    byte[] converted = new byte[count];
                    for (int index = 0; index < count; index++) {
                        converted[index] = (byte) (int) (bytes[index] ^ 0xac79fe27adf355c0L);
                    }
                    bytes = converted;
                }
                boolean useBytes;
                if (bytes != null) {
                    int i = currentIndex + 63;
                    nextIndex = i % 128;
                    int i1 = i % 2;
                    useBytes = true;
                } else {
                    useBytes = false;
                }
                // The first character is already in builder, so the loop adds length - 1 more; for
                // example, length 5 gives five characters in all.
                state.count = 1;
                while (state.count < length) {
                    if (useBytes) {
                        // state.index-- reads the current entry, then steps back one.
                        byte value = (byte) (int) (byteTable[state.index--] ^ 0xac79fe27adf355c0L);
                        // Each character is the previous one plus ((entry + shift) XOR mask). For
                        // example, previous 100, entry plus shift 6 and mask 1 give 100 + 7 = 107.
                        state.currentChar = (char) (state.previousChar + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (shortTable[state.index--] ^ 0xac79fe27adf355c0L);
                        state.currentChar = (char) (state.previousChar + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.currentChar);
                    state.previousChar = state.currentChar;
                    state.count++;
                }
            }
            // Empty when the length was 0 or less.
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from encodedBytes into result[0].
    private static void buildName(int start, short count, int step, Object[] result) {
        // Emits count*2+1 bytes. The first is 68 - 2*step, and each later byte subtracts the next
        // encodedBytes entry, read from index start*2+4 onwards, from the previous value; count 1,
        // for example, reads two entries.
        int value = 68 - step * 2;
        byte[] table = encodedBytes;
        int position = start * 2 + 4;
        int size = count * 2 + 1;
        byte[] output = new byte[size];
        int last = size - 1;
        int index = 0;
        if (table == null) {
            value = position + -last;
            position++;
        }
        while (true) {
            output[index] = (byte) value;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each byte b becomes the char
                // b & 0xff.
                result[0] = new String(output, 0);
                return;
            }
            index++;
            byte next = table[position];
            position++;
            value += -next;
        }
    }

    /**
     * Completion changes nothing; the notifier keeps its last request.
     */
    @Override
    public void onComplete() {
        int i = previousIndex + 43;
        lastIndex = i % 128;
        int i1 = i % 2;
    }

    /**
     * The Disposable is checked for null but not kept, so this observer cannot cancel the
     * subscription itself.
     */
    @Override
    public void onSubscribe(Disposable p1) {
        int i = lastIndex + 113;
        previousIndex = i % 128;
        int evenCounter = i % 2 == 0 ? 1 : 0;
        Intrinsics.checkNotNullParameter(p1, "");
        if (evenCounter == 1) {
            int division = 72 / 0;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape undeclared, and the return type lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
