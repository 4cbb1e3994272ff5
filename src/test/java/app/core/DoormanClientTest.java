package app.core;

import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoormanClientTest {

    /** The doorman answers 200 with the given body. */
    private static ConnectionHelper answering(String body) {
        return new ConnectionHelper() {
            @Override
            public HttpURLConnection openConnection(URL url, String userAgent) {
                return new HttpURLConnection(url) {
                    @Override public int getResponseCode() { return 200; }
                    @Override public OutputStream getOutputStream() { return new ByteArrayOutputStream(); }
                    @Override public InputStream getInputStream() { return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)); }
                    @Override public void connect() { }
                    @Override public void disconnect() { }
                    @Override public boolean usingProxy() { return false; }
                };
            }
        };
    }

    /** A 200 whose body is no JSON is a failed request, not a success without the services information. */
    @Test
    public void aServicesAnswerThatIsNoJsonIsNoSuccess() {
        RetryPolicyFactory once = new RetryPolicyFactory() {
            @Override
            public RetryPolicy create() {
                return new RetryPolicy() {
                    @Override public boolean tryBackoff() { return false; }
                };
            }
        };
        DoormanClient client = new DoormanClient("https://localhost/doorman", null, answering("<html>busy</html>"),
                "agent", once, "user", "sha1", null, null, null);
        HashMap<String, Integer> versions = new HashMap<>();
        versions.put("dis", 1);

        assertNotEquals(200, client.getServiceInformation(versions).getHttpResult());
    }
}
