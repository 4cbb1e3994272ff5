/*
 * Renders the result screen for one scan job as a single scrolling list with a snackbar layered
 * above it. The header is chosen by whether the job has infections or PUA. Non-PUA and PUA
 * findings are then listed in separate sections, each section present only when the job's matching
 * flag is set. An optional details section follows, and a removal button appears when the job
 * reports existing infections. The private wrappers at the end forward to composables that take
 * the current composer as an argument, so the main view can call them like ordinary composables.
 */
@file:JvmName("ScanResultDetailsViewKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.telteno.ucf.interfaces.antivirus.InfectedFile
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData
import kotlinx.coroutines.launch
import app.core.ScanState2 as ScanState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.currentComposer

/**
 * isRemovalAllowed is polled on each button click, not read once at composition, so a changed
 * permission takes effect without recomposing.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ScanResultDetailsView(
    job: ScanHistoryData.ScanHistoryJob,
    showDetails: Boolean = true,
    onInfectedFileClick: (InfectedFile, String) -> Unit,
    isRemovalAllowed: () -> Boolean,
) {
    // remember keeps one host across recompositions, so a snackbar queued from a click reaches the
    // same host that the SnackbarHost below draws.
    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar suspends, so the click handler needs a scope tied to this composition to launch
    // it in.
    val coroutineScope = rememberCoroutineScope()
    // False only when details are shown and the state is set but not FINISHED; for example,
    // showDetails false gives true whatever the state, and a null state also gives true.
    val isFinished = !(showDetails && job.scanState != ScanState.FINISHED && job.scanState != null)

    // Exposes the tags given to the section headers as resource ids, so UI tests can find them by
    // id.
    Box(modifier = Modifier.fillMaxSize().semantics { testTagsAsResourceId = true }) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().background(colorResource(R.color.scan_details_background)),
        ) {
            item {
                // The all-clear header is used only when both the PUA flag and the infection flag
                // are false; otherwise the threats header gets both counts.
                if (!job.getHasPua() && !job.getHasInfection()) {
                    AllClearHeader(isFinished)
                } else {
                    // isFinished is passed as the threatsFound argument.
                    ThreatsDetectedHeader(isFinished, job.infectionCount, job.puaCount)
                }
            }
            if (job.getHasInfection()) {
                item {
                    SectionHeaderByVariant(
                        stringResource(R.string.scan_results_n1).format(job.infectionCount),
                        "antivirus_scandetailsinfectionslabel",
                    )
                }
                // The section's count comes from infectionCount, while the rows come from this
                // filter on isPua, so the two are not tied together here.
                val infections = job.infections.filter { !it.isPua }
                // A divider separates consecutive items; none goes before the first one.
                var isFirst = true
                items(infections) { infection ->
                    if (isFirst) {
                        isFirst = false
                    } else {
                        Divider()
                    }
                    InfectedFileListItem(infection, onInfectedFileClick)
                }
            }
            if (job.getHasPua()) {
                item {
                    SectionHeaderByVariant(
                        stringResource(R.string.scan_results_n2).format(job.puaCount),
                        "antivirus_scandetailsdetectionslabel",
                    )
                }
                // Same split as the infection section, keeping only entries flagged isPua.
                val pua = job.infections.filter { it.isPua }
                var isFirst = true
                items(pua) { puaItem ->
                    if (isFirst) {
                        isFirst = false
                    } else {
                        Divider()
                    }
                    InfectedFileListItem(puaItem, onInfectedFileClick)
                }
            }
            // When showDetails is false, this section is left out and isFinished is true.
            if (showDetails) {
                item {
                    SectionHeaderByVariant(
                        stringResource(R.string.details),
                        "antivirus_scandetailslabel",
                    )
                    ScanDetailsSection(job)
                }
            }
            // This flag is checked separately from the infection and PUA flags, so the button's
            // presence does not follow from the sections above.
            if (job.getHasExistingInfections()) {
                item {
                    // stringResource is composable and cannot run inside the click callback or
                    // coroutine, so the text is resolved here and captured.
                    val message = stringResource(R.string.removal_unavaliable)
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(
                            start = dimensionResource(R.dimen.default_padding_horizontal),
                            top = dimensionResource(R.dimen.default_padding),
                            end = dimensionResource(R.dimen.default_padding_horizontal),
                            bottom = dimensionResource(R.dimen.default_padding),
                        ),
                        contentAlignment = Alignment.Center,
                    ) {
                        RemoveAllDetectionsButton {
                            // The click does something only when removal is not allowed, and then
                            // it just shows a short snackbar with the captured message.
                            if (!isRemovalAllowed()) {
                                coroutineScope.launch {
                                    snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Declared after the LazyColumn inside the same Box, so it draws over the list and is
        // pinned to the bottom centre.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
        )
    }
}

/**
 * Every section header goes through this single function, which always picks the corporate header.
 */
@Composable
private fun SectionHeaderByVariant(title: String, tag: String) {
    SectionHeaderCorporate(title, tag)
}

@Composable
private fun RemoveAllDetectionsButton(onClick: () -> Unit) {
    // Keeps at least a 48 dp touch height and uses outlined colours on the surface background,
    // with the content tinted by the high-severity colour.
    Button(
        onClick = onClick,
        modifier = Modifier
            .heightIn(min = 48.dp)
            .fillMaxWidth(),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = colorResource(R.color.ds_severity_high_background),
        ),
        content = {
            RemoveAllButtonContent()
        },
    )
}

// The composables above are Java in this tree and take the composer explicitly: these hand on to them.
@Composable
private fun AllClearHeader(allClear: Boolean) = AllClearHeaderKt.AllClearHeader(allClear, currentComposer, 0)

/**
 * Passes the caller's first flag through unchanged, along with both counts in the order given.
 */
@Composable
private fun ThreatsDetectedHeader(threatsFound: Boolean, firstCount: Int, secondCount: Int) =
    ThreatsDetectedHeaderKt.updateScope(threatsFound, firstCount, secondCount, currentComposer, 0)

@Composable
private fun InfectedFileListItem(file: InfectedFile, onClick: (InfectedFile, String) -> Unit) =
    InfectedFileListItemKt.InfectedFileListItem(file, onClick, currentComposer, 0)

@Composable
private fun ScanDetailsSection(job: ScanHistoryData.ScanHistoryJob) =
    ScanDetailsSectionKt.ScanDetailsSection(job, currentComposer, 0)

/**
 * Only title and testTag come from the caller; the remaining arguments are fixed.
 */
@Composable
private fun SectionHeaderCorporate(title: String, testTag: String) =
    SectionHeaderCorporateKt.SectionHeaderCorporate(0f, 0f, title, testTag, currentComposer, 0, 3)

/**
 * Hands the button's RowScope on as the receiver, so the shared content is laid out inside the
 * button's row.
 */
@Composable
private fun RowScope.RemoveAllButtonContent() = ScanResultDetailsContent.INSTANCE.invoke(this, currentComposer, 0)
