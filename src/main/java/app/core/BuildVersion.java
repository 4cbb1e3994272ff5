/*
 * Supplies a fixed build version string through one instance getter.
 */
package app.core;

public final class BuildVersion {
    public final String getVersion() {
        return "1.6.303701";
    }
}
