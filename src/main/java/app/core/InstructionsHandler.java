/*
 * A one-argument callback for a successful install check. It receives a Boolean and logs it at
 * info level under a tag from decodeString. When the Boolean is true and the view model is
 * enabled, it navigates to the lite-mode instructions dialog. It then always publishes
 * Result.Success with that Boolean. decodeString reads characters from the static table at offset
 * + index. It turns each into a Long through one reflected helper and mixes it with the index,
 * seed and key through another. A second pass narrows the values to chars. The reflected Methods
 * are cached in ReflectionCache.methods.
 */
package app.core;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * StateHandler passes this to ResultKt.fold as the first callback for the install check result.
 */
final class InstructionsHandler extends Lambda implements Function1 {
    public static final byte[] encodedBytes = {};
    public static final int encodedLength;
    private static int decodeCursor;
    private static int decodeNext;
    private static int cursor;
    private static int nextCursor;
    /**
     * decodeString reads characters from offset through offset + length - 1 of this table.
     */
    private static char[] table;
    /**
     * Sent to the mixing helper with every character, together with the index and the key.
     */
    private static long seed;
    final PrivacyViewModel viewModel;

    static {
        encodedLength = 250;
        decodeCursor = 0;
        decodeNext = 1;
        cursor = 0;
        nextCursor = 1;
        table = new char[]{};
        seed = -6848450695472413769L;
    }

    @Override
    public Object invoke(Object value) {
        try {
            // The counters stay between 0 and 127 and are shared by every instance.
            int step = nextCursor + 53;
            cursor = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        // The argument is cast to Boolean and unboxed, so a null argument throws
        // NullPointerException before any logging.
        onResult((Boolean) value);
        Unit result = Unit.INSTANCE;
        int step = nextCursor + 19;
        cursor = step % 128;
        if ((step % 2 != 0 ? 41 : 8) != 8) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public final void onResult(boolean needed) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        // combineMeasuredStates(0, 0) and makeMeasureSpec(0, 0) both yield 0. That gives length 46
        // and offset 0, so table positions 0 through 45 are decoded.
        int length = 46 - View.combineMeasuredStates(0, 0);
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // The message carries the Boolean value.
        DiagnosticLogger.logInfo(((String) out[0]).intern(), "needToShowChromeLiteModeInstructions " + needed, false);
        // 49 is chosen only when needed is true. A false value skips straight to publishing.
        if ((needed ? 49 : 12) == 49) {
            int step = cursor + 33;
            nextCursor = step % 128;
            int parity = step % 2;
            // Navigation needs both a true result and isEnabled. If the view model is disabled,
            // only Success is published.
            if (PrivacyViewModel.isEnabled(viewModel)) {
                int current;
                try {
                    NavigateManuallyUseCase navigator = PrivacyViewModel.navigatorOf(viewModel);
                    Navigator.NavigationTarget screen = (Navigator.NavigationTarget) ScreenId.CHROME_LITE_MODE_INSTRUCTIONS_DIALOG;
                    // The dialog is pushed through the view model's NavigateManuallyUseCase, which
                    // navigatorOf reads.
                    navigator.navigate(new NavigationParams(screen, null, 2, null));
                    current = cursor;
                } catch (Exception e) {
                    throw e;
                }
                int next = current + 63;
                int wrapped = next % 128;
                try {
                    nextCursor = wrapped;
                    int nextParity = next % 2;
                } catch (Exception e) {
                    throw e;
                }
            }
        }
        // Runs on every path, so observers always receive the Boolean, whether or not navigation
        // happened.
        PrivacyViewModel.observableOf(viewModel).setValue(new Result.Success(Boolean.valueOf(needed)));
    }

    // Decodes an encrypted string from the shared character table; helpers are resolved by reflection and cached.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        if (table.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // TableDecodeState holds the loop index. Both loops depend on the reflected advance
            // helper to increment it.
            TableDecodeState state = new TableDecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            // The test yields 1 only when index reaches length. That ends the first pass.
            while ((state.index < length ? 0 : 1) != 1) {
                int position;
                try {
                    position = state.index;
                } catch (Exception e) {
                    throw e;
                }
                Throwable invocationFailure;
                Exception failure;
                // Failures from the lookup or invocation of the first helper break out of this
                // block to the unwrapping code after it, skipping the rest of the iteration.
                failed: {
                    Object[] args;
                    Object method;
                    try {
                        // offset + length must not exceed table.length, or this throws
                        // ArrayIndexOutOfBoundsException inside the try above.
                        char source = table[offset + state.index];
                        try {
                            args = new Object[]{(int) source};
                            method = ReflectionCache.methods.get(1157113468);
                        } catch (Throwable e) {
                            invocationFailure = e;
                            break failed;
                        }
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                    long value;
                    try {
                        if (method == null) {
                            int classIndex = TextUtils.indexOf("", "") + 5;
                            int nameIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectionCache.loadClass(classIndex, nameIndex,
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            // The lookup needs a static method taking a single int, which matches
                            // the one-element argument array.
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1157113468, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        invocationFailure = e;
                        break failed;
                    }
                    try {
                        long indexValue = state.index;
                        long seedValue = InstructionsHandler.seed;
                        long mixed;
                        try {
                            // The argument order must match the (long, long, long, int) signature
                            // looked up below: value, index, seed, then key.
                            Object[] mixArgs = new Object[4];
                            mixArgs[3] = (int) key;
                            mixArgs[2] = seedValue;
                            mixArgs[1] = indexValue;
                            mixArgs[0] = value;
                            Object mixMethod = ReflectionCache.methods.get(-825291424);
                            if (mixMethod == null) {
                                mixMethod = ((Class) ReflectionCache.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                                        ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                        (char) (View.MeasureSpec.getMode(0) + 628)))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-825291424, mixMethod);
                            }
                            mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The mixed result is stored at the index captured before the advance
                        // helper moves state.index.
                        decoded[position] = mixed;
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = state;
                            stepArgs[0] = state;
                            // The same cache key and helper are used in both passes to move
                            // state.index forward.
                            Object stepMethod = ReflectionCache.methods.get(384900017);
                            if (stepMethod == null) {
                                int classIndex = TextUtils.indexOf("", "") + 5;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), name);
                                stepMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(384900017, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                    int step = decodeCursor + 95;
                    decodeNext = step % 128;
                    int parity = step % 2;
                    continue;
                }
                try {
                    // The helper's own exception is thrown if there is one. Otherwise the
                    // reflection failure is thrown, and the surrounding catch passes it on.
                    Throwable cause = invocationFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationFailure;
                } catch (Exception e) {
                    failure = e;
                }
                throw failure;
            }
            // The second pass starts again from index 0 and narrows each stored long.
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
                if ((state.index < length ? 1 : 0) != 1) {
                    out[0] = new String(chars);
                    return;
                }
                int step = decodeCursor + 115;
                decodeNext = step % 128;
                int parity = step % 2;
                // Only the low 16 bits survive. Example: 0x20007 becomes 7.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(5 - (android.os.Process.myTid() >> 22),
                                15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) View.MeasureSpec.getSize(0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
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
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, without declaring it.
            throw rethrow(thrown);
        }
    }

    InstructionsHandler(PrivacyViewModel privacyViewModel) {
        super(1);
        this.viewModel = privacyViewModel;
    }

    /**
     * length is 1 - lengthSeed * 3, and value starts at valueSeed * 7 + 65. Each later byte adds
     * the next source byte. Example: the call with (0, 1, 0) gives length 1 and value 72, so no
     * source byte is read.
     */
    private static void decodeBytes(int offsetSeed, short valueSeed, byte lengthSeed, Object[] out) {
        int length = 1 - lengthSeed * 3;
        byte[] source = encodedBytes;
        int offset = 4 - offsetSeed * 4;
        int value = valueSeed * 7 + 65;
        byte[] bytes = new byte[length];
        // index starts at -1 because the loop increments it before each store.
        int index = -1;
        int last = length - 1;
        // encodedBytes is a non-null static array, so this adjustment does not apply.
        if (source == null) {
            value += last;
            offset++;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = source[offset] + value;
            offset++;
        }
    }

    /**
     * The unchecked cast lets checked Throwables escape.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
