package com.telteno.ucf.services.remoteactions;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;

import app.core.ezr;
import app.core.ezs;
import app.core.ezt;
import app.core.ezx;
import app.core.ezy;
import app.core.fkh;
import app.core.fln;
import app.core.fpb;

/**
 * Builds a RemoteActionsMap keyed by feature name; deserialize only delegates to read, so both
 * entry points behave the same.
 */
public final class RemoteActionMapDeserializer implements ezr {
    @Override
    public Object deserialize(ezs json, Type typeOfT, ezt context) {
        return read(json, typeOfT, context);
    }

    /**
     * Returns null, never an empty map, when the input is null, fails the
     * MediaBrowserCompat$MediaItem check, has no non-empty first key, or no feature yields
     * complete data.
     */
    public RemoteActionsMap read(ezs json, Type typeOfT, ezt context) {
        HashMap<String, RemoteActionsData> output = new HashMap<>();
        if (json != null && json.MediaBrowserCompat$MediaItem()) {
            ezy root = json.MediaBrowserCompat$CustomActionResultReceiver();
            Set<String> keys = root.fromMediaItemList();
            // Only the first top-level key is read; its object maps feature names to action info.
            String firstKey = (keys != null) ? (String) fkh.onReceiveResult((Iterable) keys) : null;
            if (!(firstKey == null || firstKey.length() <= 0)) {
                ezs remoteActions = root.writeToParcel(firstKey);
                if (remoteActions != null && remoteActions.MediaBrowserCompat$MediaItem()) {
                    Set<String> keys2 = remoteActions.MediaBrowserCompat$CustomActionResultReceiver().fromMediaItemList();
                    if (keys2 != null) {
                        for (String feature : keys2) {
                            ezs actionInfoJSON = remoteActions.MediaBrowserCompat$CustomActionResultReceiver().writeToParcel(feature);
                            // A feature whose entry lacks a message id, action or status is
                            // skipped, so one incomplete entry does not discard the others.
                            RemoteActionsData data = parseRemoteActionsData(actionInfoJSON);
                            if (data != null) {
                                output.put(feature, data);
                            }
                        }
                    }
                }
            }
        }
        return !output.isEmpty() ? new RemoteActionsMap(output) : null;
    }

    /**
     * Field names are ignored: each primitive value is sorted by its kind and content, and a later
     * value of the same kind overwrites an earlier one.
     */
    private final RemoteActionsData parseRemoteActionsData(ezs actionInfoJSON) {
        Set remoteActionNames = fln.SeekBarPreference$SavedState$1(new String[]{"scan_for_malware", "send_full_status", "collect_fsdiag", "show_message"});
        Set remoteActionStatuses = fln.SeekBarPreference$SavedState$1(new String[]{"scheduled", "failed"});
        Long messageId = null;
        String action = null;
        String status = null;
        if (actionInfoJSON.MediaBrowserCompat$MediaItem()) {
            ezy fields = actionInfoJSON.MediaBrowserCompat$CustomActionResultReceiver();
            Set<String> fieldKeys = fields.fromMediaItemList();
            for (String key : fieldKeys) {
                ezs value = fields.writeToParcel(key);
                if (value.fromMediaItem()) {
                    ezx prim = value.IconCompatParcelizer();
                    if (prim.fromMediaItemList()) {
                        // Any primitive that passes fromMediaItemList is taken as the message id,
                        // whatever its key.
                        messageId = Long.valueOf(prim.SeekBarPreference$SavedState$1());
                    } else if (prim.isBrowsable()) {
                        if (remoteActionNames.contains(prim.MediaBrowserCompat$ItemReceiver())) {
                            action = prim.MediaBrowserCompat$ItemReceiver();
                        } else if (remoteActionStatuses.contains(prim.MediaBrowserCompat$ItemReceiver())) {
                            status = prim.MediaBrowserCompat$ItemReceiver();
                        } else if (fpb.writeToParcel(prim.MediaBrowserCompat$ItemReceiver(), "")) {
                            status = prim.MediaBrowserCompat$ItemReceiver();
                        }
                    }
                }
            }
        }
        // All three parts must be found; otherwise the caller drops this feature.
        return (messageId == null || action == null || status == null) ? null : new RemoteActionsData(action, messageId.longValue(), status);
    }
}
