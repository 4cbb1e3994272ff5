/*
 * Supplies the single shared semantics block for the login screen's outer column. Applying it to a
 * receiver turns on testTagsAsResourceId, so the screen's test tags are exposed as resource ids to
 * accessibility and UI testing tools.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;

// Semantics block of the login screen: sets a boolean semantics property on the receiver.
final class FocusApplier extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
  public static final FocusApplier INSTANCE = new FocusApplier();

  FocusApplier() {
    // Arity 1 matches Function1, which takes the one semantics receiver.
    super(1);
  }

  @Override
  public Unit invoke(SemanticsPropertyReceiver receiver) {
    apply(receiver);
    return Unit.INSTANCE;
  }

  public final void apply(SemanticsPropertyReceiver receiver) {
    Intrinsics.checkNotNullParameter(receiver, "");
    SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
  }
}
