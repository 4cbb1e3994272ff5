/*
 * ViewModel for the welcome screen: it holds the user name and a loading flag as LiveData, and its
 * two button handlers log the click, send an analytics event and navigate to the login screen or
 * the create-account screen. At construction it adds the LiveData returned by contentUseCase.start
 * as a source of the loading MediatorLiveData. Each Result from that source is passed to
 * ResultKt.fold together with LoadingResultHandler, LoginErrorHandler and NoOpAction. decode reads
 * stringKey, so the static block sets the key before its first call.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WelcomePresenter extends ViewModel {
    /**
     * Set by initStringKey; decode XORs it with a constant for CipherCursor.prepare and also
     * passes it unchanged to each per-character call.
     */
    private static long stringKey;
    private static final String LOG_TAG;

    static {
        // This must run before decode, because decode reads stringKey.
        initStringKey();
        Object[] out = new Object[1];
        decode(TextUtils.indexOf("", "", 0) + 1, new char[0], out);
        LOG_TAG = ((String) out[0]).intern();
    }

    private final ConnectionToggle connectionToggle;
    private final MutableLiveData<String> userNameState;
    private final NavigateManuallyUseCase navigator;
    private final MediatorLiveData<Boolean> loading;
    private final AnalyticsTracker analyticsTracker;

    public final MutableLiveData<String> getUserName() {
        return userNameState;
    }

    public final MediatorLiveData<Boolean> getLoading() {
        return loading;
    }

    public final void onLoginButtonClick() {
        Object[] out = new Object[1];
        decode(1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new char[0], out);
        DiagnosticLogger.log(((String) out[0]).intern(), "onLoginButtonClick");
        analyticsTracker.trackEventWithData("welcome_view", "welcome_view_login_button_element", null, null, false);
        // The connection toggle is turned off before navigating to login; updateConnection turns
        // it back on.
        connectionToggle.setEnabled(false);
        navigator.navigate(new NavigationParams(ScreenId.LOGIN_VIEW_WITH_BACK_STACK, null, 2, null));
    }

    public final void onCreateAccountButtonClick() {
        Object[] out = new Object[1];
        decode(1 - TextUtils.getOffsetAfter("", 0), new char[0], out);
        DiagnosticLogger.log(((String) out[0]).intern(), "onCreateAccountButtonClick");
        analyticsTracker.trackEventWithData("welcome_view", "welcome_view_create_account_button_element", null, null, false);
        // Unlike the login path, this leaves the connection toggle unchanged.
        navigator.navigate(new NavigationParams(ScreenId.CREATE_ACCOUNT_VIEW, null, 2, null));
    }


    public final void updateConnection() {
        connectionToggle.setEnabled(true);
    }

    public WelcomePresenter(ConnectionToggle connectionToggle,
                            NavigateManuallyUseCase navigationController,
                            ReflectiveDecoder contentUseCase,
                            String userNameValue,
                            AnalyticsTracker analyticsTracker) {
        super();
        // Each dependency is null-checked before any field is assigned, so a null argument stops
        // construction before any state is set.
        Intrinsics.checkNotNullParameter(connectionToggle, "");
        Intrinsics.checkNotNullParameter(navigationController, "");
        Intrinsics.checkNotNullParameter(contentUseCase, "");
        Intrinsics.checkNotNullParameter(userNameValue, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        this.connectionToggle = connectionToggle;
        this.navigator = navigationController;
        this.analyticsTracker = analyticsTracker;
        // withValue gives each LiveData a starting value; the name is then replaced by
        // userNameValue, and loading starts as false.
        this.userNameState = LiveDataExtensionsKt.withValue(new MutableLiveData(), "");
        this.loading = LiveDataExtensionsKt.withValue(new MediatorLiveData(), Boolean.valueOf(false));
        this.userNameState.setValue(userNameValue);
        // A local observer class that captures the presenter, so each Result passed to it is
        // folded with handlers bound to this presenter.
        final class ResultObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                onResult((Result) value);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<Boolean> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                // A new pair of handlers is created for every result delivered.
                ResultKt.fold(result,
                        new LoadingResultHandler(WelcomePresenter.this), new LoginErrorHandler(WelcomePresenter.this),
                        NoOpAction.INSTANCE);
            }

            ResultObserver() {
                super(1);
            }
        }
        // Because of addSource, the use case's LiveData is observed only while loading itself has
        // active observers; CallbackWrapper adapts ResultObserver to the Observer interface.
        this.loading.addSource(contentUseCase.start(Unit.INSTANCE),
                new CallbackWrapper(new ResultObserver()));
    }

    // Decrypts an obfuscated string into out[0].
    private static void decode(int seed, char[] input, Object[] out) {
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherCursor cursor = new CipherCursor();
            // The first four chars of the returned buffer are not output; they act as a repeating
            // pad, so, for example, position 6 is mixed with chars[2].
            char[] chars = CipherCursor.prepare(stringKey ^ 0x22ab786dd2ef4b10L, input, seed);
            cursor.position = 4;
            while (cursor.position < chars.length) {
                // offset counts from the start of the payload; for example, position 4 gives
                // offset 0.
                cursor.offset = cursor.position - 4;
                int position = cursor.position;
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long offset = cursor.offset;
                long key = stringKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - KeyEvent.getDeadChar(0, 0),
                                View.MeasureSpec.getMode(0),
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 628)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1811137438, method);
                    }
                    // The reflective method turns the mixed value, the payload offset and the key
                    // into one output char, which is written back in place.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                // This call receives the cursor and is the only thing that moves cursor.position
                // forward; the loop depends on it to finish.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(1572290190);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(
                                6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                MotionEvent.axisFromString("") + 6,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the chars after the four-char pad form the result.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer before the first decode.
     */
    static void initStringKey() {
        stringKey = 678446091161919059L;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Token's public constructor takes a DefaultConstructorMarker, the Kotlin marker type used by
     * synthetic constructors; TOKEN is the shared instance, built with null.
     */
    public static final class Token {

        private Token() {
        }

        public Token(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }


    public static final Token TOKEN = new Token(null);
    public static final int DEFAULT_SIZE = 8;

}
