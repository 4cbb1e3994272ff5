/*
 * Maps an index to transform(items[index]); an out-of-range index throws from the list lookup.
 */
package app.core

class IndexedListMapper<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int) = transform(items[index])
}
