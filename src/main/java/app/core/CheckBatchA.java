package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;

/**
 * One of the module bodies RouteRegistry lists whose file was lost. It binds the check whose factory no other module names (InvertedCheck) and the provisioning
 * definitions of ProvisioningCheckBatch, which no module list names either.
 */
final class CheckBatchA extends Lambda implements Function1 {
    public static final CheckBatchA INSTANCE = new CheckBatchA();

    CheckBatchA() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        register((Module) module);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        Intrinsics.checkNotNull(module, "");
        ProviderRegistrar.define(module, InvertedCheckFactory.INSTANCE, Reflection.getOrCreateKotlinClass(InvertedCheck.class));
        ProvisioningCheckBatch.INSTANCE.register(module);
    }
}
