package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the StringUseCase that opens a link or starts the activity of an intent action (About, Copyright, EULA and consent screens, NavigationController, DeepLinkViewModel): ShellCommand, which hands the value to the system-intent launcher (ScanCallback).
 */
final class StringUseCaseFactory extends Lambda implements Function2 {
    public static final StringUseCaseFactory INSTANCE = new StringUseCaseFactory();

    StringUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope) scope, (ParametersHolder) params);
    }

    public final StringUseCase create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new ShellCommand((ScanCallback) scope.get(Reflection.getOrCreateKotlinClass(ScanCallback.class), null, null));
    }
}
