/*
 * Finds the newest scan history job of a given scan type. load casts its argument and passes it to
 * find, which sorts the service's latest history by date and then walks it from newest to oldest.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LatestScanJobLookup extends BaseResultLoader {
    @Override
    public Object load(Object argument) {
        // Any argument that is not a ScanType2 fails here with a ClassCastException.
        return find((ScanType2) argument);
    }

    private final ScanService scanService;

    public LatestScanJobLookup(ScanService scanService) {
        super();
        Intrinsics.checkNotNullParameter(scanService, "");
        this.scanService = scanService;
    }

    protected ScanHistoryData.ScanHistoryJob find(ScanType2 scanType2) {
        Intrinsics.checkNotNullParameter(scanType2, "");
        // The sort is ascending by date and stable, so walking back from the end meets the newest
        // match first; among jobs with equal dates, the one listed later wins.
        List list = CollectionsKt.sortedWith(this.scanService.getLatestScanHistoryInfo().getScanHistoryData(), new ScanJobDateComparator());
        ListIterator listIterator = list.listIterator(list.size());
        while (true) {
            if (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                if (((ScanHistoryData.ScanHistoryJob) previous).getJobType() == scanType2) {
                    return (ScanHistoryData.ScanHistoryJob) previous;
                }
            } else {
                // This is reached when the history is empty or holds no job whose type is
                // identical to scanType2.
                return null;
            }
        }
    }
}
