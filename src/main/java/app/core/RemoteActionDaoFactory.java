package app.core;

import com.telteno.ucf.services.remoteactions.database.RemoteActionDatabase;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class RemoteActionDaoFactory extends fpk implements fod {
    public static final RemoteActionDaoFactory INSTANCE = new RemoteActionDaoFactory();

    RemoteActionDaoFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final MessageDao invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        scope.writeToParcel(fpr.read(RemoteActionDatabase.class), null, null);
        // MessageDao is taken from the RemoteActionDatabase definition. It therefore needs
        // RemoteActionDatabaseFactory registered and shares that database object.
        return ((RemoteActionDatabase) scope.writeToParcel(fpr.read(RemoteActionDatabase.class), null, null)).getMessageDao();
    }
}
