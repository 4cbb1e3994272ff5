package app.core;

import java.util.HashSet;

/**
 * Carries the full HashSet<String> type, which erasure would lose, for reading the denied set.
 */
public final class DeniedPermissionsGetToken extends TypeHolder<HashSet<String>> {
    DeniedPermissionsGetToken() {
    }
}
