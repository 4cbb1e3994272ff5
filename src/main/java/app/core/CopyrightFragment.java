package app.core;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Shows the copyright information of the About section together with a clickable link.
 */
public final class CopyrightFragment extends BaseFragment {

    /**
     * Lazily resolved ViewModel which handles clicks on the link
     */
    private final Lazy viewModel;

    /**
     * Only wires the producers, so no view model exists after construction; qualifier, extras
     * producer and parameters producer are all passed as null, so resolution uses defaults for
     * each.
     */
    public CopyrightFragment() {
        Fragment fragment = this;
        Function0 ownerProducer = new OwnerProducer(fragment);
        // LazyThreadSafetyMode.NONE does no locking, so getValue must stay on one thread; its only
        // caller here is the link click handler, which is also when the fragment's view model
        // store is first read, so the fragment must be attached by then.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelProducer(fragment, null, ownerProducer, null, null));
    }

    /**
     * Creates the ComposeView and sets its content via the setContent method. The content
     * defines its look through composable functions
     *
     * @param inflater  Layout inflater
     * @param container Container
     * @param savedInstanceState Bundle containing the last saved instance state
     * @return Composable View with content
     */
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        // A null inflater is rejected by throwing, and the empty message carries no parameter
        // name.
        Intrinsics.checkNotNullParameter(inflater, "");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // The view is built from the inflater's context and returned unattached; the container is
        // not used here.
        ComposeView composeView = new ComposeView(context, null, 0);
        // setContent only stores the composable lambda; it runs once the view is attached and
        // composes.
        composeView.setContent(
                initContent(composeView)
        );
        return composeView;
    }

    /**
     * Initializes content, which wraps the CopyrightView
     * into the {@link UcfThemeKt UCF theme}.
     *
     * @param composeView which is parent of the CopyrightView
     * @return lambda function containing CopyrightView
     */
    private Function2 initContent(ComposeView composeView) {
        // Keep -365925022 equal to the key passed to ComposerKt.traceEventStart at 102; both identify the
        // same group.
        return (Function2) ComposableLambdaKt.composableLambdaInstance(
                -365925022, true, new Function2() {
                    @Override
                    public Object invoke(Object composer, Object o) {
                        content((Composer) composer, ((Number) o).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void content(Composer composer, int i) {
                        // i carries change flags for this lambda; under mask 0b1011 the value
                        // 0b0010 means nothing changed and no recompose is forced. For example i =
                        // 2 gives 2 & 11 = 2, so if the composer may skip, the previous output is
                        // kept; a forced call with i = 1 gives 1 and the body runs.
                        if ((i & 0b1011) == 0b0010 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                        // The trace start here is paired with the traceEventEnd at the end of this
                        // body; both sit under the same check so they stay balanced.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(
                                    -365925022,
                                    i,
                                    -1,
                                    "com.telteno.ui.aboutview.CopyrightFragment." +
                                            "onCreateView.<anonymous>.<anonymous> (CopyrightFragment.kt:75)"
                            );
                        }
                        // The string is looked up on every run of this body and captured by the
                        // click callback below, so the callback always uses the value read on the
                        // latest composition.
                        Resources resources = composeView.getResources();
                        String string = resources.getString(R.string.full_list_of_third_party_components);
                        // Rejects a null string before it is captured; onLinkClick would reject
                        // null as well.
                        Intrinsics.checkNotNullExpressionValue((Object) string, "");
                        // The inner lambda is created through composableLambda with this composer
                        // and key 1022780160, so the composer keeps one instance for this position
                        // across recompositions.
                        UcfThemeKt.UcfTheme(
                                (Function2) ComposableLambdaKt.composableLambda(
                                        composer,
                                        1022780160,
                                        true,
                                        new Function2() {
                                            @Override
                                            public Object invoke(Object composer, Object o) {
                                                copyrightContent((Composer) composer, ((Number) o).intValue());
                                                return Unit.INSTANCE;
                                            }

                                            public final void copyrightContent(Composer composer, int i) {
                                                // Same skip test as the outer body, applied to the
                                                // flags UcfTheme passes to its content.
                                                if ((i & 0b1011) == 0b0010 &&
                                                        composer.getSkipping()
                                                ) {
                                                    composer.skipToGroupEnd();
                                                    return;
                                                }
                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventStart(
                                                            1022780160,
                                                            i,
                                                            -1,
                                                            "" +
                                                                    "com.telteno.ui.aboutview.CopyrightFragment.onCreateView." +
                                                                    "<anonymous>.<anonymous>.<anonymous> (CopyrightFragment.kt:77)"
                                                    );
                                                }
                                                CopyrightViewKt.CopyrightView(
                                                        new Function0() {
                                                            @Override
                                                            public Object invoke() {
                                                                openLink();
                                                                return Unit.INSTANCE;
                                                            }

                                                            private void openLink() {
                                                                // The link label itself is sent as the URL, so label
                                                                // and link target are always the same resource
                                                                // value; this call is also the point where the lazy
                                                                // view model is first resolved.
                                                                CopyrightFragment.this.getViewModel()
                                                                        .onLinkClick(string);
                                                            }
                                                        },
                                                        composer,
                                                        0
                                                );
                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventEnd();
                                                }
                                            }
                                        }
                                ),
                                composer,
                                0b0110
                        );
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
        );
    }

    @Override
    public String getScreenName() {
        // Fixed identifier that does not depend on locale, unlike getTitle.
        return "about_copyright_view";
    }

    @Override
    public CharSequence getTitle() {
        Context context = getContext();
        // getContext returns null while the fragment is not attached; the title then falls back to
        // an empty string instead of null.
        String string = context != null ? context.getString(R.string.about_title_copyrights) : null;
        return string != null ? string : "";
    }

    private CopyrightViewModel getViewModel() {
        return (CopyrightViewModel) viewModel.getValue();
    }

    /**
     * Supplies the fragment itself as owner of the view model store.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        /**
         * The fragment whose view model store will hold the view model.
         */
        final Fragment fragment;

        public OwnerProducer(Fragment fragment) {
            // super(0) declares a Kotlin lambda of zero parameters, matching Function0.
            super(0);
            this.fragment = fragment;
        }

        public final Fragment getFragment() {
            return fragment;
        }

        @Override
        public Object invoke() {
            // createViewModel casts this result to ViewModelStoreOwner, so the fragment must implement it.
            return getFragment();
        }
    }

    /**
     * Resolves the {@link CopyrightViewModel} from the view model store of the owner.
     */
    public static final class ViewModelProducer extends Lambda implements Function0 {
        /**
         * Fragment used for default creation extras and for the Koin scope.
         */
        final Fragment fragment;
        /**
         * Null here, so Koin looks up the definition without a qualifier.
         */
        final Qualifier qualifier;
        final Function0 ownerProducer;
        /**
         * Null here, which makes createViewModel use the fragment's default extras.
         */
        final Function0 extrasProducer;
        final Function0 parametersProducer;

        public ViewModelProducer(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer,
                                 Function0 parametersProducer) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.ownerProducer = ownerProducer;
            this.extrasProducer = extrasProducer;
            this.parametersProducer = parametersProducer;
        }

        @Override
        public Object invoke() {
            return createViewModel();
        }

        public final ViewModel createViewModel() {
            // Using the owner's store ties the view model to that store's lifetime, and a later
            // lookup of the same class on that store gets the same instance.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            CreationExtras extras;
            // Extras come from extrasProducer only when it exists and returns non-null; otherwise,
            // as with the null producer passed here, the fragment's default extras are used.
            if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                extras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "");
            }
            Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
            // Returns the instance already in the store if there is one, otherwise creates it
            // through Koin with the given scope, qualifier and parameters.
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CopyrightViewModel.class), viewModelStore, null, extras, qualifier,
                    scope, parametersProducer);
        }
    }
}
