/*
 * Builds a circular scan button for Jetpack Compose. A Box twice `radius` wide holds, from back to
 * front, a full-size background image, a Material Button inset by a dimension resource, and a
 * clipped circular overlay whose colour either dims the button or lets it show through. The nine
 * parameters are folded into a packed dirty mask, so the whole body can be skipped when every
 * input is unchanged or static; only `bubbleMode` gets a substituted default (false). The button's
 * content depends on `showBadge`, `scanPhase` and `bubbleMode`: a plain label, a scanning column
 * with a caption and `progressText`, or an uppercase scan label. The Composer groups opened along
 * each path must be closed in reverse order, and the restart scope re-invokes `ScanButton` with
 * the same arguments when recomposition is needed.
 */
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.draw.ClipKt;
import java.util.Locale;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* JADX INFO: compiled from: ScanButton.kt */
public final class ScanButtonKt {
    /**
     * `showRing`, `showBadge` and `alternateLabel` are nullable and are only ever compared against
     * exact TRUE or FALSE, so null matches neither test. `changed` carries the caller's change
     * state in three-bit slots, one per parameter starting at bit 1, with bit 0 as a force flag.
     * `defaults` has one bit per parameter in declaration order.
     */
    public static final void ScanButton(Boolean showRing, boolean enabled, Boolean showBadge, Boolean alternateLabel,
            AvPrivacyViewModel.ScanProgress.ScanPhase scanPhase, String progressText, int radius, boolean bubbleMode,
            Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        // `dirty` starts as the caller's flags; a parameter's slot is filled below only when it is
        // defaulted or when the caller left that slot at zero.
        int dirty = changed;
        // A null `progressText` or `onClick` throws here, before any group is opened.
        Intrinsics.checkNotNullParameter(progressText, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        // This restart group encloses the whole body. `endRestartGroup` near the end closes it on
        // both the skip path and the full path, so every path reaches that call.
        Composer scanComposer = composer.startRestartGroup(-576642502);
        // Source information only feeds tooling and has no effect on layout.
        ComposerKt.sourceInformation(scanComposer, "C(ScanButton)P(!1,4!2,8,5,6)");
        // Each parameter uses the same rule. A default bit marks its slot static (both low bits
        // set, 6 for slot 0). Otherwise, if the caller gave no information, the composer compares
        // against the previous value and writes 4 for changed or 2 for same, shifted into the
        // slot.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (scanComposer.changed(showRing) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            // `enabled` is slot 1, at bits 4–6, so static is 0x30, changed is 32 and same is 16.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= scanComposer.changed(enabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= scanComposer.changed(showBadge) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= scanComposer.changed(alternateLabel) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            // `scanPhase` is slot 4, at bits 13–15: 16384 means changed and 8192 means same.
            dirty |= scanComposer.changed(scanPhase) ? 16384 : 8192;
        }
        int textBits;
        if ((defaults & 0x20) != 0) {
            textBits = 196608;
            dirty |= textBits;
        } else if ((0x70000 & changed) == 0) {
            // `progressText` is slot 5, at bits 16–18. These bits are shifted down later to hand
            // its change state to the percentage Text.
            textBits = scanComposer.changed((Object) progressText) ? 131072 : 65536;
            dirty |= textBits;
        }
        int radiusBits;
        if ((defaults & 0x40) != 0) {
            radiusBits = 1572864;
            dirty |= radiusBits;
        } else if ((0x380000 & changed) == 0) {
            // `radius` is slot 6, at bits 19–21; static is 1572864 (both low bits).
            radiusBits = scanComposer.changed(radius) ? 1048576 : 524288;
            dirty |= radiusBits;
        }
        // This default bit is kept because it decides, after the skip test, whether `bubbleMode`
        // is replaced by false.
        int bubbleDefault = defaults & 0x80;
        if (bubbleDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= scanComposer.changed(bubbleMode) ? 8388608 : 4194304;
        }
        int onClickBits;
        if ((defaults & 0x100) != 0) {
            onClickBits = 100663296;
            dirty |= onClickBits;
        } else if ((0xe000000 & changed) == 0) {
            // `changedInstance` compares `onClick` by instance rather than by equals, and records
            // it in slot 8 (bits 25–27).
            onClickBits = scanComposer.changedInstance(onClick) ? 67108864 : 33554432;
            dirty |= onClickBits;
        }
        // The mask keeps bit 0 plus, for each slot, its "same" bit and its top bit, and drops the
        // "changed" bit. The target 0x2492492 requires every slot's "same" bit to be set and bit 0
        // and every top bit to be clear. Example: if all nine slots are 2 (same) or 6 (static),
        // the masked value equals 38347922 and the body is skipped. If `showRing` changed, slot 0
        // holds 4, bit 1 is clear, and the body runs.
        if ((0xb6db6db & dirty) == 38347922 && scanComposer.getSkipping()) {
            // Skipping leaves the existing nodes and slots untouched. Execution then jumps
            // straight to `endRestartGroup`.
            scanComposer.skipToGroupEnd();
        } else {
            // Only `bubbleMode` is replaced when its default bit is set. For every other parameter
            // whose default bit is set, the value passed in is used as is.
            if (bubbleDefault != 0) {
                bubbleMode = false;
            }
            // Tracing runs only while a trace is active and is closed by the matching
            // `traceEventEnd` before the restart group ends.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-576642502, dirty, -1,
                        "com.telteno.ui.antivirus.composables.ScanButton (ScanButton.kt:65)");
            }
            // Only the SCANNING phase counts, so any other phase, including null, leaves
            // `isScanning` false.
            boolean isScanning = scanPhase == AvPrivacyViewModel.ScanProgress.ScanPhase.SCANNING;
            Intrinsics.areEqual(showBadge, Boolean.valueOf(false));
            Alignment contentAlignment = Alignment.Companion.getCenter();
            Modifier companion = (Modifier) Modifier.Companion;
            // This shared semantics block exposes the test tags as resource ids. It applies only
            // to the outer Box's semantics node.
            Function1<SemanticsPropertyReceiver, Unit> semanticsProperties = (Function1) ScanButtonLambda.INSTANCE;
            int dirtyFlags = dirty;
            // The outer Box carries the same test tag as the label Text elements inside the
            // button.
            Modifier taggedModifier = TestTagKt.testTag(
                    SemanticsModifierKt.semantics(companion, false, semanticsProperties, 1, null),
                    "antivirus_scanbutton");
            // The Box is square with side `radius * 2` dp; for example, a radius of 80 gives a 160
            // dp box.
            float diameter = radius * 2;
            // Mask 3 leaves both the animation spec and the finish listener at their defaults. A
            // new radius therefore animates the Box size instead of jumping.
            Modifier boxModifier = AnimationModifierKt.animateContentSize(
                    SizeKt.size(taggedModifier, DpCalls.dp(diameter)),
                    null, null, 3, null);
            // The inline Box layout begins here. The groups opened here (733328855, -1323940314),
            // the reusable node and the content group 2058660585 are closed in reverse order at
            // the end of the body.
            scanComposer.startReplaceableGroup(733328855);
            ComposerKt.sourceInformation(scanComposer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
            // With `propagateMinConstraints` false, each child is measured at its own size and
            // centred within the Box.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, scanComposer, 6);
            scanComposer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(scanComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            // The key hash and composition locals are read before the node is emitted, so they can
            // be written into it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scanComposer, 0);
            CompositionLocalMap localMap = scanComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer =
                    LayoutKt.modifierMaterializerOf(boxModifier);
            // A UI node may only be emitted while the composer's applier is a real `Applier`;
            // otherwise composition is aborted through `invalidApplier`.
            if (!(scanComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scanComposer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node at this position is reused.
            if (scanComposer.getInserting()) {
                scanComposer.createNode(nodeFactory);
            } else {
                scanComposer.useNode();
            }
            // The measure policy and the composition locals are pushed into the node through the
            // updater, which applies each value only when it differs from the stored one.
            Composer updaterComposer = ComposeRuntimeCalls.updaterOf(scanComposer);
            ComposeRuntimeCalls.updaterSet(updaterComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(updaterComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids a redundant node update on every recomposition.
            if (updaterComposer.getInserting()
                    || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The materializer applies the Box modifier chain (semantics, test tag, size, size
            // animation) to the node.
            materializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(scanComposer)),
                    scanComposer, 0);
            // Box content starts here. The children are emitted in drawing order: image, then
            // button, then overlay.
            scanComposer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(scanComposer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The drawable is emitted first and fills the whole Box through `matchParentSize`, so
            // it sits behind the button and the overlay. Mask 120 leaves alignment, content scale,
            // alpha and colour filter at their defaults.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.scan_button_2, scanComposer, 0), null,
                    boxScope.matchParentSize((Modifier) Modifier.Companion), null, null, 0.0F, null, scanComposer, 56,
                    120);
            // The button is clickable only when `showRing` is exactly TRUE, `enabled` is true and
            // no scan is running. A null or FALSE `showRing` disables it even when `enabled` is
            // true.
            boolean buttonEnabled = Intrinsics.areEqual(showRing, Boolean.valueOf(true)) && enabled && !isScanning;
            // The button is the box diameter minus the `scan_button` dimension. Example: with a
            // 160 dp box and a dimension of 16 dp, the button is 144 dp, leaving 8 dp of the image
            // visible on each side.
            Modifier buttonModifier = SizeKt.size((Modifier) Modifier.Companion,
                    DpCalls.dp(DpCalls.dp(diameter)
                    - PrimitiveResources_androidKt.dimensionResource(R.dimen.scan_button, scanComposer, 0)));
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            // Mask 12 leaves the disabled background and disabled content colours at the
            // `ButtonDefaults` values. Only the enabled background and the theme's `onPrimary`
            // content colour are set here.
            ButtonColors buttonColors = ButtonColorCalls.buttonColors(
                    ColorResources_androidKt.colorResource(R.color.toolbar_background_default, scanComposer, 0),
                    MaterialColors.getOnPrimary(MaterialTheme.INSTANCE.getColors(scanComposer, MaterialTheme.$stable)), 0L, 0L,
                    scanComposer, ButtonDefaults.$stable << 12, 12);
            // This remember group caches the click wrapper across recompositions.
            scanComposer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(scanComposer, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean onClickChanged = scanComposer.changed(onClick);
            Object rememberedValue = scanComposer.rememberedValue();
            // The wrapper is rebuilt only when `onClick` differs from the last composition or
            // nothing has been remembered yet. Otherwise the stored instance is reused, so Button
            // receives the same lambda object.
            if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // A zero-argument wrapper that forwards each click to the captured `onClick` and
                // returns Unit.
                final class BooleanCallback extends Lambda implements Function0 {
                    final Function0<Unit> onClickFn;

                    @Override
                    public Object invoke() {
                        invokeOnClick();
                        return Unit.INSTANCE;
                    }

                    public final void invokeOnClick() {
                        onClickFn.invoke();
                    }

                    BooleanCallback(Function0<Unit> onClickFn) {
                        super(0);
                        this.onClickFn = onClickFn;
                    }
                }
                // The new wrapper is stored in the slot so the next composition can reuse it.
                rememberedValue = (Function0) new BooleanCallback(onClick);
                scanComposer.updateRememberedValue(rememberedValue);
            }
            scanComposer.endReplaceableGroup();
            // Either the fresh or the remembered wrapper ends up here; the cast holds because only
            // `Function0` instances are ever stored in this slot.
            Function0 clickHandler = (Function0) rememberedValue;
            Shape buttonShape = (Shape) circleShape;
            // `isBubble` copies `bubbleMode` after the default substitution, so the content lambda
            // sees false when the parameter was defaulted.
            boolean isBubble = bubbleMode;
            // The row-scoped content lambda handed to Button. It holds `showBadge` and
            // `alternateLabel` as fields and reads `scanPhase`, `progressText`, `isBubble` and
            // `dirtyFlags` from the enclosing call.
            final class ButtonContent extends Lambda implements Function3 {
                final Boolean badge;
                final Boolean alternate;

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    // The three untyped arguments are the RowScope receiver, the Composer and the
                    // packed change flags.
                    content((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(RowScope rowScope, Composer contentComposer, int flags) {
                    Intrinsics.checkNotNullParameter(rowScope, "");
                    // Bits 0x01 (force), 0x10 (same) and 0x40 are tested together, and only 0x10
                    // alone permits skipping. Any forced or changed state makes the content run
                    // again.
                    if ((flags & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1722574487, flags, -1,
                                    "com.telteno.ui.antivirus.composables.ScanButton.<anonymous>.<anonymous> (ScanButton.kt:111)");
                        }
                        // Only a `badge` exactly FALSE shows the plain label. TRUE and null both
                        // go to the progress or scan-label branch.
                        if (Intrinsics.areEqual(badge, Boolean.valueOf(false))) {
                            // Every branch that calls composables sits in its own keyed group.
                            // Switching branches then replaces that group's slots instead of
                            // misreading slots written by another branch.
                            contentComposer.startReplaceableGroup(2138893681);
                            if (isBubble) {
                                contentComposer.startReplaceableGroup(2138893721);
                                String label;
                                // The alternate string is used only when `alternate` is exactly
                                // TRUE. FALSE or null falls back to the same string the non-bubble
                                // branch shows.
                                if (Intrinsics.areEqual(alternate, Boolean.valueOf(true))) {
                                    contentComposer.startReplaceableGroup(2138893796);
                                    label = StringResources_androidKt.stringResource(R.string.scan_button_string_ee, contentComposer, 0);
                                    contentComposer.endReplaceableGroup();
                                } else {
                                    contentComposer.startReplaceableGroup(2138893890);
                                    label = StringResources_androidKt.stringResource(R.string.scan_button_string_ec, contentComposer, 0);
                                    contentComposer.endReplaceableGroup();
                                }
                                // Uppercasing uses the device's default locale, so locale-specific
                                // casing rules, such as Turkish dotted and dotless i, apply to
                                // this label.
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "");
                                String upperLabel;
                                Intrinsics.checkNotNullExpressionValue((Object) (upperLabel = label.toUpperCase(locale)), "");
                                // The bubble label is 22 sp on a 32 sp line, with the app font and
                                // a text colour resource. The non-bubble label uses 24 sp and
                                // keeps its original case.
                                long fontSize = TextUnitKt.getSp(22);
                                long lineHeight = TextUnitKt.getSp(32);
                                long textColor = ColorResources_androidKt.colorResource(R.color.scan_button_text_color, contentComposer, 0);
                                FontFamily fontFamily = AppFonts.fontFamily();
                                TextKt.Text(upperLabel,
                                        TestTagKt.testTag((Modifier) Modifier.Companion, "antivirus_scanbutton"),
                                        textColor, fontSize, null, null, fontFamily, 0L, null,
                                        TextAlignCalls.box(TextAlignCalls.Companion.getCenter()), lineHeight, 0, false, 0, 0,
                                        null, null, contentComposer, 1575984, 6, 129456);
                                contentComposer.endReplaceableGroup();
                            } else {
                                contentComposer.startReplaceableGroup(2138894521);
                                String label = StringResources_androidKt.stringResource(R.string.scan_button_string_ec, contentComposer, 0);
                                long fontSize = TextUnitKt.getSp(24);
                                long lineHeight = TextUnitKt.getSp(32);
                                // The colour is passed as 0L with its default bit set in mask
                                // 129524, so Text uses its own default colour instead of a
                                // resource.
                                TextKt.Text(label,
                                        TestTagKt.testTag((Modifier) Modifier.Companion, "antivirus_scanbutton"), 0L,
                                        fontSize, null, null, null, 0L, null,
                                        TextAlignCalls.box(TextAlignCalls.Companion.getCenter()), lineHeight, 0, false, 0, 0,
                                        null, null, contentComposer, 3120, 6, 129524);
                                contentComposer.endReplaceableGroup();
                            }
                            contentComposer.endReplaceableGroup();
                        } else {
                            contentComposer.startReplaceableGroup(2138894897);
                            // With the badge not FALSE and a scan running, the button shows a
                            // caption above `progressText` instead of a single label.
                            if (scanPhase == AvPrivacyViewModel.ScanProgress.ScanPhase.SCANNING) {
                                contentComposer.startReplaceableGroup(2138894938);
                                if (isBubble) {
                                    contentComposer.startReplaceableGroup(2138894982);
                                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                                    // `progressText` is shown verbatim as the percentage; no
                                    // formatting is applied here.
                                    String percentage = progressText;
                                    // `contentDirty` carries the outer dirty mask into the lambda.
                                    // Later, `>> 15 & 0xe` moves `progressText`'s slot (bits
                                    // 16–18) into the Text's first slot (bits 1–3). Example: an
                                    // unchanged `progressText` sets bit 16 (65536); shifted right
                                    // by 15 that becomes 2, so Text is told its text is the same.
                                    int contentDirty = dirtyFlags;
                                    // The inline Column layout follows the same open, node,
                                    // materialize pattern as the Box. Its four groups and node are
                                    // closed in reverse order after the two Text calls.
                                    contentComposer.startReplaceableGroup(-483455358);
                                    ComposerKt.sourceInformation(contentComposer,
                                            "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
                                    Modifier columnModifier = (Modifier) Modifier.Companion;
                                    // The children stack from the top and are centred horizontally
                                    // inside the button's row.
                                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                                            Arrangement.INSTANCE.getTop(), horizontalAlignment,
                                            contentComposer, 48);
                                    contentComposer.startReplaceableGroup(-1323940314);
                                    ComposerKt.sourceInformation(contentComposer,
                                            "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
                                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                                    CompositionLocalMap columnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                                    Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
                                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer =
                                            LayoutKt.modifierMaterializerOf(columnModifier);
                                    if (!(contentComposer.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    contentComposer.startReusableNode();
                                    if (contentComposer.getInserting()) {
                                        contentComposer.createNode(columnFactory);
                                    } else {
                                        contentComposer.useNode();
                                    }
                                    Composer columnUpdater = ComposeRuntimeCalls.updaterOf(contentComposer);
                                    ComposeRuntimeCalls.updaterSet(columnUpdater, columnPolicy,
                                            ComposeUiNode.Companion.getSetMeasurePolicy());
                                    ComposeRuntimeCalls.updaterSet(columnUpdater, columnLocalMap,
                                            ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                    Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                    if (columnUpdater.getInserting()
                                            || !Intrinsics.areEqual(columnUpdater.rememberedValue(),
                                            Integer.valueOf(columnKeyHash))) {
                                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                                        columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                                    }
                                    columnMaterializer.invoke(
                                            ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(contentComposer)),
                                            contentComposer, 0);
                                    contentComposer.startReplaceableGroup(2058660585);
                                    ComposerKt.sourceInformationMarkerStart(contentComposer, 276693570,
                                            "C77@3893L9:Column.kt#2w3rfo");
                                    ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                                    String upperLabel;
                                    // This caption is uppercased with `Locale.ROOT`, unlike the
                                    // other labels, so its casing does not vary with the device
                                    // locale.
                                    Intrinsics.checkNotNullExpressionValue((Object) (upperLabel = StringResources_androidKt.stringResource(R.string.scan_button_upper_label,
                                            contentComposer, 0).toUpperCase(Locale.ROOT)), "");
                                    FontFamily fontFamily = AppFonts.fontFamily();
                                    long fontSize = TextUnitKt.getSp(11);
                                    long lineHeight = TextUnitKt.getSp(14.96);
                                    long textColor = ColorResources_androidKt.colorResource(R.color.detections_card_description_color, contentComposer, 0);
                                    // The caption is 11 sp in the app font with a description
                                    // colour. Mask 129968 leaves style and most other options at
                                    // Text's defaults.
                                    TextKt.Text(upperLabel,
                                            TestTagKt.testTag((Modifier) Modifier.Companion, "antivirus_scanbutton"),
                                            textColor, fontSize, null, null, fontFamily, 0L, null, null, lineHeight, 0,
                                            false, 0, 0, null, null, contentComposer, 1575984, 6, 129968);
                                    long percentageColor = ColorResources_androidKt.colorResource(R.color.scan_button_text_color, contentComposer, 0);
                                    long percentageSize = TextUnitKt.getSp(22);
                                    FontFamily percentageFont = AppFonts.fontFamily();
                                    long percentageLineHeight = TextUnitKt.getSp(28.16);
                                    // Padding mask 13 defaults start, end and bottom, so only a
                                    // top gap from the `scan_button_dimen_64` dimension separates
                                    // the percentage from the caption. The flag 0x180c00 marks the
                                    // other passed arguments as static.
                                    TextKt.Text(percentage,
                                            TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                                            PrimitiveResources_androidKt.dimensionResource(R.dimen.scan_button_dimen_64, contentComposer, 0),
                                            0.0F, 0.0F, 13, null), "antivirus_scanbuttonpercentage"), percentageColor,
                                            percentageSize, null, null, percentageFont, 0L, null, null,
                                            percentageLineHeight, 0, false, 0, 0, null, null, contentComposer,
                                            contentDirty >> 15 & 0xe | 0x180c00, 6, 129968);
                                    // These closing calls mirror the Column's opening sequence.
                                    // They must stay in this order, or the slot table groups would
                                    // be left unbalanced.
                                    ComposerKt.sourceInformationMarkerEnd(contentComposer);
                                    contentComposer.endReplaceableGroup();
                                    contentComposer.endNode();
                                    contentComposer.endReplaceableGroup();
                                    contentComposer.endReplaceableGroup();
                                    contentComposer.endReplaceableGroup();
                                } else {
                                    // The non-bubble scanning layout uses the same Column, but
                                    // takes its styles from the Material typography instead of
                                    // explicit sizes and font.
                                    contentComposer.startReplaceableGroup(2138896210);
                                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                                    String percentage = progressText;
                                    int contentDirty = dirtyFlags;
                                    contentComposer.startReplaceableGroup(-483455358);
                                    ComposerKt.sourceInformation(contentComposer,
                                            "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
                                    Modifier columnModifier = (Modifier) Modifier.Companion;
                                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                                            Arrangement.INSTANCE.getTop(), horizontalAlignment,
                                            contentComposer, 48);
                                    contentComposer.startReplaceableGroup(-1323940314);
                                    ComposerKt.sourceInformation(contentComposer,
                                            "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
                                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                                    CompositionLocalMap columnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                                    Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
                                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer =
                                            LayoutKt.modifierMaterializerOf(columnModifier);
                                    if (!(contentComposer.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    contentComposer.startReusableNode();
                                    if (contentComposer.getInserting()) {
                                        contentComposer.createNode(columnFactory);
                                    } else {
                                        contentComposer.useNode();
                                    }
                                    Composer columnUpdater = ComposeRuntimeCalls.updaterOf(contentComposer);
                                    ComposeRuntimeCalls.updaterSet(columnUpdater, columnPolicy,
                                            ComposeUiNode.Companion.getSetMeasurePolicy());
                                    ComposeRuntimeCalls.updaterSet(columnUpdater, columnLocalMap,
                                            ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                    Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                    if (columnUpdater.getInserting()
                                            || !Intrinsics.areEqual(columnUpdater.rememberedValue(),
                                            Integer.valueOf(columnKeyHash))) {
                                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                                        columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                                    }
                                    columnMaterializer.invoke(
                                            ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(contentComposer)),
                                            contentComposer, 0);
                                    contentComposer.startReplaceableGroup(2058660585);
                                    ComposerKt.sourceInformationMarkerStart(contentComposer, 276693570,
                                            "C77@3893L9:Column.kt#2w3rfo");
                                    ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                                    // Here the caption keeps its original case and takes its
                                    // metrics from the `subtitle1` style, while its colour and
                                    // line height are set explicitly.
                                    String label = StringResources_androidKt.stringResource(R.string.scan_button_upper_label, contentComposer, 0);
                                    TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(contentComposer,
                                            MaterialTheme.$stable).getSubtitle1();
                                    long textColor = ColorResources_androidKt.colorResource(R.color.detections_card_title_color, contentComposer, 0);
                                    long lineHeight = TextUnitKt.getSp(14.96);
                                    TextKt.Text(label,
                                            TestTagKt.testTag((Modifier) Modifier.Companion, "antivirus_scanbutton"),
                                            textColor, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                                            null, labelStyle, contentComposer, 48, 6, 64504);
                                    // The percentage uses the typography `button` style, and its
                                    // colour comes from the same title colour resource as the
                                    // caption.
                                    TextStyle percentageStyle = MaterialTheme.INSTANCE.getTypography(contentComposer,
                                            MaterialTheme.$stable).getButton();
                                    long percentageColor = ColorResources_androidKt.colorResource(R.color.detections_card_title_color, contentComposer, 0);
                                    long percentageLineHeight = TextUnitKt.getSp(28.16);
                                    // Only bits 1–3 of the flags come from the outer mask,
                                    // carrying `progressText`'s change state; 0x30 marks the
                                    // modifier as static.
                                    TextKt.Text(percentage,
                                            TestTagKt.testTag((Modifier) Modifier.Companion, "antivirus_scanbuttonpercentage"),
                                            percentageColor, 0L, null, null, null, 0L, null, null, percentageLineHeight, 0,
                                            false, 0, 0, null, percentageStyle, contentComposer,
                                            contentDirty >> 15 & 0xe | 0x30, 6, 64504);
                                    ComposerKt.sourceInformationMarkerEnd(contentComposer);
                                    contentComposer.endReplaceableGroup();
                                    contentComposer.endNode();
                                    contentComposer.endReplaceableGroup();
                                    contentComposer.endReplaceableGroup();
                                    contentComposer.endReplaceableGroup();
                                }
                                contentComposer.endReplaceableGroup();
                            } else {
                                // With the badge not FALSE and no scan running, a single uppercase
                                // scan label is shown, again cased by the device's default locale.
                                contentComposer.startReplaceableGroup(2138897223);
                                String scanLabel = StringResources_androidKt.stringResource(R.string.scan_button_scan_label, contentComposer, 0);
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "");
                                String upperLabel = scanLabel.toUpperCase(locale);
                                Intrinsics.checkNotNullExpressionValue((Object) upperLabel, "");
                                TextStyle textStyle;
                                // Bubble mode inherits the ambient `LocalTextStyle`, which within
                                // a Material Button is the button style it provides. Otherwise the
                                // theme's `button` typography is used directly.
                                if (isBubble) {
                                    contentComposer.startReplaceableGroup(2138897449);
                                    CompositionLocal<TextStyle> localTextStyle = (CompositionLocal) androidx.compose.material.TextKt.getLocalTextStyle();
                                    ComposerKt.sourceInformationMarkerStart(contentComposer, 2023513938,
                                            "CC:CompositionLocal.kt#9igjgp");
                                    Object consumed = contentComposer.consume(localTextStyle);
                                    ComposerKt.sourceInformationMarkerEnd(contentComposer);
                                    textStyle = (TextStyle) consumed;
                                    contentComposer.endReplaceableGroup();
                                } else {
                                    contentComposer.startReplaceableGroup(2138897539);
                                    textStyle = MaterialTheme.INSTANCE.getTypography(contentComposer,
                                            MaterialTheme.$stable).getButton();
                                    contentComposer.endReplaceableGroup();
                                }
                                // The explicit size overrides the style: 22 sp in bubble mode, 24
                                // sp otherwise.
                                long fontSize = isBubble ? TextUnitKt.getSp(22) : TextUnitKt.getSp(24);
                                // `colorResource` is only called in bubble mode, so the
                                // conditional call is wrapped in a group to keep the slot
                                // positions consistent when `isBubble` flips.
                                contentComposer.startReplaceableGroup(2138897730);
                                long textColor = isBubble ? ColorResources_androidKt.colorResource(R.color.scan_button_text_color, contentComposer, 0)
                                        : ColorCalls.getWhite();
                                contentComposer.endReplaceableGroup();
                                // A null font family leaves the font to the text style chosen
                                // above.
                                FontFamily fontFamily = isBubble ? AppFonts.fontFamily() : null;
                                long lineHeight = TextUnitKt.getSp(32);
                                // Mask 63920 includes the font family bit, so in non-bubble mode
                                // the null font family falls back to Text's default.
                                TextKt.Text(upperLabel,
                                        TestTagKt.testTag((Modifier) Modifier.Companion, "antivirus_scanbutton"),
                                        textColor, fontSize, null, null, fontFamily, 0L, null,
                                        TextAlignCalls.box(TextAlignCalls.Companion.getCenter()), lineHeight, 0, false, 0, 0,
                                        null, textStyle, contentComposer, 48, 6, 63920);
                                contentComposer.endReplaceableGroup();
                            }
                            contentComposer.endReplaceableGroup();
                        }
                        // This closes the content lambda's trace section, but only when one was
                        // started above.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                /**
                 * `super(3)` declares the lambda's arity: receiver, composer and flags.
                 */
                ButtonContent(Boolean badge, Boolean alternate) {
                    super(3);
                    this.badge = badge;
                    this.alternate = alternate;
                }
            }
            // The composable lambda key 1722574487 matches the content's trace key. Mask 344
            // leaves interaction source, elevation, border and content padding at the Button
            // defaults.
            ButtonKt.Button(clickHandler, buttonModifier, buttonEnabled, null, null, buttonShape, null, buttonColors,
                    null, (Function3) ComposableLambdaKt.composableLambda(scanComposer, 1722574487, true,
                    new ButtonContent(showBadge, alternateLabel)), scanComposer, 805306368, 344);
            // The overlay is exactly the button's size and is clipped to a circle. Because it is
            // emitted after the button, it is drawn on top of it.
            Modifier ringModifier = ClipKt.clip(SizeKt.size((Modifier) Modifier.Companion,
                    DpCalls.dp(DpCalls.dp(diameter)
                    - PrimitiveResources_androidKt.dimensionResource(R.dimen.scan_button, scanComposer, 0))),
                    (Shape) RoundedCornerShapeKt.getCircleShape());
            // Each colour branch calls `colorResource` inside its own keyed group, so changing
            // which branch runs replaces only that group's slots.
            long ringColor;
            // When not enabled, the overlay uses 0.5 in the color call, and mask 14 defaults the
            // remaining three values. When enabled with showRing exactly TRUE, it uses the button
            // background color at 0.0, so the button stays visible. Otherwise, including a null showRing, it
            // falls back to the disabled color.
            if (!enabled) {
                scanComposer.startReplaceableGroup(-49643613);
                ringColor = ColorCalls.copy(ColorResources_androidKt.colorResource(R.color.text_on_primary, scanComposer, 0), 0.5F,
                        0.0F, 0.0F, 0.0F, 14, null);
                scanComposer.endReplaceableGroup();
            } else if (Intrinsics.areEqual(showRing, Boolean.valueOf(true))) {
                scanComposer.startReplaceableGroup(-49643497);
                ringColor = ColorCalls.copy(ColorResources_androidKt.colorResource(R.color.toolbar_background_default, scanComposer, 0), 0.0F,
                        0.0F, 0.0F, 0.0F, 14, null);
                scanComposer.endReplaceableGroup();
            } else {
                scanComposer.startReplaceableGroup(-49643398);
                ringColor = ColorCalls.copy(ColorResources_androidKt.colorResource(R.color.text_on_primary, scanComposer, 0), 0.5F,
                        0.0F, 0.0F, 0.0F, 14, null);
                scanComposer.endReplaceableGroup();
            }
            // Background mask 2 leaves the shape at its default, but the modifier is already
            // clipped to a circle, so the fill is circular.
            BoxKt.Box(BackgroundKt.background(ringModifier, ringColor, null, 2, null),
                    scanComposer, 0);
            // These calls close the Box content group, the reusable node, and the layout and Box
            // groups, in the reverse order they were opened.
            ComposerKt.sourceInformationMarkerEnd(scanComposer);
            scanComposer.endReplaceableGroup();
            scanComposer.endNode();
            scanComposer.endReplaceableGroup();
            scanComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // `endRestartGroup` returns null when nothing read in the body can trigger a
        // recomposition. Otherwise a restart lambda is registered to rerun this call.
        ScopeUpdateScope updateScope = scanComposer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda holds `showRing`, `showBadge`, `bubbleMode` and `onClick` as
            // fields, and reads the remaining arguments from the enclosing call.
            final class ScanButtonRestart extends Lambda implements Function2 {
                final Boolean ring;
                final Boolean badge;
                final boolean bubble;
                final Function0<Unit> clickFn;

                ScanButtonRestart(Boolean ring, Boolean badge, boolean bubble, Function0<Unit> clickFn) {
                    super(2);
                    this.ring = ring;
                    this.badge = badge;
                    this.bubble = bubble;
                    this.clickFn = clickFn;
                }

                /**
                 * `changed | 1` sets the force bit, which the skip test requires to be clear, so
                 * the rerun does not skip on these flags. Passing `defaults` again means a
                 * defaulted `bubbleMode` is reset to false once more.
                 */
                public final void recompose(Composer restartComposer, int flags) {
                    ScanButtonKt.ScanButton(ring, enabled, badge, alternateLabel, scanPhase, progressText, radius,
                            bubble, clickFn, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // `bubbleMode` is captured after any default substitution, so the rerun starts from
            // the same value.
            updateScope.updateScope((Function2) new ScanButtonRestart(showRing, showBadge, bubbleMode, onClick));
        }
    }
}
