package app.core;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Manages the ccr client together with its stored credentials.
 */
public class CcrManager implements AccountSettings {

    // Encoded data from which the names of the cipher methods are built.
    public static final byte[] METHOD_NAME_DATA = {};

    // Key handed to the cipher when decoding strings.
    private static int stringKey;

    private static final String logTag;

    static {
        initStringKey();
        logTag = decodeString(new char[]{}, 2, 224, 10, false);
    }


    // Context.
    private final Context context;

    // Url of the ccr server; a format pattern for the ccr id unless urlComplete is set.
    private String url;
    private Boolean urlComplete;

    // Ccr id, inserted into the url when the url is not complete.
    public String ccrId;


    /**
     * Publishes the status codes reported by the ccr client.
     */
    private final BehaviorSubject<Result<Integer>> statusSubject;

    /**
     * Publishes true whenever the credentials or the ccr id have been set.
     */
    private final BehaviorSubject<Result<Boolean>> readySubject;

    // Retry policy passed to the ccr client.
    private final RetryPolicyFactory retryPolicyFactory;

    // Credential store holding the client uuid and password for the CCR client.
    private final ClientCredentialStore credentialStore;

    // CCR user agent that is provided by the caller.
    private final UserAgentBuilder userAgentBuilder;

    // Underlying CCR client.
    public VpnServiceListener ccr;

    // Set once a CcrManager has been created, so that no second one gets created.
    public static boolean initialized;

    // Analytics passed to the ccr client.
    private final AnalyticsTracker analytics;


    public CcrManager(Context context, String url, String ccrId, RetryPolicyFactory retryPolicyFactory,
                      UserAgentBuilder userAgentBuilder, Boolean urlComplete, AnalyticsTracker analytics) {
        PreconditionsKt.checkState(
            !initialized,
            "CcrManager has already been initialized."
        );

        initialized = true;

        this.context = context;
        this.url = url;
        this.ccrId = ccrId;

        statusSubject = BehaviorSubject.create();
        readySubject = BehaviorSubject.create();

        // Extract retry policy.
        this.retryPolicyFactory = retryPolicyFactory;

        // Create credential store and init it.
        credentialStore = new ClientCredentialStore(context);

        // Extract user agent builder.
        this.userAgentBuilder = userAgentBuilder;

        // Whether the url is already complete or still needs the ccr id.
        this.urlComplete = urlComplete;

        this.analytics = analytics;
    }


    // **************************************************************************************** //
    // ************************************ Management API ************************************ //
    // **************************************************************************************** //

    /**
     * Refresh CCR credentials and ccr client.
     *
     * @param uuid     The new client uuid.
     * @param password The new client password.
     */
    @Override
    public void setCredentials(String uuid, String password) {
        DiagnosticLogger.logDebug(logTag, "Refresh ccr client", true);

        // If CCR client has already been created, reset it first when credentials have been changed.
        if (ccr != null) {
            if (!credentialStore.getStringValue(ClientCredentialStore.CredentialKey.CLIENT_UUID).equals(uuid) ||
                !credentialStore.getStringValue(ClientCredentialStore.CredentialKey.CLIENT_PASSWORD).equals(password)) {
                DiagnosticLogger.logInfo(logTag, "Credentials changed, reset ccr client", true);
                ccr = null;
            }
        }

        // Update the credentials in the store.
        credentialStore.setValue(ClientCredentialStore.CredentialKey.CLIENT_UUID, uuid);
        credentialStore.setValue(ClientCredentialStore.CredentialKey.CLIENT_PASSWORD, password);

        // Publish the ready state.
        readySubject.onNext(new Result.Success<>(true));
    }

    /**
     * Gets the ccr client, creating it when it is missing or its uuid no longer matches the stored one.
     *
     * @return the ccr client.
     */
    @Override
    public VpnServiceListener getCcrClient() {
        synchronized (this) {
            // CCR and what the credential store reports don't match up, so we need to re-create the CCR from the
            // credential store.
            if (ccr == null || !ccr.getClientUuid().equals(credentialStore.getStringValue(ClientCredentialStore.CredentialKey.CLIENT_UUID))) {
                if (ccr != null) {
                    DiagnosticLogger.logInfo(logTag, "ccr client uuid does not match the stored value", true);
                }

                String ccrUrl = url;
                if (urlComplete) {
                    DiagnosticLogger.logTrace(logTag, "getCcrClient(): Ccr URL" + ccrUrl);
                } else {
                    ccrUrl = String.format(url, ccrId);
                }
                DiagnosticLogger.logDebug(logTag, "Create ccr client", true);

                ccr = new CcrClientImpl(
                    context,
                    ccrUrl,
                    credentialStore.getStringValue(ClientCredentialStore.CredentialKey.CLIENT_UUID),
                    credentialStore.getStringValue(ClientCredentialStore.CredentialKey.CLIENT_PASSWORD),
                    ConnectionHelper.getInstance(),
                    userAgentBuilder.buildUserAgent("", null),
                    retryPolicyFactory,
                        new VpnServiceListener.ServiceCallback() {
                            @Override
                            public void onResult(int status) {
                                statusSubject.onNext(new Result.Success<>(status));
                            }
                        },
                    analytics
                );

                // Pause the underlying CcrClient while there is no ccr id.
                if (!urlComplete) {
                    setPaused(ccrId == null || ccrId.isEmpty());
                }
            }

            return ccr;
        }
    }

    @Override
    public String getClientUuid() {
        return credentialStore.getStringValue(ClientCredentialStore.CredentialKey.CLIENT_UUID);
    }

    @Override
    public String getClientPassword() {
        return credentialStore.getStringValue(ClientCredentialStore.CredentialKey.CLIENT_PASSWORD);
    }

    @Override
    public boolean hasCredentials() {
        return !TextUtils.isEmpty(credentialStore.getStringValue(ClientCredentialStore.CredentialKey.CLIENT_UUID)) &&
            !TextUtils.isEmpty(credentialStore.getStringValue(ClientCredentialStore.CredentialKey.CLIENT_PASSWORD));
    }


    /**
     * Subscribes to the status codes reported by the underlying ccr client.
     *
     * @param callback The handler for the event.
     */
    @Override
    public void subscribeStatus(Subscription<Result<Integer>> callback) {
        statusSubject.subscribe(callback);
    }

    /**
     * Subscribe to changes to the ready state.
     *
     * @param callback The handler to be called when the ready state changes.  The parameter is true when
     *                 the credentials or the ccr id have been set.
     */
    @Override
    public void subscribeReady(final Subscription<Result<Boolean>> callback) {
        readySubject.subscribe(callback);
    }


    /**
     * Pauses or resumes the underlying ccr client, if there is one.
     *
     * @param paused Whether or not we should reflect a paused state in the CCR.
     */
    @Override
    public void setPaused(boolean paused) {
        // Pause/unpause the underlying CCR.
        DiagnosticLogger.logTrace(logTag, "setCcrPaused(): " + paused);

        if (ccr != null) {
            ccr.setPaused(paused);
        }
    }


    // **************************************************************************************** //
    // ***************************************** Helpers ************************************** //
    // **************************************************************************************** //

    /**
     * Sets the ccr id and drops the ccr client when the id changed.
     *
     * @param ccrId The new ccr id.
     */
    @Override
    public void setCcrId(String ccrId) {
        if (ccr != null) {
            if (this.ccrId != null) {
                if (!(this.ccrId.equals(ccrId))) {
                    ccr = null;
                }
            } else {
                ccr = null;
            }
        }

        this.ccrId = ccrId;
        readySubject.onNext(new Result.Success<>(true));
    }

    /**
     * Sets the CCR URL and drops the ccr client when the url changed.  This is only supported when the url is complete.
     *
     * @param url The new ccr url.
     */
    @Override
    public void setUrl(String url) {
        if (urlComplete) {
            if (ccr != null && !TextUtils.equals(this.url, url)) {
                ccr = null;
            }
            this.url = url;
        } else {
            PreconditionsKt.reportUnsupported("Not supported");
        }
    }

    @Override
    public void onStateChanged(DeviceState deviceState) {
        DiagnosticLogger.logTrace(logTag, "onUpdate()");

        LegacySettingsData settings = deviceState.getSettings();
        if (!deviceState.isLegacyUpgrade() || settings == null) {
            return;
        }

        final HashMap<ClientCredentialStore.CredentialKey, Object> modifiedCredentials = new HashMap<>();

        if (settings.getCcrClientUuid() != null) {
            // update uuid, if we got one
            DiagnosticLogger.logInfo(logTag, "Update client uuid from legacy settings", true);
            modifiedCredentials.put(ClientCredentialStore.CredentialKey.CLIENT_UUID, settings.getCcrClientUuid());
        }

        if (settings.getCcrClientPassword() != null) {
            // update password, if we got one
            DiagnosticLogger.logInfo(logTag, "Update client password from legacy settings", true);
            modifiedCredentials.put(ClientCredentialStore.CredentialKey.CLIENT_PASSWORD, settings.getCcrClientPassword());
        }

        if (!modifiedCredentials.isEmpty()) {
            credentialStore.setValues(modifiedCredentials);
        }
    }

    /**
     * Clears the stored credentials and closes the ccr client.
     */
    @Override
    public void refresh() {
        credentialStore.reset();

        if (ccr != null) {
            ccr.refresh();
            ccr = null;
        }
    }

    // The callers' names of AccountSettings, handed on to the members above.
    @Override
    public void setToken(String token) {
        setCcrId(token);
    }

    @Override
    public void setEmail(String email) {
        setUrl(email);
    }

    @Override
    public boolean hasToken() {
        return hasCredentials();
    }

    @Override
    public void loadAccountId(Subscription<Result<Integer>> subscription) {
        subscribeStatus(subscription);
    }

    @Override
    public void verifyToken(Subscription<Result<Boolean>> subscription) {
        subscribeReady(subscription);
    }

    @Override
    public VpnServiceListener getListener() {
        return getCcrClient();
    }

    @Override
    public String getEmail() {
        return getClientUuid();
    }

    @Override
    public String getToken() {
        return getClientPassword();
    }

    @Override
    public void setRememberMe(boolean rememberMe) {
        setPaused(rememberMe);
    }

    static void initStringKey() {
        stringKey = -782347709;
    }

    /**
     * Decodes an encoded string: shifts every char by the offset, passes it through the cipher,
     * then optionally rotates and reverses the result.
     */
    private static String decodeString(char[] encoded, int rotation, int offset, int length, boolean reverse) {
        if (encoded.length == 0) { return ""; } // nothing to decode: the table is empty
        try {
            CipherState state = new CipherState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = encoded[state.index];
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                chars[position] = (Character) invokeCipher(378838931, 1, int.class, (int) chars[position], stringKey);
                // Advances the state to the next char.
                invokeCipher(-579393579, 0, Object.class, state, state);
            }

            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }

            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    invokeCipher(-579393579, 0, Object.class, state, state);
                }
                chars = reversed;
            }

            return new String(chars);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Looks up (and caches) a two-argument cipher method and invokes it, unwrapping the cause of any failure.
     */
    private static Object invokeCipher(int cacheKey, int nameSeed, Class<?> parameterType, Object first, Object second)
            throws Throwable {
        try {
            Object method = ReflectionCache.methodCache.get(cacheKey);
            if (method == null) {
                Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(5, 15, (char) 0);
                method = cipherClass.getMethod(decodeMethodName(nameSeed, 0, -1), parameterType, parameterType);
                ReflectionCache.methodCache.put(cacheKey, method);
            }
            return ((Method) method).invoke(null, first, second);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Builds a method name from METHOD_NAME_DATA.
     */
    @SuppressWarnings("deprecation")
    private static String decodeMethodName(int seed, int lengthSeed, int start) {
        byte[] data = METHOD_NAME_DATA;
        int position = start + 4;
        int length = lengthSeed * 3 + 1;
        int value = 108 - seed * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (data == null) {
            value = last + position;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            position++;
            index++;
            value = data[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
