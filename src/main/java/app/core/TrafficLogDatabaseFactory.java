package app.core;

import android.content.Context;

import com.telteno.ucf.services.vpn.database.TrafficLogDatabase;

import app.core.cut;
import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class TrafficLogDatabaseFactory extends fpk implements fod {
    public static final TrafficLogDatabaseFactory INSTANCE = new TrafficLogDatabaseFactory();

    TrafficLogDatabaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final TrafficLogDatabase invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // Built under the name trafficlog_database. Unlike the remote-action database, no
        // migration list is passed here. TrafficLogStatusFactory takes its TrafficRecordStore from
        // this object.
        return (TrafficLogDatabase) cut.SeekBarPreference$SavedState$1((Context) scope.writeToParcel(fpr.read(Context.class), null, null), TrafficLogDatabase.class, "trafficlog_database").read();
    }
}
