/*
 * Backs an error dialog by forwarding its actions to three collaborators injected at construction:
 * analytics event logging, launching a target named by a string, and a removal call routed through
 * stringDecryptor. The methods share no mutable state; the fields are final and only read after
 * the constructor.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogViewModel extends BaseViewModel {
    public static final int LIMIT = 8;
    private final AnalyticsTracker analyticsTracker;
    private final ShellCommand shellCommand;
    private final StringDecryptor stringDecryptor;
    public static final Companion Companion = new Companion(null);

    public ErrorDialogViewModel(StringDecryptor stringDecryptor, ShellCommand shellCommand, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(stringDecryptor, "");
        Intrinsics.checkNotNullParameter(shellCommand, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        this.stringDecryptor = stringDecryptor;
        this.shellCommand = shellCommand;
        this.analyticsTracker = analyticsTracker;
    }

    public final void removeErrorNotification() {
        DiagnosticLogger.log("ErrorDialogViewModel", "removeErrorNotification()", true);
        // The call is logged before the delegate runs, so the log entry exists even if executeNow
        // throws.
        this.stringDecryptor.executeNow(Integer.valueOf(17));
    }

    /**
     * str is the required event name and str2 optional JSON text. When str3 is null nothing is
     * tracked, but str2 has already been parsed, so malformed JSON throws even in that case.
     */
    public final void logEvent(String str, String str2, String str3) {
        try {
            JSONObject jSONObject;
            Intrinsics.checkNotNullParameter(str, "");
            if (str2 != null) {
                jSONObject = new JSONObject(str2);
            } else {
                jSONObject = null;
            }
            if (str3 != null) {
                this.analyticsTracker.trackEventWithData(str, str3, jSONObject, null, false);
            }
        } catch (Throwable th) {
            // Any failure, including a JSONException from parsing, propagates unchanged. rethrow
            // never returns normally, so the throw statement only closes the path.
            throw rethrow(th);
        }
    }

    public final void launchActivity(String str) {
        // A null or empty string does nothing: no log entry and no launch.
        if (!(str == null || str.length() == 0)) {
            DiagnosticLogger.log("ErrorDialogViewModel", "launchActivity " + str, true);
            this.shellCommand.launch(str);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
