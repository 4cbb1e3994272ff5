package app.core;

import java.util.Date;

import org.json.JSONObject;

/**
 * Also a StateListener and Refreshable, so implementations must handle state callbacks and refresh
 * as well as logging.
 */
public interface AnalyticsTracker extends StateListener, Refreshable {
    void flush();

    JSONObject createParams(Object... objArr);

    long getDuration(Date date);

    JSONObject getEventData(String str);

    boolean isEnabled();

    void clear();

    void logError(ErrorData errorData, boolean flush);

    void logEvent(String str, JSONObject jSONObject, ErrorData errorData, boolean flush);

    void logMarketing(MarketingData marketingData, ErrorData errorData, boolean flush);

    void logValue(String str, String str2);

    void setEnabled(boolean isEnabled);

    void setProgress(int i, int i2);

    void setScreen(String str);

    void trackEvent(String str, JSONObject jSONObject, ErrorData errorData, boolean z);

    void trackEventWithData(String str, String str2, JSONObject jSONObject, ErrorData errorData, boolean z);
}
