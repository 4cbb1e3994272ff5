package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetPrivacyActiveUseCase extends BaseResultLoader {
    private static char[] encodedChars;
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    private static int decodeSeed;
    private static int decodeStep;
    private static int callSeed;
    private static int callStep;
    private static final String DECODED_TEXT;
    public static final SetPrivacyActiveUseCase.Companion Companion;
    private final PrivacySettings2 settings;
    private final PrivacySink sink;

    static {
        NAME_SEED = 167;
        decodeSeed = 0;
        decodeStep = 1;
        callSeed = 0;
        callStep = 1;
        initEncodedChars();
        byte[] flags = {1, 0, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0};
        int[] params = {};
        Object[] out = new Object[1];
        decode(flags, false, params, out);
        DECODED_TEXT = ((String) out[0]).intern();
        Companion = new SetPrivacyActiveUseCase.Companion(null);
        int step = callSeed + 119;
        callStep = step % 128;
        int parity = step % 2;
    }

    @Override
    public Object invoke(Object value) {
        int step = callSeed + 31;
        callStep = step % 128;
        int trap = step % 2 == 0 ? 1 : 0;
        setActive((Boolean) value);
        Unit result = Unit.INSTANCE;
        if (trap == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public SetPrivacyActiveUseCase(PrivacySettings2 privacySettings2, PrivacySink privacySink) {
        Intrinsics.checkNotNullParameter(privacySettings2, "");
        Intrinsics.checkNotNullParameter(privacySink, "");
        this.settings = privacySettings2;
        this.sink = privacySink;
    }

    protected void setActive(boolean active) {
        Boolean enabled = (Boolean) this.settings.getVpnEnabledData().getValue();
        if (enabled == null) {
            int step = callStep + 55;
            callSeed = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                try {
                    enabled = true;
                } catch (Exception e) {
                    throw e;
                }
            } else {
                enabled = false;
            }
            int next = callStep + 77;
            callSeed = next % 128;
            int parity = next % 2;
        }
        PreconditionsKt.checkState(enabled.booleanValue(),
                "SetPrivacyActiveUseCase is calling disabled Privacy module");
        this.settings.setActive(active);
        this.sink.record(Boolean.valueOf(active));
        int step = callStep + 83;
        callSeed = step % 128;
        if ((step % 2 != 0 ? 66 : 23) != 66) {
            return;
        }
        try {
            int trap = 26 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from encodedChars into out[0].
    private static void decode(byte[] flags, boolean reverse, int[] params, Object[] out) {
        if (params.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if ((source != null ? 0 : 1) != 1) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                int pos = 0;
                while (pos < sourceLength) {
                    int step = decodeSeed + 85;
                    decodeStep = step % 128;
                    if (step % 2 == 0) {
                        char original = source[pos];
                        char converted;
                        Exception failure;
                        try {
                            Object[] args = {(int) original};
                            Object method = DecoderRuntime.methodCache.get(1158632809);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classIndex = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
                                int classLength = KeyEvent.getDeadChar(0, 0) + 10;
                                long uptime = SystemClock.uptimeMillis();
                                Class decoderClass = (Class) DecoderRuntime.loadClass(classIndex, classLength,
                                        (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)));
                                byte first = (byte) -1;
                                byte second = (byte) -first;
                                Object[] nameOut = new Object[1];
                                buildName(first, second, (byte) (second - 1), nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], int.class);
                                DecoderRuntime.methodCache.put(1158632809, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            try {
                                Throwable cause = invokeError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invokeError;
                            } catch (Exception rethrown) {
                                failure = rethrown;
                                throw failure;
                            }
                        }
                        try {
                            mapped[pos] = converted;
                            pos--;
                            continue;
                        } catch (Exception storeError) {
                            failure = storeError;
                        }
                        throw failure;
                    }
                    char original = source[pos];
                    char converted;
                    try {
                        Object[] args = {(int) original};
                        Object method = DecoderRuntime.methodCache.get(1158632809);
                        if (method == null) {
                            Class decoderClass = (Class) DecoderRuntime.loadClass(5 - TextUtils.getCapsMode("", 0, 0),
                                    Color.rgb(0, 0, 0) + 16777226, (char) View.MeasureSpec.getSize(0));
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            Object[] nameOut = new Object[1];
                            buildName(first, second, (byte) (second - 1), nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], int.class);
                            DecoderRuntime.methodCache.put(1158632809, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    mapped[pos] = converted;
                    pos++;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            Exception failure;
            if ((flags != null ? 71 : 43) == 71) {
                int step = decodeSeed + 15;
                decodeStep = step % 128;
                char[] buffer;
                char key;
                if (step % 2 == 0) {
                    buffer = new char[length];
                    state.index = 0;
                    key = '\u0001';
                } else {
                    buffer = new char[length];
                    state.index = 0;
                    key = '\0';
                }
                while (state.index < length) {
                    int loopStep = decodeSeed + 53;
                    decodeStep = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if (flags[state.index] == 1) {
                        try {
                            int target = state.index;
                            char current = chars[state.index];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) key;
                                args[0] = (int) current;
                                Object method = DecoderRuntime.methodCache.get(929108897);
                                if (method == null) {
                                    method = ((Class) DecoderRuntime.loadClass(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45072)))
                                            .getMethod("", int.class, int.class);
                                    DecoderRuntime.methodCache.put(929108897, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                Throwable cause = invokeError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invokeError;
                            }
                            buffer[target] = converted;
                        } catch (Exception storeError) {
                            failure = storeError;
                            throw failure;
                        }
                    } else {
                        int target = state.index;
                        char current = chars[state.index];
                        char converted;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) key;
                            args[0] = (int) current;
                            Object method = DecoderRuntime.methodCache.get(1816612578);
                            if (method == null) {
                                method = ((Class) DecoderRuntime.loadClass(4 - TextUtils.indexOf("", '0'),
                                        20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (TextUtils.indexOf("", '0') + 45073)))
                                        .getMethod("", int.class, int.class);
                                DecoderRuntime.methodCache.put(1816612578, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                        buffer[target] = converted;
                    }
                    key = buffer[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = DecoderRuntime.methodCache.get(1538840031);
                        if (method == null) {
                            Class decoderClass = (Class) DecoderRuntime.loadClass(TextUtils.indexOf("", "", 0) + 5,
                                    15 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) TextUtils.getOffsetBefore("", 0));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            buildName(first, second, (byte) second, nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            DecoderRuntime.methodCache.put(1538840031, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                }
                chars = buffer;
            }
            if (rotation > 0) {
                char[] buffer = new char[length];
                System.arraycopy(chars, 0, buffer, 0, length);
                int split = length - rotation;
                System.arraycopy(buffer, 0, chars, split, rotation);
                System.arraycopy(buffer, rotation, chars, 0, split);
            }
            if (reverse) {
                try {
                    int step = decodeStep + 81;
                    decodeSeed = step % 128;
                    int parity = step % 2;
                } catch (Exception stepError) {
                    failure = stepError;
                    throw failure;
                }
                char[] buffer = new char[length];
                int next = 0;
                while (true) {
                    state.index = next;
                    if (state.index >= length) {
                        break;
                    }
                    int step = decodeStep + 35;
                    decodeSeed = step % 128;
                    if ((step % 2 != 0 ? 1 : 0) != 1) {
                        buffer[state.index] = chars[length - state.index - 1];
                        next = state.index + 1;
                        continue;
                    }
                    buffer[state.index] = chars[length - state.index << 1];
                    next = state.index % 0;
                }
                chars = buffer;
            }
            if (shift > 0) {
                int step = decodeStep + 83;
                decodeSeed = step % 128;
                int parity = step % 2;
                int next = 0;
                restart: while (true) {
                    state.index = next;
                    while (state.index < length) {
                        int loopStep = decodeSeed + 71;
                        decodeStep = loopStep % 128;
                        if ((loopStep % 2 == 0 ? 1 : 0) == 1) {
                            chars[state.index] = (char) (chars[state.index]
                                    - params[5]);
                            next = state.index % 1;
                            continue restart;
                        }
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        state.index++;
                    }
                    break;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Builds a method name from NAME_BYTES into out[0].
    private static void buildName(int start, int step, short count, Object[] out) {
        int size = 1 - count * 3;
        byte[] table = NAME_BYTES;
        int pos = start + 4;
        int value = 118 - step * 2;
        byte[] bytes = new byte[size];
        int written;
        if (table == null) {
            value = -value + size;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            bytes[written] = (byte) value;
            pos++;
            if (nextWritten == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = -table[pos] + value;
            written = nextWritten;
        }
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
