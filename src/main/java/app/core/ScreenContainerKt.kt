// The privacy screen's container (PrivacyViewKt.PrivacyView): a full-size column that lays out
// the screen's parts, with an optional top padding in dp.
@file:JvmName("ScreenContainerKt")

package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ScreenContainer(topPadding: Int = 0, modifier: Modifier? = null, content: @Composable ColumnScope.() -> Unit) {
    Column((modifier ?: Modifier).fillMaxSize().padding(top = topPadding.dp), content = content)
}
