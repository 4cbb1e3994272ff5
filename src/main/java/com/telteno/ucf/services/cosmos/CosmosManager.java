/*
 * Keeps Cosmos settings values and their schema for the app, fetching them and writing changes
 * back through WorkManager jobs that run CosmosWorker. The constructor seeds static caches and
 * result streams from persisted settings, then starts a retrieve when the last check is at least a
 * day old or was never made. Each job's WorkInfo LiveData is observed against this object, which
 * acts as its own always-STARTED LifecycleOwner; the retrieve and write handlers then publish
 * cached values, remote actions or errors to subscribers. Missing tenant or URL, expired JWT
 * credentials and deferred writes are tracked through pendingRequest and the stored pending write
 * message, which doRetrieveIfNeeded later replays. Static state is shared with the CosmosAccessor
 * facade, and only one instance may be built because of the static initialized flag.
 */
package com.telteno.ucf.services.cosmos;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.core.AnalyticsTracker;
import androidx.work.BackoffPolicy;
import app.core.BundleSubject;
import app.core.PushObserver;
import app.core.CosmosSchemaStore;
import app.core.CosmosSettings;
import app.core.DecodeState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.DeviceState;
import app.core.DiagnosticLogger;
import io.reactivex.rxjava3.disposables.Disposable;
import app.core.ErrorData;
import androidx.lifecycle.LifecycleRegistry;
import app.core.EventSink;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.work.Data;
import app.core.IndexHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Lambda;
import app.core.LegacySettingsData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.core.LiveDataExtensionsKt;
import androidx.work.OneTimeWorkRequest;
import androidx.work.ExistingWorkPolicy;
import kotlin.Pair;
import app.core.Preconditions;
import app.core.PreconditionsKt;
import app.core.ReflectionCache;
import androidx.work.Constraints;
import app.core.Result;
import app.core.ResultKt;
import app.core.ResultWriterKt;
import app.core.ScanSettings2;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.core.ServicesJsonUpdater;
import app.core.SettingsWriter;
import app.core.Subscription;
import androidx.work.WorkManager;
import app.core.TimeProvider;
import app.core.TimeUtils;
import app.core.TimeoutScheduler;
import kotlin.Unit;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;

import org.json.JSONObject;

/**
 * Manager for Cosmos related operations.
 * Manages fetching/getting Cosmos schema and values
 */
public final class CosmosManager implements SettingsWriter, LifecycleOwner {

    // worker names
    private static final String RETRIEVE_SETTINGS = "retrieve_settings";
    /**
     * Unique-work name for writes; retrieves use RETRIEVE_SETTINGS, so a retrieve and a write
     * never replace each other's queued job.
     */
    private static final String WRITE_SETTINGS = "write_settings";

    private static int rotationA;
    private static int rotationB = 1;
    /**
     * Cipher inputs filled by initCipherKeys and XORed into every character decrypt produces; they
     * must be set before the first decrypt call.
     */
    private static long cipherKey;
    /**
     * Process-wide cache of the schema, seeded in the constructor from CosmosSchemaStore and
     * replaced through CosmosAccessor.setSchema; handleRetrieveStatus publishes whatever it holds
     * when a retrieve succeeds.
     */
    private static CosmosSchema cachedSchema;
    /**
     * Process-wide cache of the merged values, seeded from CosmosSettings and replaced through
     * CosmosAccessor.setValues; handleRetrieveStatus marks it as new settings and emits it after a
     * successful retrieve.
     */
    private static CosmosMergedValues cachedValues;
    /**
     * Set once the constructor passes its checkFalse guard; nothing in this class clears it, so a
     * second CosmosManager in the same process is rejected.
     */
    private static boolean initialized;
    private static int counterA = 1;
    private static char cipherChar;
    private static int cipherSeed;
    /**
     * Interned log tag produced by decrypt in the static initializer.
     */
    private static final String TAG;
    /**
     * Static entry point that other code uses to read and replace the cached values and schema
     * without holding a CosmosManager.
     */
    public static final CosmosAccessor accessor;
    private static int counterB;
    /**
     * True when a retrieve or write had to wait for a Cosmos URL or for fresh JWT credentials;
     * doRetrieveIfNeeded consumes it by starting a retrieve, replaying any stored write and
     * clearing it.
     */
    private boolean pendingRequest;
    /**
     * Set from outside through access$setEncodedHeaders$p and serialized with Gson into each job's
     * input data; while still null, Gson writes the text "null".
     */
    private HashMap<String, String> encodedHeaders;
    /**
     * Set through access$setEncodedParams$p and serialized the same way as encodedHeaders into
     * every retrieve and write request.
     */
    private HashMap<String, String> encodedParams;
    private final Context context;
    /**
     * Not final: it can be replaced through access$setCosmosUrl$p. While it is null or empty,
     * setSyncEnabled only marks pendingRequest.
     */
    private String cosmosUrl;
    private String cosmosPath;
    /**
     * Null or empty means no tenant is known yet; retrieves and writes are then skipped, and
     * setTenantId starts a retrieve once a different id arrives.
     */
    private String tenantId;
    private final TimeProvider timeProvider;
    private final AnalyticsTracker analytics;
    private final ServicesJsonUpdater servicesUpdater;
    private final TimeoutScheduler timeoutScheduler;
    private final CosmosSettings settings;
    private final CosmosSchemaStore schemaStore;
    private final DoormanSubscriber subscriber;
    /**
     * Registry backing getLifecycle; it is moved to STARTED in the constructor so that LiveData
     * observers bound to this manager receive WorkInfo updates.
     */
    private final LifecycleRegistry lifecycleOwner;
    /**
     * Stream of merged-values results. It is seeded with a Success when values were cached, emits
     * Loading on refresh, and emits a Success after each successful retrieve.
     */
    private final BundleSubject<Result<CosmosMergedValues>> valuesSubject;
    /**
     * Stream of schema results, seeded and updated like valuesSubject.
     */
    private final BundleSubject<Result<CosmosSchema>> schemaSubject;
    /**
     * Stream of (values, schema) pairs. It is seeded only when both caches were non-null at
     * construction and emits only when both are present after a retrieve.
     */
    private final BundleSubject<Result<Pair<CosmosMergedValues, CosmosSchema>>> pairSubject;
    /**
     * Stream of pending remote actions keyed by job id. It emits only when a successful retrieve
     * finds pending actions that the timeout scheduler knows.
     */
    private final EventSink<Map<String, Map<String, CosmosMergedValues.Android.RemoteAction>>> mapSubject;

    static {
        // Must run first: decrypt below mixes cipherKey, cipherSeed and cipherChar into every
        // output character, and these are still zero until initCipherKeys assigns them.
        initCipherKeys();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The offset and key char passed to decrypt are computed from platform calls whose results
        // feed decrypt's key buffers.
        int offset = -240465693 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 35669);
        Object[] out = new Object[1];
        decrypt(new char[]{}, offset, new char[]{}, keyChar, new char[]{}, out);
        TAG = ((String) out[0]).intern();
        // The accessor is built through the marker constructor, since CosmosAccessor's no-argument
        // constructor is private.
        accessor = new CosmosAccessor(null);
        counterB = (counterA + 105) % 128;
    }

    /**
     * Every parameter except cosmosUrl, tenantId and servicesUpdater is null-checked. Those three
     * may be null; a null servicesUpdater selects the non-doorman action names and skips the
     * services JSON fetch.
     */
    public CosmosManager(Context context, String cosmosUrl, String cosmosPath, String tenantId, ScanSettings2 scanSettings, TimeProvider timeProvider, AnalyticsTracker analytics, ServicesJsonUpdater servicesUpdater, TimeoutScheduler timeoutScheduler, CosmosSettings cosmosSettings, CosmosSchemaStore schemaStore) {
        Preconditions.checkNotNullParameter(context, "");
        Preconditions.checkNotNullParameter(cosmosPath, "");
        Preconditions.checkNotNullParameter(scanSettings, "");
        Preconditions.checkNotNullParameter(timeProvider, "");
        Preconditions.checkNotNullParameter(analytics, "");
        Preconditions.checkNotNullParameter(timeoutScheduler, "");
        Preconditions.checkNotNullParameter(cosmosSettings, "");
        Preconditions.checkNotNullParameter(schemaStore, "");
        this.context = context;
        this.cosmosUrl = cosmosUrl;
        this.cosmosPath = cosmosPath;
        this.tenantId = tenantId;
        this.timeProvider = timeProvider;
        this.analytics = analytics;
        this.servicesUpdater = servicesUpdater;
        this.timeoutScheduler = timeoutScheduler;
        this.settings = cosmosSettings;
        this.schemaStore = schemaStore;
        this.subscriber = new DoormanSubscriber();

        // Rejects a second construction, because the caches and the initialized flag are static
        // and shared by every instance.
        PreconditionsKt.checkFalse(initialized, "Cosmos has already been initialized.");
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] tag = new Object[1];
        decrypt(new char[]{}, Color.alpha(0) - 240465694, new char[]{},
                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35668), new char[]{}, tag);
        DiagnosticLogger.debug(((String) tag[0]).intern(), "Initializing Cosmos");
        // Marked only after the guard and the debug log, so a constructor that fails the guard
        // leaves the flag as it was.
        initialized = true;
        LifecycleRegistry eulaLifecycleOwner = new LifecycleRegistry(this);
        this.lifecycleOwner = eulaLifecycleOwner;
        // STARTED must be set before setSyncEnabled below, because that call observes WorkInfo
        // LiveData with this manager as the owner, and an owner that has not started delivers
        // nothing.
        eulaLifecycleOwner.setCurrentState(Lifecycle.State.STARTED);
        // Loads the persisted merged values into the static cache so CosmosAccessor.getValues
        // works before any network retrieve finishes.
        CosmosMergedValues cachedCosmosValues = cosmosSettings.getCosmosMergedValues();
        cachedValues = cachedCosmosValues;
        if (cachedCosmosValues != null) {
            Preconditions.checkNotNull(cachedCosmosValues);
            // With cached values, subscribers to fetchSettings start from a Success carrying them;
            // otherwise the subject starts empty.
            BundleSubject just = BundleSubject.just(new Result.Success(cachedCosmosValues));
            Preconditions.checkNotNullExpressionValue(just, "");
            this.valuesSubject = just;
        } else {
            BundleSubject<Result<CosmosMergedValues>> empty = BundleSubject.empty();
            Preconditions.checkNotNullExpressionValue(empty, "");
            this.valuesSubject = empty;
        }
        CosmosSchema cosmosSchema = schemaStore.getCosmosSchema();
        cachedSchema = cosmosSchema;
        if (cosmosSchema != null) {
            Preconditions.checkNotNull(cosmosSchema);
            BundleSubject just2 = BundleSubject.just(new Result.Success(cosmosSchema));
            Preconditions.checkNotNullExpressionValue(just2, "");
            this.schemaSubject = just2;
        } else {
            BundleSubject<Result<CosmosSchema>> empty2 = BundleSubject.empty();
            Preconditions.checkNotNullExpressionValue(empty2, "");
            this.schemaSubject = empty2;
        }
        // The pair stream is seeded only when both halves are cached; if either is missing it
        // starts empty.
        if (cachedValues == null || cachedSchema == null) {
            BundleSubject<Result<Pair<CosmosMergedValues, CosmosSchema>>> empty3 = BundleSubject.empty();
            Preconditions.checkNotNullExpressionValue(empty3, "");
            this.pairSubject = empty3;
        } else {
            CosmosMergedValues cosmosMergedValues = cachedValues;
            Preconditions.checkNotNull(cosmosMergedValues);
            CosmosSchema cosmosSchema2 = cachedSchema;
            Preconditions.checkNotNull(cosmosSchema2);
            BundleSubject just3 = BundleSubject.just(new Result.Success(new Pair<>(cosmosMergedValues, cosmosSchema2)));
            Preconditions.checkNotNullExpressionValue(just3, "");
            this.pairSubject = just3;
        }
        // Remote actions are never persisted, so this sink always starts with no value.
        EventSink<Map<String, Map<String, CosmosMergedValues.Android.RemoteAction>>> create = EventSink.create();
        Preconditions.checkNotNullExpressionValue(create, "");
        this.mapSubject = create;
        // Hands this manager, together with analytics and the services updater, to a PushObserver
        // through the scan bundle fetch.
        scanSettings.fetchScanBundle(new PushObserver(this, analytics, servicesUpdater));
        Date lastCheckDate = cosmosSettings.getLastCosmosSettingsCheckDate();
        // asLong is given 86,400,000, the milliseconds in one day, so days compares the time since
        // the last check against one day. For example, a check 30 hours ago meets the days >= 1
        // condition and triggers a retrieve.
        long days = TimeUtils.diff(timeProvider.currentDate(), lastCheckDate).asLong(86400000);
        // A last-check date at the epoch means no check was ever recorded and also forces a
        // retrieve. A non-forced retrieve is used here.
        if (TimeUtils.isEpoch(lastCheckDate) || days >= 1) {
            setSyncEnabled(false);
            counterB = (counterA + 115) % 128;
        }
        // Without a services updater there are no doorman credentials to fetch, and
        // DoormanSubscriber never receives anything.
        if (servicesUpdater != null) {
            counterA = (counterB + 21) % 128;
            // The subscriber's success handler receives this manager, so results from the services
            // JSON fetch can update it.
            servicesUpdater.fetchServicesJSON(this.subscriber);
        }
    }

    /**
     * Static bridge used by CosmosAccessor.getValues; it returns the shared cache, which may be
     * null.
     */
    public static final CosmosMergedValues access$currentValues() {
        counterA = (counterB + 97) % 128;
        CosmosMergedValues values = cachedValues;
        counterA = (counterB + 97) % 128;
        return values;
    }

    /**
     * Bridge that lets nested classes read the private cosmosUrl field.
     */
    public static final String access$getCosmosUrl$p(CosmosManager $this) {
        counterB = (counterA + 29) % 128;
        String url = $this.cosmosUrl;
        counterA = (counterB + 23) % 128;
        return url;
    }

    /**
     * Bridge used by CosmosAccessor.setValues to replace the shared cache that later retrieve
     * results are published from.
     */
    public static final void access$setValues(CosmosMergedValues values) {
        int step = counterA + 57;
        counterB = step % 128;
        cachedValues = values;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Bridge that stores the request parameters serialized into every later retrieve and write
     * request.
     */
    public static final void access$setEncodedParams$p(CosmosManager $this, HashMap encodedParams) {
        counterB = (counterA + 73) % 128;
        $this.encodedParams = encodedParams;
        counterA = (counterB + 69) % 128;
    }

    /**
     * Bridge used by CosmosAccessor.getSchema; it returns the shared schema cache, which may be
     * null.
     */
    public static final CosmosSchema access$currentSchema() {
        counterB = (counterA + 99) % 128;
        CosmosSchema schema = cachedSchema;
        int step = counterB + 95;
        counterA = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return schema;
    }

    /**
     * Bridge that lets other classes trigger the deferred-request check.
     */
    public static final void access$doRetrieveIfNeeded(CosmosManager $this) {
        counterA = (counterB + 69) % 128;
        $this.doRetrieveIfNeeded();
        int step = counterB + 47;
        counterA = step % 128;
        if (step % 2 == 0) {
            int fault = 11 / 0;
        }
    }

    /**
     * Bridge that stores the headers serialized into every later retrieve and write request.
     */
    public static final void access$setEncodedHeaders$p(CosmosManager $this, HashMap encodedHeaders) {
        int step = counterA + 33;
        counterB = step % 128;
        boolean odd = step % 2 != 0;
        $this.encodedHeaders = encodedHeaders;
        if (odd) {
            ((Object) null).hashCode();
        }
        int next = counterA + 31;
        counterB = next % 128;
        if (next % 2 != 0) {
            int fault = 21 / 0;
        }
    }

    /**
     * Bridge that LegacyCallback uses to reach the private CosmosSettings, for example to copy a
     * legacy check date.
     */
    public static final CosmosSettings access$settingsOf(CosmosManager $this) {
        counterB = (counterA + 11) % 128;
        CosmosSettings cosmosSettings = $this.settings;
        int step = counterA + 53;
        counterB = step % 128;
        if (step % 2 != 0) {
            int fault = 14 / 0;
        }
        return cosmosSettings;
    }

    /**
     * Bridge used by CosmosAccessor.setSchema to replace the shared schema cache.
     */
    public static final void access$setSchema(CosmosSchema cosmosSchema) {
        int step = counterA + 43;
        counterB = step % 128;
        cachedSchema = cosmosSchema;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        int next = counterA + 25;
        counterB = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Bridge that lets nested classes set the URL. Setting it does not start a retrieve by itself;
     * doRetrieveIfNeeded does that if pendingRequest was marked.
     */
    public static final void access$setCosmosUrl$p(CosmosManager $this, String cosmosUrl) {
        counterB = (counterA + 11) % 128;
        $this.cosmosUrl = cosmosUrl;
        counterA = (counterB + 45) % 128;
    }

    /**
     * Replays work that was deferred. When pendingRequest is set, it starts a non-forced retrieve,
     * then sends any write message stored by handleError and clears the stored copy, so each
     * deferred write is replayed once.
     */
    private final void doRetrieveIfNeeded() {
        Object[] tag = new Object[1];
        decrypt(new char[]{}, TextUtils.indexOf("", '0', 0) - 240465693, new char[]{},
                (char) (35668 - View.MeasureSpec.getSize(0)), new char[]{}, tag);
        DiagnosticLogger.info(((String) tag[0]).intern(), "doRetrieveIfNeeded() pendingRequest: " + pendingRequest);
        if (pendingRequest) {
            // The retrieve is started before the flag is cleared. If the URL is still missing,
            // setSyncEnabled sets pendingRequest again, but the clear below overwrites that.
            setSyncEnabled(false);
            String pendingWrite = settings.getPendingWriteMsg();
            if (!(pendingWrite == null)) {
                // The write goes through writeSettings with the tracking key left at its default,
                // so no write-result analytics event follows for the replayed write.
                SettingsWriter.SettingsWriterDefaults.writeSettings$default(this, pendingWrite, (String) null, 2, (Object) null);
                settings.setPendingWriteMsg(null);
            }
            pendingRequest = false;
            counterB = (counterA + 47) % 128;
        }
        counterB = (counterA + 27) % 128;
    }

    @Override // app.core.SettingsWriter
    public void setSyncEnabled(boolean force) {
        int offset = -240465694 - (android.os.Process.myTid() >> 22);
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] tag = new Object[1];
        decrypt(new char[]{}, offset, new char[]{},
                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 35667), new char[]{}, tag);
        DiagnosticLogger.debug(((String) tag[0]).intern(), "Retrieving cosmos settings");
        // A missing tenant does not set pendingRequest, because setTenantId itself starts a
        // retrieve once a new id arrives.
        if (this.tenantId == null || this.tenantId.length() == 0) {
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] waitTag = new Object[1];
            decrypt(new char[]{}, -240465694 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), new char[]{},
                    (char) (35668 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), new char[]{}, waitTag);
            DiagnosticLogger.trace(((String) waitTag[0]).intern(), "retrieveSettings(), Tenant Id, not ready, need to wait.", true);
        } else if (this.cosmosUrl == null || this.cosmosUrl.length() == 0) {
            Object[] waitTag = new Object[1];
            decrypt(new char[]{}, -240465693 + TextUtils.lastIndexOf("", '0', 0, 0), new char[]{},
                    (char) (Drawable.resolveOpacity(0, 0) + 35668), new char[]{}, waitTag);
            DiagnosticLogger.trace(((String) waitTag[0]).intern(), "retrieveSettings(), Cosmos URL, not set, need to wait.", true);
            // Only the missing-URL case is remembered, so a later doRetrieveIfNeeded call can
            // retry once the URL is set.
            pendingRequest = true;
        } else {
            // Default constraints leave the job with no network or charging requirement, so it is
            // eligible to run immediately.
            Constraints params = new Constraints.Builder().build();
            Preconditions.checkNotNullExpressionValue(params, "");
            Gson encoder = new GsonBuilder().create();
            String encodedHeadersJson = encoder.toJson(this.encodedHeaders);
            String encodedParamsJson = encoder.toJson(this.encodedParams);
            // The action name depends on two inputs. A servicesUpdater with force gives this
            // value; a servicesUpdater without force gives retrieve_settings_doorman_auth; no
            // servicesUpdater with force gives retrieve_settings_forced; no servicesUpdater
            // without force gives retrieve_settings.
            String str = "retrieve_settings_forced_doorman_auth";
            if (this.servicesUpdater != null) {
                if (force) {
                    int step = counterA + 121;
                    counterB = step % 128;
                    if (step % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                } else {
                    counterA = (counterB + 121) % 128;
                    str = "retrieve_settings_doorman_auth";
                }
            } else if (force) {
                int step = counterB + 21;
                counterA = step % 128;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                str = "retrieve_settings_forced";
            } else {
                str = RETRIEVE_SETTINGS;
            }
            // Every value the worker needs is copied into the job's input Data, so the job does
            // not depend on this object's later field changes.
            Data input = new Data.Builder()
                    .putString("key_action_name", str)
                    .putString("key_tenant_id", this.tenantId)
                    .putString("key_cosmos_url", this.cosmosUrl)
                    .putString("key_cosmos_path", this.cosmosPath)
                    .putString("key_headers", encodedHeadersJson)
                    .putString("key_params", encodedParamsJson)
                    .build();
            Preconditions.checkNotNullExpressionValue(input, "");
            // Failed attempts that the worker asks to retry are backed off exponentially, starting
            // from 10 seconds.
            WorkRequest.Builder builder = ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(CosmosWorker.class).setConstraints(params)).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)).setInputData(input);
            Preconditions.checkNotNullExpressionValue(builder, "");
            WorkRequest build = ((OneTimeWorkRequest.Builder) builder).build();
            Preconditions.checkNotNullExpressionValue(build, "");
            OneTimeWorkRequest work = (OneTimeWorkRequest) build;
            // REPLACE cancels any retrieve still queued or running under the same unique name, so
            // only the newest retrieve reports back.
            WorkManager.getInstance(context).beginUniqueWork(RETRIEVE_SETTINGS, ExistingWorkPolicy.REPLACE, work).enqueue();
            LiveData workInfo = WorkManager.getInstance(context).getWorkInfoByIdLiveData(work.getId());
            Preconditions.checkNotNullExpressionValue(workInfo, "");
            // The observer is bound to this manager's lifecycle. handleRetrieveStatus may then be
            // called for every state change of the job, including intermediate ones it ignores.
            LiveDataExtensionsKt.observe(workInfo, this, given0 -> onRetrieveResult(this, (WorkInfo) given0));
        }
    }

    /**
     * Reacts to a retrieve job's state. It ignores null and intermediate states, routes FAILED to
     * handleError, and on SUCCEEDED publishes whatever the static caches hold; the job's output
     * data is not read on success.
     */
    private static final void handleRetrieveStatus(CosmosManager this$0, WorkInfo workInfo) {
        int step = counterA + 5;
        counterB = step % 128;
        Preconditions.checkNotNullParameter(this$0, "");
        if (step % 2 != 0) {
            int fault = 1 / 0;
        }
        if (workInfo == null) {
            return;
        }
        // A SUCCEEDED state with no cached values falls through to the FAILED check below, which
        // does not match, so nothing is emitted or recorded.
        if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
            CosmosMergedValues values = cachedValues;
            if (values != null) {
                counterA = (counterB + 53) % 128;
                CosmosMergedValues.Android android1 = values.android;
                if (android1 != null) {
                    Map<String, Map<String, CosmosMergedValues.Android.RemoteAction>> map = android1.remoteActionsPending;
                    if (map != null && !map.isEmpty()) {
                        counterA = (counterB + 65) % 128;
                        Set<String> keySet = map.keySet();
                        // Pending remote actions are forwarded only when the timeout scheduler
                        // returns at least one job id for their keys. Otherwise the code goes on
                        // to treat the retrieve as a normal refresh.
                        if (!keySet.isEmpty() && !((Collection) this$0.timeoutScheduler.getJobIds(keySet)).isEmpty()) {
                            counterA = (counterB + 41) % 128;
                            Object[] tag = new Object[1];
                            decrypt(new char[]{}, -240465646 - AndroidCharacter.getMirror('0'), new char[]{},
                                    (char) ((android.os.Process.myTid() >> 22) + 35668), new char[]{}, tag);
                            DiagnosticLogger.info(((String) tag[0]).intern(), "Remote operation received");
                            // Returning here skips the refresh path, so the last-check date is not
                            // updated and the values, schema and pair streams do not emit for this
                            // retrieve.
                            this$0.mapSubject.emit(map);
                            return;
                        }
                    }
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] tag = new Object[1];
                decrypt(new char[]{}, -240465694 - TextUtils.getTrimmedLength(""), new char[]{},
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 35667), new char[]{}, tag);
                DiagnosticLogger.info(((String) tag[0]).intern(), "Refresh operations received");
                Date now = this$0.timeProvider.currentDate();
                // Records the check time that the constructor compares against one day on the next
                // start.
                this$0.settings.setLastCosmosSettingsCheckDate(now);
                CosmosMergedValues current = cachedValues;
                if (current != null) {
                    counterB = (counterA + 15) % 128;
                    Preconditions.checkNotNull(current);
                    // The flag is set on the shared cached object before emitting, so every holder
                    // of that same instance sees it as new settings.
                    current.isNewSettings = true;
                    ResultWriterKt.emitSuccess(this$0.valuesSubject, current);
                }
                CosmosSchema cosmosSchema = cachedSchema;
                if (cosmosSchema != null) {
                    ResultWriterKt.emitSuccess(this$0.schemaSubject, cosmosSchema);
                    CosmosMergedValues cosmosMergedValues = cachedValues;
                    if (cosmosMergedValues != null) {
                        // The pair is emitted only when both caches are non-null; a null schema
                        // also skips the schema emission above.
                        ResultWriterKt.emitSuccess(this$0.pairSubject, new Pair(cosmosMergedValues, cosmosSchema));
                        return;
                    }
                }
                return;
            }
        }
        if (workInfo.getState() == WorkInfo.State.FAILED) {
            counterB = (counterA + 17) % 128;
            int offset = -240465695 - TextUtils.lastIndexOf("", '0', 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] tag = new Object[1];
            decrypt(new char[]{}, offset, new char[]{},
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 35667), new char[]{}, tag);
            DiagnosticLogger.warn(((String) tag[0]).intern(), "workStatus Failed", true);
            Data outputData = workInfo.getOutputData();
            Preconditions.checkNotNullExpressionValue(outputData, "");
            // The worker reports the failure reason in its output Data, which handleError decodes.
            this$0.handleError(outputData);
        }
    }

    @Override // app.core.SettingsWriter
    public void writeSettings(String data) {
        // Writes without a tracking key, so no write-result analytics event follows.
        writeSettings(data, null);
    }

    @Override // app.core.SettingsWriter
    public void writeSettings(String data, String trackingKey) {
        Preconditions.checkNotNullParameter(data, "");
        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] tag = new Object[1];
        decrypt(new char[]{}, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 240465694, new char[]{},
                (char) (35716 - AndroidCharacter.getMirror('0')), new char[]{}, tag);
        DiagnosticLogger.debug(((String) tag[0]).intern(), "Writing settings " + data + " to COSMOS");
        boolean tenantMissing;
        if (tenantId != null) {
            if (tenantId.length() != 0) {
                tenantMissing = false;
            } else {
                counterA = (counterB + 51) % 128;
                tenantMissing = true;
            }
        } else {
            tenantMissing = true;
        }
        if (tenantMissing) {
            int offset = Color.green(0) - 240465694;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] waitTag = new Object[1];
            decrypt(new char[]{}, offset, new char[]{},
                    (char) (35669 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), new char[]{}, waitTag);
            DiagnosticLogger.error(((String) waitTag[0]).intern(), "writeSettings(), Tenant Id, not ready, need to wait.");
            counterA = (counterB + 125) % 128;
            return;
        }
        Constraints params = new Constraints.Builder().build();
        Preconditions.checkNotNullExpressionValue(params, "");
        Gson encoder = new GsonBuilder().create();
        String encodedHeadersJson = encoder.toJson(encodedHeaders);
        String encodedParamsJson = encoder.toJson(encodedParams);
        // The doorman action name is chosen whenever a services updater exists, mirroring the
        // non-forced retrieve naming.
        String str = this.servicesUpdater != null ? "write_settings_doorman_auth" : WRITE_SETTINGS;
        Data input = new Data.Builder()
                .putString("key_write_settings", data)
                .putString("key_action_name", str)
                .putString("key_tenant_id", tenantId)
                .putString("key_cosmos_url", cosmosUrl)
                .putString("key_cosmos_path", cosmosPath)
                .putString("key_headers", encodedHeadersJson)
                .putString("key_params", encodedParamsJson)
                .build();
        Preconditions.checkNotNullExpressionValue(input, "");
        WorkRequest.Builder builder = ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(CosmosWorker.class).setConstraints(params)).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)).setInputData(input);
        Preconditions.checkNotNullExpressionValue(builder, "");
        WorkRequest build = ((OneTimeWorkRequest.Builder) builder).build();
        Preconditions.checkNotNullExpressionValue(build, "");
        OneTimeWorkRequest work = (OneTimeWorkRequest) build;
        // APPEND_OR_REPLACE chains each write after any unfinished earlier write, so writes run in
        // order. If the earlier chain has failed or been cancelled, a new chain is started
        // instead.
        WorkManager.getInstance(context).beginUniqueWork(WRITE_SETTINGS, ExistingWorkPolicy.APPEND_OR_REPLACE, work).enqueue();
        LiveData workInfo = WorkManager.getInstance(context)
                .getWorkInfoByIdLiveData(work.getId());
        Preconditions.checkNotNullExpressionValue(workInfo, "");
        // Each write observes only its own job id, and the lambda captures trackingKey for the
        // analytics step.
        LiveDataExtensionsKt.observe(workInfo, this, given0 -> onWriteResult(trackingKey, this, (WorkInfo) given0));
    }

    /**
     * Interprets a write job's result code from key_write_settings_result, defaulting to -1 when
     * it is absent. A 200 on SUCCEEDED or a 204 in any state counts as done; a FAILED state goes
     * to handleError; anything else, such as RUNNING or a SUCCEEDED job with another code, is
     * ignored.
     */
    private static final void handleWriteStatus(String trackingKey, CosmosManager this$0, WorkInfo workInfo) {
        Preconditions.checkNotNullParameter(this$0, "");
        if (workInfo != null) {
            counterA = (counterB + 51) % 128;
            int result = workInfo.getOutputData().getInt("key_write_settings_result", -1);
            boolean succeeded = false;
            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                counterA = (counterB + 11) % 128;
                succeeded = result == 200;
            }
            // Example: a SUCCEEDED job whose code is 500 is not succeeded and not 204, and its
            // state is not FAILED, so the handler returns without tracking anything.
            if (!succeeded && result != 204) {
                if (workInfo.getState() != WorkInfo.State.FAILED) {
                    return;
                }
                int offset = Color.rgb(0, 0, 0) - 223688478;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] tag = new Object[1];
                decrypt(new char[]{}, offset, new char[]{},
                        (char) (35668 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), new char[]{}, tag);
                DiagnosticLogger.warn(((String) tag[0]).intern(), "workStatus Failed");
                Data outputData = workInfo.getOutputData();
                Preconditions.checkNotNullExpressionValue(outputData, "");
                // The error is decoded before tracking, so handleError can store a deferred write
                // before the failure is reported to analytics.
                this$0.handleError(outputData);
                if (trackingKey != null) {
                    this$0.trackWriteResult(trackingKey, false);
                }
                return;
            }
            // Reached only for a 200 on a SUCCEEDED job or for a 204 code; a null tracking key
            // skips reporting.
            if (trackingKey != null) {
                int step = counterB + 85;
                counterA = step % 128;
                if (step % 2 == 0) {
                    this$0.trackWriteResult(trackingKey, false);
                } else {
                    this$0.trackWriteResult(trackingKey, true);
                }
            }
        }
    }

    @Override // app.core.SettingsWriter
    public void setTenantId(String tenantId) {
        int step = counterB + 103;
        counterA = step % 128;
        Preconditions.checkNotNullParameter(tenantId, "");
        boolean same = Preconditions.areEqual(this.tenantId, tenantId);
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (!same) {
            this.tenantId = tenantId;
            setSyncEnabled(false);
        }
        int next = counterB + 33;
        counterA = next % 128;
        if (next % 2 == 0) {
            int fault = 32 / 0;
        }
    }

    @Override // app.core.SettingsWriter
    public void fetchSettings(Subscription<Result<CosmosMergedValues>> subscription) {
        int step = counterB + 45;
        counterA = step % 128;
        Preconditions.checkNotNullParameter(subscription, "");
        this.valuesSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(subscription);
        if (step % 2 == 0) {
            int fault = 58 / 0;
        }
    }

    @Override // app.core.SettingsWriter
    public void fetchSchema(Subscription<Result<CosmosSchema>> subscription) {
        int step = counterA + 85;
        counterB = step % 128;
        Preconditions.checkNotNullParameter(subscription, "");
        this.schemaSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(subscription);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        counterA = (counterB + 47) % 128;
    }

    @Override // app.core.SettingsWriter
    public void fetchSettingsAndSchema(Subscription<Result<Pair<CosmosMergedValues, CosmosSchema>>> subscription) {
        int step = counterA + 67;
        counterB = step % 128;
        Preconditions.checkNotNullParameter(subscription, "");
        this.pairSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(subscription);
        if (step % 2 != 0) {
            int fault = 90 / 0;
        }
        int next = counterA + 15;
        counterB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override // app.core.SettingsWriter
    public void fetchRemoteActions(Subscription<Map<String, Map<String, CosmosMergedValues.Android.RemoteAction>>> subscription) {
        counterA = (counterB + 39) % 128;
        Preconditions.checkNotNullParameter(subscription, "");
        this.mapSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(subscription);
        counterA = (counterB + 109) % 128;
    }

    @Override // app.core.LifecycleOwner
    public Lifecycle getLifecycle() {
        counterB = (counterA + 15) % 128;
        Lifecycle lifecycle = this.lifecycleOwner;
        counterA = (counterB + 5) % 128;
        return lifecycle;
    }

    @Override // app.core.SettingsWriter
    public void refresh() {
        int step = counterB + 43;
        counterA = step % 128;
        // The pair and remote-action streams are not sent Loading.
        valuesSubject.emit(Result.Loading.INSTANCE);
        schemaSubject.emit(Result.Loading.INSTANCE);
        settings.reset();
        if (step % 2 == 0) {
            int fault = 81 / 0;
        }
    }

    @Override // app.core.SettingsWriter
    public Date getLastUpdateDate() {
        counterA = (counterB + 91) % 128;
        Date date = settings.getLastCosmosSettingsCheckDate();
        int step = counterB + 13;
        counterA = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return date;
    }

    /**
     * Maps the worker's key_error ordinal to a CosmosWorker.ErrorCode and reacts to it. Generic
     * errors go to logging and analytics, missing CCR credentials are only logged, and expired JWT
     * credentials trigger a services JSON update and mark pendingRequest for a later retry.
     */
    private final void handleError(Data response) {
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) - 240465694;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] out = new Object[1];
        decrypt(new char[]{}, offset, new char[]{},
                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 35667), new char[]{}, out);
        String tag = ((String) out[0]).intern();
        // The stored value is an enum ordinal and must index into values(). When the key is
        // missing, the ordinal of UNKNOWN_ERROR is used.
        int errorIndex = response.getInt("key_error", CosmosWorker.ErrorCode.UNKNOWN_ERROR.ordinal());
        CosmosWorker.ErrorCode errorCode = CosmosWorker.ErrorCode.values()[errorIndex];
        switch (errorCode) {
            case INVALID_PARAMETERS:
            case UNKNOWN_ACTION:
            case REGISTER_PNS_NULL_POINTER:
            case UNKNOWN_ERROR: {
                DiagnosticLogger.warn(tag, "Worker error: " + errorIndex, true);
                PreconditionsKt.logError("CosmosManager: Worker error " + errorIndex);
                ErrorData.ErrorCategory category = ErrorData.ErrorCategory.NORMAL;
                String value = errorCode.getValue();
                // The analytics event carries the numeric ordinal as its code and the enum's
                // getValue text as its detail.
                ErrorData errorData = new ErrorData("cosmos", String.valueOf(errorIndex), category, value, null);
                analytics.trackEvent("cosmos_worker_error", null, errorData, true);
                break;
            }
            case CCR_CREDENTIALS_MISSING:
                DiagnosticLogger.error(tag, "Ccr credentials missing.");
                break;
            case JWT_CREDENTIALS_EXPIRED: {
                DiagnosticLogger.error(tag, "JWT credentials expired.");
                ServicesJsonUpdater servicesJsonUpdater = this.servicesUpdater;
                if (servicesJsonUpdater != null) {
                    // Asks the services updater for fresh JSON, which can lead to new credentials.
                    // pendingRequest is set even without an updater, so a later doRetrieveIfNeeded
                    // call retries anyway.
                    ServicesJsonUpdater.ServicesJsonUpdaterDefaults.updateServicesJSON$default(servicesJsonUpdater, false, 1, null);
                }
                pendingRequest = true;
                counterB = (counterA + 57) % 128;
                break;
            }
            case JWT_CREDENTIALS_EXPIRED_WRITE: {
                DiagnosticLogger.error(tag, "JWT credentials expired while trying to write.");
                // The failed write's payload is echoed back in the worker output. Only when it is
                // present is it stored and the retry marked; a write whose payload is missing is
                // dropped.
                String pendingWrite = response.getString("key_write_settings");
                if (pendingWrite != null) {
                    DiagnosticLogger.debug(tag, "Write data exits, so storing to settings and updating credentials");
                    // The payload is persisted through CosmosSettings, so doRetrieveIfNeeded can
                    // replay it even after this object has changed state.
                    settings.setPendingWriteMsg(pendingWrite);
                    ServicesJsonUpdater servicesJsonUpdater2 = this.servicesUpdater;
                    if (servicesJsonUpdater2 != null) {
                        ServicesJsonUpdater.ServicesJsonUpdaterDefaults.updateServicesJSON$default(servicesJsonUpdater2, false, 1, null);
                        counterB = (counterA + 25) % 128;
                    }
                    pendingRequest = true;
                    counterA = (counterB + 37) % 128;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override // app.core.SettingsWriter
    public void onStateChanged(DeviceState deviceState) {
        Preconditions.checkNotNullParameter(deviceState, "");
        Object[] tag = new Object[1];
        decrypt(new char[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) - 240465694, new char[]{},
                (char) (35668 - Color.argb(0, 0, 0, 0)), new char[]{}, tag);
        DiagnosticLogger.debug(((String) tag[0]).intern(), "onUpdate()");
        deviceState.updateSettings((Function1) new LegacyCallback(this));
        int step = counterA + 93;
        counterB = step % 128;
        if (step % 2 != 0) {
            int fault = 88 / 0;
        }
    }

    /**
     * Logs every tracked write result. Only the vpn_timestamp_upload key also produces an
     * analytics event, with a successful parameter set from success.
     */
    private final void trackWriteResult(String trackingKey, boolean success) {
        String message = "Tracking Cosmos write result with a tracking key " + trackingKey + " and value " + success;
        int offset = -240465695 - ImageFormat.getBitsPerPixel(0);
        Object[] tag = new Object[1];
        decrypt(new char[]{}, offset, new char[]{},
                (char) ((android.os.Process.myTid() >> 22) + 35668), new char[]{}, tag);
        DiagnosticLogger.debug(((String) tag[0]).intern(), message);
        if (Preconditions.areEqual(trackingKey, "vpn_timestamp_upload")) {
            counterB = (counterA + 57) % 128;
            JSONObject createEvent = analytics.createParams("successful", Boolean.valueOf(success));
            analytics.trackEvent("vpn_timestamp_upload_finished", createEvent, null, false);
        }
        int step = counterA + 11;
        counterB = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes an obfuscated string with reflectively resolved cipher steps.
    private static void decrypt(char[] input, int offset, char[] keyA, char keyChar, char[] keyB, Object[] out) {
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            int lengthA = keyA.length;
            char[] bufferA = new char[lengthA];
            int lengthB = keyB.length;
            char[] bufferB = new char[lengthB];
            // The key arrays are copied so the caller's arrays are never modified by the in-place
            // mixing below.
            System.arraycopy(keyA, 0, bufferA, 0, lengthA);
            System.arraycopy(keyB, 0, bufferB, 0, lengthB);
            // These writes assume keyA has at least one element and keyB at least three; shorter
            // arrays throw ArrayIndexOutOfBoundsException.
            bufferA[0] ^= keyChar;
            bufferB[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                rotationB = (rotationA + 117) % 128;
                int first;
                try {
                    Object[] args = {state};
                    // Each reflective method is resolved once and stored in ReflectionCache under
                    // a fixed integer key, so later characters and later calls skip the class load
                    // and lookup.
                    Object method = ReflectionCache.cache.get(1349032033);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - Gravity.getAbsoluteGravity(0, 0), 20 - View.MeasureSpec.getSize(0),
                                (char) (45072 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                .getMethod("", Object.class);
                        ReflectionCache.cache.put(1349032033, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown to surface the original error; other failures are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.cache.get(1983084772);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                                View.MeasureSpec.getSize(0) + 20, (char) (-16732144 - Color.rgb(0, 0, 0))))
                                .getMethod("", Object.class);
                        ReflectionCache.cache.put(1983084772, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The first reflective call returns an index into bufferB and the second an index
                // into bufferA; the third call is given state together with values taken from
                // those buffers.
                int mixA = bufferA[state.index % 4] * 32718;
                char charB = bufferB[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) charB;
                    args[1] = mixA;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1959202370);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                        int classLength = android.os.Process.getGidForName("") + 21;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classKey, classLength, (char) (45072 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.cache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixB = bufferA[second] * 32718;
                char charC = bufferB[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) charC;
                    args[0] = mixB;
                    Object method = ReflectionCache.cache.get(-1868781490);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(6
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 628)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(-1868781490, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed char and state.current are written back into the buffers, so each
                // output character depends on every step that came before it.
                bufferB[second] = mixed;
                bufferA[second] = state.current;
                int index = state.index;
                char inputChar = input[state.index];
                // Each output char is the XOR of the current bufferA entry, the input char and the
                // three cipher fields, each first XORed with the same 64-bit constant and then
                // narrowed to char.
                result[index] = (char) (int) (bufferA[second] ^ inputChar
                        ^ (cipherKey ^ 0xa8afa2e2acbda61L)
                        ^ (int) (cipherSeed ^ 0xa8afa2e2acbda61L) ^ (char) (int) (cipherChar ^ 0xa8afa2e2acbda61L));
                state.index++;
            }
            String decoded = new String(result);
            rotationA = (rotationB + 43) % 128;
            out[0] = decoded;
        } catch (Throwable undeclared) {
            // Wraps nothing: rethrow lets checked exceptions from the reflective calls escape a
            // method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Entry point used by the retrieve observer lambda; it forwards to handleRetrieveStatus.
     */
    public static void onRetrieveResult(CosmosManager manager, WorkInfo workInfo) {
        counterA = (counterB + 95) % 128;
        handleRetrieveStatus(manager, workInfo);
        counterB = (counterA + 37) % 128;
    }

    /**
     * Entry point used by the write observer lambda; it forwards the captured tracking key to
     * handleWriteStatus.
     */
    public static void onWriteResult(String trackingKey, CosmosManager manager, WorkInfo workInfo) {
        counterA = (counterB + 85) % 128;
        handleWriteStatus(trackingKey, manager, workInfo);
        int step = counterA + 17;
        counterB = step % 128;
        if (step % 2 != 0) {
            int fault = 31 / 0;
        }
    }

    /**
     * Assigns the three cipher fields that decrypt reads. The static initializer calls it before
     * its first decrypt.
     */
    static void initCipherKeys() {
        cipherKey = 4920356847742834832L;
        cipherChar = '\uda61';
        cipherSeed = 718002785;
    }

    /**
     * The unchecked cast to T lets any Throwable, including checked ones, be thrown without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(e), so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives doorman services JSON results from ServicesJsonUpdater.fetchServicesJSON. Success,
     * error and the third outcome are each handed to a separate callback, and the success callback
     * holds the outer CosmosManager.
     */
    private final class DoormanSubscriber implements Subscription<Result<DoormanServicesJSON>> {
        public static final byte[] encodedBytes = {};
        public static final int encodedSize = 169;
        private static int rotationA = 0;
        private static int rotationB = 1;
        private static int counterA = 0;
        private static int counterB = 1;
        private static char[] charCache = new char[]{};

        @Override // app.core.Subscription<T>
        public void onNext(Result<DoormanServicesJSON> result) {
            counterB = (counterA + 9) % 128;
            handleResult(result);
            counterA = (counterB + 119) % 128;
        }

        public void handleResult(Result<DoormanServicesJSON> result) {
            Preconditions.checkNotNullParameter(result, "");
            // ResultKt.observe gets three handlers: BackendInfoHandler bound to the outer manager
            // for a success, ErrorLogger for an error, and UnitCallback as the no-argument
            // handler.
            ResultKt.observe(result, (Function1) new BackendInfoHandler(CosmosManager.this),
                    (Function1) ErrorLogger.INSTANCE, (Function0) UnitCallback.INSTANCE);
            int step = counterA + 47;
            counterB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        @Override // app.core.Subscription<T>
        public void onError(Throwable throwable) {
            counterA = (counterB + 87) % 128;
            Preconditions.checkNotNullParameter(throwable, "");
            byte[] flags = {1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1};
            int[] parts = {};
            Object[] out = new Object[1];
            decode(flags, false, parts, out);
            DiagnosticLogger.log(((String) out[0]).intern(), "Received error from DoormanHelper", throwable, true);
            PreconditionsKt.logError("Should never be called");
            int step = counterB + 57;
            counterA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
        }

        // Decodes an obfuscated string from the cached characters.
        private static void decode(byte[] flags, boolean reverse, int[] parts, Object[] out) {
            try {
                IndexHolder holder = new IndexHolder();
                // parts must hold at least four ints: start, length, shift and rotation.
                int start = parts[0];
                int length = parts[1];
                int shift = parts[2];
                int rotation = parts[3];
                char[] chars = charCache;
                if (chars != null) {
                    int cacheLength = chars.length;
                    char[] decoded = new char[cacheLength];
                    // The whole cache is transformed, not just the slice, so start and length
                    // index the transformed copy.
                    for (int i = 0; i < cacheLength; i++) {
                        rotationB = (rotationA + 105) % 128;
                        char cached = chars[i];
                        char value;
                        try {
                            Object[] args = {(int) cached};
                            Object method = ReflectionCache.cache.get(1158632809);
                            if (method == null) {
                                int classKey = 5 - ExpandableListView.getPackedPositionType(0L);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass(classKey,
                                        11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1158632809, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = value;
                    }
                    chars = decoded;
                }
                char[] buffer = new char[length];
                // start + length must not exceed the cache length, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(chars, start, buffer, 0, length);
                // flags must have at least length entries. A 1 selects the first mixing method and
                // any other value the second; both receive the current char and the previous
                // output char, which starts at 0.
                if (flags != null) {
                    char[] mixed = new char[length];
                    holder.value = 0;
                    char previous = '\0';
                    while (holder.value < length) {
                        rotationA = (rotationB + 87) % 128;
                        if (flags[holder.value] == 1) {
                            rotationB = (rotationA + 3) % 128;
                            int index = holder.value;
                            char current = buffer[holder.value];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(929108897);
                                if (method == null) {
                                    int classKey = 4 - TextUtils.indexOf("", '0', 0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20,
                                            (char) (45073 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(929108897, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[index] = value;
                        } else {
                            int index = holder.value;
                            char current = buffer[holder.value];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1816612578);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                                            20 - View.MeasureSpec.getSize(0),
                                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 45072)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(1816612578, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[index] = value;
                        }
                        // The char just produced feeds the next position, so mixing runs strictly
                        // left to right.
                        previous = mixed[holder.value];
                        // The index is advanced by a reflective method given the holder twice,
                        // rather than by ++, so the loop ends only when that method moves
                        // holder.value to length.
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.cache.get(1538840031);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionGroup(0L),
                                        15 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(1538840031, method);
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
                    buffer = mixed;
                }
                // This is a left rotation by rotation places. For example, "abcde" with rotation 2
                // gives split 3, so "ab" moves to the end and "cde" to the front, producing
                // "cdeab". Rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(buffer, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, buffer, split, rotation);
                    System.arraycopy(copy, rotation, buffer, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    holder.value = 0;
                    while (holder.value < length) {
                        rotationB = (rotationA + 51) % 128;
                        // Writes positions in reverse, so "abc" becomes "cba".
                        reversed[holder.value] = buffer[length - holder.value - 1];
                        holder.value = holder.value + 1;
                    }
                    rotationA = (rotationB + 35) % 128;
                    buffer = reversed;
                }
                if (shift > 0) {
                    holder.value = 0;
                    while (holder.value < length) {
                        // Every char is lowered by parts[2], the same value as shift. Values below
                        // the shift wrap around in the char range.
                        buffer[holder.value] = (char) (buffer[holder.value] - parts[2]);
                        holder.value = holder.value + 1;
                    }
                }
                out[0] = new String(buffer);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Builds a reflective method name from the encoded bytes.
        private static void decodeName(int lengthKey, short positionKey, short seed, Object[] out) {
            int length = 1 - lengthKey * 3;
            int position = 3 - positionKey * 4;
            byte[] source = encodedBytes;
            int value = seed * 2 + 116;
            byte[] result = new byte[length];
            int last = length - 1;
            int index = 0;
            // When encodedBytes is null, the starting value is lowered by length - 1 instead.
            if (source == null) {
                value = -last + value;
            }
            while (true) {
                position++;
                result[index] = (byte) value;
                int next = index + 1;
                if (index == last) {
                    // The deprecated String(byte[], int) constructor with a high byte of 0 maps
                    // each byte b to the char b & 0xFF.
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[position];
                index = next;
                value = -delta + value;
            }
        }

        @Override // app.core.Subscription<T>
        public void onComplete() {
            counterA = (counterB + 1) % 128;
        }

        @Override // app.core.Subscription<T>
        public void onSubscribe(Disposable errorCallback) {
            counterA = (counterB + 113) % 128;
            Preconditions.checkNotNullParameter(errorCallback, "");
            counterB = (counterA + 107) % 128;
        }
    }

    /**
     * Function1 handed to DeviceState.updateSettings. It copies a legacy last-check date into
     * CosmosSettings when present, then forces a retrieve.
     */
    private final class LegacyCallback extends Lambda<Unit> implements Function1<LegacySettingsData, Unit> {
        final CosmosManager manager;

        LegacyCallback(CosmosManager manager) {
            super(1);
            this.manager = manager;
        }

        @Override // app.core.Function1
        public Unit invoke(LegacySettingsData data) {
            handle(data);
            return Unit.INSTANCE;
        }

        public final void handle(LegacySettingsData data) {
            Preconditions.checkNotNullParameter(data, "");
            Date date = data.getLastCosmosSettingsCheckDate();
            // A null date leaves the stored check date untouched.
            if (date != null) {
                CosmosManager.access$settingsOf(manager).setLastCosmosSettingsCheckDate(date);
            }
            // Runs even when no date was copied, so every device-state update leads to a forced
            // retrieve.
            manager.setSyncEnabled(true);
        }
    }

    /**
     * Static facade over the process-wide value and schema caches. Each member forwards to the
     * matching bridge method on CosmosManager.
     */
    public static final class CosmosAccessor {
        private CosmosAccessor() {
        }

        public final CosmosMergedValues getValues() {
            return CosmosManager.access$currentValues();
        }

        public final void setValues(CosmosMergedValues values) {
            CosmosManager.access$setValues(values);
        }

        public final void setSchema(CosmosSchema schema) {
            CosmosManager.access$setSchema(schema);
        }

        public final CosmosSchema getSchema() {
            return CosmosManager.access$currentSchema();
        }

        /**
         * Marker constructor that lets the static initializer reach the private constructor; the
         * marker argument is ignored.
         */
        public CosmosAccessor(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Plain holder that pairs an effective schema with merged values through getters and setters.
     */
    public final class CosmosValues {
        private CosmosSchema effSchema;
        private CosmosMergedValues mergedValues;

        public final CosmosMergedValues getMergedValues$services_release() {
            return mergedValues;
        }

        public final void setMergedValues$services_release(CosmosMergedValues mergedValues) {
            this.mergedValues = mergedValues;
        }

        public final CosmosSchema getEffSchema$services_release() {
            return effSchema;
        }

        public final void setEffSchema$services_release(CosmosSchema effSchema) {
            this.effSchema = effSchema;
        }
    }
}
