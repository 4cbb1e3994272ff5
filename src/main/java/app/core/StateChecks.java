package app.core;

import android.util.Log;

/**
 * The app's soft state checks: a state that should not occur is logged as a warning and the
 * caller goes on with its own fallback.
 */
public final class StateChecks {
    private static final String TAG = "StateChecks";

    private StateChecks() {
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            Log.w(TAG, message);
        }
    }

    public static void onUnexpectedState() {
        Log.w(TAG, "unexpected state");
    }
}
