package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataEncryptorTest {
    /** DataEncryptor hands back its input when AesEncryptor fails, so a round trip alone proves nothing: the text must change. */
    @Test
    public void aStoredValueIsEncryptedAndReadBack() {
        DataEncryptor encryptor = new DataEncryptor(RuntimeEnvironment.getApplication());
        String stored = encryptor.encrypt("version-42");
        assertNotEquals("version-42", stored);
        assertEquals("version-42", encryptor.decrypt(stored));
    }
}
