package app.core;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telteno.ucf.interfaces.ccr.CcrPausedException;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

/**
 * One exchange with the remote-settings (cosmos) backend of a tenant, built by
 * CampaignRequestFactory.create for CosmosWorker: reads the tenant's merged values and effective
 * schema (the JSON body goes to the worker's ValueCallback) and writes settings. It authenticates
 * either with the CCR client's access token (renewed once on 401) or, in the doorman mode, with
 * the given headers and query parameters (JSON objects of strings). Returns the HTTP status code.
 */
public final class CampaignSession {
    private static final String TAG = "CampaignSession";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final String url;
    private final String path;
    private final VpnServiceListener ccrClient;
    private final String headers;
    private final String params;
    private final boolean logEnabled;
    private final String userAgent;
    private final AnalyticsTracker analyticsTracker;

    public CampaignSession(Context context, String url, String path, VpnServiceListener ccrClient, String headers, String params, boolean logEnabled, String userAgent, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(url, "");
        this.context = context;
        this.url = url;
        this.path = path;
        this.ccrClient = ccrClient;
        this.headers = headers;
        this.params = params;
        this.logEnabled = logEnabled;
        this.userAgent = userAgent;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Reads the settings. With deliver set, a successful body is handed to the callback.
     * forced marks a read the caller asked for again (a retry after a failed write); it is logged.
     */
    public Integer retrieveSettings(ValueCallback callback, boolean deliver, boolean forced) throws IOException, CcrPausedException {
        Request.Builder request = newRequest().get();
        Response response = send(request);
        try {
            int code = response.code();
            log("retrieveSettings, forced: " + forced + ", code: " + code);
            ResponseBody body = response.body();
            if (response.isSuccessful() && deliver && callback != null && body != null) {
                callback.onValue(body.string());
            }
            return Integer.valueOf(code);
        } finally {
            response.close();
        }
    }

    /** Writes the given settings (JSON); returns the status code (412 and 422 are the caller's). */
    public int writeSettings(String settings) throws IOException, CcrPausedException {
        Intrinsics.checkNotNullParameter(settings, "");
        Response response = send(newRequest().put(RequestBody.create(settings, JSON)));
        try {
            log("writeSettings, code: " + response.code());
            return response.code();
        } finally {
            response.close();
        }
    }

    private Request.Builder newRequest() {
        String target = this.path != null ? this.url + this.path : this.url;
        HttpUrl httpUrl = HttpUrl.get(target);
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        for (Map.Entry<String, String> entry : decode(this.params).entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        if (this.userAgent != null) {
            builder.header("User-Agent", this.userAgent);
        }
        for (Map.Entry<String, String> entry : decode(this.headers).entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    /** Sends the request; with a CCR client the access token goes along and is renewed once on 401. */
    private Response send(Request.Builder request) throws IOException, CcrPausedException {
        if (this.ccrClient == null) {
            return CLIENT.newCall(request.build()).execute();
        }
        Response response = CLIENT.newCall(request.header("Authorization", "Bearer " + this.ccrClient.getAccessToken()).build()).execute();
        if (response.code() != 401) {
            return response;
        }
        response.close();
        log("access token refused, renewing");
        this.ccrClient.renewAccessToken();
        return CLIENT.newCall(request.header("Authorization", "Bearer " + this.ccrClient.getAccessToken()).build()).execute();
    }

    private static Map<String, String> decode(String json) {
        if (json == null || json.isEmpty()) {
            return java.util.Collections.emptyMap();
        }
        Map<String, String> map = new Gson().fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
        return map != null ? map : java.util.Collections.<String, String>emptyMap();
    }

    private void log(String message) {
        if (this.logEnabled) {
            DiagnosticLogger.log(TAG, message);
        }
    }
}
