/*
 * Defines a one-method binder interface that carries a priority, a tag and a message across
 * processes. asInterface hands back the receiving object itself when it lives in this process, and
 * otherwise a Proxy. The Proxy packs the three values into a Parcel and sends them as a one-way
 * transaction. On the receiving side, Stub.onTransact unpacks them in the same order and calls the
 * implementer's println. A process-wide fallback implementation, which can be set once, receives
 * the call when the remote transact returns false.
 */
package com.telteno.ufo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * println declares RemoteException: the Proxy passes binder failures on to the caller (LogApi catches them).
 */
public interface ILogger extends IInterface {
    void println(int priority, String tag, String msg) throws RemoteException;

    abstract static class Stub extends Binder implements ILogger {
        /**
         * The Proxy writes this token first in every request, and onTransact checks it with
         * enforceInterface, so both processes must use the identical string or the call is
         * refused.
         */
        private static final String DESCRIPTOR = "com.telteno.ufo.ILogger";

        /**
         * This is the only call code the Stub dispatches besides INTERFACE_TRANSACTION, and sender
         * and receiver must agree on it.
         */
        static final int TRANSACTION_println = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. queryLocalInterface finds the Stub registered by the
         * constructor when the binder is in this process, so calls skip parceling. Any other
         * binder is wrapped in a Proxy.
         */
        public static ILogger asInterface(IBinder binder) {
            if (binder==null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin!=null && iin instanceof ILogger) {
                return ((ILogger)iin);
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
            case INTERFACE_TRANSACTION: {
                response.writeString(descriptor);
                return true;
            }
            case TRANSACTION_println: {
                // The reads must follow the Proxy's write order exactly: int priority, then tag,
                // then msg.
                request.enforceInterface(descriptor);
                int priority = request.readInt();
                String tag = request.readString();
                String msg = request.readString();
                println(priority, tag, msg);
                return true;
            }
            }
            // Codes not handled above fall through to Binder's own handling.
            return super.onTransact(code, request, response, flags);
        }

        @Override
        public abstract void println(int priority, String tag, String msg);

        /**
         * The first non-null impl wins, and any later call throws. Passing null returns false and
         * leaves the slot empty, so a later call can still set it.
         */
        public static boolean setDefaultImpl(ILogger impl) {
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

        public static ILogger getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        static class Proxy implements ILogger {

            /**
             * This slot is static, so it is shared by every Proxy instance.
             */
            public static ILogger sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void println(int priority, String tag, String msg) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(priority);
                    data.writeString(tag);
                    data.writeString(msg);
                    // FLAG_ONEWAY with a null reply parcel means the caller does not wait and gets
                    // nothing back. When transact returns false, the call goes to the fallback if
                    // one is set; otherwise it is dropped silently.
                    if (!mRemote.transact(Stub.TRANSACTION_println, data, null, IBinder.FLAG_ONEWAY)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().println(priority, tag, msg);
                            return;
                        }
                    }
                } catch (RemoteException e) {
                    // sneakyThrow never returns normally; the throw only satisfies the compiler.
                    // The RemoteException reaches the caller unchanged even though this println
                    // declares no checked exception.
                    throw sneakyThrow(e);
                } finally {
                    // Recycling in finally returns the parcel to the pool on every path, including
                    // the early return and a thrown exception.
                    data.recycle();
                }
            }

            /** Rethrows a checked exception without declaring it. */
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased at runtime, so this throws the original Throwable with
                // its own type and no wrapping.
                throw (T) thrown;
            }
        }
    }

    /**
     * This no-op implementation returns null from asBinder, so it cannot be sent over binder; it
     * fits as a setDefaultImpl argument.
     */
    public static class Default implements ILogger {
        @Override
        public void println(int priority, String tag, String msg) {
            /* Default empty implementation. */
        }

        @Override
        public android.os.IBinder asBinder() {return null;}
    }
}
