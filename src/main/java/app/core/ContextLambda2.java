/*
 * Builds a VpnControl for the dependency container by resolving four collaborators from the
 * calling scope and passing them to a new EventManager.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Holds no state, so the one shared INSTANCE can serve every resolution of VpnControl.
 */
final class ContextLambda2 extends Lambda<VpnControl> implements Function2<Scope, ParametersHolder, VpnControl> {
    public static final ContextLambda2 INSTANCE = new ContextLambda2();

    ContextLambda2() {
        // Arity 2 matches the scope and parameters that invoke receives from Koin.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final VpnControl invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Each collaborator is resolved by type alone, with null qualifier and parameters, in
        // argument order: Context, AccountSettings, PrivacySettings2, then ScanSettings.
        return new EventManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AccountSettings) scope.get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null), (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null), (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null));
    }
}
