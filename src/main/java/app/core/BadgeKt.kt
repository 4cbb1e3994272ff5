// Stands in for androidx.compose.material.BadgeKt where Java can't name its members: hands on to it.
@file:JvmName("BadgeKt")

package app.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material BadgedBox with the composer, changed and default-mask parameters. */
@Composable
@JvmName("BadgedBox")
fun BadgeKt_BadgedBox(
    badge: @Composable BoxScope.() -> Unit,
    modifier: Modifier? = Modifier,
    content: @Composable BoxScope.() -> Unit
) = BadgedBox(badge, modifier ?: Modifier, content)

/** material Badge-eopBjH0 (Color parameters, so Java can't call it) with the same defaults. */
@Composable
@JvmName("Badge")
fun BadgeKt_Badge(
    modifier: Modifier? = Modifier,
    backgroundColor: Color = MaterialTheme.colors.error,
    contentColor: Color = contentColorFor(backgroundColor),
    content: (@Composable RowScope.() -> Unit)? = null
) = Badge(modifier ?: Modifier, backgroundColor, contentColor, content)
