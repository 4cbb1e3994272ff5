/*
 * Supplies a new MutableLiveData<Boolean> that starts at false on every call.
 */
package app.core
import androidx.lifecycle.MutableLiveData

object DefaultFlagFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = create()
    fun create(): MutableLiveData<Boolean> = MutableLiveData(false)
}
