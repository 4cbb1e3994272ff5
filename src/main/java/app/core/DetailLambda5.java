/*
 * Creates a CompletionNotifier around the VpnSettingsStore resolved from the calling scope, for
 * use as a Koin definition function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DetailLambda5 extends Lambda<CompletionNotifier> implements Function2<Scope, ParametersHolder, CompletionNotifier> {
    public static final DetailLambda5 INSTANCE = new DetailLambda5();

    DetailLambda5() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CompletionNotifier invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The notifier receives whatever VpnSettingsStore the scope returns for a lookup by type
        // with null qualifier and parameters.
        return new CompletionNotifier((VpnSettingsStore) scope.get(Reflection.getOrCreateKotlinClass(VpnSettingsStore.class), null, null));
    }
}
