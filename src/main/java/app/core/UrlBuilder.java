/*
 * Builds OkHttp requests and joins URL paths. build turns a parameter map into a JSON POST body,
 * then adds query parameters and headers taken from optional JSON strings, plus user agent and
 * bearer token headers. join appends one path segment to a base URL, keeping its scheme, host,
 * port and query. Both helpers are static and share only the trailing-slash pattern.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class UrlBuilder {

    /**
     * Matches the run of slashes at the end of a path, or the empty end when there are none. So
     * replaceFirst turns "/api//" into "/api" and leaves "/api" as it is.
     */
    private static final Pattern TRAILING_SLASHES = Pattern.compile("/*$");

    public static Request build(String baseUrl, Map<String, String> jsonParams,
                                     String userAgent, String bearerToken,
                                     String headersJson, String queryParamsJson) {
        // These checks sit outside the try, so a null url or params throws NullPointerException
        // rather than the wrapped RuntimeException.
        Objects.requireNonNull(baseUrl, "url");
        Objects.requireNonNull(jsonParams, "params");
        try {
            JSONObject json = new JSONObject(jsonParams);
            Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
            // Entries from queryParamsJson are appended after any query already in baseUrl, each
            // encoded by Uri.Builder. A null or empty string adds none.
            if (!TextUtils.isEmpty(queryParamsJson)) {
                Map<String, String> queryParams = parseJsonMap(queryParamsJson);
                if (queryParams != null) {
                    for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                        uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
                    }
                }
            }
            Request.Builder reqBuilder = new Request.Builder()
                    .url(uriBuilder.build().toString())
                    .post(RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8")));
            if (!TextUtils.isEmpty(userAgent)) {
                // header() replaces any earlier value with the same name. The headersJson entries
                // are applied last, so they override the User-Agent or Authorization set here.
                reqBuilder.header("User-Agent", userAgent);
            }
            if (!TextUtils.isEmpty(bearerToken)) {
                // With bearerToken "abc" the header reads "Bearer abc". A null or empty token adds
                // no header.
                reqBuilder.header("Authorization", "Bearer " + bearerToken);
            }
            if (!TextUtils.isEmpty(headersJson)) {
                Map<String, String> headers = parseJsonMap(headersJson);
                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        reqBuilder.header(entry.getKey(), entry.getValue());
                    }
                }
            }
            return reqBuilder.build();
        } catch (Exception e) {
            // Any failure inside the try, including malformed JSON for query parameters or
            // headers, surfaces as this RuntimeException with the cause attached.
            throw new RuntimeException("Checked exception as unchecked", e);
        }
    }

    public static String join(String baseUrl, String endPath) {
        Objects.requireNonNull(baseUrl, "url");
        Objects.requireNonNull(endPath, "path");
        // An empty base is rejected, while an empty endPath returns baseUrl unchanged without
        // parsing it.
        if (baseUrl.isEmpty()) {
            throw new IllegalArgumentException("Empty url");
        }
        if (endPath.isEmpty()) {
            return baseUrl;
        }
        try {
            URL url = new URL(baseUrl);
            String path = url.getPath();
            String fixedPath = TRAILING_SLASHES.matcher(path).replaceFirst("") + "/" + endPath;
            StringBuilder sb = new StringBuilder();
            // Only protocol, host, port, path and query are copied into the result, so user info
            // and a fragment in baseUrl do not carry over.
            sb.append(url.getProtocol()).append("://").append(url.getHost());
            int port = url.getPort();
            // getPort returns -1 when the URL names no port, so the scheme's default stays
            // implicit.
            if (port != -1) {
                sb.append(':').append(port);
            }
            sb.append(fixedPath);
            String query = url.getQuery();
            if (query != null && !query.isEmpty()) {
                sb.append('?').append(query);
            }
            return sb.toString();
        } catch (MalformedURLException e) {
            // A MalformedURLException, for example from a base without a scheme, is rethrown as
            // IllegalArgumentException.
            throw new IllegalArgumentException("Invalid url", e);
        }
    }

    /**
     * The JSON is decoded as a map of strings: a number or boolean value comes back as the text
     * the JSON spells.
     */
    private static Map<String, String> parseJsonMap(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            Gson gson = new GsonBuilder().create();
            // Both callers check for a null result before iterating.
            Map<String, String> parsed = gson.fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
            return parsed;
        } catch (Exception e) {
            throw new RuntimeException("Checked exception as unchecked", e);
        }
    }
}
