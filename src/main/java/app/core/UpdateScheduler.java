/*
 * Schedules a one-shot alarm that starts UpdaterService for this scheduler's service type, saves
 * the target time in the provisioning settings, and registers the update manager with the listener
 * once an alarm is set. One subclass instance is shared process-wide: the constructor requires
 * that none is stored yet and getInstance requires one, so callers construct, then call
 * setInstance, then getInstance. Subclasses supply getNextUpdateTime, which scheduleNext passes as
 * a delay to scheduleAlarm and on to scheduleAt. The first argument of each DiagnosticLogger call
 * is built at run time by decode, which combines the static key fields and table data through
 * reflective methods cached in ReflectionCache.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

public abstract class UpdateScheduler {
    private static int lengthKey;
    private static int charKey;
    private static UpdateScheduler instance;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int offsetKey;
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    private static int decodeSeed;
    private static int decodeState;
    private static int flowState;
    private static int flowSeed;
    private static final String DECODED_TEXT;
    /**
     * Held for building the service intent and looking up the alarm system service in scheduleAt.
     */
    protected final Context context;
    private final int serviceType;
    /**
     * Receives the alarm's trigger time each time scheduleAt succeeds, so it matches the time
     * passed to AlarmManager.
     */
    protected final ProvisioningSettings preferenceStore;
    /**
     * Gets updateManager added through addListener on every successful schedule, after the info
     * log.
     */
    protected final ConnectionItemsView listener;
    protected final UpdateManager updateManager;

    /**
     * The returned value is used as a delay in milliseconds added to the current wall-clock time,
     * not as an absolute time.
     */
    protected abstract long getNextUpdateTime();

    static {
        NAME_SEED = 204;
        decodeSeed = 0;
        decodeState = 1;
        flowState = 0;
        flowSeed = 1;
        // Must run before decode below, because decode reads byteTable, lengthKey, offsetKey and
        // charKey, which initKeys assigns.
        initKeys();
        int lengthSeed = -23 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        short delta = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int charSeed = 572438213 - ImageFormat.getBitsPerPixel(0);
        int offset = 374226818 + TextUtils.indexOf("", "");
        byte mask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] out = new Object[1];
        decode(lengthSeed, delta, charSeed, offset, mask, out);
        // Interned so the decoded text is held as the canonical String instance.
        DECODED_TEXT = ((String) out[0]).intern();
        int next = flowSeed + 3;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 58 / 0;
        }
    }

    /**
     * Reading and checking happen under the class lock, so the check and the returned value come
     * from one read of the static field; checkState rejects with "UpdateScheduler is null" when
     * setInstance has not stored one.
     */
    public static UpdateScheduler getInstance() {
        UpdateScheduler updateScheduler;
        synchronized (UpdateScheduler.class) {
            boolean hasInstance = true;
            if (!(instance != null)) {
                hasInstance = false;
            }
            PreconditionsKt.checkState(hasInstance, "UpdateScheduler is null");
            updateScheduler = instance;
        }
        return updateScheduler;
    }

    /**
     * The constructor never stores this reference itself, so a new scheduler is reachable through
     * getInstance only after this call.
     */
    public static void setInstance(UpdateScheduler updateScheduler) {
        int next = flowState + 63;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            instance = updateScheduler;
            int trap = 64 / 0;
        } else {
            instance = updateScheduler;
        }
    }

    public UpdateScheduler(int serviceType, Context context, ProvisioningSettings preferenceStore, ConnectionItemsView listener, UpdateManager updateManager) {
        boolean isFirst;
        // Construction is allowed only while no instance is stored; once setInstance has run, a
        // second construction fails checkState with "UpdateScheduler isn't null".
        if (instance == null) {
            isFirst = true;
            int next = flowSeed + 27;
            flowState = next % 128;
        } else {
            isFirst = false;
            int next = flowState + 67;
            flowSeed = next % 128;
        }
        PreconditionsKt.checkState(isFirst, "UpdateScheduler isn't null");
        // serviceType is fixed per scheduler and is later put into the service intent, so the
        // started service can tell which scheduler set the alarm.
        this.serviceType = serviceType;
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.listener = listener;
        this.updateManager = updateManager;
    }

    public boolean scheduleNext() {
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int lengthSeed = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 23;
        float pointLength = PointF.length(0.0F, 0.0F);
        short delta = (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int charSeed = View.MeasureSpec.getSize(0) + 572438214;
        int offset = 374226818 + TextUtils.indexOf("", "", 0, 0);
        byte mask = (byte) TextUtils.getCapsMode("", 0, 0);
        Object[] out = new Object[1];
        decode(lengthSeed, delta, charSeed, offset, mask, out);
        // The class name logged is the runtime subclass, so each concrete scheduler shows up
        // separately in the debug output.
        DiagnosticLogger.debug(((String) out[0]).intern(), getClass().getName() + " scheduleNext");
        // The result is exactly what scheduleAlarm returns: true only when an alarm was actually
        // set.
        boolean scheduled = scheduleAlarm(getNextUpdateTime());
        int next = flowSeed + 19;
        flowState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return scheduled;
        }
        return scheduled;
    }

    /**
     * Public entry for a caller-chosen delay in milliseconds; both branches end in scheduleAt with
     * this scheduler's own service type.
     */
    public boolean scheduleAlarm(long delay) {
        int next = flowState + 121;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            return scheduleAt(delay, this.serviceType);
        }
        boolean scheduled = scheduleAt(delay, this.serviceType);
        try {
            int length = ((Object[]) null).length;
            return scheduled;
        } catch (Exception e) {
            throw e;
        }
    }

    private boolean scheduleAt(long delay, int serviceType) {
        Context context = this.context;
        // The explicit component plus the service-type extra is all UpdaterService receives when
        // the alarm fires.
        Intent intent = new Intent(context, UpdaterService.class);
        intent.putExtra("com.telteno.updater.UpdaterService.SERVICE_TYPE", serviceType);
        // Request code 0 with the same target component means each call builds the PendingIntent
        // for the same service; the flag value passed here decides how an existing one is treated.
        PendingIntent service = PendingIntent.getService(context, 0, intent, 335544320);
        // getSystemService may return null, and a null manager skips straight to the error path
        // below.
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService("alarm");
        if (alarmManager != null) {
            int next = flowState + 91;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                int trap = 14 / 0;
            }
            // Both the alarm manager and the PendingIntent must be non-null; otherwise nothing is
            // scheduled, nothing is saved, the listener is not touched and false is returned after
            // an error log.
            if (service != null) {
                // Trigger time is current wall-clock millis plus the delay; for example a delay of
                // 7,200,000 at a current time T gives T + 7,200,000, which is also the value saved
                // below.
                long timeInMillis = Calendar.getInstance().getTimeInMillis() + delay;
                alarmManager.set(1, timeInMillis, service);
                // Stored as a Date built from the same millis, so the saved time and the alarm's
                // trigger never drift apart.
                this.preferenceStore.setScheduledUpdateTime(new Date(timeInMillis));
                // The delay is passed to TimeSpan with 3600000, the number of milliseconds in an
                // hour, matching the word hours in the message text.
                String message = String.format("Update will be checked %s hours later.",
                        Double.toString(new TimeSpan(delay).asDouble(3600000)));
                int lengthSeed = -24 - TextUtils.lastIndexOf("", '0', 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                short delta = (short) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                int charSeed = KeyEvent.keyCodeFromString("") + 572438214;
                int offset = Color.blue(0) + 374226818;
                byte mask = (byte) TextUtils.indexOf("", "", 0);
                Object[] out = new Object[1];
                decode(lengthSeed, delta, charSeed, offset, mask, out);
                DiagnosticLogger.info(((String) out[0]).intern(), message);
                // Runs only on the success path, after the alarm and the saved time are in place.
                this.listener.addListener(this.updateManager);
                return true;
            }
        }
        int lengthSeed = ExpandableListView.getPackedPositionChild(0L) - 22;
        short delta = (short) (ViewConfiguration.getTapTimeout() >> 16);
        int charSeed = 572438214 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int offset = 374226818 - Color.argb(0, 0, 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte mask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decode(lengthSeed, delta, charSeed, offset, mask, out);
        // Reached whenever the alarm manager or PendingIntent was null; the caller sees this only
        // as a false return.
        DiagnosticLogger.error(((String) out[0]).intern(), "Unable to schedule update service.");
        int next = flowSeed + 23;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 84 / 0;
            return false;
        }
        return false;
    }

    /**
     * Assigns the table and the three integer keys that decode combines with its arguments;
     * shortTable is not assigned here and is read by decode only when byteTable is null.
     */
    static void initKeys() {
        byteTable = new byte[]{};
        lengthKey = -1376561690;
        offsetKey = 1145214398;
        charKey = 1880235087;
    }

    /** Builds a reflective method name from NAME_BYTES into out[0]. */
    private static void buildName(short start, int base, int extra, Object[] out) {
        // Derives the first character value, the starting read index into NAME_BYTES and the
        // output length from the three arguments; decode always passes start 0 and extra 0, which
        // gives a size of 1.
        int value = base * 2 + 66;
        int index = start * 4 + 4;
        int size = extra * 2 + 1;
        byte[] source = NAME_BYTES;
        byte[] chars = new byte[size];
        int position = -1;
        // last is the final index written; with size 1 it is 0, so the loop writes one byte and
        // returns before NAME_BYTES is ever indexed.
        int last = size - 1;
        // When there is no source array the first value is shifted down by last and the read index
        // moves forward by one.
        if (source == null) {
            value += -last;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            // Each output byte is the running value; later bytes are produced by subtracting the
            // next source byte from it.
            chars[position] = (byte) value;
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes a char
                // with its high eight bits cleared.
                out[0] = new String(chars, 0);
                return;
            }
            value += -source[index];
            index++;
        }
    }

    /** Decodes an obfuscated string into out[0]. */
    private static void decode(int lengthSeed, short delta, int charSeed, int offset, byte mask, Object[] out) {
        if (byteTable != null && byteTable.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState3 state = new DecodeState3();
            StringBuilder sb = new StringBuilder();
            // The length comes from a two-int static method found by reflection, called with
            // lengthSeed and lengthKey.
            int key = lengthKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthSeed;
                // Methods are cached in ReflectionCache under fixed integer keys, so the class
                // load and getMethod lookup happen only on the first call.
                Object method = ReflectionCache.methods.get(-1474075412);
                if (method == null) {
                    int classId = android.os.Process.getGidForName("") + 6;
                    int classKey = -16777206 - Color.rgb(0, 0, 0);
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                            (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1));
                    byte nameStart = (byte) 0;
                    byte nameBase = (byte) (nameStart + 1);
                    Object[] name = new Object[1];
                    buildName(nameStart, nameBase, (byte) (nameBase - 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-1474075412, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps errors thrown by the target, so the cause is rethrown when
                // present to keep the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // A result of -1 means the length is read from the table data rather than taken
            // directly from the reflective call.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    int count = table.length;
                    byte[] copy = new byte[count];
                    int index = 0;
                    // Builds a converted copy of byteTable, one byte at a time, through a one-int
                    // reflective method shared by both branches through the same cache key.
                    while (index < count) {
                        int next = decodeSeed + 77;
                        decodeState = next % 128;
                        if (next % 2 == 0) {
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(1214431352);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            5 - View.combineMeasuredStates(0, 0),
                                            (char) TextUtils.getOffsetBefore("", 0))).getMethod("", int.class);
                                    ReflectionCache.methods.put(1214431352, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            copy[index] = converted;
                            index += 0;
                            continue;
                        }
                        byte value = table[index];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(1214431352);
                            if (method == null) {
                                int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                                int classKey = KeyEvent.normalizeMetaState(0) + 5;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(1214431352, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[index] = converted;
                        index++;
                    }
                    table = copy;
                }
                // With a table present, the length is read from byteTable at a position returned
                // by the reflective call with offset and offsetKey; otherwise it is read from
                // shortTable at a position derived from offset and offsetKey.
                if (table != null) {
                    byte[] source = byteTable;
                    int shift = offsetKey;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = shift;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(-1474075412);
                        if (method == null) {
                            float friction = ViewConfiguration.getScrollFriction();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)
                                    + 4, (ViewConfiguration.getTouchSlop() >> 8) + 10,
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            byte nameStart = (byte) 0;
                            byte nameBase = (byte) (nameStart + 1);
                            Object[] name = new Object[1];
                            buildName(nameStart, nameBase, (byte) (nameBase - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1474075412, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (source[position] ^ 0xac79fe27adf355c0L)
                            + (int) (lengthKey ^ 0xac79fe27adf355c0L));
                } else {
                    length = (short) ((short) (int) (shortTable[offset
                            + (int) (offsetKey ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (lengthKey ^ 0xac79fe27adf355c0L));
                }
            }
            // A length of zero or less produces no characters, and out[0] then receives the empty
            // builder's contents.
            if (length > 0) {
                int next = decodeSeed + 23;
                decodeState = next % 128;
                int firstIndex;
                int adjust;
                if (next % 2 == 0) {
                    firstIndex = offset + length - 4 + (int) (offsetKey & 0xac79fe27adf355c0L);
                    if (fromTable == 0) {
                        adjust = 0;
                    } else {
                        adjust = 1;
                    }
                } else {
                    firstIndex = offset + length - 2 + (int) (offsetKey ^ 0xac79fe27adf355c0L);
                    if (fromTable == 0) {
                        adjust = 0;
                    } else {
                        adjust = 1;
                    }
                }
                // adjust adds one only when the length came from the table, so the first read
                // index depends on both the branch taken above and fromTable.
                state.index = firstIndex + adjust;
                int seed = charKey;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = seed;
                    args[1] = charSeed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-523812021);
                    if (method == null) {
                        int classId = View.MeasureSpec.getSize(0) + 5;
                        int classKey = TextUtils.indexOf("", "", 0) + 15;
                        float minVolume = AudioTrack.getMinVolume();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte nameStart = (byte) 0;
                        byte nameBase = (byte) nameStart;
                        Object[] name = new Object[1];
                        buildName(nameStart, nameBase, (byte) nameBase, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-523812021, method);
                    }
                    // The four-argument reflective method receives the state object and the
                    // builder; whatever state.current holds afterwards is appended as the first
                    // character.
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                // previous is the base each later character is built on, so it must track the last
                // appended character.
                state.previous = state.current;
                byte[] table = byteTable;
                if (table != null) {
                    int count = table.length;
                    byte[] copy = new byte[count];
                    for (int index = 0; index < count; index++) {
                        copy[index] = (byte) (int) (table[index] ^ 0xac79fe27adf355c0L);
                    }
                    table = copy;
                }
                // Chooses between byteTable and shortTable for the remaining characters; when
                // byteTable is non-null it is always used.
                int useBytes = table != null ? 1 : 0;
                state.position = 1;
                // Reads one table entry per character, moving backward from state.index, until
                // length characters exist counting the first one.
                while (state.position < length) {
                    if (useBytes != 0) {
                        byte value = (byte) (int) (byteTable[state.index--] ^ 0xac79fe27adf355c0L);
                        // Each character is the previous one plus ((entry + delta) ^ mask); for
                        // example previous 65, entry 2, delta 0 and mask 0 give 67.
                        state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                    } else {
                        short value = (short) (int) (shortTable[state.index--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            // out is used as a single-slot holder because the method returns nothing.
            out[0] = sb.toString();
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves decode unchanged in type through rethrow, so
            // callers need no throws clause.
            throw rethrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(t) so the compiler
        // treats that line as the end of the path.
        throw (T) thrown;
    }
}
