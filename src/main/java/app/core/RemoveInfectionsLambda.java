/*
 * Removes active notifications whose tags no longer name a current infected file. invoke receives
 * Unit and calls removeInfections, which reads the infected-file list and the active notifications
 * through the ScanCoordinator kept in coordinator. It selects each notification with a non-empty
 * tag that matches no infected file, logs the count and each removal, then asks the notification
 * manager to remove it by id and tag. Log tags come from decodeString, which writes into a
 * one-element array; it and decodeName cache reflectively found helper methods in
 * MethodCache.methods so later calls skip the lookup.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RemoveInfectionsLambda extends Lambda implements Function1 {
    /**
     * Byte deltas read by decodeName: each character after the first in a built name is the
     * previous value minus the next entry here.
     */
    public static final byte[] encodedKeys = new byte[]{};
    public static final int tableSize = 25;
    private static int decodeIndex = 0;
    private static int decodeIndexNext = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Passed through the cached character helper to get the table width used for all row and
     * column arithmetic in decodeString.
     */
    private static char seedChar = '\u8378';
    /**
     * Character table that decodeString maps character by character through a cached helper, then
     * indexes by row and column.
     */
    private static char[] keyTable = new char[]{};
    /**
     * Source of the scan service and the notification manager; set once in the constructor and
     * read on every removeInfections call.
     */
    final ScanCoordinator coordinator;

    @Override
    public Object invoke(Object argument) {
        try {
            int result = RemoveInfectionsLambda.stateB + 83;
            stateA = result % 128;
            result %= 2;
        } catch (Exception e) {
            throw e;
        }
        // The argument must be Unit; any other type fails this cast with ClassCastException before
        // any notification is touched.
        this.removeInfections((Unit) argument);
        Unit unit = Unit.INSTANCE;
        int counter = RemoveInfectionsLambda.stateB + 43;
        stateA = counter % 128;
        counter %= 2;
        return unit;
    }

    public final void removeInfections(Unit unused) {
        // Rejects a null argument with NullPointerException before the infected files or
        // notifications are read.
        Intrinsics.checkNotNullParameter(unused, "");
        // Files are matched to notifications by the hash code of each file's absolute path, which
        // the tag carries after its prefix.
        List<InfectedFile> infections = ScanCoordinator.getScanService(this.coordinator).getInfectedFiles();
        Iterable<ActiveNotifications.ActiveNotification> notifications = (Iterable) ScanCoordinator
                .getNotificationManager(this.coordinator).getActiveNotifications().getNotifications();
        // Collects the notifications chosen for removal, in the order the active-notification
        // iterator returns them.
        Collection output = new ArrayList<>();
        Iterator<ActiveNotifications.ActiveNotification> iterator = notifications.iterator();
        // Select the infection notifications to remove
        while (true) {
            boolean hasNext = iterator.hasNext();
            // matched starts at 1 for each notification and is cleared when the notification must
            // be kept; only notifications still at 1 are added to output.
            int matched = 1;
            if (!hasNext) {
                break;
            }
            int counter = stateA + 21;
            stateB = counter % 128;
            counter %= 2;
            Object next = iterator.next();
            ActiveNotifications.ActiveNotification notification = (ActiveNotifications.ActiveNotification) next;
            CharSequence tag = (CharSequence) notification.getTag();
            int tagEmpty;
            // A null or empty tag cannot name a file, so such a notification is kept: matched is
            // set to 0 in the else branch below.
            if (tag != null && tag.length() != 0) {
                tagEmpty = 0;
            } else {
                counter = stateB + 13;
                stateA = counter % 128;
                counter %= 2;
                tagEmpty = 1;
            }
            if (tagEmpty == 0) {
                counter = stateB + 67;
                stateA = counter % 128;
                counter %= 2;
                Iterable<InfectedFile> files = (Iterable) infections;
                int found;
                matchDone: {
                    noMatch: {
                        // An empty infected-file collection skips the search entirely, so with no
                        // infections every notification with a non-empty tag is selected for
                        // removal.
                        if (!(files instanceof Collection) || !((Collection) files).isEmpty()) {
                            Iterator<InfectedFile> fileIterator = files.iterator();
                            int isMatch;
                            do {
                                if (!fileIterator.hasNext()) {
                                    break noMatch;
                                }
                                counter = stateB + 23;
                                stateA = counter % 128;
                                counter %= 2;
                                InfectedFile file = fileIterator.next();
                                String rawTag = notification.getTag();
                                String hashText;
                                if (rawTag != null) {
                                    // The text after "av_infection_" should be a decimal hash; a
                                    // tag without that prefix yields "", which toIntOrNull turns
                                    // into null, so it matches no file and the notification is
                                    // selected.
                                    hashText = StringsKt.substringAfter(rawTag, "av_infection_", "");
                                } else {
                                    hashText = null;
                                }
                                if (hashText != null) {
                                    // Example: a file whose absolute path hashes to -42 matches
                                    // tag "av_infection_-42"; a tag "av_infection_abc" parses to
                                    // null and never matches.
                                    int hashCode = file.getAbsolutePath().hashCode();
                                    Integer tagHash = StringsKt.toIntOrNull(hashText);
                                    if (tagHash != null && hashCode == tagHash.intValue()) {
                                        // Setting isMatch to 1 ends the do-while, because continue
                                        // jumps straight to its condition.
                                        isMatch = 1;
                                        continue;
                                    }
                                }
                                isMatch = 0;
                            } while (isMatch == 0);
                            counter = stateA + 109;
                            stateB = counter % 128;
                            if (counter % 2 != 0) {
                                found = 1;
                                break matchDone;
                            }
                        }
                    }
                    found = 0;
                }
                // A found match means the notification still belongs to an infected file, so it is
                // kept out of output.
                if (found != 0) {
                    matched = 0;
                }
            } else {
                matched = 0;
            }
            if (matched != 0) {
                output.add(next);
            }
        }

        List removable = (List) output;
        // The log tag is built by decodeString; its length is 33 minus the sign of the uptime, so
        // 32 for any positive uptime.
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = 33 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the key works out to 25.
        byte key = (byte) (-16777191 - Color.rgb(0, 0, 0));
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(length, key, encoded, decoded);
        // The message reports how many notifications were selected, for example "Removing 3
        // infections" for three entries.
        Logger.debug(((String) decoded[0]).intern(), "Removing " + removable.size() + " infections");
        Iterable toRemove = (Iterable) removable;
        ScanCoordinator owner = this.coordinator;
        // Each selected notification is logged and then removed, in the same order it was
        // collected.
        for (ActiveNotifications.ActiveNotification notification : (Iterable<ActiveNotifications.ActiveNotification>) toRemove) {
            String message = "Removing notification with id " + notification.getId() + " and tag "
                    + notification.getTag();
            int tagLength = MotionEvent.axisFromString("") + 33;
            byte tagKey = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 25);
            char[] tagChars = {};
            Object[] tagOut = new Object[1];
            decodeString(tagLength, tagKey, tagChars, tagOut);
            Logger.debug(((String) tagOut[0]).intern(), message);
            // Removal is keyed by both id and tag, the same pair read from the active
            // notification, so a notification sharing only one of them is not affected.
            ScanCoordinator.getNotificationManager(owner).removeNotification(notification.getId(), notification.getTag());
        }
    }

    // Decodes an obfuscated string of the given length into out[0]
    private static void decodeString(int length, byte key, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state carries the current pair index, the two characters and the row and column
            // fields read below, shared with the reflective helpers that receive it.
            DecodeState2 state = new DecodeState2();
            char[] table = RemoveInfectionsLambda.keyTable;
            // When a key table exists, each of its characters is replaced by the helper's result
            // in a new decodedTable; keyTable itself is left unchanged.
            if (table != null) {
                int counter;
                try {
                    // decodeIndex is never assigned in this class, so it stays 0; 0 + 51 = 51
                    // gives parity 1, and both branches allocate a table of the same length.
                    counter = decodeIndex;
                } catch (Exception e) {
                    throw e;
                }
                counter += 51;
                int next = counter % 128;
                int parity;
                try {
                    decodeIndexNext = next;
                    parity = counter % 2;
                } catch (Exception e) {
                    throw e;
                }
                int tableLength;
                char[] decodedTable;
                if (parity == 0) {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                } else {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                }
                for (int position = 0; position < tableLength; position++) {
                    char c = table[position];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        // The helper Method is cached under a fixed key; on the first call it is
                        // found by loading a class through MethodCache.loadClass and a name from
                        // decodeName, then stored so later calls reuse it.
                        Object method = MethodCache.methods.get(1158275317);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holder = (Class) MethodCache.loadClass(5 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte nameCount = (byte) 0;
                            byte nameOffset = (byte) nameCount;
                            Object[] name = new Object[1];
                            decodeName(nameCount, nameOffset, (byte) nameOffset, name);
                            method = holder.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(1158275317, method);
                        }
                        // The helper is static, so invoke gets a null receiver; the boxed
                        // Character result is unboxed into mapped.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // An exception thrown inside the helper arrives wrapped by reflection; its
                        // cause is rethrown so callers see the original exception.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decodedTable[position] = mapped;
                }
                table = decodedTable;
            }
            // The table width is the helper's result for seedChar, and every row and column offset
            // below is computed from it.
            char seed = RemoveInfectionsLambda.seedChar;
            char width;
            try {
                Object[] args = {(int) seed};
                Object method = MethodCache.methods.get(1158275317);
                if (method == null) {
                    Class holder = (Class) MethodCache.loadClass(5 - Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 10,
                            (char) (-1 - android.os.Process.getGidForName("")));
                    byte nameCount = (byte) 0;
                    byte nameOffset = (byte) nameCount;
                    Object[] name = new Object[1];
                    decodeName(nameCount, nameOffset, (byte) nameOffset, name);
                    method = holder.getMethod((String) name[0], int.class);
                    MethodCache.methods.put(1158275317, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            char[] result = new char[length];
            int end;
            // An odd length leaves one unpaired final character that is handled before the pair
            // loop; with decodeIndex at 0, 0 + 55 = 55 is odd, so it is the encoded character
            // minus key and end becomes length - 1.
            if (length % 2 != 0) {
                int counter;
                try {
                    counter = decodeIndex;
                } catch (Exception e) {
                    throw e;
                }
                counter += 55;
                int next = counter % 128;
                try {
                    decodeIndexNext = next;
                } catch (Exception e) {
                    throw e;
                }
                if (counter % 2 == 0) {
                    end = length + 92;
                    result[end] = (char) (encoded[end] << key);
                } else {
                    end = length - 1;
                    result[end] = (char) (encoded[end] - key);
                }
            } else {
                end = length;
            }
            // Characters are handled in pairs from index 0, two at a time; with end even, index +
            // 1 stays below end.
            if (end > 1) {
                state.index = 0;
                while (state.index < end) {
                    state.charA = encoded[state.index];
                    state.charB = encoded[state.index + 1];
                    // Two equal characters are each shifted down by key; 0 + 51 = 51 is odd, so
                    // the subtraction branch is the one taken.
                    if (state.charA == state.charB) {
                        int counter = decodeIndex + 51;
                        decodeIndexNext = counter % 128;
                        if (counter % 2 == 0) {
                            result[state.index] = (char) (state.charA >>> key);
                            result[state.index % 1] = (char) (state.charB % key);
                        } else {
                            result[state.index] = (char) (state.charA - key);
                            result[state.index + 1] = (char) (state.charB - key);
                        }
                    } else {
                        int position;
                        try {
                            // Otherwise a cached helper takes the shared state and the width and
                            // returns a position; when that equals state.colA, a second helper
                            // supplies the first output index.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = MethodCache.methods.get(-2061019554);
                            if (method == null) {
                                Class holder = (Class) MethodCache.loadClass(5 - TextUtils.indexOf("", "", 0),
                                        KeyEvent.normalizeMetaState(0) + 10,
                                        (char) (AndroidCharacter.getMirror('0') - 48));
                                byte nameCount = (byte) 0;
                                byte nameOffset = (byte) nameCount;
                                Object[] name = new Object[1];
                                decodeName(nameCount, nameOffset, (byte) (nameOffset + 2), name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                MethodCache.methods.put(-2061019554, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        if (position == state.colA) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = MethodCache.methods.get(1074488342);
                                if (method == null) {
                                    Class holder = (Class) MethodCache.loadClass(
                                            ExpandableListView.getPackedPositionChild(0L) + 6,
                                            10 - KeyEvent.getDeadChar(0, 0),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte nameCount = (byte) 0;
                                    byte nameOffset = (byte) nameCount;
                                    Object[] name = new Object[1];
                                    decodeName(nameCount, nameOffset, (byte) (nameOffset + 1), name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    MethodCache.methods.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // Row-major indexing: the cell at row r and column c is r * width + c,
                            // so row 2, column 3 in a width-5 table is 13.
                            int secondIndex = state.rowB * width + state.colA;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else if (state.rowA == state.rowB) {
                            int counter = decodeIndex + 49;
                            decodeIndexNext = counter % 128;
                            counter %= 2;
                            state.colB = (state.colB + width - 1) % width;
                            state.colA = (state.colA + width - 1) % width;
                            int firstIndex = state.rowA * width + state.colB;
                            int secondIndex = state.rowB * width + state.colA;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else {
                            // Different rows and columns: each character is read from its own row
                            // and its own column.
                            int firstIndex = state.rowA * width + state.colA;
                            int secondIndex = state.rowB * width + state.colB;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // A last pass XORs every output character with a constant; 0 + 95 = 95 is odd, so each
            // character uses 0x359a and position advances by one.
            int counter = decodeIndex + 65;
            decodeIndexNext = counter % 128;
            counter %= 2;
            int position = 0;
            while (position < length) {
                int step = decodeIndex + 95;
                decodeIndexNext = step % 128;
                if (step % 2 == 0) {
                    result[position] ^= 0x3c2;
                    position += 6;
                    continue;
                }
                result[position] ^= 0x359a;
                position++;
            }
            // The decoded text goes back through out[0], which is how every caller reads it.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves unchanged through rethrow, so this method
            // needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Arity 1 matches Function1; coordinator is the only per-instance state and is used by
     * removeInfections.
     */
    RemoveInfectionsLambda(ScanCoordinator coordinator) {
        super(1);
        this.coordinator = coordinator;
    }

    // Builds a method name from encodedKeys into out[0]
    private static void decodeName(byte count, int offset, byte base, Object[] out) {
        // Builds count * 2 + 1 bytes: the first is 104 - base, and each later one subtracts the
        // next encodedKeys entry from the previous value, reading from index 4 - offset * 3; with
        // count 0 only the first byte is written and keys are never read.
        int value = 104 - base;
        int length = count * 2 + 1;
        int position = 4 - offset * 3;
        byte[] keys = RemoveInfectionsLambda.encodedKeys;
        byte[] bytes = new byte[length];
        int index;
        if (keys == null) {
            index = 0;
            // When keys is null the starting value is taken from length and position instead of
            // base.
            value = -length + position++;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                // new String(bytes, 0) turns each byte into a char whose low 8 bits are the byte
                // and whose high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = keys[position];
            position++;
            index = nextIndex;
            value = -delta + value;
        }
    }

    /**
     * The cast to T is unchecked and erased, so a checked Throwable escapes without a throws
     * clause; the declared RuntimeException return lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
