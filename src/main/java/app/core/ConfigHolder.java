package app.core;

final class ConfigHolder extends BatchConfig {
    private final ConfigData config;

    public ConfigHolder(ConfigData configData) {
        super(null);
        Checks.requireParameter(configData, "");
        this.config = configData;
    }

    @Override
    public ConfigData getConfig() {
        return this.config;
    }
}
