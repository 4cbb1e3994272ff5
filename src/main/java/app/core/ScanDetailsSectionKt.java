package app.core;

import android.content.Context;
import android.content.res.Resources;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.text.DateFormat;
import java.util.Date;

import app.core.aaa;
import app.core.aab;
import app.core.aad;
import app.core.aal;
import app.core.aam;
import app.core.acq;
import app.core.acu;
import app.core.acv;
import app.core.ady;
import app.core.aiq;
import app.core.aiz;
import app.core.avd;
import app.core.avk;
import app.core.axh;
import app.core.baq;
import app.core.bec;
import app.core.beg;
import app.core.bei;
import app.core.bew;
import app.core.fjr;
import app.core.fns;
import app.core.fnv;
import app.core.fod;
import app.core.fok;
import app.core.fpb;
import app.core.fpk;
import app.core.ht;
import app.core.lq;
import app.core.ly;
import app.core.lz;
import app.core.mb;
import app.core.ms;
import app.core.nk;
import app.core.zw;

/**
 * Renders the scan details rows from one ScanHistoryData job. The job may be null; each value then
 * falls back to an empty string or 0.
 */
public final class ScanDetailsSectionKt {
    public static final void ScanDetailsSection(final ScanHistoryData.ScanHistoryJob job, aaa parent,
            final int changed) {
        // The key 1334903841 is repeated in the trace call below; keep the two equal.
        aaa composer = parent.writeToParcel(1334903841);
        aad.writeToParcel(composer, "C(ScanDetailsSection)");
        // Unlike the header functions, this body never tests the changed bits before building its
        // rows, so every call recomputes all texts.
        if (aad.fromMediaItemList()) {
            aad.writeToParcel(1334903841, changed, -1,
                    "com.telteno.ui.antivirus.scanresultdetails.composables.ScanDetailsSection (ScanDetailsSection.kt:35)");
        }
        aal<Context> localContext = (aal) baq.SeekBarPreference$SavedState$1();
        aad.SeekBarPreference$SavedState(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        Object currentContext = composer.SeekBarPreference$SavedState$1(localContext);
        aad.RemoteActionCompatParcelizer(composer);
        Resources resources = ((Context) currentContext).getResources();
        String typeText;
        if (job != null) {
            ScanHistoryFragment.ScanHistoryLabels labels = ScanHistoryFragment.DEFAULT_LABELS;
            String describe = labels.describe(resources, job);
            // describe may return null; the empty string keeps the type row present with a blank
            // value.
            typeText = describe == null ? "" : describe;
        } else {
            typeText = "";
        }
        // Style 3 is DateFormat.SHORT, so date and time follow the device locale's short pattern.
        DateFormat dateInstance = DateFormat.getDateInstance(3);
        String dateText;
        // The date falls back to getDate when no start date is recorded. It is empty only when
        // both dates are null.
        if ((job != null ? job.getStartDate() : null) == null && (job != null ? job.getDate() : null) == null) {
            dateText = "";
        } else {
            Date startDate = job.getStartDate();
            dateText = dateInstance.format(startDate == null ? job.getDate() : startDate);
        }
        DateFormat timeInstance = DateFormat.getTimeInstance(3);
        String startTime;
        if ((job != null ? job.getStartDate() : null) != null) {
            Date startDate = job.getStartDate();
            startTime = timeInstance.format(startDate);
        } else {
            startTime = "";
        }
        String endTime;
        if ((job != null ? job.getDate() : null) != null) {
            endTime = timeInstance.format(job.getDate());
        } else {
            endTime = "";
        }
        // With a start time the row shows a range such as "10:02 - 10:05"; without one it shows
        // only the end time. The same flag picks the time row title below, so both depend on
        // startTimeEmpty.
        boolean startTimeEmpty = startTime.length() == 0;
        String timeText = !startTimeEmpty ? startTime + " - " + endTime : endTime;
        String filesValue = String.valueOf(job != null ? Integer.valueOf(job.getScannedFilesCount()) : null);
        // The quantity picks the plural form; a null job counts as 0.
        String filesLabel = resources.getQuantityString(2131755013, job != null ? job.getScannedFilesCount() : 0,
                filesValue);
        String folderLabel;
        String folderValue;
        // A file scan replaces the count with the file's name. It forces the singular label by
        // passing quantity 1 with no format arguments, and it shows no folder row.
        if (fpb.writeToParcel(job != null ? job.getScanType() : null, "file")) {
            // A single-file scan shows the file name instead of a count
            filesLabel = resources.getQuantityString(2131755013, 1);
            filesValue = job.getScannedFileName();
            if (filesValue == null) {
                filesValue = "";
            }
            folderLabel = null;
            folderValue = null;
        } else if (fpb.writeToParcel(job != null ? job.getScanType() : null, "directory")) {
            folderLabel = resources.getString(2131886438);
            String scannedFileName = job.getScannedFileName();
            folderValue = scannedFileName == null ? "" : scannedFileName;
        } else {
            folderLabel = null;
            folderValue = null;
        }
        int scannedAppsCount;
        if (job != null) {
            scannedAppsCount = job.getScannedAppsCount();
        } else {
            scannedAppsCount = 0;
        }
        // The count is both the quantity and the format argument. For example, 5 selects the
        // plural form and fills in 5.
        String appsLabel = resources.getQuantityString(2131755008, scannedAppsCount,
                Integer.valueOf(scannedAppsCount));
        aiz modifier = bew.RemoteActionCompatParcelizer(ms.RemoteActionCompatParcelizer(ht.SeekBarPreference$SavedState$1(nk.SeekBarPreference$SavedState$1((aiz) aiz.writeToParcel,
                0.0F, 1, null), bec.RemoteActionCompatParcelizer(2131100472, composer, 0), null, 2, null),
                bei.read(2131165291, composer, 0), 0.0F, 2, null), false, (fns) ScanDetailsSectionDefaults.INSTANCE, 1,
                null);
        // Column layout holding the detail rows
        composer.SeekBarPreference$SavedState$1(-483455358);
        aad.writeToParcel(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
        avk measurePolicy = ly.SeekBarPreference$SavedState$1(lq.SeekBarPreference$SavedState$1.MediaBrowserCompat$ItemReceiver(),
                aiq.SeekBarPreference$SavedState$1.onReceiveResult(), composer, 0);
        composer.SeekBarPreference$SavedState$1(-1323940314);
        aad.writeToParcel(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int compositeKeyHash = aab.SeekBarPreference$SavedState$1(composer, 0);
        aam localMap = composer.getFlags();
        fnv<axh> nodeFactory = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
        fok<acv<axh>, aaa, Integer, fjr> content = avd.SeekBarPreference$SavedState(modifier);
        if (!(composer.fromMediaItemList() instanceof zw)) {
            aab.SeekBarPreference$SavedState$1();
        }
        composer.getMediaUri();
        if (composer.getMediaId()) {
            composer.SeekBarPreference$SavedState$1(nodeFactory);
        } else {
            composer.getSubtitle();
        }
        aaa updater = ady.SeekBarPreference$SavedState(composer);
        ady.writeToParcel(updater, measurePolicy, axh.SeekBarPreference$SavedState.writeToParcel());
        ady.writeToParcel(updater, localMap, axh.SeekBarPreference$SavedState.onReceiveResult());
        fod setKeyHash = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
        if (updater.getMediaId() || !fpb.writeToParcel(updater.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(compositeKeyHash))) {
            updater.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash));
            updater.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        content.invoke(acv.read(acv.SeekBarPreference$SavedState$1(composer)), composer, 0);
        composer.SeekBarPreference$SavedState$1(2058660585);
        aad.SeekBarPreference$SavedState(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
        lz columnScope = (lz) mb.SeekBarPreference$SavedState;
        // Row order on screen is type, date, time, optional folder, files, then apps.
        TitleAndValueRowKt.TitleAndValueRow(beg.SeekBarPreference$SavedState(2131886488, composer, 0), typeText,
                "antivirus_scandetailstype", composer, 384, 0);
        String dateTitle = beg.SeekBarPreference$SavedState(2131886945, composer, 0);
        TitleAndValueRowKt.TitleAndValueRow(dateTitle, dateText, "antivirus_scandetailsdate", composer, 384, 0);
        String timeTitle = beg.SeekBarPreference$SavedState(startTimeEmpty ? 2131886482 : 2131886487,
                composer, 0);
        TitleAndValueRowKt.TitleAndValueRow(timeTitle, timeText, "antivirus_scandetailstime", composer, 384, 0);
        // This opening call pairs with the closing call right after the if; keep both around the
        // conditional folder row.
        composer.SeekBarPreference$SavedState$1(-1065606494);
        if (folderLabel != null) {
            TitleAndValueRowKt.TitleAndValueRow(folderLabel, folderValue == null ? "" : folderValue,
                    "antivirus_scandetailsdate", composer, 384, 0);
        }
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        TitleAndValueRowKt.TitleAndValueRow(filesLabel, filesValue, "antivirus_scandetailsfileschecked", composer, 384, 0);
        TitleAndValueRowKt.TitleAndValueRow(appsLabel, String.valueOf(scannedAppsCount),
                "antivirus_scandetailsappschecked", composer, 384, 0);
        // These calls close the groups opened above for the column and layout, innermost first.
        // Adding or removing one breaks the pairing.
        aad.RemoteActionCompatParcelizer(composer);
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        composer.MediaBrowserCompat$ItemReceiver();
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        if (aad.fromMediaItemList()) {
            aad.MediaBrowserCompat$MediaItem();
        }
        // A returned scope gets a callback that calls this function again with the same captured
        // job.
        acu scope = composer.onReceiveResult();
        if (scope != null) {
            final class ScanDetailsSectionContent extends fpk implements fod {
                ScanDetailsSectionContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    updateScope((aaa) composerArg, ((Number) flagsArg).intValue());
                    return fjr.writeToParcel;
                }

                public final void updateScope(aaa restartComposer, int flags) {
                    // Bit 0 is OR'd into changed on every restart; the other bits pass through as
                    // first given.
                    ScanDetailsSectionKt.ScanDetailsSection(job, restartComposer, acq.writeToParcel(changed | 1));
                }
            }
            scope.SeekBarPreference$SavedState$1((fod) new ScanDetailsSectionContent());
        }
    }
}
