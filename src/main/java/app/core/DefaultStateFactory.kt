/*
 * Each call returns a new MutableLiveData that starts as false.
 */
package app.core

import androidx.lifecycle.MutableLiveData

object DefaultStateFactory : Function0<Any> {
    override fun invoke(): Any = MutableLiveData(false)
}
