package com.telteno.ucf.interfaces.antivirus;

/// \addtogroup UCFInterfaces.Antivirus
/// @{
public final class ScanHistoryDataKt {
    /// Represents scan initiated by user
    public static final String SCAN_TYPE_MANUAL = "manual";
    /// Represents scan initiated by scheduled task
    public static final String SCAN_TYPE_SCHEDULED = "scheduled";
    /// Represents scan initiated by cloud commands
    public static final String SCAN_TYPE_REMOTE = "remote";
    /// Represents file
    public static final String SCAN_TYPE_FILE = "file";
    /// Represents directory
    public static final String SCAN_TYPE_DIRECTORY = "directory";
}
/// @}
