package app.core

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The composable lambdas the scan history rows share (ScanHistoryView): the row's trailing chevron. */
object ScanResultComposables {
    val titleSlot: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
    }
}
