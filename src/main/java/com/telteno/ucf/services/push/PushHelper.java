package com.telteno.ucf.services.push;

import android.content.Context;

import com.telteno.ucf.services.push.fcm.FcmManager;

import org.json.JSONObject;

import java.util.HashMap;

import app.core.AnalyticsTracker;
import app.core.ClientIdentityStore;
import app.core.DiagnosticLogger;
import app.core.PushBackendInfo;
import app.core.PushRegistrar;
import app.core.Result;
import app.core.ResultCallback;
import app.core.ServicesJsonUpdater;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Registers this device's FCM token with the push backend for one tenant. PushClient makes one
 * whenever the tenant changes and calls {@link #register} with the register endpoint that the
 * services JSON names (PushBackendInfo: URL, headers, query parameters). The backend answers with
 * the push client id: it is kept in the ClientIdentityStore and handed to the client-id subject.
 */
public final class PushHelper {
    private static final String TAG = "PushHelper";

    private final Context context;
    private final ClientIdentityStore identityStore;
    private final String app;
    private final FcmManager fcmManager;
    private final BehaviorSubject<Result<String>> clientIdSubject;
    private final AnalyticsTracker analytics;
    private final String tenantId;
    private final ServicesJsonUpdater servicesUpdater;

    public PushHelper(Context context, ClientIdentityStore identityStore, String app, FcmManager fcmManager,
                      BehaviorSubject<Result<String>> clientIdSubject, AnalyticsTracker analytics,
                      boolean productGroupsEnabled, String tenantId, ServicesJsonUpdater servicesUpdater,
                      boolean debug) {
        this.context = context;
        this.identityStore = identityStore;
        this.app = app;
        this.fcmManager = fcmManager;
        this.clientIdSubject = clientIdSubject;
        this.analytics = analytics;
        this.tenantId = tenantId;
        this.servicesUpdater = servicesUpdater;
    }

    /** True once the backend has given this device a push client id. */
    public boolean isActive() {
        return identityStore.getPushClientId().length() > 0;
    }

    /**
     * Sends the FCM token to the register endpoint. isFcmRegistered tells that the token was
     * already registered with FCM before (no new token was fetched).
     */
    public void register(String fcmToken, PushBackendInfo backendInfo, boolean isFcmRegistered) {
        DiagnosticLogger.info(TAG, "register, already FCM registered: " + isFcmRegistered);
        PushRegistrar registrar = new PushRegistrar(context, backendInfo.endpointUrl(), app == null ? "" : app);
        registrar.update(fcmToken, tenantId, json(backendInfo.headers()), json(backendInfo.params()), new ResultCallback<String>() {
            @Override
            public void onSuccess(String pushClientId) {
                identityStore.setPushClientId(pushClientId);
                clientIdSubject.onNext(new Result.Success<>(pushClientId));
            }

            @Override
            public void onError(Throwable error) {
                DiagnosticLogger.error(TAG, "push registration failed: " + error);
                clientIdSubject.onNext(new Result.Failure(error instanceof Exception ? (Exception) error : new Exception(error)));
            }

            @Override
            public void onFailure(int statusCode, String message) {
                DiagnosticLogger.error(TAG, "push registration refused: " + statusCode + " " + message);
                clientIdSubject.onNext(new Result.Failure(new Exception("push registration refused: " + statusCode)));
            }
        });
    }

    private static String json(HashMap<String, String> values) {
        return values == null || values.isEmpty() ? null : new JSONObject(values).toString();
    }
}
