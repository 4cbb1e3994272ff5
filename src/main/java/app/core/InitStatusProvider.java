/*
 * Holds the application's initialization state as LiveData, which callers both observe and set.
 */
package app.core;

import androidx.lifecycle.LiveData;

public interface InitStatusProvider {
    LiveData<InitState> getStatus();

    void setStatus(InitState state);

    /**
     * Six states: not started, ongoing, two kinds of completion and two kinds of failure.
     */
    enum InitState {
        APPLICATION_INIT_NOT_STARTED,
        APPLICATION_INIT_ONGOING,
        APPLICATION_INIT_COMPLETED,
        APPLICATION_INIT_COMPLETED_IN_BROWSER_PROCESS,
        APPLICATION_INIT_FAILED_GENERAL,
        APPLICATION_INIT_FAILED_TAMPERING_CHECK
    }
}
