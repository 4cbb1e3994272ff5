/*
 * Supplies the VpnStateObserver singleton as a PolicyReceiver given the Context and the
 * policy_receiver_factory_string_4af string resource.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A lambda of arity two with no state.
 */
final class PolicyReceiverFactory extends Lambda implements Function2 {
    public static final PolicyReceiverFactory INSTANCE = new PolicyReceiverFactory();

    PolicyReceiverFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final VpnStateObserver invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // The Context is resolved twice: the first result supplies the string resource, and this
        // second one becomes the receiver's context argument.
        Context context2 = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        String string = context.getString(R.string.policy_receiver_factory_string_4af);
        // Throws if getString returned null.
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        // ScanLifecycleFactory resolves this same VpnStateObserver and casts it to ScanLifecycle,
        // so the object built here must also implement ScanLifecycle.
        return new PolicyReceiver(context2, string);
    }
}
