package com.telteno.ufo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * The scan engine's interface, handed to clients by UltralightService.onBind. Scans are queued and
 * run in the background; their progress comes back through IScanStatusCallback, deletions through
 * IDeleteStatusCallback. URL checks answer at once.
 */
public interface IScanManager extends IInterface {

    /** Adds a callback that is told about scan jobs. */
    void registerScanStatusCallback(IScanStatusCallback callback) throws RemoteException;

    /** Removes a callback added by registerScanStatusCallback. */
    void unregisterScanStatusCallback(IScanStatusCallback callback) throws RemoteException;

    /** Adds a callback that is told about deletions; one added during a deletion is told its size. */
    void registerDeleteStatusCallback(IDeleteStatusCallback callback) throws RemoteException;

    /** Removes a callback added by registerDeleteStatusCallback. */
    void unregisterDeleteStatusCallback(IDeleteStatusCallback callback) throws RemoteException;

    /**
     * Queues a scan of the installed apps and all files.
     *
     * @return the job id, or 0 when no job was queued.
     */
    long scanAll(boolean stopOnError) throws RemoteException;

    /**
     * As scanAll; the strings travel with the job and come back in the callbacks' bundle.
     *
     * @return the job id, or 0 when no job was queued.
     */
    long scanAllWithData(boolean stopOnError, String trigger, String appOperation, String installerName)
            throws RemoteException;

    /**
     * Queues a scan of one file or folder; the strings travel with the job as in scanAllWithData.
     *
     * @return the job id, or 0 when no job was queued.
     */
    long scanFilePathWithData(String path, boolean stopOnError, String trigger, String appOperation,
                              String installerName) throws RemoteException;

    /** Cancels the running scan and every queued one. */
    void abortAll() throws RemoteException;

    /** Queues the deletion of the given files. */
    void deleteInfectedFiles(List<String> paths) throws RemoteException;

    /** The last scan job as JSON, "{}" when there is none. */
    String getLastScanInfo() throws RemoteException;

    /**
     * Sets one of the engine's on/off settings (ULSETT_*). Declares no RemoteException: its callers
     * (ScanType) call it unchecked; the proxy rethrows a failed call as a RuntimeException.
     */
    void setSetting(String settingId, boolean value);

    /** Sets the bearer token used when the engine authenticates with OAuth2. */
    void setOAuth2Bearer(String token) throws RemoteException;

    /** Checks the reputation of a URL and waits for the answer. */
    SyncURLScanResult syncScanURL(String url) throws RemoteException;

    /** Reports a URL as wrongly blocked; a result of 1 means the report was taken. */
    SyncURLScanResult reportFalsePositive(String url, String report, long falsePositiveTime)
            throws RemoteException;

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements IScanManager {
        private static final String DESCRIPTOR = "com.telteno.ufo.IScanManager";

        static final int TRANSACTION_registerScanStatusCallback = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregisterScanStatusCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_registerDeleteStatusCallback = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unregisterDeleteStatusCallback = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_scanAll = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_scanAllWithData = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_scanFilePathWithData = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_abortAll = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_deleteInfectedFiles = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getLastScanInfo = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_setSetting = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_setOAuth2Bearer = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_syncScanURL = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_reportFalsePositive = IBinder.FIRST_CALL_TRANSACTION + 13;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /** The local Stub in the same process, else a Proxy that parcels every call. */
        public static IScanManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IScanManager) {
                return (IScanManager) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_registerScanStatusCallback || code > TRANSACTION_reportFalsePositive) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_registerScanStatusCallback:
                    registerScanStatusCallback(IScanStatusCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterScanStatusCallback:
                    unregisterScanStatusCallback(IScanStatusCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerDeleteStatusCallback:
                    registerDeleteStatusCallback(IDeleteStatusCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterDeleteStatusCallback:
                    unregisterDeleteStatusCallback(IDeleteStatusCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_scanAll: {
                    long id = scanAll(data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeLong(id);
                    return true;
                }
                case TRANSACTION_scanAllWithData: {
                    boolean stopOnError = data.readInt() != 0;
                    long id = scanAllWithData(stopOnError, data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeLong(id);
                    return true;
                }
                case TRANSACTION_scanFilePathWithData: {
                    String path = data.readString();
                    boolean stopOnError = data.readInt() != 0;
                    long id = scanFilePathWithData(path, stopOnError, data.readString(), data.readString(),
                            data.readString());
                    reply.writeNoException();
                    reply.writeLong(id);
                    return true;
                }
                case TRANSACTION_abortAll:
                    abortAll();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_deleteInfectedFiles:
                    deleteInfectedFiles(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getLastScanInfo: {
                    String info = getLastScanInfo();
                    reply.writeNoException();
                    reply.writeString(info);
                    return true;
                }
                case TRANSACTION_setSetting: {
                    String settingId = data.readString();
                    setSetting(settingId, data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setOAuth2Bearer:
                    setOAuth2Bearer(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_syncScanURL:
                    writeResult(reply, syncScanURL(data.readString()));
                    return true;
                case TRANSACTION_reportFalsePositive: {
                    String url = data.readString();
                    String report = data.readString();
                    writeResult(reply, reportFalsePositive(url, report, data.readLong()));
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        // A nullable result goes as an int marker (0 for null), then the result when present.
        private static void writeResult(Parcel reply, SyncURLScanResult result) {
            reply.writeNoException();
            if (result != null) {
                reply.writeInt(1);
                result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                reply.writeInt(0);
            }
        }

        private static class Proxy implements IScanManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                return reply;
            }

            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private void callVoid(int code, Parcel data) throws RemoteException {
                call(code, data).recycle();
            }

            private long callLong(int code, Parcel data) throws RemoteException {
                Parcel reply = call(code, data);
                try {
                    return reply.readLong();
                } finally {
                    reply.recycle();
                }
            }

            private SyncURLScanResult callResult(int code, Parcel data) throws RemoteException {
                Parcel reply = call(code, data);
                try {
                    return reply.readInt() != 0 ? SyncURLScanResult.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void registerScanStatusCallback(IScanStatusCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                callVoid(TRANSACTION_registerScanStatusCallback, data);
            }

            @Override
            public void unregisterScanStatusCallback(IScanStatusCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                callVoid(TRANSACTION_unregisterScanStatusCallback, data);
            }

            @Override
            public void registerDeleteStatusCallback(IDeleteStatusCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                callVoid(TRANSACTION_registerDeleteStatusCallback, data);
            }

            @Override
            public void unregisterDeleteStatusCallback(IDeleteStatusCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                callVoid(TRANSACTION_unregisterDeleteStatusCallback, data);
            }

            @Override
            public long scanAll(boolean stopOnError) throws RemoteException {
                Parcel data = start();
                data.writeInt(stopOnError ? 1 : 0);
                return callLong(TRANSACTION_scanAll, data);
            }

            @Override
            public long scanAllWithData(boolean stopOnError, String trigger, String appOperation,
                                        String installerName) throws RemoteException {
                Parcel data = start();
                data.writeInt(stopOnError ? 1 : 0);
                data.writeString(trigger);
                data.writeString(appOperation);
                data.writeString(installerName);
                return callLong(TRANSACTION_scanAllWithData, data);
            }

            @Override
            public long scanFilePathWithData(String path, boolean stopOnError, String trigger,
                                             String appOperation, String installerName) throws RemoteException {
                Parcel data = start();
                data.writeString(path);
                data.writeInt(stopOnError ? 1 : 0);
                data.writeString(trigger);
                data.writeString(appOperation);
                data.writeString(installerName);
                return callLong(TRANSACTION_scanFilePathWithData, data);
            }

            @Override
            public void abortAll() throws RemoteException {
                callVoid(TRANSACTION_abortAll, start());
            }

            @Override
            public void deleteInfectedFiles(List<String> paths) throws RemoteException {
                Parcel data = start();
                data.writeStringList(paths != null ? paths : new ArrayList<String>());
                callVoid(TRANSACTION_deleteInfectedFiles, data);
            }

            @Override
            public String getLastScanInfo() throws RemoteException {
                Parcel reply = call(TRANSACTION_getLastScanInfo, start());
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setSetting(String settingId, boolean value) {
                Parcel data = start();
                data.writeString(settingId);
                data.writeInt(value ? 1 : 0);
                try {
                    callVoid(TRANSACTION_setSetting, data);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                }
            }

            @Override
            public void setOAuth2Bearer(String token) throws RemoteException {
                Parcel data = start();
                data.writeString(token);
                callVoid(TRANSACTION_setOAuth2Bearer, data);
            }

            @Override
            public SyncURLScanResult syncScanURL(String url) throws RemoteException {
                Parcel data = start();
                data.writeString(url);
                return callResult(TRANSACTION_syncScanURL, data);
            }

            @Override
            public SyncURLScanResult reportFalsePositive(String url, String report, long falsePositiveTime)
                    throws RemoteException {
                Parcel data = start();
                data.writeString(url);
                data.writeString(report);
                data.writeLong(falsePositiveTime);
                return callResult(TRANSACTION_reportFalsePositive, data);
            }
        }
    }
}
