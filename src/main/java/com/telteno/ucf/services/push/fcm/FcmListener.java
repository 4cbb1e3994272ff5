package com.telteno.ucf.services.push.fcm;

import android.os.Bundle;

/**
 * Receives what FcmService gets from Firebase: a new registration token and the data of each
 * push message. FcmManager registers itself as the one listener.
 */
public interface FcmListener {
    void onTokenRefresh();

    void onMessageReceived(Bundle data);
}
