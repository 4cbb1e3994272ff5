/*
 * Uploads queued event batches to one URL with HTTP POST and reports one outcome per run back to
 * the queue that owns them. call checks that the queue is ready and has events, then flushBatch
 * keeps peeking, posting through postBatch and removing batches until a post asks to be retried
 * later. postBatch gets a configured connection from openConnection, writes the gzip payload and
 * sorts the response into sent, dropped or retry-later. The Queue interface is the only channel
 * back to the caller, and each return path of call reports through onResult once.
 */
package app.core;

import android.os.Build;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

class BatchUploadTask implements Callable<Object> {
    private final Queue queue;
    private final URL url;
    /**
     * Built once in the constructor and sent unchanged with every request.
     */
    private final String userAgent;
    private final SSLSocketFactory socketFactory;
    /**
     * Extra request headers, possibly null; openConnection applies them after the defaults.
     */
    private final HashMap<String, String> headers;

    public BatchUploadTask(Queue queue, URL url, String sdkVersion, SSLSocketFactory socketFactory, HashMap<String, String> headers) {
        this.queue = queue;
        this.url = url;
        this.userAgent = this.buildUserAgent(sdkVersion);
        this.socketFactory = socketFactory;
        this.headers = headers;
    }

    @Override
    public Object call() {
        EventBatch nextBatch;
        Queue.Result result;
        // A queue that is not ready gets ERROR without any network access, so the caller sees the
        // same result as a failed upload.
        if (!this.queue.isReady()) {
            result = Queue.Result.ERROR;
            this.queue.onResult(result);
            return null;
        }
        nextBatch = this.queue.peek();
        // A missing or empty head batch is reported as NO_EVENTS, which keeps "nothing to send"
        // apart from a failure.
        if (nextBatch == null || nextBatch.eventCount() == 0) {
            result = Queue.Result.NO_EVENTS;
            this.queue.onResult(result);
            return null;
        }
        // flushBatch returns true only when a batch must be retried; batches sent before that stay
        // removed, so ERROR can follow partial progress.
        result = this.flushBatch(nextBatch) ? Queue.Result.ERROR : Queue.Result.SUCCESS;
        this.queue.onResult(result);
        return null;
    }

    // posts batches until the queue is empty or a request has to be retried later
    private boolean flushBatch(EventBatch nextBatch) {
        boolean error = false;
        // Locks this task instance, so overlapping calls on the same task do not post in parallel;
        // other task objects sharing the queue are not excluded.
        synchronized (this) {
            while (!error && nextBatch != null && nextBatch.eventCount() > 0) {
                // postBatch returns false both on success and on a failure that should not be
                // retried, so in both cases the batch is removed; that removal is how events get
                // dropped. Example: a 400 response gives false, the batch is removed and the next
                // one is peeked.
                error = this.postBatch(nextBatch);
                if (!error) {
                    this.queue.remove(nextBatch);
                    nextBatch = this.queue.peek();
                }
            }
        }
        return error;
    }

    // connect and POST compressed json, logging errors; returns true when the events should be retried later
    private boolean postBatch(EventBatch batch) {
        // Starts as true so that a null connection leaves the batch queued for a later attempt.
        boolean retryLater = true;
        byte[] compressedJson = batch.compress();
        Logger.debug("Upstream.PostBatchCallable", String.format(
                Locale.US, "Creating request with %d events (%d characters, %d bytes)",
                batch.eventCount(), batch.getByteCount(), compressedJson.length));
        // Content-Length is the compressed size, not the uncompressed getByteCount.
        HttpURLConnection connection = this.openConnection(compressedJson.length);
        if (null != connection) {
            try {
                DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                os.write(compressedJson);
                os.flush();
                os.close();
                int responseCode = connection.getResponseCode();
                // Redirects are not followed, so 3xx responses land here as well. Only the listed
                // codes are retried: 503 gives true and stops flushBatch with the batch kept,
                // while 301, 400 or 404 give false and the batch is discarded.
                if (responseCode >= 300) {
                    retryLater = responseCode == 401 || responseCode == 403 || responseCode == 408
                            || responseCode == 500 || responseCode == 503 || responseCode == 504;
                    StringBuilder response = new StringBuilder();
                    // The error body is read only so it can appear in the log line.
                    InputStream errorStream = connection.getErrorStream();
                    if (errorStream != null) {
                        BufferedReader br = new BufferedReader(new InputStreamReader(errorStream, "UTF-8"));
                        String line;
                        while ((line = br.readLine()) != null) {
                            response.append(line);
                        }
                        br.close();
                    }
                    // Authorization failures are both retried and reported to the queue and
                    // Tracer.
                    if (responseCode == 401 || responseCode == 403) {
                        this.queue.onUnauthorized();
                        Tracer.trace(responseCode);
                    }
                    Logger.debug("Upstream.PostBatchCallable", String.format(
                            Locale.US, "Failed to send %d events (%d characters, %d bytes)",
                            batch.eventCount(), batch.getByteCount(), compressedJson.length));
                    Logger.error(
                            "Upstream.PostBatchCallable",
                            "Upstream error (" + responseCode + "): "
                            + response.toString() + (retryLater
                            ? " [retrying later]" : " [dropping events]"));
                } else {
                    Logger.debug("Upstream.PostBatchCallable", String.format(
                            Locale.US, "Successfully sent %d events (%d characters, %d bytes)",
                            batch.eventCount(), batch.getByteCount(), compressedJson.length));
                    retryLater = false;
                }
            } catch (ProtocolException p) {
                // ProtocolException is a subclass of IOException, so it must be caught first; it
                // is treated as permanent and the batch is dropped.
                Logger.error("Upstream.PostBatchCallable", "Upstream error: " + p.toString() + " [dropping events]");
                retryLater = false;
            } catch (IOException e) {
                // Any other I/O failure, such as a timeout or reset connection, keeps the batch
                // for a later attempt.
                Logger.error("Upstream.PostBatchCallable", "Upstream error: " + e.toString() + " [retrying later]");
                retryLater = true;
            } finally {
                // Runs on every path once a connection exists, including after either exception.
                connection.disconnect();
            }
        }
        return retryLater;
    }

    // summarize os and version information
    private String buildUserAgent(String sdkVersion) {
        // Produces "vmName/vmVersion (osName; Android release) DataPipeline/sdkVersion (Android
        // Client SDK)"; a missing system property appears as the text "null" through string
        // concatenation.
        String javaVm = System.getProperty("java.vm.name") + "/"
                + System.getProperty("java.vm.version");
        String os = System.getProperty("os.name") + "; Android "
                + Build.VERSION.RELEASE;
        return javaVm + " (" + os + ") DataPipeline/"
                + sdkVersion
                + " (Android Client SDK)";
    }

    // open HttpUrlConnection and set related request information
    private HttpURLConnection openConnection(int contentLength) {
        HttpURLConnection urlConnection = null;
        try {
            String urlString = this.url.toString();
            // A new connection is opened for every batch, so no connection state carries over
            // between posts.
            urlConnection = (HttpURLConnection) new URL(urlString).openConnection();
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            // With redirects off, a 3xx response comes back to postBatch and is handled like any
            // other failure code.
            urlConnection.setInstanceFollowRedirects(false);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestMethod("POST");

            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Content-Encoding", "gzip");
            urlConnection.setRequestProperty("Charset", "utf-8");
            urlConnection.setRequestProperty("Content-Length", Integer.toString(contentLength));
            urlConnection.setRequestProperty("User-Agent", this.userAgent);

            // setRequestProperty replaces earlier values, so a caller header with the same name,
            // for example Content-Type, overrides the default set above.
            if (this.headers != null) {
                for (Map.Entry<String, String> header : this.headers.entrySet()) {
                    urlConnection.setRequestProperty(header.getKey(), header.getValue());
                }
            }

            // 10000 ms means a 10 second limit each for connecting and for reading the response.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(10000);

            // The custom factory only applies to HTTPS; a plain HTTP URL ignores it.
            if (this.socketFactory != null && urlConnection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) urlConnection).setSSLSocketFactory(this.socketFactory);
            }
        } catch (IOException e) {
            // After an IOException the method returns whatever was assigned: null if opening
            // failed, otherwise a partly configured connection.
            Logger.error("Upstream.PostBatchCallable", "Upstream connection error: " + e.toString());
        }
        return urlConnection;
    }

    /**
     * Contract the task drives: isReady and peek before sending, remove after each batch that is
     * done with, onUnauthorized on 401 or 403, and onResult once per call.
     */
    public interface Queue {
        boolean isReady();

        EventBatch peek();

        void remove(EventBatch batch);

        void onResult(Result result);

        void onUnauthorized();

        enum Result {
            SUCCESS,
            ERROR,
            NO_EVENTS
        }
    }
}
