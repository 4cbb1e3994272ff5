/*
 * Builds a CheckProtectionUseCase. create resolves ProtectionStatus from the Koin scope and passes
 * it to the constructor, and invoke forwards Koin's untyped arguments to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ProtectionStatusHolderFactory extends Lambda implements Function2 {
    public static final ProtectionStatusHolderFactory INSTANCE;

    ProtectionStatusHolderFactory() {
        // Arity two matches invoke(scope, params).
        super(2);
    }

    public final CheckProtectionUseCase create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The result type is CheckProtectionUseCase, the class EntityRegistrar binds this builder
        // to. Changing one without the other makes lookups of that class return a value of the
        // wrong type.
        return new CheckProtectionUseCase((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null));
    }

    static {
        ProtectionStatusHolderFactory protectionStatusHolderFactory = new ProtectionStatusHolderFactory();
        INSTANCE = protectionStatusHolderFactory;
    }

    /**
     * The casts throw ClassCastException if a caller passes anything other than a Scope and a
     * ParametersHolder.
     */
    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
