/*
 * Shows a licence page in a web view inside Compose content, set up from the fragment's argument
 * bundle. onCreateView reads the url, title and tracking id written by Args.createBundle, asks the
 * lazily resolved WebLoadController to load the url, and installs Compose content. In that content
 * the outer lambda (BooleanCallback) observes the controller's state, and the inner lambda
 * (WebViewContent) passes that state and a set of callback lambdas to LicenseWebViewCompose. Each
 * callback holds the fragment and forwards its web view event to that same controller instance. A
 * main-looper Handler, with this fragment as its callback, is shared with RetryAction, which posts
 * message 100 one second after restarting a load. The private decode helpers build the log tags
 * and a compose argument from char tables, resolving some of their steps by reflection through
 * ReflectionCache.
 */
package app.core;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;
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
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.State;
import org.koin.androidx.viewmodel.GetViewModelKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LicenseFragment extends WebFragment {
    /**
     * Read by decodeString as a run of byte deltas starting at offset * 4 + 4; a call with count c
     * steps through the next c * 4 entries.
     */
    public static final byte[] keyBytes = {};
    /**
     * Only the low two bits are used, as the name seed in decode: 14 & 3 is 2, so nameSeed is 2
     * and nameOffset is 2 - 2 = 0.
     */
    public static final int keyLength = 14;
    /**
     * Set by initTables and passed through the reflective converter in decode to give mask, the
     * row width used for table indexing.
     */
    private static char keyChar;
    /**
     * Set by initTables; decode maps every entry through the reflective converter into a fresh
     * array before indexing it, and skips that mapping when this is null.
     */
    private static char[] charTable;
    /**
     * Decoded once during class initialisation and interned, so equal tags share one String
     * instance.
     */
    private static final String LOG_TAG;
    static {
        // Must run before decode, because decode reads keyChar and charTable; the later static
        // block in initTables sets both.
        initTables();
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) yields 0.0, so the sign term is 0 and tagLength is 22.
        int tagLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22;
        // Any jump-tap timeout below 65536 ms shifts down to 0, giving an offset of 8.
        byte tagOffset = (byte) (8 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(tagLength, tagOffset, encoded, out);
        LOG_TAG = ((String) out[0]).intern();
    }
    /**
     * Shared instance through which callers build the argument bundle this fragment reads in
     * onCreateView.
     */
    public static final Args Companion = new Args(null);
    public static final int ARGS_COUNT = 8;
    /**
     * Filled from "title_key" in onCreateView; it stays null until then, and getTitle falls back
     * to an empty string.
     */
    private String title;
    /**
     * Filled from "tracking_id_key" in onCreateView; getScreenName falls back to "about_view"
     * while this is null.
     */
    private String trackingId;
    /**
     * Created with LazyThreadSafetyMode.NONE, so it has no locking; it is resolved on the first
     * getExtras call and must be read from one thread.
     */
    private final Lazy extrasLazy;

    public LicenseFragment() {
        Fragment fragment = this;
        // The owner producer returns this fragment, so the view model is stored in the fragment's
        // own ViewModelStore and lives as long as the fragment.
        Function0<Fragment> ownerProducer = new OwnerProducer(fragment);
        extrasLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelProducer(fragment, null, ownerProducer, null, null));
    }

    /**
     * Static accessor through which the nested lambdas reach the private getExtras.
     */
    public static final WebLoadController extrasOf(LicenseFragment fragment) {
        return fragment.getExtras();
    }

    @Override
    public String getScreenName() {
        // Default used when the arguments carried no tracking id, or when onCreateView has not run
        // yet.
        String screenName = "about_view";
        if (this.trackingId != null) {
            screenName = this.trackingId;
        }

        return screenName;
    }

    @Override
    public CharSequence getTitle() {
        String title = this.title;
        // A missing "title_key" argument, or a read before onCreateView, gives an empty title
        // instead of null.
        if (title == null) {
            title = "";
        }
        return title;
    }

    private WebLoadController getExtras() {
        // The first call runs ViewModelProducer.create; every later call returns the cached
        // instance.
        return (WebLoadController) this.extrasLazy.getValue();
    }

    /**
     * Supplies the ViewModelStoreOwner for the view model lookup; invoke hands back the fragment
     * captured at construction.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        final Fragment fragment;

        public final Fragment getFragment() {
            return fragment;
        }

        @Override
        public Object invoke() {
            return getFragment();
        }

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    // Resolves the WebLoadController view model for the fragment through the injection scope.
    public static final class ViewModelProducer extends Lambda implements Function0 {
        final Fragment fragment;
        final Qualifier qualifier;
        final Function0 ownerProducer;
        final Function0 extrasProducer;
        final Function0 parameters;

        @Override
        public Object invoke() {
            return create();
        }

        /**
         * Resolves a WebLoadController in three steps: take the store from the owner producer,
         * choose creation extras, then resolve in the fragment's Koin scope with the stored
         * qualifier and parameters.
         */
        public final ViewModel create() {
            Fragment owner = fragment;
            Qualifier qualifier = this.qualifier;
            Function0 ownerProducer = this.ownerProducer;
            Function0 extrasProducer = this.extrasProducer;
            Function0 parameters = this.parameters;
            // The result of the owner producer is cast to ViewModelStoreOwner, so the producer has
            // to return a Fragment or another store owner.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            CreationExtras creationExtras;
            // The fragment constructor passes null for the extras producer, so that path always
            // falls back to the fragment's default creation extras.
            if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
                creationExtras = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "");
            }
            // The fragment's Koin scope is the one used for the lookup, so any bindings scoped to
            // it apply to the view model.
            Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) owner);
            // The key argument is null, so the store entry is keyed by the class alone and the
            // same instance comes back on recomposition or recreation within the same store.
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WebLoadController.class), viewModelStore, null,
                    creationExtras, qualifier, scope, parameters);
        }

        public ViewModelProducer(Fragment fragment, Qualifier qualifier, Function0 ownerProducer,
                Function0 extrasProducer, Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.ownerProducer = ownerProducer;
            this.extrasProducer = extrasProducer;
            this.parameters = parameters;
        }
    }

    /**
     * Root composable lambda installed by onCreateView under key 1611307136; it observes the
     * controller state and wraps WebViewContent in UcfTheme.
     */
    static final class BooleanCallback extends Lambda implements Function2 {
        /**
         * Static accessor that lets WebViewContent read the observed state through the private
         * unwrap.
         */
        public static final WebLoadController.LoadState getAux(State<? extends WebLoadController.LoadState> state) {
            return unwrap(state);
        }

        @Override
        public Object invoke(Object v1, Object v2) {
            this.compose((Composer) v1, ((Number) v2).intValue());
            return Unit.INSTANCE;
        }

        public final void compose(Composer composer1, int n) {
            // The Compose change flags in n are masked with 11; a value of 2 means no input
            // changed, and if the composer is also skipping, the whole group is skipped. For
            // example n = 2 with skipping on reaches skipToGroupEnd, while n = 0 composes.
            if ((n & 11) != 2 || !composer1.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1611307136, n, -1, "com.example.ui.aboutview.LicenseWebViewFragment.onCreateView.<anonymous>.<anonymous> (LicenseWebViewFragment.kt:126)");
                }

                WebLoadController webLoadController = LicenseFragment.extrasOf(owner);
                // observeAsState turns the controller's LiveData into Compose State, so each new
                // LoadState triggers recomposition of the readers.
                State<WebLoadController.LoadState> loadState = LiveDataAdapterKt.observeAsState((LiveData) webLoadController.getState(), composer1, 8);
                // The inner composable's key -2067226466 matches the key WebViewContent uses when
                // it starts its trace event.
                UcfThemeKt2.UcfTheme((Function2) ComposableLambdaKt.composableLambda(composer1, -2067226466, true,
                        new WebViewContent(urlRef, loadState, owner, handler)), composer1, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

            } else {
                composer1.skipToGroupEnd();
            }
        }

        /**
         * Reading getValue inside composition subscribes the caller to changes in the state.
         */
        private static final WebLoadController.LoadState unwrap(State<? extends WebLoadController.LoadState> state) {
            return (WebLoadController.LoadState) state.getValue();
        }

        /**
         * Shared with onCreateView by reference, so the url is read when compose runs rather than
         * when the lambda is built.
         */
        private final Ref.ObjectRef<String> urlRef;
        private final LicenseFragment owner;
        private final Handler handler;

        BooleanCallback(LicenseFragment owner, Ref.ObjectRef<String> urlRef, Handler handler) {
            super(2);
            this.owner = owner;
            this.urlRef = urlRef;
            this.handler = handler;
        }
    }

    /**
     * Inner composable that reads the current load state and url and hands them, with the callback
     * lambdas, to LicenseWebViewCompose.
     */
    static final class WebViewContent extends Lambda implements Function2 {
        /**
         * This field and the next two are each XORed with the same 64-bit constant in decode and
         * folded into every output char.
         */
        private static char maskChar = '\ua4ec';
        private static int maskInt = 718002785;
        private static long maskLong = 759694563358792289L;
        final Ref.ObjectRef<String> urlRef;
        final State<WebLoadController.LoadState> observedState;
        final LicenseFragment owner;
        final Handler handler;

        @Override
        public Object invoke(Object var1, Object var2) {
            this.compose((Composer) var1, ((Number) var2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Uses the same changed-flag test as BooleanCallback.compose: 2 with skipping on skips the
         * group.
         */
        public final void compose(Composer composer, int n) {
            if ((n & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2067226466, n, -1, "com.example.ui.aboutview.LicenseWebViewFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (LicenseWebViewFragment.kt:128)");
                }

                WebLoadController.LoadState loadState = BooleanCallback.getAux(observedState);
                // Null when the arguments held no "url_key"; it is passed on unchanged.
                String imgUrl = urlRef.element;
                char[] input = {};
                // shift is added to the third entry of the stream copy in decode.
                int shift = android.os.Process.getGidForName("") + 1;
                char[] seed = {};
                float maxVolume = AudioTrack.getMaxVolume();
                // A positive maximum volume gives a sign of 1 here, so mask is 1 - 1 = 0.
                char mask = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                char[] stream = {};
                Object[] out = new Object[1];
                decode(input, shift, seed, mask, stream, out);
                // The callbacks are passed in this order: reload, title change, link click, SSL
                // error and retry, each bound to this fragment's controller; 384 is the Compose
                // changed-flag argument.
                LicenseWebViewKt.LicenseWebViewCompose(imgUrl, loadState, ((String) out[0]).intern(),
                        (Function0) new ReloadAction(owner),
                        (Function1) new TitleChangeAction(owner),
                        (Function1) new LinkClickAction(owner),
                        (Function1) new SslErrorAction(owner),
                        (Function0) new RetryAction(owner, handler), composer, 384);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        // Decodes a key-stream encoded string into out[0].
        private static void decode(char[] input, int shift, char[] seed, char mask, char[] stream, Object[] out) {
            if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
            try {
                DecodeState state = new DecodeState();
                int seedLength = seed.length;
                // The seed and stream arrays are copied so the adjustments and per-character
                // updates below never touch the caller's arrays.
                char[] seedCopy = new char[seedLength];
                int streamLength = stream.length;
                char[] streamCopy = new char[streamLength];
                System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                System.arraycopy(stream, 0, streamCopy, 0, streamLength);
                // Per-call tweaks: the mask is XORed into the first seed entry and the shift is
                // added to the third stream entry.
                seedCopy[0] ^= mask;
                streamCopy[2] += (char) shift;
                int length = input.length;
                char[] result = new char[length];
                state.position = 0;
                // state.position is shared with the reflective steps, which receive state and read
                // or update it, so the loop index lives in state rather than in a local variable.
                while (state.position < length) {
                    int first;
                    try {
                        Object[] args = {state};
                        // Each reflective method is looked up once, cached in ReflectionCache
                        // under a fixed int key, and reused on later iterations and calls.
                        Object method = ReflectionCache.cache.get(1349032033);
                        if (method == null) {
                            int classId = Color.green(0) + 5;
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class<?>) ReflectionCache.loadClass(classId, 20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45072)))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(1349032033, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.cache.get(1983084772);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777221,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 20,
                                    (char) (TextUtils.indexOf("", "", 0, 0) + 45072))).getMethod("", Object.class);
                            ReflectionCache.cache.put(1983084772, method);
                        }
                        second = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Seed entries are chosen by position % 4, so the seed copy needs at least 4
                    // entries.
                    int seedProduct = seedCopy[state.position % 4] * 32718;
                    char streamChar = streamCopy[first];
                    try {
                        // The product and the stream char are passed with state, and the value
                        // written to seedCopy below comes from state.current after this call.
                        Object[] args = {state, seedProduct, (int) streamChar};
                        Object method = ReflectionCache.cache.get(1959202370);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                    20 - View.MeasureSpec.getSize(0),
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 45072)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.cache.put(1959202370, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The seed index comes from second and the stream index from first, matching
                    // the pair read at the top of the iteration.
                    int nextProduct = seedCopy[second] * 32718;
                    char nextStreamChar = streamCopy[first];
                    char mixed;
                    try {
                        Object[] args = {nextProduct, (int) nextStreamChar};
                        Object method = ReflectionCache.cache.get(-1868781490);
                        if (method == null) {
                            int classId = Color.red(0) + 5;
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class<?>) ReflectionCache.loadClass(classId, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 628)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.cache.put(-1868781490, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The mixed char replaces the stream entry, and state.current replaces the
                    // seed entry, so later positions depend on earlier ones.
                    streamCopy[second] = mixed;
                    seedCopy[second] = state.current;
                    int position = state.position;
                    char source = input[state.position];
                    // Each output char is the seed entry XOR the input char XOR the three mask
                    // fields, each first XORed with the same constant; the result is cut to 16
                    // bits.
                    result[position] = (char) (int) (seedCopy[second] ^ source ^ (maskLong ^ 0xa8afa2e2acbda61L)
                            ^ (int) (maskInt ^ 0xa8afa2e2acbda61L)
                            ^ (char) (int) (maskChar ^ 0xa8afa2e2acbda61L));
                    state.position++;
                }
                out[0] = new String(result);
            } catch (Throwable e) {
                // rethrow lets a checked Throwable escape without a throws clause.
                throw rethrow(e);
            }
        }

        WebViewContent(Ref.ObjectRef<String> urlRef, State<? extends WebLoadController.LoadState> observedState,
                LicenseFragment owner, Handler handler) {
            super(2);
            this.urlRef = urlRef;
            // Unchecked cast; the state only ever holds LoadState values read through getAux.
            this.observedState = (State<WebLoadController.LoadState>) observedState;
            this.owner = owner;
            this.handler = handler;
        }
    }

    /**
     * Reload callback: asks the fragment's controller to start loading again.
     */
    static final class ReloadAction extends Lambda implements Function0 {
        final LicenseFragment owner;

        @Override
        public Object invoke() {
            this.reload();
            return Unit.INSTANCE;
        }

        public final void reload() {
            LicenseFragment.extrasOf(owner).startLoading();
        }

        ReloadAction(LicenseFragment owner) {
            super(0);
            this.owner = owner;
        }
    }

    /**
     * Forwards the web view's SslErrorHandler to the controller, which receives the same handler
     * object.
     */
    static final class SslErrorAction extends Lambda implements Function1 {
        final LicenseFragment owner;

        @Override
        public Object invoke(Object obj) {
            onReceivedSslError((SslErrorHandler) obj);
            return Unit.INSTANCE;
        }

        public final void onReceivedSslError(SslErrorHandler sslErrorHandler) {
            // Kotlin's parameter check rejects a null handler with an exception before anything is
            // forwarded.
            Intrinsics.checkNotNullParameter(sslErrorHandler, "");
            LicenseFragment.extrasOf(owner).onReceivedSslError(sslErrorHandler);
        }

        SslErrorAction(LicenseFragment owner) {
            super(1);
            this.owner = owner;
        }
    }

    /**
     * Forwards the string it is given to the controller's onReceivedError.
     */
    static final class LinkClickAction extends Lambda implements Function1 {
        final LicenseFragment owner;

        @Override
        public Object invoke(Object obj) {
            onLinkClicked((String) obj);
            return Unit.INSTANCE;
        }

        public final void onLinkClicked(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            LicenseFragment.extrasOf(owner).onReceivedError(str);
        }

        LinkClickAction(LicenseFragment owner) {
            super(1);
            this.owner = owner;
        }
    }

    /**
     * Forwards the new title string to the controller's setActive.
     */
    static final class TitleChangeAction extends Lambda implements Function1 {
        final LicenseFragment owner;

        @Override
        public Object invoke(Object obj) {
            this.onTitleChanged((String) obj);
            return Unit.INSTANCE;
        }

        public final void onTitleChanged(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            LicenseFragment.extrasOf(owner).setActive(str);
        }

        TitleChangeAction(LicenseFragment owner) {
            super(1);
            this.owner = owner;
        }
    }

    /**
     * Retry callback: restarts loading and schedules message 100 on the shared main-looper
     * handler.
     */
    static final class RetryAction extends Lambda implements Function0 {
        final LicenseFragment owner;
        final Handler handler;

        @Override
        public Object invoke() {
            this.refresh();
            return Unit.INSTANCE;
        }

        public final void refresh() {
            LicenseFragment.extrasOf(owner).startLoading();
            // Message 100 reaches handleMessage one second later, which logs it and reports it as
            // handled.
            handler.sendEmptyMessageDelayed(100, 1000L);
        }

        RetryAction(LicenseFragment owner, Handler handler) {
            super(0);
            this.owner = owner;
            this.handler = handler;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");

        // The Compose host view created here is returned as the fragment's root view.
        ComposeView composeView = new ComposeView(context, null, 0);
        Bundle arg = getArguments();
        // Boxed so the Compose lambdas share the url set below, even though they are built before
        // it is read.
        Ref.ObjectRef<String> ref = new Ref.ObjectRef<>();
        // The main looper delivers messages to this fragment's handleMessage, including the
        // delayed 100 from RetryAction.
        Handler handler = new Handler(Looper.getMainLooper(), this);
        // Any jump-tap timeout below 65536 ms shifts to 0, giving length 22 for the tag decode.
        int tagLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
        byte tagOffset = (byte) (7 - android.os.Process.getGidForName(""));
        char[] encoded = {};
        Object[] tag = new Object[1];
        decode(tagLength, tagOffset, encoded, tag);
        DiagnosticLogger.debug(((String) tag[0]).intern(), "Args: " + arg);
        // With no arguments nothing is loaded, the title stays empty and the screen name stays
        // "about_view".
        if (arg != null) {
            ref.element = arg.getString("url_key");
            if (ref.element != null) {
                // Loading starts here, before any composition, each time the view is created with
                // a url argument.
                this.getExtras().loadUrl(String.valueOf(ref.element));
            }
            this.title = arg.getString("title_key");
            this.trackingId = arg.getString("tracking_id_key");
        }

        // Registers this fragment with the hosting activity when it supports it.
        Context hostContext = this.getContext();
        if (hostContext instanceof ThemeProvider) {
            ((ThemeProvider) hostContext).register((BaseFragment) this);
        }

        // The key 1611307136 matches the trace key that BooleanCallback.compose uses.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1611307136, true, new BooleanCallback(this, ref, handler)));
        return (View) composeView;
    }

    @Override
    public boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "");
        float maxVolume = AudioTrack.getMaxVolume();
        // A positive maximum volume gives a sign of 1, so the tag length is 22, the same as in
        // onCreateView.
        int tagLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21;
        // getPackedPositionGroup(0L) is 0, so the offset is 8.
        byte tagOffset = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 8);
        char[] encoded = {};
        Object[] tag = new Object[1];
        decode(tagLength, tagOffset, encoded, tag);
        DiagnosticLogger.trace(((String) tag[0]).intern(), "handleMessage() " + message.what, true);
        // Only message 100, which RetryAction posts, is claimed; any other what returns false so
        // it passes to default handling.
        if (message.what != 100) {
            return false;
        }

        return true;
    }

    // Decodes a pair-substitution encoded string into out[0].
    private static void decode(int length, byte offset, char[] input, Object[] out) {
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState2 state = new DecodeState2();
            // Works on a mapped copy, so the shared charTable itself is never modified.
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char source = table[i];
                    char converted;
                    try {
                        Object[] args = {(int) source};
                        // The same cache key is used for the converter that produces mask below,
                        // so whichever lookup runs first fills the cache and the other reuses it.
                        Object method = ReflectionCache.cache.get(1158275317);
                        if (method == null) {
                            int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                    10 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) TextUtils.getOffsetAfter("", 0));
                            byte nameSeed = (byte) (keyLength & 3);
                            byte nameOffset = (byte) (nameSeed - 2);
                            Object[] name = new Object[1];
                            // With count 0 the name is a single byte, built from base + 102
                            // without reading keyBytes.
                            decodeString(nameSeed, nameOffset, nameOffset, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1158275317, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = converted;
                }
                table = mapped;
            }
            // mask acts as the row width of the table: an entry at row r and column c sits at r *
            // mask + c.
            char key = keyChar;
            char mask;
            try {
                Object[] args = {(int) key};
                Object method = ReflectionCache.cache.get(1158275317);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (android.os.Process.myTid() >> 22) + 10,
                            (char) ExpandableListView.getPackedPositionType(0L));
                    byte nameSeed = (byte) (keyLength & 3);
                    byte nameOffset = (byte) (nameSeed - 2);
                    Object[] name = new Object[1];
                    decodeString(nameSeed, nameOffset, nameOffset, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(1158275317, method);
                }
                mask = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] valuesBuffer = new char[length];
            int pairLength;
            // An odd length leaves a final char with no partner, which is only shifted by offset.
            // For example, with length 5 the pairs cover indices 0 to 3, and index 4 becomes
            // input[4] - offset.
            if (length % 2 != 0) {
                pairLength = length - 1;
                valuesBuffer[pairLength] = (char) (input[pairLength] - offset);
            } else {
                pairLength = length;
            }

            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];

                    // A pair of equal chars is not looked up in the table; both chars are shifted
                    // by offset.
                    if (state.first == state.second) {
                        valuesBuffer[state.index] = (char) (state.first - offset);
                        valuesBuffer[state.index + 1] = (char) (state.second - offset);
                    } else {
                        int column;
                        try {
                            Object[] args = {state, state, (int) mask, state, state, (int) mask, state, state,
                                    (int) mask, state, state, (int) mask, state};
                            Object method = ReflectionCache.cache.get(-2061019554);
                            if (method == null) {
                                int classId = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9,
                                        (char) TextUtils.indexOf("", ""));
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeString(nameSeed, nameOffset, nameOffset, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(-2061019554, method);
                            }
                            // The reflective call receives state and mask, and its result is
                            // compared with the second column held in state.
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same-column pair: the first index comes from a further reflective call,
                        // and the second is computed directly from the second row and column.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) mask, (int) mask, state, state, (int) mask,
                                        (int) mask, state, (int) mask, state};
                                Object method = ReflectionCache.cache.get(1074488342);
                                if (method == null) {
                                    int classId = TextUtils.getOffsetAfter("", 0) + 5;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11,
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte nameSeed = (byte) 1;
                                    byte nameOffset = (byte) (nameSeed - 1);
                                    Object[] name = new Object[1];
                                    decodeString(nameSeed, nameOffset, nameOffset, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.cache.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * mask + state.secondColumn;
                            valuesBuffer[state.index] = table[firstIndex];
                            valuesBuffer[state.index + 1] = table[secondIndex];
                        }
                        else if (state.firstRow == state.secondRow) {
                            // Same-row pair: each column moves one place left, wrapping around.
                            // With mask 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + mask - 1) % mask;
                            state.secondColumn = (state.secondColumn + mask - 1) % mask;
                            int firstIndex = state.firstRow * mask + state.firstColumn;
                            int secondIndex = state.secondRow * mask + state.secondColumn;
                            valuesBuffer[state.index] = table[firstIndex];
                            valuesBuffer[state.index + 1] = table[secondIndex];
                        }
                        else {
                            // Otherwise the columns are swapped across the two rows. With mask 5,
                            // rows 1 and 2 and columns 3 and 0 give indices 1 * 5 + 0 = 5 and 2 *
                            // 5 + 3 = 13.
                            int firstIndex = state.firstRow * mask + state.secondColumn;
                            int secondIndex = state.secondRow * mask + state.firstColumn;
                            valuesBuffer[state.index] = table[firstIndex];
                            valuesBuffer[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // The final XOR applies to every char, including the odd tail and the shifted equal
            // pairs.
            for (int i = 0; i < length; i++) {
                valuesBuffer[i] ^= 0x359a;
            }

            out[0] = new String(valuesBuffer);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Builds a method name from the delta table in keyBytes.
    private static void decodeString(short base, byte offset, short count, Object[] out) {
        // The name begins at base + 102; each following byte is the previous byte minus the next
        // delta from keyBytes.
        int value = base + 102;
        byte[] bs = keyBytes;
        // count * 4 + 1 bytes are produced; for example count 1 gives 5 bytes and reads 4 deltas.
        int byteCount = count * 4 + 1;
        // Reading starts at offset * 4 + 4, so offset 0 begins at the fifth delta.
        int position = offset * 4 + 4;
        byte[] bArr = new byte[byteCount];
        int last = byteCount - 1;
        int i;
        if (bs == null) {
            value = position + -last;
            position++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            bArr[i] = (byte) value;
            if (i == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte becomes one char with the same low 8 bits.
                out[0] = new String(bArr, 0);
                return;
            }
            i++;
            byte delta = bs[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Builds the argument bundle; its three keys are the ones onCreateView reads, and all three
     * values must be non-null.
     */
    public static final class Args {

        public final Bundle createBundle(String url, String title, String trackingId) {
            Intrinsics.checkNotNullParameter(url, "");
            Intrinsics.checkNotNullParameter(title, "");
            Intrinsics.checkNotNullParameter(trackingId, "");
            Bundle bundle = new Bundle();
            bundle.putString("url_key", url);
            bundle.putString("title_key", title);
            bundle.putString("tracking_id_key", trackingId);
            return bundle;
        }

        /**
         * Constructor taking a Kotlin default-argument marker; the marker is ignored and it
         * delegates to the private no-argument constructor.
         */
        public Args(DefaultConstructorMarker marker) {
            this();
        }

        private Args() {
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
     * throws clause; it never returns normally, and callers write throw rethrow(e) to end the
     * flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Sets keyChar and charTable, which decode reads; the static initialiser runs this before the
     * first decode.
     */
    static void initTables() {
        keyChar = '\u8379';
        charTable = new char[]{};
    }

}
