/*
 * Carries a push backend's endpoint URL plus optional header and parameter maps, and compares by
 * value on all three fields. The URL must be non-null, while either map may be null; equals,
 * hashCode and toString all treat a null map as a value of its own.
 */
package app.core;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PushBackendInfo {
    private final String endpointUrl;
    private final HashMap<String, String> headers;
    private final HashMap<String, String> params;

    public PushBackendInfo(String endpointUrl, HashMap<String, String> headers, HashMap<String, String> params) {
        // Rejects a null URL at construction by throwing, which lets hashCode call
        // endpointUrl.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(endpointUrl, "");
        this.endpointUrl = endpointUrl;
        this.headers = headers;
        this.params = params;
    }

    public final String endpointUrl() {
        return this.endpointUrl;
    }

    public final HashMap<String, String> headers() {
        // Returns the stored map itself, so changes a caller makes are visible here and change
        // equals and hashCode.
        return this.headers;
    }

    public final HashMap<String, String> params() {
        return this.params;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PushBackendInfo)) {
            return false;
        } else {
            PushBackendInfo backendInfo = (PushBackendInfo)other;
            if (!Intrinsics.areEqual((Object) this.endpointUrl, (Object) backendInfo.endpointUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headers, backendInfo.headers)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.params, backendInfo.params);
            }
        }
    }

    @Override
    public int hashCode() {
        int hashCode = this.endpointUrl.hashCode();
        HashMap<String, String> headers = this.headers;
        int paramsHash = 0;
        int hash1 = hashCode * 31 + (headers == null ? 0 : headers.hashCode());
        HashMap<String, String> params = this.params;
        int hash2 = hash1 * 31;
        if (params != null) {
            paramsHash = params.hashCode();
        }
        
        // Example: with both maps null the result is endpointUrl.hashCode() * 31 * 31, that is 961
        // times the URL hash.
        return hash2 + paramsHash;
    }

    @Override
    public String toString() {
        return "PushBackendInfo(endpointUrl=" + this.endpointUrl + ", headers=" + this.headers + ", params=" + this.params + ')';
    }
}
