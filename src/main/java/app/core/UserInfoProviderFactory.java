/*
 * Builds a UserInfoProvider for Koin from the ScanSettings resolved in the given scope. invoke
 * casts Koin's untyped arguments and calls create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class UserInfoProviderFactory extends Lambda implements Function2 {
    /**
     * Keeps no state, so this single instance is shared.
     */
    public static final UserInfoProviderFactory INSTANCE = new UserInfoProviderFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final UserInfoProvider create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // A missing ScanSettings definition makes Koin throw before construction.
        ScanSettings scanSettings = (ScanSettings)scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        return new UserInfoProvider(scanSettings);
    }

    UserInfoProviderFactory() {
        super(2);
    }
}
