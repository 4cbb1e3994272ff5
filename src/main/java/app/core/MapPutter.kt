/*
 * Two-argument callback that stores value2 under key value1, replacing any earlier value.
 */
package app.core

internal class MapPutter(
    private val map: HashMap<Int, Boolean>
) : (Int, Boolean) -> Unit {
    override fun invoke(value1: Int, value2: Boolean) {
        map[value1] = value2
    }
}
