/*
 * Runs a WorkManager job that fetches service information from a doorman server and stores the
 * parsed reply. doWork reads the action name from the input Data and, for the one known action,
 * calls getServiceInformation. That method validates the credentials and service lists, builds a
 * DoormanClient and sends the name-to-version map. On HTTP 200 it passes the JSON to
 * saveServiceInformation, which parses it with Gson into DoormanServicesStore. AccountSettings
 * comes lazily from Koin through DoormanWorker$InjectAccountSettings. Each log tag comes from the
 * private decode routine, which rebuilds a string from a shared character table and helper methods
 * looked up by reflection.
 */
package com.telteno.ucf.services.doorman;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telteno.ucf.interfaces.ccr.CcrPausedException;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;

import app.core.AccountSettings;
import app.core.ConnectionHelper;
import app.core.DiagnosticLogger;
import app.core.DoormanClient;
import app.core.DoormanServicesStore;
import app.core.IndexHolder;
import app.core.Preconditions;
import app.core.ReflectionCache;
import app.core.RetryPolicyFactory;
import app.core.VpnServiceListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONObject;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

public final class DoormanWorker extends Worker implements KoinComponent {
    /**
     * Byte table from which decodeMethodName reads its per-character steps.
     */
    public static final byte[] DEFAULT = new byte[]{};
    public static final int PRINTSTACKTRACE = 246;
    /**
     * Shared character table that decode maps and then slices.
     */
    private static char[] chars = new char[]{};
    /**
     * Set once by the static initializer to an interned string produced by decode.
     */
    private static final String repeatWeekends;
    public static final Companion Companion;
    /**
     * Holds AccountSettings until first use; getAccountSettings reads it, and the Koin lookup runs
     * on that first read.
     */
    private final Lazy disabled;

    static {
        byte[] encoded = new byte[]{};
        int[] params = new int[]{};
        Object[] decoded = new Object[1];
        // decode writes its String result into decoded[0]. The value is interned before it is
        // stored.
        decode(encoded, false, params, decoded);
        repeatWeekends = ((String) decoded[0]).intern();
        Companion = new Companion();
    }

    @Override
    public Result doWork() {
        byte[] encoded = new byte[]{};
        int[] params = new int[]{};
        Object[] decoded = new Object[1];
        decode(encoded, false, params, decoded);
        // The decoded, interned string is the log tag; the same decode-then-log pattern comes
        // before every log call in this class.
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "doWork()");
        String action = getInputData().getString("key_action_name");
        // A missing key and an empty value are both treated as not set. Result.failure() is final,
        // so WorkManager does not rerun this work.
        if (action == null || action.equals("")) {
            byte[] encoded2 = new byte[]{};
            int[] params2 = new int[]{};
            Object[] decoded2 = new Object[1];
            decode(encoded2, false, params2, decoded2);
            DiagnosticLogger.error(((String) decoded2[0]).intern(), "doWork(), Action not set.");
            Preconditions.report("doWork(), Action not set.");
            Result failure = Result.failure();
            return failure;
        } else if (action.equals("action_get_service_information")) {
            return getServiceInformation();
        } else {
            byte[] encoded3 = new byte[]{};
            int[] params3 = new int[]{};
            Object[] decoded3 = new Object[1];
            decode(encoded3, false, params3, decoded3);
            // String.valueOf keeps concat safe even though action is already known to be non-null
            // here.
            DiagnosticLogger.warn(((String) decoded3[0]).intern(), "doWork, action can't be found: ".concat(String.valueOf(action)));
            Preconditions.report("doWork, action can't be found: ".concat(String.valueOf(action)));
            Result failure = Result.failure();
            return failure;
        }
    }

    /**
     * Returns success only after an HTTP 200 reply has been stored. Any other status code, or
     * missing input, gives a final failure. CcrPausedException and IOException give retry, so
     * WorkManager reschedules the work.
     */
    private final Result getServiceInformation() {
        byte[] encoded = new byte[]{};
        int[] params = new int[]{};
        Object[] decoded = new Object[1];
        decode(encoded, false, params, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "doGetServiceInformation()");
        String doormanUrl = getInputData().getString("key_doorman_url");
        String username = getInputData().getString("key_simple_username");
        String password = getInputData().getString("key_simple_password");
        // The client UUID, password and region are not checked and may be null; they go to
        // DoormanClient as they are.
        String clientUuid = getInputData().getString("key_client_uuid");
        String clientPassword = getInputData().getString("key_client_password");
        String clientRegion = getInputData().getString("key_client_region");
        String userAgent = getInputData().getString("key_user_agent");
        String[] serviceNames = getInputData().getStringArray("key_service_names");
        int[] serviceVersions = getInputData().getIntArray("key_service_versions");
        // All required strings must be non-empty and both arrays non-empty and of equal length.
        // For example, names ["a","b"] with versions [1] fail here and fall through to the failure
        // branch below.
        if (doormanUrl != null && doormanUrl.length() != 0
                && username != null && username.length() != 0
                && password != null && password.length() != 0
                && userAgent != null && userAgent.length() != 0
                && serviceNames != null && serviceNames.length != 0
                && serviceVersions != null && serviceVersions.length != 0
                && serviceNames.length == serviceVersions.length) {
            // Names and versions are paired by index. A repeated name keeps its last version, so
            // ["x","y","x"] with [1,2,3] gives {x=3, y=2}.
            HashMap<String, Integer> versions = new HashMap<>();
            int length = serviceNames.length;
            for (int i = 0; i < length; i++) {
                String serviceName = serviceNames[i];
                versions.put(serviceName, serviceVersions[i]);
            }
            // A listener is passed only when the account has a token; otherwise the client gets
            // null. Both calls read the same lazily resolved instance.
            VpnServiceListener vpnServiceListener = getAccountSettings().hasToken() ? getAccountSettings().getListener() : null;
            ConnectionHelper connectionHelper = ConnectionHelper.getInstance();
            RetryPolicyFactory retryPolicyFactory = new RetryPolicyFactory();
            DoormanClient doormanClient = new DoormanClient(doormanUrl, vpnServiceListener, connectionHelper, userAgent, retryPolicyFactory, username, password, clientUuid, clientPassword, clientRegion);
            try {
                // lets the checked exceptions the client throws undeclared be caught
                if (false) {
                    throw (CcrPausedException) null;
                }
                if (false) {
                    throw (IOException) null;
                }
                DoormanClient.ServiceInformationResult response = doormanClient.getServiceInformation(versions);
                int statusCode = response.getHttpResult();
                JSONObject json = response.getJsonObject();
                // The output Data is built before the status check, but it is returned only on
                // success.
                Data outputData = new Data.Builder().putInt("key_http_result", statusCode).build();
                // A non-200 status ends the work as a failure without output, so the status code
                // is not reported to observers in that case.
                if (statusCode != 200) {
                    Result failure = Result.failure();
                    return failure;
                }
                // A null JSON object becomes a null string. Gson returns null for a null input
                // string, so the store is then set to null.
                saveServiceInformation(json != null ? json.toString() : null);
                Result success = Result.success(outputData);
                return success;
            } catch (CcrPausedException e) {
                byte[] encoded3 = new byte[]{};
                int[] params3 = new int[]{};
                Object[] decoded3 = new Object[1];
                decode(encoded3, false, params3, decoded3);
                DiagnosticLogger.info(((String) decoded3[0]).intern(), "Ccr is paused", true);
                Result retry = Result.retry();
                return retry;
            } catch (IOException e) {
                byte[] encoded2 = new byte[]{};
                int[] params2 = new int[]{};
                Object[] decoded2 = new Object[1];
                decode(encoded2, false, params2, decoded2);
                DiagnosticLogger.error(((String) decoded2[0]).intern(), "IOException ".concat(String.valueOf(e)));
                Result retry = Result.retry();
                return retry;
            }
        }
        // Reached only when the input check above fails.
        byte[] encoded4 = new byte[]{};
        int[] params4 = new int[]{};
        Object[] decoded4 = new Object[1];
        decode(encoded4, false, params4, decoded4);
        DiagnosticLogger.error(((String) decoded4[0]).intern(), "doGetServiceInformation(), Input has missing information");
        Preconditions.report("doGetServiceInformation(), Input has missing information");
        Result failure = Result.failure();
        return failure;
    }

    private final void saveServiceInformation(String str) {
        // LOWER_CASE_WITH_UNDERSCORES maps a Java field such as serviceName to the JSON key
        // service_name while parsing.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        DoormanServicesStore.INSTANCE.setServices(gson.fromJson(str, DoormanServicesJSON.class));
    }

    public DoormanWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        KoinComponent component = this;
        // Nothing is resolved here. The lazy mode comes from Koin's platform default, and the
        // lookup uses no qualifier and no parameters.
        this.disabled = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new DoormanWorker$InjectAccountSettings(component, null, null));
    }

    private final AccountSettings getAccountSettings() {
        return (AccountSettings) this.disabled.getValue();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public Koin getKoin() {
        // Uses KoinComponent's default, which returns the global Koin context.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    // Decodes a string from the shared character table; the steps are resolved through reflection.
    private static void decode(byte[] bytes, boolean reverse, int[] params, Object[] out) {
        // When params is not empty, it must hold at least four ints, read below in this order:
        // offset, length, delta, rotation.
        if (params.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // holder.index is the loop counter for the passes below, and it is also passed to a
            // reflected helper.
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = chars;
            // Each table character is first mapped through a one-argument static method found by
            // reflection. The Method is cached in ReflectionCache under a fixed key, so the lookup
            // runs only on a cache miss.
            if (source != null) {
                int count = source.length;
                char[] mapped = new char[count];
                int index = 0;
                while (index < count) {
                    char c = source[index];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(1158632809);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // The class lookup arguments are computed at run time from platform
                            // calls.
                            Class cls = (Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 5, 10 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(zero, one, (byte) -one, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(1158632809, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = value;
                    index++;
                }
                source = mapped;
            }
            // Takes length characters starting at offset. For example, offset 3 and length 4 copy
            // mapped[3..6]; an out-of-range slice throws, and the error propagates.
            char[] result = new char[length];
            System.arraycopy(source, offset, result, 0, length);
            // For each position, bytes picks one of two reflected two-argument methods: a value of
            // 1 selects one, and any other value selects the other. Each method combines the
            // current character with the previously decoded one, so bytes must be at least length
            // long.
            if (bytes != null) {
                char[] decoded = new char[length];
                holder.index = 0;
                char previous = '\0';
                while (holder.index < length) {
                    if (bytes[holder.index] == 1) {
                        int position = holder.index;
                        char current = result[holder.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(929108897);
                            if (method == null) {
                                int classKey = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int classLength = KeyEvent.keyCodeFromString("") + 20;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        (char) (45073 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(929108897, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = value;
                    } else {
                        int position = holder.index;
                        char current = result[holder.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1816612578);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(5 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        TextUtils.getTrimmedLength("") + 20,
                                        (char) (TextUtils.indexOf("", "", 0, 0) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(1816612578, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = value;
                    }
                    // Each output character feeds the next step, so the chain starts from '\0' and
                    // every character depends on all those before it.
                    previous = decoded[holder.index];
                    // The loop body never increments holder.index itself, so the loop ends only
                    // when this reflected call, given holder, changes it.
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(1538840031);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(5 - Gravity.getAbsoluteGravity(0, 0),
                                    14 - TextUtils.indexOf("", '0', 0, 0), (char) TextUtils.getOffsetAfter("", 0));
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(zero, base, (byte) (base - 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1538840031, method);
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
                result = decoded;
            }
            // Rotates left by rotation. For "abcde" with rotation 2, "ab" moves to the end and
            // "cde" to the front, giving "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
            }
            // Reverses the whole buffer, so "cdeab" becomes "baedc". This happens after rotation,
            // so the order of these steps matters.
            if (reverse) {
                char[] reversed = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    reversed[holder.index] = result[length - holder.index - 1];
                    holder.index++;
                }
                result = reversed;
            }
            // Subtracts delta (params[2]) from every character as the last step. For example,
            // delta 1 turns 'b' into 'a'.
            if (delta > 0) {
                holder.index = 0;
                while (holder.index < length) {
                    result[holder.index] = (char) (result[holder.index] - params[2]);
                    holder.index++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as is without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of lengthFactor * 4 + 1 bytes, so lengthFactor 2 gives 9 bytes. The first
     * byte is 118 - base * 2, and each following byte subtracts the next table entry from the
     * previous value.
     */
    private static void decodeMethodName(short lengthFactor, short base, short offset, Object[] out) {
        byte[] table = DEFAULT;
        int value = 118 - base * 2;
        int index = offset + 4;
        int size = lengthFactor * 4 + 1;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            value += -index;
            position = -1;
        }
        while (true) {
            index++;
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes the char
                // with the same low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            // index was incremented before the first store, so the first step reads table[offset +
            // 5], then offset + 6, and so on.
            value += -table[index];
        }
    }

    /**
     * The cast to T is erased at run time, so a checked Throwable is thrown without being
     * declared. The RuntimeException return type only lets callers write throw sneakyThrow(e); the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
