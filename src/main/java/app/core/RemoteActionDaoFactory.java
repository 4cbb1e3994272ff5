/*
 * Exposes the MessageDao from the RemoteActionDatabase singleton as a separate injectable
 * singleton.
 */
package app.core;

import com.telteno.ucf.services.remoteactions.database.RemoteActionDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * An arity-two lambda with no fields.
 */
final class RemoteActionDaoFactory extends Lambda implements Function2 {
    public static final RemoteActionDaoFactory INSTANCE = new RemoteActionDaoFactory();

    RemoteActionDaoFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final MessageDao invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        scope.get(Reflection.getOrCreateKotlinClass(RemoteActionDatabase.class), null, null);
        // The database comes from RemoteActionDatabaseFactory, so the first MessageDao request
        // builds the Room database if it does not exist yet. getMessageDao() is then called once,
        // and its result is cached by the singleton definition.
        return ((RemoteActionDatabase) scope.get(Reflection.getOrCreateKotlinClass(RemoteActionDatabase.class), null, null)).getMessageDao();
    }
}
