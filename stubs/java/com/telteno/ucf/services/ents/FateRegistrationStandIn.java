// Stand-in for the FATE registration service (the "fate" API's registration that the services information
// names; EntsWorker POSTs the subscription key to it), which can't be had here: a small HTTPS server (HttpsStandIn)
// on this machine's loopback address, on a free port, that refuses every registration as the real service refuses a
// key it doesn't know: HTTP 403 with {"error":{"code":"140301"}} (EntsManager's first refusal code). It keeps the
// bodies it received. The app reaches it through the registration service URL of the stored services information
// (DoormanStore).
package com.telteno.ucf.services.ents;

import com.sun.net.httpserver.HttpExchange;
import com.telteno.ucf.services.HttpsStandIn;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FateRegistrationStandIn extends HttpsStandIn {
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public FateRegistrationStandIn() throws IOException, GeneralSecurityException, InterruptedException {
        super(0);
    }

    /** The URL the services information names for the registration. */
    public String getUrl() {
        return getBaseUrl() + "/registration";
    }

    /** The bodies of the registrations received so far, in order. */
    public List<String> getRequests() {
        return requests;
    }

    @Override
    protected void answer(HttpExchange exchange) throws IOException {
        requests.add(body(exchange));
        sendJson(exchange, 403, "{\"error\":{\"code\":\"140301\"}}");
    }
}
