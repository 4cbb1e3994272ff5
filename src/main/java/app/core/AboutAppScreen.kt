/*
 * Builds the about screen in Jetpack Compose as one scrolling column. The column holds the app
 * name, the version and setup details, an optional subscription block, four link rows and an
 * optional send-log button. AboutAppView is the entry point: it formats the profile timestamp,
 * then lays out the rows from top to bottom through the private helpers, passing each caller
 * callback to the row that fires it. State stays with the caller: the two MutableState flags are
 * only read here, and scrolling uses a ScrollState remembered across recompositions. Test tags are
 * exposed as resource ids so UI tests can find each row.
 */
package app.core

import android.util.DisplayMetrics
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Groups the screen's composables in a stateless object, so they are called without creating an
 * instance.
 */
object AboutAppScreen {

    /**
     * The opt-in is required for testTagsAsResourceId, which is set on the outer column. Null
     * strings show as empty values, while a null profileName or serviceState drops its row
     * entirely. isMdmDetected adds a label that has no value.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun AboutAppView(metrics: DisplayMetrics,
                     version: String?,
                     scannerVersion: String?,
                     clientId: String?,
                     timestamp: String?,
                     profileName: String?,
                     serviceState: ServiceState?,
                     isMdmDetected: Boolean = false,
                     showSendLogButton: MutableState<Boolean>,
                     subscriptionState: MutableState<Boolean>,
                     onSubscriptionClick: () -> Unit,
                     onVersionClick: () -> Unit = {},
                     onSendLogClick: () -> Unit = {},
                     onCopyrightClick: () -> Unit = {},
                     onLicenseTermClick: () -> Unit = {},
                     onPrivacyPolicyClick: () -> Unit = {},
                     onThirdPartyClick: () -> Unit = {}) {

        // This scope is tied to the composition and runs the scroll animation, which is a suspend
        // call and so cannot run directly in the composable body.
        val coroutineScope = rememberCoroutineScope()
        // Remembered so the scroll position survives recomposition; the send-log auto-scroll below
        // also drives it.
        val scrollState = rememberScrollState()

        // timestamp holds epoch seconds as text, and multiplying by 1000 gives the milliseconds
        // SimpleDateFormat expects, so "90" becomes 90000 ms. The pattern uses a 12-hour clock
        // with an English AM/PM marker in the default time zone. A non-numeric value makes toLong
        // throw, and a null timestamp yields an empty string.
        val dateText = timestamp?.let {
            SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH).format(
                it.toLong() * 1000
            )
        } ?: ""

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.text_on_primary))
                .verticalScroll(scrollState)
                .semantics { testTagsAsResourceId = true },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows are emitted in display order, so reordering these calls reorders the screen.
            AboutAppTitleView()
            SetupVersionLabel(R.string.about_app_setup_version_label, version, onVersionClick)
            SetupInfoLabel(R.string.about_app_aboutapp_scannerlabel, scannerVersion, "aboutapp_scannerlabel")
            SetupInfoLabel(R.string.about_app_aboutapp_clientidlabel, clientId, "aboutapp_clientidlabel")
            // The profile name row appears only when profileName is non-null, unlike the scanner
            // and client id rows, which always show, with an empty value for null.
            profileName?.let {
                SetupInfoLabel(R.string.about_app_aboutapp_profilenamelabel, it, "aboutapp_profilenamelabel")
            }
            // Shows the formatted timestamp, or an empty value when none was given.
            SetupInfoLabel(R.string.about_app_aboutapp_profileversionlabel, dateText, "aboutapp_profileversionlabel")
            if (isMdmDetected) {
                SetupInfoLabel(R.string.about_app_aboutapp_mdmdetectedlabel, null, "aboutapp_mdmdetectedlabel")
            }

            Spacer(modifier = Modifier.height(16.dp))
            // Without a service state the subscription block is skipped entirely. Otherwise
            // subscriptionState is passed as its dialog flag and onSubscriptionClick as its retry
            // action.
            serviceState?.let {
                SubscriptionView(it, subscriptionState, onSubscriptionClick)
            }
            ItemDivider()
            AboutItem(stringResource(R.string.about_app_aboutapp_copyright), "aboutapp_copyright", onCopyrightClick)
            ItemDivider()
            AboutItem(stringResource(R.string.about_app_aboutapp_licenseterm), "aboutapp_licenseterm", onLicenseTermClick)
            ItemDivider()
            AboutItem(stringResource(R.string.about_app_aboutapp_privacypolicy), "aboutapp_privacypolicy", onPrivacyPolicyClick)
            ItemDivider()
            AboutItem(stringResource(R.string.about_third_party_software_title), "aboutapp_thirdparty", onThirdPartyClick)
            ItemDivider()
            // This inner column, with its own background, hosts the send-log button at the bottom
            // of the scroll content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.about_app_column))
            ) {
                // Reading showSendLogButton.value subscribes this composition to it, so changing
                // the flag recomposes and shows or hides the button.
                if (showSendLogButton.value) {
                    ShowSendLogButton("aboutapp_sendlogbutton", onSendLogClick)
                    // Scrolls the content down by the screen height
                    coroutineScope.launch {
                        // animateScrollTo takes an absolute offset, so the target is heightPixels
                        // from the top, clamped by the scroll state to its maximum. On shorter
                        // content this lands at the end and brings the button into view. Each pass
                        // through this branch starts a new launch.
                        scrollState.animateScrollTo(metrics.heightPixels)
                    }
                }
            }
        }
    }

    /**
     * Unlike SetupInfoLabel, this label is tappable. Because clickable comes after padding, only
     * the text area receives taps, not the padding around it. Null text becomes an empty format
     * argument.
     */
    @Composable
    private fun SetupVersionLabel(stringId: Int, text: String?, onClick: () -> Unit = {}) {
        val versionText = stringResource(stringId, text ?: "")
        Text(
            modifier = Modifier
                .padding(
                    vertical = dimensionResource(id = R.dimen.about_app_vertical),
                    horizontal = dimensionResource(id = R.dimen.about_app_horizontal)
                )
                .clickable(enabled = true, onClick = onClick)
                .testTag("aboutapp_versionlabel"),
            text = AnnotatedString(versionText),
            lineHeight = 16.sp,
            style = MaterialTheme.typography.body1
        )
    }

    /**
     * Fills the string resource's format argument with text, or with an empty string when text is
     * null, and tags the Text with the given testTag for UI tests.
     */
    @Composable
    private fun SetupInfoLabel(stringId: Int, text: String?, testTag: String) {
        val infoText = stringResource(stringId, text ?: "")
        Text(
            modifier = Modifier
                .padding(
                    vertical = dimensionResource(id = R.dimen.about_app_vertical),
                    horizontal = dimensionResource(id = R.dimen.about_app_horizontal)
                )
                .testTag(testTag),
            text = infoText,
            lineHeight = 16.sp,
            style = MaterialTheme.typography.body1
        )
    }

    /**
     * Centres the button horizontally across a row that fills the available space.
     */
    @Composable
    private fun ShowSendLogButton(testTag: String, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center
        ) {
            Button(
                onClick = onClick,
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.about_app_horizontal))
                    .testTag(testTag)
            ) {
                val fssSendLog = ""
                Text(text = fssSendLog)
            }
        }
    }

    /**
     * The title row shows the app's display name in the larger h6 style and uses the horizontal
     * dimension for both paddings.
     */
    @Composable
    private fun AboutAppTitleView() {
        val modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.about_app_horizontal),
                vertical = dimensionResource(id = R.dimen.about_app_horizontal)
            )
            .testTag("aboutapp_title")
        Text(
            modifier = modifier,
            text = stringResource(R.string.app_display_name),
            lineHeight = 16.sp,
            style = MaterialTheme.typography.h6
        )
    }

    // The rows below hand on to the shared Java composables (ItemDividerViewKt,
    // SubscriptionViewComposables) with this composition's composer.
    @Composable
    private fun ItemDivider() {
        ItemDividerViewKt.ItemDividerView(currentComposer, 0)
    }

    /**
     * Forwards showDialog and onRetry unchanged to the shared subscription composable.
     */
    @Composable
    private fun SubscriptionView(state: ServiceState, showDialog: MutableState<Boolean>, onRetry: () -> Unit) {
        SubscriptionViewComposables.SubscriptionView(state, showDialog, onRetry, currentComposer, 0)
    }

    /** One link row of the about screen (copyright, licence terms, privacy policy, third parties). */
    @Composable
    private fun AboutItem(title: String, testTag: String, onClick: () -> Unit) {
        // Here clickable comes before padding, so the whole full-width row, padding included, is
        // the tap target.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    vertical = dimensionResource(id = R.dimen.about_app_vertical),
                    horizontal = dimensionResource(id = R.dimen.about_app_horizontal)
                )
                .testTag(testTag),
            text = title,
            lineHeight = 16.sp,
            style = MaterialTheme.typography.body1
        )
    }
}
