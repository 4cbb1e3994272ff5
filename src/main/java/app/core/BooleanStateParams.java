package app.core;

/**
 * Parameters of BooleanStateCommand: the remote value of a flag and the schema's default for it
 * (either may be absent). Built by VpnSettingsController.
 */
public final class BooleanStateParams {
    private final Boolean value;
    private final Boolean defaultValue;

    public BooleanStateParams(Boolean value, Boolean defaultValue) {
        this.value = value;
        this.defaultValue = defaultValue;
    }

    public final Boolean getValue() {
        return this.value;
    }

    public final Boolean getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public String toString() {
        return "BooleanStateParams(value=" + this.value + ", defaultValue=" + this.defaultValue + ")";
    }
}
