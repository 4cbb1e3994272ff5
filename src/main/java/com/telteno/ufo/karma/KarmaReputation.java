/*
 * Queries a remote reputation service over HTTPS for a batch of items and copies the parsed
 * verdicts back onto those items. getReputation calls processItems, which builds one OkHttp client
 * on the platform's default X509 trust manager, submits one request per unprocessed item to the
 * shared executor, and then waits on the futures in submission order. getReputation reads each
 * HTTP 200 body into a fixed buffer and parses it with parseReputation or parseURLReputation,
 * depending on the item's namespace. The static counters are rewritten by every method, including
 * the pooled request tasks, and their parity picks between alternative branches. The static
 * initializer must call initKeys before decodeString, because decodeString reads the key fields
 * that initKeys sets.
 */
package com.telteno.ufo.karma;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.http.ULTLSSocketFactory;
import com.telteno.ufo.util.ReleaseLogger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.core.DecodeState5;
import app.core.ReflectionCache;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class KarmaReputation {
    /**
     * The timeouts are in milliseconds, because processItems passes TimeUnit.MILLISECONDS with
     * every one of them.
     */
    private static final int KARMA_READ_TIMEOUT = 5000;
    /**
     * The response buffer holds 32768 bytes. getReputation treats any body that does not fit in it
     * as an ERROR outcome.
     */
    private static final int KARMA_CONTENT_MAX_SIZE = 0x8000;
    private static final int KARMA_CALL_TIMEOUT = 10000;
    private static final int KARMA_CONNECT_TIMEOUT = 5000;

    // Counters whose parity selects branches below
    private static int stateB;
    /**
     * Passed as the only argument to the reflected method whose int result is subtracted from
     * every decoded char. initKeys sets it.
     */
    private static int keyOffset;
    private static int nextIndex;
    private static int decodeStep;
    private static int decodeTurn;

    /**
     * These codes are stored in KarmaResponse.mException when a request throws. getReputation
     * copies the code into the query result when the entry has no HTTP response.
     */
    private static final int KARMA_EXCEPTION_IO = 1;
    private static final int KARMA_EXCEPTION_NONE = 0;
    private static final int KARMA_EXCEPTION_ILLEGAL_STATE = 2;

    /**
     * Items in the cert and bin namespaces share the bin request format. Items in urlhost and
     * urlpath are parsed with parseURLReputation.
     */
    public static final String KARMA_NAMESPACE_BIN = "bin";
    public static final String KARMA_NAMESPACE_CERTIFICATE = "cert";
    public static final String KARMA_NAMESPACE_URLPATH = "urlpath";
    public static final String KARMA_NAMESPACE_URLHOST = "urlhost";

    /**
     * unpackString reads its per-byte deltas from this table, starting at a position derived from
     * its arguments.
     */
    public static final byte[] encodedTable = {};
    public static final int encodedSeed;

    /**
     * Filled once by the static initializer from decodeString's output, then interned.
     */
    private static final String LOG_TAG;

    /**
     * initKeys sets these three fields. decodeString reads them to choose its decoding path and
     * its key buffer.
     */
    private static char[] keyChars;
    private static boolean useBytes;
    private static boolean reverseOrder;

    static {
        encodedSeed = 77;
        decodeStep = 0;
        decodeTurn = 1;
        stateB = 0;
        nextIndex = 1;
        // This call must come before decodeString, which reads keyChars, keyOffset and useBytes.
        initKeys();
        Object[] out = new Object[1];
        // With an empty byte array and null indices, this call takes the early return in
        // decodeString, so out[0] is filled before any key field is used.
        decodeString(new byte[]{}, 127 + TextUtils.getCapsMode("", 0, 0), null, null, out);
        LOG_TAG = ((String) out[0]).intern();
        int i = nextIndex + 3;
        stateB = i % 128;
    }

    /**
     * Sends one GET request per unprocessed item and returns the responses in submission order,
     * with null for each task that failed. A failure to set up the trust manager, or a default
     * factory that yields anything but a single X509TrustManager, returns an empty list without
     * sending anything. A nonzero loop caps the number of submissions: with loop 2 and five
     * unprocessed items, two requests are sent.
     */
    private List<KarmaResponse> processItems(String baseUrl, String apiKey, List<ReputationResult> items, int loop) {
        ArrayList<Future<KarmaResponse>> list = new ArrayList<>();
        List<KarmaResponse> responses = new ArrayList<>();
        TrustManagerFactory tmFactory;
        try {
            tmFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory use the platform's default trust
            // anchors.
            tmFactory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            return responses;
        } catch (NoSuchAlgorithmException e2) {
            return responses;
        }
        TrustManager[] trustManagers = tmFactory.getTrustManagers();
        // OkHttp's sslSocketFactory(factory, trustManager) needs an X509TrustManager, so any other
        // shape of trust managers ends the method with the empty list.
        if (trustManagers.length == 1 && (trustManagers[0] instanceof X509TrustManager)) {
            final String userAgent = ScanManagerImpl.getUserAgent();
            ULTLSSocketFactory socketFactory = new ULTLSSocketFactory("");
            X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // A single client is shared by all tasks in the batch. callTimeout caps each whole
            // call at 10 s, and connect and read are capped at 5 s each.
            final OkHttpClient client = new OkHttpClient.Builder().callTimeout(KARMA_CALL_TIMEOUT, unit)
                    .connectTimeout(KARMA_CONNECT_TIMEOUT, unit)
                    .readTimeout(KARMA_READ_TIMEOUT, unit).sslSocketFactory(socketFactory, x509TrustManager).build();
            Iterator<ReputationResult> iterator = items.iterator();
            int submitted = 0;
            while (iterator.hasNext()) {
                int i = nextIndex + 117;
                stateB = i % 128;
                // Items already marked mProcessed are skipped. getReputation sets that flag after
                // a successful parse, so repeated calls only query the items that are still
                // unresolved.
                final ReputationResult result = iterator.next();
                if (i % 2 != 0) {
                    boolean processed = result.mProcessed;
                    int length = ((Object[]) null).length;
                    if (processed) {
                        continue;
                    }
                } else if (result.mProcessed) {
                    continue;
                }
                String hash = result.getHash();
                String hashType = result.getHashType();
                String hashNameSpace = result.getNameSpace();
                String nameSpaceObject = result.getURL();
                String query = null;
                // Certificate and binary items are formatted with the bin namespace, the hash type
                // and the hash. Every other case, including a null namespace, falls through to the
                // namespace-plus-URL format.
                if (hashNameSpace != null) {
                    int j = nextIndex + 111;
                    stateB = j % 128;
                    boolean isCertificate;
                    if (j % 2 != 0) {
                        isCertificate = hashNameSpace.equals(KARMA_NAMESPACE_CERTIFICATE);
                        int length = ((Object[]) null).length;
                    } else {
                        isCertificate = hashNameSpace.equals(KARMA_NAMESPACE_CERTIFICATE);
                    }
                    if (isCertificate || hashNameSpace.equals(KARMA_NAMESPACE_BIN)) {
                        query = String.format("", baseUrl, KARMA_NAMESPACE_BIN, hashType, hash);
                    }
                }
                if (query == null) {
                    query = String.format("", baseUrl, hashNameSpace, nameSpaceObject);
                }
                // The anonymous Callable can only capture an effectively final local, so the query
                // is copied here.
                final String requestUrl = query;
                // Each task runs on the shared executor and captures this item, the shared client,
                // the API key and the user agent.
                list.add(ScanManagerImpl.getExecutorService().submit(new Callable<KarmaResponse>() {
                    @Override
                    public KarmaResponse call() {
                        Request request = new Request.Builder()
                                .url(requestUrl)
                                .header("Accept", "*/*")
                                .addHeader("Content-Type", "application/json; charset=utf-8")
                                .addHeader("x-apikey", apiKey)
                                .addHeader("User-Agent", userAgent)
                                .build();
                        KarmaResponse rsp = new KarmaResponse();
                        rsp.mReputationResult = result;
                        try {
                            // The call blocks the pool thread until the call completes or times
                            // out. The Response stays open here, and getReputation reads and
                            // closes it.
                            rsp.mResponse = client.newCall(request).execute();
                            int k = stateB + 77;
                            nextIndex = k % 128;
                        } catch (IOException e) {
                            rsp.mException = KARMA_EXCEPTION_IO;
                        } catch (IllegalStateException e2) {
                            rsp.mException = KARMA_EXCEPTION_ILLEGAL_STATE;
                        }
                        int k = nextIndex + 89;
                        stateB = k % 128;
                        if (k % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        return rsp;
                    }
                }));
                submitted++;
                // A loop value of 0 means no cap, so every unprocessed item is submitted.
                if (loop == 0) {
                    continue;
                }
                int j = stateB + 11;
                nextIndex = j % 128;
                if (j % 2 == 0) {
                    int zero = 56 / 0;
                }
                if (submitted == loop) {
                    break;
                }
            }
            // The futures are awaited in submission order, and each get blocks until its task
            // ends, so the response list lines up with the submission order.
            for (Future<KarmaResponse> f : list) {
                int i = nextIndex + 33;
                stateB = i % 128;
                if (f != null) {
                    KarmaResponse response = null;
                    try {
                        // If the future fails, is cancelled or is interrupted, response stays null
                        // and null is still added. getReputation skips null entries.
                        response = f.get();
                    } catch (ExecutionException e3) {
                    } catch (CancellationException e32) {
                    } catch (InterruptedException e33) {
                        // Restores the interrupt flag that get cleared, so code further up the
                        // thread can still see the interruption.
                        Thread.currentThread().interrupt();
                    }
                    responses.add(response);
                }
            }
            return responses;
        }
        return responses;
    }

    /**
     * Runs one batch and folds every response into a single query result. mRTT covers the whole
     * batch, including the wait on all futures. mOutcome starts as OK and is overwritten by every
     * failing entry, and a later success never resets it. The outcome therefore reflects the last
     * failing entry, and mLastReceived holds the byte count of the last 200 body that was read.
     */
    public KarmaReputationChecker.KarmaQueryResult getReputation(String baseUrl, String apiKey,
            List<ReputationResult> items, int loop) {
        long ts = System.currentTimeMillis();
        List<KarmaResponse> kr = processItems(baseUrl, apiKey, items, loop);
        KarmaReputationChecker.KarmaQueryResult result = new KarmaReputationChecker.KarmaQueryResult();
        result.mLastTimeout = false;
        result.mRTT = System.currentTimeMillis() - ts;
        result.mOutcome = KarmaReputationChecker.KarmaQueryResult.QueryOutcome.OK;
        result.mUseMind = false;
        for (KarmaResponse karmaResponse : kr) {
            int i = nextIndex + 81;
            stateB = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (karmaResponse == null) {
                continue;
            }
            // No response means the request itself threw, so the recorded exception code is kept
            // together with the ERROR outcome.
            if (karmaResponse.mResponse == null) {
                result.mException = karmaResponse.mException;
                result.mOutcome = KarmaReputationChecker.KarmaQueryResult.QueryOutcome.ERROR;
            } else if (karmaResponse.mResponse.code() == 200) {
                Headers respHeaders = karmaResponse.mResponse.headers();
                ResponseBody responseBody = karmaResponse.mResponse.body();
                if (responseBody == null) {
                    result.mOutcome = KarmaReputationChecker.KarmaQueryResult.QueryOutcome.ERROR;
                    continue;
                }
                // A fresh 32 KiB buffer is allocated for each response, and reads append at
                // totalRead.
                byte[] response = new byte[KARMA_CONTENT_MAX_SIZE];
                InputStream inputStream = responseBody.byteStream();
                int totalRead = 0;
                int bytesRead = 0;
                // The loop reads until end of stream, asking for 4096 or 12198 bytes per read
                // depending on counter parity. When the offset plus the requested length passes
                // the end of the buffer, the stream's bounds check throws. For example, after
                // 30000 bytes, a 4096-byte read would need room up to 34096, which is past 32768.
                while (bytesRead != -1) {
                    int j = stateB + 117;
                    nextIndex = j % 128;
                    try {
                        if (j % 2 == 0) {
                            bytesRead = inputStream.read(response, totalRead, 12198);
                        } else {
                            bytesRead = inputStream.read(response, totalRead, 4096);
                        }
                        if (bytesRead != -1) {
                            totalRead += bytesRead;
                        }
                        if (totalRead > KARMA_CONTENT_MAX_SIZE) {
                            break;
                        }
                    } catch (IOException e) {
                        break;
                    } catch (IndexOutOfBoundsException e) {
                        // the body does not fit into the buffer
                        totalRead = KARMA_CONTENT_MAX_SIZE + 1;
                        break;
                    }
                }
                // The stream is closed before the Response, and both closes release the
                // connection. A failure to close the stream is ignored.
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
                karmaResponse.mResponse.close();
                result.mLastReceived = totalRead;
                // An oversized or empty body gives ERROR and leaves the item unprocessed, so a
                // later processItems call queries it again.
                if (totalRead > KARMA_CONTENT_MAX_SIZE) {
                    result.mOutcome = KarmaReputationChecker.KarmaQueryResult.QueryOutcome.ERROR;
                } else if (totalRead == 0) {
                    result.mOutcome = KarmaReputationChecker.KarmaQueryResult.QueryOutcome.ERROR;
                } else {
                    // The whole buffer is decoded, so the unused zero bytes become U+0000 chars,
                    // and trim strips them because it removes every char at or below U+0020.
                    String sResponse = new String(response, StandardCharsets.UTF_8).trim();
                    String.format("KarmaQueryResult(%s): %s", karmaResponse.mReputationResult.mNameSpace, sResponse);
                    ReputationResult reputation;
                    // Only the urlhost and urlpath namespaces use the URL parser, which can also
                    // raise the sampling flag.
                    if (!karmaResponse.mReputationResult.mNameSpace.equals(KARMA_NAMESPACE_URLHOST)
                            && !karmaResponse.mReputationResult.mNameSpace.equals(KARMA_NAMESPACE_URLPATH)) {
                        reputation = parseReputation(sResponse, karmaResponse.mReputationResult.mNameSpace);
                    } else {
                        reputation = parseURLReputation(sResponse, karmaResponse.mReputationResult.mNameSpace);
                        // A URL item whose parse sampled true can set the query-level mUseMind,
                        // with the counter parity deciding whether true or false is written.
                        if (reputation.mURLUseMind) {
                            int j = stateB + 63;
                            nextIndex = j % 128;
                            if (j % 2 == 0) {
                                result.mUseMind = false;
                            } else {
                                result.mUseMind = true;
                            }
                        }
                    }
                    // CacheControl.maxAgeSeconds returns -1 when the response has no max-age
                    // directive, so mTTL is -1 in that case.
                    karmaResponse.mReputationResult.mTTL = okhttp3.CacheControl.parse(respHeaders).maxAgeSeconds();
                    // Copies the parsed fields onto the caller's own item and marks it processed,
                    // which makes processItems skip it on later calls.
                    ReputationResult rRes = karmaResponse.mReputationResult;
                    rRes.mReputation = reputation.mReputation;
                    rRes.mInfectionName = reputation.mInfectionName;
                    rRes.mCategory = reputation.mCategory;
                    rRes.mPrevalence = reputation.mPrevalence;
                    rRes.mFinal = reputation.mFinal;
                    rRes.mProcessed = true;
                    rRes.mCategories = reputation.mCategories;
                }
            } else if (karmaResponse.mResponse.code() == 401 || karmaResponse.mResponse.code() == 412) {
                result.mOutcome = KarmaReputationChecker.KarmaQueryResult.QueryOutcome.EXPIRED;
                karmaResponse.mResponse.toString();
            } else {
                result.mOutcome = KarmaReputationChecker.KarmaQueryResult.QueryOutcome.ERROR;
                karmaResponse.mResponse.toString();
                // Only 5xx responses are written to the release log.
                if (karmaResponse.mResponse.code() >= 500 && karmaResponse.mResponse.code() < 600) {
                    ReleaseLogger.logInfo("[KarmaReputation] Error: " + karmaResponse.mResponse);
                }
            }
        }
        return result;
    }

    /**
     * Pairs one queried item with either its open HTTP response or the code of the exception that
     * prevented it. The class is an inner class, so each instance belongs to a KarmaReputation.
     */
    class KarmaResponse {
        int mException;
        ReputationResult mReputationResult;
        Response mResponse;

        KarmaResponse() {
            // Starts as KARMA_EXCEPTION_NONE, and the value stays 0 when the call returns a
            // response.
            this.mException = 0;
        }
    }

    /**
     * Maps safety_verdict.value to an internal verdict and then to a score, and reads the
     * detection name, the prevalence and the category. A JSONException ends parsing but keeps
     * every field set before it. For example, "malicious" gives verdict 3, which skips the
     * suspicious test on either parity and yields 99, and "unknown" gives verdict 5, which yields
     * 150.
     */
    public ReputationResult parseReputation(String jsonData, String nameSpace) {
        ReputationResult result = new ReputationResult();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            if (jsonObject.has("safety_verdict")) {
                JSONObject safety_verdict = jsonObject.getJSONObject("safety_verdict");
                if (safety_verdict.has("value")) {
                    int i = nextIndex + 1;
                    stateB = i % 128;
                    String value = safety_verdict.getString("value");
                    int verdict = -1;
                    // Dispatches on the value's hashCode and confirms with equals, so a different
                    // string with a colliding hash keeps verdict -1.
                    switch (value.hashCode()) {
                        case -2023252554:
                            if (value.equals("malicious")) {
                                verdict = 3;
                            }
                            break;
                        case -1720484837:
                            if (value.equals("undetected")) {
                                i = stateB + 17;
                                nextIndex = i % 128;
                                verdict = i % 2 != 0 ? 4 : 5;
                            }
                            break;
                        case -284840886:
                            if (value.equals("unknown")) {
                                verdict = 5;
                            }
                            break;
                        case 3589:
                            if (value.equals("")) {
                                verdict = 1;
                            }
                            break;
                        case 91378312:
                            if (value.equals("unwanted")) {
                                i = stateB + 69;
                                nextIndex = i % 128;
                                verdict = 2;
                            }
                            break;
                        case 690806349:
                            if (value.equals("known_clean")) {
                                i = stateB + 87;
                                nextIndex = i % 128;
                                verdict = i % 2 != 0 ? 0 : 1;
                            }
                            break;
                        default:
                            break;
                    }
                    // A known-clean certificate scores 2, while any other known-clean item scores
                    // 0.
                    if (verdict == 0) {
                        if (nameSpace.equals(KARMA_NAMESPACE_CERTIFICATE)) {
                            result.mReputation = 2;
                        } else {
                            result.mReputation = 0;
                        }
                    } else if (verdict == 1) {
                        result.mReputation = 50;
                    } else {
                        i = stateB + 119;
                        nextIndex = i % 128;
                        // Counter parity decides whether verdict 4 or verdict 2 counts as
                        // suspicious and scores 80. Any verdict left unmatched at the end,
                        // including -1, scores -1.
                        boolean suspicious = i % 2 == 0 ? verdict == 4 : verdict == 2;
                        if (suspicious) {
                            result.mReputation = 80;
                        } else if (verdict == 3) {
                            result.mReputation = 99;
                        } else if (verdict == 4) {
                            result.mReputation = 101;
                        } else if (verdict == 5) {
                            result.mReputation = 150;
                        } else {
                            result.mReputation = -1;
                        }
                    }
                }
                if (safety_verdict.has("detection_name")) {
                    result.mInfectionName = safety_verdict.getString("detection_name");
                }
            }
            if (jsonObject.has("prevalence")) {
                int i = stateB + 27;
                nextIndex = i % 128;
                JSONObject prevalence = jsonObject.getJSONObject("prevalence");
                // When both keys are present, "rating" takes precedence over "class".
                if (!prevalence.has("rating")) {
                    if (prevalence.has("class")) {
                        result.mPrevalence = prevalence.getInt("class");
                    }
                } else {
                    i = nextIndex + 69;
                    stateB = i % 128;
                    result.mPrevalence = prevalence.getInt("rating");
                }
            }
            if (jsonObject.has("categorization")) {
                JSONObject categorization = jsonObject.getJSONObject("categorization");
                if (categorization.has("value")) {
                    JSONObject value2 = categorization.getJSONObject("value");
                    if (value2.has("name")) {
                        result.mCategory = value2.getString("name");
                    }
                }
            }
        } catch (JSONException e) {
        }
        return result;
    }

    /**
     * Parses a URL reply into three parts: a sampling decision, the raw category JSON and a
     * verdict score. A JSONException returns whatever was set before it. For example, "pu" scores
     * 50, "unwanted" scores 80 and "unknown" scores 150.
     */
    public ReputationResult parseURLReputation(String jsonData, String nameSpace) {
        ReputationResult result = new ReputationResult();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            if (jsonObject.has("control")) {
                JSONObject control = jsonObject.getJSONObject("control");
                if (control.has("analyze_url")) {
                    int i = nextIndex + 99;
                    stateB = i % 128;
                    JSONObject analyze_url = control.getJSONObject("analyze_url");
                    if (analyze_url.has("probability")) {
                        JSONObject probability = analyze_url.getJSONObject("probability");
                        if (probability.has("unknown")) {
                            JSONObject unknown = probability.getJSONObject("unknown");
                            int threshold = unknown.getInt("");
                            int range = unknown.getInt("");
                            // Two integers from the unknown object set the sampling.
                            // nextInt(range)+1 falls in 1..range, so with threshold 10 and range
                            // 100 the flag is set for draws 1 to 10, about one call in ten.
                            // nextInt throws IllegalArgumentException when range is not positive,
                            // and the JSONException handler does not catch it.
                            if (threshold >= new Random().nextInt(range) + 1) {
                                i = stateB + 77;
                                nextIndex = i % 128;
                                result.mURLUseMind = true;
                            }
                        }
                    }
                }
            }
            // mCategories defaults to an empty string and is replaced by the JSON text of
            // categorization.values when that key is present.
            result.mCategories = "";
            if (jsonObject.has("categorization")) {
                JSONObject categorization = jsonObject.getJSONObject("categorization");
                if (categorization.has("values")) {
                    result.mCategories = categorization.getJSONObject("values").toString();
                    int i = nextIndex + 9;
                    stateB = i % 128;
                }
            }
            // Without safety_verdict, the result carries only the sampling flag and the
            // categories.
            if (!jsonObject.has("safety_verdict")) {
                return result;
            }
            int i = nextIndex + 19;
            stateB = i % 128;
            JSONObject safety_verdict = jsonObject.getJSONObject("safety_verdict");
            boolean hasFinal = safety_verdict.has("final");
            if (i % 2 != 0) {
                int zero = 59 / 0;
            }
            // The final flag is copied only when the key exists.
            if (hasFinal) {
                result.mFinal = safety_verdict.getBoolean("final");
            }
            if (!safety_verdict.has("value")) {
                return result;
            }
            int verdict;
            switch (safety_verdict.getString("value")) {
                case "malicious":
                    verdict = 3;
                    break;
                case "undetected":
                    verdict = 4;
                    break;
                case "unknown":
                    verdict = 5;
                    break;
                case "pu":
                    verdict = 1;
                    break;
                case "unwanted":
                    i = nextIndex + 65;
                    stateB = i % 128;
                    verdict = 2;
                    break;
                case "known_clean":
                    verdict = 0;
                    break;
                default:
                    verdict = -1;
                    break;
            }
            // Unlike parseReputation, known_clean scores 0 here for any namespace.
            if (verdict == 0) {
                result.mReputation = 0;
                return result;
            }
            if (verdict == 1) {
                result.mReputation = 50;
                return result;
            }
            i = nextIndex + 11;
            stateB = i % 128;
            if (verdict == 2) {
                result.mReputation = 80;
                return result;
            }
            i = nextIndex + 59;
            stateB = i % 128;
            // Counter parity decides whether verdict 3 or verdict 4 is the one scored 99 at this
            // step.
            boolean malicious = i % 2 == 0 ? verdict == 3 : verdict == 4;
            if (malicious) {
                result.mReputation = 99;
                return result;
            }
            if (verdict != 4) {
                i = nextIndex + 85;
                stateB = i % 128;
                if (verdict != 5) {
                    result.mReputation = -1;
                    return result;
                }
                result.mReputation = 150;
                return result;
            }
            result.mReputation = 101;
            i = stateB + 35;
            nextIndex = i % 128;
            return result;
        } catch (JSONException e) {
            return result;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(byte[] bytes, int shift, int[] indices, char[] chars, Object[] out) {
        if (bytes.length == 0 && indices == null) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState5 decodeState5 = new DecodeState5();
            // When keyChars is set, each of its chars is passed through a reflected
            // int-to-Character method to build the lookup buffer that the decoding loops index.
            char[] buffer = keyChars;
            if (buffer != null) {
                int length = buffer.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = buffer[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Reflected methods are cached under fixed int keys, so the class load and
                        // method lookup run only on the first call.
                        Object method = ReflectionCache.cache.get(1158424272);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(Color.red(0) + 5, 10 - Color.green(0),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                            byte zero = (byte) 0;
                            byte zero1 = zero;
                            Object[] name = new Object[1];
                            unpackString(zero, zero1, zero1, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1158424272, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original throwable. The outer catch passes it on through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = charValue;
                }
                buffer = mapped;
            }
            int xorValue;
            try {
                Object[] args = {keyOffset};
                Object method = ReflectionCache.cache.get(1072655983);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 5, Color.green(0),
                            (char) (628 - TextUtils.getOffsetAfter("", 0)))).getMethod("", int.class);
                    ReflectionCache.cache.put(1072655983, method);
                }
                xorValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // initKeys sets useBytes to true and no shown code changes it, so the byte path at the
            // end is the one these fields select.
            if (!useBytes) {
                if (reverseOrder) {
                    decodeState5.length = chars.length;
                    char[] decoded = new char[decodeState5.length];
                    decodeState5.index = 0;
                    // The loop body changes decodeState5.index only through the reflected call,
                    // which receives decodeState5 as both arguments.
                    while (decodeState5.index < decodeState5.length) {
                        decoded[decodeState5.index] = (char) (buffer[chars[decodeState5.length - 1 - decodeState5.index]
                                - shift] - xorValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState5;
                            args[0] = decodeState5;
                            Object method = ReflectionCache.cache.get(716596504);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 5,
                                        10 - Color.red(0), (char) (-1 - TextUtils.indexOf("", '0', 0)));
                                byte zero = (byte) 0;
                                byte zero1 = zero;
                                Object[] name = new Object[1];
                                unpackString(zero, zero1, (byte) (zero1 + 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(716596504, method);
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
                    out[0] = new String(decoded);
                    return;
                }
                decodeState5.length = indices.length;
                char[] decoded = new char[decodeState5.length];
                decodeState5.index = 0;
                // This path advances the index itself and reads the indices from last to first,
                // subtracting shift from each.
                while (decodeState5.index < decodeState5.length) {
                    decoded[decodeState5.index] = (char) (buffer[indices[decodeState5.length - 1 - decodeState5.index]
                            - shift] - xorValue);
                    decodeState5.index++;
                }
                String decodedString = new String(decoded);
                int i = decodeTurn + 33;
                decodeStep = i % 128;
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                out[0] = decodedString;
                return;
            }
            decodeState5.length = bytes.length;
            char[] decoded = new char[decodeState5.length];
            decodeState5.index = 0;
            // The input is read from last to first, and each entry plus shift picks a buffer char,
            // from which xorValue is subtracted. For example, with shift 3 and bytes {2, 5},
            // decoded[0] is buffer[8] minus xorValue and decoded[1] is buffer[5] minus xorValue.
            while (decodeState5.index < decodeState5.length) {
                int i = decodeStep + 95;
                decodeTurn = i % 128;
                decoded[decodeState5.index] = (char) (buffer[bytes[decodeState5.length - 1 - decodeState5.index]
                        + shift] - xorValue);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState5;
                    args[0] = decodeState5;
                    Object method = ReflectionCache.cache.get(716596504);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 5,
                                10 - (KeyEvent.getMaxKeyCode() >> 16), (char) TextUtils.getCapsMode("", 0, 0));
                        byte zero = (byte) 0;
                        byte zero1 = zero;
                        Object[] name = new Object[1];
                        unpackString(zero, zero1, (byte) (zero1 + 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(716596504, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                i = decodeTurn + 69;
                decodeStep = i % 128;
            }
            out[0] = new String(decoded);
        } catch (Throwable t) {
            // Every throwable, checked or not, leaves through rethrow, so the method needs no
            // throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Sets the key fields that decodeString reads. The static initializer calls it before its
     * first decodeString call.
     */
    static void initKeys() {
        useBytes = true;
        reverseOrder = true;
        keyChars = new char[]{};
        keyOffset = -364829967;
    }

    // Builds a string from encodedTable and stores it in out[0].
    private static void unpackString(short offset, byte encryptedLength, int seed, Object[] out) {
        byte[] table = encodedTable;
        int length = 1 - offset * 4;
        int position = 4 - encryptedLength * 4;
        int value = seed * 3 + 109;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // With no table, the start position and first value are shifted once before the loop. The
        // loop still returns before reading the table only when the length is 1.
        if (table == null) {
            int step = position;
            position++;
            value += step;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor makes each char from the high byte 0 and the
                // low eight bits of the matching byte, so every char falls in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += delta;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
