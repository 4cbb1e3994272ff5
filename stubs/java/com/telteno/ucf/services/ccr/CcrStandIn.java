// Stand-in for the client-credential (CCR) token service, which can't be had here: CcrClientImpl POSTs the client
// uuid and password that a registration issued ({"client_uuid": ..., "client_password": ...}) to the CCR address of
// the app's resources (https://localhost:8082/ccr, the three strings ResourceFeatureProvider.getStringAt picks by
// environment) and reads "access_token" from the answer. A small HTTPS server (HttpsStandIn) on this machine's
// loopback address, on the port of that address. The credentials come from a licence registration, which the
// registration stand-in refuses, so it knows no client: it refuses every one as the service refuses credentials it
// didn't issue, HTTP 403. It keeps the bodies it received.
package com.telteno.ucf.services.ccr;

import com.sun.net.httpserver.HttpExchange;
import com.telteno.ucf.services.HttpsStandIn;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CcrStandIn extends HttpsStandIn {
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Listens on the given port of the loopback address (the port of the app's CCR address). */
    public CcrStandIn(int port) throws IOException, GeneralSecurityException, InterruptedException {
        super(port);
    }

    /** The bodies of the token requests received so far, in order. */
    public List<String> getRequests() {
        return requests;
    }

    @Override
    protected void answer(HttpExchange exchange) throws IOException {
        requests.add(body(exchange));
        sendJson(exchange, 403, "{\"error\":\"unknown client\"}");
    }
}
