/*
 * Stores where a laid-out node's center sits horizontally. Given LayoutCoordinates, it takes the
 * center of the node's bounds in root coordinates and logs both axes. It then writes only the x
 * value, through PrivacyViewKt.setFloatValue, into the float MutableState it was built with.
 * PrivacyViewTopPart remembers one per button-center state, and VpnButton's positioned listener
 * invokes it.
 */
package app.core;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.MutableState;

final class CenterPositionHandler extends Lambda implements Function1 {
   final MutableState<Float> centerState;

   @Override
   public Object invoke(Object coordinates) {
      this.invoke((LayoutCoordinates) coordinates);
      return Unit.INSTANCE;
   }

   public final void invoke(LayoutCoordinates it) {
      Intrinsics.checkNotNullParameter(it, "");
      long center = LayoutCoordinatesKt.boundsInRoot(it).getCenter();
      Logger.debug("PrivacyFragment", "Button center: " + Offset.getX(center) + " " + Offset.getY(center));
      PrivacyViewKt.setFloatValue(centerState, Offset.getX(center));
   }

   CenterPositionHandler(MutableState<Float> centerState) {
      super(1);
      this.centerState = centerState;
   }
}
