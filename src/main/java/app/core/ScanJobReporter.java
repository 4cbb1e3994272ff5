/*
 * One-argument Kotlin function holding a ScanStatusViewModel. When invoked with a scan history
 * job, it stores that job's infection count in the view model's error-id holder, or null when the
 * job is absent or shows no infection.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanJobReporter extends Lambda implements Function1 {
   final ScanStatusViewModel statusViewModel;

   public final void reportJob(ScanHistoryData.ScanHistoryJob job) {
      // areEqual with true treats a null job and a null or false hasInfection alike, so the count
      // is read only when the flag is exactly true; otherwise null is set.
      ScanStatusViewModel.getAvErrorId(this.statusViewModel).setValue(Intrinsics.areEqual(job != null ? job.getHasInfection() : null, true) ? job.getInfectionCount() : null);
   }

   @Override
   public Object invoke(Object arg) {
      // The cast accepts null, which reportJob turns into a null value.
      this.reportJob((ScanHistoryData.ScanHistoryJob) arg);
      return Unit.INSTANCE;
   }

   ScanJobReporter(ScanStatusViewModel statusViewModel) {
      super(1);
      this.statusViewModel = statusViewModel;
   }
}
