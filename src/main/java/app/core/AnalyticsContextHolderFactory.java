package app.core;

import android.content.Context;
import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class AnalyticsContextHolderFactory extends fpk implements fod {
    public static final AnalyticsContextHolderFactory INSTANCE = new AnalyticsContextHolderFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final AnalyticsContextHolder create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Lookups follow the constructor's argument order, Context first and then
        // AnalyticsTracker. If either lookup or cast fails, no holder is built.
        Context context = (Context)scope.writeToParcel(fpr.read(Context.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null);
        return new AnalyticsContextHolder(context, analyticsTracker);
    }

    AnalyticsContextHolderFactory() {
        super(2);
    }
}
