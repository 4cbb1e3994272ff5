/*
 * Holds a remote scan manager and asks it for URL block results, which may throw RemoteException.
 */
package app.core;

import android.os.RemoteException;

import com.telteno.ufo.IScanManager;

public interface ScanManagerBinder {

    UrlBlockResult getUrlBlockResult(String url) throws RemoteException;

    void setScanManager(IScanManager manager);
}
