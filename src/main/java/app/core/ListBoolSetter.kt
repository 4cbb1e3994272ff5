/*
 * Writes value at index in the list; with a null list the call does nothing.
 */
package app.core

class ListBoolSetter(private val values: MutableList<Boolean>?) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, value: Boolean) = setAt(index, value)

    fun setAt(index: Int, value: Boolean) {
        values?.set(index, value)
    }
}
