/*
 * Wraps an AesEncryptor behind the Encryptor interface, keyed by the device's Android ID and
 * package name unless a key string is given. On TV devices, or when the AES setup fails, every
 * method returns its input unchanged, so callers get back their own value instead of null.
 * getInstance caches one shared instance built from the first Context passed to it.
 */
package app.core;

import android.content.Context;
import android.provider.Settings;

public class DataEncryptor implements Encryptor {
    private static String TAG = "DataEncryptor";
    private static Encryptor instance;
    // placeholder: supply the real key bytes
    private static final byte[] KEY = new byte[16];
    // placeholder: supply the real IV bytes
    private static final byte[] IV = new byte[16];
    private final AesEncryptor aesEncryptor;
    private final boolean skipped;

    /**
     * Later calls ignore their context argument and return the instance built on the first call.
     */
    public static Encryptor getInstance(Context context) {
        if (instance == null)
            instance = new DataEncryptor(context);

        return instance;
    }

    public DataEncryptor(Context context) {
        this(context, null);
    }

    public DataEncryptor(Context context, String str) {
        // On a device reporting the TV feature no cipher is built, and skipped stays true so every
        // method passes data through with a warning.
        if (!isTvDevice(context)) {
            if (str == null)
                str = Settings.Secure.getString(context.getContentResolver(), "android_id") + "|" + context.getPackageName();

            AesEncryptor aesEncryptor = new AesEncryptor(str, KEY, IV, "FS|");
            // A failed initialization leaves aesEncryptor null, so the methods fall back to
            // returning their input, and the failure is reported.
            if (!aesEncryptor.isInitialized()) {
                this.aesEncryptor = null;
                Preconditions.reportFailure();
            } else
                this.aesEncryptor = aesEncryptor;

            this.skipped = false;
        } else {
            this.aesEncryptor = null;
            this.skipped = true;
            FileLogger.logWarning(TAG, "Encryption skipped!!!");
        }
    }

    @Override
    public String encrypt(String str) {
        if (!this.skipped) {
            String strEncrypt = null;
            AesEncryptor aesEncryptor = this.aesEncryptor;
            if (aesEncryptor != null)
                strEncrypt = aesEncryptor.encrypt(str);

            FileLogger.logDebug(TAG, String.format("encrypted => %s", strEncrypt));
            // A null result from AesEncryptor, or having no cipher at all, yields the original
            // argument rather than null.
            return strEncrypt != null ? strEncrypt : str;
        }

        FileLogger.logWarning(TAG, "Encryption skipped!!!");
        return str;
    }

    @Override
    public byte[] decrypt(byte[] content) {
        if (!this.skipped) {
            byte[] bArrDecrypt = null;
            AesEncryptor aesEncryptor = this.aesEncryptor;
            if (aesEncryptor != null)
                bArrDecrypt = aesEncryptor.decrypt(content);

            // Same fallback as the other methods: the content comes back unchanged when decryption
            // gives null.
            return bArrDecrypt != null ? bArrDecrypt : content;
        }

        FileLogger.logWarning(TAG, "Encryption skipped!!!");
        return content;
    }

    @Override
    public String decrypt(String value) {
        if (!this.skipped) {
            String strDecrypt = null;
            AesEncryptor aesEncryptor = this.aesEncryptor;
            if (aesEncryptor != null)
                strDecrypt = aesEncryptor.decrypt(value);

            FileLogger.logDebug(TAG, String.format("decrypted %s", value));
            return strDecrypt != null ? strDecrypt : value;
        }

        FileLogger.logWarning(TAG, "Encryption skipped!!!");
        return value;
    }

    @Override
    public byte[] encrypt(byte[] content) {
        if (!this.skipped) {
            byte[] bArrEncrypt = null;
            AesEncryptor aesEncryptor = this.aesEncryptor;
            if (aesEncryptor != null)
                bArrEncrypt = aesEncryptor.encrypt(content);

            return bArrEncrypt != null ? bArrEncrypt : content;
        }

        FileLogger.logWarning(TAG, "Encryption skipped!!!");
        return content;
    }

    private static boolean isTvDevice(Context context) {
        return context.getPackageManager().hasSystemFeature("com.google.android.tv");
    }
}
