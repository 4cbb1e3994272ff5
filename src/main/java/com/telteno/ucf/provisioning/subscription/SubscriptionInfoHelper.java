package com.telteno.ucf.provisioning.subscription;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import app.core.Counter;
import app.core.ReflectionCache;

public class SubscriptionInfoHelper {

    private static long keyLong;
    private static char[] charTable;

    public static final byte[] byteTable = {};

    public static final int byteMask = 0xcb;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static final String decodedName;
        static {
            initTables();

            char a = (char) (Color.red(0));
            int b = 22 - (Color.argb(0,0,0,0));
            int c = (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] results = new Object[1];
            decodeString(a, b, c, results);
            decodedName = ((String) results[0]).intern();


            stateC = (stateD + 79) % 128;
        }

    public static byte[] loadBytes(Context context, int packageId) {

        int step = stateD + 97;
        stateC = step % 128;

        byte[] result = null;
        String secretValue;
        String encoding;
        if (step % 2 != 0) {
            secretValue = get(context, packageId);
            encoding = getCharacterEncoding();
            // Always throws ArithmeticException.
            int trap = 93 / 0;
            if (secretValue == null) return null;
        }
        else {
            secretValue = get(context, packageId);
            encoding = getCharacterEncoding();
            if (secretValue == null) return null;
        }

        stateC = (stateD + 19) % 128;
        try {
            result = secretValue.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        stateC = (stateD + 97) % 128;

        return result;
    }

    private static native String get(Context context, int i);
    private static native String getCharacterEncoding();
    static void initTables() {
        charTable = new char[]{};
        keyLong = -6657367839508498219L;
    }

    private static void decodeLiteral(int seed, byte offset, short count, Object[] res) {
        int value = 72 - (seed * 7);
        byte[] table = SubscriptionInfoHelper.byteTable;
        int length = 1 - (count * 2);
        int position = 4 - (offset * 3);
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value += -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                res[0] = new String(bytes, 0);
                return;
            }

            value += -table[position];
            position++;
            index = next;
        }
    }

    @SuppressWarnings("all")
    private static void decodeString(char l, int length, int argb, Object[] res) {
        if (charTable.length == 0) { res[0] = ""; return; } // nothing to decode: the table is empty
        try {
            Counter counter = new Counter();
            long[] longResults = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int step = stateB + 119;
                stateA = step % 128;
                if (step % 2 != 0) {
                    int j = counter.index;
                    char charAt = charTable[argb >>> counter.index];
                    long newKeyLong;
                    try {
                        Object[] args = new Object[]{(int) charAt};
                        Object cached = ReflectionCache.methodCache.get(1157113468);
                        if (cached == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5, 10 - TextUtils.indexOf("", ""), (char) (Long.signum(android.os.Process.getElapsedCpuTime()) - 1));
                            byte seed = (byte) (byteMask & 5);
                            byte offset = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeLiteral(seed, offset, offset, name);
                            cached = clazz.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1157113468, cached);
                        }
                        newKeyLong = (long) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        final java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    long newCount = counter.index;
                    long newKeyLong2 = keyLong;
                    long newKeyLong3;

                    try {
                        Object[] args = new Object[]{(newKeyLong), (newCount), (newKeyLong2), (int) (l)};
                        Object cached = ReflectionCache.methodCache.get(-825291424);
                        if (cached == null) {
                            cached = ((Class<?>) ReflectionCache.loadClass(5 - Drawable.resolveOpacity(0, 0), ViewConfiguration.getWindowTouchSlop() >> 8, (char) (628 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))).getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-825291424, cached);
                        }
                        newKeyLong3 = (long) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        final java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    longResults[j] = newKeyLong3;

                    try {
                        Object[] args = new Object[]{counter, counter};
                        Object cached = ReflectionCache.methodCache.get(384900017);
                        if (cached == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(5 + Color.argb(0, 0, 0, 0), 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) Color.red(0));
                            Object[] name = new Object[1];
                            decodeLiteral((byte) 0, (byte) 0, (byte) 0, name);
                            cached = clazz.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(384900017, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        final java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } else {
                    int j = counter.index;
                    char charAt = charTable[argb + counter.index];

                    long newKeyLong;
                    try {
                        Object[] objectArray = new Object[]{(int) (charAt)};
                        Object cached = ReflectionCache.methodCache.get(1157113468);
                        if (cached == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(6 + TextUtils.indexOf("", '0', 0, 0), 10 - Drawable.resolveOpacity(0, 0), (char) ExpandableListView.getPackedPositionType(0L));
                            byte seed = (byte) (byteMask & 5);
                            byte offset = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeLiteral(seed, offset, offset, name);
                            cached = clazz.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1157113468, cached);
                        }
                        newKeyLong = (long) ((Method) cached).invoke(null, objectArray);
                    } catch (Throwable e) {
                        final java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    long newCount = counter.index;
                    long newKeyLong2 = keyLong;
                    long newKeyLong3;

                    try {
                        Object[] args = new Object[]{(newKeyLong), (newCount), (newKeyLong2), (int) (l)};
                        Object cached = ReflectionCache.methodCache.get(-825291424);
                        if (cached == null) {
                            cached = ((Class<?>) ReflectionCache.loadClass(5 - (Color.red(0)), 48 - (AndroidCharacter.getMirror('0')), (char) (View.resolveSize(0, 0) + 628))).getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-825291424, cached);
                        }
                        newKeyLong3 = (long) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        final java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    longResults[j] = newKeyLong3;

                    try {
                        Object[] args = new Object[]{counter, counter};
                        Object cached = ReflectionCache.methodCache.get(384900017);
                        if (cached == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(4 - (TextUtils.lastIndexOf("", '0')), 14 + Long.signum(ViewConfiguration.getZoomControlsTimeout()), (char) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)));
                            Object[] name = new Object[1];
                            decodeLiteral((byte) 0, (byte) 0, (byte) 0, name);
                            cached = clazz.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(384900017, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        final java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                }

                stateB = (stateA + 39) % 128;
            }

            char[] charResults = new char[length];

            counter.index = 0;
            while (counter.index < length) {

                int step = stateA + 95;
                stateB = step % 128;
                if (step % 2 != 0) {
                    int i = counter.index;
                    charResults[i] = (char) longResults[counter.index];

                    try {
                        Object[] args = new Object[]{counter, counter};
                        Object cached = ReflectionCache.methodCache.get(384900017);
                        if (cached == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(6 + Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), 15 + View.MeasureSpec.makeMeasureSpec(0, 0), (char) KeyEvent.keyCodeFromString(""));
                            Object[] name = new Object[1];
                            decodeLiteral((byte) 0, (byte) 0, (byte) 0, name);
                            cached = clazz.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(384900017, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        final java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    continue;

                } else {
                    charResults[counter.index] = (char) longResults[counter.index];

                    try {
                        Object[] args = new Object[]{counter, counter};
                        Object cached = ReflectionCache.methodCache.get(384900017);
                        if (cached == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(5 + Long.signum(ExpandableListView.getPackedPositionForGroup(0)), 15 + View.MeasureSpec.getSize(0), (char) TextUtils.getTrimmedLength(""));
                            Object[] name = new Object[1];
                            decodeLiteral((byte) 0, (byte) 0, (byte) 0, name);
                            cached = clazz.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(384900017, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        final java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Always throws NullPointerException.
                    int trap = ((Object[]) null).length;
                }
            }

            res[0] = (new String(charResults));
            return;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
