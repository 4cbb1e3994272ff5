/*
 * Orders scan history jobs by date in milliseconds, oldest first; both arguments are cast, so any
 * other type fails with ClassCastException.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ScanJobDateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Long.valueOf(((ScanHistoryData.ScanHistoryJob) first).getDate().getTime()), Long.valueOf(((ScanHistoryData.ScanHistoryJob) second).getDate().getTime()));
    }
}
