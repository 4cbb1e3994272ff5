/*
 * Exposes the TrafficRecordStore from the TrafficLogDatabase singleton as a singleton of its own.
 */
package app.core;

import com.telteno.ucf.services.vpn.database.TrafficLogDatabase;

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
 * A stateless arity-two lambda.
 */
final class TrafficLogStatusFactory extends Lambda implements Function2 {
    public static final TrafficLogStatusFactory INSTANCE = new TrafficLogStatusFactory();

    TrafficLogStatusFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final TrafficRecordStore invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        scope.get(Reflection.getOrCreateKotlinClass(TrafficLogDatabase.class), null, null);
        // The database resolves through TrafficLogDatabaseFactory, so the first TrafficRecordStore
        // request builds the Room database if needed. trafficRecordStore() is then called once,
        // and its result is cached by the singleton definition.
        return ((TrafficLogDatabase) scope.get(Reflection.getOrCreateKotlinClass(TrafficLogDatabase.class), null, null)).trafficRecordStore();
    }
}
