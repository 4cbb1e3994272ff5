/*
 * Builds the privacy screen in Jetpack Compose. PrivacyView places a top card and a statistics
 * column inside ScreenContainer and, while showDialog is true, adds a two-button AlertDialog.
 * PrivacyViewTopPart draws the status ring, the round VpnButton, a spacer, the status label and a
 * restriction notice, and PrivacyViewBottomPartCorporate lists byte and cookie counts. Most
 * composables compare their inputs through three-bit change slots, skip their body when nothing
 * changed, and register a restart lambda that calls them again. Two remembered states link the
 * parts: the top surface's measured width sizes the button, and the button's measured center x
 * feeds the ring. Group and node start calls must be matched by end calls in reverse order.
 */
package app.core;

import androidx.compose.runtime.State;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.layout.ContentScale;
import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import org.koin.core.scope.Scope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class PrivacyViewKt {
   /**
    * Reads the Int held by a MutableState through readIntValue; here it is the remembered button
    * width in pixels.
    */
   public static final int getIntValue(MutableState state) {
      return readIntValue(state);
   }

   /**
    * Writes a float into a MutableState; CenterPositionHandler stores the measured button center x
    * through it.
    */
   public static final void setFloatValue(MutableState state, float value) {
      writeFloatValue(state, value);
   }

   /**
    * Float counterpart of getIntValue, used to hand the stored center x to VpnStatusRing.
    */
   public static final float getFloatValue(MutableState state) {
      return readFloatValue(state);
   }

   /**
    * Int counterpart of setFloatValue; the top surface size listener stores 40 percent of the
    * measured width through it.
    */
   public static final void setIntValue(MutableState state, int value) {
      writeIntValue(state, value);
   }

   /**
    * Root composable of the screen. changed and changed1 carry three change bits per parameter,
    * ten parameters per int, starting at bit 1. So parameters 0 to 9 sit in changed, while
    * onSettings, turnOffVpn and reEnable sit in bits 1–3, 4–6 and 7–9 of changed1. defaults holds
    * one bit per parameter index. Only the four callbacks are null-checked, and a null statistics
    * shows zero counts in the bottom column.
    */
   public static final void PrivacyView(
      VpnConnectionState connectionState,
      boolean enabled,
      RestrictionStatus restrictionStatus,
      boolean isActive,
      PrivacyStatistics statistics,
      boolean showDialog,
      int bottomPadSpace,
      float vpnPanelHeight,
      boolean textMeasure,
      Function0<Unit> onOptOut,
      Function0<Unit> onSettings,
      Function0<Unit> turnOffVpn,
      Function0<Unit> reEnable,
      Composer parentComposer,
      int changed,
      int changed1,
      int defaults
   ) {
      // A null callback throws here, before any group is started, so the composer is left
      // untouched.
      Intrinsics.checkNotNullParameter(onOptOut, "");
      Intrinsics.checkNotNullParameter(onSettings, "");
      Intrinsics.checkNotNullParameter(turnOffVpn, "");
      Intrinsics.checkNotNullParameter(reEnable, "");
      // Opens the restart group keyed 665121705, the same key the trace event uses;
      // endRestartGroup further down must close it before the restart lambda is registered.
      Composer composer = parentComposer.startRestartGroup(665121705);
      ComposerKt.sourceInformation(composer, "C(PrivacyView)P(3,5,8!1,4,2,9,7:c#ui.unit.Dp!1,12)");
      // Bits of "defaults" tell which optional parameters fall back to their default value.
      int padSpace = (defaults & 0x40) != 0 ? 0 : bottomPadSpace;
      // Bit 0x80 is parameter index 7, so vpnPanelHeight falls back to 0 dp; likewise 0x40 is
      // index 6 and 0x100 is index 8. With defaults = 0x80 and a vpnPanelHeight of 20 dp,
      // panelHeight becomes 0 dp.
      float panelHeight = (defaults & 0x80) != 0 ? DpCalls.dp(0) : vpnPanelHeight;
      boolean measureText = (defaults & 0x100) != 0 ? false : textMeasure;
      // Tracing hooks run only while a trace is recording; each traceEventStart is paired with the
      // traceEventEnd after the body.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(665121705, changed, changed1, "com.example.ui.privacy.PrivacyView (PrivacyFragment.kt:208)");
      }

      // Both TopPartContent and PrivacyViewRestart read this resolved height, so a restart reuses
      // the value chosen here rather than the raw argument.
      float resolvedPanelHeight = panelHeight;

      // Content given to ScreenContainer. It runs in a ColumnScope and lays out the top card
      // followed by the statistics column. Four arguments are stored as fields; the rest are read
      // from the enclosing PrivacyView call, so every PrivacyView call builds a fresh instance.
      final class TopPartContent extends Lambda implements Function3 {
         final RestrictionStatus status;
         final boolean active;
         final Function0<Unit> onVpnClick;
         final int dirty;

         @Override
         public Object invoke(Object scope, Object composer, Object changedFlags) {
            content((ColumnScope) scope, (Composer) composer, ((Number) changedFlags).intValue());
            return Unit.INSTANCE;
         }

         public final void content(ColumnScope scope, Composer composer, int changedFlags) {
            Intrinsics.checkNotNullParameter(scope, "");
            // Skips only when bit 4 is set, bits 0 and 6 are clear and the composer allows
            // skipping; in any other case both parts are composed again.
            if ((changedFlags & 0x51) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(881341262, changedFlags, -1, "com.example.ui.privacy.PrivacyView.<anonymous> (PrivacyFragment.kt:223)");
               }

               VpnConnectionState state = connectionState;
               boolean isEnabled = enabled;
               RestrictionStatus currentStatus = status;
               boolean isActiveNow = active;
               float height = resolvedPanelHeight;
               Function0<Unit> vpnClick = onVpnClick;
               Function0<Unit> settingsClick = onSettings;
               int flags = dirty;
               // Re-packs PrivacyView's change bits into PrivacyViewTopPart's slots. Bits 1–12
               // pass through for connectionState, enabled, restrictionStatus and isActive. Bits
               // 22–24 (vpnPanelHeight, index 7) move down 9 to 13–15, and bits 28–30 (onOptOut,
               // index 9) move down 12 to 16–18. Bits 1–3 of changed1 (onSettings) move up 18 to
               // 19–21. So onOptOut arrives as PrivacyViewTopPart's onSettings, and onSettings
               // arrives as its reEnable.
               PrivacyViewKt.PrivacyViewTopPart(
                  state, isEnabled, currentStatus, isActiveNow, height, vpnClick, settingsClick, composer,
                  flags >> 9 & 0xe000 | (flags & 0xe | flags & 0x70 | flags & 0x380 | flags & 0x1c00) | flags >> 12 & 0x70000
                  | changed1 << 18 & 0x380000
               );
               // PrivacyViewBottomPartCorporate has no skip check, so it composes its body every
               // time this content runs; the flag value 8 only travels on into its restart lambda.
               PrivacyViewKt.PrivacyViewBottomPartCorporate(statistics, composer, 8);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }

         TopPartContent(RestrictionStatus status, boolean active, Function0<Unit> onVpnClick, int dirty) {
            super(3);
            this.status = status;
            this.active = active;
            this.onVpnClick = onVpnClick;
            this.dirty = dirty;
         }
      }

      // composableLambda wraps TopPartContent under key 881341262, the same key its trace uses, so
      // the composer can track and restart that lambda separately from PrivacyView.
      ScreenContainerKt.ScreenContainer(0, null,
         (Function3) ComposableLambdaKt.composableLambda(composer, 881341262, true, new TopPartContent(restrictionStatus, isActive, onOptOut, changed)), composer, 384, 3);
      // The dialog is part of the composition only while showDialog is true; once it turns false,
      // its groups are dropped on the next recomposition.
      if (showDialog) {
         // Locale.ROOT keeps upper-casing independent of the device language, so a letter such as
         // i maps the same way everywhere.
         String primaryLabel = StringResources_androidKt.stringResource(R.string.privacy_view_primary_label, composer, 0).toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue((Object) primaryLabel, "");
         String secondaryLabel = StringResources_androidKt.stringResource(R.string.privacy_view_secondary_label, composer, 0).toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue((Object) secondaryLabel, "");
         // Bits 7–9 of changed1 (reEnable) shift up 12 to 19–21, and bits 4–6 (turnOffVpn) shift
         // up 18 to 22–24; these are the slots of AlertDialog's seventh and eighth arguments.
         // 0x30000 sets bits 16–17 in the slot of the constant tag string. So reEnable is the
         // dialog's first callback and turnOffVpn its second.
         AlertDialogKt.AlertDialog(
            null,
            null,
            null,
            primaryLabel,
            secondaryLabel,
            "turnoffprotection_dialog",
            reEnable,
            turnOffVpn,
            composer,
            0x30000 | 0x380000 & changed1 << 12 | 0x1c00000 & changed1 << 18,
            7
         );
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup closes the group opened at the start and returns its scope, or null when
      // there is nothing to restart; only a non-null scope gets a restart lambda.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         boolean measureTextValue = measureText;

         // Restart lambda for PrivacyView. When the scope is invalidated, the runtime calls it
         // with a composer, and it reruns PrivacyView. Five values are stored as fields; the
         // others are read from the enclosing call.
         final class PrivacyViewRestart extends Lambda implements Function2 {
            final PrivacyStatistics stats;
            final int padding;
            final Function0<Unit> settingsClick;
            final int changedHigh;
            final int defaultFlags;

            PrivacyViewRestart(PrivacyStatistics stats, int padding, Function0<Unit> settingsClick, int changedHigh, int defaultFlags) {
               super(2);
               this.stats = stats;
               this.padding = padding;
               this.settingsClick = settingsClick;
               this.changedHigh = changedHigh;
               this.defaultFlags = defaultFlags;
            }

            /**
             * padding carries the already resolved padSpace, and defaultFlags is passed back
             * unchanged, so defaulted parameters resolve to the same fallbacks on each restart.
             */
            public final void recompose(Composer composer, int changedFlags) {
               // changed | 1 sets bit 0 before RecomposeScopeImplKt.updateChangedFlags; changed1 goes through updateChangedFlags
               // without that bit.
               PrivacyViewKt.PrivacyView(connectionState, enabled, restrictionStatus, isActive,
                  stats, showDialog, padding, resolvedPanelHeight, measureTextValue,
                  onOptOut, settingsClick, turnOffVpn,
                  reEnable, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                  RecomposeScopeImplKt.updateChangedFlags(changedHigh), defaultFlags);
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               recompose((Composer) composer, ((Number) changedFlags).intValue());
               return Unit.INSTANCE;
            }
         }

         // Registers this call's lambda with the scope, so a later restart uses the arguments of
         // this call.
         scope.updateScope((Function2) new PrivacyViewRestart(statistics, padSpace, onSettings, changed1, defaults));
      }

   }

   /**
    * Draws the top card: background image, VPN status ring, round VPN button, a spacer sized by
    * connection state, the status label and the restriction notice. The seven parameters use slots
    * 0–6 of changed, three bits each from bit 1. A slot left at 0 by the caller makes this method
    * compare that argument itself.
    */
   public static final void PrivacyViewTopPart(
      VpnConnectionState connectionState,
      boolean isActive,
      RestrictionStatus restrictionStatus,
      boolean actionEnabled,
      float vpnPanelHeight,
      Function0<Unit> onSettings,
      Function0<Unit> reEnable,
      Composer parentComposer,
      int changed
   ) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onSettings, "");
      Intrinsics.checkNotNullParameter(reEnable, "");
      Composer composer = parentComposer.startRestartGroup(-194706789);
      ComposerKt.sourceInformation(composer, "C(PrivacyViewTopPart)P(1,2,5!1,4:c#ui.unit.Dp,6)");
      // Slot 0 (bits 1–3) is empty, so the composer is asked whether connectionState differs from
      // last time; 4 is stored for changed and 2 for unchanged. Each later slot repeats this three
      // bits higher (32/16, 256/128 and so on).
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(connectionState) ? 4 : 2) | changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= composer.changed(isActive) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         dirty |= composer.changed(restrictionStatus) ? 256 : 128;
      }

      if ((changed & 0x1c00) == 0) {
         dirty |= composer.changed(actionEnabled) ? 2048 : 1024;
      }

      if ((0xe000 & changed) == 0) {
         dirty |= composer.changed(vpnPanelHeight) ? 16384 : 8192;
      }

      if ((0x70000 & changed) == 0) {
         // Lambdas are compared with changedInstance, which checks identity rather than equals.
         dirty |= composer.changedInstance(onSettings) ? 131072 : 65536;
      }

      // The last slot (reEnable, bits 19–21) is folded into one expression; dirtyFlags is the
      // final bit set used by the skip check, the trace and the card lambda.
      int dirtyFlags = (0x380000 & changed) == 0 ? dirty | (composer.changedInstance(reEnable) ? 1048576 : 524288) : dirty;
      // 599186 is 2+16+128+1024+8192+65536+524288, the unchanged value of all seven slots. The
      // body is skipped only when every slot reports unchanged and the composer can skip. If
      // connectionState comes back as 4 rather than 2, bit 1 is cleared, the masked value no
      // longer matches, and the card is rebuilt.
      if ((0x2db6db & dirtyFlags) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-194706789, dirtyFlags, -1, "com.example.ui.privacy.PrivacyViewTopPart (PrivacyFragment.kt:252)");
         }

         // remember pattern: on first composition the slot is empty, so a state holding 360 is
         // created and stored; later compositions get the same state back. The button uses 360
         // pixels as its width until the first size callback overwrites it.
         composer.startReplaceableGroup(-492369756);
         ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp");
         Object widthValue = composer.rememberedValue();
         if (widthValue == Composer.Companion.getEmpty()) {
            widthValue = SnapshotStateKt.mutableStateOf(Integer.valueOf(360), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(widthValue);
         }

         composer.endReplaceableGroup();
         MutableState buttonMaxWidth = (MutableState) widthValue;
         // Same pattern for the button center x, starting at 175 pixels until
         // CenterPositionHandler writes the measured center.
         composer.startReplaceableGroup(-492369756);
         ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp");
         Object centerValue = composer.rememberedValue();
         if (centerValue == Composer.Companion.getEmpty()) {
            centerValue = SnapshotStateKt.mutableStateOf(Float.valueOf(175.0F), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(centerValue);
         }

         composer.endReplaceableGroup();
         MutableState vpnButtonPos = (MutableState) centerValue;
         Modifier topModifier = (Modifier) Modifier.Companion;
         // This remember is keyed on buttonMaxWidth. That state object is itself remembered, so
         // changed() stays false after the first run and the size listener is built once for the
         // life of this group.
         composer.startReplaceableGroup(1157296644);
         ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
         boolean widthChanged = composer.changed(buttonMaxWidth);
         Object sizeCallback = composer.rememberedValue();
         if (widthChanged || sizeCallback == Composer.Companion.getEmpty()) {
            // Size listener for the card; it captures buttonMaxWidth and writes 40 percent of each
            // measured width into it.
            final class TopSurfaceSizeListener extends Lambda implements Function1 {
               @Override
               public Object invoke(Object size) {
                  onSizeChanged(((IntSize) size).getPackedValue());
                  return Unit.INSTANCE;
               }

               public final void onSizeChanged(long size) {
                  // Example: a surface 1080 px wide gives (int)(1080 * 0.4) = 432 px. The cast
                  // truncates, so 1001 px gives 400.
                  PrivacyViewKt.setIntValue(buttonMaxWidth, (int) (ComposeRuntimeCalls.intSizeWidth(size) * 0.4));
                  Logger.debug(
                     "PrivacyFragment",
                     "Top surface h:" + ComposeRuntimeCalls.intSizeHeight(size) + " w:" + ComposeRuntimeCalls.intSizeWidth(size)
                     + " button in px: " + PrivacyViewKt.getIntValue(buttonMaxWidth)
                  );
               }

               TopSurfaceSizeListener() {
                  super(1);
               }
            }

            sizeCallback = (Function1) new TopSurfaceSizeListener();
            composer.updateRememberedValue(sizeCallback);
         }

         composer.endReplaceableGroup();
         // onSizeChanged calls the listener after layout whenever the card's pixel size differs
         // from the last size reported.
         Modifier surfaceModifier = OnRemeasuredModifierKt.onSizeChanged(topModifier, (Function1) sizeCallback);
         long cardColor;
         // An inactive restriction status uses privacy_view_card_color and an active one uses
         // toolbar_background_default. Each branch opens its own replaceable group with a distinct
         // key, so switching branches replaces that group instead of misreading the other branch's
         // slots.
         if (!SubscriptionStates.isActive(restrictionStatus)) {
            composer.startReplaceableGroup(-24046117);
            cardColor = ColorResources_androidKt.colorResource(R.color.privacy_view_card_color, composer, 0);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(-24046037);
            cardColor = ColorResources_androidKt.colorResource(R.color.toolbar_background_default, composer, 0);
            composer.endReplaceableGroup();
         }

         // Card content lambda. It reads most values from the enclosing PrivacyViewTopPart call
         // and four from its fields. dirtyFlags is captured too, so the child calls receive the
         // parent's change bits re-packed.
         final class TopPartCardContent extends Lambda implements Function2 {
            final MutableState<Integer> maxWidthState;
            final RestrictionStatus status;
            final boolean actionsEnabled;
            final Function0<Unit> onReEnable;

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               content((Composer) composer, ((Number) changedFlags).intValue());
               return Unit.INSTANCE;
            }

            public final void content(Composer composer, int changedFlags) {
               // Skips when bit 1 is set, bits 0 and 3 are clear and skipping is allowed;
               // otherwise the whole card body is composed.
               if ((changedFlags & 0xb) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1257277737, changedFlags, -1, "com.example.ui.privacy.PrivacyViewTopPart.<anonymous> (PrivacyFragment.kt:285)");
                  }

                  // Root modifier: full width, height wrapping its content, with ToggleHandler
                  // marking this node as a semantics traversal group.
                  Modifier rootModifier = SemanticsModifierKt.semantics(
                     SizeKt.wrapContentHeight(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null), (Alignment.Vertical) null, false, 3, (Object) null),
                     false,
                     (Function1) ToggleHandler.INSTANCE,
                     1,
                     null
                  );
                  float panelHeight = vpnPanelHeight;
                  VpnConnectionState state = connectionState;
                  MutableState<Integer> maxWidth = maxWidthState;
                  int flags = dirtyFlags;
                  boolean active = isActive;
                  RestrictionStatus currentStatus = status;
                  // onSettings here is PrivacyViewTopPart's own parameter and becomes the VPN
                  // button's click handler.
                  Function0<Unit> onVpnClick = onSettings;
                  MutableState<Float> buttonCenter = vpnButtonPos;
                  boolean showActions = actionsEnabled;
                  Function0<Unit> onAction = onReEnable;
                  // Inline Box under group key 733328855, with a remembered measure policy that
                  // places children at the top start. The background image and the content column
                  // both go into this box.
                  composer.startReplaceableGroup(733328855);
                  ComposerKt.sourceInformation(composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
                  MeasurePolicy rootRules = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                  composer.startReplaceableGroup(-1323940314);
                  ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
                  // The composite key hash identifies this position in the composition; it is
                  // written to the node only when it differs from the stored one.
                  int rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                  Function0<ComposeUiNode> rootFactory = ComposeUiNode.Companion.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
                  // Any applier other than Applier goes to ComposablesKt.invalidApplier before
                  // the node is started.
                  if (!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  // On first insertion, startReusableNode followed by createNode builds a new
                  // layout node from the factory; on recomposition, useNode takes the existing
                  // node. Each startReusableNode is paired with an endNode later on.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(rootFactory);
                  } else {
                     composer.useNode();
                  }

                  // The updater writes the measure policy and the current composition locals onto
                  // the node before its modifier is materialized.
                  Composer rootUpdater = ComposeRuntimeCalls.updaterOf(composer);
                  ComposeRuntimeCalls.updaterSet(rootUpdater, rootRules, ComposeUiNode.Companion.getSetMeasurePolicy());
                  ComposeRuntimeCalls.updaterSet(rootUpdater, rootLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 rootSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  // The key hash is written when inserting or when the remembered hash differs, so
                  // an unchanged position causes no node update.
                  if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), Integer.valueOf(rootKeyHash))) {
                     rootUpdater.updateRememberedValue(Integer.valueOf(rootKeyHash));
                     rootUpdater.apply(Integer.valueOf(rootKeyHash), rootSetKeyHash);
                  }

                  // Materializes the root modifier onto the node before the box's children are
                  // emitted.
                  rootContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  ComposerKt.sourceInformationMarkerStart(composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
                  BoxScope rootScope = (BoxScope) BoxScopeInstance.INSTANCE;
                  // The background drawable fills the box exactly through matchParentSize and is
                  // cropped, keeping its aspect ratio. A null content description leaves it out of
                  // accessibility.
                  Painter background = PainterResources_androidKt.painterResource(R.drawable.av_view_drawable_82, composer, 0);
                  ContentScale backgroundScale = ContentScale.Companion.getCrop();
                  ImageKt.Image(background, null, rootScope.matchParentSize((Modifier) Modifier.Companion), null, backgroundScale, 0.0F, null, composer, 24632,
                     104);
                  // The column fills the box and animates size changes. Top padding is
                  // privacy_view_dimen_35f plus panelHeight, and bottom padding is the sum of two
                  // other dimensions. For example, a 24 dp resource with a 56 dp panel height
                  // gives 80 dp of top padding.
                  Modifier columnModifier = PaddingKt.padding(AnimationModifierKt.animateContentSize(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 0.0F, 1,
                     null), null, null, 3, null), 0.0F,
                     DpCalls.dp(PrimitiveResources_androidKt.dimensionResource(R.dimen.privacy_view_dimen_35f, composer, 0) + panelHeight), 0.0F,
                     DpCalls.dp(PrimitiveResources_androidKt.dimensionResource(R.dimen.license_web_view_modifier2, composer, 0)
                     + PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default_2, composer, 0)), 5, null);
                  Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
                  Arrangement.HorizontalOrVertical columnArrangement = Arrangement.INSTANCE.getCenter();
                  composer.startReplaceableGroup(-483455358);
                  ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
                  // Children of the column are centered both horizontally and vertically.
                  MeasurePolicy columnRules = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) columnArrangement, columnAlignment, composer, 54);
                  composer.startReplaceableGroup(-1323940314);
                  ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
                  int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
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
                  ComposeRuntimeCalls.updaterSet(columnUpdater, columnRules, ComposeUiNode.Companion.getSetMeasurePolicy());
                  ComposeRuntimeCalls.updaterSet(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                     columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                     columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                  }

                  columnContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
                  ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                  // LocalDensity converts between pixels and dp here; consume reads it from the
                  // nearest provider.
                  CompositionLocal<Density> densityKey = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
                  ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                  Object density = composer.consume(densityKey);
                  ComposerKt.sourceInformationMarkerEnd(composer);
                  // Button diameter in dp from the stored pixel width: 432 px at density 2.75
                  // gives about 157.1 dp.
                  float buttonSize = DensityCalls.toDp((Density) density, PrivacyViewKt.getIntValue(maxWidth));
                  CompositionLocal<Density> radiusDensityKey = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
                  ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                  Object radiusDensity = composer.consume(radiusDensityKey);
                  ComposerKt.sourceInformationMarkerEnd(composer);
                  // Ring radius in pixels: the smaller of 75 dp in pixels and 60 percent of the
                  // button width, halved. At density 2.75 with a 432 px width, min(206.25, 259.2)
                  // / 2 = 103.125. A 200 px width lets the second term win: min(206.25, 120) / 2 =
                  // 60.
                  float ringRadius = Math.min(DensityCalls.toPx((Density) radiusDensity,
                     DpCalls.dp(75)),
                     PrivacyViewKt.getIntValue(maxWidth) * 0.6F) / 2.0F;
                  Modifier buttonBoxModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null);
                  Alignment buttonBoxAlignment = Alignment.Companion.getCenter();
                  composer.startReplaceableGroup(733328855);
                  ComposerKt.sourceInformation(composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
                  // Box holding the ring and the button, both centered across the full width.
                  MeasurePolicy buttonBoxRules = BoxKt.rememberBoxMeasurePolicy(buttonBoxAlignment, false, composer, 6);
                  composer.startReplaceableGroup(-1323940314);
                  ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
                  int buttonBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap buttonBoxLocals = composer.getCurrentCompositionLocalMap();
                  Function0<ComposeUiNode> buttonBoxFactory = ComposeUiNode.Companion.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonBoxContent = LayoutKt.modifierMaterializerOf(buttonBoxModifier);
                  if (!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(buttonBoxFactory);
                  } else {
                     composer.useNode();
                  }

                  Composer buttonBoxUpdater = ComposeRuntimeCalls.updaterOf(composer);
                  ComposeRuntimeCalls.updaterSet(buttonBoxUpdater, buttonBoxRules, ComposeUiNode.Companion.getSetMeasurePolicy());
                  ComposeRuntimeCalls.updaterSet(buttonBoxUpdater, buttonBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 buttonBoxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  if (buttonBoxUpdater.getInserting() || !Intrinsics.areEqual(buttonBoxUpdater.rememberedValue(), Integer.valueOf(buttonBoxKeyHash))) {
                     buttonBoxUpdater.updateRememberedValue(Integer.valueOf(buttonBoxKeyHash));
                     buttonBoxUpdater.apply(Integer.valueOf(buttonBoxKeyHash), buttonBoxSetKeyHash);
                  }

                  buttonBoxContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  ComposerKt.sourceInformationMarkerStart(composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
                  BoxScope buttonBoxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                  // The ring gets connectionState, half the button width in pixels (216 for 432),
                  // the radius above and the last stored button center x. flags & 0xe passes
                  // connectionState's change slot straight through.
                  VpnStatusRingKt.VpnStatusRing(state, PrivacyViewKt.getIntValue(maxWidth) / 2.0F, ringRadius,
                     PrivacyViewKt.getFloatValue(buttonCenter), composer, flags & 0xe);
                  // statusActive is false when the restriction status is not active; VpnButton
                  // receives its negation as the enabled flag.
                  boolean statusActive = SubscriptionStates.isActive(currentStatus);
                  composer.startReplaceableGroup(1157296644);
                  ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
                  // Remembers a CenterPositionHandler bound to buttonCenter, rebuilt only if that
                  // state object changes. VpnButton therefore sees the same callback instance, and
                  // its changedInstance check reports no change.
                  boolean centerChanged = composer.changed(buttonCenter);
                  Object centerCallback = composer.rememberedValue();
                  if (centerChanged || centerCallback == Composer.Companion.getEmpty()) {
                     centerCallback = (Function1) new CenterPositionHandler(buttonCenter);
                     composer.updateRememberedValue(centerCallback);
                  }

                  composer.endReplaceableGroup();
                  Function1 onCenter = (Function1) centerCallback;
                  // These shifts re-pack the parent's slots for VpnButton. flags << 3 moves
                  // connectionState (bits 1–3) to 4–6 and isActive (bits 4–6) to 7–9. flags >> 3
                  // moves onSettings (bits 16–18) to 13–15, VpnButton's onClickVpn slot. The
                  // buttonSize, enabled and onCenter slots stay 0, so VpnButton compares those
                  // itself.
                  int shiftedLeft = flags << 3;
                  int shiftedRight = flags >> 3;
                  // active is PrivacyViewTopPart's second parameter, which PrivacyView fills from
                  // its enabled argument, so the button's isActive follows PrivacyView's enabled.
                  PrivacyViewKt.VpnButton(buttonSize, state, active, !statusActive, onVpnClick, onCenter, composer,
                     shiftedLeft & 0x380 | shiftedLeft & 0x70 | 0xe000 & shiftedRight);
                  // Closes the button box in reverse order of opening: marker, content group,
                  // node, then the Layout and Box groups.
                  ComposerKt.sourceInformationMarkerEnd(composer);
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  Modifier spacerBase = (Modifier) Modifier.Companion;
                  composer.startReplaceableGroup(992032182);
                  // Spacer below the button: 80 dp while connecting, 42 dp when connected or
                  // without network, and the alert_width_in_default dimension for any other state,
                  // null included. It has its own replaceable group because the resource lookup is
                  // a composable call made in only one branch.
                  float spacerHeight = state == VpnConnectionState.CONNECTING ? DpCalls.dp(80)
                     : state == VpnConnectionState.NO_NETWORK || state == VpnConnectionState.CONNECTED
                     ? DpCalls.dp(42) : PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, composer, 0);
                  composer.endReplaceableGroup();
                  SpacerKt.Spacer(SizeKt.height(spacerBase, spacerHeight), composer, 0);
                  Modifier statusBoxModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null);
                  Alignment statusBoxAlignment = Alignment.Companion.getTopCenter();
                  // Box for the status label and the restriction notice, aligned to top center
                  // across the full width.
                  composer.startReplaceableGroup(733328855);
                  ComposerKt.sourceInformation(composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
                  MeasurePolicy statusBoxRules = BoxKt.rememberBoxMeasurePolicy(statusBoxAlignment, false, composer, 6);
                  composer.startReplaceableGroup(-1323940314);
                  ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
                  int statusBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap statusBoxLocals = composer.getCurrentCompositionLocalMap();
                  Function0<ComposeUiNode> statusBoxFactory = ComposeUiNode.Companion.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> statusBoxContent = LayoutKt.modifierMaterializerOf(statusBoxModifier);
                  if (!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(statusBoxFactory);
                  } else {
                     composer.useNode();
                  }

                  Composer statusBoxUpdater = ComposeRuntimeCalls.updaterOf(composer);
                  ComposeRuntimeCalls.updaterSet(statusBoxUpdater, statusBoxRules, ComposeUiNode.Companion.getSetMeasurePolicy());
                  ComposeRuntimeCalls.updaterSet(statusBoxUpdater, statusBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 statusBoxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  if (statusBoxUpdater.getInserting() || !Intrinsics.areEqual(statusBoxUpdater.rememberedValue(), Integer.valueOf(statusBoxKeyHash))) {
                     statusBoxUpdater.updateRememberedValue(Integer.valueOf(statusBoxKeyHash));
                     statusBoxUpdater.apply(Integer.valueOf(statusBoxKeyHash), statusBoxSetKeyHash);
                  }

                  statusBoxContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  ComposerKt.sourceInformationMarkerStart(composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
                  BoxScope statusBoxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                  // A null state gets no status text.
                  String statusText;
                  // NO_NETWORK and CONNECTED share privacy_view_status_text, while DISCONNECTED
                  // and CONNECTING each get their own string. Any other value takes the branch
                  // with an empty group and an empty label.
                  if (state == VpnConnectionState.NO_NETWORK || state == VpnConnectionState.CONNECTED) {
                     composer.startReplaceableGroup(987480732);
                     statusText = StringResources_androidKt.stringResource(R.string.privacy_view_status_text, composer, 0);
                     composer.endReplaceableGroup();
                  } else if (state == VpnConnectionState.DISCONNECTED) {
                     composer.startReplaceableGroup(987480932);
                     statusText = StringResources_androidKt.stringResource(R.string.privacy_view_status_text_2, composer, 0);
                     composer.endReplaceableGroup();
                  } else if (state == VpnConnectionState.CONNECTING) {
                     composer.startReplaceableGroup(987481132);
                     statusText = StringResources_androidKt.stringResource(R.string.now_playing_subtitle_1_2, composer, 0);
                     composer.endReplaceableGroup();
                  } else {
                     composer.startReplaceableGroup(547149073);
                     composer.endReplaceableGroup();
                     statusText = "";
                  }

                  // Status label with horizontal padding from about_app_horizontal and the test
                  // tag privacy_statuslabel, drawn in AppFonts.fontFamily.
                  StatusLabelKt.StatusLabel(statusText, 0L, AppFonts.fontFamily(),
                     TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion,
                     PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer, 0), 0.0F, 2, null), "privacy_statuslabel"), composer, 384, 2);
                  // The first flag is true when the status is not active, and the second only for
                  // Suspended. flags >> 3 moves actionEnabled (bits 10–12) to 7–9, and flags >> 9
                  // moves reEnable (bits 19–21) to 10–12; these are the slots of showActions and
                  // onAction.
                  RestrictionNoticeKt.RestrictionNotice(!SubscriptionStates.isActive(currentStatus), currentStatus == RestrictionStatus.Suspended, showActions, onAction, composer,
                     shiftedRight & 0x380 | flags >> 9 & 0x1c00, 0);
                  ComposerKt.sourceInformationMarkerEnd(composer);
                  // Unwinds the status box, then the column, then the root box, each as marker,
                  // content group, node, Layout group and Box or Column group; the count must
                  // match the starts exactly.
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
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
            }

            TopPartCardContent(MutableState<Integer> maxWidthState, RestrictionStatus status, boolean actionsEnabled, Function0<Unit> onReEnable) {
               super(2);
               this.maxWidthState = maxWidthState;
               this.status = status;
               this.actionsEnabled = actionsEnabled;
               this.onReEnable = onReEnable;
            }
         }

         // Card draws the top surface with the size-listening modifier and the chosen color. Its
         // content is the lambda under key -1257277737, the same key as that lambda's trace.
         // 1572864 sets bits 19 and 20, in the slot of Card's seventh argument, the content
         // lambda.
         CardKt.Card(surfaceModifier, null, cardColor, 0L, null, 0.0F,
            (Function2) ComposableLambdaKt.composableLambda(composer, -1257277737, true,
            new TopPartCardContent(buttonMaxWidth, restrictionStatus, actionEnabled, reEnable)), composer, 1572864, 58);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Same restart pattern as PrivacyView: a non-null scope gets a lambda that reruns this
      // function.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Stores connectionState and reEnable as fields; the other arguments are read from the
         // enclosing call.
         final class TopPartRestart extends Lambda implements Function2 {
            final VpnConnectionState state;
            final Function0<Unit> onReEnable;

            TopPartRestart(VpnConnectionState state, Function0<Unit> onReEnable) {
               super(2);
               this.state = state;
               this.onReEnable = onReEnable;
            }

            /**
             * changed | 1 sets bit 0, which the skip mask includes and 599186 leaves clear, so the
             * body runs if the bit survives RecomposeScopeImplKt.updateChangedFlags.
             */
            public final void recompose(Composer composer, int changedFlags) {
               PrivacyViewKt.PrivacyViewTopPart(state, isActive, restrictionStatus, actionEnabled,
                  vpnPanelHeight, onSettings, onReEnable, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               recompose((Composer) composer, ((Number) changedFlags).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope((Function2) new TopPartRestart(connectionState, reEnable));
      }

   }

   /**
    * The state must be a State holding a Number; otherwise the casts throw
    * ClassCastException.
    */
   private static final int readIntValue(MutableState<Integer> state) {
      return ((Number) ((State) state).getValue()).intValue();
   }

   /**
    * Same as readIntValue but returns the Number as a float.
    */
   private static final float readFloatValue(MutableState<Float> state) {
      return ((Number) ((State) state).getValue()).floatValue();
   }

   /**
    * The int is boxed to Integer on write. With the structural equality policy used by the states
    * here, writing an equal value does not notify readers.
    */
   private static final void writeIntValue(MutableState<Integer> state, int value) {
      state.setValue(value);
   }

   private static final void writeFloatValue(MutableState<Float> state, float value) {
      state.setValue(value);
   }

   /**
    * Statistics column under the top card: a byte count card, a divider, a cookie count card and
    * another divider. It has no skip check, so its body runs each time it is called or restarted.
    * A null statistics shows 0 in both cards.
    */
   public static final void PrivacyViewBottomPartCorporate(PrivacyStatistics statistics, Composer parentComposer, int changed) {
      Composer composer = parentComposer.startRestartGroup(-888301715);
      ComposerKt.sourceInformation(composer, "C(PrivacyViewBottomPartCorporate)");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-888301715, changed, -1, "com.example.ui.privacy.PrivacyViewBottomPartCorporate (PrivacyFragment.kt:457)");
      }

      // Full-width column on the about_app_column background; children stack from the top at the
      // start edge.
      Modifier columnModifier = SizeKt.fillMaxWidth(BackgroundKt.background((Modifier) Modifier.Companion,
         ColorResources_androidKt.colorResource(R.color.about_app_column, composer, 0), null, 2, null), 0.0F, 1, null);
      composer.startReplaceableGroup(-483455358);
      ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
      MeasurePolicy columnRules = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
         Alignment.Companion.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
      int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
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
      ComposeRuntimeCalls.updaterSet(columnUpdater, columnRules, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeRuntimeCalls.updaterSet(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
         columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
         columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
      }

      columnContent.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
      ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
      long defaultCount = 0L;
      long statByteCount;
      if (statistics != null) {
         statByteCount = statistics.getVpnBytesCount();
      } else {
         statByteCount = 0L;
      }

      // Reads LocalContext for the Resources that formatSize needs; the lookup is done twice, once
      // for the amount and once for the unit.
      CompositionLocal<Context> contextKey = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
      ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
      Object context = composer.consume(contextKey);
      ComposerKt.sourceInformationMarkerEnd(composer);
      Resources resources = ((Context) context).getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "");
      // formatSize is called twice with the same byte count, for SizeFormat.AMOUNT and for
      // SizeFormat.UNIT, so the card shows the number and its unit from one value.
      String amount = AppTextKt.formatSize(resources, statByteCount, SizeFormat.AMOUNT);
      CompositionLocal<Context> unitContextKey = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
      ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
      Object unitContext = composer.consume(unitContextKey);
      ComposerKt.sourceInformationMarkerEnd(composer);
      Resources unitResources = ((Context) unitContext).getResources();
      Intrinsics.checkNotNullExpressionValue(unitResources, "");
      // Byte card: amount, unit, title and subtitle strings, with test tag privacy_bytecount.
      StatusCardCorporateKt.StatusCardCorporate(amount, AppTextKt.formatSize(unitResources, statByteCount, SizeFormat.UNIT),
         StringResources_androidKt.stringResource(R.string.privacy_view_status_card, composer, 0),
         StringResources_androidKt.stringResource(R.string.privacy_view_privacy_bytecount, composer, 0), "privacy_bytecount", 0L, null, composer, 24576, 96);
      DividerKt.Divider(null, ColorResources_androidKt.colorResource(R.color.about_and_help_click_1, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_click_2, composer, 0),
         0.0F, composer, 0, 9);
      // The cookie card shows getTrackingProtectionCount as a plain decimal string with no unit,
      // so 1234 becomes "1234".
      long cookieCount = statistics != null ? statistics.getTrackingProtectionCount() : defaultCount;
      String cookieTitle = StringResources_androidKt.stringResource(R.string.privacy_view_cookie_title, composer, 0);
      String cookieSubtitle = StringResources_androidKt.stringResource(R.string.privacy_view_cookie_subtitle, composer, 0);
      StatusCardCorporateKt.StatusCardCorporate(
         String.valueOf(cookieCount),
         null,
         cookieTitle,
         cookieSubtitle,
         "privacy_cookiescount",
         0L,
         null,
         composer,
         24576,
         98
      );
      DividerKt.Divider(
         null, ColorResources_androidKt.colorResource(R.color.about_and_help_click_1, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_click_2, composer, 0), 0.0F, composer, 0, 9
      );
      // Closing calls unwind the column in reverse order of the starts opened at the top of this
      // method.
      ComposerKt.sourceInformationMarkerEnd(composer);
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The restart lambda stores statistics and reruns this method with changed | 1.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class BottomPartRestart extends Lambda implements Function2 {
            final PrivacyStatistics stats;

            BottomPartRestart(PrivacyStatistics stats) {
               super(2);
               this.stats = stats;
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               recompose((Composer) composer, ((Number) changedFlags).intValue());
               return Unit.INSTANCE;
            }

            public final void recompose(Composer composer, int changedFlags) {
               PrivacyViewKt.PrivacyViewBottomPartCorporate(stats, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }

         scope.updateScope((Function2) new BottomPartRestart(statistics));
      }

   }

   /**
    * Round outlined button showing the connection state. topOffset sets the circle's diameter.
    * isActive turns on the shadow and the button's own enabled argument, while enabled picks the
    * color handed to outlinedButtonColors. onVpnBtnCenter receives the button's coordinates after
    * each global positioning. The six parameters occupy slots 0–5 of changed.
    */
   public static final void VpnButton(
      float topOffset,
      VpnConnectionState connectionState,
      boolean isActive,
      boolean enabled,
      Function0<Unit> onClickVpn,
      Function1<? super LayoutCoordinates, Unit> onVpnBtnCenter,
      Composer parentComposer,
      int changed
   ) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onClickVpn, "");
      Intrinsics.checkNotNullParameter(onVpnBtnCenter, "");
      Composer composer = parentComposer.startRestartGroup(1171144905);
      ComposerKt.sourceInformation(composer, "C(VpnButton)P(4:c#ui.unit.Dp,2,3,5)");
      // Same slot scheme as PrivacyViewTopPart: an empty slot makes the composer compare the
      // argument, storing the higher value of each pair when it changed.
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(topOffset) ? 4 : 2) | changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= composer.changed(connectionState) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         dirty |= composer.changed(isActive) ? 256 : 128;
      }

      if ((changed & 0x1c00) == 0) {
         dirty |= composer.changed(enabled) ? 2048 : 1024;
      }

      if ((0xe000 & changed) == 0) {
         dirty |= composer.changedInstance(onClickVpn) ? 16384 : 8192;
      }

      if ((0x70000 & changed) == 0) {
         dirty |= composer.changedInstance(onVpnBtnCenter) ? 131072 : 65536;
      }

      // 74898 is 2+16+128+1024+8192+65536, all six slots unchanged. The top card passes nonzero
      // bits only for connectionState, isActive and onClickVpn, so topOffset, enabled and the
      // center callback are compared here.
      if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1171144905, dirty, -1, "com.example.ui.privacy.VpnButton (PrivacyFragment.kt:503)");
         }

         // The circle's diameter is topOffset, the dp width worked out in the top card.
         Modifier sizedModifier = SizeKt.size((Modifier) Modifier.Companion, topOffset);
         RoundedCornerShape shadowShape = RoundedCornerShapeKt.getCircleShape();
         // A 4 dp circular shadow when isActive and none otherwise, with clipping on; the circle
         // behind the button is filled with privacy_view_card_color.
         Modifier buttonModifier = BackgroundKt.background(ShadowKt.shadow(sizedModifier,
            DpCalls.dp(isActive ? (float) 4 : 0), (Shape) shadowShape, true,
            0L, 0L, 24, null), ColorResources_androidKt.colorResource(R.color.privacy_view_card_color, composer, 0), null, 2, null);
         composer.startReplaceableGroup(1157296644);
         ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
         // The positioned listener is remembered per onVpnBtnCenter instance; the top card
         // remembers that callback too, so the listener is built once unless the callback changes.
         boolean centerChanged = composer.changed(onVpnBtnCenter);
         Object positionCallback = composer.rememberedValue();
         if (centerChanged || positionCallback == Composer.Companion.getEmpty()) {
            final class ButtonPositionListener extends Lambda implements Function1 {
               @Override
               public Object invoke(Object coordinates) {
                  onPositioned((LayoutCoordinates) coordinates);
                  return Unit.INSTANCE;
               }

               /**
                * Forwards the coordinates first, so the stored center is updated before the log
                * line, which repeats the same center computation.
                */
               public final void onPositioned(LayoutCoordinates coordinates) {
                  Intrinsics.checkNotNullParameter(coordinates, "");
                  onVpnBtnCenter.invoke(coordinates);
                  long center = LayoutCoordinatesKt.boundsInRoot(coordinates).getCenter();
                  Logger.debug("PrivacyFragment",
                     "VPN Button center: " + Offset.getX(center) + " "
                     + Offset.getY(center));
               }

               ButtonPositionListener() {
                  super(1);
               }
            }

            positionCallback = (Function1) new ButtonPositionListener();
            composer.updateRememberedValue(positionCallback);
         }

         composer.endReplaceableGroup();
         // Modifier order: size, shadow, background, positioning callback, ClickHandler's
         // traversal-group semantics, then the test tag privacy_vpnbutton.
         Modifier clickableArea = TestTagKt.testTag(SemanticsModifierKt.semantics(OnGloballyPositionedModifierKt.onGloballyPositioned(buttonModifier, (Function1) positionCallback),
            false, (Function1) ClickHandler.INSTANCE, 1, null), "privacy_vpnbutton");
         RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
         ButtonDefaults buttonStyles = ButtonDefaults.INSTANCE;
         long buttonColor;
         // When enabled is true, the color goes through ColorCalls.copy with 0.4; otherwise
         // text_on_primary is used as is. The top card passes enabled as the negation of the
         // active restriction status.
         if (enabled) {
            composer.startReplaceableGroup(-1783588899);
            buttonColor = ColorCalls.copy(ColorResources_androidKt.colorResource(R.color.text_on_primary, composer, 0), 0.4F, 0.0F,
               0.0F, 0.0F, 14, null);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(-1783588809);
            buttonColor = ColorResources_androidKt.colorResource(R.color.text_on_primary, composer, 0);
            composer.endReplaceableGroup();
         }

         ButtonColors buttonColors = ButtonColorCalls.outlinedButtonColors(buttonColor, 0L, 0L, composer, 0, 6);
         composer.startReplaceableGroup(1157296644);
         ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
         // The click handler is remembered per onClickVpn; a new handler instance from the caller
         // rebuilds it.
         boolean clickChanged = composer.changed(onClickVpn);
         Object clickCallback = composer.rememberedValue();
         if (clickChanged || clickCallback == Composer.Companion.getEmpty()) {
            final class VpnClickAction extends Lambda implements Function0 {
               final Function0<Unit> onClick;

               @Override
               public Object invoke() {
                  click();
                  return Unit.INSTANCE;
               }

               /**
                * Logs, then forwards to the captured handler.
                */
               public final void click() {
                  Logger.debug("PrivacyFragment", "OutlinedButton onClick");
                  onClick.invoke();
               }

               VpnClickAction(Function0<Unit> onClick) {
                  super(0);
                  this.onClick = onClick;
               }
            }

            clickCallback = (Function0) new VpnClickAction(onClickVpn);
            composer.updateRememberedValue(clickCallback);
         }

         composer.endReplaceableGroup();

         // Button content: a centered column with a title and, except while connecting, a shadowed
         // status line. It reads connectionState from the enclosing VpnButton call.
         final class VpnButtonContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object row, Object composer, Object changedFlags) {
               content((RowScope) row, (Composer) composer, ((Number) changedFlags).intValue());
               return Unit.INSTANCE;
            }

            public final void content(RowScope row, Composer composer, int changedFlags) {
               Intrinsics.checkNotNullParameter(row, "");
               // Same skip rule as TopPartContent: bit 4 set and bits 0 and 6 clear while skipping
               // is allowed.
               if ((changedFlags & 0x51) == 16 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-717933033, changedFlags, -1, "com.example.ui.privacy.VpnButton.<anonymous> (PrivacyFragment.kt:542)");
                  }

                  Arrangement.Vertical contentArrangement = (Arrangement.Vertical) Arrangement.INSTANCE.getCenter();
                  Alignment.Horizontal contentAlignment = Alignment.Companion.getCenterHorizontally();
                  VpnConnectionState state = connectionState;
                  composer.startReplaceableGroup(-483455358);
                  ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
                  Modifier contentModifier = (Modifier) Modifier.Companion;
                  MeasurePolicy contentRules = ColumnKt.columnMeasurePolicy(contentArrangement, contentAlignment, composer, 54);
                  composer.startReplaceableGroup(-1323940314);
                  ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
                  int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                  Function0<ComposeUiNode> contentFactory = ComposeUiNode.Companion.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentMaterializer = LayoutKt.modifierMaterializerOf(contentModifier);
                  if (!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(contentFactory);
                  } else {
                     composer.useNode();
                  }

                  Composer contentUpdater = ComposeRuntimeCalls.updaterOf(composer);
                  ComposeRuntimeCalls.updaterSet(contentUpdater, contentRules, ComposeUiNode.Companion.getSetMeasurePolicy());
                  ComposeRuntimeCalls.updaterSet(contentUpdater, contentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 contentSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), Integer.valueOf(contentKeyHash))) {
                     contentUpdater.updateRememberedValue(Integer.valueOf(contentKeyHash));
                     contentUpdater.apply(Integer.valueOf(contentKeyHash), contentSetKeyHash);
                  }

                  contentMaterializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
                  ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                  // CONNECTING picks privacy_view_title_1 at 13 sp with a 17.68 sp line height and
                  // accent_connected. Every other state, null included, gets privacy_view_title_2
                  // at 11 sp with 14.96 sp and detections_card_description_color. Both line
                  // heights are 1.36 times the font size.
                  String title = StringResources_androidKt.stringResource(state == VpnConnectionState.CONNECTING ? R.string.privacy_view_title_1 : R.string.privacy_view_title_2,
                     composer, 0).toUpperCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue((Object) title, "");
                  long titleSize = state == VpnConnectionState.CONNECTING ? TextUnitKt.getSp(13)
                     : TextUnitKt.getSp(11);
                  FontFamily titleFont = AppFonts.fontFamily();
                  long titleSpacing = TextUnitKt.getSp(0.1);
                  long titleLineHeight = state == VpnConnectionState.CONNECTING ? TextUnitKt.getSp(17.68) : TextUnitKt.getSp(14.96);
                  int titleAlign = TextAlignCalls.Companion.getCenter();
                  VpnConnectionState connecting = VpnConnectionState.CONNECTING;
                  int connectedColorRes = R.color.accent_connected;
                  long titleColor = ColorResources_androidKt.colorResource(state == connecting ? R.color.accent_connected : R.color.detections_card_description_color, composer, 0);
                  TextKt.Text(title, TestTagKt.testTag((Modifier) Modifier.Companion, "privacy_vpnbuttontitle"),
                     titleColor, titleSize, null, null, titleFont, titleSpacing, null, TextAlignCalls.box(titleAlign), titleLineHeight, 0, false, 0, 0, null,
                     null, composer, 14155824, 0, 129328);
                  SpacerKt.Spacer(SizeKt.height((Modifier) Modifier.Companion,
                     PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_vertical_padding, composer, 0)), composer, 0);
                  // This group wraps the conditional status line, so the group structure is the
                  // same whether or not the line is shown; its end call sits outside the if.
                  composer.startReplaceableGroup(-1980451083);
                  if (state != VpnConnectionState.CONNECTING) {
                     // CONNECTED and NO_NETWORK use privacy_view_string_651 in accent_connected.
                     // Other states that are not connecting, null included, use
                     // privacy_view_string_652 in privacy_view_color_30f.
                     String statusText = StringResources_androidKt.stringResource(state != VpnConnectionState.CONNECTED && state != VpnConnectionState.NO_NETWORK
                        ? R.string.privacy_view_string_652 : R.string.privacy_view_string_651, composer, 0).toUpperCase(Locale.ROOT);
                     Intrinsics.checkNotNullExpressionValue((Object) statusText, "");
                     FontFamily statusFont = AppFonts.fontFamily();
                     long statusSpacing = TextUnitKt.getSp(0.1);
                     long statusLineHeight = TextUnitKt.getSp(28.16);
                     int statusAlign = TextAlignCalls.Companion.getCenter();
                     long statusColor = ColorResources_androidKt.colorResource(state != VpnConnectionState.CONNECTED && state != VpnConnectionState.NO_NETWORK
                        ? R.color.privacy_view_color_30f : connectedColorRes, composer, 0);
                     long shadowSize = TextUnitKt.getSp(12);
                     // Text shadow of 12 sp, tinted with the theme's onSurface color.
                     long shadowColor = MaterialColors.getOnSurface(MaterialTheme.INSTANCE.getColors(composer,
                        MaterialTheme.$stable));
                     ShadowTextKt.ShadowText(statusText, new TextShadowSpec(shadowSize, shadowColor, 0L, 4, null),
                        TestTagKt.testTag((Modifier) Modifier.Companion, "privacy_vpnbuttonstatus"), statusColor, null, null, statusFont,
                        statusSpacing, null, TextAlignCalls.box(statusAlign), statusLineHeight, 0, false, 0, null, composer, 14156160, 6,
                        31024);
                  }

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
            }

            VpnButtonContent() {
               super(3);
            }
         }

         // isActive becomes OutlinedButton's enabled argument, and dirty & 0x380 passes its change
         // slot through unchanged. 0x30000000 sets bits 28–29 in the slot of the tenth argument,
         // the content lambda.
         ButtonKt.OutlinedButton((Function0) clickCallback, clickableArea, isActive, null, null, (Shape) buttonShape, null, buttonColors, null,
            (Function3) ComposableLambdaKt.composableLambda(composer, -717933033, true, new VpnButtonContent()), composer, dirty & 0x380 | 0x30000000, 344);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda stores size and both callbacks; connectionState, isActive and
         // enabled are read from the enclosing call.
         final class VpnButtonRestart extends Lambda implements Function2 {
            final float size;
            final Function0<Unit> onClick;
            final Function1<LayoutCoordinates, Unit> onCenter;

            VpnButtonRestart(float size, Function0<Unit> onClick, Function1<? super LayoutCoordinates, Unit> onCenter) {
               super(2);
               this.size = size;
               this.onClick = onClick;
               this.onCenter = (Function1<LayoutCoordinates, Unit>) onCenter;
            }

            public final void recompose(Composer composer, int changedFlags) {
               PrivacyViewKt.VpnButton(size, connectionState, isActive, enabled,
                  onClick, onCenter, composer,
                  RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               recompose((Composer) composer, ((Number) changedFlags).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope((Function2) new VpnButtonRestart(topOffset, onClickVpn, onVpnBtnCenter));
      }

   }
}
