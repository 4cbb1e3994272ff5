package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory for LicenseRequestTask. Its only dependency is PrivacySettings2 from the scope.
 */
final class LicenseRequestTaskFactory extends Lambda implements Function2 {
    public static final LicenseRequestTaskFactory INSTANCE = new LicenseRequestTaskFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final LicenseRequestTask create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        // ParametersHolder must be non-null even though create never reads them.
        Intrinsics.checkNotNullParameter(params, "");
        return new LicenseRequestTask((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null));
    }

    LicenseRequestTaskFactory() {
        super(2);
    }
}
