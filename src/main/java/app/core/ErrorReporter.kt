/*
 * Maps a VPN error code to a severity category and forwards it to the privacy manager's reporter.
 */
package app.core

class ErrorReporter(
    private val privacyManager: PrivacyManager
) : (VpnErrorCode?) -> Unit {
    override fun invoke(error: VpnErrorCode?) {
        report(error)
    }

    fun report(error: VpnErrorCode?) {
        // The category is chosen before the null check, so a null error lands in NORMAL and then
        // returns without reporting.
        val category = when (error) {
            VpnErrorCode.REQUEST_FAILED,
            VpnErrorCode.BAD_PARAMETER,
            VpnErrorCode.TOKEN_AGAIN,
            VpnErrorCode.REQUEST_IGNORED,
            VpnErrorCode.INVALID_TOKEN,
            VpnErrorCode.UNKNOWN -> ErrorCategory.MAJOR
            VpnErrorCode.CANNOT_CREATE_INTERFACE,
            VpnErrorCode.BLOCKED_BY_ALWAYS_ON_VPN_APP -> ErrorCategory.MINOR
            else -> ErrorCategory.NORMAL
        }

        if (error == null) return
        val errorData = ErrorData(
            type = "",
            id = error.ordinal.toString(),
            category = category,
            value = error.message(),
            severity = null
        )
        // The reporter receives an empty first argument, a null second argument and true as the
        // last argument.
        privacyManager.reporter().report("", null, errorData, true)
    }
}
