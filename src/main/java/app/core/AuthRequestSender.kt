package app.core

/**
 * The events SDK's sender of stored (pending) reports: PendingEventRouter hands each pending event
 * to [send] with its payload, report type and message type.
 */
class AuthRequestSender : TopicSubscriber()
