/*
 * Renders one row of a scan-result list for an InfectedFile as a Jetpack Compose function. It
 * builds a title from the app label or the file's identifiers. It then picks a status description
 * from three facts: whether the file still exists, whether it is a potentially unwanted item
 * (isPua) and whether it is installed. These go to AppListItem together with a leading status
 * icon, an optional trailing info icon, padding and an optional click callback. Rows for files
 * that no longer exist get a blue-gray text color, no trailing icon and no click callback. The
 * body runs inside a restart group that registers itself to be re-run with the same file and
 * action.
 */
package app.core;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import app.core.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.core.SizeKt;
import app.core.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InfectedFileListItemKt {
    /**
     * The action callback receives the file and the title shown in the row. Both parameters are
     * checked non-null before any composition work starts.
     */
    public static final void InfectedFileListItem(final InfectedFile file, final Function2
            <? super InfectedFile, ? super String, Unit> action, Composer $composer, final int
                                                          $changed) {
        Intrinsics.checkNotNullParameter(file, "");
        Intrinsics.checkNotNullParameter(action, "");
        // Opens the restart group that endRestartGroup at the bottom closes. Every replaceable
        // group opened in between is closed again on each branch, so the group structure stays
        // balanced.
        $composer = $composer.startRestartGroup(1783664201);
        ComposerKt.sourceInformation($composer, "C(InfectedFileListItem)");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1783664201, $changed, -1, "com.telteno.ui.antivirus" +
                    ".scanresultdetails.composables.InfectedFileListItem (InfectedFileListItem" +
                    ".kt:36)");
        }
        // Reads the Context from the composition rather than taking it as a parameter; the app
        // label lookup below needs it.
        CompositionLocal<Context> localContext = (CompositionLocal<Context>) AndroidCompositionLocals_androidKt.getLocalContext();
        ComposerKt.sourceInformationMarkerStart($composer, 2023513938, "CC:CompositionLocal" + ".kt#9igjgp");
        Object obj = $composer.consume(localContext);
        ComposerKt.sourceInformationMarkerEnd($composer);
        Context context = (Context) obj;
        // Without an app label, fall back to the package name, then the file name, then the absolute path
        String title = AppPackageInfo.getAppLabel(context, file.getPackageName());
        String str = title;
        // Each fallback is tried only when the previous value is null. For example, a file with no
        // app label but a package name shows that package name, and getFileName is never called.
        if (str == null) {
            title = file.getPackageName();
            String str2 = title;
            if (str2 == null) {
                title = file.getFileName();
                String str3 = title;
                title = str3 == null ? file.getAbsolutePath() : str3;
            } else {
                title = str2;
            }
        }
        final String title2 = title;
        // Existence is read once and reused for the description, text color, click handler and
        // trailing icon, so they all agree within one composition.
        final boolean exists = file.exists();
        // Three of the four padding values use small_150; only the third argument passed to
        // PaddingValues uses small_250.
        float dimensionResource = PrimitiveResources_androidKt.dimensionResource(R.dimen.small_150, $composer, 0);
        float dimensionResource2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.small_150, $composer, 0);
        float dimensionResource4 = PrimitiveResources_androidKt.dimensionResource(R.dimen.small_150, $composer, 0);
        float dimensionResource3 = PrimitiveResources_androidKt.dimensionResource(R.dimen.small_250, $composer, 0);
        PaddingValues paddingValues = PaddingKt.PaddingValues(dimensionResource, dimensionResource2,
                dimensionResource3, dimensionResource4);
        String resources_2;
        // The checks run in order, and the first match wins. A missing file is always "deleted",
        // even if it is a PUA. An existing non-PUA file is "infected". An existing PUA that is
        // installed is "unwanted running"; otherwise it is "unwanted not running". Each branch has
        // its own group key, so Compose tracks the differing stringResource calls separately.
        if (!exists) {
            $composer.startReplaceableGroup(1493180623);
             resources_2 = StringResources_androidKt.stringResource(R.string
                    .scan_result_details_deleted, $composer, 0);
            $composer.endReplaceableGroup();
        } else if (!file.isPua()) {
            $composer.startReplaceableGroup(1493180730);
            resources_2 = StringResources_androidKt.stringResource(R.string
                    .scan_result_details_infected, $composer, 0);
            $composer.endReplaceableGroup();
        } else if (file.isInstalled()) {
            $composer.startReplaceableGroup(1493180834);
            resources_2 = StringResources_androidKt.stringResource(R.string
                    .scan_result_details_unwanted_running, $composer, 0);
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(1493180912);
            resources_2 = StringResources_androidKt.stringResource(R.string
                    .scan_result_details_unwanted_not_running, $composer, 0);
            $composer.endReplaceableGroup();
        }
        String scanResultDetailsDescription = resources_2;
        // The color is chosen inside its own replaceable group because only one branch calls
        // colorResource.
        $composer.startReplaceableGroup(1493180991);
        Color color;
        // A null color is passed when the file exists. Only deleted rows get the boxed
        // blue_gray_50 value.
        if (exists) {
            color = (Color) null;
        } else {
            long colorValue = ColorResources_androidKt.colorResource(R.color.blue_gray_50, $composer, 0);
            color = ColorCalls.box(colorValue);
        }
        Color textColor = color;
        $composer.endReplaceableGroup();
        // Click callback that forwards the captured file and title2 to action. The callback
        // therefore reports the same title the row displays, including any fallback value.
        final class GettersWrapper extends Lambda implements Function0 {
            GettersWrapper(Function2<? super InfectedFile, ? super String, Unit> $action, InfectedFile $file) {
                super(0);
                this.action = (Function2<InfectedFile, String, Unit>) $action;
                this.file = $file;
            }

            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                this.action.invoke(this.file, title2);
            }

            final Function2<InfectedFile, String, Unit> action;
            final InfectedFile file;
        }

        Function0 gettersWrapper;
        // Only existing files get a click callback; a deleted file passes null in its place.
        if (exists) {
            gettersWrapper = (Function0) new GettersWrapper(action, file);
        } else {
            gettersWrapper = null;
        }

        // Leading icon content for the row. It reads file.isPua() when it composes, not when it is
        // created.
        final class ArrowContent extends Lambda implements Function2 {
            ArrowContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                Content((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void Content(Composer $composer, int $changed) {
                // When the changed flags and the composer both allow skipping, the body is
                // bypassed via skipToGroupEnd at the bottom.
                if (($changed & 11) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1539581680, $changed, -1, "com.telteno.ui" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" +
                                ".antivirus.scanresultdetails.composables.InfectedFileListItem" + ".<anonymous> " + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "(InfectedFileListItem.kt:57)");
                    }
                    Painter painterResource;
                    // PUA detections show a warning icon and all other infections show a lock
                    // icon, each in its own replaceable group.
                    if (file.isPua()) {
                        $composer.startReplaceableGroup(979156274);
                        painterResource = PainterResources_androidKt.painterResource(R.drawable
                                .ic_twotone_warning_24px, $composer, 0);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(979156361);
                        painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_locked,
                                $composer, 0);
                        $composer.endReplaceableGroup();
                    }
                    // Both icons are 30 dp. The test tag also differs by PUA status, so tests can
                    // tell a detection row from an infection row.
                    ImageKt.Image(painterResource, StringResources_androidKt.stringResource(app.core.R.string
                            .cd_icon, $composer, 0), file.isPua() ? TestTagKt.testTag(SizeKt.size(Modifier.Companion, DpCalls.dp(30)), "antivirus_scandetailsitemdetectionicon") : TestTagKt.testTag(SizeKt.size(Modifier.Companion, DpCalls.dp(30)), "antivirus_scandetailsiteminfectionicon"), null, null, 0.0F, null, $composer, 8, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                $composer.skipToGroupEnd();
            }
        }

        // Trailing content, which keeps its own copy of exists from construction.
        final class TrailingContent extends Lambda implements Function2 {
            TrailingContent(boolean $exists) {
                super(2);
                this.$exists = $exists;
            }

            @Override
            public Object invoke(Object o, Object o2) {
                Content((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void Content(Composer $composer, int $changed) {
                if (($changed & 11) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1844485067, $changed, -1, "com.telteno.ui" + "" + "" + "." +
                                "" + "" + "antivirus" + "" + "" + ".scanresultdetails." + "" + "" + "composables" + "" + "" + ".InfectedFileListItem" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + ".<anonymous> " + "" + "" + "" + "" + "" + "" + "" + "" + "(InfectedFileListItem.kt:85)");
                    }
                    // The 24 dp grey60 info icon appears only for existing files. For deleted
                    // files this lambda composes nothing but still runs its trace bookkeeping.
                    if (this.$exists) {
                        IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_info_outline, $composer, 0),
                                StringResources_androidKt.stringResource(app.core.R.string.cd_icon, $composer, 0),
                                TestTagKt.testTag(SizeKt.size(Modifier.Companion, DpCalls.dp(24)),
                                        "antivirus_scandetailsitemdescription"),
                                ColorResources_androidKt.colorResource(R.color.grey60, $composer, 0), $composer, 392, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                $composer.skipToGroupEnd();
            }

            final boolean $exists;
        }

        // The composableLambda keys match the keys used in each lambda's own traceEventStart. The
        // row receives the leading icon, the title, the description, the optional text color, the
        // trailing icon, the test tag, the padding and the optional click callback, with null for
        // the slots it leaves unset.
        AppListItemKt.AppListItem((Function2<? super Composer, ? super Integer, Unit>) (Object) ComposableLambdaKt
                        .composableLambda($composer, 1539581680, true, new ArrowContent()), title2,
                (Function2<? super Composer, ? super Integer, Unit>) null, scanResultDetailsDescription, textColor, (Function2<? super Composer, ? super Integer, Unit>) (Object) ComposableLambdaKt
                        .composableLambda($composer, 1844485067, true, new TrailingContent
                                (exists)),
                null, "antivirus_scandetailsitem", paddingValues, gettersWrapper, $composer, 12779526,
                68);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Restart lambda that calls InfectedFileListItem again with the same file and the captured
        // action, passing updated changed flags.
        final class RerenderAction extends Lambda implements Function2 {
            RerenderAction(InfectedFile $file) {
                super(2);
                this.$file = $file;
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invokeAction((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            /**
             * The changed flags passed on come from the enclosing call's $changed, not from the
             * changed parameter of this method.
             */
            public final void invokeAction(Composer composer, int changed) {
                InfectedFileListItemKt.InfectedFileListItem(this.$file, action, composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            private final InfectedFile $file;
        }

        // endRestartGroup returns null when there is no scope to restart. Only a non-null scope
        // gets the RerenderAction that lets Compose re-run this row.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RerenderAction(file));
        }
    }
}
