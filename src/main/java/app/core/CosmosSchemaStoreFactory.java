package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class CosmosSchemaStoreFactory extends fpk implements fod {
    public static final CosmosSchemaStoreFactory INSTANCE = new CosmosSchemaStoreFactory();

    CosmosSchemaStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final CosmosSchemaStore invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // CosmosSchemaStore depends only on Context. In this module, CosmosManagerFactory is the
        // one that requests it.
        return new CosmosSchemaStore((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
