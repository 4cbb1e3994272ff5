package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The HTTP client EntsWorker sends the ENTS client-credentials request with: a JSON POST to the
 * ENTS url carrying the subscription (and the custom parameters EntsManager was given), with the
 * custom headers and the user agent. A server error (5xx) or 429 is tried again as long as the
 * retry policy allows; an IOException is left to the caller (the worker then asks to be retried).
 */
public final class RequestClient {
    private final String url;
    private final String headersJson;
    private final String paramsJson;
    private final ConnectionHelper connectionHelper;
    private final String userAgent;
    private final RetryPolicyFactory retryPolicyFactory;

    /**
     * @param headersJson extra request headers as a JSON object of strings, or null
     * @param paramsJson  extra body fields as a JSON object, or null
     */
    public RequestClient(String url, String headersJson, String paramsJson, ConnectionHelper connectionHelper,
                         String userAgent, RetryPolicyFactory retryPolicyFactory) {
        this.url = url;
        this.headersJson = headersJson;
        this.paramsJson = paramsJson;
        this.connectionHelper = connectionHelper;
        this.userAgent = userAgent;
        this.retryPolicyFactory = retryPolicyFactory;
    }

    /** Sends the request for the given subscription; the last response once no retry is left. */
    public Response execute(String subscription) throws IOException {
        RetryPolicy policy = retryPolicyFactory.create();
        Response response;
        do {
            response = send(subscription);
        } while ((response.statusCode() >= 500 || response.statusCode() == 429) && policy.tryBackoff());
        return response;
    }

    private Response send(String subscription) throws IOException {
        HttpURLConnection connection = connectionHelper.openConnection(new URL(url), userAgent);
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            JSONObject headers = parse(headersJson);
            for (Iterator<String> keys = headers.keys(); keys.hasNext(); ) {
                String key = keys.next();
                connection.setRequestProperty(key, headers.optString(key));
            }
            JSONObject body = parse(paramsJson);
            try {
                body.put("subscription", subscription);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            try (OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream(), "UTF-8")) {
                writer.write(body.toString());
            }
            int status = connection.getResponseCode();
            InputStream stream = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = stream == null ? "" : StreamUtils.readFully(stream);
            JSONObject json = null;
            if (text != null && !text.isEmpty()) {
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    DiagnosticLogger.log("RequestClient", "response is not a JSON object");
                }
            }
            return new Response(status, json);
        } finally {
            connection.disconnect();
        }
    }

    private static JSONObject parse(String json) {
        if (json == null || json.isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Status code and JSON body (null when the body is empty or not a JSON object). */
    public static final class Response {
        private final int statusCode;
        private final JSONObject body;

        public Response(int statusCode, JSONObject body) {
            this.statusCode = statusCode;
            this.body = body;
        }

        public int statusCode() {
            return statusCode;
        }

        public JSONObject body() {
            return body;
        }
    }
}
