/*
 * Turns each delete-operation update into a RemovalState on the owning view model's live data,
 * after logging the update. handleStatus does the work, and invoke adapts it to Function1 so
 * InfectionRemovalViewModel can pass it as the success branch of a Result fold. For a COMPLETED
 * update, the per-file states are scanned twice. Any PERMISSION_ERROR wins over any ERROR, and
 * only a file map with neither gives DONE. The log tag comes from decodeText, a table-driven
 * character transform whose per-character steps are resolved reflectively once and then reused
 * from ReflectionCache.methods under fixed integer keys.
 */
package app.core;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeleteStatusHandler extends Lambda implements Function1 {
    /**
     * Byte source for decodeBytesAlt, which walks it from a computed start position and subtracts
     * each byte from a running value.
     */
    public static final byte[] encodedBytes = {};
    public static final int nameKey = 174;
    /**
     * counterA and counterB are shared static counters, rewritten modulo 128 as decodeText runs,
     * so they stay in 0..127. Their parity picks between otherwise parallel branches.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Source characters for decodeText. Each one is mapped through a reflective call before the
     * requested slice is copied out.
     */
    private static char[] table = new char[]{};

    /**
     * The view model whose removal state this handler writes. It is set once in the constructor
     * and never reassigned.
     */
    final InfectionRemovalViewModel viewModel;

    /**
     * Requires a non-null update, since checkNotNull throws otherwise. Operation states other than
     * IN_PROGRESS and COMPLETED fall to the default branch and leave the removal state as it was.
     */
    public final void handleStatus(@NonNull DeleteOperationData deleteOperationData) {
        Intrinsics.checkNotNull(deleteOperationData, "");
        byte[] data = {};
        int[] params = {};
        Object[] result = new Object[1];
        // decodeText writes the tag string into result[0]. The data, params and result arrays only
        // carry values in and out of that call.
        decodeText(data, true, params, result);
        DiagnosticLogger.debug(((String) result[0]).intern(), "deleteStatus: " + deleteOperationData);
        switch (deleteOperationData.getOperationState()) {
            case IN_PROGRESS:
                viewModel.getRemovalState().setValue(InfectionRemovalViewModel.RemovalState.IN_PROGRESS);
                return;
            case COMPLETED:
                // First pass over the file states: it keeps only the PERMISSION_ERROR entries in a
                // LinkedHashMap, and only whether that map is empty matters. For example, {x:
                // ERROR, y: PERMISSION_ERROR} yields PERMISSION_NEEDED, because y is found here
                // and the method returns before the ERROR pass runs.
                Map<String, DeleteOperationData.FileState> map = deleteOperationData.getFileState();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator<Map.Entry<String, DeleteOperationData.FileState>> iterator = map.entrySet().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object obj = iterator.next();
                    if (((DeleteOperationData.FileState) ((Map.Entry) obj).getValue()) == DeleteOperationData.FileState.PERMISSION_ERROR) {
                        linkedHashMap.put(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
                    }
                }
                if (!linkedHashMap.isEmpty()) {
                    viewModel.getRemovalState().setValue(InfectionRemovalViewModel.RemovalState.PERMISSION_NEEDED);
                    return;
                }
                // Second pass, reached only when no file had a permission error. It collects the
                // ERROR entries the same way.
                Map<String, DeleteOperationData.FileState> map2 = deleteOperationData.getFileState();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                Iterator<Map.Entry<String, DeleteOperationData.FileState>> iterator2 = map2.entrySet().iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        break;
                    }
                    Object obj2 = iterator2.next();
                    if (((DeleteOperationData.FileState) ((Map.Entry) obj2).getValue()) == DeleteOperationData.FileState.ERROR) {
                        linkedHashMap2.put(((Map.Entry) obj2).getKey(), ((Map.Entry) obj2).getValue());
                    }
                }
                if (!linkedHashMap2.isEmpty()) {
                    viewModel.getRemovalState().setValue(InfectionRemovalViewModel.RemovalState.ERROR);
                    return;
                } else {
                    // Reached when no entry is PERMISSION_ERROR or ERROR, which includes an empty
                    // file map, so a completed operation with no files reports DONE.
                    viewModel.getRemovalState().setValue(InfectionRemovalViewModel.RemovalState.DONE);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Unchecked cast: an argument that is not a DeleteOperationData throws ClassCastException.
     * Unit.INSTANCE is returned because Function1 must return a value.
     */
    @Override
    public Object invoke(Object deleteOperationData) {
        handleStatus((DeleteOperationData) deleteOperationData);
        return Unit.INSTANCE;
    }

    /**
     * super(1) records an arity of one for the Kotlin Lambda base class.
     */
    DeleteStatusHandler(InfectionRemovalViewModel unexpectedResultHandler) {
        super(1);
        this.viewModel = unexpectedResultHandler;
    }

    /**
     * params holds offset, length, shift and rotation in that order. The stages run in a fixed
     * order: map every table character through a cached int-to-char method; copy length characters
     * from offset; optionally chain each character with the previous output character; rotate left
     * by rotation; optionally reverse; subtract shift from each character. Each stage reads the
     * previous stage's output, so reordering them changes the result.
     */
    private static void decodeText(byte[] data, boolean reverse, int[] params, Object[] result) {
        if (table.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The holder carries the loop index shared with the reflective call at the end of each
            // mixing step. That call gets the holder as both arguments, and the mixing loop itself
            // never increments holder.index, so only that call moves the loop forward.
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] tbl = table;
            if (tbl != null) {
                // The counter's parity picks whether table mapping starts at index 0 or 1. For
                // example, with counterB at its initial 1, the counter is 62, which is even, so
                // mapping starts at 0 and counterA becomes 62.
                int counter = counterB + 61;
                counterA = counter % 128;
                int tableLength;
                char[] decodedTable;
                int index;
                if (counter % 2 != 0) {
                    tableLength = tbl.length;
                    decodedTable = new char[tableLength];
                    index = 1;
                } else {
                    tableLength = tbl.length;
                    decodedTable = new char[tableLength];
                    index = 0;
                }
                for (; index < tableLength; index++) {
                    char c = tbl[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The method is looked up under a fixed key and resolved only on first
                        // use: the class comes from ReflectionCache.loadClass, and the method name
                        // from decodeBytesAlt. It is then stored so later characters skip the
                        // reflection lookup.
                        Object method = ReflectionCache.methods.get(1158632809);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionType(0L),
                                    TextUtils.indexOf("", '0', 0) + 11, (char) (KeyEvent.getMaxKeyCode() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytesAlt(first, second, (byte) second, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158632809, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                }
                tbl = decodedTable;
            }
            // offset plus length must fit within the table, or System.arraycopy throws
            // IndexOutOfBoundsException.
            char[] work = new char[length];
            System.arraycopy(tbl, offset, work, 0, length);
            // The mixing stage runs only when data is non-null, and data must then have at least
            // length entries.
            if ((data != null ? 75 : 31) == 75) {
                char[] mixed = new char[length];
                holder.index = 0;
                char previous = '\0';
                while (holder.index < length) {
                    // A data value of 1 routes the character to the two-argument method cached
                    // under one key. Any other value uses the method cached under a different key.
                    // Both receive the current character and the previous output character.
                    if ((data[holder.index] == 1 ? 36 : 12) != 12) {
                        int counter = counterB + 39;
                        counterA = counter % 128;
                        if (counter % 2 != 0) {
                            int position = holder.index;
                            char current = work[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(929108897);
                                if (method == null) {
                                    int classId = View.MeasureSpec.getSize(0) + 5;
                                    int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 20;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass(classId, nameLength,
                                            (char) (45072 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1))))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(929108897, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[position] = charValue;
                            try {
                                int nullLength = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            int position;
                            try {
                                position = holder.index;
                            } catch (Exception e) {
                                throw e;
                            }
                            char current = work[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(929108897);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            20 - View.resolveSize(0, 0),
                                            (char) (45071 - ExpandableListView.getPackedPositionChild(0L))))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(929108897, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[position] = charValue;
                        }
                    } else {
                        int position = holder.index;
                        char current = work[holder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1816612578);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 4,
                                        20 - TextUtils.getTrimmedLength(""),
                                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(1816612578, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    }
                    // Keeping the last output character chains each position to the one before it,
                    // so the first position is mixed with the zero character.
                    previous = mixed[holder.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(1538840031);
                        if (method == null) {
                            int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                            int nameLength = 15 - ExpandableListView.getPackedPositionType(0L);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) ReflectionCache.loadClass(classId, nameLength,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeBytesAlt(first, second, (byte) second, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1538840031, method);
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
                work = mixed;
            }
            // Left rotation by rotation places. For example, length 5, rotation 2 and "abcde":
            // split is 3, copy[0..2) "ab" moves to positions 3..4 and copy[2..5) "cde" to 0..2,
            // giving "cdeab". rotation must not exceed length, or split goes negative and
            // arraycopy throws.
            if (rotation > 0) {
                int counter = counterA + 103;
                counterB = counter % 128;
                char[] copy = new char[length];
                System.arraycopy(work, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, work, split, rotation);
                System.arraycopy(copy, rotation, work, 0, split);
            }
            // Reverses the working buffer when reverse is true. For example, "cdeab" becomes
            // "baedc".
            if ((reverse ? 86 : 65) != 65) {
                char[] reversed = new char[length];
                int next = 0;
                while (true) {
                    holder.index = next;
                    if (holder.index >= length) {
                        break;
                    }
                    reversed[holder.index] = work[length - holder.index - 1];
                    next = holder.index + 1;
                }
                int counter = counterA + 31;
                counterB = counter % 128;
                work = reversed;
            }
            // params[2] is the same value as shift, subtracted from every character. Char
            // arithmetic wraps modulo 65536, so 'e' with shift 1 gives 'd', and a character below
            // shift wraps to a high code point.
            if (shift > 0) {
                holder.index = 0;
                while (holder.index < length) {
                    try {
                        work[holder.index] = (char) (work[holder.index] - params[2]);
                        holder.index++;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            result[0] = new String(work);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of count*4+1 bytes. The first byte is base*2+116, and each next byte is the
     * previous value minus encodedBytes[position], starting at offset*2+4. For example, base 0 and
     * count 0 give size 1: the loop stores the single byte 116 and returns before reading data.
     * base 1 gives 118 the same way. new String(bytes, 0) maps each byte to a char with a zero
     * high byte, so values land in 0..255.
     */
    private static void decodeBytesAlt(byte base, byte offset, short count, Object[] result) {
        int value = base * 2 + 116;
        byte[] data = encodedBytes;
        int size = count * 4 + 1;
        int position = offset * 2 + 4;
        byte[] buffer = new byte[size];
        int last = size - 1;
        int index;
        if (data == null) {
            value = position + -last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            buffer[index] = (byte) value;
            if (index == last) {
                result[0] = new String(buffer, 0);
                return;
            }
            index++;
            byte b = data[position];
            position++;
            value += -b;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
