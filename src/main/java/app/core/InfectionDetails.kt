@file:JvmName("InfectionDetailsKt")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telteno.ucf.interfaces.antivirus.InfectedFile

/**
 * The content of InfectionDetailsDialogFragment: one infected file (or unwanted app) with the name
 * it was listed under, its detection name and where it lies; a "learn more" link when the malware
 * info for it is known and the links are turned on; cancel, and remove (usable only while the
 * antivirus is active: the engine removes the file). Written from its one caller,
 * ComposeContentLambda: onDismiss = InfectionDismissAction (cancel, closes the dialog), onRemove =
 * InfectionActionCallback, onOpenLink = SubmitNameCallback (hands the link to the view model's
 * URL-opening use case).
 */
@Composable
fun InfectionDetailsScreen(
    file: InfectedFile?,
    displayName: String? = null,
    removeEnabled: Boolean,
    learnMore: MalwareLearnMoreData?,
    onDismiss: () -> Unit,
    onRemove: () -> Unit,
    onOpenLink: (String) -> Unit,
) {
    Surface(shape = MaterialTheme.shapes.medium, modifier = Modifier.testTag("infection_details")) {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val title = displayName ?: file?.fileName ?: file?.packageName ?: file?.absolutePath ?: ""
            Text(text = title, style = MaterialTheme.typography.h6)
            if (file != null) {
                Text(text = stringResource(R.string.antivirus_infection_title), style = MaterialTheme.typography.caption)
                Text(text = file.infectionName, style = MaterialTheme.typography.body1)
                Text(
                    text = if (file.isInstalled && file.packageName != null) file.packageName!! else file.absolutePath,
                    style = MaterialTheme.typography.body2,
                )
            }
            val url = learnMore?.malwareInfo?.url
            if (learnMore != null && learnMore.enabled && !url.isNullOrEmpty()) {
                TextButton(onClick = { onOpenLink(url) }, modifier = Modifier.testTag("infection_details_learn_more")) {
                    Text(text = stringResource(R.string.infection_details_learn_more))
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss, modifier = Modifier.testTag("infection_details_cancel")) {
                    Text(text = stringResource(R.string.cancel))
                }
                Button(
                    onClick = onRemove,
                    enabled = removeEnabled && file != null,
                    modifier = Modifier.padding(start = 8.dp).testTag("infection_details_remove"),
                ) {
                    Text(text = stringResource(R.string.infection_details_remove))
                }
            }
        }
    }
}
