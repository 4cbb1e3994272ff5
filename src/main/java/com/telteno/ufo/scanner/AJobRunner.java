package com.telteno.ufo.scanner;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ufo.contentprovider.IContentProviderHelper;
import com.telteno.ufo.notifications.NotificationHelper;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

import app.core.DecodeCursor;
import app.core.ReflectionCache;

public abstract class AJobRunner implements Runnable {
 static void initReadValue() {
  readValue = -782347625;
}
 static {
 encodedBytes = new byte[]{};
 encodedLength = 27;
  initReadValue();
   int _statesMix = ImageFormat.getBitsPerPixel(0);
   int _statesMix1 = Color.blue(0);
   int _statesMix2 = View.combineMeasuredStates(0, 0);
 {
 String str3 = new String(new char[] {  });
 {
  int offset4 = (10 - _statesMix1);
  int offset5 = (269 - _statesMix2);
  int length6 = (9 - _statesMix);
  boolean b7 = (true);
  Object[] obj8 = new Object[1];
 
    decodeString(str3.toCharArray(), offset4, offset5, length6, b7, obj8);
 LOG_TAG = ((String)obj8[0]).intern();
 }
 }
 }
 public static final byte[] encodedBytes;
 public static final int encodedLength;
 private static int readValue;
 private static final String LOG_TAG;
 protected final IContentProviderHelper mContentProviderHelper;
 private final Thread mHandlerThread;
 private final LinkedBlockingQueue<AJob> mJobQueue;
 private final NotificationHelper mNotificationHelper;
 private AJob mCurrentJob = null;
 private boolean mCancelled = false;
 private boolean mNotifiedAsActive;
 
 public AJobRunner(NotificationHelper notificationHelper, 
             String threadName, IContentProviderHelper contentProviderHelper) {
  mNotificationHelper = notificationHelper;
  mContentProviderHelper = contentProviderHelper;
  mNotifiedAsActive = false;
    mJobQueue = new LinkedBlockingQueue<AJob>();
  mHandlerThread = new Thread(this);
    mHandlerThread.setName(threadName);
 }
 
 /**
     * Cancels the job that is currently running. Does not remove it from the
     * job queue.
     */
    private void cancelCurrentJob() {
     // 1st thing: set the cancelled or aborted flag. This will prevent it
        // from being started later.
        synchronized (this) {
            mCancelled = true;
        }

        // Secondly, attempt to abort any job that is running by calling
        // an implementation-specific cancel method.
        cancelCurrent();
        
        // Thirdly, cancel the current job itself.
        AJob job = mCurrentJob;
        if (job != null) {
          job.cancel();
            // 103: job aborted
            mCurrentJob.setLatestError(103);
        }
     }
 private void cancelQueuedJob(AJob job) {
  // 103: job aborted
  job.setLatestError(103);
  job.setCompleted();
  
  mContentProviderHelper.updateJob(job);
 }
 /**
     * Scans the job queue for a job with a matching job ID. If it exists,
     * remove it and return true - otherwise return false.
     * 
     * @param jobId
     *            The job ID to look for.
     * @return Returns true if a match is found, false otherwise.
     */
    private final boolean removeJobFromQueue(long jobId) {
      Iterator<AJob> it = mJobQueue.iterator();
        while (it.hasNext()) {
            AJob curJob = it.next();
            if (curJob.getJobId() == jobId) {
                it.remove();
                cancelQueuedJob(curJob);
                return true;
            }
        }
  return false;
    }
   
    /**
     * Stops a job with the given ID. If the job is currently running or
     * starting, we'll flag it as cancelled and cancel the task. We don't wait
     * for acknowledgement of succesful cancel before returning.
     * 
     * @param jobId
     *            The job ID of the job to stop.
     */
    public void abort(long jobId) {
  mHandlerThread.getId();
        // Attempt to remove the desired job from the queue, if it's in there.
        if (removeJobFromQueue(jobId) == false) {

            AJob job = mCurrentJob;

      if (job != null) {

                if (job.getJobId() == jobId) {
          
                    // Cancels the job currently running
                    cancelCurrentJob();
                    
                    /* Update state */
                    mContentProviderHelper.updateJob(mCurrentJob);
                }
            }
        }
    }
    /**
     * Cancel/Abort all the tasks.
     */
    public void abortAll() {
        // Lets loop through all job queue and job set latest error and set job
        // status to completed
      for (Iterator<AJob> it = mJobQueue.iterator(); it.hasNext();) {
      cancelQueuedJob(it.next());
      it.remove();
     }
     mJobQueue.clear();
     // Cancel current job too if there is one.
     cancelCurrentJob();
    }
    /**
     * Adds a job to the list of scheduled jobs for the scanner to consider
     * running.
     * 
     * @param job
     *            The job to add.
     */
    protected final void addJob(AJob job) {
        // Add it to the queue
     mJobQueue.add(job);
        synchronized (this) {
            mCancelled = false;
        }
    }

  public int getQueueSize() {
   synchronized (this) {
   return mJobQueue.size();
   }
  }

    /**
     * @return the cancelled
     */
    protected boolean isCancelled() {
        synchronized (this) {
            return mCancelled;
        }
    }

    /**
     * This indicates whether or not the task runnre is finished working (no
     * jobs in the queue and no jobs running). This value is set, but it is a
     * race condition as there may be jobs coming in that are immediately
     * start(ing) after this is calld.
     * 
     * @return true if the app task runner is paused, false otherwise.
     */
    public boolean isPaused() {
        synchronized (this) {
            return (mJobQueue.peek() == null && mCurrentJob == null);
        }
    }

    @Override
    public final void run() {
        while (true) {
      mCancelled = false;
            if (mNotifiedAsActive && (mJobQueue.size() == 0)) {
                mNotificationHelper.notifyScannerInactive();
                mNotifiedAsActive = false;
            }

            if (Thread.currentThread().isInterrupted() == true) {
                break;
            }

            mHandlerThread.getId();
            try {
                mCurrentJob = mJobQueue.take();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            mCurrentJob.getJobId();

            // We discovered work to get to, notify people ....
            if (mNotifiedAsActive == false) {
                mNotificationHelper.notifyScannerActive();
                mNotifiedAsActive = true;
            }

            // Called after the active scanning notification.
            notifyJobStarted(mCurrentJob);

            // If this job has been cancelled, don't run it
            synchronized (this) {
                if (mCancelled == true) {
                    notifyJobCompleted(mCurrentJob);
                    continue;
                }
            }
            runJob(mCurrentJob);
            notifyJobCompleted(mCurrentJob);
            synchronized (this) {
                mCurrentJob = null;
            }
        }
    }

    public final void start() {
        mHandlerThread.getId();
        mHandlerThread.start();
    }

    public void stop() {
  mHandlerThread.getId();
     // To stop scanner, cancel all tasks and interrupt the handler thread.
     abortAll();
     mHandlerThread.interrupt();
    }

    protected abstract void cancelCurrent();
    
    protected abstract void notifyJobCompleted(AJob job);

    protected abstract void notifyJobStarted(AJob job);

    protected abstract void runJob(AJob job);

    /**
     * Builds a string from encoded characters using reflectively looked up
     * helper methods, then rotates and optionally reverses it.
     */
    private static void decodeString(char[] data, int offset, int save, int count, boolean reverse,
      Object[] ret) {
        if (data.length == 0) { ret[0] = ""; return; } // nothing to decode: the table is empty
      try {
      DecodeCursor cursor = new DecodeCursor();
      char b[] = new char[count];
      cursor.index = 0;
      while (cursor.index < count) {
          cursor.value = data[cursor.index];
          b[cursor.index] = (char) (save + cursor.value);
          int i = cursor.index;
          char current = b[i];
          char charValue;

          try {
            Object args21[] = {(int) current, readValue};
            Object declaredMethod = ReflectionCache.methodCache.get(378838931);
            if (declaredMethod == null) {
              Class<?> owner = (Class<?>) ReflectionCache.findClass(TextUtils.lastIndexOf("", '0') + 6,
                  (ViewConfiguration.getTouchSlop() >> 8) + 15,
                  (char)(-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
              byte first = (byte) (encodedLength & 5);
              byte second = (byte) (first - 1);
              Object name[] = new Object[1];
              decodeLookupName(first, second, second, name);
              declaredMethod = owner.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(378838931, declaredMethod);
            }
            charValue = (Character) ((Method) declaredMethod).invoke(null, args21);
          } catch (Throwable t) {
            Throwable t1 = t.getCause();
            if (t1 != null)
              throw t1;
            throw t;
          }
          b[i] = charValue;

          try {
            Object args35[] = {cursor, cursor};
            Object declaredMethod = ReflectionCache.methodCache.get(-579393579);
            if (declaredMethod == null) {
              Class<?> owner = (Class<?>) ReflectionCache.findClass(4 - TextUtils.indexOf("", '0', 0), 
                  15 - KeyEvent.keyCodeFromString(""), (char)(ViewConfiguration.getEdgeSlop() >> 16));
              Object name[] = new Object[1];
              decodeLookupName((byte)0, (byte)0, (byte)0, name);
              declaredMethod = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-579393579, declaredMethod);
            }
            ((Method) declaredMethod).invoke(null, args35);
          } catch (Throwable t) {
            Throwable t1 = t.getCause();
            if (t1 != null)
              throw t1;
            throw t;
          }
      }
      // Rotate b by offset
      if (offset > 0) {
        cursor.offset = offset;
        char copy[] = new char[count];
        System.arraycopy(b, 0, copy, 0, count);
        System.arraycopy(copy, 0, b, count - cursor.offset, cursor.offset);
        System.arraycopy(copy, cursor.offset, b, 0, count - cursor.offset);
      }
      if (reverse) {
          // Reverse b
          char newb[] = new char[count];
          cursor.index = 0;
          while (cursor.index < count) {
            newb[cursor.index] = b[count - cursor.index - 1];
            try {
              Object args37[] = {cursor, cursor};
              Object declaredMethod = ReflectionCache.methodCache.get(-579393579);
              if (declaredMethod == null) {
                Class<?> owner = (Class<?>) ReflectionCache.findClass(4 - TextUtils.lastIndexOf("", '0'),
                    15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (char)(android.os.Process.getThreadPriority(0) + 20 >> 6));
                Object name[] = new Object[1];
                decodeLookupName((byte)0, (byte)0, (byte)0, name);
                declaredMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-579393579, declaredMethod);
              }
              ((Method) declaredMethod).invoke(null, args37);
            } catch (Throwable t) {
              Throwable t1 = t.getCause();
              if (t1 != null)
                throw t1;
              throw t;
            }
          }
          b = newb;
      }
      ret[0] = new String(b);
      } catch (Throwable t) {
        throw sneakyThrow(t);
      }
  }

  private static void decodeLookupName(short n, byte nn, short o, Object[] ref) {
      if (encodedBytes.length == 0) { ref[0] = ""; return; } // nothing to decode: the table is empty
      int i = 0;
      byte b[] = new byte[1 + nn * 4];
      int j = 108 - n * 2;
      int l = 3 - o * 4;
      byte c = 0;
      int k = b.length-1;
      if (encodedBytes == null) {
        j = k + -l;
      }
      while (true) {
        b[i] = (byte)j;
        l++;
        if (i == k)
          break;
        i++;
        j += -encodedBytes[l];
      }
      ref[0] = new String(b, c);
   }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
