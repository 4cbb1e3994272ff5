// The VPN status line under the privacy screen's button (PrivacyViewKt): one line of text in the
// given font, centered.
@file:JvmName("StatusLabelKt")

package app.core

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign

@Composable
@JvmName("StatusLabel")
fun StatusLabel(text: String, color: Color = Color.Unspecified, fontFamily: FontFamily?, modifier: Modifier) {
    Text(text, modifier, color = color, fontFamily = fontFamily, textAlign = TextAlign.Center, maxLines = 1)
}
