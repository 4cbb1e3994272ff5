/*
 * Factory lambda for the DecodeSession entry in SecondaryModuleRegistrar; create resolves a
 * DecodeExecutor, a PreferenceCompat and a TaskGuard from the scope and builds a new DecodeSession
 * from them on every lookup.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DecodeSessionBinder extends Lambda implements Function2 {
    public static final DecodeSessionBinder INSTANCE = new DecodeSessionBinder();

    DecodeSessionBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final DecodeSession create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // None of these three types is registered by SecondaryModuleRegistrar, so each must be
        // registered elsewhere for this call to succeed.
        return new DecodeSession(
            (DecodeExecutor) scope.get(Reflection.getOrCreateKotlinClass(DecodeExecutor.class), null, null),
            (PreferenceCompat) scope.get(Reflection.getOrCreateKotlinClass(PreferenceCompat.class), null, null),
            (TaskGuard) scope.get(Reflection.getOrCreateKotlinClass(TaskGuard.class), null, null)
        );
    }
}
