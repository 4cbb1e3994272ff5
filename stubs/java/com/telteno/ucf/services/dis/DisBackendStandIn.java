// Stand-in for the device-information service (DIS) backend, which can't be had here: a small HTTPS server on
// this machine's loopback address, on a free port, that takes the device status uploads (DisWorker's POSTs) and
// answers 200. The app opens only HTTPS connections (ConnectionHelper), so the stand-in makes itself a
// self-signed certificate for localhost with the JDK's keytool; getTrust() gives the trust a device would need
// for it. The app reaches it through the DIS status API URL of the stored services information (DoormanStore),
// which names https://localhost:<port>/.
package com.telteno.ucf.services.dis;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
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

public final class DisBackendStandIn {
    private static final char[] PASSWORD = "stand-in".toCharArray();
    private final HttpsServer server;
    private final KeyStore keyStore;
    private final List<String> uploads = new CopyOnWriteArrayList<>();

    public DisBackendStandIn() throws IOException, GeneralSecurityException, InterruptedException {
        keyStore = makeKeyStore();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::answer);
        server.start();
    }

    /** The base URL the services information names for the DIS status API. */
    public String getUrl() {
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

    /** The paths and bodies of the uploads received so far, in order. */
    public List<String> getUploads() {
        return uploads;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        uploads.add(exchange.getRequestURI().getPath() + " " + body.toString(StandardCharsets.UTF_8));
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    private static KeyStore makeKeyStore() throws IOException, GeneralSecurityException, InterruptedException {
        File dir = Files.createTempDirectory("dis-stand-in").toFile();
        File file = new File(dir, "stand-in.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        process.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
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
