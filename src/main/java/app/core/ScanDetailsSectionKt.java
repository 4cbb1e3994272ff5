/*
 * Builds the scan details panel for one ScanHistoryJob. It reads Resources from the local Context
 * and turns the job into display strings for type, date, time range, folder, files and apps. It
 * then lays these out as TitleAndValueRow entries in a full-size, padded Column whose semantics
 * come from ScanDetailsSectionDefaults. A null job is accepted and yields empty strings and zero
 * counts. The scan type decides the extra rows: "file" shows the file name in place of the file
 * count, "directory" adds a folder row, and any other value keeps the counts only. There is no
 * skip check, so every run rebuilds all strings, and a restart lambda with the captured job is
 * registered afterwards.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.text.DateFormat;
import java.util.Date;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.core.PaddingKt;
import app.core.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SkippableUpdater;

public final class ScanDetailsSectionKt {
    public static final void ScanDetailsSection(final ScanHistoryData.ScanHistoryJob job, Composer parent,
            final int changed) {
        Composer composer = parent.startRestartGroup(1334903841);
        ComposerKt.sourceInformation(composer, "C(ScanDetailsSection)");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1334903841, changed, -1,
                    "com.telteno.ui.antivirus.scanresultdetails.composables.ScanDetailsSection (ScanDetailsSection.kt:35)");
        }
        // LocalContext is read through composer.consume, so the Resources used below follow the
        // composition's Context.
        CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        Object currentContext = composer.consume(localContext);
        ComposerKt.sourceInformationMarkerEnd(composer);
        Resources resources = ((Context) currentContext).getResources();
        String typeText;
        // The type label comes from ScanHistoryFragment.Companion.label. A null job or a null
        // label both become an empty string.
        if (job != null) {
            ScanHistoryFragment.Companion labels = ScanHistoryFragment.Companion;
            String describe = labels.label(resources, job);
            typeText = describe == null ? "" : describe;
        } else {
            typeText = "";
        }
        // Style 3 is DateFormat.SHORT, in the default locale.
        DateFormat dateInstance = DateFormat.getDateInstance(3);
        String dateText;
        // The date falls back from startDate to date. The else branch is reached only with a
        // non-null job, because a null job makes both tests null and the row empty. Example: with
        // startDate null and date set, date is the one printed.
        if ((job != null ? job.getStartDate() : null) == null && (job != null ? job.getDate() : null) == null) {
            dateText = "";
        } else {
            Date startDate = job.getStartDate();
            dateText = dateInstance.format(startDate == null ? job.getDate() : startDate);
        }
        // Times use the same short style. Each end of the range is empty when its Date is null.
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
        boolean startTimeEmpty = startTime.length() == 0;
        // With both times the text reads "start - end", so 10:00 and 10:05 give "10:00 - 10:05".
        // Without a start time it is just the end time, which may itself be empty.
        String timeText = !startTimeEmpty ? startTime + " - " + endTime : endTime;
        // The file count is used twice: as the plain value shown in the row and as the format
        // argument of the plural label. A null job counts as 0.
        String filesValue = String.valueOf(job != null ? job.getScannedFilesCount() : 0);
        String filesLabel = resources.getQuantityString(R.plurals.scan_details_section_files_label, job != null ? job.getScannedFilesCount() : 0,
                filesValue);
        String folderLabel;
        String folderValue;
        // Intrinsics.areEqual compares the scan type without failing on null. For "file", the
        // plural label is fetched with quantity 1, the value becomes the file name or an empty
        // string, and no folder row is produced.
        if (Intrinsics.areEqual(job != null ? job.getScanType() : null, "file")) {
            // A single-file scan shows the file name instead of a count
            filesLabel = resources.getQuantityString(R.plurals.scan_details_section_files_label, 1);
            filesValue = job.getScannedFileName();
            if (filesValue == null) {
                filesValue = "";
            }
            folderLabel = null;
            folderValue = null;
        } else if (Intrinsics.areEqual(job != null ? job.getScanType() : null, "directory")) {
            folderLabel = resources.getString(R.string.scan_details_section_folder_label);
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
        // appsLabel receives the count both as the plural quantity and as the format argument. The
        // row below repeats the count as plain text.
        String appsLabel = resources.getQuantityString(R.plurals.scan_details_section_apps_label, scannedAppsCount,
                Integer.valueOf(scannedAppsCount));
        // Background is applied before padding, so the text_on_primary color fills the padded area
        // as well. The semantics step is last, with mergeDescendants false and the
        // ScanDetailsSectionDefaults block.
        Modifier modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion,
                0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.text_on_primary, composer, 0), null, 2, null),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0), 0.0F, 2, null), false, (Function1) ScanDetailsSectionDefaults.INSTANCE);
        // Column layout holding the detail rows
        composer.startReplaceableGroup(-483455358);
        ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
        // Column places children from the top, aligned to the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        // The key hash and current composition locals are captured before the node is emitted, so
        // they can be written into it below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first insertion a new ComposeUiNode is created from the factory. On recomposition the
        // existing node is reused and only updated.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer updater = ComposeRuntimeCalls.updaterOf(composer);
        ComposeRuntimeCalls.updaterSet(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered value.
        // This avoids a setter call on each recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        // Materializes the modifier chain onto the node before the child rows run.
        content.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        TitleAndValueRowKt.TitleAndValueRow(StringResources_androidKt.stringResource(R.string.scan_details_section_title_and_value_row, composer, 0), typeText,
                "antivirus_scandetailstype", composer, 384, 0);
        String dateTitle = StringResources_androidKt.stringResource(R.string.protection_log_detail_composables_text, composer, 0);
        TitleAndValueRowKt.TitleAndValueRow(dateTitle, dateText, "antivirus_scandetailsdate", composer, 384, 0);
        // The time title switches on whether a start time exists, so a single end time and a
        // start-to-end range get different labels.
        String timeTitle = StringResources_androidKt.stringResource(startTimeEmpty ? R.string.scan_details_section_time_title_1 : R.string.scan_details_section_time_title_2,
                composer, 0);
        TitleAndValueRowKt.TitleAndValueRow(timeTitle, timeText, "antivirus_scandetailstime", composer, 384, 0);
        // The optional folder row has its own group, so showing or hiding it does not shift the
        // slots of the files and apps rows after it.
        composer.startReplaceableGroup(-1065606494);
        if (folderLabel != null) {
            TitleAndValueRowKt.TitleAndValueRow(folderLabel, folderValue == null ? "" : folderValue,
                    "antivirus_scandetailsdate", composer, 384, 0);
        }
        composer.endReplaceableGroup();
        // For a single-file scan this row shows the file name; otherwise it shows the count
        // string.
        TitleAndValueRowKt.TitleAndValueRow(filesLabel, filesValue, "antivirus_scandetailsfileschecked", composer, 384, 0);
        TitleAndValueRowKt.TitleAndValueRow(appsLabel, String.valueOf(scannedAppsCount),
                "antivirus_scandetailsappschecked", composer, 384, 0);
        ComposerKt.sourceInformationMarkerEnd(composer);
        // Groups and the node close in reverse order of opening: the content group, then the node,
        // then the Layout group, then the Column group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-runs ScanDetailsSection with the captured job, so recomposing this
        // scope alone reuses the last job passed in.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ScanDetailsSectionContent extends Lambda implements Function2 {
                ScanDetailsSectionContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    updateScope((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void updateScope(Composer restartComposer, int flags) {
                    ScanDetailsSectionKt.ScanDetailsSection(job, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope((Function2) new ScanDetailsSectionContent());
        }
    }
}
