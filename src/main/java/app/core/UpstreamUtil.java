/*
 * Helpers for the pipeline: a recursive JSON merge that reports whether it changed its target, and
 * a salted SHA-256 hash as hex.
 */
package app.core;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

class UpstreamUtil {

    /**
     * Missing keys are added by reference, nested objects merged recursively, other existing
     * values replaced only with overwrite. Returns true if anything was added or replaced; with
     * overwrite, {"a":1} into {"a":1} still counts. A nested object meeting a non-object makes
     * getJSONObject throw.
     */
    public static boolean merge(JSONObject object, JSONObject extras, boolean overwrite) throws JSONException {
        boolean enabled = false;

        Iterator<String> it = object.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object value = object.get(key);

            if (!extras.has(key)) {
                extras.put(key, value);
                enabled = true;
            } else if (value instanceof JSONObject) {
                // The recursive merge always runs; its result is ORed into enabled.
                if (!merge((JSONObject) value, extras.getJSONObject(key), overwrite) && !enabled) {
                    continue;
                }
                enabled = true;
            } else if (overwrite) {
                extras.put(key, value);
                enabled = true;
            }
        }

        return enabled;
    }

    public static String hash(String anonymousId, String salt) {

        String string = "";
        String hash = anonymousId + salt;

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(hash.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : messageDigest) {
                // Masking with 0xff stops negative bytes sign-extending, so each byte gives two
                // lowercase hex digits, 64 in all.
                builder.append(String.format(Locale.US, "%02x", 0xff & b));
            }
            string = builder.toString();
        } catch (NoSuchAlgorithmException exception) {
            Logger.error("Upstream.Util", exception.toString());
            Logger.error("Upstream.Util", Log.getStackTraceString(exception));
        }

        return string;
    }
}
