package app.core;

import android.content.Context;

import java.io.File;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ExceptionHandlerFactory extends fpk implements fod {
    public static final ExceptionHandlerFactory INSTANCE = new ExceptionHandlerFactory();

    ExceptionHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    public final Thread.UncaughtExceptionHandler create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        Context context = (Context) scope.writeToParcel(fpr.read(Context.class), null, null);
        // getExternalFilesDir returns null when shared storage is unavailable. The handler then
        // gets a null path instead of a directory.
        File externalFilesDir = context.getExternalFilesDir(null);
        // Read at creation time. If a handler from here is later installed as the default, a
        // second run captures that one instead.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        CrashReporter crashReporter = (CrashReporter) scope.writeToParcel(fpr.read(CrashReporter.class), null, null);
        return new CrashHandler(context, externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, defaultUncaughtExceptionHandler, crashReporter, (AppResetTask) scope.writeToParcel(fpr.read(AppResetTask.class), null, null));
    }
}
