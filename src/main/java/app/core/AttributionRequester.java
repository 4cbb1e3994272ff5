/*
 * Sends a POST carrying a promotion id to a configured endpoint, reads an attribution id from the
 * reply and reports it to a listener. requestAttribution sets a retry budget and submits the work
 * to a single-thread executor. The worker posts message codes to a Handler bound to the
 * constructing thread, which either resubmits the work (code 2) or shuts the executor down and
 * calls the listener (codes 1 and 3). The worker and handler threads share promotionId,
 * attributionId and the retry counter. Log tags come from two character decoders that call
 * reflectively looked-up methods cached in ReflectionCache, and a static initializer fills their
 * key fields first.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.utils.FileUtility;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class AttributionRequester implements Handler.Callback {
    /**
     * Created lazily by startWorker and discarded by stopWorker, so each request run gets a fresh
     * single-thread executor, while retries within a run reuse the same one.
     */
    private ExecutorService executor;
    private String promotionId;
    private AttributionListener listener;
    /**
     * Written by the worker thread on a 200 reply and read by stopWorker on the handler thread;
     * reset to null at each new request, so a run that never succeeds reports null.
     */
    private String attributionId = null;
    /**
     * Prevents overlapping runs: set by requestAttribution and cleared only in stopWorker.
     */
    private boolean running;

    private static final String logTag;

    private final String endpointUrl;
	private final String trackingKey;
    private Handler handler;


    /**
     * Remaining retries; volatile because the worker thread decrements it while requestAttribution
     * sets it from the caller's thread.
     */
    private volatile int retries;


    public AttributionRequester(AttributionListener listener, String endpointUrl, String trackingKey) {
        this.listener = listener;
        this.endpointUrl = endpointUrl;
        this.trackingKey = trackingKey;
        // Handler(Callback) without a Looper binds to the constructing thread's Looper, so the
        // constructor must run on a thread that has one; handleMessage, retried startWorker calls
        // and the listener callback all run there.
        this.handler = new Handler(this);
    }

    /**
     * Sends an attribution request for the given promotion id, unless a request is already running.
     */
    public void requestAttribution(String promotionId) {
        // TextUtils.isEmpty treats null as empty, so a missing key or URL makes the call a silent
        // no-op and the listener is never called.
        if (!TextUtils.isEmpty(trackingKey) && !TextUtils.isEmpty(endpointUrl)) {
            if (!running) {
                this.running = true;
                // Three retries allow four attempts in all: failures take the counter from 3 to 2,
                // 1 and 0, and the fourth failure, finding 0, posts the failure code.
                this.retries = 3;
                this.promotionId = promotionId;
                this.attributionId = null;
                startWorker();
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Codes come from the worker: 1 after a parsed 200 reply, 2 to retry, 3 when retries are
        // exhausted.
        switch (msg.what) {
            case 1: //success
            case 3: //failed
                // Success and failure end the run the same way; the listener can tell them apart
                // only by whether attributionId is null.
                stopWorker(true);
                break;
            case 2:
                // Resubmits to the existing executor, which is still alive because nothing stops
                // it between attempts.
                startWorker();
                break;
            default:
                // Returning false lets Handler fall back to its own handleMessage for unknown
                // codes.
                return false;
        }
        return true;
    }

    private void startWorker() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.submit(new Runnable() {
            // Per-instance key that decodeTag reads both as is and XORed with a constant.
            private static final long tagKey = 1187742467245949736L;

            @Override
            public void run() {
                // JSONObject.quote escapes and wraps the id, so promotion id abc gives
                // {"promotion_id": "abc"}; String.valueOf turns a null id into the text null,
                // which is then quoted.
                String jsonRequest = String.format("{\"promotion_id\": %1s}", JSONObject.quote(String.valueOf(promotionId)));
                HttpURLConnection urlConnection = null;
                OutputStreamWriter outputStream = null;
                try {
                    URL url = new URL(endpointUrl);
                    urlConnection = (HttpURLConnection) url
                            .openConnection();
                    urlConnection.setDoOutput(true); //so we can send data to server
                    // Zero asks HttpURLConnection for its default chunk size, so the body is
                    // streamed without a known Content-Length.
                    urlConnection.setChunkedStreamingMode(0);
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestMethod("POST");
                    outputStream = new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8");
                    outputStream.write(jsonRequest);
                    outputStream.flush();
                    // getResponseCode completes the exchange; any code other than 200, 201
                    // included, goes to retry.
                    int code = urlConnection.getResponseCode();
                    if (code == 200) {
                        InputStream inputStream = urlConnection.getInputStream();
                        String server_reply = StreamUtils.readFully(inputStream);
                        JSONObject serverResponse = new JSONObject(server_reply);
                        // getString throws if the key is missing, which lands in the catch block
                        // and schedules a retry with attributionId unchanged.
                        attributionId = serverResponse.getString("attribution_id");
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // One minus the sign of the uptime, so 0 for any positive elapsedRealtime
                        // reading.
                        int shift = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] tag = new Object[1];
                        decodeTag(shift, new char[]{}, tag);
                        DiagnosticLogger.info(((String) tag[0]).intern(), "attribution_id:" + attributionId);
                        // Posted only after attributionId is written, so the handler thread reads
                        // the new id when it stops the worker.
                        handler.sendEmptyMessage(1);
                    } else {
                        scheduleRetry();
                    }
                } catch (Exception e) {
                    // Any exception, whether from a bad URL, I/O or JSON parsing, is logged and
                    // counted as one failed attempt.
                    int shift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                    Object[] tag = new Object[1];
                    decodeTag(shift, new char[]{}, tag);
                    DiagnosticLogger.error(((String) tag[0]).intern(), "attribution service exception:" + e.toString());
                    scheduleRetry();
                } finally {
                    // The finally block runs on every path, so each attempt releases its
                    // connection before a retry opens a new one.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    FileUtility.closeQuietly(outputStream);
                }
            }
            // Runs on the worker thread; the handler applies the 100 ms delay and starts the next
            // attempt on its own thread through code 2.
            private void scheduleRetry() {
                if (retries > 0) {
                    retries--;
                    handler.sendEmptyMessageDelayed(2, 100);
                } else {
                    handler.sendEmptyMessage(3);
                }
            }

            // Decodes an obfuscated log tag into out[0].
            private void decodeTag(int shift, char[] data, Object[] out) {
                if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
                try {
                    KeyedDecoderState state = new KeyedDecoderState();
                    // prepare receives the instance key mixed with a constant, the data and the
                    // shift; the first four chars of its result form a prefix that later positions
                    // read through position % 4.
                    char[] chars = KeyedDecoderState.prepare(tagKey ^ 0x22ab786dd2ef4b10L, data, shift);
                    // Decoding starts after the four-char prefix, and offset is the position
                    // measured from the start of the decoded text.
                    state.position = 4;
                    // Nothing in this body increments position, so the loop ends only because the
                    // second reflective call advances the state.
                    while (state.position < chars.length) {
                        state.offset = state.position - 4;
                        int position = state.position;
                        long mixed = chars[state.position] ^ chars[state.position % 4];
                        long offset = state.offset;
                        long key = tagKey;
                        char decoded;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = mixed;
                            // Each reflective target is looked up once and cached under a fixed
                            // int key, so later characters skip class loading and getMethod.
                            Object method = ReflectionCache.methodCache.get(1811137438);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(5 - TextUtils.getOffsetBefore("", 0),
                                        View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 629)))
                                        .getMethod("", long.class, long.class, long.class);
                                ReflectionCache.methodCache.put(1811137438, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps failures in InvocationTargetException;
                            // unwrapping rethrows the called method's own exception instead of the
                            // wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Positions 4 and up are overwritten in place, while position % 4 always
                        // reads the untouched prefix.
                        chars[position] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1572290190);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                        (char) View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1572290190, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Drops the four-char prefix, so the tag is everything from index 4 on.
                    out[0] = new String(chars, 4, chars.length - 4);
                } catch (Throwable throwable) {
                    // rethrow lets checked Throwables escape run() without a throws clause.
                    throw rethrow(throwable);
                }
            }

        });
    }

    /**
     * Called on the handler thread after the worker has posted its final message; shutdownNow
     * interrupts the worker if it is still finishing, and nulling the field makes the next request
     * build a new executor.
     */
    private void stopWorker(boolean notify) {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        this.running = false;
        if (notify) {
            // The listener runs on the handler's thread and receives null when no attempt
            // succeeded.
            listener.onAttribution(attributionId);
        }
    }

    public interface AttributionListener {
        void onAttribution(String attributionId);
    }

    /**
     * Must run before decodeString, which folds these three keys into every output char; the
     * static block calls it first.
     */
    static void initKeys(){
        keyOne = 244984360482799303L;
        keyTwo = '\uda61';
        keyThree = 718002785;
    }

    /**
     * These fields have no initializers, so reaching their declarations in textual order does not
     * overwrite the values that initKeys sets.
     */
    private static long keyOne;
    private static char keyTwo;
    private static int keyThree;

    static {
        initKeys();
        char[] cs = {};
        // The length of the zero vector is 0, so the sign term adds nothing to i.
        float length = PointF.length(0f, 0f);
        int i = -1365974316 + (length > 0f ? 1 : length == 0f ? 0 : -1);
        char[] cs1 = {};
        // complexToFraction of 0 is 0, so the mask c is 0.
        float complexToFraction = TypedValue.complexToFraction(0, 0f, 0f);
        char c = (char) (complexToFraction > 0f ? 1 : complexToFraction == 0f ? 0 : -1);
        char[] cs2 = {};
        Object[] objects = new Object[1];
        decodeString(cs, i, cs1, c, cs2, objects);
        logTag = ((String) objects[0]).intern();
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char[] data, int shift, char[] seed, char mask, char[] table, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            int seedLength = seed.length;
            // Working copies keep the caller's seed and table arrays unchanged while the loop
            // rewrites their entries.
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // These tweaks need at least one seed char and three table chars, and the index % 4
            // read below needs four seed chars.
            seedCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            // state carries the loop index and the values the reflective calls exchange; first and
            // second come from it and index into the table and seed copies.
            state.index = 0;
            while (state.index < dataLength) {
                int first;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1349032033);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class<?>) ReflectionCache.loadClass(6
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                20 - TextUtils.getCapsMode("", 0, 0), (char) (45072 - View.MeasureSpec.getMode(0))))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1349032033, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1983084772);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(5 - Color.green(0), 19 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (45072 - (android.os.Process.myPid() >> 22)))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1983084772, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Seed entries are scaled by 32718 in int arithmetic, so a seed char of 2 gives
                // 65436.
                int seedValue = seedCopy[state.index % 4] * 32718;
                char tableValue = tableCopy[first];
                try {
                    // This call receives state, the scaled seed and the table char and returns
                    // nothing, so any effect it has is on state.
                    Object[] args = new Object[3];
                    args[2] = (int) tableValue;
                    args[1] = seedValue;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1959202370);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", "") + 5;
                        int nameLength = 20 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class<?>) ReflectionCache.loadClass(classIndex, nameLength,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 45071))).getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedSeed = seedCopy[second] * 32718;
                char mixedTable = tableCopy[first];
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedTable;
                    args[0] = mixedSeed;
                    Object method = ReflectionCache.methodCache.get(-1868781490);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class<?>) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                                -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (628 - (ViewConfiguration.getTapTimeout() >> 16))))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1868781490, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each step rewrites one table slot and one seed slot, so each output char depends
                // on the steps before it.
                tableCopy[second] = decoded;
                // state.value is read after the calls above, so it holds whatever they left in
                // state.
                seedCopy[second] = state.value;
                int index = state.index;
                char dataValue = data[state.index];
                // Each output char XORs the updated seed entry, the input char and the three
                // static keys, each first XORed with the same constant; the result is truncated to
                // 16 bits.
                result[index] = (char) (int) (seedCopy[second] ^ dataValue ^ (keyOne ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyThree ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyTwo ^ 0xa8afa2e2acbda61L));
                state.index++;
            }
            // One output char per input char, so the string has the same length as data.
            out[0] = new String(result);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, is thrown
     * unchanged; the return type lets callers write throw rethrow(t) so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
