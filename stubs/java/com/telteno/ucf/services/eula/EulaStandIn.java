// Stand-in for the service that tells the app the latest EULA version (EulaWorker GETs the address the app's resources
// give, vn_service_base_url = https://localhost:8081/vn/, and reads "version" from the JSON answer), which can't be had
// here: a small HTTPS server (HttpsStandIn) on this machine's loopback address, on the port of that address. It
// answers every request with the latest version it was given.
package com.telteno.ucf.services.eula;

import com.sun.net.httpserver.HttpExchange;
import com.telteno.ucf.services.HttpsStandIn;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class EulaStandIn extends HttpsStandIn {
    private final String latestVersion;

    /** Listens on the given port of the loopback address and gives latestVersion as the latest EULA version. */
    public EulaStandIn(int port, String latestVersion) throws IOException, GeneralSecurityException, InterruptedException {
        super(port);
        this.latestVersion = latestVersion;
    }

    @Override
    protected void answer(HttpExchange exchange) throws IOException {
        sendJson(exchange, 200, "{\"version\":\"" + latestVersion + "\"}");
    }
}
