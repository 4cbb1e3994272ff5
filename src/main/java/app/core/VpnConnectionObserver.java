/*
 * Watches two LiveData streams, error codes from an ObservableExecutor and connection states from
 * a DataSubscriber, and turns them into UserTask submissions with id VPN_CONNECTION_ISSUE. run
 * hands off to execute, which registers a forever-observer on each stream and then starts both
 * sources; dispose removes those same observers. Each emission passes through handleResult or
 * handleState into ResultKt.onResult, along with a per-observer handler for values and shared
 * singleton callbacks that only log. The value handlers share two AtomicBoolean flags,
 * connectedFlag and loadingFlag, which together decide whether connect submits the task
 * asynchronously. Static accessors let those handler classes reach the private flags and the
 * private submit methods.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class VpnConnectionObserver extends Operation {
    // Control-flow counters: the *Counter fields always stay odd and the *Index fields even,
    // so the branches that would throw are never taken.
    private static int decodeGuardIndex;
    private static int decodeGuardCounter = 1;
    private static int guardCounter = 1;
    /**
     * Assigned by initDecodeKey, which the static block calls before its first decodeString.
     * decodeString reads the key both for prepare and for every per-character call.
     */
    private static long decodeKey;
    private static final String logTag;
    public static final Holder holder;
    private static int guardIndex;

    static {
        initDecodeKey();
        int length = 1 - Drawable.resolveOpacity(0, 0);
        char[] encoded = {};
        Object[] out = new Object[1];
        // decodeString returns its result through the one-slot out array; the static block reads
        // slot 0 and interns it into logTag.
        decodeString(length, encoded, out);
        logTag = ((String) out[0]).intern();
        // The only Holder instance, created through the synthetic constructor with a null marker.
        holder = new Holder(null);
        int next = guardCounter + 67;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 13 / 0;
        }
    }

    private final ObservableExecutor observableExecutor;
    private final DataSubscriber dataSubscriber;
    private final UserTaskAsyncUseCase userTaskAsyncUseCase;
    private final UserTaskUseCase userTaskUseCase;
    /**
     * Set by ConnectionResultCallback: true after a non-null error code, false after a null one.
     * connectIfNotConnected acts only while this flag is true.
     */
    private AtomicBoolean connectedFlag;
    /**
     * Set by NetworkStateHandler: true for CONNECTED, CONNECTING and NO_NETWORK, false for any
     * other state. While true, it stops connectIfNotConnected from submitting.
     */
    private AtomicBoolean loadingFlag;
    /**
     * Kept in a field so dispose can pass the same instance to removeObserver; a newly built
     * lambda there would not match the registered observer.
     */
    private final Observer<Result<VpnErrorCode>> errorObserver;
    /**
     * Kept for the same reason as errorObserver: dispose must remove exactly the instance that
     * execute registered.
     */
    private final Observer<Result<VpnConnectionState>> stateObserver;

    /**
     * Lets ConnectionResultCallback reach the private flag. It returns this observer's own
     * AtomicBoolean, so calling set on it changes the shared state.
     */
    public static final AtomicBoolean getConnectedFlag(VpnConnectionObserver observer) {
        int next = guardCounter + 19;
        guardIndex = next % 128;
        AtomicBoolean flag = observer.connectedFlag;
        int check = guardCounter + 107;
        guardIndex = check % 128;
        if (check % 2 != 0) {
            int trap = 51 / 0;
            return flag;
        }
        return flag;
    }

    /**
     * Used by ConnectionResultCallback after a non-null code; all decisions are made in
     * connectIfNotConnected.
     */
    public static final void connect(VpnConnectionObserver observer) {
        int next = guardIndex + 1;
        guardCounter = next % 128;
        observer.connectIfNotConnected();
        int check = guardCounter + 11;
        guardIndex = check % 128;
    }

    /**
     * Lets NetworkStateHandler set this observer's loading flag.
     */
    public static final AtomicBoolean getLoadingFlag(VpnConnectionObserver observer) {
        int next = guardIndex + 11;
        guardCounter = next % 128;
        AtomicBoolean flag = observer.loadingFlag;
        int check = guardIndex + 9;
        guardCounter = check % 128;
        if (check % 2 == 0) {
            int trap = 35 / 0;
            return flag;
        }
        return flag;
    }

    /**
     * Called by both handlers; it closes nothing and only submits the issue task synchronously
     * through reportIssue.
     */
    public static final void disconnect(VpnConnectionObserver observer) {
        int next = guardCounter + 85;
        guardIndex = next % 128;
        boolean odd = next % 2 != 0;
        observer.reportIssue();
        if (odd) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void run(Object params) {
        int next = guardIndex + 47;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            execute((Unit) params);
            int length = ((Object[]) null).length;
        } else {
            execute((Unit) params);
        }
        int check = guardIndex + 75;
        guardCounter = check % 128;
        if (check % 2 == 0) {
            int trap = 69 / 0;
        }
    }

    public VpnConnectionObserver(ObservableExecutor observableExecutor,
                                 DataSubscriber dataSubscriber,
                                 UserTaskAsyncUseCase userTaskAsyncUseCase,
                                 UserTaskUseCase userTaskUseCase) {
        // All four collaborators must be non-null. Both flags start false, so connect submits
        // nothing until the first non-null error code arrives.
        Intrinsics.checkNotNullParameter(observableExecutor, "");
        Intrinsics.checkNotNullParameter(dataSubscriber, "");
        Intrinsics.checkNotNullParameter(userTaskAsyncUseCase, "");
        Intrinsics.checkNotNullParameter(userTaskUseCase, "");
        // Captured so the observer lambdas can pass this instance into the static handlers.
        VpnConnectionObserver observer = this;
        this.observableExecutor = observableExecutor;
        this.dataSubscriber = dataSubscriber;
        this.userTaskAsyncUseCase = userTaskAsyncUseCase;
        this.userTaskUseCase = userTaskUseCase;
        connectedFlag = new AtomicBoolean(false);
        loadingFlag = new AtomicBoolean(false);
        // Every error-code emission goes to handleResult with this instance.
        errorObserver = result -> {
            int next = guardIndex + 93;
            guardCounter = next % 128;
            if (next % 2 == 0) {
                handleResult(observer, result);
                int length = ((Object[]) null).length;
                return;
            }
            handleResult(observer, result);
        };
        // Every connection-state emission goes to handleState with this instance.
        stateObserver = result -> {
            int next = guardIndex + 119;
            guardCounter = next % 128;
            handleState(observer, result);
            int check = guardCounter + 105;
            guardIndex = check % 128;
        };
    }

    private static final void handleResult(VpnConnectionObserver observer,
                                           Result<VpnErrorCode> result) {
        // A new ConnectionResultCallback is built for every emission and bound to observer; the
        // error and no-argument callbacks are shared singletons. For example, if onResult hands
        // the callback a null code, connectedFlag becomes false and the task is submitted through
        // userTaskUseCase.
        Intrinsics.checkNotNullParameter(observer, "");
        Intrinsics.checkNotNullParameter(result, "");
        ResultKt.onResult(
                result,
                (Function1) new ConnectionResultCallback(observer),
                (Function1) ConnectionErrorLogger.INSTANCE, (Function0) UnhandledLoadingCallback.INSTANCE);
        int next = guardCounter + 49;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static final void handleState(VpnConnectionObserver observer,
                                          Result<VpnConnectionState> result) {
        // Mirrors handleResult for states: a new NetworkStateHandler updates loadingFlag, and the
        // shared ErrorLogger and UnhandledLoadingNoArgCallback log to DebugLog and
        // DiagnosticLogger.
        Intrinsics.checkNotNullParameter(observer, "");
        Intrinsics.checkNotNullParameter(result, "");
        ResultKt.onResult(result, (Function1) new NetworkStateHandler(observer),
                (Function1) ErrorLogger.INSTANCE, (Function0) UnhandledLoadingNoArgCallback.INSTANCE);
        int next = guardIndex + 107;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public void execute(Unit unit) {
        int next = guardIndex + 107;
        guardCounter = next % 128;
        Intrinsics.checkNotNullParameter(unit, "");
        // Before subscribing, writes an entry line, a decoded tag plus "execute()", to
        // DiagnosticLogger.
        int length = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(length, encoded, out);
        DiagnosticLogger.log(
                ((String) out[0]).intern(),
                "execute()");
        ((LiveData<Result<VpnErrorCode>>) observableExecutor.getResult()).observeForever(errorObserver);
        ((LiveData<Result<VpnConnectionState>>) dataSubscriber.getResult()).observeForever(stateObserver);
        // Both sources start only after both observers are registered, so their first posted
        // results reach this instance. observeForever keeps the observers attached without a
        // lifecycle owner until dispose removes them.
        observableExecutor.execute(Unit.INSTANCE);
        dataSubscriber.execute(Unit.INSTANCE);
        int check = guardIndex + 123;
        guardCounter = check % 128;
        if (check % 2 == 0) {
            int trap = 64 / 0;
        }
    }

    private final void connectIfNotConnected() {
        // Submits only when connectedFlag is true and loadingFlag is false; every other
        // combination returns with no effect. For example, connected true with loading true
        // returns early, while connected true with loading false submits once.
        if (connectedFlag.get()) {
            int next = guardIndex + 3;
            guardCounter = next % 128;
            if (next % 2 != 0) {
                if (loadingFlag.get()) {
                    return;
                }
            } else {
                boolean loading = loadingFlag.get();
                ((Object) null).hashCode();
                if (loading) {
                    return;
                }
            }
            // The task is built fresh for each call, with the boolean argument true and an empty
            // list, through the asynchronous use case.
            userTaskAsyncUseCase.execute(
                    new UserTask(
                            UserTask.TaskId.VPN_CONNECTION_ISSUE,
                            true, kotlin.collections.CollectionsKt.emptyList()));
            int check = guardIndex + 29;
            guardCounter = check % 128;
        }
    }

    private final void reportIssue() {
        // Submits the same task as connectIfNotConnected, but through the synchronous
        // UserTaskUseCase and without checking either flag, so every disconnect call submits one.
        userTaskUseCase.execute(
                new UserTask(
                        UserTask.TaskId.VPN_CONNECTION_ISSUE,
                        true, kotlin.collections.CollectionsKt.emptyList()));
        int next = guardIndex + 19;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void dispose() {
        int next = guardCounter + 73;
        guardIndex = next % 128;
        // Both observers are removed before the base dispose. Without this, the forever-observers
        // would keep this instance reachable from the LiveData and still react to new emissions.
        observableExecutor.getResult().removeObserver(errorObserver);
        dataSubscriber.getResult().removeObserver(stateObserver);
        super.dispose();
        int check = guardCounter + 97;
        guardIndex = check % 128;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int length, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            // prepare receives the key XORed with a fixed constant, the input and the length.
            // Positions 0 to 3 of its result act as a repeating mask, and the text begins at index
            // 4.
            char[] chars = DecodeState.prepare(decodeKey ^ 0x22ab786dd2ef4b10L, encoded, length);
            state.index = 4;
            // The loop body never changes state.index. The loop advances only because the second
            // reflected call, which receives state, moves it forward.
            while (state.index < chars.length) {
                int next = decodeGuardIndex + 119;
                decodeGuardCounter = next % 128;
                state.offset = state.index - 4;
                int index = state.index;
                // Each character is XORed with mask character index % 4; for example, index 6 uses
                // chars[2]. That value, offset = index - 4, and the key are passed to the
                // reflected decoder.
                long value = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = value;
                    // Each reflected method is loaded on the first lookup miss and cached in
                    // ReflectionCache.methods under a fixed integer key, so later characters reuse
                    // the cached Method.
                    Object method = ReflectionCache.methods.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777221,
                                android.os.Process.myPid() >> 22,
                                (char) (Color.argb(0, 0, 0, 0) + 628)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1811137438, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps the callee's exception, so the cause is rethrown when
                    // present and callers see the original throwable.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Written back in place, so the final String built from index 4 reads the decoded
                // characters.
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1572290190);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getEdgeSlop() >> 16),
                                5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Drops the four mask characters at the front.
            String str = new String(chars, 4, chars.length - 4);
            int check = decodeGuardCounter + 37;
            decodeGuardIndex = check % 128;
            if (check % 2 != 0) {
                int trap = 60 / 0;
                out[0] = str;
                return;
            }
            out[0] = str;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unwrapped, checked ones included, even though decodeString
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run before any decodeString call; the static block calls it first.
     */
    static void initDecodeKey() {
        decodeKey = -5002841103816008403L;
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), but the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no fields or methods; its only instance is the static holder field.
     */
    public static final class Holder {
        private Holder() {
        }

        public /* synthetic */ Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
