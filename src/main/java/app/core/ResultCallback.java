/*
 * Receives a success result, an exception, or an HTTP status with a message from asynchronous
 * requests.
 */
package app.core;

public interface ResultCallback<T> {
  void onSuccess(T result);

  void onError(Throwable error);

  void onFailure(int statusCode, String message);
}
