/*
 * Entry point of the upstream pipeline that pushes all queue work onto one single-thread executor,
 * so tasks run one at a time in submission order. initialize stores the transport and context and
 * submits SetupTask, which creates the network receiver and the queue; tasks that touch the queue
 * rely on being submitted after it. Data from collectors and network changes comes back through
 * onData and is merged into the in-memory extras; a copy goes to the queue whenever the merge
 * changes something.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

class UpstreamImplementation implements DataCallback {

    private final AppInfo2 appInfo;
    final ExecutorService executor;
    private final TextHolder textHolder;
    private Context context;
    /**
     * Assigned by SetupTask on the executor thread and read by the tasks that follow it there.
     */
    private UpstreamQueue queue;
    private Transport transport;

    private NetworkStateReceiver networkStateReceiver;

    private boolean enabled;
    private boolean pending;

    private final JSONObject extras;


    public UpstreamImplementation() {
        this.context = null;
        this.queue = null;
        this.transport = null;
        this.appInfo = new AppInfo2();
        this.textHolder = new TextHolder();
        this.networkStateReceiver = null;
        this.enabled = false;
        this.pending = false;
        this.extras = new JSONObject();
        this.executor = Executors.newSingleThreadExecutor();
    }

    public boolean initialize(Transport transport, Context context) {
        boolean enabled = false;

        if (transport == null) {
            return enabled;
        }

        // Accepts a call only while no context is stored or when the argument is null. Example:
        // initialize(t, ctx) stores ctx, queues setup and device collection and returns true; a
        // later initialize(t, other) returns false and changes nothing; initialize(t2, null) swaps
        // in t2, queues nothing and returns true.
        if (this.context == null || context == null) {
            this.transport = transport;

            if(this.context == null) {
                this.context = context;
            }

            if (this.context != null && this.context == context) {
                // Setup upstream queue
                executor.submit(new SetupTask(this));
                executor.submit(new DeviceInfoCollector(this, transport, context));
            }

            enabled = true;
        }

        return enabled;
    }

    public boolean setEndpoint(final String url, final HashMap<String, String> headers, final HashMap<String, String> params, final SSLSocketFactory socketFactory) {
        boolean enabled = false;

        if (url == null) {
            return enabled;
        }

        // Uses the tenant id held right now; a later setAppInfo does not rebuild it. Example: base
        // "B", tenant "t", params {a: "x y"} give
        // B/tenant/t/topic/analytics/contentformat/base-v2-client?a=x+y.
        String _url = String.format(Locale.US, "%s/tenant/%s/topic/analytics/contentformat/base-v2-client", url, appInfo.tenantId);

        enabled = true;

        if (params != null && !params.isEmpty()) {
            String separator = "?";
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Only values are URL-encoded, keys go in as given; HashMap order sets the
                // parameter order, and a null value becomes the text null.
                _url = String.format(Locale.US, "%s%s%s=%s", _url, separator, entry.getKey(), encodeParam(entry.getValue()));
                separator = "&";
            }
        }
        final String fULR = _url;
        URL url1;
        try {
            url1 = new URL(fULR);
        } catch (MalformedURLException exception) {
            Logger.error("Upstream.UpstreamImplementation", exception.toString());
            Logger.error("Upstream.UpstreamImplementation", Log.getStackTraceString(exception));
            // A malformed URL returns false before anything is queued, so the queue is not
            // touched.
            return false;
        }
        final URL url2 = url1;
        executor.submit(new Callable<Object>() {
            @Override
            public Object call() {
                queue.setHeaders(headers);
                queue.setUpstream(url2, socketFactory);
                return null;
            }
        });

        return enabled;
    }

    private static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            throw new IllegalStateException(exception);
        }
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        executor.submit(new ConsentCollector(this, enabled, pending));
    }

    public void flush() {
        executor.submit(new Callable<Object>() {
            @Override
            public Object call() {
                queue.scheduleBatch(true);
                return null;
            }
        });
    }

    public void setAppInfo(AppInfo2 appInfo) {
        this.appInfo.merge(appInfo);
        // The merged, held AppInfo2 instance is passed, the same one setEndpoint reads the tenant
        // id from.
        executor.submit(new ApplicationInfoCollector(this, context, this.appInfo));
    }

    public void setAppData(AppDataPayload pl) {
        final JSONObject jsonObject = pl != null ? pl.toJson() : null;
        executor.submit(new Callable<Object>() {
            @Override
            public Object call() {
                queue.setAppData(jsonObject);
                return null;
            }
        });
    }

    public void enqueue(JSONObject event) {
        try {
            // Copied on the caller's thread so changes made to the event after enqueue returns do
            // not reach the queue; a copy failure is logged and the event dropped.
            final JSONObject _event = new JSONObject(event.toString());
            executor.submit(new Callable<Object>() {
                @Override
                public Object call() {
                    queue.addEvent(_event);
                    return null;
                }
            });
        } catch (JSONException exception) {
            Logger.error("Upstream.UpstreamImplementation", exception.toString());
            Logger.error("Upstream.UpstreamImplementation", Log.getStackTraceString(exception));
        }
    }

    @Override
    public void onDataCollected(JSONObject data) throws JSONException {
        onData(data);
    }

    /** Also what ConnectionSendTask hands the network section to. */
    public void onData(JSONObject data) throws JSONException {
        boolean enabled = false;

        // Merge with in-memory data.
        enabled = UpstreamUtil.merge(data, extras, true);
        if (enabled && queue != null) {
            queue.updateConsent(new JSONObject(extras.toString()));
        }
    }

    class SetupTask implements Callable<Object> {

        final UpstreamImplementation outer = UpstreamImplementation.this;
        final UpstreamImplementation upstream;

        public SetupTask(UpstreamImplementation upstream) {
            this.upstream = upstream;
        }

        @Override
        public Object call() {
            // The receiver comes first because the queue takes it, and the listener is added once
            // the queue exists.
            upstream.networkStateReceiver = new NetworkStateReceiver(outer.context);
            upstream.queue = new UpstreamQueue(outer.transport, "0.0.0-SNAPSHOT", upstream.networkStateReceiver);
            outer.networkStateReceiver.addListener(new ConnectionListenerAdapter(this));

            return null;
        }

    }

}
