/*
 * Holds one analytics event as a JSON object and reads or adds its standard fields. The first
 * constructor builds a new event: it copies the input, stamps time.create_timestamp and a random
 * event_id, then fills in missing keys from the extras. The second wraps an existing object as-is.
 * Callers can merge more data, stamp time.send_timestamp before a send, and use isValid and
 * isConsentGiven to decide whether it may go out.
 */
package app.core;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

class UpstreamEvent {

    private final JSONObject event;

    public UpstreamEvent(JSONObject event, JSONObject extras) throws JSONException {
        // Copied through its text form so later puts and merges never alter the caller's object.
        this.event = new JSONObject(event.toString());

        JSONObject time = new JSONObject();
        time.put("create_timestamp", System.currentTimeMillis());
        this.event.put("time", time);
        this.event.put("event_id", UUID.randomUUID().toString());

        if (extras != null) {
            // The extras are copied because merge inserts values by reference; with no overwrite,
            // the id, create time and any key the event already has win over the extras.
            UpstreamUtil.merge(new JSONObject(extras.toString()), this.event, false);
        }
    }

    public UpstreamEvent(JSONObject event) {
        // No copy is made and no id or time is added, so changes through this wrapper show up in
        // the passed object.
        this.event = event;
    }

    /**
     * The event's consent.force_send, or null when it carries none (UpstreamQueue drops events by it
     * when the consent changes).
     */
    public Boolean getForceSend() {
        JSONObject consent = event.optJSONObject("consent");
        if (consent == null || !consent.has("force_send")) {
            return null;
        }
        return consent.optBoolean("force_send", false);
    }

    public JSONObject getEvent() {
        return event;
    }

    @Override
    public String toString() {
        return event.toString();
    }

    public byte[] toBytes(String charsetName) throws UnsupportedEncodingException {
        return event.toString().getBytes(charsetName);
    }

    public void merge(JSONObject extras) {
        try {
            // Unlike the constructor, the extras are not copied here, so nested objects added to
            // the event stay shared with the caller.
            UpstreamUtil.merge(extras, event, false);
        } catch (JSONException exception) {
            Logger.error("Upstream.UpstreamEvent", exception.toString());
            Logger.error("Upstream.UpstreamEvent", Log.getStackTraceString(exception));
        }
    }

    public void addSendTimestamp() {
        try {
            // Throws, is logged and leaves the event unchanged when there is no time object, as
            // can happen for an event wrapped by the second constructor.
            JSONObject time = event.getJSONObject("time");

            if (time.has("send_timestamp")) {
                time.remove("send_timestamp");
            }
            time.put("send_timestamp", System.currentTimeMillis());
        } catch (JSONException exception) {
            Logger.error("Upstream.UpstreamEvent", "Failed to add send_timestamp", exception);
        }
    }

    public boolean isValid() {
        try {
            if (!event.has("event_id"))
                return false;
            if (!event.has("source"))
                return false;
            if (!event.has("format"))
                return false;
            if (!event.has("tenant_id"))
                return false;
            if (!event.has("type"))
                return false;
            if (!event.has("time") || !event.getJSONObject("time").has("create_timestamp"))
                return false;
            if (!event.has("consent"))
                return false;

            JSONObject consent = event.getJSONObject("consent");
            // A product_improvement key, whatever its value, or force_send set to true is enough:
            // {"product_improvement": false} passes, {"force_send": false} alone fails.
            if (!consent.has("product_improvement") && !consent.optBoolean("force_send", false))
                return false;
            if (!event.has("application"))
                return false;

            JSONObject application = event.getJSONObject("application");
            if (!application.has("name"))
                return false;
            if (!application.has("version"))
                return false;
            if (!application.has("package_name"))
                return false;
            if (!event.has("device"))
                return false;

            JSONObject device = event.getJSONObject("device");
            if (!device.has("device_id"))
                return false;
            if (!device.has("manufacturer"))
                return false;
            if (!device.has("model"))
                return false;
            if (!device.has("language"))
                return false;
            if (!device.has("display_resolution"))
                return false;
            if (!device.has("operating_system"))
                return false;

            JSONObject os = device.getJSONObject("operating_system");
            if (!os.has("kind"))
                return false;
            if (!os.has("version"))
                return false;

            return true;
        } catch (JSONException exception) {
            Logger.error("Upstream.UpstreamEvent", exception.toString());
        }


        return false;
    }

    /**
     * True when force_send is true whatever product_improvement says, else the product_improvement
     * value; null when there is no consent, neither field decides, or getBoolean throws on a
     * non-boolean. Example: {"product_improvement": false, "force_send": true} gives true.
     */
    public Boolean isConsentGiven() {
        try {
            if (!event.has("consent")) {
                return null;
            }

            JSONObject consent = event.getJSONObject("consent");
            if (consent.optBoolean("force_send", false)) {
                return true;
            }
            if (consent.has("product_improvement")) {
                return consent.getBoolean("product_improvement");
            }
            return null;
        } catch (JSONException exception) {
            Logger.error("Upstream.UpstreamEvent", exception.toString());
            Logger.error("Upstream.UpstreamEvent", Log.getStackTraceString(exception));
        }

        return null;
    }

}
