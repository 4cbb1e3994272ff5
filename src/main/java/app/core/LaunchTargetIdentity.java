/*
 * Success callback for the launch-router fold in handleDeepLink: after a non-null check it returns
 * the ScreenId unchanged, which becomes the target prepended to the instruction list.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LaunchTargetIdentity extends Lambda implements Function1 {
    public static final LaunchTargetIdentity INSTANCE = new LaunchTargetIdentity();

    @Override
    public Object invoke(Object value) {
        return identity((ScreenId) value);
    }

    LaunchTargetIdentity() {
        super(1);
    }

    public final ScreenId identity(ScreenId screenId) {
        Intrinsics.checkNotNullParameter(screenId, "");
        return screenId;
    }
}
