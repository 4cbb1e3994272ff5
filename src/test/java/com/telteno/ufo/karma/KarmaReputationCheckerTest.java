package com.telteno.ufo.karma;

import static org.junit.Assert.assertEquals;

import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.doorman.ServiceConnectionParameters;
import com.telteno.ufo.karma.KarmaReputationChecker.KarmaQueryResult.QueryOutcome;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The engine's Karma look-up (it makes no request: the Karma address is hidden): a cancelled scan leaves later
// queries to be made.
@RunWith(RobolectricTestRunner.class)
public class KarmaReputationCheckerTest {

    private final ScanManagerImpl engine = new ScanManagerImpl(RuntimeEnvironment.getApplication(), null);

    private final KarmaReputationChecker checker = new KarmaReputationChecker(
            new ServiceConnectionParameters(PersistentStorage.getInstance()) {
        @Override public void clearStoredValues() { }
        @Override public Map<String, String> getHeaders(String serviceName, String apiName) { return new HashMap<>(); }
        @Override public Map<String, String> getParams(String serviceName, String apiName) { return null; }
        @Override public void cancel() { }
        @Override public String getServiceAddress(String service, String apiName) { return ""; }
    }, new KarmaReputation());

    public KarmaReputationCheckerTest() throws Exception {
    }

    @After
    public void stopEngine() {
        engine.prepareForDestruction();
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
