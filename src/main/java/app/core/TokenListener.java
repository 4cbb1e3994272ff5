package app.core;

/**
 * Gives HttpUploader the bearer token for its requests. getCode() renews the token and answers
 * with the HTTP status of that renewal (200 when a valid token is now at hand).
 */
public interface TokenListener {
    String getToken();

    int getCode();
}
