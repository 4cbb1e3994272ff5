/*
 * Click handler for the trailing icon shown while the password is masked. It sets the shared
 * visibility state to true, which switches the field to plain text and swaps the icon.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class ShowPasswordAction extends Lambda<Unit> implements Function0<Unit> {
  final Ref.ObjectRef<MutableState<Boolean>> visible;

  @Override
  public Unit invoke() {
    show();
    return Unit.INSTANCE;
  }

  public final void show() {
    visible.element.setValue(true);
  }

  ShowPasswordAction(Ref.ObjectRef<MutableState<Boolean>> visible) {
    super(0);
    this.visible = visible;
  }
}
