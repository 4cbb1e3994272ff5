/*
 * Supplies the FinderStatusProvider binding. When Koin calls it with a scope and parameters, it
 * returns a ScanState built entirely from constructor defaults and uses neither input beyond the
 * null checks. ScanModuleRegistrar registers it as a singleton, so one such state is shared.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class EmptyConfigProvider extends Lambda implements Function2 {
    public static final EmptyConfigProvider INSTANCE = new EmptyConfigProvider();

    EmptyConfigProvider() {
        super(2);
    }

    public final FinderStatusProvider create(Scope scope, ParametersHolder params) {
        ScanState state;
        // This is Kotlin's parameter check: a null scope or params throws NullPointerException
        // before any state is built.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The mask 4095 leaves all twelve constructor arguments at their defaults.
        state = new ScanState(null, false, null, null, false, null, null, false, false, false, false, false, 4095, null);
        return  (FinderStatusProvider) state;
    }

    @Override
    public Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        return this.create(scope, ((ParametersHolder) paramsObject));
    }
}
