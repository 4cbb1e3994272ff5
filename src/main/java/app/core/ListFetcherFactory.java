package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that ScanActionRegistrar registers for ListFetcher: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class ListFetcherFactory extends Lambda implements Function2 {
    public static final ListFetcherFactory INSTANCE = new ListFetcherFactory();

    ListFetcherFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final ListFetcher create(Scope scope, ParametersHolder params) {
        return new ListFetcher((MessageDao) scope.get(Reflection.getOrCreateKotlinClass(MessageDao.class), null, null));
    }
}
