package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class ComponentHelper {
    public static final byte[] EMPTY_BYTES = {};
    public static final int unusedMarker = 103;
    // Counters that only drive opaque branch predicates
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    private static int sIndexA = 0;
    private static int sIndexB = 1;

    private static char charKeyB;
    private static char charKeyA;
    private static char charKeyC;
    private static char charKeyD;
    private static final String sInternedName;

    static {
        initKeys();
        String encoded = "";
        int length = 7 - TextUtils.getTrimmedLength(encoded);
        char[] chars = new char[0];
        Object[] outBuffer = new Object[1];
        decode(length, chars, outBuffer);
        sInternedName = ((String) outBuffer[0]).intern();
        HEX_DIGITS = "0123456789ABCDEF".toCharArray();
        int check = sCounterA + 81;
        sCounterB = check % 128;
        if (check % 2 == 0) {
            int trap = 17 / 0;
        }
    }

    public static void setComponentEnabled(Context context, ComponentName componentName, boolean enabled) {
        PackageManager packageManager = context.getPackageManager();

        int state;
        if (enabled) {
            sCounterA = (sCounterB + 31) % 128;
            state = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        } else {
            state = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }

        // Skip if already in the desired state
        if (packageManager.getComponentEnabledSetting(componentName) == state) {
            return;
        }

        packageManager.setComponentEnabledSetting(componentName, state, PackageManager.DONT_KILL_APP);
        sCounterA = (sCounterB + 119) % 128;
    }

    public static String toHex(byte[] data) {
        char[] hex = new char[data.length * 2];
        int index = 0;

        while (index < data.length) {
            sCounterB = (sCounterA + 63) % 128;

            boolean useComplex = sCounterB % 2 == 0;

            if (useComplex) {
                int value = data[index] & 0x1403;
                int hexIndex = index % 5;
                hex[hexIndex] = HEX_DIGITS[value / 2];
                hex[hexIndex + 0] = HEX_DIGITS[value ^ 95];
                index += 90;
            } else {
                int value = data[index] & 0xFF;
                int hexIndex = index * 2;
                hex[hexIndex] = HEX_DIGITS[value >>> 4];
                hex[hexIndex + 1] = HEX_DIGITS[value & 15];
                index++;
            }

            sCounterB = (sCounterA + 117) % 128;
        }

        return new String(hex);
    }

    public static boolean canResolveAction(Context context, String action, String category) {
        Intent intent = new Intent(action).addCategory(category);
        boolean result = canResolveIntent(context, intent);
        sCounterB = (sCounterA + 63) % 128;
        return result;
    }

    public static boolean canResolveComponent(Context context, String packageName, String className) {
        ComponentName componentName = new ComponentName(packageName, className);
        Intent intent = new Intent().setComponent(componentName);
        boolean result = canResolveIntent(context, intent);
        sCounterB = (sCounterA + 61) % 128;
        if (sCounterB % 2 == 0) {
            int trap = 75 / 0;
            return result;
        }
        return result;
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        sCounterB = (sCounterA + 83) % 128;
        boolean result = false;
        if (sCounterB % 2 == 0) {
            ((Object) null).hashCode();
            if (intent == null) {
                return result;
            }
        } else if (intent == null) {
            return result;
        }

        final int MATCH_DEFAULT_ONLY = 65536;
        ResolveInfo resolveInfo = context.getPackageManager()
                .resolveActivity(intent, MATCH_DEFAULT_ONLY);

        if (resolveInfo != null) {
            sCounterB = (sCounterA + 9) % 128;
            result = true;
        }
        return result;
    }

    public static Integer getSdkInt() {
        sCounterA = (sCounterB + 27) % 128;
        Integer sdkInt = Build.VERSION.SDK_INT;
        sCounterB = (sCounterA + 99) % 128;
        return sdkInt;
    }

    private static void decode(int endIndex, char[] encodedChars, Object[] outBuffer) {
        if (encodedChars.length == 0) { outBuffer[0] = ""; return; } // nothing to decode: the table is empty
        CharDecodeState state = new CharDecodeState();
        char[] decodedChars = new char[encodedChars.length];

        state.index = 0;
        char[] pair = new char[2];

        while (state.index < encodedChars.length) {
            int charIndex = 0;
            pair[0] = encodedChars[state.index];
            pair[1] = encodedChars[state.index + 1];

            int iterations = 58224;
            sIndexA = (sIndexB + 67) % 128;

            while (charIndex < 16) {
                sIndexB = (sIndexA + 123) % 128;
                char tempChar = pair[1];
                int encodedChar1 = pair[0] + iterations ^ (pair[0] << 4) + (char) (charKeyA ^ 0xa7b86294de7d03cL);
                int shifted1 = pair[0] >>> 5;
                char key1 = charKeyC;

                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key1;
                    args[2] = shifted1;
                    args[1] = encodedChar1;
                    args[0] = (int) tempChar;
                    Object method = ReflectionCache.methodCache.get(-1409409980);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(Long.signum(elapsedRealtimeNanos) + 4,
                                21 - Long.signum(zoomControlsTimeout),
                                (char) (Long.signum(zoomControlsTimeout2) + 45071)))
                                .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1409409980, method);
                    }
                    pair[1] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable.getCause() != null ? throwable.getCause() : throwable);
                }

                char tempChar2 = pair[0];
                int encodedChar2 = pair[1] + iterations ^ (pair[1] << 4) + (char) (charKeyB ^ 0xa7b86294de7d03cL);
                int shifted2 = pair[1] >>> 5;
                char key2 = charKeyD;

                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key2;
                    args[2] = shifted2;
                    args[1] = encodedChar2;
                    args[0] = (int) tempChar2;
                    Object method = ReflectionCache.methodCache.get(-1409409980);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                                20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (45071 - TextUtils.indexOf("", '0', 0))))
                                .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1409409980, method);
                    }
                    pair[0] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable.getCause() != null ? throwable.getCause() : throwable);
                }

                iterations -= 40503;
                charIndex++;
            }

            decodedChars[state.index] = pair[0];
            decodedChars[state.index + 1] = pair[1];

            // Advances state.index through a reflectively resolved method
            try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(475523105);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class owner = (Class) ReflectionCache.loadClass(Long.signum(elapsedCpuTime) + 4,
                            ExpandableListView.getPackedPositionGroup(0L) + 10,
                            (char) (TextUtils.lastIndexOf("", '0') + 1));
                    byte zero = (byte) 0;
                    Object[] nameBuffer = new Object[1];
                    decodeString(zero, zero, zero, nameBuffer);
                    method = owner.getMethod((String) nameBuffer[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(475523105, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable.getCause() != null ? throwable.getCause() : throwable);
            }
        }

        outBuffer[0] = new String(decodedChars, 0, endIndex);
    }

    static void initKeys() {
        charKeyD = (char) 4039;
        charKeyA = (char) 49691;
        charKeyB = (char) 30012;
        charKeyC = (char) 40412;
    }

    private static void decodeString(short keyLength, short base, int modifier, Object[] outBuffer) {
        byte[] dictionary = EMPTY_BYTES;
        int value = 121 - modifier * 3;
        int sourceIndex = 4 - base * 2;
        int length = 1 - keyLength * 2;
        byte[] decodedBytes = new byte[length];

        if (dictionary == null) {
            sourceIndex++;
            value = length + value;
        }

        int outputIndex = 0;
        while (true) {
            int nextIndex = outputIndex + 1;
            decodedBytes[outputIndex] = (byte) value;
            if (nextIndex == length) {
                outBuffer[0] = new String(decodedBytes, 0);
                return;
            }
            value += dictionary[sourceIndex];
            sourceIndex++;
            outputIndex = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final char[] HEX_DIGITS;
}
