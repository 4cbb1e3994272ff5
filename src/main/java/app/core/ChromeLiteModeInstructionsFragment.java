/*
 * Shows a Compose dialog with Chrome Lite mode instructions, backed by a view model that Koin
 * resolves on first use. onCreateView returns a ComposeView whose content collects the view
 * model's availability LiveData as Compose state, starting from false, and wraps the dialog in
 * UcfTheme. The dialog takes that availability as its enabled flag, plus two callbacks. One marks
 * the instructions as seen and then dismisses the fragment; the other asks the view model to
 * launch Chrome. getScreenName returns a fixed screen name string.
 */
package app.core;

import androidx.lifecycle.FlowLiveDataConversions;
import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ChromeLiteModeInstructionsFragment extends BaseFragment {
    // View model resolved lazily through Koin, using this fragment as store owner and scope.
    private final Lazy flagsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ChromeLiteViewModel>() {
        // Runs once, on the first getValue call; the NONE mode means no lock guards that first
        // call.
        @Override // kotlin.jvm.functions.Function0
        public final ChromeLiteViewModel invoke() {
            Fragment fragment = ChromeLiteModeInstructionsFragment.this;
            // The store comes from this fragment itself, so the resolved view model is scoped to
            // the fragment rather than to its host activity.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) fragment).getViewModelStore();
            CreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
            return (ChromeLiteViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChromeLiteViewModel.class), viewModelStore, null, creationExtras, null, AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment), null);
        }
    });

    /**
     * Every call goes through the lazy, so the first use from the content or callbacks below
     * triggers resolution and later calls return the same instance.
     */
    private final ChromeLiteViewModel getFlags() {
        return (ChromeLiteViewModel) this.flagsLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is built in code rather than inflated; the inflater is used only for its
        // context.
        ComposeView composeView = new ComposeView(layoutInflater.getContext(), null, 0);
        // The content lambda is wrapped with a fixed key and tracking enabled, so Compose can
        // recompose it when state it reads changes.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1460946643, true, new Function2<Composer, Integer, Unit>() {

            @Override // kotlin.jvm.functions.Function2
            public Unit invoke(Composer composer, Integer num) {
                // Boxed bridge for Function2: unboxes the flags, delegates to the primitive
                // overload and returns Unit.
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i2) {
                // The body is skipped only when the composer reports it may skip and the flag
                // check matches; otherwise the dialog is emitted, with optional tracing around it.
                if (((i2 & 11) == 2 && composer.getSkipping()) ? false : true) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1460946643, i2, -1, "com.telteno.ui.instructions.ChromeLiteModeInstructionsFragment.onCreateView.<anonymous>.<anonymous> (ChromeLiteModeInstructionsFragment.kt:35)");
                    }
                    // The LiveData becomes a Flow collected as State with false as the initial
                    // value, so the dialog starts disabled until availability first emits.
                    final State collectAsState = SnapshotStateKt.collectAsState(FlowLiveDataConversions.asFlow(getFlags().getAvailability()), false, EmptyCoroutineContext.INSTANCE, composer, 56, 0);
                    // Themed inner composable, which re-reads the availability state each time it
                    // recomposes.
                    UcfThemeKt.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, -330294283, true, new Function2<Composer, Integer, Unit>() {

                        @Override // kotlin.jvm.functions.Function2
                        public Unit invoke(Composer composer2, Integer num) {
                            invoke(composer2, num.intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer2, int i3) {
                            if ((((i3 & 11) == 2) && composer2.getSkipping()) ? false : true) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-330294283, i3, -1, "com.telteno.ui.instructions.ChromeLiteModeInstructionsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ChromeLiteModeInstructionsFragment.kt:37)");
                                }
                                ChromeLiteModeDialogKt.ChromeLiteModeDialog(new Function0<Unit>() {

                                    @Override // kotlin.jvm.functions.Function0
                                    public final Unit invoke() {
                                        // Marking as seen happens before dismiss, so the flag is
                                        // recorded even though the fragment goes away right after.
                                        getFlags().markAsSeen();
                                        ChromeLiteModeInstructionsFragment.this.dismiss();
                                        return Unit.INSTANCE;
                                    }
                                }, new Function0<Unit>() {

                                    @Override // kotlin.jvm.functions.Function0
                                    public final Unit invoke() {
                                        // The dialog stays open here; only the view model acts.
                                        getFlags().launchChrome();
                                        return Unit.INSTANCE;
                                    }
                                }, isEnabled(collectAsState), composer2, 0, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                // Nothing to redo, so the dialog output from the previous
                                // composition is kept.
                                composer2.skipToGroupEnd();
                            }
                        }
                    }), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }

            // Reading State.getValue during composition is what makes this scope recompose when
            // availability changes.
            private boolean isEnabled(State<Boolean> state) {
                return state.getValue().booleanValue();
            }
        }));
        return composeView;
    }

    @Override
    public String getScreenName() {
        // A fixed identifier for this screen; changing it changes the name reported by this
        // override.
        return "chrome_lite_mode_instructions_view";
    }
}
