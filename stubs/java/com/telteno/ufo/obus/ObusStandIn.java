// The engine's upload service (obus) as a small HTTP server on this machine's loopback address: it takes the
// engine's telemetry reports (ObusSender posts a report's JSON to the telemetry service's address, which the
// engine reads from its doorman's services), keeps each one it can read and answers 200; a body that is no JSON
// object gets 400.
package com.telteno.ufo.obus;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ObusStandIn {
    private final HttpServer server;
    private final List<JSONObject> reports = new CopyOnWriteArrayList<>();

    /** Listens on a free port of the loopback address. */
    public ObusStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream in = exchange.getRequestBody()) {
                reports.add(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                status = 200;
            } catch (JSONException e) {
                status = 400;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    /** The address of a service of this stand-in, as the doorman's services name it. */
    public String getServiceUrl(String serviceName) {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/" + serviceName;
    }

    /** The reports taken so far. */
    public List<JSONObject> getReports() {
        return reports;
    }

    public void stop() {
        server.stop(0);
    }
}
