/*
 * Exposes a loading flag and the current restriction status as observable LiveData.
 */
package app.core;

import androidx.lifecycle.LiveData;

public interface RestrictionStatusSource {
    LiveData<Boolean> getLoadingInProgress();

    LiveData<RestrictionStatus> getRestrictionStatus();
}
