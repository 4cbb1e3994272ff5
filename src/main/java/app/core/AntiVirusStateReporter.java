package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AntiVirusStateReporter extends Lambda implements Function1 {
    private static char[] keyChars;
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_LENGTH;
    private static int sequenceIndex;
    private static int sequenceNext;
    private static int tempState;
    private static int counter;
    public static final AntiVirusStateReporter INSTANCE;

    static {
        ENCODED_LENGTH = 170;
        sequenceIndex = 0;
        sequenceNext = 1;
        tempState = 0;
        counter = 1;
        try {
            initKeyChars();
        } catch (Exception e) {
            throw e;
        }
        AntiVirusStateReporter reporter = new AntiVirusStateReporter();
        try {
            INSTANCE = reporter;
        } catch (Exception e) {
            throw e;
        }
        int tempCounter = counter + 33;
        tempState = tempCounter % 128;
        int parity = tempCounter % 2;
    }

    @Override
    public Object invoke(Object item) {
        int tempCounter = counter + 79;
        tempState = tempCounter % 128;
        int parity = tempCounter % 2;
        reportError((Exception) item);
        Unit result = Unit.INSTANCE;
        int nextCounter = tempState + 79;
        counter = nextCounter % 128;
        if (!(nextCounter % 2 == 0)) {
            return result;
        }
        try {
            Object[] array = null;
            int ignored = array.hashCode();
            return result;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public final void reportError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        int[] steps = {};
        Object[] sink = new Object[1];
        decryptChars(null, true, steps, sink);
        String messageKey = ((String) sink[0]).intern();
        DiagnosticLogger.log(messageKey, "Failed to get AntiVirus feature UI state: " + exception);
        int finalCounter = counter + 59;
        tempState = finalCounter % 128;
        int finalParity = finalCounter % 2;
    }

    // Decodes an obfuscated character sequence and stores the result in output[0].
    private static void decryptChars(byte[] sourceData, boolean reverse, int[] steps, Object[] output) {
        try {
            IndexHolder index = new IndexHolder();
            int offset = steps[0];
            int length = steps[1];
            int encoding = steps[2];
            int rotation = steps[3];
            char[] transformed = keyChars;
            if (transformed != null) {
                int size = transformed.length;
                char[] converted = new char[size];
                int counter = 0;
                while (counter < size) {
                    int tempState = sequenceIndex + 85;
                    sequenceNext = tempState % 128;
                    if (tempState % 2 == 0) {
                        char current = transformed[counter];
                        char mapped;
                        try {
                            Object[] args = new Object[]{(int) current};
                            Object invoker = ReflectionCache.methodCache.get(1158632809);
                            if (invoker == null) {
                                Class<?> holder = (Class) ReflectionCache.findClass(
                                        4 - TextUtils.lastIndexOf("", '0'),
                                        KeyEvent.getDeadChar(0, 0) + 10,
                                        (char) Color.red(0));
                                Object[] methodName = new Object[1];
                                byte nameIndex = (byte) 0;
                                byte methodPart = (byte) (nameIndex + 1);
                                decodeName(nameIndex, methodPart, (byte) (methodPart - 1), methodName);
                                invoker = holder.getMethod((String) methodName[0], Integer.TYPE);
                                ReflectionCache.methodCache.put(1158632809, invoker);
                            }
                            mapped = (Character) ((Method) invoker).invoke(null, args);
                        } catch (Throwable invocationException) {
                            Throwable cause = invocationException.getCause();
                            if (cause == null) {
                                throw invocationException;
                            }
                            throw cause;
                        }
                        converted[counter] = mapped;
                        counter *= 0;
                    } else {
                        char current = transformed[counter];
                        char mapped;
                        try {
                            Object[] args = new Object[]{(int) current};
                            Object invoker = ReflectionCache.methodCache.get(1158632809);
                            if (invoker == null) {
                                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class<?> holder = (Class) ReflectionCache.findClass(
                                        5 - (quartSecDegrees > 0.0 ? 1
                                                : quartSecDegrees == 0.0 ? 0 : -1),
                                        (scrollFriction > 0.0F ? 1
                                                : (scrollFriction == 0.0F ? 0 : -1)) + 9,
                                        (char) (fraction > 0.0F ? 1
                                                : (fraction == 0.0F ? 0 : -1)));
                                Object[] methodName = new Object[1];
                                byte nameIndex = (byte) 0;
                                byte methodPart = (byte) (nameIndex + 1);
                                decodeName(nameIndex, methodPart, (byte) (methodPart - 1), methodName);
                                invoker = holder.getMethod((String) methodName[0], Integer.TYPE);
                                ReflectionCache.methodCache.put(1158632809, invoker);
                            }
                            mapped = (Character) ((Method) invoker).invoke(null, args);
                        } catch (Throwable invocationException) {
                            Throwable cause = invocationException.getCause();
                            if (cause == null) {
                                throw invocationException;
                            }
                            throw cause;
                        }
                        converted[counter] = mapped;
                        counter++;
                    }
                }
                transformed = converted;
            }
            char[] buffer = new char[length];
            System.arraycopy(transformed, offset, buffer, 0, length);
            boolean shouldTransform = sourceData != null;
            if (shouldTransform) {
                int tempState = sequenceIndex + 17;
                sequenceNext = tempState % 128;
                char[] workingArray;
                char carry;
                if (tempState % 2 == 0) {
                    workingArray = new char[length];
                    index.index = 0;
                    carry = '\u0001';
                } else {
                    workingArray = new char[length];
                    index.index = 0;
                    carry = '\u0000';
                }
                while ((index.index < length ? 9 : 70) != 70) {
                    boolean controlFlow = (sourceData[index.index] == '\u0001' ? 10 : 62) != 10;
                    if (!controlFlow) {
                        int writerIndex = index.index;
                        char currentBuffer = buffer[index.index];
                        char mappedChar;
                        try {
                            Object[] args = new Object[]{(int) currentBuffer, (int) carry};
                            Object invoker = ReflectionCache.methodCache.get(929108897);
                            if (invoker == null) {
                                invoker = ((Class) ReflectionCache.findClass(
                                        KeyEvent.normalizeMetaState(0) + 5,
                                        20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) (45072 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                        .getMethod("", Integer.TYPE, Integer.TYPE);
                                ReflectionCache.methodCache.put(929108897, invoker);
                            }
                            mappedChar = (Character) ((Method) invoker).invoke(null, args);
                        } catch (Throwable invocationException) {
                            Throwable cause = invocationException.getCause();
                            if (cause == null) {
                                throw invocationException;
                            }
                            throw cause;
                        }
                        workingArray[writerIndex] = mappedChar;
                    } else {
                        int writerIndex = index.index;
                        char currentBuffer = buffer[index.index];
                        char mappedChar;
                        try {
                            Object[] args = new Object[]{(int) currentBuffer, (int) carry};
                            Object invoker = ReflectionCache.methodCache.get(1816612578);
                            if (invoker == null) {
                                invoker = ((Class) ReflectionCache.findClass(
                                        View.resolveSize(0, 0) + 5,
                                        20 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (TextUtils.indexOf("", '0') + 45073)))
                                        .getMethod("", Integer.TYPE, Integer.TYPE);
                                ReflectionCache.methodCache.put(1816612578, invoker);
                            }
                            mappedChar = (Character) ((Method) invoker).invoke(null, args);
                        } catch (Throwable invocationException) {
                            Throwable cause = invocationException.getCause();
                            if (cause == null) {
                                throw invocationException;
                            }
                            throw cause;
                        }
                        workingArray[writerIndex] = mappedChar;
                    }
                    carry = workingArray[index.index];
                    try {
                        Object[] args = new Object[]{index, index};
                        Object invoker = ReflectionCache.methodCache.get(1538840031);
                        if (invoker == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class<?> holder = (Class) ReflectionCache.findClass(
                                    5 + Color.blue(0),
                                    16 - (maxVolume > 0.0F ? 1
                                            : (maxVolume == 0.0F ? 0 : -1)),
                                    (char) (1 - (cpuTime < 0L ? -1
                                            : cpuTime == 0L ? 0 : 1)));
                            byte nameIndex = (byte) 0;
                            byte methodName = nameIndex;
                            Object[] name = new Object[1];
                            decodeName(nameIndex, methodName, (byte) methodName, name);
                            invoker = holder.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1538840031, invoker);
                        }
                        ((Method) invoker).invoke(null, args);
                    } catch (Throwable invocationException) {
                        Throwable cause = invocationException.getCause();
                        if (cause == null) {
                            throw invocationException;
                        }
                        throw cause;
                    }
                }
                buffer = workingArray;
            }
            if (rotation > 0) {
                char[] rotated = new char[length];
                System.arraycopy(buffer, 0, rotated, 0, length);
                System.arraycopy(rotated, 0, buffer, length - rotation, rotation);
                System.arraycopy(rotated, rotation, buffer, 0, length - rotation);
            }
            Exception exception;
            if (reverse) {
                char[] reversedArray = new char[length];
                try {
                    index.index = 0;
                } catch (Exception e) {
                    exception = e;
                    throw exception;
                }
                while (true) {
                    try {
                        if (index.index >= length) {
                            break;
                        }
                        int nextState = sequenceNext + 71;
                        sequenceIndex = nextState % 128;
                        int paritySequence = nextState % 2;
                    } catch (Exception e) {
                        exception = e;
                        throw exception;
                    }
                    reversedArray[index.index] = buffer[length - index.index - 1];
                    index.index++;
                }
                buffer = reversedArray;
            }
            if (encoding > 0) {
                int counter = 0;
                outer:
                while (true) {
                    index.index = counter;
                    while (true) {
                        try {
                            if (index.index >= length) {
                                break outer;
                            }
                        } catch (Exception e) {
                            throw e;
                        }
                        int nextState = sequenceIndex + 35;
                        sequenceNext = nextState % 128;
                        if ((nextState % 2 == 0 ? 1 : 0) == 1) {
                            buffer[index.index] = (char) (buffer[index.index] - steps[4]);
                            counter = index.index % 1;
                            break;
                        } else {
                            try {
                                buffer[index.index] = (char) (buffer[index.index] - steps[2]);
                                index.index++;
                            } catch (Exception e) {
                                exception = e;
                                throw exception;
                            }
                        }
                    }
                }
            }
            output[0] = new String(buffer);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    AntiVirusStateReporter() {
        super(1);
    }

    // Builds a reflective method name from ENCODED_BYTES and stores it in output[0].
    private static void decodeName(byte offset, byte pad, short step, Object[] output) {
        byte[] source = ENCODED_BYTES;
        int cursor = offset * 3 + 1;
        int length = 4 - step * 4;
        int state = 118 - pad * 2;
        byte[] result = new byte[cursor];
        int writerIndex;
        if (source == null) {
            writerIndex = 0;
            state = length + cursor;
            length = length + 1;
        } else {
            writerIndex = 0;
        }
        while (true) {
            int next = writerIndex + 1;
            result[writerIndex] = (byte) state;
            if (next == cursor) {
                output[0] = new String(result, 0);
                return;
            }
            byte increment = source[length];
            length++;
            writerIndex = next;
            state = increment + state;
        }
    }

    static void initKeyChars() {
        keyChars = new char[]{};
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable cause) throws T {
        throw (T) cause;
    }
}
