package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class SetLiteModeUseCaseFactory extends fpk implements fod {
    public static final SetLiteModeUseCaseFactory INSTANCE = new SetLiteModeUseCaseFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final SetLiteModeUseCase create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.writeToParcel(fpr.read(FinderStatusProvider.class), null, null);
        // Two lookups in constructor order, FinderStatusProvider then RuleEvaluator. If either
        // fails, creation stops, and params is never used.
        RuleEvaluator ruleEvaluator = (RuleEvaluator)scope.writeToParcel(fpr.read(RuleEvaluator.class), null, null);
        return new SetLiteModeUseCase(finderStatusProvider, ruleEvaluator);
    }

    SetLiteModeUseCaseFactory() {
        super(2);
    }
}
