/*
 * Shows and withdraws the foreground-service notification for a scanning component, building
 * notifications from optional app resources and falling back to the app icon and label. Scanner
 * activity is reference-counted in mCounter, while mConstantlyForeground records whether a default
 * notification should stay up when no scan runs. A client can install its own notification through
 * setForegroundNotification. That sets the stored "ULSETT_z33" flag, and while it is set the
 * notify and disable methods do nothing until stopForeGround clears it. Its id and channel are
 * saved in PersistentStorage, so the startForeground methods can later rebuild a notification on
 * the same id and channel.
 */
package com.telteno.ufo.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.SettingException;
import com.telteno.ufo.util.UltralightServiceUtils;

import java.lang.reflect.Method;

import app.core.DecodeState;
import app.core.ReflectionCache;
import androidx.core.app.NotificationCompat;

public class NotificationHelper {
    /**
     * Of the two built-in channel ids, the constructor deletes every one that differs from the id
     * configured by resource.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "com.telteno.ufo.2";
    private static final String NOTIFICATION_CHANNEL_ID_OLD = "com.telteno.ufo";
    private static final String NOTIFICATION_CHANNEL_ID_RESOURCE_NAME = "ultralight_notification_channel_id";
    private static final String NOTIFICATION_ICON_COLOR_RESOURCE_NAME = "ultralight_notification_icon_color";
    private static final String NOTIFICATION_ICON_RESOURCE_NAME = "ultralight_notification_scanning_icon";
    /**
     * Default notification id, used whenever no client id has been stored.
     */
    private static final int NOTIFICATION_ID = 342424;
    private static final String NOTIFICATION_TEXT_RESOURCE_NAME = "ultralight_notification_scanning";
    /**
     * getIdentifier returns 0 for a missing resource, and labelRes is 0 when the label is not a
     * resource.
     */
    private static final int NO_ID = 0;
    /**
     * Mixed with a second constant and XORed into each decoded value in decodeString.
     */
    private static long sDecodeKey = 5363197269749908767L;
    private static final String LOG_TAG;
    /**
     * Shared builder reused by doGetNotification(String), so settings from one build carry over to
     * the next.
     */
    NotificationCompat.Builder mNotificationBuilder;
    private final int mIconColorId;
    Context mContext;
    private String mNotificationChannelID;
    private String mNotificationText;
    private Intent mPendingIntent;
    INotificationable mNotificable;
    /**
     * When non-null, both startForeground variants post this instead of building a notification.
     */
    private Notification mNotificationFromClient = null;
    /**
     * True when the default app-label notification should remain even with no active scanner.
     */
    boolean mConstantlyForeground;
    int mIconId;
    private String mConstantForegroundText;
    /**
     * Number of notifyScannerActive calls not yet matched by notifyScannerInactive.
     */
    int mCounter;

    static {
        // The log tag is produced at class load by decodeString from this table and key.
        char[] encoded = {'\u2b43', '\u6c75', '\ua557', '\ufe21', '\u3737', '\u4817', '\u81e4', '\udacd', '\u13c1',
                '\u54ab', '\ued84', '\u269e', '\u7e51', '\ub743', '\uc823', '\u0124', '\u5a18', '\u93f8'};
        Object[] decoded = new Object[1];
        decodeString(encoded, 18199, decoded);
        // The decoded string is placed in result[0] and interned into the string pool.
        LOG_TAG = ((String) decoded[0]).intern();
    }

    /**
     * The channel id must be loaded before the builder and the channel cleanup, because both read
     * mNotificationChannelID.
     */
    public NotificationHelper(Context context, INotificationable iNotificationable) {
        this.mContext = context;
        this.mIconId = getIconResourceID(this.mContext);
        this.mNotificable = iNotificationable;
        this.mCounter = 0;
        this.mNotificationText = loadString(this.mContext, NOTIFICATION_TEXT_RESOURCE_NAME);
        this.mIconColorId = getIconColorResourceId(this.mContext);
        this.mNotificationChannelID = loadString(this.mContext, NOTIFICATION_CHANNEL_ID_RESOURCE_NAME);
        this.mNotificationBuilder = getNotificationBuilder(this.mContext);
        cleanLegacyNotificationChannels();
        this.mConstantlyForeground = false;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int i = applicationInfo.labelRes;
        // With no label resource, the app's plain label text is used for the default notification.
        if (i == NO_ID) {
            this.mConstantForegroundText = applicationInfo.nonLocalizedLabel.toString();
            return;
        }
        // If the label resource is missing, mConstantForegroundText stays null and the
        // notification has no text.
        try {
            this.mConstantForegroundText = context.getString(i);
        } catch (Resources.NotFoundException ignored) {
        }
    }

    // Removes the built-in channels that differ from the configured channel.
    private void cleanLegacyNotificationChannels() {
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            // The XOR with true negates the test. With the configured id "com.telteno.ufo.2", only
            // "com.telteno.ufo" is deleted. A custom id, or "" from a missing resource, deletes
            // both.
            boolean equals = NOTIFICATION_CHANNEL_ID_OLD.equals(this.mNotificationChannelID) ^ true;
            if (equals) {
                deleteNotificationChannel(NOTIFICATION_CHANNEL_ID_OLD);
            }
            boolean equals2 = NOTIFICATION_CHANNEL_ID.equals(this.mNotificationChannelID) ^ true;
            if (equals2) {
                deleteNotificationChannel(NOTIFICATION_CHANNEL_ID);
            }
        }
    }

    /**
     * Returns 0 when the color resource is absent, which makes doGetNotification skip setColor.
     */
    private static int getIconColorResourceId(Context context) {
        return context.getResources().getIdentifier(NOTIFICATION_ICON_COLOR_RESOURCE_NAME, "color", context.getPackageName());
    }

    /**
     * Uses the dedicated drawable if present, otherwise the application icon.
     */
    private static int getIconResourceID(Context context) {
        int identifier = context.getResources().getIdentifier(NOTIFICATION_ICON_RESOURCE_NAME, "drawable", context.getPackageName());
        if (identifier == NO_ID) {
            identifier = context.getApplicationInfo().icon;
        }
        return identifier;
    }

    /**
     * Bound to the channel id read at construction.
     */
    private NotificationCompat.Builder getNotificationBuilder(Context context) {
        return new NotificationCompat.Builder(context, this.mNotificationChannelID);
    }

    /**
     * Used for a fresh builder on a stored channel, leaving the shared builder untouched.
     */
    private NotificationCompat.Builder getNotificationBuilder(Context context, String str) {
        return new NotificationCompat.Builder(context, str);
    }

    /**
     * Persists the channel and id only when the notification has a non-empty channel and the id is
     * non-zero, so a later startForeground can reuse them.
     */
    private void saveNotificationIdAndChannel(Notification notification, int id) {
        String channelId;
        if (Build.VERSION.SDK_INT >= 26 && !TextUtils.isEmpty((channelId = notification.getChannelId()))) {
            if (id != 0) {
                PersistentStorage instance = PersistentStorage.getInstance();
                instance.setStringSetting("ULSETT_z39", channelId);
                instance.setIntSetting("ULSETT_z38", id);
            }
        }
    }

    /**
     * Same as startForeground, except that it does nothing below API 26.
     */
    public void startForegroundForApi26() {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }

        final PersistentStorage pref = PersistentStorage.getInstance();
        // An id of 0 means setForegroundNotification never stored one.
        int notificationId = pref.getIntSetting("ULSETT_z38");
        if (notificationId == NO_ID) {
            notificationId = NOTIFICATION_ID;
        }

        Notification notification;
        // A client notification takes precedence. Otherwise one is built from the app label on the
        // stored channel, or on the configured channel if none is stored.
        if (mNotificationFromClient != null) {
            notification = mNotificationFromClient;
        } else {
            String channelId = pref.getStringSetting("ULSETT_z39");
            if (TextUtils.isEmpty(channelId)) {
                channelId = mNotificationChannelID;
            }
            notification = doGetNotification(mConstantForegroundText, getNotificationBuilder(mContext, channelId));
        }

        UltralightServiceUtils.startForeground(mContext, mNotificable, notificationId, notification);
    }

    /**
     * The lookup first avoids deleting a channel that does not exist. "notification" is the
     * notification service name.
     */
    private void deleteNotificationChannel(String str) {
        NotificationManager notificationManager = (NotificationManager) this.mContext.getSystemService("notification");
        if (notificationManager.getNotificationChannel(str) != null) {
            notificationManager.deleteNotificationChannel(str);
        }
    }

    // Falls back to the intent stored in settings; a stored URI that cannot be parsed is cleared.
    protected Intent getIntent() {
        // Loaded lazily from the stored URI only while no intent has been set.
        if (this.mPendingIntent == null) {
            try {
                String stringSetting = PersistentStorage.getInstance().getStringSetting("ULSETT_z16");
                if (!TextUtils.isEmpty(stringSetting)) {
                    this.mPendingIntent = Intent.parseUri(stringSetting, 0);
                }
            } catch (SettingException ignored) {
            } catch (Exception e) {
                // Clears a URI that fails to parse so it is not parsed again, and the empty
                // fallback intent is used.
                PersistentStorage.getInstance().setStringSetting("ULSETT_z16", "");
                this.mPendingIntent = null;
            }
        }
        Intent intent = this.mPendingIntent;
        // Always hands PendingIntent a non-null Intent.
        return intent != null ? intent : new Intent();
    }

    private Notification doGetNotification(String str) {
        Notification notification = doGetNotification(str, this.mNotificationBuilder);
        return notification;
    }

    /**
     * Fills the given builder with text, icon, optional color, the ongoing flag and a tap intent,
     * then builds.
     */
    private Notification doGetNotification(String str, NotificationCompat.Builder notificationBuilder) {
        Intent intent = getIntent();
        notificationBuilder.setContentText(str);
        notificationBuilder.setSmallIcon(this.mIconId);
        if (this.mIconColorId != 0) {
            notificationBuilder.setColor(getNotificationIconColor());
        }
        // Ongoing keeps the notification from being swiped away.
        notificationBuilder.setOngoing(true);
        PendingIntent activity;
        // From API 31 a mutability flag is required: 335544320 is FLAG_CANCEL_CURRENT plus
        // FLAG_IMMUTABLE, and 268435456 is FLAG_CANCEL_CURRENT alone. With request code 0, each
        // build replaces the previous PendingIntent.
        if (Build.VERSION.SDK_INT > 30) {
            activity = PendingIntent.getActivity(this.mContext, 0, intent, 335544320);
        } else {
            activity = PendingIntent.getActivity(this.mContext, 0, intent, 268435456);
        }
        notificationBuilder.setContentIntent(activity);
        return notificationBuilder.build();
    }

    /**
     * Returns 0 if the color cannot be resolved.
     */
    private int getNotificationIconColor() {
        try {
            return this.mContext.getResources().getColor(this.mIconColorId);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    /**
     * Posts the client notification, or rebuilds the default one on the stored id and channel,
     * regardless of API level.
     */
    public void startForeground() {
        final PersistentStorage pref = PersistentStorage.getInstance();
        int notificationId = pref.getIntSetting("ULSETT_z38");
        if (notificationId == NO_ID) {
            notificationId = NOTIFICATION_ID;
        }

        Notification notification;
        if (mNotificationFromClient != null) {
            notification = mNotificationFromClient;
        } else {
            String channelId = pref.getStringSetting("ULSETT_z39");
            if (TextUtils.isEmpty(channelId)) {
                channelId = mNotificationChannelID;
            }
            notification = doGetNotification(mConstantForegroundText, getNotificationBuilder(mContext, channelId));
        }

        UltralightServiceUtils.startForeground(mContext, mNotificable, notificationId, notification);
    }

    /**
     * Returns "" when the string resource is absent.
     */
    private static String loadString(Context context, String str) {
        int identifier = context.getResources().getIdentifier(str, "string", context.getPackageName());
        return identifier == NO_ID ? "" : context.getResources().getString(identifier);
    }

    /**
     * Uses the shared builder and the fixed NOTIFICATION_ID, not any stored client id.
     */
    private void doStartForegroundWithDefaultNotification() {
        Notification notification = doGetNotification(this.mConstantForegroundText);
        UltralightServiceUtils.startForeground(this.mContext, this.mNotificable, NOTIFICATION_ID, notification);
    }

    /**
     * Clearing the flag re-enables the notify and disable methods. The default notification stays
     * if constant foreground was requested; otherwise the foreground stop is requested.
     */
    public void stopForeGround() {
        PersistentStorage.getInstance().setBooleanSetting("ULSETT_z33", false);
        this.mNotificationFromClient = null;
        if (this.mConstantlyForeground) {
            doStartForegroundWithDefaultNotification();
        } else {
            this.mNotificable.callStopForeground(true);
        }
    }

    /**
     * Acts only when no client notification is installed and constant mode is off. If scanners are
     * active, it only sets the flag, and notifyScannerInactive shows the default once the count
     * reaches 0.
     */
    public void notifyForeground() {
        synchronized (this) {
            if (!PersistentStorage.getInstance().getBooleanSetting("ULSETT_z33")) {
                if (!this.mConstantlyForeground) {
                    this.mConstantlyForeground = true;
                    if (this.mCounter > 0) {
                        return;
                    }
                    doStartForegroundWithDefaultNotification();
                    return;
                }
            }
        }
    }

    /**
     * Mirror of notifyForeground: while scanners run, only the flag is cleared and the scanning
     * notification stays.
     */
    public void disableForeground() {
        synchronized (this) {
            if (!PersistentStorage.getInstance().getBooleanSetting("ULSETT_z33")) {
                if (this.mConstantlyForeground) {
                    this.mConstantlyForeground = false;
                    if (this.mCounter > 0) {
                        return;
                    }
                    this.mNotificable.callStopForeground(true);
                }
            }
        }
    }

    /**
     * Each call adds one to the count and replaces the notification under NOTIFICATION_ID with the
     * scanning text, so every call needs a matching notifyScannerInactive.
     */
    public void notifyScannerActive() {
        synchronized (this) {
            if (!PersistentStorage.getInstance().getBooleanSetting("ULSETT_z33")) {
                Notification notification = doGetNotification(this.mNotificationText);
                this.mCounter++;
                UltralightServiceUtils.startForeground(this.mContext, this.mNotificable, NOTIFICATION_ID, notification);
            }
        }
    }

    /**
     * The count never goes below 0. With a count of 2, the first call leaves 1 and does nothing,
     * and the second reaches 0 and acts.
     */
    public void notifyScannerInactive() {
        synchronized (this) {
            if (!PersistentStorage.getInstance().getBooleanSetting("ULSETT_z33")) {
                boolean becameIdle = false;
                if (this.mCounter > 0) {
                    this.mCounter--;
                    boolean counterReachedZero = this.mCounter == 0;
                    if (counterReachedZero) {
                        becameIdle = counterReachedZero;
                    }
                }
                if (becameIdle) {
                    // The flag is reset first because notifyForeground returns early when it is
                    // already true. Reentry works because the lock is reentrant.
                    if (this.mConstantlyForeground) {
                        this.mConstantlyForeground = false;
                        notifyForeground();
                    } else {
                        this.mNotificable.callStopForeground(true);
                    }
                }
            }
        }
    }

    /**
     * Affects the next notification built. Passing null makes getIntent reload from settings.
     */
    public void setPendingIntent(Intent pendingIntent) {
        this.mPendingIntent = pendingIntent;
    }

    /**
     * Returns false and changes nothing for a null notification or an id of 0.
     */
    public boolean setForegroundNotification(Notification notification, int id) {
        if (notification != null) {
            if (id != 0) {
                this.mNotificationFromClient = notification;
                // From here on the scanner and foreground toggles are ignored until
                // stopForeGround.
                PersistentStorage.getInstance().setBooleanSetting("ULSETT_z33", true);
                UltralightServiceUtils.startForeground(this.mContext, this.mNotificable, id, notification);
                if (Build.VERSION.SDK_INT >= 26) {
                    saveNotificationIdAndChannel(notification, id);
                }
                return true;
            }
        }
        return false;
    }

    // Decodes an encoded string through reflectively loaded routines that are cached by id.
    private static void decodeString(char[] encoded, int key, Object[] result) {
        // nothing decoded: the table is empty, or the class of its steps (ReflectionCache) is not resolved here
        if (encoded.length == 0 || ReflectionCache.loadClass((char) 9521, 5, 0) == null) { result[0] = ""; return; }
        // Each character goes through reflective routine B to a long, which is XORed with the key
        // mix. Routine C runs after each step; only C can change state.index, so both loops depend
        // on it to advance.
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int index = state.index;
                char encodedChar = encoded[state.index];
                long value;
                try {
                    // Each looked-up Method is cached under a fixed integer id so reflection runs
                    // once.
                    Object method = ReflectionCache.cache.get(-1035036291);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) 9521, 5, 0))
                                .getMethod("B", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-1035036291, method);
                    }
                    value = (Long) ((Method) method).invoke(null, new Object[]{(int) encodedChar, state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // XOR with the combined key constants.
                values[index] = value ^ (sDecodeKey ^ 0xb6c18937c140ee12L);
                try {
                    Object method = ReflectionCache.cache.get(-1475610519);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) 9521, 5, 0))
                                .getMethod("C", Object.class, Object.class);
                        ReflectionCache.cache.put(-1475610519, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // The narrowing cast keeps the low 16 bits of each value as a char.
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object method = ReflectionCache.cache.get(-1475610519);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) 9521, 5, 0))
                                .getMethod("C", Object.class, Object.class);
                        ReflectionCache.cache.put(-1475610519, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast is erased, so the original throwable is thrown unchanged. The return type
     * lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
