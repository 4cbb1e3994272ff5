package app.core;

/**
 * The sizes AutoResizeText works with, each a TextUnit (packed long): it starts at initialFontSize
 * and, while the text overflows its height, steps the size down by stepSize until minFontSize.
 */
public final class AutoSizeConfig {
    private final long initialFontSize;
    private final long minFontSize;
    private final long stepSize;

    public AutoSizeConfig(long initialFontSize, long minFontSize, long stepSize) {
        this.initialFontSize = initialFontSize;
        this.minFontSize = minFontSize;
        this.stepSize = stepSize;
    }

    public final long getInitialFontSize() {
        return this.initialFontSize;
    }

    public final long getMinFontSize() {
        return this.minFontSize;
    }

    public final long getStepSize() {
        return this.stepSize;
    }
}
