// Stand-in for the scan engine's cloud, which can't be had here: a small HTTPS server (HttpsStandIn) on this
// machine's loopback address, on the port of the engine's build-time scan address (UltralightConfig.SCANBOX_ADDRESS,
// https://localhost:8082/scan). Its doorman (POST <base>/doorman, the address the engine's ID_DOORMAN_ADDRESS setting
// names) signs a client in with the account's OAuth2 bearer token and answers, for each API the client asks for
// (request_apis), the services it has there: karma's "default" (reputation look-ups), scan's "fsmind_failover" and
// obus' telemetry and sample uploads, each with its address on this stand-in and a TTL; any other token gets 401. The
// upload services take what is posted to them and keep it.
package com.telteno.ufo.cloud;

import com.sun.net.httpserver.HttpExchange;
import com.telteno.ucf.services.HttpsStandIn;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class EngineCloudStandIn extends HttpsStandIn {
    private static final String[][] SERVICES = {
            {"karma", "default", "/karma"},
            {"scan", "fsmind_failover", "/mind"},
            {"obus", "telemetry_ultralight_android", "/obus/telemetry"},
            {"obus", "android_ultralight_sample", "/obus/sample"},
    };
    private final String token;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Listens on the given port of the loopback address; signs in the account whose bearer token is given. */
    public EngineCloudStandIn(int port, String token) throws IOException, GeneralSecurityException, InterruptedException {
        super(port);
        this.token = token;
    }

    /** The doorman's address, for the engine's doorman-address setting. */
    public String getDoormanAddress() {
        return getBaseUrl() + "/doorman";
    }

    /** The paths and bodies of the requests received so far, in order ("path body"). */
    public List<String> getRequests() {
        return requests;
    }

    @Override
    protected void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = body(exchange);
        requests.add(path + " " + body);
        if (path.startsWith("/obus/")) {
            sendJson(exchange, 200, "{}");
        } else if (!path.equals("/doorman")) {
            sendJson(exchange, 404, "{}");
        } else if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            sendJson(exchange, 401, "{\"error\":\"unauthorized\"}");
        } else {
            try {
                sendJson(exchange, 200, services(new JSONObject(body).getJSONObject("request_apis")).toString());
            } catch (JSONException e) {
                sendJson(exchange, 400, "{\"error\":\"bad request\"}");
            }
        }
    }

    /** The allowed APIs for the APIs asked for: each with this stand-in's services and their addresses. */
    private JSONObject services(JSONObject asked) throws JSONException {
        JSONObject allowed = new JSONObject();
        for (Iterator<String> apis = asked.keys(); apis.hasNext(); ) {
            String api = apis.next();
            JSONObject services = new JSONObject();
            for (String[] service : SERVICES) {
                if (service[0].equals(api)) {
                    services.put(service[1], new JSONObject().put("service_url", getBaseUrl() + service[2]).put("ttl", 3600));
                }
            }
            allowed.put(api, services);
        }
        return new JSONObject().put("allowed_apis", allowed);
    }
}
