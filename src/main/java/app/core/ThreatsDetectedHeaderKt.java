/*
 * Draws the scan result header when threats may be present. The caller passes whether threats were
 * found and two counts, which become a plural title, a subtitle built from one or both count
 * phrases, and an icon. Change flags for all three inputs are collected first. The body is skipped
 * only when every input is marked unchanged and the composer allows skipping. The header reuses
 * AppListItem and the same padding resource as the all-clear header, with ThreatsIcon drawing
 * either the threats image or the neutral one. After each run, a restart lambda is registered that
 * calls updateScope again with the captured values.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.core.DpCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.ImageKt;
import app.core.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.core.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThreatsDetectedHeaderKt {
    /**
     * Renders the threats header. The nested restart lambda calls this same method to re-run it.
     */
    public static final void updateScope(final boolean threatsFound, final int firstCount, final int secondCount,
            Composer parent, final int changed) {
        Composer composer = parent.startRestartGroup(-1273854907);
        ComposerKt.sourceInformation(composer, "C(ThreatsDetectedHeader)P(2,1)");
        int dirty = changed;
        // Each parameter has a three-bit slot: threatsFound under mask 14, firstCount under 112
        // and secondCount under 896. An empty slot is filled from composer.changed, using 4, 32 or
        // 256 for a changed value and 2, 16 or 128 for an unchanged one.
        if ((dirty & 14) == 0) {
            dirty |= composer.changed(threatsFound) ? 4 : 2;
        }
        if ((dirty & 112) == 0) {
            dirty |= composer.changed(firstCount) ? 32 : 16;
        }
        if ((dirty & 896) == 0) {
            dirty |= composer.changed(secondCount) ? 256 : 128;
        }
        // Skip when none of the inputs changed
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            // 146 is 2 + 16 + 128, the unchanged marks of all three slots. Any changed mark, or
            // the low bit covered by mask 731, makes the test fail so the body runs.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1273854907, changed, -1,
                        "com.telteno.ui.antivirus.scanresultdetails.composables.ThreatsDetectedHeader (ThreatsDetectedHeader.kt:35)");
            }
            CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            Object currentContext = composer.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(composer);
            Resources resources = ((Context) currentContext).getResources();
            composer.startReplaceableGroup(-983424348);
            String title;
            // The title quantity is the total count, so 2 + 1 selects the plural form for 3.
            // Without threats, the title reuses the all-clear header's second title string.
            if (threatsFound) {
                title = resources.getQuantityString(R.plurals.detections_card_perform_click_2, firstCount + secondCount);
            } else {
                title = StringResources_androidKt.stringResource(R.string.all_clear_header_title_2, composer, 0);
            }
            composer.endReplaceableGroup();
            // Both count phrases are built up front, even when only one is shown.
            String firstText = resources.getQuantityString(R.plurals.detections_card_perform_click_4, firstCount, Integer.valueOf(firstCount));
            String secondText = resources.getQuantityString(R.plurals.detections_card_perform_click_3, secondCount, Integer.valueOf(secondCount));
            composer.startReplaceableGroup(-983423760);
            // With secondCount 0 the first phrase is used alone, even when firstCount is also 0.
            // With both counts non-zero, for example 2 and 1, the two phrases are joined through a
            // format string. With only secondCount, for example 0 and 3, the second phrase stands
            // alone.
            String subtitle = secondCount == 0 ? firstText
                    : firstCount != 0 ? StringResources_androidKt.stringResource(R.string.detections_card_perform_click_5, new Object[]{firstText, secondText}, composer, 64)
                    : secondText;
            composer.endReplaceableGroup();
            PaddingValues padding = PaddingKt.PaddingValues(PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0));
            // The icon lambda is keyed 344842046, which matches drawIcon's trace key. The other
            // arguments match the all-clear header's AppListItem call.
            AppListItemKt.AppListItem((Function2) ComposableLambdaKt.composableLambda(composer, 344842046, true, new ThreatsIcon(threatsFound)),
                    title, null, subtitle, null, null, null, "antivirus_scandetails", padding, null, composer,
                    12582918, 628);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda that holds threatsFound and changed as fields, while reading
            // firstCount and secondCount from the enclosing parameters.
            final class ThreatsDetectedHeaderContent extends Lambda implements Function2 {
                final boolean showThreats;
                final int changedFlags;

                ThreatsDetectedHeaderContent(boolean showThreats, int changedFlags) {
                    super(2);
                    this.showThreats = showThreats;
                    this.changedFlags = changedFlags;
                }

                public final void updateScope(Composer restartComposer, int flags) {
                    ThreatsDetectedHeaderKt.updateScope(this.showThreats, firstCount, secondCount, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    updateScope((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope((Function2) new ThreatsDetectedHeaderContent(threatsFound, changed));
        }
    }

    /**
     * Icon content for the threats header. Like AllClearIcon it fixes its flag at construction,
     * and its non-threat branch uses the same neutral drawable and neutral test tag as the
     * all-clear icon.
     */
    static final class ThreatsIcon extends Lambda implements Function2 {
        final boolean showThreats;

        @Override
        public Object invoke(Object composerArg, Object flagsArg) {
            drawIcon((Composer) composerArg, ((Number) flagsArg).intValue());
            return Unit.INSTANCE;
        }

        ThreatsIcon(boolean showThreats) {
            super(2);
            this.showThreats = showThreats;
        }

        /**
         * Uses the same single-slot skip test as AllClearIcon.drawIcon.
         */
        public final void drawIcon(Composer iconComposer, int flags) {
            if ((flags & 11) == 2 && iconComposer.getSkipping()) {
                iconComposer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(344842046, flags, -1,
                            "com.telteno.ui.antivirus.scanresultdetails.composables.ThreatsDetectedHeader.<anonymous> (ThreatsDetectedHeader.kt:71)");
                }
                Painter painter;
                if (this.showThreats) {
                    iconComposer.startReplaceableGroup(825196917);
                    painter = PainterResources_androidKt.painterResource(R.drawable.threats_detected_header_draw_icon, iconComposer, 0);
                    iconComposer.endReplaceableGroup();
                } else {
                    iconComposer.startReplaceableGroup(825197010);
                    painter = PainterResources_androidKt.painterResource(R.drawable.all_clear_header_draw_icon_2, iconComposer, 0);
                    iconComposer.endReplaceableGroup();
                }
                // The content description is shared with the all-clear icon in both branches.
                String description = StringResources_androidKt.stringResource(R.string.all_clear_header_description, iconComposer, 0);
                Modifier iconModifier;
                if (this.showThreats) {
                    iconModifier = TestTagKt.testTag(SizeKt.size((Modifier) Modifier.Companion,
                            DpCalls.dp(54)), "antivirus_scandetailsthreatsicon");
                } else {
                    iconModifier = TestTagKt.testTag(SizeKt.size((Modifier) Modifier.Companion,
                            DpCalls.dp(54)), "antivirus_scandetailsneutralicon");
                }
                ImageKt.Image(painter, description, iconModifier, null, null, 0.0F, null, iconComposer, 8, 120);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
}
