package app.core;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * True when the device offers the autostart / power-hide settings that the Xiaomi finder
 * instructions lead to (RuleEvaluator shows those instructions only then).
 */
public final class ContextChecker extends BaseResultLoader<Unit, Boolean> {
    private final Context context;

    public ContextChecker(Context context) {
        Intrinsics.checkNotNull(context, "");
        this.context = context;
    }

    @Override
    protected Boolean execute(Unit unit) {
        return Boolean.valueOf(DeviceUtils.isAutoStartAllowed(context));
    }
}
