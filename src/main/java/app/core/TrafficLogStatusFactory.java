package app.core;

import com.telteno.ucf.services.vpn.database.TrafficLogDatabase;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class TrafficLogStatusFactory extends fpk implements fod {
    public static final TrafficLogStatusFactory INSTANCE = new TrafficLogStatusFactory();

    TrafficLogStatusFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final TrafficRecordStore invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        scope.writeToParcel(fpr.read(TrafficLogDatabase.class), null, null);
        // TrafficRecordStore is drawn from the TrafficLogDatabase definition, so it is tied to
        // that database object. TrafficLogDatabaseFactory must stay registered for this to
        // resolve.
        return ((TrafficLogDatabase) scope.writeToParcel(fpr.read(TrafficLogDatabase.class), null, null)).trafficRecordStore();
    }
}
