/*
 * Adapts the app's analytics, logging and trace-sink interfaces onto UpstreamFacade and
 * DiagnosticLogger, and keeps the user's tracking choice and the last heartbeat time in a
 * TrackingPreferences store. When tracking is allowed, the constructor registers the tracker with
 * Logger and Tracer, initialises UpstreamFacade, reports app info, starts a services JSON fetch
 * through a DoormanHelperCallback, and re-applies the stored tracking flag before sending a
 * process-created event. Most public methods get a log tag from decodeString, write a debug line
 * and then forward their arguments to UpstreamFacade. The heartbeat methods read and then
 * overwrite the stored heartbeat date, so the order of those calls matters. The short overrides
 * near the end only pass their arguments on to the tracker's own methods.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class AppTracker implements AnalyticsTracker, Logger.LogHandler, Tracer.Sink {
    /**
     * Set only by initKeyMask from the static block; decodeString mixes it with a second constant
     * and XORs the result into every value it gets back by reflection.
     */
    private static long keyMask;
    /**
     * Read by decodeBytes as its table of byte deltas; each step after the first consumes one
     * entry.
     */
    public static final byte[] encodedBytes = {};
    public static final int buildSalt;
    private static int stateA;
    private static int stateB;
    /**
     * Each update adds a positive constant to one counter and stores the sum modulo 128 in the
     * other, so all four stay in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Decoded once, when the class is loaded. Only collectCounters uses it; every other method
     * decodes its tag again on each call.
     */
    private static final String tag;
    public static final Placeholder placeholder;
    /**
     * Handed out only through the static getScanSettings accessor; no instance method reads it.
     */
    private final ScanSettings scanSettings;
    private final Context context;
    private final String source;
    /**
     * Used twice: the constructor starts a fetch with it, and onCredentialError asks it to update
     * the services JSON.
     */
    private final ServicesJsonUpdater servicesJsonUpdater;
    private final boolean trackingAllowed;
    private final boolean debugEnabled;
    private final boolean saveAndroidId;
    /**
     * Holds the persisted tracking flag and the previous heartbeat date. The constructor creates
     * one per tracker, so two trackers built on the same Context each get their own instance.
     */
    private final TrackingPreferences trackingPreferences;
    /**
     * Created with a reference to this tracker, so the callback can reach back into it once the
     * services JSON fetch that the constructor starts reports back.
     */
    private final DoormanHelperCallback callback;

    static {
        buildSalt = 169;
        stateA = 0;
        stateB = 1;
        cursorA = 0;
        cursorB = 1;
        // Must come before the first decodeString call, because decodeString reads keyMask for
        // every character it processes.
        initKeyMask();
        // Color.green(0) extracts bits 8 to 15 of 0, which is 0, so the seed evaluates to 34057.
        int seed = 34057 - Color.green(0);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        tag = ((String) decoded[0]).intern();
        // Uses the constructor that takes a DefaultConstructorMarker; passing null is enough,
        // because that constructor ignores its argument.
        placeholder = new Placeholder(null);
        int counter = cursorB + 87;
        cursorA = counter % 128;
        if ((counter % 2 != 0 ? 18 : 9) != 9) {
            try {
                int unused = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * operator is the only reference parameter that is not null-checked. When it is null,
     * defaultOperator is reported instead. The saveAndroidId step runs whether or not tracking is
     * allowed.
     */
    public AppTracker(ScanSettings scanSettings, Context context, String operator, String source, int versionCode,
            TimeProvider productConfig, ServicesJsonUpdater servicesJsonUpdater, boolean trackingAllowed,
            boolean debugEnabled, boolean saveAndroidId, String defaultOperator, boolean callbackEnabled) {
        // Each check throws at once on a null argument, before any field is set or any side effect
        // starts.
        Intrinsics.checkNotNullParameter(scanSettings, "");
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(productConfig, "");
        Intrinsics.checkNotNullParameter(servicesJsonUpdater, "");
        Intrinsics.checkNotNullParameter(defaultOperator, "");
        this.scanSettings = scanSettings;
        this.context = context;
        this.source = source;
        this.servicesJsonUpdater = servicesJsonUpdater;
        this.trackingAllowed = trackingAllowed;
        this.debugEnabled = debugEnabled;
        this.saveAndroidId = saveAndroidId;
        trackingPreferences = new TrackingPreferences(context);
        callback = new DoormanHelperCallback(callbackEnabled, this);
        // A long-press timeout below 65536 ms shifts down to 0, so for such values the seed is
        // 34057.
        int seed = 34057 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "init()");
        int counter;
        // With tracking allowed, the tracker wires itself in. Otherwise it only writes the skip
        // message, and Logger, Tracer and UpstreamFacade are left untouched by this constructor.
        if (trackingAllowed) {
            Logger.setHandler(this);
            // Runs before setAppInfo, the services fetch and the first tracked event, all of which
            // go through the facade.
            UpstreamFacade.init(context);
            // When operator is null the ternary gives 75, and 75 != 41 is true, so defaultOperator
            // is used. A non-null operator gives 41, so it is passed through as is.
            logAppInfo((operator == null ? 75 : 41) != 41 ? defaultOperator : operator, source);
            // The callback object is passed in the Subscription role. The fetch's outcome arrives
            // through it, not as a return value.
            servicesJsonUpdater.fetchServicesJSON((Subscription) callback);
            Tracer.setSink(this);
            // Pushes the stored flag, not the constructor's trackingAllowed argument, to
            // DiagnosticLogger and UpstreamFacade. A user's earlier opt-out therefore holds from
            // the start of every process.
            applyTrackingState(isTrackingEnabled());
            // Runs after the stored flag has been applied, so this first event is subject to the
            // same on/off state as every later one. It has no properties and no error data and is
            // not sent immediately.
            trackApplicationActionEvent("app_process_created_action", null, null, false);
            counter = cursorB + 81;
            cursorA = counter % 128;
        } else {
            // Color.alpha(0) takes the top 8 bits of 0, which is 0, so the seed is 34057.
            int skipSeed = Color.alpha(0) + 34057;
            char[] skipEncoded = {};
            Object[] skipDecoded = new Object[1];
            decodeString(skipSeed, skipEncoded, skipDecoded);
            DiagnosticLogger.debug(((String) skipDecoded[0]).intern(), "Tracking not allowed in product, so skipping init");
            counter = cursorA + 79;
            cursorB = counter % 128;
        }
        int parity = counter % 2;
        // The ternary turns true into 1, so the file write happens exactly when saveAndroidId is
        // set.
        if ((!saveAndroidId ? 0 : 1) != 0) {
            saveAndroidIdForTestPurposes();
            int saveCounter = cursorA + 67;
            cursorB = saveCounter % 128;
            int saveParity = saveCounter % 2;
        }
    }

    /**
     * Static accessor used by the local StateHandler class in onStateChanged to reach this private
     * field of the outer tracker.
     */
    public static final TrackingPreferences getTrackingPreferences(AppTracker appTracker) {
        int counter = cursorA + 1;
        cursorB = counter % 128;
        TrackingPreferences preferences;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            preferences = appTracker.trackingPreferences;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            preferences = appTracker.trackingPreferences;
        }
        return preferences;
    }

    /**
     * Static accessor that returns the given tracker's scanSettings. The caller must pass a
     * non-null tracker, or the field read throws.
     */
    public static final ScanSettings getScanSettings(AppTracker appTracker) {
        int counter = cursorB + 97;
        cursorA = counter % 128;
        int parity = counter % 2;
        ScanSettings settings = appTracker.scanSettings;
        int nextCounter = cursorB + 19;
        cursorA = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 1 : 0) != 1) {
            return settings;
        }
        try {
            ((Object) null).hashCode();
            return settings;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static bridge that lets StateHandler reach the private applyTrackingState. It pushes the
     * flag to the loggers but does not persist it.
     */
    public static final void updateTrackingState(AppTracker appTracker, boolean enabled) {
        int counter = cursorB + 117;
        cursorA = counter % 128;
        int parity = counter % 2;
        appTracker.applyTrackingState(enabled);
        int nextCounter = cursorA + 97;
        cursorB = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 44 : 45) != 44) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean isTrackingEnabled() {
        int counter = cursorA + 79;
        cursorB = counter % 128;
        int parity = counter % 2;
        boolean enabled = trackingPreferences.isTrackingAllowed();
        int nextCounter = cursorA + 115;
        cursorB = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return enabled;
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        int counter = cursorB + 19;
        cursorA = counter % 128;
        int parity = counter % 2;
        trackingPreferences.setTrackingAllowed(enabled);
        UpstreamFacade.setTrackingEnabled(enabled);
        DiagnosticLogger.setEnabled(enabled);
        int nextCounter = cursorA + 1;
        cursorB = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 0 : 1) != 0) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sends the same pair twice: once as a formatted info line under the decoded tag, and once as
     * an AppInfo2 record given to UpstreamFacade.
     */
    private final void logAppInfo(String operator, String source) {
        StringCompanionObject emptyStrings = StringCompanionObject.INSTANCE;
        Object[] formatArgs = new Object[2];
        formatArgs[0] = source;
        formatArgs[1] = operator;
        // Source comes first and operator second, matching the placeholders. For example, source
        // "web" and operator "op1" give "App info. Source: web Operator: op1".
        String format = String.format("App info. Source: %s Operator: %s", Arrays.copyOf(formatArgs, 2));
        Intrinsics.checkNotNullExpressionValue(format, "");
        int seed = 34057 - Color.green(0);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.info(((String) decoded[0]).intern(), format);
        // The language is read from the default Locale at call time. A later setOperator call
        // therefore reports the language current at that moment, for example "en".
        UpstreamFacade.setAppInfo(new AppInfo2(source, operator, Locale.getDefault().getLanguage()));
        int counter = cursorA + 69;
        cursorB = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void setOperator(String operator) {
        int counter = cursorA + 85;
        cursorB = counter % 128;
        if ((counter % 2 == 0 ? 97 : 86) != 97) {
            Intrinsics.checkNotNullParameter(operator, "");
            logAppInfo(operator, source);
        } else {
            Intrinsics.checkNotNullParameter(operator, "");
            logAppInfo(operator, source);
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void trackCrashEvent(ErrorData errorData, boolean immediate) {
        int counter = cursorA + 87;
        cursorB = counter % 128;
        Object decodedTag;
        if ((counter % 2 == 0 ? 23 : 64) != 23) {
            Intrinsics.checkNotNullParameter(errorData, "");
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the comparison gives 0 and the seed here is 34057.
            int seed = 34057 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            decodedTag = decoded[0];
        } else {
            Intrinsics.checkNotNullParameter(errorData, "");
            float length = PointF.length(2.0F, 1.0F);
            int seed = 34057 % (length > 2.0F ? 1 : length == 2.0F ? 0 : -1);
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            decodedTag = decoded[0];
        }
        DiagnosticLogger.debug(((String) decodedTag).intern(), "trackCrashEvent()");
        // errorData must be non-null. immediate is passed through unchanged to the facade.
        UpstreamFacade.trackCrashEvent(errorData, immediate);
        int nextCounter = cursorB + 47;
        cursorA = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 13 : 91) != 13) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void trackMarketingEvent(MarketingData marketingData, ErrorData errorData, boolean immediate) {
        int counter = cursorA + 85;
        cursorB = counter % 128;
        int parity = counter % 2;
        Intrinsics.checkNotNullParameter(marketingData, "");
        // TextUtils.indexOf("", "") finds the empty needle at index 0, so the seed is 34057.
        int seed = TextUtils.indexOf("", "") + 34057;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "trackMarketingEvent()");
        UpstreamFacade.trackMarketingEvent(marketingData, errorData, immediate);
        int nextCounter = cursorB + 55;
        cursorA = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    @Override
    public void trackUserInteractionViewEvent(String name, JSONObject properties, ErrorData errorData, boolean immediate) {
        int counter = cursorA + 63;
        cursorB = counter % 128;
        Object decodedTag;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            Intrinsics.checkNotNullParameter(name, "");
            // Color.blue(0) is the low 8 bits of 0, which is 0, so the seed is 34057.
            int seed = 34057 - Color.blue(0);
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            decodedTag = decoded[0];
        } else {
            Intrinsics.checkNotNullParameter(name, "");
            int seed = 34057 % Color.blue(1);
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            decodedTag = decoded[0];
        }
        DiagnosticLogger.debug(((String) decodedTag).intern(), "trackUserInteractionViewEvent()");
        UpstreamFacade.trackUserInteractionViewEvent(name, properties, errorData, immediate);
    }

    @Override
    public void trackUserInteractionClickEvent(String screen, String element, JSONObject properties, ErrorData errorData, boolean immediate) {
        int counter = cursorB + 71;
        cursorA = counter % 128;
        Object decodedTag;
        if ((counter % 2 != 0 ? 17 : 18) != 18) {
            Intrinsics.checkNotNullParameter(screen, "");
            Intrinsics.checkNotNullParameter(element, "");
            int seed = 34057 << ViewConfiguration.getScrollBarSize() / 60;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            decodedTag = decoded[0];
        } else {
            Intrinsics.checkNotNullParameter(screen, "");
            Intrinsics.checkNotNullParameter(element, "");
            // A scroll bar size below 256 shifts down to 0, giving a seed of 34057.
            int seed = (ViewConfiguration.getScrollBarSize() >> 8) + 34057;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            decodedTag = decoded[0];
        }
        DiagnosticLogger.debug(((String) decodedTag).intern(), "trackUserInteractionClickEvent()");
        UpstreamFacade.trackUserInteractionClickEvent(screen, element, properties, errorData, immediate);
    }

    @Override
    public void trackApplicationActionEvent(String action, JSONObject properties, ErrorData errorData, boolean immediate) {
        int counter = cursorA + 117;
        cursorB = counter % 128;
        int parity = counter % 2;
        Intrinsics.checkNotNullParameter(action, "");
        // A window touch slop below 256 shifts to 0, so the seed is 34057.
        int seed = 34057 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "trackApplicationActionEvent()");
        UpstreamFacade.trackApplicationActionEvent(action, properties, errorData, immediate);
        int nextCounter = cursorA + 3;
        cursorB = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    @Override
    public void flush() {
        int counter = cursorA + 109;
        cursorB = counter % 128;
        Object decodedTag;
        if ((counter % 2 == 0 ? 1 : 0) != 0) {
            int seed = ViewConfiguration.getEdgeSlop() / 58 * 34057;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            decodedTag = decoded[0];
        } else {
            int seed = (ViewConfiguration.getEdgeSlop() >> 16) + 34057;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            decodedTag = decoded[0];
        }
        DiagnosticLogger.debug(((String) decodedTag).intern(), "flush()");
        UpstreamFacade.flush();
        int nextCounter = cursorB + 85;
        cursorA = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 42 : 17) != 17) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void updateAppData(String license, String expiresAt) {
        Intrinsics.checkNotNullParameter(license, "");
        Intrinsics.checkNotNullParameter(expiresAt, "");
        int seed = 34057 - (ViewConfiguration.getEdgeSlop() >> 16);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "updateAppData()");
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("license", license);
            jSONObject.put("expires_at", expiresAt);
        } catch (JSONException e) {
            // MotionEvent.axisFromString returns -1 for a name it does not know, and -1 + 34058
            // gives the seed 34057.
            int errorSeed = MotionEvent.axisFromString("") + 34058;
            char[] errorEncoded = {};
            Object[] errorDecoded = new Object[1];
            decodeString(errorSeed, errorEncoded, errorDecoded);
            // The error is only logged. The object, possibly partly filled, is still sent on the
            // next line.
            DiagnosticLogger.error(((String) errorDecoded[0]).intern(), "Failed to create JSONObject for the AppData");
        }
        UpstreamFacade.updateAppData(new AppDataPayload("", jSONObject));
        int counter = cursorB + 3;
        cursorA = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public JSONObject createEULAVersionJSON(String version) {
        int counter = cursorA + 37;
        cursorB = counter % 128;
        JSONObject jSONObject;
        if ((counter % 2 == 0 ? 99 : 44) != 99) {
            int seed = 34057 - (ViewConfiguration.getScrollBarSize() >> 8);
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            DiagnosticLogger.debug(((String) decoded[0]).intern(), "createEULAVersionJSON()");
            jSONObject = createJSONObject("version", version);
        } else {
            int seed = 34057 >>> ViewConfiguration.getScrollBarSize() + 126;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            DiagnosticLogger.debug(((String) decoded[0]).intern(), "createEULAVersionJSON()");
            Object[] values = new Object[2];
            values[0] = "version";
            values[1] = version;
            jSONObject = createJSONObject(values);
        }
        return jSONObject;
    }

    @Override
    public void sendInfectionCounts(int infectionCount, int secondaryCount) {
        int seed = TextUtils.getCapsMode("", 0, 0) + 34057;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "sendInfectionCounts()");
        // Autoboxing stores the two ints as Integer values under their keys in the gauge map.
        Map hashMap = new HashMap<>();
        hashMap.put("av_infection_count", infectionCount);
        hashMap.put("", secondaryCount);
        UpstreamMetric.Gauge gauge = new UpstreamMetric.Gauge("malware_gauge", hashMap);
        LinkedList<UpstreamMetric.Gauge> gauges = new LinkedList<>();
        gauges.add(gauge);
        // Only the second list carries data: one gauge. The first list is a new, empty LinkedList
        // on every call.
        UpstreamFacade.sendMetrics((List) new LinkedList<>(), (List) gauges, true);
        // Every count report is therefore followed by an "alive" event, and the stored heartbeat
        // date moves to now.
        sendHeartBeatEvent();
        int counter = cursorB + 7;
        cursorA = counter % 128;
        if ((counter % 2 != 0 ? 5 : 10) != 10) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void sendHeartBeatEvent() {
        int seed = 34057 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "sendHeartBeatEvent()");
        // The current date comes from SystemTimeSource for this context, not directly from the
        // system clock.
        Date now = new SystemTimeSource(context).currentDate();
        Intrinsics.checkNotNullExpressionValue(now, "");
        JSONObject jSONObject = new JSONObject();
        try {
            // The stored date is read before the update on the next lines. If setPreviousHeartBeat
            // ran first, the value sent would be measured from now itself. On the first heartbeat
            // the value is -1.
            jSONObject.put("time_since_last_heartbeat", timeSinceLastHeartbeat(now));
        } catch (JSONException e) {
            int errorSeed = 34057 - TextUtils.indexOf("", "");
            char[] errorEncoded = {};
            Object[] errorDecoded = new Object[1];
            decodeString(errorSeed, errorEncoded, errorDecoded);
            // On failure the event is still sent, with whatever fields the object holds.
            DiagnosticLogger.logException(((String) errorDecoded[0]).intern(), "track()", e);
        }
        // Goes straight to the facade with immediate set to true, so trackApplicationActionEvent
        // writes no extra debug line for it.
        UpstreamFacade.trackApplicationActionEvent("alive", jSONObject, null, true);
        trackingPreferences.setPreviousHeartBeat(now);
        int counter = cursorA + 21;
        cursorB = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public long timeSinceLastHeartbeat(Date date) {
        Date lastHeartbeat;
        int known;
        try {
            Intrinsics.checkNotNullParameter(date, "");
            // Date(0) is the stored value that means no heartbeat yet; Date equality compares the
            // millisecond values.
            Date epoch = new Date(0L);
            lastHeartbeat = trackingPreferences.getPreviousHeartBeat();
            known = Intrinsics.areEqual(lastHeartbeat, epoch) ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        // known is 0 only when the stored date equals Date(0), and that path always returns -1.
        if (known != 1) {
            int counter = cursorA + 97;
            cursorB = counter % 128;
            if ((counter % 2 == 0 ? 79 : 87) != 87) {
                try {
                    ((Object) null).hashCode();
                    return -1L;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return -1L;
        }
        // Two Calendars in the default time zone and locale. The earlier, stored date goes first
        // and the argument date second.
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "");
        instance.setTime(lastHeartbeat);
        Calendar instance2 = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance2, "");
        instance2.setTime(date);
        long difference = TimeUtils.adjustedMillis(instance, instance2);
        int counter = cursorA + 7;
        cursorB = counter % 128;
        int parity = counter % 2;
        return difference;
    }

    @Override
    public void logMessage(int priority, String logTag, String message) {
        int counter = cursorA + 61;
        cursorB = counter % 128;
        int parity = counter % 2;
        Intrinsics.checkNotNullParameter(logTag, "");
        Intrinsics.checkNotNullParameter(message, "");
        StringCompanionObject emptyStrings = StringCompanionObject.INSTANCE;
        String format = String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(priority), logTag, message}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "");
        int seed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 34057;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), format);
        int nextCounter = cursorB + 115;
        cursorA = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    @Override
    public void logError(int priority, String logTag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(logTag, "");
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(throwable, "");
        StringCompanionObject emptyStrings = StringCompanionObject.INSTANCE;
        Object[] formatArgs = new Object[3];
        Integer boxedPriority = priority;
        formatArgs[0] = boxedPriority;
        formatArgs[1] = logTag;
        formatArgs[2] = message;
        String format = String.format("%d: %s, %s. Throwable: ", Arrays.copyOf(formatArgs, 3));
        Intrinsics.checkNotNullExpressionValue(format, "");
        // String concatenation calls the throwable's toString. For example, priority 6, tag "Net",
        // message "timeout" and a bare IOException give "6: Net, timeout. Throwable:
        // java.io.IOException".
        String fullMessage = format + throwable;
        // TextUtils.lastIndexOf finds no '0' in an empty range and returns -1, so the seed is
        // 34057.
        int seed = TextUtils.lastIndexOf("", '0', 0, 0) + 34058;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), fullMessage);
        int counter = cursorA + 35;
        cursorB = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public JSONObject createJSONObject(Object... values) {
        Intrinsics.checkNotNullParameter(values, "");
        JSONObject jSONObject = new JSONObject();
        try {
            Iterator iterator = ArrayIteratorKt.iterator(values);
            while (iterator.hasNext()) {
                Object keyCandidate = iterator.next();
                String key;
                if (!(keyCandidate instanceof String)) {
                    key = null;
                } else {
                    int counter = cursorA + 51;
                    cursorB = counter % 128;
                    int parity = counter % 2;
                    key = (String) keyCandidate;
                }
                boolean keyValid;
                if (key == null) {
                    keyValid = false;
                } else {
                    int counter = cursorB + 67;
                    cursorA = counter % 128;
                    int parity = counter % 2;
                    keyValid = !(parity != 0);
                }
                PreconditionsKt.assertTrue(keyValid,
                        "createJSONObject(), key is null, but never should be null, maybe its not String?");
                // A null or non-String key ends the walk at once. Pairs after it are dropped and
                // the partial object is returned.
                if ((key == null ? 0 : 1) != 1) {
                    int seed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 34057;
                    char[] encoded = {};
                    Object[] decoded = new Object[1];
                    decodeString(seed, encoded, decoded);
                    DiagnosticLogger.reportError(((String) decoded[0]).intern(),
                            "createJSONObject(), key is null, but never should be null", true);
                    return jSONObject;
                }
                // A key with nothing after it means the count is odd. For example, ("a", 1, "b")
                // returns {"a":1} after the error is reported.
                if ((iterator.hasNext() ? 70 : 52) != 70) {
                    int seed = 34057 - View.combineMeasuredStates(0, 0);
                    char[] encoded = {};
                    Object[] decoded = new Object[1];
                    decodeString(seed, encoded, decoded);
                    DiagnosticLogger.error(((String) decoded[0]).intern(),
                            "createJSONObject(), Uneven quantity of varargs");
                    PreconditionsKt.fail("createJSONObject(), Uneven quantity of varargs");
                    return jSONObject;
                }
                Object next = iterator.next();
                // The checks run in a fixed order: Integer, Double, Long, Boolean, String, then
                // Date. Other numeric types, such as a Float 1.5f or a Short, match none of them
                // and go to the unhandled branch.
                if (next instanceof Integer) {
                    Intrinsics.checkNotNull(next);
                    jSONObject.put(key, ((Integer) next).intValue());
                } else if ((next instanceof Double ? 1 : 0) != 0) {
                    Intrinsics.checkNotNull(next);
                    jSONObject.put(key, ((Double) next).doubleValue());
                } else if (next instanceof Long) {
                    int counter = cursorA + 123;
                    cursorB = counter % 128;
                    int parity = counter % 2;
                    if ((parity == 0 ? 0 : 1) != 0) {
                        Intrinsics.checkNotNull(next);
                        jSONObject.put(key, ((Long) next).longValue());
                    } else {
                        Intrinsics.checkNotNull(next);
                        jSONObject.put(key, ((Long) next).longValue());
                        ((Object) null).hashCode();
                    }
                    int nextCounter = cursorA + 13;
                    cursorB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                } else if (next instanceof Boolean) {
                    Intrinsics.checkNotNull(next);
                    jSONObject.put(key, ((Boolean) next).booleanValue());
                } else if (next instanceof String) {
                    Intrinsics.checkNotNull(next);
                    jSONObject.put(key, (String) next);
                } else if ((next instanceof Date ? 0 : 1) == 1) {
                    PreconditionsKt.fail("createJSONObject() value is Any or unhandled, do you really want to use that?");
                    int seed = 34057 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char[] encoded = {};
                    Object[] decoded = new Object[1];
                    decodeString(seed, encoded, decoded);
                    DiagnosticLogger.error(((String) decoded[0]).intern(),
                            "createJSONObject() value is Any or unhandled, do you really want to use that?");
                    // The unhandled value is still stored under its key after the failure is
                    // reported, so the caller gets it in the result.
                    jSONObject.put(key, next);
                } else {
                    int counter = cursorB + 101;
                    cursorA = counter % 128;
                    int parity = counter % 2;
                    if ((parity != 0 ? 0 : 1) == 1) {
                        Intrinsics.checkNotNull(next);
                        jSONObject.put(key, (Date) next);
                    } else {
                        Intrinsics.checkNotNull(next);
                        jSONObject.put(key, (Date) next);
                        ((Object) null).hashCode();
                    }
                }
            }
            return jSONObject;
        } catch (JSONException e) {
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() returns 0.0, so the comparison gives 0 and the seed is
            // 34057.
            int seed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 34057;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            DiagnosticLogger.logException(((String) decoded[0]).intern(), "createJSONObject()", e);
            PreconditionsKt.fail("createJSONObject() JSONException");
            return jSONObject;
        }
    }

    @Override
    public void onCredentialError(int errorCode) {
        int seed = TextUtils.lastIndexOf("", '0', 0) + 34058;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.error(((String) decoded[0]).intern(), "Received credential Error " + errorCode);
        // Under Kotlin's $default convention, bit 0 of the mask 1 marks the first parameter as
        // defaulted. The false passed here is therefore replaced by that parameter's declared
        // default.
        ServicesJsonUpdater.ServicesJsonUpdaterDefaults.updateServicesJSON$default(servicesJsonUpdater, false, 1, null);
        int counter = cursorB + 17;
        cursorA = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onStateChanged(DeviceState deviceState) {
        Intrinsics.checkNotNullParameter(deviceState, "");
        int seed = MotionEvent.axisFromString("") + 34058;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "onUpdate()");
        // Extends Kotlin's Lambda with arity 1 so it can be passed as a Function1. invoke casts
        // its argument, so anything other than a LegacySettingsData throws ClassCastException.
        final class StateHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object state) {
                handle((LegacySettingsData) state);
                return Unit.INSTANCE;
            }

            public final void handle(LegacySettingsData state) {
                Intrinsics.checkNotNullParameter(state, "");
                // Writes the flag through the generic setValue with the TRACKING_ALLOWED key and
                // then applies it. The stored value and the loggers end up holding the same legacy
                // setting.
                AppTracker.getTrackingPreferences(AppTracker.this)
                        .setValue((TrackingPreferences.Key) TrackingPreferences.Key.TRACKING_ALLOWED, state.isTrackingAllowed());
                AppTracker.updateTrackingState(AppTracker.this, state.isTrackingAllowed());
            }

            StateHandler() {
                super(1);
            }
        }
        deviceState.runIfLegacyUpgrade(new StateHandler());
        int counter = cursorA + 17;
        cursorB = counter % 128;
        if ((counter % 2 == 0 ? 93 : 73) != 73) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void refresh() {
        try {
            int counter = cursorA + 31;
            cursorB = counter % 128;
            int parity = counter % 2;
        } catch (Exception e) {
            throw e;
        }
        trackingPreferences.reset();
        int counter = cursorA + 87;
        cursorB = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Writes the device's ANDROID_ID to android_id.txt in the app's external files directory,
     * overwriting any earlier file. A null or empty id writes nothing.
     */
    private final void saveAndroidIdForTestPurposes() {
        // System.getProperty returns null for an unset property, and concatenation then shows the
        // text "null" in the message.
        String message = "saveAndroidIdForTestPurposes() " + System.getProperty("WRITE_ANDROID_ID_TO_FILE");
        int seed = 34057 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), message);
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        StringBuilder sb = new StringBuilder();
        String str = null;
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            int counter = cursorA + 113;
            cursorB = counter % 128;
            int parity = counter % 2;
            str = externalFilesDir.getAbsolutePath();
        }
        // If getExternalFilesDir returns null, str stays null. StringBuilder appends the text
        // "null", so the path becomes "null/android_id.txt".
        String path = sb.append(str).append("/android_id.txt").toString();
        CharSequence sequence = string;
        int empty;
        // A null id gives 48, which sets empty to 1. A non-null id is then checked for zero
        // length.
        if ((sequence != null ? 0 : 48) == 0) {
            int counter = cursorB + 103;
            cursorA = counter % 128;
            int parity = counter % 2;
            if (sequence.length() != 0) {
                empty = 0;
            } else {
                empty = 1;
            }
        } else {
            empty = 1;
        }
        if (empty == 0) {
            try {
                // Passing false to FileWriter truncates any existing file instead of appending to
                // it.
                BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(path, false));
                bufferedWriter.write(string);
                bufferedWriter.close();
            } catch (IOException e) {
                StringCompanionObject emptyStrings = StringCompanionObject.INSTANCE;
                String format = String.format("exception while writing to file, %s",
                        Arrays.copyOf(new Object[]{e.toString()}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "");
                int errorSeed = TextUtils.indexOf("", '0') + 34058;
                char[] errorEncoded = {};
                Object[] errorDecoded = new Object[1];
                decodeString(errorSeed, errorEncoded, errorDecoded);
                DiagnosticLogger.error(((String) errorDecoded[0]).intern(), format);
                // A write failure is logged with the exception text and the method returns without
                // rethrowing it.
                return;
            }
            int counter = cursorA + 107;
            cursorB = counter % 128;
            int parity = counter % 2;
        }
    }

    /**
     * Pushes the flag to DiagnosticLogger and UpstreamFacade without persisting it. The
     * constructor and StateHandler rely on the value already being stored, or on storing it
     * themselves.
     */
    private final void applyTrackingState(boolean enabled) {
        int counter = cursorB + 3;
        cursorA = counter % 128;
        int parity = counter % 2;
        DiagnosticLogger.setEnabled(enabled);
        UpstreamFacade.setTrackingEnabled(enabled);
        int nextCounter = cursorB + 85;
        cursorA = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 33 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns its result through out[0]. For a non-empty array it makes two passes. The first pass
     * passes each char to a reflectively loaded static method and XORs the returned long with the
     * mixed key. The second pass narrows each long to a char, and the String is then built from
     * those chars.
     */
    private static void decodeString(int seed, char[] chars, Object[] out) {
        if (chars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState decodeState = new DecodeState();
            decodeState.seed = seed;
            int length = chars.length;
            long[] decodedValues = new long[length];
            decodeState.index = 0;
            int counter = stateA + 41;
            stateB = counter % 128;
            int parity = counter % 2;
            // The loop body never increments index. Each pass ends only because the reflected
            // method with two arguments moves decodeState.index forward.
            while ((decodeState.index < chars.length ? 1 : 0) != 0) {
                int position = decodeState.index;
                char current = chars[decodeState.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) current;
                    // Looked up in ReflectionCache by a fixed int key. After the first load, later
                    // calls skip loadClass and getMethod and reuse the cached Method.
                    Object method = ReflectionCache.cache.get(-1875933850);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass(5 - View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 10, (char) TextUtils.indexOf("", "", 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        // decodeBytes builds the name of the method to look up from the
                        // encodedBytes table.
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, methodName);
                        method = decoderClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-1875933850, method);
                    }
                    // The null receiver means a static method is called. Its result is unboxed
                    // from Long.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a failure thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original error
                    // instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each stored value is the reflected result XORed with keyMask XOR the constant,
                // so changing either one changes every decoded char.
                decodedValues[position] = longValue ^ (keyMask ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.cache.get(-537693987);
                    if (method == null) {
                        int classId = 4 - TextUtils.lastIndexOf("", '0');
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classId,
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 629)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-537693987, method);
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
            char[] cArr = new char[length];
            decodeState.index = 0;
            while (decodeState.index < chars.length) {
                try {
                    int loopCounter = stateA + 21;
                    stateB = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    // Narrowing through int to char keeps only the low 16 bits of each long.
                    cArr[decodeState.index] = (char) (int) decodedValues[decodeState.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.cache.get(-537693987);
                        if (method == null) {
                            int classId = 53 - AndroidCharacter.getMirror('0');
                            int pidShift = android.os.Process.myPid() >> 22;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classId, pidShift,
                                    (char) (629 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
                int loopCounter = stateB + 25;
                stateA = loopCounter % 128;
                int loopParity = loopCounter % 2;
            }
            String result = new String(cArr);
            int endCounter = stateA + 35;
            stateB = endCounter % 128;
            if ((endCounter % 2 == 0 ? 57 : 29) != 57) {
                out[0] = result;
                return;
            }
            try {
                int unused = 43 / 0;
                out[0] = result;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // A checked exception from the reflective calls leaves without being declared. The
            // throw here only satisfies Java's flow analysis, because rethrowUnchecked never
            // returns.
            throw rethrowUnchecked(undeclared);
        }
    }

    static void initKeyMask() {
        keyMask = -2627635490894503533L;
    }

    /**
     * Builds count bytes. The first byte is 119 - shift * 4, and each later one subtracts the next
     * delta from the table, starting at index offset * 2 + 4. With all three arguments 0, count is
     * 1 and the loop stops after the first byte without reading the table.
     */
    private static void decodeBytes(int offset, int shift, byte lengthHint, Object[] out) {
        int position = offset * 2 + 4;
        byte[] table = encodedBytes;
        int count = 1 - lengthHint * 2;
        int current = 119 - shift * 4;
        byte[] bytes = new byte[count];
        int last = count - 1;
        int index;
        // When there is no table, the start value becomes the initial position minus last, and
        // position moves on by one.
        if (table == null) {
            int previous = position;
            position++;
            current = previous + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char in the 0-255 range.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            current += -delta;
        }
    }

    // Lets a checked Throwable escape a method that declares no exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure, the cast to T checks nothing at run time, so any Throwable, checked
        // or not, propagates unchanged.
        throw (T) thrown;
    }

    // AnalyticsTracker's callers' names, handed on to this tracker's own. By type:
    // trackEvent = application action (most of its callers name "_event"/"_action" events), logEvent =
    // the view event, clear = the heartbeat event (the one no-arg member left; matched by type alone).
    @Override
    public JSONObject createParams(Object... values) {
        // Any odd-count or bad-key problem is reported by createJSONObject, which returns a
        // partial object instead of throwing.
        return createJSONObject(values);
    }

    @Override
    public long getDuration(Date date) {
        // Returns -1 when no heartbeat has been recorded yet, the same as timeSinceLastHeartbeat.
        return timeSinceLastHeartbeat(date);
    }

    @Override
    public JSONObject getEventData(String version) {
        return createEULAVersionJSON(version);
    }

    @Override
    public boolean isEnabled() {
        return isTrackingEnabled();
    }

    @Override
    public void clear() {
        // Sends an "alive" event and moves the stored heartbeat date to now; nothing is removed
        // from the preferences.
        sendHeartBeatEvent();
    }

    @Override
    public void logError(ErrorData errorData, boolean immediate) {
        trackCrashEvent(errorData, immediate);
    }

    @Override
    public void logEvent(String name, JSONObject properties, ErrorData errorData, boolean immediate) {
        trackUserInteractionViewEvent(name, properties, errorData, immediate);
    }

    @Override
    public void logMarketing(MarketingData marketingData, ErrorData errorData, boolean immediate) {
        trackMarketingEvent(marketingData, errorData, immediate);
    }

    @Override
    public void logValue(String license, String expiresAt) {
        updateAppData(license, expiresAt);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Persists the flag as well as applying it, unlike the StateHandler path, which stores it
        // through setValue.
        setTrackingEnabled(enabled);
    }

    @Override
    public void setProgress(int infectionCount, int secondaryCount) {
        // Also triggers a heartbeat, because sendInfectionCounts sends one after the gauge.
        sendInfectionCounts(infectionCount, secondaryCount);
    }

    @Override
    public void setScreen(String operator) {
        // Unlike the constructor, this path rejects a null operator.
        setOperator(operator);
    }

    @Override
    public void trackEvent(String action, JSONObject properties, ErrorData errorData, boolean immediate) {
        trackApplicationActionEvent(action, properties, errorData, immediate);
    }

    @Override
    public void trackEventWithData(String screen, String element, JSONObject properties, ErrorData errorData, boolean immediate) {
        trackUserInteractionClickEvent(screen, element, properties, errorData, immediate);
    }

    // Logger.LogHandler's and Tracer.Sink's names, handed on to this tracker's own.
    @Override
    public void log(int level, String logTag, String message) {
        // Reached when Logger calls its handler. The line goes only to DiagnosticLogger at debug
        // level.
        logMessage(level, logTag, message);
    }

    @Override
    public void log(int level, String logTag, String message, Throwable throwable) {
        // The throwable must be non-null, or logError throws before anything is written.
        logError(level, logTag, message, throwable);
    }

    /** Tracer hands on the upload's 401/403 status codes: a credential error. */
    @Override
    public void accept(int statusCode) {
        // Any status code passed in leads to a services JSON update request through
        // onCredentialError.
        onCredentialError(statusCode);
    }

    /** Nothing in the tree counts ignored accessibility events yet: each key reports 0. */
    @Override
    public JSONObject collectCounters(String... keys) {
        // Uses the tag decoded once at class load. Duplicate keys collapse into one entry, and an
        // empty keys array returns {}.
        JSONObject counters = new JSONObject();
        for (String key : keys) {
            try {
                counters.put(key, 0);
            } catch (JSONException e) {
                DiagnosticLogger.logException(tag, "collectCounters()", e);
            }
        }
        return counters;
    }

    /**
     * Holds no state. The constructor that takes a marker ignores its argument and delegates to
     * the private one.
     */
    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
