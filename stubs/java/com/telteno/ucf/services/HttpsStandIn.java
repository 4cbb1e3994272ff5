// The HTTPS server that the backend stand-ins share (DisBackendStandIn, FateRegistrationStandIn, DoormanStandIn,
// CcrStandIn, EulaStandIn): a small HTTPS server on this machine's loopback address. The app opens only HTTPS
// connections (ConnectionHelper), so it makes itself a self-signed certificate for localhost with the JDK's keytool;
// getTrust() gives the trust a device would need, trusting(...) that of several stand-ins. Each stand-in answers the
// requests in its own way (answer).
package com.telteno.ucf.services;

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
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public abstract class HttpsStandIn {
    private static final char[] PASSWORD = "stand-in".toCharArray();
    private final HttpsServer server;
    private final KeyStore keyStore;

    /** Listens on the given port of the loopback address (0: a free one). */
    protected HttpsStandIn(int port) throws IOException, GeneralSecurityException, InterruptedException {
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

    protected abstract void answer(HttpExchange exchange) throws IOException;

    /** https://localhost:PORT, the base of the addresses that name this stand-in. */
    protected String getBaseUrl() {
        return "https://localhost:" + server.getAddress().getPort();
    }

    /** A TLS context that trusts this stand-in's certificate. */
    public SSLContext getTrust() throws GeneralSecurityException {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        return ssl;
    }

    /** A TLS context that trusts the certificates of all the given stand-ins (a device that reaches several). */
    public static SSLContext trusting(HttpsStandIn... standIns) throws GeneralSecurityException, IOException {
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        for (HttpsStandIn standIn : standIns) {
            trusted.setCertificateEntry("stand-in-" + trusted.size(), standIn.keyStore.getCertificate("stand-in"));
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        return ssl;
    }

    public void stop() {
        server.stop(0);
    }

    /** The request's body, as text (unzipped when it comes gzip-encoded). */
    protected static String body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()) {
            in.transferTo(body);
        }
        return body.toString(StandardCharsets.UTF_8);
    }

    /** Answers with the status and a JSON body. */
    protected static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        byte[] answer = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static KeyStore makeKeyStore() throws IOException, GeneralSecurityException, InterruptedException {
        File dir = Files.createTempDirectory("stand-in").toFile();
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
