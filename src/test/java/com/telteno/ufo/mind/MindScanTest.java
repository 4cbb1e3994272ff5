package com.telteno.ufo.mind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;
import com.telteno.ufo.Infection;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.doorman.DoormanAt;
import com.telteno.ufo.scanner.OnlinePrecognizedFile;
import com.telteno.ufo.scanner.RetryHelper;
import com.telteno.ufo.telemetry.FileScanReport;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A file's look-up at Mind (a server on the loopback address) with a retry helper: an expired sign-in (401) is
// followed by one query with new credentials, which gets the verdict; with no network the scan ends in
// ERROR_NO_NETWORK.
@RunWith(RobolectricTestRunner.class)
public class MindScanTest {

    @Test
    public void queriesAgainAfterAnExpiredSignIn() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        HttpServer mind = expiredOnce(asked);
        try {
            assertEquals(ScanManagerImpl.ScanResultInternal.CLEAN,
                    scan("http://127.0.0.1:" + mind.getAddress().getPort() + "/", "expired sign-in"));
            assertEquals(2, asked.get());
        } finally {
            mind.stop(0);
        }
    }

    @Test
    public void noNetworkEndsInErrorNoNetwork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(ScanManagerImpl.ScanResultInternal.ERROR_NO_NETWORK, scan("http://127.0.0.1:9/", "no network"));
    }

    /** A Mind server that answers its first query with 401 (the sign-in expired) and the next ones clean. */
    static HttpServer expiredOnce(AtomicInteger asked) throws IOException {
        HttpServer mind = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mind.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = "{\"scan_result\":\"clean\",\"ttl\":60}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(asked.incrementAndGet() == 1 ? 401 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        mind.start();
        return mind;
    }

    private static ScanManagerImpl.ScanResultInternal scan(String address, String content) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScanManagerImpl engine = new ScanManagerImpl(app, null);
        try {
            File file = new File(app.getFilesDir(), "sample.bin");
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            MindScan scan = new MindScan(new DoormanAt(address));
            return scan.scanFile(new OnlinePrecognizedFile(file, "bin", true), new Infection(), new RetryHelper(new int[]{10, 10}),
                    false, new FileScanReport(FileScanReport.ScanType.API_CALL));
        } finally {
            engine.prepareForDestruction();
        }
    }
}
