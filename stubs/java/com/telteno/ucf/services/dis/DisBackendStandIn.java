// Stand-in for the device-information service (DIS) backend, which can't be had here: a small HTTPS server
// (HttpsStandIn) on this machine's loopback address, on a free port, that takes the device status uploads
// (DisWorker's POSTs) and the analytics event batches (the upstream queue's gzip POSTs) and answers 200, or the
// error a test sets (with a short JSON body, as a server gives). The app reaches it through the DIS status and
// analytics API URLs of the stored services information (DoormanStore), which name https://localhost:<port>/.
package com.telteno.ucf.services.dis;

import com.sun.net.httpserver.HttpExchange;
import com.telteno.ucf.services.HttpsStandIn;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DisBackendStandIn extends HttpsStandIn {
    private final List<String> uploads = new CopyOnWriteArrayList<>();
    private volatile int status = 200;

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

    /** The status the stand-in answers from now on (200 at first). */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void answer(HttpExchange exchange) throws IOException {
        uploads.add(exchange.getRequestURI().getPath() + " " + body(exchange));
        if (status != 200) {
            sendJson(exchange, status, "{\"error\":" + status + "}");
            return;
        }
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }
}
