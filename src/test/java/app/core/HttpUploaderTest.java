package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.telteno.ucf.services.HttpsStandIn;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// HttpUploader's file upload (PUT, as DisWorker sends the diagnostics) to a server on the loopback address.
@RunWith(RobolectricTestRunner.class)
public class HttpUploaderTest {

    /** The file is the body of the PUT, byte for byte, sent as plain bytes. */
    @Test
    public void aFileIsPutAsItIs() throws Exception {
        Store store = new Store();
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory(store.getTrust().getSocketFactory());
            File file = File.createTempFile("wsdiag", ".zip");
            Files.write(file.toPath(), "diagnostics".getBytes(StandardCharsets.UTF_8));
            HttpUploader uploader = new HttpUploader(store.url(), null, null, null, ConnectionHelper.getInstance(),
                    "agent", new RetryPolicyFactory());

            assertEquals(200, uploader.upload("/upload", file.getPath(), true));
            assertEquals("application/octet-stream", store.type);
            assertArrayEquals(Files.readAllBytes(file.toPath()), store.body);
        } finally {
            store.stop();
        }
    }

    /** A server that keeps what is put to it. */
    private static final class Store extends HttpsStandIn {
        volatile String type;
        volatile byte[] body;

        Store() throws Exception {
            super(0);
        }

        String url() {
            return getBaseUrl();
        }

        @Override
        protected void answer(HttpExchange exchange) throws IOException {
            type = exchange.getRequestHeaders().getFirst("Content-Type");
            body = exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        }
    }
}
