/*
 * Rescans paths whose earlier scan failed, as recorded in the content provider. enumerateFiles
 * reads those paths through the injected helper, takes their count as the job total and queues one
 * ScanJobItem per row. getNextItemToScan then removes and returns one item per call until the
 * queue is empty. The queue is created only in enumerateFiles, so that call must come first. The
 * static checks go through the singleton helper for a given Context, not the injected one.
 */
package com.telteno.ufo.scanner;

import android.content.Context;
import android.database.Cursor;

import com.telteno.ufo.contentprovider.ContentProviderHelper;
import com.telteno.ufo.contentprovider.IContentProviderHelper;

import java.util.LinkedList;
import java.util.Queue;

/**
 * ScanJob for rescanning paths whose earlier scan failed
 *
 */
public class RetryScanJob extends ScanJob
{

    private Queue<ScanJobItem> items;

    private IContentProviderHelper mContentProviderHelper;

    public RetryScanJob(long id, IContentProviderHelper contentProviderHelper)
    {
        // No root path, no interaction handling, marked self-started and no precognition rules,
        // because the work comes from the stored failure list.
        super(id, null, false, true, null);
        mContentProviderHelper = contentProviderHelper;
    }

    public static boolean isHasActiveRetryJob(Context context)
    {
        // Only a negative result from getActiveRetryJob counts as no active job, so zero is a
        // valid job.
        return ContentProviderHelper.getInstance(context).getActiveRetryJob() >= 0;
    }

    public static boolean isJobEmpty(Context context)
    {
        Cursor failedPaths = ContentProviderHelper.getInstance(context).getFailedScanPaths();

        // A null cursor counts as an empty job and leaves nothing to close.
        if (failedPaths == null)
        {
            return true;
        }

        int pathCount = failedPaths.getCount();
        failedPaths.close();

        return (pathCount == 0);
    }

    @Override
    public void cancel()
    {
        setCancelled();
    }

    @Override
    public boolean enumerateFiles()
    {
        Cursor failedPaths = mContentProviderHelper.getFailedScanPaths();

        // Still create an empty queue, so a later getNextItemToScan returns null instead of
        // failing on a missing queue.
        if (failedPaths == null)
        {
            setTotalNumberOfFiles(0);
            items = new LinkedList<ScanJobItem>();
            return true;
        }

        setTotalNumberOfFiles(failedPaths.getCount());
        items = new LinkedList<ScanJobItem>();

        while (failedPaths.moveToNext())
        {
            ScanJobItem fileJob = new ScanJobItem();

            // Column "c2" holds the package name and "c1" holds the path.
            String packageName = failedPaths.getString(failedPaths.getColumnIndex("c2"));
            String path = failedPaths.getString(failedPaths.getColumnIndex("c1"));

            fileJob.setPackageName(packageName);
            fileJob.setPath(path);
            items.add(fileJob);
        }
        failedPaths.close();

        return true;
    }

    @Override
    public int getJobType()
    {
        return 10;
    }

    @Override
    public ScanJobItem getNextItemToScan()
    {
        // poll removes the head, so each path is handed out once, and it returns null when the
        // queue is empty.
        return items.poll();
    }
}
