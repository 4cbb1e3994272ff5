/*
 * Maps each GroupedMessage to the result of its own hashCode().
 */
package app.core

object HashCodeMapper : (GroupedMessage) -> Int {
    override fun invoke(item: GroupedMessage) = item.hashCode()
}
