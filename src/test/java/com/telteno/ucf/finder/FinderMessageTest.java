package com.telteno.ucf.finder;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinderMessageTest {

    private static Throwable parse(String updateKey, String text) {
        try {
            new FinderMessage(updateKey, "+100", "kw", text, FinderMessage.Command.UNKNOWN, "", "", new LinkedHashMap<>());
        } catch (Throwable t) {
            return t;
        }
        fail("accepted: " + text);
        return null;
    }

    /** A command word the finder does not know is refused before any signature is checked. */
    @Test
    public void unknownCommandIsRefused() {
        Throwable t = parse("", "BOOM#42#c2ln");
        assertTrue(String.valueOf(t), t instanceof FinderTypeNotFoundException);
    }

    /** A known command without the shared update key can't be verified: it is refused (FinderVerificationException). */
    @Test
    public void commandWithoutTheUpdateKeyIsRefused() {
        Throwable t = parse("", "LOCK#42#c2ln");
        assertTrue(String.valueOf(t), t instanceof FinderVerificationException);
    }
}
