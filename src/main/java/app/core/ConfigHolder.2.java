/*
 * Wraps a required AppConfig2 and returns it from the getConfig override, passing null to the
 * ConfigBase2 constructor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

final class ConfigHolder extends ConfigBase2 {
    private final AppConfig2 config;

    public ConfigHolder(AppConfig2 config) {
        super(null);
        Intrinsics.checkNotNull(config, "");
        this.config = config;
    }

    @Override
    public AppConfig2 getConfig() {
        return this.config;
    }
}
