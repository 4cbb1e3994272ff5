/*
 * Handles a successful provisioning result for one HeartbeatController: invoke unboxes the Number
 * it receives and passes the int to sendHeartbeat. When that code matches, sendHeartbeat logs,
 * pushes the scan service status to analytics, refreshes notifications, tracks two collected
 * counters as an event, and, if the service state has no messaging client id, resends the
 * non-empty scan id from settings as that id. Every collaborator is fetched through the
 * controller's static accessors rather than stored here. decode turns embedded char arrays into
 * log tags, calling decodeBytes to name one reflective method, and the static counter and state
 * fields are shared by all instances.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

final class HeartbeatTask extends Lambda implements Function1 {
    /**
     * Read by decodeBytes from position offset * 4 + 4 onward, so those reads must stay within the
     * table.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED = 25;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * The four char keys are read only by decode's rounds: the add keys after an XOR with a long
     * constant, the mix keys as arguments to the reflective round.
     */
    private static char secondMixKey = '\u19a9';
    private static char firstAddKey = '\ub4b6';
    private static char secondAddKey = '\u5283';
    private static char firstMixKey = '\uc07b';
    /**
     * Set once by the constructor; sendHeartbeat reaches every collaborator through it.
     */
    final HeartbeatController controller;

    @Override
    public Object invoke(Object value) {
        int n0 = stateB + 33;
        stateA = n0 % 128;
        int parity0 = n0 % 2;
        // value must be a Number or the cast throws ClassCastException; a non-integral Number is
        // truncated by intValue.
        this.sendHeartbeat(((Number) value).intValue());
        Unit unit = Unit.INSTANCE;
        int n1 = stateB + 93;
        stateA = n1 % 128;
        int parity1 = n1 % 2;
        return unit;
    }

    HeartbeatTask(HeartbeatController controller) {
        // Arity one, matching the single argument of invoke.
        super(1);
        this.controller = controller;
    }

    // Decodes a method name from NAME_TABLE by subtracting successive table bytes.
    private static void decodeBytes(short offset, byte count, byte base, Object[] out) {
        // Output holds count * 3 + 1 bytes and table reads start at offset * 4 + 4; for count 1
        // and offset 1 that is four bytes, using the table bytes at positions 8, 9 and 10.
        int length = count * 3 + 1;
        byte[] table = NAME_TABLE;
        int position = offset * 4 + 4;
        // The first byte is 121 - base * 2, for base 3 that is 115, and each later byte is the
        // previous one minus the next table byte.
        int value = 121 - base * 2;
        byte[] bytes = new byte[length];
        int current = length - 1;
        decoding: {
            int delta;
            int next;
            int end;
            if (table == null) {
                delta = value;
                next = 0;
                end = current;
            } else {
                int index = 0;
                // The first byte is written before any table read, and a one-byte result stops
                // here without touching the table.
                bytes[index] = (byte) value;
                next = index + 1;
                if (index == current) {
                    break decoding;
                }
                delta = table[position];
                end = current;
                current = value;
            }
            while (true) {
                position++;
                int index = next;
                // current holds the running value as an int, so repeated subtraction can leave the
                // byte range; the byte cast keeps only the low eight bits.
                current += -delta;
                bytes[index] = (byte) current;
                next = index + 1;
                if (index == end) {
                    break;
                }
                delta = table[position];
            }
        }
        // With hibyte 0 each byte becomes the char with the same unsigned value, 0 to 255.
        out[0] = new String(bytes, 0);
    }

    // Decodes an embedded string pairwise through reflectively loaded cipher rounds.
    private static void decode(int length, char[] cs, Object[] os) {
        if (cs.length == 0) { os[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // CharDecodeState carries index, the start of the current pair.
            CharDecodeState state = new CharDecodeState();
            // Decoded chars go into a fresh array, leaving cs unchanged.
            char[] cs1 = new char[cs.length];
            state.index = 0;
            char[] pair = new char[2];
            int i1 = counterA + 43;
            counterB = i1 % 128;
            int i2 = i1 % 2;
            while (true) {
                if (state.index >= cs.length) {
                    // Only the first length chars are kept, so length must not exceed cs.length.
                    os[0] = new String(cs1, 0, length);
                    return;
                }
                pair[0] = cs[state.index];
                // Two chars are read per step, so cs.length must be even or this read runs past
                // the end.
                pair[1] = cs[state.index + 1];
                // sumB starts at 58224 and drops by 40503 after each of the 16 rounds, for example
                // to 17721 after the first; it is a plain int and is negative from the second
                // round on.
                int sumB = 58224;

                for (int round = 0; round < 16; round++) {
                    int i5 = counterA + 15;
                    counterB = i5 % 128;
                    int i6 = i5 % 2;
                    char low = pair[1];
                    // By precedence this is (pair[0] + sumB) ^ ((pair[0] << 4) + add key), with
                    // the add key first XORed with a long constant and narrowed to char.
                    int sumBit = pair[0] + sumB ^ (pair[0] << 4) + (char) (int) (firstAddKey ^ 0xa7b86294de7d03cL);
                    int pair0shift = pair[0] >>> 5;
                    char mixKey = firstMixKey;
                    char s;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mixKey;
                        args[2] = pair0shift;
                        args[1] = sumBit;
                        args[0] = (int) low;
                        // Both half-rounds use the same cached Method under one key, so whichever
                        // lookup misses first fills the cache for the other.
                        Object result = ReflectionCache.methodCache.get(-1409409980);
                        if (result == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            result = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                                    20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (45120 - AndroidCharacter.getMirror('0'))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, result);
                        }
                        // The returned Character replaces pair[1]; the second half-round then uses
                        // that new pair[1] to update pair[0].
                        s = (Character) ((Method) result).invoke(null, args);
                    } catch (Throwable t1) {
                        Throwable tt1 = t1.getCause();
                        if (tt1 != null) {
                            throw tt1;
                        }
                        throw t1;
                    }
                    pair[1] = s;
                    char high = pair[0];
                    int sumB2 = pair[1] + sumB ^ (pair[1] << 4) + (char) (int) (secondAddKey ^ 0xa7b86294de7d03cL);
                    int pair1shift = pair[1] >>> 5;
                    char mixKey2 = secondMixKey;
                    char s2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mixKey2;
                        args[2] = pair1shift;
                        args[1] = sumB2;
                        args[0] = (int) high;
                        Object result2 = ReflectionCache.methodCache.get(-1409409980);
                        if (result2 == null) {
                            int classLength = 5 - Drawable.resolveOpacity(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            result2 = ((Class) ReflectionCache.loadClass(classLength, 21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (45072 - (ViewConfiguration.getTapTimeout() >> 16))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, result2);
                        }
                        s2 = (Character) ((Method) result2).invoke(null, args);
                    } catch (Throwable t1) {
                        Throwable tt1 = t1.getCause();
                        if (tt1 != null) {
                            throw tt1;
                        }
                        throw t1;
                    }
                    pair[0] = s2;
                    sumB -= 40503;
                }

                // After all 16 rounds the pair is stored at the same positions it was read from.
                cs1[state.index] = pair[0];
                cs1[state.index + 1] = pair[1];
                // Nothing else in this loop changes state.index, so the loop moves forward only
                // through this reflective call, which receives state twice.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object result3 = ReflectionCache.methodCache.get(475523105);
                    if (result3 == null) {
                        Class cls = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 5,
                                KeyEvent.getDeadChar(0, 0) + 10, (char) TextUtils.indexOf("", "", 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        // The Method name comes from decodeBytes with offset, count and base all
                        // zero, and the result is cached like the other Methods.
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                        result3 = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(475523105, result3);
                    }
                    ((Method) result3).invoke(null, args);
                } catch (Throwable t1) {
                    Throwable tt1 = t1.getCause();
                    if (tt1 != null) {
                        throw tt1;
                    }
                    throw t1;
                }
            }
        } catch (Throwable t1) {
            // Rethrows without wrapping, so exceptions from reflection leave decode as they are.
            throw rethrow(t1);
        }
    }

    /**
     * Which code counts as success depends on the parity of stateA + 67: an even sum needs 0 and
     * an odd one needs 1, so with stateA at 0 the sum is 67 and only code 1 proceeds. Any other
     * code only updates stateB.
     */
    public final void sendHeartbeat(int code) {
        int n = stateA + 67;
        stateB = n % 128;
        if (n % 2 == 0 ? code == 0 : code == 1) {
            // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so tagLength
            // is 38.
            int tagLength = 37 - TextUtils.lastIndexOf("", '0');
            char[] encodedTag = {};
            Object[] tagOut = new Object[1];
            decode(tagLength, encodedTag, tagOut);
            DiagnosticLogger.log(((String) tagOut[0]).intern(), "Updater result success, sending heartbeat");
            // Status and details both come from the ScanService returned by getConfig.
            HeartbeatController.getAnalytics(controller)
                    .setProgress(HeartbeatController.getConfig(controller).getStatus(),
                    HeartbeatController.getConfig(controller).getStatusDetails());
            HeartbeatController.getNotifications(controller).refresh();
            // The two named counters are gathered into one JSONObject, which becomes the payload
            // of the tracked event.
            JSONObject counters = HeartbeatController.getAnalytics(controller)
                    .collectCounters("ignored_system_ui_event_count",
                    "ignored_cocktailbar_service_event_count");
            HeartbeatController.getAnalytics(controller)
                    .trackEvent("ignored_accessibility_events", counters, null, true);
            // The client id is resent only when the service state reports that it has none.
            if (!HeartbeatController.getServiceState(controller).hasMessagingClientId()) {
                // The scan id is read as a CharSequence; null and zero length both count as empty.
                CharSequence clientId = (CharSequence) HeartbeatController.getSettings(controller).getScanId();
                int isEmpty;
                if (clientId != null) {
                    int i4 = stateA + 63;
                    stateB = i4 % 128;
                    int i5 = i4 % 2;
                    if (clientId.length() != 0) {
                        isEmpty = 0;
                    } else {
                        isEmpty = 1;
                    }
                } else {
                    isEmpty = 1;
                }
                // isEmpty 0 means a non-empty scan id, the only case that is reported and resent.
                if (isEmpty == 0) {
                    int i4 = stateA + 51;
                    stateB = i4 % 128;
                    Object tag;
                    // Both branches decode a tag the same way and differ only in the length passed
                    // to decode.
                    if (i4 % 2 != 0) {
                        int length = (ViewConfiguration.getTouchSlop() >> 8) + 38;
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decode(length, encoded, out);
                        tag = out[0];
                    } else {
                        int length = 10 % (ViewConfiguration.getTouchSlop() % 59);
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decode(length, encoded, out);
                        tag = out[0];
                    }
                    DiagnosticLogger.report(((String) tag).intern(),
                            "FCM Client id not found from MSP sendMessagingClientId again", true);
                    // getScanId is called again rather than reusing clientId, so the value sent is
                    // whatever settings return at that moment.
                    HeartbeatController.getServiceState(controller)
                            .sendMessagingClientId(HeartbeatController.getSettings(controller).getScanId());
                }
            }
        }
    }

    /**
     * Same unchecked rethrow that decode's outer catch uses.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T { throw (T) th; }
}
