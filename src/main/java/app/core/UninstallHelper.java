/*
 * Starts the platform uninstall flow for a package and asks the user for a document-tree folder
 * grant, both through the nested UninstallActivity. uninstall() logs the request, sends an
 * analytics event, stores an optional weakly held callback under the package name, and starts the
 * activity with a DELETE action. The activity turns that into a system UNINSTALL_PACKAGE request,
 * keeps the returned result code, and hands it to the stored callback in onDestroy.
 * requestDocumentTreeAccess() parks a listener in shared static state; the activity completes it
 * with success after taking the URI permission, or with failure when it is destroyed first. The
 * static flags and the callback map are shared between the outer helper and the activity.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import org.koin.java.KoinJavaComponent;

/**
 * Helper class for app uninstallation logic.
 * Handles the uninstallation process, result forwarding, and callback management.
 */
public class UninstallHelper {
    /**
     * Key passed with every character to the reflective transform in shiftDecode; the static
     * initializer sets it through initShiftKey before the first decode.
     */
    private static int shiftKey;
    /**
     * Set to true just before the uninstall dialog for another package is started, and cleared
     * again in UninstallActivity.onDestroy.
     */
    private static volatile boolean flagSet;
    /**
     * Read by uninstall() for the analytics payload and by handleIntent to choose the
     * self-uninstall path; cleared in onDestroy. It is volatile because it is written on the
     * caller's thread and read when the activity is created.
     */
    private static volatile boolean uninstallingSelf;
    public static final byte[] encodedBytes = {};
    public static final int keySize;
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Bookkeeping counters that the accessors step modulo 128 whenever they run.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Extra key that carries the package name from uninstall() to UninstallActivity.handleIntent.
     */
    private static final String EXTRA_PACKAGE_NAME = "package.name";
    private static final String TAG;
    /**
     * Pending uninstall callbacks keyed by package name. They are held weakly so a registered
     * caller can still be collected while the dialog is open; a collected callback is skipped in
     * onDestroy.
     */
    private static Map<String, WeakReference<ResultCallback>> callbacks;
    /**
     * Listener for the current document-tree request. It is set before the activity starts and
     * cleared once a success or failure has been delivered.
     */
    private static ResultListener<Result<Unit>> pendingResult;

    static {
        keySize = 84;
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateA = 0;
        stateB = 1;
        // Must run before the shiftDecode call below, because decoding reads shiftKey.
        initShiftKey();
        char[] encoded = {};
        int rotation = Color.alpha(0) + 6;
        int offset = ExpandableListView.getPackedPositionGroup(0L) + 127;
        int length = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out = new Object[1];
        // Produces the log tag into out[0]; the result is interned and reused as TAG.
        shiftDecode(encoded, rotation, offset, length, false, out);
        TAG = ((String) out[0]).intern();
        // Wrapped with Collections.synchronizedMap, which locks on the map itself, so callers that
        // synchronize on the map object also hold that same lock.
        callbacks = Collections.synchronizedMap(new HashMap<>(3));
        pendingResult = null;
        int next = stateB + 105;
        stateA = next % 128;
    }

    /**
     * Lets UninstallActivity read the listener that requestDocumentTreeAccess stored, both to
     * report success and to report failure in onDestroy.
     */
    static ResultListener getPendingResult() {
        int i = stateB + 105;
        stateA = i % 128;
        ResultListener<Result<Unit>> listener;
        if ((i % 2 != 0 ? 98 : 49) != 98) {
            listener = pendingResult;
        } else {
            listener = pendingResult;
            int length = ((Object[]) null).length;
        }
        int i1 = stateA + 85;
        stateB = i1 % 128;
        return listener;
    }

    /**
     * Returns the value it was given, so a call can sit inside an expression.
     */
    static boolean setFlagSet(boolean value) {
        int i = stateA + 81;
        stateB = i % 128;
        flagSet = value;
        int i1 = stateA + 61;
        stateB = i1 % 128;
        return value;
    }

    /**
     * Returns the live shared map and not a copy; onDestroy synchronizes on the returned object
     * before removing from it.
     */
    static Map getCallbacks() {
        int i = stateA + 87;
        stateB = i % 128;
        Map<String, WeakReference<ResultCallback>> map = callbacks;
        int i1 = stateA + 15;
        stateB = i1 % 128;
        return map;
    }

    /**
     * Used by the activity to clear the listener after delivering a result, so the same request is
     * not completed twice.
     */
    static ResultListener setPendingResult(ResultListener listener) {
        int i = stateB + 9;
        stateA = i % 128;
        pendingResult = listener;
        int i1 = stateB + 45;
        stateA = i1 % 128;
        return listener;
    }

    /**
     * Read by handleIntent to decide whether the package being removed is this app itself.
     */
    static boolean isUninstallingSelf() {
        int i = stateB + 13;
        stateA = i % 128;
        boolean value = uninstallingSelf;
        int i1 = stateB + 65;
        stateA = i1 % 128;
        return value;
    }

    /**
     * Called from onDestroy to reset the self-uninstall state once the activity ends.
     */
    static boolean setUninstallingSelf(boolean value) {
        int i = stateA + 29;
        stateB = i % 128;
        int parity = i % 2 == 0 ? 61 : 17;
        uninstallingSelf = value;
        if (parity == 61) {
            int trap = 80 / 0;
        }
        return value;
    }

    /**
     * Uninstalls the running app by passing its own package name and no callback.
     */
    public static void uninstallSelf(Context context) {
        int i = stateA + 31;
        stateB = i % 128;
        // The flag is written before uninstall() runs, because both the analytics payload built
        // there and the activity's handleIntent read it.
        uninstallingSelf = (i % 2 == 0 ? 62 : 66) != 62;
        uninstall(context, context.getPackageName(), null);
        int i1 = stateA + 47;
        stateB = i1 % 128;
    }

    /**
     * A null callback registers nothing; the uninstall dialog is still launched.
     */
    public static void uninstall(Context context, String packageName, ResultCallback callback) {
        char[] encoded = {};
        int rotation = 6 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int offset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14;
        Object[] out = new Object[1];
        shiftDecode(encoded, rotation, offset, length, false, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "doUninstallation(), packageName=" + packageName);
        // The package name is added to the analytics parameters only when it is non-null, so a
        // null name yields a payload that has only the self-uninstall flag.
        JSONObject payload = packageName != null
                ? ((AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class))
                .createParams("package_name_field", packageName, "uninstalling_self", Boolean.valueOf(uninstallingSelf))
                : ((AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class))
                .createParams("uninstalling_self", Boolean.valueOf(uninstallingSelf));
        ((AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class)).trackEvent("uninstall_action", payload, null, false);
        if (callback != null) {
            synchronized (callbacks) {
                WeakReference<ResultCallback> reference = new WeakReference<>(callback);
                // A second uninstall of the same package replaces the earlier callback, so only
                // the newest caller is notified.
                callbacks.put(packageName, reference);
            }
        }
        // The package name rides in an extra, and handleIntent rebuilds it into a package: URI for
        // the system request.
        Intent intent = new Intent(context, UninstallActivity.class);
        intent.setAction("android.intent.action.DELETE");
        intent.addFlags(276824064);
        intent.putExtra(EXTRA_PACKAGE_NAME, packageName);
        context.startActivity(intent);
    }

    /**
     * Stores the listener first, so it is already in place when UninstallActivity reads it. Only
     * afterwards is the activity started with the empty action that handleIntent routes to the
     * folder picker.
     */
    public static void requestDocumentTreeAccess(Context context, ResultListener<Result<Unit>> listener) {
        pendingResult = listener;
        Intent intent = new Intent(context, UninstallActivity.class);
        intent.setAction("");
        intent.addFlags(276824064);
        context.startActivity(intent);
        // Reports loading right away; the final success or failure comes later from
        // onActivityResult or onDestroy.
        pendingResult.onResult(ResultKt.loading());
        int i = stateA + 105;
        stateB = i % 128;
    }

    /**
     * Decodes an obfuscated string by offsetting and key-transforming its characters,
     * then rotating and optionally reversing the result.
     */
    private static void shiftDecode(char[] encoded, int rotation, int offset, int length, boolean reverse, Object[] out) {
        // An empty table returns at once, so no reflective call or array work happens.
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            int i3 = decodeCounterB + 113;
            decodeCounterA = i3 % 128;
            // Nothing here increments state.index directly; the loop moves on only through the
            // second cached method, which is given the shared state object.
            while ((state.index < length ? 0 : 1) != 1) {
                state.current = encoded[state.index];
                // Each input character is first shifted by offset and then replaced with the value
                // the cached method returns for that shifted code and shiftKey.
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = result[position];
                int key = shiftKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Reflective methods are looked up once and cached in ReflectionCache.methods
                    // under a fixed integer id, so later characters skip the class and name
                    // lookup.
                    Object method = ReflectionCache.methods.get(378838931);
                    if (method == null) {
                        int classSeed = android.os.Process.getGidForName("") + 6;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectionCache.loadClass(classSeed,
                                15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) Color.alpha(0));
                        byte lengthSeed = (byte) (encodedBytes[2] - 1);
                        byte valueSeed = encodedBytes[2];
                        Object[] name = new Object[1];
                        buildMethodName(lengthSeed, valueSeed, (byte) (valueSeed - 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(378838931, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target method; the cause is
                    // unwrapped so callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-579393579);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14,
                                (char) View.MeasureSpec.getSize(0));
                        byte lengthSeed = (byte) (encodedBytes[2] - 1);
                        byte valueSeed = lengthSeed;
                        Object[] name = new Object[1];
                        buildMethodName(lengthSeed, valueSeed, valueSeed, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-579393579, method);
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
            // Rotates left by rotation places. For example, length 5 and rotation 2 turn "abcde"
            // into "cdeab": copy[0..2) goes to the tail and copy[2..5) goes to the front.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            // Reversal runs after rotation, so with reverse set the "cdeab" above would come out
            // as "baedc".
            if (reverse) {
                int i5 = decodeCounterA + 123;
                decodeCounterB = i5 % 128;
                char[] reversed = new char[length];
                state.index = 0;
                while (true) {
                    int done = state.index < length ? 0 : 1;
                    if (done != 0) {
                        result = reversed;
                        break;
                    }
                    int i8 = decodeCounterA + 1;
                    decodeCounterB = i8 % 128;
                    // Each slot i takes the character at length - 1 - i, filling the separate
                    // array reversed, which then replaces result.
                    reversed[state.index] = result[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-579393579);
                        if (method == null) {
                            int classSeed = 5 - (android.os.Process.myPid() >> 22);
                            int methodSeed = TextUtils.indexOf("", "", 0) + 15;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classSeed, methodSeed,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1));
                            byte lengthSeed = (byte) (encodedBytes[2] - 1);
                            byte valueSeed = lengthSeed;
                            Object[] name = new Object[1];
                            buildMethodName(lengthSeed, valueSeed, valueSeed, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-579393579, method);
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
            }
            // The result goes out through out[0] because the method returns void.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Rethrows any checked exception from the reflective calls without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the constant shift key read by shiftDecode.
     */
    static void initShiftKey() {
        shiftKey = -782347739;
    }

    /**
     * Builds a method name from the encoded byte table by accumulating negated deltas.
     */
    private static void buildMethodName(byte lengthSeed, byte valueSeed, int offsetSeed, Object[] out) {
        // Writes lengthSeed * 4 + 1 bytes and reads one delta from encodedBytes for each byte
        // after the first, starting at offsetSeed * 2 + 4.
        int length = lengthSeed * 4 + 1;
        byte[] source = encodedBytes;
        // The first byte is 108 - 2 * valueSeed. Each later byte subtracts the next table delta,
        // so with valueSeed 1 and deltas 3 then -2 the bytes run 106, 103, 105.
        int value = 108 - valueSeed * 2;
        int sourceIndex = offsetSeed * 2 + 4;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            sourceIndex++;
            index = 0;
            value = -length + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // The hibyte constructor with high byte 0 maps each byte to the char (b & 0xff),
                // so the name comes out as single-byte characters.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            index = next;
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown unchanged.
     * The RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the package name and the raw result code that the system uninstall request returned
     * to UninstallActivity.
     */
    public interface ResultCallback {
        void onUninstallResult(String packageName, int resultCode);
    }

    /**
     * Bridges to system screens: it starts the uninstall or folder-picker request in handleIntent,
     * records results in onActivityResult, and delivers them in onDestroy.
     */
    public static class UninstallActivity extends AppActivity {
        private static int decodeCounterA;
        private static int decodeCounterB = 1;
        private static int stateA;
        /**
         * Seed combined with a constant to form the decode key, and also passed as-is to the
         * per-character transform in xorDecode.
         */
        private static long xorKey = 6702962787861316134L;
        private static int stateB = 1;
        /**
         * True when a self-uninstall began while the VPN observer reported active; after the
         * fallback result it causes the observer to be restarted.
         */
        private volatile boolean vpnPending;
        /**
         * Set only on the ordinary uninstall path. A non-empty value makes onDestroy notify the
         * package callback instead of the folder-request listener.
         */
        private String pendingPackage;
        /**
         * Holds the result code from the uninstall request until onDestroy hands it to the
         * callback.
         */
        private int resultCode;
        final String packageScheme = "package";
        /**
         * Request code used when re-registering the VPN observer after a self-uninstall attempt.
         */
        private final int requestCodeVpn = 34001;
        /**
         * Request code for uninstalling another package; only its result is kept in resultCode.
         */
        private final int requestCodeUninstall = 34002;
        /**
         * Request code for the self-uninstall request, which gets no callback result.
         */
        private final int requestCodeFallback = 34003;

        /**
         * pendingPackage is cleared before the intent is handled, so only a fresh DELETE request
         * for another package can set it.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            int i = stateB + 109;
            stateA = i % 128;
            pendingPackage = null;
            super.onCreate(savedInstanceState);
            handleIntent(getIntent());
            int i1 = stateB + 39;
            stateA = i1 % 128;
        }

        /**
         * Routes on the intent action. DELETE starts an uninstall, the empty action set by
         * requestDocumentTreeAccess opens the folder picker, and anything else is logged as an
         * error and ends the activity.
         */
        private void handleIntent(Intent intent) {
            OrientationLock.lockOrientation(this);
            if (intent != null && intent.getAction().equals("android.intent.action.DELETE")) {
                // Rebuilds the package name as a package:<name> URI, the form the platform
                // uninstall action expects.
                Uri packageUri = Uri.fromParts(packageScheme, intent.getStringExtra(EXTRA_PACKAGE_NAME), null);
                Intent uninstallIntent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
                uninstallIntent.setData(packageUri);
                uninstallIntent.addFlags(1084751872);
                // Asks the system installer to return a result, which arrives in onActivityResult
                // under the request code used below.
                uninstallIntent.putExtra("android.intent.extra.RETURN_RESULT", true);
                if (!UninstallHelper.isUninstallingSelf()) {
                    int key = getApplicationInfo().targetSdkVersion - 34;
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    xorDecode(key, encoded, out);
                    DiagnosticLogger.log(((String) out[0]).intern(), "send uninstall");
                    UninstallHelper.setFlagSet(true);
                    // Remembered so onDestroy can find the callback that uninstall() stored under
                    // this name.
                    pendingPackage = intent.getStringExtra(EXTRA_PACKAGE_NAME);
                    startActivityForResult(uninstallIntent, requestCodeUninstall);
                    int i1 = stateB + 9;
                    stateA = i1 % 128;
                } else {
                    int i = stateB + 95;
                    stateA = i % 128;
                    VpnStateObserver vpnObserver = (VpnStateObserver) KoinJavaComponent.get(VpnStateObserver.class);
                    // A null LiveData value counts as inactive, so the observer is reset only when
                    // it explicitly reports true.
                    vpnPending = vpnObserver.isActive().getValue() != null
                            ? ((Boolean) vpnObserver.isActive().getValue()).booleanValue() : false;
                    if (vpnPending) {
                        int i2 = stateB + 43;
                        stateA = i2 % 128;
                        vpnObserver.reset();
                    }
                    // The fallback code makes onActivityResult skip storing a result code and only
                    // handle the VPN re-observe.
                    startActivityForResult(uninstallIntent, requestCodeFallback);
                }
                setIntent(null); // clear to avoid re-uninstallation
            } else if (intent != null && intent.getAction().equals("")) {
                int key = getApplicationInfo().targetSdkVersion - 34;
                char[] encoded = {};
                Object[] out = new Object[1];
                xorDecode(key, encoded, out);
                DiagnosticLogger.log(((String) out[0]).intern(), "request permission");
                // Asks the system picker for a directory, and shows advanced storage roots where
                // supported.
                Intent openDocumentTree = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                openDocumentTree.putExtra("android.content.extra.SHOW_ADVANCED", true);
                openDocumentTree.putExtra("android.intent.extra.client_intent", false);
                // Request code 11 is matched in onActivityResult, where the granted tree URI is
                // persisted.
                startActivityForResult(openDocumentTree, 11);
            } else {
                // Unknown or missing actions cannot be served, so the activity logs an error and
                // closes without starting anything.
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                char[] encoded = {};
                Object[] out = new Object[1];
                xorDecode(capsMode, encoded, out);
                DiagnosticLogger.logError(((String) out[0]).intern(), "invalid intent");
                finish();
            }
            int i = stateA + 113;
            stateB = i % 128;
        }

        @Override
        public void onDestroy() {
            // Both flags are reset on every destroy, whether the dialog was accepted, cancelled or
            // never shown.
            UninstallHelper.setFlagSet(false);
            UninstallHelper.setUninstallingSelf(false);
            if (!TextUtils.isEmpty(pendingPackage)) {
                // The remove runs and the callback is invoked while holding the map's lock, so
                // another thread cannot register or remove a callback for the same key halfway
                // through.
                synchronized (UninstallHelper.getCallbacks()) {
                    WeakReference reference = (WeakReference) UninstallHelper.getCallbacks().remove(pendingPackage);
                    if (reference != null) {
                        ResultCallback callback = (ResultCallback) reference.get();
                        if (callback != null) {
                            callback.onUninstallResult(pendingPackage, resultCode);
                        }
                    }
                }
            } else if (UninstallHelper.getPendingResult() != null) {
                UninstallHelper.getPendingResult().onResult(ResultKt.failure(new Exception("permission_request_failed")));
                UninstallHelper.setPendingResult(null);
            }
            super.onDestroy();
        }

        /**
         * Every path ends in finish(), so onDestroy runs after each result and delivers it.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
            int i1 = stateA + 17;
            stateB = i1 % 128;
            Object[] args = {requestCode, resultCode};
            int key = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            char[] encoded = {};
            Object[] out = new Object[1];
            xorDecode(key, encoded, out);
            DiagnosticLogger.log(((String) out[0]).intern(), String.format("onActivityResult, %d(%d)", args));
            super.onActivityResult(requestCode, resultCode, resultData);
            if (requestCode == requestCodeUninstall) {
                int i4 = stateB + 121;
                stateA = i4 % 128;
                // Stored but not delivered yet; delivery waits for onDestroy so the callback is
                // invoked exactly once.
                this.resultCode = resultCode;
            } else if (requestCode != requestCodeFallback) {
                // A cancelled picker (any result other than RESULT_OK) does nothing here, so the
                // still-set listener gets a failure in onDestroy.
                if (requestCode == 11 && resultCode == RESULT_OK) {
                    final Uri uri = resultData.getData();
                    int uriKey = getApplicationInfo().targetSdkVersion - 34;
                    char[] uriEncoded = {};
                    Object[] uriOut = new Object[1];
                    xorDecode(uriKey, uriEncoded, uriOut);
                    DiagnosticLogger.log(((String) uriOut[0]).intern(),
                            "onActivityResult() documentUri: " + uri.toString());
                    final int flags = resultData.getFlags();
                    // The & operators bind before |, keeping only the read and write grant bits.
                    // For example, flags 0x43 (read, write, persistable) give takeFlags 0x3.
                    final int takeFlags =
                            flags & Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | flags & Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                    getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    // Success is delivered and the listener cleared before finish(), so onDestroy
                    // sees no pending listener and sends no failure.
                    UninstallHelper.getPendingResult().onResult(ResultKt.success());
                    UninstallHelper.setPendingResult(null);
                }
            } else if (vpnPending) {
                vpnPending = false;
                ((VpnStateObserver) KoinJavaComponent.get(VpnStateObserver.class)).observe(this, requestCodeVpn);
            }
            finish();
        }

        /**
         * Decodes an obfuscated string by XOR-transforming every character after the first four.
         */
        private static void xorDecode(int key, char[] encoded, Object[] out) {
            // Returns at once for an empty table, before any reflective call is made.
            if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
            try {
                XorDecoderState state = new XorDecoderState();
                // The helper returns the working character array; its first four characters act as
                // a repeating mask for the rest.
                char[] chars = XorDecoderState.decode(xorKey ^ 0x22ab786dd2ef4b10L, encoded, key);
                // Decoding starts at index 4 because indices 0 to 3 hold the mask and are left out
                // of the output.
                state.index = 4;
                while (true) {
                    if ((state.index < chars.length ? 1 : 0) != 1) {
                        // Only characters from index 4 onward form the output, so a 7-character
                        // array yields a 3-character string.
                        String decoded = new String(chars, 4, chars.length - 4);
                        int i1 = decodeCounterB + 31;
                        decodeCounterA = i1 % 128;
                        out[0] = decoded;
                        return;
                    }
                    int i1 = decodeCounterA + 55;
                    decodeCounterB = i1 % 128;
                    state.offset = state.index - 4;
                    int position = state.index;
                    // Each character is XORed with mask[index % 4]. Index 5 uses chars[1], and its
                    // output position (offset) is 1.
                    long value = chars[state.index] ^ chars[state.index % 4];
                    long offset = state.offset;
                    long currentKey = xorKey;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = offset;
                        args[0] = value;
                        // The transform method is cached under a fixed id, so the class lookup
                        // happens only on the first character ever decoded.
                        Object method = ReflectionCache.methods.get(1811137438);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                    ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 628)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(1811137438, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The transformed character is written back in place; the state object passed
                    // to the second method then moves the loop forward.
                    chars[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1572290190);
                        if (method == null) {
                            int classSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classSeed, 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) KeyEvent.normalizeMetaState(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1572290190, method);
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
            } catch (Throwable undeclared) {
                // Checked exceptions from the reflective calls leave through sneakyThrow with no
                // throws clause.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Same erased-cast rethrow as the outer helper, kept here so the static decoder can use
         * it.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
