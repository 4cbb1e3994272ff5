/*
 * Draws the body of the About screen inside the theme. Each time it composes, it reads the current
 * values of five text states, the service state and the view model's enabled flag. It then passes
 * these, with the display metrics and two Boolean states, to AboutAppScreen.AboutAppView. It also
 * builds seven callback objects bound to the fragment, which send user actions back to the view
 * models or to the fragment's dismiss and tap states. AboutContent constructs it with the values
 * it has just observed.
 */
package app.core;

import android.util.DisplayMetrics;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;

final class AboutContentBody extends Lambda implements Function2 {
    final AboutFragment aboutFragment;
    final DisplayMetrics displayMetrics;
    /**
     * This is the flag TapCounterAction raises. The same object also goes to AboutAppView, so
     * raising it shows on screen.
     */
    final MutableState<Boolean> mutableValue;
    final State<String> state;
    final State<String> state2;
    final State<String> state3;
    final State<String> state4;
    final State<String> state5;
    final State<ServiceState> state6;
    final ComposeView composeView;

    @Override
    public Object invoke(Object object, Object object2) {
        content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int n) {
        if ((n & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart must be matched by traceEventEnd below, so an early return between
            // them would leave the trace open.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(663078772, n, -1, "com.telteno.ui.aboutview.AboutFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (AboutFragment.kt:112)");
            }
            boolean enabled = AboutFragment.aboutViewModelOf(aboutFragment).isEnabled();
            // Reading each State during composition subscribes this scope to it, so a new LiveData
            // value recomposes this body. A value may be null until its LiveData holds one.
            String string = AboutFragment.AboutContent.text1Of(state);
            String string2 = AboutFragment.AboutContent.text2Of(state2);
            String string3 = AboutFragment.AboutContent.text3Of(state3);
            String string4 = AboutFragment.AboutContent.text4Of(state4);
            String string5 = AboutFragment.AboutContent.text5Of(state5);
            ServiceState serviceState = AboutFragment.AboutContent.stateOf(state6);
            MutableState dismissed = AboutFragment.dismissedOf(aboutFragment);
            // The arguments are positional, so their order must match AboutAppView's parameter
            // list; swapping two callbacks would silently rewire the buttons.
            AboutAppScreen.INSTANCE.AboutAppView(
                    displayMetrics,
                    string,
                    string2,
                    string3,
                    string4,
                    string5,
                    serviceState,
                    enabled,
                    mutableValue,
                    dismissed,
                    new DismissAction(aboutFragment),
                    new TapCounterAction(aboutFragment, mutableValue),
                    new ShowMessageAction(aboutFragment, composeView),
                    new AboutRefreshAction(aboutFragment),
                    new OnItemClickAction(aboutFragment),
                    new CopyTextAction(aboutFragment),
                    new LoadItemsAction(aboutFragment),
                    composer,
                    8,
                    0,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    AboutContentBody(AboutFragment aboutFragment, DisplayMetrics displayMetrics, MutableState<Boolean> mutableValue,
            State<String> state, State<String> state2, State<String> state3, State<String> state4,
            State<String> state5, State<? extends ServiceState> state6, ComposeView composeView) {
        super(2);
        this.aboutFragment = aboutFragment;
        this.displayMetrics = displayMetrics;
        this.mutableValue = mutableValue;
        this.state = state;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        // The unchecked cast only drops the wildcard, and the state is only ever read through it.
        this.state6 = (State<ServiceState>) state6;
        this.composeView = composeView;
    }
}
