package app.core;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlValueParserTest {

    private static Hashtable<String, String> parse(String xml) throws Exception {
        return new XmlValueParser(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getEntries();
    }

    /** A value split by an entity reference or a comment is kept whole, not only its last piece. */
    @Test
    public void aValueWithAnEntityOrACommentIsKeptWhole() throws Exception {
        Hashtable<String, String> entries = parse("<info>\n  <title>Tom &amp; Jerry</title>\n"
                + "  <text>one<!-- note --> two</text>\n</info>");

        assertEquals("Tom & Jerry", entries.get("info_title"));
        assertEquals("one two", entries.get("info_text"));
    }
}
