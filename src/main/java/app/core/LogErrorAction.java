package app.core;

import androidx.annotation.NonNull;

import app.core.efk;
import app.core.fjr;
import app.core.fns;
import app.core.fpk;

final class LogErrorAction extends fpk implements fns {
    public static final LogErrorAction INSTANCE = new LogErrorAction();

    public final void logError(@NonNull Exception exc) {
        Preconditions2.checkNotNull(exc, "");
        efk.SeekBarPreference$SavedState("Unhandled error: " + exc);
    }

    @Override
    public Object invoke(Object exc) {
        logError((Exception) exc);
        return fjr.writeToParcel;
    }

    LogErrorAction() {
        super(1);
    }
}
