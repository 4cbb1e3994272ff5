/*
 * Turns tracking calls into JSON event objects and hands them to a shared UpstreamImplementation,
 * and forwards setup calls to it. Both fields are static, so every instance of this class drives
 * the same implementation and transport. init chooses the transport; each log method builds a base
 * event with buildEvents, adds its own section and calls enqueue.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class UpstreamClient {
    /**
     * Shared by all instances; every call below goes through it.
     */
    private final static UpstreamImplementation implementation = new UpstreamImplementation();
    /**
     * Set by the first init call only and kept for the life of the process.
     */
    private static Transport transport = null;

    public void init(Transport newTransport, Context context) {
        // Later init calls keep the first transport but still call initialize again with it and
        // the new context.
        if (UpstreamClient.transport == null) {
            if (newTransport == null) {
                // With no transport given, a PreferenceStore built from the context is used.
                UpstreamClient.transport = new PreferenceStore(context);
            } else {
                UpstreamClient.transport = newTransport;
            }
        }
        UpstreamClient.implementation.initialize(UpstreamClient.transport, context);
    }

    public void configure(String endpoint, HashMap<String, String> headers,
                          HashMap<String, String> tags, SSLSocketFactory socketFactory) {
        UpstreamClient.implementation.setEndpoint(endpoint, headers, tags, socketFactory);
    }

    public void setEnabled(boolean isEnabled) {
        UpstreamClient.implementation.setEnabled(isEnabled);
    }

    public void setAppInfo(AppInfo2 appInfo) {
        UpstreamClient.implementation.setAppInfo(appInfo);
    }

    public void setAppData(AppDataPayload appData) {
        UpstreamClient.implementation.setAppData(appData);
    }

    public void flush() {
        UpstreamClient.implementation.flush();
    }

    /**
     * Builds the common part of every event, e.g.
     * {"type":"crash","error":{...},"consent":{"force_send":true}}; error is left out when null
     * and consent only appears when forceSend is true.
     */
    private JSONObject buildEvents(String eventType, ErrorData error, boolean forceSend) {
        JSONObject event = new JSONObject();
        try {
            event.put("type", eventType);
            if (error != null) event.put("error", error.toJson());
            if (forceSend) {
                JSONObject consent = new JSONObject();
                consent.put("force_send", true);
                event.put("consent", consent);
            }
        } catch (JSONException e) {
            Logger.error("Upstream.UpstreamApi", e.toString());
            Logger.error("Upstream.UpstreamApi", Log.getStackTraceString(e));
        }
        return event;
    }

    public void logCrash(ErrorData error, boolean forceSend) {
        JSONObject event = this.buildEvents("crash", error, forceSend);
        UpstreamClient.implementation.enqueue(event);
    }

    public void logMarketing(MarketingData marketing, ErrorData error, boolean forceSend) {
        JSONObject event = this.buildEvents("marketing", error, forceSend);
        // Unlike the methods below, enqueue sits outside the try, so an event whose marketing
        // section failed is still queued without it.
        try {
            event.put("marketing", marketing.toJson());
        } catch (JSONException e) {
            Logger.error("Upstream.UpstreamApi", e.toString());
            Logger.error("Upstream.UpstreamApi", Log.getStackTraceString(e));
        }
        UpstreamClient.implementation.enqueue(event);
    }

    public void logUserInteraction(String type, String viewId, String elementId,
                                   JSONObject context, ErrorData error, boolean forceSend) {
        JSONObject event = this.buildEvents("user_interaction", error, forceSend);
        JSONObject userInteraction = new JSONObject();
        try {
            if (context != null) userInteraction.put("context", context);
            userInteraction.put("type", type);
            // org.json removes a key when put is given null, so a view event with a null elementId
            // has no element_id field.
            userInteraction.put("view_id", viewId);
            userInteraction.put("element_id", elementId);
            event.put("user_interaction", userInteraction);
            // Enqueue is inside the try, so a JSONException means the event is never queued.
            UpstreamClient.implementation.enqueue(event);
        } catch (JSONException e) {
            Logger.error("Upstream.UpstreamApi", e.toString());
            Logger.error("Upstream.UpstreamApi", Log.getStackTraceString(e));
        }
    }

    public void logApplicationAction(String actionId, JSONObject context,
                                     ErrorData error, boolean forceSend) {
        try {
            JSONObject event = this.buildEvents("application_action", error, forceSend);
            JSONObject action = new JSONObject();
            action.put("action_id", actionId);
            if (context != null) action.put("context", context);
            event.put("application_action", action);
            UpstreamClient.implementation.enqueue(event);
        } catch (JSONException e) {
            Logger.error("Upstream.UpstreamApi", e.toString());
            Logger.error("Upstream.UpstreamApi", Log.getStackTraceString(e));
        }
    }

    public void logMetrics(List<UpstreamMetric.Counter> counters, List<UpstreamMetric.Gauge> gauges,
                           ErrorData error, boolean forceSend) {
        JSONObject event = this.buildEvents("metric", error, forceSend);
        JSONObject metrics = new JSONObject();
        JSONArray counter = new JSONArray();
        // Both lists are iterated directly, so they must be non-null; empty lists produce empty
        // JSON arrays.
        for (UpstreamMetric.Counter c : counters) counter.put(c.toJson());
        JSONArray gauge = new JSONArray();
        for (UpstreamMetric.Gauge g : gauges) gauge.put(g.toJson());
        try {
            metrics.put("counter", counter);
            metrics.put("gauge", gauge);
            event.put("metric", metrics);
            UpstreamClient.implementation.enqueue(event);
        } catch (JSONException e) {
            Logger.error("Upstream.UpstreamApi", e.toString());
            Logger.error("Upstream.UpstreamApi", Log.getStackTraceString(e));
        }
    }
}
