/*
 * Contract for components that save state and restore it from a Bundle.
 */
package app.core;

import android.os.Bundle;

public interface SavedStateHandler {
    void save();

    void restore(Bundle savedInstanceState);
}
