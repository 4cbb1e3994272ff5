package app.core;

import android.content.Context;

/** The Labeled binding (ContextUpdaterFactory): the app's own label. */
public final class ContextUpdaterImpl implements Labeled {
    private final Context context;

    public ContextUpdaterImpl(Context context) {
        Preconditions2.checkNotNull(context, "");
        this.context = context;
    }

    @Override
    public String getLabel() {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
