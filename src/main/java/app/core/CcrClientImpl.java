/*
 * Keeps an access token for one client and renews it over HTTP. The constructor checks its
 * arguments, records a SHA-256 hash of the credentials, and clears any stored token when that hash
 * changes. getAccessToken returns the stored token unless the client is paused. renewAccessToken
 * posts the credentials as JSON, stores the returned token and retries by status code and a
 * RetryPolicy; a final 403 is passed to the error callback. The store, the paused flag and
 * retryAfterSeconds are shared state, and the public methods touching them lock the instance; the
 * static block builds TAG through decode, after init has filled the cipher fields.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.telteno.ucf.interfaces.ccr.CcrClientNotInitializedException;
import com.telteno.ucf.interfaces.ccr.CcrPausedException;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public class CcrClientImpl implements VpnServiceListener {

    /**
     * Both fields are set by init and read only by decode: each char of charTable, and cipherKey
     * itself, is first passed through the reflected helper before use.
     */
    private static char cipherKey;
    private static char[] charTable;

    /**
     * Step bytes read by decodeName; each output byte after the first is the previous one minus
     * the next byte here.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_DATA_KEY;

    private static final String TAG;

    static {
        // init must run before decode, because decode reads charTable and cipherKey; decode writes
        // its string into out[0].
        NAME_DATA_KEY = 246;
        init();
        Object[] out = new Object[1];
        decode(13, (byte) 43, new char[]{}, out);
        TAG = ((String) out[0]).intern();
    }

    private final String url;
    private final String clientUuid;
    private final String clientPassword;

    private final ConnectionHelper connectionFactory;
    private final RetryPolicyFactory retryFactory;
    private final String certificate;

    /**
     * Persists the access token and the credential hash under StoreKey ids; reset clears both.
     */
    private final SettingsStore<StoreKey> credentialStore;

    /**
     * Written by requestAccessToken from a 429 Retry-After header and consumed, then zeroed, by
     * shouldRetry.
     */
    private int retryAfterSeconds;
    private boolean paused;

    private final VpnServiceListener.ServiceCallback errorCallback;

    /**
     * The null checks run in order, so the first null argument decides the message. Any exception
     * is wrapped in CcrClientNotInitializedException, logged through tracker if one is given, and
     * rethrown; the outer catch uses sneakyThrow so it escapes without a throws clause.
     */
    public CcrClientImpl(Context context, String url, String clientUuid, String clientPassword, ConnectionHelper connectionFactory, String certificate, RetryPolicyFactory retryFactory, VpnServiceListener.ServiceCallback errorCallback, AnalyticsTracker tracker) {
        try {
            try {
                if (context == null) {
                    throw new NullPointerException("context");
                } else if (url == null) {
                    throw new NullPointerException("");
                } else if (clientUuid == null) {
                    throw new NullPointerException("clientUuid");
                } else if (clientPassword == null) {
                    throw new NullPointerException("clientPassword");
                } else if (errorCallback == null) {
                    throw new NullPointerException("errorCallback");
                } else if (connectionFactory == null) {
                    throw new NullPointerException("connectionFactory");
                } else if (retryFactory == null) {
                    throw new NullPointerException("retryFactory");
                }
                // Kotlin's checkNotNull throws NullPointerException for a null certificate, which
                // the catch below wraps like the other checks.
                Intrinsics.checkNotNull(certificate);
                this.url = url;
                this.clientUuid = clientUuid;
                this.clientPassword = clientPassword;
                this.connectionFactory = connectionFactory;
                this.certificate = certificate;
                this.retryFactory = retryFactory;
                this.errorCallback = errorCallback;
                this.credentialStore = new SettingsStore<StoreKey>(context, "") { };
                // Must follow the field assignments, since it hashes clientUuid and
                // clientPassword.
                storeCredentialHash();
            } catch (Exception e2) {
                CcrClientNotInitializedException cnie = new CcrClientNotInitializedException(e2.getMessage(), e2);
                if (tracker != null) {
                    tracker.logError(new ErrorData("ccr_client_not_initialized_exception", cnie), true);
                }
                throw cnie;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Hashes uuid and password joined together. On first run no hash is stored, so it differs and
     * the token is cleared; with the same credentials next time the hashes match and the token is
     * kept. The new hash is written even when unchanged or null.
     */
    private void storeCredentialHash() {
        String oldHash = credentialStore.getStringValue(StoreKey.CCR_CREDENTIAL_HASH);
        String newHash = DigestHelper.hashString(DigestHelper.DigestAlgorithm.SHA256, this.clientUuid + this.clientPassword);
        if (newHash != null && !newHash.equals(oldHash)) {
            credentialStore.setValue(StoreKey.ACCESS_TOKEN, "");
        }
        credentialStore.setValue(StoreKey.CCR_CREDENTIAL_HASH, newHash);
    }

    /**
     * Keys for credentialStore, exposed to it through Identifiable ids 0 and 1.
     */
    enum StoreKey implements Identifiable {
        ACCESS_TOKEN(0),
        CCR_CREDENTIAL_HASH(1);

        private final int id;

        StoreKey(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }
    /**
     * The pause check and the read share one lock, so setPaused cannot change state between them.
     * After a credential change the token is empty until renewAccessToken stores a new one.
     */
    @Override
    public String getAccessToken() {
        try {
            String accessToken;
            synchronized (this) {
                if (isPaused()) {
                    throw new CcrPausedException();
                }
                accessToken = credentialStore.getStringValue(StoreKey.ACCESS_TOKEN);
            }
            return accessToken;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // TokenListener's names (HttpUploader's bearer token and its renewal) are these two.
    @Override
    public String getToken() {
        return getAccessToken();
    }

    @Override
    public int getCode() {
        // Runs a full renewal and returns its final HTTP status rather than a token.
        return renewAccessToken();
    }

    /**
     * Holds the lock for the whole loop, including Retry-After sleeps, so getAccessToken and
     * setPaused block meanwhile. Trace: 429 with Retry-After 5 sleeps 5 s and repeats without
     * using the policy; 500 asks policy.tryBackoff, which is called only when shouldRetry is
     * false; 401 or 403 ends at once. The IOException comes from building the URL and ends the
     * loop as 400.
     */
    @Override
    public int renewAccessToken() {
        try {
            int result;
            synchronized (this) {
                RetryPolicy policy = retryFactory.create();
                do {
                    try {
                        result = requestAccessToken();
                    } catch (IOException e) {
                        DiagnosticLogger.log(TAG, "renewAccessToken exception:" + e.toString());
                        result = 400;
                        break;
                    }
                } while (isRetryableStatus(result) && (shouldRetry(result) || policy.tryBackoff()));
                // 403 is not retryable, so it is handled once after the loop: paused clients get
                // CcrPausedException instead of the callback.
                if (result == 403) {
                    DiagnosticLogger.log(TAG, "renew acess token response code FORBIDDEN " + result);
                    if (isPaused()) {
                        throw new CcrPausedException();
                    }
                    errorCallback.onResult(result);
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the HTTP status, or a mapped code: 404 for host or TLS failures, and 400 when an
     * exception occurs before a response code is read. Only a 200 changes the stored token.
     */
    private int requestAccessToken() throws MalformedURLException {
        URL accessTokenUrl = new URL(url);
        // JSONObject.quote adds the quotes and escapes, so credentials with quotes or backslashes
        // still give valid JSON.
        String credentials = String.format("{\"client_uuid\": %1$s, \"client_password\": %2$s}", JSONObject.quote(clientUuid), JSONObject.quote(clientPassword));
        OutputStreamWriter writer = null;
        HttpURLConnection connection = null;
        int responseCode = 400;
        try {
            connection = connectionFactory.openConnection(accessTokenUrl, certificate);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            // Chunk length 0 selects the default size, so the body is streamed without a
            // Content-Length.
            connection.setChunkedStreamingMode(0);
            writer = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
            writer.write(credentials);
            writer.flush();
            responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                String response = StreamUtils.readFully(connection.getInputStream());
                // A body without access_token throws JSONException, caught by the generic handler
                // below, which logs it and leaves the stored token untouched.
                String token = (new JSONObject(response)).getString("access_token");
                this.credentialStore.setValue(StoreKey.ACCESS_TOKEN, token);
            } else if (responseCode == 429) {
                String retryAfterField = connection.getHeaderField("Retry-After");
                if (!TextUtils.isEmpty(retryAfterField)) {
                    // Only an integer number of seconds is accepted; any other value throws
                    // NumberFormatException, caught below, leaving retryAfterSeconds as it was.
                    this.retryAfterSeconds = Integer.valueOf(retryAfterField);
                }
            } else if (responseCode >= 400) {
                String errorResponse = StreamUtils.readFully(connection.getErrorStream());
                DiagnosticLogger.log(TAG, "doRegisterToApiGateway received error:" + errorResponse);
            }
        } catch (UnknownHostException | SSLException e) {
            DiagnosticLogger.log(TAG, "Handled Exception. Probably network was cut due to VPN." + e.toString());
            // Mapping to 404 makes isRetryableStatus treat the failure as retryable, so renewal
            // keeps trying under the policy.
            responseCode = 404;
        } catch (Exception e) {
            DiagnosticLogger.log(TAG, "doRegisterToApiGateway exception:" + e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            StreamUtils.closeQuietly(writer);
        }
        return responseCode;
    }

    /**
     * Only a 429 with a positive Retry-After sleeps and returns true, for example 3 seconds gives
     * Thread.sleep(3000). An interrupt is logged and swallowed, and true is still returned.
     * retryAfterSeconds is always zeroed so a stale value cannot apply to a later 429 without the
     * header.
     */
    private boolean shouldRetry(int responseCode) {
        if (responseCode == 429) {
            if (retryAfterSeconds > 0) {
                try {
                    int totalSleep = retryAfterSeconds;
                    Thread.sleep(totalSleep * 1000);
                } catch (InterruptedException e) {
                    DiagnosticLogger.log(TAG, "waitTooManyRequestsPenalty() exception:" + e.toString());
                    e.printStackTrace();
                }
                retryAfterSeconds = 0;
                return true;
            }
        }
        retryAfterSeconds = 0;
        return false;
    }

    // Everything except success and client errors other than 404 and 429 may be retried.
    private boolean isRetryableStatus(int responseCode) {
        if (responseCode != 200) {
            if (responseCode >= 400 && responseCode < 500 && responseCode != 429 && responseCode != 404) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public String getClientUuid() {
        // The field is final, so the lock only orders this read with the other synchronized
        // members.
        String clientUuid;
        synchronized (this) {
            clientUuid = this.clientUuid;
        }
        return clientUuid;
    }

    public boolean isPaused() {
        boolean isPaused;
        synchronized (this) {
            isPaused = this.paused;
        }
        return isPaused;
    }

    @Override
    public void setPaused(boolean paused) {
        synchronized (this) {
            this.paused = paused;
        }
    }

    /**
     * Clears the stored token and hash alike, so the next getAccessToken returns no token until
     * renewal.
     */
    public void reset() {
        credentialStore.reset();
    }

    /** Refreshable's member: the reset above. */
    @Override
    public void refresh() {
        reset();
    }

    // Decodes an obfuscated string: pairwise substitution over the char table, then XOR.
    private static void decode(int length, byte shift, char[] data, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the current pair's chars, rows, columns and index, filled in partly by the
            // reflected helpers, which receive it as an argument.
            DecodeState4 pair = new DecodeState4();
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char encoded = table[i];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        // The helper method is looked up once by its decoded name and cached in
                        // ReflectionCache.methods under this integer key; later calls reuse it.
                        Object method = ReflectionCache.methods.get(1158275317);
                        if (method == null) {
                            Class<?> helper = (Class<?>) ReflectionCache.loadClass(5, 10, (char) 0);
                            Object[] name = new Object[1];
                            decodeName(0, (byte) 0, (byte) 0, name);
                            method = helper.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158275317, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decoded;
                }
                table = decodedTable;
            }
            char key;
            try {
                Object[] args = {(int) cipherKey};
                Object method = ReflectionCache.methods.get(1158275317);
                if (method == null) {
                    Class<?> helper = (Class<?>) ReflectionCache.loadClass(5, 10, (char) 0);
                    Object[] name = new Object[1];
                    decodeName(0, (byte) 0, (byte) 0, name);
                    method = helper.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1158275317, method);
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int pairsEnd;
            // With an odd length the last char has no partner and is only shifted; the pair loop
            // then stops one short.
            if (length % 2 != 0) {
                pairsEnd = length - 1;
                result[pairsEnd] = (char) (data[pairsEnd] - shift);
            } else {
                pairsEnd = length;
            }
            if (pairsEnd > 1) {
                pair.index = 0;
                while (pair.index < pairsEnd) {
                    pair.first = data[pair.index];
                    pair.second = data[pair.index + 1];
                    // Two equal chars are only shifted, since the table step needs distinct
                    // letters.
                    if (pair.first == pair.second) {
                        result[pair.index] = (char) (pair.first - shift);
                        result[pair.index + 1] = (char) (pair.second - shift);
                    } else {
                        int firstColumn;
                        try {
                            Object[] args = {pair, pair, (int) key, pair, pair, (int) key, pair, pair, (int) key, pair, pair, (int) key, pair};
                            Object method = ReflectionCache.methods.get(-2061019554);
                            if (method == null) {
                                Class<?> helper = (Class<?>) ReflectionCache.loadClass(5, 10, (char) 0);
                                Object[] name = new Object[1];
                                decodeName(0, (byte) 2, (byte) 0, name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-2061019554, method);
                            }
                            firstColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same column: the first index comes from a helper and the second from row
                        // times key plus column.
                        if (firstColumn == pair.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {pair, pair, (int) key, (int) key, pair, pair, (int) key, (int) key, pair, (int) key, pair};
                                Object method = ReflectionCache.methods.get(1074488342);
                                if (method == null) {
                                    Class<?> helper = (Class<?>) ReflectionCache.loadClass(5, 10, (char) 0);
                                    Object[] name = new Object[1];
                                    decodeName(0, (byte) 1, (byte) 0, name);
                                    method = helper.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = pair.secondRow * key + pair.secondColumn;
                            result[pair.index] = table[firstIndex];
                            result[pair.index + 1] = table[secondIndex];
                        } else if (pair.firstRow == pair.secondRow) {
                            // Same row: each column moves one to the left, with key - 1 added to
                            // avoid a negative modulo; for key 5, column 0 becomes (0 + 4) % 5 =
                            // 4, so row 1 gives index 9.
                            pair.firstColumn = (pair.firstColumn + key - 1) % key;
                            pair.secondColumn = (pair.secondColumn + key - 1) % key;
                            int firstIndex = pair.firstRow * key + pair.firstColumn;
                            int secondIndex = pair.secondRow * key + pair.secondColumn;
                            result[pair.index] = table[firstIndex];
                            result[pair.index + 1] = table[secondIndex];
                        } else {
                            // Different row and column: the two chars swap columns and keep their
                            // rows.
                            int firstIndex = pair.firstRow * key + pair.secondColumn;
                            int secondIndex = pair.secondRow * key + pair.firstColumn;
                            result[pair.index] = table[firstIndex];
                            result[pair.index + 1] = table[secondIndex];
                        }
                    }
                    pair.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                // Every char, paired or not, is XORed with the same constant as the last step.
                result[i] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Must run before decode; the static block calls it first.
     */
    static void init() {
        cipherKey = '\u8379';
        charTable = new char[]{};
    }

    // Builds a reflected method name from NAME_DATA.
    private static void decodeName(int offset, byte shift, byte lengthSeed, Object[] out) {
        // With lengthSeed 0 the length is 1, so the loop stores the first byte and returns before
        // reading NAME_DATA.
        int value = 104 - shift;
        int position = 4 - offset * 4;
        int length = 1 - lengthSeed * 4;
        byte[] data = NAME_DATA;
        byte[] name = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            value = position + -last;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            name[index] = (byte) value;
            if (index == last) {
                // This String constructor takes each byte as the low half of a char with high byte
                // 0.
                out[0] = new String(name, 0);
                return;
            }
            byte step = data[position];
            position++;
            value += -step;
        }
    }

    /**
     * Type erasure makes the cast unchecked at run time, so any Throwable, checked or not, is
     * rethrown as it is; the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
