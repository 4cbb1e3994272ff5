/*
 * Registers and unregisters this device's push token with a server, sending requests through a
 * RetryingRequestSender with exponential backoff. register and update build a parameter map that
 * includes the previous token from SharedPreferences. sendRegistration stores the new token once
 * the server answers with success, then reads the registration id from the JSON body. The
 * unregister overloads send the stored token and report an error through the callback at once when
 * no token is stored. register and the first unregister pass ccrToken and append a path to
 * endpointUrl, while update and the second unregister send appKey and userAgent to endpointUrl
 * unchanged.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PushRegistrar {

  /**
   * Preferences file named after the package; it holds the token saved by the last successful
   * registration.
   */
  private final SharedPreferences       prefs;
  private final String                  endpointUrl;
  private final String                  app;
  private final String                  senderId;
  private       HttpExecutor           requestSender;

  public PushRegistrar(Context context, String endpointUrl, String app) {
    // senderId defaults to an empty string here; the four-argument constructor does not check it
    // for null.
    this(context, endpointUrl, app, "");
  }

  public PushRegistrar(Context context, String endpointUrl, String app, String senderId) {
    Objects.requireNonNull(context,     "context");
    Objects.requireNonNull(endpointUrl, "endpointUrl");
    Objects.requireNonNull(app,         "app");
    prefs         = context.getSharedPreferences(
                      context.getPackageName() + "FSPushSdkPrefs",
                      Context.MODE_PRIVATE);
    this.endpointUrl = endpointUrl;
    this.app = app;
    // Each request sent through this object gets its own backoff policy from the factory, so retry
    // counts are not shared between calls.
    requestSender = new RetryingRequestSender(new ExponentialBackoffFactory(), new OkHttpClient());
    this.senderId = senderId;
  }

  public void register(String deviceToken, String tenantId, String ccrToken, ResultCallback<String> registrationIdCallback) {
    Objects.requireNonNull(tenantId,         "tenantId");
    Objects.requireNonNull(ccrToken,         "ccrToken");
    Objects.requireNonNull(deviceToken,      "deviceToken");
    Objects.requireNonNull(registrationIdCallback,  "response");
    Map<String, String> params = new HashMap<>();
    params.put("product", app);
    params.put("tenant_id", tenantId);
    params.put("device_token", deviceToken);
    // Read before the new token is saved, so this is the token from the last successful
    // registration, or an empty string if there has been none.
    params.put("old_device_token", getDeviceToken());
    params.put("platform", "GCM");
    // ccrToken is passed and appKey and userAgent are null here; update does the opposite.
    sendRegistration(deviceToken, UrlBuilder.join(endpointUrl, "register"), params, senderId, ccrToken, null, null, registrationIdCallback);
  }

  /**
   * Unlike register, update does not null-check appKey or userAgent, and either one may be passed
   * on as null.
   */
  public void update(String deviceToken, String tenantId, String appKey, String userAgent, ResultCallback<String> registrationIdCallback) {
    Objects.requireNonNull(tenantId,                "tenantId");
    Objects.requireNonNull(deviceToken,             "deviceToken");
    Objects.requireNonNull(registrationIdCallback,  "response");
    Map<String, String> params = new HashMap<>();
    params.put("product", app);
    params.put("tenant_id", tenantId);
    params.put("device_token", deviceToken);
    params.put("old_device_token", getDeviceToken());
    params.put("platform", "GCM");
    // endpointUrl is used as given, with no path appended.
    sendRegistration(deviceToken, endpointUrl, params, senderId, null, appKey, userAgent, registrationIdCallback);
  }

  private void sendRegistration(final String deviceToken, String endpointUrl, Map<String, String> params, String senderId, String ccrToken, String appKey, String userAgent, final ResultCallback<String> registrationIdCallback) {
    Request request = UrlBuilder.build(endpointUrl, params, senderId, ccrToken, appKey, userAgent);
    requestSender.execute(request, new ResultCallback<HttpResult>() {
      @Override
      public void onSuccess(HttpResult result) {
        String registrationId;
        String strJson;
        try {
          // The token is saved before the body is parsed, so it is kept even when parsing fails
          // and onError is reported.
          saveDeviceToken(deviceToken);
          if (result.body != null) {
            strJson = result.body;
          } else {
            strJson = "";
          }
          // An empty or non-JSON body, or a body without the requested key, makes JSONObject throw
          // JSONException, and the catch below turns that into onError.
          registrationId = new JSONObject(strJson).getString("");
          registrationIdCallback.onSuccess(registrationId);
        } catch (Exception e) {
          registrationIdCallback.onError(e);
        }
      }

      @Override
      public void onError(Throwable error) {
        // Transport errors and HTTP failures are passed on unchanged, and no token is saved for
        // them.
        registrationIdCallback.onError(error);
      }

      @Override
      public void onFailure(int statusCode, String message) {
        registrationIdCallback.onFailure(statusCode, message);
      }
    });
  }

  public void unregister(String ccrToken, final ResultCallback<Void> response) {
    Objects.requireNonNull(ccrToken, "ccrToken");
    Objects.requireNonNull(response, "response");
    String deviceToken = getDeviceToken();
    // getDeviceToken returns an empty string by default, so the empty check detects a device that
    // never registered; the callback gets onError and no request is sent.
    if (deviceToken != null && !deviceToken.isEmpty()) {
      Map<String, String> params = new HashMap<>();
      params.put("device_token", deviceToken);
      params.put("platform", "GCM");
      sendUnregistration(UrlBuilder.join(endpointUrl, "unregister"), params, senderId, ccrToken, null, null, response);
    } else {
      response.onError(new RuntimeException("This device is not registered"));
    }
  }

  /**
   * Unlike the other overload, this one uses no ccrToken and does not null-check appKey or
   * userAgent.
   */
  public void unregister(String appKey, String userAgent, final ResultCallback<Void> response) {
    Objects.requireNonNull(response, "response");
    String deviceToken = getDeviceToken();
    if (deviceToken != null && !deviceToken.isEmpty()) {
      Map<String, String> params = new HashMap<>();
      params.put("device_token", deviceToken);
      params.put("platform", "GCM");
      sendUnregistration(endpointUrl, params, senderId, null, appKey, userAgent, response);
    } else {
      response.onError(new RuntimeException("This device is not registered"));
    }
  }

  private void sendUnregistration(String endpointUrl, Map<String, String> params, String senderId, String ccrToken, String appKey, String userAgent, final ResultCallback<Void> response) {
    Request request = UrlBuilder.build(endpointUrl, params, senderId, ccrToken, appKey, userAgent);
    requestSender.execute(request, new ResultCallback<HttpResult>() {
      @Override
      public void onSuccess(HttpResult result) {
        // Any successful status counts as unregistered; the body is ignored and the stored token
        // is left in place.
        response.onSuccess(null);
      }

      @Override
      public void onError(Throwable error) {
        response.onError(error);
      }

      @Override
      public void onFailure(int statusCode, String message) {
        response.onFailure(statusCode, message);
      }
    });
  }

  public String getDeviceToken() {
    // Returns an empty string rather than null when no token is stored.
    return prefs.getString("deviceToken", "");
  }

  private void saveDeviceToken(String deviceToken) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("deviceToken", deviceToken);
    // commit writes synchronously on the calling thread, which is whichever thread delivered the
    // response callback; its boolean result is ignored.
    editor.commit();
  }
}
