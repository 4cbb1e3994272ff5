package app.core;

import android.content.Context;
import android.content.res.Resources;

import app.core.aaa;
import app.core.aad;
import app.core.aal;
import app.core.acq;
import app.core.acu;
import app.core.agj;
import app.core.aiz;
import app.core.aqa;
import app.core.baq;
import app.core.bcm;
import app.core.bee;
import app.core.beg;
import app.core.bei;
import app.core.bov;
import app.core.fjr;
import app.core.fod;
import app.core.fpk;
import app.core.ja;
import app.core.ms;
import app.core.mz;
import app.core.nk;

public final class ThreatsDetectedHeaderKt {
    /**
     * threatsFound selects the title and icon, while firstCount and secondCount drive the
     * subtitle. Bits 1-3, 4-6 and 7-9 of changed hold the state of these three arguments, in that
     * order.
     */
    public static final void updateScope(final boolean threatsFound, final int firstCount, final int secondCount,
            aaa parent, final int changed) {
        aaa composer = parent.writeToParcel(-1273854907);
        aad.writeToParcel(composer, "C(ThreatsDetectedHeader)P(2,1)");
        int dirty = changed;
        // Each slot the caller left at 0 is filled from the composer. It gets 4, 32 or 256 when
        // the check returns true, otherwise 2, 16 or 128.
        if ((dirty & 14) == 0) {
            dirty |= composer.RemoteActionCompatParcelizer(threatsFound) ? 4 : 2;
        }
        if ((dirty & 112) == 0) {
            dirty |= composer.read(firstCount) ? 32 : 16;
        }
        if ((dirty & 896) == 0) {
            dirty |= composer.read(secondCount) ? 256 : 128;
        }
        // Skip when none of the inputs changed
        if ((dirty & 731) == 146 && composer.MediaDescriptionCompat()) {
            composer.MediaBrowserCompat$MediaItem$1();
        } else {
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(-1273854907, changed, -1,
                        "com.telteno.ui.antivirus.scanresultdetails.composables.ThreatsDetectedHeader (ThreatsDetectedHeader.kt:35)");
            }
            aal<Context> localContext = (aal) baq.SeekBarPreference$SavedState$1();
            aad.SeekBarPreference$SavedState(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            Object currentContext = composer.SeekBarPreference$SavedState$1(localContext);
            aad.RemoteActionCompatParcelizer(composer);
            Resources resources = ((Context) currentContext).getResources();
            composer.SeekBarPreference$SavedState$1(-983424348);
            String title;
            if (threatsFound) {
                // The plural form follows the total, so 2 and 3 give quantity 5. Without threats a
                // fixed string is used and the counts are ignored.
                title = resources.getQuantityString(2131755009, firstCount + secondCount);
            } else {
                title = beg.SeekBarPreference$SavedState(2131886456, composer, 0);
            }
            composer.MediaBrowserCompat$CustomActionResultReceiver();
            String firstText = resources.getQuantityString(2131755011, firstCount, Integer.valueOf(firstCount));
            String secondText = resources.getQuantityString(2131755010, secondCount, Integer.valueOf(secondCount));
            composer.SeekBarPreference$SavedState$1(-983423760);
            // The subtitle shows the first text alone when secondCount is 0, including when both
            // are 0. It shows the second text alone when only firstCount is 0, and joins both with
            // a format string otherwise. So 2 and 0 give the first text, 0 and 3 the second, and 2
            // and 3 the combined one.
            String subtitle = secondCount == 0 ? firstText
                    : firstCount != 0 ? beg.read(2131886446, new Object[]{firstText, secondText}, composer, 64)
                    : secondText;
            composer.MediaBrowserCompat$CustomActionResultReceiver();
            mz padding = ms.read(bei.read(2131165291, composer, 0));
            // The key 344842046 must match the one ThreatsIcon passes to its trace call.
            ScanDetailsHeaderKt.content((fod) agj.writeToParcel(composer, 344842046, true, new ThreatsIcon(threatsFound)),
                    title, null, subtitle, null, null, null, "antivirus_scandetails", padding, null, composer,
                    12582918, 628);
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        }
        acu scope = composer.onReceiveResult();
        if (scope != null) {
            // Keeps threatsFound and changed as fields and reads both counts from the enclosing
            // call. All arguments reach the restart unchanged except bit 0 of changed, which is
            // set.
            final class ThreatsDetectedHeaderContent extends fpk implements fod {
                final boolean showThreats;
                final int changedFlags;

                ThreatsDetectedHeaderContent(boolean showThreats, int changedFlags) {
                    super(2);
                    this.showThreats = showThreats;
                    this.changedFlags = changedFlags;
                }

                public final void updateScope(aaa restartComposer, int flags) {
                    ThreatsDetectedHeaderKt.updateScope(this.showThreats, firstCount, secondCount, restartComposer,
                            acq.writeToParcel(this.changedFlags | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    updateScope((aaa) composerArg, ((Number) flagsArg).intValue());
                    return fjr.writeToParcel;
                }
            }
            scope.SeekBarPreference$SavedState$1((fod) new ThreatsDetectedHeaderContent(threatsFound, changed));
        }
    }

    /**
     * Icon content for the threats header. It draws the threats painter or the neutral one at size
     * 54, each with its own tag string.
     */
    static final class ThreatsIcon extends fpk implements fod {
        final boolean showThreats;

        @Override
        public Object invoke(Object composerArg, Object flagsArg) {
            drawIcon((aaa) composerArg, ((Number) flagsArg).intValue());
            return fjr.writeToParcel;
        }

        ThreatsIcon(boolean showThreats) {
            super(2);
            this.showThreats = showThreats;
        }

        public final void drawIcon(aaa iconComposer, int flags) {
            // Same skip rule as the header, applied to the flags given to this callback.
            if ((flags & 11) == 2 && iconComposer.MediaDescriptionCompat()) {
                iconComposer.MediaBrowserCompat$MediaItem$1();
            } else {
                if (aad.fromMediaItemList()) {
                    aad.writeToParcel(344842046, flags, -1,
                            "com.telteno.ui.antivirus.scanresultdetails.composables.ThreatsDetectedHeader.<anonymous> (ThreatsDetectedHeader.kt:71)");
                }
                aqa painter;
                if (this.showThreats) {
                    iconComposer.SeekBarPreference$SavedState$1(825196917);
                    painter = bee.RemoteActionCompatParcelizer(2131231094, iconComposer, 0);
                    iconComposer.MediaBrowserCompat$CustomActionResultReceiver();
                } else {
                    iconComposer.SeekBarPreference$SavedState$1(825197010);
                    painter = bee.RemoteActionCompatParcelizer(2131231078, iconComposer, 0);
                    iconComposer.MediaBrowserCompat$CustomActionResultReceiver();
                }
                String description = beg.SeekBarPreference$SavedState(2131886988, iconComposer, 0);
                aiz iconModifier;
                if (this.showThreats) {
                    iconModifier = bcm.read(nk.MediaBrowserCompat$ItemReceiver((aiz) aiz.writeToParcel,
                            bov.SeekBarPreference$SavedState$1(54)), "antivirus_scandetailsthreatsicon");
                } else {
                    iconModifier = bcm.read(nk.MediaBrowserCompat$ItemReceiver((aiz) aiz.writeToParcel,
                            bov.SeekBarPreference$SavedState$1(54)), "antivirus_scandetailsneutralicon");
                }
                ja.read(painter, description, iconModifier, null, null, 0.0F, null, iconComposer, 8, 120);
                if (aad.fromMediaItemList()) {
                    aad.MediaBrowserCompat$MediaItem();
                }
            }
        }
    }
}
