/*
 * A singleton that builds request headers with a fresh transaction id, and maps status codes to
 * scan outcomes.
 */
package app.core;

import java.util.UUID;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

public final class HttpRequestHelper {
    public static final HttpRequestHelper INSTANCE = new HttpRequestHelper();

    private HttpRequestHelper() {
    }

    public final String generateTransactionId() {
        return "0000-" + UUID.randomUUID();
    }

    public final Headers buildHeaders(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // i is written as Content-Length, so it should be the byte length of the body.
        return Headers.Companion.of("Content-Type", "application/json", "Content-Length", String.valueOf(i), "User-Agent", "EventSDK", "X-Transaction", generateTransactionId(), "apikey", str);
    }

    public final ScanOutcome toScanOutcome(int i) {
        // 200 maps to Running, 401 to Pending, and every other code to Unknown.
        return i != 200 ? i != 401 ? ScanOutcome.Unknown.INSTANCE : ScanOutcome.Pending.INSTANCE : ScanOutcome.Running.INSTANCE;
    }
}
