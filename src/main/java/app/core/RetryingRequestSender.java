/*
 * Sends OkHttp requests asynchronously and retries failed ones according to a RetryPolicy2 created
 * for each execute call. Network errors are retried while the policy allows and are otherwise
 * reported through onError. Statuses below 400 go to onSuccess. Statuses of 400 and above are
 * retried when the policy allows and the status is not 400, 401 or 403; otherwise they are
 * reported through onFailure.
 */
package app.core;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RetryingRequestSender implements HttpExecutor {

  BackoffPolicyFactory backoffPolicyFactory;
  OkHttpClient httpClient;

  public RetryingRequestSender(BackoffPolicyFactory backoffPolicyFactory, OkHttpClient httpClient) {
    this.backoffPolicyFactory = backoffPolicyFactory;
    this.httpClient = httpClient;
  }

  @Override
  public void execute(Request request, ResultCallback<HttpResult> responseCallback) {
    RetryPolicy2 policy = backoffPolicyFactory.create();
    sendWithRetry(request, responseCallback, policy);
  }

  private void sendWithRetry(final Request request, final ResultCallback<HttpResult> responseCallback, final RetryPolicy2 policy) {
    httpClient.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        // shouldRetry may sleep on the OkHttp callback thread before the request is enqueued
        // again.
        if (!policy.shouldRetry()) {
          responseCallback.onError(e);
        } else {
          sendWithRetry(request, responseCallback, policy);
        }
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        int statusCode = response.code();
        String message;
        ResponseBody body = response.body();
        if (body != null) {
          // string() reads the whole body into memory and closes it.
          message = body.string();
        } else {
          message = "";
        }

        if (statusCode < 400) {
          responseCallback.onSuccess(new HttpResult(statusCode, message));
        } else {
          if (policy.shouldRetry() && isRetryable(statusCode)) {
            sendWithRetry(request, responseCallback, policy);
          } else {
            responseCallback.onFailure(statusCode, message);
          }
        }
      }
    });
  }

  private boolean isRetryable(int statusCode) {
    return statusCode != 401 && statusCode != 403 && statusCode != 400;
  }
}
