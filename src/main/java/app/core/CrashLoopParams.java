/*
 * Holds a throwable, the uncaught-exception handler and the thread together as one immutable
 * value. All three fields are checked non-null when it is built and are compared field by field,
 * and equality, hash and text form all use the fields in the same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CrashLoopParams {

    private final Throwable throwable;

    private final Thread.UncaughtExceptionHandler handler;

    private final Thread thread;

    public CrashLoopParams(Throwable throwable,
            Thread.UncaughtExceptionHandler handler,
            Thread thread) {
        // Each check throws at once on a null argument, so hashCode can call hashCode on every
        // field without null guards.
        Intrinsics.checkNotNullParameter(throwable, "");
        Intrinsics.checkNotNullParameter(handler, "");
        Intrinsics.checkNotNullParameter(thread, "");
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
        if (!Intrinsics.areEqual(this.throwable, other.throwable)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.handler, (Object)other.handler)) {
            return false;
        }
        return Intrinsics.areEqual((Object)this.thread, (Object)other.thread);
    }

    @Override
    public int hashCode() {
        int n = this.throwable.hashCode();
        int n2 = 31;
        // The fields are folded with a multiplier of 31 in the order equals compares them: with
        // field hashes a, b and c the result is (a * 31 + b) * 31 + c.
        return (n * n2 + this.handler.hashCode()) * n2 + this.thread.hashCode();
    }

    @Override
    public String toString() {
        return "HandleCrashLoopUseCaseParameters(throwable=" + this.throwable + ", handler=" + this.handler + ", thread=" + this.thread + ')';
    }
}
