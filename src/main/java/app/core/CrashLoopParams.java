package app.core;

import app.core.fpb;

public final class CrashLoopParams {

    private final Throwable throwable;

    private final Thread.UncaughtExceptionHandler handler;

    private final Thread thread;

    public CrashLoopParams(Throwable throwable,
            Thread.UncaughtExceptionHandler handler,
            Thread thread) {
        fpb.RemoteActionCompatParcelizer(throwable, "");
        fpb.RemoteActionCompatParcelizer(handler, "");
        fpb.RemoteActionCompatParcelizer(thread, "");
        this.throwable = throwable;
        this.handler = handler;
        this.thread = thread;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    public final Thread.UncaughtExceptionHandler getHandler() {
        return this.handler;
    }

    public final Thread getThread() {
        return this.thread;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CrashLoopParams)) {
            return false;
        }
        CrashLoopParams other = (CrashLoopParams) object;
        if (!fpb.writeToParcel(this.throwable, other.throwable)) {
            return false;
        }
        if (!fpb.writeToParcel((Object)this.handler, (Object)other.handler)) {
            return false;
        }
        return fpb.writeToParcel((Object)this.thread, (Object)other.thread);
    }

    @Override
    public int hashCode() {
        int n = this.throwable.hashCode();
        int n2 = 31;
        return (n * n2 + this.handler.hashCode()) * n2 + this.thread.hashCode();
    }

    @Override
    public String toString() {
        return "HandleCrashLoopUseCaseParameters(throwable=" + this.throwable + ", handler=" + this.handler + ", thread=" + this.thread + ')';
    }
}
