/*
 * Shows a scrollable list of apps sorted by name as Jetpack Compose UI, written directly against
 * the Compose runtime's Composer API. BypassAppsScreen hands its arguments to AppsBypassingList.
 * AppsBypassingList sorts the app set and feeds it to a LazyColumn, whose rows ItemContentLambda
 * builds through ListItem. Each ListItem lays out a RoundedCheckBox, the app icon and the name,
 * plus a trailing image for system apps while bypass is on. A checkbox toggle is reported upward
 * as onItemSelected(packageName, checked), while the row keeps its own saved checked state. Each
 * method opens a restart group, closes every start call in reverse order, and registers a lambda
 * that re-runs it with the force bit set.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.core.BackgroundKt;
import app.core.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.core.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.core.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import app.core.IconKt;
import androidx.compose.material.MaterialTheme;
import app.core.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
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

import coil.ImageLoader;
import coil.compose.ImageLoaderProvidableCompositionLocal;
import coil.compose.ImagePainter;
import coil.compose.ImagePainterKt;
import coil.compose.LocalImageLoaderKt;
import coil.request.ImageRequest;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class BypassAppsScreenKt {

    /**
     * Public entry point that forwards every argument unchanged, including the changed bits.
     * AppsBypassingList's restart lambda re-enters through here rather than calling itself.
     */
    public static final void BypassAppsScreen(boolean bypassEnabled,
                                              Set bypassingList,
                                              Function0 onSelectAll,
                                              Function2 onItemSelected,
                                              Composer composer,
                                              int changed) {
        AppsBypassingList(bypassEnabled, bypassingList, onSelectAll, onItemSelected, composer, changed);
    }

    /**
     * Builds a full-size column with a background colour and puts a LazyColumn of the sorted apps
     * inside it. set may be null, which shows an empty list. changed holds the caller's
     * parameter-state bits. It is passed unchanged into each row's ItemContentLambda, and with bit
     * 0 added into the restart lambda.
     */
    private static final void AppsBypassingList(final boolean bypassEnabled,
                                                final Set<BypassingApp> set, final Function0<Unit> onSelectAll,
                                                final Function2<? super String, ? super Boolean, Unit> onItemSelected,
                                                Composer composer,
                                                final int changed) {

        // The restart group key identifies this call in the composer's slot table. endRestartGroup
        // further down must close it after every inner group has been closed.
        Composer restartComposer = composer.startRestartGroup(1892716599);

        // Tracing runs only while a trace session is active, and the traceEventEnd check near the
        // end mirrors this one.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1892716599, changed, -1, "com.example.ui.settings.ByPassVPNScreen (AppsBypassingVpnFragment.kt:130)");
        }

        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 0.0f, 1, null);
        long colorResource = ColorResources_androidKt.colorResource(R.color.about_app_column, restartComposer, 0);
        Modifier backgroundModifier = BackgroundKt.background(modifier, colorResource, null, 2, null);

        Alignment.Horizontal start = Alignment.Companion.getStart();
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

        // Inline Column expansion: this outer replaceable group wraps the measure policy (top
        // arrangement, start alignment) and the Layout group that follows.
        restartComposer.startReplaceableGroup(-483455358);
        ComposerKt.sourceInformation(restartComposer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, restartComposer, 54);

        restartComposer.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(restartComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        // Layout node setup: the composite key hash and the current composition locals are written
        // to the node, so saved state and locals resolve for it.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3 materializerOf = LayoutKt.modifierMaterializerOf(backgroundModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On first composition a new layout node is created; on recomposition the node already at
        // this position is reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Composer nodeComposer = ComposeRuntimeCalls.updaterOf(restartComposer);
        ComposeRuntimeCalls.updaterSet(nodeComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when inserting or when it differs from the
        // remembered value, so an unchanged hash causes no node update.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Applies the modifier chain to the node. It must run after the node is created or reused
        // and before any children are emitted.
        materializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(restartComposer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

        // Apps sorted by name; an absent set shows an empty list
        List list;
        List bypassingList;
        // Makes a copy sorted by appName with compareValues, which puts a null name before any
        // non-null one; for example, names "b", null, "a" come out as null, "a", "b". The sort is
        // stable, so equal names keep the set's iteration order. Only a null set reaches the
        // empty-list branch.
        if (set == null || (list = CollectionsKt.sortedWith((Iterable) set, (Comparator) new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return ComparisonsKt.compareValues((Comparable) ((BypassingApp) obj).appName(),
                        (Comparable) ((BypassingApp) obj2).appName());
            }
        })) == null || (bypassingList = CollectionsKt.toList((Iterable) list)) == null) {
            bypassingList = CollectionsKt.emptyList();
        }
        // The LazyColumn content lambda captures this list. It is fixed for this composition, so
        // the indexes ItemContentLambda receives stay below its size.
        final List items = bypassingList;

        LazyLists.LazyColumn(null,
                null,
                null,
                false,
                null,
                null, null, false, (Function1) new Function1() {
                    public Object invoke(Object obj0) {

                        invoke((LazyListScope) obj0);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyListScope lazyListScope) {
                        Intrinsics.checkNotNullParameter(lazyListScope, "");
                        List list = items;
                        boolean enabled = bypassEnabled;
                        Function0 selectAll = onSelectAll;
                        Function2 selectItem = onItemSelected;
                        int changeByIndex = changed;
                        Function1 contentType = (Function1) NullKeyLambda.INSTANCE;

                        // Registers one item per app with no key. The content type comes from
                        // NullKeyLambda wrapped in ItemInvokeLambda, so every row gets a null
                        // type. The item body is a tracked composable lambda (key -632812321)
                        // around ItemContentLambda, which receives the captured list, flags and
                        // callbacks.
                        lazyListScope.items(
                                list.size(),
                                null,
                                (Function1) new ItemInvokeLambda(contentType, list),
                                (Function4) ComposableLambdaKt.composableLambdaInstance(
                                        -632812321,
                                        true,
                                        new ItemContentLambda(
                                                list,
                                                enabled,
                                                selectAll,
                                                selectItem,
                                                changeByIndex)));

                    }
                },
                restartComposer,
                0, 255);

        // Closes in reverse order: the Column content marker and group, the layout node, the
        // Layout group, then the Column group. Dropping or reordering any of these calls breaks
        // the composer's group nesting.
        ComposerKt.sourceInformationMarkerEnd(restartComposer);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the lambda lets the runtime recompose just this function.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();

        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                public Object invoke(Object obj0, Object obj1) {

                    invoke((Composer) obj0, ((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Re-enters with the same captured arguments. updateChangedFlags(changed | 1)
                    // sets the force bit so the re-run is not skipped.
                    BypassAppsScreenKt.BypassAppsScreen(bypassEnabled, set, onSelectAll, onItemSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Draws one row: a full-width column holding a Row of checkbox, icon, name, weighted spacer
     * and an optional trailing image. name, subtitle, onClick and function2 must be non-null,
     * otherwise checkNotNullParameter throws; packageName and icon may be null. bypassType carries
     * the caller's parameter-state bits, and its lowest slot, the one for name, is forwarded to
     * RoundedCheckBox and Text.
     */
    public static final void ListItem(final String name, final String packageName, final Drawable icon, final String subtitle, final boolean selected,
                                      final boolean systemApp, final boolean bypassEnabled,
                                      final Function0<Unit> onClick, final Function2<? super String, ? super Boolean, Unit> function2,
                                      Composer composer, final int bypassType) {

        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(subtitle, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        Intrinsics.checkNotNullParameter(function2, "");

        Composer restartComposer = composer.startRestartGroup(-502741311);
        ComposerKt.sourceInformation(restartComposer, "C(ListItem)P(8,6!1,7!3,5)");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-502741311, bypassType, -1, "com.example.ui.settings.ListItem (AppsBypassingVpnFragment.kt:167)");
        }

        // Checkbox state that survives recreation, seeded with the selected flag
        Object[] objArr = new Object[0];
        // The initial-value factory is remembered under selected, so changed(selected) builds a
        // new factory whenever selected differs from the last composition.
        restartComposer.startReplaceableGroup(1157296644);
        ComposerKt.sourceInformation(restartComposer, "CC(remember)P(1):Composables.kt#9igjgp");

        boolean listItemChanged = restartComposer.changed(Boolean.valueOf(selected));
        Object rememberedValue = restartComposer.rememberedValue();
        if (listItemChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function0) new Function0() {
                public Object invoke() {
                    return SnapshotStateKt.mutableStateOf(Boolean.valueOf(selected), SnapshotStateKt.structuralEqualityPolicy());
                }
            };
            restartComposer.updateRememberedValue(rememberedValue);
        }
        restartComposer.endReplaceableGroup();

        // rememberSaveable with no inputs keeps the MutableState across recomposition and restores
        // it from saved instance state. The factory runs only when no saved value exists, so
        // selected gives only the starting checked state.
        final MutableState mutableState = (MutableState) RememberSaveableKt.rememberSaveable(objArr, (Saver) null, (String) null, (Function0<Object>) rememberedValue, restartComposer, 8, 6);

        Modifier listItemModifier = SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null);
        long colorResource = ColorResources_androidKt.colorResource(R.color.text_on_primary, restartComposer, 0);
        // Row background colour, followed by SelectItemAction semantics so that the test tags set
        // below are exposed as resource ids.
        Modifier selectableModifier = SemanticsModifierKt.semantics(
                BackgroundKt.background(listItemModifier, colorResource, null, 2, null),
                false, (Function1) SelectItemAction.INSTANCE, 1, null);

        restartComposer.startReplaceableGroup(-483455358);
        ComposerKt.sourceInformation(restartComposer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), restartComposer, 0);

        restartComposer.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(restartComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");

        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3 materializerOf = LayoutKt.modifierMaterializerOf(selectableModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Composer innerComposer = ComposeRuntimeCalls.updaterOf(restartComposer);
        ComposeRuntimeCalls.updaterSet(innerComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(innerComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            innerComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            innerComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(restartComposer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Modifier modifierCompanion = Modifier.Companion;
        // isUnlocked is the negation of bypassEnabled and is passed both to the row's clickable
        // modifier and to RoundedCheckBox's enabled argument. For example, bypassEnabled true
        // gives false to both.
        boolean isUnlocked = !bypassEnabled;

        // Modifier order is clickable, then full width, then vertical padding from
        // bypass_apps_padding_default; because clickable comes first, the padding lies inside the
        // click area. A click calls onClick, which the list rows fill with onSelectAll.
        Modifier rowModifier = PaddingKt.padding(
                SizeKt.fillMaxWidth(
                        ClickableKt.clickable(modifierCompanion, isUnlocked, null, null, onClick, 6, null),
                        0.0f,
                        1,
                        null),
                0.0f,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default, restartComposer, 0),
                1,
                null);

        restartComposer.startReplaceableGroup(693286680);
        ComposerKt.sourceInformation(restartComposer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
        // Row layout: children start at the leading edge and are centred vertically.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer, 48);

        restartComposer.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(restartComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");

        int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
        Function3 rowMaterializerOf = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer rowComposerUpdater = ComposeRuntimeCalls.updaterOf(restartComposer);
        ComposeRuntimeCalls.updaterSet(rowComposerUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(rowComposerUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 rowSetCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (rowComposerUpdater.getInserting() || !Intrinsics.areEqual(rowComposerUpdater.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
            rowComposerUpdater.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
            rowComposerUpdater.apply(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKey);
        }
        rowMaterializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(restartComposer, -326682417, "C78@3887L9:Row.kt#2w3rfo");
        RowScope rowScope = RowScopeInstance.INSTANCE;

        // The checkbox reads the row's own saved state rather than selected, so a toggle shows at
        // once without waiting for the caller to pass a new value.
        boolean checked = ((Boolean) mutableState.getValue()).booleanValue();
        restartComposer.startReplaceableGroup(1618982084);
        ComposerKt.sourceInformation(restartComposer, "CC(remember)P(1,2,3):Composables.kt#9igjgp");
        // The toggle callback is rebuilt only when function2, packageName or mutableState change
        // identity. Otherwise the remembered instance is reused, so RoundedCheckBox sees the same
        // callback.
        boolean onCheckedChanged = restartComposer.changed(function2)
                | restartComposer.changed(packageName)
                | restartComposer.changed(mutableState);
        Object checkedChangeValue = restartComposer.rememberedValue();
        if (onCheckedChanged || checkedChangeValue == Composer.Companion.getEmpty()) {
            checkedChangeValue = (Function1) new Function1() {

                public Object invoke(Object obj) {
                    invoke(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
                }

                // Reports to the caller first and then stores the value locally, so if function2
                // throws, the row's state stays unchanged.
                public final void invoke(boolean isChecked) {
                    function2.invoke(packageName, isChecked);
                    mutableState.setValue(isChecked);
                }
            };
            restartComposer.updateRememberedValue(checkedChangeValue);
        }
        restartComposer.endReplaceableGroup();

        // bypassType << 9 & 0x1c00 moves ListItem's name slot (bits 1 to 3) into RoundedCheckBox's
        // label slot (bits 10 to 12). For example, bypassType 2 gives 1024, which RoundedCheckBox
        // reads as an unchanged label. The final 0 means no argument takes its default.
        RoundedCheckBox(checked,
                isUnlocked,
                (Function1) checkedChangeValue,
                name, restartComposer, bypassType << 9 & 0x1c00, 0);

        restartComposer.startReplaceableGroup(604400049);
        ComposerKt.sourceInformation(restartComposer, "C(rememberImagePainter)P(1,2)");

        // Coil painter for the app icon. The ImageLoader comes from the LocalImageLoader
        // composition local, and the request is built from the current Context with the Drawable
        // as its data.
        ImagePainter.ExecuteCallback imageState = ImagePainter.ExecuteCallback.Default;
        ImageLoader imageLoader = ImageLoaderProvidableCompositionLocal.getCurrent(LocalImageLoaderKt.getLocalImageLoader(), restartComposer, 6);

        restartComposer.startReplaceableGroup(604401818);
        ComposerKt.sourceInformation(restartComposer, "C(rememberImagePainter)P(1,2,3)");
        CompositionLocal<Context> iconLocal = AndroidCompositionLocals_androidKt.getLocalContext();

        ComposerKt.sourceInformationMarkerStart(restartComposer, 103361330, "C:CompositionLocal.kt#9igjgp");
        // Consuming LocalContext ties this scope to it, so a new Context recomposes the row.
        Object iconLocalValue = restartComposer.consume(iconLocal);
        ComposerKt.sourceInformationMarkerEnd(restartComposer);

        Context imageContext = (Context) iconLocalValue;

        ImageRequest.Builder imageBuilder = new ImageRequest.Builder(imageContext).data(icon);
        Painter imagePainter = ImagePainterKt.rememberImagePainter(
                imageBuilder.build(),
                imageLoader,
                imageState,
                restartComposer,
                584, 0);

        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();

        // Icon image with a content description from all_clear_header_description. The third
        // padding value, bypass_apps_padding_default_2, is its only non-zero padding, and its size
        // comes from bypass_apps_dimen_c6.
        ImageKt.Image(imagePainter, StringResources_androidKt.stringResource(R.string.all_clear_header_description,
                restartComposer,
                0),
                SizeKt.size(PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default_2,
                                restartComposer,
                                0),
                        0.0f, 11, null),
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_dimen_c6,
                                restartComposer,
                                0)), null,
                null, 0.0f,
                null, restartComposer, 0, 120);

        // Name text uses the theme's body1 style coloured with action_list_content_color.
        TextStyle rowTextStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBody1();

        long textColor = ColorResources_androidKt.colorResource(R.color.action_list_content_color, restartComposer, 0);

        // The test tag privacy_vpn_bypassapplist is shared by every row's name. bypassType & 0xe |
        // 0x30 forwards the name slot as Text's first slot and marks its modifier slot (bits 4 to
        // 6) as static.
        TextKt.Text(name,
                TestTagKt.testTag(Modifier.Companion, "privacy_vpn_bypassapplist"),
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0, false, 0,
                0, null,
                rowTextStyle,
                restartComposer, bypassType & 0xe | 0x30, 0, 65528);

        // A weight of 1 makes the spacer take the leftover row width, which pushes the trailing
        // image to the end.
        SpacerKt.Spacer(ScopeWeight.weight$default(rowScope, Modifier.Companion, 1.0f, false, 2, null), restartComposer, 0);

        // Trailing marker only for system apps while bypass is on
        restartComposer.startReplaceableGroup(-1259931443);
        // The surrounding replaceable group is opened either way, so flipping either flag adds or
        // removes this image without shifting the groups after it.
        if (bypassEnabled && systemApp) {
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.bypass_apps_drawable_12f, restartComposer, 0),
                    StringResources_androidKt.stringResource(R.string.all_clear_header_description, restartComposer, 0),
                    SizeKt.size(PaddingKt.padding(Modifier.Companion,
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_vertical_padding, restartComposer, 0)),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_dimen_c7, restartComposer, 0)),
                    null, null, 0.0f, null, restartComposer, 8, 120);
        }
        restartComposer.endReplaceableGroup();

        // Closes the Row's marker, group, node and Layout group first, then repeats the same
        // sequence for the outer Column, mirroring the order they were opened.
        ComposerKt.sourceInformationMarkerEnd(restartComposer);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();

        ComposerKt.sourceInformationMarkerEnd(restartComposer);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();

        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {

                public Object invoke(Object obj0, Object obj1) {

                    invoke((Composer) obj0, ((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Re-runs the row with its captured arguments and the force bit added to
                    // bypassType, so the restart cannot be skipped.
                    BypassAppsScreenKt.ListItem(name, packageName, icon, subtitle, selected, systemApp, bypassEnabled, onClick, function2, composer, RecomposeScopeImplKt.updateChangedFlags(bypassType | 1));
                }
            });
        }
    }

    /**
     * A padded, clickable box that draws one of three painters: checked, unchecked, or a disabled
     * look when enabled is false. A click sends !checked to onCheckedChange, and the box keeps no
     * state of its own. modifier holds default bits (1 checked, 2 enabled, 4 onCheckedChange, 8
     * label). A defaulted enabled becomes true, and a defaulted label leaves the test-tag label
     * empty.
     */
    public static final void RoundedCheckBox(final boolean checked,
                                             boolean enabled,
                                             final Function1<? super Boolean, Unit> onCheckedChange,
                                             String label,
                                             Composer composer,
                                             final int changed,
                                             final int modifier) {

        String labelText = "";
        Intrinsics.checkNotNullParameter(onCheckedChange, "");

        Composer restartComposer = composer.startRestartGroup(1266963823);
        ComposerKt.sourceInformation(restartComposer, "C(RoundedCheckBox)");

        // dirty merges the caller's bits with this call's own comparisons, three bits per
        // parameter starting at bit 1: 2 means same, 4 means different, 6 means static. A slot is
        // compared here only when the caller left it zero.
        int dirty;
        if ((modifier & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int enabledDefault = modifier & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(enabled) ? 32 : 16;
        }

        if ((modifier & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(onCheckedChange) ? 256 : 128;
        }

        int labelDefault = modifier & 8;
        String currentLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            currentLabel = label;
        } else if ((changed & 0x1c00) == 0) {
            currentLabel = label;
            dirty |= restartComposer.changed(label) ? 2048 : 1024;
        } else {
            currentLabel = label;
        }

        // 0x16db keeps the low and high bit of each of the four slots plus bit 0. A result of 1170
        // means every slot reads same or static and the force bit is clear; for example, all same
        // gives 2 | 16 | 128 | 1024 = 1170. Only then, and only while the composer is skipping, is
        // the body skipped.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }

            if (labelDefault == 0) {
                labelText = currentLabel;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1266963823, dirty, -1, "com.example.ui.settings.RoundedCheckBox (AppsBypassingVpnFragment.kt:232)");
            }

            Alignment center = Alignment.Companion.getCenter();

            // The padding is applied before clickable, so the padded margin stays outside the
            // click area.
            Modifier paddingModifier = PaddingKt.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, restartComposer, 0));

            restartComposer.startReplaceableGroup(511388516);
            ComposerKt.sourceInformation(restartComposer, "CC(remember)P(1,2):Composables.kt#9igjgp");

            // The click lambda is keyed on onCheckedChange and checked, so it always captures the
            // current value. For example, with checked true a click sends false.
            boolean onCheckedChangeInvalid = restartComposer.changed(onCheckedChange) | restartComposer.changed(Boolean.valueOf(checked));
            Object rememberedValue = restartComposer.rememberedValue();
            if (onCheckedChangeInvalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) new Function0() {
                    public Object invoke() {

                        onCheckedChange.invoke(!checked);
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(rememberedValue);
            }

            restartComposer.endReplaceableGroup();

            // enabled controls whether the box accepts clicks. SelectAllAction semantics expose
            // the Icon's test tag as a resource id.
            Modifier clickableModifier = SemanticsModifierKt.semantics(
                    ClickableKt.clickable(paddingModifier, enabled, null, null, (Function0) rememberedValue, 6, null),
                    false, (Function1) SelectAllAction.INSTANCE, 1, null);
            restartComposer.startReplaceableGroup(733328855);
            ComposerKt.sourceInformation(restartComposer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");

            // Box measure policy centres the icon and does not pass minimum constraints down to
            // it.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(restartComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");

            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(clickableModifier);

            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();

            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }

            Composer composer2 = ComposeRuntimeCalls.updaterOf(restartComposer);
            ComposeRuntimeCalls.updaterSet(composer2, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(composer2, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }

            materializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");

            BoxScope boxInstance = BoxScopeInstance.INSTANCE;

            // Checked, unchecked, or disabled look
            Painter leadingIcon;
            // Each painter sits in its own replaceable group with a distinct key, so switching
            // branches replaces only that group.
            if (enabled) {
                restartComposer.startReplaceableGroup(-650456901);
                if (checked) {
                    restartComposer.startReplaceableGroup(-650456868);
                    leadingIcon = PainterResources_androidKt.painterResource(R.drawable.bypass_apps_leading_icon, restartComposer, 0);
                    restartComposer.endReplaceableGroup();
                } else {
                    restartComposer.startReplaceableGroup(-650456764);
                    leadingIcon = PainterResources_androidKt.painterResource(R.drawable.bypass_apps_leading_icon_3, restartComposer, 0);
                    restartComposer.endReplaceableGroup();
                }
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-650456644);
                leadingIcon = PainterResources_androidKt.painterResource(R.drawable.bypass_apps_leading_icon_2, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            }

            // An unspecified tint draws the painter in its own colours.
            long tintColor = ColorCalls.getUnspecified();
            IconKt.Icon(leadingIcon, null,
                    TestTagKt.testTag(Modifier.Companion, "CB_" + labelText + "_" + checked),
                    tintColor, restartComposer, 3128, 0);

            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // After a full run, the restart lambda re-sends labelText, which is empty when the
            // label was defaulted. On the skip path the label passed in is kept.
            currentLabel = labelText;
        }

        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();

        if (scopeUpdateScope != null) {
            // Captures enabled and the label after defaults are applied, and passes modifier
            // unchanged, so a restart reproduces the same call.
            final boolean finalEnabled = enabled;
            final String finalLabel = currentLabel;
            scopeUpdateScope.updateScope(new Function2() {
                public Object invoke(Object obj0, Object obj1) {

                    invoke((Composer) obj0, ((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    BypassAppsScreenKt.RoundedCheckBox(checked, finalEnabled, onCheckedChange, finalLabel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), modifier);
                }
            });
        }
    }
}
