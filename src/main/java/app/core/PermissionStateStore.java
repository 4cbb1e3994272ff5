/*
 * Tracks permission states: the last and current one, one state per type, a live list, and
 * requests.
 */
package app.core;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface PermissionStateStore extends Refreshable {
    PermissionState getLastState();

    PermissionState getState();

    PermissionState getStateFor(PermissionType permissionType);

    LiveData<List<PermissionState>> getStatesLive();

    void request(PermissionType permissionType);
}
