package app.core

internal object EnableSettingAction : (ArgsHolder) -> Unit {
    /**
     * Sets the flag to true whatever its current value.
     */
    override fun invoke(args: ArgsHolder) {
        args.setFlag(flag = true)
    }
}
