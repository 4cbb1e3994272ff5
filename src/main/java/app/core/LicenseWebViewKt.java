/*
 * Builds the Compose screen that shows a license page in an Android WebView, together with an
 * error panel and a loading spinner selected from a WebLoadController.LoadState.
 * LicenseWebViewCompose lays out a full-size column and adds LoadingErrorView when the state is
 * ERROR, or ProgressBarView when it is LOADING or INIT_READY. It then adds LicenseSetupWebview
 * whenever its body runs. LicenseSetupWebview wraps the WebView in AndroidView, creates it through
 * a remembered factory that installs LicenseWebViewClient, and reloads the URL through a
 * remembered updater. Each composable follows the Compose convention of a changed-flags int,
 * balanced group start and end calls, and a restart lambda registered at the end.
 */
package app.core;

import android.content.Context;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.work.Configuration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LicenseWebViewKt {
    /**
     * Public entry point that forwards all arguments and flags unchanged. Callers get the
     * scrolling WebView alone, without the surrounding column, error panel or spinner.
     */
    public static final void LicenseWebView(final String str, final WebLoadController.LoadState loadState, final String str2, final Function0<Unit> function0, final Function1<? super String, Unit> function1, final Function1<? super String, Unit> function12, final Function1<? super SslErrorHandler, Unit> function13, Composer composer, final int i) {
        LicenseSetupWebview(str, loadState, str2, function0, function1, function12, function13, composer, i);
    }

    /**
     * str is the URL to load, and str2 is the tag the client uses for logging. function0,
     * function1, function12 and function13 become the page-start, page-finish, error and SSL
     * callbacks, function02 is the retry action for the error panel, and i carries the caller's
     * changed flags.
     */
    public static final void LicenseWebViewCompose(final String str, final WebLoadController.LoadState loadState, final String str2, final Function0<Unit> function0, final Function1<? super String, Unit> function1, final Function1<? super String, Unit> function12, final Function1<? super SslErrorHandler, Unit> function13, final Function0<Unit> function02, Composer composer, final int i) {
        int i2;
        // str and loadState are not checked. A null str only means that no URL is requested.
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(function0, "");
        Intrinsics.checkNotNullParameter(function1, "");
        Intrinsics.checkNotNullParameter(function12, "");
        Intrinsics.checkNotNullParameter(function13, "");
        Intrinsics.checkNotNullParameter(function02, "");
        Composer composer2 = composer.startRestartGroup(-1805451862);
        ComposerKt.sourceInformation(composer2, "C(LicenseWebviewCompose)P(7,6,1,5)");
        // Every argument owns a 3-bit slot in the changed flags.
        if ((i & 14) == 0) {
            // A zero slot means the caller did not know whether the argument changed. The function
            // then compares it itself and writes 4 (different) or 2 (same) into slot 0, which is
            // bits 1 to 3.
            i2 = i | (true == composer2.changed(str) ? 4 : 2);
        } else {
            i2 = i;
        }
        int i4 = i2;
        if ((i & 112) == 0) {
            i4 |= true == composer2.changed(loadState) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i4 |= true == composer2.changed(str2) ? 256 : 128;
        }
        // Lambdas are compared with changedInstance, which tests identity. The strings and the
        // state use changed, which tests equality.
        if ((i & 7168) == 0) {
            i4 |= true == composer2.changedInstance(function0) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i4 |= true == composer2.changedInstance(function1) ? 16384 : 8192;
        }
        if ((458752 & i) == 0) {
            i4 |= true == composer2.changedInstance(function12) ? 131072 : 65536;
        }
        if ((3670016 & i) == 0) {
            i4 |= true == composer2.changedInstance(function13) ? 1048576 : 524288;
        }
        if ((29360128 & i) == 0) {
            i4 |= true == composer2.changedInstance(function02) ? 8388608 : 4194304;
        }
        // 23967451 is 10 × (8^8 − 1) / 7 + 1, which selects bits 1 and 3 of each of the eight
        // slots plus the force bit, and 4793490 is 2 in every slot. The body is skipped only when
        // every argument reads same, no slot has bit 3 set, the force bit is clear and the
        // composer allows skipping.
        if ((23967451 & i4) == 4793490 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a composition trace is being recorded, and they
            // use the same key as the restart group.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1805451862, i4, -1, "com.telteno.ui.aboutview.LicenseWebviewCompose (LicenseWebViewFragment.kt:178)");
            }
            // Builds a full-size modifier with the about_app_column background colour. The
            // ScreenStateLambda semantics block turns the whole column into one accessibility
            // traversal group.
            Modifier clickable = SemanticsModifierKt.semantics(BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion, 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.about_app_column, composer2, 0), null, 2, null), false, ScreenStateLambda.INSTANCE, 1, null);
            composer2.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(composer2, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            // Top arrangement with start alignment stacks the children in call order: first the
            // error panel or spinner, then the WebView below it.
            MeasurePolicy aggregator = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer2, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap flags = composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentOf = LayoutKt.modifierMaterializerOf(clickable);
            // invalidApplier is reached only when the composer has no Applier to emit the layout
            // node into.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused, and only the setters below touch it.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer childComposer = ComposeRuntimeCalls.updaterOf(composer2);
            ComposeRuntimeCalls.updaterSet(childComposer, aggregator, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(childComposer, flags, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged node is not updated again.
            if (childComposer.getInserting() || !Intrinsics.areEqual(childComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                childComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                childComposer.apply(Integer.valueOf(compositeKeyHash), setMeasurePolicy);
            }
            // Applies the modifier chain to the node before its children are composed.
            contentOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer2, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope configuration = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Each optional child sits in its own replaceable group, so the slot table keeps the
            // same shape whether or not that child is emitted. Dropping a start or end call here
            // would misalign every later group.
            composer2.startReplaceableGroup(-1172493063);
            if (loadState == WebLoadController.LoadState.ERROR) {
                // (i4 >> 21) & 14 moves function02's slot from bits 22 to 24 down to bits 1 to 3,
                // which is slot 0 of LoadingErrorView. For example, same (4194304) becomes 2 and
                // different (8388608) becomes 4.
                LoadingErrorView(function02, composer2, (i4 >> 21) & 14);
            }
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(-1172492915);
            // Both LOADING and INIT_READY show the spinner. Any state other than these and ERROR
            // shows neither the spinner nor the error panel.
            if (loadState == WebLoadController.LoadState.LOADING || loadState == WebLoadController.LoadState.INIT_READY) {
                ProgressBarView(composer2, 0);
            }
            composer2.endReplaceableGroup();
            // The first seven parameters have the same order in LicenseSetupWebview, so their
            // slots are passed through and these comparisons are reused. function02's slot is
            // masked out.
            LicenseSetupWebview(str, loadState, str2, function0, function1, function12, function13, composer2, (i4 & 14) | (i4 & 112) | (i4 & 896) | (i4 & 7168) | (57344 & i4) | (458752 & i4) | (i4 & 3670016));
            ComposerKt.sourceInformationMarkerEnd(composer2);
            // Groups close in reverse order of opening: the content group, then the node, the
            // Layout group and the Column group.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no recomposition scope was recorded. Otherwise the
        // lambda registered here re-runs this function with the same captured arguments.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Recomposes this function with the same arguments when its scope is invalidated.
            final class LicenseWebViewComposeRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                LicenseWebViewComposeRestart() {
                    super(2);
                }

                public final void content(Composer scopeComposer, int i5) {
                    // i | 1 sets the low force bit. The skip test requires that bit to be clear,
                    // so a restart always runs the body.
                    LicenseWebViewKt.LicenseWebViewCompose(str, loadState, str2, function0, function1, function12, function13, function02, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public final Unit invoke(Composer scopeComposer, Integer num) {
                    content(scopeComposer, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LicenseWebViewComposeRestart());
        }
    }

    /**
     * Error panel: a centred message with a retry button that invokes function0. With a single
     * parameter, the skip test (i2 & 11) == 2 requires bit 1 set and both bit 3 and the force bit
     * clear.
     */
    public static final void LoadingErrorView(final Function0<Unit> function0, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(function0, "");
        Composer composer2 = composer.startRestartGroup(-691169611);
        ComposerKt.sourceInformation(composer2, "C(WebviewLoadingErroeView)");
        if ((i & 14) == 0) {
            i2 = i | (true == composer2.changedInstance(function0) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i2 & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-691169611, i2, -1, "com.telteno.ui.aboutview.WebviewLoadingErroeView (LicenseWebViewFragment.kt:216)");
            }
            Alignment center = Alignment.Companion.getCenter();
            // The outer box fills the screen, applies about_app_horizontal padding on every side
            // and centres its content.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer2, 0));
            composer2.startReplaceableGroup(733328855);
            ComposerKt.sourceInformation(composer2, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
            MeasurePolicy aggregator = BoxKt.rememberBoxMeasurePolicy(center, false, composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer2, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap flags = composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentOf = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer childComposer = ComposeRuntimeCalls.updaterOf(composer2);
            ComposeRuntimeCalls.updaterSet(childComposer, aggregator, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(childComposer, flags, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (childComposer.getInserting() || !Intrinsics.areEqual(childComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                childComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                childComposer.apply(Integer.valueOf(compositeKeyHash), setMeasurePolicy);
            }
            contentOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer2, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Default mask 13 (0b1101) keeps start, end and bottom at their defaults, so only
            // license_web_view_modifier2 is applied, as top padding.
            Modifier modifier2 = SizeKt.fillMaxSize(PaddingKt.padding(Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.license_web_view_modifier2, composer2, 0), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical centerVertically = Arrangement.INSTANCE.getCenter();
            composer2.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(composer2, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy aggregator2 = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) centerVertically, centerHorizontally, composer2, 54);
            composer2.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer2, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap flags2 = composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentOf2 = LayoutKt.modifierMaterializerOf(modifier2);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer childComposer2 = ComposeRuntimeCalls.updaterOf(composer2);
            ComposeRuntimeCalls.updaterSet(childComposer2, aggregator2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(childComposer2, flags2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setMeasurePolicy2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (childComposer2.getInserting() || !Intrinsics.areEqual(childComposer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                childComposer2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                childComposer2.apply(Integer.valueOf(compositeKeyHash2), setMeasurePolicy2);
            }
            contentOf2.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer2, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope configuration2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            String stringResource = StringResources_androidKt.stringResource(R.string.license_web_view_loading_error_view, composer2, 0);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody1();
            // In 65532 only bits 0 and 1 are clear. Of the first sixteen parameters, just the text
            // and the test-tagged modifier are supplied, and the others keep their defaults.
            TextKt.Text(stringResource, TestTagKt.testTag(Modifier.Companion, "aboutapplicense_loaderror"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 48, 0, 65532);
            // Padding mask 1 leaves horizontal padding at its default and applies
            // about_app_horizontal above and below the button. (i2 & 14) forwards function0's slot
            // as the slot for the button's onClick.
            ButtonKt.Button(function0, TestTagKt.testTag(PaddingKt.padding(Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer2, 0), 1, null), "aboutapplicense_retrybutton"), false, null, null, null, null, null, null, LicenseWebViewComposables.INSTANCE.getLicenseTextLambda(), composer2, (i2 & 14) | 805306368, 508);
            // Closes the inner column's groups and node first, then the outer box's, mirroring the
            // order in which they were opened.
            ComposerKt.sourceInformationMarkerEnd(composer2);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            ComposerKt.sourceInformationMarkerEnd(composer2);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class LoadingErrorViewRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                LoadingErrorViewRestart() {
                    super(2);
                }

                public final void content(Composer scopeComposer, int i3) {
                    LicenseWebViewKt.LoadingErrorView(function0, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public final Unit invoke(Composer scopeComposer, Integer num) {
                    content(scopeComposer, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LoadingErrorViewRestart());
        }
    }

    /**
     * Loading indicator: a default-styled circular spinner centred in a full-size box. It takes no
     * arguments besides the composer and flags.
     */
    public static final void ProgressBarView(Composer composer, final int i) {
        Composer composer2 = composer.startRestartGroup(-973898900);
        ComposerKt.sourceInformation(composer2, "C(WebviewProgressBarView)");
        // With no parameters, the flags stay zero unless the call is forced. The body therefore
        // runs when i is non-zero or when the composer cannot skip.
        if (i != 0 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-973898900, i, -1, "com.telteno.ui.aboutview.WebviewProgressBarView (LicenseWebViewFragment.kt:261)");
            }
            Alignment center = Alignment.Companion.getCenter();
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 0.0f, 1, null);
            composer2.startReplaceableGroup(733328855);
            ComposerKt.sourceInformation(composer2, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
            MeasurePolicy aggregator = BoxKt.rememberBoxMeasurePolicy(center, false, composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer2, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap flags = composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentOf = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer childComposer = ComposeRuntimeCalls.updaterOf(composer2);
            ComposeRuntimeCalls.updaterSet(childComposer, aggregator, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(childComposer, flags, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (childComposer.getInserting() || !Intrinsics.areEqual(childComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                childComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                childComposer.apply(Integer.valueOf(compositeKeyHash), setMeasurePolicy);
            }
            contentOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer2, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Mask 31 keeps all five indicator parameters at their defaults.
            ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer2, 0, 31);
            ComposerKt.sourceInformationMarkerEnd(composer2);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class ProgressBarViewRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ProgressBarViewRestart() {
                    super(2);
                }

                public final void content(Composer scopeComposer, int i2) {
                    // i | 1 makes i non-zero, so the restarted call always runs its body.
                    LicenseWebViewKt.ProgressBarView(scopeComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public final Unit invoke(Composer scopeComposer, Integer num) {
                    content(scopeComposer, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ProgressBarViewRestart());
        }
    }

    /**
     * Takes the same arguments as LicenseWebViewCompose except the retry action, and composes the
     * WebView inside a vertically scrolling column.
     */
    private static final void LicenseSetupWebview(final String str, final WebLoadController.LoadState loadState, final String str2, final Function0<Unit> function0, final Function1<? super String, Unit> function1, final Function1<? super String, Unit> function12, final Function1<? super SslErrorHandler, Unit> function13, Composer composer, final int i) {
        int i2;
        final String str3;
        Composer composer2 = composer.startRestartGroup(1512397299);
        if ((i & 14) == 0) {
            i2 = i | (true == composer2.changed(str) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= true == composer2.changed(loadState) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= true == composer2.changed(str2) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= true == composer2.changedInstance(function0) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i2 |= true == composer2.changedInstance(function1) ? 16384 : 8192;
        }
        if ((458752 & i) == 0) {
            i2 |= true == composer2.changedInstance(function12) ? 131072 : 65536;
        }
        if ((3670016 & i) == 0) {
            i2 |= true == composer2.changedInstance(function13) ? 1048576 : 524288;
        }
        // These are the seven-slot forms of the masks used in LicenseWebViewCompose. 2995931
        // covers bits 1 and 3 of each slot plus the force bit, and 599186 is 2 in every slot.
        if ((2995931 & i2) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1512397299, i2, -1, "com.telteno.ui.aboutview.LicenseSetupWebview (LicenseWebViewFragment.kt:272)");
            }
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 0.0f, 1, null);
            // Mask 1 keeps horizontal padding at its zero default and applies about_app_horizontal
            // above and below.
            Modifier paddingDefault = PaddingKt.padding(modifier, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer2, 0), 1, null);
            // The scroll state is remembered starting at position 0, so the scroll offset survives
            // recomposition. Mask 14 defaults the enabled, fling-behaviour and reverse-scrolling
            // arguments.
            final Modifier scrollModifier = ScrollKt.verticalScroll(paddingDefault, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer2, 0, 1), false, null, false, 14, null);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            composer2.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(composer2, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy aggregator = ColumnKt.columnMeasurePolicy(top, start, composer2, 54);
            composer2.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer2, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap flags = composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentOf = LayoutKt.modifierMaterializerOf(scrollModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer childComposer = ComposeRuntimeCalls.updaterOf(composer2);
            ComposeRuntimeCalls.updaterSet(childComposer, aggregator, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(childComposer, flags, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (childComposer.getInserting() || !Intrinsics.areEqual(childComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                childComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                childComposer.apply(Integer.valueOf(compositeKeyHash), setMeasurePolicy);
            }
            contentOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer2, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope configuration = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The WebView factory is rebuilt only when one of these keys changes.
            Object[] objArr = {str2, loadState, function0, function1, function12, function13, str};
            composer2.startReplaceableGroup(-568225417);
            ComposerKt.sourceInformation(composer2, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean z = false;
            // |= calls changed on every key instead of stopping at the first difference. Each call
            // also stores its key in the slot table, and skipping one would leave that slot stale
            // for the next pass.
            for (int i4 = 0; i4 < 7; i4++) {
                z |= composer2.changed(objArr[i4]);
            }
            Object remembered = composer2.rememberedValue();
            // Empty means this is a first composition, with no factory stored yet.
            if (z || remembered == Composer.Companion.getEmpty()) {
                // str3 only carries the source-information string for the second remember group
                // below; both branches set it.
                str3 = "CC(remember)P(1):Composables.kt#9igjgp";
                final class WebViewFactory extends Lambda<WebView> implements Function1<Context, WebView> {
                    WebViewFactory() {
                        super(1);
                    }

                    @Override
                    public final WebView invoke(Context context) {
                        Intrinsics.checkNotNullParameter(context, "");
                        // Creates a new WebView for the context that AndroidView supplies, then
                        // copies the captured arguments into locals.
                        WebView webView = new WebView(context);
                        String str4 = str;
                        String str5 = str2;
                        WebLoadController.LoadState loadState2 = loadState;
                        Function0<Unit> function02 = function0;
                        Function1<? super String, Unit> function14 = function1;
                        Function1<? super String, Unit> function15 = function12;
                        Function1<? super SslErrorHandler, Unit> function16 = function13;
                        // -1 is MATCH_PARENT, used here for both width and height.
                        webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                        webView.getSettings().setJavaScriptEnabled(true);
                        // The six-argument constructor leaves link override off, so links load
                        // inside this WebView. str2 becomes the logging tag, and loadState stays
                        // as it was when this factory was created.
                        webView.setWebViewClient(new LicenseWebViewClient(str5, loadState2, function02, function14, function15, function16));
                        // With a null URL, no page is requested.
                        if (str4 != null) {
                            webView.loadUrl(str4);
                        }
                        return webView;
                    }
                }
                remembered = new WebViewFactory();
                composer2.updateRememberedValue(remembered);
            } else {
                str3 = "CC(remember)P(1):Composables.kt#9igjgp";
            }
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer2, str3);
            // The updater is keyed on the URL alone. A change of callbacks or state does not
            // create a new updater.
            boolean urlChanged = composer2.changed(str);
            Object remembered2 = composer2.rememberedValue();
            if (urlChanged || remembered2 == Composer.Companion.getEmpty()) {
                final class WebViewUpdater extends Lambda<Unit> implements Function1<WebView, Unit> {
                    WebViewUpdater() {
                        super(1);
                    }

                    @Override
                    public final Unit invoke(WebView webView) {
                        WebView webView2 = webView;
                        Intrinsics.checkNotNullParameter(webView2, "");
                        // Loads the URL captured when this updater was remembered; a null URL
                        // skips the load.
                        if (str != null) {
                            webView2.loadUrl(str);
                        }
                        return Unit.INSTANCE;
                    }
                }
                remembered2 = new WebViewUpdater();
                composer2.updateRememberedValue(remembered2);
            }
            composer2.endReplaceableGroup();
            // Mask 2 leaves the modifier at its default. The remembered factory and updater are
            // passed as they stand.
            AndroidView_androidKt.AndroidView((Function1) remembered, null, (Function1) remembered2, composer2, 0, 2);
            ComposerKt.sourceInformationMarkerEnd(composer2);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class LicenseSetupWebviewRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                LicenseSetupWebviewRestart() {
                    super(2);
                }

                public final void content(Composer scopeComposer, int i5) {
                    // The restart goes through LicenseWebView, which forwards straight back here
                    // with the same arguments.
                    LicenseWebViewKt.LicenseWebView(str, loadState, str2, function0, function1, function12, function13, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public final Unit invoke(Composer scopeComposer, Integer num) {
                    content(scopeComposer, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LicenseSetupWebviewRestart());
        }
    }
}
