package app.core

/**
 * One row of the remote-message filter: whether messages of a kind (EventType) are shown.
 * MessageListViewModel holds one per kind, in EventType order.
 */
class MessageSetting(val type: EventType, var enabled: Boolean)
