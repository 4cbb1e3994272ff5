package app.core;

final class ConfigHolder extends ConfigBase2 {
    private final AppConfig2 config;

    public ConfigHolder(AppConfig2 config) {
        super(null);
        Preconditions2.checkNotNull(config, "");
        this.config = config;
    }

    @Override
    public AppConfig2 getConfig() {
        return this.config;
    }
}
