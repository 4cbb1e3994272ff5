/*
 * Keeps two EULA versions in an EulaStore, the latest one published and the one the user accepted,
 * and publishes through updateAvailable whether a newer unaccepted version exists.
 * refreshLatestEulaVersion fetches the latest version in a WorkManager job and observes its
 * WorkInfo against this object's own lifecycle, which the constructor puts in STARTED. When the
 * job succeeds, the version is stored and the subscription is notified. acceptEula records the
 * initial acceptance, starts a refresh and calls checkEulaVersion once a version arrives, while
 * onStateChanged imports values carried by a legacy upgrade. At class load a static block fills
 * the static helper fields and builds TAG through decodeString, which resolves its character
 * mapping and index step by reflection and caches the Method objects.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.services.eula.EulaWorker;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

public final class EulaVersionChecker implements VpnSettingsStore, LifecycleOwner {

    /**
     * Assigned only in the static initializer, from the string decodeString leaves in its result
     * slot, and then interned.
     */
    private static final String TAG;

    private final Context context;
    private final String eulaUrl;
    private final String userAgent;
    private final EulaStore eulaStore;
    private final MutableLiveData<Boolean> updateAvailable;
    /**
     * Set to STARTED once in the constructor and not moved anywhere else in this class, so
     * LiveData observers bound to this owner stay active.
     */
    private LifecycleRegistry lifecycleOwner;

    /**
     * Must run on the main thread, because MutableLiveData.setValue rejects calls from other
     * threads. The store is created before the first hasNewVersion call, since that call reads
     * both versions from it.
     */
    public EulaVersionChecker(Context context, String eulaUrl, UserAgentBuilder userAgentBuilder) {
        this.context = context;
        this.eulaUrl = eulaUrl;
        this.eulaStore = new EulaStore(context);
        this.updateAvailable = new MutableLiveData<>();
        // Seeds updateAvailable from the persisted versions, so observers get a value before any
        // refresh has finished.
        updateAvailable.setValue(hasNewVersion());
        lifecycleOwner = new LifecycleRegistry(this);
        // A LiveData observer bound to an owner is active only in STARTED or RESUMED, so this
        // state lets the WorkInfo observer in refreshLatestEulaVersion receive updates.
        lifecycleOwner.setCurrentState(Lifecycle.State.STARTED);
        // Both arguments are null; the resulting string stays fixed for this instance and goes to
        // the worker with each refresh.
        userAgent = userAgentBuilder.buildUserAgent(null, null);
    }

    /**
     * Refreshes the latest EULA version in a background worker
     *
     * @param subscription Result listener
     */
    @Override
    public void refreshLatestEulaVersion(Subscription<Result<String>> subscription) {
        // The worker gets the action name, the URL and the user agent as input data, and on
        // success it returns the version under key_eula_version. The request has no constraints,
        // and exponential backoff starting at 10 seconds applies when the worker asks to retry.
        // With the unique work name and KEEP, an unfinished job under that name is kept rather
        // than replaced. Results reach the subscription only through the observer below.
        DiagnosticLogger.debug(TAG, "refreshLatestEulaVersion");

        // Create request params
        Constraints params = new Constraints.Builder()
                .build();

        // Create input data which contains data specific to this worker
        Data inputData = new Data.Builder()
                .putString("key_action_name", "get_latest_eula_version")
                .putString("key_eula_url", eulaUrl)
                .putString("key_user_agent", userAgent)
                .build();

        // Create work request
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(EulaWorker.class)
                .setConstraints(params)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)
                .setInputData(inputData)
                .build();

        // Execute request
        WorkManager.getInstance()
                .beginUniqueWork("key_action_name", ExistingWorkPolicy.KEEP, work)
                .enqueue();


        // Observe execution status and handle result
        LiveDataExtensionsKt.observe(
                WorkManager.getInstance().getWorkInfoByIdLiveData(work.getId()),
                this,
                new Observer<WorkInfo>() {
                    // Delegates to onWorkInfo. The observer is called on each state change of the
                    // job, so the checks below run several times per request.
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        onWorkInfo(workInfo);
                    }

                    public void onWorkInfo(WorkInfo workInfo) {
                        // Check if the current work's state is "successfully finished"
                        if (workInfo != null) {
                            // Only SUCCEEDED and FAILED lead to a callback. ENQUEUED, RUNNING,
                            // BLOCKED and CANCELLED updates pass without emitting anything, and a
                            // null WorkInfo is skipped.
                            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                                String latestEulaVersion = workInfo.getOutputData()
                                        .getString("key_eula_version");

                                if (latestEulaVersion != null && !latestEulaVersion.isEmpty()) {
                                    // The version is stored before the subscription is told, so a
                                    // subscriber that reads getLatestVersion or calls
                                    // checkEulaVersion sees the new value.
                                    eulaStore.setLatestEulaVersion(latestEulaVersion);

                                    ResultWriterKt.emitSuccess(subscription, latestEulaVersion);

                                    // Run the version check when an accepted version exists,
                                    // no latest version is stored and the initial EULA is accepted
                                    if (!TextUtils.isEmpty(getAcceptedVersion())
                                            && TextUtils.isEmpty(getLatestVersion())
                                            && isInitialEulaAccepted()) {
                                        checkEulaVersion();
                                    }

                                    // Recomputed after the store changes. LiveData observers run
                                    // on the main thread, so setValue is allowed here.
                                    updateAvailable.setValue(hasNewVersion());
                                } else {
                                    // A successful job with a null or empty version counts as a
                                    // failure and is reported to the subscription as an Exception
                                    // carrying the same message.
                                    DiagnosticLogger.error(TAG, "Worked Successful, but version missing");
                                    Exception exception = new Exception("Worked Successful, but version missing");
                                    PreconditionsKt.fail(exception.getMessage());
                                    ResultWriterKt.emitFailure(subscription, exception);
                                }
                            } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                                // A failed job is reported as a generic Exception, and the
                                // worker's output data is not read on this path.
                                DiagnosticLogger.error(TAG, "workStatus Failed");
                                ResultWriterKt.emitFailure(subscription, new Exception("refreshLatestEulaVersion() worker failed"));
                            }
                        }
                    }
                });
    }

    /**
     * Returns latest available eula version
     *
     * @return String
     */
    public String getLatestVersion() {
        // Reads from the store on each call, so the value reflects the last write by any path,
        // including onStateChanged and refresh.
        return eulaStore.getLatestEulaVersion();
    }

    /**
     * Returns latest accepted eula version
     *
     * @return String
     */

    @Override
    public String getAcceptedVersion() {
        return eulaStore.getAcceptedEulaVersion();
    }

    /**
     * Tells if initial EULA is already accepted
     *
     * @return true if accepted, otherwise false
     */
    @Override
    public boolean isInitialEulaAccepted() {
        return eulaStore.isInitialEulaAccepted();
    }

    /**
     * Runs the EULA version check in the store and refreshes the update availability state.
     */
    @Override
    public void checkEulaVersion() {
        // The store's acceptLatestEulaVersion runs first so that hasNewVersion reads the store
        // after that change; with the order swapped, observers would get the value from before
        // acceptance.
        eulaStore.acceptLatestEulaVersion();
        updateAvailable.setValue(hasNewVersion());
    }

    /**
     * Stores the initial EULA acceptance and refreshes the latest EULA version
     *
     * @param isUserActionNeeded (Boolean), value stored as the initial EULA acceptance
     */
    @Override
    public void acceptEula(boolean isUserActionNeeded) {

        // Store the initial EULA acceptance
        eulaStore.setInitialEulaAccepted(isUserActionNeeded);

        // Refresh the latest EULA version
        refreshLatestEulaVersion(new BaseObserver<Result<String>>() {

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(Result<String> data) {
                // Runs the version check on the first successful result and then calls dispose, so
                // this observer is done after that result.
                EulaVersionChecker.this.checkEulaVersion();
                dispose();
            }

            @Override
            public void onError(Throwable throwable) {
                // On an error, checkEulaVersion is not run; the initial acceptance flag written
                // above stays as stored.
                PreconditionsKt.fail("Should not be  used.");
                DiagnosticLogger.logException(TAG, "Eula version worker failed", throwable, true);
            }
        });
    }

    /**
     * Verifies is there a new EULA version that hasn't been accepted yet
     *
     * @return true if new version available, otherwise false
     */
    boolean hasNewVersion() {
        // Worked cases: latest "3" with accepted "2" gives true, and latest "3" with accepted "3"
        // gives false. Latest "3" with nothing accepted gives false, so a user who never accepted
        // any version is not offered an update. A missing latest version gives false without
        // reading the accepted one.
        String latest = getLatestVersion();
        if (!TextUtils.isEmpty(latest)) {
            String current = getAcceptedVersion();
            // equals compares the exact text, so "2.0" and "2" count as different versions.
            return !TextUtils.isEmpty(current) && !latest.equals(current);
        }
        return false;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleOwner;
    }

    @Override
    public void setKillAppOnEulaChange(boolean killAppOnEulaChange) {
        // Writes the flag to the store's custom term acceptance entry; getEulaState exposes the
        // same entry as LiveData.
        eulaStore.setCustomTermAcceptance(killAppOnEulaChange);
    }


    @Override
    public LiveData<Boolean> getEulaState() {
        return eulaStore.getCustomTermAcceptanceState();
    }

    @Override
    public LiveData<Boolean> getUpdateAvailable() {
        // Handed out as LiveData so callers cannot set it; only this class recomputes the value.
        return updateAvailable;
    }

    @Override
    public void onStateChanged(DeviceState deviceState) {

        DiagnosticLogger.debug(TAG, "onUpdate()");

        // Only continue when the update carries legacy settings data
        LegacySettingsData settingsData = deviceState.getSettings();
        // Only a device state flagged as a legacy upgrade that carries settings is imported; any
        // other state returns without touching the store.
        if (!deviceState.isLegacyUpgrade() || settingsData == null) {
            return;
        }

        // Update EULA values in data store
        final Map<EulaStore.Key, Object> map = new HashMap<>();
        // The versions are copied only when present, so a missing legacy value leaves whatever the
        // store already holds. The two flags are always written from the legacy data.
        if (settingsData.getAcceptedEulaVersion() != null) {
            map.put(EulaStore.Key.ACCEPTED_EULA_VERSION, settingsData.getAcceptedEulaVersion());
        }
        if (settingsData.getLatestEulaVersion() != null) {
            map.put(EulaStore.Key.LATEST_EULA_VERSION, settingsData.getLatestEulaVersion());
        }
        map.put(EulaStore.Key.IS_INITIAL_EULA_ACCEPTED, settingsData.isInitialEulaAccepted());
        map.put(EulaStore.Key.CUSTOM_TERM_ACCEPTANCE, settingsData.isCustomTermAcceptance());
        // All collected values go to the store in a single setValues call.
        eulaStore.setValues(map);
    }

    @Override
    public void refresh() {
        eulaStore.reset();
    }

    /**
     * Static inputs of decodeString, assigned by initFlags in the static block before the first
     * decode: the character table, the two branch flags and the value passed through the
     * reflective key method.
     */
    private static char[] charTable;
    private static boolean useDirectPath;
    private static boolean useReversePath;
    private static int xorKey;

    /**
     * Holds the step bytes that decodeName adds to its seed value; decodeName reads it only when
     * the requested name is longer than one byte.
     */
    public static final byte[] encodedBytes = {};

    public static final int keySalt = 92;

    static {
        // initFlags must run first, because decodeString reads charTable, the flags and xorKey.
        // The one-slot result array is an out parameter that decodeString fills, and its string
        // becomes TAG.
        initFlags();
        byte[] encodedTag = {};
        int offset = 127 - ExpandableListView.getPackedPositionType(0L);
        Object[] result = new Object[1];
        decodeString(encodedTag, offset, null, null, result);
        TAG = ((String) result[0]).intern();
    }

    static void initFlags() {
        charTable = new char[]{};
        // Both flags are true, so decodeString takes its direct path whenever it gets past the
        // empty-input check.
        useDirectPath = true;
        useReversePath = true;
        xorKey = -364830164;
    }

    // Decodes an obfuscated string into tmpObjArray[0]; the character table and the
    // index step are resolved reflectively through the runtime helper
    private static void decodeString(byte[] encoded, int finalKeyPattern, int[] keyPatternNode, char[] keyPatternNode2, Object[] tmpObjArray) {
        if ((encoded == null || encoded.length == 0) && (keyPatternNode == null || keyPatternNode.length == 0) && (keyPatternNode2 == null || keyPatternNode2.length == 0)) { tmpObjArray[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The state holds the index and the length. In the direct and reverse paths the loop
            // does not advance state.index itself; it passes state to a method resolved by
            // reflection, so the loop ends only if that method advances the index.
            DecodeState5 state = new DecodeState5();
            char[] table = charTable;
            // Each table character is mapped through a static int method resolved by reflection.
            // The mapped copy is local, so charTable keeps its contents and the mapping is redone
            // on every call, although the Method lookup itself is cached.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char decodedChar;
                    try {
                        Object[] args = {(int) table[i]};
                        // The cache is keyed by a fixed int. The first call loads the class
                        // through ReflectionCache.loadClass, with arguments computed from platform
                        // calls, then gets the method by the name decodeName builds and stores it,
                        // so later calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(1158424272);
                        if (method == null) {
                            int classSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                            float complexValue = TypedValue.complexToFloat(0);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> holder = (Class<?>) ReflectionCache.loadClass(classSeed,
                                    10 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                    (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)));
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 1, name);
                            method = holder.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158424272, method);
                        }
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; the catch below rethrows its cause, so
                        // callers see the original exception.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decodedChar;
                }
                table = decodedTable;
            }

            int key;
            try {
                Object[] args = {xorKey};
                Object method = ReflectionCache.methodCache.get(1072655983);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass(5 - TextUtils.indexOf("", ""),
                            TextUtils.indexOf("", "", 0),
                            (char) (627 - TextUtils.lastIndexOf("", '0', 0, 0)))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(1072655983, method);
                }
                // The key comes from xorKey through another cached reflective int method and is
                // subtracted from every table entry read in the loops below.
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reads the input back to front: with three bytes, decoded[0] comes from encoded[2]
            // and decoded[2] from encoded[0]. Each byte plus finalKeyPattern indexes the mapped
            // table, and the key is subtracted from the entry.
            if (useDirectPath) {
                state.length = encoded.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[encoded[state.length - 1 - state.index] + finalKeyPattern] - key);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(716596504);
                        if (method == null) {
                            int classSeed = ImageFormat.getBitsPerPixel(0) + 6;
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> holder = (Class<?>) ReflectionCache.loadClass(classSeed,
                                    10 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                    (char) Color.alpha(0));
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = holder.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, method);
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
                tmpObjArray[0] = new String(decoded);
                return;
            }

            // Uses the same back-to-front scheme over the char array, except that finalKeyPattern
            // is subtracted from each value before the table lookup.
            if (useReversePath) {
                state.length = keyPatternNode2.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[keyPatternNode2[state.length - 1 - state.index] - finalKeyPattern] - key);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(716596504);
                        if (method == null) {
                            long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> holder = (Class<?>) ReflectionCache.loadClass(
                                    (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1) + 4,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 10,
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = holder.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, method);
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
                tmpObjArray[0] = new String(decoded);
                return;
            }

            // Runs only when both flags are false. It reads the int array the same way but
            // advances the index locally instead of through reflection.
            state.length = keyPatternNode.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                decoded[state.index] = (char) (table[keyPatternNode[state.length - 1 - state.index] - finalKeyPattern] - key);
                state.index++;
            }
            tmpObjArray[0] = new String(decoded);
        } catch (Throwable t_throwable) {
            // Sends every failure, checked or not, through rethrow, so it leaves this method
            // unchanged without a throws clause.
            throw rethrow(t_throwable);
        }
    }

    // Builds a short name from encodedBytes, starting from a seed value and adding each byte
    private static void decodeName(short lengthSeed, byte finalKeyPattern, int keyPatternNode, Object[] tmpObjArray) {
        // Worked case: with lengthSeed 0, size is 1 and last is 0, so the loop stores the seed
        // value once and returns before reading encodedBytes. A longer name would add bytes
        // starting at position, which is 4 when finalKeyPattern is 0.
        int value = 112 - keyPatternNode * 3;
        byte[] source = encodedBytes;
        int position = 4 - finalKeyPattern * 2;
        int size = 1 - lengthSeed * 3;
        byte[] nameBytes = new byte[size];
        int last = size - 1;
        int index = 0;
        if (source == null) {
            position++;
            value = last + value;
        }
        while (true) {
            nameBytes[index] = (byte) value;
            if (index == last) {
                // This constructor gives each char a zero high byte and the byte's low eight bits,
                // so each byte becomes one char in the range 0 to 255.
                tmpObjArray[0] = new String(nameBytes, 0);
                return;
            }
            index++;
            byte step = source[position];
            position++;
            value += step;
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so any Throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow(...) so the compiler
     * accepts it.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t_throwable) throws T { throw (T) t_throwable; }

}
