// Stand-in for the native crypto library behind Cryptography (it can't be had here): a Robolectric shadow that
// skips the library load and does the three natives' work with javax.crypto. Own code, written from the callers
// (AesEncryptor): deriveSymmetricKey(password, hash ordinal, iterations, salt, keyOut) fills keyOut by PBKDF2 with
// the HMAC of that hash; cipherEncryptBuffer/cipherDecryptBuffer(cipher ordinal, input, output, key, key length,
// iv, mode ordinal) write input.length bytes to output. Every native answers 0 on success, -1 otherwise.
package com.telteno.common.cryptography;

import java.nio.ByteBuffer;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Cryptography.class)
public class ShadowCryptography {

    private static final String[] MACS = {"HmacSHA1", "HmacMD5", "HmacSHA256", null};           // HashAlgorithm order
    private static final String[] CIPHERS = {"AES", "Blowfish", null, "DES", "DESede", "RC2"};  // CipherAlgorithm order
    private static final String[] MODES = {"ECB", "CBC", "CFB", "OFB", "CTR", null};            // OperationMode order

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static int deriveSymmetricKey(byte[] password, int hashAlgorithm, int iterations, byte[] salt, byte[] key) {
        try {
            Mac mac = Mac.getInstance(MACS[hashAlgorithm]);
            mac.init(new SecretKeySpec(password.length == 0 ? new byte[1] : password, MACS[hashAlgorithm]));
            int hashLength = mac.getMacLength();
            for (int block = 1, done = 0; done < key.length; block++, done += hashLength) {
                mac.update(salt);
                byte[] u = mac.doFinal(ByteBuffer.allocate(4).putInt(block).array());
                byte[] t = u.clone();
                for (int i = 1; i < iterations; i++) {
                    u = mac.doFinal(u);
                    for (int j = 0; j < t.length; j++) t[j] ^= u[j];
                }
                System.arraycopy(t, 0, key, done, Math.min(hashLength, key.length - done));
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    @Implementation
    protected static int cipherEncryptBuffer(int cipherId, byte[] input, byte[] output, byte[] key, int keyLength,
                                             byte[] iv, int mode) {
        return run(Cipher.ENCRYPT_MODE, cipherId, input, output, key, keyLength, iv, mode);
    }

    @Implementation
    protected static int cipherDecryptBuffer(int cipherId, byte[] input, byte[] output, byte[] key, int keyLength,
                                             byte[] iv, int mode) {
        return run(Cipher.DECRYPT_MODE, cipherId, input, output, key, keyLength, iv, mode);
    }

    private static int run(int direction, int cipherId, byte[] input, byte[] output, byte[] key, int keyLength,
                           byte[] iv, int mode) {
        try {
            String algorithm = CIPHERS[cipherId];
            Cipher cipher = Cipher.getInstance(algorithm + "/" + MODES[mode] + "/NoPadding");
            SecretKeySpec secret = new SecretKeySpec(key, 0, keyLength, algorithm);
            if (MODES[mode].equals("ECB")) {
                cipher.init(direction, secret);
            } else {
                cipher.init(direction, secret, new IvParameterSpec(iv, 0, cipher.getBlockSize()));
            }
            byte[] result = cipher.doFinal(input);
            System.arraycopy(result, 0, output, 0, result.length);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }
}
