/*
 * Supplies new StringDecoder5 instances to Koin without touching the scope. invoke casts the two
 * untyped arguments and forwards them to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class StringDecoder5Factory extends Lambda implements Function2 {
    public static final StringDecoder5Factory INSTANCE;

    StringDecoder5Factory() {
        super(2);
    }

    public final StringDecoder5 create(Scope scope, ParametersHolder params) {
        // Both arguments are still null-checked, so invoke with a null scope or null params throws
        // instead of constructing.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new StringDecoder5();
    }

    static {
        StringDecoder5Factory stringDecoder5Factory = new StringDecoder5Factory();
        INSTANCE = stringDecoder5Factory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
