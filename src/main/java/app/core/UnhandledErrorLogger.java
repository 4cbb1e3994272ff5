/*
 * Shared one-argument Kotlin function that logs any exception passed to it through
 * PreconditionsKt.log with an "Unhandled: " prefix, returning Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnhandledErrorLogger extends Lambda implements Function1 {
  public static final UnhandledErrorLogger INSTANCE = new UnhandledErrorLogger();

  UnhandledErrorLogger() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    // A non-Exception argument fails this cast with ClassCastException.
    logError((Exception) obj);
    return Unit.INSTANCE;
  }

  public final void logError(Exception exc) {
    Intrinsics.checkNotNullParameter(exc, "");
    PreconditionsKt.log("Unhandled: " + exc);
  }
}
