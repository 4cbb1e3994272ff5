package com.telteno.ufo.karma;

import com.telteno.ufo.cache.ReputationCacheItem;

/**
 *
 * Class that carries reputation result
 */
public class ReputationResult {
    public static final int RESULT_NO_DATA = -1;
    // missing hash, therefore we dont have reputation for it, too
    public static final int RESULT_NO_HASH = -2;
    public static final int RESULT_NULL_RESPONSE = -3;
    public static final int RESULT_NO_REPUTATION = -4;

    public String mHash;
    public String mInfectionName;
    public int mReputation;
    public String mCertLimit; // Limits for certificates
    public int mTTL; // Time to live

    public String mHashType; // Type of KARMA hash
    public boolean mMindItem; // True if item is found in MIND

    public int mPrevalence;

    public boolean mProcessed;

    public boolean mFinal;

    // Categories that apply to this item
    public String mCategories;

    public String mURL;
    public boolean mURLUseMind;
    public String mNameSpace;

    public String mCategory;


    public boolean resultMissing(){
        return mReputation < 0;
    }


    public ReputationResult() {
        mReputation = RESULT_NO_DATA;
        mCategories = "";
    }

    /**
     * Reputation result.
     *
     * @param hash           hash in hex string format
     */
    public ReputationResult(String hash) {
        mHash = hash;
        mReputation = RESULT_NO_DATA;
        mCategories = "";
    }

    /**
     * Reputation result.
     *
     * @param hash           hash in hex string format
     * @param reputation     reputation code this hash has
     */
    public ReputationResult(String hash, int reputation) {
        mHash = hash;
        mReputation = reputation;
        mCategories = "";
    }

    /**
     * Reputation result.
     *
     * @param hash           hash in hex string format
     * @param reputation     reputation code this hash has
     * @param infectionName  if item is infected, virus name
     */
    public ReputationResult(String hash, int reputation, String infectionName) {
        mHash = hash;
        mInfectionName = infectionName;
        mReputation = reputation;
        mCategories = "";
    }

    /**
     * Reputation result.
     *
     * @param hash           hash in hex string format
     * @param reputation     reputation code this hash has
     * @param infectionName  if item is infected, virus name
     * @param nameSpace      name space associated with item
     */
    public ReputationResult(String hash, int reputation, String infectionName, String nameSpace) {
        mHash = hash;
        mInfectionName = infectionName;
        mNameSpace = nameSpace;
        mReputation = reputation;
        mCategories = "";
    }

    /**
     * Reputation result.
     *
     * @param hash           hash in hex string format
     * @param nameSpace      name space associated with item
     * @param reputation     reputation code this hash has
     */
    public ReputationResult(String hash, String nameSpace, int reputation) {
        mHash = hash;
        mNameSpace = nameSpace;
        mReputation = reputation;
        mCategories = "";
    }

    /**
     * Reputation result.
     *
     * @param hash           hash in hex string format
     * @param nameSpace      name space associated with item
     * @param hashType       hash-type of the item
     */
    public ReputationResult(String hash, String nameSpace, String hashType) {
        mHash = hash;
        mNameSpace = nameSpace;
        mHashType = hashType;
        mReputation = RESULT_NO_DATA;
        mCategories = "";
    }

    public ReputationResult(ReputationCacheItem item) {
        mHash = item.getHash();
        mReputation = item.getFso_r();
        mInfectionName = item.getInfName();
        mCertLimit = item.getCertLimit();
        mMindItem = item.getSource() == 2;
        mCategories = "";
    }

    public ReputationResult(String nameSpace, String url) {
        mNameSpace = nameSpace;
        mURL = url;
        mReputation = RESULT_NO_DATA;
        mCategories = "";
    }

    public String getCertLimit() {
        return mCertLimit;
    }

    public String getHash() {
        return mHash;
    }

    public String getHashType() {
        return mHashType;
    }

    public String getInfectionName() {
        return mInfectionName;
    }

    public String getNameSpace(){
        return mNameSpace;
    }

    public int getResult() {
        return mReputation;
    }

    public String getURL(){
        return mURL;
    }

    public boolean isMindItem() {
        return mMindItem;
    }

    public void setCertLimit(String certLimit) {
        this.mCertLimit = certLimit;
    }

    public void setInfectionName(String infectionName) {
        this.mInfectionName = infectionName;
    }

    public void setIsMindItem() {
        this.mMindItem = true;
    }

    public void setResult(int reputationResult) {
        this.mReputation = reputationResult;
    }
}
