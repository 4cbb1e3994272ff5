package app.core;

import java.io.IOException;

public class RetryingRequestSender implements RequestSender {

  BackoffPolicyFactory backoffPolicyFactory;
  HttpClient httpClient;

  public RetryingRequestSender(BackoffPolicyFactory backoffPolicyFactory, HttpClient httpClient) {
    this.backoffPolicyFactory = backoffPolicyFactory;
    this.httpClient = httpClient;
  }

  @Override
  public void send(HttpRequest2 request, ResultCallback<HttpResult> responseCallback) {
    RetryPolicy2 policy = backoffPolicyFactory.create();
    sendWithRetry(request, responseCallback, policy);
  }

  private void sendWithRetry(final HttpRequest2 request, final ResultCallback<HttpResult> responseCallback, final RetryPolicy2 policy) {
    httpClient.newCall(request).enqueue(new HttpCallback() {
      @Override
      public void onFailure(HttpCall call, IOException e) {
        if (!policy.shouldRetry()) {
          responseCallback.onError(e);
        } else {
          sendWithRetry(request, responseCallback, policy);
        }
      }

      @Override
      public void onResponse(HttpCall call, HttpResponse3 response) {
        int statusCode = response.code();
        String message;
        ResponseBody body = response.body();
        if (body != null) {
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
