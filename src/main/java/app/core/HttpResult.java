/*
 * Holds an HTTP status code and the response body read as text.
 */
package app.core;

public class HttpResult {
  public final int    code;
  public final String body;

  public HttpResult(int code, String body) {
    this.code = code;
    this.body = body;
  }
}
