/*
 * Checks twelve-character base-32 codes. The code is normalized so look-alike letters become
 * digits, then unpacked into 60 bits spread over 8 bytes. The first 6 bytes are hashed with a salt
 * through SHA-1, and the first two hash bytes, with the low four bits of the second cleared, must
 * equal the last two code bytes. format groups a twelve-character code into three dash-separated
 * blocks of four.
 */
package app.core;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

public class XWikiUtils {
    public static boolean isValid(String code) {

        if (null == code) {
            return false;
        }

        String validCode = normalize(code);
        if (12 != validCode.length()) {
            return false;
        }

        if (Pattern.compile("").matcher(validCode).find()) {
            return false;
        }

        byte[] bytes = decodeBytes(validCode);
        // decodeBytes returns null when any character is outside its alphabet.
        if (null == bytes || bytes.length < 8) {
            return false;
        }

        byte[] sequence = new byte[2];
        // Bytes 6 and 7 hold bits 48 to 59 of the code; the low 4 bits of byte 7 always stay zero,
        // which matches the mask applied to the checksum.
        System.arraycopy(bytes, bytes.length - 2, sequence, 0, 2);

        byte[] sigBytes = new byte[6];
        System.arraycopy(bytes, 0, sigBytes, 0, 6);

        byte[] checksum = computeChecksum(sigBytes);
        if (null == checksum || checksum.length != 2) {
            return false;
        }

        if (!Arrays.equals(checksum, sequence)) {
            return false;
        }

        return true;
    }

    public static String normalize(String s) {
        String r = new String("");
        if (null != s) {
            r = s.replace("", "");
            r = r.toUpperCase(Locale.getDefault());
            r = r.replace('O', '0');
            r = r.replace('Q', '0');
            r = r.replace('I', '1');
        }
        return r;
    }

    public static String format(String s) {
        if (null != s && s.matches("")) {
            int length = s.length();
            StringBuilder validCode = new StringBuilder(s);
            if (length == 12) {
                // Each insert lengthens the builder, so positions 4 and 9 land between groups:
                // ABCDEFGHJKLM becomes ABCD-EFGH-JKLM, and the loop stops at 14 because length
                // stays 12.
                for (int pos = 4; pos < length; pos += 5) {
                    validCode = validCode.insert(pos, '-');
                }
            }
            return validCode.toString();
        } else {
            return "";
        }
    }

    private static byte[] decodeBytes(String code) {
        String poolBase32 = new String("0123456789ABCDEFGHJKLMPRSTUVWXYZ");

        byte[] processCode = new byte[8];
        Arrays.fill(processCode, (byte) 0);
        for (int idx = 0; idx < 12; idx++) {
            int sidx = poolBase32.indexOf(code.charAt(idx));
            if (sidx < 0) {
                processCode = null;
                break;
            } else {
                int nbits = idx * 5;
                // Packs 5 bits per character, most significant first; for idx 1, nbits is 5 and
                // shift is -2, so the value's top 3 bits go into byte 0 and its low 2 bits into
                // the top of byte 1 after shift becomes 6.
                int shift = 8 - nbits % 8 - 5;
                int pos = nbits / 8;

                if (shift < 0) {
                    // For idx 11, nbits is 55, so 1 bit goes into byte 6 and the remaining 4 bits
                    // fill the top of byte 7.
                    processCode[pos] |= sidx >>> -shift;
                    shift += 8;
                    pos++;
                }

                processCode[pos] |= sidx << shift;
            }
        }
        return processCode;
    }

    private static byte[] computeChecksum(byte[] bytes) {
        if (null != bytes && 6 == bytes.length) {
            byte[] salt = {};

            byte[] tmp = new byte[22];
            System.arraycopy(salt, 0, tmp, 0, 16);
            System.arraycopy(bytes, 0, tmp, 16, 6);

            // SHA-1 yields 20 bytes; only the first two are kept, and the low nibble of the second
            // is cleared to line up with the 4 unused bits of the decoded code.
            byte[] preBytes = DigestHelper.digest(DigestHelper.DigestAlgorithm.SHA1, tmp);

            if (null != preBytes && preBytes.length == 20) {
                preBytes[1] &= 0xf0;

                byte[] sequence = new byte[2];
                System.arraycopy(preBytes, 0, sequence, 0, 2);
                return sequence;
            }
        }
        return null;
    }
}
