package app.core;

import android.content.Context;

import com.telteno.ucf.services.usertaskservice.UserTaskSettings;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class UserTaskSettingsFactory extends fpk implements fod {
    public static final UserTaskSettingsFactory INSTANCE = new UserTaskSettingsFactory();

    UserTaskSettingsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((gkv) scope, (gkm) parametersHolder);
    }

    public final UserTaskStore invoke(gkv scope, gkm parametersHolder) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(parametersHolder, "");
        // UserTaskManager is exposed as UserTaskStore. It wraps a UserTaskSettings built here from
        // Context, not one resolved from scope.
        return new UserTaskManager(new UserTaskSettings((Context) scope.writeToParcel(fpr.read(Context.class), null, null)));
    }
}
