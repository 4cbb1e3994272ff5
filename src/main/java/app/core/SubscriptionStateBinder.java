/*
 * Factory lambda behind ExtraModuleRegistrar's SubscriptionStateViewModel entry; create resolves a
 * ProvisioningStateObserver and then a StringDecoder7 from the scope and builds a new view model
 * from them each time Koin invokes it.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SubscriptionStateBinder extends Lambda implements Function2 {
    public static final SubscriptionStateBinder INSTANCE = new SubscriptionStateBinder();

    SubscriptionStateBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final SubscriptionStateViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // If either type has no definition in the loaded modules, the lookup throws and no view
        // model is created.
        return new SubscriptionStateViewModel(
            (ProvisioningStateObserver) scope.get(Reflection.getOrCreateKotlinClass(ProvisioningStateObserver.class), null, null),
            (StringDecoder7) scope.get(Reflection.getOrCreateKotlinClass(StringDecoder7.class), null, null)
        );
    }
}
