/*
 * Wraps one non-null ConfigData as a BatchConfig, passing the superclass null and returning the
 * stored instance from getConfig.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

final class ConfigHolder extends BatchConfig {
    private final ConfigData config;

    public ConfigHolder(ConfigData configData) {
        super(null);
        Intrinsics.checkNotNullParameter(configData, "");
        this.config = configData;
    }

    @Override
    public ConfigData getConfig() {
        return this.config;
    }
}
