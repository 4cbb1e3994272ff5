/*
 * Click handler for the trailing icon shown while the password is visible. Invoking it sets the
 * shared visibility state to false, so the next composition masks the field again.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class HidePasswordAction extends Lambda<Unit> implements Function0<Unit> {
  final Ref.ObjectRef<MutableState<Boolean>> visible;

  @Override
  public Unit invoke() {
    hide();
    return Unit.INSTANCE;
  }

  public final void hide() {
    visible.element.setValue(false);
  }

  HidePasswordAction(Ref.ObjectRef<MutableState<Boolean>> visible) {
    super(0);
    this.visible = visible;
  }
}
