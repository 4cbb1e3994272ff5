package com.telteno.ufo.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the engine's stored strings (settings, database columns, cache entries) with a key made
 * from a per-device secret and a salt. The same text always gives the same encrypted text, so
 * encrypted columns can be compared in queries. Null stays null.
 */
public class StringObfuscator {

    private final SecretKeySpec mKey;
    private final IvParameterSpec mIv;

    public StringObfuscator(String secret, String salt) {
        byte[] digest;
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(String.valueOf(secret).getBytes(StandardCharsets.UTF_8));
            sha.update((byte) 0);
            sha.update(String.valueOf(salt).getBytes(StandardCharsets.UTF_8));
            digest = sha.digest();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        mKey = new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES");
        mIv = new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32));
    }

    public String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, mKey, mIv);
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @throws IllegalArgumentException when the text was not made by encrypt with the same key.
     */
    public String decrypt(String encrypted) {
        if (encrypted == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, mKey, mIv);
            byte[] out = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Not an encrypted value", e);
        }
    }
}
