package app.core;

/**
 * Base64 encoder and decoder. Encoded strings given to the decoder use '@' in place of '+'.
 */
public class Base64Codec {
    private static final byte[] ENCODE_TABLE = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
            'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X',
            'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
            'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
            'w', 'x', 'y', 'z', '0', '1', '2', '3',
            '4', '5', '6', '7', '8', '9', '+', '/'
    };

    /**
     * Decodes the Base64 encoded {@link String} into a new {@link String} built with the platform's default charset.
     * @param encodedString encoded string, may be {@code null}
     * @return decoded string, or {@code null} if the input is {@code null}
     */
    public static String decodeString(String encodedString) {
        final byte[] decodedData = decodeBytes(encodedString);
        return (decodedData == null) ? null : new String(decodedData);
    }

    /**
     * Decodes the Base64 encoded string into a new byte array. The character '@' stands for '+'.
     * @param encodedString encoded string, may be {@code null}
     * @return decoded byte array, or {@code null} if the input is {@code null}
     * @throws IllegalArgumentException if the string contains illegal characters, including '+'
     */
    public static byte[] decodeBytes(String encodedString) {
        if (encodedString == null) {
            return null;
        }
        // '+' is rejected before the swap because after it a literal '+' would be
        // indistinguishable from '@'. Output from encodeToString uses '+' for 62, so it is
        // rejected here when it contains one.
        if (encodedString.contains("+")) {
            throw new IllegalArgumentException("Invalid Base64 encoded character");
        }
        // getBytes uses the default charset. Non-ASCII characters become bytes that decodeChar
        // rejects.
        return decode(encodedString.replace('@', '+').getBytes());
    }

    /**
     * Encodes the byte array into a new {@link String} using Base64 encoding.
     * @param decodedData byte array, may be {@code null}
     * @return encoded string, or {@code null} if the input is {@code null} or empty
     */
    public static String encodeToString(byte[] decodedData) {
        // Empty input yields null, not an empty string.
        return (decodedData == null || decodedData.length == 0) ? null : encode(decodedData);
    }

    /*
     * Encodes the byte array into a new String using Base64 encoding.
     */
    private static String encode(byte[] decodedData) {
        final byte[] result;
        if (decodedData == null) {
            return null;
        }

        // If the input byte array doesn't fit 3-byte block then there is a padding needed
        int paddingCount = 0;
        // For example, 5 bytes give mod 2, so 1 padding character; 4 bytes give 2.
        int mod = decodedData.length % 3;
        if (mod != 0) {
            paddingCount = 3 - mod;
        }
        // For example, 5 bytes plus 1 padding give 6 / 3 * 4 = 8 characters.
        final int spaceNeeded = (decodedData.length + paddingCount) / 3 * 4; // 3 bytes -> 4 bytes, 24-bit -> 4*6-bit
        result = new byte[spaceNeeded];

        if (result.length > 0) {
            int dataLength = decodedData.length; // the length of decoded data
            byte[] block = new byte[4]; // 4 bytes representation used for encoding 3 bytes
            int p = 0; // the offset of decoded data array decodedData
            int q = 0; // the offset of encoded data array result
            // For example, "Man" (0x4D 0x61 0x6E) forms 0x4D616E and splits into 19, 22, 5, 46,
            // giving "TWFu".
            while (p < dataLength) {
                int remaining = dataLength - p;
                // The & 0xff undoes sign extension of negative bytes.
                int decodedValue = (decodedData[p++] & 0xff) << 16; // put the first byte to the most significant byte
                // of the integer
                if (remaining > 1) {
                    decodedValue += (decodedData[p++] & 0xff) << 8; // put the second byte to the middle significant
                    // byte of the integer
                }
                // Missing bytes stay zero, so the trailing characters encode only zero fill bits.
                if (remaining > 2) {
                    decodedValue += (decodedData[p++] & 0xff); // put the last byte to the least
                    // significant byte of the integer
                }

                // split the 24-bit value into four 6-bit values
                block[3] = (byte)(decodedValue >>> 18 & 0x3f);
                block[2] = (byte)(decodedValue >>> 12 & 0x3f);
                block[1] = (byte)(decodedValue >>> 6 & 0x3f);
                block[0] = (byte)(decodedValue & 0x3f);

                // replace the 6-bit values with their counterparts from the encoding table
                result[q++] = ENCODE_TABLE[block[3]];
                result[q++] = ENCODE_TABLE[block[2]];
                result[q++] = ENCODE_TABLE[block[1]];
                result[q++] = ENCODE_TABLE[block[0]];
            }

            // Depending on the padding count we might need to replace 1 or 2 bytes by padding character
            if (paddingCount == 2) {
                // These positions held characters made only of zero fill bits.
                result[result.length - 1] = '=';
                result[result.length - 2] = '=';
            } else if (paddingCount == 1) {
                result[result.length - 1] = '=';
            }
        }

        return new String(result);
    }

    /*
     * Decodes the Base64 encoded byte array into a new byte array.
     */
    private static byte[] decode(byte[] encodedData) {
        if (encodedData == null) {
            return null;
        }

        // Strip the trailing padding characters from the data length.
        int dataLength = encodedData.length;
        int paddingCount = 0;
        // This stops at the first non-'=' byte. An input of only '=' leaves dataLength at 0.
        while (dataLength > 0 && encodedData[dataLength - 1] == '=') {
            paddingCount++;
            dataLength--;
        }
        // For example, "TQ===" throws.
        if (paddingCount > 2) {
            throw new IllegalArgumentException("Padding bytes size exceeds the maximum of 2 bytes");
        }

        // For example, "TWFu" gives 4 * 3 / 4 = 3 bytes and "TQ" (after "==" is stripped) gives 1.
        // Whitespace is counted too, so this can overestimate.
        int resultLength = dataLength * 3 / 4;
        byte[] result = new byte[resultLength]; // the byte array for storing decoded data
        int p = 0; // the offset of decoded data array result

        if (resultLength > 0) {
            byte[] block = new byte[4]; // 4 bytes representation used for decoding 3 bytes
            int q = 0; // the offset of encoded data array encodedData
            while (dataLength - q > 0) {
                int blockLength = 0; // the number of 6-bit values collected in the block
                // Whitespace is skipped without taking a slot, so a block can span whitespace.
                for (; blockLength < 4 && q < dataLength; q++) {
                    int encodedByteValue = decodeChar(encodedData[q]);
                    if (encodedByteValue == -1) { // invalid char value returns -1
                        throw new IllegalArgumentException("Invalid Base64 encoded character");
                    }
                    // Padding chars ('=' sign) can't be anywhere before the trailing padding
                    if (encodedByteValue == 65 /* = */) {
                        throw new IllegalArgumentException("Padding character present before end of the encoded data");
                    }
                    if (encodedByteValue != -2 /* white space */) {
                        block[blockLength++] = (byte)encodedByteValue;
                    }
                }
                // A lone leftover value carries only 6 bits, less than one byte, so it is dropped.
                if (blockLength > 1 && blockLength <= 4) {
                    // The block array is reused, so slots past blockLength keep the previous
                    // block's values. Bytes built from them land at or past the new p and are cut
                    // off by the final copy.
                    decodeBlock(block, result, resultLength, p);
                    // 4 values make 3 bytes, 3 make 2 and 2 make 1.
                    p += blockLength - 1;
                }
            }
        }

        // Resize the result array to the number of bytes actually decoded.
        byte[] resultWithoutPadding = new byte[p];
        // Whitespace or a dropped lone value leaves p below resultLength.
        System.arraycopy(result, 0, resultWithoutPadding, 0, p);
        return resultWithoutPadding;
    }

    /**
     * Decodes 4 byte block into up to 3 decoded bytes storing them in the result.
     *
     * @param block block to decode
     * @param result result array for decoded bytes
     * @param dataLength usable length of the result array
     * @param i the current array offset
     */
    private static void decodeBlock(byte[] block, byte[] result, int dataLength, int i) {
        // Here we perform an inverse operation to the encoding routine and decode every byte back
        // from the encoded representation.
        result[i++] = (byte)(block[0] << 2 | (block[1] & 0x30) >>> 4);
        // The bound keeps a partial final block from writing past the result array.
        if (i < dataLength) {
            result[i++] = (byte)((block[1] & 0xf) << 4 | (block[2] & 0x3c) >>> 2);
        }
        if (i < dataLength) {
            result[i++] = (byte)((block[2] & 0x3) << 6 | (block[3] & 0x3f));
        }
    }

    /*
     * Maps a Base64 character to its 6-bit value. Returns 65 for the padding character '=',
     * -2 for white space and -1 for any other character.
     */
    private static int decodeChar(int charOrdinal) {
        // Input bytes above 0x7F arrive negative and fall through to -1.
        if (charOrdinal >= 65 && charOrdinal <= 90) {
            return charOrdinal - 65;
        } else if (charOrdinal >= 97 && charOrdinal <= 122) {
            return charOrdinal - 97 + 26;
        } else if (charOrdinal >= 48 && charOrdinal <= 57) {
            return charOrdinal - 48 + 52;
        } else if (charOrdinal == 43) {
            return 62;
        } else if (charOrdinal == 47) {
            return 63;
        } else if (charOrdinal == 61) {
            // 65 lies outside 0..63, so it cannot collide with a data value.
            return 65;
        } else {
            return charOrdinal >= 9 && charOrdinal <= 13 || charOrdinal == 32 || charOrdinal == 26 ? -2 : -1;
        }
    }
}
