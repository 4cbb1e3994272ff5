/*
 * Builds the scan history screen with Jetpack Compose. ScanHistoryList emits a full-size
 * background box, then either an empty-state message or a lazy column. Each row of that column is
 * a ScanHistoryLazyItemContent, which draws a ScanHistoryItem. Each of the three composable entry
 * points only delegates to a private content function. Each content function registers a restart
 * lambda that calls its public entry again with the same captured arguments, so recomposition
 * reruns the same path. statusIcon picks a row's drawable from its scan state and findings, and
 * the drawable id doubles as the image's test tag.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.core.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import app.core.BackgroundKt;
import app.core.DpCalls;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import app.core.PaddingKt;
import app.core.SizeKt;
import androidx.compose.material.MaterialTheme;
import app.core.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.material.MaterialTheme;

public final class ScanHistoryView {
    /**
     * Public entry for the empty state, and also the target of the empty container's restart
     * lambda.
     */
    public static final void EmptyHistory(Composer composer, int i) {
        EmptyHistoryContainer(composer, i);
    }

    /**
     * The list may be null. In that case only the background box is emitted.
     */
    public static final void ScanHistoryList(List<ScanHistoryData.ScanHistoryJob> list, DateFormat dateFormat, Function1<? super ScanHistoryData.ScanHistoryJob, Unit> function1, Composer composer, int i) {
        ScanHistoryListContent(list, dateFormat, function1, composer, i);
    }

    public static final void ScanHistoryItem(ScanHistoryData.ScanHistoryJob scanHistoryJob, DateFormat dateFormat, Function1<? super ScanHistoryData.ScanHistoryJob, Unit> function1, Composer composer, int i) {
        ScanHistoryItemContent(scanHistoryJob, dateFormat, function1, composer, i);
    }

    /**
     * A null state counts as finished. For finished jobs, infection outranks PUA and PUA outranks
     * clean, so a job with both flags gets the infection icon. Any other state gets the running
     * icon. Example: state FINISHED, no infection, PUA found returns the PUA drawable.
     */
    public static final int statusIcon(ScanHistoryData.ScanHistoryJob scanHistoryJob) {
        Intrinsics.checkNotNullParameter(scanHistoryJob, "");
        return (scanHistoryJob.getScanState() == null || scanHistoryJob.getScanState() == ScanState2.FINISHED) ? scanHistoryJob.getHasInfection() ? R.drawable.scanhistory_status_infection_term : scanHistoryJob.getHasPua() ? R.drawable.scanhistory_status_pua_term : R.drawable.scanhistory_status_clean_term : R.drawable.scanhistory_status_running_term;
    }

    private static final void ScanHistoryListContent(final List<ScanHistoryData.ScanHistoryJob> list, final DateFormat dateFormat, final Function1<? super ScanHistoryData.ScanHistoryJob, Unit> function1, Composer composer, final int i) {
        // This restartable group must be closed by endRestartGroup below on every path, which is
        // why the body has no early return.
        Composer startRestartGroup = composer.startRestartGroup(2117673509);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2117673509, i, -1, "com.telteno.ui.antivirus.ScanHistoryView (ScanResultListFragment.kt:213)");
        }
        // The root box fills the screen, is painted with the screen background colour and carries
        // ScanHistorySemantics. It takes no content of its own and is emitted before the message
        // or list.
        BoxKt.Box(SemanticsModifierKt.semantics(SizeKt.fillMaxSize(BackgroundKt.background(Modifier.Companion, ColorResources_androidKt.colorResource(R.color.screenbackground, startRestartGroup, 0), null, 2, null), 0.0f, 1, null), false, ScanHistorySemantics.INSTANCE, 1, null), startRestartGroup, 0);
        // A null list emits neither the message nor the list. An empty list shows the message.
        if (list != null) {
            if (list.isEmpty()) {
                // The two branches use distinct replaceable group keys, so switching between empty
                // and non-empty replaces that subtree instead of reusing it.
                startRestartGroup.startReplaceableGroup(-1311879104);
                EmptyHistoryContainer(startRestartGroup, 0);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-1311879051);
                LazyLists.LazyColumn(null, null, null, false, null, null, null, false, new Function1<LazyListScope, Unit>() {
                    @Override // kotlin.jvm.functions.Function1
                    public Unit invoke(LazyListScope lazyListScope) {
                        addItems(lazyListScope);
                        return Unit.INSTANCE;
                    }

                    public final void addItems(LazyListScope lazyListScope) {
                        Intrinsics.checkNotNullParameter(lazyListScope, "");
                        final List<ScanHistoryData.ScanHistoryJob> list2 = list;
                        final DateFormat dateFormat2 = dateFormat;
                        final Function1<? super ScanHistoryData.ScanHistoryJob, Unit> function12 = function1;
                        // The mapper ignores the job, so every item gets null as its content type.
                        Function1 contentTypeOf = NullResultLambda.INSTANCE;
                        // Items are registered by count with no key, so rows are identified by
                        // position. The row content is wrapped once under a fixed key and called
                        // for each index.
                        lazyListScope.items(list2.size(), null, new ScanHistoryItemProvider(contentTypeOf, list2), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ScanHistoryLazyItemContent(list2, dateFormat2, function12)));
                    }
                }, startRestartGroup, 0, 255);
                startRestartGroup.endReplaceableGroup();
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the lambda is
        // stored so a later recomposition can rerun this screen on its own.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // Reruns through the public entry with the captured list, format and handler,
                    // passing the original flags through updateChangedFlags.
                    ScanHistoryView.ScanHistoryList(list, dateFormat, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    private static final void EmptyHistoryContainer(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(1366420591);
        // The function has no parameters to compare, so it skips only when the caller passed no
        // flags and the composer allows skipping.
        if (i == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1366420591, i, -1, "com.telteno.ui.antivirus.EmptyHistoryContainer (ScanResultListFragment.kt:252)");
            }
            // The column fills the screen and centres its content both vertically and
            // horizontally.
            Modifier columnModifier = SizeKt.fillMaxSize(Modifier.Companion, 0.0f, 1, null);
            Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            startRestartGroup.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A node is created only on first insertion. On recomposition the existing node is
            // reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is remembered and applied to the node only when inserting or
            // when it differs from the remembered value, so an unchanged hash costs no node
            // update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the column modifier to the node before the children are emitted.
            modifierMaterializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            // receiver scope of the column content
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // This test tag lets UI tests find the empty-state label.
            Modifier textModifier = TestTagKt.testTag(Modifier.Companion, "antivirushistory_noscanresultslabel");
            String stringResource = StringResources_androidKt.stringResource(R.string.antivirushistory_noscanresultstext, startRestartGroup, 0);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBody1();
            // The label uses the gray subtext colour and the theme's body1 style.
            TextKt.Text(stringResource, textModifier, ColorResources_androidKt.colorResource(R.color.graysubtext, startRestartGroup, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 48, 0, 65528);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // Groups close in reverse order of opening: content group, node, layout group, column
            // group. Any mismatch breaks the composer's group structure.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registered even when the body was skipped, so a later invalidation can still restart the
        // empty state.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // Restarts through the public entry with the original flags passed through
                    // updateChangedFlags.
                    ScanHistoryView.EmptyHistory(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Reads Resources from the composition's LocalContext to build the row label, then hands the
     * icon, label, date, padding and click handling to AppListItem.
     */
    private static final void ScanHistoryItemContent(final ScanHistoryData.ScanHistoryJob scanHistoryJob, final DateFormat dateFormat, final Function1<? super ScanHistoryData.ScanHistoryJob, Unit> function1, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-643346369);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-643346369, i, -1, "com.telteno.ui.antivirus.ScanHistoryItem (ScanResultListFragment.kt:269)");
        }
        ScanHistoryFragment.Companion companion = ScanHistoryFragment.Companion;
        CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        // Reading LocalContext ties this group to that local, so a new context reruns it.
        Object consumed = startRestartGroup.consume(localContext);
        ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        Resources resources = ((Context) consumed).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "");
        // The row title comes from ScanHistoryFragment.Companion.label, computed from the job and
        // these resources.
        String label = companion.label(resources, scanHistoryJob);
        Date startDate = scanHistoryJob.getStartDate();
        // The start date is shown when present, with the job's date as the fallback. A job with no
        // start date therefore shows its plain date.
        String format = dateFormat.format(startDate == null ? scanHistoryJob.getDate() : startDate);
        // 10 dp at the top and bottom; the left and right padding come from the card padding
        // dimensions.
        float verticalPadding = 10;
        float paddingTop = DpCalls.dp(verticalPadding);
        float paddingBottom = DpCalls.dp(verticalPadding);
        PaddingValues contentPadding = PaddingKt.PaddingValues(PrimitiveResources_androidKt.dimensionResource(R.dimen.card_padding_left, startRestartGroup, 0), paddingTop, PrimitiveResources_androidKt.dimensionResource(R.dimen.card_padding_right, startRestartGroup, 0), paddingBottom);
        // The icon slot is remembered as a composable lambda keyed to this group, and it captures
        // the job.
        Function2 icon = ComposableLambdaKt.composableLambda(startRestartGroup, -681934234, true, new Function2<Composer, Integer, Unit>() {
            @Override // kotlin.jvm.functions.Function2
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i2) {
                // Draws unless the masked flags equal 2 while the composer is skipping, in which
                // case the previous image stays.
                if ((i2 & 11) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-681934234, i2, -1, "com.telteno.ui.antivirus.ScanHistoryItem.<anonymous> (ScanResultListFragment.kt:275)");
                    }
                    // Draws a 32 dp image fitted to its bounds. statusIcon is evaluated twice,
                    // once for the painter and once for the test tag. The tag is the drawable id
                    // written as a decimal string, so tests can tell the icons apart.
                    ImageKt.Image(PainterResources_androidKt.painterResource(ScanHistoryView.statusIcon(scanHistoryJob), composer2, 0), StringResources_androidKt.stringResource(R.string.app_name, composer2, 0), TestTagKt.testTag(SizeKt.size(Modifier.Companion, DpCalls.dp(32)), String.valueOf(ScanHistoryView.statusIcon(scanHistoryJob))), null, ContentScale.Companion.getFit(), 0.0f, null, composer2, 24584, 104);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
            }
        });
        // Throws if DateFormat.format returned null, before the text reaches AppListItem.
        Intrinsics.checkNotNullExpressionValue(format, "");
        ScanResultComposables scanResultComposables = ScanResultComposables.INSTANCE;
        // The row uses the shared title slot from ScanResultComposables, the test tag
        // antivirushistory_item and the padding built above. A click passes this row's job to
        // function1.
        AppListItemKt.AppListItem(icon, label, null, format, null, scanResultComposables.getTitleSlot(), null, "antivirushistory_item", contentPadding, new Function0<Unit>() {
            @Override // kotlin.jvm.functions.Function0
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                function1.invoke(scanHistoryJob);
            }
        }, startRestartGroup, 12779526, 84);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // Restarts through the public entry with the same job, format and handler,
                    // passing the original flags through updateChangedFlags.
                    ScanHistoryView.ScanHistoryItem(scanHistoryJob, dateFormat, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
