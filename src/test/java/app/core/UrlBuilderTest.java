package app.core;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlBuilderTest {

    /** A query value keeps its ampersand, equals and plus signs instead of splitting into other parameters. */
    @Test
    public void aQueryValueReachesTheServerAsGiven() {
        Request request = UrlBuilder.build("https://push.example.com/register", new HashMap<>(), null, null, null,
                "{\"key\":\"a+b&c=d\"}");

        assertEquals("a+b&c=d", request.url().queryParameter("key"));
        assertEquals(1, request.url().querySize());
    }

    /** Number and boolean values in the query and header JSON are sent as the JSON spells them. */
    @Test
    public void numberAndBooleanValuesAreSentAsWritten() {
        Request request = UrlBuilder.build("https://push.example.com/register", new HashMap<>(), null, null,
                "{\"X-Version\":2}", "{\"count\":5,\"debug\":true}");

        assertEquals("5", request.url().queryParameter("count"));
        assertEquals("true", request.url().queryParameter("debug"));
        assertEquals("2", request.header("X-Version"));
    }
}
