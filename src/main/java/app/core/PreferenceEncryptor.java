/*
 * Encrypts and decrypts individual string values, and whole tables of them, for storage. Each
 * value goes either through an AesEncryptor or through a string Codec, depending on a device check
 * made once in the constructor. Both are keyed from the Android ID and package name, or from a
 * caller-supplied string. When encryption is unavailable or fails, encrypt and decrypt return
 * their input unchanged.
 */
package app.core;

import android.content.Context;
import android.provider.Settings;

import com.telteno.ucf.provisioning.subscription.SubscriptionInfoHelper;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

/**
 * Scrambles and unscrambles info XML values
 */
class PreferenceEncryptor {
    private static String logTag = "InfoXmlScrambler";
    private static final byte[] emptyKey = new byte[]{};
    private static final byte[] emptySalt = new byte[]{};

    /**
     * If this is true, values go through the string codec instead of the AES encryptor.
     */
    private final boolean useAesStringCipher;

    private final AesEncryptor aesEncryptor;
    private final Codec<String> codec;

    /**
     * The loaded key bytes are split so that bytes 0 to 15 become the IV and bytes 16 to 31 become
     * the salt. A loaded key must therefore be at least 32 bytes long.
     */
    public PreferenceEncryptor(Context context, boolean useStringCipher, String extraString) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String pkgname = context.getPackageName();
        String appDataString = extraString != null ? extraString : androidId + "|" + pkgname;

        useAesStringCipher = DeviceUtils.check(context);

        byte[] iv = new byte[16];
        byte[] salt = new byte[16];
        byte[] key = useAesStringCipher ? emptyKey : SubscriptionInfoHelper.loadBytes(context, 1);
        if (key != null && !useAesStringCipher) {
            System.arraycopy(key, 0, iv, 0, 16);
            System.arraycopy(key, 16, salt, 0, 16);
        } else {
            // A null key, or the codec-only mode, leaves both the IV and the salt empty.
            iv = emptyKey;
            salt = emptySalt;
        }

        if (!useAesStringCipher) {
            AesEncryptor encryptor = new AesEncryptor(appDataString, iv, salt, "InfoXml|");
            // If key derivation fails, aesEncryptor stays null and encrypt and decrypt fall back
            // to returning their input.
            if (!encryptor.deriveKey()) {
                aesEncryptor = null;
                PreconditionsKt.onEncryptorUnavailable();
            } else {
                aesEncryptor = encryptor;
            }
        } else {
            aesEncryptor = null;
        }

        // The codec is also built when useStringCipher is true in AES mode. encrypt and decrypt
        // never use it then; only direct calls to decryptWithCodec do.
        if (!useStringCipher && !useAesStringCipher) {
            codec = null;
        } else {
            codec = new AesStringCipher(appDataString, iv, salt, "InfoXml|");
        }
    }

    /**
     * Keys missing from map are dropped, and output keys are the decimal index strings. For
     * example, {"name": "x"} with {"name": 3} gives {"3": encrypt("x")}. If two keys share an
     * index, the later put overwrites the earlier one.
     */
    public Hashtable<String,String> encryptMapped(Hashtable<String, String> table, Map<String,Integer> map) {
        Hashtable<String,String> encryptedTable = new Hashtable<>(table.size());
        Enumeration<String> keyEnum = table.keys();
        while (keyEnum.hasMoreElements()) {
            String key = keyEnum.nextElement();
            String keyValue = table.get(key);
            Integer index = map.get(key);
            if (index != null) {
                String encryptedValue = encrypt(keyValue);
                encryptedTable.put(Integer.toString(index), encryptedValue);
            }
        }
        return encryptedTable;
    }

    public String encrypt(String value) {
        if (!useAesStringCipher) {
            String encrypted = aesEncryptor != null ? aesEncryptor.encrypt(value) : null;
            DiagnosticLogger.log(logTag, String.format("encrypted %s", encrypted));
            if (encrypted != null) {
                return encrypted;
            }
        } else {
            // Codec exceptions are swallowed, so a failing encode falls through and returns the
            // plain value.
            try {
                return codec.encode(value);
            } catch (Exception e) {
            }
        }

        return value;
    }

    public String decrypt(String value) {
        if (!useAesStringCipher) {
            String decrypted = aesEncryptor != null? aesEncryptor.decrypt(value) : null;
            DiagnosticLogger.log(logTag, String.format("decrypted %s", value));
            // A null result from the encryptor, or a missing encryptor, returns the input as it
            // was given.
            return decrypted != null ? decrypted : value;
        } else {
            return decryptWithCodec(value);
        }
    }

    /**
     * When the codec is null, the call throws NullPointerException. The catch then returns the
     * input unchanged, like any other decode failure.
     */
    public String decryptWithCodec(String value) {
        try {
            return codec.decode(value);
        } catch (Exception e) {
            return value;
        }
    }
}
