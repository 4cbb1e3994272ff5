/*
 * Collects events into a batch whose uncompressed JSON array stays within a size limit, then
 * produces a gzip payload and supports Java serialization for storage. add appends events while
 * the batch is open and tracks the array's exact size; finish or compress closes it. compress
 * writes "[e1,e2,...]" through a GZIPOutputStream, stamping each event's send time as it goes.
 * writeObject refuses an open batch and stores each event length-prefixed as format 2; readObject
 * also accepts format 1, a single gzip blob parsed by readEvents. add, finish and compress
 * synchronize on the instance.
 */
package app.core;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bundles several events into an upstream request.
 *
 */
public class EventBatch implements Serializable {

    /**
     * 15 × 1024 bytes: the limit on the uncompressed array counted by byteCount, and the read
     * chunk size in readEvents.
     */
    private static final int MAX_PAYLOAD_SIZE = 15360;

    private LinkedList<UpstreamEvent> events;
    private int byteCount;
    private boolean finished;

    public EventBatch(UpstreamEvent initialEvent) {
        this.events = new LinkedList<>();
        // Starts at 1 for the opening bracket; each event then adds its length plus one for the
        // comma or closing bracket that follows it.
        this.byteCount = 1;
        this.finished = false;

        if (initialEvent != null) {
            this.add(initialEvent);
        }
    }

    public boolean add(UpstreamEvent event) {
        synchronized (this) {

            if (this.finished) {
                return false;
            }

            try {
                byte[] bytes = event.toBytes("UTF-8");
                // Two events of 100 and 50 bytes give 1 + 101 + 51 = 153, the length of "[" + 100
                // bytes + "," + 50 bytes + "]".
                int newByteCount = this.byteCount + bytes.length + 1;
                // The first event is always accepted, even if it alone exceeds the limit, so an
                // oversized event still gets a batch of its own.
                if ((newByteCount > MAX_PAYLOAD_SIZE) && !this.events.isEmpty()) {
                    return false;
                }
                this.events.add(event);
                this.byteCount = newByteCount;
            } catch (UnsupportedEncodingException ex) {
                Logger.error("Upstream.PendingRequest", ex.toString());
                Logger.error("Upstream.PendingRequest", Log.getStackTraceString(ex));
                return false;
            }

            Logger.debug("Upstream.PendingRequest", String.format(Locale.US,
                    "Pending request now has %d events, (%d characters)", this.events.size(), this.byteCount));

            return true;
        }
    }

    private void writeEvents(GZIPOutputStream stream) throws IOException {
        String separator = "[";
        for (UpstreamEvent event : this.events) {
            event.addSendTimestamp();
            stream.write(separator.getBytes("UTF-8"));
            stream.write(event.toBytes("UTF-8"));
            separator = ",";
        }
        stream.write("]".getBytes("UTF-8"));
    }

    public void finish() {
        synchronized (this) {
            this.finished = true;
        }
    }

    public byte[] compress() {

        synchronized (this) {
            // An empty batch yields null and stays open; otherwise the batch is closed before
            // writing, so later add calls return false.
            if (events.size() == 0) {
                return null;
            }
            this.finished = true;

            byte[] bytes = null;
            GZIPOutputStream gzos = null;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                gzos = new GZIPOutputStream(baos);
                this.writeEvents(gzos);
                // finish writes the gzip trailer into baos, so it must come before toByteArray. On
                // IOException, bytes stays null.
                gzos.finish();
                bytes = baos.toByteArray();
            } catch (IOException e) {
                Logger.error("Upstream.PendingRequest", e.toString());
                Logger.error("Upstream.PendingRequest", Log.getStackTraceString(e));
            } finally {
                if (gzos != null) {
                    try {
                        gzos.close();
                    } catch (IOException ex) {
                        Logger.error("Upstream.PendingRequest", ex.toString());
                        Logger.error("Upstream.PendingRequest", Log.getStackTraceString(ex));
                    }
                }
            }

            return bytes;
        }
    }

    /**
     * Returns the live list, not a copy, and does so without taking the lock.
     */
    public LinkedList<UpstreamEvent> getEvents() {
        return this.events;
    }

    public int eventCount() {
        return this.events.size();
    }

    public int getByteCount() {
        return this.byteCount;
    }

    private void readEvents(byte[] bytes) throws IOException {
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        GZIPInputStream gzis = new GZIPInputStream(bais);

        // Reading bytes, expecting not more than MAX_PAYLOAD_SIZE after decompression
        byte[] buffer = new byte[MAX_PAYLOAD_SIZE];
        // Reads until the end of the stream, at most MAX_PAYLOAD_SIZE decompressed bytes per read.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int bytesRead;
        while ((bytesRead = gzis.read(buffer, 0, MAX_PAYLOAD_SIZE)) != -1) {
            out.write(buffer, 0, bytesRead);
        }
        gzis.close();

        // Cut the buffer to the number of bytes read
        buffer = out.toByteArray();

        // The JSON string is an array of raw events.
        String json = new String(buffer, "UTF-8");
        try {
            JSONArray rElements = new JSONArray(json);
            for (int i = 0; i < rElements.length(); i++) {
                this.events.add(new UpstreamEvent(rElements.getJSONObject(i)));
            }
        } catch (JSONException ex) {
            throw new IOException("Failed to parse JSON events from old content.");
        }
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {

        if (!this.finished) {
            throw new IOException("Cannot serialize an unfinished request.");
        }

        // Format 2 is the version, byteCount, the event count, then each event as a byte length
        // followed by its UTF-8 bytes.
        oos.writeLong(2L);
        oos.writeInt(this.byteCount);
        oos.writeInt(this.events.size());
        for (UpstreamEvent event : this.events) {
            byte[] bytes = event.toBytes("UTF-8");
            oos.writeInt(bytes.length);
            oos.write(bytes);
        }
    }

    private void readObject(ObjectInputStream ois) throws IOException {
        long version = ois.readLong();

        if (version == 1L) {
            // Format 1 has an extra int before byteCount, which is read and discarded, then one
            // length-prefixed gzip blob holding the JSON array.
            ois.readInt();
            byteCount = ois.readInt();
            int dataSize = ois.readInt();
            byte[] serializedData = new byte[dataSize];
            ois.readFully(serializedData, 0, dataSize);
            // Field initializers do not run on deserialization
            events = new LinkedList<>();
            readEvents(serializedData);
        }
        else if (version == 2L) {
            byteCount = ois.readInt();
            int eventNum = ois.readInt();
            events = new LinkedList<>();

            for (int i = 0; i < eventNum; i++) {
                int dataSize = ois.readInt();
                byte[] serializedData = new byte[dataSize];
                ois.readFully(serializedData, 0, dataSize);
                String raw = new String(serializedData, "UTF-8");
                // Any event that fails to parse aborts the whole read with IOException.
                try {
                    JSONObject object = new JSONObject(raw);
                    events.add(new UpstreamEvent(object));
                } catch (JSONException ex) {
                    throw new IOException("Failed to parse JSON events.");
                }
            }
        } else {
            throw new IOException("Unexpected version '" + version + "'.");
        }
    }
}
