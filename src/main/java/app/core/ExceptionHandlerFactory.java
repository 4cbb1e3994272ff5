/*
 * Assembles a CrashHandler for the Thread.UncaughtExceptionHandler key from five inputs: the
 * scope's Context, the app's external files path, the default handler current at call time, a
 * CrashReporter and an AppResetTask. The binding has Factory kind, so every lookup repeats these
 * steps.
 */
package app.core;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ExceptionHandlerFactory extends Lambda implements Function2 {
    public static final ExceptionHandlerFactory INSTANCE = new ExceptionHandlerFactory();

    ExceptionHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final Thread.UncaughtExceptionHandler create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // getExternalFilesDir can return null when shared storage is unavailable; the path
        // argument is then null rather than an exception being thrown.
        File externalFilesDir = context.getExternalFilesDir(null);
        // This is read at each creation. If a CrashHandler has since been installed as the
        // default, a later lookup receives that handler as its previous one.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        CrashReporter crashReporter = (CrashReporter) scope.get(Reflection.getOrCreateKotlinClass(CrashReporter.class), null, null);
        return new CrashHandler(context, externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, defaultUncaughtExceptionHandler, crashReporter, (AppResetTask) scope.get(Reflection.getOrCreateKotlinClass(AppResetTask.class), null, null));
    }
}
