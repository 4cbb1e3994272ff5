/*
 * Persists pending remote actions keyed by string, and scan job ids keyed by long, as two typed
 * maps in a SettingsStore seeded with empty maps from DefaultStoreValues. Every change is a
 * read-modify-write: the whole map is loaded, edited in memory and written back as one value.
 * Loading first tries the typed value. If that value's content is null, the raw stored string is
 * parsed with Gson and a custom deserializer, and a successful parse is written back in typed form
 * so later loads skip the parse.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.services.remoteactions.RemoteActionParametersDeserializer;
import com.telteno.ucf.services.remoteactions.RemoteActionsData;
import com.telteno.ucf.services.remoteactions.RemoteActionsMap;
import com.telteno.ucf.services.remoteactions.ScanJobIdsMap;
import com.telteno.ucf.services.remoteactions.ScanJobIdsMapDeserializer;

import java.lang.reflect.Type;
import java.util.HashMap;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteActionsStore extends SettingsStore<RemoteActionsStore.Key> {

    private final Context context;

    /**
     * The third argument supplies each key's default value, an empty map wrapper.
     */
    public RemoteActionsStore(Context context) {
        super(context, "2132b358-61ff-11ed-9b6a-0242ac120002", DefaultStoreValues.getDefaults());
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    public final HashMap<String, RemoteActionsData> getRemoteActions() {
        return loadRemoteActions();
    }

    private final void saveRemoteActions(HashMap<String, RemoteActionsData> hashMap) {
        RemoteActionsMap remoteActionsMap = new RemoteActionsMap(hashMap);
        setValue(Key.REMOTE_ACTIONS_PENDING, remoteActionsMap, RemoteActionsMap.class);
    }

    /**
     * The raw string is read and logged first because it is also the input for the fallback parse
     * below.
     */
    private final HashMap<String, RemoteActionsData> loadRemoteActions() {
        String str = getStringValue(Key.REMOTE_ACTIONS_PENDING);
        DiagnosticLogger.log("RemoteAction", "RemoteActionsData string = " + str);
        RemoteActionsMap remoteActionsMap = (RemoteActionsMap) getValue(Key.REMOTE_ACTIONS_PENDING, RemoteActionsMap.class);

        if (remoteActionsMap.getContent() != null) {
            return remoteActionsMap.getContent();
        }

        // Fall back to parsing the raw stored string and store the result in typed form
        Intrinsics.checkNotNullExpressionValue(str, "");
        RemoteActionsMap parseRemoteActions = parseRemoteActions(str);

        // Writing the parsed map back lets the next load find non-null typed content and skip
        // parsing.
        if (parseRemoteActions != null) {
            setValue(Key.REMOTE_ACTIONS_PENDING, parseRemoteActions, RemoteActionsMap.class);
        }

        if (parseRemoteActions != null) {
            HashMap<String, RemoteActionsData> content = parseRemoteActions.getContent();
            if (content != null) {
                return content;
            }
        }
        // A null parse result or null content both produce a new empty map, so this path never
        // returns null.
        return new HashMap<>();

    }

    private final RemoteActionsMap parseRemoteActions(String str) {
        // The snake_case field naming and the registered deserializer decide how the stored JSON
        // maps onto RemoteActionsMap; a new Gson instance is built on each call.
        Gson create = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).registerTypeAdapter((Type) RemoteActionsMap.class, new RemoteActionParametersDeserializer()).create();
        return (RemoteActionsMap) create.fromJson(str, RemoteActionsMap.class);
    }

    /**
     * Example: putRemoteAction("a1", data) loads all actions, adds or overwrites the a1 entry, and
     * saves the entire map again.
     */
    public final void putRemoteAction(String str, RemoteActionsData remoteActionsData) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(remoteActionsData, "");
        HashMap<String, RemoteActionsData> remoteActions = loadRemoteActions();
        remoteActions.put(str, remoteActionsData);
        saveRemoteActions(remoteActions);
    }

    /**
     * Removing an absent key still rewrites the stored map, unchanged.
     */
    public final void removeRemoteAction(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        HashMap<String, RemoteActionsData> remoteActions = loadRemoteActions();
        remoteActions.remove(str);
        saveRemoteActions(remoteActions);
    }

    public final HashMap<Long, String> getScanJobIds() {
        return loadScanJobIds();
    }

    /**
     * Replaces the stored scan job map wholesale, so entries missing from the argument are
     * dropped.
     */
    public final void setScanJobIds(HashMap<Long, String> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "");
        ScanJobIdsMap scanJobIdsMap = new ScanJobIdsMap(hashMap);
        setValue(Key.SCAN_JOB_IDS, scanJobIdsMap, ScanJobIdsMap.class);
    }

    /**
     * Mirrors loadRemoteActions for SCAN_JOB_IDS: it tries the typed value first, then parses the
     * logged raw string and writes the result back, or falls back to an empty map.
     */
    private final HashMap<Long, String> loadScanJobIds() {
        String str = getStringValue(Key.SCAN_JOB_IDS);
        DiagnosticLogger.log("RemoteAction", "ScanJobIdsMap string = " + str);
        ScanJobIdsMap scanJobIdsMap = (ScanJobIdsMap) getValue(Key.SCAN_JOB_IDS, ScanJobIdsMap.class);

        if (scanJobIdsMap.getContent() != null) {
            return scanJobIdsMap.getContent();
        }

        // Fall back to parsing the raw stored string and store the result in typed form
        Intrinsics.checkNotNullExpressionValue(str, "");
        ScanJobIdsMap parseScanJobIds = parseScanJobIds(str);

        if (parseScanJobIds != null) {
            setValue(Key.SCAN_JOB_IDS, parseScanJobIds, ScanJobIdsMap.class);
        }

        if (parseScanJobIds != null) {
            HashMap<Long, String> content = parseScanJobIds.getContent();
            if (content != null) {
                return content;
            }
        }
        return new HashMap<>();
    }

    /**
     * Uses the same Gson setup as parseRemoteActions, but with the scan job deserializer.
     */
    private final ScanJobIdsMap parseScanJobIds(String str) {
        Gson create = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).registerTypeAdapter((Type) ScanJobIdsMap.class, new ScanJobIdsMapDeserializer()).create();
        return (ScanJobIdsMap) create.fromJson(str, ScanJobIdsMap.class);
    }

    /**
     * Example: putScanJobId(42, "job") loads the map, boxes 42 into a Long key mapped to "job",
     * and saves the result through setScanJobIds.
     */
    public final void putScanJobId(long id, String str) {
        Intrinsics.checkNotNullParameter(str, "");
        HashMap<Long, String> scanJobIds = loadScanJobIds();
        scanJobIds.put(Long.valueOf(id), str);
        setScanJobIds(scanJobIds);
    }

    public final void removeScanJobId(long id) {
        HashMap<Long, String> scanJobIds = loadScanJobIds();
        scanJobIds.remove(Long.valueOf(id));
        setScanJobIds(scanJobIds);
    }

    public enum Key implements Identifiable {
        REMOTE_ACTIONS_PENDING(1),
        SCAN_JOB_IDS(2);
        
        private final int id;

        Key(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return this.id;
        }
    }
}
