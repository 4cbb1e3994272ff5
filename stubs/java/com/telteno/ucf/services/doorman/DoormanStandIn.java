// Stand-in for the doorman, the sign-in service that tells a client which service endpoints to use and the state
// of its licence (DoormanWorker's DoormanClient POSTs the services it asks for), which can't be had here: a small
// HTTPS server on this machine's loopback address, on the port of the doorman address the app's resources give
// (https://localhost:8080/doorman). It answers every client as an account without a paid licence: no service
// endpoints and a licence whose state is "expired". It keeps the bodies it received. The app opens only HTTPS
// connections (ConnectionHelper), so the stand-in makes itself a self-signed certificate for localhost with the
// JDK's keytool; getTrust() gives the trust a device would need.
package com.telteno.ucf.services.doorman;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class DoormanStandIn {
    private static final char[] PASSWORD = "stand-in".toCharArray();
    private static final String UNPAID = "{\"allowed_apis\":{},\"denied_apis\":[],"
            + "\"license\":{\"state\":\"expired\",\"expires\":\"2020-01-01T00:00:00Z\"}}";
    private final HttpsServer server;
    private final KeyStore keyStore;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Listens on the given port of the loopback address (the port of the app's doorman address). */
    public DoormanStandIn(int port) throws IOException, GeneralSecurityException, InterruptedException {
        keyStore = makeKeyStore();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::answer);
        server.start();
    }

    /** A TLS context that trusts this stand-in's certificate. */
    public SSLContext getTrust() throws GeneralSecurityException {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        return ssl;
    }

    /** The bodies of the requests received so far, in order. */
    public List<String> getRequests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        requests.add(body.toString(StandardCharsets.UTF_8));
        byte[] answer = UNPAID.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static KeyStore makeKeyStore() throws IOException, GeneralSecurityException, InterruptedException {
        File dir = Files.createTempDirectory("doorman-stand-in").toFile();
        File file = new File(dir, "stand-in.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        process.getInputStream().transferTo(OutputStream.nullOutputStream());
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, PASSWORD);
        }
        return store;
    }
}
