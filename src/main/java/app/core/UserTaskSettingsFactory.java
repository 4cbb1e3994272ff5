/*
 * Supplies UserTaskStore as a UserTaskManager wrapping a UserTaskSettings built on the Context.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.services.usertaskservice.UserTaskSettings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A lambda of arity two with no state.
 */
final class UserTaskSettingsFactory extends Lambda implements Function2 {
    public static final UserTaskSettingsFactory INSTANCE = new UserTaskSettingsFactory();

    UserTaskSettingsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final UserTaskStore invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // UserTaskSettings is created here instead of being resolved, so among these bindings this
        // manager is the only one holding it.
        return new UserTaskManager(new UserTaskSettings((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
    }
}
