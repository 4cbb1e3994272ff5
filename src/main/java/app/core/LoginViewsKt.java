/*
 * Builds the login form with Jetpack Compose. LoginView lays out a scrollable column with a title
 * row, an email field, a password field with a show/hide toggle and a login button, and adds a
 * spinner while activation is starting. LoginView owns the form state as five remembered
 * MutableState holders and hands the holders to the child composables. On every keystroke the
 * children write the text and recompute an error flag through isEmailInvalid or isPasswordInvalid.
 * LoginButtonView enables itself from those same states, and its click passes the current email,
 * password and environment to onLogin. Each composable follows the runtime's restart-group
 * protocol: it decides from its changed bits whether to skip, balances every start call with an
 * end call, and registers a lambda that recomposes it with the same arguments.
 */
package app.core;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.Alignment;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.core.DpCalls;
import androidx.core.util.PatternsCompat;
import kotlin.text.Regex;
import app.core.BackgroundKt;
import app.core.ScrollKt;
import app.core.PaddingKt;
import app.core.SizeKt;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.ButtonKt;
import app.core.IconKt;
import androidx.compose.material.MaterialTheme;
import app.core.TextFieldCalls;
import app.core.ProgressIndicatorKt;
import app.core.TextKt;

public final class LoginViewsKt {
  /**
   * Public forwarding entry for the private LoginButtonView. Arguments pass through unchanged,
   * including the composer and changed bits, so a caller must use the same slot layout that
   * LoginButtonView decodes.
   */
  public static final void access$LoginButtonView(MutableState<String> email, MutableState<String> password, MutableState<Boolean> emailError, MutableState<Boolean> passwordError, Function0<Unit> onClick, Composer composer, int changed) {
    LoginButtonView(email, password, emailError, passwordError, onClick, composer, changed);
  }

  /**
   * Public forwarding entry for the private LoginView, with the same arguments and the same
   * changed-bit layout.
   */
  public static final void access$LoginView(ActivationViewModel.ActivationState activationState, Function3<? super String, ? super String, ? super ActivationFlow.Environment2, Unit> onLogin, Composer composer, int changed) {
    LoginView(activationState, onLogin, composer, changed);
  }

  /**
   * Public forwarding entry for the private TitleView.
   */
  public static final void access$TitleView(Composer composer, int changed) {
    TitleView(composer, changed);
  }

  /**
   * Root of the login form. activationState only decides whether the spinner appears, and onLogin
   * receives email, password and environment when the button is clicked. The form values live in
   * states remembered inside this call, so they persist across recompositions of this group but
   * are never passed back out except through onLogin.
   */
  private static final void LoginView(final ActivationViewModel.ActivationState activationState, final Function3<? super String, ? super String, ? super ActivationFlow.Environment2, Unit> onLogin, Composer composer, final int changed) {
    // The restart group brackets everything emitted up to endRestartGroup, so this composable can
    // be recomposed on its own when state it read changes.
    Composer composerStartRestartGroup = composer.startRestartGroup(111828080);
    int dirty;
    // Each parameter owns a three-bit slot in changed: mask 14 covers activationState and mask 112
    // covers onLogin. A zero slot means the caller did not know, so the composer is asked and the
    // slot records 4 for changed or 2 for unchanged (32 or 16 in the second slot).
    if ((changed & 14) == 0) {
      dirty = (composerStartRestartGroup.changed(activationState) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 112) == 0) {
      dirty |= composerStartRestartGroup.changedInstance(onLogin) ? 32 : 16;
    }
    // 91 is 1+2+8+16+64 and 18 is 2+16, so the body is skipped only when both parameters read
    // unchanged, the bit of value 1 is clear, and the composer allows skipping. Example: a changed
    // activationState puts 4 in its slot, the masked value is no longer 18, and the body runs.
    if ((dirty & 91) == 18 && composerStartRestartGroup.getSkipping()) {
      composerStartRestartGroup.skipToGroupEnd();
    } else {
      // Trace markers are only emitted while a trace runs; the layout is the same either way.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(111828080, changed, -1, "com.telteno.ui.corporate.LoginView (LoginFragment.kt:126)");
      }
      // The outer modifier chain fills the whole size, paints the login_views_modifier color,
      // scrolls vertically and attaches FocusApplier's semantics. The scroll state is remembered
      // starting at 0, so the scroll position survives recomposition.
      Modifier modifier = SemanticsModifierKt.semantics(ScrollKt.verticalScroll(BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion, 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.login_views_modifier, composerStartRestartGroup, 0), null, 2, null), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1), false, null, false, 14, null), false, FocusApplier.INSTANCE);
      Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
      Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
      // Opens the outer column's group. The matching end calls come after the spinner block, so
      // anything inserted between them must keep starts and ends balanced.
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
      MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerStartRestartGroup, 54);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
      // The key hash and composition locals are read before the node is opened, because they are
      // written into that node below.
      int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
      // This is the node emission sequence. The applier check fails when the composer cannot build
      // UI nodes, and startReusableNode opens the node. createNode runs only on first insertion;
      // later recompositions reuse the existing node through useNode.
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startReusableNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor);
      } else {
        composerStartRestartGroup.useNode();
      }
      // The measure policy and the locals are pushed through the updater. The key hash is written
      // only on insertion or when it differs from the remembered value, which avoids a redundant
      // set on every pass.
      Composer composerUpdater = ComposeRuntimeCalls.updaterOf(composerStartRestartGroup);
      ComposeRuntimeCalls.updaterSet(composerUpdater, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeRuntimeCalls.updaterSet(composerUpdater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
        composerUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
        composerUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
      }
      // Applies the outer modifier chain to the node before any child content is emitted into it.
      materializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composerStartRestartGroup)), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
      ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
      // The inner column fills the size and is padded with dimension resources. It holds the form
      // controls, while the spinner is placed after it in the outer column.
      Modifier modifierFillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 0.0f, 1, null);
      float startPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.dimen_20, composerStartRestartGroup, 0);
      float endPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.dimen_20, composerStartRestartGroup, 0);
      Modifier modifierPadding = PaddingKt.padding(modifierFillMaxSize, startPadding, PrimitiveResources_androidKt.dimensionResource(R.dimen.dimen_16, composerStartRestartGroup, 0), endPadding, PrimitiveResources_androidKt.dimensionResource(R.dimen.dimen_20, composerStartRestartGroup, 0));
      // Same emission sequence as the outer column, with the padded modifier and the top/start
      // arrangement.
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
      MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
      int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(modifierPadding);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startReusableNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor2);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer composerUpdater2 = ComposeRuntimeCalls.updaterOf(composerStartRestartGroup);
      ComposeRuntimeCalls.updaterSet(composerUpdater2, measurePolicyColumnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeRuntimeCalls.updaterSet(composerUpdater2, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composerUpdater2.getInserting() || !Intrinsics.areEqual(composerUpdater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
        composerUpdater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
        composerUpdater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
      }
      materializerOf2.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composerStartRestartGroup)), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
      ColumnScope columnScope2 = ColumnScopeInstance.INSTANCE;
      // These five states are remembered in call order, and rememberState tells slots apart only
      // by position. The calls must therefore stay unconditional and in this order. Email and
      // password start empty, both error flags start false, and environment starts at PRODUCTION.
      final MutableState<String> email = rememberState(composerStartRestartGroup, "");
      MutableState<Boolean> emailError = rememberState(composerStartRestartGroup, false);
      final MutableState<String> password = rememberState(composerStartRestartGroup, "");
      final MutableState<ActivationFlow.Environment2> environment = rememberState(composerStartRestartGroup, ActivationFlow.Environment2.PRODUCTION);
      MutableState<Boolean> passwordError = rememberState(composerStartRestartGroup, false);
      // The title comes first, then 36-unit spacers between the title, the email field, the
      // password field and the button. The first spacer uses a fixed 36 dp; the others read the
      // dimen_36 resource.
      TitleView(composerStartRestartGroup, 0);
      SpacerKt.Spacer(SizeKt.height(Modifier.Companion, DpCalls.dp(36)), composerStartRestartGroup, 6);
      // The children receive the state holders rather than their values. Their edits therefore
      // land in the same states that LoginButtonView reads to decide whether it is enabled.
      EmailInputView(email, environment, emailError, composerStartRestartGroup, 0);
      SpacerKt.Spacer(SizeKt.height(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.dimen_36, composerStartRestartGroup, 0)), composerStartRestartGroup, 0);
      TogglePassword(password, passwordError, composerStartRestartGroup, 0);
      SpacerKt.Spacer(SizeKt.height(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.dimen_36, composerStartRestartGroup, 0)), composerStartRestartGroup, 0);
      // The login action is rebuilt whenever the callback or one of the captured states changes.
      composerStartRestartGroup.startReplaceableGroup(-568225417);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(remember)P(1):Composables.kt#9igjgp");
      boolean invalid = composerStartRestartGroup.changed(onLogin) | composerStartRestartGroup.changed(email) | composerStartRestartGroup.changed(password) | composerStartRestartGroup.changed(environment);
      Object objRememberedValue = composerStartRestartGroup.rememberedValue();
      // A new action is created on the first composition, when the slot holds the empty sentinel,
      // or when any of the four keys changed. Otherwise the earlier instance is reused, so
      // LoginButtonView sees the same onClick and can skip.
      if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
        objRememberedValue = new Function0<Unit>() {
          @Override
          public Unit invoke() {
            submit();
            return Unit.INSTANCE;
          }

          // The three states are read at click time, so the callback gets what the user typed
          // last, not what was shown when the lambda was built.
          public final void submit() {
            onLogin.invoke(email.getValue(), password.getValue(), environment.getValue());
          }
        };
        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
      }
      composerStartRestartGroup.endReplaceableGroup();
      // Passing 0 as changed makes LoginButtonView ask the composer about every argument itself.
      LoginButtonView(email, password, emailError, passwordError, (Function0<Unit>) objRememberedValue, composerStartRestartGroup, 0);
      ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
      // Closes, in reverse order, the marker, content group, node, layout group and column group
      // opened for the inner column.
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      // The spinner has its own replaceable group, so adding or removing it does not shift the
      // slots around it.
      composerStartRestartGroup.startReplaceableGroup(392284092);
      // Only START_ACTIVATION shows the spinner; null and every other state show the form alone.
      // The spinner is drawn below the form inside the scrolling column, not over it.
      if (activationState != null && activationState == ActivationViewModel.ActivationState.START_ACTIVATION) {
        ProgressBarView(composerStartRestartGroup, 0);
      }
      composerStartRestartGroup.endReplaceableGroup();
      ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
      // Closes the outer column's groups and node, mirroring the starts at the top of the body.
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // endRestartGroup returns a scope only when this pass read something that can invalidate it.
    // The registered lambda then reruns LoginView with the same captured arguments.
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer2, Integer num) {
          invoke(composer2, num.intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int changed2) {
          // ORs 1 into the caller's flags before the restart. That bit lies inside the skip mask
          // 91.
          LoginViewsKt.LoginView(activationState, onLogin, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      });
    }
  }

  /**
   * Full-width box whose only child is the ProgressIndicatorKt.CircularProgressIndicator call with all default arguments.
   */
  public static final void ProgressBarView(Composer composer, final int changed) {
    Composer composerStartRestartGroup = composer.startRestartGroup(-1979399401);
    ComposerKt.sourceInformation(composerStartRestartGroup, "C(ProgressBarView)");
    // With no parameters, the only skip test is a changed value of 0 together with the composer's
    // permission.
    if (changed == 0 && composerStartRestartGroup.getSkipping()) {
      composerStartRestartGroup.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1979399401, changed, -1, "com.telteno.ui.corporate.ProgressBarView (LoginFragment.kt:186)");
      }
      // The box fills the width and centers its content, so the indicator sits horizontally
      // centered under the form.
      Alignment contentAlignment = Alignment.Companion.getCenter();
      Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null);
      composerStartRestartGroup.startReplaceableGroup(733328855);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
      // The box measure policy is remembered by the runtime call, so an unchanged alignment reuses
      // the same policy object.
      MeasurePolicy measurePolicyBox = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composerStartRestartGroup, 6);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
      int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifierFillMaxWidth);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startReusableNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer composerUpdater = ComposeRuntimeCalls.updaterOf(composerStartRestartGroup);
      ComposeRuntimeCalls.updaterSet(composerUpdater, measurePolicyBox, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeRuntimeCalls.updaterSet(composerUpdater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
        composerUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
        composerUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
      }
      materializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composerStartRestartGroup)), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
      BoxScope boxScope = BoxScopeInstance.INSTANCE;
      ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composerStartRestartGroup, 0, 31);
      ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer2, Integer num) {
          invoke(composer2, num.intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int changed2) {
          LoginViewsKt.ProgressBarView(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      });
    }
  }

  /**
   * Full-width login button with a fixed dimen_32 height. It takes the states rather than their
   * values so it can derive its own enablement. onClick is the remembered submit action built by
   * LoginView.
   */
  private static final void LoginButtonView(final MutableState<String> email, final MutableState<String> password, final MutableState<Boolean> emailError, final MutableState<Boolean> passwordError, final Function0<Unit> onClick, Composer composer, final int changed) {
    int dirty;
    Composer composerStartRestartGroup = composer.startRestartGroup(-21051794);
    // There are five three-bit slots: email 14, password 112, emailError 896, passwordError 7168
    // and onClick 57344. Each unknown slot is filled from the composer with the higher value for
    // changed and the lower for unchanged, for example 256 or 128 for emailError.
    if ((changed & 14) == 0) {
      dirty = (composerStartRestartGroup.changed(email) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 112) == 0) {
      dirty |= composerStartRestartGroup.changed(password) ? 32 : 16;
    }
    if ((changed & 896) == 0) {
      dirty |= composerStartRestartGroup.changed(emailError) ? 256 : 128;
    }
    if ((changed & 7168) == 0) {
      dirty |= composerStartRestartGroup.changed(passwordError) ? 2048 : 1024;
    }
    if ((changed & 57344) == 0) {
      // onClick is compared by instance and the states by changed(). This pairs with LoginView
      // keeping one action instance until its keys change.
      dirty |= composerStartRestartGroup.changedInstance(onClick) ? 16384 : 8192;
    }
    // 46811 masks the low bit plus the bits of values 2 and 8 in each of the five slots, and 9362
    // is 2+16+128+1024+8192. The body runs unless every slot reads unchanged and the low bit is
    // clear. Typing replaces a value, not the holder, so the holders still read unchanged here.
    if ((46811 & dirty) != 9362 || !composerStartRestartGroup.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-21051794, dirty, -1, "com.telteno.ui.corporate.LoginButtonView (LoginFragment.kt:197)");
      }
      boolean enabled = email.getValue().length() > 0 && password.getValue().length() > 0 && !emailError.getValue().booleanValue() && !passwordError.getValue().booleanValue();
      ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
      long contentColor = ColorResources_androidKt.colorResource(R.color.white_80, composerStartRestartGroup, 0);
      // Both colors are resolved from resources on each pass, so a configuration change that
      // recomposes this group picks up new values.
      ButtonColors buttonColors = ButtonColorCalls.buttonColors(ColorResources_androidKt.colorResource(R.color.colorPrimary, composerStartRestartGroup, 0), contentColor, 0L, 0L, composerStartRestartGroup, ButtonDefaults.$stable << 12, 12);
      // Shifting dirty right by 12 moves onClick's 8192/16384 down to 2/4, and masking with 14
      // keeps only that slot for the Button's first parameter. The login_view_login_button tag
      // becomes visible as a resource id through FocusApplier's semantics on the outer column. The
      // label content comes from LoginComposables.
      ButtonKt.Button(onClick, TestTagKt.testTag(SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.dimen_32, composerStartRestartGroup, 0)), "login_view_login_button"), enabled, null, null, null, null, buttonColors, null, LoginComposables.INSTANCE.getLambda1(), composerStartRestartGroup, ((dirty >> 12) & 14) | 805306368, 376);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composerStartRestartGroup.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer2, Integer num) {
          invoke(composer2, num.intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int changed2) {
          LoginViewsKt.LoginButtonView(email, password, emailError, passwordError, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      });
    }
  }

  /**
   * A row with an icon followed by the title text, vertically centered and filling the width. It
   * has no parameters; everything comes from resources and the theme.
   */
  private static final void TitleView(Composer composer, final int changed) {
    Composer composerStartRestartGroup = composer.startRestartGroup(-1006948571);
    // As in ProgressBarView, only a changed value of 0 with the composer's permission lets the
    // whole row be skipped.
    if (changed == 0 && composerStartRestartGroup.getSkipping()) {
      composerStartRestartGroup.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1006948571, changed, -1, "com.telteno.ui.corporate.TitleView (LoginFragment.kt:225)");
      }
      Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null);
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      composerStartRestartGroup.startReplaceableGroup(693286680);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
      // The row arranges its children from the start and centers them vertically. The icon and the
      // title therefore share one centered baseline area.
      MeasurePolicy measurePolicyRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerStartRestartGroup, 48);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
      int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifierFillMaxWidth);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startReusableNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer composerUpdater = ComposeRuntimeCalls.updaterOf(composerStartRestartGroup);
      ComposeRuntimeCalls.updaterSet(composerUpdater, measurePolicyRow, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeRuntimeCalls.updaterSet(composerUpdater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
        composerUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
        composerUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
      }
      materializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composerStartRestartGroup)), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -326682417, "C78@3887L9:Row.kt#2w3rfo");
      RowScope rowScope = RowScopeInstance.INSTANCE;
      // The icon is loaded from a drawable resource and tagged login_view_title_icon so tests can
      // find it separately from the text.
      Painter icon = PainterResources_androidKt.painterResource(R.drawable.login_views_title_view, composerStartRestartGroup, 0);
      long iconTint = ColorCalls.getUnspecified();
      IconKt.Icon(icon, null, TestTagKt.testTag(PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default, composerStartRestartGroup, 0), 0.0f, 11, null), "login_view_title_icon"), iconTint, composerStartRestartGroup, 3128, 0);
      // The string, style and color are read during composition, so a theme or configuration
      // change that recomposes this group shows the new values.
      String title = StringResources_androidKt.stringResource(R.string.login_views_title, composerStartRestartGroup, 0);
      TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getBody2();
      long titleColor = ColorResources_androidKt.colorResource(R.color.list_tile_text_color, composerStartRestartGroup, 0);
      TextKt.Text(title, TestTagKt.testTag(Modifier.Companion, "login_view_title"), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerStartRestartGroup, 48, 0, 65528);
      ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer2, Integer num) {
          invoke(composer2, num.intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int changed2) {
          LoginViewsKt.TitleView(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      });
    }
  }

  /**
   * Email text field with an error caption below it. Each keystroke writes the new text to email
   * and recomputes emailError through isEmailInvalid.
   */
  public static final void EmailInputView(final MutableState<String> email, final MutableState<ActivationFlow.Environment2> environment, final MutableState<Boolean> emailError, Composer composer, final int changed) {
    int dirty;
    // These checks throw before any group is started, so a null holder never leaves the composer
    // with an open group.
    Intrinsics.checkNotNullParameter(email, "");
    Intrinsics.checkNotNullParameter(environment, "");
    Intrinsics.checkNotNullParameter(emailError, "");
    Composer composerStartRestartGroup = composer.startRestartGroup(-108541282);
    ComposerKt.sourceInformation(composerStartRestartGroup, "C(EmailInputView)");
    // Three slots are used: email 14, environment 112 and emailError 896. Each is filled from the
    // composer only when the caller left it at zero.
    if ((changed & 14) == 0) {
      dirty = (composerStartRestartGroup.changed(email) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 112) == 0) {
      dirty |= composerStartRestartGroup.changed(environment) ? 32 : 16;
    }
    if ((changed & 896) == 0) {
      dirty |= composerStartRestartGroup.changed(emailError) ? 256 : 128;
    }
    // 731 is 1+2+8+16+64+128+512 and 146 is 2+16+128. Skipping therefore requires all three
    // holders to read unchanged and the low bit to be clear.
    if ((dirty & 731) != 146 || !composerStartRestartGroup.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-108541282, dirty, -1, "com.telteno.ui.corporate.EmailInputView (LoginFragment.kt:250)");
      }
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
      Modifier.Companion companion = Modifier.Companion;
      MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
      int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(companion);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startReusableNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer composerUpdater = ComposeRuntimeCalls.updaterOf(composerStartRestartGroup);
      ComposeRuntimeCalls.updaterSet(composerUpdater, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeRuntimeCalls.updaterSet(composerUpdater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
        composerUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
        composerUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
      }
      materializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composerStartRestartGroup)), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
      ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
      // Reading the text here subscribes this group, so each setValue from the change handler
      // recomposes the field with the new text.
      String value = email.getValue();
      TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
      long errorColor = ColorCalls.getRed();
      TextFieldColors textFieldColors = TextFieldCalls.textFieldColors(errorColor, composerStartRestartGroup, 0);
      boolean isError = emailError.getValue().booleanValue();
      Modifier modifierTestTag = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), "login_view_email_input");
      composerStartRestartGroup.startReplaceableGroup(511388516);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(remember)P(1,2):Composables.kt#9igjgp");
      // The handler is rebuilt only when the email or emailError holder changes identity. Between
      // those changes, the field receives the same instance.
      boolean invalid = composerStartRestartGroup.changed(email) | composerStartRestartGroup.changed(emailError);
      Object objRememberedValue = composerStartRestartGroup.rememberedValue();
      if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
        objRememberedValue = new Function1<String, Unit>() {
          @Override
          public Unit invoke(String str) {
            onEmailChanged(str);
            return Unit.INSTANCE;
          }

          public final void onEmailChanged(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            email.setValue(str);
            emailError.setValue(Boolean.valueOf(LoginViewsKt.isEmailInvalid(str)));
          }
        };
        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
      }
      composerStartRestartGroup.endReplaceableGroup();
      // The field gets the current text, the handler, the login_view_email_input tag and a label
      // from LoginComposables. The next argument is a composable lambda that emits no UI;
      // TogglePassword uses that position for its show/hide button.
      TextFieldCalls.textField(value, (Function1) objRememberedValue, modifierTestTag, LoginComposables.INSTANCE.getLambda2(), (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 466379787, true, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer2, Integer num) {
          invoke(composer2, num.intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int changed2) {
          // 11 is 1+2+8. When the masked flags equal 2 and the composer allows it, the empty body
          // is skipped.
          if ((changed2 & 11) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(466379787, changed2, -1, "com.telteno.ui.corporate.EmailInputView.<anonymous>.<anonymous> (LoginFragment.kt:274)");
            }
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          } else {
            composer2.skipToGroupEnd();
          }
        }
      }), isError, VisualTransformation.Companion.getNone(), true, textFieldColors, composerStartRestartGroup, 0);
      // The caption has its own replaceable group, so its appearance or removal keeps the
      // following slots aligned.
      composerStartRestartGroup.startReplaceableGroup(94296950);
      // The caption is shown only while emailError is true. It is indented by dimen_20 and drawn
      // in red with the caption typography.
      if (emailError.getValue().booleanValue()) {
        String errorText = StringResources_androidKt.stringResource(R.string.error_email_input, composerStartRestartGroup, 0);
        long errorTextColor = ColorCalls.getRed();
        TextStyle errorStyle = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getCaption();
        TextKt.Text(errorText, PaddingKt.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.dimen_20, composerStartRestartGroup, 0), 0.0f, 0.0f, 0.0f, 14, null), errorTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composerStartRestartGroup, 384, 0, 65528);
      }
      composerStartRestartGroup.endReplaceableGroup();
      ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composerStartRestartGroup.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer2, Integer num) {
          invoke(composer2, num.intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int changed2) {
          LoginViewsKt.EmailInputView(email, environment, emailError, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      });
    }
  }

  /**
   * Password field whose trailing button flips between masked and plain text, with an error
   * caption below it. Edits write password and recompute passwordError through isPasswordInvalid.
   */
  public static final void TogglePassword(final MutableState<String> password, final MutableState<Boolean> passwordError, Composer composer, final int changed) {
    int dirty;
    Intrinsics.checkNotNullParameter(password, "");
    Intrinsics.checkNotNullParameter(passwordError, "");
    Composer composerStartRestartGroup = composer.startRestartGroup(-968405459);
    ComposerKt.sourceInformation(composerStartRestartGroup, "C(TogglePassword)P(1)");
    // There are two slots: password with mask 14 and passwordError with mask 112. Each is filled
    // from the composer when the caller left it at zero.
    if ((changed & 14) == 0) {
      dirty = (composerStartRestartGroup.changed(password) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 112) == 0) {
      dirty |= composerStartRestartGroup.changed(passwordError) ? 32 : 16;
    }
    // 91 is 1+2+8+16+64 and 18 is 2+16. The body is skipped only when both holders read unchanged
    // and the low bit is clear.
    if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-968405459, dirty, -1, "com.telteno.ui.corporate.TogglePassword (LoginFragment.kt:324)");
      }
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
      Modifier.Companion companion = Modifier.Companion;
      MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
      int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(companion);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startReusableNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer composerUpdater = ComposeRuntimeCalls.updaterOf(composerStartRestartGroup);
      ComposeRuntimeCalls.updaterSet(composerUpdater, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeRuntimeCalls.updaterSet(composerUpdater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
        composerUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
        composerUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
      }
      materializerOf.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composerStartRestartGroup)), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
      ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
      // Holds whether the password is currently shown in plain text.
      final Ref.ObjectRef<MutableState<Boolean>> visible = new Ref.ObjectRef<>();
      composerStartRestartGroup.startReplaceableGroup(-492369756);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(remember):Composables.kt#9igjgp");
      // The visibility flag is remembered without keys, so it is created as false once and keeps
      // its value across recompositions. The field therefore starts masked.
      Object objRememberedValue = composerStartRestartGroup.rememberedValue();
      if (objRememberedValue == Composer.Companion.getEmpty()) {
        objRememberedValue = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
      }
      composerStartRestartGroup.endReplaceableGroup();
      // Wrapping the state in an ObjectRef lets the icon lambda and both action objects share the
      // very same holder.
      visible.element = (MutableState<Boolean>) objRememberedValue;
      String value = password.getValue();
      // When visible, the text shows as typed; otherwise each character is replaced by the mask
      // character. Reading visible here subscribes this group, so a toggle recomposes the field
      // with the other transformation.
      VisualTransformation transformation = visible.element.getValue().booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation('\u2022');
      boolean isError = passwordError.getValue().booleanValue();
      TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
      long errorColor = ColorCalls.getRed();
      TextFieldColors textFieldColors = TextFieldCalls.textFieldColors(errorColor, composerStartRestartGroup, 0);
      Modifier modifierTestTag = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), "login_view_password_input");
      composerStartRestartGroup.startReplaceableGroup(511388516);
      ComposerKt.sourceInformation(composerStartRestartGroup, "CC(remember)P(1,2):Composables.kt#9igjgp");
      // Like the email handler, this one is rebuilt only when the password or passwordError holder
      // changes identity.
      boolean invalid = composerStartRestartGroup.changed(password) | composerStartRestartGroup.changed(passwordError);
      Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
      if (invalid || objRememberedValue2 == Composer.Companion.getEmpty()) {
        objRememberedValue2 = new Function1<String, Unit>() {
          @Override
          public Unit invoke(String str) {
            onPasswordChanged(str);
            return Unit.INSTANCE;
          }

          // Example: abc1234 (seven characters) sets the flag true, adding 5 to reach abc12345
          // clears it, and a space anywhere sets it again.
          public final void onPasswordChanged(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            password.setValue(str);
            passwordError.setValue(Boolean.valueOf(LoginViewsKt.isPasswordInvalid(str)));
          }
        };
        composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
      }
      composerStartRestartGroup.endReplaceableGroup();
      TextFieldCalls.textField(value, (Function1) objRememberedValue2, modifierTestTag, LoginComposables.INSTANCE.getLambda3(), (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1799677856, true, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer2, Integer num) {
          invoke(composer2, num.intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int changed2) {
          // Same skip test as the email field's lambda, but here the body emits a button.
          if ((changed2 & 11) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(1799677856, changed2, -1, "com.telteno.ui.corporate.TogglePassword.<anonymous>.<anonymous> (LoginFragment.kt:343)");
            }
            // The two branches use separate group keys, so a toggle replaces the button instead of
            // updating it in place. While the text is visible the button hides it, while masked
            // the button shows it, and each branch takes its icon from LoginComposables.
            if (visible.element.getValue().booleanValue()) {
              composer2.startReplaceableGroup(-1279008557);
              IconButtonKt.IconButton(new HidePasswordAction(visible), null, false, null, LoginComposables.INSTANCE.getLambda4(), composer2, 24576, 14);
              composer2.endReplaceableGroup();
            } else {
              composer2.startReplaceableGroup(-1279008075);
              IconButtonKt.IconButton(new ShowPasswordAction(visible), null, false, null, LoginComposables.INSTANCE.getLambda5(), composer2, 24576, 14);
              composer2.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          } else {
            composer2.skipToGroupEnd();
          }
        }
      }), isError, transformation, true, textFieldColors, composerStartRestartGroup, 0);
      // The caption has its own group, so toggling it does not disturb the slots that follow.
      composerStartRestartGroup.startReplaceableGroup(1829302175);
      // The caption is shown only while passwordError is true, with the same indent and style as
      // the email caption.
      if (passwordError.getValue().booleanValue()) {
        String errorText = StringResources_androidKt.stringResource(R.string.error_password_input, composerStartRestartGroup, 0);
        long errorTextColor = ColorCalls.getRed();
        TextStyle errorStyle = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getCaption();
        TextKt.Text(errorText, PaddingKt.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.dimen_20, composerStartRestartGroup, 0), 0.0f, 0.0f, 0.0f, 14, null), errorTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composerStartRestartGroup, 384, 0, 65528);
      }
      composerStartRestartGroup.endReplaceableGroup();
      ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composerStartRestartGroup.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer2, Integer num) {
          invoke(composer2, num.intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int changed2) {
          // Reruns TogglePassword with the same holders when a state read during this pass
          // changes.
          LoginViewsKt.TogglePassword(password, passwordError, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      });
    }
  }

  // Remembers one state holder across recompositions, created once with the given initial value.
  @SuppressWarnings("unchecked")
  private static <T> MutableState<T> rememberState(Composer composer, T initial) {
    // Every call uses the same group key, so slots are told apart only by call position. Calling
    // this conditionally or in a loop would hand one call's state to another.
    composer.startReplaceableGroup(-492369756);
    Object value = composer.rememberedValue();
    // The empty sentinel marks the first composition of this slot, and only then is the initial
    // value used. With structural equality, setting an equal value does not trigger recomposition.
    if (value == Composer.Companion.getEmpty()) {
      value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      composer.updateRememberedValue(value);
    }
    composer.endReplaceableGroup();
    // The unchecked cast holds because this slot only ever stores the state created above with the
    // caller's type.
    return (MutableState<T>) value;
  }

  // True when the password is empty or fails the alphanumeric pattern check.
  public static final boolean isPasswordInvalid(String str) {
    Intrinsics.checkNotNullParameter(str, "");
    // Regex.matches needs the whole string to match: at least eight ASCII letters or digits and
    // nothing else. Examples: abc12345 passes, while abc1234 (seven characters) and abc_1234x
    // (underscore) fail. An empty string returns true from the length test before any regex is
    // built.
    return str.length() == 0 || !new Regex("[A-Za-z0-9]{8,}").matches(str);
  }

  // True when the email is empty or does not match the email pattern.
  public static final boolean isEmailInvalid(String str) {
    Intrinsics.checkNotNullParameter(str, "");
    return str.length() == 0 || !PatternsCompat.EMAIL_ADDRESS.matcher(str).matches();
  }
}
