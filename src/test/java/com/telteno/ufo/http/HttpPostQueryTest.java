package com.telteno.ufo.http;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The engine's HTTP post (HttpPostQuery) to a server on the loopback address: a query the server refuses gives its
// failure code and leaves no connection of the client in use.
@RunWith(RobolectricTestRunner.class)
public class HttpPostQueryTest {

    @Test
    public void aRefusedQueryReleasesItsConnection() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = "{\"error\":\"unavailable\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ConnectionPool[] pool = new ConnectionPool[1];
        try {
            HttpPostQuery query = new HttpPostQuery(new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/"),
                    5000, "application/json", null, null, false) {
                @Override
                public OkHttpClient getClient() {
                    OkHttpClient client = super.getClient();
                    pool[0] = client.connectionPool();
                    return client;
                }
            };
            assertEquals(100, query.query("{}"));
            assertEquals(503, query.getHttpResponseCode());
            assertEquals(pool[0].connectionCount(), pool[0].idleConnectionCount());
        } finally {
            server.stop(0);
        }
    }
}
