/*
 * Records an incoming message: it logs the message, marks the matching remote action with status 1
 * when the message is an IMPORTANT_MESSAGE, and then inserts the message through messageDao.
 * execute unwraps the untyped input and hands it to handle. The static counters and key fields are
 * shared by every instance, and the counters are advanced modulo 128. decryptString combines two
 * key arrays with the input characters through four methods found by reflection and kept in
 * KeySet.methodCache.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScanEventHandler extends BaseResultLoader {
    private final MessageDao messageDao;
    private final TimeoutScheduler timeoutScheduler;
    private static int stateA = 0;
    /**
     * keyLong, keyInt and keyChar each enter the final XOR of decryptString after being XORed with
     * the same 64-bit mask.
     */
    private static long keyLong = -7412471136678565735L;
    private static int rotationB = 1;
    private static int rotationA = 0;
    private static int stateB = 1;
    private static char keyChar = '\uda61';
    private static int keyInt = 718002785;

    /**
     * The input must be a Message2, or the cast throws ClassCastException; the result is always
     * Unit.INSTANCE.
     */
    @Override
    public Object execute(Object input) {
        int i = stateA + 115;
        stateB = i % 128;
        int i1 = i % 2;
        handle((Message2) input);
        Unit result = Unit.INSTANCE;
        int i2 = stateA + 9;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 72 / 0;
        }
        return result;
    }

    public ScanEventHandler(TimeoutScheduler timeoutScheduler, MessageDao messageDao) {
        Intrinsics.checkNotNullParameter(timeoutScheduler, "");
        Intrinsics.checkNotNullParameter(messageDao, "");
        this.timeoutScheduler = timeoutScheduler;
        this.messageDao = messageDao;
    }

    protected void handle(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "");
        char[] chArr = {};
        // getBitsPerPixel for format 0 returns -1, so rotation is 0.
        int rotation = ImageFormat.getBitsPerPixel(0) + 1;
        char[] chArr2 = {};
        // resolveSize(0, 0) returns 0 for an unspecified spec, so keyMask is the constant alone.
        char keyMask = (char) (View.resolveSize(0, 0) + 22251);
        char[] chArr3 = {};
        Object[] objArr = new Object[1];
        // All three arrays are empty, so decryptString returns at its first check and leaves the
        // key arrays untouched.
        decryptString(chArr, rotation, chArr2, keyMask, chArr3, objArr);
        DiagnosticLogger.log(((String) objArr[0]).intern(), "execute(): " + message);
        if (message.getMessageType() == EventType.IMPORTANT_MESSAGE) {
            int i2 = stateB + 121;
            stateA = i2 % 128;
            // The status update comes before the insert, so an exception from it means the message
            // is not stored; messages of other types are only inserted.
            this.timeoutScheduler.updateRemoteActionStatus(message.getMessageId(), 1);
        }
        this.messageDao.insert(message);
        int i5 = stateB + 5;
        stateA = i5 % 128;
        int i7 = i5 % 2;
    }

    // Decodes an obfuscated string into objArr[0]; the per-char steps are loaded reflectively.
    private static void decryptString(char[] cArr, int i, char[] cArr2, char c, char[] cArr3, Object[] objArr) {
        // Past this check, cArr2 needs at least four entries, because index % 4 reads up to
        // cArr6[3], and cArr3 needs at least three, for cArr7[2].
        if (cArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState6 decodeState6 = new DecodeState6();
            int length = cArr2.length;
            char[] cArr4 = new char[length];
            int length2 = cArr3.length;
            char[] cArr5 = new char[length2];
            // Copies keep the caller's arrays unchanged while the key arrays are altered during
            // decoding.
            System.arraycopy(cArr2, 0, cArr4, 0, length);
            System.arraycopy(cArr3, 0, cArr5, 0, length2);
            char[] cArr6 = cArr4;
            char[] cArr7 = cArr5;
            cArr6[0] = (char) (cArr6[0] ^ c);
            cArr7[2] = (char) (cArr7[2] + i);
            int length3 = cArr.length;
            char[] cArr8 = new char[length3];
            decodeState6.index = 0;
            while (decodeState6.index < length3) {
                int i2 = rotationB + 109;
                rotationA = i2 % 128;
                int i3 = i2 % 2;
                int intValue;
                try {
                    Object[] objArr2 = {decodeState6};
                    // Each reflective method is resolved on first use with KeySet.findClass and
                    // then cached under its int key, so later iterations only call invoke.
                    Object method = KeySet.methodCache.get(1349032033);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classIndex = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int classLength = (KeyEvent.getMaxKeyCode() >> 16) + 20;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) KeySet.findClass(classIndex, classLength,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 45071)))
                                .getMethod("", Object.class);
                        KeySet.methodCache.put(1349032033, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, objArr2);
                } catch (Throwable th) {
                    // Unwraps the exception thrown by Method.invoke so the target's own error is
                    // rethrown.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int intValue2;
                try {
                    Object[] objArr4 = {decodeState6};
                    Object method2 = KeySet.methodCache.get(1983084772);
                    if (method2 == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method2 = ((Class) KeySet.findClass(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21,
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 45072)))
                                .getMethod("", Object.class);
                        KeySet.methodCache.put(1983084772, method2);
                    }
                    intValue2 = (Integer) ((Method) method2).invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // index % 4 cycles through the first four key entries, so the key repeats every
                // four characters.
                int mixed = cArr6[decodeState6.index % 4] * 32718;
                char c1 = cArr7[intValue];
                try {
                    Object[] objArr6 = new Object[3];
                    objArr6[2] = (int) c1;
                    objArr6[1] = mixed;
                    objArr6[0] = decodeState6;
                    Object method3 = KeySet.methodCache.get(1959202370);
                    if (method3 == null) {
                        int classIndex = Gravity.getAbsoluteGravity(0, 0) + 5;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method3 = ((Class) KeySet.findClass(classIndex, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19,
                                (char) (45072 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                .getMethod("", Object.class, int.class, int.class);
                        KeySet.methodCache.put(1959202370, method3);
                    }
                    ((Method) method3).invoke(null, objArr6);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int mixed2 = cArr6[intValue2] * 32718;
                char c2 = cArr7[intValue];
                char charValue;
                try {
                    Object[] objArr8 = new Object[2];
                    objArr8[1] = (int) c2;
                    objArr8[0] = mixed2;
                    Object method4 = KeySet.methodCache.get(-1868781490);
                    if (method4 == null) {
                        method4 = ((Class) KeySet.findClass(ImageFormat.getBitsPerPixel(0) + 6, Color.green(0),
                                (char) (628 - Color.blue(0)))).getMethod("", int.class, int.class);
                        KeySet.methodCache.put(-1868781490, method4);
                    }
                    charValue = (Character) ((Method) method4).invoke(null, objArr8);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Both key arrays are rewritten at intValue2, so each character depends on every
                // earlier one.
                cArr7[intValue2] = charValue;
                cArr6[intValue2] = decodeState6.value;
                int i5 = decodeState6.index;
                char c3 = cArr[decodeState6.index];
                // The output character is the updated key entry XOR the input character XOR the
                // three masked constants; the cast keeps only the low 16 bits.
                cArr8[i5] = (char) (int) (cArr6[intValue2] ^ c3 ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                // The index is advanced here, after all reflective calls for this character have
                // run.
                decodeState6.index++;
            }
            int i1 = rotationA + 23;
            rotationB = i1 % 128;
            int i2 = i1 % 2;
            objArr[0] = new String(cArr8);
        } catch (Throwable th) {
            // Rethrows any failure unchanged, including checked ones, through the erased generic
            // cast in sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
