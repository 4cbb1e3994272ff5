/*
 * Shows a list of remote messages in Compose inside a fragment, and exposes a separate filter icon
 * button as the content view. The list and the button both talk to one MessageListViewModel, which
 * Koin resolves lazily on first use. onCreateView builds the list's ComposeView, seeds a message
 * id from the arguments and sets renderMessageList as its content. That method observes four
 * LiveData streams and hands them to renderMessageScreen inside UcfTheme, which reads the values
 * and passes them, with callbacks, to RemoteMessageListRenderer. Each callback forwards one user
 * action to one view-model method.
 */
package app.core;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class RemoteMessageListFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    /**
     * The list and the filter button both read this delegate, so they act on the same view-model
     * instance.
     */
    private final Lazy viewModel$delegate;
    /**
     * Medium date and short time in the locale that is current when the fragment is constructed; a
     * later locale change is not picked up by this instance.
     */
    private final DateFormat dateFormat;
    /**
     * The filter button view is created on first access and then kept for the fragment's lifetime.
     */
    private final Lazy filterButton$delegate;

    public RemoteMessageListFragment() {
        Fragment fragment = this;
        Function0<Fragment> ownerProducer = () -> fragment;
        // LazyThreadSafetyMode.NONE puts no lock around the first resolution, unlike the default
        // synchronized lazy used for the filter button below.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "");
            Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
            // Koin finds or creates the view model in this fragment's ViewModelStore, so later
            // resolutions get the same instance for as long as that store lives.
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MessageListViewModel.class), viewModelStore, null, extras, null, scope, null);
        });
        this.dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault());
        this.filterButton$delegate = LazyKt.lazy(() -> {
            // requireContext throws if the fragment is not attached, and getViewLifecycleOwner
            // throws while there is no view, so the first getFilterButton call must come after
            // onCreateView.
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            ComposeView composeView = new ComposeView(context, null, 0);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "");
            // The composition is disposed when the view lifecycle captured on first access is
            // destroyed; because the lazy keeps this ComposeView, later calls return the same
            // instance.
            composeView.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner));
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1133489226, true,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> renderFilterButton(this, composer, changed)));
            return composeView;
        });
    }

    @Override
    public CharSequence getTitle() {
        Context context = getContext();
        String title;
        // Falls back to an empty title when the fragment has no context.
        if (context != null) {
            title = context.getString(R.string.remote_message_list_title);
        } else {
            title = null;
        }
        return title == null ? "" : title;
    }

    @Override
    public View getContentView() {
        // Calling this builds the filter button on first use, so the view-lifecycle precondition
        // above applies here.
        return this.getFilterButton();
    }

    private final MessageListViewModel getViewModel() {
        return (MessageListViewModel) this.viewModel$delegate.getValue();
    }

    private final ComposeView getFilterButton() {
        return (ComposeView) this.filterButton$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // A new ComposeView is built on every onCreateView call, unlike the cached filter button.
        ComposeView composeView = new ComposeView(context, null, 0);
        DiagnosticLogger.log("RemoteMessageListFragment", "Args: " + getArguments());
        // Starts empty; with structural equality, setting the same string again does not count as
        // a change.
        MutableState<String> messageId = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // When the key is missing the empty-string default is used, so messageId stays "" if
            // no id was passed.
            messageId.setValue(bundle.getString("message_id", ""));
        }

        RemoteMessageListFragment instance = this;

        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(976613303, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> renderMessageList(messageId, instance, composer, changed)));
        return composeView;
    }

    @Override
    public String getScreenName() {
        return "remote_action_message_list";
    }

    /**
     * Draws the icon button inside the cached ComposeView. A click sets the view model dirty with
     * true, which is the same call onFilterChanged makes when it receives true.
     */
    static Unit renderFilterButton(RemoteMessageListFragment listFragment, Composer composer, int changed) {
        // Nothing changed: reuse the previous composition.
        if ((changed & 0xb) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1133489226, changed, -1, "com.example.ui.remoteactions.RemoteMessageListFragment.filterButton$delegate.<anonymous>.<anonymous>.<anonymous> (RemoteMessageListFragment.kt:148)");
            }
            LiveDataAdapterKt.observeAsState((LiveData) listFragment.getViewModel().getSettings(), composer, 8);
            IconButtonKt.IconButton((Function0<Unit>) () -> {
                        listFragment.getViewModel().setDirty(true);
                        return Unit.INSTANCE;
                    },
                    TestTagKt.testTag(Modifier.Companion, "appmessage_filter"), false, null,
                    RemoteMessageComposables.INSTANCE.getFilterButtonContent(), composer, 24624, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the list view: turns the view model's messages, refreshing, flags and settings
     * LiveData into Compose State objects and passes them, still unread, into UcfTheme.
     */
    static Unit renderMessageList(MutableState<String> messageId, RemoteMessageListFragment listFragment, Composer composer, int changed) {
        // Nothing changed: reuse the previous composition.
        if ((changed & 0xb) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(976613303, changed, -1, "com.example.ui.remoteactions.RemoteMessageListFragment.onCreateView.<anonymous>.<anonymous> (RemoteMessageListFragment.kt:178)");
            }

            State messages = LiveDataAdapterKt.observeAsState((LiveData) listFragment.getViewModel().getMessages(), composer, 8);
            State loading = LiveDataAdapterKt.observeAsState((LiveData) listFragment.getViewModel().getRefreshing(), composer, 8);
            State filterActive = LiveDataAdapterKt.observeAsState((LiveData) listFragment.getViewModel().getFlags(), composer, 8);
            State settings = LiveDataAdapterKt.observeAsState((LiveData) listFragment.getViewModel().getSettings(), composer, 8);
            // The State objects are passed rather than their values, so they are read inside the
            // inner lambda, and a new emission recomposes that inner scope.
            UcfThemeKt.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1579750827, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> renderMessageScreen(messages, messageId, listFragment, settings, loading, filterActive, innerComposer, innerChanged)),
                    composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Unwraps the current messages, settings, loading and filter values and wires every list
     * interaction to a view-model call. Any of these values can be null until its LiveData holds a
     * value, because observeAsState starts from the LiveData's current value.
     */
    static Unit renderMessageScreen(State<? extends List<Message2>> messagesState, MutableState<String> messageId, RemoteMessageListFragment listFragment, State<? extends List<MessageSetting>> settingsState, State<Boolean> loadingState, State<Boolean> filterActiveState, Composer composer, int changed) {
        // Nothing changed: reuse the previous composition.
        if ((changed & 0xb) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1579750827, changed, -1, "com.example.ui.remoteactions.RemoteMessageListFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (RemoteMessageListFragment.kt:183)");
            }

            List<Message2> messages = RemoteMessageListFragment.messagesValue(messagesState);

            // The single formatter built at construction is reused here instead of being created
            // on each composition.
            DateFormat format = listFragment.dateFormat;
            Intrinsics.checkNotNullExpressionValue(format, "");

            // messageId is passed as the state object rather than as its string.
            RemoteMessageListRenderer.RemoteMessageListView(messages, format, messageId,
                    (Function1<Message2, Unit>) message -> onMessageClicked(listFragment, message),
                    RemoteMessageListFragment.settingsValue(settingsState),
                    RemoteMessageListFragment.loadingValue(loadingState),
                    RemoteMessageListFragment.filterActiveValue(filterActiveState),
                    (Function0<Unit>) () -> onRefresh(listFragment),
                    (Function1<Boolean, Unit>) active -> onFilterChanged(listFragment, active),
                    (Function1<List<Boolean>, Unit>) selection -> onSelectionChanged(listFragment, selection),
                    (Function0<Unit>) () -> onSelectionCleared(listFragment),
                    (Function1<Message2, Unit>) message -> onSelectionToggled(listFragment, message),
                    composer, 32840, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * These helpers only unwrap State.getValue, so each can return null before its LiveData has a
     * value.
     */
    private static List<Message2> messagesValue(State<? extends List<Message2>> state) {
        return state.getValue();
    }

    private static Boolean loadingValue(State<Boolean> state) {
        return state.getValue();
    }

    private static Boolean filterActiveValue(State<Boolean> state) {
        return state.getValue();
    }

    private static List<MessageSetting> settingsValue(State<? extends List<MessageSetting>> state) {
        return state.getValue();
    }

    /**
     * A message click removes that message through the view model; a null message is rejected
     * before the call.
     */
    static Unit onMessageClicked(RemoteMessageListFragment listFragment, Message2 message) {
        Intrinsics.checkNotNullParameter(message, "");
        listFragment.getViewModel().removeMessage(message);
        return Unit.INSTANCE;
    }

    /**
     * Each handler returns Unit because it is passed as a Kotlin function value; the work it does
     * is one view-model call.
     */
    static Unit onRefresh(RemoteMessageListFragment listFragment) {
        listFragment.getViewModel().reloadMessages();
        return Unit.INSTANCE;
    }

    /**
     * Forwards the renderer's flag unchanged, so setDirty can receive false here, whereas the
     * filter button always passes true.
     */
    static Unit onFilterChanged(RemoteMessageListFragment listFragment, boolean active) {
        listFragment.getViewModel().setDirty(active);
        return Unit.INSTANCE;
    }

    /**
     * The list of booleans from the renderer goes to applySettings unchanged; its length and order
     * are whatever the renderer builds.
     */
    static Unit onSelectionChanged(RemoteMessageListFragment listFragment, List<Boolean> selection) {
        listFragment.getViewModel().applySettings(selection);
        return Unit.INSTANCE;
    }

    static Unit onSelectionCleared(RemoteMessageListFragment listFragment) {
        listFragment.getViewModel().resetSettings();
        return Unit.INSTANCE;
    }

    /**
     * Hands the message to handleMessage, a separate path from the click handler, which removes
     * the message.
     */
    static Unit onSelectionToggled(RemoteMessageListFragment listFragment, Message2 message) {
        Intrinsics.checkNotNullParameter(message, "");
        listFragment.getViewModel().handleMessage(message);
        return Unit.INSTANCE;
    }

    /**
     * Holds no members; the private constructor means the static Companion field is its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
