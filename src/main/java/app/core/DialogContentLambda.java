/*
 * Lays out the dialog card's body as a column: an optional icon image, a title and a description,
 * then a filled confirm button and a text cancel button. Values arrive through the constructor
 * from AlertDialog's frame. changedFlags, the dirty bitmask computed there, is sliced to give each
 * Text and the icon painter its own change state. A null icon, confirm label or cancel label
 * leaves that element out. Each optional element sits in its own replaceable group, so the slot
 * layout stays stable whichever way its check goes. Button clicks go through remembered wrappers
 * keyed on the callbacks.
 */
package app.core;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

final class DialogContentLambda extends Lambda implements Function2 {
    final Integer icon;
    final String tagPrefix;
    final String title;
    /**
     * AlertDialog's dirty bitmask, with the icon in bits 1-3, the title in 4-6 and the description
     * in 7-9. Each field is shifted down to bits 1-3, where a child call expects its first
     * argument's state.
     */
    final int changedFlags;
    final String description;
    final String confirmText;
    final String cancelText;
    final Function0<Unit> onConfirm;
    final Function0<Unit> onDismiss;

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // 11 keeps bit 0 plus bits 0 and 2 of the first field. A value of 2 means unchanged and
        // not forced, so the column can be skipped when the composer allows.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1484341339, changed, -1, "com.example.ui.privacy.composables.AlertDialog.<anonymous>.<anonymous>.<anonymous> (AlertDialog.kt:104)");
        }
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        // medium_padding on every side surrounds the whole column.
        Modifier columnModifier = PaddingKt.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.medium_padding, composer, 0));
        Integer iconValue = this.icon;
        String tag = this.tagPrefix;
        String titleText = this.title;
        int flags = this.changedFlags;
        String descriptionText = this.description;
        String confirmLabel = this.confirmText;
        String cancelLabel = this.cancelText;
        Function0<Unit> confirmAction = this.onConfirm;
        Function0<Unit> dismissAction = this.onDismiss;
        composer.startReplaceableGroup(-483455358);
        ComposerKt.sourceInformation(composer, "");
        // Children stack from the top and are centered horizontally.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(composer, "");
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Creates the column node on first insertion and reuses it on recomposition. The composite
        // key hash is written only when it differs from the remembered value.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = ComposeRuntimeCalls.updaterOf(composer);
        ComposeRuntimeCalls.updaterSet(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        materializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(composer, 276693570, "");
        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        // A replaceable group around the optional icon keeps the slots of the calls that follow
        // the same whether or not the image is emitted.
        composer.startReplaceableGroup(1778819314);
        if (iconValue != null) {
            ((Number) iconValue).intValue();
            // flags & 14 hands the icon's own change field (bits 1-3) to painterResource. The
            // image is sized by title_icon_size and padded vertically by default_margin. It is
            // tagged with the resource id as a decimal string, so an id of 42 gives the tag 42.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconValue, composer, flags & 14), null, TestTagKt.testTag(PaddingKt.padding(SizeKt.size((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.title_icon_size, composer, 0)), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_margin, composer, 0), 1, null), iconValue.toString()), null, null, 0.0f, null, composer, 56, 120);
        }
        composer.endReplaceableGroup();
        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6();
        // (flags >> 3) & 14 moves the title field from bits 4-6 down to bits 1-3, so an unchanged
        // title, 16, becomes 2. The title uses the theme's H6 style and is tagged with the prefix
        // plus title.
        TextKt.Text(titleText, TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.medium_padding, composer, 0), 1, null), tag + "title"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (flags >> 3) & 14, 0, 65532);
        TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1();
        // (flags >> 6) & 14 does the same for the description field in bits 7-9, so 256 (changed)
        // becomes 4. The description uses the Body1 style and is tagged with the prefix plus
        // description.
        TextKt.Text(descriptionText, TestTagKt.testTag((Modifier) Modifier.Companion, tag + "description"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, (flags >> 6) & 14, 0, 65532);
        composer.startReplaceableGroup(1778820545);
        // The confirm button appears only for a non-null label. AlertDialog fills a defaulted
        // label from a resource, so only an explicit null hides it.
        if (confirmLabel != null) {
            composer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
            // Keyed on the confirm callback instance: a new wrapper is remembered only when that
            // instance changes or nothing is stored yet.
            boolean confirmChanged = composer.changed(confirmAction);
            Object confirmClick = composer.rememberedValue();
            if (confirmChanged || confirmClick == Composer.Companion.getEmpty()) {
                confirmClick = (Function0) new NullableCallbackLambda(confirmAction);
                composer.updateRememberedValue(confirmClick);
            }
            composer.endReplaceableGroup();
            Function0 onConfirmClick = (Function0) confirmClick;
            // The button takes full width with top padding from bypass_apps_padding_default_2.
            // Mask 13 (bits 0, 2 and 3) leaves start, end and bottom at their defaults, so only
            // the top value applies.
            Modifier buttonModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0f, 1, null), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default_2, composer, 0), 0.0f, 0.0f, 13, null);
            // The background uses the theme's primary color and the content uses color_background.
            // Mask 12 keeps both disabled colors at their defaults.
            ButtonColors buttonColors = ButtonColorCalls.buttonColors(MaterialColors.getPrimary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), ColorResources_androidKt.colorResource(R.color.color_background, composer, 0), 0L, 0L, composer, ButtonDefaults.$stable << 12, 12);
            Function3 confirmContent = (Function3) ComposableLambdaKt.composableLambda(composer, -565666150, true, new ConfirmButtonLambda(confirmLabel, tag));
            // confirmContent draws the label through ConfirmButtonLambda as the button's row
            // content.
            ButtonKt.Button(onConfirmClick, buttonModifier, false, null, null, null, null, buttonColors, null, confirmContent, composer, 805306368, 380);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-275448523);
        // Cancel follows the same pattern: it is hidden for a null label, and its click wrapper is
        // remembered and keyed on the dismiss callback.
        if (cancelLabel != null) {
            composer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean dismissChanged = composer.changed(dismissAction);
            Object dismissClick = composer.rememberedValue();
            if (dismissChanged || dismissClick == Composer.Companion.getEmpty()) {
                dismissClick = (Function0) new InvokeCallbackLambda(dismissAction);
                composer.updateRememberedValue(dismissClick);
            }
            composer.endReplaceableGroup();
            // A borderless TextButton whose content color is the theme's primary. Mask 5 leaves
            // the background and disabled content colors at their defaults.
            ButtonKt.TextButton((Function0) dismissClick, null, false, null, null, null, null, ButtonColorCalls.textButtonColors(0L, MaterialColors.getPrimary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0L, composer, ButtonDefaults.$stable << 9, 5), null, (Function3) ComposableLambdaKt.composableLambda(composer, -230855698, true, new CancelButtonLambda(cancelLabel, tag)), composer, 805306368, 382);
        }
        composer.endReplaceableGroup();
        ComposerKt.sourceInformationMarkerEnd(composer);
        composer.endReplaceableGroup();
        // Closing the node and groups in reverse order of opening keeps the composer's group stack
        // balanced.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    DialogContentLambda(Integer icon, String tagPrefix, String title, int changedFlags, String description, String confirmText, String cancelText, Function0<Unit> onConfirm, Function0<Unit> onDismiss) {
        super(2);
        this.icon = icon;
        this.tagPrefix = tagPrefix;
        this.title = title;
        this.changedFlags = changedFlags;
        this.description = description;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }
}
