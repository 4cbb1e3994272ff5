package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingRequestQueueTest {

    /** A queued batch takes no more events, is counted, and its upload body stamps the send time. */
    @Test
    public void queuedBatchIsClosedCountedAndStampedWhenWritten() throws Exception {
        EventBatch batch = new EventBatch(new UpstreamEvent(new JSONObject("{\"name\":\"scan\"}"), null));
        PendingRequestQueue queue = new PendingRequestQueue();
        queue.add(batch);

        assertFalse(batch.add(new UpstreamEvent(new JSONObject("{\"name\":\"late\"}"), null)));
        assertEquals(1, queue.getEventCount());

        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(batch.compress()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        JSONArray events = new JSONArray(out.toString("UTF-8"));
        assertEquals(1, events.length());
        assertTrue(events.getJSONObject(0).getJSONObject("time").has("send_timestamp"));
    }
}
