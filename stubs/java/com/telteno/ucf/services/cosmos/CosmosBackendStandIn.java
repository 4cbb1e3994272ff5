// Stand-in for the remote-settings (cosmos) backend, which can't be had here: a small HTTP server on
// this machine's loopback address, on a free port. A GET of any path answers the tenant's settings as
// CosmosWorker reads them ({"merged_values": ..., "eff_schema": ...}); a PUT (a settings write) is
// accepted with 200, and so is any other request (the DIS status uploads); every request other than a
// read is kept ("METHOD path body"). The app reaches it through the cosmos client API URL of the stored services
// information (DoormanStore), which names http://localhost:<port>/.
package com.telteno.ucf.services.cosmos;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class CosmosBackendStandIn {
    private final HttpServer server;
    private final AtomicInteger reads = new AtomicInteger();
    private final List<String> uploads = new CopyOnWriteArrayList<>();
    private volatile String settings = "{\"merged_values\":{},\"eff_schema\":{}}";

    public CosmosBackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The base URL the services information names for the cosmos client API. */
    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** The settings (JSON) the next reads answer. */
    public void setSettings(String settings) {
        this.settings = settings;
    }

    /** How many settings reads arrived. */
    public int getReads() {
        return reads.get();
    }

    /** The requests other than reads, each as "METHOD path body". */
    public List<String> getUploads() {
        return uploads;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] body = "GET".equals(exchange.getRequestMethod())
                ? settings.getBytes(StandardCharsets.UTF_8) : new byte[0];
        if ("GET".equals(exchange.getRequestMethod())) {
            reads.incrementAndGet();
        } else {
            byte[] received = exchange.getRequestBody().readAllBytes();
            uploads.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(received, StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
