package com.telteno.ucf.services.remoteactions;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;

import app.core.ezo;
import app.core.ezr;
import app.core.ezs;
import app.core.ezt;
import app.core.ezy;
import app.core.fbl;
import app.core.fkh;

/**
 * As with the remote action map, only the first top-level key is read.
 */
public final class ScanJobIdsMapDeserializer implements ezr<ScanJobIdsMap> {
    @Override
    public ScanJobIdsMap deserialize(ezs json, Type type, ezt jsonDeserializationContext) {

        HashMap<Long, String> scanJobsMap = null;
        if (json != null && json.MediaBrowserCompat$MediaItem()) {
            ezy root = json.MediaBrowserCompat$CustomActionResultReceiver();
            Set<String> keys = root.fromMediaItemList();
            String firstKey = (keys != null) ? (String) fkh.onReceiveResult((Iterable) keys) : null;
            if (firstKey != null && firstKey.length() > 0) {
                // The value under the first key is serialized back to text and parsed as a job id map.
                String scanIds = root.writeToParcel(firstKey).toString();
                if (scanIds != null && scanIds.length() > 0) {
                    // The empty anonymous subclass keeps the HashMap<Long, String> type arguments
                    // available at runtime through its generic superclass.
                    fbl<HashMap<Long, String>> typeToken = new fbl<HashMap<Long, String>>() {};

                    try {
                        scanJobsMap = (HashMap<Long, String>) (new ezo().RemoteActionCompatParcelizer(scanIds, typeToken.getType()));
                    } catch (JsonSyntaxException e) {
                        scanJobsMap = null;
                    }
                }
            }
        }
        // An empty but well-formed map still produces a ScanJobIdsMap; only a failed or skipped
        // parse gives null.
        return scanJobsMap != null ? new ScanJobIdsMap(scanJobsMap) : null;
    }
}
