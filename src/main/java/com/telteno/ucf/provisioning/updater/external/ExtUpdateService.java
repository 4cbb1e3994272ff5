/*
 * An Android Service that serves an ExtUpdateManager binder and passes update results on to one
 * ExtUpdateCallback. The binder, an ExtUpdateService$3 created in the constructor, stores the
 * client's callback, registers this service with UpdateDispatcher and starts UpdaterService.
 * Results then arrive through the KeyIndexListener methods. onMarketLicenseChecked and
 * onUpdateInfoChecked pass on any result other than 1, and onPromotionDownloaded passes on every
 * result. All of them go to notifyCallback, which reports to the callback, unregisters from the
 * dispatcher and clears the callback. Log tags come from decodeString, which needs
 * initDecodeTables to have run first, as the static initializer ensures.
 */
package com.telteno.ucf.provisioning.updater.external;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.core.DecodeState5;
import app.core.DiagnosticLogger;
import app.core.ExtUpdateCallback;
import app.core.ExtUpdateManager;
import app.core.KeyIndexListener;
import app.core.ReflectionCache;
import app.core.UpdateDispatcher;

public class ExtUpdateService extends Service implements KeyIndexListener {
    /**
     * When true, decodeString takes the byte-index path, and useCharInput is not consulted.
     */
    private static boolean useByteInput;
    /**
     * Passed through a reflective int method; the result is subtracted from every looked-up
     * alphabet char.
     */
    private static int alphabetShift;
    /**
     * Lookup table for decodeString; each entry is first mapped through a reflective int-to-char
     * method.
     */
    private static char[] alphabet;
    /**
     * Consulted only when useByteInput is false: true selects the char-index path, false the
     * int-index path.
     */
    private static boolean useCharInput;
    /**
     * Byte source for decodeName; each output byte after the first adds the next entry to a
     * running value.
     */
    public static final byte[] decodeTable = {};
    public static final int decodeSeed = 146;
    private static int callCounter;
    private static int callCounterMirror;
    // Control-flow counters: an odd step value deliberately faults.
    private static int flowState;
    private static int flowCounter;
    /**
     * Set once in the static initializer from decodeString's output, and used as the log tag.
     */
    private static final String TAG;
    /**
     * Set by the binder stub in registerCallback and cleared by notifyCallback after each report.
     */
    ExtUpdateCallback callback ;
    /**
     * One stub per service instance; onBind returns this same object for every bind.
     */
    ExtUpdateManager.Stub stub ;
    int initFlag = 1;

    static {
        callCounter = 0;
        callCounterMirror = 1;
        flowState = 0;
        flowCounter = 1;
        // Must run before decodeString, which reads alphabet, alphabetShift and both input flags.
        initDecodeTables();
        Object[] out = new Object[1];
        // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the offset is 126 -
        // (-1) = 127.
        decodeString(new byte[]{}, 126 - TextUtils.indexOf("", '0', 0), null, null, out);
        TAG = ((String) out[0]).intern();
        int step = flowCounter + 109;
        flowState = step % 128;
        if (step % 2 != 0) {
            int unused = 70 / 0;
        }
    }

    public ExtUpdateService() {
        callback = null;
        initFlag = 1;
        // The stub keeps this service as its owner, so registerCallback writes to this instance's
        // callback field.
        stub = new ExtUpdateService$3(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onBind ignores the intent and returns the shared stub, so every client talks to the same
        // binder and callback slot.
        int step = flowCounter + 29;
        flowState = step % 128;
        ExtUpdateManager.Stub binder = stub;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        step = flowCounter + 75;
        flowState = step % 128;
        if (step % 2 != 0) {
            int unused = 6 / 0;
        }
        return binder;
    }

    void notifyCallback(int result) {
        int step = flowCounter + 67;
        flowState = step % 128;
        Object[] out = new Object[1];
        if (step % 2 != 0) {
            decodeString(new byte[]{}, getApplicationInfo().targetSdkVersion << 93, null, null, out);
        } else {
            decodeString(new byte[]{}, getApplicationInfo().targetSdkVersion + 93, null, null, out);
        }
        // The tag offset depends on the app's targetSdkVersion, read when the call is made.
        DiagnosticLogger.log(((String) out[0]).intern(), "notifyCallBack() called");
        // The field is read once into a local, and that local is used for the report.
        ExtUpdateCallback current = callback;
        if (current != null) {
            step = flowCounter + 31;
            flowState = step % 128;
            boolean even = step % 2 == 0;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Reports the result over the client's callback binder.
                current.onUpdateResult(result);
                if (!even) {
                    int unused = 53 / 0;
                }
            } catch (RemoteException e) {
                // A RemoteException is only logged; the method still goes on to unregister and
                // clear the callback.
                Object[] errorOut = new Object[1];
                // '0' has no mirror character, so getMirror returns it unchanged and the offset is
                // 48 + 79 = 127.
                decodeString(new byte[]{}, AndroidCharacter.getMirror('0') + 79, null, null, errorOut);
                DiagnosticLogger.log(((String) errorOut[0]).intern(), "mCallback.updateComplete error: " + e);
            }
        }
        // Unregistering and clearing happen whether or not a callback was set and whether or not
        // the report succeeded, so a new registerCallback call is needed before the next result
        // can be reported.
        UpdateDispatcher.getInstance().unregister(this);
        callback = null;
        step = flowCounter + 97;
        flowState = step % 128;
    }

    @Override
    public void onMarketLicenseChecked(int i) {
        Object[] out = new Object[1];
        // resolveSize(0, 0) with an unspecified measure spec returns 0, so the offset is 127.
        decodeString(new byte[]{}, 127 - View.resolveSize(0, 0), null, null, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "onMarketLicenseChecked() called: Result: " + i);
        // Result 1 is only logged; any other value is reported and ends the registration.
        if (i != 1) {
            int i2 = flowCounter + 63;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                notifyCallback(i);
            } else {
                notifyCallback(i);
                ((Object) null).hashCode();
            }
            int i3 = flowCounter + 11;
            flowState = i3 % 128;
        }
    }

    @Override
    public void onUpdateInfoChecked(int i) {
        Object[] out = new Object[1];
        // The offset here varies with the length of the package name.
        decodeString(new byte[]{}, getPackageName().length() + 109, null, null, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "onUpdateInfoChecked() called: Result: " + i);
        if (i != 1) {
            int i2 = flowState + 115;
            flowCounter = i2 % 128;
            notifyCallback(i);
        }
        int i3 = flowCounter + 67;
        flowState = i3 % 128;
    }

    @Override
    public void onPromotionDownloaded(int i) {
        Object[] out = new Object[1];
        // codePointAt(6) needs a package name of at least 7 chars; a shorter one throws
        // StringIndexOutOfBoundsException.
        decodeString(new byte[]{}, getPackageName().codePointAt(6) + 26, null, null, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "onPromotionDownloaded() called: Result: " + i);
        // Unlike the other two listener methods, this one reports every result, 1 included.
        notifyCallback(i);
        int i2 = flowCounter + 51;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = 65 / 0;
        }
    }

    // Decodes an obfuscated string through the alphabet; the result is stored in out[0].
    private static void decodeString(byte[] byteIndices, int offset, int[] intIndices, char[] charIndices, Object[] out) {
        if (byteIndices != null && byteIndices.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the output cursor (index) and the output length; the reflective step method
            // receives this object twice.
            DecodeState5 state = new DecodeState5();
            // Each alphabet char is mapped through the cached reflective method, and the mapped
            // copy replaces table for all lookups below.
            char[] table = alphabet;
            if (table != null) {
                int length = table.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    int step = callCounter + 17;
                    callCounterMirror = step % 128;
                    char decodedChar;
                    try {
                        Object[] args = {(int) table[i]};
                        Object method = ReflectionCache.methods.get(1158424272);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10,
                                    (char) View.MeasureSpec.getMode(0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158424272, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = decodedChar;
                }
                table = decoded;
            }
            int shift;
            try {
                // The shift is computed once per call from alphabetShift, through a cached
                // reflective method.
                Object[] args = {alphabetShift};
                Object method = ReflectionCache.methods.get(1072655983);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(5 - (android.os.Process.myPid() >> 22), View.MeasureSpec.getMode(0),
                            (char) (627 - ImageFormat.getBitsPerPixel(0)))).getMethod("", int.class);
                    ReflectionCache.methods.put(1072655983, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Picks the input form: byte indices if useByteInput, otherwise char indices if
            // useCharInput, otherwise int indices. Only the array for the chosen form is read, and
            // it must be non-null.
            if (!useByteInput) {
                if (useCharInput) {
                    int step = callCounter + 13;
                    callCounterMirror = step % 128;
                    // The char path sizes its output from charIndices.
                    state.length = charIndices.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        step = callCounter + 65;
                        callCounterMirror = step % 128;
                        // Reads the indices back to front: output k uses index length - 1 - k,
                        // minus offset, as a table position and then subtracts shift. For length
                        // 3, output 0 reads charIndices[2]. Every index minus offset must fall
                        // inside the table.
                        result[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset]
                                - shift);
                        // Reflective step over the decode state.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(716596504);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass(6
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        TextUtils.getCapsMode("", 0, 0) + 10, (char) Color.blue(0));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeName(zero, one, (byte) (one - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(716596504, method);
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
                    out[0] = new String(result);
                    return;
                }
                // The int path uses the same back-to-front, offset-subtracted lookup, and it
                // advances state.index itself.
                state.length = intIndices.length;
                char[] result = new char[state.length];
                state.index = 0;
                int step = callCounter + 57;
                callCounterMirror = step % 128;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - shift);
                    state.index++;
                }
                String decodedString = new String(result);
                step = callCounter + 45;
                callCounterMirror = step % 128;
                out[0] = decodedString;
                return;
            }
            state.length = byteIndices.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int step = callCounter + 3;
                callCounterMirror = step % 128;
                if (step % 2 == 0) {
                    result[state.index] = (char) (table[byteIndices[state.length + 1 >>> state.index] >>> offset]
                            >>> shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    10 - Color.red(0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeName(zero, one, (byte) (one - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Unlike the char and int paths, the byte path adds offset to the index before the
                // table lookup.
                result[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - shift);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(716596504);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(4 - android.os.Process.getGidForName(""),
                                TextUtils.getOffsetBefore("", 0) + 10,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(716596504, method);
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
            // The output has exactly byteIndices.length chars.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Both flags are set to true, so decodeString takes the byte-index path after this runs.
     */
    static void initDecodeTables() {
        useByteInput = true;
        useCharInput = true;
        alphabet = new char[]{};
        alphabetShift = -364830028;
    }

    // Builds a reflective member name from decodeTable; the result is stored in out[0].
    private static void decodeName(int posSeed, byte valueSeed, short sizeSeed, Object[] out) {
        // Derives the starting state: the first byte is 3 * valueSeed + 109, the cursor starts at
        // 4 - 2 * posSeed, and the name has 3 * sizeSeed + 1 bytes. With sizeSeed 0 the name has
        // one byte and no table entry is read.
        int value = valueSeed * 3 + 109;
        int pos = 4 - posSeed * 2;
        int size = sizeSeed * 3 + 1;
        byte[] table = decodeTable;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int i = 0;
        // With no table, the first byte is raised by last and the cursor moves one place on.
        if (table == null) {
            value += last;
            pos++;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            i++;
            // Each later byte is the previous byte plus table[pos], truncated to a byte, and the
            // cursor then advances by one.
            value = table[pos] + value;
            pos++;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions from the
     * reflective calls pass through decodeString without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
