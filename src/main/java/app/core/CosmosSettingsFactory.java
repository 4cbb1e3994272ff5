package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class CosmosSettingsFactory extends fpk implements fod {
    public static final CosmosSettingsFactory INSTANCE = new CosmosSettingsFactory();

    CosmosSettingsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    /**
     * CosmosSettings depends only on Context. No parameter values are read from parametersHolder.
     */
    public final CosmosSettings invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        return new CosmosSettings((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
