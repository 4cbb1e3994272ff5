/*
 * Sends one HTTP POST at a time through a newly built OkHttp client and keeps what happened, so
 * the caller can read it later through the getters. A caller constructs the object, may add file
 * and form-field parts, then calls query, which hands off to retriableQuery. That method resets
 * the per-query state, builds headers and either a multipart or a plain body, runs the call
 * synchronously, and records the status, lower-cased response headers and, for a 200, the UTF-8
 * body. cancel may be called from another thread, and the flag it sets is read under the object's
 * monitor. The static initializer sets decodeKey before it derives LOG_TAG through decodeString,
 * which reads that key for every character.
 */
package com.telteno.ufo.http;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.util.ReleaseLogger;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.core.DecodeState4;
import okhttp3.OkHttpClient;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import kotlin.Pair;
import app.core.ReflectionCache;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/// Class used as API for submitting post http query to target URL
public class HttpPostQuery {

    //***********************************************************************
    //** String decoding
    //***********************************************************************

    public static final byte[] decodeTable = {};
    public static final int decodeTableSize;
    /**
     * Passed to the per-character transform in decodeString, so initDecodeKey must run before any
     * decodeString call; the static initializer calls it first for that reason.
     */
    private static int decodeKey;

    //***********************************************************************
    //** Networking
    //***********************************************************************

    private static final String HTTP_USER_AGENT_HEADER_KEY = "User-Agent";
    private static final String CONTENT_TYPE_OCTET_STREAM = "application/octet-stream";
    private static final String CONTENT_TYPE_JSON = "application/json";

    private static final int EOFEXCEPTION_MAX_RETRIES = 2;

    /**
     * Reused buffer for the trimmed body of the last 200 response. It is cleared only when a new
     * 200 arrives, so after a non-200 or failed query it still holds the earlier body.
     */
    private final StringBuilder mLastResponse = new StringBuilder();

    private final URL mTargetURL;
    /**
     * Starts as an empty map and is replaced only by a non-null constructor argument; the caller's
     * map is kept as given, so later changes to it show up in the next request.
     */
    private Map<String, String> mAuthenticationHeaders = new HashMap<>();
    /**
     * Milliseconds, applied by getClient to both connect and read timeouts; writes get no timeout
     * at all.
     */
    private final int mConnectionTimeout;

    private static final String LOG_TAG;
    private final String mUserAgent;

    static {
        decodeTableSize = 240;
        // Must precede decodeString, whose transform reads decodeKey.
        initDecodeKey();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] decoded = new Object[1];
        // The arguments are computed from platform calls at class load; the decoded text arrives
        // in decoded[0] instead of as a return value.
        decodeString(new char[]{},
                ImageFormat.getBitsPerPixel(0) + 3,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 225,
                AndroidCharacter.getMirror('0') - 35,
                true,
                decoded);
        // Interned so every use of the tag shares one String instance.
        LOG_TAG = ((String) decoded[0]).intern();
    }

    /**
     * Written and read only inside synchronized(this) blocks, so a cancel from another thread is
     * seen by the querying thread.
     */
    private boolean mCancelled;

    /**
     * These three per-query measurements are zeroed at the start of every retriableQuery call; on
     * failure they keep whatever was reached.
     */
    private long mLastTransmitted;
    private long mLastReceived;
    private long mLastRtt;
    /**
     * Exception counters accumulate over every query run on this instance and are never reset.
     */
    long mEOFExceptions;
    long mSocketExceptions;
    long mSocketTimeoutExceptions;
    /**
     * Set only when a SocketTimeoutException ends the query; cleared at the start of each query.
     */
    private boolean mTimeout;
    long mOtherExceptions;
    long mKeyStoreExceptions;
    long mNoSuchAlgorithmExceptions;
    long mKeyManagementExceptions;
    long mNullPointerExceptions;
    long mIndexOutOfBoundsExceptions;


    //***********************************************************************
    //** HTTP Encoding
    //***********************************************************************

    private boolean mMultipart;
    /**
     * Created lazily by addFilePart; only the entry under SAMPLE_KEY is sent, and its value is
     * used as a file path.
     */
    private Map<String, String> mFileParts;
    /**
     * Created lazily by addFormFieldPart; only the entry under METADATA_KEY is sent, as a JSON
     * part.
     */
    private Map<String, String> mFormFields;
    private static final String SAMPLE_KEY = "sample";
    private static final String METADATA_KEY = "metadata";
    private long mFilePartSize;
    /**
     * After a multipart query with file parts, holds the whole multipart body length, which
     * includes boundaries and metadata, not just the file bytes.
     */
    private long mFilePartsUploadedSize;

    //***********************************************************************
    //** Constructor
    //***********************************************************************

    protected HttpPostQuery(URL targetURL,
                            int connectionTimeout,
                            String contentType,
                            Map<String, String> authenticationHeaders,
                            String userAgent,
                            boolean multipart) {
        mConnectionTimeout = connectionTimeout;
        mTargetURL = targetURL;
        mContentType = contentType;
        mUserAgent = userAgent;
        // With a null argument the empty default map stays, so the header loop simply adds
        // nothing.
        if (authenticationHeaders != null) {
            mAuthenticationHeaders = authenticationHeaders;
        }
        // -1 means no response has been received; it stays -1 when the query fails before a
        // response arrives.
        mHttpResponseCode = -1;
        mMultipart = multipart;
    }

    //***********************************************************************
    //** Accessors
    //***********************************************************************

    private boolean isCancelled() {
        synchronized (this) {
            return mCancelled;
        }
    }

    //**********************************************************************
    //** Start http post communication
    //**********************************************************************

    private int retriableQuery(String postParameters, int failureCount) {
        int result;

        // Clears any earlier cancel, so only cancel calls made after this point affect this query.
        setCancelled(false);
        mLastReceived = 0;
        mLastRtt = 0;
        mLastTransmitted = 0;
        mTimeout = false;
        mHttpResponseCode = -1;
        mFilePartsUploadedSize = 0;

        // Result codes: 0 succeeded, 100 failed, 102 re-authentication needed, 103 cancelled, 104 connection error
        result = 100;

        try {
            // RTT is measured from here, so it covers building the client, sending, and reading
            // the whole body.
            long startTime = System.currentTimeMillis();

            OkHttpClient client;
            // The client is published to mConnection under the lock, the same lock the finally
            // block takes before shutting it down.
            synchronized (this) {
                client = getClient();
                mConnection = client;
                if (client == null) {
                    // Returning inside the try still runs finally, where mConnection is null, so
                    // nothing is shut down.
                    return 100;
                }
            }


            // Cancellation is checked only here before sending; a cancel during the call does not
            // abort it and only changes the final result.
            if (isCancelled()) {
                return 103;
            }

            Headers.Builder headers = new Headers.Builder();
            headers.add("Accept", "*/*");

            if (mAuthenticationHeaders != null) {

                // Set authentication headers
                Set<String> authenticationKeys = mAuthenticationHeaders.keySet();
                for (String key : authenticationKeys) {
                    String authenticationValue = mAuthenticationHeaders.get(key);
                    // Entries with null values are skipped instead of producing an empty header.
                    if (authenticationValue != null) {
                        headers.add(key, authenticationValue);
                    }
                }
            }

            if (mUserAgent != null) {
                headers.add(HTTP_USER_AGENT_HEADER_KEY, mUserAgent);
            }

            Headers headersBuild = headers.build();

            // Send request
            RequestBody requestBody;
            // The multipart path ignores both postParameters and mContentType.
            if (mMultipart) {
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();

                // The file is not checked here; the body reads it when it is written during
                // execute, so a missing file surfaces then as an IOException.
                if (mFileParts != null && mFileParts.containsKey(SAMPLE_KEY) && mFileParts.get(SAMPLE_KEY) != null) {
                    // Add a sample to multipart build
                    String filePath = mFileParts.get(SAMPLE_KEY);
                    File sampleFile = new File(filePath);
                    RequestBody sampleBody = RequestBody.create(sampleFile, MediaType.parse(CONTENT_TYPE_OCTET_STREAM));
                    MultipartBody.Part samplePart = MultipartBody.Part.createFormData(SAMPLE_KEY, sampleFile.getName(), sampleBody);
                    multipartBuilder.addPart(samplePart);
                }

                if (mFormFields != null && mFormFields.containsKey(METADATA_KEY) && mFormFields.get(METADATA_KEY) != null) {
                    // Add metadata to multipart build
                    RequestBody metadata = RequestBody.create(mFormFields.get(METADATA_KEY), MediaType.parse(CONTENT_TYPE_JSON));
                    // A null file name makes this a plain form field with no filename attribute.
                    MultipartBody.Part metadataPart = MultipartBody.Part.createFormData(METADATA_KEY, null, metadata);
                    multipartBuilder.addPart(metadataPart);
                }

                // Sent as multipart/mixed, not form-data. build() needs at least one part; with
                // neither part present it throws IllegalStateException, which no catch clause
                // below handles.
                multipartBuilder.setType(MultipartBody.MIXED);
                requestBody = multipartBuilder.build();
            } else {
                // MediaType.parse returns null for an unparsable type, and the body is then sent
                // without a content type.
                requestBody = RequestBody.create(postParameters, MediaType.parse(mContentType));
            }

            Request httpRequest = new Request.Builder()
                    .url(mTargetURL)
                    .headers(headersBuild)
                    .post(requestBody)
                    .build();

            // execute() blocks the calling thread until the response headers arrive or a timeout
            // fires.
            Response httpResponse = mConnection.newCall(httpRequest).execute();

            // Read after the call, so it is the size of the body that was actually built and sent.
            mLastTransmitted = requestBody.contentLength();

            int responseCode = httpResponse.code();
            mHttpResponseCode = responseCode;

            if (mMultipart && mFileParts != null) {
                mFilePartsUploadedSize = mLastTransmitted;
            }

            Headers responseHeaders = httpResponse.headers();
            // Replaced on every response, errors included. Keys are lower-cased, and when a header
            // repeats, the later value overwrites the earlier one.
            mResponseHeaders = new HashMap<>(responseHeaders.size());

            // OkHttp's Headers iterates as Kotlin Pair objects of name and value.
            for (Pair<? extends String, ? extends String> header : responseHeaders) {
                if (header.getFirst() != null) {
                    // Ensure lower case is used for header key
                    mResponseHeaders.put(header.getFirst().toLowerCase(Locale.US), header.getSecond());
                }
            }

            responseCode = mHttpResponseCode;
            if (responseCode == 200) {
                mLastResponse.setLength(0);

                long transferredData;
                ResponseBody body = httpResponse.body();
                if (body != null) {
                    // contentLength is -1 when the server gives no length, for example with
                    // chunked transfer, so mLastReceived can be -1 even when a body was read.
                    transferredData = body.contentLength();

                    InputStream stream = body.byteStream();
                    byte[] buffer = new byte[4096];
                    // Collect all bytes first so multi-byte characters split between reads decode correctly
                    ByteArrayOutputStream responseBytes = new ByteArrayOutputStream();
                    int read;
                    while ((read = stream.read(buffer)) != -1) {
                        responseBytes.write(buffer, 0, read);
                    }
                    // Decoded once as UTF-8 after all reads, then trimmed of leading and trailing
                    // whitespace before storing.
                    String response = new String(responseBytes.toByteArray(), StandardCharsets.UTF_8);
                    mLastResponse.append(response.trim());
                    stream.close();
                } else {
                    transferredData = 0;
                }

                // Closing the response releases its connection; the body stream was already closed
                // above.
                httpResponse.close();

                mLastReceived = transferredData;
                long endTime = System.currentTimeMillis();
                // Math.max keeps RTT at zero or above if the wall clock steps backwards during the
                // call.
                mLastRtt = Math.max(0, endTime - startTime);

                result = 0;
            } else {
                // 401 and 412 map to 102 so the caller can re-authenticate and retry. Every other
                // status, including other 2xx codes such as 204, maps to 100.
                if ((mHttpResponseCode == 401) || (mHttpResponseCode == 412)) {
                    // Restart request
                    result = 102;
                } else {
                    result = 100;
                }
                httpResponse.close();
                mLastRtt = Math.max(0, System.currentTimeMillis() - startTime);
                // This early return skips the final cancellation check, so a non-200 result stays
                // 100 or 102 even when cancel was called.
                return result;
            }
        } catch (IllegalArgumentException e) {
            // Reached for example when Request.Builder rejects the URL, such as a scheme other
            // than http or https.
            mOtherExceptions++;
            ReleaseLogger.logExceptionInfo(e);

            result = 100;
        } catch (IndexOutOfBoundsException e) {
            mIndexOutOfBoundsExceptions++;
            ReleaseLogger.logExceptionInfo(e);

            result = 104;
        } catch (NullPointerException e) {
            if (!isCancelled()) {
                result = 100;
            }

            ReleaseLogger.logExceptionInfo(e);
        } catch (SocketTimeoutException e) {
            // Must be caught before the general IOException clause below, since
            // SocketTimeoutException is an IOException and not a SocketException.
            ReleaseLogger.logExceptionInfo(e);
            mTimeout = true;
            mSocketTimeoutExceptions++;

            result = 104;
        } catch (SocketException e) {
            // When cancelled, result keeps its initial 100 here, and the check after the try turns
            // it into 103.
            if (!isCancelled()) {
                mSocketExceptions++;
                result = 104;
            }

            ReleaseLogger.logExceptionInfo(e);
        } catch (EOFException e) {
            ReleaseLogger.logExceptionInfo(e);
            mEOFExceptions++;

            // Retry the query once before giving up
            if (failureCount < 1) {
                result = retriableQuery(postParameters, failureCount + 1);
            } else {
                // sneakyThrow lets the checked EOFException escape without wrapping; query
                // declares IOException for such cases.
                throw sneakyThrow(e);
            }
        } catch (IOException e) {
            // Any other IOException, such as an unreadable sample file, propagates unchanged to
            // the caller of query.
            throw sneakyThrow(e);
        } finally {
            // Runs on every exit, early returns and rethrows included; each query builds its own
            // client, and its dispatcher executor is shut down here.
            synchronized (this) {
                if (mConnection != null) {
                    // Shut down the client's dispatcher threads
                    ExecutorService executorService = mConnection.dispatcher().executorService();
                    executorService.shutdown();
                    mConnection = null;
                }
            }
        }


        int stringLength = mLastResponse.length();

        // A cancelled query is always reported as cancelled
        if (isCancelled()) {
            result = 103;
        }

        return result;
    }

    private void setCancelled(boolean cancelled) {
        synchronized (this) {
            mCancelled = cancelled;
        }
    }

    //**********************************************************************
    //** Access methods
    //**********************************************************************

    private String mContentType;
    private OkHttpClient mConnection;
    private Map<String, String> mResponseHeaders;
    private int mHttpResponseCode;

    /**
     * A repeated key replaces the earlier value; retriableQuery reads only the "sample" entry, as
     * a file path.
     */
    public void addFilePart(String key, String value) {
        // File parts are sent as parts for multi part post queries
        // If key or the value is empty or null adding the key/value is omitted
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            if (mFileParts == null) {
                mFileParts = new HashMap<>();
            }

            mFileParts.put(key, value);
        }
    }

    /**
     * A repeated key replaces the earlier value; retriableQuery sends only the "metadata" entry,
     * as JSON text.
     */
    public void addFormFieldPart(String key, String value) {
        // Form fields are sent as parts for multi part post queries
        // If key or the value is empty or null adding the key/value is omitted
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            if (mFormFields == null) {
                mFormFields = new HashMap<>();
            }

            mFormFields.put(key, value);
        }
    }

    public void cancel() {
        // The monitor is reentrant, so taking it again inside setCancelled is harmless; the
        // request in flight is not interrupted.
        synchronized (this) {
            // Request cancellation
            setCancelled(true);
        }
    }

    /**
     * Builds a new client on each call, trusting the platform's default certificates. It returns
     * null when the trust manager factory cannot be set up or does not yield exactly one
     * X509TrustManager.
     */
    public OkHttpClient getClient() {
        OkHttpClient client = null;
        TrustManagerFactory trustManagerFactory;
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
        } catch (KeyStoreException | NoSuchAlgorithmException ignored) {
            return client;
        }

        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
            try {
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                ULTLSSocketFactory sslSocketFactory = new ULTLSSocketFactory("");

                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

                // A write timeout of 0 means no limit, so large uploads are not cut off; connect
                // and read use mConnectionTimeout.
                client = httpClientBuilder
                        .connectTimeout(mConnectionTimeout, TimeUnit.MILLISECONDS)
                        .writeTimeout(0, TimeUnit.MILLISECONDS)
                        .readTimeout(mConnectionTimeout, TimeUnit.MILLISECONDS)
                        .sslSocketFactory(sslSocketFactory, trustManager)
                        .build();
            } catch (Exception e) {
                // Any failure while building the socket factory or the client is rethrown
                // unchecked.
                throw sneakyThrow(e);
            }
        }

        return client;
    }

    public long getEOFExceptions() {
        return mEOFExceptions;
    }

    public long getFilePartsUploadedSize() {
        return mFilePartsUploadedSize;
    }

    /**
     * -1 until a response arrives in the current query.
     */
    public int getHttpResponseCode() {
        return mHttpResponseCode;
    }

    public long getNullPointerExceptions() {
        return mNullPointerExceptions;
    }

    public long getOtherExceptions() {
        return mOtherExceptions;
    }

    /**
     * Can be -1 when the last 200 response did not state its length, and 0 when it had no body.
     */
    public long getReceived() {
        return mLastReceived;
    }

    public long getTransmitted() {
        return mLastTransmitted;
    }

    /**
     * Body of the most recent 200 response, even when later queries failed.
     */
    public String getResponse() {
        return mLastResponse.toString();
    }

    /**
     * Null before the first response; keys are lower-case, so look them up in lower case.
     */
    public Map<String, String> getResponseHeaders() {
        return mResponseHeaders;
    }

    public long getRtt() {
        return mLastRtt;
    }

    public long getSocketExceptions() {
        return mSocketExceptions;
    }

    public long getSocketTimeoutExceptions() {
        return mSocketTimeoutExceptions;
    }

    public long getmIndexOutOfBoundsExceptions() {
        return mIndexOutOfBoundsExceptions;
    }

    public long getmKeyManagementExceptions() {
        return mKeyManagementExceptions;
    }

    public long getmKeyStoreExceptions() {
        return mKeyStoreExceptions;
    }

    public long getmNoSuchAlgorithmExceptions() {
        return mNoSuchAlgorithmExceptions;
    }

    /**
     * True only when the last query ended with a SocketTimeoutException.
     */
    public boolean wasTimeout() {
        return mTimeout;
    }

    /**
     * Public entry point: one attempt plus at most one retry on EOFException. It returns 0, 100,
     * 102, 103 or 104, or throws an IOException.
     */
    public int query(String postParameters) throws IOException {
        return retriableQuery(postParameters, 0);
    }

    public void setUploadFileSize(long fileSize) {
        mFilePartSize = fileSize;
    }

    /**
     * Output goes to objRet[0], not a return value; the loop length comes from
     * stringArrayIndexNew.
     */
    private static void decodeString(char[] rawData, int leftToRightOffset, int upLeftOffset, int stringArrayIndexNew, boolean reverse, Object[] objRet) {
        if (rawData.length == 0) { objRet[0] = ""; return; } // nothing to decode: the table is empty
        // Shifts every character by upLeftOffset and through a keyed transform, rotates the result
        // left by leftToRightOffset and optionally reverses it; the string is stored in objRet[0]
        DecodeState4 state = new DecodeState4();
        // stringArrayIndexNew sets the output length; rawData must hold at least that many chars
        // when it is not empty.
        char[] decodeStr = new char[stringArrayIndexNew];
        state.index = 0;
        while (state.index < stringArrayIndexNew) {
            state.value = rawData[state.index];
            decodeStr[state.index] = (char) (upLeftOffset + state.value);
            int position = state.index;
            char current = decodeStr[position];
            char transformed;
            try {
                // The transform method is looked up once, then cached in ReflectionCache under a
                // fixed key and reused on later characters and later calls.
                Object method = ReflectionCache.methods.get(378838931);
                if (method == null) {
                    Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getEdgeSlop() >> 16),
                            15 - TextUtils.getTrimmedLength(""),
                            (char) TextUtils.getCapsMode("", 0, 0));
                    byte zero = (byte) 0;
                    Object[] methodName = new Object[1];
                    // The method name comes from decodeTableString rather than a literal.
                    decodeTableString(zero, zero, (byte) (zero + 1), methodName);
                    method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                    ReflectionCache.methods.put(378838931, method);
                }
                // Invoked as a static method with the shifted char code and decodeKey; the boxed
                // Character result replaces the char.
                transformed = (Character) ((Method) method).invoke(null, (int) current, decodeKey);
            } catch (Throwable e) {
                // Reflection wraps the real failure in InvocationTargetException, so its cause is
                // rethrown to keep the original exception type.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            decodeStr[position] = transformed;

            // Move to the next character
            try {
                // The loop has no increment of its own; it ends only because this cached method
                // advances state.index.
                Object method = ReflectionCache.methods.get(-579393579);
                if (method == null) {
                    Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(4 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 15,
                            (char) (TextUtils.indexOf("", '0') + 1));
                    byte zero = (byte) 0;
                    Object[] methodName = new Object[1];
                    decodeTableString(zero, zero, zero, methodName);
                    method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-579393579, method);
                }
                ((Method) method).invoke(null, state, state);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }

        // Rotates left by the offset, which must not exceed the length. For "abcde" with offset 2,
        // the first copy puts "ab" at positions 3 to 4, the second puts "cde" at 0 to 2, giving
        // "cdeab".
        if (leftToRightOffset > 0) {
            state.offset = leftToRightOffset;
            char[] tmpStr = new char[stringArrayIndexNew];
            System.arraycopy(decodeStr, 0, tmpStr, 0, stringArrayIndexNew);
            System.arraycopy(tmpStr, 0, decodeStr, stringArrayIndexNew - state.offset, state.offset);
            System.arraycopy(tmpStr, state.offset, decodeStr, 0, stringArrayIndexNew - state.offset);
        }

        // Reverses into a new array; "abc" becomes "cba".
        if (reverse) {
            char[] tmpStr2 = new char[stringArrayIndexNew];
            state.index = 0;
            while (state.index < stringArrayIndexNew) {
                tmpStr2[state.index] = decodeStr[(stringArrayIndexNew - state.index) - 1];

                // Move to the next character
                try {
                    // Uses the same cache key as the advance call in the first loop, so the lookup
                    // below runs only if that entry is missing.
                    Object method = ReflectionCache.methods.get(-579393579);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 5,
                                16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeTableString(zero, zero, zero, methodName);
                        method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-579393579, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
            decodeStr = tmpStr2;
        }
        objRet[0] = new String(decodeStr);
    }

    /**
     * Output goes to objRet[0].
     */
    private static void decodeTableString(byte adjIndex, short stringLen, int stringIndex, Object[] objRet) {
        // Builds a string whose first byte comes from stringIndex and the following bytes
        // from differences stored in decodeTable
        byte[] table = decodeTable;
        // With stringLen 0, as in every call here, length is 1, and the loop stores this starting
        // value and returns before reading the table.
        int value = 108 - stringIndex * 2;
        // tableIndex is incremented before each read, so the first table entry read is at 4 - 2 *
        // adjIndex.
        int tableIndex = 3 - adjIndex * 2;
        int length = stringLen * 4 + 1;
        byte[] returnStr = new byte[length];
        int j = 0;
        // A null table lowers the starting value by the output length.
        if (table == null) {
            value = -length + value;
        }
        while (true) {
            int next = j + 1;
            returnStr[j] = (byte) value;
            tableIndex++;
            if (next == length) {
                // The deprecated String(byte[], int) constructor with a high byte of 0 maps each
                // byte to the char with that low byte, so values 0 to 255 pass through unchanged.
                objRet[0] = new String(returnStr, 0);
                return;
            }
            // Each later byte is the previous value minus the next table entry.
            value -= table[tableIndex];
            j = next;
        }
    }

    static void initDecodeKey() {
        decodeKey = -782347707;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so a checked exception leaves without
        // wrapping; the RuntimeException return type lets callers write throw sneakyThrow(e), so
        // no return statement is needed after it.
        throw (T) thrown;
    }
}
