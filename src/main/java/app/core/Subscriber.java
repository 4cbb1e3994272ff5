package app.core;

/**
 * A handler of push messages that starts listening when told: SubscriptionController calls
 * subscribe() once the services are up, and the handler then subscribes itself to the push
 * client's message bundles (once; a second call does nothing).
 */
public interface Subscriber {
    void subscribe();
}
