/*
 * Holds the screen state for reporting a wrongly flagged site. loadTrafficLog asks the
 * StringDecryptor2 to fill trafficLogResult; a MediatorLiveData source passes each Result to
 * ResultKt.handle, which sends success values to trafficLogs and errors to
 * ExceptionMessageProvider. Report outcomes arrive through sessionService.getResult(), which
 * reportSent observes; the submit and error callbacks then update errorMessage, reportSent and
 * inProgress, and a successful report starts the PolicyHolder with the stored URL.
 * handleTrafficLog stores that URL and, for harmful-site entries, sends harmful and category
 * events to the session. All instances share the static counters.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class ReportViewModel extends BaseViewModel {
    private static byte[] byteKeys;
    private static int counterA;
    private static int counterB;

    static {
        // Static initializers run in textual order, so this block fills the key tables and keys
        // before the block below builds the static tag.
        initKeys();
    }
    /**
     * Read by $decryptString only on paths where byteKeys is null; initKeys does not assign it.
     */
    private static short[] shortKeys;
    private static int keyC;
    private static int seedA;
    private static int keyB;

    /**
     * Tag string built once during class initialization by $decryptString and interned.
     */
    private static final String key;

    private static int seedB;

    private static int keyA;
    public static final int wrapLimit = 241;

    public static final Companion Companion;
    public static final int DEFAULT_CODE;

    /**
     * Fills trafficLogResult when loadTrafficLog receives a non-null argument.
     */
    private final StringDecryptor2 decryptor;
    /**
     * Receives harmful and category events from handleTrafficLog; its getResult() LiveData is the
     * source that reportSent observes.
     */
    private final SessionService session;
    /**
     * Started with the stored site URL after a successful report; the callbacks reach it through
     * getPolicy.
     */
    private final PolicyHolder policy;

    /**
     * Raw results from the decryptor; trafficLogs is its only observer, through the mediator
     * source.
     */
    private final MutableLiveData<Result<TrafficLogData>> trafficLogResult;
    /**
     * Carries only successful TrafficLogData values, set by ReportViewModel$ResultConsumer.
     */
    private final MediatorLiveData<TrafficLogData> trafficLogs;
    /**
     * null means no message; ReportSubmitCallback sets an empty string after a successful report
     * and a failure text otherwise.
     */
    private final MutableLiveData<String> errorMessage;
    private final MediatorLiveData<Boolean> reportSent;
    /**
     * Both report callbacks set it back to false once a submission finishes.
     */
    private final MediatorLiveData<Boolean> inProgress;
    /**
     * Site from the last successful traffic log given to handleTrafficLog; it stays null until
     * then.
     */
    private String url;

    public static final byte[] dataBytes = {};

    static {
        // The seeds and counters are reset here, after initKeys has already run in the earlier
        // block.
        seedA = 0;

        seedB = 1;
        counterB = 0;

        counterA = 1;
        // The five arguments mix platform query results with constant offsets and go straight to
        // $decryptString, whose result is interned into key.
        int tagDelta = (ViewConfiguration.getLongPressTimeout() >> 16) - 1737522191;
        byte tagKey = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 85);
        int tagLength = -15 - TextUtils.lastIndexOf("", '0', 0, 0);
        short tagOffset = (short) View.resolveSizeAndState(0, 0, 0);
        int tagSeed = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 1574800449;
        Object[] decrypted = new Object[1];
        $decryptString(tagDelta, tagKey, tagLength, tagOffset, tagSeed, decrypted);
        key = ((String) decrypted[0]).intern();
        // Built through the DefaultConstructorMarker constructor with null, since the no-argument
        // constructor is private.
        Companion = new Companion(null);
        DEFAULT_CODE = 8;
        int step = counterA + 21;
        counterB = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Static so the callback classes, which hold only a ReportViewModel reference, can read the
     * private url field; the catch rethrows any Throwable unchanged through sneakyThrow.
     */
    public static final String getUrl(ReportViewModel viewModel) {
        try {
            int step = counterA + 95;
            counterB = step % 128;
            String url = viewModel.url;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            int nextStep = counterA + 117;
            counterB = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
            }
            return url;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each getter returns its field and steps the shared counters, keeping them in 0..127:
     * counterA 100 plus 105 is 205, and 205 % 128 = 77.
     */
    public final MediatorLiveData<TrafficLogData> getTrafficLogs() {
        int step = counterA + 105;
        counterB = step % 128;
        MediatorLiveData<TrafficLogData> result = this.trafficLogs;
        int nextStep = counterB + 25;
        counterA = nextStep % 128;
        return result;
    }

    public final MutableLiveData<String> getErrorMessage() {
        int step = counterA + 101;
        counterB = step % 128;
        MutableLiveData<String> result = this.errorMessage;
        if (step % 2 != 0) {
            int unused = 73 / 0;
        }
        int nextStep = counterA + 107;
        counterB = nextStep % 128;
        return result;
    }

    public final MediatorLiveData<Boolean> getReportSent() {
        int step = counterA + 7;
        counterB = step % 128;
        MediatorLiveData<Boolean> result = this.reportSent;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final MediatorLiveData<Boolean> getInProgress() {
        int step = counterA + 11;
        counterB = step % 128;
        MediatorLiveData<Boolean> result = this.inProgress;
        int nextStep = counterA + 71;
        counterB = nextStep % 128;
        return result;
    }

    /**
     * Apart from the counter update, nothing happens unless logData is non-null and isSuccessful
     * is true.
     */
    public final void handleTrafficLog(boolean isSuccessful, TrafficLogData logData) {
        if (logData != null && isSuccessful) {
            int step = counterB + 83;
            counterA = step % 128;
            // Stored before the type check, so the site of any successful log is kept, not only
            // harmful ones; ReportSubmitCallback reads it later.
            url = logData.getSite();
            // The parity of the stepped counterB decides whether inProgress becomes false or true.
            if (step % 2 == 0) {
                inProgress.setValue(Boolean.valueOf(false));
            } else {
                inProgress.setValue(Boolean.valueOf(true));
            }
            // Entries of any other type stop here without reporting anything.
            if (logData.getType() != TrackingType.HARMFUL_SITES) {
                int nextStep = counterB + 59;
                counterA = nextStep % 128;
                return;
            }
            // The tag arguments again mix platform values with constants; the resulting string
            // tags the info log.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int tagDelta = -1737522190 - Long.compare(elapsedRealtime, 0L);
            byte tagKey = (byte) (TextUtils.indexOf("", '0') + 86);
            int tagLength = -14 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            short tagOffset = (short) (AndroidCharacter.getMirror('0') - 48);
            int tagSeed = TextUtils.indexOf("", '0', 0, 0) + 1574800450;
            Object[] tag = new Object[1];
            $decryptString(tagDelta, tagKey, tagLength, tagOffset, tagSeed, tag);
            DiagnosticLogger.logInfo(((String) tag[0]).intern(), "False report: Harmful Url: " + logData.getSite());
            // The harmful event goes out before the category check, so it is sent even when no
            // categories are described.
            session.report(new UrlEvent.HarmfulEvent(logData.getSite(), logData.getTime()));
            // A category event is sent only when describe() yields a non-empty string; the same
            // text goes into the log message.
            if (!logData.getCategories().describe().isEmpty()) {
                String message = "False report: Categories wrong: " + logData.getCategories().describe();
                int categoryDelta = -1737522192 - ExpandableListView.getPackedPositionChild(0L);
                byte categoryKey = (byte) (85 - ExpandableListView.getPackedPositionType(0L));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int categoryLength = -13 - Long.compare(globalActionKeyTimeout, 0L);
                short categoryOffset = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int categorySeed = 1574800449 - TextUtils.getTrimmedLength("");
                Object[] categoryTag = new Object[1];
                $decryptString(categoryDelta, categoryKey, categoryLength, categoryOffset, categorySeed, categoryTag);
                DiagnosticLogger.logInfo(((String) categoryTag[0]).intern(), message);
                session.report(new UrlEvent.CategoryEvent(logData.getSite(), logData.getTime()));
                int categoryStep = counterB + 25;
                counterA = categoryStep % 128;
            }
        }
        int step = counterB + 59;
        counterA = step % 128;
    }

    public static final PolicyHolder getPolicy(ReportViewModel viewModel) {
        try {
            int step = counterB + 89;
            counterA = step % 128;
            PolicyHolder policy = viewModel.policy;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int nextStep = counterA + 21;
            counterB = nextStep % 128;
            return policy;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The mediators and their sources are wired here, so observers can attach as soon as
     * construction returns.
     */
    public ReportViewModel(StringDecryptor2 stringDecryptor2, SessionService sessionService, PolicyHolder policyHolder) {
        super();
        this.decryptor = stringDecryptor2;
        this.session = sessionService;
        this.policy = policyHolder;
        this.trafficLogResult = new MutableLiveData<>();
        trafficLogs = new MediatorLiveData<>();
        // errorMessage starts null, while reportSent and inProgress both start false.
        errorMessage = LiveDataExtensionsKt.withInitialValue((MutableLiveData) new MediatorLiveData(), null);
        Boolean initialValue = false;
        reportSent = LiveDataExtensionsKt.withInitialValue(new MediatorLiveData<Boolean>(), initialValue);
        inProgress = LiveDataExtensionsKt.withInitialValue(new MediatorLiveData(), initialValue);
        // Connects trafficLogResult to ResultKt.handle with three callbacks:
        // ReportViewModel$ResultConsumer for success, ExceptionMessageProvider for errors and
        // EmptyCallback as the third.
        final class TrafficLogLambda extends Lambda implements Function1 {
            final ReportViewModel viewModel;

            @Override
            public Object invoke(Object result) {
                handle((Result) result);
                return Unit.INSTANCE;
            }

            public final void handle(Result<TrafficLogData> result) {
                ResultKt.handle(result, (Function1) new ReportViewModel$ResultConsumer(viewModel),
                        (Function1) ExceptionMessageProvider.INSTANCE, (Function0) EmptyCallback.INSTANCE);
            }

            TrafficLogLambda(ReportViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // A MediatorLiveData observes its sources only while it has active observers, so results
        // reach trafficLogs only while something observes it; CallbackWrapper turns the lambda
        // into an Observer.
        trafficLogs.addSource((LiveData) this.trafficLogResult, (Observer) new CallbackWrapper((Function1) new TrafficLogLambda(this)));
        // Same pattern for report outcomes: ReportSubmitCallback for the Boolean,
        // ReportErrorCallback for an exception, NoOpCallback as the third.
        final class ReportResultLambda extends Lambda implements Function1 {
            final ReportViewModel viewModel;

            @Override
            public Object invoke(Object result) {
                handle((Result) result);
                return Unit.INSTANCE;
            }

            public final void handle(Result<Boolean> result) {
                ResultKt.handle(result, (Function1) new ReportSubmitCallback(viewModel),
                        (Function1) new ReportErrorCallback(viewModel), (Function0) NoOpCallback.INSTANCE);
            }

            ReportResultLambda(ReportViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // reportSent is the mediator here, so session results are handled only while reportSent
        // has an active observer.
        reportSent.addSource((LiveData) sessionService.getResult(),
                (Observer) new CallbackWrapper((Function1) new ReportResultLambda(this)));
    }

    /**
     * A null argument is ignored; otherwise the decryptor delivers its Result into
     * trafficLogResult, which starts the chain to trafficLogs.
     */
    public final void loadTrafficLog(String str) {
        int step = counterA + 81;
        counterB = step % 128;
        if (str != null) {
            decryptor.loadInto(str, trafficLogResult);
            int nextStep = counterA + 89;
            counterB = nextStep % 128;
        }
    }

    /**
     * Resets errorMessage to null, the value it started with.
     */
    public final void clearErrorMessage() {
        int step = counterA + 39;
        counterB = step % 128;
        errorMessage.setValue(null);
        int nextStep = counterA + 69;
        counterB = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 12 / 0;
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void $decryptString(int startDelta, byte startOffset, int length, short charOffset, int decryptorKey, Object[] result) {
        if ((byteKeys == null || byteKeys.length == 0) && (shortKeys == null || shortKeys.length == 0)) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // DecodeState3 tracks the read position, the current and previous character and the
            // number produced; the reflective helpers receive it as well.
            DecodeState3 decryptState = new DecodeState3();
            StringBuilder stringBuilder = new StringBuilder();
            int keyCValue = keyC;
            int count;
            try {
                // The character count comes from a two-int helper given length and keyC; its
                // Method is cached in ReflectionCache.methodCache under a fixed key, so the lookup
                // is skipped once an entry exists.
                Object[] args = new Object[2];
                args[1] = keyCValue;
                args[0] = length;
                Object method = ReflectionCache.methodCache.get(-1474075412);
                if (method == null) {
                    int classArg1 = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                    int classArg2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class cls = (Class) ReflectionCache.findClass(classArg1, classArg2,
                            (char) (1 - Long.compare(globalActionKeyTimeout, 0L)));
                    byte first = (byte) (dataBytes[1] + 1);
                    byte second = (byte) -dataBytes[1];
                    Object[] name = new Object[1];
                    buildMethodName(first, (byte) first, second, name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1474075412, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A count of -1 means the real count is read from the key tables instead; useKeys also
            // adds 1 to the start position below.
            boolean useKeys = count == -1;
            if (useKeys) {
                // Each byte of byteKeys goes through a one-int reflective helper into a new array,
                // so the field itself is not changed.
                byte[] keys = byteKeys;
                if (keys != null) {
                    int step = seedA + 43;
                    seedB = step % 128;
                    int keyLength = keys.length;
                    byte[] decoded = new byte[keyLength];
                    int index = 0;
                    while (index < keyLength) {
                        int loopStep = seedB + 119;
                        seedA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            byte keyByte = keys[index];
                            byte value;
                            try {
                                Object[] args = {(int) keyByte};
                                Object method = ReflectionCache.methodCache.get(1214431352);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass(((android.os.Process.getThreadPriority(0) + 20) >> 6) + 5,
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                            (char) (-1 - MotionEvent.axisFromString("")))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(1214431352, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = value;
                            index--;
                            continue;
                        }
                        byte keyByte = keys[index];
                        byte value;
                        try {
                            Object[] args = {(int) keyByte};
                            Object method = ReflectionCache.methodCache.get(1214431352);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1214431352, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = value;
                        index++;
                    }
                    keys = decoded;
                }
                // With a byte table, the count is a table entry at an index from the two-int
                // helper, combined with keyC, and the parity of seedB + 47 chooses between two
                // formulas; without one, the count comes from shortKeys.
                if (keys != null) {
                    int step = seedB + 47;
                    seedA = step % 128;
                    int value;
                    if (step % 2 != 0) {
                        byte[] keyBytes = byteKeys;
                        int keyAValue = keyA;
                        int keyIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyAValue;
                            args[0] = startDelta;
                            Object method = ReflectionCache.methodCache.get(-1474075412);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.findClass((KeyEvent.getMaxKeyCode() >> 16) + 5,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10,
                                        (char) ExpandableListView.getPackedPositionGroup(0L));
                                byte first = (byte) (dataBytes[1] + 1);
                                byte second = (byte) -dataBytes[1];
                                Object[] name = new Object[1];
                                buildMethodName(first, (byte) first, second, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1474075412, method);
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (keyBytes[keyIndex] % -6018499980628372032L)
                                * (int) (keyC + -6018499980628372032L);
                    } else {
                        byte[] keyBytes = byteKeys;
                        int keyAValue = keyA;
                        int keyIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyAValue;
                            args[0] = startDelta;
                            Object method = ReflectionCache.methodCache.get(-1474075412);
                            if (method == null) {
                                int classArg1 = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                int classArg2 = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class cls = (Class) ReflectionCache.findClass(classArg1, classArg2,
                                        (char) (1 - Long.compare(elapsedCpuTime, 0L)));
                                byte first = (byte) (dataBytes[1] + 1);
                                byte second = (byte) -dataBytes[1];
                                Object[] name = new Object[1];
                                buildMethodName(first, (byte) first, second, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1474075412, method);
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (keyBytes[keyIndex] ^ 0xac79fe27adf355c0L)
                                + (int) (keyC ^ 0xac79fe27adf355c0L);
                    }
                    count = (byte) value;
                } else {
                    count = (short) ((short) (int) (shortKeys[startDelta
                            + (int) (keyA ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (keyC ^ 0xac79fe27adf355c0L));
                }
            }
            // A count of zero or less adds nothing, and result[0] gets whatever the builder holds.
            if (count > 0) {
                // Reading starts here and moves backwards, since each later character reads pos
                // and then decrements it; with useKeys the start moves one further.
                decryptState.pos = startDelta + count - 2 + (int) (keyA ^ 0xac79fe27adf355c0L)
                        + (useKeys ? 1 : 0);
                int keyBValue = keyB;
                Object appended;
                try {
                    // The first character comes from a four-argument helper given the state,
                    // decryptorKey, keyB and the builder; its return value is cast back to
                    // StringBuilder and state.current is appended.
                    Object[] args = new Object[4];
                    args[3] = stringBuilder;
                    args[2] = keyBValue;
                    args[1] = decryptorKey;
                    args[0] = decryptState;
                    Object method = ReflectionCache.methodCache.get(-523812021);
                    if (method == null) {
                        int classArg1 = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                        int classArg2 = Color.green(0) + 15;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) ReflectionCache.findClass(classArg1, classArg2,
                                (char) (-1 - Long.compare(packedPosition, 0L)));
                        byte first = (byte) (dataBytes[1] + 1);
                        byte second = first;
                        Object[] name = new Object[1];
                        buildMethodName(first, second, (byte) second, name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-523812021, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(decryptState.current);
                decryptState.prev = decryptState.current;
                // A masked copy of byteKeys is made; whether it exists decides whether the loop
                // reads the byte or the short table.
                byte[] keys = byteKeys;
                if (keys != null) {
                    int step = seedB + 107;
                    seedA = step % 128;
                    int keyLength;
                    byte[] decoded;
                    int index;
                    if (step % 2 != 0) {
                        keyLength = keys.length;
                        decoded = new byte[keyLength];
                        index = 1;
                    } else {
                        keyLength = keys.length;
                        decoded = new byte[keyLength];
                        index = 0;
                    }
                    for (; index < keyLength; index++) {
                        decoded[index] = (byte) (int) (keys[index] ^ 0xac79fe27adf355c0L);
                    }
                    keys = decoded;
                }
                boolean hasByteKeys = keys != null;

                // Sets the count to 1 (we've already got "current")
                decryptState.count = 1;
                // Each further character is the previous one plus ((key + charOffset), narrowed to
                // byte or short, XOR startOffset): prev 97, key 3, charOffset 0 and startOffset 1
                // give 97 + (3 ^ 1) = 99.
                while (decryptState.count < count) {
                    int step = seedA + 109;
                    seedB = step % 128;
                    if (step % 2 == 0) {
                        int nullLength = ((Object[]) null).length;
                    }
                    if (!hasByteKeys) {
                        short shortKey = (short) (int) (shortKeys[decryptState.pos--] ^ 0xac79fe27adf355c0L);
                        decryptState.current = (char) (decryptState.prev + ((short) (shortKey + charOffset) ^ startOffset));
                    } else {
                        byte byteKey = (byte) (int) (byteKeys[decryptState.pos--] ^ 0xac79fe27adf355c0L);
                        decryptState.current = (char) (decryptState.prev + ((byte) (byteKey + charOffset) ^ startOffset));
                    }
                    stringBuilder.append(decryptState.current);
                    decryptState.prev = decryptState.current;
                    decryptState.count++;
                    int nextStep = seedB + 3;
                    seedA = nextStep % 128;
                }
            }
            result[0] = stringBuilder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills byteKeys and the three int keys; the first static block calls it before the second
     * block builds key.
     */
    static void initKeys() {
        byteKeys = new byte[]{};
        keyC = -1376561715;
        keyA = -899470897;
        keyB = 265363919;
    }

    // Builds a reflective method name from dataBytes.
    private static void buildMethodName(byte lengthSeed, short indexSeed, int valueSeed, Object[] out) {
        // The first byte is 2 * valueSeed + 66, and each later byte adds the next dataBytes
        // element, starting at 4 + 2 * indexSeed. nameLength is 1 - 2 * lengthSeed, so lengthSeed
        // -1 gives three bytes: v, v + data[4 + 2i], and that plus data[5 + 2i].
        int value = valueSeed * 2 + 66;
        int nameLength = 1 - lengthSeed * 2;
        byte[] data = dataBytes;
        int index = indexSeed * 2 + 4;
        byte[] chars = new byte[nameLength];
        int position = -1;
        int last = nameLength - 1;
        if (data == null) {
            value = index + last;
            position = -1;
            index++;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // String(bytes, 0) puts 0 in the high byte of each char, so each byte b becomes
                // the char b & 0xff.
                out[0] = new String(chars, 0);
                return;
            }
            value += data[index];
            index++;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable passes through unchanged; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no members; it exists so that the static Companion field has an instance.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
