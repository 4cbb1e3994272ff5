/*
 * Declares the analytics tracker contract: building JSON parameter objects, recording events,
 * errors, marketing data, log messages and counters, and turning tracking on or off. Most
 * recording calls take a payload, an ErrorData and a trailing boolean flag. Because it extends
 * StateListener and Refreshable, any implementation must also supply their members.
 */
package app.core;

import java.util.Date;

import org.json.JSONObject;

public interface AnalyticsTracker extends StateListener, Refreshable {
    void flush();

    /**
     * Same varargs-to-JSONObject shape as createJSONObject further down.
     */
    JSONObject createParams(Object... objArr);

    long getDuration(Date date);

    JSONObject getEventData(String str);

    boolean isEnabled();

    void clear();

    /**
     * Overloaded with the four-argument logError below, which takes a priority, a tag, a message
     * and a Throwable instead of ErrorData.
     */
    void logError(ErrorData errorData, boolean flush);

    void logEvent(String str, JSONObject jSONObject, ErrorData errorData, boolean flush);

    void logMarketing(MarketingData marketingData, ErrorData errorData, boolean flush);

    void logValue(String str, String str2);

    void setEnabled(boolean isEnabled);

    void setProgress(int i, int i2);

    void setScreen(String str);

    void trackEvent(String str, JSONObject jSONObject, ErrorData errorData, boolean z);

    void trackEventWithData(String str, String str2, JSONObject jSONObject, ErrorData errorData, boolean z);

    /** The ignored-accessibility-event counters under the given keys, as one JSON object (HeartbeatTask). */
    JSONObject collectCounters(String... keys);

    // The names AppTracker (the one implementation) gives the members; it hands the callers' names
    // above on to these.
    boolean isTrackingEnabled();

    void setTrackingEnabled(boolean enabled);

    void setOperator(String operator);

    void trackCrashEvent(ErrorData errorData, boolean immediate);

    void trackMarketingEvent(MarketingData marketingData, ErrorData errorData, boolean immediate);

    void trackUserInteractionViewEvent(String name, JSONObject properties, ErrorData errorData, boolean immediate);

    void trackUserInteractionClickEvent(String screen, String element, JSONObject properties, ErrorData errorData, boolean immediate);

    void trackApplicationActionEvent(String action, JSONObject properties, ErrorData errorData, boolean immediate);

    void updateAppData(String license, String expiresAt);

    JSONObject createEULAVersionJSON(String version);

    void sendInfectionCounts(int infectionCount, int secondaryCount);

    void sendHeartBeatEvent();

    /**
     * Has the same Date-to-long signature as getDuration, so either can serve a caller that
     * measures from a given Date.
     */
    long timeSinceLastHeartbeat(Date date);

    void logMessage(int priority, String logTag, String message);

    void logError(int priority, String logTag, String message, Throwable throwable);

    JSONObject createJSONObject(Object... values);

    void onCredentialError(int errorCode);
}
