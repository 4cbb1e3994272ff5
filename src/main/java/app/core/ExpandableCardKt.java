package app.core;

import androidx.compose.runtime.Composer;

/**
 * The entry MainFragment's content calls (with a default-mask argument that nothing uses); hands
 * on to MainStatusCards.
 */
public final class ExpandableCardKt {
    private ExpandableCardKt() {
    }

    public static final void ExpandableCard(FlagsViewModel flags, NowPlayingViewModel nowPlaying, MainViewModel main, Composer composer, int changed, int defaults) {
        MainStatusCardsKt.MainStatusCards(flags, nowPlaying, main, composer, changed);
    }
}
