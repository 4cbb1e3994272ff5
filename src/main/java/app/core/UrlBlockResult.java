/*
 * Base of the URL block outcomes; each subclass passes null to the marker constructor.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UrlBlockResult {
    private UrlBlockResult() {
    }

    public UrlBlockResult(DefaultConstructorMarker pDefaultConstructorMarker) {
        this();
    }
}
