/*
 * Lists message kinds for activation, updates, key acceptance, downloads, promotions, anti-theft,
 * remote settings and cloud client registration.
 */
package app.core;

public enum MmtType
{
    mmtActivate,
    mmtLongKeyActivate,
    mmtUpdate,
    mmtActivateKeyAccept,
    mmtUpdateKeyAccept,
    mmtSoftwareDownload,
    mmtPromotionMessage,
    mmtAntitheftResponseMessage,
    mmtRemoteSettingsDownload,
    mmtRemoteSettingsResponse,
    mmtSendGoogleCloudClientId,
    mmtAntitheftReset
}
