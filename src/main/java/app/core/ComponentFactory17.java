/*
 * Creates a PreInitUseCase from six collaborators. A Guard, a VersionIdStore and an
 * IntegrityChecker are built here with new from the scope's Context. An uncaught-exception
 * handler, ScanSettings and InitStatusProvider are resolved from the scope by type.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory17 extends Lambda implements Function2 {
    public static final ComponentFactory17 INSTANCE = new ComponentFactory17();

    ComponentFactory17() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final PreInitUseCase create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // A new Guard is made on each call instead of being obtained from the scope.
        Guard guard = new Guard(context);
        // Resolved by the JDK interface type, so whichever definition the module registers for
        // Thread.UncaughtExceptionHandler is the one handed on.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) scope.get(Reflection.getOrCreateKotlinClass(Thread.UncaughtExceptionHandler.class), null, null);
        Context context2 = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Context context3 = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Built fresh like Guard, from one Context plus the encryptor that
        // DataEncryptor.getInstance returns for another.
        VersionIdStore versionIdStore = new VersionIdStore(context2, DataEncryptor.getInstance(context3));
        // The freshly built IntegrityChecker fills the slot typed FlagProvider in the use case's
        // constructor.
        FlagProvider integrityCheck = (FlagProvider) new IntegrityChecker((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        InitStatusProvider initStatusProvider = (InitStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(InitStatusProvider.class), null, null);
        return new PreInitUseCase(guard, uncaughtExceptionHandler, versionIdStore, integrityCheck, scanSettings, initStatusProvider);
    }
}
