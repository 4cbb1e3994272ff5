/*
 * Shows the third-party licenses page in a Compose web view whose loading is driven by a
 * WebLoadController view model that Koin resolves lazily on first use. onCreateView applies the
 * host's theme, then sets Compose content that observes the view model's state LiveData and passes
 * its current value, plus a set of callbacks, to ThirdPartyLicensesScreen. Each callback from the
 * screen calls straight into the view model, so the view model rather than the fragment holds the
 * loading state. One reload path also posts a delayed message to a main-thread handler whose
 * callback is this fragment's handleMessage.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Besides the WebFragment overrides, handleMessage receives the messages of the handler built in
 * onCreateView.
 */
public final class ThirdPartyLicensesFragment extends WebFragment {

    public static final Companion Companion = new Companion(null);
    public static final int MAX_RETRIES = 8;
    private final Lazy lazyViewModel;
    private WebLoadController.LoadState loadState;

    public ThirdPartyLicensesFragment() {
        // Captured by the lambdas below: the fragment is both the view model store owner and the
        // source of the Koin scope.
        final Fragment fragment = this;
        // Qualifier, extras producer and parameters are all null, so resolution uses no qualifier,
        // the fragment's default creation extras and no parameters.
        final Qualifier qualifier = null;
        final Function0 extrasProducer = null;
        final Function0 owner = new Function0() {
            @Override
            public final Fragment invoke() {
                return fragment;
            }
        };
        final Function0 parameters = null;
        // Resolves the view model lazily through Koin, scoped to this fragment
        this.lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final ViewModel invoke() {
                // The owner returns this fragment, so the view model is kept in the fragment's own
                // ViewModelStore.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner.invoke();
                ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                CreationExtras extras;
                // extrasProducer is null, so the first test is always true and the fragment's
                // default creation extras are always used.
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "");
                }
                Qualifier qualifier2 = qualifier;
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                Function0 function0 = parameters;
                // Looks up WebLoadController in the fragment's Koin scope and store; the
                // surrounding lazy keeps the result for later calls.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WebLoadController.class), viewModelStore, null, extras, qualifier2, scope, function0);
            }
        });
        this.loadState = WebLoadController.LoadState.WAIT_INIT;
    }

    /**
     * The first call runs the resolver set up in the constructor; LazyThreadSafetyMode.NONE does
     * no locking, so calls must not race from different threads.
     */
    private final WebLoadController getViewModel() {
        return (WebLoadController) lazyViewModel.getValue();
    }

    @Override
    public String getScreenName() {
        return "about_third_party_licenses_view";
    }

    @Override
    public CharSequence getTitle() {
        // Before attachment or after detachment getContext is null, and the title falls back to an
        // empty string rather than null.
        Context context = getContext();
        String string = context != null ? context.getString(R.string.aboutlicence_third_party_licenses) : null;
        return string == null ? "" : string;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // Built from the inflater's context and returned as the whole view; the parent viewGroup
        // and saved bundle are not used.
        final ComposeView composeView = new ComposeView(context, null, 0);
        // Bound to the main looper with this fragment as callback, so messages sent later arrive
        // in handleMessage on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper(), this);
        // Runs once per view creation, before the composition is set up.
        applyTheme();
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(202867424, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                // When the changed bits mark no changed input and the composer allows skipping,
                // the previous output is kept and nothing below runs.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Trace start and end calls come in matched pairs around the body.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(202867424, i, -1, "com.telteno.ui.aboutview.ThirdPartyLicensesWebViewFragment.onCreateView.<anonymous>.<anonymous> (ThirdPartyLicensesWebViewFragment.kt:92)");
                }
                // Turns the view model's state LiveData into Compose State tied to this
                // composition, so a new value recomposes whatever reads it.
                final State<WebLoadController.LoadState> observeAsState = LiveDataAdapterKt.observeAsState((LiveData) ThirdPartyLicensesFragment.this.getViewModel().getState(), composer, 8);
                final ThirdPartyLicensesFragment thirdPartyLicensesFragment = ThirdPartyLicensesFragment.this;
                // Only the inner content reads observeAsState.getValue, so state changes recompose
                // that content.
                UcfThemeKt2.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, 753893502, true, new Function2() {
                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int i2) {
                        if ((i2 & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(753893502, i2, -1, "com.telteno.ui.aboutview.ThirdPartyLicensesWebViewFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ThirdPartyLicensesWebViewFragment.kt:94)");
                        }
                        // After the tag the callbacks are, in order: load a URL, reload, navigate,
                        // page finished, SSL error, and reload with a delayed message; each
                        // forwards to the view model.
                        ThirdPartyLicensesScreen.ThirdpartyWebviewCompose(observeAsState.getValue(), thirdPartyLicensesFragment.getScreenName(), "ThirdPartyLicenseWebViewFragment", new Function1() {
                            @Override
                            public Object invoke(Object obj) {
                                loadUrl((String) obj);
                                return Unit.INSTANCE;
                            }

                            public final void loadUrl(String str) {
                                // A null URL fails this check with an exception instead of
                                // reaching the view model.
                                Intrinsics.checkNotNullParameter(str, "");
                                ThirdPartyLicensesFragment.this.getViewModel().loadUrl(str);
                            }
                        }, new Function0() {
                            @Override
                            public Object invoke() {
                                reload();
                                return Unit.INSTANCE;
                            }

                            public final void reload() {
                                // Restarts loading without posting any message, unlike the last
                                // callback.
                                ThirdPartyLicensesFragment.this.getViewModel().startLoading();
                            }
                        }, new Function1() {
                            @Override
                            public Object invoke(Object obj) {
                                onNavigate((String) obj);
                                return Unit.INSTANCE;
                            }

                            public final void onNavigate(String str) {
                                Intrinsics.checkNotNullParameter(str, "");
                                // The navigated-to string goes to setActive unchanged.
                                ThirdPartyLicensesFragment.this.getViewModel().setActive(str);
                            }
                        }, new Function1() {
                            @Override
                            public Object invoke(Object obj) {
                                onPageFinished((String) obj);
                                return Unit.INSTANCE;
                            }

                            public final void onPageFinished(String str) {
                                Intrinsics.checkNotNullParameter(str, "");
                                // Hands the string to the view model's onReceivedError as is.
                                ThirdPartyLicensesFragment.this.getViewModel().onReceivedError(str);
                            }
                        }, new Function1() {
                            @Override
                            public Object invoke(Object obj) {
                                onSslError((SslErrorHandler) obj);
                                return Unit.INSTANCE;
                            }

                            public final void onSslError(SslErrorHandler sslErrorHandler) {
                                Intrinsics.checkNotNullParameter(sslErrorHandler, "");
                                // Passes the web view's SslErrorHandler to the view model
                                // unchanged.
                                ThirdPartyLicensesFragment.this.getViewModel().onReceivedSslError(sslErrorHandler);
                            }
                        }, new Function0() {
                            @Override
                            public Object invoke() {
                                reload();
                                return Unit.INSTANCE;
                            }

                            public final void reload() {
                                ThirdPartyLicensesFragment.this.getViewModel().startLoading();
                                // Example: once this runs, after 1000 ms the main-looper handler
                                // delivers what 100 to handleMessage, which logs "handleMessage()
                                // 100" and returns true.
                                handler.sendEmptyMessageDelayed(100, 1000L);
                            }
                        }, composer2, 384);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
        return composeView;
    }

    @Override
    public boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "");
        // Every message is logged, whatever its what value.
        DiagnosticLogger.log("ThirdPartyLicenseWebViewFragment", "handleMessage() " + message.what, true);
        // Returns true only for what 100, the code the delayed reload posts; any other code
        // returns false, leaving the message to the handler itself.
        return message.what == 100;
    }

    private final void applyTheme() {
        Context context = getContext();
        // instanceof is false for a null context, so before attachment, or when the host is not a
        // ThemeProvider, nothing is applied.
        if (context instanceof ThemeProvider) {
            ((ThemeProvider) context).applyTo(this);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
