/*
 * Holds finished event batches in FIFO order, caches the total number of events across them and
 * records whether the contents changed since the last save or load. add and remove set the dirty
 * flag and recompute the total. serialize and restore convert the whole list to and from a Base64
 * string of Java object serialization, and both clear the dirty flag, so isDirty tells a caller
 * whether a fresh serialize is needed.
 */
package app.core;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.LinkedList;
import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class PendingRequestQueue {
    /**
     * Head is the oldest batch; peek and remove work against it.
     */
    private final LinkedList<EventBatch> queue;
    /**
     * Always the sum of eventCount over every queued batch; it is recomputed from scratch after
     * each change rather than adjusted.
     */
    private int eventCount;
    private boolean dirty;

    public PendingRequestQueue() {
        this.queue = new LinkedList<>();
        this.eventCount = 0;
        this.dirty = false;
    }

    public void add(EventBatch batch) {
        this.dirty = true;
        batch.finish();
        this.queue.add(batch);
        this.recalculateEventCount();
        Logger.debug("Upstream.PendingRequestList", String.format(Locale.US,
                "Added pending request to the queue (now has %d events)", this.eventCount));
    }

    public boolean remove(EventBatch batch) {
        this.dirty = true;
        // Removes the first equal batch only; a batch that is not present returns false but still
        // marks the queue dirty.
        boolean removed = this.queue.remove(batch);
        this.recalculateEventCount();
        Logger.debug("Upstream.PendingRequestList", String.format(Locale.US,
                "Removed pending request from the queue (now has %d events)", this.eventCount));
        return removed;
    }

    public int size() {
        return this.queue.size();
    }

    public EventBatch peek() {
        // LinkedList.getFirst throws NoSuchElementException on an empty list instead of returning
        // null, so callers need size() > 0 first.
        return this.queue.getFirst();
    }

    private void recalculateEventCount() {
        this.eventCount = 0;
        // Example: batches holding 3 and 5 events give a total of 8.
        for (EventBatch b : this.queue) this.eventCount += b.eventCount();
    }

    public int getEventCount() {
        return this.eventCount;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void restore(String data) {
        // An empty string returns here, before the dirty flag is reset, so nothing is loaded and
        // the flag keeps its current value.
        if (data.isEmpty()) return;
        ObjectInputStream ois = null;
        try {
            byte[] serialized = Base64.decode(data, Base64.DEFAULT);
            ois = new ObjectInputStream(new ByteArrayInputStream(serialized));
            LinkedList<EventBatch> batches = (LinkedList<EventBatch>) ois.readObject();
            //noinspection UnnecessaryLocalVariable
            LinkedList<EventBatch> temp = this.queue;
            // Restored batches are appended after any already queued, not swapped in for them.
            temp.addAll(batches);
            this.recalculateEventCount();
        } catch (Exception ex) {
            Logger.error("Upstream.PendingRequestList", ex.toString());
            Logger.error("Upstream.PendingRequestList", Log.getStackTraceString(ex));
        } finally {
            try {
                if (ois != null) ois.close();
            } catch (IOException ex) {
                Logger.error("Upstream.PendingRequestList", ex.toString());
                Logger.error("Upstream.PendingRequestList", Log.getStackTraceString(ex));
            }
        }
        // Cleared even when decoding failed and nothing was added.
        this.dirty = false;
    }

    public String serialize() {
        // Stays empty if writing fails; passing that back to restore loads nothing.
        String result = "";
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutput out = null;
        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(this.queue);
            result = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
        } catch (IOException ex) {
            Logger.error("Upstream.PendingRequestList", ex.toString());
            Logger.error("Upstream.PendingRequestList", Log.getStackTraceString(ex));
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException ex) {
                Logger.error("Upstream.PendingRequestList", ex.toString());
                Logger.error("Upstream.PendingRequestList", Log.getStackTraceString(ex));
            }
        }
        this.dirty = false;
        return result;
    }
}
