package app.core;

/**
 * State of a remote-action message (Message2), stored by constant name in the messages table.
 */
public enum MessageStatus {
    ONGOING,
    SUCCEEDED,
    FAILED
}
