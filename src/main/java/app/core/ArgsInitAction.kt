package app.core

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/** Applies writeArgs(true) to the given args holder. */
internal object ArgsInitAction : ((SemanticsPropertyReceiver) -> Unit) {
    /**
     * Always passes true, so the holder is the only varying input.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.isTraversalGroup = true
    }
}
