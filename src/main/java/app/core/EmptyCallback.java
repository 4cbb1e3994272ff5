/*
 * Shared zero-argument Kotlin function whose invoke runs the empty noop and returns Unit, for
 * callers needing a do-nothing callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCallback extends Lambda implements Function0 {
  public static final EmptyCallback INSTANCE = new EmptyCallback();

  EmptyCallback() {
    super(0);
  }

  @Override
  public Object invoke() {
    noop();
    return Unit.INSTANCE;
  }

  public final void noop() {
  }
}
