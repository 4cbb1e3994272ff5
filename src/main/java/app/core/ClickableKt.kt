// Stands in for androidx.compose.foundation.ClickableKt where Java can't name its members: hands on to it.
@file:JvmName("ClickableKt")

package app.core

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** clickable-XHw0xAI$default: mask bits 0..2 = enabled (true), onClickLabel (null), role (null) left out. */
@JvmName("clickable")
fun ClickableKt_clickable_default(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role, onClick = onClick)

/** clickable-O2vRcR0$default: mask bits 2..4 = enabled (true), onClickLabel (null), role (null) left out. */
@JvmName("clickable")
fun ClickableKt_clickable_default_2(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    modifier.clickable(interactionSource, indication, mask and 4 != 0 || enabled, if (mask and 8 != 0) null else onClickLabel, if (mask and 16 != 0) null else role, onClick)
