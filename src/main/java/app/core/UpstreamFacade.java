/*
 * Static entry point that holds one UpstreamClient and forwards calls to it. Setup calls (init,
 * configure, the tracking switch, app info, app data and flush) run under the class lock, so they
 * never interleave with each other. Track and send calls skip the lock and go straight to the
 * client. Convenience overloads fill in fixed values: a null transport, a null socket factory, the
 * interaction type, or a null error.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class UpstreamFacade {
    /**
     * Created when the class loads, so the forwarding methods have a client even before init.
     */
    private static UpstreamClient endpoint = new UpstreamClient();

    public static void init(Context ctx) {
        synchronized (UpstreamFacade.class) {
            // Re-entering the same class monitor is allowed, so the nested synchronized block in
            // the overload does not block.
            UpstreamFacade.init(null, ctx);
        }
    }

    public static void init(Transport newTransport, Context ctx) {
        synchronized (UpstreamFacade.class) {
            UpstreamFacade.endpoint.init(newTransport, ctx);
        }
    }

    public static void configure(String endpointUrl, HashMap<String, String> headers,
                                 HashMap<String, String> tags) {
        synchronized (UpstreamFacade.class) {
            // This path never supplies a custom SSL socket factory.
            UpstreamFacade.endpoint.configure(endpointUrl, headers, tags, null);
        }
    }

    public static void setTrackingEnabled(boolean isEnabled) {
        synchronized (UpstreamFacade.class) {
            UpstreamFacade.endpoint.setEnabled(isEnabled);
        }
    }

    public static void setAppInfo(AppInfo2 appInfo) {
        synchronized (UpstreamFacade.class) {
            UpstreamFacade.endpoint.setAppInfo(appInfo);
        }
    }

    public static void updateAppData(AppDataPayload appData) {
        synchronized (UpstreamFacade.class) {
            UpstreamFacade.endpoint.setAppData(appData);
        }
    }

    public static void flush() {
        synchronized (UpstreamFacade.class) {
            UpstreamFacade.endpoint.flush();
        }
    }

    public static void trackCrashEvent(ErrorData error, boolean forceSend) {
        // Not synchronized, so it can run while a setup call holds the class lock.
        UpstreamFacade.endpoint.logCrash(error, forceSend);
    }

    public static void trackMarketingEvent(MarketingData marketing, ErrorData error, boolean forceSend) {
        UpstreamFacade.endpoint.logMarketing(marketing, error, forceSend);
    }

    public static void trackUserInteractionViewEvent(String viewId, JSONObject context,
                               ErrorData error, boolean forceSend) {
        // A view has no element, so elementId is null and the event carries no element_id.
        UpstreamFacade.endpoint.logUserInteraction("view", viewId, null, context, error, forceSend);
    }

    public static void trackUserInteractionClickEvent(String viewId, String elementId, JSONObject context,
                                ErrorData error, boolean forceSend) {
        // Same as the view event, with the type set to "click" and the element id included.
        UpstreamFacade.endpoint.logUserInteraction("click", viewId, elementId, context, error, forceSend);
    }

    public static void trackApplicationActionEvent(String actionId, JSONObject context,
                                            ErrorData error, boolean forceSend) {
        UpstreamFacade.endpoint.logApplicationAction(actionId, context, error, forceSend);
    }

    public static void sendMetrics(List<UpstreamMetric.Counter> counters,
                                  List<UpstreamMetric.Gauge> gauges, boolean forceSend) {
        // Sends the metrics with no error attached.
        UpstreamFacade.sendMetrics(counters, gauges, null, forceSend);
    }

    public static void sendMetrics(List<UpstreamMetric.Counter> counters,
                                  List<UpstreamMetric.Gauge> gauges, ErrorData error,
                                  boolean forceSend) {
        UpstreamFacade.endpoint.logMetrics(counters, gauges, error, forceSend);
    }
}
