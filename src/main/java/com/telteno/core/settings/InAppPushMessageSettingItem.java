/*
 * Keeps a caller-supplied list of push notification messages as one group, lets callers append
 * messages to it and drop the first message whose push message ID matches.
 */
package com.telteno.core.settings;

import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;


/**
 * Represents a grouping of recoverable messages.
 *
 */
public final class InAppPushMessageSettingItem {

    private final ArrayList<PushNotificationMessage> recoverableMessages;

    /**
     * Stores the caller's list itself rather than a copy, so later changes through either
     * reference show up in both; a null list is rejected here.
     */
    public InAppPushMessageSettingItem(final ArrayList<PushNotificationMessage> recoverableMessages) {
        Intrinsics.checkNotNull(recoverableMessages, "");
        this.recoverableMessages = recoverableMessages;
    }

    /**
     * Get grouping of recoverable messages
     *
     * @return List of recoverable messages in this group
     */
    public ArrayList<PushNotificationMessage> getSettingItemRecoverableMessages() {
        // Returns the live internal list, so callers that change it change this group.
        return recoverableMessages;
    }

    public void addMessage(final PushNotificationMessage pushNotificationMessage) {
        Intrinsics.checkNotNull(pushNotificationMessage, "");
        this.recoverableMessages.add(pushNotificationMessage);
    }

    public void removeMessageWithKey(final int pushMessageID) {
        for (final PushNotificationMessage pushNotificationMessage : this.recoverableMessages) {
            if (pushNotificationMessage.getPushMessageId() == pushMessageID) {
                // Stopping right after the removal is required: continuing a for-each loop over an
                // ArrayList after removing from it throws ConcurrentModificationException. If no
                // ID matches the list is left unchanged, and if several match only the first is
                // removed.
                this.recoverableMessages.remove(pushNotificationMessage);
                break;
            }
        }
    }
}
