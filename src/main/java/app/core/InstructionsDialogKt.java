/*
 * Shows an instructions dialog in Compose. InstructionsDialog fills in defaulted arguments,
 * remembers an interaction source and a dismiss handler, and opens a Dialog whose DialogContent
 * draws a full-size clickable box holding a card. The card's content is InstructionsContent, which
 * calls back into parseText and access$DialogButton. DialogButton draws one text button with a
 * remembered click wrapper and an upper-case label, and buildText turns marked text into bold
 * spans. The static block sets decodeKey before decodeString builds tag, and reflected helpers are
 * cached in ReflectCache.methods.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.core.LongDecodeState;
import app.core.ReflectCache;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.core.TextAlignCalls;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.ClickableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import app.core.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import app.core.SizeKt;
import app.core.RoundedCornerShapeKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import app.core.CardKt;
import app.core.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class InstructionsDialogKt {
    /**
     * Set by initDecodeKey. decodeString XORs every decoded value with decodeKey ^
     * 0xb445032df2e4e33dL, so this field must be set before any decoding.
     */
    private static long decodeKey;
    /**
     * Byte table that decodeName reads as running sums.
     */
    public static final byte[] nameData = {};
    public static final int nameSeed;
    private static int decodeFlowCounter;
    private static int decodeFlowSeed;
    // Control-flow counters: an odd or even result picks a branch, some of which throw.
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Decoded once in the static block and interned.
     */
    private static final String tag;

    static {
        nameSeed = 214;
        decodeFlowCounter = 0;
        decodeFlowSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        // Must run before decodeString below, because decodeString reads decodeKey.
        initDecodeKey();
        Object[] decoded = new Object[1];
        // The key is 52807 minus the window touch slop shifted right by 8; any slop under 256 px
        // leaves 52807.
        decodeString(52807 - (ViewConfiguration.getWindowTouchSlop() >> 8), new char[]{}, decoded);
        tag = ((String) decoded[0]).intern();
        int next = flowSeed + 17;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 87 / 0;
        }
    }

    /**
     * Public entry point used by InstructionsContent; returns the result of buildText(text).
     */
    public static final AnnotatedString parseText(String text) {
        int next = flowSeed + 75;
        flowCounter = next % 128;
        boolean odd = next % 2 != 0;
        AnnotatedString result = buildText(text);
        if (odd) {
            ((Object) null).hashCode();
        }
        int next2 = flowCounter + 43;
        flowSeed = next2 % 128;
        if (next2 % 2 != 0) {
            return result;
        }
        int crash = 40 / 0;
        return result;
    }

    /**
     * Public bridge that lets InstructionsContent, a separate class, call the private
     * DialogButton; the arguments and state bits pass through unchanged.
     */
    public static final void access$DialogButton(String text, Function0<Unit> onClick, boolean isContained, boolean fillMaxWidth, String tag, Composer composer, int changed) {
        int next = flowSeed + 117;
        flowCounter = next % 128;
        DialogButton(text, onClick, isContained, fillMaxWidth, tag, composer, changed);
        int next2 = flowCounter + 115;
        flowSeed = next2 % 128;
    }

    /**
     * Composable entry point. title and description must be non-null; defaultMask decides which
     * other arguments are replaced by defaults. changed and changed1 carry three Compose state
     * bits per argument. RestartDialog calls this method again with the resolved values when
     * Compose recomposes it on its own.
     */
    public static final void InstructionsDialog(Painter image, String title, String description, List<String> bulletPoints, String bottomText, String actionButtonText, String cancelButtonText, Function0<Unit> actionButtonClicked, Function0<Unit> cancelButtonClicked, boolean enableDismissButton, boolean isActionIsDismiss, boolean dismissOnBackPress, Composer composer, int changed, int changed1, int defaultMask) {
        int next = flowSeed + 71;
        flowCounter = next % 128;
        // A null title or description throws NullPointerException before anything is composed.
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(description, "");
        // Opens the restart group; endRestartGroup at the end closes it and returns the scope used
        // to register RestartDialog.
        Composer composer2 = composer.startRestartGroup(1337818494);
        ComposerKt.sourceInformation(composer2, "C(InstructionsDialog)P(8,10,4,9,2,3!1,5!1,7)");
        int defaultsChanged = defaultMask;
        // Each defaultMask bit marks an argument the caller left out: 1 is image, 16 is
        // bottomText, 32 and 64 are the button texts, and 128 and 256 are the callbacks. For
        // example, defaultMask 0x61 (1 + 32 + 64) gives no image and no button texts.
        Painter image2 = (defaultsChanged & 1) != 0 ? null : image;
        String bottomText2 = (defaultsChanged & 16) != 0 ? null : bottomText;
        String actionButtonText2 = (defaultsChanged & 32) != 0 ? null : actionButtonText;
        String cancelButtonText2 = (defaultsChanged & 64) != 0 ? null : cancelButtonText;
        Function0<Unit> actionButtonClicked2 = (defaultsChanged & 128) != 0 ? (Function0) EmptyCallback.INSTANCE : actionButtonClicked;
        Function0<Unit> cancelButtonClicked2 = (defaultsChanged & 256) != 0 ? (Function0) EmptyLambda.INSTANCE : cancelButtonClicked;
        if ((defaultsChanged & 512) != 0) {
            int next2 = flowCounter + 65;
            flowSeed = next2 % 128;
        }
        // Bits 512, 1024 and 2048 default the three flags to false.
        boolean enableDismissButton2 = (defaultsChanged & 512) != 0 ? false : enableDismissButton;
        boolean isActionIsDismiss2 = (defaultsChanged & 1024) != 0 ? false : isActionIsDismiss;
        boolean dismissOnBackPress2 = (defaultsChanged & 2048) != 0 ? false : dismissOnBackPress;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1337818494, changed, changed1, "com.telteno.ui.composables.InstructionsDialog (InstructionsDialog.kt:91)");
        }
        // Remembers one MutableInteractionSource for this call site; both clickables below share
        // it, so their interactions go to the same source.
        composer2.startReplaceableGroup(-492369756);
        ComposerKt.sourceInformation(composer2, "CC(remember):Composables.kt#9igjgp");
        Object it$iv = composer2.rememberedValue();
        if (it$iv == Composer.Companion.getEmpty()) {
            int next2 = flowCounter + 3;
            flowSeed = next2 % 128;
            it$iv = InteractionSourceKt.MutableInteractionSource();
            composer2.updateRememberedValue(it$iv);
        }
        composer2.endReplaceableGroup();
        MutableInteractionSource scope = (MutableInteractionSource) it$iv;
        TextAlignCalls.Values alignments = TextAlignCalls.Companion;
        // Holds a TextAlign value from TextAlignCalls: center when bulletPoints is null, start
        // otherwise. It is passed on to align the title.
        int fontWeight = bulletPoints == null ? alignments.getCenter() : alignments.getStart();
        // Back press and a tap outside both request dismissal through onDismissRequest. The
        // dismissOnBackPress argument is not read here; it decides the button layout in
        // InstructionsContent.
        DialogProperties properties = new DialogProperties(true, true, false);
        composer2.startReplaceableGroup(1157296644);
        ComposerKt.sourceInformation(composer2, "CC(remember)P(1):Composables.kt#9igjgp");
        // The dismiss handler is rebuilt only when actionButtonClicked2 compares unequal to the
        // remembered key or nothing is remembered yet; otherwise the cached
        // InstructionsDismissAction is reused.
        boolean invalid$iv = composer2.changed(actionButtonClicked2);
        Object onDismissRequest = composer2.rememberedValue();
        if (!invalid$iv) {
            int next2 = flowCounter + 73;
            flowSeed = next2 % 128;
        }
        if (invalid$iv || onDismissRequest == Composer.Companion.getEmpty()) {
            // Dismissal therefore logs through InstructionsDismissAction and then runs the
            // action-button callback.
            onDismissRequest = (Function0) new InstructionsDismissAction(actionButtonClicked2);
            composer2.updateRememberedValue(onDismissRequest);
        }
        composer2.endReplaceableGroup();

        // Dialog body: a clickable box holding the surface with the instructions column.
        final class DialogContent extends Lambda implements Function2 {
            DialogContent() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Draws the full-size box that holds the card. It skips when the masked bits equal 2
             * and the composer allows it; otherwise the box is rebuilt, and a tap on it outside
             * the card runs actionButtonClicked2 through CallbackInvoker.
             */
            public final void invoke(Composer $composer, int $changed) {
                if (($changed & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1330693781, $changed, -1, "com.telteno.ui.composables.InstructionsDialog.<anonymous> (InstructionsDialog.kt:116)");
                    }
                    Alignment alignment = Alignment.Companion.getCenter();
                    Modifier boxModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight((Modifier) Modifier.Companion, 0.0F, 1, null), 0.0F, 1, null);
                    $composer.startReplaceableGroup(1157296644);
                    ComposerKt.sourceInformation($composer, "CC(remember)P(1):Composables.kt#9igjgp");
                    // Uses the same remember-keyed-on-callback pattern as the dismiss handler, so
                    // a new callback replaces the cached click wrapper.
                    boolean invalid = $composer.changed(actionButtonClicked2);
                    Object onClick = $composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = (Function0) new CallbackInvoker(actionButtonClicked2);
                        $composer.updateRememberedValue(onClick);
                    }
                    $composer.endReplaceableGroup();
                    // Click handling uses the shared interaction source. Applying DialogTextStyle
                    // through semantics, with mergeDescendants false, exposes test tags as
                    // resource ids for this box and everything inside it.
                    Modifier clickableModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(ClickableKt.clickable(boxModifier, scope, null, false, null, null, (Function0) onClick, 28, null), false, (Function1) DialogTextStyle.INSTANCE);
                    $composer.startReplaceableGroup(733328855);
                    ComposerKt.sourceInformation($composer, "");
                    // Centers the card; the flag 6 marks the alignment argument (slot 0) as
                    // static.
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, $composer, 6);
                    $composer.startReplaceableGroup(-1323940314);
                    ComposerKt.sourceInformation($composer, "");
                    int id$iv$iv$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap cc$iv$iv = $composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized$iv$iv = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(clickableModifier);
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    Composer updater = ComposeRuntimeCalls.updaterOf($composer);
                    ComposeRuntimeCalls.updaterSet(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCalls.updaterSet(updater, cc$iv$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(id$iv$iv$iv))) {
                        updater.updateRememberedValue(Integer.valueOf(id$iv$iv$iv));
                        updater.apply(Integer.valueOf(id$iv$iv$iv), setCompositeKey);
                    }
                    materialized$iv$iv.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf($composer)), $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    ComposerKt.sourceInformationMarkerStart($composer, -1253629358, "");
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // Builds the card: padded by alert_width_in_default, width limited by
                    // alert_width_in_default_2, height set to its content's max intrinsic height
                    // and wrapped to content, with rounded corners and the text_on_primary color.
                    // Its own no-op clickable takes taps on the card. The content lambda uses key
                    // -1427215657, the same key InstructionsContent traces with.
                    CardKt.Card(SizeKt.wrapContentHeight(ClickableKt.clickable(IntrinsicKt.height(SizeKt.widthIn(PaddingKt.padding((Modifier) Modifier.Companion,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, $composer, 0)), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default_2, $composer, 0), 1, null), IntrinsicSize.Max), scope,
                            null, false, null, null, (Function0) EmptyNoArgAction.INSTANCE, 28, null),
                            (Alignment.Vertical) null, false, 3, (Object) null),
                            (Shape) RoundedCornerShapeKt.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_rounded_corner_shape, $composer, 0)),
                            ColorResources_androidKt.colorResource(R.color.text_on_primary, $composer, 0), 0L, null, 0.0F,
                            (Function2) ComposableLambdaKt.composableLambda($composer, -1427215657, true,
                            new InstructionsContent(image2, title, fontWeight, changed, description, bulletPoints, bottomText2, dismissOnBackPress2, cancelButtonText2, actionButtonText2, cancelButtonClicked2, isActionIsDismiss2, changed1, actionButtonClicked2, enableDismissButton2)), $composer,
                            1572864, 56);
                    ComposerKt.sourceInformationMarkerEnd($composer);
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Shows the dialog; 432 is 3 << 4 plus 3 << 7, marking the properties and the content
        // lambda as static.
        AndroidDialog_androidKt.Dialog((Function0) onDismissRequest, properties, (Function2) ComposableLambdaKt.composableLambda(composer2, 1330693781, true, new DialogContent()), composer2, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            int next2 = flowCounter + 37;
            flowSeed = next2 % 128;
            ComposerKt.traceEventEnd();
        }

        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // registered.
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            final class RestartDialog extends Lambda implements Function2 {
                RestartDialog() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * changed | 1 sets the force bit so the restarted call does not skip. Passing
                 * defaultMask again only reapplies the same defaults to values that are already
                 * resolved.
                 */
                public final void invoke(Composer $composer, int $force) {
                    InstructionsDialogKt.InstructionsDialog(image2, title, description, bulletPoints, bottomText2, actionButtonText2, cancelButtonText2, actionButtonClicked2, cancelButtonClicked2, enableDismissButton2, isActionIsDismiss2, dismissOnBackPress2, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaultMask);
                }
            }
            scopeUpdate.updateScope((Function2) new RestartDialog());
        }
    }

    /**
     * Draws one TextButton. changed holds three state bits per argument, in the order text,
     * onClick, isContained, fillMaxWidth, tag. Any slot the caller left at 0 is filled by asking
     * the composer: 0b10 means changed and 0b01 means same, so slot 0 becomes 4 or 2.
     */
    private static final void DialogButton(String text, Function0<Unit> onClick, boolean isContained, boolean fillMaxWidth, String tag, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-803341933);
        int changed$iv;
        if ((changed & 14) != 0) {
            changed$iv = changed;
        } else {
            int next = flowSeed + 47;
            flowCounter = next % 128;
            int textBits;
            if (next % 2 != 0) {
                boolean textChanged = composer2.changed((Object) text);
                int crash = 73 / 0;
                textBits = textChanged ? 4 : 2;
            } else {
                textBits = composer2.changed((Object) text) ? 4 : 2;
            }
            changed$iv = textBits | changed;
        }
        // Slot 1 (bits 4-6) becomes 32 for changed or 16 for same; slots 2 to 4 follow the same
        // pattern with 256/128, 2048/1024 and 16384/8192.
        if ((changed & 112) == 0) {
            changed$iv |= composer2.changed(onClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changed$iv |= composer2.changed(isContained) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            changed$iv |= composer2.changed(fillMaxWidth) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            int next = flowCounter + 15;
            flowSeed = next % 128;
            int tagBits;
            if (next % 2 != 0) {
                tagBits = composer2.changed((Object) tag) ? 16384 : 8192;
            } else {
                boolean tagChanged = composer2.changed((Object) tag);
                int length = ((Object[]) null).length;
                tagBits = tagChanged ? 16384 : 8192;
            }
            changed$iv |= tagBits;
        }
        // 46811 keeps the force bit and the low two bits of each of the five slots, and 9362 is
        // "same" in all five (2 + 16 + 128 + 1024 + 8192). The body is skipped only in that case
        // and only when the composer permits skipping.
        if ((changed$iv & 46811) != 9362 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                int next = flowSeed + 125;
                flowCounter = next % 128;
                ComposerKt.traceEventStart(-803341933, changed$iv, -1, "com.telteno.ui.composables.DialogButton (InstructionsDialog.kt:315)");
            }
            ButtonColors colors;
            // Contained buttons pass the theme primary as the first color and text_on_primary as
            // the second; other buttons pass 0L first and the primary color second.
            if (isContained) {
                composer2.startReplaceableGroup(1159129892);
                ButtonDefaults defaults = ButtonDefaults.INSTANCE;
                long contentColor = ColorResources_androidKt.colorResource(R.color.text_on_primary, composer2, 0);
                colors = ButtonColorCalls.textButtonColors(MaterialColors.getPrimary(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), contentColor, 0L, composer2, ButtonDefaults.$stable << 9, 4);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(1159130079);
                colors = ButtonColorCalls.textButtonColors(0L, MaterialColors.getPrimary(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), 0L, composer2, ButtonDefaults.$stable << 9, 5);
                composer2.endReplaceableGroup();
            }
            // The test tag is always applied; fillMaxWidth adds full width on top of it.
            Modifier optModifier = fillMaxWidth ? SizeKt.fillMaxWidth(TestTagKt.testTag((Modifier) Modifier.Companion, tag), 0.0F, 1, null) : TestTagKt.testTag((Modifier) Modifier.Companion, tag);
            composer2.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer2, "CC(remember)P(1):Composables.kt#9igjgp");
            // The click wrapper is remembered and recreated only when onClick compares unequal to
            // the remembered one.
            boolean invalid$iv2 = composer2.changed(onClick);
            Object it$iv = composer2.rememberedValue();
            if (invalid$iv2 || it$iv == Composer.Companion.getEmpty()) {
                final class ClickAction extends Lambda implements Function0 {
                    ClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onClick.invoke();
                    }
                }
                it$iv = (Function0) new ClickAction();
                composer2.updateRememberedValue(it$iv);
            }
            composer2.endReplaceableGroup();

            // Button label, shown in upper case.
            final class ButtonLabel extends Lambda implements Function3 {
                final String label;

                ButtonLabel(String label) {
                    super(3);
                    this.label = label;
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Shows the label upper-cased with Locale.ROOT, so the result does not depend on
                 * the device locale (for example, Turkish dotted and dotless i). Skips when the
                 * masked bits equal 16 and the composer allows it.
                 */
                public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$Button, "");
                    if (($changed & 81) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1636841360, $changed, -1, "com.telteno.ui.composables.DialogButton.<anonymous> (InstructionsDialog.kt:345)");
                        }
                        String upperLabel = label.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue((Object) upperLabel, "");
                        TextKt.Text(upperLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, $composer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // 805306368 is 3 << 28, marking the content lambda (slot 9) as static. 380 sets the
            // default bits for enabled, interactionSource, elevation, shape, border and
            // contentPadding (4 + 8 + 16 + 32 + 64 + 256), leaving onClick, the modifier and
            // colors explicit.
            ButtonKt.TextButton((Function0) it$iv, optModifier, false, null, null, null, null, colors, null, (Function3) ComposableLambdaKt.composableLambda(composer2, 1636841360, true, new ButtonLabel(text)), composer2, 805306368, 380);
            if (ComposerKt.isTraceInProgress()) {
                int next = flowSeed + 105;
                flowCounter = next % 128;
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // Registers RestartButton so Compose can redraw just this button; it calls back through
        // access$DialogButton with the force bit set.
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            final class RestartButton extends Lambda implements Function2 {
                RestartButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    InstructionsDialogKt.access$DialogButton(text, onClick, isContained, fillMaxWidth, tag, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope((Function2) new RestartButton());
        }
    }

    // Splits the text on the markers and styles every second part.
    private static final AnnotatedString buildText(String $this$buildText) {
        // &quot; entities are replaced before splitting, so a quote written that way shows as a
        // plain double quote.
        List list$iv$iv = StringsKt.split((CharSequence) StringsKt.replace($this$buildText, "&quot;", "\"", false), new String[]{"", ""}, false, 0);
        // 16 is the builder's initial capacity.
        AnnotatedString.Builder $this$buildAnnotatedString2$iv = new AnnotatedString.Builder(16);
        Iterator iterator = list$iv$iv.iterator();
        int size$iv = 0;
        while (iterator.hasNext()) {
            int next = flowSeed + 91;
            flowCounter = next % 128;
            String part;
            if (next % 2 != 0) {
                part = (String) iterator.next();
                int crash = 4 / 0;
            } else {
                part = (String) iterator.next();
            }
            // size$iv flips between 0 and 1 after each part, so parts [p0, p1, p2] give plain p0,
            // bold p1 and plain p2. Text with no marker stays one plain part.
            if (size$iv == 0) {
                $this$buildAnnotatedString2$iv.append(part);
            } else {
                // Calling pop(idx) in finally closes the bold span even if append throws, which
                // keeps the builder's style stack balanced.
                int idx = $this$buildAnnotatedString2$iv.pushStyle(SpanStyleCalls.withFontWeight(FontWeight.Companion.getBold()));
                try {
                    $this$buildAnnotatedString2$iv.append(part);
                } finally {
                    $this$buildAnnotatedString2$iv.pop(idx);
                }
            }
            size$iv ^= 1;
            int next2 = flowCounter + 119;
            flowSeed = next2 % 128;
        }
        return $this$buildAnnotatedString2$iv.toAnnotatedString();
    }

    /**
     * Decodes encoded into result[0] in two passes. In the first pass each char goes to a
     * reflected static method together with the shared LongDecodeState; the long it returns is
     * XORed with decodeKey ^ 0xb445032df2e4e33dL, and a second reflected method is then given the
     * state. The second pass narrows each long to a char. Neither loop increments state.index
     * itself; both rely on the reflected call to move it.
     */
    private static void decodeString(int key, char[] encoded, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            LongDecodeState state = new LongDecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int next = decodeFlowSeed + 23;
                decodeFlowCounter = next % 128;
                int position = state.index;
                char current = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // Resolved once and cached under -1875933850; later characters reuse the same
                    // Method.
                    Object method = ReflectCache.methods.get(-1875933850);
                    if (method == null) {
                        Class type = (Class) ReflectCache.loadClass(5 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 10, (char) View.combineMeasuredStates(0, 0));
                        byte seed = (byte) 0;
                        byte seed2 = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, seed2, (byte) seed2, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectCache.methods.put(-1875933850, method);
                    }
                    // Method.invoke with a null receiver needs a static target; the boxed Long it
                    // returns is unboxed here.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps InvocationTargetException so the target's own exception propagates;
                    // lookup failures have no cause and propagate as they are.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[position] = value ^ (decodeKey ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectCache.loadClass(5 - TextUtils.indexOf("", "", 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 1, (char) (Color.blue(0) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectCache.methods.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // The (char)(int) cast keeps only the low 16 bits of each value.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Uses the same cache slot as the first pass, so the method for this key is
                    // resolved at most once.
                    Object method = ReflectCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectCache.loadClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                android.os.Process.myTid() >> 22,
                                (char) (628 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                                .getMethod("", Object.class, Object.class);
                        ReflectCache.methods.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int next = decodeFlowCounter + 69;
                decodeFlowSeed = next % 128;
            }
            // new String copies the chars into the result.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets decodeKey; the static block calls this before any decoding.
     */
    static void initDecodeKey() {
        decodeKey = 3251898386937474016L;
    }

    /**
     * Builds a name from nameData as running sums. The first byte is start * 4 + 119, each later
     * byte adds the next table entry starting at index 4 - offset * 4, and the length is count * 4
     * + 1. With count 0 it writes one byte and returns without reading the table.
     */
    private static void decodeName(int offset, byte start, int count, Object[] result) {
        byte[] data = nameData;
        int value = start * 4 + 119;
        int position = 3 - offset * 4;
        int length = count * 4 + 1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i;
        if (data == null) {
            value = position + last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            bytes[i] = (byte) value;
            if (i == last) {
                // With a high byte of 0, each char is the byte's unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            i++;
            value = data[position] + value;
        }
    }

    /**
     * Throws any Throwable unwrapped: the erased cast to T hides checked exceptions from the
     * compiler, and the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
