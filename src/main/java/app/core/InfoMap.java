package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object that AppInfo and PolicySnapshot fill with put(name, value) and send as its
 * toString() text; a put that org.json refuses (a null name, a non-finite number) throws
 * IllegalArgumentException instead of the checked JSONException.
 */
public class InfoMap extends JSONObject {

    @Override
    public InfoMap put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
