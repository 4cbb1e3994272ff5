/*
 * Reads a map from scan job ids to strings out of the object under the root's first key. That
 * value is turned back into JSON text and parsed by a new Gson instance as HashMap<Long, String>,
 * so every key must be numeric. For example {"jobs":{"12":"a"}} gives 12 mapped to "a". Missing
 * input, an absent or empty first key, or a parse failure gives null instead of a map.
 */
package com.telteno.ucf.services.remoteactions;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import kotlin.collections.CollectionsKt;

public final class ScanJobIdsMapDeserializer implements JsonDeserializer<ScanJobIdsMap> {
    @Override
    public ScanJobIdsMap deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {

        HashMap<Long, String> scanJobsMap = null;
        if (json != null && json.isJsonObject()) {
            JsonObject root = json.getAsJsonObject();
            Set<String> keys = root.keySet();
            String firstKey = (keys != null) ? (String) CollectionsKt.firstOrNull((Iterable) keys) : null;
            if (firstKey != null && firstKey.length() > 0) {
                // The value under the first key is serialized back to text and parsed as a job id map.
                String scanIds = root.get(firstKey).toString();
                if (scanIds != null && scanIds.length() > 0) {
                    TypeToken<HashMap<Long, String>> typeToken = new TypeToken<HashMap<Long, String>>() {};

                    try {
                        scanJobsMap = (HashMap<Long, String>) (new Gson().fromJson(scanIds, typeToken.getType()));
                    } catch (JsonSyntaxException e) {
                        scanJobsMap = null;
                    }
                }
            }
        }
        // A JSON null under the key parses to null, so it also returns null.
        return scanJobsMap != null ? new ScanJobIdsMap(scanJobsMap) : null;
    }
}
