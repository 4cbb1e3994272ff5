/*
 * Background worker that sends one stored telemetry report when the network and timing rules
 * allow. doWork first checks isMetNetworkConditions. Unless the setting read into bCloudTelemetry
 * is on, it then skips the send when isTimePast finds the last success too recent. Otherwise it
 * locks a report in TelemetryStorage, sends it with TelemetrySender, records the send time under
 * the key isTimePast reads, and always releases the report. The static counters sFlowCounter and
 * sFlowState are shared by all methods and instances, and each check derives one from the other
 * modulo 128.
 */
package com.telteno.ufo.scanner.workers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.telemetry.TelemetrySender;
import com.telteno.ufo.telemetry.TelemetryStorage;
import com.telteno.ufo.telemetry.UltralightTelemetry;

import java.lang.reflect.Method;

import app.core.DecodeState7;
import app.core.ReflectionCache;

public class TelemetrySenderWorker extends Worker {

    /**
     * Twelve hours in milliseconds: 1000 * 60 * 60 * 12 = 43,200,000, well inside int range.
     */
    private static final int ALLOWED_GAB = 1000 * 60 * 60 * 12;

    // Counters driving the string decoder's control-flow checks
    private static int sDecodeStep;
    private static int sDecodeParity = 1;

    // Counters driving the control-flow checks of the worker methods
    private static int sFlowCounter = 1;

    // Key for decoding the protected strings
    private static long STRING_PROTECTION_KEY;

    /**
     * Assigned once in the static block from decryptString's output, then interned.
     */
    private static final String LOG_TAG;

    /**
     * Paired with sFlowCounter: every update sets one to the other plus a constant, modulo 128, so
     * both stay in 0..127 and the parity each check sees depends on the calls made before it.
     */
    private static int sFlowState;

    static {
        // initSeed must run first, because decryptString reads STRING_PROTECTION_KEY.
        initSeed();
        int magic = 1 - (android.os.Process.myPid() >> 22);
        char[] encoded = {'\u2204', '\u2250', '\u8bb5', '\ubbf9', '\u4407', '\u2439', '\u38e3', '\ue2cd', '\u4b51', '\u04bb',
                '\uf990', '\ua335', '\ua8fd', '\u0adb', '\uc5c6', '\ub950', '\u638c', '\uc989', '\u8675', '\u7acd',
                '\u20fb', '\u8932', '\u46b0', '\u3b93', '\ue142'};
        Object[] out = new Object[1];
        decryptString(magic, encoded, out);
        LOG_TAG = ((String) out[0]).intern();
        // With sFlowCounter still at its initial 1, step is 20, which is even, so the trap below
        // is skipped and sFlowState becomes 20.
        int step = sFlowCounter + 19;
        sFlowState = step % 128;
        if (step % 2 != 0) {
            // Throws on purpose when the counter is odd
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Returns true when sending may go ahead in three cases: ULSETT_a14 is on and the network is
     * metered, ULSETT_a3 is on and the active network is mobile, or the network is neither metered
     * nor mobile. Any other combination gives false.
     */
    private boolean isMetNetworkConditions(PersistentStorage ps) {
        boolean isMetered = false;
        boolean hasMobileNetworkConnection = false;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            isMetered = connectivityManager.isActiveNetworkMetered();

            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // With no active network, hasMobileNetworkConnection stays false.
            if (activeNetwork != null) {
                hasMobileNetworkConnection = activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
            }

        } catch (Exception e) {
            // If the lookup or query fails, both flags stay false, which the rules below treat as
            // neither metered nor mobile, so the result is true.
            String err = e.getMessage();
        }

        boolean conditionsMet = true;
        // Each allowing rule breaks out of this labeled block with conditionsMet still true, and
        // only falling through to the end sets it false.
        evaluate: {
            if (ps.getBooleanSetting("ULSETT_a14")) {
                int step = sFlowState + 23;
                sFlowCounter = step % 128;
                if (step % 2 == 0) {
                    // Throws on purpose when the counter is even
                    int trap = ((Object[]) null).length;
                }
                if (isMetered)
                    break evaluate;
            }

            // For example, with ULSETT_a14 off, a metered mobile network and ULSETT_a3 on, this
            // rule breaks out and the result is true.
            if (ps.getBooleanSetting("ULSETT_a3") && hasMobileNetworkConnection)
                break evaluate;

            if (!isMetered) {
                int step = sFlowCounter + 33;
                sFlowState = step % 128;
                if (!hasMobileNetworkConnection)
                    break evaluate;
            }
            conditionsMet = false;
        }

        int step = sFlowState + 61;
        sFlowCounter = step % 128;
        if (step % 2 == 0) {
            // Throws on purpose when the counter is even
            int trap = 59 / 0;
        }
        return conditionsMet;
    }

    // True while less than ALLOWED_GAB ms have passed since the last successful send
    private boolean isTimePast(PersistentStorage ps) {
        // Reads the timestamp that doWork stores under ULSETT_z20 after a successful send. Which
        // of the two comparisons below runs depends on the parity of step.
        int step = sFlowCounter + 117;
        sFlowState = step % 128;
        boolean isRecent;
        if (step % 2 != 0) {
            isRecent = ALLOWED_GAB > (System.currentTimeMillis() & ps.getLongSetting("ULSETT_z20"));
        } else {
            // With a stored time three hours ago, the difference is 10,800,000 ms, which is under
            // ALLOWED_GAB, so isRecent is true and doWork skips the send.
            isRecent = ALLOWED_GAB > System.currentTimeMillis() - ps.getLongSetting("ULSETT_z20");
        }
        if (!isRecent) {
            step = sFlowCounter + 17;
            sFlowState = step % 128;
        }
        step = sFlowCounter + 109;
        sFlowState = step % 128;
        return isRecent;
    }

    public TelemetrySenderWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Result doWork() {

        PersistentStorage ps = PersistentStorage.getInstance(getApplicationContext());
        // When this setting is on, the interval check is bypassed and only the network rules can
        // stop a send.
        boolean bCloudTelemetry = ps.getBooleanSetting("ULSETT_a20");

        if (!isMetNetworkConditions(ps)) {
            int step = sFlowCounter + 19;
            sFlowState = step % 128;
            Result result = Result.success();
            if (step % 2 != 0) {
                // Throws on purpose when the counter is odd
                int trap = 80 / 0;
            }
            return result;
        }

        // Because && short-circuits, isTimePast runs only when bCloudTelemetry is off.
        if (!bCloudTelemetry && isTimePast(ps)) {
            Result result = Result.success();
            int step = sFlowState + 1;
            sFlowCounter = step % 128;
            if (step % 2 == 0) {
                // Throws on purpose when the counter is even
                ((Object) null).hashCode();
            }
            return result;
        }

        TelemetryStorage ts = TelemetryStorage.getInstance(getApplicationContext());
        boolean isSuccessSend = false;

        try {
            // lockReport may return null. In that case nothing is sent and isSuccessSend stays
            // false for the release below.
            UltralightTelemetry telemetry = ts.lockReport();
            if (telemetry != null) {
                TelemetrySender sender = new TelemetrySender(getApplicationContext());
                isSuccessSend = sender.sendTelemetry(telemetry);

                if (isSuccessSend) {
                    int step = sFlowCounter + 105;
                    sFlowState = step % 128;
                    // Stores the success time that isTimePast compares against on later runs.
                    ps.setLongSetting("ULSETT_z20", System.currentTimeMillis());
                }
            }

        } finally {

            /*
             *  Release the report lock in any case, passing whether it was sent.
             */
            ts.releaseReport(isSuccessSend);
        }

        return Result.success();
    }

    /**
     * Sets the key that decryptString combines with every character. The static block calls this
     * before any decoding.
     */
    static void initSeed()
    {
        STRING_PROTECTION_KEY = -5819171808746439879L;
    }

    // Decodes an obfuscated string and stores it in args[0]
    private static void decryptString(int magic, char[] str, Object[] args) {
        if (str.length == 0) { args[0] = ""; return; } // nothing to decode: the table is empty
        // unpack builds a working char array from the table, using STRING_PROTECTION_KEY XORed
        // with a constant, plus magic. The first four chars are not part of the result, and each
        // later char is combined with one of them.
        try {
            DecodeState7 ds = new DecodeState7();
            char[] pData = DecodeState7.unpack(STRING_PROTECTION_KEY ^ 0x22ab786dd2ef4b10L, str, magic);
            ds.index = 4;
            int step = sDecodeStep + 19;
            sDecodeParity = step % 128;
            // Nothing in this loop body changes ds.index except the reflective call to d, so the
            // loop depends on that call to move forward.
            while (ds.index < pData.length) {
                step = sDecodeParity + 103;
                sDecodeStep = step % 128;

                ds.offset = ds.index - 4;
                int pos = ds.index;

                // b1 XORs the current char with one of the four leading chars, chosen by index %
                // 4, and b2 is the char's position in the output. For example, index 6 uses
                // pData[2] and offset 2.
                long b1 = (pData[ds.index] ^ pData[ds.index % 4]);
                long b2 = ds.offset;
                long seed = STRING_PROTECTION_KEY;

                char decoded;
                try {
                    Object[] param = new Object[3];
                    param[2] = seed;
                    param[1] = b2;
                    param[0] = b1;
                    // The Method is looked up once and cached in ReflectionCache.methodCache under
                    // a fixed key, so later characters skip class loading.
                    Object method = ReflectionCache.methodCache.get(1811137438);
                    if (method == null) {
                        int classId = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                                (char) (628 - (android.os.Process.myTid() >> 22))))
                                .getMethod("a", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, param);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exceptions in InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites its source slot in place.
                pData[pos] = decoded;

                try {
                    Object[] param = new Object[2];
                    param[1] = ds;
                    param[0] = ds;
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                4 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                .getMethod("d", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, param);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                step = sDecodeParity + 83;
                sDecodeStep = step % 128;
            }
            // Skips the four leading chars, so a table that unpacks to n chars yields a string of
            // n - 4.
            args[0] = new String(pData, 4, pData.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the reflective calls escape a method that
            // declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and T is erased, so any Throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
