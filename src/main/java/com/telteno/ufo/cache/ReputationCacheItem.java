/*
 * Cache entry for a file-hash or URL reputation verdict, with every field set only at
 * construction. It holds a key, an absolute expiry in epoch milliseconds, a reputation integer, an
 * inf name, a source code, an optional cert limit and a categories string. Static factories either
 * take the expiry directly or compute it from a TTL in seconds and the current clock. Some derive
 * the reputation from a ScanManagerImpl.ScanResultInternal through
 * DecisionEngine.getReputationForScanResult.
 */
package com.telteno.ufo.cache;

import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.scanner.DecisionEngine;

/**
 * An item of Reputation Cache.
 */
public class ReputationCacheItem {

    private final long mExpiration;
    private final int mReputation;
    private final String mInfName;
    private final int mSource;
    private final String mCertLimit;
    private final String mCategories;
    /**
     * Named source codes; no constructor checks the source argument against them.
     */
    public static final int SOURCE_MIND = 2;
    public static final int SOURCE_KARMA = 3;

    private String mHash;
    /**
     * Examples: "a1B2" is kept as hex, "example.com" is kept because it contains a dot, and
     * "abc_def" becomes empty. A null hash throws NullPointerException at matches.
     */
    private ReputationCacheItem(String hash, long expiration, int reputation, String infName,
                                int source, String certLimit, String categories) {
        // only a hex hash or a URL is kept, anything else becomes empty
        if (hash.matches("[0-9A-Fa-f]+")) {
            mHash = hash;
        } else {
            // Verify if this is a URL
            if (hash.contains(".")) {
                mHash=hash;
            } else {
                // this is not a valid URL or hash
                mHash = "";
            }
        }
        mExpiration = expiration;
        mReputation = reputation;
        mInfName = infName;
        mSource = source;
        mCertLimit = certLimit;
        mCategories = categories;
    }

    /**
     * Stores the hash without the hex-or-dot check and leaves the cert limit null. Only
     * createWithTtlURL uses this constructor.
     */
    private ReputationCacheItem(String hash, long expiration, int reputation, String infName,
                                int source, String categories) {
        mHash = hash;
        mExpiration = expiration;
        mReputation = reputation;
        mInfName = infName;
        mSource = source;
        mCertLimit = null;
        mCategories = categories;
    }

    public static ReputationCacheItem createWithExpirationTime(String hash, long expiration, int reputation,
                                                               String infName, int source, String certLimit, String categories) {
        return new ReputationCacheItem(hash, expiration, reputation, infName, source, certLimit, categories);
    }

    public static ReputationCacheItem createWithTtl(String hash, int ttl, int reputation,
                                                    String infName, int source, String certLimit) {
        // ttl is in seconds, and multiplying by 1000L widens to long before the add so large ttl
        // values do not overflow int. For example, ttl 3600 at a clock of 1,000,000 ms gives
        // expiry 4,600,000 ms. Categories are set to an empty string.
        return new ReputationCacheItem(hash, (ttl * 1000L) + System.currentTimeMillis(), reputation,
                infName, source, certLimit, "");
    }

    public static ReputationCacheItem createWithTtl(
            String fileHash, int ttl, ScanManagerImpl.ScanResultInternal resultMain, String infName, int source, String certLimit) {

        // Converts the scan result to its reputation integer, then delegates to the int-based
        // createWithTtl.
        return createWithTtl(fileHash, ttl, DecisionEngine.getReputationForScanResult(resultMain),
                infName, source, certLimit);
    }

    public static ReputationCacheItem createWithTtlURL(String hash, int ttl, int reputation,
                                                       String infName, String categories, int source) {
        // Same seconds-to-milliseconds expiry as createWithTtl, but it keeps the given categories
        // and skips the hash check.
        return new ReputationCacheItem(hash, (ttl * 1000L) + System.currentTimeMillis(), reputation,
                infName, source, categories);
    }

    /**
     * expirationTime is used unchanged as the absolute expiry. The scan result arrives as a name
     * string, is resolved with valueOf and is mapped to a reputation. Cert limit is null and
     * categories are empty.
     */
    public static ReputationCacheItem createWithTTL(String hash, long expirationTime, String scanResultString, String infName, int source){
        ScanManagerImpl.ScanResultInternal scanResult = ScanManagerImpl.ScanResultInternal.valueOf(scanResultString);
        int reputation = DecisionEngine.getReputationForScanResult(scanResult);
        return createWithExpirationTime(hash, expirationTime, reputation, infName, source, null, "");
    }

    public String getCategories() {
        return mCategories;
    }

    public String getCertLimit() {
        return mCertLimit;
    }

    public long getExpiration() {
        return mExpiration;
    }

    /**
     * Returns the reputation integer given at construction or derived from the scan result.
     */
    public int getFso_r() {
        return mReputation;
    }

    public String getHash() {
        return mHash;
    }

    public String getInfName() {
        return mInfName;
    }

    public int getSource() {
        return mSource;
    }
}
