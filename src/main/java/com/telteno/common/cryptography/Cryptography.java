package com.telteno.common.cryptography;

public class Cryptography {
	public static enum CipherAlgorithm {
		FSCLM_CIPHER_AES,
		FSCLM_CIPHER_BLOWFISH,
		FSCLM_CIPHER_CAST128,
		FSCLM_CIPHER_DES,
		FSCLM_CIPHER_3DES,
		FSCLM_CIPHER_RC2
	}
	public static enum OperationMode {
		FSCLM_OPMODE_ECB,
		FSCLM_OPMODE_CBC,
		FSCLM_OPMODE_CFB,
		FSCLM_OPMODE_OFB,
		FSCLM_OPMODE_CNT,
		FSCLM_OPMODE_IWEC
	}
	public static enum HashAlgorithm {
		FSCLM_HASH_SHA1,
		FSCLM_HASH_MD5,
		FSCLM_HASH_SHA256,
		FSCLM_HASH_RMD160
	}

    static {
		java.lang.System.loadLibrary("");
		java.lang.System.loadLibrary("");
    }

	private Cryptography() {

	}

	/**
	 * Derive a symmetric key from a password and salt.
	 * 
	 * @param password
	 *            Password to derive key from.
	 * @param iterations
	 *            Iteration count.
	 * @param salt
	 *            Salt for key generation.
	 * @param key
	 *            Generated key.
	 */
	public static native int deriveSymmetricKey(byte[] password, int passwordLength, int iterations, byte[] salt, byte[] key);

	/**
	 * Perform symmetric encryption for data stored in a buffer.
	 * 
	 * @param key
	 *            Key for encryption.
	 * @param iv
	 *            Initialization vector for encryption.
	 * @param input
	 *            Input buffer.
	 * @param output
	 *            Output buffer.
	 */
	  public static native int cipherEncryptBuffer(int cipherId, byte[] key, byte[] iv, byte[] input, int inputLength, byte[] output, int outputLength);

	public static native int cipherDecryptBuffer(int cipherId, byte[] key, byte[] iv, byte[] input, int inputLength, byte[] output, int outputLength);
}
