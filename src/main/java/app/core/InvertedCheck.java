package app.core;
import kotlin.Unit;


/**
 * A {@link BaseResultLoader} implementation that returns the inverse of the
 * current value reported by {@link ScanSettings#isEnabled()}.
 *
 * @see BaseResultLoader
 * @see ScanSettings
 */
public final class InvertedCheck extends BaseResultLoader<Unit, Boolean> {

    /** The setting whose current value will be inverted by {@link #execute}. */
    private final ScanSettings settings;

    /**
     * Constructs a new {@code InvertedCheck} that will invert the value of {@code setting}.
     *
     * @param setting the setting instance to invert
     */
    public InvertedCheck(ScanSettings setting) {
        settings = setting;
    }

    /**
     * Reads the current state of the setting and returns its logical complement.
     *
     * @param context the execution parameter
     * @return the inverse of the setting's current value as a {@link Boolean}
     */
    @Override
    protected Boolean execute(Unit context) {
        Boolean checkSettings = settings.isEnabled();
        return !checkSettings;
    }
}
