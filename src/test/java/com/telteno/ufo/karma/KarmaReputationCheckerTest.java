package com.telteno.ufo.karma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.doorman.DoormanAt;
import com.telteno.ufo.karma.KarmaReputationChecker.KarmaQueryResult.QueryOutcome;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The engine's Karma look-up (it makes no request: the Karma address is hidden), with a doorman whose sign-in
// waits until it is cancelled: a cancel reaches that sign-in while a query waits on it, and a cancelled scan
// leaves later queries to be made.
@RunWith(RobolectricTestRunner.class)
public class KarmaReputationCheckerTest {

    private final ScanManagerImpl engine = new ScanManagerImpl(RuntimeEnvironment.getApplication(), null);
    private final CountDownLatch signingIn = new CountDownLatch(1);
    private final CountDownLatch cancelled = new CountDownLatch(1);
    private boolean signInCancelled;

    private final KarmaReputationChecker checker = new KarmaReputationChecker(
            new DoormanAt("") {
        @Override public void cancel() { cancelled.countDown(); }
        @Override public String getServiceAddress(String service, String apiName) {
            signingIn.countDown();
            try {
                signInCancelled = cancelled.await(3, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return "";
        }
    }, new KarmaReputation());

    public KarmaReputationCheckerTest() throws Exception {
    }

    @After
    public void stopEngine() {
        engine.prepareForDestruction();
    }

    @Test
    public void cancelReachesTheDoormanWhileAQueryWaitsForIt() throws Exception {
        Thread query = new Thread(() -> checker.getReputation(Collections.singletonList(new ReputationResult("sha")), null));
        query.start();
        assertTrue(signingIn.await(20, TimeUnit.SECONDS));
        checker.cancelScan();
        query.join(20000);
        assertTrue("the cancel waited for the doorman's sign-in", signInCancelled);
    }

    @Test
    public void queriesAfterACancelledScanAreMade() {
        checker.cancelScan();
        assertEquals(QueryOutcome.OK,
                checker.getReputation(Collections.singletonList(new ReputationResult("sha")), null).mOutcome);
        ReputationResult page = new ReputationResult();
        page.mURL = "http://page.example/";
        assertEquals(QueryOutcome.OK, checker.getURLReputation(Collections.singletonList(page)).mOutcome);
    }
}
