/*
 * Turns a JSON object into a RemoteActionsMap keyed by feature name. read takes the object under
 * the root's first key and passes each feature's value to parseRemoteActionsData. It keeps only
 * the entries that come back complete. deserialize just delegates to read so Gson can call it. For
 * example {"r":{"f":{"id":7,"a":"show_message","s":"failed"}}} gives f mapped to action
 * show_message, message id 7 and status failed.
 */
package com.telteno.ucf.services.remoteactions;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteActionMapDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return read(json, typeOfT, context);
    }

    public RemoteActionsMap read(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        HashMap<String, RemoteActionsData> output = new HashMap<>();
        if (json != null && json.isJsonObject()) {
            JsonObject root = json.getAsJsonObject();
            Set<String> keys = root.keySet();
            // Only the first top-level key is read; its object maps feature names to action info.
            String firstKey = (keys != null) ? (String) CollectionsKt.firstOrNull((Iterable) keys) : null;
            // Gson keeps keys in insertion order, so the first key is the first one in the
            // document. An absent or empty first key leaves the output empty, so read returns
            // null.
            if (!(firstKey == null || firstKey.length() <= 0)) {
                JsonElement remoteActions = root.get(firstKey);
                if (remoteActions != null && remoteActions.isJsonObject()) {
                    Set<String> keys2 = remoteActions.getAsJsonObject().keySet();
                    if (keys2 != null) {
                        for (String feature : keys2) {
                            JsonElement actionInfoJSON = remoteActions.getAsJsonObject().get(feature);
                            RemoteActionsData data = parseRemoteActionsData(actionInfoJSON);
                            // A feature whose info lacks a message id, a known action or a status
                            // is dropped, not stored with gaps.
                            if (data != null) {
                                output.put(feature, data);
                            }
                        }
                    }
                }
            }
        }
        // An empty result, whether from null, non-object or entirely unusable input, comes back as
        // null rather than an empty map, so callers must check for null.
        return !output.isEmpty() ? new RemoteActionsMap(output) : null;
    }

    /**
     * Classifies each primitive field by its value, not its key name. Any number becomes the
     * message id, and a string from the first set becomes the action. A string from the second
     * set, or an empty string, becomes the status. If several fields match the same role, the last
     * one read wins; other strings and non-primitive fields are ignored.
     */
    private final RemoteActionsData parseRemoteActionsData(JsonElement actionInfoJSON) {
        Set remoteActionNames = SetsKt.setOf(new String[]{"scan_for_malware", "send_full_status", "collect_fsdiag", "show_message"});
        Set remoteActionStatuses = SetsKt.setOf(new String[]{"scheduled", "failed"});
        Long messageId = null;
        String action = null;
        String status = null;
        // Non-object input, including the JsonNull of a feature set to null, leaves all three
        // values unset, so null is returned.
        if (actionInfoJSON.isJsonObject()) {
            JsonObject fields = actionInfoJSON.getAsJsonObject();
            Set<String> fieldKeys = fields.keySet();
            for (String key : fieldKeys) {
                JsonElement value = fields.get(key);
                if (value.isJsonPrimitive()) {
                    JsonPrimitive prim = value.getAsJsonPrimitive();
                    if (prim.isNumber()) {
                        // getAsLong truncates a fractional number, so 7.9 gives message id 7.
                        messageId = Long.valueOf(prim.getAsLong());
                    } else if (prim.isString()) {
                        if (remoteActionNames.contains(prim.getAsString())) {
                            action = prim.getAsString();
                        } else if (remoteActionStatuses.contains(prim.getAsString())) {
                            status = prim.getAsString();
                        } else if (Intrinsics.areEqual(prim.getAsString(), "")) {
                            status = prim.getAsString();
                        }
                    }
                }
            }
        }
        return (messageId == null || action == null || status == null) ? null : new RemoteActionsData(action, messageId.longValue(), status);
    }
}
