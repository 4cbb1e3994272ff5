package com.telteno.ufo.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * ssdeep (context triggered piecewise hashing) fuzzy hash, in its usual form
 * "blocksize:hash:hash2". Similar inputs give similar hashes.
 */
public class Ssdeep {

    private static final int ROLLING_WINDOW = 7;
    private static final int MIN_BLOCKSIZE = 3;
    private static final int HASH_PRIME = 0x01000193;
    private static final int HASH_INIT = 0x28021967;
    private static final int SPAMSUM_LENGTH = 64;
    private static final String B64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    /** Fuzzy hash of one entry of a zip file. */
    public String fuzzyHashZipEntry(ZipFile zipFile, ZipEntry entry) throws IOException {
        InputStream in = zipFile.getInputStream(entry);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return fuzzyHash(out.toByteArray());
        } finally {
            CloseableUtil.tryClose(in);
        }
    }

    /** Fuzzy hash of the given bytes. */
    public String fuzzyHash(byte[] data) {
        long blockSize = MIN_BLOCKSIZE;
        while (blockSize * SPAMSUM_LENGTH < data.length) {
            blockSize *= 2;
        }
        while (true) {
            StringBuilder sig1 = new StringBuilder();
            StringBuilder sig2 = new StringBuilder();
            int h1 = 0, h2 = 0, h3 = 0, n = 0;
            int[] window = new int[ROLLING_WINDOW];
            int ctx1 = HASH_INIT, ctx2 = HASH_INIT;
            long rolling = 0;
            for (byte b : data) {
                int c = b & 0xff;
                h2 -= h1;
                h2 += ROLLING_WINDOW * c;
                h1 += c;
                h1 -= window[n % ROLLING_WINDOW];
                window[n % ROLLING_WINDOW] = c;
                n++;
                h3 = (h3 << 5) ^ c;
                rolling = (h1 + h2 + h3) & 0xffffffffL;
                ctx1 = (ctx1 * HASH_PRIME) ^ c;
                ctx2 = (ctx2 * HASH_PRIME) ^ c;
                if (rolling % blockSize == blockSize - 1 && sig1.length() < SPAMSUM_LENGTH - 1) {
                    sig1.append(B64.charAt((int) ((ctx1 & 0xffffffffL) % 64)));
                    ctx1 = HASH_INIT;
                }
                if (rolling % (blockSize * 2) == blockSize * 2 - 1 && sig2.length() < SPAMSUM_LENGTH / 2 - 1) {
                    sig2.append(B64.charAt((int) ((ctx2 & 0xffffffffL) % 64)));
                    ctx2 = HASH_INIT;
                }
            }
            if (rolling != 0) {
                sig1.append(B64.charAt((int) ((ctx1 & 0xffffffffL) % 64)));
                sig2.append(B64.charAt((int) ((ctx2 & 0xffffffffL) % 64)));
            }
            if (blockSize > MIN_BLOCKSIZE && sig1.length() < SPAMSUM_LENGTH / 2) {
                blockSize /= 2;
                continue;
            }
            return blockSize + ":" + sig1 + ":" + sig2;
        }
    }
}
