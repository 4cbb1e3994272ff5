package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ReportBundleFactory extends fpk implements fod {
    public static final ReportBundleFactory INSTANCE = new ReportBundleFactory();

    ReportBundleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Builds a new CrashReporter from three scope lookups. None of ThrowableMapper, AppResetTask
     * or AnalyticsTracker is bound by ComponentModuleRegistrar.
     */
    public final CrashReporter create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new CrashReporter((ThrowableMapper) scope.writeToParcel(fpr.read(ThrowableMapper.class), null, null), (AppResetTask) scope.writeToParcel(fpr.read(AppResetTask.class), null, null), (AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null));
    }
}
