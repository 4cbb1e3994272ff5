package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that CoreCheckBatch registers for StringDecryptor: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class StringDecryptorFactory extends Lambda implements Function2 {
    public static final StringDecryptorFactory INSTANCE = new StringDecryptorFactory();

    StringDecryptorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final StringDecryptor create(Scope scope, ParametersHolder params) {
        return new StringDecryptor(
                (NotificationManager2) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null));
    }
}
