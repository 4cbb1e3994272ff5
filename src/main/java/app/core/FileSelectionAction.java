/*
 * Two-argument callback handed to ScanResultDetailsView. It forwards an infected file and its
 * accompanying string to the fragment's view model through showInfectionDetails.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FileSelectionAction extends Lambda implements Function2 {
   final ScanResultDetailsFragment $fragment;


   public final void onSelect(InfectedFile file, String value) {
      // Either argument being null fails these checks with an exception before the view model is
      // reached.
      Intrinsics.checkNotNullParameter(file, "");
      Intrinsics.checkNotNullParameter(value, "");
      ScanResultDetailsFragment.getViewModel(this.$fragment).showInfectionDetails(file, value);
   }

   @Override
   public Object invoke(Object file, Object value) {
      this.onSelect((InfectedFile)file, (String)value);
      return Unit.INSTANCE;
   }

   FileSelectionAction(ScanResultDetailsFragment fragment) {
      super(2);
      this.$fragment = fragment;
   }
}
