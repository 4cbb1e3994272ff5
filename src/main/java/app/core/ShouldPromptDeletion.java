/*
 * Deletion callback for ScanResultDetailsView. When the view model's running value is anything
 * other than Boolean true, including null, it calls removeAllInfections at once and returns true.
 * When running is true, it returns false and removes nothing.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShouldPromptDeletion extends Lambda implements Function0 {
   final ScanResultDetailsFragment $fragment;


   public final Boolean getShouldPrompt() {
      Object value = ScanResultDetailsFragment.getViewModel(this.$fragment).getRunningData().getValue();
      boolean shouldPrompt = true;
      // Comparing with areEqual treats a null running value the same as false.
      if(!Intrinsics.areEqual(value, Boolean.valueOf(true))) {
         ScanResultDetailsFragment.getViewModel(this.$fragment).removeAllInfections();
      } else {
         shouldPrompt = false;
      }
      return shouldPrompt;
   }

   @Override
   public Object invoke() {
      return this.getShouldPrompt();
   }

   ShouldPromptDeletion(ScanResultDetailsFragment fragment) {
      super(0);
      this.$fragment = fragment;
   }
}
