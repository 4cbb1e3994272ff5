/*
 * No-argument action that hands the stored values list to onResult when invoked.
 */
package app.core

class ListValuesAction(
    private val onResult: (List<Boolean>) -> Unit,
    private val values: List<Boolean>
) : () -> Unit {
    override fun invoke() = deliver()

    fun deliver() = onResult(values)
}
