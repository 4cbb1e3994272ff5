/*
 * Renders the third-party licenses page. ThirdpartyWebviewCompose draws a full-size coloured
 * column that shows an error view with retry when loadState is ERROR and a progress bar while
 * LOADING or INIT_READY. In every state it then shows the WebView content from
 * ThirdpartySetupWebviewContent. That content wraps a scrolling AndroidView: its factory builds a
 * JavaScript-enabled WebView with a LicenseWebViewClient carrying the page callbacks, and its
 * update block loads the page from getHtml as base64 data. getHtml reads a CSS file and an HTML
 * template from the app assets and fills their placeholders with the style, a script literal of
 * HTML-encoded strings, the view id, the current orientation and an accent colour. Both composable
 * methods take a Composer and a packed changed-flags int last, and each registers a restart lambda
 * that recomposes with the same arguments.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.telteno.ucf.utils.FileUtility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Scanner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.core.BackgroundKt;
import app.core.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import app.core.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;

/**
 * Compose screen that shows the bundled third-party licenses page in a WebView.
 */
public final class ThirdPartyLicensesScreen {
    /**
     * Public entry to the WebView part of the screen. It forwards every argument unchanged, and
     * ThirdpartySetupWebviewContent names it as its restart target, so recomposition of the
     * content re-enters through here.
     */
    public static final void ThirdpartySetupWebview(String viewId, WebLoadController.LoadState loadState, String tag,
            Function1<? super String, Unit> onUrlOverride, Function0<Unit> onPageStarted, Function1<? super String, Unit> onPageFinished,
            Function1<? super String, Unit> onError, Function1<? super SslErrorHandler, Unit> onSslError, Composer composer, int changed) {
        ThirdpartySetupWebviewContent(viewId, loadState, tag, onUrlOverride, onPageStarted, onPageFinished, onError,
                onSslError, composer, changed);
    }

    /**
     * Public wrapper over getHtml. The WebView update block calls it each time it runs, so both
     * assets are read again for every load.
     */
    public static final String buildLicensesHtml(Context context, String viewId) {
        return getHtml(context, viewId);
    }

    /**
     * Lays out the whole screen. changed holds one slot per parameter in declaration order: slot k
     * covers bits 3k+1 to 3k+3, from slot 0 for loadState to slot 8 for onRetry. A slot of 0 means
     * the caller does not know whether that argument changed.
     */
    public static final void ThirdpartyWebviewCompose(final WebLoadController.LoadState loadState, final String viewId,
            final String tag, final Function1<? super String, Unit> onUrlOverride, final Function0<Unit> onPageStarted,
            final Function1<? super String, Unit> onPageFinished, final Function1<? super String, Unit> onError,
            final Function1<? super SslErrorHandler, Unit> onSslError, final Function0<Unit> onRetry, final Composer composer,
            final int changed) {
        // The null checks run before any group is opened, so a null argument throws before the
        // composer is touched. loadState is not checked; when it is null, neither overlay is
        // shown.
        int flags = changed;
        Intrinsics.checkNotNullParameter(viewId, "");
        Intrinsics.checkNotNullParameter(tag, "");
        Intrinsics.checkNotNullParameter(onUrlOverride, "");
        Intrinsics.checkNotNullParameter(onPageStarted, "");
        Intrinsics.checkNotNullParameter(onPageFinished, "");
        Intrinsics.checkNotNullParameter(onError, "");
        Intrinsics.checkNotNullParameter(onSslError, "");
        Intrinsics.checkNotNullParameter(onRetry, "");
        final Composer startRestartGroup = composer.startRestartGroup(-302495755);
        ComposerKt.sourceInformation(startRestartGroup, "C(ThirdpartyWebviewCompose)P(7,8,1,2,6)");
        // Compose change flags: three bits per parameter
        if ((changed & 0xE) == 0) {
            // An unknown slot is filled from the composer: 4 when loadState differs from the value
            // stored last time, 2 when it matches. Each following parameter uses the same pair
            // shifted three bits further left, for example 32/16 for viewId and 67108864/33554432
            // for onRetry.
            flags = (startRestartGroup.changed(loadState) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= startRestartGroup.changed((Object) viewId) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= startRestartGroup.changed((Object) tag) ? 256 : 128;
        }
        if ((changed & 0x1C00) == 0) {
            flags |= startRestartGroup.changed(onUrlOverride) ? 2048 : 1024;
        }
        if ((changed & 0xE000) == 0) {
            flags |= startRestartGroup.changed(onPageStarted) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            flags |= startRestartGroup.changed(onPageFinished) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            flags |= startRestartGroup.changed(onError) ? 1048576 : 524288;
        }
        if ((changed & 0x1C00000) == 0) {
            flags |= startRestartGroup.changed(onSslError) ? 8388608 : 4194304;
        }
        if ((changed & 0xE000000) == 0) {
            flags |= startRestartGroup.changed(onRetry) ? 67108864 : 33554432;
        }
        // 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432 = 38347922 = 0x2492492,
        // the sum of all nine unchanged values. The body is therefore skipped only when the masked
        // flags report every argument unchanged and the composer allows skipping.
        if ((0xB6DB6DB & flags) == 0x2492492 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-302495755, flags, -1, "com.example.ui.aboutview.ThirdpartyWebviewCompose (ThirdPartyLicensesWebViewFragment.kt:147)");
            }
            // The column fills the available space and is painted with about_app_column, resolved
            // through the composer.
            final Modifier background = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.about_app_column, startRestartGroup, 0), null, 2, null);
            // Starts the inlined Column. Each group opened from here is closed in reverse order at
            // the end of this branch, and the start and end calls must stay paired or the
            // composer's slot table goes out of step.
            startRestartGroup.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(background);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is created; later passes reuse the node
            // already in the tree.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer updater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written when updater.getInserting() is true or when the
            // stored value differs from currentCompositeKeyHash.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // The background modifier is materialized onto the node before the column's children
            // are emitted.
            materializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            startRestartGroup.startReplaceableGroup(-2016548007);
            // The error view and the progress bar each sit in their own replaceable group. Either
            // can appear or disappear without shifting the WebView content group that follows.
            if (loadState == WebLoadController.LoadState.ERROR) {
                // flags >> 24 & 0xE moves onRetry's slot (bits 25 to 27) down to slot 0, which is
                // where LoadingErrorView reads its one value parameter.
                LicenseWebViewKt.LoadingErrorView(onRetry, startRestartGroup, flags >> 24 & 0xE);
            }
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(-2016547859);
            // LOADING and INIT_READY both show the progress bar. The conditions are independent of
            // the ERROR check, and the WebView below is composed in every state.
            if (loadState == WebLoadController.LoadState.LOADING || loadState == WebLoadController.LoadState.INIT_READY) {
                LicenseWebViewKt.ProgressBarView(startRestartGroup, 0);
            }
            startRestartGroup.endReplaceableGroup();
            // The content method takes viewId before loadState, so their slots are swapped. flags
            // >> 3 & 0xE lifts viewId from slot 1 to slot 0, and flags << 3 & 0x70 moves loadState
            // from slot 0 to slot 1. Slots 2 to 7 keep their positions, and onRetry's slot is
            // dropped.
            ThirdpartySetupWebviewContent(viewId, loadState, tag, onUrlOverride, onPageStarted, onPageFinished, onError, onSslError, startRestartGroup, (flags >> 3 & 0xE) | (flags << 3 & 0x70) | (flags & 0x380) | (flags & 0x1C00) | (flags & 0xE000) | (flags & 0x70000) | (flags & 0x380000) | (flags & 0x1C00000));
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when the composer hands back a scope.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(final Composer restartComposer, final Integer ignored) {
                    // Recomposition reruns this method with the original arguments and changed |
                    // 1, passed through RecomposeScopeImplKt.updateChangedFlags.
                    ThirdPartyLicensesScreen.ThirdpartyWebviewCompose(loadState, viewId, tag, onUrlOverride, onPageStarted, onPageFinished, onError, onSslError, onRetry, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Emits a full-size, vertically scrolling column holding an AndroidView WebView. The factory
     * that builds the view is remembered against tag, loadState and the five callbacks; the block
     * that loads the page is remembered against viewId alone. Here changed uses slot 0 for viewId
     * and slot 1 for loadState, the reverse of ThirdpartyWebviewCompose.
     */
    private static final void ThirdpartySetupWebviewContent(final String viewId, final WebLoadController.LoadState loadState, final String tag, final Function1<? super String, Unit> onUrlOverride, final Function0<Unit> onPageStarted, final Function1<? super String, Unit> onPageFinished, final Function1<? super String, Unit> onError, final Function1<? super SslErrorHandler, Unit> onSslError, final Composer composer, final int changed) {
        int flags = changed;
        final Composer startRestartGroup = composer.startRestartGroup(408643810);
        if ((changed & 0xE) == 0) {
            flags = (startRestartGroup.changed((Object) viewId) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= startRestartGroup.changed(loadState) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= startRestartGroup.changed((Object) tag) ? 256 : 128;
        }
        if ((changed & 0x1C00) == 0) {
            flags |= startRestartGroup.changed(onUrlOverride) ? 2048 : 1024;
        }
        if ((0xE000 & changed) == 0) {
            flags |= startRestartGroup.changed(onPageStarted) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            flags |= startRestartGroup.changed(onPageFinished) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            flags |= startRestartGroup.changed(onError) ? 1048576 : 524288;
        }
        if ((0x1C00000 & changed) == 0) {
            flags |= startRestartGroup.changed(onSslError) ? 8388608 : 4194304;
        }
        // 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 = 4793490 = 0x492492, the
        // unchanged value in all eight slots. Skipping also needs the composer to report that it
        // is skipping.
        if ((0x16DB6DB & flags) == 0x492492 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(408643810, flags, -1, "com.example.ui.aboutview.ThirdpartySetupWebview (ThirdPartyLicensesWebViewFragment.kt:186)");
            }
            // The scroll state is remembered with a starting offset of 0, so the scroll position
            // survives recomposition.
            final Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 0.0F, 1, null), androidx.compose.foundation.ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), false, null, false, 14, null);
            final Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            final Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            startRestartGroup.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(scrollModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer updater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            // The WebView factory is remembered until any of its inputs change
            final Object[] keys = { tag, loadState, onPageStarted, onPageFinished, onError, onSslError, onUrlOverride };
            startRestartGroup.startReplaceableGroup(-568225417);
            ComposerKt.sourceInformation(startRestartGroup, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean changedAny = false;
            // Uses |= rather than || so changed() is called for all seven keys on every pass. The
            // composer checks each key against its stored slot in turn, and stopping early would
            // leave the later keys uncompared and out of step.
            for (int i = 0; i < 7; i++) {
                changedAny |= startRestartGroup.changed(keys[i]);
            }
            Object factory = startRestartGroup.rememberedValue();
            // A new factory is built when a key changed or when the slot holds
            // Composer.Companion.getEmpty().
            if (changedAny || factory == Composer.Companion.getEmpty()) {
                // The WebView fills its parent (-1 is MATCH_PARENT for both width and height) and
                // has JavaScript enabled, since the page carries a StringResources script literal.
                // Its LicenseWebViewClient holds the values captured when this lambda was built.
                factory = new Function1<Context, WebView>() {
                    @Override
                    public WebView invoke(final Context context) {
                        Intrinsics.checkNotNullParameter(context, "");
                        final WebView view = new WebView(context);
                        view.setLayoutParams((ViewGroup.LayoutParams) new LinearLayout.LayoutParams(-1, -1));
                        view.getSettings().setJavaScriptEnabled(true);
                        view.setWebViewClient((WebViewClient) new LicenseWebViewClient(tag, loadState, onPageStarted, onPageFinished, onError, onSslError, onUrlOverride));
                        return view;
                    }
                };
                // Stored in the slot, so later passes get the same lambda instance back while no
                // key changes.
                startRestartGroup.updateRememberedValue(factory);
            }
            startRestartGroup.endReplaceableGroup();
            final Function1 factoryBlock = (Function1) factory;
            startRestartGroup.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(startRestartGroup, "CC(remember)P(1):Composables.kt#9igjgp");
            // The loader depends only on viewId, so its remembered lambda is rebuilt only when
            // viewId changes; a change to loadState or a callback leaves it as is.
            final boolean viewIdChanged = startRestartGroup.changed((Object) viewId);
            Object update = startRestartGroup.rememberedValue();
            if (viewIdChanged || update == Composer.Companion.getEmpty()) {
                update = new Function1<WebView, Unit>() {
                    @Override
                    public Unit invoke(final WebView view) {
                        Intrinsics.checkNotNullParameter(view, "");
                        final Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "");
                        // The page is built with the view's own Context and encoded as UTF-8 bytes
                        // so non-ASCII text survives. Those bytes are then base64 encoded because
                        // loadData is told the data is base64. An empty string from getHtml loads
                        // an empty page.
                        final byte[] bytes = ThirdPartyLicensesScreen.buildLicensesHtml(context, viewId).getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "");
                        view.loadData(Base64.encodeToString(bytes, 1), "text/html", "base64");
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(update);
            }
            startRestartGroup.endReplaceableGroup();
            // AndroidView creates the view with factoryBlock and applies update to it; no modifier
            // is passed.
            AndroidView_androidKt.AndroidView(factoryBlock, null, (Function1) update, startRestartGroup, 0, 2);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(final Composer restartComposer, final Integer ignored) {
                    // Restart goes through the public ThirdpartySetupWebview, which forwards
                    // straight back here with changed | 1 passed through updateChangedFlags.
                    ThirdPartyLicensesScreen.ThirdpartySetupWebview(viewId, loadState, tag, onUrlOverride, onPageStarted, onPageFinished, onError, onSslError, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
    
    /**
     * Produces a script literal of the form var StringResources =
     * {ABOUT_THIRD_PARTY_SOFTWARE_TITLE:'…',INFO_THIRD_PARTY_PARAGRAPH_1:'…',…} with four keys.
     * Every value is HTML-encoded, which also turns ' into &#39;, so the text cannot close its
     * single-quoted string early.
     */
    private static final String buildStringResources(final Context context) {
        // The literal is built in steps. Each step appends an encoded value, then the closing
        // quote and the next key, so the text is only complete once the last step adds the closing
        // brace.
        final String s = new StringBuffer().append("var StringResources = {").append("ABOUT_THIRD_PARTY_SOFTWARE_TITLE:'").toString();
        final String string = context.getResources().getString(R.string.about_third_party_software_title);
        Intrinsics.checkNotNullExpressionValue((Object)string, "");
        final String append2 = new StringBuffer().append(s).append(htmlEncode(string)).append("',INFO_THIRD_PARTY_PARAGRAPH_1:'").toString();
        // Paragraph 1 is a format string filled with product_name before encoding, so the product
        // name is HTML-encoded together with the rest of the paragraph.
        final String string2 = context.getResources().getString(R.string.third_party_paragraph_1, new Object[] { context.getResources().getString(R.string.product_name) });
        Intrinsics.checkNotNullExpressionValue((Object)string2, "");
        final String append3 = new StringBuffer().append(append2).append(htmlEncode(string2)).append("',INFO_THIRD_PARTY_PARAGRAPH_2:'").toString();
        final String string3 = context.getResources().getString(R.string.third_party_paragraph_2);
        Intrinsics.checkNotNullExpressionValue((Object)string3, "");
        final String append4 = new StringBuffer().append(append3).append(htmlEncode(string3)).append("',INFO_THIRD_PARTY_PARAGRAPH_3:'").toString();
        final String string4 = context.getResources().getString(R.string.third_party_paragraph_3);
        Intrinsics.checkNotNullExpressionValue((Object)string4, "");
        final String append5 = new StringBuffer().append(append4).append(htmlEncode(string4)).append("'}").toString();
        Intrinsics.checkNotNullExpressionValue((Object)append5, "");
        return append5;
    }
    
    /**
     * Builds the licenses page from the bundled HTML template and stylesheet; returns an empty string if an asset
     * cannot be read.
     */
    private static final String getHtml(final Context context, final String viewId) {
        // Declared outside the try, so both catch blocks can close whichever stream is open at the
        // time.
        InputStream inputStream = null;
        String style;
        String template;
        try {
            AssetManager assets = context.getAssets();
            if (assets != null) {
                inputStream = assets.open("inline/inline_style.css");
            }
            else {
                inputStream = null;
            }
            // When getAssets() returns null, this throws NullPointerException, a RuntimeException.
            // It reaches the second catch and is rethrown instead of producing an empty page.
            Intrinsics.checkNotNull(inputStream);
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token. An empty file has no token and gives an empty style.
            final Scanner scanner = new Scanner(inputStream, "UTF-8").useDelimiter("\\A");
            Intrinsics.checkNotNullExpressionValue(scanner, "");
            if (scanner.hasNext()) {
                style = scanner.next();
            }
            else {
                style = "";
            }
            // The style stream is closed before the variable is reused for the template.
            FileUtility.closeQuietly(inputStream);
            assets = context.getAssets();
            if (assets != null) {
                inputStream = assets.open("inline/inline_third_party_licenses.html");
            }
            else {
                inputStream = null;
            }
            Intrinsics.checkNotNull(inputStream);
            final Scanner scanner2 = new Scanner(inputStream, "UTF-8").useDelimiter("\\A");
            Intrinsics.checkNotNullExpressionValue(scanner2, "");
            if (scanner2.hasNext()) {
                template = scanner2.next();
            }
            else {
                template = "";
            }
        }
        catch (IOException e) {
            // A missing or unreadable asset makes assets.open throw an IOException such as
            // FileNotFoundException, and the whole page becomes an empty string.
            FileUtility.closeQuietly(inputStream);
            return "";
        }
        catch (RuntimeException | Error e) {
            // Runtime failures and errors are not turned into an empty page; the stream is closed
            // and the exception propagates to the caller.
            FileUtility.closeQuietly(inputStream);
            throw e;
        }
        // Success path: closes the template stream.
        FileUtility.closeQuietly(inputStream);
        Intrinsics.checkNotNull((Object) template);
        Intrinsics.checkNotNull((Object) style);
        final String replace = StringsKt.replace(StringsKt.replace(StringsKt.replace(template, "/*style*/", style, false), "/*StringResources*/", buildStringResources(context), false), "/*viewId*/", viewId, false);
        Integer value = null;
        final Resources resources = context.getResources();
        if (resources != null) {
            final Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                value = configuration.orientation;
            }
        }
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE and becomes l. Portrait, an
        // undefined orientation, or missing Resources or Configuration all become p.
        final String oriented = StringsKt.replace(replace, "initialBodyOrientaion", (value != null && value == 2) ? "l" : "p", false);
        // The resolved colour is an ARGB int, with alpha in the top byte.
        final int color = context.getResources().getColor(R.color.accent_connected);
        // Alpha is dropped and the RGB part is printed as six uppercase hex digits. For example,
        // 0xFF1E88E5 & 0xFFFFFF = 0x1E88E5 gives #1E88E5, and a zero red byte still keeps six
        // digits, as in #00FF00.
        final String colorPrimary = String.format("#%06X", Arrays.copyOf(new Object[] { Integer.valueOf(color & 0xFFFFFF) }, 1));
        Intrinsics.checkNotNullExpressionValue((Object) colorPrimary, "");
        return StringsKt.replace(oriented, "/*color_primary*/", colorPrimary, false);
    }
    
    /**
     * Applied to the four StringResources values only. The CSS, viewId, orientation and colour are
     * inserted into the template without it.
     */
    private static final String htmlEncode(final String s) {
        final String htmlEncode = TextUtils.htmlEncode(s);
        Intrinsics.checkNotNullExpressionValue((Object)htmlEncode, "");
        return htmlEncode;
    }
}
