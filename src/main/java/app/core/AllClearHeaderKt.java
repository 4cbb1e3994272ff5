/*
 * Draws the scan result header for a clean or neutral outcome. AllClearHeader picks a title string
 * from allClear, adds a fixed subtitle and padding from a dimension resource, and passes them to
 * AppListItem together with an AllClearIcon lambda that draws a matching 54 dp image. When the
 * composer reports allClear unchanged, the body is skipped. After each run it registers a restart
 * lambda that calls AllClearHeader again with the same allClear. AllClearIcon is built from the
 * same flag in the same call, so the icon and its test tag follow the title branch.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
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

public final class AllClearHeaderKt {
    /**
     * Renders the header for one allClear value. In changed, the bits under mask 14 hold the state
     * of this single parameter.
     */
    public static final void AllClearHeader(final boolean allClear, Composer parent, final int changed) {
        int dirty;
        Composer composer = parent.startRestartGroup(-1888679647);
        ComposerKt.sourceInformation(composer, "C(AllClearHeader)");
        // When the caller left the allClear slot at zero, the composer is asked whether the value
        // changed: 4 marks a changed value and 2 an unchanged one, ORed over the caller's flags.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(allClear) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when the input did not change
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1888679647, changed, -1,
                        "com.telteno.ui.antivirus.scanresultdetails.composables.AllClearHeader (AllClearHeader.kt:33)");
            }
            PaddingValues padding = PaddingKt.PaddingValues(PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0));
            String title;
            // Each title branch sits in its own replaceable group with a distinct key, so flipping
            // allClear swaps that group's contents instead of matching the stored resource lookup
            // against the wrong branch.
            if (allClear) {
                composer.startReplaceableGroup(1037395645);
                title = StringResources_androidKt.stringResource(R.string.all_clear_header_title, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1037395713);
                title = StringResources_androidKt.stringResource(R.string.all_clear_header_title_2, composer, 0);
                composer.endReplaceableGroup();
            }
            String subtitle = StringResources_androidKt.stringResource(R.string.all_clear_header_subtitle, composer, 0);
            // The icon is wrapped as a composable lambda under key -256449318, which is the same
            // key drawIcon reports when tracing. Title, subtitle, padding and the string
            // antivirus_scandetails are passed by position; that string is also the prefix of both
            // icon test tags. The remaining slots are left null.
            AppListItemKt.AppListItem((Function2) ComposableLambdaKt.composableLambda(composer, -256449318, true, new AllClearIcon(allClear)),
                    title, null, subtitle, null, null, null, "antivirus_scandetails", padding, null, composer,
                    12582918, 628);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a scope, the lambda registered on it lets a later
        // recomposition re-run this function alone with the captured allClear and changed values.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda that captures allClear and changed from the enclosing call. Its
            // invoke method unboxes the flags and forwards them to updateScope.
            final class AllClearHeaderContent extends Lambda implements Function2 {
                AllClearHeaderContent() {
                    super(2);
                }

                public final void updateScope(Composer restartComposer, int flags) {
                    AllClearHeaderKt.AllClearHeader(allClear, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    updateScope((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope((Function2) new AllClearHeaderContent());
        }
    }

    /**
     * Icon content passed to AppListItem. showAllClear is fixed at construction, so each header
     * run builds a new instance carrying the current allClear value.
     */
    static final class AllClearIcon extends Lambda implements Function2 {
        final boolean showAllClear;

        @Override
        public Object invoke(Object composerArg, Object flagsArg) {
            drawIcon((Composer) composerArg, ((Number) flagsArg).intValue());
            return Unit.INSTANCE;
        }

        AllClearIcon(boolean showAllClear) {
            super(2);
            this.showAllClear = showAllClear;
        }

        /**
         * Skips when the flags under mask 11 equal 2 and the composer allows skipping. Otherwise
         * it picks the painter and test tag from showAllClear and draws the Image.
         */
        public final void drawIcon(Composer iconComposer, int flags) {
            if ((flags & 11) == 2 && iconComposer.getSkipping()) {
                iconComposer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-256449318, flags, -1,
                            "com.telteno.ui.antivirus.scanresultdetails.composables.AllClearHeader.<anonymous> (AllClearHeader.kt:36)");
                }
                Painter painter;
                // The painter branches are grouped because painterResource reads from the
                // composer. Both branches share one content description string.
                if (this.showAllClear) {
                    iconComposer.startReplaceableGroup(1288546133);
                    painter = PainterResources_androidKt.painterResource(R.drawable.all_clear_header_draw_icon, iconComposer, 0);
                    iconComposer.endReplaceableGroup();
                } else {
                    iconComposer.startReplaceableGroup(1288546222);
                    painter = PainterResources_androidKt.painterResource(R.drawable.all_clear_header_draw_icon_2, iconComposer, 0);
                    iconComposer.endReplaceableGroup();
                }
                String description = StringResources_androidKt.stringResource(R.string.all_clear_header_description, iconComposer, 0);
                Modifier iconModifier;
                if (this.showAllClear) {
                    // Both branches size the icon to 54 dp, and only the test tag differs, which
                    // lets tests tell the all-clear icon from the neutral one.
                    iconModifier = TestTagKt.testTag(SizeKt.size((Modifier) Modifier.Companion,
                            DpCalls.dp(54)), "antivirus_scandetailsallclearicon");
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
