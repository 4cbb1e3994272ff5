/*
 * Handles device-admin lifecycle broadcasts for this app. Each of the four callbacks builds a log
 * tag through decodeString, logs the event name through DiagnosticLogger, and then forwards the
 * event to a DeviceAdminListener looked up from Koin under the ScanLifecycle key. The static
 * initializer must call initKeys before any decoding, because decodeString reads keyLong, keyInt
 * and keyChar. The decoding routine keeps its per-call working state in local copies. It uses a
 * shared ReflectionCache so that each reflective method is looked up only once.
 */
package com.telteno.antitheft.receiver;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.core.DecodeState6;
import app.core.DiagnosticLogger;
import app.core.ReflectionCache;
import app.core.DeviceAdminListener;
import app.core.ScanLifecycle;
import org.koin.java.KoinJavaComponent;

/**
 * Each callback holds the class lock only while it fetches and notifies the listener, so listener
 * notifications from different callbacks never overlap.
 */
public class OnDeviceAdminActionReceiver extends DeviceAdminReceiver {
    private static final String logTag;
    private static char keyChar;
    private static int counterIndex;
    private static int keyInt;
    private static int tempIndex;
    private static long keyLong;
    private static int offsetSeed;
    private static int stateIndex;

    static {
        counterIndex = 1;
        stateIndex = 1;
        // Runs before the first decodeString call below, because the key fields start at zero
        // until it runs.
        initKeys();
        char[] dataBytesA = {};
        float minVolume = AudioTrack.getMinVolume();
        // The nested ternary maps the float's sign to +1, 0 or -1 before it is added to the
        // offset, so a returned 0.0F leaves the base offset unchanged.
        int offsetA = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 608647043;
        char[] dataBytesB = {};
        char initA = (char) (27437 - View.resolveSizeAndState(0, 0, 0));
        char[] dataBytesC = {};
        Object[] decodedBuffer1 = new Object[1];
        decodeString(dataBytesA, offsetA, dataBytesB, initA, dataBytesC, decodedBuffer1);
        logTag = ((String) decodedBuffer1[0]).intern();
        int seedA = offsetSeed + 67;
        stateIndex = seedA % 128;
        int seedB = seedA % 2;
    }

    @Override
    public void onEnabled(Context context, Intent intent) {
        char[] dataBytesA = {};
        // A velocity below 65536 shifted right by 16 gives 0, so such values leave the offset at
        // its base.
        int offsetA = 608647043 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char[] dataBytesB = {};
        char initA = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 27437);
        char[] dataBytesC = {};
        Object[] decodedBuffer = new Object[1];
        decodeString(dataBytesA, offsetA, dataBytesB, initA, dataBytesC, decodedBuffer);
        String decodedTag = ((String) decodedBuffer[0]).intern();
        DiagnosticLogger.log(decodedTag, "onEnabled()");
        synchronized (OnDeviceAdminActionReceiver.class) {
            DeviceAdminListener lifecycleA = (DeviceAdminListener) KoinJavaComponent.get(ScanLifecycle.class);
            // The lookup result is cast to DeviceAdminListener, and the null check skips
            // notification when nothing is returned.
            if (lifecycleA != null) {
                lifecycleA.onAdminEnabled();
            }
        }
    }

    @Override
    public CharSequence onDisableRequested(Context context, Intent intent) {
        char[] dataBytesA = {};
        int offsetA = 608647043 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char[] dataBytesB = {};
        // Long.compare returns 1 for a positive timeout, so 27438 - 1 lands on the same 27437 base
        // used by the other callbacks.
        char initA = (char) (27438 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L));
        char[] dataBytesC = {};
        Object[] decodedBuffer = new Object[1];
        decodeString(dataBytesA, offsetA, dataBytesB, initA, dataBytesC, decodedBuffer);
        String decodedTag = ((String) decodedBuffer[0]).intern();
        DiagnosticLogger.log(decodedTag, "onDisableRequested()");
        synchronized (OnDeviceAdminActionReceiver.class) {
            DeviceAdminListener lifecycleA = (DeviceAdminListener) KoinJavaComponent.get(ScanLifecycle.class);
            if (lifecycleA != null) {
                lifecycleA.onAdminDisableRequested();
            }
        }
        // Returning null tells the framework there is no warning message to show the user before
        // disabling.
        return null;
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        char[] dataBytesA = {};
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offsetA = 608647043 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        char[] dataBytesB = {};
        char initA = (char) (27437 - (ViewConfiguration.getEdgeSlop() >> 16));
        char[] dataBytesC = {};
        Object[] decodedBuffer = new Object[1];
        decodeString(dataBytesA, offsetA, dataBytesB, initA, dataBytesC, decodedBuffer);
        String decodedTag = ((String) decodedBuffer[0]).intern();
        DiagnosticLogger.log(decodedTag, "onDisabled()");
        synchronized (OnDeviceAdminActionReceiver.class) {
            DeviceAdminListener lifecycleA = (DeviceAdminListener) KoinJavaComponent.get(ScanLifecycle.class);
            if (lifecycleA != null) {
                lifecycleA.onAdminDisabled();
            }
        }
    }

    @Override
    public void onPasswordChanged(Context context, Intent intent) {
        char[] dataBytesA = {};
        int offsetA = 608647043 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char[] dataBytesB = {};
        char initA = (char) (View.resolveSize(0, 0) + 27437);
        char[] dataBytesC = {};
        Object[] decodedBuffer = new Object[1];
        decodeString(dataBytesA, offsetA, dataBytesB, initA, dataBytesC, decodedBuffer);
        String decodedTag = ((String) decodedBuffer[0]).intern();
        // Unlike the other callbacks, this one logs the whole intent instead of a fixed event
        // name.
        DiagnosticLogger.log(decodedTag, "Intent: " + intent.toString());
        synchronized (OnDeviceAdminActionReceiver.class) {
            DeviceAdminListener lifecycleA = (DeviceAdminListener) KoinJavaComponent.get(ScanLifecycle.class);
            if (lifecycleA != null) {
                lifecycleA.onAdminPasswordChanged();
            }
        }
    }

    // Decodes the given character data into a string stored in decodedBuffer[0].
    private static void decodeString(char[] dataBytes, int offset, char[] initBytesA, char initA, char[] initBytesB, Object[] decodedBuffer) {
        // initBytesA is checked here rather than dataBytes, so an empty key table short-circuits
        // even when data is present.
        if (initBytesA.length == 0) { decodedBuffer[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState6 decodeState = new DecodeState6();
            int lenA = initBytesA.length;
            // Working copies are made so that the XOR and addition below never change the caller's
            // arrays.
            char[] initBytesB2 = new char[lenA];
            int lenB = initBytesB.length;
            char[] initBytesC = new char[lenB];
            System.arraycopy(initBytesA, 0, initBytesB2, 0, lenA);
            System.arraycopy(initBytesB, 0, initBytesC, 0, lenB);
            initBytesB2[0] ^= initA;
            // This write needs initBytesB to hold at least three chars whenever initBytesA is
            // non-empty.
            initBytesC[2] += (char) offset;
            int dataLen = dataBytes.length;
            char[] decodedChars = new char[dataLen];
            decodeState.index = 0;
            // The ternary is just a comparison: the loop continues while index is less than
            // dataLen.
            while ((decodeState.index < dataLen ? 's' : ']') != ']') {
                int seedA = counterIndex + 21;
                tempIndex = seedA % 128;
                int seedB = seedA % 2;
                try {
                    Object[] callArgs1 = {decodeState};
                    // Each reflective method is resolved once, stored under a fixed int key, and
                    // reused on later iterations and calls.
                    Object methodObj1 = ReflectionCache.methodCache.get(1349032033);
                    Object clsObj1;
                    if (methodObj1 == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        clsObj1 = ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, 20 - (KeyEvent.getMaxKeyCode() >> 16), (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 45072));
                        Method meth1 = ((Class) clsObj1).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1349032033, meth1);
                        methodObj1 = meth1;
                    }
                    // The first two reflective calls each read decodeState and return an index
                    // (idxA, idxB). That index selects entries in the working tables.
                    clsObj1 = ((Method) methodObj1).invoke(null, callArgs1);
                    int idxA = ((Integer) clsObj1).intValue();
                    Object[] callArgs2 = {decodeState};
                    Object methodObj2 = ReflectionCache.methodCache.get(1983084772);
                    if (methodObj2 == null) {
                        clsObj1 = ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 5, Long.compare(SystemClock.uptimeMillis(), 0L) + 19, (char) (45072 - View.MeasureSpec.getMode(0)));
                        Method meth2 = ((Class) clsObj1).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1983084772, meth2);
                        methodObj2 = meth2;
                    }
                    clsObj1 = ((Method) methodObj2).invoke(null, callArgs2);
                    int idxB = ((Integer) clsObj1).intValue();
                    // index % 4 cycles through slots 0 to 3, so initBytesB2 needs at least four
                    // entries once index reaches 3.
                    int firstVal = initBytesB2[decodeState.index % 4] * 32718;
                    Object[] callArgs3 = {decodeState, firstVal, (int) initBytesC[idxA]};
                    Object methodObj3 = ReflectionCache.methodCache.get(1959202370);
                    if (methodObj3 == null) {
                        clsObj1 = ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, 20 - TextUtils.indexOf("", "", 0, 0), (char) (TextUtils.indexOf("", "", 0, 0) + 45072));
                        Method meth3 = ((Class) clsObj1).getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1959202370, meth3);
                        methodObj3 = meth3;
                    }
                    ((Method) methodObj3).invoke(null, callArgs3);
                    int secondVal = initBytesB2[idxB] * 32718;
                    Object[] callArgs4 = {secondVal, (int) initBytesC[idxA]};
                    Object methodObj4 = ReflectionCache.methodCache.get(-1868781490);
                    if (methodObj4 == null) {
                        clsObj1 = ReflectionCache.loadClass(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -1 - TextUtils.indexOf("", '0'), (char) (TextUtils.lastIndexOf("", '0') + 629));
                        Method meth4 = ((Class) clsObj1).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1868781490, meth4);
                        methodObj4 = meth4;
                    }
                    clsObj1 = ((Method) methodObj4).invoke(null, callArgs4);
                    // The char returned by the fourth call replaces the table entry at idxB, so
                    // later iterations see the updated table.
                    initBytesC[idxB] = ((Character) clsObj1).charValue();
                    initBytesB2[idxB] = decodeState.value;
                    int index = decodeState.index;
                    // The mixed long, int and char operands are promoted to long for the XOR. The
                    // char cast then keeps only the low 16 bits as the output character.
                    char nextDecoded = (char) (initBytesB2[idxB] ^ dataBytes[decodeState.index] ^ (keyLong ^ 0xa8afa2e2acbda61L) ^ (int) (keyInt ^ 0xa8afa2e2acbda61L) ^ (char) (keyChar ^ 0xa8afa2e2acbda61L));
                    decodedChars[index] = nextDecoded;
                    decodeState.index++;
                    int seedC = counterIndex + 59;
                    tempIndex = seedC % 128;
                    int seedD = seedC % 2;
                } catch (Throwable throwable) {
                    // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                    // cause surfaces the real exception instead of the InvocationTargetException.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            decodedBuffer[0] = new String(decodedChars);
        } catch (Throwable throwable) {
            // The checked Throwable is passed on unchanged, and the throw keyword satisfies the
            // compiler's flow analysis because the helper never returns.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * These three fields are combined with one constant inside decodeString, so changing any of
     * them changes every decoded character.
     */
    static void initKeys() {
        keyLong = 1344911802139060907L;
        keyChar = '\uda61';
        keyInt = 718002785;
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // Because T is erased, the cast is unchecked and does nothing at runtime. The original
        // throwable propagates as-is, without being wrapped.
        throw (T) throwable;
    }
}
