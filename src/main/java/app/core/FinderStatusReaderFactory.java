package app.core;

import app.core.fpb;
import app.core.fpr;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FinderStatusReaderFactory extends Lambda implements Function2 {
    public static final FinderStatusReaderFactory INSTANCE = new FinderStatusReaderFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final FinderStatusReader create(Scope scope, ParametersHolder params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // FinderStatusReader wraps only the FinderStatusProvider resolved here. A wrong registered
        // type throws ClassCastException at this cast.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(fpr.read(FinderStatusProvider.class), null, null);
        return new FinderStatusReader(finderStatusProvider);
    }

    FinderStatusReaderFactory() {
        super(2);
    }
}
