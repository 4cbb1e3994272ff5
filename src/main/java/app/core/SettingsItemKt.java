/*
 * Draws one settings entry with Jetpack Compose: a full-width column whose whole surface toggles
 * the setting, holding a row with the title and a Material switch, then a description, then an
 * optional underlined text button for a link. The single function first folds per-argument change
 * bits into a dirty mask. It skips all drawing when that mask shows nothing changed and the
 * composer allows skipping. Otherwise it emits the layout nodes inside nested composer groups that
 * are closed in exact reverse order. It ends by registering a restart lambda that calls itself
 * again with the same arguments, so the runtime can redraw just this entry.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsItemKt {
    /**
     * changedFlags holds a three-bit slot per argument, starting at bit 1 in argument order (mask
     * 14 for titleRes, 112 for descriptionRes, up to 29360128 for testTagPrefix), plus bit 0 to
     * force a redraw. defaultFlags has one bit per argument, and only bits 4, 64 and 128 lead to
     * substitutions: linkTextRes and onLinkClick become null, and testTagPrefix becomes empty. For
     * each slot the caller left at zero, the composer is asked whether the value changed: for
     * titleRes a change adds 4, no change adds 2, and a defaulted argument adds 6.
     */
    public static final void SettingsItem(final int titleRes, final int descriptionRes, Integer linkTextRes, final boolean checked, final boolean enabled, final Function1<? super Boolean, Unit> onCheckedChange, Function0<Unit> onLinkClick, String testTagPrefix, Composer composer, final int changedFlags, final int defaultFlags) {
        int dirty;
        int linkClickDefault;
        // onCheckedChange is the only argument checked for null, so a null throws before any group
        // is started.
        Intrinsics.checkNotNullParameter(onCheckedChange, "");
        Composer startRestartGroup = composer.startRestartGroup(-26391785);
        ComposerKt.sourceInformation(startRestartGroup, "C(SettingsItem)P(7,1,4!2,5)");
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else {
            dirty = changedFlags;
            if ((changedFlags & 14) == 0) {
                dirty |= startRestartGroup.changed(titleRes) ? 4 : 2;
            }
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= startRestartGroup.changed(descriptionRes) ? 32 : 16;
        }
        // linkTextDefault, linkClickDefault and tagDefault are kept because the defaults are only
        // substituted later, on the drawing path.
        int linkTextDefault = defaultFlags & 4;
        if (linkTextDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 896) == 0) {
            dirty |= startRestartGroup.changed(linkTextRes) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 7168) == 0) {
            dirty |= startRestartGroup.changed(checked) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changedFlags) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changedFlags) == 0) {
            dirty |= startRestartGroup.changedInstance(onCheckedChange) ? 131072 : 65536;
        }
        int linkClickBit = defaultFlags & 64;
        if (linkClickBit != 0) {
            dirty |= 1572864;
            linkClickDefault = linkClickBit;
        } else {
            linkClickDefault = linkClickBit;
            if ((changedFlags & 3670016) == 0) {
                dirty |= startRestartGroup.changedInstance(onLinkClick) ? 1048576 : 524288;
            }
        }
        int tagDefault = defaultFlags & 128;
        if (tagDefault != 0) {
            dirty |= 12582912;
        } else if ((changedFlags & 29360128) == 0) {
            dirty |= startRestartGroup.changed(testTagPrefix) ? 8388608 : 4194304;
        }
        // When no argument changed and the composer allows it, the whole body is skipped
        if ((23967451 & dirty) != 4793490 || !startRestartGroup.getSkipping()) {
            // Defaults are substituted only on the drawing path; the restart lambda forwards
            // defaultFlags, so they are substituted again on the next call.
            if (linkTextDefault != 0) {
                linkTextRes = null;
            }
            if (linkClickDefault != 0) {
                onLinkClick = null;
            }
            if (tagDefault != 0) {
                testTagPrefix = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-26391785, dirty, -1, "com.example.ui.composables.SettingsItem (SettingsItem.kt:38)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // The outer modifier fills the width and passes scan_button_dimen_64 as the second and
            // fourth padding values, with mask 5 leaving the other two at their defaults. It also
            // attaches SettingsItemKtArgsAction so test tags inside this entry are exposed as
            // resource ids.
            Modifier modifier = SemanticsModifierKt.semantics(app.core.PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.scan_button_dimen_64, startRestartGroup, 0), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.scan_button_dimen_64, startRestartGroup, 0), 5, null), false, SettingsItemKtArgsAction.INSTANCE, 1, null);
            // The click lambda is remembered under the keys enabled, onCheckedChange and checked,
            // so it is rebuilt only when one of them changes; without those keys a click would
            // keep an old checked value and send a stale toggle.
            startRestartGroup.startReplaceableGroup(1618982084);
            ComposerKt.sourceInformation(startRestartGroup, "CC(remember)P(1,2,3):Composables.kt#9igjgp");
            boolean invalid = startRestartGroup.changed(Boolean.valueOf(enabled)) | startRestartGroup.changed(onCheckedChange) | startRestartGroup.changed(Boolean.valueOf(checked));
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    // Clicking the entry sends the inverse of the current value, e.g. checked true
                    // gives onCheckedChange(false); when enabled is false the click is ignored.
                    public final void toggle() {
                        if (enabled) {
                            onCheckedChange.invoke(Boolean.valueOf(!checked));
                        }
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            Function0<Unit> onClick = (Function0) rememberedValue;
            // clickable wraps the whole column, so a tap anywhere toggles the setting, not only a
            // tap on the switch. The column is tagged with the bare prefix, while its children
            // append title, switch, description and link; e.g. prefix alerts_ gives alerts_switch,
            // and the default empty prefix gives plain switch.
            Modifier testTag = TestTagKt.testTag(ClickableKt.clickable(modifier, false, null, null, onClick, 7, null), testTagPrefix);
            // The column group builds a vertical, start-aligned layout and emits its node by hand;
            // each start call here is matched by an end call after the link button.
            startRestartGroup.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(testTag);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a new ComposeUiNode is created; on later passes the
            // existing node is reused so its children are kept.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnComposer = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            // The measure policy and composition locals are written on every pass. The composite
            // key hash is written only when inserting or when it differs from the remembered one.
            ComposeRuntimeCalls.updaterSet(columnComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(columnComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                columnComposer.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                columnComposer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            // Applies the clickable, tagged modifier chain to the new or reused node before its
            // children are emitted.
            materializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The row inside the column fills the width, is padded by about_app_horizontal, and
            // centers its children vertically from the start.
            Modifier rowModifier = app.core.PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0), 0.0f, 2, null);
            startRestartGroup.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getCenterVertically(), startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This is the same create-or-reuse step as for the column, now for the row node.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowComposer = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(rowComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(rowComposer, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                rowComposer.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
                rowComposer.apply(Integer.valueOf(compoundKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // dirty & 14 hands titleRes's own change slot to stringResource as the first slot of
            // its flags.
            String title = StringResources_androidKt.stringResource(titleRes, startRestartGroup, dirty & 14);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getH6();
            long titleColor = ColorResources_androidKt.colorResource(R.color.action_list_content_color, startRestartGroup, 0);
            // The title takes weight 1 so the switch keeps its own width after it. 65528 marks
            // arguments 3 to 15 of Text as defaulted, so only the text, modifier, color and style
            // are used.
            TextKt.Text(title, TestTagKt.testTag(ScopeWeight.weight$default(rowScope, app.core.PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0), 0.0f, 11, null), 1.0f, false, 2, null), testTagPrefix + "title"), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, 0, 0, 65528);
            long colorResource = ColorResources_androidKt.colorResource(R.color.accent_connected, startRestartGroup, 0);
            long colorResource2 = ColorResources_androidKt.colorResource(R.color.protection_log_view_checked_track_color, startRestartGroup, 0);
            // Only the first two switch colors come from resources; 1020 marks arguments 2 to 9 as
            // defaulted.
            SwitchColors switchColors = SwitchColorCalls.colors(colorResource, colorResource2, 0.0f, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, startRestartGroup, 0, 1020);
            Modifier testTag2 = TestTagKt.testTag(Modifier.Companion, testTagPrefix + "switch");
            boolean switchEnabled = enabled;
            boolean switchChecked = checked;
            // The flags move slots from this function's layout to Switch's: checked from bits
            // 10-12 to 1-3 (>> 9), onCheckedChange from 16-18 to 4-6 (>> 12), and enabled from
            // 13-15 to 10-12 (>> 3). Default mask 16 leaves the fifth argument, passed as null,
            // defaulted. The switch also calls onCheckedChange directly.
            SwitchKt.Switch(switchChecked, onCheckedChange, testTag2, switchEnabled, null, switchColors, startRestartGroup, ((dirty >> 9) & 14) | ((dirty >> 12) & 112) | ((dirty >> 3) & 7168), 16);
            // Closes, in reverse order of opening, the row content marker, the row's content
            // group, its node, the layout group and the row group; any other order leaves the
            // groups misaligned.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // (dirty >> 3) & 14 moves descriptionRes's slot from bits 4-6 into the first slot for
            // stringResource.
            String description = StringResources_androidKt.stringResource(descriptionRes, startRestartGroup, (dirty >> 3) & 14);
            TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBody1();
            long descriptionColor = ColorResources_androidKt.colorResource(R.color.detections_card_description_color, startRestartGroup, 0);
            // The line height of 20.16sp and letter spacing of 0.1sp are fixed values, repeated
            // for the link label below.
            long lineHeight = TextUnitKt.getSp(20.16d);
            long letterSpacing = TextUnitKt.getSp(0.1d);
            float paddingStart = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0);
            float paddingEnd = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0);
            // A fixed-key group around the conditional padding keeps the group layout the same
            // whichever branch is taken.
            startRestartGroup.startReplaceableGroup(-659845929);
            // The link button below supplies the bottom spacing when present
            float paddingBottom = linkTextRes == null ? PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, startRestartGroup, 0) : DpCalls.dp(0);
            startRestartGroup.endReplaceableGroup();
            // The Text flags 12582912 and 6 set binary 11 in the letter-spacing and line-height
            // slots, and 64376 clears those two default bits, so both sp values are applied. With
            // linkTextRes null the bottom padding is about_app_horizontal; otherwise it is 0 dp.
            TextKt.Text(description, TestTagKt.testTag(app.core.PaddingKt.padding(Modifier.Companion, paddingStart, 0.0f, paddingEnd, paddingBottom, 2, null), testTagPrefix + "description"), descriptionColor, 0L, null, null, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, descriptionStyle, startRestartGroup, 12582912, 6, 64376);
            // A group wraps the optional link, so switching linkTextRes between null and a value
            // adds or removes only this group.
            startRestartGroup.startReplaceableGroup(-867253082);
            if (linkTextRes != null) {
                final int intValue = linkTextRes.intValue();
                startRestartGroup.startReplaceableGroup(1157296644);
                ComposerKt.sourceInformation(startRestartGroup, "CC(remember)P(1):Composables.kt#9igjgp");
                // This lambda is remembered under onLinkClick alone; the label resource is read
                // inside the button content, not here.
                boolean changed2 = startRestartGroup.changed(onLinkClick);
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    final Function0<Unit> linkClick = onLinkClick;
                    rememberedValue2 = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            onLinkClicked();
                            return Unit.INSTANCE;
                        }

                        // With a null onLinkClick the link button is still shown, and pressing it
                        // does nothing.
                        public final void onLinkClicked() {
                            Function0<Unit> function = linkClick;
                            if (function != null) {
                                function.invoke();
                            }
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                startRestartGroup.endReplaceableGroup();
                Function0<Unit> linkOnClick = (Function0) rememberedValue2;
                // The link button's padding uses scan_button_dimen_64 and
                // about_and_help_vertical_padding as its two values, and the button is tagged with
                // the prefix plus link.
                Modifier testTag3 = TestTagKt.testTag(app.core.PaddingKt.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.scan_button_dimen_64, startRestartGroup, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_vertical_padding, startRestartGroup, 0)), testTagPrefix + "link");
                ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(startRestartGroup, 104218426, true, new Function3<RowScope, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(RowScope buttonScope, Composer composer2, Integer num) {
                        invoke(buttonScope, composer2, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(RowScope buttonScope, Composer composer2, int buttonChanged) {
                        Intrinsics.checkNotNullParameter(buttonScope, "");
                        // 81 keeps bits 0, 4 and 6 of the content flags; the label is skipped only
                        // when bit 4 alone of those is set and the composer is skipping.
                        if ((buttonChanged & 81) == 16 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(104218426, buttonChanged, -1, "com.example.ui.composables.SettingsItem.<anonymous>.<anonymous>.<anonymous> (SettingsItem.kt:120)");
                        }
                        String stringResource = StringResources_androidKt.stringResource(intValue, composer2, 0);
                        // Body1 is merged with an underline decoration; 16773119 marks every
                        // textStyle argument except the decoration as defaulted.
                        TextStyle linkStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody1().merge(TextStyleCalls.textStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, null, null, 0L, null, null, null, null, null, null, 16773119, null));
                        long linkLineHeight = TextUnitKt.getSp(20.16d);
                        long linkLetterSpacing = TextUnitKt.getSp(0.1d);
                        // The label uses the theme's primary color with the same 20.16sp and 0.1sp
                        // values as the description; 64378 also leaves the modifier defaulted.
                        TextKt.Text(stringResource, null, MaterialColors.getPrimary(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), 0L, null, null, null, linkLetterSpacing, null, null, linkLineHeight, 0, false, 0, 0, null, linkStyle, composer2, 12582912, 6, 64378);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                });
                // 805306368 sets binary 11 in the content lambda's slot, and 508 marks arguments 2
                // to 8 of TextButton as defaulted, so only onClick, modifier and content are
                // given.
                ButtonKt.TextButton(linkOnClick, testTag3, false, null, null, null, null, null, null, (Function3) composableLambda, startRestartGroup, 805306368, 508);
                Unit unit = Unit.INSTANCE;
                Unit unit2 = Unit.INSTANCE;
            }
            // Closes the link group, then the column content marker, content group, node, layout
            // group and column group, mirroring the opens in reverse.
            startRestartGroup.endReplaceableGroup();
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps past the whole group, so the nodes from the last run stay as they
            // are.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when this run read nothing that can invalidate it, and then
        // no restart lambda is kept.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the arguments after any default substitution, while
            // defaultFlags travels along unchanged.
            final Integer restartLinkTextRes = linkTextRes;
            final boolean restartChecked = checked;
            final boolean restartEnabled = enabled;
            final Function1<? super Boolean, Unit> restartOnCheckedChange = onCheckedChange;
            final Function0<Unit> restartOnLinkClick = onLinkClick;
            final String restartTestTagPrefix = testTagPrefix;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num2) {
                    invoke(composer2, num2.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // changedFlags | 1 sets bit 0, which fails the skip test, so a restart always
                    // redraws this entry.
                    SettingsItemKt.SettingsItem(titleRes, descriptionRes, restartLinkTextRes, restartChecked, restartEnabled, restartOnCheckedChange, restartOnLinkClick, restartTestTagPrefix, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }
            });
        }
    }
}
