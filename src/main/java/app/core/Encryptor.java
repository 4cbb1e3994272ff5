/*
 * Contract for encrypting strings and byte arrays, with a matching decrypt overload for each type.
 */
package app.core;

public interface Encryptor {
    String decrypt(String value);

    byte[] decrypt(byte[] content);

    String encrypt(String value);

    byte[] encrypt(byte[] content);
}
