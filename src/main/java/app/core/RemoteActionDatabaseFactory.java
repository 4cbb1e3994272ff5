/*
 * Builds the RemoteActionDatabase singleton with Room under the name remoteaction_database and
 * registers the version 1 to 2 migration.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.services.remoteactions.database.RemoteActionDatabase;

import androidx.room.Room;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A stateless Koin lambda of arity two.
 */
final class RemoteActionDatabaseFactory extends Lambda implements Function2 {
    public static final RemoteActionDatabaseFactory INSTANCE = new RemoteActionDatabaseFactory();

    RemoteActionDatabaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final RemoteActionDatabase invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Room runs a registered migration when it opens a file at an older version that the
        // migration covers. Without MIGRATION_1_2, an upgrade from version 1 would make Room throw
        // instead of opening the database.
        return (RemoteActionDatabase) Room.databaseBuilder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), RemoteActionDatabase.class, "remoteaction_database").addMigrations(RemoteActionDatabase.Companion.getMIGRATION_1_2()).build();
    }
}
