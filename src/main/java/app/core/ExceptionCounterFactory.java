package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ExceptionCounterFactory extends fpk implements fod {
    public static final ExceptionCounterFactory INSTANCE = new ExceptionCounterFactory();

    ExceptionCounterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final ThrowableMapper invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // Exposed as ThrowableMapper. Its ExceptionStatsStore is created here from Context rather
        // than resolved from scope.
        return new ExceptionCounter(new ExceptionStatsStore((Context) scope.writeToParcel(fpr.read(Context.class), null, null)));
    }
}
