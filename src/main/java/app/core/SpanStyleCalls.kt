// Java-callable SpanStyle constructor of androidx.compose.ui.text (the one Java code reaches with a
// default mask is synthetic): hands on to it, with the library's defaults for every other field.
@file:JvmName("SpanStyleCalls")

package app.core

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

@JvmName("withFontWeight")
fun SpanStyleCalls_withFontWeight(fontWeight: FontWeight?): SpanStyle = SpanStyle(fontWeight = fontWeight)
