/*
 * Stateless semantics block shared through the single INSTANCE created in the static initializer.
 * Applied to a SemanticsPropertyReceiver, it marks that node as a traversal group, so
 * accessibility services visit the node's children together. VpnButton applies it to the round
 * button's modifier.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

final class ClickHandler extends Lambda implements Function1 {
   public static final ClickHandler INSTANCE;

   static {
      ClickHandler instance = new ClickHandler();
      INSTANCE = instance;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((SemanticsPropertyReceiver) receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(SemanticsPropertyReceiver args) {
      Intrinsics.checkNotNullParameter(args, "");
      SemanticsPropertiesKt.setTraversalGroup(args, true);
   }

   ClickHandler() {
      super(1);
   }
}
