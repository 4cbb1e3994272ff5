package app.core;

import android.content.Context;
import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class LabeledModuleStateFactory extends fpk implements fod {
    public static final LabeledModuleStateFactory INSTANCE = new LabeledModuleStateFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final LabeledModuleState create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // ModuleState must be resolvable from scope. ModuleRegistrar registers it in the same
        // module as this type.
        ModuleState moduleState = (ModuleState)scope.writeToParcel(fpr.read(ModuleState.class), null, null);
        // getString throws Resources.NotFoundException if the app's resources lack this id.
        String label = ((Context)scope.writeToParcel(fpr.read(Context.class), null, null)).getString(2131886845);
        fpb.SeekBarPreference$SavedState$1((Object)label, "");
        return new LabeledModuleState(moduleState, label);
    }

    LabeledModuleStateFactory() {
        super(2);
    }
}
