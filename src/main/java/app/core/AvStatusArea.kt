@file:JvmName("AvStatusAreaKt")

package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The two counts under AvView's status box, side by side in equal halves: each a number over its
 * label (AvStatsNumberWithTitleBox). AvView passes detections / scanned, or scanned / to scan while
 * a scan runs.
 */
@Composable
fun AvStatusArea(firstValue: String, secondValue: String, firstLabel: String, secondLabel: String) {
    Row(Modifier.fillMaxWidth()) {
        Box(Modifier.weight(1f)) {
            AvStatsNumberWithTitleBoxKt.AvStatsNumberWithTitleBox(firstValue, firstLabel, "antivirus_statisticsvalue1", currentComposer, 0)
        }
        Box(Modifier.weight(1f)) {
            AvStatsNumberWithTitleBoxKt.AvStatsNumberWithTitleBox(secondValue, secondLabel, "antivirus_statisticsvalue2", currentComposer, 0)
        }
    }
}
