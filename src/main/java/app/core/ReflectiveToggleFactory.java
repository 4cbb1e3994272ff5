package app.core;

import app.core.fpb;
import app.core.fpr;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ReflectiveToggleFactory extends Lambda implements Function2 {
    public static final ReflectiveToggleFactory INSTANCE = new ReflectiveToggleFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final ReflectiveToggle create(Scope scope, ParametersHolder params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // ReflectiveToggle receives just the FinderStatusProvider from scope. A non-matching
        // registered type fails at this cast.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(fpr.read(FinderStatusProvider.class), null, null);
        return new ReflectiveToggle(finderStatusProvider);
    }

    ReflectiveToggleFactory() {
        super(2);
    }
}
