package app.core;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App data that goes with every later upstream event as "app_data" (AppTracker: the licence and
 * its expiry), under its name.
 */
class AppDataPayload {
    private final String name;
    private final JSONObject data;

    AppDataPayload(String name, JSONObject data) {
        this.name = name;
        this.data = data;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(name, data);
        } catch (JSONException exception) {
            Logger.error("Upstream.AppDataPayload", exception.toString());
            Logger.error("Upstream.AppDataPayload", Log.getStackTraceString(exception));
        }
        return json;
    }
}
