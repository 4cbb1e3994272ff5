package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;

/**
 * One of the module bodies RouteRegistry lists whose file was lost. It binds the account-settings use cases whose factories no other module names (TokenFetcher, TokenRenewer, ToggleCommand2).
 */
final class CheckBatchB extends Lambda implements Function1 {
    public static final CheckBatchB INSTANCE = new CheckBatchB();

    CheckBatchB() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        register((Module) module);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        Intrinsics.checkNotNull(module, "");
        ProviderRegistrar.define(module, TokenFetcherFactory.INSTANCE, Reflection.getOrCreateKotlinClass(TokenFetcher.class));
        ProviderRegistrar.define(module, TokenRenewerFactory.INSTANCE, Reflection.getOrCreateKotlinClass(TokenRenewer.class));
        ProviderRegistrar.define(module, ToggleCommand2Factory.INSTANCE, Reflection.getOrCreateKotlinClass(ToggleCommand2.class));
    }
}
