/*
 * Keeps a Bundle copy of this app's managed restrictions and pushes it to subscribers through a
 * BundleSubject each time the restrictions are reloaded. The constructor loads the restrictions
 * once and then registers a receiver for the restrictions-changed broadcast, whose onReceive calls
 * notifyChanged, which reloads them. loadRestrictions copies String, Boolean and Integer entries
 * into a new Bundle, logs every other entry as unsupported, and posts the result to the subject.
 * Log tags are produced by decryptString, which resolves helper methods by reflection and caches
 * them in ReflectionCache. All instances share the static counters, which each method moves modulo
 * 128.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.RestrictionsManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RestrictionsWatcher implements BundleScanService {

    /**
     * Read by decryptString as the second argument to the per-character method; set only through
     * initSeed.
     */
    private static int seed;
    /**
     * Indexed by decodeString, starting at tableOffset * 3 + 4.
     */
    public static final byte[] codeTable;
    public static final int codeLength;
    /**
     * counterA and counterB are touched only inside decryptString; tokenIndex and tokenCount are
     * touched by the instance methods and the static initializer.
     */
    private static int counterA;
    private static int counterB;
    private static int tokenIndex;
    private static int tokenCount;
    private static final String TAG;
    public static final Holder HOLDER;

    static {
        codeTable = new byte[]{};
        codeLength = 131;
        counterA = 0;
        counterB = 1;
        tokenIndex = 0;
        tokenCount = 1;
        // Must run before decryptString below, because decryptString reads seed.
        initSeed();
        char[] encrypted = {};
        // complexToFloat(0) is 0.0 and Color.alpha(0) is 0, so this call gets offset 5, base 203
        // and length 22.
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
        int base = 203 - Color.alpha(0);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int length = 22 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decryptString(encrypted, offset, base, length, false, out);
        // decryptString fills out[0] instead of returning a value, so the result is read back from
        // the one-element array.
        TAG = ((String) out[0]).intern();
        HOLDER = new Holder(null);
        int i = tokenIndex + 25;
        // Each counter update keeps the value in 0..127; here tokenCount becomes (tokenIndex + 25)
        // % 128.
        tokenCount = i % 128;
    }

    private final Context context;
    /**
     * Every bundle built by loadRestrictions goes out through this subject; observeBundle only
     * attaches subscribers to it.
     */
    private final BundleSubject<Result<Bundle>> subject;
    /**
     * Only the application-restrictions-changed action is matched, so the receiver ignores other
     * broadcasts.
     */
    private final IntentFilter filter = new IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED");
    private final BroadcastReceiver receiver;

    /**
     * Needs a non-null context, which also supplies the restrictions service and registers the
     * receiver.
     */
    public RestrictionsWatcher(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        BundleSubject<Result<Bundle>> subject2 = BundleSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject2, "");
        subject = subject2;
        // The anonymous receiver holds this watcher and calls notifyChanged on it for each
        // matching broadcast.
        BroadcastReceiver restrictionsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "");
                Intrinsics.checkNotNullParameter(intent, "");
                notifyChanged(RestrictionsWatcher.this);
            }
        };
        receiver = restrictionsReceiver;
        // Loading before registering puts an initial bundle in the subject before any broadcast
        // can trigger a reload.
        loadRestrictions();
        context.registerReceiver(receiver, filter);
    }

    // Odd counter values end in a deliberate NullPointerException.
    public static final void notifyChanged(RestrictionsWatcher AppRestrictionsObserver) {
        // Parity of tokenCount + 37 picks the branch, and tokenIndex keeps the value mod 128; with
        // tokenCount 1, i is 38 and the even branch runs.
        int i = tokenCount + 37;
        tokenIndex = i % 128;
        if (i % 2 == 0) {
            AppRestrictionsObserver.loadRestrictions();
        } else {
            AppRestrictionsObserver.loadRestrictions();
            ((Object) null).hashCode();
        }
        int i2 = tokenCount + 9;
        tokenIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Forwards the subscription to the subject after a null check; any delivery to it happens
     * inside BundleSubject.
     */
    @Override
    public void observeBundle(Subscription<Result<Bundle>> subscription) {
        int i = tokenCount + 67;
        tokenIndex = i % 128;
        Intrinsics.checkNotNullParameter(subscription, "");
        this.subject.subscribe(subscription);
        int i2 = tokenIndex + 53;
        tokenCount = i2 % 128;
    }

    /**
     * Only checks deviceState for null and moves the counters; the device state never changes the
     * restrictions.
     */
    @Override
    public void onStateChanged(DeviceState deviceState) {
        int i = tokenIndex + 81;
        tokenCount = i % 128;
        Intrinsics.checkNotNullParameter(deviceState, "");
        int i2 = tokenCount + 9;
        tokenIndex = i2 % 128;
    }

    private final void loadRestrictions() {
        // The "restrictions" name is the RestrictionsManager service; checkNotNull throws if the
        // service is unavailable.
        Object systemService = this.context.getSystemService("restrictions");
        Intrinsics.checkNotNull(systemService);
        Bundle applicationRestrictions = ((RestrictionsManager) systemService).getApplicationRestrictions();

        // A new Bundle is built on each load, so keys removed from the managed configuration do
        // not carry over.
        Bundle newRestrictionBundle = new Bundle();
        // With no restrictions, the loop is skipped and an empty bundle is still posted as a
        // success.
        if (!applicationRestrictions.isEmpty()) {
            Set<String> keys = applicationRestrictions.keySet();
            char[] encrypted = {};
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The logger tag is decoded again on each load with its own argument expressions
            // rather than by reusing TAG.
            int base = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 203;
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] tag = new Object[1];
            decryptString(encrypted, offset, base, length, false, tag);
            DiagnosticLogger.log(((String) tag[0]).intern(), "Restrictions found", true);

            Intrinsics.checkNotNullExpressionValue(keys, "");
            // Entries are copied in the iteration order of the source key set.
            Iterator it = ((Iterable) keys).iterator();
            int i = tokenIndex + 93;
            tokenCount = i % 128;
            while (it.hasNext()) {
                String key = (String) it.next();

                // A null value matches none of the instanceof tests and goes to the unsupported
                // branch, as do longs, arrays and nested bundles.
                Object obj2 = applicationRestrictions.get(key);
                if (obj2 instanceof String) {
                    int i2 = tokenIndex + 27;
                    tokenCount = i2 % 128;
                    // A String value is copied under the same key.
                    newRestrictionBundle.putString(key, (String) obj2);
                } else if (obj2 instanceof Boolean) {
                    int i2 = tokenCount + 69;
                    tokenIndex = i2 % 128;
                    if (i2 % 2 == 0) {
                        newRestrictionBundle.putBoolean(key, ((Boolean) obj2).booleanValue());
                    } else {
                        newRestrictionBundle.putBoolean(key, ((Boolean) obj2).booleanValue());
                        int unused = ((Object[]) null).length;
                    }
                } else if (obj2 instanceof Integer) {
                    int i2 = tokenCount + 49;
                    tokenIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        newRestrictionBundle.putInt(key, ((Number) obj2).intValue());
                        int unused = 42 / 0;
                    } else {
                        newRestrictionBundle.putInt(key, ((Number) obj2).intValue());
                    }
                } else {
                    char[] encrypted2 = {};
                    // The jump tap timeout is far below 65536, so the shift gives 0 and offset2 is
                    // 5; a non-negative thread time makes base2 203, and getSize(0) makes length2
                    // 22.
                    int offset2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int base2 = 204 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int length2 = View.MeasureSpec.getSize(0) + 22;
                    Object[] tag2 = new Object[1];
                    decryptString(encrypted2, offset2, base2, length2, false, tag2);
                    // Unsupported entries are logged and left out of the posted bundle rather than
                    // failing the load.
                    DiagnosticLogger.warn(((String) tag2[0]).intern(), "Restriction type not supported()", true);
                }
            }
        }
        // The subject is passed as a Subscription so that ResultSinks can deliver the bundle
        // wrapped as a successful Result.
        ResultSinks.postSuccess((Subscription) this.subject, newRestrictionBundle);
    }

    // Builds a method name from codeTable by subtracting successive table bytes from a start value.
    private static void decodeString(short startIndex, short length, byte tableOffset, Object[] outputArray) {
        // Output size is 1 - 3 * length, so length must be zero or negative: 0 gives one byte and
        // -1 gives four.
        int decodedLength = 1 - length * 3;
        int byteValue = 108 - startIndex * 2;
        byte[] table = codeTable;
        // tableOffset 0 starts at table index 4, and each step of tableOffset moves three entries
        // further.
        int tableIndex = tableOffset * 3 + 4;
        byte[] decodedBytes = new byte[decodedLength];
        int lastIndex = decodedLength - 1;
        int position;
        if (table == null) {
            byteValue = lastIndex + -tableIndex;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        // Writes the current value and then subtracts the next table byte, so the table is read
        // only after the first byte is written.
        while (true) {
            decodedBytes[position] = (byte) byteValue;
            if (position == lastIndex) {
                // The hibyte constructor with 0 maps each byte to the char 0..255 with the same
                // low eight bits.
                outputArray[0] = new String(decodedBytes, 0);
                return;
            }
            position++;
            byte delta = table[tableIndex];
            tableIndex++;
            byteValue += -delta;
        }
    }

    // Decodes an obfuscated string: shifts every char by base, transforms it through a
    // reflectively resolved method, then optionally rotates by offset and reverses.
    private static void decryptString(char[] encryptedChars, int offset, int base, int length, boolean reverse, Object[] outputArray) {
        if (encryptedChars.length == 0) { outputArray[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The state object carries the index, current value and shift, and is also passed to
            // the reflective helper below.
            DecodeState4 decodeState4 = new DecodeState4();
            char[] array = new char[length];
            decodeState4.index = 0;
            // Nothing in this loop increments index directly; the loop ends only because the
            // second reflective call advances decodeState4.index.
            while (decodeState4.index < length) {
                int i = counterB + 71;
                counterA = i % 128;
                decodeState4.value = encryptedChars[decodeState4.index];
                // Each input char is first shifted up by base before it goes through the helper.
                array[decodeState4.index] = (char) (base + decodeState4.value);
                int position = decodeState4.index;
                char c = array[position];
                int currentSeed = seed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentSeed;
                    args[0] = (int) c;
                    // The Method is cached under a fixed key, so the lookup and name decoding run
                    // only on the first call.
                    Object method = ReflectionCache.methodCache.get(378838931);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.lookup((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                                15 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) Color.blue(0));
                        // codeLength is 131, and 131 & 5 is 1, so first is 1 and second is 0,
                        // which gives decodeString a length of 0 and a one-character name.
                        byte first = (byte) (codeLength & 5);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, method);
                    }
                    // The helper is static, so it is invoked with a null receiver and returns the
                    // replacement char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown when present to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                array[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState4;
                    args[0] = decodeState4;
                    // The same key is used again in the reversing loop, so both loops share one
                    // cached Method.
                    Object method = ReflectionCache.methodCache.get(-579393579);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int first = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int second = 15 - TextUtils.getOffsetBefore("", 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.lookup(first, second,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        - 1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        // Length 0 again gives a one-character method name, taken from the start
                        // value alone.
                        decodeString(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, method);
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
            // Rotates left by offset, which must not exceed length or arraycopy throws; for
            // "abcde" with offset 2 the result is "cdeab".
            if (offset > 0) {
                int i = counterB + 65;
                counterA = i % 128;
                decodeState4.shift = offset;
                char[] temp = new char[length];
                System.arraycopy(array, 0, temp, 0, length);
                // The first shift chars from the copy are moved to the end, then the remaining
                // chars are moved to the front.
                System.arraycopy(temp, 0, array, length - decodeState4.shift, decodeState4.shift);
                System.arraycopy(temp, decodeState4.shift, array, 0, length - decodeState4.shift);
                int i2 = counterA + 85;
                counterB = i2 % 128;
            }

            // TAG and the logger tags all pass false, so this branch does not run for them.
            if (reverse) {
                char[] temp = new char[length];
                // Reset state index for the reversing loop
                decodeState4.index = 0;
                while (decodeState4.index < length) {
                    // Fills temp from the end of array; only the helper call changes
                    // decodeState4.index.
                    temp[decodeState4.index] = array[length - decodeState4.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState4;
                        args[0] = decodeState4;
                        Object method = ReflectionCache.methodCache.get(-579393579);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int first = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int second = 15 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.lookup(first, second,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-579393579, method);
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
                // The reversed copy replaces array, so the result is built from the reversed
                // order.
                array = temp;
            }
            outputArray[0] = new String(array);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves this method unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    static void initSeed() {
        // Called from the static initializer so seed is set before the first decode.
        seed = -782347688;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions escape undeclared; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...), and no value is ever
        // returned.
        throw (T) thrown;
    }

    public static final class Holder {
        private Holder() {}

        /**
         * The marker argument is ignored and construction delegates to the private constructor;
         * HOLDER is created through this overload with null.
         */
        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
