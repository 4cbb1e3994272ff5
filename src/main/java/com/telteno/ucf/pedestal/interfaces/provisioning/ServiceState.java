package com.telteno.ucf.pedestal.interfaces.provisioning;

/**
 * State of the app's service (subscription) as the provisioning reports it. InfoStore reads it
 * back by ordinal, so Undefined stays first.
 */
public enum ServiceState {
    Undefined,
    Trial,
    Valid,
    Subscribed,
    Resigned,
    Expired,
    Suspended,
    Free
}
