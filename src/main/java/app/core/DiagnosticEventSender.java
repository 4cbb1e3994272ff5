/*
 * Handles a remote action that asks for a diagnostics file. load casts its argument to a Pair and
 * runs execute, which logs a decoded tag and schedules the action's timeouts. Unless the action is
 * flagged to ignore consent, execute stops when the user has not given it. Otherwise it zips
 * diagnostics, uploads the zip with the time left before the trigger, and stores a DIAGNOSTIC_FILE
 * record. decrypt and decodeName rebuild strings and method names at run time. The method names
 * are resolved once through ReflectionCache.methods, keyed by integer, and reused on later calls.
 * The static counters are rewritten on nearly every call, and all callers share them.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.lang.reflect.Method;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticEventSender extends BaseResultLoader {
    public static final byte[] scrambleBytes = {};
    public static final int KEY_SEED = 210;
    // Branch counters: the "even" ones always hold even values, the "odd" ones odd values.
    private static int decodeEvenState = 0;
    private static int decodeOddState = 1;
    private static int evenState = 0;
    private static int oddState = 1;
    private static int[] cipherKeys = {};
    private final Context context;
    private final TimeoutScheduler timeoutScheduler;
    private final DisPsbUploader disPsbUploader;
    private final ScanSettings scanSettings;
    private final RemoteActionStore remoteActionStore;

    @Override
    public Object load(Object obj) {
        try {
            int step = evenState + 13;
            oddState = step % 128;
            int parity = step % 2;
            execute((Pair) obj);
            Unit result = Unit.INSTANCE;
            int next = evenState + 93;
            oddState = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
                return result;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave without being wrapped, and the throw here
            // keeps the compiler satisfied that nothing falls through.
            throw rethrow(thrown);
        }
    }

    public DiagnosticEventSender(Context context, TimeoutScheduler timeoutScheduler, DisPsbUploader disPsbUploader, ScanSettings scanSettings, RemoteActionStore remoteActionStore) {
        // Each dependency must be non-null; Kotlin's check throws NullPointerException before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(timeoutScheduler, "");
        Intrinsics.checkNotNullParameter(disPsbUploader, "");
        Intrinsics.checkNotNullParameter(scanSettings, "");
        Intrinsics.checkNotNullParameter(remoteActionStore, "");
        this.context = context;
        this.timeoutScheduler = timeoutScheduler;
        this.disPsbUploader = disPsbUploader;
        this.scanSettings = scanSettings;
        this.remoteActionStore = remoteActionStore;
    }

    /**
     * pair.first is the action id and pair.second the action settings. Their params are expected
     * to be WsDiagParameters with a non-null url.
     */
    protected void execute(Pair<String, ? extends CosmosMergedValues.Android.RemoteAction> pair) {
        int step = oddState + 119;
        evenState = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(pair, "");
        // The shift yields 0 for any fling velocity below 65536, so the decoded tag normally has
        // 35 characters.
        int tagLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35;
        Object[] decoded = new Object[1];
        // With an empty data table decrypt returns an empty string, so the log tag is empty rather
        // than null and intern() cannot fail.
        decrypt(tagLength, new int[0], decoded);
        AppLog.log(((String) decoded[0]).intern(), "execute");
        boolean consentGiven = this.scanSettings.isConsentGiven();
        // Timeouts are scheduled before the consent check, so they exist even when execution stops
        // for lack of consent.
        this.timeoutScheduler.scheduleAll(pair, consentGiven);
        // Consent is only enforced when ignore_consent is false; in that case a missing consent
        // ends the call before any zip or upload happens.
        if (!pair.getSecond().ignore_consent) {
            int consentStep = oddState + 31;
            evenState = consentStep % 128;
            if (consentStep % 2 != 0) {
                int failure = 29 / 0;
                if (!consentGiven) {
                    return;
                }
            } else if (!consentGiven) {
                return;
            }
        }
        String actionId = pair.getFirst();
        CosmosMergedValues.Android.RemoteAction.Parameters urlParams = pair.getSecond().params;
        // A null params field throws here, and params of another subtype throw ClassCastException
        // on the next line.
        Intrinsics.checkNotNull(urlParams);
        CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData urlData = ((CosmosMergedValues.Android.RemoteAction.WsDiagParameters) urlParams).url;
        CosmosMergedValues.Android.RemoteAction.Parameters contentParams = pair.getSecond().params;
        Intrinsics.checkNotNull(contentParams);
        String content = ((CosmosMergedValues.Android.RemoteAction.WsDiagParameters) contentParams).content;
        long trigger = pair.getSecond().trigger;
        // The upload timeout is the time the scheduler says remains until this action's trigger,
        // not the trigger value itself.
        long timeout = this.timeoutScheduler.getRemainingTime(pair.getSecond().trigger);
        String zipPath = DiagnosticsZipper.createDiagnosticsZip(this.context);
        DisPsbUploader disPsbUploader = this.disPsbUploader;
        // Guards the url read from params; a null url throws NullPointerException before the
        // upload starts.
        Intrinsics.checkNotNullExpressionValue(urlData, "");
        disPsbUploader.uploadUrlData(actionId, zipPath, urlData, timeout);
        EventType eventType = EventType.DIAGNOSTIC_FILE;
        Message2 message2 = new Message2(actionId, eventType, content, trigger, null, false, 48, null);
        // The record is stored only after uploadUrlData returns; if the upload call throws,
        // nothing is stored for this action.
        this.remoteActionStore.store(message2);
    }

    // Decodes an obfuscated string block by block, running the rounds through reflectively loaded helpers.
    private static void decrypt(int length, int[] data, Object[] out) {
        // Each block consumes two ints of data, so a non-empty table must have an even length or
        // data[index + 1] overflows.
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // cipherKeys is passed twice through the same reflective int-to-int helper: this pass
            // only fixes how many round keys there are, and the second pass fills them.
            int[] sizingKeys = cipherKeys;
            if (sizingKeys != null) {
                int keyCount = sizingKeys.length;
                int[] mappedKeys = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int key = sizingKeys[k];
                    int value;
                    try {
                        Object[] args = {key};
                        // The Method is looked up once and cached under this integer key; later
                        // calls skip class loading and name decoding.
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                    15 - Color.red(0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte offset = (byte) -1;
                            byte start = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            // With a count of 0, decodeName produces a one-character name without
                            // reading scrambleBytes.
                            decodeName(offset, start, (byte) start, name);
                            method = helperClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflective calls wrap the helper's own exception in
                        // InvocationTargetException; unwrapping it here makes the caller see the
                        // original error.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mappedKeys[k] = value;
                }
                sizingKeys = mappedKeys;
            }
            // roundKeys takes its length from the sizing pass. The rounds below read indices 0 to
            // 17, so at least 18 keys are required.
            int keyCount = sizingKeys.length;
            int[] roundKeys = new int[keyCount];
            int[] keys = cipherKeys;
            if (keys != null) {
                int sourceCount = keys.length;
                int[] mappedKeys = new int[sourceCount];
                int step = decodeOddState + 61;
                decodeEvenState = step % 128;
                int parity = step % 2;
                int k = 0;
                while (k < sourceCount) {
                    int key = keys[k];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                                    14 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte offset = (byte) -1;
                            byte start = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            decodeName(offset, start, (byte) start, name);
                            method = helperClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mappedKeys[k] = value;
                    k++;
                    int nextStep = decodeEvenState + 81;
                    decodeOddState = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                keys = mappedKeys;
            }
            // Both passes map the same cipherKeys, so keys has exactly keyCount entries and the
            // copy fills roundKeys completely.
            System.arraycopy(keys, 0, roundKeys, 0, keyCount);
            cipherState.index = 0;
            while (cipherState.index < data.length) {
                // Each int is split into its high and low 16 bits, so block holds four chars. left
                // is rebuilt from data[index] and right from data[index + 1].
                block[0] = (char) (data[cipherState.index] >> 16);
                block[1] = (char) data[cipherState.index];
                block[2] = (char) (data[cipherState.index + 1] >> 16);
                block[3] = (char) data[cipherState.index + 1];
                cipherState.left = (block[0] << 16) + block[1];
                cipherState.right = (block[2] << 16) + block[3];
                // prepareKeys is called on the round keys before each block and again after it, so
                // every block starts from the same key preparation.
                CipherState.prepareKeys(roundKeys);
                int round = 0;
                while (round < 16) {
                    int step = decodeEvenState + 31;
                    decodeOddState = step % 128;
                    if (step % 2 == 0) {
                        try {
                            cipherState.left |= roundKeys[round];
                            int mixed = CipherState.mix(cipherState.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipherState;
                                args[2] = cipherState;
                                args[1] = mixed;
                                args[0] = cipherState;
                                Object method = ReflectionCache.methods.get(1133744704);
                                if (method == null) {
                                    int classOffset = 5 - TextUtils.getTrimmedLength("");
                                    int classLength = 5 - TextUtils.getOffsetBefore("", 0);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classOffset, classLength,
                                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(1133744704, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            cipherState.left = cipherState.right;
                            cipherState.right = value;
                            round += 127;
                            continue;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    // Each of the 16 rounds XORs the left half with that round's key and passes it
                    // through mix. The reflective helper then combines the result with the state,
                    // after which the halves swap. For example, in round 0 left becomes left ^
                    // roundKeys[0] before mixing.
                    cipherState.left ^= roundKeys[round];
                    int mixed = CipherState.mix(cipherState.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = mixed;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methods.get(1133744704);
                        if (method == null) {
                            int classOffset = ExpandableListView.getPackedPositionType(0L) + 5;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(classOffset,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                    (char) TextUtils.indexOf("", "")))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, method);
                        }
                        // The helper returns the new right half; the old right half becomes the
                        // new left half on the next two lines.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = value;
                    round++;
                }
                // The last round's swap is undone, and the halves are then XORed with the two
                // remaining keys, 16 and 17.
                int swap = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = swap;
                cipherState.right ^= roundKeys[16];
                cipherState.left ^= roundKeys[17];
                int leftResult = cipherState.left;
                int rightResult = cipherState.right;
                block[0] = (char) (cipherState.left >>> 16);
                block[1] = (char) cipherState.left;
                block[2] = (char) (cipherState.right >>> 16);
                block[3] = (char) cipherState.right;
                CipherState.prepareKeys(roundKeys);
                // Block i writes four chars starting at i * 2, because the index counts ints and
                // each int yields two chars.
                chars[cipherState.index * 2] = block[0];
                chars[cipherState.index * 2 + 1] = block[1];
                chars[cipherState.index * 2 + 2] = block[2];
                chars[cipherState.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methods.get(-2091407144);
                    if (method == null) {
                        int classOffset = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                        int classLength = Color.rgb(0, 0, 0) + 16777231;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class helperClass = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte offset = (byte) -1;
                        byte start = (byte) -offset;
                        Object[] name = new Object[1];
                        decodeName(offset, start, (byte) (start - 1), name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2091407144, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // chars holds data.length * 2 characters, and only the first length are kept, which
            // drops any padding in the last block.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from scrambleBytes, starting at the given offset and value.
    private static void decodeName(short offset, short start, byte count, Object[] out) {
        // The result has count * 4 + 1 bytes. The first byte is start + 110, and each later byte
        // adds the next signed byte of scrambleBytes, read from offset + 5 onward.
        int position = offset + 4;
        int value = start + 110;
        int size = count * 4 + 1;
        byte[] source = scrambleBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int written;
        if (source == null) {
            value = position + last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            // The check runs before the next read, so the final byte is written without consuming
            // another source byte, and a count of 0 never reads the source at all.
            if (written == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // to the char with the same unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            written++;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause. The declared RuntimeException return exists only so callers can write throw
     * rethrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
