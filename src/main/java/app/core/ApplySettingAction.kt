/*
 * Semantics block that marks the receiving node as a traversal group, so accessibility services
 * visit its children together.
 */
package app.core

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

internal object ApplySettingAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(args: SemanticsPropertyReceiver) {
        args.isTraversalGroup = true
    }
}
