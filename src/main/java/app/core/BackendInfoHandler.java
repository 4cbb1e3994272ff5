/*
 * Takes a new backend services description and updates the push client from it. invoke casts its
 * single argument and passes it to handleBackendInfo. That method copies the push register and
 * unregister endpoints, where present, into the shared PushClient as PushBackendInfo values, logs
 * both stored URLs under a tag built by decryptString, creates the push helper if PushClient has
 * none, and then asks the client to register if needed. decryptString calls helper methods found
 * by reflection, caching each Method in ReflectionCache under a fixed integer key;
 * decodeMethodName builds those method names from keyTable.
 */
package app.core;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

import java.lang.reflect.Method;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * A Kotlin one-argument lambda bound to a single PushClient; the static counter pairs it updates
 * are shared by every instance.
 */
final class BackendInfoHandler extends Lambda implements Function1 {
    private static short[] encryptedShorts;
    /**
     * Delta table for decodeMethodName: each output byte after the first is the previous byte
     * minus the next entry.
     */
    public static final byte[] keyTable = {};
    public static final int KEY_BYTE;
    private static int decryptCounter;
    private static int decryptState;
    private static int invokeCounter;
    private static int invokeState;
    private static byte[] encryptedBytes;
    /**
     * Keys used by decryptString: baseKey feeds the length lookup and the length adjustment,
     * indexKey offsets table positions, and charKey goes to the reflected character helper.
     */
    private static int baseKey;
    private static int indexKey;
    private static int charKey;

    /**
     * The client whose endpoint slots and push helper this handler updates; it is set once, in the
     * constructor.
     */
    final PushClient pushClient;

    static {
        KEY_BYTE = 197;
        decryptCounter = 0;
        decryptState = 1;
        invokeCounter = 0;
        invokeState = 1;
        encryptedBytes = new byte[]{};
        baseKey = -1376561710;
        indexKey = -1954849907;
        charKey = -712591251;
    }

    @Override
    public Object invoke(Object backendInfo) {
        // Each call advances the invoke counter pair, keeping the result modulo 128.
        int seed = invokeState + 67;
        invokeCounter = seed % 128;
        int parity = seed % 2 != 0 ? 1 : 0;
        // An argument of any other type fails this cast with ClassCastException before PushClient
        // is touched.
        handleBackendInfo((DoormanServicesJSON) backendInfo);
        Unit unit = Unit.INSTANCE;
        if (parity == 1) {
            try {
                int quotient = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Kotlin callers of a Function1 that returns nothing expect the Unit singleton.
        return unit;
    }

    BackendInfoHandler(PushClient pushClient) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        try {
            this.pushClient = pushClient;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The register and unregister blocks are independent: a missing register API does not stop the
     * unregister endpoint from being stored. A null argument skips both blocks but still reaches
     * the logging and registration steps at the end.
     */
    public final void handleBackendInfo(DoormanServicesJSON backendInfo) {
        int seed = invokeCounter + 57;
        invokeState = seed % 128;
        int parity = seed % 2;
        int zero = 0;
        String noUrl = null;
        // Stores the push register endpoint, if the backend provides one.
        register: {
            if ((parity == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                // A null description leaves the register block through the labelled break, so
                // nothing is stored.
                if (backendInfo == null) {
                    break register;
                }
            } else if (backendInfo == null) {
                break register;
            }
            // Advances the counter pair again; its parity only chooses which of the two lookup
            // branches runs.
            int apisSeed = invokeState + 49;
            invokeCounter = apisSeed % 128;
            DoormanServicesJSON.AllowedApis allowedApis;
            if ((apisSeed % 2 != 0 ? 22 : 46) != 22) {
                allowedApis = backendInfo.getAllowed_apis();
                // Without an allowed-APIs section the register slot keeps whatever an earlier call
                // stored.
                if (allowedApis == null) {
                    break register;
                }
            } else {
                allowedApis = backendInfo.getAllowed_apis();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (allowedApis == null) {
                    break register;
                }
            }
            // With no push section, nothing is stored here, the block ends normally, and the
            // unregister block still runs.
            DoormanServicesJSON.AllowedApis.Push push = allowedApis.getPush();
            if (push != null) {
                int pushSeed = invokeState + 59;
                invokeCounter = pushSeed % 128;
                DoormanServicesJSON.AllowedApis.Api registerApi;
                if (pushSeed % 2 != 0) {
                    registerApi = push.getRegister_ws();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (registerApi == null) {
                        break register;
                    }
                } else {
                    registerApi = push.getRegister_ws();
                    if (registerApi == null) {
                        break register;
                    }
                }
                PushClient client = pushClient;
                String serviceUrl = registerApi.getServiceUrl();
                HashMap<String, String> params = registerApi.getParams();
                HashMap<String, String> headers = registerApi.getHeaders();
                // The constructor order is URL, headers, then params, even though params is
                // fetched first. This replaces any register endpoint from an earlier call; when
                // the register API is absent, the earlier value stays.
                PushClient.setBackendInfo(client, new PushBackendInfo(serviceUrl, headers, params));
            }
        }
        // Stores the push unregister endpoint, if the backend provides one.
        unregister: {
            // The chain is read again from the argument rather than reused from the register
            // block, because that block may have left through a break at any level.
            if (backendInfo != null) {
                DoormanServicesJSON.AllowedApis allowedApis = backendInfo.getAllowed_apis();
                if ((allowedApis != null ? 1 : 0) != 0) {
                    DoormanServicesJSON.AllowedApis.Push push = allowedApis.getPush();
                    if (push != null) {
                        // The counter update here only picks between the two unregister lookup
                        // branches.
                        int unregisterSeed = invokeCounter + 19;
                        invokeState = unregisterSeed % 128;
                        DoormanServicesJSON.AllowedApis.Api unregisterApi;
                        if (unregisterSeed % 2 == 0) {
                            unregisterApi = push.getUnregister();
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (unregisterApi == null) {
                                break unregister;
                            }
                        } else {
                            unregisterApi = push.getUnregister();
                            if (unregisterApi == null) {
                                break unregister;
                            }
                        }
                        PushClient client = pushClient;
                        String serviceUrl = unregisterApi.getServiceUrl();
                        HashMap<String, String> params = unregisterApi.getParams();
                        HashMap<String, String> headers = unregisterApi.getHeaders();
                        // Stored in PushClient's saved-info slot, separate from the register slot
                        // set above, with the same URL, headers, params order.
                        PushClient.setSavedBackendInfo(client, new PushBackendInfo(serviceUrl, headers, params));
                    }
                }
            }
        }
        // The message reports what PushClient holds now, which may come from an earlier call if
        // this one supplied no endpoint. A missing endpoint makes append add the text null.
        StringBuilder builder = new StringBuilder().append("Received new backend info, push register url: ");
        PushBackendInfo registerInfo = PushClient.getBackendInfo(pushClient);
        StringBuilder withRegister = builder.append(registerInfo != null ? registerInfo.endpointUrl() : null)
                .append(" unregister url: ");
        PushBackendInfo unregisterInfo = PushClient.getSavedBackendInfo(pushClient);
        String message = withRegister
                .append((unregisterInfo != null ? 1 : 0) == 1 ? unregisterInfo.endpointUrl() : noUrl).toString();
        // These values come from platform queries and go to decryptString as its start offset, XOR
        // key, length seed, shift and seed key; they matter only as inputs to that decoding.
        int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 646450765;
        byte xorKey = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 100);
        int lengthSeed = -7 - TextUtils.indexOf("", "");
        float maxVolume = AudioTrack.getMaxVolume();
        short shift = (short) (-119 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int seedKey = View.getDefaultSize(0, 0) - 2020994397;
        Object[] tagHolder = new Object[1];
        // The tag comes back through tagHolder[0], not a return value.
        decryptString(start, xorKey, lengthSeed, shift, seedKey, tagHolder);
        // Interning returns the canonical String instance for the tag before it is passed to
        // DiagnosticLogger with the built message.
        DiagnosticLogger.log(((String) tagHolder[0]).intern(), message, true);
        // The helper is created only when PushClient reports none, so later backend updates reuse
        // the existing helper.
        if ((PushClient.getPushHelper(pushClient) != null ? 1 : zero) == 0) {
            PushClient.callInitPushHelper(pushClient);
        }
        // This runs on every call, after both endpoint slots have been updated for this call.
        PushClient.callDoRegisterIfNeeded(pushClient);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decryptString(int start, byte xorKey, int lengthSeed, short shift, int seedKey,
            Object[] out) {
        if (encryptedBytes.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // The result goes to out[0] rather than being returned. Every failure, checked or not,
        // leaves through sneakyThrow at the end of the method.
        try {
            // DecodeState carries the read position, the number of characters produced, and the
            // previous and current character from one step to the next.
            DecodeState decoder = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = baseKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthSeed;
                // The two-int helper is looked up in ReflectionCache under a fixed key and
                // resolved only on a cache miss, so later calls skip class loading and name
                // building.
                Object method = ReflectionCache.methods.get(-1474075412);
                if (method == null) {
                    int classIndex = View.MeasureSpec.getSize(0) + 5;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Class helper = (Class) ReflectionCache.loadClass(classIndex,
                            10 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) second, name);
                    // The name comes from decodeMethodName through name[0]; the method must be
                    // public and take two int parameters.
                    method = helper.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-1474075412, method);
                }
                // Invoked statically with lengthSeed and baseKey. The Integer result is the string
                // length, and -1 selects the table path below.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException.
                // Rethrowing the cause exposes the target's own exception; otherwise the
                // reflection error itself propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            if (length == -1) {
                int flow = decryptState + 123;
                decryptCounter = flow % 128;
                int flowParity = flow % 2;
                useTable = 1;
            } else {
                // Any result other than -1 is used directly as the length, and the table lookups
                // below are skipped.
                useTable = 0;
            }
            if (useTable != 0) {
                byte[] bytes = encryptedBytes;
                if ((bytes != null ? 0 : 1) == 0) {
                    int flow = decryptCounter + 57;
                    decryptState = flow % 128;
                    int flowParity = flow % 2;
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int index = 0;
                    // Builds a converted copy of the byte table, one byte at a time, through a
                    // reflected int-to-Byte helper cached under its own key.
                    while (index < count) {
                        int step = decryptState + 105;
                        decryptCounter = step % 128;
                        if (step % 2 != 0) {
                            byte value = bytes[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(1214431352);
                                if (method == null) {
                                    int classIndex = 5 - TextUtils.getOffsetAfter("", 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    // The class index, selector and char arguments are derived
                                    // from platform queries; getMethod then needs a public method
                                    // taking one int.
                                    method = ((Class) ReflectionCache.loadClass(classIndex,
                                            6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) (-1
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(1214431352, method);
                                }
                                // The reflected helper returns a boxed Byte; unboxing fails if it
                                // returns null.
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = converted;
                            index %= 0;
                        } else {
                            byte value = bytes[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(1214431352);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            ExpandableListView.getPackedPositionType(0L) + 5,
                                            (char) KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                                    ReflectionCache.methods.put(1214431352, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = converted;
                            index++;
                        }
                        int next = decryptState + 15;
                        decryptCounter = next % 128;
                        int nextParity = next % 2;
                    }
                    bytes = decoded;
                }
                // When the table path is taken, the length is read from the byte table at an index
                // that the reflected two-int helper computes from start and indexKey.
                if (bytes != null) {
                    byte[] table = encryptedBytes;
                    int tableKey = indexKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tableKey;
                        args[0] = start;
                        Object method = ReflectionCache.methods.get(-1474075412);
                        if (method == null) {
                            // Same cache key and same two-int helper as the first lookup, so
                            // whichever call resolves it first fills the cache for both.
                            Class helper = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 5,
                                    View.combineMeasuredStates(0, 0) + 10, (char) TextUtils.getTrimmedLength(""));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = helper.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1474075412, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The table entry is XORed with the constant's low bits, baseKey is XORed the
                    // same way and added, and the sum is narrowed to a byte, so this length always
                    // lies in -128..127.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0xac79fe27adf355c0L)
                            + (int) (baseKey ^ 0xac79fe27adf355c0L));
                } else {
                    try {
                        length = (short) ((short) (int) (encryptedShorts[start
                                + (int) (indexKey ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                                + (int) (baseKey ^ 0xac79fe27adf355c0L));
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            // A length of zero or less appends nothing, so out[0] receives the builder's empty
            // contents.
            if (length > 0) {
                // Reading starts near the end of the span and moves backwards. The position is end
                // plus indexKey XORed with the constant, plus one more when the table path was
                // chosen.
                int end = start + length - 2;
                int position;
                int extra;
                try {
                    position = end + (int) (indexKey ^ 0xac79fe27adf355c0L);
                    extra = (useTable != 0 ? 47 : 45) != 47 ? 0 : 1;
                } catch (Exception e) {
                    throw e;
                }
                decoder.position = position + extra;
                int appendKey = charKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = appendKey;
                    args[1] = seedKey;
                    args[0] = decoder;
                    // A four-argument helper cached under a third key; it receives the decoder,
                    // seedKey, charKey and builder, and returns the builder.
                    Object method = ReflectionCache.methods.get(-523812021);
                    if (method == null) {
                        Class helper = (Class) ReflectionCache.loadClass(5 - View.MeasureSpec.getSize(0),
                                15 - ExpandableListView.getPackedPositionType(0L), (char) View.getDefaultSize(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 1), name);
                        method = helper.getMethod((String) name[0], Object.class, int.class, int.class,
                                Object.class);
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
                ((StringBuilder) appended).append(decoder.current);
                // The first character has now been appended and becomes the base of the running
                // sum used by the loop below.
                decoder.previous = decoder.current;
                byte[] bytes = encryptedBytes;
                if ((bytes != null ? 0 : 1) != 1) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int index = 0; (index < count ? 34 : 94) != 94; index++) {
                        decoded[index] = (byte) (int) (bytes[index] ^ 0xac79fe27adf355c0L);
                    }
                    bytes = decoded;
                }
                int hasBytes = bytes != null ? 1 : 0;
                // Counting starts at 1 because one character is already appended, so the loop adds
                // length minus one more.
                decoder.count = 1;
                int flow = decryptState + 61;
                decryptCounter = flow % 128;
                int flowParity = flow % 2;
                // Each new character is the previous one plus (entry + shift) XOR xorKey, narrowed
                // to char, so the characters form a running sum. For example, previous 100,
                // narrowed entry 5, shift 0 and xorKey 0 give 105. The position drops by one per
                // character.
                while (decoder.count < length) {
                    // Uses the byte table when the XORed copy exists, otherwise the short table.
                    if ((hasBytes != 0 ? 79 : 45) != 79) {
                        short value = (short) (int) (encryptedShorts[decoder.position--] ^ 0xac79fe27adf355c0L);
                        decoder.current = (char) (decoder.previous + ((short) (value + shift) ^ xorKey));
                    } else {
                        byte value = (byte) (int) (encryptedBytes[decoder.position--] ^ 0xac79fe27adf355c0L);
                        decoder.current = (char) (decoder.previous + ((byte) (value + shift) ^ xorKey));
                    }
                    builder.append(decoder.current);
                    decoder.previous = decoder.current;
                    decoder.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included, since the method
            // declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflected method name from the key table and stores it in out[0].
    private static void decodeMethodName(int offset, byte lengthKey, int startKey, Object[] out) {
        // The output length is lengthKey*3+1. All three callers pass lengthKey 0, so the size is
        // 1: the first byte is written and the early break ends decoding before keyTable is read.
        int size = lengthKey * 3 + 1;
        byte[] table = keyTable;
        // The first output byte is 68 minus twice startKey. When more bytes are needed, each one
        // subtracts the next table entry from the previous byte.
        int value = 68 - startKey * 2;
        int tableIndex = offset * 3 + 4;
        byte[] result = new byte[size];
        int current = size - 1;
        decode: {
            int delta;
            int written;
            int lastIndex;
            // The null-table branch skips the first write and lets the loop produce every byte,
            // subtracting the start value itself first.
            if (table == null) {
                delta = value;
                written = 0;
                lastIndex = current;
            } else {
                int index = 0;
                result[index] = (byte) value;
                written = index + 1;
                if (index == current) {
                    break decode;
                }
                delta = table[tableIndex];
                lastIndex = current;
                current = value;
            }
            while (true) {
                tableIndex++;
                int index = written;
                current += -delta;
                result[index] = (byte) current;
                written = index + 1;
                if (index == lastIndex) {
                    break;
                }
                delta = table[tableIndex];
            }
        }
        // The hibyte constructor maps each byte to a char with a zero high byte, so negative bytes
        // become 128..255.
        out[0] = new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the throwable is rethrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
