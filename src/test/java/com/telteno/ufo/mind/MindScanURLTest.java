package com.telteno.ufo.mind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;
import com.telteno.ufo.Infection;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.doorman.DoormanAt;
import com.telteno.ufo.karma.KarmaReputation;
import com.telteno.ufo.karma.KarmaReputationChecker;
import com.telteno.ufo.scanner.RetryHelper;
import com.telteno.ufo.scanner.ScannableContent;
import com.telteno.ufo.scanner.SyncURLScanner;
import com.telteno.ufo.telemetry.FileScanReport;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A URL look-up at Mind (a server on the loopback address that answers only when the test lets it) is cancelled
// while the server still holds its answer: cancel() returns at once and the look-up ends cancelled. With a retry
// helper, an expired sign-in (401) is followed by one query with new credentials, which gets the verdict. With no
// network the look-up ends in ERROR_NO_NETWORK, which the synchronous URL scan gives as an error.
@RunWith(RobolectricTestRunner.class)
public class MindScanURLTest {

    @Test
    public void cancelReturnsWhileTheQueryWaitsForTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScanManagerImpl engine = new ScanManagerImpl(app, null);
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer mind = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mind.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            asked.countDown();
            try {
                answer.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] body = "{\"scan_result\":\"clean\",\"ttl\":60}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        mind.start();
        String address = "http://127.0.0.1:" + mind.getAddress().getPort() + "/";
        MindScanURL scan = new MindScanURL(new DoormanAt(address));
        ScannableContent page = new ScannableContent(new URL("http://page.example/"));
        ScanManagerImpl.ScanResultInternal[] result = new ScanManagerImpl.ScanResultInternal[1];
        Thread lookUp = new Thread(() -> result[0] = scan.scanURL(page,
                new Infection(), null, false, new FileScanReport(FileScanReport.ScanType.API_CALL), "scan"));
        try {
            lookUp.start();
            assertTrue(asked.await(20, TimeUnit.SECONDS));
            Thread cancel = new Thread(scan::cancel);
            cancel.start();
            cancel.join(3000);
            boolean blocked = cancel.isAlive();
            answer.countDown();
            lookUp.join(20000);
            assertFalse("cancel() waited for the server's answer", blocked);
            assertEquals(ScanManagerImpl.ScanResultInternal.CANCELLED, result[0]);
        } finally {
            answer.countDown();
            mind.stop(0);
            engine.prepareForDestruction();
        }
    }

    @Test
    public void queriesAgainAfterAnExpiredSignIn() throws Exception {
        ScanManagerImpl engine = new ScanManagerImpl(RuntimeEnvironment.getApplication(), null);
        AtomicInteger asked = new AtomicInteger();
        HttpServer mind = MindScanTest.expiredOnce(asked);
        String address = "http://127.0.0.1:" + mind.getAddress().getPort() + "/";
        MindScanURL scan = new MindScanURL(new DoormanAt(address));
        try {
            assertEquals(ScanManagerImpl.ScanResultInternal.CLEAN, lookUp(scan));
            assertEquals(2, asked.get());
        } finally {
            mind.stop(0);
            engine.prepareForDestruction();
        }
    }

    @Test
    public void noNetworkEndsInErrorNoNetwork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScanManagerImpl engine = new ScanManagerImpl(app, null);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DoormanAt doorman = new DoormanAt("http://127.0.0.1:9/");
        try {
            assertEquals(ScanManagerImpl.ScanResultInternal.ERROR_NO_NETWORK, lookUp(new MindScanURL(doorman)));
            // the synchronous URL scan still gives it as an error (5), not clean
            assertEquals(5, new SyncURLScanner(doorman, new RetryHelper(new int[]{10, 10}), new KarmaReputationChecker(doorman,
                    new KarmaReputation()), PersistentStorage.getInstance()).scanURL("http://page.example/").getScanResult());
        } finally {
            engine.prepareForDestruction();
        }
    }

    /** The look-up of one page, with a retry helper. */
    private static ScanManagerImpl.ScanResultInternal lookUp(MindScanURL scan) throws Exception {
        return scan.scanURL(new ScannableContent(new URL("http://page.example/")), new Infection(),
                new RetryHelper(new int[]{10, 10}), false, new FileScanReport(FileScanReport.ScanType.API_CALL), "scan");
    }
}
