package com.telteno.ufo.directorywatcher;

import android.content.Context;

import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.contentprovider.ContentProviderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the folders listed in the scan content provider (directorywatch) and has every new
 * file that FilesObserverImplementation reports scanned.
 */
public class FilesObserverManager implements IFileChangedCallback {

    private final ScanManagerImpl mScanManager;
    private final Context mContext;
    private final List<FilesObserverImplementation> mObservers = new ArrayList<FilesObserverImplementation>();

    public FilesObserverManager(ScanManagerImpl scanManager, Context context) {
        mScanManager = scanManager;
        mContext = context;
    }

    /** Starts one observer per listed folder; a folder listed twice is watched once. */
    public void startWatching() {
        synchronized (mObservers) {
            stopWatching();
            for (String path : ContentProviderHelper.getInstance(mContext).getAllPathsToWatch()) {
                FilesObserverImplementation observer = new FilesObserverImplementation(path, this);
                if (!mObservers.contains(observer)) {
                    mObservers.add(observer);
                    observer.startWatching();
                }
            }
        }
    }

    public void stopWatching() {
        synchronized (mObservers) {
            for (FilesObserverImplementation observer : mObservers) {
                observer.stopWatching();
            }
            mObservers.clear();
        }
    }

    @Override
    public void onNewFile(String fileLocation, String filename) {
        mScanManager.scanFilePath(fileLocation + "/" + filename, false, true);
    }
}
