/*
 * Provides SetWebsitesBlockedCallbackUseCase to Koin. create looks up ScanSettings in the scope
 * and passes it to the constructor, and invoke forwards Koin's arguments to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SetWebsitesBlockedCallbackUseCaseFactory extends Lambda implements Function2 {
    public static final SetWebsitesBlockedCallbackUseCaseFactory INSTANCE;

    SetWebsitesBlockedCallbackUseCaseFactory() {
        super(2);
    }

    public final SetWebsitesBlockedCallbackUseCase create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // ScanSettings is looked up by type with no qualifier or parameters. If it cannot be
        // resolved, the lookup throws and no use case is built.
        return new SetWebsitesBlockedCallbackUseCase((ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null));
    }

    static {
        SetWebsitesBlockedCallbackUseCaseFactory setWebsitesBlockedCallbackUseCaseFactory = new SetWebsitesBlockedCallbackUseCaseFactory();
        INSTANCE = setWebsitesBlockedCallbackUseCaseFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
