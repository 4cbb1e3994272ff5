/*
 * Builds a CrashReporter from lookups of ThrowableMapper, AppResetTask and AnalyticsTracker.
 * ComponentModuleRegistrar binds none of these three types, so another loaded module has to
 * provide them or the lookups throw.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ReportBundleFactory extends Lambda implements Function2 {
    public static final ReportBundleFactory INSTANCE = new ReportBundleFactory();

    ReportBundleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final CrashReporter create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Arguments are resolved left to right, so a missing ThrowableMapper fails before
        // AppResetTask is looked up.
        return new CrashReporter((ThrowableMapper) scope.get(Reflection.getOrCreateKotlinClass(ThrowableMapper.class), null, null), (AppResetTask) scope.get(Reflection.getOrCreateKotlinClass(AppResetTask.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
