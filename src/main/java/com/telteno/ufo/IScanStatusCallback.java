/*
 * Defines a binder callback through which a scan job reports its progress to a listener: job
 * start, file count, start and result of each file, infections found, errors and completion. Each
 * Proxy method writes its arguments into a Parcel in a fixed order, puts a 1/0 presence int before
 * each nullable Bundle or Infection, and sends a one-way transaction. Stub.onTransact reads the
 * same order back and calls the matching abstract method. Every callback carries a jobKey, so a
 * receiver can tell which job an event belongs to. A no-op Default class and a process-wide
 * fallback slot, settable once, complete the set.
 */
package com.telteno.ufo;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The IScanStatusCallback is implemented by the client to monitor the
 * progress of a scan job.
 */
public interface IScanStatusCallback extends IInterface {

    /**
     * Called when the scan job has started.
     *
     * @param jobType The type of the scan job that is now running.
     * @param jobKey ID of the running scan job.
     * @param resultStream call-back specific data, may be null.
     */
    void onJobStarted(int jobType, long jobKey, Bundle resultStream) throws RemoteException;

    /**
     * Called when the files have been enumerated.
     *
     * @param fileCount Total file count within the scan target.
     * @param jobKey This callback's job ID.
     * @param resultStream call-back specific data, may be null.
     */
    void onFilesEnumerated(int fileCount, long jobKey, Bundle resultStream) throws RemoteException;

    /**
     * Called when a file has been scanned.
     *
     * @param filePath The scanned file
     * @param result Result code of the scan.
     * @param jobKey This callback's job ID.
     * @param resultStream call-back specific data, may be null.
     */
    void onFileScanned(String filePath, int result, long jobKey, Bundle resultStream) throws RemoteException;

    /**
     * Called when the individual file scan has started.
     *
     * @param filePath The file being scanned
     * @param jobKey This callback's job ID.
     * @param resultStream call-back specific data, may be null.
     */
    void onFileScanStarted(String filePath, long jobKey, Bundle resultStream) throws RemoteException;

    /**
     * Called when the scan engine has encountered an infected file.
     *
     * @param infection The infection object holding the infection details
     * @param jobKey This callback's job ID.
     * @param resultStream call-back specific data, may be null.
     */
    void onInfectionFound(Infection infection, long jobKey, Bundle resultStream) throws RemoteException;

    /**
     * Called when the scan engine has encountered an error.
     *
     * @param filePath The file being scanned
     * @param error Error code.
     * @param jobKey This callback's job ID.
     * @param resultStream call-back specific data, may be null.
     */
    void onScanError(String filePath, int error, long jobKey, Bundle resultStream) throws RemoteException;

    /**
     * Called when the scan has been finished.
     *
     * @param jobType The type of the completed job.
     * @param status Status of the completed job.
     * @param jobKey This callback's job ID.
     * @param resultStream call-back specific data, may be null.
     */
    void onJobCompleted(int jobType, int status, long jobKey, Bundle resultStream) throws RemoteException;

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements IScanStatusCallback {
        /**
         * Every Proxy request starts with this token, and every onTransact case checks it first,
         * so both processes must use the identical string or the call is refused.
         */
        private static final String DESCRIPTOR = "com.telteno.ufo.IScanStatusCallback";

        /**
         * attachInterface registers this object under DESCRIPTOR, which is what lets asInterface
         * find it through queryLocalInterface when the caller is in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder backed by a Stub in this process returns that Stub,
         * so callbacks become direct Java calls with no parceling. Any other binder is wrapped in
         * a new Proxy.
         */
        public static IScanStatusCallback asInterface(IBinder obj) {
            if (obj==null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin!=null && iin instanceof IScanStatusCallback) {
                return ((IScanStatusCallback)iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel request, Parcel response, int flags) throws RemoteException {
            // Each case must read fields in exactly the order the matching Proxy method wrote
            // them. Reading a long where an int was written would shift every later field and
            // corrupt the rest of the call.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    response.writeString(DESCRIPTOR);
                    return true;
                }
                // The layout after the token is int jobType, long jobKey, presence int, then an
                // optional Bundle.
                case TRANSACTION_onJobStarted: {
                    request.enforceInterface(DESCRIPTOR);
                    int jobType = request.readInt();
                    long jobKey = request.readLong();
                    Bundle resultStream;
                    // The Proxy writes 1 before a Bundle and 0 for null. Any nonzero value is
                    // taken as present, so a null Bundle arrives as null rather than an empty
                    // Bundle.
                    if (0 != request.readInt()) {
                        resultStream = Bundle.CREATOR.createFromParcel(request);
                    } else {
                        resultStream = null;
                    }
                    onJobStarted(jobType, jobKey, resultStream);
                    return true;
                }
                // The layout is int fileCount, long jobKey, presence int, then an optional Bundle.
                case TRANSACTION_onFilesEnumerated: {
                    request.enforceInterface(DESCRIPTOR);
                    int fileCount = request.readInt();
                    long jobKey = request.readLong();
                    Bundle resultStream;
                    if (0 != request.readInt()) {
                        resultStream = Bundle.CREATOR.createFromParcel(request);
                    } else {
                        resultStream = null;
                    }
                    onFilesEnumerated(fileCount, jobKey, resultStream);
                    return true;
                }
                // The layout is String filePath, int result, long jobKey, presence int, then an
                // optional Bundle.
                case TRANSACTION_onFileScanned: {
                    request.enforceInterface(DESCRIPTOR);
                    String filePath = request.readString();
                    int result = request.readInt();
                    long jobKey = request.readLong();
                    Bundle resultStream;
                    if (0 != request.readInt()) {
                        resultStream = Bundle.CREATOR.createFromParcel(request);
                    } else {
                        resultStream = null;
                    }
                    onFileScanned(filePath, result, jobKey, resultStream);
                    return true;
                }
                // Unlike onFileScanned, no int sits between the path and the jobKey. The layout is
                // String filePath, long jobKey, presence int, then an optional Bundle.
                case TRANSACTION_onFileScanStarted: {
                    request.enforceInterface(DESCRIPTOR);
                    String filePath = request.readString();
                    long jobKey = request.readLong();
                    Bundle resultStream;
                    if (0 != request.readInt()) {
                        resultStream = Bundle.CREATOR.createFromParcel(request);
                    } else {
                        resultStream = null;
                    }
                    onFileScanStarted(filePath, jobKey, resultStream);
                    return true;
                }
                // The Infection comes before the jobKey and has its own presence int, so this case
                // reads two flags: one before the Infection and one before the Bundle.
                case TRANSACTION_onInfectionFound: {
                    request.enforceInterface(DESCRIPTOR);
                    Infection infection = null;
                    // Infection.CREATOR rebuilds the object by reading fields in the order
                    // Infection.writeToParcel wrote them. When the flag is 0, the null set above
                    // is kept.
                    if (0 != request.readInt()) {
                        infection = Infection.CREATOR.createFromParcel(request);
                    }
                    long jobKey = request.readLong();
                    Bundle resultStream;
                    if (0 != request.readInt()) {
                        resultStream = Bundle.CREATOR.createFromParcel(request);
                    } else {
                        resultStream = null;
                    }
                    onInfectionFound(infection, jobKey, resultStream);
                    return true;
                }
                // This has the same layout as onFileScanned, with the error code where the result
                // code would be.
                case TRANSACTION_onScanError: {
                    request.enforceInterface(DESCRIPTOR);
                    String filePath = request.readString();
                    int error = request.readInt();
                    long jobKey = request.readLong();
                    Bundle resultStream;
                    if (0 != request.readInt()) {
                        resultStream = Bundle.CREATOR.createFromParcel(request);
                    } else {
                        resultStream = null;
                    }
                    onScanError(filePath, error, jobKey, resultStream);
                    return true;
                }
                // The layout is int jobType, int status, long jobKey, presence int, then an
                // optional Bundle.
                case TRANSACTION_onJobCompleted: {
                    request.enforceInterface(DESCRIPTOR);
                    int jobType = request.readInt();
                    int status = request.readInt();
                    long jobKey = request.readLong();
                    Bundle resultStream;
                    if (0 != request.readInt()) {
                        resultStream = Bundle.CREATOR.createFromParcel(request);
                    } else {
                        resultStream = null;
                    }
                    onJobCompleted(jobType, status, jobKey, resultStream);
                    return true;
                }
            }
            // Codes not listed above go to Binder.onTransact, which reports unknown codes as
            // unhandled.
            return super.onTransact(code, request, response, flags);
        }

        /**
         * These overrides drop the throws RemoteException clause, so Stub subclasses cannot throw
         * that checked exception from their callbacks.
         */
        @Override
        public abstract void onFileScanStarted(String filePath, long jobKey, Bundle resultStream);

        @Override
        public abstract void onFileScanned(String filePath, int result, long jobKey, Bundle resultStream);

        @Override
        public abstract void onFilesEnumerated(int fileCount, long jobKey, Bundle resultStream);

        @Override
        public abstract void onInfectionFound(Infection infection, long jobKey, Bundle resultStream);

        @Override
        public abstract void onJobCompleted(int jobType, int status, long jobKey, Bundle resultStream);

        @Override
        public abstract void onJobStarted(int jobType, long jobKey, Bundle resultStream);

        @Override
        public abstract void onScanError(String filePath, int error, long jobKey, Bundle resultStream);

        /**
         * The first non-null impl wins, and any later call throws IllegalStateException. Passing
         * null returns false and leaves the slot empty, so a later call can still fill it.
         */
        public static boolean setDefaultImpl(IScanStatusCallback impl) {
            // Only one user of this interface can use this function or it would break all other users.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns the fallback or null. The Proxy methods consult it only after a transact returns
         * false.
         */
        public static IScanStatusCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The codes are consecutive offsets from FIRST_CALL_TRANSACTION. Sender and receiver must
         * agree on each one; if one side numbers them differently, a call is dispatched to the
         * wrong method.
         */
        static final int TRANSACTION_onJobStarted = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onFilesEnumerated = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onFileScanned = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onFileScanStarted = (IBinder.FIRST_CALL_TRANSACTION + 3);
        /**
         * onInfectionFound is offset 4. Inserting a method before it would shift this and every
         * later code.
         */
        static final int TRANSACTION_onInfectionFound = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_onScanError = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_onJobCompleted = (IBinder.FIRST_CALL_TRANSACTION + 6);

        /**
         * Runs in the process that calls into a remote listener. mRemote is that listener's
         * binder, and asBinder returns it rather than this, so the Proxy can be sent back over
         * binder as the same remote object.
         */
        static class Proxy implements IScanStatusCallback {

            /**
             * This static slot is shared by every Proxy instance and is read and written only
             * through Stub.getDefaultImpl and setDefaultImpl.
             */
            public static IScanStatusCallback sDefaultImpl;
            private IBinder mRemote;

            /* package */ Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Every Proxy method follows the same pattern: obtain a pooled Parcel, write the token
             * and the arguments in the order the Stub reads them, send one-way, and recycle the
             * Parcel.
             */
            public void onJobStarted(int jobType, long jobKey, Bundle resultStream) throws RemoteException {
                Parcel request = Parcel.obtain();
                try {
                    request.writeInterfaceToken(DESCRIPTOR);
                    request.writeInt(jobType);
                    request.writeLong(jobKey);
                    // The presence int lets the receiver tell a null Bundle from a present one;
                    // writeToParcel follows only when it is 1.
                    if (resultStream!=null) {
                        request.writeInt(1);
                        resultStream.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply parcel means the call returns as soon as it is
                    // queued, and no result or remote exception comes back. A false return goes to
                    // the fallback if one is set; otherwise the event is dropped without error.
                    if (!mRemote.transact(Stub.TRANSACTION_onJobStarted, request, null, IBinder.FLAG_ONEWAY)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onJobStarted(jobType, jobKey, resultStream);
                            return ;
                        }
                    }
                } finally {
                    // Recycling in finally returns the Parcel to the pool on every path, including
                    // the early return after the fallback and a thrown exception.
                    request.recycle();
                }
            }
            /**
             * The field order must match the TRANSACTION_onFilesEnumerated case: int, long, flag,
             * Bundle.
             */
            public void onFilesEnumerated(int fileCount, long jobKey, Bundle resultStream) throws RemoteException {
                Parcel request = Parcel.obtain();
                try {
                    request.writeInterfaceToken(DESCRIPTOR);
                    request.writeInt(fileCount);
                    request.writeLong(jobKey);
                    if (resultStream!=null) {
                        request.writeInt(1);
                        resultStream.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    if (!mRemote.transact(Stub.TRANSACTION_onFilesEnumerated, request, null, IBinder.FLAG_ONEWAY)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onFilesEnumerated(fileCount, jobKey, resultStream);
                            return ;
                        }
                    }
                } finally {
                    request.recycle();
                }
            }
            /**
             * The field order must match the TRANSACTION_onFileScanned case: String, int, long,
             * flag, Bundle.
             */
            public void onFileScanned(String filePath, int result, long jobKey, Bundle resultStream) throws RemoteException {
                Parcel request = Parcel.obtain();
                try {
                    request.writeInterfaceToken(DESCRIPTOR);
                    request.writeString(filePath);
                    request.writeInt(result);
                    request.writeLong(jobKey);
                    if (resultStream!=null) {
                        request.writeInt(1);
                        resultStream.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    if (!mRemote.transact(Stub.TRANSACTION_onFileScanned, request, null, IBinder.FLAG_ONEWAY)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onFileScanned(filePath, result, jobKey, resultStream);
                            return ;
                        }
                    }
                } finally {
                    request.recycle();
                }
            }
            /**
             * The field order must match the TRANSACTION_onFileScanStarted case: String, long,
             * flag, Bundle.
             */
            public void onFileScanStarted(String filePath, long jobKey, Bundle resultStream) throws RemoteException {
                Parcel request = Parcel.obtain();
                try {
                    request.writeInterfaceToken(DESCRIPTOR);
                    request.writeString(filePath);
                    request.writeLong(jobKey);
                    if (resultStream!=null) {
                        request.writeInt(1);
                        resultStream.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    if (!mRemote.transact(Stub.TRANSACTION_onFileScanStarted, request, null, IBinder.FLAG_ONEWAY)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onFileScanStarted(filePath, jobKey, resultStream);
                            return ;
                        }
                    }
                } finally {
                    request.recycle();
                }
            }
            /**
             * Both the Infection and the Bundle are nullable, so this method writes two presence
             * ints. For example, a non-null Infection with a null Bundle writes 1, the Infection
             * fields, the jobKey, then 0.
             */
            public void onInfectionFound(Infection infection, long jobKey, Bundle resultStream) throws RemoteException {
                Parcel request = Parcel.obtain();
                try {
                    request.writeInterfaceToken(DESCRIPTOR);
                    // Infection.writeToParcel writes its fields itself, in the order the Infection
                    // CREATOR reads them back.
                    if (infection != null) {
                        request.writeInt(1);
                        infection.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    // The jobKey goes after the Infection block, matching the read order in the
                    // TRANSACTION_onInfectionFound case.
                    request.writeLong(jobKey);
                    if (resultStream!=null) {
                        request.writeInt(1);
                        resultStream.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    if (!mRemote.transact(Stub.TRANSACTION_onInfectionFound, request, null, IBinder.FLAG_ONEWAY)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onInfectionFound(infection, jobKey, resultStream);
                            return ;
                        }
                    }
                } finally {
                    request.recycle();
                }
            }
            /**
             * The field order must match the TRANSACTION_onScanError case: String, int, long,
             * flag, Bundle.
             */
            public void onScanError(String filePath, int error, long jobKey, Bundle resultStream) throws RemoteException {
                Parcel request = Parcel.obtain();
                try {
                    request.writeInterfaceToken(DESCRIPTOR);
                    request.writeString(filePath);
                    request.writeInt(error);
                    request.writeLong(jobKey);
                    if (resultStream!=null) {
                        request.writeInt(1);
                        resultStream.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    if (!mRemote.transact(Stub.TRANSACTION_onScanError, request, null, IBinder.FLAG_ONEWAY)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onScanError(filePath, error, jobKey, resultStream);
                            return ;
                        }
                    }
                } finally {
                    request.recycle();
                }
            }
            /**
             * The field order must match the TRANSACTION_onJobCompleted case: int jobType, int
             * status, long jobKey, flag, Bundle.
             */
            public void onJobCompleted(int jobType, int status, long jobKey, Bundle resultStream) throws RemoteException {
                Parcel request = Parcel.obtain();
                try {
                    request.writeInterfaceToken(DESCRIPTOR);
                    request.writeInt(jobType);
                    request.writeInt(status);
                    request.writeLong(jobKey);
                    if (resultStream!=null) {
                        request.writeInt(1);
                        resultStream.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    if (!mRemote.transact(Stub.TRANSACTION_onJobCompleted, request, null, IBinder.FLAG_ONEWAY)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onJobCompleted(jobType, status, jobKey, resultStream);
                            return ;
                        }
                    }
                } finally {
                    request.recycle();
                }
            }

        }
    }


    /**
     * Every callback here is a no-op, and asBinder returns null, so this class cannot be sent over
     * binder. It fits as a setDefaultImpl argument or as a base for a listener that overrides only
     * the events it needs.
     */
    public static class Default implements IScanStatusCallback {
        @Override
        public void onJobStarted(int jobType, long jobKey, Bundle resultStream) {
            /* Default empty implementation. */
        }

        @Override
        public void onJobCompleted(int jobType, int status, long jobKey, Bundle resultStream) {
            /* Default empty implementation. */
        }

        @Override
        public void onFilesEnumerated(int fileCount, long jobKey, Bundle resultStream) {
            /* Default empty implementation. */
        }

        @Override
        public void onFileScanned(String filePath, int result, long jobKey, Bundle resultStream) {
            /* Default empty implementation. */
        }

        @Override
        public void onFileScanStarted(String filePath, long jobKey, Bundle resultStream) {
            /* Default empty implementation. */
        }

        @Override
        public void onScanError(String filePath, int error, long jobKey, Bundle resultStream) {
            /* Default empty implementation. */
        }

        @Override
        public void onInfectionFound(Infection infection, long jobKey, Bundle resultStream) {
            /* Default empty implementation. */
        }

        /**
         * Returns null because this implementation is not backed by any binder object.
         */
        @Override
        public android.os.IBinder asBinder() { return null; }
    }

}
