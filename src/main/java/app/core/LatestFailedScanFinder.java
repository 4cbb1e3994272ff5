/*
 * Receives scan history data, keeps only jobs whose state is ERROR or CANCELLED, and finds the one
 * with the latest date in one pass over them. The view model's last-scan-date holder is then set
 * to that date, or to null when no such job exists or the view model's isEpoch check accepts the
 * date. invoke adapts the generic Function1 call to handle and returns Unit.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LatestFailedScanFinder extends Lambda implements Function1 {
    final AvPrivacyViewModel viewModel;
    
    public final void handle(ScanHistoryData data) {
        // A null argument throws NullPointerException here, before the view model is touched.
        Intrinsics.checkNotNullParameter(data, "");
        Iterable<ScanHistoryData.ScanHistoryJob> scanHistoryData = (Iterable) data.getScanHistoryData();
        // Matching jobs are kept in history order, which decides ties in the search below.
        Collection collection = (Collection) new ArrayList<Object>();
        for (Object element : scanHistoryData) {
            ScanHistoryData.ScanHistoryJob scanJob = (ScanHistoryData.ScanHistoryJob) element;
            if (scanJob.getScanState() == ScanState2.ERROR || scanJob.getScanState() == ScanState2.CANCELLED) {
                collection.add(element);
            }
        }
        // Pick the most recent failed or cancelled job
        Iterator iterator = ((Iterable) (List) collection).iterator();
        Object obj;
        // With no ERROR or CANCELLED job there is no date, and the holder is cleared to null.
        if (!iterator.hasNext()) {
            obj = null;
        } else {
            obj = iterator.next();
            if (iterator.hasNext()) {
                Comparable latestDate = (Comparable) ((ScanHistoryData.ScanHistoryJob) obj).getDate();
                do {
                    Object next = iterator.next();
                    Comparable nextDate = (Comparable) ((ScanHistoryData.ScanHistoryJob) next).getDate();
                    // Only a strictly later date replaces the current pick: for dates 3, 5, 5 the
                    // first job dated 5 is kept.
                    if (latestDate.compareTo(nextDate) < 0) {
                        obj = next;
                        latestDate = nextDate;
                    }
                } while (iterator.hasNext());
            }
        }
        ScanHistoryData.ScanHistoryJob job = (ScanHistoryData.ScanHistoryJob) obj;
        Date date;
        if (job == null) {
            date = null;
        } else {
            date = job.getDate();
        }
        // A date the view model treats as epoch is stored as null, so it counts the same as having
        // no failed scan.
        AvPrivacyViewModel.access$getLastScanDate$p(viewModel)
                .setValue(date != null && !AvPrivacyViewModel.access$isEpoch(viewModel, date) ? date : (Date) null);
    }
    
    @Override
    public Object invoke(Object p1) {
        this.handle((ScanHistoryData) p1);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
    
    /**
     * super(1) records an arity of one argument for Lambda.
     */
    LatestFailedScanFinder(AvPrivacyViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
