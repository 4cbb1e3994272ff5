package app.core;

import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class LaunchTargetIdentity extends fpk implements fns {
    public static final LaunchTargetIdentity INSTANCE = new LaunchTargetIdentity();

    @Override
    public Object invoke(Object value) {
        return identity((ScreenId) value);
    }

    LaunchTargetIdentity() {
        super(1);
    }

    public final ScreenId identity(ScreenId screenId) {
        fpb.RemoteActionCompatParcelizer(screenId, "");
        return screenId;
    }
}
