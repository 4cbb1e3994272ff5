package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.Dp;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.MutableLiveData;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

/**
 * Main app fragment
 */
public final class MainFragment extends BaseFragment {
    private final boolean keepState = true;
    private final boolean hasTitle = true;
    /**
     * isMenuOpen treats only an exact true as open; onBackPressed is the only place here that
     * changes it, and it sets it to false.
     */
    private MutableLiveData<Boolean> menuOpen = new MutableLiveData<>(false);
    /**
     * The view models are built on first access and cached. LazyThreadSafetyMode.NONE has no
     * locking, so first access must stay on one thread, as composition and fragment callbacks do.
     */
    private final Lazy mainViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BrowsableViewModelFactory(this, null, new FragmentProvider(this), null, null));
    private final Lazy nowPlayingViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MediaItemViewModelFactory(this, null, new SecondFragmentProvider(this), null, null));
    private final Lazy flagsViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FlagsViewModelFactory(this, null, new ThirdFragmentProvider(this), null, null));
    private View view;

    /**
     * These static bridges let the helper classes in this package reach the private members below.
     * Keep them in step if those members are renamed or change signature.
     */
    public static final void access$settingsClicked(MainFragment mainFragment) {
        mainFragment.settingsClicked();
    }

    public static final NowPlayingViewModel access$getNowPlayingViewModel(MainFragment mainFragment) {
        return mainFragment.getNowPlayingViewModel();
    }

    public static final MainViewModel access$getMainViewModel(MainFragment mainFragment) {
        return mainFragment.getMainViewModel();
    }

    public static final FlagsViewModel access$getFlagsViewModel(MainFragment mainFragment) {
        return mainFragment.getFlagsViewModel();
    }

    public static final void access$notificationsClicked(MainFragment mainFragment) {
        mainFragment.notificationsClicked();
    }

    public static final void access$menuButton(MainFragment mainFragment, Integer count, Composer composer, int changed) {
        mainFragment.menuButton(count, composer, changed);
    }

    /**
     * The stored view is the toolbar ComposeView, not the view onCreateView returns. It is set
     * only in onCreateView.
     */
    @Override // app.core.BaseFragment
    public View getRootView() {
        View view = this.view;
        if (view == null) {
            // Before onCreateView has run, this throws instead of returning null, so the
            // assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("");
            view = null;
        }
        return view;
    }

    @Override // app.core.BaseFragment
    public boolean isMenuOpen() {
        return Intrinsics.areEqual(this.menuOpen.getValue(), Boolean.valueOf(true));
    }

    /**
     * This always reports the back press as handled and closes the menu, even when the menu was
     * already closed.
     */
    @Override // app.core.BaseFragment
    public boolean onBackPressed() {
        this.menuOpen.setValue(Boolean.valueOf(false));
        return true;
    }

    @Override // app.core.BaseFragment
    public boolean hasTitle() {
        return this.hasTitle;
    }

    private final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel$delegate.getValue();
    }

    private final NowPlayingViewModel getNowPlayingViewModel() {
        return (NowPlayingViewModel) this.nowPlayingViewModel$delegate.getValue();
    }

    private final FlagsViewModel getFlagsViewModel() {
        return (FlagsViewModel) this.flagsViewModel$delegate.getValue();
    }

    /**
     * Two ComposeViews are built. The toolbar one is kept in this.view for getRootView, and the
     * main one is returned as the fragment's layout.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "");
        ComposeView mainView = new ComposeView(inflater.getContext(), null, 0);
        ComposeView toolbarView = new ComposeView(inflater.getContext(), null, 0);
        // The toolbar reads the event count on each composition, so it must be set up before any
        // composition reads this.view.
        toolbarView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-624724305, true, new MainContent(this)));
        this.view = toolbarView;
        mainView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2078266127, true, new RootContent()));
        return mainView;
    }

    /**
     * This draws the right-aligned menu row with the events button and the settings button. A null
     * count, a zero count or a negative count shows no badge.
     */
    private final void menuButton(final Integer count, Composer composer, final int changed) {
        // This key has to match the one in traceEventStart below and in the MenuButtonRestart
        // lambda's call path, so the group can be found again on restart.
        Composer restartComposer = composer.startRestartGroup(-1456265661);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1456265661, changed, -1, "com.telteno.ui.statusview.MainFragment.MenuButton (MainFragment.kt:117)");
        }
        // Outer Row, inlined as a layout node
        Modifier outerModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null);
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getEnd();
        // Every start call from here on is closed by an end call in reverse order after the
        // buttons. Adding or removing one without its partner corrupts the slot table.
        restartComposer.startReplaceableGroup(693286680);
        ComposerKt.sourceInformation(restartComposer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
        MeasurePolicy outerPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(restartComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap outerLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> outerFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerMaterializer = LayoutKt.modifierMaterializerOf(outerModifier);
        // If the composer is not driving a UI node applier, this throws before any node is
        // created.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On first composition a new layout node is created. On recomposition the node already in
        // the slot table is reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(outerFactory);
        } else {
            restartComposer.useNode();
        }
        Composer outerUpdater = ComposeRuntimeCalls.updaterOf(restartComposer);
        ComposeRuntimeCalls.updaterSet(outerUpdater, outerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(outerUpdater, outerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 outerSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insert or when it changed, so an unchanged node is not
        // updated again.
        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {
            outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
            outerUpdater.apply(Integer.valueOf(outerKeyHash), outerSetKeyHash);
        }
        // This applies the fill-max-width modifier to the node just created or reused.
        outerMaterializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(restartComposer, -326682417, "C78@3887L9:Row.kt#2w3rfo");
        RowScope outerScope = (RowScope) RowScopeInstance.INSTANCE;
        // Inner Row holding the two menu buttons
        Modifier innerModifier = SemanticsModifierKt.semantics(PaddingKt.padding((Modifier) Modifier.Companion,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_vertical_padding, restartComposer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_vertical_padding, restartComposer, 0), 0.0f,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_vertical_padding, restartComposer, 0)), false, (Function1) SingletonConfigAction.INSTANCE, 1, null);
        // The modifier above pads start, top and bottom by one dimension and the end by 0 dp, and
        // marks the row as an accessibility traversal group.
        restartComposer.startReplaceableGroup(693286680);
        ComposerKt.sourceInformation(restartComposer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
        MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                Alignment.Companion.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(restartComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap innerLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> innerFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerMaterializer = LayoutKt.modifierMaterializerOf(innerModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(innerFactory);
        } else {
            restartComposer.useNode();
        }
        Composer innerUpdater = ComposeRuntimeCalls.updaterOf(restartComposer);
        ComposeRuntimeCalls.updaterSet(innerUpdater, innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(innerUpdater, innerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 innerSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
            innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
            innerUpdater.apply(Integer.valueOf(innerKeyHash), innerSetKeyHash);
        }
        innerMaterializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(restartComposer, -326682417, "C78@3887L9:Row.kt#2w3rfo");
        RowScope innerScope = (RowScope) RowScopeInstance.INSTANCE;
        // The test tags on both buttons are matched by UI tests, so renaming them breaks those
        // lookups.
        IconButtonKt.IconButton((Function0) new NotificationsClickRef(this), TestTagKt.testTag((Modifier) Modifier.Companion, "main_app_menu_events"), false,
                null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1386178905, true, new MenuButtonContent(count)), restartComposer,
                24624, 12);
        IconButtonKt.IconButton((Function0) new SettingsClickRef(this), TestTagKt.testTag((Modifier) Modifier.Companion, "main_appmenu_settings"), false, null,
                MainFragmentComposables.INSTANCE.getLambda2(), restartComposer, 24624, 12);
        // These close the inner row, then the outer row, in the reverse order they were opened.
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
        // The scope is null when nothing inside needs restarting. Otherwise the lambda lets
        // Compose rerun only this method with the same count.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposes the menu buttons with the same arguments
            final class MenuButtonRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                final Integer $count;
                final int $$changed;

                MenuButtonRestart(Integer count, int changed) {
                    super(2);
                    this.$count = count;
                    this.$$changed = changed;
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    content(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer2, int i) {
                    // The lowest changed bit is set so the restarted call is forced and not
                    // skipped.
                    MainFragment.access$menuButton(MainFragment.this, this.$count, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new MenuButtonRestart(count, changed));
        }
    }

    private final void settingsClicked() {
        getMainViewModel().onSettingsClicked();
    }

    private final void notificationsClicked() {
        getMainViewModel().onRemoteMessageIconClicked();
    }

    @Override // app.core.BaseFragment
    public boolean showsBackButton() {
        return false;
    }

    @Override // app.core.BaseFragment
    public boolean showsToolbar() {
        return true;
    }

    @Override // app.core.BaseFragment
    public boolean showsBottomBar() {
        return true;
    }

    @Override // app.core.BaseFragment
    public String getScreenName() {
        return "main_view";
    }

    @Override // app.core.BaseFragment
    public boolean isModal() {
        return false;
    }

    /**
     * Toolbar content: the menu buttons with the event count badge.
     */
    private static final class MainContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        final MainFragment $fragment;

        MainContent(MainFragment mainFragment) {
            super(2);
            this.$fragment = mainFragment;
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            content(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int i) {
            // When the changed flags report no change and the composer allows skipping, the
            // previous output is kept.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-624724305, i, -1, "com.telteno.ui.statusview.MainFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MainFragment.kt:100)");
            }
            // The count follows the view model's event count and recomposes the toolbar on each
            // change. It can be null before the first value arrives.
            Integer value = LiveDataAdapterKt.observeAsState(MainFragment.access$getMainViewModel(this.$fragment).getUnreadCount(), composer, 8).getValue();
            MainFragment.access$menuButton(this.$fragment, value, composer, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Main view content wrapped in the app theme.
     */
    private final class RootContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

        RootContent() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            content(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2078266127, i, -1, "com.telteno.ui.statusview.MainFragment.onCreateView.<anonymous>.<anonymous> (MainFragment.kt:105)");
            }
            // The main content is wrapped in the app theme so the card below uses its colours and
            // typography.
            UcfThemeKt2.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1176990641, true, new MainContentSlot(MainFragment.this)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
