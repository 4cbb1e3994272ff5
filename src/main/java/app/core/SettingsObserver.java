/*
 * Forwards every content change to the repository's handler as an empty message with code 8,
 * ignoring whether the change came from itself.
 */
package app.core;

import android.database.ContentObserver;
import android.os.Handler;
import androidx.lifecycle.Observer;

public final class SettingsObserver extends ContentObserver {
    final InfectionRepository repository;

    SettingsObserver(InfectionRepository repository, Handler handler) {
        super(handler);
        this.repository = repository;
    }

    @Override
    public void onChange(boolean selfChange) {
        InfectionRepository.getHandler(this.repository).sendEmptyMessage(8);
    }
}
