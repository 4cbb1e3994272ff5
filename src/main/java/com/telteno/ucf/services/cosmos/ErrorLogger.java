package com.telteno.ucf.services.cosmos;

import app.core.LoggingKt;
import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ErrorLogger extends fpk implements fns {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object obj) {
        handleError((Exception) obj);
        return fjr.writeToParcel;
    }

    public final void handleError(Exception exc) {
        fpb.RemoteActionCompatParcelizer(exc, "");
        LoggingKt.logError("Unhandled error: " + exc);
    }

    ErrorLogger() {
        super(1);
    }
}
