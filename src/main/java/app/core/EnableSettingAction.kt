package app.core

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EnableSettingAction : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets the flag to true whatever its current value.
     */
    override fun invoke(args: SemanticsPropertyReceiver) {
        ArgsUtil.setFlag(args, true)
    }
}
