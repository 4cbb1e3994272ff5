package app.core;

public final class EventConfigs {
    /**
     * A single shared instance. Both configs are built once in the static block and returned
     * unchanged on every call.
     */
    public static final EventConfigs INSTANCE = new EventConfigs();
    private static final ConfigBase configBase;
    private static final BatchConfig batchConfig;

    private EventConfigs() {
    }

    public final BatchConfig batchConfig() {
        return batchConfig;
    }

    public final ConfigBase configBase() {
        return configBase;
    }

    static {
        // Each config combines a primary and a secondary part built from identical spec arguments.
        // Keep them in step when changing either one.
        batchConfig = ConfigDefaults.primaryBatchConfig((FiniteSpec) State2.spec(400, 0, null, 6, null), 0.0F, 0L, 6, null)
                .combine(ConfigDefaults.secondaryBatchConfig((FiniteSpec) State2.spec(400, 0, null, 6, null), 0.0F, 2, null));
        MotionTokens.CubicBezierEasing standardEasing = MotionTokens.Standard.easing();
        configBase = ConfigDefaults.primaryConfigBase((FiniteSpec) State2.spec(400, 0, null, 6, null), standardEasing, false, null, 12, null)
                .combine(ConfigDefaults.secondaryConfigBase((FiniteSpec) State2.spec(400, 0, null, 6, null), 0.0F, 2, null));
    }
}
