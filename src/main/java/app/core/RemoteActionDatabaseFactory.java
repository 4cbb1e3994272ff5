package app.core;

import android.content.Context;

import com.telteno.ucf.services.remoteactions.database.RemoteActionDatabase;

import app.core.cut;
import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class RemoteActionDatabaseFactory extends fpk implements fod {
    public static final RemoteActionDatabaseFactory INSTANCE = new RemoteActionDatabaseFactory();

    RemoteActionDatabaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final RemoteActionDatabase invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // Built under the name remoteaction_database, with the list from
        // RemoteActionDatabase.Migrations.getAll() passed before read(). RemoteActionDaoFactory
        // takes its MessageDao from this object.
        return (RemoteActionDatabase) cut.SeekBarPreference$SavedState$1((Context) scope.writeToParcel(fpr.read(Context.class), null, null), RemoteActionDatabase.class, "remoteaction_database").writeToParcel(RemoteActionDatabase.Migrations.getAll()).read();
    }
}
