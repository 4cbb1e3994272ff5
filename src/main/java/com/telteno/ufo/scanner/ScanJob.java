/*
 * Base for scan jobs. It holds settings fixed at construction (root path, self-started flag,
 * precognition rules) and counters that move while a scan runs. Subclasses supply enumerateFiles
 * to collect the work and set the total, and getNextItemToScan to hand out ScanJobItems one at a
 * time. Only the total file count is read and written under the object's lock; the other fields
 * are plain. ScanJobItem is the unit of work: a package name, a path and an installed flag.
 */
package com.telteno.ufo.scanner;

import android.os.Bundle;

import com.telteno.ufo.precognition.PrecognitionRule;

import java.util.ArrayList;
import java.util.List;

public abstract class ScanJob extends AJob
{
    /**
     * A mutable holder filled in field by field by whoever builds the work list. The installed
     * flag can be switched on but has no way to be cleared.
     */
    public static class ScanJobItem
    {
        private String mPackageName = null;
        private boolean mIsInstalled = false;
        private String mPath = null;

        public String getPackageName()
        {
            return mPackageName;
        }

        public String getPath()
        {
            return mPath;
        }

        public boolean isInstalled()
        {
            return mIsInstalled;
        }

        /**
         * After this call shouldValidate returns false for the item.
         */
        public void setIsInstalled()
        {
            mIsInstalled = true;
        }

        public void setPackageName(String packageName)
        {
            mPackageName = packageName;
        }

        public void setPath(String path)
        {
            mPath = path;
        }

        /**
         * Not all files should be validated; installed files are not
         */
        public boolean shouldValidate()
        {
            return mIsInstalled == false;
        }
    }

    private Bundle mData = null;
    private final boolean mSelfStarted;
    private String mLatestScannedPath;

    private List<PrecognitionRule> mPrecognitionRules;

    private int mCurrentScanCount = 0;
    private List<String> mInfectionIdsOnStart;
    private int mInfectionCount = 0;
    private final String mRootPath;
    private long mTotalNumberOfFiles;

    /**
     * Constructor.
     * @param selfStarted Tells whether this job was started from inside the application or from outside.
     */
    public ScanJob(long id,
            final String rootPath,
            final boolean handleInteractionNeeded,
            final boolean selfStarted,
            final List<PrecognitionRule> precognitionRules)
    {
        super(id, handleInteractionNeeded);
        mRootPath = rootPath;
        mLatestScannedPath = null;
        mSelfStarted = selfStarted;
        mPrecognitionRules = precognitionRules;
    }

    /**
     * Implementations are expected to set the total through setTotalNumberOfFiles; RetryScanJob
     * does this and then returns true.
     */
    public abstract boolean enumerateFiles();

    public int getCurrentScanCount()
    {
        return mCurrentScanCount;
    }

    public Bundle getData()
    {
        return mData;
    }

    public int getInfectionCount()
    {
        return mInfectionCount;
    }

    public List<String> getInfectionIdsOnStart()
    {
        // Created lazily, so callers get an empty list rather than null, and additions to the
        // returned list stay with the job.
        if (mInfectionIdsOnStart == null)
        {
            mInfectionIdsOnStart = new ArrayList<String>();
        }
        return mInfectionIdsOnStart;
    }

    /**
     * In RetryScanJob this returns null once every item has been handed out.
     */
    public abstract ScanJobItem getNextItemToScan();

    public String getLatestPath()
    {
        return mLatestScannedPath;
    }

    public List<PrecognitionRule> getPrecognitionRules()
    {
    	return mPrecognitionRules;
    }

    public String getRootPath()
    {
        return mRootPath;
    }

    public long getTotalNumberOfFiles()
    {
        // A long read is not guaranteed atomic in Java without synchronization or volatile, so
        // this lock pairs with the one in setTotalNumberOfFiles.
        synchronized (this)
        {
            return mTotalNumberOfFiles;
        }
    }

    public void incrementInfectionCount()
    {
        // Counts only go up; nothing in this class resets them.
        mInfectionCount++;
    }

    public void incrementScanCount()
    {
        mCurrentScanCount++;
    }

    public boolean isSelfStarted()
    {
        return mSelfStarted;
    }

    public void setData(Bundle data)
    {
        mData = data;
    }

    public void setInfectionIdsOnStart(List<String> infectionIdsOnStart)
    {
        // Passing null is allowed: the next getInfectionIdsOnStart call then creates a fresh empty
        // list.
        mInfectionIdsOnStart = infectionIdsOnStart;
    }

    public void setLatestPath(String path)
    {
        mLatestScannedPath = path;
    }

    public void setTotalNumberOfFiles(final long totalNumberOfFiles)
    {
        synchronized (this)
        {
            mTotalNumberOfFiles = totalNumberOfFiles;
        }
    }
}
