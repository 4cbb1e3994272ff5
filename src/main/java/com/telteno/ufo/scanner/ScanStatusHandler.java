/*
 * Relays scanner events for a scan job to registered remote clients, and keeps the job's database
 * record and per-file status current before each event goes out. Public notify methods update the
 * ScanJob, then reach notifyStatusChange or notifyInfection. Those write the job through the
 * content-provider helper and then broadcast to every client while holding the callback list as a
 * lock. An infection that no client accepts is sent as a permission-protected system broadcast
 * instead. Class loading runs initKeys and then decodeString to set LOG_TAG.
 */
package com.telteno.ufo.scanner;

import android.content.Intent;
import android.graphics.Color;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.IScanStatusCallback;
import com.telteno.ufo.Infection;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.contentprovider.IContentProviderHelper;
import com.telteno.ufo.util.ReleaseLogger;
import com.telteno.ufo.util.ScanResultMapper;

import java.lang.reflect.Method;

import app.core.DecodeState3;
import app.core.ReflectionCache;

/**
 * An internal class that handles the logic related to informing things about scanning events.
 */
class ScanStatusHandler {

    /**
     * Byte table read by decodeMethodName; after the first character, each character is the
     * previous one minus the next entry.
     */
    public final static byte[] DATA = { };
    public final static int DATA_SIZE = 216;

    /**
     * Assigned only in the static initializer, from the string that decodeString produces, and
     * interned there.
     */
    private static final String LOG_TAG;
    /**
     * Remote clients that receive events; it is also the monitor every broadcast locks, so events
     * from concurrent scanner threads reach clients one broadcast at a time and in order.
     */
    private final RemoteCallbackList<IScanStatusCallback> mCallbackList;
    /**
     * Stores job rows, infections and per-file status, and says which infection IDs are filtered;
     * every notify path that passes its null check on the job writes through it.
     */
    private final IContentProviderHelper mContentProviderHelper;

    /**
     * A null callback list is rejected at once because each broadcast both locks on it and
     * iterates it; the helper is stored unchecked.
     */
    protected ScanStatusHandler(final RemoteCallbackList<IScanStatusCallback> callbackList,
            final IContentProviderHelper contentProviderHelper) {
        if (callbackList == null) {
            throw new IllegalArgumentException();
        }
        this.mCallbackList = callbackList;
        this.mContentProviderHelper = contentProviderHelper;
    }

    // Translates internal StatusChange values to values referenced by the ApplicationData
    private static int getFileScanStatus(final StatusChange statusChange) {
        // Maps file-level changes to ApplicationData codes: scan started gives 1, scanned gives 2,
        // error gives 3. Any other change gives 0, though updateStatusToAppData only calls this
        // for those three.
        switch (statusChange) {
            case STATUS_CHANGE_FILE_SCANNED:
                return 2;
            case STATUS_CHANGE_FILE_SCAN_STARTED:
                return 1;
            case STATUS_CHANGE_SCAN_ERROR:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Expects newInfection to already carry its database ID, because the filter check and every
     * client see that ID; a filtered infection is dropped before any client or broadcast sees it.
     */
    private void notifyInfection(final Infection newInfection, final ScanJob activeJob) {

        if (mContentProviderHelper.isFiltered(newInfection.getId())) {
            return;
        }

        // Becomes true only when at least one callback returns without a RemoteException; zero
        // clients or only dead ones leave it false.
        boolean wasClientNotified = false;

        synchronized (mCallbackList) {
            // this call must be inside the synchronization block
            final int clientCount = mCallbackList.beginBroadcast();
            // Walks indices from the top down, e.g. three clients are called at n = 2, 1, 0.
            for (int n = clientCount; n > 0;) {
                n--;
                final IScanStatusCallback client = mCallbackList.getBroadcastItem(n);
                try {
                    client.onInfectionFound(newInfection, activeJob.getJobId(), activeJob.getData());
                    // Only if calling the callback was successful is the client
                    // counted as "notified":
                    wasClientNotified = true;
                } catch (final RemoteException e) {
                    // The client is dead. RemoteCallbackList will remove it from
                    // the list of clients
                    // when broadcast completes
                }
            }
            // Must pair with beginBroadcast even when every callback failed; RemoteCallbackList
            // refuses a new beginBroadcast while one is still open.
            mCallbackList.finishBroadcast();

            // Fallback for when no client received the infection. Receivers must hold the
            // permission made of the app's package name plus the ".permission.infectionbroadcast"
            // suffix.
            if (!wasClientNotified) {
                Intent infectionBroadcastIntent = new Intent("com.telteno.action.infection");

                // The receiver reads the Infection back from this extra key, so the key here and
                // in any receiver must match.
                infectionBroadcastIntent.putExtra("com.telteno.extra_infection", newInfection);

                String permission = ScanManagerImpl.getContext().getPackageName() +
                        ".permission.infectionbroadcast";
                ScanManagerImpl.getContext().sendBroadcast(infectionBroadcastIntent, permission);
            }
        }

    }

    /**
     * The 0 is never delivered, because only the FILE_SCANNED branch of the three-argument version
     * reads scanResult.
     */
    private void notifyStatusChange(final StatusChange statusChange, final ScanJob activeJob) {
        // A small overloaded version. We pass 0 as we aren't processing scan results
        // anyway at this point.
        notifyStatusChange(statusChange, activeJob, 0);
    }

    /**
     * Writes ApplicationData only for job types 1, 3, 5, 6, 7 and 8 and only for the three
     * file-level changes. A type 11 job, or a JOB_STARTED change, is skipped. The row is keyed by
     * getLatestPath, so callers set the path first.
     */
    private void updateStatusToAppData(final StatusChange statusChange, final ScanJob activeJob) {
        // Update file scan status to ApplicationData for the file scanning job types.
        if (((activeJob.getJobType() == 1) ||
                (activeJob.getJobType() == 3) ||
                (activeJob.getJobType() == 6) ||
                (activeJob.getJobType() == 5) ||
                (activeJob.getJobType() == 7) ||
                (activeJob.getJobType() == 8)) &&
                ((statusChange == StatusChange.STATUS_CHANGE_FILE_SCAN_STARTED) ||
                (statusChange == StatusChange.STATUS_CHANGE_FILE_SCANNED) ||
                (statusChange == StatusChange.STATUS_CHANGE_SCAN_ERROR))
                ) {
            mContentProviderHelper.updateFileScanStatusToApplicationData(activeJob
                    .getLatestPath(), getFileScanStatus(statusChange));
        }
    }

    /**
     * The path is stored on the job before notifying, because the database write, the
     * ApplicationData row and onFileScanStarted all read getLatestPath; a null job is ignored.
     */
    protected void notifyFileScanStarted(final String filePath, final ScanJob activeJob) {
        if (activeJob != null) {
            activeJob.setLatestPath(filePath);
            notifyStatusChange(StatusChange.STATUS_CHANGE_FILE_SCAN_STARTED, activeJob);
        }
    }

    /**
     * Takes no path and reports the job's latest path, so it relies on notifyFileScanStarted
     * having set that path for the same file.
     */
    protected void notifyFileScanned(final ScanManagerImpl.ScanResultInternal scanResult, final ScanJob activeJob) {
        if (activeJob == null) {
            return;
        }

        // One file has been scanned, update the counter
        activeJob.incrementScanCount();

        // The internal result is mapped once; the same int goes to clients and decides the log
        // level below.
        final int externalScanResult = ScanResultMapper.getScanResultAsInt(scanResult);

        notifyStatusChange(StatusChange.STATUS_CHANGE_FILE_SCANNED, activeJob, externalScanResult);

        // Result 1 is logged at verbose. Any other result is logged at info for file jobs, while
        // type 11 (URL) jobs stay verbose in both branches.
        if (externalScanResult == 1) {
            if (activeJob.getJobType() == 11) {
                ReleaseLogger.logVerbose("URLScan done for URL (" + activeJob.getLatestPath()
                        + "): " + ScanResultMapper.getLoggableScanResult(externalScanResult)
                        + " - Job ID: " + activeJob.getJobId());
            } else {
                ReleaseLogger.logVerbose("File scan done for file (" + activeJob.getLatestPath() +
                        "): " + ScanResultMapper.getLoggableScanResult(externalScanResult) +
                        " - Job ID: "
                        + activeJob.getJobId());
            }
        } else {
            // Otherwise file scans are logged at a higher priority:
            if (activeJob.getJobType() == 11) {
                ReleaseLogger.logVerbose("URLScan done for URL (" + activeJob.getLatestPath()
                        + "): " + ScanResultMapper.getLoggableScanResult(externalScanResult)
                        + " - Job ID: " + activeJob.getJobId());
            } else {
                ReleaseLogger.logInfo("File scan done (" + activeJob.getLatestPath() + "): " +
                        ScanResultMapper.getLoggableScanResult(externalScanResult) +
                        " - Job ID: "
                        + activeJob.getJobId());
            }
        }
    }

    /**
     * Clients receive the job's total file count through onFilesEnumerated; a null job is ignored.
     */
    protected void notifyFilesEnumerated(final ScanJob activeJob) {
        if (activeJob != null) {
            notifyStatusChange(StatusChange.STATUS_CHANGE_FILES_ENUMERATED, activeJob);
        }
    }

    /**
     * Steps run in a fixed order: count the infection, persist the job, insert the infection, copy
     * the new row ID onto the object, then notify. Setting the ID before notifyInfection lets the
     * filter check and the clients use the stored ID.
     */
    void notifyInfectionFound(final Infection newInfection, final ScanJob activeJob) {
        if (activeJob == null) {
            return;
        }

        // Increase the infection count of the active scan job:
        activeJob.incrementInfectionCount();
        // Write the job to the DB:
        mContentProviderHelper.updateJob(activeJob);

        // Write the Infection to the DB:
        final long newInfectionId = mContentProviderHelper
                .addInfection(newInfection, activeJob.getJobId());
        // Set the ID of the new infection:
        newInfection.setId(newInfectionId);

        notifyInfection(newInfection, activeJob);

        String infectionName = newInfection.getInfectionName();

        // The placeholder only affects the log line; the Infection object keeps its null name.
        if (infectionName == null) {
            infectionName = "(no name available)";
        }

        // Type 1 is logged as malware and type 2 as potentially unwanted; any other value gets the
        // unknown-type line.
        if (newInfection.getInfectionType() == 1) {
            ReleaseLogger.logInfo("Infection found - Malware: " + infectionName + " - Job ID: "
                    + activeJob.getJobId());
        } else if (newInfection.getInfectionType() == 2) {
            ReleaseLogger.logInfo("Infection found - Potentially Unwanted: " + infectionName +
                    " - Job ID: " + activeJob.getJobId());
        } else {
            ReleaseLogger.logInfo("Infection found - unknown type: " + infectionName + " - Job ID: "
                    + activeJob.getJobId());
        }
    }

    /**
     * The error code is stored on the job before notifying, so the persisted job and onScanError
     * both carry it. It also decides later whether notifyScanJobCompleted cleans old infections.
     */
    void notifyScanError(final ScanJob activeJob, final int errorCode) {

        if (activeJob == null) {
            return;
        }

        ReleaseLogger.logWarning("Scan error: " + ScanResultMapper.getLoggableScanError(errorCode)
                + " - Job ID: " + activeJob.getJobId());
        // Set errorCode:
        activeJob.setLatestError(errorCode);

        notifyStatusChange(StatusChange.STATUS_CHANGE_SCAN_ERROR, activeJob);
    }

    /**
     * Marks the job completed, then checks the latest error. With code 0 or 101 the job's old
     * infections are cleaned before clients are told. With any other code, e.g. 5, clients are
     * told and nothing is cleaned. Only the most recent error counts, because setLatestError
     * overwrites.
     */
    protected void notifyScanJobCompleted(final ScanJob activeJob) {
        if (activeJob == null) {
            return;
        }

        activeJob.setCompleted();
        final int errorCode = activeJob.getLatestError();
        if ((errorCode != 0) && (errorCode != 101)) {
            // Old infections are only cleaned when there was no error or the error was 101.
            notifyStatusChange(StatusChange.STATUS_CHANGE_JOB_COMPLETED, activeJob);
            return;
        }

        // Clean old infections of this job:
        mContentProviderHelper.cleanOldInfections(activeJob);

        notifyStatusChange(StatusChange.STATUS_CHANGE_JOB_COMPLETED, activeJob);
    }

    /**
     * The job is marked started before the status write, so the database row and onJobStarted
     * reflect the started state.
     */
    protected void notifyScanJobStarted(final ScanJob activeJob) {

        if (activeJob == null) {
            return;
        }

        // Update the scan job to tell it that it's started:
        activeJob.setStarted();

        notifyStatusChange(StatusChange.STATUS_CHANGE_JOB_STARTED, activeJob);
    }

    /**
     * Database and ApplicationData writes happen before the lock is taken; only the client
     * broadcast is serialized on the callback list.
     */
    private void notifyStatusChange(final StatusChange statusChange, final ScanJob activeJob,
            final int scanResult) {

        // Write the job and data (path etc.) to the DB:
        mContentProviderHelper.updateJob(activeJob);

        // Update status also to ApplicationData if applicable:
        updateStatusToAppData(statusChange, activeJob);

        // This synchronization is to make sure clients that send
        // callback-listeners are getting
        // the events in the correct order. In other words, it ensures
        // that registered clients
        // get events in the order in which the events took place in the Scanner
        // engine.
        synchronized (mCallbackList) {
            // this call must be inside the synchronization block
            final int clientCount = mCallbackList.beginBroadcast();
            // Same top-down walk as in notifyInfection; a client whose callback throws
            // RemoteException is skipped and the loop goes on.
            for (int n = clientCount; n > 0;) {
                n--;
                final IScanStatusCallback client = mCallbackList.getBroadcastItem(n);
                try {
                    // Decide which callback to use based on the status change:
                    switch (statusChange) {
                        case STATUS_CHANGE_FILE_SCAN_STARTED:
                            client.onFileScanStarted(activeJob.getLatestPath(),
                                    activeJob.getJobId(),
                                    activeJob.getData());
                            break;
                        case STATUS_CHANGE_FILE_SCANNED:
                            client.onFileScanned(activeJob.getLatestPath(), scanResult,
                                    activeJob.getJobId(),
                                    activeJob.getData());
                            break;
                        case STATUS_CHANGE_FILES_ENUMERATED:
                            // The callback takes the total as an int.
                            final int totalFiles =
                                    (int) activeJob.getTotalNumberOfFiles();
                            client.onFilesEnumerated(totalFiles, activeJob.getJobId(),
                                    activeJob.getData());
                            break;
                        case STATUS_CHANGE_JOB_COMPLETED:
                            // The completion status clients receive is derived from the whole job
                            // by ScanResultMapper, not from the last file result.
                            client.onJobCompleted(activeJob.getJobType(), ScanResultMapper
                                    .getExternalStatus(activeJob),
                                    activeJob.getJobId(),
                                    activeJob.getData());
                            break;
                        case STATUS_CHANGE_JOB_STARTED:
                            client.onJobStarted(activeJob.getJobType(), activeJob.getJobId(),
                                    activeJob.getData());
                            break;
                        case STATUS_CHANGE_SCAN_ERROR:
                            client.onScanError(activeJob.getLatestPath(), activeJob
                                    .getLatestError(), activeJob.getJobId(), activeJob.getData());
                            break;
                        // All six StatusChange constants have their own case, so this branch is
                        // not reached with the current enum.
                        default:
                            break;
                    }
                } catch (final RemoteException e) {
                    // The client is dead. RemoteCallbackList will remove it from
                    // the list of clients
                    // when broadcast completes
                }
            }
            // Closes the broadcast opened above; it must run before the lock is released so the
            // next event can begin its own broadcast.
            mCallbackList.finishBroadcast();
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(final int seek, final byte nPow, final int edgeNumber,
            final short add, final int salt, final Object[] out) {
        // With an empty or missing byte table the result is the empty string and no reflective
        // call is made.
        if (scrambledBytes == null || scrambledBytes.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            final DecodeState3 decodeState = new DecodeState3();
            final StringBuilder output = new StringBuilder();
            final int mapValue = keyB;
            int value;
            try {
                final Object[] args = new Object[2];
                args[1] = mapValue;
                args[0] = edgeNumber;
                // Reflective methods are cached in ReflectionCache.methodCache under an int key,
                // so each class load and lookup happens once. This key is shared with the lookup
                // further down, so whichever path runs first fills it for both.
                Object method = ReflectionCache.methodCache.get(-1474075412);
                if (method == null) {
                    final Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 6, 10 - View.getDefaultSize(0, 0),
                            (char) Gravity.getAbsoluteGravity(0, 0));
                    final Object[] name = new Object[1];
                    decodeMethodName((byte) 0, (byte) 0, (byte) 1, name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1474075412, method);
                }
                // The returned int is the number of characters to produce; -1 means the count must
                // first be read from a table.
                value = (Integer) ((Method) method).invoke(null, args);
            } catch (final Throwable t) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown
                // when present and the caller sees the underlying exception.
                final Throwable upperLayerCause = t.getCause();
                if (upperLayerCause != null) {
                    throw upperLayerCause;
                }
                throw t;
            }
            final boolean lookupRequired = value == -1;
            if (lookupRequired) {
                // Each byte goes through a one-argument reflective conversion into a new array;
                // the scrambledBytes field itself is left unchanged.
                byte[] localData = scrambledBytes;
                if (localData != null) {
                    final int length = localData.length;
                    final byte[] result = new byte[length];
                    for (int i = 0; i < length; i++) {
                        final byte current = localData[i];
                        byte converted;
                        try {
                            final Object[] args = {(int) current};
                            Object method = ReflectionCache.methodCache.get(1214431352);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(
                                        ExpandableListView.getPackedPositionChild(0L) + 6,
                                        View.getDefaultSize(0, 0) + 5, (char) Color.argb(0, 0, 0, 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(1214431352, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (final Throwable t) {
                            final Throwable upperLayerCause = t.getCause();
                            if (upperLayerCause != null) {
                                throw upperLayerCause;
                            }
                            throw t;
                        }
                        result[i] = converted;
                    }
                    localData = result;
                }
                if (localData == null) {
                    // When no byte table exists, the count comes from the short table at seek
                    // offset by the unmasked keyC, unmasked with the same 64-bit constant, shifted
                    // by the unmasked keyB and narrowed to short.
                    value = (short) ((short) (int) (scrambledShorts[seek + (int) (keyC ^ 0xac79fe27adf355c0L)]
                            ^ 0xac79fe27adf355c0L) + (int) (keyB ^ 0xac79fe27adf355c0L));
                } else {
                    final byte[] data = scrambledBytes;
                    final int key = keyC;
                    int position;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = seek;
                        Object method = ReflectionCache.methodCache.get(-1474075412);
                        if (method == null) {
                            final Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5, 10 - Color.alpha(0),
                                    (char) (-1 - MotionEvent.axisFromString("")));
                            final Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 1, name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1474075412, method);
                        }
                        // The position comes from the same cached two-int method, given seek and
                        // keyC. The byte there, unmasked and shifted by the unmasked keyB, is
                        // narrowed to byte and becomes the count.
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (final Throwable t) {
                        final Throwable upperLayerCause = t.getCause();
                        if (upperLayerCause != null) {
                            throw upperLayerCause;
                        }
                        throw t;
                    }
                    value = (byte) ((byte) (int) (data[position] ^ 0xac79fe27adf355c0L)
                            + (int) (keyB ^ 0xac79fe27adf355c0L));
                }
            }
            // A count of zero or less skips decoding, so out[0] receives an empty string.
            if (value > 0) {
                // Decoding starts at seek + count - 2 + unmasked keyC, plus one more when the
                // count was read from the table, and walks downward from there.
                final int limit = seek + value - 2 + (int) (keyC ^ 0xac79fe27adf355c0L);
                decodeState.position = limit + (lookupRequired ? 1 : 0);
                final int VALUE2 = keyA;
                Object appended;
                try {
                    final Object[] args = new Object[4];
                    args[3] = output;
                    args[2] = VALUE2;
                    args[1] = salt;
                    args[0] = decodeState;
                    // Receives the state, salt, keyA and the builder. It returns the builder and
                    // leaves the first character in decodeState.currentChar.
                    Object method = ReflectionCache.methodCache.get(-523812021);
                    if (method == null) {
                        final Class<?> cls = (Class<?>) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 5,
                                15 - (ViewConfiguration.getTouchSlop() >> 8), (char) TextUtils.getOffsetAfter("", 0));
                        final Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-523812021, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (final Throwable t) {
                    final Throwable upperLayerCause = t.getCause();
                    if (upperLayerCause != null) {
                        throw upperLayerCause;
                    }
                    throw t;
                }
                ((StringBuilder) appended).append(decodeState.currentChar);
                decodeState.previousChar = decodeState.currentChar;
                byte[] result = scrambledBytes;
                if (result != null) {
                    final int length = result.length;
                    final byte[] unmasked = new byte[length];
                    for (int i = 0; i < length; i++) {
                        unmasked[i] = (byte) (int) (result[i] ^ 0xac79fe27adf355c0L);
                    }
                    result = unmasked;
                }
                // The byte table is used whenever it exists; otherwise characters come from the
                // short table.
                final boolean useBytes = result != null;
                // The counter starts at 1 because the first character was appended above.
                decodeState.counter = 1;
                while (decodeState.counter < value) {
                    if (useBytes) {
                        final byte partialValue = (byte) (int) (scrambledBytes[decodeState.position--]
                                ^ 0xac79fe27adf355c0L);
                        // Each character is the previous one plus ((entry + add) ^ nPow); e.g. a
                        // previous char of 97 and a term of 1 gives 98.
                        decodeState.currentChar = (char) (decodeState.previousChar + ((byte) (partialValue + add) ^ nPow));
                    } else {
                        final short partialValue = (short) (int) (scrambledShorts[decodeState.position--]
                                ^ 0xac79fe27adf355c0L);
                        decodeState.currentChar = (char) (decodeState.previousChar
                                + ((short) (partialValue + add) ^ nPow));
                    }
                    output.append(decodeState.currentChar);
                    decodeState.previousChar = decodeState.currentChar;
                    decodeState.counter++;
                }
            }
            out[0] = output.toString();
        } catch (final Throwable t) {
            // Any failure, checked or not, leaves the method unchecked through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // Builds a reflective method name from DATA and stores it in out[0].
    private static void decodeMethodName(final short length, final byte offset, final int seed,
            final Object[] out) {
        // The output has length*4 + 1 bytes, e.g. length 2 gives 9. With length 0, as in every
        // call shown, the name is the single byte seed*2 + 66.
        int value = seed * 2 + 66;
        final int size = length * 4 + 1;
        final byte[] data = DATA;
        int index = 3 - offset * 4;
        final byte[] chars = new byte[size];
        int count;
        if (data == null) {
            count = 0;
            // Without a table, the start value becomes index minus the seed-derived value.
            value = index + -value;
        } else {
            count = 0;
        }
        while (true) {
            final int next = count + 1;
            chars[count] = (byte) value;
            if (next == size) {
                // The deprecated String(byte[], int) constructor builds each char as (0 << 8) |
                // (byte & 0xff), one char per byte.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            // index is advanced before each read, so the first table entry read is at 4 -
            // offset*4.
            final byte delta = data[index];
            count = next;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable escapes unchecked. The RuntimeException return
        // type lets callers write throw sneakyThrow(t) so the compiler sees the method end there.
        throw (T) thrown;
    }

    /**
     * Must run before decodeString reads the table or the keys, which is why the static
     * initializer calls it first.
     */
    static void initKeys() {
        scrambledBytes = new byte[] {  };
        keyC = -518349979;
        keyB = -1376561709;
        keyA = 496613979;
    }

    /**
     * Filled by initKeys; when it is empty or null, decodeString returns an empty string.
     */
    private static byte[] scrambledBytes;

    /**
     * Read only when no byte table exists; initKeys does not assign it.
     */
    private static short[] scrambledShorts;



    private static int keyC;

    private static int keyB;

    private static int keyA;



    // Internal enumeration for status change parameters
    enum StatusChange {
        /**
         * Internal event kinds. notifyStatusChange picks one client callback per constant, and
         * getFileScanStatus maps three of them to ApplicationData codes.
         */
        STATUS_CHANGE_JOB_STARTED,
        STATUS_CHANGE_JOB_COMPLETED,
        STATUS_CHANGE_FILE_SCAN_STARTED,
        STATUS_CHANGE_FILE_SCANNED,
        STATUS_CHANGE_SCAN_ERROR,
        STATUS_CHANGE_FILES_ENUMERATED
    }

    static {
        // Keys are set first; LOG_TAG is final, so this block is its only assignment.
        ScanStatusHandler.initKeys();
        // The five decode arguments are computed here at run time, each from a framework call on
        // empty or zero input combined with a constant.
        final int seek = TextUtils.indexOf("", "") - 1290391205;
        final byte nPow = (byte) TextUtils.getCapsMode("", 0, 0);
        final int edgeNumber = (ViewConfiguration.getWindowTouchSlop() >> 8) - 20;
        final short add = (short) (Color.red(0) - 48);
        final int salt = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1335169208;
        final Object[] objArray = new Object[1];
        ScanStatusHandler.decodeString(seek, nPow, edgeNumber, add, salt, objArray);
        final Object object = objArray[0];
        // Interning makes every use of LOG_TAG share one canonical String instance.
        LOG_TAG = ((String) object).intern();
    }
}
