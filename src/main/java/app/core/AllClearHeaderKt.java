package app.core;

import app.core.aaa;
import app.core.aad;
import app.core.acq;
import app.core.acu;
import app.core.agj;
import app.core.aiz;
import app.core.aqa;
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

public final class AllClearHeaderKt {
    /**
     * allClear chooses the title and icon; subtitle, padding and tag are the same in both states.
     * Bits 1-3 of changed (mask 14) hold the state of allClear.
     */
    public static final void AllClearHeader(final boolean allClear, aaa parent, final int changed) {
        int dirty;
        aaa composer = parent.writeToParcel(-1888679647);
        aad.writeToParcel(composer, "C(AllClearHeader)");
        // When the caller left bits 1-3 at 0, they are filled from the composer: 4 when the check
        // returns true, otherwise 2.
        if ((changed & 14) == 0) {
            dirty = (composer.RemoteActionCompatParcelizer(allClear) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when the input did not change
        if ((dirty & 11) == 2 && composer.MediaDescriptionCompat()) {
            composer.MediaBrowserCompat$MediaItem$1();
        } else {
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(-1888679647, changed, -1,
                        "com.telteno.ui.antivirus.scanresultdetails.composables.AllClearHeader (AllClearHeader.kt:33)");
            }
            mz padding = ms.read(bei.read(2131165291, composer, 0));
            String title;
            if (allClear) {
                // Each branch brackets its string lookup with its own numeric key and a closing
                // call. Keep the keys distinct and the calls paired.
                composer.SeekBarPreference$SavedState$1(1037395645);
                title = beg.SeekBarPreference$SavedState(2131886436, composer, 0);
                composer.MediaBrowserCompat$CustomActionResultReceiver();
            } else {
                composer.SeekBarPreference$SavedState$1(1037395713);
                title = beg.SeekBarPreference$SavedState(2131886456, composer, 0);
                composer.MediaBrowserCompat$CustomActionResultReceiver();
            }
            String subtitle = beg.SeekBarPreference$SavedState(2131886468, composer, 0);
            // The key -256449318 must match the one AllClearIcon passes to its trace call.
            ScanDetailsHeaderKt.content((fod) agj.writeToParcel(composer, -256449318, true, new AllClearIcon(allClear)),
                    title, null, subtitle, null, null, null, "antivirus_scandetails", padding, null, composer,
                    12582918, 628);
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        }
        acu scope = composer.onReceiveResult();
        if (scope != null) {
            final class AllClearHeaderContent extends fpk implements fod {
                AllClearHeaderContent() {
                    super(2);
                }

                public final void updateScope(aaa restartComposer, int flags) {
                    // Restarts reuse the captured allClear and set bit 0 of changed.
                    AllClearHeaderKt.AllClearHeader(allClear, restartComposer, acq.writeToParcel(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    updateScope((aaa) composerArg, ((Number) flagsArg).intValue());
                    return fjr.writeToParcel;
                }
            }
            scope.SeekBarPreference$SavedState$1((fod) new AllClearHeaderContent());
        }
    }

    /**
     * Icon content for the header. Both states use size 54 and differ only in painter and tag
     * string. The neutral painter and tag are shared with ThreatsIcon.
     */
    static final class AllClearIcon extends fpk implements fod {
        final boolean showAllClear;

        @Override
        public Object invoke(Object composerArg, Object flagsArg) {
            drawIcon((aaa) composerArg, ((Number) flagsArg).intValue());
            return fjr.writeToParcel;
        }

        AllClearIcon(boolean showAllClear) {
            super(2);
            this.showAllClear = showAllClear;
        }

        public final void drawIcon(aaa iconComposer, int flags) {
            // Same skip rule as the header, applied to the flags given to this callback.
            if ((flags & 11) == 2 && iconComposer.MediaDescriptionCompat()) {
                iconComposer.MediaBrowserCompat$MediaItem$1();
            } else {
                if (aad.fromMediaItemList()) {
                    aad.writeToParcel(-256449318, flags, -1,
                            "com.telteno.ui.antivirus.scanresultdetails.composables.AllClearHeader.<anonymous> (AllClearHeader.kt:36)");
                }
                aqa painter;
                if (this.showAllClear) {
                    iconComposer.SeekBarPreference$SavedState$1(1288546133);
                    painter = bee.RemoteActionCompatParcelizer(2131231069, iconComposer, 0);
                    iconComposer.MediaBrowserCompat$CustomActionResultReceiver();
                } else {
                    iconComposer.SeekBarPreference$SavedState$1(1288546222);
                    painter = bee.RemoteActionCompatParcelizer(2131231078, iconComposer, 0);
                    iconComposer.MediaBrowserCompat$CustomActionResultReceiver();
                }
                String description = beg.SeekBarPreference$SavedState(2131886988, iconComposer, 0);
                aiz iconModifier;
                if (this.showAllClear) {
                    iconModifier = bcm.read(nk.MediaBrowserCompat$ItemReceiver((aiz) aiz.writeToParcel,
                            bov.SeekBarPreference$SavedState$1(54)), "antivirus_scandetailsallclearicon");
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
