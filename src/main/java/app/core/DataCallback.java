/*
 * Receives a collected JSON fragment; implementations may throw JSONException, which the
 * collectors catch and log.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

interface DataCallback {

    void onDataCollected(JSONObject json) throws JSONException;
}
