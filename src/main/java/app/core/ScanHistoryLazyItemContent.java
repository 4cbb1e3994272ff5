/*
 * Composable body for one row of the scan history lazy list. The list calls invoke with a row
 * index, and Content looks up the job at that index. Unless the job scanned neither files nor
 * apps, it draws the job's item with a click callback bound to that job, followed by a divider in
 * the theme's colour and thickness. Every row shares the list, the date format and the click
 * handler captured at construction.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.text.DateFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.DividerKt;

public final class ScanHistoryLazyItemContent extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    final List<ScanHistoryData.ScanHistoryJob> items;
    final DateFormat format;
    final Function1<? super ScanHistoryData.ScanHistoryJob, Unit> onJobClick;

    public ScanHistoryLazyItemContent(List<ScanHistoryData.ScanHistoryJob> list, DateFormat dateFormat, Function1<? super ScanHistoryData.ScanHistoryJob, Unit> function1) {
        super(4);
        items = list;
        this.format = dateFormat;
        this.onJobClick = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer, Integer num2) {
        Content(lazyItemScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "");
        ComposerKt.sourceInformation(composer, "C145@6530L22:LazyDsl.kt#428nma");
        // When the caller left these bits unset, the composer is asked whether the scope changed,
        // and the answer is recorded as 4 for changed or 2 for unchanged.
        if ((i2 & 14) == 0) {
            i2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // The index gets the same treatment and is recorded as 32 or 16.
        if ((i2 & 112) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // If the masked flags equal 146 while the composer is skipping, the previous output is
        // kept and nothing below runs.
        if ((i2 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        ScanHistoryData.ScanHistoryJob scanHistoryJob = items.get(i);
        // Rows with zero scanned files and zero scanned apps emit nothing, not even a divider. A
        // job with 0 files and 3 apps is still shown.
        if (scanHistoryJob.getScannedFilesCount() != 0 || scanHistoryJob.getScannedAppsCount() != 0) {
            ScanHistoryView.ScanHistoryItem(scanHistoryJob, format, new ScanHistoryJobClickCallback(onJobClick, scanHistoryJob), composer, 72);
            DividerKt.Divider(null, ColorResources_androidKt.colorResource(R.color.listdivider, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.listdividerthickness, composer, 0), 0.0f, composer, 0, 9);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
