// Stand-in for the FATE registration service (the "fate" API's registration that the services information
// names; EntsWorker POSTs the subscription key to it), which can't be had here: a small HTTPS server on this
// machine's loopback address, on a free port, that refuses every registration as the real service refuses a key
// it doesn't know: HTTP 403 with {"error":{"code":"140301"}} (EntsManager's first refusal code). It keeps the
// bodies it received. The app opens only HTTPS connections (ConnectionHelper), so the stand-in makes itself a
// self-signed certificate for localhost with the JDK's keytool; getTrust() gives the trust a device would need.
// The app reaches it through the registration service URL of the stored services information (DoormanStore).
package com.telteno.ucf.services.ents;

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

public final class FateRegistrationStandIn {
    private static final char[] PASSWORD = "stand-in".toCharArray();
    private final HttpsServer server;
    private final KeyStore keyStore;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public FateRegistrationStandIn() throws IOException, GeneralSecurityException, InterruptedException {
        keyStore = makeKeyStore();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::refuse);
        server.start();
    }

    /** The URL the services information names for the registration. */
    public String getUrl() {
        return "https://localhost:" + server.getAddress().getPort() + "/registration";
    }

    /** A TLS context that trusts this stand-in's certificate. */
    public SSLContext getTrust() throws GeneralSecurityException {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        return ssl;
    }

    /** The bodies of the registrations received so far, in order. */
    public List<String> getRequests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    private void refuse(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        requests.add(body.toString(StandardCharsets.UTF_8));
        byte[] answer = "{\"error\":{\"code\":\"140301\"}}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(403, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static KeyStore makeKeyStore() throws IOException, GeneralSecurityException, InterruptedException {
        File dir = Files.createTempDirectory("fate-stand-in").toFile();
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
