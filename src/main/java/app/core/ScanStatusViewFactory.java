/*
 * Creates the ScanStatusView singleton as a NetworkStateMonitor2 built from the Context.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * An arity-two Koin lambda without fields.
 */
final class ScanStatusViewFactory extends Lambda implements Function2 {
    public static final ScanStatusViewFactory INSTANCE = new ScanStatusViewFactory();

    ScanStatusViewFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScanStatusView invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // NetworkStateMonitorFactory resolves this type, so the first ConnectionItemsView request
        // also builds this object if it does not exist yet.
        return new NetworkStateMonitor2((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
