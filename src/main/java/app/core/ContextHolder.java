package app.core;

import android.content.Context;

public final class ContextHolder implements ScanMarker {
    private final Context context;

    public ContextHolder(Context context) {
        Preconditions2.checkNotNullParameter(context, "");
        this.context = context;
    }
}
