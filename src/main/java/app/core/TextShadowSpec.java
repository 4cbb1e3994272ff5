package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The shadow of a ShadowText (the privacy screen's VPN status): its blur size (a packed TextUnit),
 * its color (a packed Color) and its offset (a packed Offset; left out, none).
 */
public final class TextShadowSpec {
    private final long size;
    private final long color;
    private final long offset;

    public TextShadowSpec(long size, long color, long offset) {
        this.size = size;
        this.color = color;
        this.offset = offset;
    }

    /** Mask bit 4: the offset was left out. */
    public TextShadowSpec(long size, long color, long offset, int mask, DefaultConstructorMarker marker) {
        this(size, color, (mask & 4) != 0 ? 0L : offset);
    }

    public long getSize() {
        return size;
    }

    public long getColor() {
        return color;
    }

    public long getOffset() {
        return offset;
    }
}
