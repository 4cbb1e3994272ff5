package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ScanJobReporter extends fpk implements fns {
   final ScanStatusViewModel statusViewModel;

   public final void reportJob(ScanHistoryData.ScanHistoryJob job) {
      ScanStatusViewModel.getStatusLogger(this.statusViewModel).record(fpb.writeToParcel(job != null ? job.getHasInfection() : null, true) ? job.getInfectionCount() : null);
   }

   @Override
   public Object invoke(Object arg) {
      this.reportJob((ScanHistoryData.ScanHistoryJob) arg);
      return fjr.writeToParcel;
   }

   ScanJobReporter(ScanStatusViewModel statusViewModel) {
      super(1);
      this.statusViewModel = statusViewModel;
   }
}
