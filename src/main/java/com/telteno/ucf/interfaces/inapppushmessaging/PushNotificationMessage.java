package com.telteno.ucf.interfaces.inapppushmessaging;

/**
 * An in-app push message: NotificationController shows it as a notification, and
 * InAppPushMessageSettingItem keeps the ones that can be shown again. Written from its callers.
 */
public interface PushNotificationMessage {
    String getTitle();

    String getBody();

    String getCampaignId();

    int getPushMessageId();
}
