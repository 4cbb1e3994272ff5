/*
 * Asks a remote reputation service about file hashes and URLs and keeps its answers in a shared
 * on-device cache. `getInstance` builds one shared checker from connection parameters and a
 * `KarmaReputation` client. The constructor also registers the checker for five setting keys and
 * opens a cache handler. `getCachedReputation` fills results from the cache only. `getReputation`
 * and `getURLReputation` read the service address and API-key header from the connection
 * parameters, run the remote query, then cache each answer that has a positive TTL and a
 * reputation other than -1. Both query methods lock the instance and clear the cancel flag on
 * entry, while `cancelScan` can set it from another thread without the lock.
 */
package com.telteno.ufo.karma;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.cache.ReputationCacheHandler;
import com.telteno.ufo.cache.ReputationCacheItem;
import com.telteno.ufo.doorman.Doorman;
import com.telteno.ufo.doorman.ServiceConnectionParameters;
import com.telteno.ufo.doorman.UltralightAuthNetworkException;
import com.telteno.ufo.doorman.UltralightAuthenticationException;
import com.telteno.ufo.scanner.ScannableFile;
import com.telteno.ufo.telemetry.FileScanReport;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.core.DecodeState;
import app.core.ReflectionCache;

/**
 * Implements the settings listener so the constructor can register it with `PersistentStorage`
 * under five keys.
 */
public class KarmaReputationChecker implements PersistentStorage.SettingChangedListener {
    /**
     * Client that runs the remote queries; it is given the address, the API key and the result
     * list, which it fills in place.
     */
    protected KarmaReputation mKarmaReputation;
    /**
     * Source of the service address and request headers, and the target of `cancel()` when a scan
     * is cancelled.
     */
    protected ServiceConnectionParameters mDoorman;
    /**
     * Header name whose value, taken from the headers map, is passed to the client as the API key.
     */
    private static final String SERVICE_API_KEY = "x-apikey";
    private static final String LOG_TAG;
    /**
     * Volatile, so a write from `cancelScan` on another thread is visible to a query thread
     * without taking the instance lock.
     */
    private volatile boolean mCancelled = false;
    /**
     * Shared instance created lazily by `getInstance`.
     */
    private static KarmaReputationChecker sKarmaReputationChecker = null;
    /**
     * Static, yet assigned in the public constructor, so each new checker replaces the handler
     * every instance uses; `getCachedReputation` needs one constructed checker first.
     */
    private static ReputationCacheHandler mCache;
    /**
     * Mixed into every value in `decodeString`'s first pass, so `initDecodeMask` must run before
     * any decoding.
     */
    private static long decodeMask;

    public static final int tableSalt = 99;
    public static final byte[] stringTable = new byte[]{};

    /**
     * Called first in the static initializer, before `decodeString` reads the mask.
     */
    static void initDecodeMask() {
        decodeMask = -8864791776058789577L;
    }

    // Builds a short name from the byte table; used for reflective lookups.
    private static void decodeText(byte start, int offset, int lengthKey, Object[] out) {
        // Produces a byte string where each byte after the first is the running total minus the
        // next table byte.
        int total = 119 - offset * 3;
        // A `lengthKey` of 0 gives length 1, so the loop writes only the first byte and returns
        // before it indexes the table.
        int length = 1 - lengthKey * 2;
        byte[] array = stringTable;
        int index = start + 4;
        byte[] result = new byte[length];
        int counter = -1;
        int limit = length - 1;
        if (array == null) {
            total = index + -total;
        }
        while (true) {
            counter++;
            index++;
            result[counter] = (byte) total;
            if (counter == limit) {
                // Charset-less `String(byte[], hibyte)` constructor: each byte becomes a char with
                // a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            total += -array[index];
        }
    }

    // Decodes an encoded string through reflectively resolved helper methods.
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        // Also keeps the reflective lookups below from running when there is no input.
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState decodeState = new DecodeState();
            decodeState.seed = seed;
            int length = encoded.length;
            long[] mixed = new long[length];
            decodeState.index = 0;
            // The loop body never changes `decodeState.index` itself, so the loop ends only
            // because the second helper advances it.
            while (decodeState.index < encoded.length) {
                int position = decodeState.index;
                char c = encoded[decodeState.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) c;
                    // Resolved methods are cached under an integer key, so class loading and
                    // `getMethod` happen only on the first use of each key.
                    Object method = ReflectionCache.methodCache.get(-1875933850);
                    if (method == null) {
                        int classKey = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class helperClass = (Class) ReflectionCache.loadClass(classKey,
                                11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) TextUtils.getCapsMode("", 0, 0));
                        byte nameStart = (byte) -1;
                        byte nameOffset = (byte) (nameStart + 1);
                        Object[] name = new Object[1];
                        decodeText(nameStart, nameOffset, (byte) nameOffset, name);
                        method = helperClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1875933850, method);
                    }
                    // The static helper receives the character code plus the shared state twice
                    // and returns a boxed long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // `Method.invoke` wraps a helper's exception in `InvocationTargetException`;
                    // throwing the cause passes on the helper's own exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Each mixed value is XORed with `decodeMask` and a fixed constant before it is
                // stored at the position read before the call.
                mixed[position] = value ^ (decodeMask ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    // Same cache key as the second pass, so whichever pass resolves this helper
                    // first supplies it to the other.
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                (char) (627 - TextUtils.lastIndexOf("", '0'))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] decoded = new char[length];
            decodeState.index = 0;
            // Second pass: truncates each mixed long to a char, again relying on the helper to
            // advance the index.
            while (decodeState.index < encoded.length) {
                decoded[decodeState.index] = (char) (int) mixed[decodeState.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        int classKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                        int classOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 627)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable th) {
            // Sneaky-throw through `rethrow`, so checked throwables escape without a `throws`
            // clause.
            throw rethrow(th);
        }
    }

    static {
        initDecodeMask();
        // The seed is a constant shifted by -1, 0 or 1 according to the sign of the elapsed CPU
        // time.
        int i2 = (int) 28386 + (android.os.Process.getElapsedCpuTime() > 0L ? 1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : -1));
        char[] cArr11 = new char[]{};
        Object[] decoded = new Object[1];
        decodeString(i2, cArr11, decoded);
        // Interned so equal tag strings share one instance.
        LOG_TAG = ((String) decoded[0]).intern();
    }

    /**
     * Leaves the client, the connection parameters and the static cache untouched.
     */
    protected KarmaReputationChecker() {
        mCancelled = false;
    }

    /**
     * Lazy and unlocked; the arguments are used only on the first call, and later calls return the
     * existing instance unchanged.
     */
    public static KarmaReputationChecker getInstance(ServiceConnectionParameters doorman, KarmaReputation karmaReputation) {
        if (sKarmaReputationChecker == null) {
            sKarmaReputationChecker = new KarmaReputationChecker(doorman, karmaReputation);
        }
        return sKarmaReputationChecker;
    }

    private boolean isCancelled() {
        synchronized (this) {
            return this.mCancelled;
        }
    }

    /**
     * Does not take the instance lock, so it can run while a query holds it; it also asks the
     * connection parameters to stop their own work.
     */
    public void cancelScan() {
        this.mCancelled = true;
        if (this.mDoorman != null) {
            this.mDoorman.cancel();
        }
    }

    /**
     * Only a `Doorman` can add its query details to the telemetry report; other parameter types
     * leave the report unchanged.
     */
    protected void fillDoormanReport(FileScanReport fileScanReport) {
        if (this.mDoorman instanceof Doorman) {
            ((Doorman) this.mDoorman).fillQueryReport(fileScanReport);
        }
    }

    /**
     * Fills each result in place from the cache; a miss leaves that result as it was.
     */
    public void getCachedReputation(List<ReputationResult> resultsList) {
        mCache.openCacheDatabase();
        for (ReputationResult resultComput : resultsList) {
            String hash = resultComput.getHash();
            String subject = resultComput.getURL();
            // An entry with neither key, or with an empty hash or URL, ends the whole method, so
            // later entries are not looked up.
            if (hash == null && subject == null) return;
            if (hash != null && hash.isEmpty()) return;
            if (subject != null && subject.isEmpty()) return;
            // The hash takes priority as the cache key; the URL is used only when the hash is
            // null.
            ReputationCacheItem cacheItem = hash != null ? mCache.getReputation(hash) : mCache.getReputation(subject);
            if (cacheItem != null) {
                resultComput.setResult(cacheItem.getFso_r());
                resultComput.setInfectionName(cacheItem.getInfName());
                resultComput.setCertLimit(cacheItem.getCertLimit());
                resultComput.mCategories = cacheItem.getCategories();
            }
        }
    }

    /**
     * Runs a hash query with mode 0, caches suitable answers keyed by hash and returns the
     * client's result object.
     */
    public KarmaQueryResult getReputation(List<ReputationResult> filerResults, ScannableFile file) {
        synchronized (this) {
            this.mCancelled = false;
            KarmaQueryResult queryResult = new KarmaQueryResult();
            queryResult.mOutcome = KarmaQueryResult.QueryOutcome.OK;
            // An empty list is reported as `ERROR` without contacting the service.
            if (filerResults.isEmpty()) {
                queryResult.mOutcome = KarmaQueryResult.QueryOutcome.ERROR;
                return queryResult;
            }
            if (isCancelled()) {
                queryResult.mOutcome = KarmaQueryResult.QueryOutcome.CANCELLED;
                return queryResult;
            }
            String address;
            String apiKey;
            try {
                address = this.mDoorman.getServiceAddress("karma", "default");
                apiKey = (String) this.mDoorman.getHeaders("karma", "default").get(SERVICE_API_KEY);
            } catch (UltralightAuthenticationException | UltralightAuthNetworkException e) {
                queryResult.mOutcome = KarmaQueryResult.QueryOutcome.ERROR;
                return queryResult;
            }
            // The client fills the result entries in place; a non-OK outcome is returned as is and
            // nothing is cached.
            KarmaQueryResult getResults = this.mKarmaReputation.getReputation(address, apiKey, filerResults, 0);
            if (getResults.mOutcome != KarmaQueryResult.QueryOutcome.OK) {
                return getResults;
            }
            for (ReputationResult responseResult : filerResults) {
                // A TTL of 0 or less, or a reputation of -1, means the answer is not cached.
                if (responseResult.mTTL > 0 && responseResult.mReputation != -1) {
                    mCache.openCacheDatabase();
                    // Worked example: a service TTL of 3600 with an extended TTL of 86400 stores
                    // 86400; an extended TTL of 0 or 1800 stores 3600.
                    int extendedTTL = ReputationCacheHandler.getExtendedTTL(file, responseResult.mReputation);
                    // A positive extended TTL wins when it is longer than the service TTL
                    int ttl = extendedTTL > 0 && extendedTTL > responseResult.mTTL ? extendedTTL : responseResult.mTTL;
                    // Keyed by hash, with 3 and null as the last two arguments.
                    mCache.addEntry(ReputationCacheItem.createWithTtl(responseResult.mHash, ttl, responseResult.mReputation, responseResult.mInfectionName, 3, null));
                    Objects.toString(getResults.mOutcome);
                } else {
                    String.format(Locale.ENGLISH, "Not cached, TTL:%d Rep:%d", Integer.valueOf(responseResult.mTTL), Integer.valueOf(responseResult.mReputation));
                }
            }
            return getResults;
        }
    }

    /**
     * Runs a mode 1 query and, unless the first entry comes back marked final, a mode 0 query over
     * the same list, then caches one URL answer.
     */
    public KarmaQueryResult getURLReputation(List<ReputationResult> resultComputes) {
        synchronized (this) {
            this.mCancelled = false;
            KarmaQueryResult queryResult = new KarmaQueryResult();
            queryResult.mOutcome = KarmaQueryResult.QueryOutcome.OK;

            if (resultComputes.isEmpty()) {
                queryResult.mOutcome = KarmaQueryResult.QueryOutcome.ERROR;
                return queryResult;
            }

            if (!isCancelled()) {
                String serviceAddress, serviceAuth;
                try {
                    serviceAddress = mDoorman.getServiceAddress("karma", "default");
                    serviceAuth = (String) mDoorman.getHeaders("karma", "default").get(SERVICE_API_KEY);
                }
                catch (UltralightAuthenticationException ultralightAuthenticationException2) {
                    // Here both credential failures are reported as `EXPIRED`.
                    queryResult.mOutcome = KarmaQueryResult.QueryOutcome.EXPIRED;
                    return queryResult;
                }
                catch (UltralightAuthNetworkException ultralightAuthNetworkException2) {
                    queryResult.mOutcome = KarmaQueryResult.QueryOutcome.EXPIRED;
                    return queryResult;
                }

                KarmaQueryResult karmaQueryResult = mKarmaReputation.getReputation(serviceAddress, serviceAuth, resultComputes, 1);
                if (karmaQueryResult.mOutcome == KarmaQueryResult.QueryOutcome.OK) {
                    boolean bl2 = false;
                    // A final first entry means the mode 1 answer is complete and the second query
                    // is skipped.
                    if (resultComputes.get(0).mFinal) {
                        bl2 = true;
                    }
                    if (!bl2) {
                        // A failed second query is returned at once, so nothing is cached.
                        karmaQueryResult = mKarmaReputation.getReputation(serviceAddress, serviceAuth, resultComputes, 0);
                        if (karmaQueryResult.mOutcome != KarmaQueryResult.QueryOutcome.OK) {
                            return karmaQueryResult;
                        }
                    }
                    ReputationResult getResults = resultComputes.get(0);
                    // Categories always come from the first entry, read after any second query has
                    // run.
                    String categories = getResults.mCategories;
                    if (!bl2) {
                        // Worked example: with three entries and no final flag, entry 2 is cached,
                        // carrying entry 0's categories.
                        getResults = resultComputes.get(resultComputes.size() - 1);
                    }
                    if (getResults.mTTL > 0 && getResults.mReputation != -1) {
                        mCache.openCacheDatabase();
                        // Stored under the entry's URL with its own TTL, with no extended-TTL step
                        // as the hash path has.
                        mCache.addEntry(ReputationCacheItem.createWithTtlURL(getResults.mURL, getResults.mTTL, getResults.mReputation, getResults.mInfectionName, categories, 3));
                    } else {
                        String.format(Locale.ENGLISH, "Not cached, TTL:%d Rep:%d", Integer.valueOf(getResults.mTTL), Integer.valueOf(getResults.mReputation));
                    }
                    return karmaQueryResult;
                }
                return karmaQueryResult;
            } else {
                queryResult.mOutcome = KarmaQueryResult.QueryOutcome.CANCELLED;
            }

            return queryResult;
        }
    }

    /**
     * Saves both collaborators, registers for five setting keys, then replaces the shared static
     * cache handler.
     */
    public KarmaReputationChecker(ServiceConnectionParameters serviceConnectionParameters, KarmaReputation karmaReputation) {
        this.mDoorman = serviceConnectionParameters;
        this.mKarmaReputation = karmaReputation;
        PersistentStorage persistentStorage = PersistentStorage.getInstance();
        persistentStorage.registerListener("ULSETT_z37", this);
        persistentStorage.registerListener("ULSETT_z13", this);
        persistentStorage.registerListener("ULSETT_z14", this);
        persistentStorage.registerListener("ULSETT_z36", this);
        persistentStorage.registerListener("ULSETT_z27", this);
        // Uses the scan manager's context; the handler is shared through the static field.
        mCache = ReputationCacheHandler.getInstance(ScanManagerImpl.getContext(), (int) 10000);

    }

    @Override
    public void settingChanged(String string, Object object) {
    }

    /**
     * The unchecked cast lets a checked throwable be thrown without declaring it; the declared
     * return type lets callers write `throw rethrow(th)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Mutable result holder whose outcome the checker overwrites directly; the client's result is
     * returned to callers as is.
     */
    public static class KarmaQueryResult {
        public QueryOutcome mOutcome;
        public boolean mUseMind;
        public long mRTT;
        public long mLastReceived;
        public boolean mLastTimeout;
        public int mException;

        public enum QueryOutcome {
            OK,
            ERROR,
            ERROR_TIMEOUT,
            CANCELLED,
            EXPIRED,
            AUTHENTICATION_TIMEOUT,
            ERROR_NO_NETWORK,
            INITIALIZATION_FAILED
        }

        /**
         * Clears the timeout flag, the last-received time and the exception code; `mUseMind` keeps
         * its default of false.
         */
        public KarmaQueryResult(QueryOutcome queryOutcome, long l) {
            this.mOutcome = queryOutcome;
            this.mRTT = l;
            this.mLastTimeout = false;
            this.mLastReceived = 0L;
            this.mException = 0;
        }

        /**
         * Same as the two-argument form, except that `n` is stored as the exception code.
         */
        public KarmaQueryResult(QueryOutcome queryOutcome, long l, int n) {
            this.mOutcome = queryOutcome;
            this.mRTT = l;
            this.mLastTimeout = false;
            this.mLastReceived = 0L;
            this.mException = n;
        }

        /**
         * Defaults to `ERROR` with an RTT of -1, so a result whose outcome is never set reads as
         * failed.
         */
        public KarmaQueryResult() {
            this(QueryOutcome.ERROR, -1L);
        }
    }
}
