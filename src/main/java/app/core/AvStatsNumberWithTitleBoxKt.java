package app.core;

import app.core.aaa;
import app.core.aab;
import app.core.aad;
import app.core.aam;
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
import app.core.bew;
import app.core.bgq;
import app.core.boc;
import app.core.bpg;
import app.core.fjr;
import app.core.fnv;
import app.core.fod;
import app.core.fok;
import app.core.fpb;
import app.core.ht;
import app.core.lq;
import app.core.ly;
import app.core.lz;
import app.core.mb;
import app.core.ms;
import app.core.nk;
import app.core.wp;
import app.core.yn;
import app.core.zw;

public final class AvStatsNumberWithTitleBoxKt {
    public static final void AvStatsNumberWithTitleBox(final String value, final String title, final String testTag, aaa $composer, final int $changed) {
        int $dirty = $changed;
        fpb.RemoteActionCompatParcelizer(value, "");
        fpb.RemoteActionCompatParcelizer(title, "");
        fpb.RemoteActionCompatParcelizer(testTag, "");
        aaa $composer2 = $composer.writeToParcel(-701783390);
        aad.writeToParcel($composer2, "C(AvStatsNumberWithTitleBox)P(!1,2)");
        // Each parameter has a 3-bit slot in $changed: value at 14, title at 112 (14 << 3),
        // testTag at 896 (14 << 6). A zero slot means the caller sent no information, so the
        // argument is compared here instead.
        if (($changed & 14) == 0) {
            // Assignment, not OR-assignment, is fine here because $dirty still equals $changed. 4
            // marks value as different and 2 as the same.
            $dirty = ($composer2.SeekBarPreference$SavedState((Object) value) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.SeekBarPreference$SavedState((Object) title) ? 32 : 16;
        }
        // Same rule for testTag: 256 marks it as different and 128 as the same.
        int $dirty2 = ($changed & 896) == 0
                ? $dirty | ($composer2.SeekBarPreference$SavedState((Object) testTag) ? 256 : 128) : $dirty;
        // 146 is 2 + 16 + 128, meaning all three arguments are the same. Mask 731 also checks bit
        // 0, so a call with that bit set is never skipped.
        if (($dirty2 & 731) == 146 && $composer2.MediaDescriptionCompat()) {
            $composer2.MediaBrowserCompat$MediaItem$1();
        } else {
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(-701783390, $dirty2, -1, "com.telteno.ui.antivirus.composables.AvStatsNumberWithTitleBox (AvStatsNumberWithTitleBox.kt:41)");
            }
            // Full-width column with a background colour and a semantics block
            aiz columnModifier = bew.RemoteActionCompatParcelizer(ht.SeekBarPreference$SavedState$1(nk.writeToParcel((aiz) aiz.writeToParcel,
                    0.0F, 1, null), bec.RemoteActionCompatParcelizer(2131100472, $composer2, 0), null, 2, null), false,
                    TitleBoxSetupLambda.INSTANCE, 1, null);
            aiq.aux alignment = aiq.SeekBarPreference$SavedState$1.IconCompatParcelizer();
            lq.c arrangement = lq.SeekBarPreference$SavedState$1.SeekBarPreference$SavedState$1();
            $composer2.SeekBarPreference$SavedState$1(-483455358);
            aad.writeToParcel($composer2, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            avk measurePolicy = ly.SeekBarPreference$SavedState$1((lq.h) arrangement, alignment, $composer2, 54);
            $composer2.SeekBarPreference$SavedState$1(-1323940314);
            aad.writeToParcel($composer2, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash = aab.SeekBarPreference$SavedState$1($composer2, 0);
            aam currentCompositionLocalMap = $composer2.getFlags();
            fnv<axh> factory$iv = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
            fok<acv<axh>, aaa, Integer, fjr> materializerOf = avd.SeekBarPreference$SavedState(columnModifier);
            if (!($composer2.fromMediaItemList() instanceof zw)) {
                aab.SeekBarPreference$SavedState$1();
            }
            $composer2.getMediaUri();
            if ($composer2.getMediaId()) {
                $composer2.SeekBarPreference$SavedState$1(factory$iv);
            } else {
                $composer2.getSubtitle();
            }
            aaa $composer4 = ady.SeekBarPreference$SavedState($composer2);
            ady.writeToParcel($composer4, measurePolicy, axh.SeekBarPreference$SavedState.writeToParcel());
            ady.writeToParcel($composer4, currentCompositionLocalMap, axh.SeekBarPreference$SavedState.onReceiveResult());
            fod function23 = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
            if ($composer4.getMediaId() || !fpb.writeToParcel($composer4.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(compositeKeyHash))) {
                $composer4.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash));
                $composer4.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash), function23);
            }
            materializerOf.invoke(acv.read(acv.SeekBarPreference$SavedState$1($composer2)), $composer2, 0);
            $composer2.SeekBarPreference$SavedState$1(2058660585);
            aad.SeekBarPreference$SavedState($composer2, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            lz columnScopeInstance = (lz) mb.SeekBarPreference$SavedState;
            // Number text, tagged with the caller's test tag
            String valueText = value.toString();
            aiz valueModifier = bcm.read(ms.read((aiz) aiz.writeToParcel, 0.0F, bei.read(2131165293, $composer2, 0), 0.0F, 0.0F, 13,
                    null), testTag);
            bgq valueStyle = wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer($composer2,
                    wp.RemoteActionCompatParcelizer).MediaBrowserCompat$ItemReceiver();
            int valueAlign = boc.RemoteActionCompatParcelizer.writeToParcel();
            yn.SeekBarPreference$SavedState(valueText, valueModifier, bec.RemoteActionCompatParcelizer(2131099795, $composer2, 0), 0L, null,
                    null, null, 0L, null, boc.read(valueAlign), 0L, 0, false, 0, 0, null, valueStyle, $composer2, 0, 0, 65016);
            // Title text below the number
            aiz titleModifier = bcm.read(ms.read(nk.SeekBarPreference$SavedState$1((aiz) aiz.writeToParcel, 0.0F, 1, null), 0.0F,
                    bei.read(2131165294, $composer2, 0), 0.0F, bei.read(2131165291, $composer2, 0), 5, null),
                    "antivirus_statisticstitle");
            bgq titleStyle = wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer($composer2,
                    wp.RemoteActionCompatParcelizer).SeekBarPreference$SavedState();
            int titleAlign = boc.RemoteActionCompatParcelizer.writeToParcel();
            long lineHeight = bpg.SeekBarPreference$SavedState(20);
            // Shifting right by 3 moves title's slot into the first slot, because title is the
            // first argument here. For example, 16 becomes 2 and 32 becomes 4.
            yn.SeekBarPreference$SavedState(title, titleModifier, bec.RemoteActionCompatParcelizer(2131099795, $composer2, 0), 0L, null,
                    null, null, 0L, null, boc.read(titleAlign), lineHeight, 0, false, 0, 0, null, titleStyle, $composer2, $dirty2 >> 3 & 14,
                    6, 63992);
            // These calls close the groups opened above in reverse order. Adding or removing a
            // start without its matching end breaks the pairing.
            aad.RemoteActionCompatParcelizer($composer2);
            $composer2.MediaBrowserCompat$CustomActionResultReceiver();
            $composer2.MediaBrowserCompat$ItemReceiver();
            $composer2.MediaBrowserCompat$CustomActionResultReceiver();
            $composer2.MediaBrowserCompat$CustomActionResultReceiver();
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        }
        // A null scope means no restart lambda is registered, so this box is only redrawn when its
        // caller runs again.
        acu updateScope = $composer2.onReceiveResult();
        if (updateScope != null) {
            // The caller's $changed is kept, not $dirty2, so a restart starts from the caller's
            // original bits.
            updateScope.SeekBarPreference$SavedState$1(new ContentLambda(value, title, testTag, $changed));
        }
    }
}
