/*
 * Runs a WorkManager job that reads or writes a tenant's remote settings, choosing the request
 * from an action name in its input data. doWork resolves a request factory and account settings
 * through Koin, using the component's own scope when it is a KoinScopeComponent and the root scope
 * otherwise. It checks the input strings and then dispatches to one of four request paths: an
 * account-credential read or write, or a header-and-params ("doorman auth") read or write. Reads
 * pass this worker as the ValueCallback, so onValue parses the returned JSON and pushes merged
 * values and schema into CosmosManager.accessor and the Koin-held stores. Each outcome becomes a
 * WorkManager Result: success, retry on IO errors, a paused state or HTTP 412, or failure carrying
 * an ErrorCode ordinal.
 */
package com.telteno.ucf.services.cosmos;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telteno.ucf.interfaces.ccr.CcrPausedException;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.services.remoteactions.RemoteActionParametersDeserializer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import app.core.AccountSettings;
import app.core.AnalyticsTracker;
import app.core.CampaignRequestFactory;
import org.koin.core.component.KoinComponent;
import app.core.CampaignSession;
import app.core.CosmosSchemaStore;
import app.core.CosmosSettings;
import app.core.DecodeState7;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.DiagnosticLogger;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import org.koin.core.Koin;
import app.core.PreconditionsKt;
import kotlin.jvm.internal.Reflection;
import app.core.ReflectionCache;
import org.koin.core.scope.Scope;
import kotlin.text.StringsKt;
import app.core.ValueCallback;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import org.json.JSONObject;
import org.koin.core.component.KoinScopeComponent;

public final class CosmosWorker extends Worker implements ValueCallback, KoinComponent {
    // Opaque predicate state used by the string decoder.
    private static int decodeIndex;
    /**
     * Static and shared by every worker instance, so updates from concurrent jobs interleave; no
     * result depends on it.
     */
    private static int decodeSeed = 1;
    /**
     * Set only by initDecodeKey, which the static initializer calls before the first decodeBytes
     * call reads this key.
     */
    private static long decodeKey;
    // Opaque predicate state used by the worker methods.
    private static int predicateSeed = 1;
    /**
     * Filled once at class load from decodeBytes and interned, so every use shares one String
     * instance.
     */
    private static final String TAG;
    /**
     * Built through the public Marker constructor with a null argument, since the no-argument
     * constructor is private.
     */
    public static final Marker MARKER;
    private static int predicateIndex;
    /**
     * Read from input but never checked in doWork, so a null path is passed through to the factory
     * as is.
     */
    private String cosmosPath;
    /**
     * Used only by the doorman-auth paths, which pass it to the factory in place of account
     * settings.
     */
    private String params;
    private String cosmosUrl;
    /**
     * Like params, may be null; doWork checks neither before the doorman paths use them.
     */
    private String headers;
    /**
     * Resolved from Koin in doWork; the account-credential paths pass it to the factory, while the
     * doorman paths pass null instead.
     */
    private AccountSettings accountSettings;
    /**
     * Required non-blank by doWork; the request paths repeat the null check with
     * Intrinsics.checkNotNull before building a request.
     */
    private String tenantId;
    /**
     * Stays null until doWork resolves it, so the request methods must run only after doWork has
     * set it.
     */
    private CampaignRequestFactory requestFactory;

    static {
        // Must precede the decodeBytes call below, because decodeBytes reads decodeKey whenever
        // its table is non-empty.
        initDecodeKey();
        Object[] out = new Object[1];
        decodeBytes(1 - (KeyEvent.getMaxKeyCode() >> 16), new char[]{}, out);
        // The tag arrives through the one-element out array, which is how decodeBytes returns its
        // string.
        TAG = ((String) out[0]).intern();
        MARKER = new Marker(null);
        int i = predicateSeed + 41;
        predicateIndex = i % 128;
        if (i % 2 != 0) {
            int unused = 81 / 0;
        }
    }

    /**
     * Both branches obtain the same Koin instance through KoinComponent's default implementation;
     * the extra counter steps do not change what is returned.
     */
    @Override
    public Koin getKoin() {
        int i = predicateIndex + 35;
        predicateSeed = i % 128;
        Koin licenseSource;
        if (i % 2 == 0) {
            licenseSource = KoinComponent.DefaultImpls.getKoin(this);
            int length = ((Object[]) null).length;
        } else {
            licenseSource = KoinComponent.DefaultImpls.getKoin(this);
        }
        int j = predicateIndex + 45;
        predicateSeed = j % 128;
        return licenseSource;
    }

    /**
     * WorkManager creates workers with this signature; no fields are set here, and all of them
     * stay null until doWork runs.
     */
    public CosmosWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public ListenableWorker.Result doWork() {
        int i = predicateIndex + 33;
        predicateSeed = i % 128;
        int tagLength = i % 2 == 0
                ? (ViewConfiguration.getTapTimeout() >> 54) * 0
                : 1 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeBytes(tagLength, new char[]{}, out);
        DiagnosticLogger.debug(((String) out[0]).intern(), "doWork,");
        KoinComponent component = this;
        // Decided once and reused for both lookups below; for a plain KoinComponent the global
        // Koin's root scope serves every lookup.
        boolean isScoped = component instanceof KoinScopeComponent;
        Scope scope;
        if (!isScoped) {
            scope = component.getKoin().getScopeRegistry().getRootScope();
        } else {
            int j = predicateIndex + 101;
            predicateSeed = j % 128;
            scope = ((KoinScopeComponent) component).getScope();
            int k = predicateIndex + 5;
            predicateSeed = k % 128;
        }
        // Resolves by class alone, with null qualifier and null parameters, so whatever definition
        // is registered for CampaignRequestFactory is used.
        this.requestFactory = (CampaignRequestFactory) scope.get(Reflection.getOrCreateKotlinClass(CampaignRequestFactory.class), null, null);
        this.accountSettings = (AccountSettings) (!isScoped
                ? component.getKoin().getScopeRegistry().getRootScope()
                : ((KoinScopeComponent) component).getScope())
                .get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null);
        // Each getString returns null for a missing key, which the blank checks below treat the
        // same as an empty value.
        String action = this.getInputData().getString("key_action_name");
        this.cosmosUrl = this.getInputData().getString("key_cosmos_url");
        this.cosmosPath = this.getInputData().getString("key_cosmos_path");
        this.tenantId = this.getInputData().getString("key_tenant_id");
        this.headers = this.getInputData().getString("key_headers");
        this.params = this.getInputData().getString("key_params");
        // Only action, URL and tenant are required; path, headers and params may be missing and
        // still reach a request method.
        if (action != null && !StringsKt.isBlank(action)
                && cosmosUrl != null && !StringsKt.isBlank(cosmosUrl)
                && tenantId != null && !StringsKt.isBlank(tenantId)) {
            AccountSettings settings = this.accountSettings;
            // If either dependency failed to resolve, control skips the switch and ends in the
            // INVALID_PARAMETERS failure below.
            if (settings != null && requestFactory != null) {
                // The token check applies to every action, including the doorman-auth ones that
                // never pass accountSettings to the factory.
                if (settings != null && !settings.hasToken()) {
                    int n = predicateSeed + 75;
                    predicateIndex = n % 128;
                    Object[] ccrOut = new Object[1];
                    decodeBytes((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, new char[]{}, ccrOut);
                    DiagnosticLogger.error(((String) ccrOut[0]).intern(), "No ccr credentials, aborting work with failure.");
                    // Mask 2 makes buildError$default drop the string, so the output holds only
                    // key_error = 1, the ordinal of CCR_CREDENTIALS_MISSING.
                    return ListenableWorker.Result.failure(CosmosWorker.buildError$default(this, ErrorCode.CCR_CREDENTIALS_MISSING, null, 2, null));
                }
                // A string switch compares with equals, so case and spacing must match exactly;
                // any other name falls to UNKNOWN_ACTION.
                switch (action) {
                    case "write_settings": {
                        String writeSettings = this.getInputData().getString("key_write_settings");
                        // A missing key_write_settings throws a NullPointerException here instead
                        // of returning a failure Result.
                        Intrinsics.checkNotNull(writeSettings);
                        return this.writeSettings(writeSettings);
                    }
                    case "retrieve_settings_forced_doorman_auth": {
                        // True forces the retrieval; the plain "retrieve_settings_doorman_auth"
                        // action below passes false.
                        return this.readSettingsWithDoormanAuth(true);
                    }
                    case "write_settings_doorman_auth": {
                        String writeSettings = this.getInputData().getString("key_write_settings");
                        Intrinsics.checkNotNull(writeSettings);
                        return this.writeSettingsWithDoormanAuth(writeSettings);
                    }
                    case "retrieve_settings_forced": {
                        return this.readSettings(true);
                    }
                    case "retrieve_settings": {
                        return this.readSettings(false);
                    }
                    case "retrieve_settings_doorman_auth": {
                        ListenableWorker.Result result = this.readSettingsWithDoormanAuth(false);
                        int n = predicateSeed + 9;
                        predicateIndex = n % 128;
                        return result;
                    }
                    default:
                        break;
                }
                // Reached only by the default branch; for example, action "delete_settings" yields
                // key_error = 2.
                return ListenableWorker.Result.failure(CosmosWorker.buildError$default(this, ErrorCode.UNKNOWN_ACTION, null, 2, null));
            }
        }
        // Reached when action, URL or tenant is null or blank, or when Koin left either dependency
        // null.
        Object[] failureOut = new Object[1];
        decodeBytes(-TextUtils.indexOf("", '0', 0), new char[]{}, failureOut);
        DiagnosticLogger.error(((String) failureOut[0]).intern(), "Some parameter or component is null or blank. Failing");
        // The same message is logged and also passed to PreconditionsKt.report, so both sinks
        // record it.
        PreconditionsKt.report("Some parameter or component is null or blank. Failing");
        // Here key_error = 0, the ordinal of INVALID_PARAMETERS, and no settings string is
        // attached.
        return ListenableWorker.Result.failure(CosmosWorker.buildError$default(this, ErrorCode.INVALID_PARAMETERS, null, 2, null));
    }

    /**
     * Reads settings with account credentials, passing this worker as the ValueCallback so onValue
     * receives the returned values. It then logs the response code and sends a tracking event
     * carrying it. It returns success for any response code, including null, and retries on
     * CcrPausedException or IOException.
     */
    private final ListenableWorker.Result readSettings(boolean forced) {
        ListenableWorker.Result result;
        try {
            Integer responseCode;
            CampaignRequestFactory factory = this.requestFactory;
            // Stays null when the factory is null; the read is then skipped, and a null response
            // code is logged and tracked as if it had returned.
            CampaignSession request = null;
            if (factory != null) {
                int i = predicateIndex + 13;
                predicateSeed = i % 128;
                Context applicationContext = this.getApplicationContext();
                AccountSettings settings = this.accountSettings;
                String url = this.cosmosUrl;
                Intrinsics.checkNotNull(url);
                String path = this.cosmosPath;
                String tenant = this.tenantId;
                Intrinsics.checkNotNull(tenant);
                // The argument order is context, account settings, headers, params, URL, path,
                // tenant; this path sends null headers and params.
                request = factory.create(applicationContext, settings, null, null, url, path, tenant);
            }
            if (request != null) {
                // The first boolean is always true on both read paths, and forced comes from the
                // caller: true for the forced actions and for the 412 re-read.
                responseCode = request.retrieveSettings(this, true, forced);
            } else {
                int i = predicateSeed + 69;
                predicateIndex = i % 128;
                responseCode = null;
            }
            Object[] out = new Object[1];
            decodeBytes(1 - Drawable.resolveOpacity(0, 0), new char[]{}, out);
            DiagnosticLogger.info(((String) out[0]).intern(), "retrieveSettings: " + responseCode);
            KoinComponent component = this;
            // AnalyticsTracker is resolved twice, once for createParams and once for trackEvent,
            // using the same scope choice each time.
            Object tracker = (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            int j = predicateIndex + 25;
            predicateSeed = j % 128;
            // createParams receives the response code as a possibly null Integer under the key
            // "response_code_field".
            JSONObject properties = ((AnalyticsTracker) tracker).createParams("response_code_field", responseCode);
            Scope scope;
            KClass trackerClass;
            if (!(component instanceof KoinScopeComponent)) {
                scope = component.getKoin().getScopeRegistry().getRootScope();
                trackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
            } else {
                int k = predicateSeed + 31;
                predicateIndex = k % 128;
                if (k % 2 == 0) {
                    scope = ((KoinScopeComponent) component).getScope();
                    trackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
                } else {
                    scope = ((KoinScopeComponent) component).getScope();
                    trackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
                    ((Object) null).hashCode();
                }
            }
            Object eventTracker = scope.get(trackerClass, null, null);
            int m = predicateSeed + 117;
            predicateIndex = m % 128;
            ((AnalyticsTracker) eventTracker).trackEvent("digi_parenting_cosmos_settings_received", properties, null, false);
            // The status code is not inspected here, so a 401 or 500 from this read still counts
            // as success.
            result = ListenableWorker.Result.success();
        } catch (CcrPausedException ccrPausedException) {
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] out = new Object[1];
            decodeBytes((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1, new char[]{}, out);
            DiagnosticLogger.warn(((String) out[0]).intern(), "Ccr is paused", true);
            // A paused state is logged as a warning with the extra true flag and retried, leaving
            // WorkManager's backoff to schedule the next try.
            result = ListenableWorker.Result.retry();
        } catch (IOException iOException) {
            Object[] out = new Object[1];
            decodeBytes(View.MeasureSpec.makeMeasureSpec(0, 0) + 1, new char[]{}, out);
            DiagnosticLogger.error(((String) out[0]).intern(), "IOException " + iOException);
            result = ListenableWorker.Result.retry();
        }
        int i = predicateIndex + 63;
        predicateSeed = i % 128;
        if (i % 2 == 0) {
            int unused = 0 / 0;
        }
        return result;
    }

    /**
     * Reads settings with the job's headers and params in place of account settings. Unlike
     * readSettings it fails on 401 or 403 without tracking an event. It handles both caught
     * exception types alike, retrying and logging either under the "IOException" message.
     */
    private final ListenableWorker.Result readSettingsWithDoormanAuth(boolean forced) {
        int i = predicateSeed + 97;
        predicateIndex = i % 128;
        try {
            Integer responseCode;
            CampaignRequestFactory factory = this.requestFactory;
            CampaignSession request = null;
            if (factory != null) {
                Context applicationContext = this.getApplicationContext();
                String requestHeaders = this.headers;
                String requestParams = this.params;
                String url = this.cosmosUrl;
                Intrinsics.checkNotNull(url);
                String path = this.cosmosPath;
                String tenant = this.tenantId;
                Intrinsics.checkNotNull(tenant);
                // Account settings are null here, so only requestHeaders and requestParams carry
                // credentials for this request.
                request = factory.create(applicationContext, null, requestHeaders, requestParams, url, path, tenant);
            }
            if (request == null) {
                responseCode = null;
            } else {
                int j = predicateIndex + 15;
                predicateSeed = j % 128;
                responseCode = request.retrieveSettings(this, true, forced);
            }
            Object[] out = new Object[1];
            decodeBytes((ViewConfiguration.getFadingEdgeLength() >> 16) + 1, new char[]{}, out);
            DiagnosticLogger.info(((String) out[0]).intern(), "retrieveSettings with doorman auth: " + responseCode);
            // For example, 403 returns key_error = 4 (JWT_CREDENTIALS_EXPIRED), while 412 or 500
            // fall through to the tracked success below.
            if ((responseCode != null && responseCode.intValue() == 401)
                    || (responseCode != null && responseCode.intValue() == 403)) {
                ListenableWorker.Result result = ListenableWorker.Result.failure(CosmosWorker.buildError$default(this, ErrorCode.JWT_CREDENTIALS_EXPIRED, null, 2, null));
                int k = predicateSeed + 57;
                predicateIndex = k % 128;
                return result;
            }
            KoinComponent component = this;
            Scope scope;
            KClass trackerClass;
            if (component instanceof KoinScopeComponent) {
                scope = ((KoinScopeComponent) component).getScope();
                trackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
            } else {
                scope = component.getKoin().getScopeRegistry().getRootScope();
                trackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
                int k = predicateIndex + 23;
                predicateSeed = k % 128;
            }
            // The event is sent only after the 401/403 check, so a rejected read leaves no
            // tracking event.
            JSONObject properties = ((AnalyticsTracker) scope.get(trackerClass, null, null))
                    .createParams("response_code_field", responseCode);
            Scope eventScope;
            KClass eventTrackerClass;
            if (!(component instanceof KoinScopeComponent)) {
                eventScope = component.getKoin().getScopeRegistry().getRootScope();
                eventTrackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
            } else {
                int k = predicateIndex + 77;
                predicateSeed = k % 128;
                if (k % 2 != 0) {
                    eventScope = ((KoinScopeComponent) component).getScope();
                    eventTrackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
                } else {
                    eventScope = ((KoinScopeComponent) component).getScope();
                    eventTrackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
                    ((Object) null).hashCode();
                }
                int m = predicateIndex + 91;
                predicateSeed = m % 128;
            }
            ((AnalyticsTracker) eventScope.get(eventTrackerClass, null, null))
                    .trackEvent("digi_parenting_cosmos_settings_received", properties, null, false);
            return ListenableWorker.Result.success();
        } catch (IOException | CcrPausedException iOException) {
            Object[] out = new Object[1];
            decodeBytes(1 - View.combineMeasuredStates(0, 0), new char[]{}, out);
            DiagnosticLogger.error(((String) out[0]).intern(), "IOException " + iOException);
            return ListenableWorker.Result.retry();
        }
    }

    /**
     * Writes settings with account credentials and maps the status code to a Result. On 412 it
     * re-reads with force and retries. A schema mismatch becomes an INVALID_PARAMETERS failure,
     * and other codes succeed with the code attached. The decoded tag is computed once and shared
     * by every log call in this method.
     */
    private final ListenableWorker.Result writeSettings(String settings) {
        Object[] out = new Object[1];
        decodeBytes(View.combineMeasuredStates(0, 0) + 1, new char[]{}, out);
        String tag = ((String) out[0]).intern();
        int responseCode;
        try {
            CampaignRequestFactory factory = this.requestFactory;
            // doWork has already checked the factory before dispatch, so this guard throws only if
            // the method is reached some other way.
            Intrinsics.checkNotNull(factory);
            Context applicationContext = this.getApplicationContext();
            AccountSettings account = this.accountSettings;
            String url = this.cosmosUrl;
            Intrinsics.checkNotNull(url);
            String path = this.cosmosPath;
            String tenant = this.tenantId;
            Intrinsics.checkNotNull(tenant);
            // The session is built and used in one expression, so a fresh request object serves
            // each write.
            responseCode = factory.create(applicationContext, account, null, null, url, path, tenant).writeSettings(settings);
            DiagnosticLogger.info(tag, "writeSettings: " + settings + ", response code: " + responseCode);
            // On 412 the forced read's own Result is discarded; returning retry makes WorkManager
            // run the whole job again, write included.
            if (responseCode == 412) {
                DiagnosticLogger.info(tag, "HTTP_PRECON_FAILED, retrying cosmos settings read and write");
                this.readSettings(true);
                ListenableWorker.Result result = ListenableWorker.Result.retry();
                int i = predicateSeed + 115;
                predicateIndex = i % 128;
                return result;
            }
        } catch (CcrPausedException ccrPausedException) {
            DiagnosticLogger.warn(tag, "Ccr is paused", true);
            return ListenableWorker.Result.retry();
        } catch (IOException iOException) {
            DiagnosticLogger.error(tag, "IOException " + iOException);
            return ListenableWorker.Result.retry();
        }
        int i = predicateIndex + 109;
        predicateSeed = i % 128;
        if (i % 2 == 0 ? responseCode != 24585 : responseCode != 422) {
            // The code is returned in key_write_settings_result, so a caller sees a code such as
            // 500 even though the Result is success.
            Data data = new Data.Builder().putInt("key_write_settings_result", responseCode).build();
            return ListenableWorker.Result.success(data);
        }
        // The true flag is passed here, while the doorman path's schema failure passes false on
        // one branch and true on the other.
        DiagnosticLogger.error(tag, "Settings to write do not match with COSMOS schema", true);
        return ListenableWorker.Result.failure(CosmosWorker.buildError$default(this, ErrorCode.INVALID_PARAMETERS, null, 2, null));
    }

    /**
     * Writes settings with the job's headers and params, testing the status code in order: 401 or
     * 403, then 412, then 422, with every other code succeeding with the code attached.
     */
    private final ListenableWorker.Result writeSettingsWithDoormanAuth(String settings) {
        try {
            CampaignRequestFactory factory = this.requestFactory;
            Intrinsics.checkNotNull(factory);
            Context applicationContext = this.getApplicationContext();
            String requestHeaders = this.headers;
            String requestParams = this.params;
            String url = this.cosmosUrl;
            Intrinsics.checkNotNull(url);
            String path = this.cosmosPath;
            String tenant = this.tenantId;
            Intrinsics.checkNotNull(tenant);
            int responseCode = factory.create(applicationContext, null, requestHeaders, requestParams, url, path, tenant).writeSettings(settings);
            String message = "writeSettings with doorman auth: " + settings + ", response code: " + responseCode;
            Object[] out = new Object[1];
            decodeBytes(-(byte) KeyEvent.getModifierMetaStateMask(), new char[]{}, out);
            DiagnosticLogger.info(((String) out[0]).intern(), message);
            if (responseCode == 401 || responseCode == 403) {
                if (responseCode == 403) {
                    int i = predicateSeed + 17;
                    predicateIndex = i % 128;
                }
                // This is the only failure that carries the payload: key_error = 6
                // (JWT_CREDENTIALS_EXPIRED_WRITE) plus the settings string under
                // key_write_settings.
                return ListenableWorker.Result.failure(this.buildError(ErrorCode.JWT_CREDENTIALS_EXPIRED_WRITE, settings));
            }
            if (responseCode == 412) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] retryOut = new Object[1];
                decodeBytes((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1, new char[]{}, retryOut);
                DiagnosticLogger.info(((String) retryOut[0]).intern(), "HTTP_PRECON_FAILED, retrying cosmos settings read and write");
                // The forced doorman read runs first and its Result is discarded; only the retry
                // reaches WorkManager.
                this.readSettingsWithDoormanAuth(true);
                return ListenableWorker.Result.retry();
            }
            if (responseCode == 422) {
                int i = predicateSeed + 61;
                predicateIndex = i % 128;
                if (i % 2 != 0) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] schemaOut = new Object[1];
                    decodeBytes(1 >>> (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1), new char[]{}, schemaOut);
                    DiagnosticLogger.error(((String) schemaOut[0]).intern(), "Settings to write do not match with COSMOS schema", false);
                    // Mask 4 leaves bit 2 clear, so the null string argument passes through
                    // unchanged; the output is key_error = 0 either way.
                    return ListenableWorker.Result.failure(CosmosWorker.buildError$default(this, ErrorCode.INVALID_PARAMETERS, null, 4, null));
                }
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] schemaOut = new Object[1];
                decodeBytes((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1, new char[]{}, schemaOut);
                // Both 422 branches return the same failure and differ only in the log flag passed
                // with the message.
                DiagnosticLogger.error(((String) schemaOut[0]).intern(), "Settings to write do not match with COSMOS schema", true);
                return ListenableWorker.Result.failure(CosmosWorker.buildError$default(this, ErrorCode.INVALID_PARAMETERS, null, 2, null));
            }
            // For example, 204 yields success carrying key_write_settings_result = 204.
            Data data = new Data.Builder().putInt("key_write_settings_result", responseCode).build();
            ListenableWorker.Result result = ListenableWorker.Result.success(data);
            int i = predicateIndex + 23;
            predicateSeed = i % 128;
            return result;
        } catch (IOException | CcrPausedException iOException) {
            Object[] out = new Object[1];
            decodeBytes(-TextUtils.lastIndexOf("", '0', 0), new char[]{}, out);
            DiagnosticLogger.error(((String) out[0]).intern(), "IOException " + iOException);
            return ListenableWorker.Result.retry();
        }
    }

    /**
     * Called with the JSON text of retrieved values. It parses the text once, then stores merged
     * values and schema on CosmosManager.accessor. It copies each from the accessor into the
     * Koin-held CosmosSettings and CosmosSchemaStore, so each store gets what the accessor holds
     * after its setter runs.
     */
    @Override
    public void onValue(String string) {
        // LOWER_CASE_WITH_UNDERSCORES maps snake_case JSON keys onto camelCase fields, and remote
        // action parameters go through their own deserializer instead of Gson's default.
        CosmosManager.CosmosValues values = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter((Type) CosmosMergedValues.Android.RemoteAction.Parameters.class, new RemoteActionParametersDeserializer())
                .create()
                .fromJson(string, CosmosManager.CosmosValues.class);
        // The accessor must be set before CosmosSettings is updated, because the next call reads
        // the values back from the accessor.
        CosmosManager.accessor.setValues(values.getMergedValues$services_release());
        KoinComponent component = this;
        boolean isScoped = component instanceof KoinScopeComponent;
        Scope scope;
        if (isScoped) {
            scope = ((KoinScopeComponent) component).getScope();
        } else {
            scope = component.getKoin().getScopeRegistry().getRootScope();
            int i = predicateSeed + 53;
            predicateIndex = i % 128;
        }
        ((CosmosSettings) scope.get(Reflection.getOrCreateKotlinClass(CosmosSettings.class), null, null)).setCosmosMergedValues(CosmosManager.accessor.getValues());
        // The schema follows the same order: set on the accessor first, then read back from it for
        // CosmosSchemaStore.
        CosmosManager.accessor.setSchema(values.getEffSchema$services_release());
        Scope schemaScope;
        if (isScoped) {
            schemaScope = ((KoinScopeComponent) component).getScope();
        } else {
            schemaScope = component.getKoin().getScopeRegistry().getRootScope();
            int i = predicateSeed + 17;
            predicateIndex = i % 128;
        }
        ((CosmosSchemaStore) schemaScope.get(Reflection.getOrCreateKotlinClass(CosmosSchemaStore.class), null, null)).setCosmosSchema(CosmosManager.accessor.getSchema());
    }

    /**
     * Applies the default for the string argument: when bit 2 of mask is set the string is
     * replaced by null, otherwise it passes through. For example, mask 2 always yields null, and
     * mask 4 keeps the caller's value. The marker argument is ignored.
     */
    static Data buildError$default(CosmosWorker cosmosWorker, ErrorCode errorCode, String string, int mask, Object marker) {
        int i = predicateIndex + 73;
        predicateSeed = i % 128;
        Data data = cosmosWorker.buildError(errorCode, (mask & 2) != 0 ? null : string);
        int j = predicateIndex + 9;
        predicateSeed = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return data;
    }

    /**
     * Writes the enum's ordinal rather than its value string, so reordering ErrorCode constants
     * changes the integers consumers receive. The settings string is added only when non-null.
     */
    private final Data buildError(ErrorCode errorCode, String string) {
        Data.Builder builder = new Data.Builder().putInt("key_error", errorCode.ordinal());
        if (string != null) {
            int i = predicateSeed + 121;
            predicateIndex = i % 128;
            if (i % 2 != 0) {
                builder.putString("key_write_settings", string);
                int unused = 1 / 0;
            } else {
                builder.putString("key_write_settings", string);
            }
            int j = predicateIndex + 97;
            predicateSeed = j % 128;
        }
        return builder.build();
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeBytes(int count, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 decodeState7 = new DecodeState7();
            // prepare returns a work array whose first four chars serve as a header; decoding
            // starts at index 4, and keyIndex counts positions from 0 after the header.
            char[] chars = DecodeState7.prepare(decodeKey ^ 0x22ab786dd2ef4b10L, encoded, count);
            decodeState7.index = 4;
            while (decodeState7.index < chars.length) {
                int n = decodeIndex + 79;
                decodeSeed = n % 128;
                decodeState7.keyIndex = decodeState7.index - 4;
                int position = decodeState7.index;
                // Each payload char is XORed with one of the four header chars, chosen by index %
                // 4, before being passed with keyIndex and decodeKey to the looked-up method.
                long value = chars[decodeState7.index] ^ chars[decodeState7.index % 4];
                long keyIndex = decodeState7.keyIndex;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[]{value, keyIndex, key};
                    // Reflective methods are cached under a fixed integer id, so the class load
                    // and getMethod lookup happen once per id.
                    Object method = ReflectionCache.methodCache.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - View.getDefaultSize(0, 0), TextUtils.lastIndexOf("", '0') + 1,
                                (char) (TextUtils.getOffsetAfter("", 0) + 628)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites its slot in place, and the second call below runs
                // once per char after the store.
                chars[position] = decoded;
                try {
                    Object[] args = new Object[]{decodeState7, decodeState7};
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 5,
                                ExpandableListView.getPackedPositionGroup(0L) + 5,
                                (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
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
            // The four header chars are dropped, so the result length is chars.length - 4.
            String decodedString = new String(chars, 4, chars.length - 4);
            int n = decodeIndex + 55;
            decodeSeed = n % 128;
            out[0] = decodedString;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, propagates unchanged through rethrow even though this
            // method declares none.
            throw rethrow(throwable);
        }
    }

    static void initDecodeKey() {
        // Assigning the key here instead of at the field lets the static initializer set it before
        // TAG is decoded.
        decodeKey = 4237876313227679001L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Holds no state; its private constructor is reachable only through the public one taking
     * DefaultConstructorMarker, which the static initializer calls with null.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Error codes placed in failure output; buildError stores the ordinal, so constant order is
     * part of the output, running from INVALID_PARAMETERS = 0 to JWT_CREDENTIALS_EXPIRED_WRITE =
     * 6.
     */
    public static enum ErrorCode {
        INVALID_PARAMETERS("invalid_parameters"),
        CCR_CREDENTIALS_MISSING("ccr_credentials_missing"),
        UNKNOWN_ACTION("unknown_action"),
        REGISTER_PNS_NULL_POINTER("register_pns_null_pointer"),
        JWT_CREDENTIALS_EXPIRED("jwt_credentials_expired"),
        UNKNOWN_ERROR("unknown_error"),
        JWT_CREDENTIALS_EXPIRED_WRITE("jwt_credentials_expired_write");

        /**
         * A snake_case name for each constant, exposed through getValue; failure Data built in
         * this file never includes it.
         */
        private final String value;

        private ErrorCode(String string2) {
            this.value = string2;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
