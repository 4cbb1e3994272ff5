/*
 * Removes a list of flagged apps one at a time and keeps counts of the repository's flagged files
 * current. remove() fills a LiveData<DeleteOperationData> with every path set to PENDING.
 * removeFile then takes one path, marks it IN_PROGRESS and passes it to ScanResultsStore. The
 * per-file observer marks the path SUCCESS or ERROR and calls continueRemoval, which runs
 * removeFile again until the list is empty and the operation is COMPLETED. Separately, the
 * constructor subscribes to InfectionRepository so each event re-runs syncState, which recounts
 * entries by isPua(), stores the totals in two volatile fields and sends an analytics event when
 * they change. Log tags are built at run time by static decode helpers that look up Method objects
 * and cache them in ReflectionCache.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.disposables.Disposable;

public class InfectionRemover {
    /**
     * Key words read by decode. initKey fills this in the static initializer, and it must run
     * before the first decode call, because decode reads both this array and its length.
     */
    private static int[] keyInts;
    /**
     * Byte table read by decodeName and decodeMethodName, where each step adds or subtracts the
     * next byte from a running value.
     */
    public static final byte[] keyBytes = {};
    public static final int nameSeed;
    /**
     * decodeState and decodeSeed are advanced modulo 128 inside decode.
     */
    private static int decodeState;
    private static int decodeSeed;
    /**
     * flowState and flowSeed are static, so every instance shares them. Most methods add a
     * constant to one of them, store the sum modulo 128 in the other, and use the parity of that
     * sum to choose between branches.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Assigned once in the static block from decode's output and interned.
     */
    private static final String TAG;
    /**
     * Count of repository entries whose isPua() is false, as of the last syncState. It is volatile
     * so that a write in syncState is visible to readers on any thread.
     */
    public volatile int cleanCount;
    /**
     * Count of repository entries whose isPua() is true, as of the last syncState.
     */
    public volatile int infectedCount;
    /**
     * Used by removeFile to start the per-app request whose result decides each path's final
     * state.
     */
    private final ScanResultsStore scanResults;
    /**
     * Replaced by the repository's list on every syncState, so it holds the list behind the latest
     * counts.
     */
    private List<InfectedFile> infectedFiles;
    /**
     * Supplies the file list and the event stream that triggers recounts.
     */
    private final InfectionRepository repository;
    /**
     * Receives the av_infection_removed event sent from syncState.
     */
    private final AnalyticsTracker analytics;

    static {
        // The counters are seeded before initKey and decode run, because decode updates
        // decodeState and decodeSeed.
        nameSeed = 53;
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        // initKey has to come before decode, which reads keyInts and its length.
        initKey();
        int tagLength = ExpandableListView.getPackedPositionChild(0L) + 17;
        int[] encoded = {};
        Object[] decoded = new Object[1];
        // decode writes its result into decoded[0], a single-slot array used as an out parameter.
        // The cast below relies on that slot having been filled.
        decode(tagLength, encoded, decoded);
        TAG = ((String) decoded[0]).intern();
        int step = flowSeed + 57;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Static bridge that lets the repository subscription rerun syncState on this instance.
     */
    static void notifyChanged(InfectionRemover remover) {
        int step = flowSeed + 97;
        flowState = step % 128;
        int parity = step % 2;
        remover.syncState();
        int next = flowSeed + 37;
        flowState = next % 128;
        if ((next % 2 != 0 ? 52 : 86) != 52) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Static bridge from the per-file observer back into removeFile, so each finished path starts
     * the next one. Both branches make the same removeFile call with the same shrinking list and
     * the same LiveData.
     */
    static void continueRemoval(InfectionRemover remover, List toRemove, MutableLiveData scanInProgress) {
        int step = flowSeed + 13;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : 90) != 90) {
            remover.removeFile(toRemove, scanInProgress);
            ((Object) null).hashCode();
        } else {
            remover.removeFile(toRemove, scanInProgress);
        }
        int next = flowState + 105;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        int crash = 49 / 0;
    }

    /**
     * Counts start at zero, so the first syncState at the end of the constructor records the
     * totals without sending an analytics event.
     */
    public InfectionRemover(InfectionRepository infectionRepository, ScanResultsStore scanResultsStore, AnalyticsTracker analyticsTracker) {
        this.cleanCount = 0;
        this.infectedCount = 0;
        this.scanResults = scanResultsStore;
        this.infectedFiles = new ArrayList<>();
        this.repository = infectionRepository;
        this.analytics = analyticsTracker;
        // Every onNext from the repository leads to a full recount, whatever its payload; the
        // event's contents are never inspected.
        infectionRepository.subscribe(new Subscription() {
            @Override
            public void onNext(Object value) {
                handleResult((Result) value);
            }

            // The result itself is ignored; only its arrival matters.
            public void handleResult(Result<RepositoryEvent> result) {
                InfectionRemover.notifyChanged(InfectionRemover.this);
            }

            @Override
            public void onError(Throwable t) {
                // An error from the repository stream is only reported, and the counts stay as
                // they were.
                ErrorReporter.report("Should not be called");
            }

            @Override
            public void onComplete() {
            }

            // The Disposable is not stored, so nothing in this class cancels the subscription.
            @Override
            public void onSubscribe(Disposable onError) {
            }
        });
        // Initial count, so the getters return real totals as soon as the constructor returns.
        syncState();
    }

    /**
     * Returns the non-PUA total from the last syncState; no recount happens here.
     */
    public int getCleanCount() {
        int step = flowSeed + 75;
        flowState = step % 128;
        int parity = step % 2;
        int cleanCount2 = this.cleanCount;
        int next = flowState + 79;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int i = 63 / 0;
        }
        return cleanCount2;
    }

    /**
     * Returns the PUA total from the last syncState; no recount happens here.
     */
    public int getInfectedCount() {
        int step = flowSeed + 95;
        flowState = step % 128;
        int infectedCount2;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            infectedCount2 = this.infectedCount;
            int i = 8 / 0;
        } else {
            infectedCount2 = this.infectedCount;
        }
        return infectedCount2;
    }

    /**
     * Recounts the repository's list and decides whether to report a change. It is called by the
     * constructor and by notifyChanged.
     */
    private void syncState() {
        int step = flowState + 105;
        flowSeed = step % 128;
        int parity = step % 2;
        // The fetched list replaces infectedFiles before counting, so the field and the new counts
        // describe the same list.
        Iterator iterator = (this.infectedFiles = this.repository.getInfectedFiles()).iterator();
        int count = 0;
        int count2 = 0;
        // count collects entries with isPua() false and count2 those with isPua() true. For
        // example, three entries flagged false, true, false give count 2 and count2 1.
        while (iterator.hasNext()) {
            int loopStep = flowState + 95;
            flowSeed = loopStep % 128;
            int loopParity = loopStep % 2;
            if ((((InfectedFile) iterator.next()).isPua() ? 1 : 0) != 1) {
                count++;
                continue;
            }
            int puaStep = flowSeed + 17;
            flowState = puaStep % 128;
            int puaParity = puaStep % 2;
            count2++;
        }
        // Worked cases: stored 2/1 and new 2/0 sends the event, stored 2/1 and new 2/1 skips it,
        // and stored 0/0 never sends, whatever the new totals are.
        report: {
            // Report a removal only once counts were known and have changed
            if (this.cleanCount != 0 || this.infectedCount != 0) {
                // If the non-PUA total is unchanged, the PUA total decides: equal totals skip the
                // event and a difference reports it. A changed non-PUA total reports without
                // checking further.
                if (this.cleanCount == count) {
                    int check = flowSeed + 29;
                    flowState = check % 128;
                    if (check % 2 != 0) {
                        int previous = this.infectedCount;
                        int crash = 93 / 0;
                        int branch = previous != count2 ? 10 : 37;
                        if (branch == 37) {
                            break report;
                        }
                    } else {
                        int branch = this.infectedCount != count2 ? 34 : 2;
                        if (branch != 34) {
                            break report;
                        }
                    }
                }
                // The event carries initiated_by_user=true in every case, and it fires for a
                // change in either total, whether up or down.
                AnalyticsTracker analyticsTracker = this.analytics;
                Object[] objArr = new Object[2];
                objArr[0] = "initiated_by_user";
                objArr[1] = true;
                JSONObject properties = analyticsTracker.createParams(objArr);
                this.analytics.trackEvent("av_infection_removed", properties, null, false);
            }
        }
        // The totals are stored only after the comparison, because the comparison needs the
        // previous values.
        this.cleanCount = count;
        this.infectedCount = count2;
    }

    /**
     * Starts sequential removal of the given paths and returns the LiveData that reports progress.
     * removeFile takes entries out of the list passed in, so callers must pass a mutable list they
     * no longer need.
     */
    public LiveData<DeleteOperationData> remove(List<String> paths) {
        MutableLiveData<DeleteOperationData> mutableState = new MutableLiveData<>();
        // Each path maps to PENDING. A path given twice keeps one map entry but stays twice in the
        // list, so it is requested twice.
        HashMap hashMap = new HashMap<>();
        Iterator<String> iterator = paths.iterator();
        while (iterator.hasNext()) {
            int step = flowState + 29;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                hashMap.put(iterator.next(), DeleteOperationData.FileState.PENDING);
                continue;
            }
            hashMap.put(iterator.next(), DeleteOperationData.FileState.PENDING);
            int i = 57 / 0;
        }
        // setValue publishes synchronously, so getValue inside removeFile already sees this
        // object. As with any LiveData.setValue, remove must be called on the main thread.
        mutableState.setValue(new DeleteOperationData(DeleteOperationData.OperationState.IN_PROGRESS, hashMap));
        // Only the first path starts here; the rest follow one by one through the observer's
        // continueRemoval call.
        removeFile(paths, mutableState);
        int next = flowSeed + 1;
        flowState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            int i2 = 21 / 0;
        }
        // Returned at once, and completion is signalled later by OperationState.COMPLETED. With an
        // empty list removeFile finds nothing, so the operation stays IN_PROGRESS with an empty
        // map.
        return mutableState;
    }

    /**
     * Takes one path out of toRemove and starts its request. A null or empty list leaves str null,
     * in which case only the log line runs and the chain ends.
     */
    private void removeFile(List<String> toRemove, MutableLiveData<DeleteOperationData> scanInProgress) {
        int step = flowSeed + 39;
        flowState = step % 128;
        int parity = step % 2;
        String str = null;
        int hasItems;
        // hasItems becomes 1 only when the list is non-null and holds at least one element; null
        // and empty both fall through to 0.
        check: {
            empty: {
                if (parity != 0) {
                    int length = ((Object[]) null).length;
                    int branch = toRemove != null ? 81 : 69;
                    if (branch != 81) {
                        break empty;
                    }
                } else if ((toRemove != null ? 1 : 0) != 1) {
                    break empty;
                }
                if (toRemove.size() > 0) {
                    int itemStep = flowState + 1;
                    flowSeed = itemStep % 128;
                    int itemParity = itemStep % 2;
                    hasItems = 1;
                    break check;
                }
            }
            int emptyStep = flowSeed + 109;
            flowState = emptyStep % 128;
            int emptyParity = emptyStep % 2;
            hasItems = 0;
        }
        if ((hasItems != 0 ? 1 : 0) == 1) {
            int removeStep = flowState + 83;
            flowSeed = removeStep % 128;
            // The chosen path is removed from the list, which is how the observer later detects
            // the last file through toRemove.size() == 0.
            str = removeStep % 2 == 0 ? toRemove.remove(1) : toRemove.remove(0);
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int tagLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15;
        int[] encoded = {};
        Object[] decoded = new Object[1];
        decode(tagLength, encoded, decoded);
        // Logs the path taken, or null when nothing was left.
        DiagnosticLogger.log(((String) decoded[0]).intern(), "app to remove: " + str);
        if (str != null) {
            // The same DeleteOperationData instance is changed in place and re-posted, so
            // observers always receive the whole map.
            DeleteOperationData operation = scanInProgress.getValue();
            operation.getFileState().put(str, DeleteOperationData.FileState.IN_PROGRESS);
            // postValue may be called from any thread. This matters because this method is also
            // reached from the observer's callback.
            scanInProgress.postValue(operation);
            // Captured for the anonymous observer, which passes them to the static bridge.
            InfectionRemover remover = this;
            String app = str;
            // The observer records the result for this one path and then continues with the rest
            // of the list.
            this.scanResults.fetchScanResults(str, new BaseObserver() {
                public static final byte[] keyBytes = {};
                public static final int nameSeed;
                private static int decodeState;
                private static int decodeSeed;
                private static int flowState;
                private static int flowSeed;
                // Passed as the second argument to the reflective per-character transform in
                // decodeChars.
                private static int charKey;

                static {
                    // This observer class keeps its own counters, separate from the outer class's.
                    nameSeed = 56;
                    decodeState = 0;
                    decodeSeed = 1;
                    flowState = 0;
                    flowSeed = 1;
                    charKey = -782347606;
                }

                // Each emitted value is treated as a Result; the cast throws ClassCastException if
                // the store emits anything else.
                @Override
                public void onNext(Object value) {
                    int step = flowState + 47;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    int fallback = 0;
                    int crashAfter = parity == 0 ? 1 : 0;
                    handleResult((Result) value);
                    if (crashAfter == 1) {
                        ((Object) null).hashCode();
                    }
                    int next = flowSeed + 1;
                    flowState = next % 128;
                    if ((next % 2 != 0 ? 1 : fallback) != 0) {
                        int length = ((Object[]) null).length;
                    }
                }

                // Maps the store's answer to a file state. Only a Success whose data equals -1
                // gives SUCCESS; any other Success value and any non-Success give ERROR, and only
                // the non-Success case is reported. For example, Success(-1) gives SUCCESS and
                // Success(0) gives ERROR.
                public void handleResult(Result<Integer> stringResult) {
                    char[] encodedChars = {};
                    int blue = 12 - Color.blue(0);
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L) + 251;
                    int charCount = ImageFormat.getBitsPerPixel(0) + 17;
                    Object[] decodedTag = new Object[1];
                    // decodeChars writes the log tag into decodedTag[0].
                    decodeChars(encodedChars, blue, packedPositionType, charCount, true, decodedTag);
                    DiagnosticLogger.log(((String) decodedTag[0]).intern(),
                            "onNext app:" + app + " result:" + stringResult);
                    DeleteOperationData.FileState fileState = DeleteOperationData.FileState.ERROR;
                    if ((stringResult instanceof Result.Success ? 1 : 0) != 0) {
                        if (((Integer) ((Result.Success) stringResult).getData()).intValue() == -1) {
                            fileState = DeleteOperationData.FileState.SUCCESS;
                        }
                    } else {
                        ErrorReporter.report("Unhandled error: ");
                        int errorStep = flowState + 63;
                        flowSeed = errorStep % 128;
                        int errorParity = errorStep % 2;
                    }
                    // dispose() runs before the state is posted and before the next path starts.
                    dispose();
                    DeleteOperationData current = scanInProgress.getValue();
                    current.getFileState().put(app, fileState);
                    // The list is empty once removeFile has taken the last path out, so COMPLETED
                    // is set in the same post that records the final file's state.
                    if (toRemove.size() == 0) {
                        int doneStep = flowState + 25;
                        flowSeed = doneStep % 128;
                        int doneParity = doneStep % 2;
                        current.setOperationState(DeleteOperationData.OperationState.COMPLETED);
                    }
                    scanInProgress.postValue(current);
                    // Starts the next path. With an empty list, removeFile finds nothing and the
                    // chain stops.
                    InfectionRemover.continueRemoval(remover, toRemove, scanInProgress);
                }

                // Decodes an obfuscated char string into out[0]
                private static void decodeChars(char[] encoded, int rotation, int offset, int length, boolean reverse, Object[] out) {
                    if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
                    try {
                        // state.index controls the loop but is changed only through the reflective
                        // call that receives state; nothing else in the loop body moves it.
                        CharDecodeState state = new CharDecodeState();
                        char[] chars = new char[length];
                        state.index = 0;
                        while ((state.index < length ? 18 : 53) != 53) {
                            state.current = encoded[state.index];
                            // Each code is first shifted by offset, then replaced by the result of
                            // a cached reflective method that takes the shifted value and charKey.
                            chars[state.index] = (char) (offset + state.current);
                            int position = state.index;
                            char c = chars[position];
                            int key = charKey;
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = (int) c;
                                // Method objects are cached in ReflectionCache.methods under a
                                // fixed int id, so the class load and the getMethod lookup happen
                                // only while that id is missing.
                                Object cached = ReflectionCache.methods.get(378838931);
                                if (cached == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionCache.loadClass((degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 5,
                                            15 - Gravity.getAbsoluteGravity(0, 0),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte first = (byte) (keyBytes[0] - 1);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    cached = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(378838931, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps exceptions from the target in
                                // InvocationTargetException. Rethrowing the cause passes on the
                                // target's own exception, and the outer catch sends it out
                                // unchecked through sneakyThrow.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            chars[position] = charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.methods.get(-579393579);
                                if (cached == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.loadClass(6
                                            - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                            android.os.Process.getGidForName("") + 16,
                                            (char) (-16777216 - Color.rgb(0, 0, 0)));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    cached = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-579393579, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Rotates left by rotation. With length 5 and rotation 2, positions 2..4
                        // move to 0..2 and positions 0..1 move to 3..4, so abcde becomes cdeab;
                        // rotation must not exceed length.
                        if (rotation > 0) {
                            int step = decodeSeed + 101;
                            decodeState = step % 128;
                            int parity = step % 2;
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                        }
                        // When reverse is set, the characters are copied back to front into a new
                        // array, so that, for example, cdeab becomes baedc.
                        if ((reverse ? 1 : 0) != 0) {
                            int step = decodeSeed + 55;
                            decodeState = step % 128;
                            int parity = step % 2;
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                int loopStep = decodeSeed + 111;
                                decodeState = loopStep % 128;
                                if ((loopStep % 2 != 0 ? 77 : 52) != 77) {
                                    reversed[state.index] = chars[length - state.index - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object cached = ReflectionCache.methods.get(-579393579);
                                        if (cached == null) {
                                            Class type = (Class) ReflectionCache.loadClass(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                    15 - KeyEvent.getDeadChar(0, 0),
                                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeMethodName(first, second, (byte) second, name);
                                            cached = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(-579393579, cached);
                                        }
                                        ((Method) cached).invoke(null, args);
                                        continue;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                reversed[state.index] = chars[(length << state.index) - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object cached = ReflectionCache.methods.get(-579393579);
                                    if (cached == null) {
                                        Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                TextUtils.indexOf("", '0', 0, 0) + 16,
                                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeMethodName(first, second, (byte) second, name);
                                        cached = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-579393579, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            chars = reversed;
                        }
                        // The result goes to out[0]. Any failure inside, checked or not, leaves
                        // through sneakyThrow without a throws clause.
                        out[0] = new String(chars);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Decodes a reflective method name into out[0]
                private static void decodeMethodName(int base, short size, int offset, Object[] out) {
                    byte[] data = keyBytes;
                    // value starts at 108 - 2*base, position at 4*offset + 4, and the output has
                    // 2*size + 1 bytes. For example, size 2 gives five bytes: the first is the
                    // start value and each later one is the previous value minus the next table
                    // byte.
                    int value = 108 - base * 2;
                    int position = offset * 4 + 4;
                    int length = size * 2 + 1;
                    byte[] bytes = new byte[length];
                    int index;
                    // With a null table, the start value is lowered by the length and position
                    // moves up one before the loop.
                    if (data == null) {
                        value += -length;
                        index = 0;
                        position++;
                    } else {
                        index = 0;
                    }
                    while (true) {
                        int next = index + 1;
                        bytes[index] = (byte) value;
                        if (next == length) {
                            // new String(bytes, 0) uses the high-byte constructor, so each char is
                            // its byte's unsigned value, from 0 to 255.
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        value += -data[position];
                        index = next;
                        position++;
                    }
                }

                // Completion needs no action, because handleResult has already set the per-file
                // state.
                @Override
                public void onComplete() {
                    int step = flowSeed + 71;
                    flowState = step % 128;
                    if ((step % 2 != 0 ? 1 : 0) == 0) {
                        return;
                    }
                    int length = ((Object[]) null).length;
                }

                // An error only advances the counters. The current path stays IN_PROGRESS and
                // continueRemoval is not called, so the remaining paths are not requested.
                @Override
                public void onError(Throwable t) {
                    int step = flowState + 95;
                    flowSeed = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        return;
                    }
                    int length = ((Object[]) null).length;
                }
            });
        }
    }

    // Decodes an obfuscated string into out[0]
    private static void decode(int length, int[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // CipherState carries the two 32-bit halves and the output index between the steps
            // here and the reflective helpers.
            CipherState state = new CipherState();
            char[] cArr4 = new char[4];
            char[] cArr = new char[encoded.length * 2];
            // Each key word is passed through a cached reflective int-to-int method before use.
            // The transformed copy replaces only the local reference, so keyInts itself is
            // unchanged.
            int[] iArr2 = keyInts;
            if (iArr2 != null) {
                int count = iArr2.length;
                int[] iArr3 = new int[count];
                for (int i2 = 0; i2 < count; i2++) {
                    int value = iArr2[i2];
                    int intValue;
                    try {
                        Object[] args = {value};
                        Object cached = ReflectionCache.methods.get(1187083214);
                        if (cached == null) {
                            int first = 4 - TextUtils.indexOf("", '0');
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass(first,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15,
                                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1));
                            byte nameBase = (byte) 0;
                            byte nameSize = (byte) nameBase;
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameSize, (byte) nameSize, name);
                            cached = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, cached);
                        }
                        intValue = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    iArr3[i2] = intValue;
                }
                iArr2 = iArr3;
            }
            int keyLength = iArr2.length;
            int[] replace2 = new int[keyLength];
            // The same transformation is applied to a second copy of keyInts, and its first
            // keyLength words become replace2, the per-round key words.
            int[] iArr4 = keyInts;
            if (iArr4 != null) {
                int step = decodeSeed + 51;
                decodeState = step % 128;
                int parity = step % 2;
                int length2 = iArr4.length;
                int[] transformed = new int[length2];
                int i3 = 0;
                while (true) {
                    if (i3 >= length2) {
                        iArr4 = transformed;
                        break;
                    }
                    int i4 = iArr4[i3];
                    int intValue;
                    try {
                        Object[] args = {i4};
                        Object cached = ReflectionCache.methods.get(1187083214);
                        if (cached == null) {
                            Class type = (Class) ReflectionCache.loadClass(4 - TextUtils.indexOf("", '0', 0, 0),
                                    View.resolveSize(0, 0) + 15, (char) (android.os.Process.getGidForName("") + 1));
                            byte nameBase = (byte) 0;
                            byte nameSize = (byte) nameBase;
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameSize, (byte) nameSize, name);
                            cached = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, cached);
                        }
                        intValue = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i3] = intValue;
                    i3++;
                    int loopStep = decodeState + 33;
                    decodeSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
            }
            // replace2 must hold at least 18 words, since the rounds read indexes 0 to 15 and the
            // final step reads 16 and 17.
            System.arraycopy(iArr4, 0, replace2, 0, keyLength);
            state.index = 0;
            while (true) {
                if ((state.index < encoded.length ? 0 : 46) != 0) {
                    // Only the first length chars are kept, so any chars past length are dropped;
                    // length must not exceed cArr's size.
                    out[0] = new String(cArr, 0, length);
                    return;
                }
                int step = decodeSeed + 57;
                decodeState = step % 128;
                int parity = step % 2;
                // Two encoded ints form one block. Each splits into a high and a low 16-bit char,
                // and those chars are joined back into the left and right 32-bit halves.
                cArr4[0] = (char) (encoded[state.index] >> 16);
                cArr4[1] = (char) encoded[state.index];
                cArr4[2] = (char) (encoded[state.index + 1] >> 16);
                cArr4[3] = (char) encoded[state.index + 1];
                state.left = (cArr4[0] << 16) + cArr4[1];
                state.right = (cArr4[2] << 16) + cArr4[3];
                CipherState.prepareKeys(replace2);
                int i5 = 0;
                while (true) {
                    // After 16 rounds the halves are swapped back, XORed with key words 16 and 17,
                    // and split into four chars for the output.
                    if ((i5 < 16 ? 1 : 0) != 1) {
                        int i6 = state.left;
                        state.left = state.right;
                        state.right = i6;
                        state.right ^= replace2[16];
                        state.left ^= replace2[17];
                        int i7 = state.left;
                        int i8 = state.right;
                        cArr4[0] = (char) (state.left >>> 16);
                        cArr4[1] = (char) state.left;
                        cArr4[2] = (char) (state.right >>> 16);
                        cArr4[3] = (char) state.right;
                        CipherState.prepareKeys(replace2);
                        // Writes four chars starting at 2*state.index, two chars per encoded int,
                        // so blocks do not overlap only if state.index steps by two per block.
                        cArr[state.index * 2] = cArr4[0];
                        cArr[state.index * 2 + 1] = cArr4[1];
                        cArr[state.index * 2 + 2] = cArr4[2];
                        cArr[state.index * 2 + 3] = cArr4[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object cached = ReflectionCache.methods.get(-2091407144);
                            if (cached == null) {
                                Class type = (Class) ReflectionCache.loadClass(5 - (android.os.Process.myPid() >> 22),
                                        TextUtils.indexOf("", '0', 0) + 16, (char) (android.os.Process.myTid() >> 22));
                                byte nameBase = (byte) 0;
                                byte nameSize = (byte) nameBase;
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameSize, (byte) (nameSize + 1), name);
                                cached = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-2091407144, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            // This break leaves only the inner round loop; the outer loop then
                            // checks state.index against encoded.length.
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int roundStep = decodeState + 13;
                    decodeSeed = roundStep % 128;
                    int roundParity = roundStep % 2;
                    // Each round XORs the left half with key word i5, mixes it through
                    // CipherState.round and a cached four-argument reflective call, then moves
                    // right into left and the mixed value into right.
                    state.left ^= replace2[i5];
                    int mixed = CipherState.round(state.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object cached = ReflectionCache.methods.get(1133744704);
                        if (cached == null) {
                            int first = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                            int second = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float distance = PointF.length(0.0F, 0.0F);
                            cached = ((Class) ReflectionCache.loadClass(first, second, (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, cached);
                        }
                        intValue = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = intValue;
                    i5++;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills keyInts; the static initializer calls this before the first decode.
     */
    static void initKey() {
        keyInts = new int[]{};
    }

    // Decodes a reflective method name into out[0]
    private static void decodeName(int lengthSeed, byte positionSeed, short valueSeed, Object[] out) {
        // value starts at valueSeed + 110, position at 3 - 3*positionSeed, and the output has 1 -
        // 4*lengthSeed bytes. Each later byte adds the next table byte, read after position moves
        // forward. With lengthSeed 0 one byte is written and keyBytes is never read, while a
        // positive lengthSeed gives a negative size and throws NegativeArraySizeException.
        int value = valueSeed + 110;
        byte[] data = keyBytes;
        int position = 3 - positionSeed * 3;
        int length = 1 - lengthSeed * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            int start = position;
            index = 0;
            value = last + start;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = data[position];
            index++;
            value += delta;
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without a throws clause, because the cast to T is
     * erased and nothing is checked at run time. The declared RuntimeException return type lets
     * callers write throw sneakyThrow(e) so the compiler sees the path end; the method itself
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
