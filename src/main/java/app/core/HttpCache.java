/*
 * Cache that can be cleared and returns its entries as LaunchableApp values keyed by string.
 */
package app.core;

import java.util.HashMap;

public interface HttpCache {
    void clear();

    HashMap<String, LaunchableApp> getEntries();
}
