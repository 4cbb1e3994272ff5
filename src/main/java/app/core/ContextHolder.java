/*
 * Keeps a non-null Android Context as a ScanMarker implementation; the constructor rejects a null
 * context.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder implements ScanMarker {
    private final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }
}
