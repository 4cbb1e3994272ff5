/*
 * Builds StringDecryptor2 for Koin. It resolves a TrafficRecordStore from the given scope and
 * passes it to the constructor, and invoke adapts create to Function2.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class StringDecryptor2Factory extends Lambda implements Function2 {
    public static final StringDecryptor2Factory INSTANCE;

    StringDecryptor2Factory() {
        // Arity two matches invoke(scope, params).
        super(2);
    }

    public final StringDecryptor2 create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // This is an unqualified by-type lookup, so the TrafficRecordStore definition must be
        // visible from the scope passed in.
        return new StringDecryptor2((TrafficRecordStore) scope.get(Reflection.getOrCreateKotlinClass(TrafficRecordStore.class), null, null));
    }

    static {
        StringDecryptor2Factory stringDecryptor2Factory = new StringDecryptor2Factory();
        INSTANCE = stringDecryptor2Factory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
