// Stand-in for the doorman, the sign-in service that tells a client which service endpoints to use and the state
// of its licence (DoormanWorker's DoormanClient POSTs the services it asks for), which can't be had here: a small
// HTTPS server (HttpsStandIn) on this machine's loopback address, on the port of the doorman address the app's
// resources give (https://localhost:8080/doorman). It answers every client as an account without a paid licence: no
// service endpoints and a licence whose state is "expired". It keeps the bodies it received.
package com.telteno.ucf.services.doorman;

import com.sun.net.httpserver.HttpExchange;
import com.telteno.ucf.services.HttpsStandIn;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DoormanStandIn extends HttpsStandIn {
    private static final String UNPAID = "{\"allowed_apis\":{},\"denied_apis\":[],"
            + "\"license\":{\"state\":\"expired\",\"expires\":\"2020-01-01T00:00:00Z\"}}";
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Listens on the given port of the loopback address (the port of the app's doorman address). */
    public DoormanStandIn(int port) throws IOException, GeneralSecurityException, InterruptedException {
        super(port);
    }

    /** The bodies of the requests received so far, in order. */
    public List<String> getRequests() {
        return requests;
    }

    @Override
    protected void answer(HttpExchange exchange) throws IOException {
        requests.add(body(exchange));
        sendJson(exchange, 200, UNPAID);
    }
}
