package com.telteno.ufo.scanner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The scanner's non-blocking retry throttle: with the default (empty) retry periods and cycling on, every run after
// the first cycles back to the start and is allowed at once.
public class NonBlockingRetryHelperTest {

    @Test
    public void cyclingWithTheDefaultPeriodsRunsAgain() {
        NonBlockingRetryHelper helper = new NonBlockingRetryHelper(true);
        assertTrue(helper.canRun());
        assertTrue(helper.canRun());
    }
}
