package com.telteno.ufo.constants;

/**
 * This class contains the name of identifiers that are used by
 * the service error related broadcast items like permission.
 */
public class ServiceErrorBroadcast {
    /**
     * The suffix begins with a dot, so a prefix goes before it to form the full permission name.
     */
    public static final String SERVICE_FOREGROUND_ERROR_PERMISSION_SUFFIX = ".permission.service_foreground_error";
    public static final String SERVICE_FOREGROUND_ERROR_ACTION = "com.telteno.action.service_foreground_error";
}
