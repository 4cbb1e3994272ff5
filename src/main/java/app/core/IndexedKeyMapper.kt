/*
 * Maps an index to the mapper's result for the list entry at that index.
 */
package app.core

import kotlin.jvm.internal.Lambda

class IndexedKeyMapper<T>(
    private val mapper: (T) -> Any,
    private val list: List<T>) : Lambda<Any>(1), (Int) -> Any {

    override fun invoke(index: Int): Any = mapper.invoke(list[index])
}
