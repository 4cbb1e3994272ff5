package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/** The Labeled binding (ContextUpdaterFactory): the app's own label. */
public final class ContextUpdaterImpl implements Labeled {
    private final Context context;

    public ContextUpdaterImpl(Context context) {
        Intrinsics.checkNotNull(context, "");
        this.context = context;
    }

    @Override
    public String getLabel() {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
