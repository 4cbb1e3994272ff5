// Stand-in for the device-information service (DIS) backend, which can't be had here: a small HTTPS server
// (HttpsStandIn) on this machine's loopback address, on a free port, that takes the device status uploads
// (DisWorker's POSTs) and answers 200. The app reaches it through the DIS status API URL of the stored services
// information (DoormanStore), which names https://localhost:<port>/.
package com.telteno.ucf.services.dis;

import com.sun.net.httpserver.HttpExchange;
import com.telteno.ucf.services.HttpsStandIn;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DisBackendStandIn extends HttpsStandIn {
    private final List<String> uploads = new CopyOnWriteArrayList<>();

    public DisBackendStandIn() throws IOException, GeneralSecurityException, InterruptedException {
        super(0);
    }

    /** The base URL the services information names for the DIS status API. */
    public String getUrl() {
        return getBaseUrl();
    }

    /** The paths and bodies of the uploads received so far, in order. */
    public List<String> getUploads() {
        return uploads;
    }

    @Override
    protected void answer(HttpExchange exchange) throws IOException {
        uploads.add(exchange.getRequestURI().getPath() + " " + body(exchange));
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }
}
