/*
 * Receives the doorman services response as a one-argument Kotlin function and copies the Cosmos
 * client API service URL, headers and params into the owning CosmosManager. It then logs the new
 * URL and asks the manager to retrieve if needed. invoke casts its argument, hands it to
 * applyCosmosInfo and returns Unit. decodeString builds the log tag by mapping stringTable
 * characters through methods it loads by reflection and caches in ReflectionCache, and
 * decodeStringChunk produces the method names for those lookups from encodedTable. The static
 * counters and flags are shared by every instance and are updated as these methods run.
 */
package com.telteno.ucf.services.cosmos;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

import java.lang.reflect.Method;

import app.core.DecodeState5;
import app.core.DiagnosticLogger;
import app.core.ReflectionCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackendInfoHandler extends Lambda implements Function1 {
    /**
     * decodeStringChunk reads this only after it has emitted its first byte, so a chunk of length
     * one never touches it.
     */
    public static final byte[] encodedTable = {};
    public static final int stringTableSize;
    private static int decodeIndexA;
    private static int decodeIndexB;
    private static int cursorA;
    private static int cursorB;
    /**
     * Chooses decodeString's branch: when true the bArr walk runs; otherwise flagB chooses between
     * cArr and iArr.
     */
    private static boolean flagA;
    private static boolean flagB;
    /**
     * Source characters for decodeString; the static initializer leaves it empty, so decodeString
     * stops at its first check.
     */
    private static char[] stringTable;
    /**
     * Passed to a reflected method in decodeString; the int that method returns is subtracted from
     * every decoded character.
     */
    private static int seed;
    /**
     * The CosmosManager whose Cosmos settings this callback overwrites.
     */
    final CosmosManager manager;

    BackendInfoHandler(CosmosManager manager) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
        super(1);
        this.manager = manager;
    }

    @Override
    public Object invoke(Object obj) {
        int i = cursorB + 51;
        cursorA = i % 128;
        if ((i % 2 != 0 ? 60 : 65) != 65) {
            // The cast throws ClassCastException for any argument that is not a
            // DoormanServicesJSON.
            applyCosmosInfo((DoormanServicesJSON) obj);
            int i2 = 96 / 0;
            return Unit.INSTANCE;
        }
        applyCosmosInfo((DoormanServicesJSON) obj);
        int i3 = cursorA + 63;
        cursorB = i3 % 128;
        boolean z = i3 % 2 != 0;
        Unit unit2 = Unit.INSTANCE;
        if (z) {
            return unit2;
        }
        int i4 = 99 / 0;
        return unit2;
    }

    // Stores the Cosmos client API settings from the doorman response and logs the new service URL.
    public final void applyCosmosInfo(DoormanServicesJSON doormanServicesJSON) {
        // Stays null when the response, its allowed_apis or its cosmos entry is null; each level
        // is checked before the next getter is called.
        DoormanServicesJSON.AllowedApis.Api clientApi;
        // Breaking out of this block skips the null assignment at its end, so reaching that
        // assignment means some level of the chain was missing.
        lookup:
        {
            if (doormanServicesJSON != null) {
                int i = cursorB + 115;
                cursorA = i % 128;
                DoormanServicesJSON.AllowedApis allowed_apis = doormanServicesJSON.getAllowed_apis();
                if (i % 2 != 0) {
                    int i2 = 65 / 0;
                }
                if (allowed_apis != null) {
                    int i3 = cursorA + 17;
                    cursorB = i3 % 128;
                    DoormanServicesJSON.AllowedApis.Cosmos cosmos = allowed_apis.getCosmos();
                    if (i3 % 2 == 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    if (cosmos != null) {
                        clientApi = cosmos.getClient_api();
                        break lookup;
                    }
                }
            }
            int i5 = cursorB + 53;
            cursorA = i5 % 128;
            int i6 = i5 % 2;
            clientApi = null;
        }
        // With no client API nothing is stored, logged or retrieved, and the manager keeps its
        // previous settings.
        if (clientApi != null) {
            // URL, headers and params are written before the retrieve call below, so that call
            // runs with the new values.
            CosmosManager.access$setCosmosUrl$p(this.manager, clientApi.getServiceUrl());
            CosmosManager.access$setEncodedHeaders$p(this.manager, clientApi.getHeaders());
            CosmosManager.access$setEncodedParams$p(this.manager, clientApi.getParams());
            byte[] bArr = {};
            // getPackedPositionGroup(0) is 0, so the offset passed to decodeString is 127.
            int packedPositionGroup = 127 + ExpandableListView.getPackedPositionGroup(0);
            Object[] objArr = new Object[1];
            decodeString(bArr, packedPositionGroup, null, null, objArr);
            // The message reads the URL back from the manager, so it shows the value just stored;
            // the tag is taken from objArr[0] as filled by decodeString.
            DiagnosticLogger.log(((String) objArr[0]).intern(), "Received new backend info, cosmos url: ".concat(String.valueOf(CosmosManager.access$getCosmosUrl$p(this.manager))));
            // Runs last, once all three settings are in place.
            CosmosManager.access$doRetrieveIfNeeded(this.manager);
        }
    }

    // Decodes an obfuscated string from one of the given index arrays into objArr[0].
    private static void decodeString(byte[] bArr, int i, int[] iArr, char[] cArr, Object[] objArr) {
        if (stringTable.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            char[] cArr2;
            // Holds the output length and current index; the same object is handed to a reflected
            // call after each character.
            DecodeState5 decodeState5 = new DecodeState5();
            char[] cArr3 = stringTable;
            int i2 = 0;
            if (cArr3 != null) {
                int i3 = decodeIndexA + 73;
                decodeIndexB = i3 % 128;
                if (!(i3 % 2 != 0)) {
                    cArr2 = new char[cArr3.length];
                    i2 = 1;
                } else {
                    cArr2 = new char[cArr3.length];
                }
                while (true) {
                    int length = cArr3.length;
                    if (i2 >= length) {
                        break;
                    }
                    char c3 = cArr3[i2];
                    try {
                        Object[] objArr2 = {Integer.valueOf(c3)};
                        // Method objects are cached under integer keys, so the class load and name
                        // lookup happen only on the first use of each key.
                        Object obj = ReflectionCache.cache.get(1158424272);
                        if (obj == null) {
                            // TextUtils.indexOf of an empty string in an empty string is 0,
                            // Color.rgb(0, 0, 0) is 0xFF000000 and the packed child of position 0
                            // is -1, so the arguments work out to 5, 10 and char 0.
                            Class cls = (Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", "", 0), Color.rgb(0, 0, 0) + 16777226, (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] methodName = new Object[1];
                            // With a first argument of 1 and the other two 0, decodeStringChunk
                            // yields a one-byte name without reading encodedTable.
                            decodeStringChunk(b, b1, b1, methodName);
                            obj = cls.getMethod((String) methodName[0], Integer.TYPE);
                            ReflectionCache.cache.put(1158424272, obj);
                        }
                        cArr2[i2] = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                        i2++;
                    } catch (Throwable th) {
                        // Reflection wraps an exception thrown by the invoked method, so its cause
                        // is rethrown to surface the original; a throwable with no cause is
                        // rethrown unchanged.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
                cArr3 = cArr2;
            }
            int intValue;
            try {
                Object[] objArr3 = {Integer.valueOf(seed)};
                Object obj2 = ReflectionCache.cache.get(1072655983);
                if (obj2 == null) {
                    // The touch slop shifted right by 8 is 0 for any slop under 256.
                    int classIndex = 5 + (ViewConfiguration.getTouchSlop() >> 8);
                    int classOffset = ViewConfiguration.getTouchSlop() >> 8;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    obj2 = ((Class) ReflectionCache.loadClass(classIndex, classOffset, (char) (627 + (elapsedRealtimeNanos > 0 ? 1 : (elapsedRealtimeNanos == 0 ? 0 : -1))))).getMethod("", Integer.TYPE);
                    ReflectionCache.cache.put(1072655983, obj2);
                }
                // intValue, derived from seed, is subtracted from each output character in the
                // branches below.
                intValue = ((Integer) ((Method) obj2).invoke(null, objArr3)).intValue();
            } catch (Throwable th1) {
                Throwable cause1 = th1.getCause();
                if (cause1 == null) {
                    throw th1;
                }
                throw cause1;
            }
            // flagA is set only in the static initializer, where it is true, so this reversed walk
            // over bArr is the branch taken.
            if (flagA) {
                decodeState5.length = bArr.length;
                char[] cArr4 = new char[decodeState5.length];
                decodeState5.index = 0;
                // The loop never advances index itself; it relies on the reflected call that
                // receives decodeState5 to move it forward.
                while (decodeState5.index < decodeState5.length) {
                    // bArr is read back to front: with a length of 3, index 0 reads bArr[2], then
                    // adds offset i to get the stringTable position.
                    cArr4[decodeState5.index] = (char) (cArr3[bArr[(decodeState5.length - 1) - decodeState5.index] + i] - intValue);
                    try {
                        Object[] objArr4 = {decodeState5, decodeState5};
                        Object obj3 = ReflectionCache.cache.get(716596504);
                        if (obj3 == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls = (Class) ReflectionCache.loadClass((packedPositionForChild > 0 ? 1 : (packedPositionForChild == 0 ? 0 : -1)) + 6, KeyEvent.normalizeMetaState(0) + 10, (char) ((-1) - ExpandableListView.getPackedPositionChild(0L)));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] methodName = new Object[1];
                            decodeStringChunk(b, b1, b1, methodName);
                            obj3 = cls.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.cache.put(716596504, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr4);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                }
                objArr[0] = new String(cArr4);
                return;
            }
            // When flagB is true the cArr walk runs, which subtracts the offset i instead of
            // adding it.
            if ((flagB ? 'C' : 'I') != 'I') {
                decodeState5.length = cArr.length;
                char[] cArr5 = new char[decodeState5.length];
                decodeState5.index = 0;
                while (decodeState5.index < decodeState5.length) {
                    int i4 = decodeIndexB + 123;
                    decodeIndexA = i4 % 128;
                    cArr5[decodeState5.index] = (char) (cArr3[cArr[(decodeState5.length - 1) - decodeState5.index] - i] - intValue);
                    try {
                        Object[] objArr5 = {decodeState5, decodeState5};
                        Object obj4 = ReflectionCache.cache.get(716596504);
                        if (obj4 == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classIndex = (uptimeMillis > 0L ? 1 : (uptimeMillis == 0L ? 0 : -1)) + 4;
                            int classOffset = 10 - TextUtils.getCapsMode("", 0, 0);
                            long uptimeMillis1 = SystemClock.uptimeMillis();
                            Class cls = (Class) ReflectionCache.loadClass(classIndex, classOffset, (char) (1 - (uptimeMillis1 > 0L ? 1 : (uptimeMillis1 == 0L ? 0 : -1))));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] methodName = new Object[1];
                            decodeStringChunk(b, b1, b1, methodName);
                            obj4 = cls.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.cache.put(716596504, obj4);
                        }
                        ((Method) obj4).invoke(null, objArr5);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                }
                objArr[0] = new String(cArr5);
                return;
            }
            // Reached only when both flags are false; iArr is then the source of positions.
            decodeState5.length = iArr.length;
            char[] cArr6 = new char[decodeState5.length];
            decodeState5.index = 0;
            int i5 = decodeIndexA + 73;
            decodeIndexB = i5 % 128;
            int i6 = i5 % 2;
            while (decodeState5.index < decodeState5.length) {
                int i7 = decodeIndexB + 53;
                decodeIndexA = i7 % 128;
                if (i7 % 2 != 0) {
                    cArr6[decodeState5.index] = (char) (cArr3[iArr[(decodeState5.length - 1) >> decodeState5.index] >> i] / intValue);
                    decodeState5.index >>= 0;
                } else {
                    cArr6[decodeState5.index] = (char) (cArr3[iArr[(decodeState5.length - 1) - decodeState5.index] - i] - intValue);
                    decodeState5.index++;
                }
            }
            objArr[0] = new String(cArr6);
        } catch (Throwable thrown) {
            // Any failure, including the causes unwrapped above, leaves the method unchecked
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short string from encodedTable, starting at the given offsets.
    private static void decodeStringChunk(short s, int i, short s2, Object[] objArr) {
        byte[] bArr = encodedTable;
        // Output length is 1 - 3 * i, so i = 0 gives one byte.
        int i2 = 1 - (i * 3);
        // The first byte is 112 - 3 * s; each later byte subtracts the next encodedTable byte from
        // this running value.
        int value = 112 - (s * 3);
        // Start position in encodedTable, 4 * s2 + 4.
        int i3 = (s2 * 4) + 4;
        int i4 = 0;
        byte[] bArr2 = new byte[i2];
        if (bArr == null) {
            i3++;
            value += -i2;
        }
        while (true) {
            int i5 = i4 + 1;
            bArr2[i4] = (byte) value;
            // The length check comes after the store, so the first byte is written before any
            // table read, and encodedTable is read only for lengths above one.
            if (i5 == i2) {
                // The hibyte constructor makes each char from a byte's low 8 bits with a zero high
                // byte.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b = bArr[i3];
            i3++;
            value += -b;
            i4 = i5;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        stringTableSize = 130;
        decodeIndexA = 0;
        decodeIndexB = 1;
        cursorA = 0;
        cursorB = 1;
        // Both flags start true, which puts decodeString on its bArr branch.
        flagA = true;
        flagB = true;
        stringTable = new char[0];
        seed = -364830149;
    }
}
