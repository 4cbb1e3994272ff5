package app.core;

import kotlin.Unit;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDeviceAdminPermissionHandler extends BaseResultLoader {

    private final VpnStateObserver observer;
    private static int[] intData;
    private static final String executeName;
    public static final Holder INSTANCE;
    private static int stepA;
    private static int stepB;
    private static int stepC;
    private static int stepD;
    public static final byte[] stringData;
    public static final int stringIndexMask;

    static {
        stringData = new byte[]{};
        stringIndexMask = 13;
        stepA = 0;
        stepB = 1;
        stepC = 0;
        stepD = 1;
        initIntData();

        int resultLength = TextUtils.getCapsMode("", 0, 0) + 32;
        int[] input = new int[]{};
        Object[] result = new Object[1];

        decodeString(resultLength, input, result);
        executeName = ((String)result[0]).intern();

        INSTANCE = new Holder(null);
        int step = stepC + 49;
        stepD = step % 128;

        if ((step % 2 == 0 ? true : false)) {
            try {
                ((Object)null).hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    @Override
    public Object load(Object param) {
        int step = this.stepC + 39;
        this.stepD = step % 128;
        int intResult = (step % 2 == 0 ? 0 : 1);
        this.execute((OpenDeviceAdminPermissionParameters) param);
        Unit unit = Unit.INSTANCE;

        if (intResult == 0) {
            try {
                ((Object)null).hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        return unit;
    }

    public OpenDeviceAdminPermissionHandler(VpnStateObserver observer) {
        super();
        Intrinsics.checkNotNullParameter(observer, "");
        this.observer = observer;
    }

    protected void execute(OpenDeviceAdminPermissionParameters params) {
        int step = this.stepD + 49;
        this.stepC = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(params, "");
        int resultLength = AndroidCharacter.getMirror('0') - 16;
        int[] input = new int[]{};
        Object[] result = new Object[1];

        decodeString(resultLength, input, result);
        DiagnosticLogger.log(((String) result[0]).intern(), "execute()");
        this.observer.observe(params.getActivity(), params.getRequestCode());
        int step2 = this.stepD + 123;
        this.stepC = step2 % 128;
        int parity2 = step2 % 2;
    }

    // Decodes the encrypted input blocks into a string of resultLength chars, stored in result[0].
    private static void decodeString(int resultLength, int[] input, Object[] result) {
        if (input.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState cipherState = new CipherState();
            char[] chars = new char[4];
            char[] outChars = new char[input.length * 2];
            int[] data;

            try {
                data = OpenDeviceAdminPermissionHandler.intData;
            } catch (Exception e) {
                throw e;
            }

            if (data != null) {
                int dataLength = data.length;
                int[] expanded = new int[dataLength];
                int k = 0;

                while ((k < dataLength ? 1 : 0) == 1) {
                    int value = data[k];

                    int intValue;

                    try {
                        Object[] args = new Object[]{value};
                        Object method = ReflectionCache.methodCache.get(1187083214);

                        if (method == null) {
                            int firstArg = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.findClass(firstArg, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15, (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte byteA = (byte) (stringIndexMask & 3);
                            byte byteB = (byte) (byteA - 1);
                            Object[] decoded = new Object[1];

                            decryptString(byteA, byteB, (byte) byteB, decoded);
                            method = type.getMethod((String) decoded[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(1187083214, method);
                        }

                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception e1) {
                            throw e1;
                        }
                    }

                    try {
                        expanded[k] = intValue;
                        k++;
                    } catch (Exception e) {
                        throw e;
                    }
                }

                data = expanded;
            }

            int dataLength = data.length;
            int[] expanded = new int[dataLength];
            int[] data1;
            try {
                data1 = OpenDeviceAdminPermissionHandler.intData;
            } catch (Exception e) {
                throw e;
            }

            if ((data1 != null ? 1 : 0) == 1) {
                int step = stepB + 35;
                stepA = step % 128;
                int[] out2;
                int length2;

                if ((step % 2 != 0 ? 42 : 61) != 61) {
                    length2 = data1.length;
                    out2 = new int[length2];
                } else {
                    length2 = data1.length;
                    out2 = new int[length2];
                }

                int k = 0;

                while (true) {
                    if ((k < length2 ? 1 : 0) != 1) {
                        data1 = out2;
                        break;
                    }

                    int step2 = stepA + 33;
                    stepB = step2 % 128;

                    if ((step2 % 2 == 0 ? 31 : 78) != 31) {
                        int value = data1[k];

                        int intValue;

                        try {
                            Object[] args = new Object[]{value};
                            Object method = ReflectionCache.methodCache.get(1187083214);

                            if (method == null) {
                                Class type = (Class) ReflectionCache.findClass(Color.argb(0, 0, 0, 0) + 5, TextUtils.lastIndexOf("", '0', 0) + 16, (char) Color.alpha(0));
                                byte byteA = (byte) (stringIndexMask & 3);
                                byte byteB = (byte) (byteA - 1);
                                Object[] decoded = new Object[1];
                                decryptString(byteA, byteB, (byte) byteB, decoded);
                                method = type.getMethod((String) decoded[0], Integer.TYPE);
                                ReflectionCache.methodCache.put(1187083214, method);
                            }

                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        out2[k] = intValue;
                        k++;
                    } else {
                        int value = data1[k];

                        int intValue;

                        try {
                            Object[] args = new Object[]{value};
                            Object method = ReflectionCache.methodCache.get(1187083214);

                            if (method == null) {
                                Class type = (Class) ReflectionCache.findClass(5 - (ViewConfiguration.getTouchSlop() >> 8), 15 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (android.os.Process.myPid() >> 22));
                                byte byteA = (byte) (stringIndexMask & 3);
                                byte byteB = (byte) (byteA - 1);
                                Object[] decoded = new Object[1];
                                decryptString(byteA, byteB, (byte) byteB, decoded);
                                method = type.getMethod((String) decoded[0], Integer.TYPE);
                                ReflectionCache.methodCache.put(1187083214, method);
                            }

                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception e1) {
                                throw e1;
                            }
                        }

                        try {
                            out2[k] = intValue;
                            k += 0;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                }
            }

            System.arraycopy(data1, 0, expanded, 0, dataLength);
            cipherState.offset = 0;

            while (cipherState.offset < input.length) {
                chars[0] = (char) (input[cipherState.offset] >> 16);
                chars[1] = (char) input[cipherState.offset];
                chars[2] = (char) (input[cipherState.offset + 1] >> 16);
                chars[3] = (char) input[cipherState.offset + 1];
                cipherState.left = (chars[0] << 16) + chars[1];
                cipherState.right = (chars[2] << 16) + chars[3];
                CipherState.expandKey(expanded);

                int step = stepA + 111;
                stepB = step % 128;
                int parity = step % 2;

                for (int round = 0; round < 16; round++) {
                    cipherState.left ^= expanded[round];
                    int f = CipherState.feistel(cipherState.left);

                    int intValue;

                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = f;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methodCache.get(1133744704);

                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass(4 - TextUtils.lastIndexOf("", '0', 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 5, (char) (-1 - ExpandableListView.getPackedPositionChild(0)))).getMethod("", Object.class, Integer.TYPE, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1133744704, method);
                        }

                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    cipherState.left = cipherState.right;
                    cipherState.right = intValue;
                }

                cipherState.left ^= cipherState.right;
                cipherState.right ^= cipherState.left;
                cipherState.left ^= cipherState.right;
                cipherState.right ^= expanded[16];
                cipherState.left ^= expanded[17];

                int leftValue = cipherState.left;
                int rightValue = cipherState.right;
                chars[0] = (char) (cipherState.left >>> 16);
                chars[1] = (char) cipherState.left;
                chars[2] = (char) (cipherState.right >>> 16);
                chars[3] = (char) cipherState.right;
                CipherState.expandKey(expanded);
                outChars[cipherState.offset * 2] = chars[0];
                outChars[cipherState.offset * 2 + 1] = chars[1];
                outChars[cipherState.offset * 2 + 2] = chars[2];
                outChars[cipherState.offset * 2 + 3] = chars[3];

                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methodCache.get(-2091407144);

                    if (method == null) {
                        Class type = (Class) ReflectionCache.findClass(4 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                        byte byteA = (byte) 0;
                        byte byteB = (byte) byteA;
                        Object[] decoded = new Object[1];
                        decryptString(byteA, byteB, (byte) byteB, decoded);
                        method = type.getMethod((String) decoded[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2091407144, method);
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

            result[0] = new String(outChars, 0, resultLength);
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    static void initIntData() {
        intData = new int[]{};
    }

    // Builds a string from stringData by running differences, stored in result[0].
    private static void decryptString(byte seed, short count, short length, Object[] result) {
        int value = 111 - seed;
        byte[] bytes = stringData;

        int outLength = (length * 3) + 1;
        int pos = (count * 3) + 4;
        byte[] out = new byte[outLength];
        int index;
        if (bytes == null) {
            value += -pos;
            pos++;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            int next = index + 1;
            out[index] = (byte) value;

            if (next == outLength) {
                result[0] = new String(out, 0);
                return;
            }

            value += -bytes[pos];
            pos++;
            index = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Holder {
        private Holder() {}

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
