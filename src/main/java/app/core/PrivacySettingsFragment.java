/*
 * Shows a privacy settings screen built with Compose inside a fragment, with no XML layout. The
 * view model is resolved lazily through Koin against the fragment's own view model store and
 * scope, so it is first created on the first getViewModel call, which happens during composition.
 * onCreateView builds a ComposeView whose content observes five LiveData values from the view
 * model as Compose State, wraps the screen in UcfTheme, and passes them down as four booleans and
 * a status integer. Toggle changes and the bypass-row click go back to the same view model as
 * calls, and its LiveData then drive the next recomposition.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * Supplies the title, the screen name and the view that AbstractSwitchFragment's overrides ask
 * for.
 */
public final class PrivacySettingsFragment extends AbstractSwitchFragment {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read must not race from two threads;
     * all reads here come through getViewModel from composition and UI callbacks.
     */
    private final Lazy<PrivacySettingsViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<PrivacySettingsViewModel>() {
        final Fragment fragment = PrivacySettingsFragment.this;
        // With both producers null, the default creation extras are used and no Koin parameters
        // are passed to the view model.
        final Function0 extrasProducer = null;
        final Function0 parametersProducer = null;
        // The fragment itself owns the view model store
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override // kotlin.jvm.functions.Function0
            public final Fragment invoke() {
                return fragment;
            }
        };

        @Override // kotlin.jvm.functions.Function0
        public final PrivacySettingsViewModel invoke() {
            // Resolving against this store means that a view model already held under this class
            // is handed back instead of a new one being made, so it lives as long as the
            // fragment's store.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Function0 producer = this.extrasProducer;
            CreationExtras creationExtras = null;
            if (producer != null) {
                creationExtras = (CreationExtras) producer.invoke();
            }
            // Since extrasProducer is null, this branch always runs; the check throws if the
            // fragment returns no default extras.
            if (creationExtras == null) {
                creationExtras = this.fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "");
            }
            // The fragment's Koin scope supplies the view model's dependencies.
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
            KClass kClass = Reflection.getOrCreateKotlinClass(PrivacySettingsViewModel.class);
            return (PrivacySettingsViewModel) GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, creationExtras, null, scope, this.parametersProducer);
        }
    });

    private final PrivacySettingsViewModel getViewModel() {
        return (PrivacySettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final CharSequence getTitle() {
        String string = getString(R.string.privacy_settings_title);
        Intrinsics.checkNotNullExpressionValue(string, "");
        return string;
    }

    @Override
    public final String getScreenName() {
        // A fixed, untranslated name, unlike the title, which comes from a string resource.
        return "settings_privacy_view";
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // The inflater's context carries the host's theme; the container and saved state are not
        // used, because the whole view is the ComposeView.
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        ComposeView composeView = new ComposeView(context, null, 0);
        // setContent runs compose whenever this content must be composed, and the State reads
        // inside make it recompose when any of the five LiveData emits.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1270094985, true, new Function2<Composer, Integer, Unit>() {
            @Override // kotlin.jvm.functions.Function2
            public final Unit invoke(Composer composer, Integer num) {
                compose(composer, num.intValue());
                return Unit.INSTANCE;
            }

            // These helpers only unwrap a State, whose value is null while its LiveData holds no
            // value.
            private Boolean toggleChecked(State<Boolean> state) {
                return state.getValue();
            }

            private Boolean otherToggleChecked(State<Boolean> state) {
                return state.getValue();
            }

            private Boolean toggleEnabled(State<Boolean> state) {
                return state.getValue();
            }

            private Boolean otherToggleEnabled(State<Boolean> state) {
                return state.getValue();
            }

            // Unlike the booleans, status is passed on as is, so a null value reaches the screen
            // unchanged.
            private Integer status(State<Integer> state) {
                return state.getValue();
            }

            public final void compose(Composer composer, int i) {
                // Nothing changed and skipping is allowed: reuse the previous composition
                if ((i & 11) == 2 && composer.getSkipping()) {
                    // For example i = 2 gives 2 & 11 = 2, so an unchanged call may be skipped,
                    // while i = 3 gives 3 and always recomposes.
                    composer.skipToGroupEnd();
                } else {
                    // Each traceEventStart here is paired with the traceEventEnd at the end of
                    // this else branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1270094985, i, -1, "com.example.ui.settings.PrivacySettingsFragment.onCreateView.<anonymous>.<anonymous> (PrivacySettingsFragment.kt:83)");
                    }
                    // These five observations must run in the same order on every pass, because
                    // the composer matches remembered state by call position; the first pass also
                    // creates the view model through getViewModel.
                    State stateA = LiveDataAdapterKt.observeAsState((LiveData) PrivacySettingsFragment.this.getViewModel().getOtherToggleChecked(), composer, 8);
                    State stateB = LiveDataAdapterKt.observeAsState((LiveData) PrivacySettingsFragment.this.getViewModel().getOtherToggleEnabled(), composer, 8);
                    State stateC = LiveDataAdapterKt.observeAsState((LiveData) PrivacySettingsFragment.this.getViewModel().getToggleChecked(), composer, 8);
                    State stateD = LiveDataAdapterKt.observeAsState((LiveData) PrivacySettingsFragment.this.getViewModel().getToggleEnabled(), composer, 8);
                    State stateE = LiveDataAdapterKt.observeAsState((LiveData) PrivacySettingsFragment.this.getViewModel().getStatus(), composer, 8);
                    // remember { mutableStateOf(false) }
                    composer.startReplaceableGroup(-492369756);
                    ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp");
                    Object rememberedValue = composer.rememberedValue();
                    // On the first composition the slot is empty, so a new state is created and
                    // stored, and later passes get the same object back.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup();
                    final MutableState mutableState = (MutableState) rememberedValue;
                    // The screen is composed inside a theme wrapper, and the inner lambda has its
                    // own skip check and trace pair, as the outer one does.
                    UcfThemeKt.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, 659480345, true, new Function2<Composer, Integer, Unit>() {
                        @Override // kotlin.jvm.functions.Function2
                        public final Unit invoke(Composer composer2, Integer num) {
                            content(composer2, num.intValue());
                            return Unit.INSTANCE;
                        }

                        private void content(Composer composer2, int i2) {
                            if ((i2 & 11) == 2 && composer2.getSkipping()) {
                                composer2.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(659480345, i2, -1, "com.example.ui.settings.PrivacySettingsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PrivacySettingsFragment.kt:92)");
                                }
                                // Each flag is true only when its State holds TRUE, so null and
                                // FALSE both show as off. The arguments run C, A, D, B, which is
                                // not the order of observation, so keep each State paired with its
                                // getter.
                                PrivacySettingsComposables.PrivacySettingsScreen(Intrinsics.areEqual(toggleChecked(stateC), Boolean.TRUE), Intrinsics.areEqual(otherToggleChecked(stateA), Boolean.TRUE), Intrinsics.areEqual(toggleEnabled(stateD), Boolean.TRUE), Intrinsics.areEqual(otherToggleEnabled(stateB), Boolean.TRUE), new Function1<Boolean, Unit>() {
                                    @Override // kotlin.jvm.functions.Function1
                                    public final Unit invoke(Boolean bool) {
                                        onToggle(bool.booleanValue());
                                        return Unit.INSTANCE;
                                    }

                                    private void onToggle(boolean z) {
                                        // Nothing local is changed here; the switch shows whatever
                                        // getToggleChecked later holds.
                                        PrivacySettingsFragment.this.getViewModel().setToggleChecked(z);
                                    }
                                }, new Function1<Boolean, Unit>() {
                                    @Override // kotlin.jvm.functions.Function1
                                    public final Unit invoke(Boolean bool) {
                                        onToggleOther(bool.booleanValue());
                                        return Unit.INSTANCE;
                                    }

                                    private void onToggleOther(boolean z) {
                                        // Same as the first toggle, but routed to the other
                                        // setter, whose value comes back through
                                        // getOtherToggleChecked.
                                        PrivacySettingsFragment.this.getViewModel().setOtherToggleChecked(z);
                                    }
                                }, status(stateE), new Function0<Unit>() {
                                    @Override // kotlin.jvm.functions.Function0
                                    public final Unit invoke() {
                                        onAppsBypassingVpnClicked();
                                        return Unit.INSTANCE;
                                    }

                                    private void onAppsBypassingVpnClicked() {
                                        // The row under the count of apps that bypass the VPN
                                        // (status) opens their screen.
                                        PrivacySettingsFragment.this.getViewModel().openAppsBypassingVpn();
                                    }
                                }, composer2, 0);
                                // Closes the inner trace pair opened at the start of this else
                                // branch.
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }
                    }), composer, 6);
                    // Closes the outer trace pair.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }));
        // This ComposeView is the fragment's whole view, and its content is composed once it is
        // attached to a window.
        return composeView;
    }
}
