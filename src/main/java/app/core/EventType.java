package app.core;

/**
 * Kind of a remote-action message (Message2), stored by constant name in the messages table
 * (MessageDaoImpl converts these four names both ways).
 */
public enum EventType {
    IMPORTANT_MESSAGE,
    DIAGNOSTIC_FILE,
    MALWARE_SCAN,
    DEVICE_STATUS
}
