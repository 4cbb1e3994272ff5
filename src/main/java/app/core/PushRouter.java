/*
 * Handles one successful push payload. PushObserver.handleMessage passes a PushRouter bound to
 * itself to ResultKt.fold, and invoke casts the value to Bundle and calls handleMessage.
 * handleMessage reads the pns_message_type_id entry and acts on at most one type:
 * "cosmos.settings.refresh" turns sync off and records an analytics event, "cosmos.node.deleted"
 * is only logged, and "fate.tokens.refresh" is logged and triggers a services JSON update when the
 * observer has an updater. Collaborators come from the observer's static access$ getters, and log
 * tags from decodeString, which uses helpers found by reflection and cached in
 * ReflectionCache.methods.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PushRouter extends Lambda implements Function1 {
    /**
     * Delta table consumed by decodeName.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * Only NAME_SEED & 5 is used, as the base for one decodeName call.
     */
    public static final int NAME_SEED;
    /**
     * counterA and counterB are static counters that decodeString advances modulo 128; their
     * parity chooses between the two branches of each loop iteration.
     */
    private static int counterB;
    private static int counterA;
    /**
     * stateA and stateB are advanced by invoke and handleMessage and only decide which branch
     * runs.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Source characters for decodeString; each call reads length entries starting at offset.
     */
    private static char[] charTable;
    /**
     * Passed unchanged to the per-character helper in decodeString.
     */
    private static long mask;
    /**
     * The observer whose collaborators handleMessage uses; set once by the constructor.
     */
    final PushObserver outer;

    static {
        NAME_SEED = 235;
        counterB = 0;
        counterA = 1;
        stateA = 0;
        stateB = 1;
        charTable = new char[]{};
        mask = -6103921971853333300L;
    }

    /**
     * Both branches call handleMessage with the value cast to Bundle and return its result.
     */
    @Override
    public Object invoke(Object bundle) {
        int next = stateB + 45;
        stateA = next % 128;
        Unit result;
        if ((next % 2 != 0 ? 80 : 91) != 80) {
            result = handleMessage((Bundle) bundle);
        } else {
            result = handleMessage((Bundle) bundle);
            int unused = 45 / 0;
        }
        int after = stateB + 73;
        stateA = after % 128;
        int parity = after % 2;
        return result;
    }

    /**
     * The message type is compared against three literals in turn. The first two cases return
     * right away and the third is checked last, so at most one action runs. A bundle without
     * pns_message_type_id, or with any other type, falls through to return Unit.INSTANCE.
     */
    public final Unit handleMessage(Bundle bundle) {
        int next = stateA + 35;
        stateB = next % 128;
        int even = next % 2 == 0 ? 1 : 0;
        Unit result = null;
        // The labeled block holds the settings-refresh case. break leaves it when the key is
        // missing, and the later checks each test containsKey again themselves.
        settingsRefresh:
        {
            if (even != 1) {
                // A null bundle fails here, in either branch, before any key is read.
                Preconditions.checkParameterIsNotNull(bundle, "");
                if (!bundle.containsKey("pns_message_type_id")) {
                    break settingsRefresh;
                }
            } else {
                Preconditions.checkParameterIsNotNull(bundle, "");
                boolean hasType = bundle.containsKey("pns_message_type_id");
                int length = ((Object[]) null).length;
                if (!hasType) {
                    break settingsRefresh;
                }
            }
            if (Preconditions.areEqual(bundle.get("pns_message_type_id"), (Object) "cosmos.settings.refresh")) {
                // Turns sync off through setSyncEnabled(false) and then records the analytics
                // event with two null arguments and false. Returning here skips the other type
                // checks.
                PushObserver.access$getSettingsWriter$p(this.outer).setSyncEnabled(false);
                PushObserver.access$getAnalyticsTracker$p(this.outer)
                        .trackEvent("digi_parenting_cosmos_refresh_push_msg_received_action", null, null, false);
                return Unit.INSTANCE;
            }
        }
        // hasTypeFlag and noMatch are sentinel ints: 60 or 30 records whether the key exists, and
        // 50 stands for a failed comparison in the conditions below.
        int hasTypeFlag = bundle.containsKey("pns_message_type_id") ? 60 : 30;
        int noMatch = 50;
        if (hasTypeFlag != 30) {
            int step = stateA + 19;
            stateB = step % 128;
            int stepParity = step % 2;
            if ((Preconditions.areEqual(bundle.get("pns_message_type_id"), (Object) "cosmos.node.deleted") ? 71 : 50) != 50) {
                // The tag arguments are a literal key adjusted by a platform call on constant
                // inputs, a length and an offset into charTable.
                char key = (char) (22119 - KeyEvent.normalizeMetaState(0));
                int length = 21 - (ViewConfiguration.getScrollBarSize() >> 8);
                int offset = TextUtils.indexOf("", '0', 0, 0) + 1;
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                DiagnosticLogger.logInfo(((String) out[0]).intern(), "cosmos.node.deleted message received");
                return Unit.INSTANCE;
            }
        }
        // Checked last. Unlike the other two cases, it does not return after logging but goes on
        // to the update and then to the common return.
        if (bundle.containsKey("pns_message_type_id") && (Preconditions.areEqual(bundle.get("pns_message_type_id"),
                (Object) "fate.tokens.refresh") ? 63 : noMatch) == 63) {
            int step = stateA + 25;
            stateB = step % 128;
            int stepParity = step % 2;
            char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 22119);
            int length = TextUtils.lastIndexOf("", '0') + 22;
            int offset = -1 - TextUtils.lastIndexOf("", '0', 0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            DiagnosticLogger.logInfo(((String) out[0]).intern(), "fate.tokens.refresh message received");
            ServicesJsonUpdater servicesJsonUpdater = PushObserver.access$getServicesJsonUpdater$p(this.outer);
            // Without an updater the method returns result, which is still null at this point,
            // instead of Unit.INSTANCE.
            if (servicesJsonUpdater == null) {
                return result;
            }
            // Requests the services JSON update through the defaults helper, with false, 1 and
            // null as its remaining arguments.
            ServicesJsonUpdater.ServicesJsonUpdaterDefaults.updateServicesJSON$default(servicesJsonUpdater, false, 1, null);
            int after = stateA + 113;
            stateB = after % 128;
            int afterParity = after % 2;
        }
        // Common exit for unmatched types and for a completed tokens refresh.
        result = Unit.INSTANCE;
        return result;
    }

    // Decodes an obfuscated string from the character table; helpers are resolved reflectively and cached.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        if (charTable.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state.index is the shared loop position. The code never increments it directly; each
            // iteration advances it only through the helper cached under 384900017, which receives
            // state twice.
            IndexHolder state = new IndexHolder();
            // values holds one decoded long per output character; the first loop fills it and the
            // second narrows it to chars.
            long[] values = new long[length];
            state.index = 0;
            while (state.index < length) {
                // Both branches perform the same three reflective steps and differ only in the
                // arguments used to locate the helpers on a cache miss.
                int next = counterA + 61;
                counterB = next % 128;
                if (next % 2 != 0) {
                    int position = state.index;
                    // charTable is read at offset + index, so offset + length must not exceed the
                    // table size, or an ArrayIndexOutOfBoundsException leaves through sneakyThrow.
                    char encoded = charTable[offset + state.index];
                    long widened;
                    try {
                        // The helper cached under 1157113468 takes the character as an int and
                        // returns a Long.
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methods.get(1157113468);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                    + 4, View.MeasureSpec.makeMeasureSpec(0, 0) + 10,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                            byte nameBase = (byte) (NAME_SEED & 5);
                            byte nameArg = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameArg, (byte) nameArg, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1157113468, method);
                        }
                        widened = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long index = state.index;
                    long maskValue = PushRouter.mask;
                    long decoded;
                    try {
                        // The helper cached under -825291424 combines that Long with the position,
                        // the mask and the key to give the decoded value. The slots are filled
                        // from 3 down to 0 but still match the declared (long, long, long, int)
                        // order.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = maskValue;
                        args[1] = index;
                        args[0] = widened;
                        Object method = ReflectionCache.methods.get(-825291424);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int nameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
                            int nameOffset = ViewConfiguration.getEdgeSlop() >> 16;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                    (char) (629 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-825291424, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 5,
                                    14 - TextUtils.indexOf("", '0', 0, 0), (char) TextUtils.getCapsMode("", 0, 0));
                            byte nameBase = (byte) 0;
                            byte nameArg = (byte) nameBase;
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameArg, (byte) nameArg, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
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
                    continue;
                }
                int position = state.index;
                char encoded = charTable[offset + state.index];
                long widened;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                                KeyEvent.getDeadChar(0, 0) + 10, (char) (TextUtils.indexOf("", '0', 0) + 1));
                        byte nameBase = (byte) (NAME_SEED & 5);
                        byte nameArg = (byte) (nameBase - 1);
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameArg, (byte) nameArg, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = state.index;
                long maskValue = PushRouter.mask;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = maskValue;
                    args[1] = index;
                    args[0] = widened;
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - Color.blue(0), View.getDefaultSize(0, 0),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 629)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 5,
                                15 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) TextUtils.getCapsMode("", 0, 0));
                        byte nameBase = (byte) 0;
                        byte nameArg = (byte) nameBase;
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameArg, (byte) nameArg, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
            char[] chars = new char[length];
            // Reset so the second pass starts again from the first value.
            state.index = 0;
            while (true) {
                // The second loop ends once state.index reaches length, and the characters then
                // become the returned String.
                if ((state.index < length ? 1 : 0) != 1) {
                    out[0] = new String(chars);
                    return;
                }
                int next = counterA + 53;
                counterB = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 1) {
                    // Narrowing to char keeps the low 16 bits of each value; for example, 0x10041
                    // becomes 'A' (0x41).
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    15 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            byte nameBase = (byte) 0;
                            byte nameArg = (byte) nameBase;
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameArg, (byte) nameArg, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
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
                    ((Object) null).hashCode();
                    continue;
                }
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                        int nameOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        byte nameBase = (byte) 0;
                        byte nameArg = (byte) nameBase;
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameArg, (byte) nameArg, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
            // Any throwable from the lookups or the helpers leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arity 1 matches Function1; outer is kept so handleMessage can reach the observer's
     * collaborators.
     */
    PushRouter(PushObserver pushObserver) {
        super(1);
        this.outer = pushObserver;
    }

    // Builds the name of a reflectively resolved helper method.
    private static void decodeName(int base, short offset, int length, Object[] out) {
        // Uses the same running-sum scheme as PushObserver's version, with different constants.
        // The first byte is 72 - 7*base, the output holds 1 - 3*length bytes, and the index,
        // starting at 3 - 4*offset, is advanced before each addition, so the entry at the start
        // index itself is never used. A length of 0 gives one byte without reading the table; a
        // length of -1 gives 4 bytes from three entries.
        int index = 3 - offset * 4;
        byte[] table = NAME_BYTES;
        int size = 1 - length * 3;
        int value = 72 - base * 7;
        byte[] result = new byte[size];
        int position;
        if (table == null) {
            // Without a table, the first byte is raised by size.
            value += size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == size) {
                // hibyte 0 keeps each char within 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = table[index] + value;
            position = nextPosition;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates unchanged;
        // callers write throw sneakyThrow(...) so the path ends there.
        throw (T) thrown;
    }
}
