package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScanJobFinder extends BaseResultLoader {

    private static int[] cipherKey;
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    private static int decryptCounter;
    private static int decryptToggle;
    private static int flowCounter;
    private static int flowToggle;
    private static final String logTag;
    public static final ScanJobFinder.Sentinel SENTINEL;
    private final ScanService scanService;

    static {
        nameSeed = 16;
        decryptCounter = 0;
        decryptToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        initKey();
        int length = Color.blue(0) + 35;
        int[] encrypted = {};
        Object[] result = new Object[1];
        decryptString(length, encrypted, result);
        logTag = ((String) result[0]).intern();
        SENTINEL = new ScanJobFinder.Sentinel(null);
        int i1 = flowCounter + 107;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
    }

    public ScanJobFinder(ScanService scanService) {
        Intrinsics.checkNotNull(scanService, "");
        this.scanService = scanService;
    }

    @Override
    public Object execute(Object argument) {
        int i = flowCounter + 53;
        flowToggle = i % 128;
        int i1 = i % 2;
        Number number = (Number) argument;
        ScanHistoryData.ScanHistoryJob job = findJob(number.longValue());
        i = flowToggle + 7;
        flowCounter = i % 128;
        i1 = i % 2;
        return job;
    }

    // Returns the first scan history job whose start date equals the given time, or null.
    protected ScanHistoryData.ScanHistoryJob findJob(long startTime) {
        int i = flowCounter + 11;
        flowToggle = i % 128;
        Object tag;
        if (i % 2 == 0) {
            int length = 110 / AndroidCharacter.getMirror('\u000f');
            int[] encrypted = {};
            Object[] result = new Object[1];
            decryptString(length, encrypted, result);
            tag = result[0];
        } else {
            int length = AndroidCharacter.getMirror('0') - 13;
            int[] encrypted = {};
            Object[] result = new Object[1];
            decryptString(length, encrypted, result);
            tag = result[0];
        }
        DiagnosticLogger.debug(((String) tag).intern(), "execute()");
        Iterator iterator = ((Iterable) this.scanService.getLatestScanHistoryInfo().getScanHistoryData()).iterator();
        while (iterator.hasNext()) {
            ScanHistoryData.ScanHistoryJob job = (ScanHistoryData.ScanHistoryJob) iterator.next();
            Date startDate = job.getStartDate();
            if (startDate == null) {
                continue;
            }
            int i2 = flowToggle + 95;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                long time = startDate.getTime();
                int length = ((Object[]) null).length;
                if (time == startTime) {
                    return job;
                }
            } else if (startDate.getTime() == startTime) {
                return job;
            }
        }
        int i1 = flowCounter + 41;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    // Decrypts a block-ciphered string; the transformation methods are resolved by reflection.
    private static void decryptString(int length, int[] encrypted, Object[] out) {
        if (encrypted.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] chars = new char[encrypted.length * 2];
            int[] key = cipherKey;
            if (key != null) {
                int keyLength = key.length;
                int[] transformed = new int[keyLength];
                for (int index = 0; index < keyLength; index++) {
                    int word = key[index];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class c = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 4, TextUtils.lastIndexOf("", '0') + 16,
                                    (char) Gravity.getAbsoluteGravity(0, 0));
                            byte seed = (byte) 0;
                            byte offset = seed;
                            Object[] name = new Object[1];
                            decodeName(seed, offset, offset, name);
                            method = c.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                }
                key = transformed;
            }
            int keyLength = key.length;
            int[] roundKeys = new int[keyLength];
            int[] source = cipherKey;
            if (source != null) {
                int sourceLength = source.length;
                int[] transformed = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    int i2 = decryptCounter + 103;
                    decryptToggle = i2 % 128;
                    int i3 = i2 % 2;
                    int word = source[index];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class c = (Class) ReflectionCache.loadClass(classIndex,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 15,
                                    (char) KeyEvent.keyCodeFromString(""));
                            byte seed = (byte) 0;
                            byte offset = seed;
                            Object[] name = new Object[1];
                            decodeName(seed, offset, offset, name);
                            method = c.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                }
                source = transformed;
            }
            System.arraycopy(source, 0, roundKeys, 0, keyLength);
            state.index = 0;
            while (state.index < encrypted.length) {
                block[0] = (char) (encrypted[state.index] >> 16);
                block[1] = (char) encrypted[state.index];
                block[2] = (char) (encrypted[state.index + 1] >> 16);
                block[3] = (char) encrypted[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                BlockCipherState.prepareKey(roundKeys);
                int i1 = decryptToggle + 55;
                decryptCounter = i1 % 128;
                int i2 = i1 % 2;
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipherState.mix(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1133744704);
                        if (method == null) {
                            int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int left = state.left;
                int right = state.right;
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.prepareKey(roundKeys);
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-2091407144);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionGroup(0L),
                                Drawable.resolveOpacity(0, 0) + 15, (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte seed = (byte) 1;
                        byte offset = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeName(seed, offset, offset, name);
                        method = c.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2091407144, method);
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
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeName(int seed, int offset, byte count, Object[] out) {
        int value = seed + 110;
        int position = 3 - offset * 4;
        int length = 1 - count * 4;
        byte[] source = nameBytes;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[position];
            index = next;
        }
    }

    static void initKey() {
        cipherKey = new int[]{};
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Sentinel {

        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
