/*
 * Builds the TrafficLogDatabase singleton with Room, stored under the name trafficlog_database.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.services.vpn.database.TrafficLogDatabase;

import androidx.room.Room;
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
 * An arity-two Koin lambda holding no state.
 */
final class TrafficLogDatabaseFactory extends Lambda implements Function2 {
    public static final TrafficLogDatabaseFactory INSTANCE = new TrafficLogDatabaseFactory();

    TrafficLogDatabaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final TrafficLogDatabase invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // No migrations are added to this builder, so Room throws if it has to upgrade an existing
        // file to a newer schema version. TrafficLogStatusFactory reads its TrafficRecordStore
        // from the instance built here.
        return (TrafficLogDatabase) Room.databaseBuilder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), TrafficLogDatabase.class, "trafficlog_database").build();
    }
}
