package app.core

/** Applies writeArgs(true) to the given args holder. */
internal object ArgsSyncAction : ((ArgsHolder) -> Unit) {
    /**
     * Always passes true, so the holder is the only varying input.
     */
    override fun invoke(p1: ArgsHolder) {
        p1.writeArgs(true)
    }
}
