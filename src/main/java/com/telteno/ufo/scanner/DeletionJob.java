/*
 * Job that carries a list of paths to delete, plus a flag asking for everything to be deleted;
 * cancel does nothing.
 */
package com.telteno.ufo.scanner;

import java.util.Iterator;
import java.util.List;

public class DeletionJob extends AJob {

    public static final int DELETION_JOB_TYPE = 443312;

    final boolean mDeleteAll;
    final List<String> mList;

    public DeletionJob(long id, final boolean deleteAll, final List<String> list) {
        super(id);
        mDeleteAll = deleteAll;
        mList = list;
    }

    public List<String> getList() {
        return mList;
    }

    /**
     * Needs a non-null list, whereas getListIterator returns null for a null list.
     */
    public int getListCount() {
        return mList.size();
    }

    public Iterator<String> getListIterator() {
        if (mList == null) {
            return null;
        }
        return mList.iterator();
    }

    public boolean isDeleteAll() {
        return mDeleteAll;
    }

    @Override
    public void cancel() {
        //Deletion cannot be cancelled
    }

    @Override
    public int getJobType() {
        return DELETION_JOB_TYPE;
    }
}
