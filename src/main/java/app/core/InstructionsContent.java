package app.core;

import java.util.List;

import app.core.aab;
import app.core.aad;
import app.core.acv;
import app.core.ady;
import app.core.aiq;
import app.core.aiz;
import app.core.avd;
import app.core.axh;
import app.core.bcm;
import app.core.bee;
import app.core.bei;
import app.core.bfm;
import app.core.bgq;
import app.core.boc;
import app.core.bpg;
import app.core.fkh;
import app.core.fpb;
import app.core.fqx;
import app.core.ja;
import app.core.jy;
import app.core.lq;
import app.core.ly;
import app.core.mb;
import app.core.ms;
import app.core.nc;
import app.core.nd;
import app.core.ng;
import app.core.nk;
import app.core.nl;
import app.core.wp;
import app.core.yn;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class InstructionsContent extends Lambda implements Function2 {
    final Painter painter;
    final String title;
    final int titleStyle;
    final int changed;
    final String description;
    final List<String> instructions;
    final String bottomDescription;
    final boolean confirm;
    final String actionText;
    final String cancelText;
    final Function0<Unit> onAction;
    final boolean dismissible;
    final int changed1;
    final Function0<Unit> onCancel;
    final boolean enabled;

    InstructionsContent(Painter painter, String title, int titleStyle, int changed, String description, List<String> instructions,
                        String bottomDescription, boolean confirm, String actionText, String cancelText, Function0<Unit> onAction, boolean dismissible,
                        int changed1, Function0<Unit> onCancel, boolean enabled) {
        super(2);
        this.painter = painter;
        this.title = title;
        this.titleStyle = titleStyle;
        this.changed = changed;
        this.description = description;
        this.instructions = instructions;
        this.bottomDescription = bottomDescription;
        this.confirm = confirm;
        this.actionText = actionText;
        this.cancelText = cancelText;
        this.onAction = onAction;
        this.dismissible = dismissible;
        this.changed1 = changed1;
        this.onCancel = onCancel;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.MediaDescriptionCompat()) {
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(-1427215657, $changed, -1,
                        "com.telteno.ui.composables.InstructionsDialog.<anonymous>.<anonymous>.<anonymous> (InstructionsDialog.kt:142)");
            }
            aiq.aux top = aiq.SeekBarPreference$SavedState$1.IconCompatParcelizer();
            aiz columnModifier = jy.SeekBarPreference$SavedState(ms.read((aiz) aiz.writeToParcel, bei.read(2131165293, $composer, 0)), jy.SeekBarPreference$SavedState$1(0, $composer, 0, 1), false,
                    null, false, 14, null);
            Painter image = painter;
            String title = this.title;
            int titleStyle = this.titleStyle;
            int changed = this.changed;
            String description = this.description;
            List<String> instructions = this.instructions;
            String bottomDescription = this.bottomDescription;
            boolean confirm = this.confirm;
            String actionText = this.actionText;
            String cancelText = this.cancelText;
            Function0<Unit> onAction = this.onAction;
            boolean dismissible = this.dismissible;
            int changed1 = this.changed1;
            Function0<Unit> onCancel = this.onCancel;
            boolean enabled = this.enabled;
            $composer.SeekBarPreference$SavedState$1(-483455358);
            aad.writeToParcel($composer, "");
            MeasurePolicy measurePolicy = ly.SeekBarPreference$SavedState$1(lq.SeekBarPreference$SavedState$1.MediaBrowserCompat$ItemReceiver(), top, $composer, 48);
            $composer.SeekBarPreference$SavedState$1(-1323940314);
            aad.writeToParcel($composer, "");
            int id$iv$iv$iv = aab.SeekBarPreference$SavedState$1($composer, 0);
            CompositionLocalMap cc$iv$iv = $composer.getFlags();
            Function0<axh> r$iv$iv$iv = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
            Function3<acv<axh>, Composer, Integer, Unit> materialized$iv$iv = avd.SeekBarPreference$SavedState(columnModifier);
            if (!($composer.fromMediaItemList() instanceof Applier)) {
                aab.SeekBarPreference$SavedState$1();
            }
            $composer.getMediaUri();
            if ($composer.getMediaId()) {
                $composer.SeekBarPreference$SavedState$1(r$iv$iv$iv);
            } else {
                $composer.getSubtitle();
            }
            Composer updater = ady.SeekBarPreference$SavedState($composer);
            ady.writeToParcel(updater, measurePolicy, axh.SeekBarPreference$SavedState.writeToParcel());
            ady.writeToParcel(updater, cc$iv$iv, axh.SeekBarPreference$SavedState.onReceiveResult());
            Function2 super$iv$iv$iv = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
            if (updater.getMediaId() || !fpb.writeToParcel(updater.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(id$iv$iv$iv))) {
                updater.RemoteActionCompatParcelizer(Integer.valueOf(id$iv$iv$iv));
                updater.RemoteActionCompatParcelizer(Integer.valueOf(id$iv$iv$iv), super$iv$iv$iv);
            }
            materialized$iv$iv.invoke(acv.read(acv.SeekBarPreference$SavedState$1($composer)), $composer, 0);
            $composer.SeekBarPreference$SavedState$1(2058660585);
            aad.SeekBarPreference$SavedState($composer, 276693570, "");
            ColumnScope this_$iv$iv = (ColumnScope) mb.SeekBarPreference$SavedState;
            $composer.SeekBarPreference$SavedState$1(1014415399);
            if (image != null) {
                ja.read(image, null,
                        ms.read(nk.MediaBrowserCompat$ItemReceiver((aiz) aiz.writeToParcel, bei.read(2131165363, $composer, 0)), 0.0F, 0.0F, 0.0F,
                                bei.read(2131165293, $composer, 0), 7, null),
                        null, null, 0.0F, null, $composer, 56, 120);
            }
            $composer.MediaBrowserCompat$CustomActionResultReceiver();
            $composer.SeekBarPreference$SavedState$1(1014416022);
            if (title != null) {
                bgq textStyle = wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer($composer,
                        wp.RemoteActionCompatParcelizer).MediaBrowserCompat$ItemReceiver();
                yn.SeekBarPreference$SavedState(title,
                        bcm.read(ms.read(nk.writeToParcel((aiz) aiz.writeToParcel, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                                bei.read(2131165293, $composer, 0), 7, null), "dialog_title"), 0L, 0L, null, null, null,
                        0L, null, boc.read(titleStyle), 0L, 0, false, 0, 0, null, textStyle,
                        $composer, changed >> 3 & 14, 0, 65020);
            }
            $composer.MediaBrowserCompat$CustomActionResultReceiver();
            $composer.SeekBarPreference$SavedState$1(1014416715);
            if (description != null) {
                bgq textStyle2 = wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer($composer,
                        wp.RemoteActionCompatParcelizer).read();
                long lineHeight = bpg.SeekBarPreference$SavedState(24);
                yn.SeekBarPreference$SavedState(description,
                        bcm.read((aiz) aiz.writeToParcel, "dialog_description"),
                        0L, 0L,
                        null, null, null, 0L, null,
                        null, lineHeight, 0, false,
                        0, 0, null, textStyle2, $composer, changed >> 6 & 14 | 48, 6, 64508);
            }
            $composer.MediaBrowserCompat$CustomActionResultReceiver();
            List icons = fkh.SeekBarPreference$SavedState(new Integer[]{Integer.valueOf(2131231038), Integer.valueOf(2131231039),
                    Integer.valueOf(2131231040), Integer.valueOf(2131231041), Integer.valueOf(2131231042)});
            $composer.SeekBarPreference$SavedState$1(1014417508);
            if (instructions != null) {
                int index = 0;
                for (String instruction : instructions) {
                    lq.b top2 = lq.SeekBarPreference$SavedState$1.onReceiveResult();
                    aiz rowModifier = ms.read(nk.writeToParcel((aiz) aiz.writeToParcel, 0.0F, 1, null), 0.0F,
                            bei.read(2131165291, $composer, 0), 0.0F, 0.0F, 13, null);
                    $composer.SeekBarPreference$SavedState$1(693286680);
                    aad.writeToParcel($composer, "");
                    MeasurePolicy measurePolicy2 = nd.RemoteActionCompatParcelizer(top2, aiq.SeekBarPreference$SavedState$1.fromMediaItem(),
                            $composer, 6);
                    $composer.SeekBarPreference$SavedState$1(-1323940314);
                    aad.writeToParcel($composer, "");
                    int id$iv$iv$iv2 = aab.SeekBarPreference$SavedState$1($composer, 0);
                    CompositionLocalMap cc$iv$iv2 = $composer.getFlags();
                    Function0<axh> r$iv$iv$iv2 = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
                    Function3<acv<axh>, Composer, Integer, Unit> materialized$iv$iv2 = avd.SeekBarPreference$SavedState(rowModifier);
                    if (!($composer.fromMediaItemList() instanceof Applier)) {
                        aab.SeekBarPreference$SavedState$1();
                    }
                    $composer.getMediaUri();
                    if ($composer.getMediaId()) {
                        $composer.SeekBarPreference$SavedState$1(r$iv$iv$iv2);
                    } else {
                        $composer.getSubtitle();
                    }
                    Composer updater2 = ady.SeekBarPreference$SavedState($composer);
                    ady.writeToParcel(updater2, measurePolicy2, axh.SeekBarPreference$SavedState.writeToParcel());
                    ady.writeToParcel(updater2, cc$iv$iv2, axh.SeekBarPreference$SavedState.onReceiveResult());
                    Function2 super$iv$iv$iv2 = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
                    if (updater2.getMediaId() || !fpb.writeToParcel(updater2.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(id$iv$iv$iv2))) {
                        updater2.RemoteActionCompatParcelizer(Integer.valueOf(id$iv$iv$iv2));
                        updater2.RemoteActionCompatParcelizer(Integer.valueOf(id$iv$iv$iv2), super$iv$iv$iv2);
                    }
                    materialized$iv$iv2.invoke(acv.read(acv.SeekBarPreference$SavedState$1($composer)), $composer, 0);
                    $composer.SeekBarPreference$SavedState$1(2058660585);
                    aad.SeekBarPreference$SavedState($composer, -326682417, "");
                    nc this_$iv$iv2 = (nc) ng.read;
                    // Icons past the last one repeat the last one.
                    ja.read(bee.RemoteActionCompatParcelizer(((Number) icons.get(fqx.RemoteActionCompatParcelizer(index,
                            icons.size() - 1))).intValue(), $composer, 0), null,
                            bcm.read((aiz) aiz.writeToParcel, "dialog_instruction_icon" + index),
                            null, null, 0.0F, null, $composer, 56, 120);
                    nl.RemoteActionCompatParcelizer(nk.write((aiz) aiz.writeToParcel, bei.read(2131165291, $composer, 0)), $composer, 0);
                    bfm parseText = InstructionsDialogKt.parseText(instruction);
                    bgq textStyle3 = wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer($composer,
                            wp.RemoteActionCompatParcelizer).read();
                    long lm2 = bpg.SeekBarPreference$SavedState(24);
                    yn.RemoteActionCompatParcelizer(parseText,
                            bcm.read((aiz) aiz.writeToParcel, "dialog_instruction_text" + index), 0L, 0L,
                            null, null, null, 0L, null, null,
                            lm2, 0, false, 0, 0, null, null, textStyle3, $composer, 0, 6, 130044);
                    aad.RemoteActionCompatParcelizer($composer);
                    $composer.MediaBrowserCompat$CustomActionResultReceiver();
                    $composer.MediaBrowserCompat$ItemReceiver();
                    $composer.MediaBrowserCompat$CustomActionResultReceiver();
                    $composer.MediaBrowserCompat$CustomActionResultReceiver();
                    index++;
                }
            }
            $composer.MediaBrowserCompat$CustomActionResultReceiver();
            $composer.SeekBarPreference$SavedState$1(1014419319);
            if (bottomDescription != null) {
                bgq textStyle4 = wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer($composer,
                        wp.RemoteActionCompatParcelizer).read();
                long lineHeight = bpg.SeekBarPreference$SavedState(24);
                yn.SeekBarPreference$SavedState(bottomDescription,
                        bcm.read(ms.read((aiz) aiz.writeToParcel, 0.0F, bei.read(2131165291, $composer, 0), 0.0F, 0.0F, 13,
                                null), "dialog_bottom_description"), 0L, 0L, null, null, null, 0L,
                        null, null, lineHeight, 0, false, 0, 0, null, textStyle4,
                        $composer, changed >> 12 & 14, 6, 64508);
            }
            $composer.MediaBrowserCompat$CustomActionResultReceiver();
            if (confirm) {
                $composer.SeekBarPreference$SavedState$1(1014419929);
                lq.h top3 = lq.SeekBarPreference$SavedState$1.SeekBarPreference$SavedState();
                aiz buttonsModifier = ms.read(nk.writeToParcel((aiz) aiz.writeToParcel, 0.0F, 1, null), 0.0F,
                        bei.read(2131165291, $composer, 0), 0.0F, 0.0F, 13, null);
                $composer.SeekBarPreference$SavedState$1(-483455358);
                aad.writeToParcel($composer, "");
                MeasurePolicy measurePolicy3 = ly.SeekBarPreference$SavedState$1(top3, aiq.SeekBarPreference$SavedState$1.onReceiveResult(), $composer, 6);
                $composer.SeekBarPreference$SavedState$1(-1323940314);
                aad.writeToParcel($composer, "");
                int id$iv$iv$iv3 = aab.SeekBarPreference$SavedState$1($composer, 0);
                CompositionLocalMap cc$iv$iv3 = $composer.getFlags();
                Function0<axh> r$iv$iv$iv3 = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
                Function3<acv<axh>, Composer, Integer, Unit> materialized$iv$iv3 = avd.SeekBarPreference$SavedState(buttonsModifier);
                if (!($composer.fromMediaItemList() instanceof Applier)) {
                    aab.SeekBarPreference$SavedState$1();
                }
                $composer.getMediaUri();
                if ($composer.getMediaId()) {
                    $composer.SeekBarPreference$SavedState$1(r$iv$iv$iv3);
                } else {
                    $composer.getSubtitle();
                }
                Composer updater3 = ady.SeekBarPreference$SavedState($composer);
                ady.writeToParcel(updater3, measurePolicy3, axh.SeekBarPreference$SavedState.writeToParcel());
                ady.writeToParcel(updater3, cc$iv$iv3, axh.SeekBarPreference$SavedState.onReceiveResult());
                Function2 super$iv$iv$iv3 = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
                if (updater3.getMediaId() || !fpb.writeToParcel(updater3.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(id$iv$iv$iv3))) {
                    updater3.RemoteActionCompatParcelizer(Integer.valueOf(id$iv$iv$iv3));
                    updater3.RemoteActionCompatParcelizer(Integer.valueOf(id$iv$iv$iv3), super$iv$iv$iv3);
                }
                materialized$iv$iv3.invoke(acv.read(acv.SeekBarPreference$SavedState$1($composer)), $composer, 0);
                $composer.SeekBarPreference$SavedState$1(2058660585);
                aad.SeekBarPreference$SavedState($composer, 276693570, "");
                ColumnScope this_$iv$iv3 = (ColumnScope) mb.SeekBarPreference$SavedState;
                $composer.SeekBarPreference$SavedState$1(1858019714);
                if (actionText != null) {
                    InstructionsDialogKt.access$DialogButton(actionText, onAction, dismissible, true, "dialog_actionbutton", $composer,
                            changed >> 18 & 14 | 27648 | changed >> 21 & 112 | changed1 << 6 & 896);
                }
                $composer.MediaBrowserCompat$CustomActionResultReceiver();
                $composer.SeekBarPreference$SavedState$1(1014420860);
                if (cancelText != null) {
                    InstructionsDialogKt.access$DialogButton(cancelText, onCancel, enabled, true, "dialog_cancelbutton", $composer,
                            changed >> 15 & 14 | 27648 | changed >> 18 & 112 | changed >> 21 & 896);
                }
                $composer.MediaBrowserCompat$CustomActionResultReceiver();
                aad.RemoteActionCompatParcelizer($composer);
                $composer.MediaBrowserCompat$CustomActionResultReceiver();
                $composer.MediaBrowserCompat$ItemReceiver();
                $composer.MediaBrowserCompat$CustomActionResultReceiver();
                $composer.MediaBrowserCompat$CustomActionResultReceiver();
                $composer.MediaBrowserCompat$CustomActionResultReceiver();
            } else {
                $composer.SeekBarPreference$SavedState$1(1014421283);
                lq.b top4 = lq.SeekBarPreference$SavedState$1.read();
                aiz buttonsModifier = ms.read(nk.writeToParcel((aiz) aiz.writeToParcel, 0.0F, 1, null), 0.0F,
                        bei.read(2131165291, $composer, 0), 0.0F, 0.0F, 13, null);
                $composer.SeekBarPreference$SavedState$1(693286680);
                aad.writeToParcel($composer, "");
                MeasurePolicy measurePolicy4 = nd.RemoteActionCompatParcelizer(top4, aiq.SeekBarPreference$SavedState$1.fromMediaItem(),
                        $composer, 6);
                $composer.SeekBarPreference$SavedState$1(-1323940314);
                aad.writeToParcel($composer, "");
                int id$iv$iv$iv4 = aab.SeekBarPreference$SavedState$1($composer, 0);
                CompositionLocalMap cc$iv$iv4 = $composer.getFlags();
                Function0<axh> r$iv$iv$iv4 = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
                Function3<acv<axh>, Composer, Integer, Unit> materialized$iv$iv4 = avd.SeekBarPreference$SavedState(buttonsModifier);
                if (!($composer.fromMediaItemList() instanceof Applier)) {
                    aab.SeekBarPreference$SavedState$1();
                }
                $composer.getMediaUri();
                if ($composer.getMediaId()) {
                    $composer.SeekBarPreference$SavedState$1(r$iv$iv$iv4);
                } else {
                    $composer.getSubtitle();
                }
                Composer updater4 = ady.SeekBarPreference$SavedState($composer);
                ady.writeToParcel(updater4, measurePolicy4, axh.SeekBarPreference$SavedState.writeToParcel());
                ady.writeToParcel(updater4, cc$iv$iv4, axh.SeekBarPreference$SavedState.onReceiveResult());
                Function2 super$iv$iv$iv4 = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
                if (updater4.getMediaId() || !fpb.writeToParcel(updater4.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(id$iv$iv$iv4))) {
                    updater4.RemoteActionCompatParcelizer(Integer.valueOf(id$iv$iv$iv4));
                    updater4.RemoteActionCompatParcelizer(Integer.valueOf(id$iv$iv$iv4), super$iv$iv$iv4);
                }
                materialized$iv$iv4.invoke(acv.read(acv.SeekBarPreference$SavedState$1($composer)), $composer, 0);
                $composer.SeekBarPreference$SavedState$1(2058660585);
                aad.SeekBarPreference$SavedState($composer, -326682417, "");
                nc this_$iv$iv4 = (nc) ng.read;
                $composer.SeekBarPreference$SavedState$1(1858021064);
                if (cancelText != null) {
                    InstructionsDialogKt.access$DialogButton(cancelText, onCancel, enabled, false, "dialog_cancelbutton", $composer,
                            changed >> 15 & 14 | 27648 | changed >> 18 & 112 | changed >> 21 & 896);
                }
                $composer.MediaBrowserCompat$CustomActionResultReceiver();
                $composer.SeekBarPreference$SavedState$1(1014422212);
                if (actionText != null) {
                    InstructionsDialogKt.access$DialogButton(actionText, onAction, dismissible, false, "dialog_actionbutton", $composer,
                            changed >> 18 & 14 | 27648 | changed >> 21 & 112 | changed1 << 6 & 896);
                }
                $composer.MediaBrowserCompat$CustomActionResultReceiver();
                aad.RemoteActionCompatParcelizer($composer);
                $composer.MediaBrowserCompat$CustomActionResultReceiver();
                $composer.MediaBrowserCompat$ItemReceiver();
                $composer.MediaBrowserCompat$CustomActionResultReceiver();
                $composer.MediaBrowserCompat$CustomActionResultReceiver();
                $composer.MediaBrowserCompat$CustomActionResultReceiver();
            }
            aad.RemoteActionCompatParcelizer($composer);
            $composer.MediaBrowserCompat$CustomActionResultReceiver();
            $composer.MediaBrowserCompat$ItemReceiver();
            $composer.MediaBrowserCompat$CustomActionResultReceiver();
            $composer.MediaBrowserCompat$CustomActionResultReceiver();
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        } else {
            $composer.MediaBrowserCompat$MediaItem$1();
        }
    }
}
