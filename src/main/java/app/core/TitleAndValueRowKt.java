package app.core;

import app.core.aaa;
import app.core.aab;
import app.core.aad;
import app.core.aam;
import app.core.acq;
import app.core.acu;
import app.core.acv;
import app.core.ady;
import app.core.aiq;
import app.core.aiz;
import app.core.avd;
import app.core.avk;
import app.core.axh;
import app.core.bcm;
import app.core.bec;
import app.core.bei;
import app.core.boc;
import app.core.bol;
import app.core.bov;
import app.core.bpg;
import app.core.fjr;
import app.core.fod;
import app.core.fok;
import app.core.fpb;
import app.core.fpk;
import app.core.lq;
import app.core.ms;
import app.core.nc;
import app.core.nd;
import app.core.ng;
import app.core.nk;
import app.core.nl;
import app.core.wp;
import app.core.yn;
import app.core.zw;

public final class TitleAndValueRowKt {
    /**
     * Draws a title and a value side by side in one row, each tagged with tagPrefix plus "title"
     * or "value". title and value must be given; tagPrefix may be omitted.
     */
    public static final void TitleAndValueRow(final String title, final String value, String tagPrefix, aaa $composer, final int $changed, final int $default) {
        String str;
        fpb.RemoteActionCompatParcelizer(title, "");
        fpb.RemoteActionCompatParcelizer(value, "");
        aaa startRestartGroup = $composer.writeToParcel(-1108170186);
        aad.writeToParcel(startRestartGroup, "C(TitleAndValueRow)P(1,2)");
        // Each parameter has a 3-bit slot in $dirty: title in mask 14, value in 112, tagPrefix in
        // 896. In each slot 4 marks changed, 2 marks unchanged and 6 marks omitted (value and
        // tagPrefix use the same codes shifted left by 3 and 6).
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= startRestartGroup.SeekBarPreference$SavedState((Object) title) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= startRestartGroup.SeekBarPreference$SavedState((Object) value) ? 32 : 16;
        }
        // If tagPrefix is omitted, its slot is set to 384 and the argument is replaced with ""
        // below.
        if (($default & 4) != 0) {
            $dirty |= 384;
            str = tagPrefix;
        } else {
            str = tagPrefix;
            if (($changed & 896) == 0) {
                $dirty |= startRestartGroup.SeekBarPreference$SavedState((Object) str) ? 256 : 128;
            }
        }
        // 146 is 2 + 16 + 128, meaning all three slots read unchanged. Only then, and only if the
        // composer allows it, is the body skipped.
        if (($dirty & 731) == 146 && startRestartGroup.MediaDescriptionCompat()) {
            startRestartGroup.MediaBrowserCompat$MediaItem$1();
        } else {
            if (($default & 4) != 0) {
                // An omitted prefix becomes "", so the tags are just "title" and "value".
                str = "";
            }
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(-1108170186, $dirty, -1, "com.example.ui.antivirus.scanresultdetails.composables.TitleAndValueRow (TitleAndValueRow.kt:36)");
            }
            // The vertical padding is half of a dimension resource.
            aiz modifier = ms.RemoteActionCompatParcelizer(nk.writeToParcel((aiz) aiz.writeToParcel, 0.0f, 1, null), 0.0f, bov.SeekBarPreference$SavedState$1(bei.read(2131165292, startRestartGroup, 0) / 2), 1, null);
            startRestartGroup.SeekBarPreference$SavedState$1(693286680);
            aad.writeToParcel(startRestartGroup, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            avk rowMeasurePolicy = nd.RemoteActionCompatParcelizer((lq.b) lq.SeekBarPreference$SavedState$1.writeToParcel(), aiq.SeekBarPreference$SavedState$1.MediaBrowserCompat$ItemReceiver(), startRestartGroup, 54);
            startRestartGroup.SeekBarPreference$SavedState$1(-1323940314);
            aad.writeToParcel(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash = aab.SeekBarPreference$SavedState$1(startRestartGroup, 0);
            aam currentCompositionLocalMap = startRestartGroup.getFlags();
            fok<acv<axh>, aaa, Integer, fjr> modifierMaterialized = avd.SeekBarPreference$SavedState(modifier);
            // Guards the node creation below. Keep it before the start call that follows.
            if (!(startRestartGroup.fromMediaItemList() instanceof zw)) {
                aab.SeekBarPreference$SavedState$1();
            }
            startRestartGroup.getMediaUri();
            if (startRestartGroup.getMediaId()) {
                startRestartGroup.SeekBarPreference$SavedState$1(axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer());
            } else {
                startRestartGroup.getSubtitle();
            }
            aaa layoutComposer = ady.SeekBarPreference$SavedState(startRestartGroup);
            ady.writeToParcel(layoutComposer, rowMeasurePolicy, axh.SeekBarPreference$SavedState.writeToParcel());
            ady.writeToParcel(layoutComposer, currentCompositionLocalMap, axh.SeekBarPreference$SavedState.onReceiveResult());
            fod setCompositeKeyHash = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
            // The key hash is written when getMediaId() is true or when the stored value differs
            // from compositeKeyHash. Otherwise it stays untouched.
            if (layoutComposer.getMediaId() || !fpb.writeToParcel(layoutComposer.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(compositeKeyHash))) {
                layoutComposer.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash));
                layoutComposer.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterialized.invoke(acv.read(acv.SeekBarPreference$SavedState$1(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.SeekBarPreference$SavedState$1(2058660585);
            aad.SeekBarPreference$SavedState(startRestartGroup, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            nc rowScope = (nc) ng.read;
            // This 0.4 and the 0.6 used for the value sum to 1.0. Change both together.
            aiz titleWeightModifier = nc.SeekBarPreference$SavedState$1(rowScope, (aiz) aiz.writeToParcel, 0.4f, false, 2, null);
            // For example, prefix "threat_" gives the tag "threat_title".
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("title");
            aiz modifierTestTag = bcm.read(titleWeightModifier, sb.toString());
            // Passes only title's slot (mask 14) to the text call.
            yn.SeekBarPreference$SavedState(title, modifierTestTag, bec.RemoteActionCompatParcelizer(2131099792, startRestartGroup, 0), 0L, null, null, null, 0L, null, null, bpg.read(17.28d), 0, false, 0, 0, null, wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer(startRestartGroup, wp.RemoteActionCompatParcelizer).SeekBarPreference$SavedState$1(), startRestartGroup, $dirty & 14, 6, 64504);
            nl.RemoteActionCompatParcelizer(nk.write((aiz) aiz.writeToParcel, bei.read(2131165288, startRestartGroup, 0)), startRestartGroup, 0);
            aiz modifierTestTag2 = bcm.read(nc.SeekBarPreference$SavedState$1(rowScope, (aiz) aiz.writeToParcel, 0.6f, false, 2, null), str + "value");
            int alignment = boc.RemoteActionCompatParcelizer.SeekBarPreference$SavedState$1();
            // Shifts value's slot down into the first slot. If value changed, 32 >> 3 = 4.
            yn.SeekBarPreference$SavedState(value, modifierTestTag2, bec.RemoteActionCompatParcelizer(2131099794, startRestartGroup, 0), 0L, null, null, null, 0L, null, boc.read(alignment), bpg.read(20.16d), bol.RemoteActionCompatParcelizer.read(), false, 2, 0, null, wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer(startRestartGroup, wp.RemoteActionCompatParcelizer).SeekBarPreference$SavedState(), startRestartGroup, ($dirty >> 3) & 14, 3126, 53752);
            // These end calls balance the start calls above, innermost first. Adding or removing a
            // start call needs a matching change here.
            aad.RemoteActionCompatParcelizer(startRestartGroup);
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            startRestartGroup.MediaBrowserCompat$ItemReceiver();
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        }
        acu endRestartGroup = startRestartGroup.onReceiveResult();
        if (endRestartGroup != null) {
            // Captures the resolved prefix so a restart reuses it. $default is passed again, so an
            // omitted prefix still resolves to "".
            final String restartTagPrefix = str;
            // Re-runs the row with the original arguments when the composition restarts.
            final class Content extends fpk implements fod {
                Content() {
                    super(2);
                }

                public final void recompose(aaa composer, int changed) {
                    TitleAndValueRow(title, value, restartTagPrefix, composer, acq.writeToParcel($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((aaa) composer, ((Number) changed).intValue());
                    return fjr.writeToParcel;
                }
            }
            endRestartGroup.SeekBarPreference$SavedState$1((fod) new Content());
        }
    }
}
