/*
 * Function object that ignores its argument and always returns null.
 */
package app.core

import kotlin.jvm.internal.Lambda

object NullFunction : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? = null
}
