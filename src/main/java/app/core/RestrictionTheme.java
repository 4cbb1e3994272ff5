package app.core;

import app.core.bgq;
import app.core.bja;
import app.core.bjd;
import app.core.bjf;
import app.core.bjs;
import app.core.bpg;
import app.core.yl;

public final class RestrictionTheme {
    private static final yl typography;
    /**
     * Each family combines two font resources with different weights. These fields must stay
     * declared above the static block, which reads fontFamilyA.
     */
    private static final bjd fontFamilyA = bja.read(bjf.SeekBarPreference$SavedState(2131296256, bjs.SeekBarPreference$SavedState.writeToParcel(), 0, 0, 12, null), bjf.SeekBarPreference$SavedState(2131296257, bjs.SeekBarPreference$SavedState.read(), 0, 0, 12, null));
    private static final bjd fontFamilyB = bja.read(bjf.SeekBarPreference$SavedState(2131296259, bjs.SeekBarPreference$SavedState.writeToParcel(), 0, 0, 12, null), bjf.SeekBarPreference$SavedState(2131296258, bjs.SeekBarPreference$SavedState.SeekBarPreference$SavedState(), 0, 0, 12, null));

    public static final bjd fontFamilyA() {
        return fontFamilyA;
    }

    public static final bjd fontFamilyB() {
        return fontFamilyB;
    }

    public static final yl typography() {
        return typography;
    }

    static {
        // The six styles differ only in their second, third and eighth arguments. All of them use
        // fontFamilyA.
        bgq stylesA = new bgq(0L, bpg.SeekBarPreference$SavedState(20), bjs.SeekBarPreference$SavedState.onReceiveResult(), null, null, fontFamilyA, null, bpg.read(0.15d), null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777049, null);
        bgq stylesB = new bgq(0L, bpg.SeekBarPreference$SavedState(16), bjs.SeekBarPreference$SavedState.RemoteActionCompatParcelizer(), null, null, fontFamilyA, null, bpg.read(0.1d), null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777049, null);
        bgq stylesC = new bgq(0L, bpg.SeekBarPreference$SavedState(14), bjs.SeekBarPreference$SavedState.MediaBrowserCompat$CustomActionResultReceiver(), null, null, fontFamilyA, null, bpg.read(0.1d), null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777049, null);
        bgq stylesD = new bgq(0L, bpg.SeekBarPreference$SavedState(16), bjs.SeekBarPreference$SavedState.MediaBrowserCompat$CustomActionResultReceiver(), null, null, fontFamilyA, null, bpg.read(0.12d), null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777049, null);
        bgq stylesE = new bgq(0L, bpg.SeekBarPreference$SavedState(14), bjs.SeekBarPreference$SavedState.RemoteActionCompatParcelizer(), null, null, fontFamilyA, null, bpg.read(0.18d), null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777049, null);
        bgq stylesF = new bgq(0L, bpg.SeekBarPreference$SavedState(12), bjs.SeekBarPreference$SavedState.writeToParcel(), null, null, fontFamilyA, null, bpg.read(0.4d), null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777049, null);
        // The six styles fill argument positions 7 to 11 and 13. The remaining style slots are
        // null.
        typography = new yl(null, null, null, null, null, null, stylesA, stylesB, stylesC, stylesD, stylesE, null, stylesF, null, 10303, null);
    }
}
