/*
 * Binder interface that carries one int result from one process to another, with the usual Stub
 * and Proxy pair. A receiving process extends Stub and implements onUpdateResult, and
 * Stub.onTransact reads the int from each incoming transaction and calls that method. A sending
 * process gets a Proxy from asInterface, which writes the int into a Parcel and calls transact on
 * the remote binder. Both sides must use the same DESCRIPTOR and transaction code. A static
 * default implementation is called instead when the remote side reports that it did not handle the
 * code.
 */
package app.core;

/**
 * Interface to register callback with ExtUpdateManager
 */
public interface ExtUpdateCallback extends android.os.IInterface {
    
    public abstract void onUpdateResult(int result);
    public static abstract class Stub extends android.os.Binder implements app.core.ExtUpdateCallback {
        /**
         * Interface token that the proxy writes and onTransact checks; if the two processes use
         * different strings, enforceInterface rejects the call.
         */
        private static final java.lang.String DESCRIPTOR = "com.telteno.ucf.provisioning.updater.external.IExtUpdateCallback";
        /**
         * The first code available to user transactions; both sides must map onUpdateResult to
         * this same value.
         */
        static final int TRANSACTION_onUpdateResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // return it directly to callers in the same process, so no Parcel is built for them.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Cast an IBinder object into an ExtUpdateCallback interface, generating
         * a proxy if needed.
         */
        public static app.core.ExtUpdateCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local binder answers with the object attached in the constructor; a remote binder
            // returns null, which leads to the Proxy below.
            android.os.IInterface iin = (android.os.IInterface)obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof app.core.ExtUpdateCallback))) {
                return ((app.core.ExtUpdateCallback)iin);
            }
            return new Stub.Proxy(obj);
        }
        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onUpdateResult: {
                    // Throws SecurityException if the caller wrote a different interface token,
                    // before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onUpdateResult(_arg0);
                    // Writes the no-exception header that Proxy.onUpdateResult reads back with
                    // readException.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        static class Proxy implements app.core.ExtUpdateCallback {
            private android.os.IBinder mRemote;
            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }
            @Override public android.os.IBinder asBinder() {
                return mRemote;
            }
            @Override public void onUpdateResult(int result) {
                try {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeInt(result);
                        // Flags 0 makes this a blocking call that waits for the reply. transact
                        // returns false when the remote side did not handle the code; in that case
                        // the default implementation, if one is set, receives the call locally.
                        boolean _status = mRemote.transact(Stub.TRANSACTION_onUpdateResult, _data, _reply, 0);
                        if (!_status && getDefaultImpl() != null) {
                            getDefaultImpl().onUpdateResult(result);
                            return;
                        }
                        // Rethrows any exception that the remote side recorded in the reply.
                        _reply.readException();
                    }
                    finally {
                        // Parcels come from a shared pool, and they are returned here on every
                        // path, including the early return above.
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (java.lang.Throwable thrown) {
                    // RemoteException and anything else thrown here leave unwrapped, even though
                    // onUpdateResult declares no checked exceptions.
                    throw sneakyThrow(thrown);
                }
            }
            @SuppressWarnings("unchecked")
            private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
                // The cast to T is unchecked and erased, so the original throwable propagates as
                // it is; the RuntimeException return type only lets callers write throw.
                throw (T) thrown;
            }
            /**
             * Null unless it is assigned somewhere else; the proxy reads it through getDefaultImpl
             * when transact returns false.
             */
            public static app.core.ExtUpdateCallback sDefaultImpl;
        }
        public static app.core.ExtUpdateCallback getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }
}
