/*
 * Shows the about-and-help screen as Compose content inside a fragment. onCreateView returns a
 * ComposeView whose content, ScreenContent, observes the view model's item list as Compose state
 * and wraps ThemedContent in UcfTheme. ThemedContent hands the current items and two click
 * callbacks to AboutAndHelpScreen. Learn-more clicks reach onLearnMoreItemClicked through
 * LearnMoreClickHandler, and the about action reaches onAboutClicked through AboutClickHandler.
 * The view model is built on first access by AboutAndHelpViewModelProducer and is scoped to this
 * fragment's own view model store.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

public final class AboutAndHelpFragment extends BaseFragment {
    /**
     * Filled in the constructor and read only through getViewModel, so the view model is not
     * resolved until composition first asks for it.
     */
    private final Lazy viewModel;

    /**
     * Outer composable body set on the ComposeView. It subscribes to the item LiveData and passes
     * the resulting State down to ThemedContent.
     */
    static final class ScreenContent extends Lambda implements Function2 {
        final AboutAndHelpFragment this$0;

        /**
         * Inner composable body run inside UcfTheme. Because it reads $items, this group
         * recomposes whenever the observed list changes.
         */
        static final class ThemedContent extends Lambda implements Function2 {
            final AboutAndHelpFragment this$0;
            /**
             * The same State object created by observeAsState in ScreenContent, not a copy of its
             * value.
             */
            final State<List<AboutAndHelpViewModel.LearnMoreItem>> $items;

            ThemedContent(AboutAndHelpFragment aboutAndHelpFragment, State<? extends List<AboutAndHelpViewModel.LearnMoreItem>> state) {
                super(2);
                this.this$0 = aboutAndHelpFragment;
                this.$items = (State<List<AboutAndHelpViewModel.LearnMoreItem>>) (State) state;
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                // Skip check on the changed flags. With i = 2, (2 & 11) == 2, so the body is
                // skipped when the composer allows skipping; with i = 0, (0 & 11) != 2, so the
                // body always runs.
                if ((i & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-178393607, i, -1, "com.example.ui.aboutandhelp.AboutAndHelpFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (AboutAndHelpFragment.kt:88)");
                    }
                    // Reading the State value here is what ties this group to later list updates;
                    // the value is null until the view model has set the list once.
                    List items = ScreenContent.accessItems(this.$items);
                    AboutAndHelpViewModel viewModel = AboutAndHelpFragment.accessViewModel(this.this$0);
                    // A new bound reference is made on every run of this body; it keeps the view
                    // model as its receiver.
                    LearnMoreClickHandler clickHandler = new LearnMoreClickHandler(viewModel);
                    Composer composer2 = composer;
                    // The list is passed as read from State, so AboutAndHelpScreen may get null
                    // before the first load.
                    AboutAndHelpScreen.AboutAndHelpScreen(items, clickHandler, new AboutClickHandler(this.this$0), composer2, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                // Taken only when the flags are 2 and the composer is skipping; the previous
                // output of the group is kept.
                composer.skipToGroupEnd();
            }

            // Bound reference to AboutAndHelpViewModel.onLearnMoreItemClicked.
            static final class LearnMoreClickHandler extends FunctionReferenceImpl implements Function2 {
                /**
                 * The name and signature string must match onLearnMoreItemClicked(String, String)
                 * on AboutAndHelpViewModel, since the reference describes that method.
                 */
                LearnMoreClickHandler(Object receiver) {
                    super(2, receiver, AboutAndHelpViewModel.class, "onLearnMoreItemClicked", "onLearnMoreItemClicked(Ljava/lang/String;Ljava/lang/String;)V", 0);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((String) obj, (String) obj2);
                    return Unit.INSTANCE;
                }

                /**
                 * First argument is the URL and second the tracking element id, in the order
                 * onLearnMoreItemClicked expects; both must be non-null.
                 */
                public final void invoke(String str, String str2) {
                    Preconditions.checkNotNullParameter(str, "");
                    Preconditions.checkNotNullParameter(str2, "");
                    ((AboutAndHelpViewModel) this.receiver).onLearnMoreItemClicked(str, str2);
                }
            }

            /**
             * Callback for the about action; it holds the fragment rather than the view model, so
             * the view model is looked up on each click.
             */
            static final class AboutClickHandler extends Lambda implements Function0 {
                final AboutAndHelpFragment this$0;

                AboutClickHandler(AboutAndHelpFragment aboutAndHelpFragment) {
                    super(0);
                    this.this$0 = aboutAndHelpFragment;
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    AboutAndHelpFragment.accessViewModel(this.this$0).onAboutClicked();
                }
            }
        }

        ScreenContent(AboutAndHelpFragment aboutAndHelpFragment) {
            super(2);
            this.this$0 = aboutAndHelpFragment;
        }

        /**
         * Static entry point so ThemedContent can read the State through the private helper
         * invoke$lambda$0.
         */
        public static final List accessItems(State state) {
            return invoke$lambda$0(state);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Same skip rule as ThemedContent: flags equal to 2 with a skipping composer jump to
            // the group end.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-336825897, i, -1, "com.example.ui.aboutandhelp.AboutAndHelpFragment.onCreateView.<anonymous>.<anonymous> (AboutAndHelpFragment.kt:85)");
                }
                // Subscribes for as long as this group stays in the composition; the State starts
                // with the LiveData's current value.
                State observeAsState = LiveDataAdapterKt.observeAsState(AboutAndHelpFragment.accessViewModel(this.this$0).getItems(), composer, 8);
                final AboutAndHelpFragment aboutAndHelpFragment = this.this$0;
                // Remembered in the composition under the same key that ThemedContent reports to
                // the tracer, so recompositions reuse one lambda instance.
                UcfThemeKt.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, -178393607, true, new ThemedContent(aboutAndHelpFragment, observeAsState)), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }

        private static final List<AboutAndHelpViewModel.LearnMoreItem> invoke$lambda$0(State<? extends List<AboutAndHelpViewModel.LearnMoreItem>> state) {
            return (List) state.getValue();
        }
    }

    public AboutAndHelpFragment() {
        Fragment fragment = this;
        Function0 ownerProducer = new FragmentOwnerProducer(fragment);
        // FragmentOwnerProducer returns this fragment, so the view model lives in this fragment's
        // store. LazyThreadSafetyMode.NONE does no locking, so first access must come from a
        // single thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AboutAndHelpViewModelProducer(fragment, null, ownerProducer, null, null));
    }

    /**
     * Static bridge that lets the nested lambdas reach the private getViewModel.
     */
    public static final AboutAndHelpViewModel accessViewModel(AboutAndHelpFragment aboutAndHelpFragment) {
        return aboutAndHelpFragment.getViewModel();
    }

    @Override
    public CharSequence getTitle() {
        Context context = getContext();
        // Before the fragment is attached getContext returns null, and the title falls back to an
        // empty string.
        String string = context != null ? context.getString(R.string.fs_nav_menu_about) : null;
        return string == null ? "" : string;
    }

    private final AboutAndHelpViewModel getViewModel() {
        return (AboutAndHelpViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Preconditions.checkNotNullParameter(layoutInflater, "");
        Context context = layoutInflater.getContext();
        Preconditions.checkNotNullExpressionValue(context, "");
        ComposeView composeView = new ComposeView(context, null, 0);
        // The key given here matches the key ScreenContent passes to traceEventStart.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-336825897, true, new ScreenContent(this)));
        return composeView;
    }

    @Override
    public String getScreenName() {
        // Same screen name the view model passes to trackEventWithData for its click events.
        return "about_and_help_view";
    }
}
