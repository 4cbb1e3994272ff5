package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.fun;
import app.core.fvj;
import app.core.gkm;
import app.core.gkv;

/**
 * Stateless factory. The constructor is package-private, so code elsewhere uses the single
 * INSTANCE.
 */
final class UserTaskFlowFactory extends fpk implements fod {
    public static final UserTaskFlowFactory INSTANCE = new UserTaskFlowFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final UserTaskFlow create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        UserTaskStore userTaskStore = (UserTaskStore)scope.writeToParcel(fpr.read(UserTaskStore.class), null, null);
        // This value comes from fvj.writeToParcel with no scope argument, so nothing registered in
        // scope affects it.
        fun sharedDependency = fvj.writeToParcel();
        return new UserTaskFlow(userTaskStore, sharedDependency);
    }

    UserTaskFlowFactory() {
        super(2);
    }
}
