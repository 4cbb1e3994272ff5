package app.core;

/**
 * Kind of a remote-action message (Message2), stored by constant name in the messages table
 * (MessageDaoImpl converts these four names both ways). Declared in the order of the message
 * list's filter settings (MessageListViewModel), which its screen reads by ordinal.
 */
public enum EventType {
    DEVICE_STATUS,
    DIAGNOSTIC_FILE,
    MALWARE_SCAN,
    IMPORTANT_MESSAGE
}
