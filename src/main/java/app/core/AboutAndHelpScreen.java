/*
 * Composes a scrolling about-and-help screen by calling the Compose runtime directly.
 * AboutAndHelpScreen lays out one column: an uppercased learn-more header, then one clickable row
 * per LearnMoreItem whose title, description and URL strings are all non-empty, then a spacer, an
 * uppercased about header and one about row. Learn-more rows call the two-argument callback with
 * the resolved URL plus postfix and the item's tracking element id; the about row calls the
 * no-argument callback. Each private composable opens a restart group and folds argument changes
 * into a bitmask. It then skips or emits its nodes in balanced groups, and registers a lambda that
 * reruns it through the matching public wrapper.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.core.BackgroundKt;
import app.core.ClickableKt;
import app.core.ScrollKt;
import app.core.DpCalls;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.core.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowKt;
import app.core.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.core.DividerKt;
import app.core.IconKt;
import app.core.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The four public methods only forward their arguments to the private composables, and the restart
 * lambdas re-enter through them, so a change to a private parameter list has to be made in the
 * wrapper too.
 */
public final class AboutAndHelpScreen {
    /**
     * Re-entry point used by ItemRestart; tagPrefix is replaced by an empty string when bit 5
     * (value 32) of the last argument is set.
     */
    public static final void ClickableLearnMoreScreen(String title, String description, String link, String url, Function2 onLearnMoreClick, String tagPrefix, Composer composer, int i, int i2) {
        ClickableLearnMore(title, description, link, url, onLearnMoreClick, tagPrefix, composer, i, i2);
    }

    /**
     * Used by callers and by ContentRestart; i carries change state for list in bits 1-3,
     * onLearnMoreClick in bits 4-6 and onAboutClick in bits 7-9.
     */
    public static final void AboutAndHelpScreen(List list, Function2 onLearnMoreClick, Function0 onAboutClick, Composer composer, int i) {
        AboutAndHelpContent(list, onLearnMoreClick, onAboutClick, composer, i);
    }

    /**
     * Bit 1 of the last argument replaces the tag with an empty string; bit 0 only marks the text
     * as defaulted and does not replace it.
     */
    public static final void HeaderText(String text, String str, Composer composer, int i, int i2) {
        Header(text, str, composer, i, i2);
    }

    /**
     * Re-entry point for AboutRestart; the click callback is the only argument tracked in i.
     */
    public static final void AboutItemScreen(Function0 onAboutClick, Composer composer, int i) {
        AboutItem(onAboutClick, composer, i);
    }

    /**
     * There is no skip test here, so whenever this group runs the whole column is emitted again
     * and only the children decide whether to skip. Rows are emitted in list order without keys,
     * so each row's remembered state belongs to its position in the list, not to a particular
     * item.
     */
    private static final void AboutAndHelpContent(final List<AboutAndHelpViewModel.LearnMoreItem> list, final Function2<? super String, ? super String, Unit> function2, final Function0<Unit> function0, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1523614152);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1523614152, i, -1, "com.example.ui.aboutandhelp.AboutAndHelpView (AboutAndHelpFragment.kt:100)");
        }
        // list2 stays null when list is null, which leaves the learn-more header with no rows
        // under it; the about section still follows.
        Modifier companion = (Modifier) Modifier.Companion;
        List<AboutAndHelpViewModel.LearnMoreItem> list2 = null;
        // The scroll position comes from rememberScrollState with initial value 0 stored in this
        // group's slots, so it survives recomposition but starts at the top on first composition.
        Modifier scrollModifier = ScrollKt.verticalScroll(BackgroundKt.background(SizeKt.fillMaxSize(companion, 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.about_and_help_scroll_modifier, startRestartGroup, 0), null, 2, null), androidx.compose.foundation.ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), false, null, false, 14, null);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        startRestartGroup.startReplaceableGroup(-483455358);
        ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
        // Column children stack from the top and align to the start edge; the policy is built
        // before the node so it can be written into the node below.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, startRestartGroup, 54);
        startRestartGroup.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        // The composite key hash and the current composition locals are captured before the node
        // is opened because they describe this position in the tree and are written into the node
        // once it exists.
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(scrollModifier);
        // Layout nodes can only be emitted through an Applier; otherwise invalidApplier is called
        // before any node is created.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        // On first composition getInserting is true and a fresh node is built from the constructor
        // factory; on later passes the node already at this slot is reused, and startReusableNode
        // is matched by the endNode near the end of the method either way.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(nodeFactory);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
        ComposeRuntimeCalls.updaterSet(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is kept as a remembered value and pushed to the node only when inserting or
        // when it differs, so an unchanged hash costs no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        // Applies the scroll and background modifier chain to the node; it runs after the measure
        // policy and locals are set and before any child is emitted.
        materializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        // Uppercasing with Locale.ROOT gives the same text on every device locale, so a lowercase
        // i never becomes a dotted capital under a Turkish locale.
        String learnMoreLabel = StringResources_androidKt.stringResource(R.string.aboutandhelp_learnmore, startRestartGroup, 0).toUpperCase(Locale.ROOT);
        // Flag 48, that is 6 shifted left by 3, fills Header's tag slot exactly as Header's own
        // default branch does, so Header compares only the label text.
        Header(learnMoreLabel, "aboutandhelo_learnmorelabel", startRestartGroup, 48, 0);
        // Resources are read from the LocalContext composition local because hasAllStrings checks
        // the raw strings outside the stringResource calls.
        CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
        ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        Object context = startRestartGroup.consume(localContext);
        ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        Resources resources = ((Context) context).getResources();
        // Filtering keeps list order and drops any item with an empty title, description or URL
        // string; an empty list yields an empty filtered list, so only the header shows.
        if (list != null) {
            List<AboutAndHelpViewModel.LearnMoreItem> filtered = new ArrayList<>();
            for (AboutAndHelpViewModel.LearnMoreItem learnMoreItem : list) {
                if (hasAllStrings(learnMoreItem, resources)) {
                    filtered.add(learnMoreItem);
                }
            }
            list2 = filtered;
        }
        // This group wraps the loop so the varying number of rows stays inside its own group and
        // the spacer and about section after it keep a fixed place.
        startRestartGroup.startReplaceableGroup(-1548343366);
        if (list2 != null) {
            for (AboutAndHelpViewModel.LearnMoreItem learnMoreItem2 : list2) {
                // The resolved URL string with getUrlPostFix appended fills the link parameter and
                // getTrackingElementId fills url, and the click lambda later passes them to
                // function2 in that order. function2's slot in i (bits 4-6) is shifted by 9 into
                // ClickableLearnMore's slot 4 (bits 13-15), so 16 becomes 8192. 196608 marks the
                // literal tag prefix as fixed, matching the callee's default branch. Slots 0-3
                // stay 0, so the callee compares the four strings itself.
                ClickableLearnMore(StringResources_androidKt.stringResource(learnMoreItem2.getTitleId(), startRestartGroup, 0), StringResources_androidKt.stringResource(learnMoreItem2.getDescriptionId(), startRestartGroup, 0), StringResources_androidKt.stringResource(learnMoreItem2.getUrlId(), startRestartGroup, 0) + learnMoreItem2.getUrlPostFix(), learnMoreItem2.getTrackingElementId(), function2, "aboutandhelp_onlinehelp", startRestartGroup, ((i << 9) & 57344) | 196608, 0);
            }
        }
        startRestartGroup.endReplaceableGroup();
        // The 28 dp spacer separates the learn-more rows from the about section and is emitted
        // whether or not any row passed the filter.
        SpacerKt.Spacer(SizeKt.height((Modifier) Modifier.Companion, DpCalls.dp(28)), startRestartGroup, 6);
        String aboutLabel = StringResources_androidKt.stringResource(R.string.aboutandhelp_aboutlabel, startRestartGroup, 0).toUpperCase(Locale.ROOT);
        Header(aboutLabel, "aboutandhelp_aboutlabel", startRestartGroup, 48, 0);
        // (i >> 6) & 14 moves onAboutClick's slot (bits 7-9) down to AboutItem's first slot. A
        // caller value of 256 (4 shifted by 6) becomes 4, so AboutItem treats the callback as
        // changed without comparing it again.
        AboutItem(function0, startRestartGroup, (i >> 6) & 14);
        // Closes run in reverse order of the opens above. This pairs
        // ComposerKt.sourceInformationMarkerStart, getMediaUri, and the two earlier int-keyed opens.
        // Reordering or dropping one unbalances every later group.
        ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to rerun this group; the
        // lambda stored there captures list and both callbacks, so a rerun uses the values from
        // this call.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this content with the same arguments
            final class ContentRestart extends Lambda implements Function2 {
                ContentRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int force) {
                    // Reruns through the public wrapper with bit 0 of the flags set; the force
                    // argument is not read.
                    AboutAndHelpScreen(list, function2, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ContentRestart());
        }
    }

    /**
     * Composes one learn-more row: a clickable column holding a row with title and chevron, then
     * the description, a spacer and a divider. changed holds a force bit 0 and three bits per
     * parameter in argument order, from title in bits 1-3 up to tagPrefix in bits 16-18. defaults
     * has one bit per parameter, but only the tagPrefix default (value 32) replaces a value.
     */
    private static final void ClickableLearnMore(final String title, final String description, final String link, final String url, final Function2<? super String, ? super String, Unit> onLearnMoreClick, final String tagPrefix, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(405527177);
        // A defaulted parameter gets slot value 6. An unknown slot (0) is compared against the
        // stored value, giving 4 when changed and 2 when equal. A nonzero slot from the caller is
        // kept as given, and the same pattern repeats for all six parameters.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed((Object) title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed((Object) description) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed((Object) link) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed((Object) url) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changed(onLearnMoreClick) ? 16384 : 8192;
        }
        // defaultTag is kept because the tag is only replaced inside the non-skipped branch, after
        // the skip decision.
        int defaultTag = defaults & 32;
        String tag = tagPrefix;
        if (defaultTag != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= startRestartGroup.changed((Object) tagPrefix) ? 131072 : 65536;
        }
        // 374491 keeps bit 0 and the two outer bits of each of the six slots, and 74898 is 2 in
        // every slot. Slots of 2 or 6 pass, because 6 masked leaves 2. A title slot of 4 masks to
        // 0 and fails, and a set bit 0 always fails. The body is therefore skipped only when
        // nothing changed, nothing is forced and the composer allows skipping.
        if ((dirty & 374491) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (defaultTag != 0) {
                // With the empty default the test tags become plain "label", "arrow" and
                // "description".
                tag = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(405527177, dirty, -1, "com.example.ui.aboutandhelp.ClickableLearnMoreItem (AboutAndHelpFragment.kt:141)");
            }
            // The row background uses the text_on_primary color resource and is built before the
            // remember group so the click modifier can wrap it.
            Modifier background = BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.text_on_primary, startRestartGroup, 0), null, 2, null);
            startRestartGroup.startReplaceableGroup(1618982084);
            ComposerKt.sourceInformation(startRestartGroup, "CC(remember)P(1,2,3):Composables.kt#9igjgp");
            // Each changed call reads and updates its own slot, so all three run on every pass
            // before the combined check; evaluating them conditionally would shift the slots read
            // afterwards.
            boolean clickChanged = startRestartGroup.changed(onLearnMoreClick);
            boolean linkChanged = startRestartGroup.changed((Object) link);
            boolean urlChanged = startRestartGroup.changed((Object) url);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The click lambda is rebuilt only when the callback, link or url differs, or the
            // stored slot holds the marker from Composer.SeekBarPreference$SavedState. Title and
            // description are left out because the lambda never reads them.
            if (clickChanged | linkChanged | urlChanged || rememberedValue == Composer.Companion.getEmpty()) {
                final class LearnMoreClick extends Lambda implements Function0 {
                    LearnMoreClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        // Runs on each tap of the row and passes link first and url second to the
                        // callback.
                        onLearnMoreClick.invoke(link, url);
                    }
                }
                rememberedValue = new LearnMoreClick();
                // Storing the new lambda replaces the old one in the slot, so the clickable
                // modifier gets the same instance on every pass until one of the three keys
                // changes.
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // The semantics block uses mergeDescendants false, so the title, arrow and description
            // keep their own tagged nodes; the shared ClearSemanticsAction instance means no new
            // lambda is built on each pass.
            Modifier clickableModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(ClickableKt.clickable(background, false, null, null, (Function0) rememberedValue, 7, null), false, ClearSemanticsAction.INSTANCE);
            // Two layout nodes nest here: the clickable column and, inside it, the title row. The
            // row's groups and node close first; the description, spacer and divider are then
            // emitted as further column children before the column closes.
            startRestartGroup.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(clickableModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(columnUpdater, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnMaterializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier rowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0f, 1, null);
            // Row children are centered vertically, so a title that wraps onto several lines and
            // the chevron share one center line.
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowMaterializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The title padding uses about_and_help_vertical_padding vertically and
            // padding_standard horizontally, while AboutItem uses padding_standard for both.
            float verticalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_vertical_padding, startRestartGroup, 0);
            float horizontalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_standard, startRestartGroup, 0);
            // A weight of 1 with fill true gives the title all the width the chevron does not
            // take, which keeps the chevron at the end. dirty & 14 passes the title's own change
            // slot on as Text's first slot.
            TextKt.Text(title, TestTagKt.testTag(rowScope.weight(PaddingKt.padding((Modifier) companion, horizontalPadding, verticalPadding), 1.0f, true), tag + "label"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getSubtitle2(), startRestartGroup, dirty & 14, 0, 65532);
            Painter chevron = PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right, startRestartGroup, 0);
            String arrowDescription = StringResources_androidKt.stringResource(R.string.generic_button_next, startRestartGroup, 0);
            long arrowTint = MaterialColors.getPrimary(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
            // The chevron uses the generic next string as its content description and the theme's
            // primary color as tint; its tag is the prefix plus "arrow".
            IconKt.Icon(chevron, arrowDescription, TestTagKt.testTag(SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_standard, startRestartGroup, 0), 0.0f, 11, null), DpCalls.dp(24)), tag + "arrow"), arrowTint, startRestartGroup, 8, 0);
            // Closes the row in reverse order of opening: marker, content group, node, layout
            // group, then the Row group.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            Modifier descriptionModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0f, 1, null);
            float descriptionPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_small, startRestartGroup, 0);
            // (dirty >> 3) & 14 moves the description's slot (bits 4-6) into Text's first slot, so
            // 32 (changed) becomes 4.
            TextKt.Text(description, TestTagKt.testTag(PaddingKt.padding(descriptionModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_standard, startRestartGroup, 0), descriptionPadding), tag + "description"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBody1(), startRestartGroup, (dirty >> 3) & 14, 0, 65532);
            SpacerKt.Spacer(SizeKt.defaultMinSize((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_standard, startRestartGroup, 0), 0.0f, 2, null), startRestartGroup, 0);
            // A divider colored and sized from the about_and_help_click_1 and
            // about_and_help_click_2 resources ends each row, separating consecutive rows.
            DividerKt.Divider(null, ColorResources_androidKt.colorResource(R.color.about_and_help_click_1, startRestartGroup, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_click_2, startRestartGroup, 0), 0.0f, startRestartGroup, 0, 9);
            // Closes the outer column the same way; the trace end below pairs with the trace start
            // inside this non-skipped branch only.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart keeps tag as resolved here. When the body was skipped it still holds
            // tagPrefix, but defaults is passed again, so a defaulted tag is reset to an empty
            // string on the rerun anyway.
            final String restartTag = tag;
            // Recomposes this item with the same arguments
            final class ItemRestart extends Lambda implements Function2 {
                ItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // changed | 1 sets bit 0 before the flags are updated for the rerun, and
                    // defaults is passed unchanged; the force argument is not read.
                    ClickableLearnMoreScreen(title, description, link, url, onLearnMoreClick, restartTag, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new ItemRestart());
        }
    }

    /**
     * Composes the single about row: a clickable, vertically centered row with a formatted label
     * and a chevron that calls function0 on each tap. i holds the force bit 0 and the callback's
     * slot in bits 1-3.
     */
    private static final void AboutItem(final Function0<Unit> function0, Composer composer, final int i) {
        int dirty = i;
        Composer startRestartGroup = composer.startRestartGroup(1101432632);
        // A zero slot means the caller did not know the callback's state, so it is compared here,
        // giving 4 if it differs from the stored one and 2 if not.
        if ((i & 14) == 0) {
            dirty = (startRestartGroup.changed(function0) ? 4 : 2) | i;
        }
        // Mask 11 keeps bit 0 and the outer bits of the one slot. A slot of 2 or 6 passes, 4 masks
        // to 0 and fails, and any odd value fails.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1101432632, dirty, -1, "com.example.ui.aboutandhelp.AboutItem (AboutAndHelpFragment.kt:210)");
            }
            Modifier background = BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.text_on_primary, startRestartGroup, 0), null, 2, null);
            startRestartGroup.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(startRestartGroup, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean changed = startRestartGroup.changed(function0);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // Keyed only on function0: the stored lambda just forwards to it, so it needs
            // rebuilding only when the callback object differs or the slot is still empty.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                final class AboutClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        function0.invoke();
                    }

                    AboutClick() {
                        super(0);
                    }
                }
                rememberedValue = new AboutClick();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // The about row uses its own semantics singleton, ClearSemanticsOnClick, which has the
            // same test-tag effect as the one on the learn-more rows.
            Modifier clickableModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(ClickableKt.clickable(background, false, null, null, (Function0) rememberedValue, 7, null), false, ClearSemanticsOnClick.INSTANCE);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Unlike the learn-more rows there is a single row node here, so only one set of node
            // groups is opened and closed.
            startRestartGroup.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(clickableModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(updater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            materializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Both paddings use padding_standard, where the learn-more title uses
            // about_and_help_vertical_padding vertically.
            float verticalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_standard, startRestartGroup, 0);
            float horizontalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_standard, startRestartGroup, 0);
            Modifier testTag = TestTagKt.testTag(rowScope.weight(PaddingKt.padding((Modifier) companion, horizontalPadding, verticalPadding), 1.0f, true), "aboutandhelp_aboutapplabel");
            // The label is a format string whose only argument is the product_short_name string,
            // resolved first.
            String stringResource = StringResources_androidKt.stringResource(R.string.aboutandhelp_aboutapplabel, new Object[]{StringResources_androidKt.stringResource(R.string.product_short_name, startRestartGroup, 0)}, startRestartGroup, 64);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getSubtitle2();
            TextKt.Text(stringResource, testTag, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 0, 0, 65532);
            Painter chevron = PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right, startRestartGroup, 0);
            String arrowDescription = StringResources_androidKt.stringResource(R.string.generic_button_next, startRestartGroup, 0);
            long arrowTint = MaterialColors.getPrimary(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
            // Same chevron as the learn-more rows, but tagged with the fixed
            // "aboutandhelp_aboutarrow" instead of a prefix.
            IconKt.Icon(chevron, arrowDescription, TestTagKt.testTag(SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_standard, startRestartGroup, 0), 0.0f, 11, null), DpCalls.dp(24)), "aboutandhelp_aboutarrow"), arrowTint, startRestartGroup, 8, 0);
            // Closes in reverse order of opening: marker, content group, node, layout group, then
            // the Row group.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this item with the same arguments
            final class AboutRestart extends Lambda implements Function2 {
                AboutRestart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int force) {
                    // i | 1 sets bit 0 before the flags are updated for the rerun; the force
                    // argument is not read.
                    AboutItemScreen(function0, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new AboutRestart());
        }
    }

    /**
     * Draws one section heading as a single Text styled from the theme's caption typography. i
     * holds the text's slot in bits 1-3 and the tag's in bits 4-6; i2 bit 0 defaults the text flag
     * and bit 1 replaces the tag with an empty string.
     */
    private static final void Header(final String str, String str2, Composer composer, final int i, final int i2) {
        int i3 = i;
        Composer startRestartGroup = composer.startRestartGroup(-178188427);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (startRestartGroup.changed((Object) str) ? 4 : 2) | i;
        }
        int defaultTag = i2 & 2;
        String str3 = str2;
        if (defaultTag != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed((Object) str2) ? 32 : 16;
        }
        // Mask 91 is bit 0 plus the outer bits of both slots, and 18 is 2 in each slot. A text
        // slot of 2 with the literal tag's 48 masks to 2 + 16 = 18, so the body skips, while a
        // changed text (4) leaves only 16 and the body runs.
        if ((i3 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (defaultTag != 0) {
                str3 = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-178188427, i3, -1, "com.example.ui.aboutandhelp.Header (AboutAndHelpFragment.kt:251)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float verticalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_small, startRestartGroup, 0);
            float horizontalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_standard, startRestartGroup, 0);
            // String.valueOf turns a null tag into the text "null" instead of failing. The
            // semantics block uses mergeDescendants false with the ClearSemanticsLabel singleton.
            Modifier testTag = TestTagKt.testTag(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(PaddingKt.padding((Modifier) companion, horizontalPadding, verticalPadding), false, ClearSemanticsLabel.INSTANCE), String.valueOf(str3));
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getCaption();
            // (i3 & 14) passes the header text's change slot on as Text's first slot; the other
            // flag values are fixed for this call.
            TextKt.Text(str, testTag, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(16), 0, false, 0, 0, null, textStyle, startRestartGroup, (i3 & 14) | 199680, 6, 64468);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the tag as resolved here; i2 is passed again on the rerun, so a defaulted
            // tag is reset to an empty string regardless.
            final String restartTag = str3;
            // Recomposes this header with the same arguments
            final class HeaderRestart extends Lambda implements Function2 {
                HeaderRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int force) {
                    HeaderText(str, restartTag, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new HeaderRestart());
        }
    }

    /**
     * Returns true only when the title, description and URL strings are all non-empty, reading
     * them in that order and stopping at the first empty one. An id with no resource makes
     * getString throw Resources.NotFoundException instead of returning false.
     */
    private static final boolean hasAllStrings(AboutAndHelpViewModel.LearnMoreItem learnMoreItem, Resources resources) {
        String string = resources.getString(learnMoreItem.getTitleId());
        if (string.length() > 0) {
            String string2 = resources.getString(learnMoreItem.getDescriptionId());
            if (string2.length() > 0) {
                String string3 = resources.getString(learnMoreItem.getUrlId());
                if (string3.length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
