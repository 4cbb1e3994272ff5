// Java-callable RowScope/ColumnScope.weight$default (a synthetic member Java can't call): hands on
// to Modifier.weight. Mask bit 2 = fill left out (true).
@file:JvmName("ScopeWeight")

package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

@JvmName("weight\$default")
fun ScopeWeight_row(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
    with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }

@JvmName("weight\$default")
fun ScopeWeight_column(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
    with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }
