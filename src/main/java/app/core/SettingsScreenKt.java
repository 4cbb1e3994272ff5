/*
 * Builds a settings screen from Jetpack Compose composables, called straight through the Composer
 * API. SettingsScreenContent lays out a scrolling column that holds a column of tappable rows, a
 * section title and a column around a diagnostics toggle. The rows come from
 * SettingsItemClickContent, the title from SettingsTitleContent and the toggle from
 * SettingsToggleContent. Each private body builds a dirty bitmask of which arguments changed,
 * skips its work when none did, and registers a restart lambda that re-enters through the matching
 * public wrapper. Group starts and ends must stay paired and in the same order on every pass,
 * because the composer matches them by position.
 */
package app.core;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Locale;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.draw.AlphaKt;

/**
 * The public entry points forward straight to the private bodies, and the restart lambdas call
 * these entry points, so a rerun scope enters through the same signature as an outside caller.
 */
public final class SettingsScreenKt {
    /**
     * The changed bitmask gives argument k bits 3k+1 to 3k+3, and bit 0 forces a rerun. There is
     * no defaults mask, so the caller must supply every argument.
     */
    public static final void SettingsToggle(boolean darkTheme, boolean enabled, boolean checked, Function1 onCheckedChange,
            int titleRes, int descriptionRes, String titleTag, String descriptionTag, String switchTag,
            Composer composer, int changed) {
        SettingsToggleContent(darkTheme, enabled, checked, onCheckedChange, titleRes, descriptionRes, titleTag,
                descriptionTag, switchTag, composer, changed);
    }

    public static final void SettingsTitle(Composer composer, int changed) {
        SettingsTitleContent(composer, changed);
    }

    /**
     * In the defaults bitmask, bit 1 (value 2) marks enabled as omitted, and the body then sets it
     * to true. Bits for the other arguments only mark their slots as static.
     */
    public static final void SettingsItemClick(boolean darkTheme, boolean enabled, int titleRes, int iconRes,
            String testTag, Function0 onClick, Composer composer, int changed, int defaults) {
        SettingsItemClickContent(darkTheme, enabled, titleRes, iconRes, testTag, onClick, composer, changed, defaults);
    }

    /**
     * In the defaults bitmask, bit 1 (value 2) marks networkEnabled as omitted, and it then
     * becomes true. diagnosticsAccepted and showNetwork may be null, and both cases are handled in
     * the body.
     */
    public static final void SettingsScreen(boolean darkTheme, boolean networkEnabled, Function0 onNetworkClick,
            Function0 onAntivirusClick, Function0 onAboutClick, Boolean diagnosticsAccepted, Boolean showNetwork,
            Function1 onDiagnosticsChanged, Composer composer, int changed, int defaults) {
        SettingsScreenContent(darkTheme, networkEnabled, onNetworkClick, onAntivirusClick, onAboutClick,
                diagnosticsAccepted, showNetwork, onDiagnosticsChanged, composer, changed, defaults);
    }

    /**
     * Works out which arguments differ from the last composition, then either skips or emits the
     * whole tree: a scrolling root column, an inner column of action rows, the section title, and
     * a column that wraps the diagnostics toggle.
     */
    private static final void SettingsScreenContent(final boolean darkTheme, boolean networkEnabled,
            final Function0<Unit> onNetworkClick, final Function0<Unit> onAntivirusClick, final Function0<Unit> onAboutClick,
            final Boolean diagnosticsAccepted, final Boolean showNetwork,
            final Function1<? super Boolean, Unit> onDiagnosticsChanged, Composer parentComposer, final int changed,
            final int defaults) {
        int dirty = changed;
        // The restart group opened here is closed by endRestartGroup at the end, whether the body
        // ran or was skipped.
        Composer composer = parentComposer.startRestartGroup(1977504162);
        // darkTheme owns bits 1 to 3 (0xe). If the caller left that slot at 0, the composer
        // compares the value: 4 writes slot value 2 (different) and 2 writes slot value 1 (same).
        // A defaulted argument gets 6, which is slot value 3 (static), and is never compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(darkTheme) ? 4 : 2) | changed;
        }
        // networkEnabled is the only argument whose default changes its value, so this bit is kept
        // for the later step that sets it to true.
        int networkEnabledDefault = defaults & 2;
        if (networkEnabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(networkEnabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(onNetworkClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(onAntivirusClick) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(onAboutClick) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.changed(diagnosticsAccepted) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer.changed(showNetwork) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changed(onDiagnosticsChanged) ? 8388608 : 4194304;
        }
        // Skip when no parameter changed and the composer allows skipping.
        if ((0x16db6db & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This runs only after the skip test, so a skipped pass leaves networkEnabled as
            // passed. The restart lambda resends the same defaults, so the value is set to true
            // again on the rerun.
            if (networkEnabledDefault != 0) {
                networkEnabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1977504162, dirty, -1,
                        "com.example.ui.settings.SetupSettingsView (SettingsFragment.kt:130)");
            }
            // The root fills the screen, paints about_app_column, and scrolls vertically from a
            // remembered scroll state that starts at 0. It also attaches SemanticsClearBlock, so
            // the semantics of its subtree expose test tags as resource ids.
            Modifier rootModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(ScrollKt.verticalScroll(BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion,
                    0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.about_app_column, composer, 0), null, 2, null),
                    androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), false,
                    (Function1) SemanticsClearBlock.INSTANCE);
            Alignment.Horizontal rootHorizontalAlignment = Alignment.Companion.getStart();
            Arrangement.Vertical rootVerticalArrangement = Arrangement.INSTANCE.getTop();
            // Each layout repeats one sequence. It opens the Column group and the Layout group,
            // creates or reuses the node, pushes the measure policy, composition locals and
            // composite key, materializes the modifier, then opens the content group. The closing
            // calls must mirror this sequence in reverse.
            composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            // 54 puts slot value 3 (static) in bits 1 to 3 and bits 4 to 6, so the callee treats
            // both the arrangement and the alignment as unchanging.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(rootVerticalArrangement, rootHorizontalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int rootKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rootFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rootModifier);
            // The node calls below need an Applier. If there is none, invalidApplier is called
            // before any node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new ComposeUiNode is built from the constructor factory. On
            // later passes the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            Composer rootUpdater = ComposeRuntimeCalls.updaterOf(composer);
            ComposeRuntimeCalls.updaterSet(rootUpdater, rootPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(rootUpdater, rootLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rootKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered copy, so an unchanged position causes no node update.
            if (rootUpdater.getInserting()
                    || !kotlin.jvm.internal.Intrinsics.areEqual(rootUpdater.rememberedValue(), Integer.valueOf(rootKey))) {
                rootUpdater.updateRememberedValue(Integer.valueOf(rootKey));
                rootUpdater.apply(Integer.valueOf(rootKey), rootKeySetter);
            }
            // Materializes the root modifier onto the node after the node exists and before any
            // child is emitted.
            rootContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope rootScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The action rows share one text_on_primary background, wrapped to their own height
            // and centred vertically.
            Modifier itemsModifier = SizeKt.wrapContentHeight(BackgroundKt.background((Modifier) Modifier.Companion,
                    ColorResources_androidKt.colorResource(R.color.text_on_primary, composer, 0), null, 2, null),
                    Alignment.Companion.getCenterVertically(), false, 2, null);
            composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy itemsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int itemsKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap itemsLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> itemsFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> itemsContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(itemsModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(itemsFactory);
            } else {
                composer.useNode();
            }
            Composer itemsUpdater = ComposeRuntimeCalls.updaterOf(composer);
            ComposeRuntimeCalls.updaterSet(itemsUpdater, itemsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(itemsUpdater, itemsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 itemsKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (itemsUpdater.getInserting()
                    || !kotlin.jvm.internal.Intrinsics.areEqual(itemsUpdater.rememberedValue(), Integer.valueOf(itemsKey))) {
                itemsUpdater.updateRememberedValue(Integer.valueOf(itemsKey));
                itemsUpdater.apply(Integer.valueOf(itemsKey), itemsKeySetter);
            }
            itemsContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope itemsScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // darkTheme is slot 0 both here and in the row body, so its bits pass through
            // unchanged. 0x6000 puts slot value 3 in bits 13 to 15, the testTag slot, because each
            // tag is a literal. The titleRes and iconRes slots stay 0, so the row compares them
            // itself.
            int darkThemeChanged = dirty & 0xe;
            int itemChanged = darkThemeChanged | 0x6000;
            // dirty << 6 & 0x70000 moves onAntivirusClick from bits 10 to 12 to bits 16 to 18, the
            // row's onClick slot. Defaults 2 marks enabled as omitted, so the row sets it to true.
            SettingsItemClickContent(darkTheme, false, R.string.settings_item_click_content_1_2, R.drawable.settings_item_click_content_2_2,
                    "main_appmenu_settings_antivirus", onAntivirusClick, composer, itemChanged | dirty << 6 & 0x70000, 2);
            // Each row is followed by its own divider.
            ItemDividerViewKt.ItemDividerView(composer, 0);
            composer.startReplaceableGroup(1957153670);
            // The network row and its divider appear only when showNetwork equals TRUE; null or
            // FALSE hides both. The surrounding replaceable group keeps the later slots at a
            // stable position whether or not the row is present.
            if (kotlin.jvm.internal.Intrinsics.areEqual(showNetwork, Boolean.valueOf(true))) {
                // Here enabled is networkEnabled, and both sit at bits 4 to 6, so dirty & 0x70
                // copies them as they are. dirty << 9 & 0x70000 moves onNetworkClick from bits 7
                // to 9 to the onClick slot. With defaults 0, a false networkEnabled dims the row
                // and disables it.
                SettingsItemClickContent(darkTheme, networkEnabled, R.string.privacy_title, R.drawable.settings_item_click_content_2_3,
                        "main_appmenu_settings_network", onNetworkClick, composer,
                        dirty & 0x70 | itemChanged | dirty << 9 & 0x70000, 0);
                ItemDividerViewKt.ItemDividerView(composer, 0);
            }
            composer.endReplaceableGroup();
            // onAboutClick sits in bits 13 to 15, so a shift of 3 lands it in bits 16 to 18, the
            // onClick slot. Defaults 2 again forces enabled to true.
            SettingsItemClickContent(darkTheme, false, R.string.settings_item_click_content_1, R.drawable.settings_item_click_content_2,
                    "main_appmenu_settings_about", onAboutClick, composer, itemChanged | dirty << 3 & 0x70000, 2);
            ItemDividerViewKt.ItemDividerView(composer, 0);
            // Closes the inner column in the reverse order of opening: content group, node, Layout
            // group, Column group.
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The title is a sibling of the two columns inside the root column. Passing 0 lets it
            // skip when the composer allows.
            SettingsTitleContent(composer, 0);
            // Full width, with about_app_horizontal as the only non-zero padding value (the top
            // one), on a text_on_primary background.
            Modifier diagnosticsModifier = BackgroundKt.background(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1,
                    null), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0), 0.0F, 0.0F, 13, null),
                    ColorResources_androidKt.colorResource(R.color.text_on_primary, composer, 0), null, 2, null);
            composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy diagnosticsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int diagnosticsKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap diagnosticsLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> diagnosticsFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> diagnosticsContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(diagnosticsModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(diagnosticsFactory);
            } else {
                composer.useNode();
            }
            Composer diagnosticsUpdater = ComposeRuntimeCalls.updaterOf(composer);
            ComposeRuntimeCalls.updaterSet(diagnosticsUpdater, diagnosticsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(diagnosticsUpdater, diagnosticsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 diagnosticsKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (diagnosticsUpdater.getInserting()
                    || !kotlin.jvm.internal.Intrinsics.areEqual(diagnosticsUpdater.rememberedValue(), Integer.valueOf(diagnosticsKey))) {
                diagnosticsUpdater.updateRememberedValue(Integer.valueOf(diagnosticsKey));
                diagnosticsUpdater.apply(Integer.valueOf(diagnosticsKey), diagnosticsKeySetter);
            }
            diagnosticsContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope diagnosticsScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // A null diagnosticsAccepted shows the switch off. 0x6d80030 sets slot value 3 in the
            // enabled slot (bits 4 to 6) and in the three tag slots (bits 19 to 27). dirty >> 12 &
            // 0x1c00 moves onDiagnosticsChanged from bits 22 to 24 to bits 10 to 12, the
            // onCheckedChange slot.
            SettingsToggleContent(darkTheme, true, diagnosticsAccepted != null ? diagnosticsAccepted.booleanValue() : false,
                    onDiagnosticsChanged, R.string.settings_appsettings_acceptdiagnosticdatatitle_1, R.string.settings_appsettings_acceptdiagnosticdatatitle_2, "appsettings_acceptdiagnosticdatatitle",
                    "appsettings_acceptdiagnosticdatadesc", "appsettings_acceptdiagnosticdataswitch", composer,
                    darkThemeChanged | 0x6d80030 | dirty >> 12 & 0x1c00);
            // These four calls close the diagnostics column. The four after them close the root
            // column, in the same reverse order.
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // networkEnabled may have been reassigned above, so the anonymous restart lambda needs
        // this final copy to capture.
        final boolean networkEnabledValue = networkEnabled;
        // A null scope means nothing is registered for later runs. Otherwise the lambda re-enters
        // through SettingsScreen with the same arguments, the same defaults, and bit 0 of changed
        // set before RecomposeScopeImplKt.updateChangedFlags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nextComposer, Integer force) {
                    SettingsScreen(darkTheme, networkEnabledValue, onNetworkClick, onAntivirusClick, onAboutClick,
                            diagnosticsAccepted, showNetwork, onDiagnosticsChanged, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a labeled switch: a padded column holding a row with the title and the switch, then a
     * description below the row. Its nine arguments fill slots 0 to 8 of the bitmask, up to bits
     * 25 to 27.
     */
    private static final void SettingsToggleContent(final boolean darkTheme, final boolean enabled,
            final boolean checked, final Function1<? super Boolean, Unit> onCheckedChange, final int titleRes,
            final int descriptionRes, final String titleTag, final String descriptionTag, final String switchTag,
            Composer parentComposer, final int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-438082594);
        // With no defaults, any slot the caller left at 0 is compared here. Slots the caller
        // filled, such as the static tags from SettingsScreenContent, are kept as given.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(darkTheme) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(onCheckedChange) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(titleRes) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changed(descriptionRes) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composer.changed((Object) titleTag) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changed((Object) descriptionTag) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= composer.changed((Object) switchTag) ? 67108864 : 33554432;
        }
        // Skip when no parameter changed and the composer allows skipping.
        if ((0xb6db6db & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-438082594, dirty, -1,
                        "com.example.ui.settings.ItemToggleView (SettingsFragment.kt:208)");
            }
            // The column is padded by about_app_horizontal on all four sides. topPadding and
            // bottomPadding read that same dimension separately.
            Modifier fillWidth = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null);
            float topPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0);
            float bottomPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0);
            Modifier columnModifier = PaddingKt.padding(fillWidth, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0), topPadding,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0), bottomPadding);
            composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int columnKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposeRuntimeCalls.updaterOf(composer);
            ComposeRuntimeCalls.updaterSet(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting()
                    || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKey))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKey));
                columnUpdater.apply(Integer.valueOf(columnKey), columnKeySetter);
            }
            columnContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The row spans the full width and wraps its height. SpaceBetween, with a title of
            // weight 1, leaves the switch at the trailing edge.
            Modifier rowModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight((Modifier) Modifier.Companion, (Alignment.Vertical) null,
                    false, 3, (Object) null), 0.0F, 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            composer.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(composer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            // As in the column calls, 54 marks the arrangement and the alignment as static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeRuntimeCalls.updaterOf(composer);
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting()
                    || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKey))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKey));
                rowUpdater.apply(Integer.valueOf(rowKey), rowKeySetter);
            }
            rowContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // dirty >> 12 & 0xe moves titleRes from bits 13 to 15 into bits 1 to 3, the first slot
            // of stringResource, so an unchanged id can be reported as such.
            String title = StringResources_androidKt.stringResource(titleRes, composer, dirty >> 12 & 0xe);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer,
                    MaterialTheme.$stable).getSubtitle1();
            long titleColor;
            // The two colour branches use different group keys, so a change of darkTheme swaps one
            // group for the other instead of reusing its slots.
            if (darkTheme) {
                composer.startReplaceableGroup(1242094674);
                titleColor = ColorResources_androidKt.colorResource(R.color.action_list_content_color, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1242094752);
                titleColor = ColorResources_androidKt.colorResource(R.color.detections_card_title_color, composer, 0);
                composer.endReplaceableGroup();
            }
            // Weight 1 gives the title whatever row width the switch leaves. titleTag is attached
            // for UI tests.
            TextKt.Text(title,
                    TestTagKt.testTag(ScopeWeight.weight$default(rowScope, (Modifier) Modifier.Companion, 1.0F, false, 2, null),
                    titleTag), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65528);
            // The colours come from accent_connected and protection_log_view_checked_track_color.
            // The remaining colour arguments are passed as zero.
            SwitchColors switchColors = SwitchColorCalls.colors(ColorResources_androidKt.colorResource(R.color.accent_connected, composer, 0),
                    ColorResources_androidKt.colorResource(R.color.protection_log_view_checked_track_color, composer, 0), 0.0F, 0L, 0L, 0.0F, 0L, 0L, 0L, 0L,
                    composer, 0, 1020);
            Modifier switchModifier = TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0), 0.0F, 0.0F,
                    0.0F, 14, null), switchTag);
            // The wrapper handed to Switch is remembered. It is rebuilt only when onCheckedChange
            // differs or nothing is stored yet, so Switch receives the same instance while the
            // callback is unchanged.
            composer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean callbackChanged = composer.changed(onCheckedChange);
            Object onChange = composer.rememberedValue();
            if (callbackChanged || onChange == Composer.Companion.getEmpty()) {
                onChange = new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean value) {
                        // Forwards the new state unchanged. The switch shows the checked argument,
                        // so it moves only when the caller passes back the new value.
                        onCheckedChange.invoke(Boolean.valueOf(value.booleanValue()));
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(onChange);
            }
            composer.endReplaceableGroup();
            // dirty >> 6 & 0xe moves checked from bits 7 to 9 to Switch's first slot. dirty << 6 &
            // 0x1c00 moves enabled from bits 4 to 6 to bits 10 to 12, Switch's enabled slot.
            SwitchKt.Switch(checked, (Function1) onChange, switchModifier, enabled, null, switchColors, composer,
                    dirty >> 6 & 0xe | dirty << 6 & 0x1c00, 16);
            // Closing the row here places the description below it, inside the outer column.
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // dirty >> 15 & 0xe moves descriptionRes from bits 16 to 18 into the first slot of
            // stringResource.
            String description = StringResources_androidKt.stringResource(descriptionRes, composer, dirty >> 15 & 0xe);
            TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(composer,
                    MaterialTheme.$stable).getBody1();
            // A fixed line height of 20.16 sp is passed to Text, and it takes precedence over the
            // body1 style's line height.
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20.16);
            TextKt.Text(description,
                    TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_vertical_padding, composer, 0), 5, null), descriptionTag), 0L, 0L, null, null, null, 0L, null,
                    null, lineHeight, 0, false, 0, 0, null, descriptionStyle, composer, 0, 6, 64508);
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nextComposer, Integer force) {
                    SettingsToggle(darkTheme, enabled, checked, onCheckedChange, titleRes, descriptionRes, titleTag,
                            descriptionTag, switchTag, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the upper-cased section title. With no arguments, changed can only carry bit 0, so any
     * non-zero value, such as the 1 from a restart, prevents the skip.
     */
    private static final void SettingsTitleContent(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-296612030);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-296612030, changed, -1,
                        "com.example.ui.settings.SettingsTitleView (SettingsFragment.kt:281)");
            }
            // Tagged for UI tests, with settings_title_modifier and alert_width_in_default as its
            // first two padding values.
            Modifier titleModifier = TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.settings_title_modifier, composer, 0),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, composer, 0), 0.0F, 0.0F, 12, null), "main_appmenu_settings_title");
            // Upper-casing with Locale.ROOT gives the same text under every device locale; for
            // example, a Turkish locale would otherwise map i to a dotted capital.
            String title = StringResources_androidKt.stringResource(R.string.settings_title_3, composer, 0).toUpperCase(Locale.ROOT);
            FontFamily fontFamily = AppFonts.fontFamily();
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            // Fixed at 11 sp in normal weight from the app font family, whatever the theme
            // typography.
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
            TextKt.Text(title, titleModifier, ColorResources_androidKt.colorResource(R.color.list_tile_text_color, composer, 0),
                    fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1772544, 0, 130960);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart path re-enters through SettingsTitle, and changed | 1 makes the next pass
        // draw instead of skip.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nextComposer, Integer force) {
                    SettingsTitle(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one tappable settings row: a circular 40 dp icon box, the title, a weighted spacer and
     * a 24 dp trailing arrow. The row is dimmed and ignores taps when enabled ends up false.
     */
    private static final void SettingsItemClickContent(final boolean darkTheme, boolean enabled, final int titleRes,
            final int iconRes, final String testTag, final Function0<Unit> onClick, Composer parentComposer, final int changed,
            final int defaults) {
        Composer composer = parentComposer.startRestartGroup(1357686596);
        int dirty;
        // Unlike the screen body, dirty starts unset here, so each branch must assign it; the last
        // branch keeps the caller's bits.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(titleRes) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(iconRes) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed((Object) testTag) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.changed(onClick) ? 131072 : 65536;
        }
        // Skip when no parameter changed and the composer allows skipping.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This is set only after the skip test, so under defaults 2 the row is enabled on
            // every pass that draws it.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1357686596, dirty, -1,
                        "com.example.ui.settings.SettingsItemClickView (SettingsFragment.kt:298)");
            }
            Modifier fillWidth = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null);
            // Remembers a wrapper around onClick, rebuilt only when onClick differs or nothing is
            // stored yet, so clickable gets the same handler across passes.
            composer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean clickChanged = composer.changed(onClick);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(clickHandler);
            }
            composer.endReplaceableGroup();
            // enabled is passed to clickable, so a disabled row does not respond to taps.
            Modifier clickableModifier = ClickableKt.clickable(fillWidth, enabled, null, null, (Function0) clickHandler, 6, null);
            float verticalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0);
            // The padding from settings_title_modifier and about_app_horizontal comes after
            // clickable, so the whole padded area is tappable. Alpha is 0.4 for a disabled row and
            // 1.0 otherwise.
            Modifier rowModifier = AlphaKt.alpha(PaddingKt.padding(clickableModifier,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.settings_title_modifier, composer, 0), verticalPadding), enabled ? 1.0F : 0.4F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(composer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            // 48 marks only the alignment slot (bits 4 to 6) as static; the arrangement slot stays
            // unknown.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment,
                    composer, 48);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeRuntimeCalls.updaterOf(composer);
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting()
                    || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKey))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKey));
                rowUpdater.apply(Integer.valueOf(rowKey), rowKeySetter);
            }
            rowContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // A 40 dp circle on settings_color_51. Its only padding value, about_app_horizontal,
            // is the third one, which separates it from the title.
            Modifier iconBoxModifier = BackgroundKt.background(SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion,
                    0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0), 0.0F, 11, null), DpCalls.dp(40)),
                    ColorResources_androidKt.colorResource(R.color.settings_color_51, composer, 0), (Shape) androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            composer.startReplaceableGroup(733328855);
            ComposerKt.sourceInformation(composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
            // The Box aligns its content top-start, but the icon overrides this with
            // align(Center).
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false,
                    composer, 0);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int boxKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(iconBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = ComposeRuntimeCalls.updaterOf(composer);
            ComposeRuntimeCalls.updaterSet(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(boxUpdater, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 boxKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting()
                    || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKey))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKey));
                boxUpdater.apply(Integer.valueOf(boxKey), boxKeySetter);
            }
            boxContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // dirty >> 9 & 0xe moves iconRes from bits 10 to 12 to painterResource's first slot.
            // The tag is testTag followed by "icon", so a null testTag would give "nullicon".
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, dirty >> 9 & 0xe),
                    StringResources_androidKt.stringResource(R.string.all_clear_header_description, composer, 0),
                    TestTagKt.testTag(boxScope.align((Modifier) Modifier.Companion,
                    Alignment.Companion.getCenter()), testTag + "icon"), null, null, 0.0F, null,
                    composer, 8, 120);
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // dirty >> 6 & 0xe moves titleRes from bits 7 to 9 to stringResource's first slot.
            String title = StringResources_androidKt.stringResource(titleRes, composer, dirty >> 6 & 0xe);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer,
                    MaterialTheme.$stable).getH6();
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(19.84);
            long titleColor;
            if (darkTheme) {
                composer.startReplaceableGroup(-502761790);
                titleColor = ColorResources_androidKt.colorResource(R.color.action_list_content_color, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-502761720);
                titleColor = ColorResources_androidKt.colorResource(R.color.detections_card_title_color, composer, 0);
                composer.endReplaceableGroup();
            }
            // String.valueOf gives the title the bare testTag, or "null" when the tag is null.
            TextKt.Text(title, TestTagKt.testTag((Modifier) Modifier.Companion, String.valueOf(testTag)),
                    titleColor, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 6, 64504);
            // The weighted spacer takes all free width, which pushes the arrow to the trailing
            // edge.
            SpacerKt.Spacer(ScopeWeight.weight$default(rowScope, (Modifier) Modifier.Companion, 1.0F,
                    false, 2, null), composer, 0);
            Painter arrowIcon = PainterResources_androidKt.painterResource(R.drawable.protection_log_view_icon, composer, 0);
            String arrowDescription = StringResources_androidKt.stringResource(R.string.all_clear_header_description, composer, 0);
            long arrowTint;
            // Dark theme tints the arrow with detections_card_description_color, and light theme
            // uses the theme's primary colour.
            if (darkTheme) {
                composer.startReplaceableGroup(-502761344);
                arrowTint = ColorResources_androidKt.colorResource(R.color.detections_card_description_color, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-502761253);
                arrowTint = MaterialColors.getPrimary(MaterialTheme.INSTANCE.getColors(composer,
                        MaterialTheme.$stable));
                composer.endReplaceableGroup();
            }
            // The arrow is 24 dp with a start padding of bypass_apps_padding_default, tagged as
            // testTag followed by "arrow".
            IconKt.Icon(arrowIcon, arrowDescription,
                    TestTagKt.testTag(SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default, composer, 0), 0.0F, 0.0F, 0.0F, 14, null), DpCalls.dp(24)),
                    testTag + "arrow"), arrowTint, composer, 8, 0);
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // enabled may have been reassigned after the skip test, so the lambda captures a final
            // copy. The rerun still passes defaults, so a defaulted enabled becomes true again.
            final boolean enabledValue = enabled;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nextComposer, Integer force) {
                    SettingsItemClick(darkTheme, enabledValue, titleRes, iconRes, testTag, onClick, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
