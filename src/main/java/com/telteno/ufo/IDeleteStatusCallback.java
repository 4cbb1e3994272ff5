package com.telteno.ufo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The IDeleteStatusCallback is implemented by the client to monitor
 * a file deletion batch operation.
 */
public interface IDeleteStatusCallback extends IInterface {

    /**
     * Called when the specific file has been deleted.
     *
     * @param file The file that has been deleted
     * @param deleteStatus This file deletion's completion status.
     */
    void fileDeletionCompleted(String file, int deleteStatus) throws RemoteException;

    /**
     * Called when the batch delete operation is started.
     *
     * @param fileCount The number of files being deleted.
     */
    void deleteOperationStarted(int fileCount) throws RemoteException;

    /**
     * Called when all deletion operations have been completed.
     */
    void deleteOperationCompleted() throws RemoteException;

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements IDeleteStatusCallback {
        /** Binder interface descriptor. */
        private static final String DESCRIPTOR = "com.telteno.ufo.IDeleteStatusCallback";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in asInterface
            // returns the Stub itself for callers in the same process instead of wrapping it in a
            // Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IDeleteStatusCallback interface, generating
         * a proxy if needed.
         * @param binder The desired Binder implementation to a remote object.
         * @return An IDeleteStatusCallback interface reference.
         */
        public static IDeleteStatusCallback asInterface(IBinder binder) {
            if (binder==null) {
                return null;
            }
            // In the same process this yields the Stub, and calls then skip parceling. Across
            // processes it is null, so a Proxy is built that parcels every call.
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin!=null && iin instanceof IDeleteStatusCallback) {
                return ((IDeleteStatusCallback)iin);
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel request, Parcel response,
                int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
            // INTERFACE_TRANSACTION lets the other side ask which interface this binder serves.
            // The answer is DESCRIPTOR, written to the reply.
            case INTERFACE_TRANSACTION: {
                response.writeString(descriptor);
                return true;
            }
            case TRANSACTION_deleteOperationStarted: {
                // Throws SecurityException if the token written by the Proxy's writeInterfaceToken
                // does not match DESCRIPTOR, so a parcel meant for another interface is never
                // read.
                request.enforceInterface(descriptor);
                int arg = request.readInt();
                deleteOperationStarted(arg);
                return true;
            }
            case TRANSACTION_fileDeletionCompleted: {
                request.enforceInterface(descriptor);
                // Fields are read in the order Proxy.fileDeletionCompleted writes them (file, then
                // deleteStatus). Swapping either side misreads the parcel.
                String arg1 = request.readString();
                int arg2 = request.readInt();
                fileDeletionCompleted(arg1, arg2);
                return true;
            }
            case TRANSACTION_deleteOperationCompleted: {
                request.enforceInterface(descriptor);
                deleteOperationCompleted();
                return true;
            }
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, request, response, flags);
        }

        @Override
        public abstract void fileDeletionCompleted(String file, int deleteStatus);

        @Override
        public abstract void deleteOperationStarted(int fileCount);

        @Override
        public abstract void deleteOperationCompleted();

        /**
         * These codes are the wire contract shared by Stub and Proxy. Both sides must agree on the
         * numbering, or calls reach the wrong method.
         */
        static final int TRANSACTION_deleteOperationStarted = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_fileDeletionCompleted = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_deleteOperationCompleted = (IBinder.FIRST_CALL_TRANSACTION + 2);
        /**
         * The default can be set only once per process. A second call throws, even with the same
         * object. A null impl is not stored and returns false, so a later call may still set one.
         */
        public static boolean setDefaultImpl(IDeleteStatusCallback impl) {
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

        public static IDeleteStatusCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /** Proxy that forwards calls to a remote binder. */
        static class Proxy implements IDeleteStatusCallback {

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

            public void fileDeletionCompleted(String file, int deleteStatus) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    // The token must come first, since onTransact checks it before reading any
                    // argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(file);
                    data.writeInt(deleteStatus);
                    // FLAG_ONEWAY returns without waiting for the callee, so there is no reply
                    // parcel. If transact reports false, the call goes to the process-wide default
                    // when one is set. Otherwise it is dropped silently.
                    if (!mRemote.transact(Stub.TRANSACTION_fileDeletionCompleted, data, null, IBinder.FLAG_ONEWAY)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().fileDeletionCompleted(file, deleteStatus);
                            return;
                        }
                    }
                } finally {
                    // Returns the parcel to the pool. It sits in finally so this also happens when
                    // transact throws.
                    data.recycle();
                }
            }

            public void deleteOperationStarted(int fileCount) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(fileCount);
                    if (!mRemote.transact(Stub.TRANSACTION_deleteOperationStarted, data, null, IBinder.FLAG_ONEWAY)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().deleteOperationStarted(fileCount);
                            return;
                        }
                    }
                } finally {
                    data.recycle();
                }
            }

            public void deleteOperationCompleted() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!mRemote.transact(Stub.TRANSACTION_deleteOperationCompleted, data, null, IBinder.FLAG_ONEWAY)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().deleteOperationCompleted();
                            return;
                        }
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Static, so one default serves every Proxy of this interface in the process.
             */
            public static IDeleteStatusCallback sDefaultImpl;
            private IBinder mRemote;
        }
    }

    /**
     * No-op implementation, for example as the fallback passed to setDefaultImpl. asBinder returns
     * null because no binder backs it.
     */
    public static class Default implements IDeleteStatusCallback {
        @Override
        public void fileDeletionCompleted(String file, int deleteStatus) {
            /* Default empty implementation. */
        }

        @Override
        public void deleteOperationStarted(int fileCount) {
            /* Default empty implementation. */
        }

        @Override
        public void deleteOperationCompleted() {
            /* Default empty implementation. */
        }

        @Override
        public android.os.IBinder asBinder() { return null; }
    }

}
