/*
 * Supplies the Android Context registered in the service locator, looked up again on each call.
 */
package app.core

import android.content.Context

internal object ContextProvider : (() -> Context) {
    override fun invoke(): Context {
        return ServiceLocator.INSTANCE.get(Context::class.java) as Context
    }
}
