/*
 * Holds error details as a JSON object built once, by a constructor, through populate. Callers
 * either give reason, code and category directly, or give a Throwable from which the code, message
 * and stack trace are derived. toJson returns that same object, not a copy.
 */
package app.core;

import android.util.Log;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use this class to provide additional data for an error or exception.
 * The reason field should always be present.
 * */
public final class ErrorData {

    private final JSONObject json = new JSONObject();

    /** Custom Error data. */
    public ErrorData(String reason, String code, ErrorCategory category) {
        populate(reason, code, category.toString(),
                null,
                null);
    }

    public ErrorData(String reason, String code, ErrorCategory category,
                     String message, String stackTrace) {
        populate(reason, code, category.toString(), message, stackTrace);
    }

    /** Error data from a throwable. */
    public ErrorData(String reason, Throwable throwable) {
        // code is the fully qualified class name. When no reason is given, the simple name is
        // split into hyphenated lower-case words, so IllegalStateException becomes
        // illegal-state-exception, while runs of capitals stay joined, so IOException becomes
        // ioexception.
        String code = throwable.getClass().getName();
        if (reason == null) {
            //get simple class name
            reason = code.substring(throwable.getClass().getName().lastIndexOf('.') + 1)
                    // convert to lower case by inserting hyphens
                    .replaceAll( "([^\\-A-Z])([A-Z])", "$1-$2" )
                    .toLowerCase( Locale.US );
        }
        populate(reason, code, null, throwable.toString(), Log.getStackTraceString(throwable));
    }

    private void populate(String reason, String code, String category,
                          String message, String stackTrace) {

        // A missing reason is logged with a stack trace that points at the caller, then replaced
        // so that the reason key is still written.
        if (reason == null) {
            Logger.error("Upstream.ErrorData", "ErrorData is missing mandatory 'reason' field!");
            Logger
                    .error("Upstream.ErrorData",
                            Log.getStackTraceString(new Exception(
                                            "ErrorData is missing mandatory field 'reason'!"))
                    );
            reason = "";
        }

        try {
            json.put("reason", reason);
            // Optional fields are left out of the JSON entirely when null, rather than stored as
            // null.
            if (code != null) {
                json.put("code", code);
            }
            if (category != null) {
                json.put("category", category);
            }
            if (message != null) {
                json.put("message", message);
            }
            if (stackTrace != null) {
                json.put("stack_trace", stackTrace);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This enum defines the category options for custom error data.
     */
    public enum ErrorCategory {
        CRASH,
        @Deprecated
        NETWORK,
        @Deprecated
        MEMORY,
        @Deprecated
        DISK,
        @Deprecated
        PERMISSION,
        @Deprecated
        USER,
        OTHER,
        FATAL,
        MAJOR,
        NORMAL,
        MINOR;

        @Override
        public String toString() {
            // Categories serialise as lower-case names, e.g. FATAL becomes "fatal".
            return super.toString().toLowerCase(Locale.US);
        }
    }

    JSONObject toJson() {
        return json;
    }
}
