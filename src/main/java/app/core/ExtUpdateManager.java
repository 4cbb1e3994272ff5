/*
 * Binder interface through which a client hands an ExtUpdateCallback to a service. The service
 * extends Stub and implements registerCallback. onTransact turns the incoming strong binder back
 * into a callback object through ExtUpdateCallback.Stub.asInterface and then passes it on.
 */
package app.core;

/**
 * Interface to register callbacks.
 */
public interface ExtUpdateManager extends android.os.IInterface {
    
    public abstract void registerCallback(app.core.ExtUpdateCallback callback);
    public static abstract class Stub extends android.os.Binder implements app.core.ExtUpdateManager {
        private static final java.lang.String DESCRIPTOR = "com.telteno.ucf.provisioning.updater.external.IExtUpdateManager";
        static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }
        @Override public android.os.IBinder asBinder() {
            return this;
        }
        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    // Rejects the transaction with SecurityException if the caller wrote a token
                    // other than DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    app.core.ExtUpdateCallback _arg0;
                    // A null binder gives a null callback, and a binder from another process is
                    // wrapped in an ExtUpdateCallback proxy. Calls made on the stored callback
                    // later therefore travel back to the registering process.
                    _arg0 = app.core.ExtUpdateCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }
}
