/*
 * Draws two kinds of list row with Compose, calling the Composer API directly. ListTile lays out a
 * clickable, full-width Row that holds an optional leading slot, a weighted Column with headline
 * and supporting text, and an optional trailing slot. ListTileForRemoteMessage stacks a clickable
 * Row of leading, headline and trailing slots above a Column of optional label texts and content.
 * Both record which arguments changed as bit flags and skip the body when none did. Both fill null
 * arguments from color and dimension resources, and both register a lambda that calls the same
 * function again on recomposition.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.core.DpCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.BackgroundKt;
import app.core.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.core.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowKt;
import app.core.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.core.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * Holds only static composable functions and no fields. Per-call state such as the remembered
 * click lambda lives in the Composer.
 */
public final class ListTileKt {
    /**
     * Emits one list row. The Composer and the two trailing ints follow Compose's calling
     * convention. changed carries three bits per parameter that say whether the caller already
     * knows the argument changed. Each set bit of defaults marks a parameter to default: bit 0 is
     * leading, bit 1 is headline, and so on up to bit 9 for onClick. headline and supportingText
     * must not be null.
     */
    public static final void ListTile(Function2<? super Composer, ? super Integer, Unit> leading, String headline, Color headlineColor, String supportingText, Color supportingTextColor, Function2<? super Composer, ? super Integer, Unit> trailing, Color backgroundColor, String testTagPrefix, PaddingValues contentPadding, Function0<Unit> onClick, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(headline, "");
        Intrinsics.checkNotNullParameter(supportingText, "");
        // Opens the restart group that endRestartGroup closes after the body. Every group and node
        // started between the two must be ended in reverse order, or the composition gets out of
        // step.
        Composer composer = parentComposer.startRestartGroup(-1688800935);
        ComposerKt.sourceInformation(composer, "C(ListTile)P(1,7,8:c#ui.graphics.Color,4,5:c#ui.graphics.Color,9,0:c#ui.graphics.Color,6,3)");
        // Builds dirty one parameter at a time. A defaulted parameter gets 6 in its slot. A slot
        // the caller left empty gets 4 if composer.changed reports a new value, or 2 if it is the
        // same. A slot the caller filled is kept as passed. Slots sit three bits apart starting at
        // bit 1, so leading uses mask 14, headline 112, headlineColor 896, and so on up to onClick
        // at 1879048192.
        int leadingDefault = defaults & 1;
        int dirty = changed;
        if (leadingDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composer.changed(leading) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Example: if headline differs from the last composition, 32 is set, so headline's
            // slot reads 4 rather than 2. The skip test below then fails and the row is drawn
            // again.
            dirty |= composer.changed((Object) headline) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(headlineColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed((Object) supportingText) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changed(supportingTextColor) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changed(trailing) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.changed(backgroundColor) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.changed((Object) testTagPrefix) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composer.changed(contentPadding) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composer.changed(onClick) ? 536870912 : 268435456;
        }
        // These locals hold the arguments after defaults are applied. Drawing reads them, and the
        // recompose lambda captures them, so a recomposition passes the same resolved values back
        // in.
        Function2<? super Composer, ? super Integer, Unit> leadingValue;
        Color headlineColorValue = headlineColor;
        Color supportingTextColorValue = supportingTextColor;
        Function2<? super Composer, ? super Integer, Unit> trailingValue = trailing;
        Color backgroundColorValue;
        String testTagPrefixValue;
        PaddingValues contentPaddingValue;
        Function0<Unit> onClickValue;
        // Nothing changed and skipping is allowed: keep the previous output
        if ((dirty & 0x5b6db6db) == 306783378 && composer.getSkipping()) {
            // Keeps the nodes emitted last time. The raw arguments are still copied into the
            // locals because the recompose lambda below captures them.
            composer.skipToGroupEnd();
            leadingValue = leading;
            backgroundColorValue = backgroundColor;
            contentPaddingValue = contentPadding;
            testTagPrefixValue = testTagPrefix;
            onClickValue = onClick;
        } else {
            // Defaults are applied only when the body runs. Defaulted slots, colors, padding and
            // onClick become null, which hides that part or selects a resource fallback below. A
            // defaulted testTagPrefix becomes an empty string.
            leadingValue = leadingDefault != 0 ? null : leading;
            if ((defaults & 4) != 0) {
                headlineColorValue = null;
            }
            if ((defaults & 16) != 0) {
                supportingTextColorValue = null;
            }
            if ((defaults & 32) != 0) {
                trailingValue = null;
            }
            backgroundColorValue = (defaults & 64) != 0 ? null : backgroundColor;
            testTagPrefixValue = (defaults & 128) != 0 ? "" : testTagPrefix;
            contentPaddingValue = (defaults & 256) != 0 ? null : contentPadding;
            onClickValue = (defaults & 512) != 0 ? null : onClick;
            // The trace event starts only while tracing is active, and the matching traceEventEnd
            // at the end of this branch is guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1688800935, dirty, -1, "app.core.ListTile (ListTile.kt:59)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier modifier = Modifier.Companion;
            // The flag passed with the click handler to clickable is true only when onClick is not
            // null.
            boolean clickable = onClickValue != null;
            // Remembers the click lambda. A new ClickLambda is stored only when onClickValue
            // differs from the last composition or nothing is stored yet. With an unchanged
            // callback, clickable therefore receives the same instance on every recomposition.
            composer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean clickChanged = composer.changed(onClickValue);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                final Function0<Unit> clickCallback = onClickValue;
                // Forwards a click to the callback it captured. It checks for null itself because
                // it wraps whatever onClickValue held, including null.
                final class ClickLambda extends Lambda implements Function0 {
                    ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        callClick();
                        return Unit.INSTANCE;
                    }

                    public final void callClick() {
                        Function0<Unit> callback = clickCallback;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                clickHandler = new ClickLambda();
                composer.updateRememberedValue(clickHandler);
            }
            composer.endReplaceableGroup();
            // Modifier order matters here. clickable and fillMaxWidth come first, then background,
            // then padding, so the click target and the background both cover the padded area of
            // the row.
            Modifier clickableModifier = SizeKt.fillMaxWidth(ClickableKt.clickable(modifier, clickable, null, null, (Function0) clickHandler, 6, null), 0.0f, 1, null);
            // Each resource lookup that runs on only one branch gets its own replaceable group.
            // This keeps later groups aligned whether the fallback resource is read or a given
            // color is used.
            composer.startReplaceableGroup(1019054682);
            // A null background falls back to the text_on_primary color resource. Otherwise the
            // given Color is converted to the long that background takes.
            long background = backgroundColorValue == null ? ColorResources_androidKt.colorResource(R.color.text_on_primary, composer, 0) : ComposeRuntimeCalls.colorUnbox(backgroundColorValue);
            composer.endReplaceableGroup();
            Modifier backgroundModifier = BackgroundKt.background(clickableModifier, background, null, 2, null);
            composer.startReplaceableGroup(1019054747);
            // A null contentPadding is replaced by padding built from the single
            // list_tile_horizontal_spacing dimension. The same dimension sets the width of the
            // spacer before the trailing slot.
            PaddingValues padding = contentPaddingValue == null ? PaddingKt.PaddingValues(PrimitiveResources_androidKt.dimensionResource(R.dimen.list_tile_horizontal_spacing, composer, 0)) : contentPaddingValue;
            composer.endReplaceableGroup();
            // The semantics block exposes test tags as resource IDs for this row's subtree.
            // mergeDescendants is false, so the children keep their own semantics nodes, including
            // the title and description tags.
            Modifier rowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.foundation.layout.PaddingKt.padding(backgroundModifier, padding), false, ClearFocusAction.INSTANCE);
            composer.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(composer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            // The Row places its children from the start and centers them vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            // Every Row and Column in this file emits its node the same way. It reads the
            // composite key hash and current locals, creates a node while inserting or reuses the
            // existing one otherwise, and then pushes the measure policy and locals into the node.
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            // Checks that the composer's applier is an Applier before any node is emitted, and
            // calls invalidApplier if it is not.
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
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on first insertion or when it differs from
            // the remembered value, so an unchanged hash is not reapplied on every recomposition.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                rowUpdater.apply(Integer.valueOf(rowHash), rowSetHash);
            }
            // Applies rowModifier to the node before the row's children are composed.
            rowContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            RowScope rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-1732614781);
            // The leading slot is composed inside its own group. Switching it between null and a
            // value therefore does not shift the groups that follow.
            if (leadingValue != null) {
                leadingValue.invoke(composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            // The label Column gets weight 1 from the row scope, so it takes whatever width the
            // leading and trailing slots leave.
            Modifier weightModifier = ScopeWeight.weight$default(rowScope, Modifier.Companion, 1.0f, false, 2, null);
            composer.startReplaceableGroup(-1732614609);
            // Example: with a leading slot, the labels are pushed right by
            // list_tile_labels_padding_start. Without one, the start padding is zero and the text
            // lines up with the row's own padding.
            float startPadding = leadingValue != null ? PrimitiveResources_androidKt.dimensionResource(R.dimen.list_tile_labels_padding_start, composer, 0) : DpCalls.dp(0);
            composer.endReplaceableGroup();
            // Only the start side gets a value. Top, end and bottom are passed as 0.
            Modifier labelsModifier = PaddingKt.padding(weightModifier, startPadding, 0.0f, 0.0f, 0.0f, 14, null);
            composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            // The inner Column stacks its children from the top, aligned to the start.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(labelsModifier);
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
            ComposeRuntimeCalls.updaterSet(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                columnUpdater.apply(Integer.valueOf(columnHash), columnSetHash);
            }
            columnContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The headline uses the theme's h6 style with a fixed 19.84 sp line height passed
            // separately. Its color falls back to action_list_content_color when headlineColor is
            // null or defaulted.
            TextStyle headlineStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6();
            long headlineLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(19.84d);
            composer.startReplaceableGroup(757340206);
            long headlineTextColor = headlineColorValue == null ? ColorResources_androidKt.colorResource(R.color.action_list_content_color, composer, 0) : ComposeRuntimeCalls.colorUnbox(headlineColorValue);
            composer.endReplaceableGroup();
            // (dirty >> 3) & 14 moves headline's slot, bits 4 to 6, down to bits 1 to 3, where
            // Text expects its first parameter. Text can then skip when the string was reported
            // unchanged. The tag is testTagPrefix followed by title.
            TextKt.Text(headline, TestTagKt.testTag(Modifier.Companion, testTagPrefixValue + "title"), headlineTextColor, 0L, null, null, null, 0L, null, null, headlineLineHeight, 0, false, 0, 0, null, headlineStyle, composer, (dirty >> 3) & 14, 6, 64504);
            TextStyle supportingStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1();
            long supportingLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20.16d);
            composer.startReplaceableGroup(757340564);
            // The supporting text color falls back to list_tile_supporting_color in the same way
            // as the headline color.
            long supportingColor = supportingTextColorValue == null ? ColorResources_androidKt.colorResource(R.color.list_tile_supporting_color, composer, 0) : ComposeRuntimeCalls.colorUnbox(supportingTextColorValue);
            composer.endReplaceableGroup();
            // (dirty >> 9) & 14 likewise passes supportingText's slot, bits 10 to 12, to Text. The
            // tag ends in description.
            TextKt.Text(supportingText, TestTagKt.testTag(Modifier.Companion, testTagPrefixValue + "description"), supportingColor, 0L, null, null, null, 0L, null, null, supportingLineHeight, 0, false, 0, 0, null, supportingStyle, composer, (dirty >> 9) & 14, 6, 64504);
            // Closes the label Column in the reverse order it was opened: the marker, the content
            // group, the node, then the Layout and Column groups.
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1019056092);
            // When a trailing slot is present, a spacer of list_tile_horizontal_spacing width
            // separates it from the labels. Without a trailing slot, nothing is emitted after the
            // Column.
            if (trailingValue != null) {
                SpacerKt.Spacer(SizeKt.width(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.list_tile_horizontal_spacing, composer, 0)), composer, 0);
                trailingValue.invoke(composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            // Closes the Row in the same reverse order as the Column above, before the body's
            // trace event ends.
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when the runtime may need to run this body again.
        // The lambda stored on the scope redraws the tile by itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved values are captured instead of the raw parameters. The same defaults
            // mask is passed along too, so defaults are applied the same way again.
            final Function2<? super Composer, ? super Integer, Unit> leadingArg = leadingValue;
            final Color headlineColorArg = headlineColorValue;
            final Color supportingTextColorArg = supportingTextColorValue;
            final Function2<? super Composer, ? super Integer, Unit> trailingArg = trailingValue;
            final Color backgroundColorArg = backgroundColorValue;
            final String testTagPrefixArg = testTagPrefixValue;
            final PaddingValues contentPaddingArg = contentPaddingValue;
            final Function0<Unit> onClickArg = onClickValue;
            // Recomposes the tile with the same arguments
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * changed | 1 sets bit 0, which the skip test needs to be clear. The changed value
                 * handed to this lambda is not used.
                 */
                public final void recompose(Composer nextComposer, int ignoredChanged) {
                    ListTileKt.ListTile(leadingArg, headline, headlineColorArg, supportingText, supportingTextColorArg, trailingArg, backgroundColorArg, testTagPrefixArg, contentPaddingArg, onClickArg, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Emits a message-style tile. An outer padded Column holds a clickable Row of leading,
     * headline and trailing slots, followed by a Column of optional label texts and content.
     * headline is a composable slot and must not be null. Bits 0 to 10 of defaults map to the
     * eleven parameters in order. Eleven three-bit slots do not fit in one int, so onClick's flags
     * arrive in changed1 and are tracked in dirty1.
     */
    public static final void ListTileForRemoteMessage(Function2<? super Composer, ? super Integer, Unit> leading, Function2<? super Composer, ? super Integer, Unit> headline, String labelSupportingText, Color labelColor, Function2<? super Composer, ? super Integer, Unit> labelContent, String labelHeadline, Function2<? super Composer, ? super Integer, Unit> trailing, Color backgroundColor, String testTagPrefix, PaddingValues contentPadding, Function0<Unit> onClick, Composer parentComposer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(headline, "");
        Composer composer = parentComposer.startRestartGroup(996313786);
        ComposerKt.sourceInformation(composer, "C(ListTileForRemoteMessage)P(2,9,6,7:c#ui.graphics.Color,5,1,10,0:c#ui.graphics.Color,8,4)");
        int leadingDefault = defaults & 1;
        // Fills dirty with the same 6, 4 or 2 rule as ListTile. Here the slots run from leading at
        // mask 14 up to contentPadding at 1879048192.
        int dirty = changed;
        if (leadingDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composer.changed(leading) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(headline) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed((Object) labelSupportingText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(labelColor) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changed(labelContent) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changed((Object) labelHeadline) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.changed(trailing) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.changed(backgroundColor) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composer.changed((Object) testTagPrefix) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composer.changed(contentPadding) ? 536870912 : 268435456;
        }
        // onClick is the eleventh parameter. Its slot starts at bit 1 of changed1 and uses the
        // same 6, 4 or 2 values.
        int onClickDefault = defaults & 1024;
        int dirty1;
        if (onClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composer.changed(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Function2<? super Composer, ? super Integer, Unit> leadingValue;
        String labelSupportingTextValue;
        Color labelColorValue = labelColor;
        Function2<? super Composer, ? super Integer, Unit> labelContentValue;
        String labelHeadlineValue;
        Function2<? super Composer, ? super Integer, Unit> trailingValue;
        Color backgroundColorValue;
        String testTagPrefixValue;
        PaddingValues contentPaddingValue;
        Function0<Unit> onClickValue;
        // Nothing changed and skipping is allowed: keep the previous output
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            leadingValue = leading;
            labelSupportingTextValue = labelSupportingText;
            labelContentValue = labelContent;
            labelHeadlineValue = labelHeadline;
            trailingValue = trailing;
            backgroundColorValue = backgroundColor;
            testTagPrefixValue = testTagPrefix;
            contentPaddingValue = contentPadding;
            onClickValue = onClick;
        } else {
            // Defaults turn the label strings, label content, trailing slot, colors, padding and
            // onClick into null. Each null hides its part or selects a resource fallback below. A
            // defaulted testTagPrefix becomes an empty string.
            leadingValue = leadingDefault != 0 ? null : leading;
            labelSupportingTextValue = (defaults & 4) != 0 ? null : labelSupportingText;
            if ((defaults & 8) != 0) {
                labelColorValue = null;
            }
            labelContentValue = (defaults & 16) != 0 ? null : labelContent;
            labelHeadlineValue = (defaults & 32) != 0 ? null : labelHeadline;
            trailingValue = (defaults & 64) != 0 ? null : trailing;
            backgroundColorValue = (defaults & 128) != 0 ? null : backgroundColor;
            testTagPrefixValue = (defaults & 256) != 0 ? "" : testTagPrefix;
            contentPaddingValue = (defaults & 512) != 0 ? null : contentPadding;
            onClickValue = onClickDefault != 0 ? null : onClick;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(996313786, dirty, dirty1, "app.core.ListTileForRemoteMessage (ListTile.kt:132)");
            }
            // The outer order is full width, then padding, then background, so the padding lies
            // outside the background. ListTile is the other way round: its background covers the
            // padding.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null);
            composer.startReplaceableGroup(1238986459);
            // The padding fallback is the same as in ListTile: a null contentPadding is built from
            // list_tile_horizontal_spacing.
            PaddingValues padding = contentPaddingValue == null ? PaddingKt.PaddingValues(PrimitiveResources_androidKt.dimensionResource(R.dimen.list_tile_horizontal_spacing, composer, 0)) : contentPaddingValue;
            composer.endReplaceableGroup();
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillWidth, padding);
            composer.startReplaceableGroup(1238986566);
            long background = backgroundColorValue == null ? ColorResources_androidKt.colorResource(R.color.text_on_primary, composer, 0) : ComposeRuntimeCalls.colorUnbox(backgroundColorValue);
            composer.endReplaceableGroup();
            // This semantics block sits on the outer Column, so it covers the Row and the label
            // Column both.
            Modifier outerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(BackgroundKt.background(paddedModifier, background, null, 2, null), false, ClearFocusHandler.INSTANCE);
            composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy outerMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int outerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> outerFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(outerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerFactory);
            } else {
                composer.useNode();
            }
            Composer outerUpdater = ComposeRuntimeCalls.updaterOf(composer);
            ComposeRuntimeCalls.updaterSet(outerUpdater, outerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(outerUpdater, outerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 outerSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerHash))) {
                outerUpdater.updateRememberedValue(Integer.valueOf(outerHash));
                outerUpdater.apply(Integer.valueOf(outerHash), outerSetHash);
            }
            outerContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope outerScope = ColumnScopeInstance.INSTANCE;
            // Only this inner Row gets the click modifier. The label Column emitted after it is a
            // sibling, so taps on the labels are not forwarded to onClick.
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier modifier = Modifier.Companion;
            boolean clickable = onClickValue != null;
            // Remembers the click lambda keyed on onClickValue, the same way ListTile does. A new
            // instance is stored only when the callback changes or nothing is stored yet.
            composer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean clickChanged = composer.changed(onClickValue);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                final Function0<Unit> clickCallback = onClickValue;
                final class ClickLambda extends Lambda implements Function0 {
                    ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        callClick();
                        return Unit.INSTANCE;
                    }

                    public final void callClick() {
                        Function0<Unit> callback = clickCallback;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                clickHandler = new ClickLambda();
                composer.updateRememberedValue(clickHandler);
            }
            composer.endReplaceableGroup();
            // The Row has no padding or background of its own. Both come from the outer Column's
            // modifier.
            Modifier rowModifier = SizeKt.fillMaxWidth(ClickableKt.clickable(modifier, clickable, null, null, (Function0) clickHandler, 6, null), 0.0f, 1, null);
            composer.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(composer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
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
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                rowUpdater.apply(Integer.valueOf(rowHash), rowSetHash);
            }
            rowContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            RowScope rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(151102435);
            // The leading slot sits in its own group so that it can appear or disappear without
            // shifting the groups after it.
            if (leadingValue != null) {
                leadingValue.invoke(composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            // headline is always composed, after any leading slot. Its changed flags come from its
            // own slot in dirty through (dirty >> 3) & 14.
            headline.invoke(composer, (dirty >> 3) & 14);
            composer.startReplaceableGroup(-2084167742);
            if (trailingValue != null) {
                // When trailing is present, a weight-1 spacer takes the free width and pushes
                // trailing to the row's end. Without trailing, no spacer is emitted and the
                // headline keeps only its own width.
                SpacerKt.Spacer(ScopeWeight.weight$default(rowScope, Modifier.Companion, 1.0f, false, 2, null), composer, 0);
                trailingValue.invoke(composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The label Column gets only a top padding of list_tile_spacing_top_extra, which
            // separates it from the Row above. The other three sides are 0.
            Modifier labelsModifier = PaddingKt.padding(Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.list_tile_spacing_top_extra, composer, 0), 0.0f, 0.0f, 13, null);
            composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy labelsMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int labelsHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap labelsLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> labelsFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> labelsContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(labelsModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(labelsFactory);
            } else {
                composer.useNode();
            }
            Composer labelsUpdater = ComposeRuntimeCalls.updaterOf(composer);
            ComposeRuntimeCalls.updaterSet(labelsUpdater, labelsMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(labelsUpdater, labelsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 labelsSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (labelsUpdater.getInserting() || !Intrinsics.areEqual(labelsUpdater.rememberedValue(), Integer.valueOf(labelsHash))) {
                labelsUpdater.updateRememberedValue(Integer.valueOf(labelsHash));
                labelsUpdater.apply(Integer.valueOf(labelsHash), labelsSetHash);
            }
            labelsContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope labelsScope = ColumnScopeInstance.INSTANCE;
            composer.startReplaceableGroup(151102914);
            // The supporting label is skipped when labelSupportingText is null. Otherwise it is
            // drawn in 13 sp text with an 18.72 sp line height and normal weight.
            if (labelSupportingTextValue != null) {
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(18.72d);
                FontWeight fontWeight = FontWeight.Companion.getNormal();
                composer.startReplaceableGroup(151103138);
                // The color is labelColor, or list_tile_supporting_color when labelColor is null.
                long textColor = labelColorValue == null ? ColorResources_androidKt.colorResource(R.color.list_tile_supporting_color, composer, 0) : ComposeRuntimeCalls.colorUnbox(labelColorValue);
                composer.endReplaceableGroup();
                // (dirty >> 6) & 14 passes labelSupportingText's slot, bits 7 to 9, as Text's
                // first-parameter slot. The tag ends in description.
                TextKt.Text(labelSupportingTextValue, TestTagKt.testTag(Modifier.Companion, testTagPrefixValue + "description"), textColor, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, ((dirty >> 6) & 14) | 0x30c00, 6, 130000);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(151103384);
            // Content supplied by the caller, if any, is composed between the two label texts.
            if (labelContentValue != null) {
                labelContentValue.invoke(composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-2084166859);
            // labelHeadline is drawn last, at 14 sp with a 20.72 sp line height. It shares
            // labelColor with the supporting label but falls back to list_tile_text_color instead.
            if (labelHeadlineValue != null) {
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                FontWeight fontWeight = FontWeight.Companion.getNormal();
                long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20.72d);
                composer.startReplaceableGroup(151103669);
                long textColor = labelColorValue == null ? ColorResources_androidKt.colorResource(R.color.list_tile_text_color, composer, 0) : ComposeRuntimeCalls.colorUnbox(labelColorValue);
                composer.endReplaceableGroup();
                // The text gets a top padding of list_tile_labels_padding_start. (dirty >> 15) &
                // 14 passes labelHeadline's slot, bits 16 to 18, as Text's first slot.
                TextKt.Text(labelHeadlineValue, TestTagKt.testTag(PaddingKt.padding(Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.list_tile_labels_padding_start, composer, 0), 0.0f, 0.0f, 13, null), testTagPrefixValue + "description"), textColor, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, ((dirty >> 15) & 14) | 0x30c00, 6, 130000);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            // These calls close the label Column: the marker, the content group, the node, then
            // the Layout and Column groups.
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The same closing order now ends the outer Column that was opened at the start of the
            // body, balancing every group started after the restart group.
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the recompose lambda as ListTile does. Both changed and changed1 are passed
        // through updateChangedFlags, and only changed gets bit 0 set.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Function2<? super Composer, ? super Integer, Unit> leadingArg = leadingValue;
            final String labelSupportingTextArg = labelSupportingTextValue;
            final Color labelColorArg = labelColorValue;
            final Function2<? super Composer, ? super Integer, Unit> labelContentArg = labelContentValue;
            final String labelHeadlineArg = labelHeadlineValue;
            final Function2<? super Composer, ? super Integer, Unit> trailingArg = trailingValue;
            final Color backgroundColorArg = backgroundColorValue;
            final String testTagPrefixArg = testTagPrefixValue;
            final PaddingValues contentPaddingArg = contentPaddingValue;
            final Function0<Unit> onClickArg = onClickValue;
            // Recomposes the tile with the same arguments
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                /**
                 * Calls ListTileForRemoteMessage again with the captured resolved values and the
                 * original defaults mask. headline is captured as the parameter itself because the
                 * body never replaces it.
                 */
                public final void recompose(Composer nextComposer, int ignoredChanged) {
                    ListTileKt.ListTileForRemoteMessage(leadingArg, headline, labelSupportingTextArg, labelColorArg, labelContentArg, labelHeadlineArg, trailingArg, backgroundColorArg, testTagPrefixArg, contentPaddingArg, onClickArg, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
