/*
 * Collects JSON events, stamps them with consent, marketing and app data, persists the backlog
 * through Transport's string storage, and groups the events into EventBatch objects for
 * BatchUploadTask. addEvent and updateConsent append to or filter pendingEvents. moveEventsToBatch
 * drains valid events into currentBatch, and a batch that refuses an event moves into
 * pendingRequests. The task reads the head through peek, drops it through remove, and reports
 * through onResult, which sets a squared backoff and reschedules. All state changes run under the
 * instance lock, and scheduledBatch allows at most one scheduled upload at a time.
 */
package app.core;

import android.util.Log;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UpstreamQueue implements BatchUploadTask.Queue, NetworkStateReceiver.NetworkListener {

    /**
     * Transport keys for the serialized unbatched and current-batch events, the serialized
     * pendingRequests queue, and the last marketing object.
     */
    private static final String KEY_PENDING_EVENTS = "pendingEvents";
    private static final String KEY_PENDING_REQUESTS = "pendingRequests";
    private static final String KEY_PERSISTENT_MARKETING_INFO = "persistentMarketingInfo";

    /**
     * Unit of retryDelay, also used when reading the scheduled upload's remaining delay.
     */
    private static final TimeUnit batchTimeUnit = TimeUnit.SECONDS;

    private final Transport transport;
    private final String appKey;
    private final NetworkStateReceiver networkStateReceiver;
    private final PendingRequestQueue pendingRequests = new PendingRequestQueue();
    /**
     * Open batch that accepts events until its add refuses one; it is then queued in
     * pendingRequests and replaced.
     */
    private EventBatch currentBatch = new EventBatch(null);
    /**
     * Events not yet moved into a batch; those for which isValid is false stay here in arrival
     * order.
     */
    private final LinkedList<UpstreamEvent> pendingEvents = new LinkedList<>();
    /**
     * A single thread, so an upload task and the delayed-post handler never run at the same time.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private JSONObject marketingInfo = null;
    private JSONObject appData = null;
    private URL url = null;
    private HashMap<String, String> headers = null;
    private SSLSocketFactory socketFactory = null;
    private JSONObject consent = new JSONObject();
    /**
     * Seconds to wait before the next upload; success resets it to 0 and each failure raises it in
     * onResult.
     */
    private long retryDelay = 0;
    private int failureCount = 0;
    private int minBatchSize = 1;
    /**
     * Wait before a forced post while the queued events are fewer than minBatchSize: 60 * 5 = 300
     * seconds.
     */
    private long batchDelaySeconds = 60 * 5;

    private boolean productImprovementEnabled = true;

    /**
     * Set when an upload is scheduled and cleared in onResult; while it is set, scheduleBatch
     * schedules nothing.
     */
    private ScheduledFuture scheduledBatch = null;
    private ScheduledFuture<?> scheduledDelayedPost = null;

    /**
     * Fires after batchDelaySeconds and forces a post, regardless of minBatchSize.
     */
    private Runnable postDelayedHandler = new Runnable() {
        @Override
        public void run() {
            scheduleBatch(true);
        }
    };

    /**
     * The stored backlog is loaded here, but no upload starts until setUpstream supplies a URL.
     */
    public UpstreamQueue(Transport transport, String appKey, NetworkStateReceiver networkStateReceiver) {
        this.transport = transport;
        this.appKey = appKey;
        this.networkStateReceiver = networkStateReceiver;
        this.networkStateReceiver.addListener(this);
        restoreState();
    }

    /**
     * An event with its own marketing object replaces the remembered one and persists it; an event
     * without one gets the remembered object attached, so later events carry the latest marketing
     * data.
     */
    private void addMarketingInfo(JSONObject event) throws JSONException {
        if (event.has("marketing")) {
            marketingInfo = event.getJSONObject("marketing");
            transport.putString(KEY_PERSISTENT_MARKETING_INFO, marketingInfo.toString());
        } else if (marketingInfo != null) {
            event.put("marketing", marketingInfo);
        }
    }

    public void addEvent(JSONObject event) {
        synchronized (this) {
            try {
                // A consent entry that exists but is not a JSON object makes getJSONObject throw,
                // and the catch below then drops the event.
                boolean forceSendEvent =
                        event.has("consent") && event.getJSONObject("consent").optBoolean("force_send", false);

                // If product improvement is disabled, only send events where consent.force_send is true
                if (!productImprovementEnabled && !forceSendEvent) {
                    return;
                }

                addMarketingInfo(event);
                if (appData != null) {
                    event.put("app_data", appData);
                }
                // Consent is attached as the event is created; consent that changes later reaches
                // queued events only through updateConsent.
                UpstreamEvent toAdd = new UpstreamEvent(event, consent);
                Logger.debug("Upstream.UpstreamQueue", "add event: " + toAdd.toString());
                pendingEvents.add(toAdd);
                // Passing true moves the event into currentBatch if it is valid, and the backlog
                // is written before any upload is scheduled.
                persistState(true);
                scheduleFlush();
            } catch (JSONException e) {
                Logger.error("Upstream.UpstreamQueue", e.toString());
                Logger.error("Upstream.UpstreamQueue", Log.getStackTraceString(e));
            }
        }
    }

    public void updateConsent(JSONObject consent) {
        synchronized (this) {
            // The object is stored even if product_improvement can't be read. A missing key sets
            // the flag to true, and an object with no consent entry leaves the previous flag
            // unchanged.
            this.consent = consent;
            if (consent.has("consent")) {
                try {
                    productImprovementEnabled = consent.getJSONObject("consent").optBoolean("product_improvement", true);
                } catch (JSONException jsonError) {
                    Logger.error("Upstream.UpstreamQueue", jsonError.toString());
                    Logger.error("Upstream.UpstreamQueue", Log.getStackTraceString(jsonError));
                }
            }

            // Remove events whose force_send is false, and events without force_send if product improvement is disabled
            Iterator<UpstreamEvent> it = pendingEvents.iterator();
            // Only events still in pendingEvents are filtered and merged; events already in
            // currentBatch or pendingRequests are left as they were.
            while (it.hasNext()) {
                UpstreamEvent pending = it.next();
                boolean hasForceSend = pending.getForceSend() != null;
                // getForceSend is a nullable Boolean: null means the event has no force_send,
                // while an explicit true keeps the event whatever the flag says.
                if ((hasForceSend && !pending.getForceSend()) || (!hasForceSend && !productImprovementEnabled)) {
                    it.remove();
                    continue;
                }

                // Update all cached events with new consent data
                pending.merge(consent);
            }

            persistState(true);
            scheduleFlush();
        }
    }

    /**
     * Only events added afterwards receive this; queued events keep whatever app_data they already
     * had.
     */
    public void setAppData(JSONObject appData) {
        synchronized (this) {
            this.appData = appData;
        }
    }

    /**
     * A flush is requested at once, so an existing backlog is scheduled without waiting for
     * minBatchSize.
     */
    public void setUpstream(URL url, SSLSocketFactory socketFactory) {
        synchronized (this) {
            this.url = url;
            this.socketFactory = socketFactory;
            scheduleBatch(true);
        }
    }

    /**
     * Each BatchUploadTask receives the headers when it is built, so a task that is already
     * scheduled keeps the earlier map.
     */
    public void setHeaders(HashMap<String, String> headers) {
        synchronized (this) {
            this.headers = headers;
            scheduleBatch(true);
        }
    }

    /**
     * Replaces the queue's contents with the parsed array; on malformed JSON, the elements parsed
     * before the error remain and the rest are lost.
     */
    private void loadEvents(String eventsJson, LinkedList<UpstreamEvent> queue) {
        synchronized (this) {
            queue.clear();
            try {
                JSONArray events = new JSONArray(eventsJson);
                for (int i = 0; i < events.length(); i++) {
                    queue.add(new UpstreamEvent(events.getJSONObject(i)));
                }
            } catch (JSONException e) {
                Logger.error("Upstream.UpstreamQueue", e.toString());
            }
        }
    }

    /**
     * Both lists go into one array so that restoreState can reload everything into pendingEvents
     * and batch it again; the first parameter shadows the field of the same name.
     */
    private String serializeEvents(LinkedList<UpstreamEvent> pendingEvents, LinkedList<UpstreamEvent> currentEvents) {
        synchronized (this) {
            JSONArray queueJson = new JSONArray();

            // Add pendingEvents first
            if (pendingEvents != null) {
                for (UpstreamEvent e : pendingEvents) {
                    queueJson.put(e.getEvent());
                }
            }

            // Add currentEvents last
            if (currentEvents != null) {
                for (UpstreamEvent e : currentEvents) {
                    queueJson.put(e.getEvent());
                }
            }

            return queueJson.toString();
        }
    }

    /**
     * Invalid events stay in place and are retried on the next call. For example, if currentBatch
     * refuses event E, the filled batch joins pendingRequests, a new batch is created from E, and
     * E leaves pendingEvents.
     */
    public void moveEventsToBatch() {
        synchronized (this) {
            // Move any suitable events from the pendingEvents into the currentBatch.
            Iterator<UpstreamEvent> it = pendingEvents.iterator();
            while (it.hasNext()) {
                UpstreamEvent event = it.next();
                if (event.isValid()) {
                    // If the current batch does not take the event, queue it and start a new batch with the event
                    if (!currentBatch.add(event)) {
                        pendingRequests.add(currentBatch);
                        currentBatch = new EventBatch(event);
                    }
                    it.remove();
                }
            }
        }
    }

    /**
     * Stored events all come back as pendingEvents, and currentBatch is rebuilt from them by
     * moveEventsToBatch only after the stored requests are restored.
     */
    private void restoreState() {
        synchronized (this) {
            loadEvents(transport.getString(KEY_PENDING_EVENTS, "[]"), pendingEvents);

            // Also restore the persisted marketing info
            try {
                String marketingInfoJson = transport.getString(KEY_PERSISTENT_MARKETING_INFO, "");
                if (!marketingInfoJson.isEmpty()) {
                    marketingInfo = new JSONObject(marketingInfoJson);
                }
            } catch (JSONException e) {
                Logger.error("Upstream.UpstreamQueue", e.toString());
            }

            // Restore pendingRequests
            pendingRequests.restore(transport.getString(KEY_PENDING_REQUESTS, ""));
            moveEventsToBatch();
        }
    }

    /**
     * The event list is rewritten on every call, but pendingRequests only when isDirty reports a
     * change.
     */
    private void persistState(boolean moveToBatch) {
        synchronized (this) {
            if (moveToBatch) {
                moveEventsToBatch();
            }
            transport.putString(KEY_PENDING_EVENTS,
                    serializeEvents(pendingEvents, currentBatch.getEvents()));
            if (pendingRequests.isDirty())
                transport.putString(KEY_PENDING_REQUESTS, pendingRequests.serialize());
        }
    }

    public void scheduleFlush() {
        synchronized (this) {
            scheduleBatch(false);
        }
    }

    public void scheduleBatch(boolean flush) {
        synchronized (this) {
            // postSize counts the events in queued requests plus the open batch; for example, two
            // queued batches of 10 and 3 open events give 13.
            int postSize = pendingRequests.getEventCount() + currentBatch.eventCount();

            // Nothing is scheduled without a URL, while an upload is outstanding, or with no
            // events; setUpstream, onResult and addEvent call this again once those conditions may
            // have changed.
            if (url == null || scheduledBatch != null || postSize == 0) {
                return;
            }

            // Post now when flushing or when the minimum batch size is reached, otherwise after the batch delay
            if (flush || postSize >= minBatchSize) {
                // A pending delayed post is cancelled because the immediate upload takes its
                // place.
                if (scheduledDelayedPost != null) {
                    scheduledDelayedPost.cancel(false);
                    scheduledDelayedPost = null;
                }
                BatchUploadTask task = new BatchUploadTask(this, url, appKey, socketFactory, headers);
                Logger.debug("Upstream.UpstreamQueue", String.format(Locale.US, "schedule posting batch, delay: %d", retryDelay));
                // retryDelay is 0 unless recent uploads failed, so normally the task runs at once.
                scheduledBatch = scheduler.schedule(task, retryDelay, batchTimeUnit);
            } else {
                // At most one delayed post is kept, and a batchDelaySeconds of 0 or less disables
                // it.
                if (scheduledDelayedPost == null && batchDelaySeconds > 0) {
                    scheduledDelayedPost = scheduler.schedule(postDelayedHandler, batchDelaySeconds, TimeUnit.SECONDS);
                }
            }
        }
    }

    @Override
    public EventBatch peek() {
        synchronized (this) {
            // When nothing is queued, the open batch, even a partial one, is moved into the queue
            // and a fresh empty batch takes new events; null means there are no events anywhere.
            if (pendingRequests.size() == 0) {
                if (currentBatch.eventCount() == 0) {
                    return null;
                }
                // If the pending queue is empty, move the current batch there
                pendingRequests.add(currentBatch);
                currentBatch = new EventBatch(null);
            }

            // Return the head of the queue without removing it
            return pendingRequests.peek();
        }
    }

    @Override
    public boolean isReady() {
        // Readiness depends only on connectivity and is read without the lock.
        return networkStateReceiver.isConnected();
    }

    @Override
    public void onNetworkChanged(boolean connected, String networkType, String carrierName) {
        synchronized (this) {
            if (connected) {
                // Only an upload still waiting more than 10 seconds, such as one delayed by
                // backoff, is cut short. The cancel plus onResult(SUCCESS) clears scheduledBatch
                // and the backoff, so the upload is rescheduled with no delay.
                if (scheduledBatch != null && !scheduledBatch.isDone()
                        && scheduledBatch.getDelay(batchTimeUnit) > 10) {
                    // If we've returned from a state of no connectivity, interrupt a waiting POST
                    Logger.debug("Upstream.UpstreamQueue", "connectivity change, rescheduling next post");
                    scheduledBatch.cancel(false);
                    onResult(BatchUploadTask.Queue.Result.SUCCESS);
                }
                scheduleBatch(true);
            }
        }
    }

    @Override
    public void remove(EventBatch request) {
        // Removing a request persists without moving events into batches and clears failureCount,
        // while retryDelay stays until onResult runs.
        synchronized (this) {
            Logger.debug("Upstream.UpstreamQueue", String.format(Locale.US,
                    "Removing request with %d events from the queue", request.eventCount()));
            pendingRequests.remove(request);
            persistState(false);
            failureCount = 0;
        }
    }

    @Override
    public void onResult(BatchUploadTask.Queue.Result result) {
        synchronized (this) {
            scheduledBatch = null;

            // NO_EVENTS frees the scheduling slot without rescheduling, so the next addEvent or
            // flush starts the following upload.
            if (result == BatchUploadTask.Queue.Result.NO_EVENTS)  {
                return;
            }
            // Success clears both values; otherwise failureCount rises first, so failures 1, 2 and
            // 3 wait 10, 40 and 90 seconds, and the 19th (10 * 361 = 3610) is the first clamped to
            // 3600.
            if (result == BatchUploadTask.Queue.Result.SUCCESS) {
                failureCount = 0;
                retryDelay = 0;
            } else {
                // Backoff of 10 seconds times the squared failure count, capped at one hour
                retryDelay = Math.min((long)(10 * Math.pow(++failureCount, 2)), 3600);
            }
            // Passing true means a retry doesn't wait for minBatchSize or the batch delay.
            scheduleBatch(true);
        }
    }

    @Override
    public void onUnauthorized() {
        synchronized (this) {
            url = null;
            headers = null;
        }
    }
}
