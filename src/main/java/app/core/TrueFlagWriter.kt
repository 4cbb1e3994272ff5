/*
 * Semantics block lambda passing the receiver and true to
 * SemanticsPropertiesKtCalls.setTraversalGroup.
 */
package app.core

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TrueFlagWriter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(args: SemanticsPropertyReceiver) = SemanticsPropertiesKtCalls.setTraversalGroup(args, true)
}
