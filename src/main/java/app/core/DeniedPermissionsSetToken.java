package app.core;

import java.util.HashSet;

/**
 * Carries the full HashSet<String> type, which erasure would lose, for writing the denied set.
 */
public final class DeniedPermissionsSetToken extends TypeHolder<HashSet<String>> {
    DeniedPermissionsSetToken() {
    }
}
