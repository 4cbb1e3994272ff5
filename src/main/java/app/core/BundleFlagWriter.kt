package app.core

/**
 * Always sets the flag to true, whatever the args already hold.
 */
object BundleFlagWriter : (ArgsHolder) -> Unit {
    override fun invoke(args: ArgsHolder) = ArgsUtil.setFlag(args, true)
}
