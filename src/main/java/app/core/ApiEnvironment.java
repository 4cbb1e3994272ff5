/*
 * Each environment constant carries the base URL of the service it targets, read through
 * getBaseUrl.
 */
package app.core;

public enum ApiEnvironment {
    PRODUCTION("https://api.service.example"),
    CI("https://api.service-ci.example"),
    STG("https://api.service-stg.example");

    private final String baseUrl;

    ApiEnvironment(String str) {
        this.baseUrl = str;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }
}
