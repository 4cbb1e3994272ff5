/*
 * Builds and posts the app's Android notifications and keeps its notification channels in step
 * with the enabled features. The constructor fills channelConfigs, creates the channels from it,
 * and registers a locale receiver that runs createChannels again. showNotification takes an
 * integer type and its arguments through createData, which picks a builder that returns a
 * NotificationData or null. It then sets flags with applyPriority, turns the data into a
 * Notification in buildNotification (which attaches a delete broadcast), and posts it under an id
 * and tag chosen by type. Most types also send a one-time "notification_shown" analytics event
 * through trackShown, and the static initializer derives logTag through decode.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telteno.mp.ucf.R;
import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only one instance is expected per process: the constructor checks the static initialized flag
 * and then sets it, and nothing shown clears it again.
 */
class NotificationController {

    /**
     * Table of signed deltas that decodeMethodName adds one after another to a running byte value,
     * starting at an index derived from its offset argument.
     */
    public static final byte[] METHOD_NAME_BYTES = {};
    /**
     * decode derives the small byte arguments for decodeMethodName from this value: the first
     * lookup uses SEED - 4 and one less than that, and the second lookup uses SEED - 5 for every
     * argument.
     */
    public static final int METHOD_NAME_SEED = 5;

    /**
     * Channel ids that registerChannelConfigs uses as map keys. When the cleanup pass in
     * createChannels runs, it deletes every existing channel whose id is not a key, so renaming
     * one of these drops the settings the user chose for the old id.
     */
    private static final String CHANNEL_ANTIVIRUS = "com.telteno.z2.nc.120.anti_virus";
    private static final String CHANNEL_HARMFUL_ITEMS = "com.telteno.z2.nc.011.harmful_items_ucf";
    private static final String CHANNEL_REMOTE_MESSAGE = "com.telteno.z2.nc.123.remote_message";
    private static final String CHANNEL_BLOCKED_URL = "com.telteno.z2.nc.126.blocked_url";
    private static final String CHANNEL_FR_SERVICE_NC = "com.telteno.z2.nc.020.family_rules_service";
    private static final String CHANNEL_FR_ALERTS = "com.telteno.z2.nc.031.family_rules_alerts_ucf";
    private static final String CHANNEL_INSTALLED_APP_SAFE = "com.telteno.z2.nc.040.installed_app_safe";
    private static final String CHANNEL_FINDER = "com.telteno.z2.nc.050.finder";
    private static final String CHANNEL_BROWSING = "com.telteno.z2.nc.060.browsing_ucf";
    private static final String CHANNEL_LIFECYCLE = "com.telteno.z2.nc.090.lifecycle";
    private static final String CHANNEL_SUBSCRIPTION = "com.telteno.z2.nc.100.subscription";
    private static final String CHANNEL_ACTION_REQUIRED = "com.telteno.z2.nc.130.action_required";
    /**
     * Earlier channel ids. createChannels only probes them to detect a previous channel setup, and
     * they are never registered, so the cleanup pass deletes them once it runs.
     */
    private static final String CHANNEL_FR_ALERTS_OLD = "com.telteno.z2.nc.030.family_rules_alerts";
    private static final String CHANNEL_HARMFUL_ITEMS_OLD = "com.telteno.z2.nc.010.harmful_items";
    private static final String CHANNEL_WIFI_LEGACY = "com.telteno.z2.nc070.wifi";

    /**
     * Sentinel for uniqueDeepLinkId that means the notification has no id of its own.
     * createDeleteIntent then uses the type as the request code, and the foreground builders pass
     * it.
     */
    private static final int NO_INTENT_DATA_ID = -1001;

    /**
     * Static so that a second construction in the same process is caught by the DebugChecks
     * assertion. It is set even when the assertion is not enforced.
     */
    private static boolean initialized;
    /**
     * Character table that decode maps and slices. initCipherChars must fill it before decode
     * runs, which is why the static initializer calls them in that order.
     */
    private static char[] cipherChars;

    @NonNull
    private final Context                     context;
    @NonNull
    private final HashMap<String, NotificationChannelConfig> channelConfigs = new HashMap<>();
    @NonNull
    private final ProtectionStatus            protectionStatus;
    @NonNull
    private final NotificationManager         notificationManager;
    @NonNull
    private final NotificationIdGenerator     idGenerator;
    @NonNull
    private final ActiveNotificationReader    activeReader;
    @NonNull
    private final AnalyticsTracker            analyticsTracker;
    /**
     * Assigned once by registerLocaleReceiver. Keeping the instance in a field keeps the
     * registered receiver referenced for the lifetime of this controller.
     */
    @Nullable
    private       BroadcastReceiver           localeReceiver = null;
    /**
     * Decides in registerChannelConfigs whether the finder channel is registered at all.
     */
    private final boolean                    showFinder;

    /**
     * Resolved once in the static initializer through decode and then interned. Every
     * DiagnosticLogger call in this class uses it.
     */
    private static final String logTag;

    static {
        // initCipherChars must run first because decode reads cipherChars. decode writes its
        // result into decoded[0], which is then cast to String.
        initCipherChars();
        Object[] decoded = new Object[1];
        decode(new byte[]{}, false, new int[]{}, decoded);
        logTag = ((String) decoded[0]).intern();
    }

    /**
     * The order of the calls matters: registerChannelConfigs must run before createChannels, which
     * iterates and filters by the map. The receiver is registered last so that a locale broadcast
     * cannot trigger createChannels before the configs exist.
     */
    public NotificationController(@NonNull Context ctx, @NonNull NotificationManager notificationManager, @NonNull ProtectionStatus status, boolean finderEnabled, @NonNull NotificationIdGenerator generator, @NonNull ActiveNotificationReader reader, @NonNull AnalyticsTracker analyticsTracker) {
        DebugChecks.assertFalse(initialized, "Notifications has already been initialized.");
        initialized = true;
        this.context = ctx;
        this.protectionStatus = status;
        this.showFinder = finderEnabled;
        this.idGenerator = generator;
        this.activeReader = reader;
        this.analyticsTracker = analyticsTracker;
        this.notificationManager = notificationManager;
        registerChannelConfigs();
        createChannels();
        registerLocaleReceiver();
    }


    /**
     * Each entry pairs a channel id with a config holding a resource-resolved name, two flags and
     * an importance. Names are resolved once, here, with the context's current resources. Entries
     * left out here (the family rules channels without APP_CONTROL, the finder channel without
     * showFinder) are not created and are removed by the cleanup pass in createChannels.
     */
    private void registerChannelConfigs() {
        channelConfigs.put(CHANNEL_ANTIVIRUS, new NotificationChannelConfig(CHANNEL_ANTIVIRUS,
                context.getString(R.string.tc_notification_channel_anti_virus_new), false, true, NotificationManager.IMPORTANCE_LOW));
        channelConfigs.put(CHANNEL_HARMFUL_ITEMS, new NotificationChannelConfig(CHANNEL_HARMFUL_ITEMS,
                context.getString(R.string.tc_notification_channel_harmful_items), true, true, NotificationManager.IMPORTANCE_HIGH));
        channelConfigs.put(CHANNEL_REMOTE_MESSAGE, new NotificationChannelConfig(CHANNEL_REMOTE_MESSAGE,
                context.getString(R.string.tc_notification_channel_remote_message), true, true, NotificationManager.IMPORTANCE_HIGH));
        channelConfigs.put(CHANNEL_BLOCKED_URL, new NotificationChannelConfig(CHANNEL_BLOCKED_URL,
                context.getString(R.string.tc_notification_channel_blocked_url), true, true, NotificationManager.IMPORTANCE_LOW));
        // With APP_CONTROL off, both family rules ids are missing from the map, so createChannels
        // neither creates them nor keeps an existing copy of them.
        if (protectionStatus.isFeatureEnabled(ProductFeature.APP_CONTROL)) {
            channelConfigs.put(CHANNEL_FR_SERVICE_NC, new NotificationChannelConfig(CHANNEL_FR_SERVICE_NC,
                    context.getString(R.string.tc_notification_channel_family_rules_service), false, false, NotificationManager.IMPORTANCE_LOW));
        }
        if (protectionStatus.isFeatureEnabled(ProductFeature.APP_CONTROL)) {
            channelConfigs.put(CHANNEL_FR_ALERTS, new NotificationChannelConfig(CHANNEL_FR_ALERTS,
                    context.getString(R.string.tc_notification_channel_family_rules_alerts), false, false, NotificationManager.IMPORTANCE_HIGH));
        }
        channelConfigs.put(CHANNEL_INSTALLED_APP_SAFE, new NotificationChannelConfig(CHANNEL_INSTALLED_APP_SAFE,
                context.getString(R.string.tc_notification_channel_installed_app_safe), false, true, NotificationManager.IMPORTANCE_LOW));
        if (showFinder) {
            channelConfigs.put(CHANNEL_FINDER, new NotificationChannelConfig(CHANNEL_FINDER,
                    context.getString(R.string.tc_notification_channel_finder), false, false, NotificationManager.IMPORTANCE_LOW));
        }
        // The channel name is a format resource filled with the browsing protection name.
        channelConfigs.put(CHANNEL_BROWSING, new NotificationChannelConfig(CHANNEL_BROWSING,
                context.getString(R.string.tc_notification_channel_browsing, context.getString(R.string.browsing_protection_name)), false, false, NotificationManager.IMPORTANCE_HIGH));
        channelConfigs.put(CHANNEL_LIFECYCLE, new NotificationChannelConfig(CHANNEL_LIFECYCLE,
                context.getString(R.string.tc_notification_channel_lifecycle), false, true, NotificationManager.IMPORTANCE_LOW));
        channelConfigs.put(CHANNEL_SUBSCRIPTION, new NotificationChannelConfig(CHANNEL_SUBSCRIPTION,
                context.getString(R.string.tc_notification_channel_subscription), true, false, NotificationManager.IMPORTANCE_LOW));
        // The id comes from a resource rather than a constant. buildForegroundNotificationData
        // reads the same resource, so the foreground notification lands on this IMPORTANCE_MIN
        // channel.
        channelConfigs.put(context.getString(R.string.ultralight_notification_channel_id), new NotificationChannelConfig(context.getString(R.string.ultralight_notification_channel_id),
                context.getString(R.string.tc_notification_channel_ultralight, context.getString(R.string.ucf_product_name)), false, true, NotificationManager.IMPORTANCE_MIN));
        channelConfigs.put(CHANNEL_ACTION_REQUIRED, new NotificationChannelConfig(CHANNEL_ACTION_REQUIRED,
                context.getString(R.string.tc_notification_channel_action_required), true, true, NotificationManager.IMPORTANCE_HIGH));
        return;
    }

    /**
     * Collects whether notifications are enabled plus the settings of each channel this app has
     * registered with the system, and sends them as a single "notification_channel_status" event.
     * A JSONException at any point is logged and no event is sent.
     */
    public void trackChannelStatus() {
        DiagnosticLogger.d(logTag, "trackNotificationChannelStatus()");
        boolean areNotificationsEnabled = NotificationStatus.from(context).isEnabled();
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("notifications_enabled", areNotificationsEnabled);
            List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
            JSONArray rawChannels = new JSONArray();
            for (NotificationChannel notificationChannel : notificationChannels) {
                JSONObject rawChannel = new JSONObject();
                rawChannel.put("channel_id", notificationChannel.getId());
                rawChannel.put("can_show_badge", notificationChannel.canShowBadge());
                rawChannel.put("importance", notificationChannel.getImportance());
                rawChannel.put("lock_screen_visibility", notificationChannel.getLockscreenVisibility());
                rawChannel.put("should_show_lights", notificationChannel.shouldShowLights());
                rawChannel.put("should_vibrate", notificationChannel.shouldVibrate());
                rawChannels.put(rawChannel);
            }
            jsonData.put("channels", rawChannels);
            analyticsTracker.trackEvent("notification_channel_status", jsonData, null, false);
        } catch (JSONException ex) {
            DiagnosticLogger.e(logTag, "trackNotificationChannelStatus() error", ex);
        }
    }

    /**
     * Fetches its own NotificationManager from the context instead of using the field. It probes a
     * fixed default id and then the three earlier ids in turn, stopping at the first that exists.
     * Re-creating an existing id updates its name, which is why the locale receiver calls this
     * method again.
     */
    public void createChannels() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel defaultChannel = notificationManager.getNotificationChannel("com.f-secure.safe.notification.channel.default");
        if (defaultChannel == null) {
            defaultChannel = notificationManager.getNotificationChannel(CHANNEL_FR_ALERTS_OLD);
        }
        if (defaultChannel == null) {
            defaultChannel = notificationManager.getNotificationChannel(CHANNEL_HARMFUL_ITEMS_OLD);
        }
        if (defaultChannel == null) {
            defaultChannel = notificationManager.getNotificationChannel(CHANNEL_WIFI_LEGACY);
        }
        // Old channel setups get every channel that is not configured any more removed.
        if (notificationManager.getNotificationChannel(CHANNEL_FR_SERVICE_NC) != null || defaultChannel != null) {
            List<NotificationChannel> channelList = notificationManager.getNotificationChannels();
            for (NotificationChannel channel : channelList) {
                String id = channel.getId();
                if (!channelConfigs.containsKey(id)) {
                    notificationManager.deleteNotificationChannel(id);
                }
            }
        }
        DiagnosticLogger.d(logTag, "Creating fresh channels or force updating...");
        // HashMap iteration order is unspecified, and creation order does not matter here because
        // each channel is independent.
        for (NotificationChannelConfig config : channelConfigs.values()) {
            createChannel(notificationManager, config.getChannelId(), config.getChannelName(), config.getChannelImportance(), config.getShowBadge(), config.isCorporateChannel());
        }
    }

    /**
     * The visible argument receives config.isCorporateChannel(). While protectionStatus.isActive()
     * is true, a config with that flag false is skipped, so it is neither created nor updated.
     */
    private void createChannel(@NonNull NotificationManager notificationManager, @NonNull String channelId, @NonNull String channelName, int importance, boolean showBadge, boolean visible) {
        if (protectionStatus.isActive() && !visible) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setShowBadge(showBadge);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Returns false only when createData returns null: for an unknown type, for type 2, or when a
     * builder's argument check fails. For example, type 5 with an InfectedFile goes to
     * buildInfection, gets flags 16 and number 1, takes a fresh id from idGenerator, and is posted
     * with its "av_infection_" tag.
     */
    public boolean showNotification(int type, @Nullable PendingIntent intent, int uniqueDeepLinkId, Object... args) {
        NotificationData data = createData(type, args);
        if (data == null) {
            DiagnosticLogger.d(logTag, "notification sanity check failed, type: " + type);
            return false;
        }
        data.setIntent(intent);
        // Builders that leave the subtitle empty get the product name instead, so every posted
        // notification has a subtitle.
        if (data.getSubtitle() == null || data.getSubtitle().length() == 0) {
            data.setSubtitle(context.getString(R.string.ucf_product_name));
        }
        // The flags must be chosen on the data before buildNotification runs, because they are
        // read from the data right after it.
        applyPriority(data, type);
        Notification notification = buildNotification(data, type, uniqueDeepLinkId);
        // Assigning the flags replaces whatever flags builder.build() produced with the mask
        // chosen in applyPriority.
        notification.flags = data.getFlags();
        // Type 27 skips resolveIcon and is posted with no tag under the caller's uniqueDeepLinkId,
        // so the caller controls whether a new remote message replaces an earlier one.
        if (type == 27) {
            DiagnosticLogger.d(logTag, "Adding notification " + type + ": " + uniqueDeepLinkId);
            notificationManager.notify(uniqueDeepLinkId, notification);
            return true;
        }
        // resolveIcon returns a notification id, not an icon. Types 4, 5, 7, 26 and 28 get a fresh
        // id each time, and the others reuse their type number. Posting type 6 twice therefore
        // replaces the first notification, while posting type 5 twice shows two.
        int resolvedType = resolveIcon(type);
        // When a tag is set, the system keys the notification by tag and id together, so
        // cancelNotification must be given the same non-empty tag to remove it.
        if (data.getTag() != null && !data.getTag().isEmpty()) {
            DiagnosticLogger.d(logTag, "Adding notification " + resolvedType + " with tag " + data.getTag());
            notificationManager.notify(data.getTag(), resolvedType, notification);
            return true;
        }
        DiagnosticLogger.d(logTag, "Adding notification " + resolvedType + " without tag");
        notificationManager.notify(resolvedType, notification);
        return true;
    }

    /**
     * Copies the NotificationData fields onto the builder. A missing channel id is only logged;
     * the builder is still created with the null id.
     */
    @NonNull
    private Notification buildNotification(@NonNull NotificationData data, int type, int uniqueDeepLinkId) {
        if (data.getChannelId() == null) {
            DiagnosticLogger.d(logTag, "notification missing channel key: " + data);
        }
        NotificationBuilders.Builder builder = new NotificationBuilders.Builder(context, data.getChannelId());
        builder.setContentTitle(data.getHeading());
        if (data.getIconResId() != 0) {
            builder.setSmallIcon(IconResolver.resolve(context, data.getIconResId()));
        }
        // A progress of -1 means no bar. Otherwise the fraction is scaled to a 0–100 bar, so 0.5
        // becomes 50, and exactly 0 shows an indeterminate bar.
        if (data.getProgress() != -1.0f) {
            builder.setProgress(100, (int) (data.getProgress() * 100.0f), data.getProgress() == 0.0f);
        }
        builder.setShowWhen(data.isShowWhen());
        builder.setContentInfo(data.getContentInfo());
        builder.setLargeIcon(data.getLargeIcon());
        builder.setSubtitle(data.getSubtitle());
        builder.setContentText(data.getContentText());
        // The timestamp is always the build time, not a time carried in the data.
        builder.setWhen(System.currentTimeMillis());
        builder.setSummary(data.getSummary());
        builder.setTicker(data.getTicker());
        builder.setSecondaryText(data.getSecondaryText());
        builder.setColor(context.getResources().getColor(R.color.tc_notification_accent));
        // Every notification built here gets the same low priority. On Android 8 and later the
        // channel's importance decides how it is presented instead.
        builder.setPriority(Notification.PRIORITY_LOW);
        builder.setContentIntent(data.getContentIntent());
        // Every notification gets a broadcast that fires when the user dismisses it. The request
        // code depends on the type and uniqueDeepLinkId (see createDeleteIntent).
        builder.setDeleteIntent(createDeleteIntent(data.getChannelId(), type, uniqueDeepLinkId, data.getUniqueTag()));
        if (data.getStyle() != null) {
            builder.setStyle(new NotificationBuilders.ContentStyle().setBigText(data.getStyle()));
        }
        // Action buttons come from the data; only the finder builders add one.
        for (NotificationBuilders.ActionSpec action : data.getActions()) {
            builder.addAction(action);
        }
        Notification notification = builder.build();
        return notification;
    }

    /**
     * Builds the foreground notification without posting it and without applyPriority, so its
     * flags stay as the builder set them. Type 0 with NO_INTENT_DATA_ID gives its delete intent
     * request code 0.
     */
    @NonNull
    public Notification buildForegroundNotification(@NonNull ForegroundNotificationLocation location) {
        NotificationData data = buildForegroundNotificationData(location);
        return buildNotification(data, 0, NO_INTENT_DATA_ID);
    }

    // Values are bit masks of Notification.FLAG_* constants.
    private void applyPriority(@NonNull NotificationData data, int type) {
        // The masks use standard Notification flags: 16 is FLAG_AUTO_CANCEL, 32 is FLAG_NO_CLEAR,
        // 8 is FLAG_ONLY_ALERT_ONCE, 4 is FLAG_INSISTENT and 2 is FLAG_ONGOING_EVENT.
        switch (type) {
            case -18:
                // 20 is 16 | 4: the notification auto-cancels on tap and its sound repeats until
                // the user acknowledges it.
                data.setFlags(20);
                return;
            case 3:
            case 18:
                // 32 keeps the app-scanning (3) and lifecycle (18) notifications from being
                // removed by "clear all".
                data.setFlags(32);
                return;
            case 5:
                data.setFlags(16);
                // The number 1 appears as a count on the notification or its badge.
                data.setNumber(1);
                return;
            case 6:
                // 42 is 32 | 8 | 2: the full-scan progress notification is ongoing, cannot be
                // cleared, and alerts only on its first post, so repeated progress updates stay
                // silent.
                data.setFlags(42);
                return;
            case 4:
            case 8:
            case 10:
            case 11:
            case 12:
            case 16:
            case 27:
            case 28:
                // These types auto-cancel on tap and carry no count.
                data.setFlags(16);
                return;
            default:
                // All other types, including 7, 9, 14, 15, 17 and 19 to 26, auto-cancel and show a
                // count of 1.
                data.setFlags(16);
                data.setNumber(1);
                return;
        }
    }

    /**
     * Maps a type to its builder. Most cases call trackShown before building, so the analytics
     * event is sent even if the builder then returns null. Null goes back to showNotification,
     * which then posts nothing.
     */
    private NotificationData createData(int type, @NonNull Object... args) {
        switch (type) {
            case 2: {
                // Type 2 is reserved for the foreground notification, which goes through
                // notifyForeground or buildForegroundNotification instead. This case falls through
                // to the null return.
                DebugChecks.fail("This type only for foreground notifications. Use generateForegroundNotification(), if you need it");
                break;
            }
            case 3: {
                // Type 3 is never tracked, so frequent per-app scan updates send no events.
                return buildScanning(R.string.tc_notification_scanning_app, args);
            }
            case 4: {
                trackShown(type);
                return buildAppScanResult(R.string.tc_scanning_result_installation, args);
            }
            case 5: {
                trackShown(type);
                return buildInfection(args);
            }
            case 6: {
                // The cast happens before buildScanning's own check, so a non-ScanningState first
                // argument throws ClassCastException here, and empty args throw
                // ArrayIndexOutOfBoundsException.
                ScanningState state = ((ScanningState) args[0]);
                // Only the first update of a scan, at exactly 0 progress, sends the shown event;
                // later progress updates do not.
                if (state.getProgressPercentage() == 0.0f) {
                    trackShown(type);
                }
                return buildScanning(R.string.tc_scanning_details_title, args);
            }
            case 7: {
                trackShown(type);
                return buildScanResult(R.string.tc_scanning_result, args);
            }
            case 8: {
                trackShown(type);
                return buildSetup();
            }
            case 9: {
                trackShown(type);
                return buildFamilyRules(args);
            }
            case 10: {
                trackShown(type);
                return buildBedtime(args);
            }
            case 11: {
                trackShown(type);
                return buildBedtimeSoon(args);
            }
            case 12: {
                trackShown(type);
                return buildFamilyRulesEmpty();
            }
            case 14: {
                trackShown(type);
                // Types 14, 15 and 17 share one builder and differ only in the message resource.
                return buildActionRequired(R.string.tc_harmful_items_integrity_failed_message);
            }
            case 15: {
                trackShown(type);
                return buildActionRequired(R.string.tc_harmful_items_update_failed_message);
            }
            case 16: {
                trackShown(type);
                return buildBrowsing(args);
            }
            case 17: {
                trackShown(type);
                return buildActionRequired(R.string.tc_harmful_items_download_failed_message);
            }
            case 18: {
                trackShown(type);
                return buildLifecycle();
            }
            case 19: {
                trackShown(type);
                return buildFinderDiscovery(args);
            }
            case 20: {
                trackShown(type);
                return buildBedtimeSoonCompact();
            }
            case 21: {
                trackShown(type);
                return buildFamilyRulesAlt(args);
            }
            case 22: {
                trackShown(type);
                return buildServiceExpiring(args);
            }
            case 23: {
                trackShown(type);
                return buildSubscription(R.string.tc_subscription_expired);
            }
            case 24: {
                trackShown(type);
                return buildExpiringToday(R.string.tc_subscription_expires_today);
            }
            case 25: {
                trackShown(type);
                return buildFinderPermission(args);
            }
            case 26: {
                trackShown(type);
                return buildPush(args);
            }
            case 27: {
                trackShown(type);
                return buildRemoteMessage(R.string.tc_lifecycle_remote_message);
            }
            case 28: {
                trackShown(type);
                // args[0] is read directly, so empty args or a null first argument throw here
                // before buildBlockedUrl runs.
                return buildBlockedUrl(args[0].toString());
            }
            default: {
                // An unknown type is only logged as a warning; the null result makes
                // showNotification return false.
                DiagnosticLogger.w(logTag, "unhandled notification type " + type);
                break;
            }
        }
        return null;
    }

    /**
     * A null or empty tag cancels by id alone. This matches showNotification, which posts without
     * a tag when the tag is empty. A non-empty tag must equal the one used when posting, because
     * tagged notifications are keyed by tag and id.
     */
    public void cancelNotification(int id, @Nullable String tag) {
        if (tag == null) {
            notificationManager.cancel(id);
        } else if (!tag.isEmpty()) {
            DiagnosticLogger.d(logTag, "removing notification: id " + id + " tag " + tag);
            notificationManager.cancel(tag, id);
        } else {
            notificationManager.cancel(id);
        }
    }

    public void cancelAll() {
        DiagnosticLogger.d(logTag, "removing all notifications");
        notificationManager.cancelAll();
    }

    /**
     * Returns true to signal a problem: the context is null or the argument count differs from
     * count. With a single int argument, as in checkArgs(1, title), the value is boxed into a
     * one-element array, so the count always matches.
     */
    private boolean checkArgs(int count, Object... args) {
        if (context == null) {
            return true;
        }
        if (count != args.length) {
            return true;
        }
        return false;
    }

    /**
     * Splits milliseconds into whole hours and leftover minutes and drops the seconds. For
     * example, 5,400,000 ms is 5,400 s, giving 1 hour and (5,400 - 3,600) / 60 = 30 minutes. The
     * hours part is added only when it is above zero, and plural resources are chosen by each
     * count.
     */
    private String formatDurationLong(Long duration) {
        long seconds = duration / 1000;
        int durationHours = (int) (seconds / 3600);
        int durationMinutes = (int) ((seconds - durationHours * 3600) / 60);
        String result = "";
        Resources res = context.getResources();
        if (durationHours > 0) {
            result += String.format(Locale.getDefault(), "", durationHours, res.getQuantityString(R.plurals.tc_hh_plural, durationHours));
        }
        result += String.format(Locale.getDefault(), "", durationMinutes, res.getQuantityString(R.plurals.tc_mm_plural, durationMinutes));
        return result;
    }

    /**
     * Uses the same split as formatDurationLong. For example, 3,900,000 ms gives 1 hour and 5
     * minutes, and anything under 60,000 ms gives 0 and 0 because of integer division.
     */
    private String formatTime(Long duration) {
        long seconds = duration / 1000;
        int durationHours = (int) (seconds / 3600);
        int durationMinutes = (int) ((seconds - durationHours * 3600) / 60);
        return String.format(Locale.getDefault(), "", durationHours, durationMinutes);
    }

    /**
     * Shared by types 3 and 6, which differ in the title resource. The first argument must be a
     * ScanningState. Its progress is a fraction, so the text uses progress × 100 (0.25 becomes
     * 25.0); at zero progress the current file name is shown instead. The same fraction drives the
     * progress bar in buildNotification.
     */
    private NotificationData buildScanning(int title, Object... args) {
        if (checkArgs(1, args) && !(args[0] instanceof ScanningState)) {
            DebugChecks.fail("getScanningNotification failed integrity check");
            return null;
        }
        NotificationData data = new NotificationData();
        ScanningState state = (ScanningState) args[0];
        String tag = context.getString(title);
        data.setSubtitle(context.getString(title));
        if (state.getProgressPercentage() > 0) {
            data.setContentText(String.format(Locale.US, "", state.getProgressPercentage() * 100));
        } else {
            data.setContentText(state.getCurrentScanningFile());
        }
        data.setProgressValue(state.getProgressPercentage());
        // The unique tag is the resolved title, so it depends on the current locale.
        data.setUniqueTag(tag);
        data.setChannelId(CHANNEL_ANTIVIRUS);
        data.setOngoing(true);
        return data;
    }

    /**
     * Builds the type 5 alert for one InfectedFile. For an item that is not installed, the name is
     * the text after the last backslash in the path. A path without a backslash, such as
     * "/sdcard/a.apk", makes lastIndexOf return -1 and keeps the whole path. For an installed
     * item, the app label is looked up by package name.
     */
    private NotificationData buildInfection(Object... args) {
        if (checkArgs(1, args) && !(args[0] instanceof InfectedFile)) {
            DebugChecks.fail("getInfectionFoundNotification failed integrity check");
            return null;
        }
        InfectedFile infectedFile = (InfectedFile) args[0];
        NotificationData data = new NotificationData();
        String appName = null;
        if (!infectedFile.isInstalled()) {
            appName = infectedFile.getAbsolutePath().substring(infectedFile.getAbsolutePath().lastIndexOf("\\") + 1);
        } else {
            appName = AppPackageInfo.getAppLabel(context, infectedFile.getPackageName());
        }
        // Falls back to the infection name when no label or file name is available.
        if (appName == null || appName.isEmpty()) {
            DiagnosticLogger.i(logTag, "Infection app/file name was null or empty, using infection name instead");
            appName = infectedFile.getInfectionName();
        }
        // PUAs get their own title and a different warning icon from real infections.
        int title = infectedFile.isPua() ? R.string.tc_pua_found_message : R.string.antivirus_infection_title;
        String message = context.getString(title, appName);
        data.setContentText(appName);
        data.setIcon(infectedFile.isPua() ? R.drawable.ic_notification_warning_research : R.drawable.ic_notification_warning);
        data.setUniqueTag(message);
        data.setSubtitle(context.getString(title));
        data.setChannelId(CHANNEL_HARMFUL_ITEMS);
        data.setOngoing(false);
        // The tag is "av_infection_" plus the decimal hashCode of the path, which can be negative.
        // Together with the generated id, it identifies this post for cancelNotification.
        data.setTag("av_infection_" + Integer.toString(infectedFile.getAbsolutePath().hashCode()));
        return data;
    }

    /**
     * Builds the type 4 result for a single installed app. The unique tag is the title formatted
     * with the scanned file name, while the subtitle uses the title resource without arguments.
     */
    private NotificationData buildAppScanResult(int title, Object... args) {
        if (checkArgs(1, args) && !(args[0] instanceof ScanningState)) {
            DebugChecks.fail("getAppScanResultNotification failed integrity check");
            return null;
        }
        NotificationData data = new NotificationData();
        ScanningState state = (ScanningState) args[0];
        String tag = context.getString(title, state.getCurrentScanningFile());
        data.setContentText(state.getCurrentScanningFile());
        data.setIcon(iconForScanning(state));
        data.setUniqueTag(tag);
        data.setSubtitle(context.getString(title));
        data.setChannelId(CHANNEL_INSTALLED_APP_SAFE);
        data.setOngoing(false);
        data.setTag("scan_result_");
        return data;
    }

    /**
     * Builds the type 10 notice. It expects a Boolean and an Integer and always uses the family
     * rules service channel.
     */
    private NotificationData buildBedtime(Object... args) {
        if (checkArgs(2, args) && !(args[0] instanceof Boolean) && !(args[1] instanceof Integer)) {
            DebugChecks.fail("getBedtimeNotification failed integrity check");
            return null;
        }
        boolean isAllOff = (boolean) args[0];
        formatTime((long) ((int) args[1]));
        NotificationData data = new NotificationData();
        data.setSubtitle(context.getResources().getString(R.string.tc_bedtime_state_is_on_bedtime));
        data.setContentText(context.getResources().getString(R.string.tc_notification_bedtime_description));
        data.setIcon(R.drawable.ic_notification_all_activities);
        data.setChannelId(CHANNEL_FR_SERVICE_NC);
        return data;
    }

    /**
     * Builds the type 9 notice. The Integer argument is a duration in milliseconds that is
     * formatted into the subtitle. A true first argument routes the notice to the family rules
     * alerts channel and false routes it to the service channel.
     */
    private NotificationData buildFamilyRules(Object... args) {
        if (checkArgs(2, args) && !(args[0] instanceof Boolean) && !(args[1] instanceof Integer)) {
            DebugChecks.fail("getBedtimeSoonNotification failed integrity check");
            return null;
        }
        boolean isAllOff = (boolean) args[0];
        String duration = formatDurationLong((long) ((int) args[1]));
        NotificationData data = new NotificationData();
        data.setSubtitle(String.format(context.getResources().getString(R.string.tc_bedtime_started), duration));
        data.setContentText(context.getResources().getString(R.string.tc_bedtime_started_description));
        data.setIcon(R.drawable.ic_notification_all_activities);
        String channelKey = CHANNEL_FR_ALERTS;
        if (!isAllOff) {
            channelKey = CHANNEL_FR_SERVICE_NC;
        }
        data.setChannelId(channelKey);
        return data;
    }

    /**
     * Builds the type 11 reminder. The duration is formatted into the content text, and the
     * channel is chosen by the Boolean argument in the same way as buildFamilyRules.
     */
    private NotificationData buildBedtimeSoon(Object... args) {
        if (checkArgs(2, args) && !(args[0] instanceof Boolean) && !(args[1] instanceof Integer)) {
            DebugChecks.fail("getBedtimeSoonNotification failed integrity check");
            return null;
        }
        boolean isAllOff = (boolean) args[0];
        String duration = formatDurationLong((long) ((int) args[1]));
        NotificationData data = new NotificationData();
        data.setSubtitle(context.getResources().getString(R.string.ucf_bedtime_soon));
        data.setContentText(String.format(context.getResources().getString(R.string.tc_bedtime_soon_description), duration));
        data.setIcon(R.drawable.ic_warning_amber_24dp);
        String channel = CHANNEL_FR_ALERTS;
        if (!isAllOff) {
            channel = CHANNEL_FR_SERVICE_NC;
        }
        data.setChannelId(channel);
        return data;
    }

    /**
     * Builds the type 20 reminder. It takes no arguments and always posts to the family rules
     * alerts channel.
     */
    private NotificationData buildBedtimeSoonCompact() {
        NotificationData data = new NotificationData();
        data.setSubtitle(context.getResources().getString(R.string.tc_bedtime_reminder));
        data.setUniqueTag(context.getResources().getString(R.string.tc_bedtime_reminder));
        data.setChannelId(CHANNEL_FR_ALERTS);
        return data;
    }

    /**
     * Builds the type 12 prompt to turn on family rules; it takes no arguments.
     */
    private NotificationData buildFamilyRulesEmpty() {
        NotificationData data = new NotificationData();
        data.setSubtitle(context.getResources().getString(R.string.tc_enable_family_rules_title));
        data.setContentText(context.getResources().getString(R.string.tc_enable_family_rules_description));
        data.setIcon(R.drawable.ic_warning_amber_24dp);
        data.setChannelId(CHANNEL_FR_SERVICE_NC);
        return data;
    }

    /**
     * The message resource is formatted with the short product name, and all three action-required
     * types post to the same high-importance channel.
     */
    private NotificationData buildActionRequired(int title) {
        NotificationData data = new NotificationData();
        data.setSubtitle(context.getResources().getString(R.string.tc_action_required));
        data.setContentTitle(context.getResources().getString(title, context.getString(R.string.ucf_product_short_name)));
        data.setIcon(R.drawable.ic_action_require_notification);
        data.setChannelId(CHANNEL_ACTION_REQUIRED);
        return data;
    }

    /**
     * Chooses the type 7 summary text. With no infections it reports the total file count. When
     * the scan is finished with infections it reports threats and safe items; for example, 10
     * files with 3 infections gives 3 threats and 7 safe. When the scan is not finished but
     * infections exist, it reports the threats found so far.
     */
    private NotificationData buildScanResult(int title, Object... args) {
        if (checkArgs(1, args) && !(args[0] instanceof ScanningState)) {
            DebugChecks.fail("getAppScanResultNotification failed integrity check");
            return null;
        }
        ScanningState state = (ScanningState) args[0];
        NotificationData data = new NotificationData();
        String tag = context.getString(title);
        if (!state.hasInfections()) {
            data.setContentText(context.getString(R.string.tc_no_threats_count_desc, state.getTotalFileCount()));
        } else if ((state.getScanState() == ScanState2.FINISHED) && state.hasInfections()) {
            data.setContentText(context.getString(R.string.tc_threats_and_safe_desc, context.getResources().getQuantityString(R.plurals.tc_threats_plural, state.getInfections().size(), state.getInfections().size()),
                    context.getResources().getQuantityString(R.plurals.tc_safe_plural, safeCount(state), safeCount(state))));
        } else if (!(state.getScanState() == ScanState2.FINISHED)) {
            if (state.hasInfections()) {
                data.setContentText(context.getString(R.string.tc_threats_and_counting, context.getResources().getQuantityString(R.plurals.tc_threats_plural, state.getInfections().size(), state.getInfections().size())));
            }
        } else {
            data.setContentText(context.getString(R.string.tc_threats_and_counting, context.getResources().getQuantityString(R.plurals.tc_threats_plural, state.getInfections().size(), state.getInfections().size())));
        }
        // The icon reflects the worst finding; see iconForScanning.
        data.setIcon(iconForScanning(state));
        data.setUniqueTag(tag);
        data.setSubtitle(context.getString(title));
        data.setChannelId(CHANNEL_ANTIVIRUS);
        data.setOngoing(false);
        data.setTag("scan_result_");
        return data;
    }

    /**
     * checkArgs(0) passes an empty array, so this returns null only when the context is null.
     */
    private NotificationData buildSetup() {
        if (checkArgs(0)) {
            return null;
        }
        NotificationData data = new NotificationData();
        data.setUniqueTag(context.getString(R.string.tc_finish_setup_intro_message, context.getString(R.string.ucf_product_name)));
        data.setSubtitle(context.getString(R.string.tc_finish_setup));
        data.setContentTitle(context.getString(R.string.tc_finish_setup_intro_message, context.getString(R.string.ucf_product_name)));
        data.setChannelId(CHANNEL_ANTIVIRUS);
        return data;
    }

    /**
     * The Boolean argument picks the web-only summary text (true) or the product summary text
     * (false).
     */
    private NotificationData buildBrowsing(Object... args) {
        if (checkArgs(1, args) && !(args[0] instanceof Boolean)) {
            return null;
        }
        NotificationData data = new NotificationData();
        boolean web = (boolean) args[0];
        data.setSubtitle(context.getString(R.string.tc_browsing));
        if (web) {
            data.setContentTitle(context.getString(R.string.tc_web_browsing_summary_message, context.getString(R.string.tc_browsing)));
        } else {
            data.setContentTitle(context.getString(R.string.tc_browsing_summary_message, context.getString(R.string.tc_browsing), context.getString(R.string.tc_product_name)));
        }
        data.setPriority(4);
        data.setChannelId(CHANNEL_BROWSING);
        return data;
    }

    /**
     * Builds the type 18 lifecycle notice. Its unique tag is cleared to null, and the title is
     * formatted with the short product name.
     */
    private NotificationData buildLifecycle() {
        if (checkArgs(0)) {
            return null;
        }
        NotificationData data = new NotificationData();
        data.setUniqueTag(null);
        data.setSubtitle(context.getString(R.string.tc_lifecycle_title));
        data.setContentTitle(context.getString(R.string.tc_lifecycle_activation_message, context.getString(R.string.ucf_product_short_name)));
        data.setChannelId(CHANNEL_LIFECYCLE);
        return data;
    }

    /**
     * Builds the type 19 notice. The caller's PendingIntent becomes a single action button with no
     * icon, and it is the only way this builder passes a user action on.
     */
    private NotificationData buildFinderDiscovery(Object... args) {
        if (checkArgs(1, args) && !(args[0] instanceof PendingIntent)) {
            DebugChecks.fail("getFinderDiscoveryNotification failed integrity check");
            return null;
        }
        PendingIntent intent = (PendingIntent) args[0];
        NotificationData data = new NotificationData();
        data.setSubtitle(context.getString(R.string.tc_finder_name_placeholder));
        data.setContentTitle(context.getString(R.string.tc_enable_finder_title));
        data.setChannelId(CHANNEL_FINDER);
        data.addAction(new NotificationBuilders.ActionSpec(0, context.getText(R.string.tc_fa_notification_good), intent));
        return data;
    }

    /**
     * Builds the type 25 notice. It has the same shape as buildFinderDiscovery but different
     * texts.
     */
    private NotificationData buildFinderPermission(Object... args) {
        if (checkArgs(1, args) && !(args[0] instanceof PendingIntent)) {
            DebugChecks.fail("getFinderPermissionNotification failed integrity check");
            return null;
        }
        PendingIntent intent = (PendingIntent) args[0];
        NotificationData data = new NotificationData();
        data.setSubtitle(context.getString(R.string.tc_finder_missing_permission));
        data.setContentTitle(context.getString(R.string.tc_finder_activate));
        data.setChannelId(CHANNEL_FINDER);
        data.addAction(new NotificationBuilders.ActionSpec(0, context.getText(R.string.tc_fa_notification_good), intent));
        return data;
    }

    /**
     * The arguments are accepted but not read; type 21 always produces the same text on the family
     * rules alerts channel.
     */
    private NotificationData buildFamilyRulesAlt(Object... args) {
        if (checkArgs(0)) {
            return null;
        }
        NotificationData data = new NotificationData();
        data.setSubtitle(context.getString(R.string.family_rules_title));
        data.setContentTitle(context.getString(R.string.family_rules_description));
        data.setChannelId(CHANNEL_FR_ALERTS);
        return data;
    }

    /**
     * Builds the type 23 notice. The passed resource becomes both the subtitle and the unique tag.
     */
    private NotificationData buildSubscription(int title) {
        if (checkArgs(1, title)) {
            DebugChecks.fail("getServiceExpiredNotification integrity check");
            return null;
        }
        NotificationData data = new NotificationData();
        data.setIcon(R.drawable.ic_action_require_notification);
        String tag = context.getString(title);
        data.setSubtitle(tag);
        data.setUniqueTag(tag);
        data.setContentTitle(context.getString(R.string.tc_subscription_expired_message));
        data.setChannelId(CHANNEL_SUBSCRIPTION);
        return data;
    }

    /**
     * Builds the type 22 notice. The Integer argument selects the plural form and fills it, so 1
     * uses the singular form. A non-Integer argument throws ClassCastException here.
     */
    private NotificationData buildServiceExpiring(Object... args) {
        if (checkArgs(1, args) && !(args[0] instanceof Integer)) {
            DebugChecks.fail("getServiceIsExpiringNotification integrity check");
            return null;
        }
        Integer daysToExpire = (Integer) args[0];
        NotificationData data = new NotificationData();
        data.setIcon(R.drawable.ic_notification_subscription_expiring);
        String tag = context.getString(R.string.tc_time_to_renew);
        data.setSubtitle(tag);
        data.setUniqueTag(tag);
        data.setContentTitle(String.format(context.getResources().getQuantityString(R.plurals.tc_subscription_expires_plural, daysToExpire), daysToExpire));
        data.setChannelId(CHANNEL_SUBSCRIPTION);
        return data;
    }

    /**
     * Builds the type 24 notice. Subtitle and unique tag are the renew text, and the passed
     * resource becomes the title.
     */
    private NotificationData buildExpiringToday(int resId) {
        if (checkArgs(1, resId)) {
            DebugChecks.fail("getServiceIsExpiringTodayNotification integrity check");
            return null;
        }
        NotificationData data = new NotificationData();
        data.setIcon(R.drawable.ic_notification_subscription_expiring);
        String tag = context.getString(R.string.tc_time_to_renew);
        data.setSubtitle(tag);
        data.setUniqueTag(tag);
        data.setContentTitle(context.getString(resId));
        data.setChannelId(CHANNEL_SUBSCRIPTION);
        return data;
    }

    /**
     * Shared by buildForegroundNotification and notifyForeground.
     * FOREGROUND_NOTIFICATION_NOT_NEEDED gets the scanning text, and every other location gets the
     * running text. The priority -2 matches Notification.PRIORITY_MIN, and the channel comes from
     * the same resource as the IMPORTANCE_MIN ultralight channel.
     */
    @NonNull
    private NotificationData buildForegroundNotificationData(@NonNull ForegroundNotificationLocation startLocation) {
        NotificationData data = new NotificationData();
        String text;
        switch (startLocation) {
            case FOREGROUND_NOTIFICATION_NOT_NEEDED:
                text = context.getString(R.string.tc_foreground_scanning_content, context.getString(R.string.ucf_product_name));
                break;
            default:
                text = context.getString(R.string.tc_foreground_running_content, context.getString(R.string.ucf_product_name));
                break;
        }
        String channelId = context.getString(R.string.ultralight_notification_channel_id);
        data.setSubtitle(context.getString(R.string.tc_foreground_title, context.getString(R.string.ucf_product_name)));
        data.setHeading(context.getString(R.string.tc_stat_foreground_notification));
        data.setContentTitle(text);
        data.setChannelId(channelId);
        data.setPriority(-2);
        return data;
    }

    /**
     * Posts under fixed id 2, so each call replaces the previous foreground notice. Because
     * FOREGROUND_NOTIFICATION_NOT_NEEDED returns early, that location's text is reached only
     * through buildForegroundNotification.
     */
    void notifyForeground(@NonNull ForegroundNotificationLocation startLocation) {
        final boolean needsNotification = startLocation != ForegroundNotificationLocation.FOREGROUND_NOTIFICATION_NOT_NEEDED;
        if (!needsNotification) {
            return;
        }
        NotificationData data = buildForegroundNotificationData(startLocation);
        notificationManager.notify(2, buildNotification(data, 0, NO_INTENT_DATA_ID));
    }

    /**
     * Builds the type 26 notice. The argument is cast without an instanceof check, so anything
     * other than a PushNotificationMessage throws ClassCastException. The campaign id is copied
     * onto the data.
     */
    private NotificationData buildPush(Object... args) {
        if (checkArgs(1, args)) {
            return null;
        }
        PushNotificationMessage message = (PushNotificationMessage) args[0];
        NotificationData data = new NotificationData();
        data.setSubtitle(message.getTitle());
        data.setContentText(message.getBody());
        data.setChannelId(CHANNEL_LIFECYCLE);
        data.setCampaignId(message.getCampaignId());
        return data;
    }

    /**
     * Builds the type 27 notice. The passed resource is the subtitle, and the id the notification
     * is posted under comes from showNotification's uniqueDeepLinkId.
     */
    private NotificationData buildRemoteMessage(int idRes) {
        if (checkArgs(1, idRes)) {
            return null;
        }
        NotificationData data = new NotificationData();
        data.setUniqueTag(null);
        data.setSubtitle(context.getString(idRes));
        data.setContentTitle(context.getString(R.string.tc_lifecycle_short_title));
        data.setChannelId(CHANNEL_REMOTE_MESSAGE);
        return data;
    }

    /**
     * Builds the type 28 notice, which shows the blocked URL as content text on its own
     * low-importance channel.
     */
    private NotificationData buildBlockedUrl(String url) {
        if (checkArgs(1, url)) {
            return null;
        }
        NotificationData data = new NotificationData();
        data.setUniqueTag(null);
        data.setSubtitle(context.getString(R.string.tc_web_security_incident));
        data.setContentText(url);
        data.setContentTitle(context.getString(R.string.tc_lifecycle_short_title));
        data.setChannelId(CHANNEL_BLOCKED_URL);
        return data;
    }

    /**
     * Re-running createChannels on a locale change re-creates every configured channel. The
     * receiver is registered on the context given to the constructor.
     */
    private void registerLocaleReceiver() {
        localeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
                    createChannels();
                }
            }
        };
        context.registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        return;
    }

    /**
     * Any infection that is not a PUA gives the plain warning icon; only PUAs give the research
     * icon; no infections give the safe icon. For example, two PUAs and one virus yield the plain
     * warning.
     */
    private int iconForScanning(ScanningState data) {
        if (!data.getInfections().isEmpty()) {
            for (InfectedFile file : data.getInfections()) {
                if (!file.isPua()) {
                    return R.drawable.ic_notification_warning;
                }
            }
            return R.drawable.ic_notification_warning_research;
        }
        return R.drawable.ic_notification_safe;
    }

    /**
     * Types whose notifications may stack (per-app results, infections, scan results, push
     * messages, blocked URLs) take a new id from idGenerator. Every other type uses its own number
     * as the id, so a new post replaces the old one.
     */
    private int resolveIcon(int type) {
        int resolvedId;
        if (type == 4 || type == 5 || type == 7) {
            resolvedId = idGenerator.nextId();
        } else if (type == 26 || type == 28) {
            resolvedId = idGenerator.nextId();
        } else {
            resolvedId = type;
        }
        return resolvedId;
    }

    /**
     * Skips the event when an active notification's id equals the type, unless alwaysTrack is set.
     * For example, while type 8 is still showing under id 8, a second trackShown(8) sends nothing.
     * Types posted with generated ids do not share their type number, so they normally pass this
     * check.
     */
    private void trackNotification(int type, boolean alwaysTrack) {
        DiagnosticLogger.d(logTag, "trackNotification() " + type);
        ArrayList<ActiveNotifications.ActiveNotification> active = activeReader.read().getNotifications();
        if (!alwaysTrack) {
            for (ActiveNotifications.ActiveNotification notification : active) {
                if (notification.getId() == type) {
                    DiagnosticLogger.e(logTag, "trackNotification(), not tracking since already being shown " + type);
                    return;
                }
            }
        }
        JSONObject eventData = analyticsTracker.createParams("notification_type", type);
        analyticsTracker.trackEvent("notification_shown", eventData, null, false);
        return;
    }

    // Items of a scan that were not found infected.
    private static int safeCount(ScanningState state) {
        // For example, 10 files with 3 infections gives 7. If more infections than files are
        // reported, the result is clamped to 0.
        return Math.max(0, state.getTotalFileCount() - state.getInfections().size());
    }

    /**
     * Always checks for duplicates; nothing shown passes alwaysTrack = true.
     */
    private void trackShown(int type) {
        trackNotification(type, false);
    }

    /**
     * The request code is the type, or uniqueDeepLinkId when one is given. PendingIntent matching
     * ignores extras, so two calls with the same request code get back the existing PendingIntent
     * along with its earlier extras.
     */
    private PendingIntent createDeleteIntent(String channelId, int type, int uniqueDeepLinkId, String tag) {
        DiagnosticLogger.d(logTag, "createDeleteIntent(" + channelId + ", " + type + ", " + uniqueDeepLinkId + ", " + tag + ")");
        Intent intent = new Intent();
        intent.setAction("");
        intent.putExtra("", channelId);
        intent.putExtra("", type);
        intent.putExtra("", tag);
        int rid = type;
        boolean useUniqueId = uniqueDeepLinkId != NO_INTENT_DATA_ID;
        if (useUniqueId) {
            DiagnosticLogger.d(logTag, "Create delete intent with uniqueDeepLinkId");
            intent.putExtra("", uniqueDeepLinkId);
            rid = uniqueDeepLinkId;
        }
        // FLAG_ONE_SHOT makes the broadcast usable once, and FLAG_IMMUTABLE stops receivers from
        // filling in or changing the intent.
        PendingIntent deleteIntent = PendingIntent.getBroadcast(context, rid, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        return deleteIntent;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(byte[] mask, boolean reverse, int[] params, Object[] out) {
        // params holds the offset and length of a slice of cipherChars, a shift subtracted from
        // every character, and a left rotation. With an empty params array, nothing is read and
        // out[0] is set directly.
        try {
            if (params.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
            CipherCursor cursor = new CipherCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = cipherChars;
            // Each table character first goes through a static int-to-char method found by
            // reflection. The Method is cached in CipherMethods.cache under a fixed key, so the
            // lookup happens only once.
            if (source != null) {
                int count = source.length;
                char[] mapped = new char[count];
                for (int index = 0; index < count; index++) {
                    char original = source[index];
                    char converted;
                    try {
                        Object[] callArgs = {(int) original};
                        Object method = CipherMethods.cache.get(1158632809);
                        if (method == null) {
                            Class<?> type = (Class<?>) CipherMethods.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                                    10 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                            byte first = (byte) (METHOD_NAME_SEED - 4);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, second, name);
                            method = type.getMethod((String) name[0], int.class);
                            CipherMethods.cache.put(1158632809, method);
                        }
                        // Reflection wraps exceptions thrown inside the called method; the handler
                        // below rethrows the wrapped cause so the original exception surfaces.
                        converted = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    mapped[index] = converted;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // Copies only the requested slice; an offset plus length beyond the table throws
            // ArrayIndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            // When a mask is given, each character is combined with the previous output character
            // by one of two reflected methods, chosen by whether the mask byte is 1. The mask must
            // be at least length long.
            if (mask != null) {
                char[] unmasked = new char[length];
                cursor.position = 0;
                char previous = '\0';
                while (cursor.position < length) {
                    if (mask[cursor.position] == 1) {
                        int index = cursor.position;
                        char current = chars[cursor.position];
                        char converted;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) previous;
                            callArgs[0] = (int) current;
                            Object method = CipherMethods.cache.get(929108897);
                            if (method == null) {
                                method = ((Class<?>) CipherMethods.loadClass(5 - TextUtils.indexOf("", ""),
                                        20 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 45072)))
                                        .getMethod("", int.class, int.class);
                                CipherMethods.cache.put(929108897, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        unmasked[index] = converted;
                    } else {
                        int index = cursor.position;
                        char current = chars[cursor.position];
                        char converted;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) previous;
                            callArgs[0] = (int) current;
                            Object method = CipherMethods.cache.get(1816612578);
                            if (method == null) {
                                method = ((Class<?>) CipherMethods.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                                        MotionEvent.axisFromString("") + 21,
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 45073)))
                                        .getMethod("", int.class, int.class);
                                CipherMethods.cache.put(1816612578, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        unmasked[index] = converted;
                    }
                    // The output just produced becomes the second argument for the next character,
                    // so each result depends on the one before it.
                    previous = unmasked[cursor.position];
                    // cursor.position is not changed anywhere else in this loop, and the reflected
                    // call below is the only step that receives the cursor, so the loop ends only
                    // once cursor.position reaches length.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Object method = CipherMethods.cache.get(1538840031);
                        if (method == null) {
                            Class<?> type = (Class<?>) CipherMethods.loadClass(5 - Color.argb(0, 0, 0, 0), Color.rgb(0, 0, 0) + 16777231,
                                    (char) (TextUtils.indexOf("", '0', 0) + 1));
                            byte first = (byte) (METHOD_NAME_SEED - 5);
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            CipherMethods.cache.put(1538840031, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                chars = unmasked;
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 puts "ab" at
            // positions 3–4 and "cde" at positions 0–2, giving "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (cursor.position = 0; cursor.position < length; cursor.position++) {
                    reversed[cursor.position] = chars[length - cursor.position - 1];
                }
                chars = reversed;
            }
            // Subtracts the shift from every character; 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                for (cursor.position = 0; cursor.position < length; cursor.position++) {
                    chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
                }
            }
            out[0] = new String(chars);
        } catch (Throwable error) {
            // rethrow lets checked throwables leave a method that declares none, without wrapping
            // them.
            throw rethrow(error);
        }
    }

    /**
     * The static initializer calls this before decode.
     */
    static void initCipherChars() {
        cipherChars = new char[]{};
    }

    // Builds the name of a reflectively called decoding method into out[0].
    private static void decodeMethodName(int base, short size, int offset, Object[] out) {
        int value = 118 - base * 2;
        byte[] table = METHOD_NAME_BYTES;
        int count = size * 3 + 1;
        int position = 4 - offset * 3;
        byte[] result = new byte[count];
        int last = count - 1;
        int index;
        if (table == null) {
            value += last;
            index = 0;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            // The first byte is written before the exit check, so a size of 0 yields a single byte
            // and reads nothing from the table.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            index++;
            value += delta;
            position++;
        }
    }

    /**
     * The cast to the unchecked type parameter lets any Throwable, including checked ones, be
     * thrown unchanged. The RuntimeException return type lets callers write "throw rethrow(error)"
     * as the final statement of a catch block, although the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
