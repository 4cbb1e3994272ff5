/*
 * Runs an idle malware scan as a WorkManager job and reports the outcome through the future that
 * startWork returns. startWork loads the storage, telemetry and content-provider singletons, then
 * checks its gates in order: a missing scan manager fails the job, unsuitable network conditions
 * end it as success, a lit screen asks for a retry, and a scan finished within the cool-down ends
 * it early. Otherwise it registers mCallback and starts a full or installed-packages scan. The
 * future then stays open until the callback reports completion or error 104. The callback records
 * the finish time that the next run's cool-down check reads, and it broadcasts infections when no
 * scan manager came from ScanManagerProvider.
 */
package com.telteno.ufo.scanner.workers;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.telteno.ufo.IScanStatusCallback;
import com.telteno.ufo.Infection;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.contentprovider.ContentProviderHelper;
import com.telteno.ufo.notifications.INotificationable;
import com.telteno.ufo.telemetry.TelemetryStorage;
import com.telteno.ufo.util.ReleaseLogger;

import java.lang.reflect.Method;
import java.security.cert.CertificateException;

import app.core.CharDecodeState;
import app.core.ReflectionCache;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.work.ListenableWorker;

public class IdleWorker extends ListenableWorker implements INotificationable {

    /**
     * All durations are in milliseconds: SECONDS is 1000, so HOURS is 3,600,000 and
     * COOL_DOWN_FOR_AN_HOUR_TIME is one hour.
     */
    private static final int SECONDS = 1000;
     private static final int MINUTES = 60 * SECONDS;
    private static final int HOURS = 60 * MINUTES;
    private static final int COOL_DOWN_FOR_AN_HOUR_TIME = HOURS;

    /**
     * The default cool-down is 12 hours, which is 43,200,000 ms; startWork lowers it to one hour
     * for this instance when ULSETT_a20 is set, before either isTimePast check reads it.
     */
    private long coolDownTime = 12 * HOURS;
    private static final String RELEASE_LOG_TAG = "";

    public static final byte[] ENCODED_BYTES = {};
    public static final int DECODE_SEED = 71;

    /**
     * The future handed to WorkManager. startWork completes it at once on an early exit; otherwise
     * mCallback completes it later. Once it is set, later set calls have no effect, so the first
     * result wins.
     */
    private SettableFuture<Result> mSettableFeature;

    private PersistentStorage mStorage;
    private ScanManagerImpl mScanManager;
    private ContentProviderHelper mContentProvider;
    private TelemetryStorage mTelemetryStorage;

    /**
     * True only when the scan manager came from ScanManagerProvider; onInfectionFound broadcasts
     * only when it is false, that is, when this worker built its own manager.
     */
    private boolean isObserversAvailable = false;


    private static final String LOG_TAG;
    private static int decodeCounter = 0, decodeInterval = 1, evenCounter = 0, oddCounter = 1;

    static {
        initDecodeChars();
        char[] lKey = {};
        Object[] out = new Object[1];
        decryptChars(9 - android.graphics.ImageFormat.getBitsPerPixel(0),
                lKey,
                out);
        // decryptChars stores a String in out[0] on every normal return, so this cast reads a
        // value it set; interning lets equal tags share one instance.
        LOG_TAG = ((String) out[0]).intern();
        oddCounter = (evenCounter + 57) % 128;
        if ((oddCounter % 2 == 0)) {
        }
    }

    /**
     * Resolves the manager lazily and caches it in mScanManager. A failed attempt leaves the field
     * null, so the next call tries again. The flag is set to true first and reset only when the
     * provider returns nothing.
     */
    private ScanManagerImpl getScanManager() {
        if (mScanManager == null) {
            mScanManager = ScanManagerProvider.getScanManager();

            isObserversAvailable = true;

            if (mScanManager == null) {
                isObserversAvailable = false;
                try {
                    // The worker passes itself as the INotificationable, so a manager built here
                    // sends its foreground requests to callStartForeground and callStopForeground.
                    mScanManager = new ScanManagerImpl(getApplicationContext(), this);
                } catch (CertificateException e) {
                    // the scan manager stays null
                }
            }
            return mScanManager;
        }
        evenCounter = (oddCounter + 125) % 128;
        evenCounter = (oddCounter + 115) % 128;
        return mScanManager;
    }

    public IdleWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        evenCounter = (oddCounter + 59) % 128;

        Context context = getApplicationContext();
        // A fresh future is needed for each run, and it must exist before any exit path or
        // mCallback tries to set it.
        mSettableFeature = SettableFuture.create();
        ScanManagerImpl scanManager;
        mStorage = PersistentStorage.getInstance(context);
        mTelemetryStorage = TelemetryStorage.getInstance(context);
        mContentProvider = ContentProviderHelper.getInstance(context);
        // With ULSETT_a20 set, a scan finished two hours ago no longer counts as recent: 7,200,000
        // ms is not below the one-hour limit of 3,600,000 ms.
        if (mStorage.getBooleanSetting("ULSETT_a20")) {
            coolDownTime = COOL_DOWN_FOR_AN_HOUR_TIME;
            evenCounter = (oddCounter + 23) % 128;
            if (!(evenCounter % 2 != 0)) {
            }
        }

        scanManager = getScanManager();
        // This comparison is true only when scanManager is null; the run then fails without
        // touching the network or the scan.
        if ((scanManager != null ? (char) 25 : (char) 2) != 25) {
            oddCounter = (evenCounter + 57) % 128;
            if ((oddCounter % 2 == 0)) {
                ReleaseLogger.logInfo(RELEASE_LOG_TAG);
                mSettableFeature.set(ListenableWorker.Result.failure());
                oddCounter = 26 % 0;
            } else {
                ReleaseLogger.logInfo(RELEASE_LOG_TAG);
                mSettableFeature.set(ListenableWorker.Result.failure());
            }
            return mSettableFeature;
        }
        // True only when isMetNetworkConditions returns false; the run then ends as success
        // without scanning.
        if ((isMetNetworkConditions() ? (char) 4 : (char) 27 ) != 4) {
            evenCounter = (oddCounter + 71) % 128;
            if ((evenCounter % 2 != 0)) {
            }
            mSettableFeature.set(ListenableWorker.Result.success());
            return mSettableFeature;
        }
        // True only while the screen is on. Retry asks WorkManager to run the work again later
        // under its backoff policy.
        if ((PowerManagerWrapper.getInstance(getApplicationContext()).isScreenOn() ? (char) 17 : (char) 4) != 4) {
            oddCounter = (evenCounter + 51) % 128;
            if (!(oddCounter % 2 == 0)) {
                mSettableFeature.set(ListenableWorker.Result.retry());
                return mSettableFeature;
            }
            mSettableFeature.set(ListenableWorker.Result.retry());
            ((Object) null).hashCode();
            return mSettableFeature;
        }
        // Reports the milliseconds since the last recorded finish, read before this run can update
        // that time.
        mTelemetryStorage.idleScanStarted(timeDifference());
        // Registered before the scan starts so that no event is missed; every later exit path that
        // does not start a scan unregisters it again.
        getScanManager().registerScanStatusCallback(mCallback);
        // Cool-down for scan type 5. With the default 12 hours and a finish three hours ago,
        // 10,800,000 < 43,200,000, so isTimePast is true and the run ends as success.
        if ((isTimePast(5) ? 'F' : '\t' ) != '\t') {
            getScanManager().unregisterScanStatusCallback(mCallback);
            mSettableFeature.set(ListenableWorker.Result.success());
            return mSettableFeature;
        }
        // With ULSETT_a15 set, a full scan starts without checking type 1's cool-down. The future
        // is returned unset and completes through onJobCompleted or onScanError.
        if ((mStorage.getBooleanSetting("ULSETT_a15") ? '\f' : 'A' ) != 'A') {
            oddCounter = (evenCounter + 77) % 128;
            if ((oddCounter % 2 == 0)) {
            }
            getScanManager().idleScanAll();
            return mSettableFeature;
        }
        // True when isTimePast(1) is false, that is, when type 1's cool-down has run out; the
        // installed-packages scan then starts and leaves the future open.
        if ((isTimePast(1) ? (char) 15 : '>') != 15) {
            getScanManager().idleScanInstalledPackages();
        } else {
            getScanManager().unregisterScanStatusCallback(mCallback);
            mSettableFeature.set(ListenableWorker.Result.success());
        }
        return mSettableFeature;
    }


    /**
     * Decides whether the current connection allows the scan. mStorage must already be loaded,
     * which startWork does first. isMobileConnected can only be set when the active network is of
     * mobile type.
     */
    private boolean isMetNetworkConditions() {
        oddCounter = (evenCounter + 107) % 128;
        if ((oddCounter % 2 != 0)) {
        }
        boolean isMeteredConnection = false;
        boolean isMobileConnected = false;
        // Any exception here leaves both flags false. With both false, the method falls through to
        // its final true.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            isMeteredConnection = connectivityManager.isActiveNetworkMetered();
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                oddCounter = (evenCounter + 95) % 128;
                if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    oddCounter = (evenCounter + 125) % 128;
                    if (!(oddCounter % 2 == 0)) {
                        isMobileConnected = true;
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            oddCounter = (evenCounter + 25) % 128;
        }
        // ULSETT_a14 accepts a metered connection.
        boolean isUserForceToCloud = mStorage.getBooleanSetting("ULSETT_a14");
        if ((isUserForceToCloud ? (char) 14 : (char) 27) != 27) {
            if ((isMeteredConnection ? (char) 21 : (char) 3) != 3) {
                return true;
            }
        }
        // ULSETT_a3 accepts a mobile connection.
        if ((mStorage.getBooleanSetting("ULSETT_a3") ? 'M' : 'Y' ) != 'Y') {
            oddCounter = (evenCounter + 21) % 128;
            if (isMobileConnected) {
                return true;
            }
        }
        // Without those settings, a metered or mobile connection is rejected. For example, a
        // metered Wi-Fi network with ULSETT_a14 off returns false here.
        if ((!isMeteredConnection ? 'Y' : '1' ) != 'Y' || isMobileConnected) {
            return false;
        }
        oddCounter = (evenCounter + 19) % 128;
        if ((oddCounter % 2 == 0)) {
        }
        return true;
    }

    /**
     * Returns true when a scan of this type counts as recent: either the content provider reports
     * a run within coolDownTime, or the last finish saved in storage is less than coolDownTime
     * ago.
     */
    private boolean isTimePast(int scanType) {
        long timeDiff;
        oddCounter = (evenCounter + 51) % 128;
        if (!(oddCounter % 2 == 0)) {
        }
        if ((mContentProvider.wasRunnedAtLast(scanType, coolDownTime)
                ? 'W'
                : 'S') != 'S') {
            evenCounter = (oddCounter + 15) % 128;
            return true;
        }
        evenCounter = (oddCounter + 109) % 128;
        timeDiff = timeDifference();
        evenCounter = (oddCounter + 15) % 128;
        if ((evenCounter % 2 != 0)) {
        }
        return timeDiff < coolDownTime;
    }

    /**
     * Milliseconds from the finish time that saveFinishTime stored under ULSETT_z17 to now. If the
     * clock was set back, the result is negative, which isTimePast treats as recent.
     */
    private long timeDifference() {
        evenCounter = (oddCounter + 31) % 128;
        if ((evenCounter % 2 == 0)) {
        }
        long currentTime;
        currentTime = System.currentTimeMillis();
        long finishTime = mStorage.getLongSetting("ULSETT_z17");
        long difference = currentTime - finishTime;
        evenCounter = (oddCounter + 11) % 128;
        if (!(evenCounter % 2 != 0)) {
        }
        return difference;
    }

    /**
     * Called when a scan job completes, so the next run's cool-down checks measure from this
     * moment. 86400000L is 24 hours in milliseconds, passed to telemetry.
     */
    private void saveFinishTime() {
        oddCounter = (evenCounter + 5) % 128;
        if ((oddCounter % 2 == 0)) {
        }
        mStorage.setLongSetting("ULSETT_z17",
                System.currentTimeMillis());
        mTelemetryStorage.idleWaitStarted(86400000L);
        oddCounter = (evenCounter + 109) % 128;
        if (!(oddCounter % 2 == 0)) {
        }
    }

    /**
     * The infection travels as an Intent extra, and the broadcast is limited to receivers that
     * hold the permission named by the package name plus ".permission.infectionbroadcast"; the
     * empty literal adds nothing.
     */
    private void sendInfectionBroadcast(Infection infection) {

        Intent intent = new Intent("com.telteno.action.infection");
        intent.putExtra("com.telteno.extra_infection", infection);
        String permission = getApplicationContext().getPackageName() + "" + "."
                + "permission" + "." + "infectionbroadcast";
        getApplicationContext().sendBroadcast(intent, permission);
        oddCounter = (evenCounter + 47) % 128;
        if ((oddCounter % 2 != 0)) {


        }

    }

    /**
     * Only onInfectionFound, onJobCompleted and onScanError act; the progress callbacks are
     * ignored.
     */
    private final IScanStatusCallback mCallback = new IScanStatusCallback() {

        // one binder for the callback's life: the scan manager's callback list finds a callback by its binder
        private final IBinder mBinder = new Binder();

        @Override
        public IBinder asBinder() {
            return mBinder;
        }

        @Override
        public void onJobStarted(int jobType, long timestamp, Bundle extraData) {
        }

        @Override
        public void onFilesEnumerated(int count, long timestamp, Bundle extraData) {
        }

        @Override
        public void onFileScanStarted(String packageName, long timestamp, Bundle extraData) {
        }

        @Override
        public void onFileScanned(String packageName, int malwareCount, long timestamp,
                Bundle extraData) {
        }

        @Override
        public void onInfectionFound(
                Infection infection, long timeStamp, Bundle extraData) {
            // When the provider supplied the manager, infections are not broadcast from here.
            if (!isObserversAvailable) {
                sendInfectionBroadcast(infection);
            }
        }

        @Override
        public void onJobCompleted(int jobType, int scannedPackages, long timestamp,
                Bundle extraData) {

            // Success is set before the finish time is saved and the callback removed. If
            // onScanError has already set retry, this set does nothing, but the finish time is
            // still saved.
            mSettableFeature.set(ListenableWorker.Result.success());

            saveFinishTime();
            ScanManagerImpl scanManager = getScanManager();
            // The comparison is true only for a non-null manager, so unregistering never runs on
            // null.
            if ((scanManager != null ? (char) 12 : (char) 25) == 12) {

                scanManager.unregisterScanStatusCallback(mCallback);
            }
        }

        @Override
        public void onScanError(String packageName, int errorCode, long timestamp,
                Bundle extraData) {

            // Only error code 104 ends the run. Any other error leaves the future open until
            // onJobCompleted arrives.
            if (errorCode == 104) {

                ScanManagerImpl scanManager = getScanManager();
                if (scanManager != null) {
                    scanManager.unregisterScanStatusCallback(mCallback);
                }
                // Unregistering first means a later completion event no longer reaches this
                // callback, so it cannot also save a finish time.
                mSettableFeature.set(ListenableWorker.Result.retry());
            }

        }
    };

    /**
     * Shows no notification and starts no foreground service; it only updates the counters.
     */
    @Override
    public void callStartForeground(int id, Notification notification) {

        oddCounter = (evenCounter + 75) % 128;
        if (!(oddCounter % 2 != 0)) {
        }

    }

    @Override
    public void callStopForeground(boolean removeNotification) {

        evenCounter = (oddCounter + 69) % 128;
        if ((evenCounter % 2 == 0)) {
            return;
        }
        evenCounter = 68 % 0;

    }

    /**
     * Neither stops the scan nor completes the future; only the counters change.
     */
    @Override
    public void forceStop() {
        evenCounter = (oddCounter + 69) % 128;
        if ((evenCounter % 2 == 0)) {
        }
    }

    /**
     * Must run before decryptChars, because its rounds read the four char keys. The static block
     * calls it first, and the key fields have no initializers that could reset these values
     * afterwards.
     */
    static void initDecodeChars() {charKeyA = (char) 19197;
        charKeyB = (char) 46541;
        charKeyC = (char) 33472;
        charKeyD = (char) 18240;
    }

    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;

    // Decodes the encoded chars two at a time in 16 rounds; each round step and the
    // advance of the position are methods resolved by reflection and cached.
    private static void decryptChars(int length, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // Each pair is read at index and index + 1, so a non-empty encoded array must have even
        // length. state.index changes only through the reflected call at the end of each pair, and
        // the loop depends on that call to end.
        CharDecodeState state = new CharDecodeState();
        char[] result = new char[encoded.length];
        state.index = 0;
        char[] charKeys = new char[2];
        while (!(state.index >= encoded.length)) {
            decodeInterval = (decodeCounter + 99) % 128;
            if (!(decodeInterval % 2 == 0)) {
            }
            charKeys[0] = encoded[state.index];
            charKeys[1] = encoded[state.index + 1];
            int dK = 58224;
            int dD = 40503;

            // Runs 16 rounds per pair. dK falls by dD each round as an int, so it goes 58224,
            // 17721, -22782 and keeps falling.
            for (int i = 0; (i < 16 ? (char) 21 : (char) 27 ) != 27; i++) {

                decodeCounter = (decodeInterval + 71) % 128;
                if ((decodeCounter % 2 != 0)) {
                }

                char right = charKeys[1];
                int mixed = charKeys[0] + dK ^ (charKeys[0] << 4) + (char) (int) (charKeyC ^ 0xa7b86294de7d03cL);
                int shifted = charKeys[0] >>> 5;
                char roundKey = charKeyB;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) roundKey;
                    args[2] = shifted;
                    args[1] = mixed;
                    args[0] = (int) right;
                    // The method is cached under a fixed int key, so reflection runs once. Both
                    // half-rounds use the same key, so whichever loads the method first serves the
                    // other.
                    Object method = ReflectionCache.methodCache.get(-1409409980);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                20 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (View.MeasureSpec.getSize(0) + 45072)))
                                .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1409409980, method);
                    }
                    charKeys[1] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target method in
                    // InvocationTargetException. Unwrapping the cause lets the original exception
                    // propagate, unchecked, through rethrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }

                char left = charKeys[0];
                mixed = charKeys[1] + dK ^ (charKeys[1] << 4) + (char) (int) (charKeyD ^ 0xa7b86294de7d03cL);
                shifted = charKeys[1] >>> 5;
                roundKey = charKeyA;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) roundKey;
                    args[2] = shifted;
                    args[1] = mixed;
                    args[0] = (int) left;
                    Object method = ReflectionCache.methodCache.get(-1409409980);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int classSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                        int classLength = ImageFormat.getBitsPerPixel(0) + 21;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(classSeed, classLength,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 45071)))
                                .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1409409980, method);
                    }
                    charKeys[0] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                dK -= dD;
            }
            // The pair is written to the result only after all 16 rounds have changed both halves.
            result[state.index] = charKeys[0];
            result[state.index + 1] = charKeys[1];
            try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(475523105);
                if (method == null) {
                    Class stateClass = (Class) ReflectionCache.loadClass(5 - View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                    byte nameSeed = (byte) 0;
                    byte nameOffset = (byte) nameSeed;
                    Object[] name = new Object[1];
                    decodeBytes(nameSeed, nameOffset, (byte) nameOffset, name);
                    method = stateClass.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(475523105, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }
        // Only the first length chars are kept. A length above encoded.length makes the String
        // constructor throw IndexOutOfBoundsException.
        out[0] = new String(result, 0, length);
    }

    /**
     * Builds count * 3 + 1 bytes. The first is seed * 4 + 121, and each next one subtracts the
     * next ENCODED_BYTES entry, starting at offset * 4 + 4. A count of 0 produces one byte and
     * reads no source entry.
     */
    private static void decodeBytes(short seed, int offset, int count, Object[] out) {
        byte[] source = ENCODED_BYTES;
        int index = offset * 4 + 4;
        int value = seed * 4 + 121;
        int length = count * 3 + 1;
        byte[] decoded = new byte[length];
        int position;
        if (source == null) {
            value = -value + length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (++position == length) {
                // The hibyte constructor with 0 turns each byte into a char with a zero upper
                // byte, so negative bytes become chars 128 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            value = -source[index] + value;
            index++;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown without being
     * declared. The RuntimeException return type lets callers write throw rethrow(e), so the
     * compiler knows that path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
