/*
 * Stateless semantics block shared through the single INSTANCE created in the static initializer.
 * Applied to a SemanticsPropertyReceiver, it marks that node as a traversal group.
 * PrivacyViewTopPart applies it to the root Box of the top card.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

final class ToggleHandler extends Lambda implements Function1 {
   public static final ToggleHandler INSTANCE;

   static {
      ToggleHandler instance = new ToggleHandler();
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

   ToggleHandler() {
      super(1);
   }
}
